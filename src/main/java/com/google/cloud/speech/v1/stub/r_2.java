/*
 * Holds unrelated static helpers: an int-to-name lookup, a Channelz descriptor lookup and a map
 * factory.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.ProtoRestSerializer;

import io.grpc.channelz.v1.ChannelzProto;

import java.util.HashMap;

public final class r_2 {
   /**
    * For example, 4 gives "NOT_NEGATIVE"; any value outside 1 to 5 gives the string "null", not a
    * null reference.
    */
   public static String c(int mode) {
      return mode == 1 ? "NORMAL" : (mode == 2 ? "ALWAYS" : (mode == 3 ? "NEVER" : (mode == 4 ? "NOT_NEGATIVE" : (mode == 5 ? "EXCEEDS_PAD" : "null"))));
   }

   /**
    * An index outside the message type list throws IndexOutOfBoundsException.
    */
   public static Object a(int index) {
      return ChannelzProto.getDescriptor().getMessageTypes().get(index);
   }

   public static HashMap b() {
      HashMap map = new HashMap();
      ProtoRestSerializer.create();
      return map;
   }
}
