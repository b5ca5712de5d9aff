/*
 * Decodes wire bytes into a new TertiaryPayload: field 1 is read as an int64, and every other
 * field goes into an unknown-field set. Reading stops at tag 0, which marks end of input, or when
 * the unknown-field read reports an end-group tag.
 */
package app.envelope;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ValueParser extends AbstractParser {
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        TertiaryPayload message = new TertiaryPayload();
        // Dereferencing the registry makes a null argument fail with NullPointerException before
        // any bytes are read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. A repeated field 1
                    // keeps the last value read.
                    case 8:
                        message.value_ = input.readInt64();
                        break;
                    default:
                        if(!message.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)){
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(message);
        } finally {
            // This also runs on failure, so the unfinished message attached to the exception still
            // carries the unknown fields read so far.
            message.unknownFields = unknownFields.build();
            message.makeExtensionsImmutable();
        }

        return message;
    }
}
