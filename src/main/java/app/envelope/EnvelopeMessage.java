package app.envelope;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import util.PayloadCases;

public final class EnvelopeMessage extends GeneratedMessageV3 implements EnvelopeOrBuilder {
   public static final EnvelopeMessage DEFAULT_INSTANCE = new EnvelopeMessage();
   public static final EnvelopeParser PARSER = new EnvelopeParser();
   public int payloadCase = 0;
   public Object payload;
   public long durationMs;
   public long sequenceNo;
   public long retryCount;
   public long totalBytes;
   public byte memoizedIsInitialized = -1;

   @Override
   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
      return new EnvelopeBuilder(builderParent);
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public EnvelopeMessage() {
      this.durationMs = 0L;
      this.sequenceNo = 0L;
      this.retryCount = 0L;
      this.totalBytes = 0L;
   }

   public EnvelopeMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   public final SecondaryPayload getSecondaryPayload() {
      return this.payloadCase == 2 ? (SecondaryPayload)this.payload : SecondaryPayload.DEFAULT_INSTANCE;
   }

   public final PrimaryPayload getPrimaryPayload() {
      return this.payloadCase == 1 ? (PrimaryPayload)this.payload : PrimaryPayload.DEFAULT_INSTANCE;
   }

   public final TertiaryPayload getTertiaryPayload() {
      return this.payloadCase == 3 ? (TertiaryPayload)this.payload : TertiaryPayload.DEFAULT_INSTANCE;
   }

   // 4 stands for "no payload set", 0 for an unexpected case value
   public final int getPayloadCaseNumber() {
      byte caseNumber;
      switch(this.payloadCase) {
      case 0:
         caseNumber = 4;
         break;
      case 1:
         caseNumber = 1;
         break;
      case 2:
         caseNumber = 2;
         break;
      case 3:
         caseNumber = 3;
         break;
      default:
         caseNumber = 0;
      }

      return caseNumber;
   }

   @Override
   public final EnvelopeBuilder toBuilder() {
      EnvelopeBuilder builder;
      if (this == DEFAULT_INSTANCE) {
         builder = new EnvelopeBuilder();
      } else {
         builder = new EnvelopeBuilder();
         builder.mergeEnvelope(this);
      }
      return builder;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof EnvelopeMessage)) {
         return super.equals(obj);
      } else {
         EnvelopeMessage other = (EnvelopeMessage)obj;
         boolean result = this.durationMs == other.durationMs && this.sequenceNo == other.sequenceNo && this.retryCount == other.retryCount && this.totalBytes == other.totalBytes && PayloadCases.areEqual(this.getPayloadCaseNumber(), other.getPayloadCaseNumber());
         if (!result) {
            return false;
         } else {
            switch(this.payloadCase) {
            case 1:
               result = this.getPrimaryPayload().equals(other.getPrimaryPayload());
               break;
            case 2:
               result = this.getSecondaryPayload().equals(other.getSecondaryPayload());
               break;
            case 3:
               result = this.getTertiaryPayload().equals(other.getTertiaryPayload());
               break;
            default:
               break;
            }

            if (result) {
               result = this.unknownFields.equals(other.unknownFields);
            }

            return result;
         }
      }
   }

   @Override
   public final Parser<EnvelopeMessage> getParserForType() {
      return PARSER;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.payloadCase == 1) {
            size = '\u0000' + CodedOutputStream.computeMessageSize(1, (PrimaryPayload)this.payload);
         }

         if (this.payloadCase == 2) {
            size += CodedOutputStream.computeMessageSize(2, (SecondaryPayload)this.payload);
         }

         if (this.payloadCase == 3) {
            size += CodedOutputStream.computeMessageSize(3, (TertiaryPayload)this.payload);
         }

         int total = size;
         long value = this.durationMs;
         if (value != 0) {
            total = size + CodedOutputStream.computeInt64Size(4, value);
         }

         size = total;
         value = this.sequenceNo;
         if (value != 0) {
            size = total + CodedOutputStream.computeInt64Size(5, value);
         }

         total = size;
         value = this.retryCount;
         if (value != 0) {
            total = size + CodedOutputStream.computeInt64Size(6, value);
         }

         size = total;
         value = this.totalBytes;
         if (value != 0) {
            size = total + CodedOutputStream.computeInt64Size(7, value);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = ((((((((779 + ProtoDescriptors.DESCRIPTOR.hashCode()) * 37 + 4) * 53 + Internal.hashLong(this.durationMs)) * 37 + 5) * 53 + Internal.hashLong(this.sequenceNo)) * 37 + 6) * 53 + Internal.hashLong(this.retryCount)) * 37 + 7) * 53 + Internal.hashLong(this.totalBytes);
         switch(this.payloadCase) {
         case 1:
            hash = com.google.cloud.speech.v1.a_2.a(hash, 37, 1, 53) + this.getPrimaryPayload().hashCode();
            break;
         case 2:
            hash = com.google.cloud.speech.v1.a_2.a(hash, 37, 2, 53) + this.getSecondaryPayload().hashCode();
            break;
         case 3:
            hash = com.google.cloud.speech.v1.a_2.a(hash, 37, 3, 53) + this.getTertiaryPayload().hashCode();
            break;
         default:
            break;
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(EnvelopeMessage.class, EnvelopeBuilder.class);
   }

   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      boolean initialized = memoized == 1;
      if (!initialized) {
         if (memoized == 0) {
            initialized = false;
         } else {
            this.memoizedIsInitialized = 1;
            initialized = true;
         }
      }

      return initialized;
   }

   @Override
   public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      if (this.payloadCase == 1) {
         codedOutputStream.writeMessage(1, (PrimaryPayload)this.payload);
      }

      if (this.payloadCase == 2) {
         codedOutputStream.writeMessage(2, (SecondaryPayload)this.payload);
      }

      if (this.payloadCase == 3) {
         codedOutputStream.writeMessage(3, (TertiaryPayload)this.payload);
      }

      long value = this.durationMs;
      if (value != 0) {
         codedOutputStream.writeInt64(4, value);
      }

      value = this.sequenceNo;
      if (value != 0) {
         codedOutputStream.writeInt64(5, value);
      }

      value = this.retryCount;
      if (value != 0) {
         codedOutputStream.writeInt64(6, value);
      }

      value = this.totalBytes;
      if (value != 0) {
         codedOutputStream.writeInt64(7, value);
      }

      this.unknownFields.writeTo(codedOutputStream);
   }

   public static final class EnvelopeBuilder extends GeneratedMessageV3.Builder implements EnvelopeOrBuilder {
      public int payloadCase = 0;
      public GeneratedMessageV3 payload;
      public long durationMs;
      public long sequenceNo;
      public long retryCount;
      public long totalBytes;

      public EnvelopeBuilder() {
         EnvelopeMessage defaultInstance = EnvelopeMessage.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
         return (EnvelopeBuilder)super.addRepeatedField(fieldDescriptor, object);
      }

      @Override
      public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
         return (EnvelopeBuilder)super.clearField(fieldDescriptor);
      }

      @Override
      public final Message getDefaultInstanceForType() {
         return EnvelopeMessage.DEFAULT_INSTANCE;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message message) {
         if (message instanceof EnvelopeMessage) {
            this.mergeEnvelope((EnvelopeMessage)message);
         } else {
            super.mergeFrom(message);
         }
         return this;
      }

      @Override
      public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
         return (EnvelopeBuilder)super.setField(fieldDescriptor, object);
      }

      @Override
      public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object object) {
         return (EnvelopeBuilder)super.setRepeatedField(fieldDescriptor, i, object);
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
         return (EnvelopeBuilder)super.setUnknownFieldsProto3(unknownFieldSet);
      }

      public EnvelopeBuilder(GeneratedMessageV3.BuilderParent builderParent) {
         super(builderParent);
         EnvelopeMessage defaultInstance = EnvelopeMessage.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
         return (EnvelopeBuilder)super.clearOneof(oneofDescriptor);
      }

      @Override
      public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
         return (EnvelopeBuilder)super.mergeUnknownFields(unknownFieldSet);
      }

      @Override
      public final EnvelopeMessage build() {
         EnvelopeMessage message = this.buildPartial();
         if (message.isInitialized()) {
            return message;
         } else {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(message);
         }
      }

      @Override
      public final EnvelopeMessage buildPartial() {
         EnvelopeMessage message = new EnvelopeMessage(this);
         int caseValue = this.payloadCase;
         if (caseValue == 1) {
            message.payload = this.payload;
         }

         if (this.payloadCase == 2) {
            message.payload = this.payload;
         }

         if (this.payloadCase == 3) {
            message.payload = this.payload;
         }

         message.durationMs = this.durationMs;
         message.sequenceNo = this.sequenceNo;
         message.retryCount = this.retryCount;
         message.totalBytes = this.totalBytes;
         message.payloadCase = caseValue;
         this.onBuilt();
         return message;
      }

      public final void resetFields() {
         super.clear();
         this.durationMs = 0L;
         this.sequenceNo = 0L;
         this.retryCount = 0L;
         this.totalBytes = 0L;
         this.payloadCase = 0;
         this.payload = null;
      }

      @Override
      public final GeneratedMessageV3.Builder clear() {
         this.resetFields();
         return this;
      }

      @Override
      public final EnvelopeBuilder clone() {
         return (EnvelopeBuilder)super.clone();
      }

      public final void mergeEnvelope(EnvelopeMessage message) {
         if (message == EnvelopeMessage.DEFAULT_INSTANCE) {
            return;
         } else {
            long value = message.durationMs;
            if (value != 0) {
               this.durationMs = value;
               this.onChanged();
            }

            value = message.sequenceNo;
            if (value != 0) {
               this.sequenceNo = value;
               this.onChanged();
            }

            value = message.retryCount;
            if (value != 0) {
               this.retryCount = value;
               this.onChanged();
            }

            value = message.totalBytes;
            if (value != 0) {
               this.totalBytes = value;
               this.onChanged();
            }

            switch(PayloadCases.ordinal(message.getPayloadCaseNumber())) {
            case 0:
               PrimaryPayload incomingPrimary = message.getPrimaryPayload();
               PrimaryPayload mergedPrimary;
               if (this.payloadCase == 1 && this.payload != PrimaryPayload.DEFAULT_INSTANCE) {
                  PrimaryPayload.PrimaryPayloadBuilder primaryBuilder = PrimaryPayload.DEFAULT_INSTANCE.toBuilder();
                  primaryBuilder.mergeFrom((PrimaryPayload)this.payload);
                  primaryBuilder.mergeFrom(incomingPrimary);
                  mergedPrimary = primaryBuilder.buildPartial();
               } else {
                  mergedPrimary = incomingPrimary;
               }

               this.payload = mergedPrimary;
               this.onChanged();
               this.payloadCase = 1;
               break;
            case 1:
               SecondaryPayload incomingSecondary = message.getSecondaryPayload();
               SecondaryPayload mergedSecondary;
               if (this.payloadCase == 2 && this.payload != SecondaryPayload.DEFAULT_INSTANCE) {
                  SecondaryPayload.SecondaryPayloadBuilder secondaryBuilder = SecondaryPayload.DEFAULT_INSTANCE.toBuilder();
                  secondaryBuilder.mergeFrom((SecondaryPayload)this.payload);
                  secondaryBuilder.mergeFrom(incomingSecondary);
                  mergedSecondary = secondaryBuilder.buildPartial();
               } else {
                  mergedSecondary = incomingSecondary;
               }

               this.payload = mergedSecondary;
               this.onChanged();
               this.payloadCase = 2;
               break;
            case 2:
               TertiaryPayload incomingTertiary = message.getTertiaryPayload();
               TertiaryPayload mergedTertiary;
               if (this.payloadCase == 3 && this.payload != TertiaryPayload.DEFAULT_INSTANCE) {
                  TertiaryPayload.TertiaryPayloadBuilder tertiaryBuilder = TertiaryPayload.DEFAULT_INSTANCE.toBuilder();
                  tertiaryBuilder.mergeFrom((TertiaryPayload)this.payload);
                  tertiaryBuilder.mergeFrom(incomingTertiary);
                  mergedTertiary = tertiaryBuilder.buildPartial();
               } else {
                  mergedTertiary = incomingTertiary;
               }

               this.payload = mergedTertiary;
               this.onChanged();
               this.payloadCase = 3;
            }

            this.mergeUnknownFields(message.unknownFields);
            this.onChanged();
         }
      }

      public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
         EnvelopeMessage unfinished = null;

         try {
            try {
               EnvelopeMessage parsed = (EnvelopeMessage)EnvelopeMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
               this.mergeEnvelope(parsed);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (EnvelopeMessage)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            }
         } finally {
            if (unfinished != null) {
               this.mergeEnvelope(unfinished);
            }

         }

      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return ProtoDescriptors.DESCRIPTOR;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ProtoDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(EnvelopeMessage.class, EnvelopeBuilder.class);
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
         this.mergeFromStream(codedInputStream, extensionRegistryLite);
         return this;
      }
   }

   public static final class EnvelopeParser extends AbstractParser {
      @Override
      public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
         EnvelopeMessage message = new EnvelopeMessage();
         extensionRegistryLite.getClass();
         boolean done = false;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               int tag = codedInputStream.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 10) {
                  PrimaryPayload.PrimaryPayloadBuilder primaryBuilder;
                  if (message.payloadCase == 1) {
                     primaryBuilder = ((PrimaryPayload)message.payload).toBuilder();
                  } else {
                     primaryBuilder = null;
                  }

                  message.payload = codedInputStream.readMessage(PrimaryPayload.PARSER, extensionRegistryLite);
                  if (primaryBuilder != null) {
                     primaryBuilder.mergeFrom((PrimaryPayload)message.payload);
                     message.payload = primaryBuilder.buildPartial();
                  }

                  message.payloadCase = 1;
               } else if (tag == 18) {
                  SecondaryPayload.SecondaryPayloadBuilder secondaryBuilder;
                  if (message.payloadCase == 2) {
                     secondaryBuilder = ((SecondaryPayload)message.payload).toBuilder();
                  } else {
                     secondaryBuilder = null;
                  }

                  message.payload = codedInputStream.readMessage(SecondaryPayload.PARSER, extensionRegistryLite);
                  if (secondaryBuilder != null) {
                     secondaryBuilder.mergeFrom((SecondaryPayload)message.payload);
                     message.payload = secondaryBuilder.buildPartial();
                  }

                  message.payloadCase = 2;
               } else if (tag == 26) {
                  TertiaryPayload.TertiaryPayloadBuilder tertiaryBuilder;
                  if (message.payloadCase == 3) {
                     tertiaryBuilder = ((TertiaryPayload)message.payload).toBuilder();
                  } else {
                     tertiaryBuilder = null;
                  }

                  message.payload = codedInputStream.readMessage(TertiaryPayload.PARSER, extensionRegistryLite);
                  if (tertiaryBuilder != null) {
                     tertiaryBuilder.mergeFrom((TertiaryPayload)message.payload);
                     message.payload = tertiaryBuilder.buildPartial();
                  }

                  message.payloadCase = 3;
               } else if (tag == 32) {
                  message.durationMs = codedInputStream.readInt64();
               } else if (tag == 40) {
                  message.sequenceNo = codedInputStream.readInt64();
               } else if (tag == 48) {
                  message.retryCount = codedInputStream.readInt64();
               } else if (tag == 56) {
                  message.totalBytes = codedInputStream.readInt64();
               } else if (!message.parseUnknownFieldProto3(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(message);
         } finally {
            message.unknownFields = unknownFieldsBuilder.build();
            message.makeExtensionsImmutable();
         }

         return message;
      }
   }
}
