/*
 * Sends a request to one of the v1 or v2 HTTP/JSON stub methods, selected by the variant set in
 * the constructor, and returns its result unchanged.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.CreateCustomClassRequest;
import com.google.cloud.speech.v2.BatchRecognizeRequest;
import com.google.cloud.speech.v2.GetPhraseSetRequest;

public final class p_2 implements FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public p_2(int variant) {
      this.a = variant;
   }

   @Override
   public final Object extract(Object request) {
      // Only 0 and 1 are matched explicitly; any other value, such as 2 or -1, expects a v2
      // GetPhraseSetRequest.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.A((CreateCustomClassRequest)request);
      case 1:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.q0((BatchRecognizeRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.w0((GetPhraseSetRequest)request);
      }
   }
}
