/*
 * Holds one signed 64-bit value as a protobuf message with int64 field 1, and carries any unknown
 * fields through parsing and serialization. A TertiaryPayloadBuilder collects the value, and
 * buildPartial copies it into a new message. ValueParser turns wire bytes into a fresh message,
 * and the builder merges that message in. Zero is the field's default, so it is neither written
 * nor merged over an existing value. Size and hash are computed on first use and cached in
 * inherited memo fields, so value_ must not change after those are first read.
 */
package app.envelope;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TertiaryPayload extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Field 1, where 0 means unset; writeTo, getSerializedSize and mergeValue all skip it when it
     * is 0.
     */
    public long value_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Shared empty message whose value is 0; toBuilder and mergeValue compare against it by
     * identity, not by equals.
     */
    public static final TertiaryPayload defaultInstance;
    public static final ValueParser PARSER;

    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    public final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
        return new TertiaryPayloadBuilder(parent);
    }

    public TertiaryPayload() {
        this.memoizedIsInitialized = (byte)-1;
        this.value_ = 0L;
    }

    /**
     * Used by buildPartial; the superclass constructor takes the builder's unknown fields, and
     * buildPartial copies value_ in after this returns.
     */
    public TertiaryPayload(Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte)-1;
    }

    public final FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is bound to these two classes lazily on the first call; reflective
        // field access goes through it.
        return EnvelopeProtos.payloadAccessorTable.ensureFieldAccessorsInitialized(TertiaryPayload.class, TertiaryPayload.TertiaryPayloadBuilder.class);
    }

    public final Parser<TertiaryPayload> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean isInitialized() {
        // The message has no required fields, so an unchecked state (-1) is simply recorded as 1
        // on first use.
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 rule: a zero value produces no bytes, so an empty message serializes to just its
        // unknown fields.
        if(this.value_ != 0L) {
            output.writeInt64(1, this.value_);
        }
        this.unknownFields.writeTo(output);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // The value -1 marks the size as not yet computed; the result is stored so later calls
        // return it directly.
        if (size != -1) return size;
        size = 0;
        // Example: value 150 costs 1 tag byte plus 2 varint bytes, 3 in total; any negative value
        // costs 1 plus 10, since int64 varints sign-extend to 64 bits.
        if (this.value_ != 0L)
            size += CodedOutputStream.computeInt64Size(1, this.value_);
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof TertiaryPayload)) {
            // Objects of other types fall through to the superclass's comparison rather than being
            // rejected here.
            return super.equals(obj);
        } else {
            TertiaryPayload other = (TertiaryPayload)obj;
            boolean result = true;
            result = result && this.value_ == other.value_;
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    public final int hashCode() {
        // Zero marks the hash as not computed, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Mixing in the descriptor and then the field number 1 keeps equal values in different
            // message types or fields from hashing alike.
            hash = 19 * hash + EnvelopeProtos.payloadDescriptor.hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.value_);
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final TertiaryPayload.TertiaryPayloadBuilder toBuilder() {
        TertiaryPayloadBuilder builder;
        // Both branches start from an empty builder; only a non-default message has its value and
        // unknown fields merged in.
        if(this == defaultInstance) {
            builder = new TertiaryPayloadBuilder();
        } else {
            builder = new TertiaryPayloadBuilder();
            builder.mergeValue(this);
        }
        return builder;
    }

    static {
        // The default instance is created before the parser so that builders constructed later can
        // read it.
        defaultInstance = new TertiaryPayload();
        PARSER = new ValueParser();
    }

    public static final class TertiaryPayloadBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * The builder's working copy of field 1, copied into the message by buildPartial and reset
         * to 0 by clear.
         */
        public long value_;

        public final Descriptors.Descriptor getDescriptorForType() {
            return EnvelopeProtos.payloadDescriptor;
        }

        public final FieldAccessorTable internalGetFieldAccessorTable() {
            return EnvelopeProtos.payloadAccessorTable.ensureFieldAccessorsInitialized(TertiaryPayload.class, TertiaryPayload.TertiaryPayloadBuilder.class);
        }

        public TertiaryPayloadBuilder() {
            // Reads the default instance; the value itself is not used.
            TertiaryPayload defaultPayload = TertiaryPayload.defaultInstance;
        }

        public TertiaryPayloadBuilder(BuilderParent parent) {
            super(parent);
            // Reads the default instance; the value itself is not used.
            TertiaryPayload defaultPayload = TertiaryPayload.defaultInstance;
        }

        public final GeneratedMessageV3.Builder clear() {
            super.clear();
            // The superclass clears the builder's unknown fields; the field itself is reset here.
            this.value_ = 0L;
            return this;
        }

        public final Message getDefaultInstanceForType() {
            return TertiaryPayload.defaultInstance;
        }

        public final Message build() {
            // With no required fields isInitialized holds, so in practice this returns the
            // buildPartial result.
            TertiaryPayload result = this.buildPartial();
            if(result.isInitialized()) {
                return result;
            } else {
                throw newUninitializedMessageException(result);
            }
        }

        public final TertiaryPayload buildPartial() {
            TertiaryPayload result = new TertiaryPayload(this);
            TertiaryPayload result1 = result;
            result.value_ = this.value_;
            // Tells the superclass the builder has produced a message, so a parent builder can be
            // notified of later changes.
            this.onBuilt();
            return result1;
        }

        public final TertiaryPayload.TertiaryPayloadBuilder clone() {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.clone();
        }

        public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.addRepeatedField(field, value);
        }

        public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.clearField(field);
        }

        public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.setField(field, value);
        }

        public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.setRepeatedField(field, index, value);
        }

        public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass setter.
            return (TertiaryPayload.TertiaryPayloadBuilder)super.setUnknownFieldsProto3(unknownFields);
        }

        public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.clearOneof(oneof);
        }

        public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (TertiaryPayload.TertiaryPayloadBuilder)super.mergeUnknownFields(unknownFields);
        }

        public final boolean isInitialized() {
            return true;
        }

        public final AbstractMessage.Builder mergeFrom(Message other) {
            if(other instanceof TertiaryPayload) {
                this.mergeValue((TertiaryPayload)other);
                return this;
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public final void mergeValue(TertiaryPayload other) {
            // Merging the default instance is a no-op, which also skips the change notification.
            if(other == TertiaryPayload.defaultInstance) {
                return;
            } else {
                // Example: a builder holding 5 merged with a message holding 0 keeps 5, while
                // merging a message holding 7 replaces it with 7.
                if(other.value_ != 0L) {
                    this.value_ = other.value_;
                    this.onChanged();
                }
                // Unknown fields are concatenated with those already in the builder rather than
                // replaced.
                TertiaryPayload.TertiaryPayloadBuilder unused = (TertiaryPayload.TertiaryPayloadBuilder)super.mergeUnknownFields(other.unknownFields);
                this.onChanged();
            }
        }

        public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
        }

        /**
         * Parses a whole message first and then merges it, so the builder's existing value is
         * overwritten only by a nonzero parsed value.
         */
        public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TertiaryPayload parsedMessage = null;

            try {
                TertiaryPayload parsedMessage1 = (TertiaryPayload)TertiaryPayload.PARSER.parsePartialFrom(input, extensionRegistry);
                parsedMessage = parsedMessage1;
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the partly read message is kept so the finally block can
                // merge what was decoded before the error.
                TertiaryPayload parsedMessage2 = (TertiaryPayload)e.getUnfinishedMessage();
                parsedMessage = parsedMessage2;
                // The caller receives the underlying IOException if one caused the failure,
                // otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if(parsedMessage != null) {
                    this.mergeValue(parsedMessage);
                }

            }
        }
    }
}
