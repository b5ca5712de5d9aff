package io.grpc.xds.shaded.envoy.annotations;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Resource {
  public static final int RESOURCE_FIELD_NUMBER = 265073217;
  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.ServiceOptions,
      ResourceAnnotation> resource = GeneratedMessage.newFileScopedGeneratedExtension(
      ResourceAnnotation.class,
      ResourceAnnotation.getDefaultInstance());

  public static final class ResourceAnnotation extends GeneratedMessageV3 implements
      ResourceAnnotationOrBuilder {

    public static final int TYPE_FIELD_NUMBER = 1;

    private volatile Object type_;

    private byte memoizedIsInitialized;

    private ResourceAnnotation(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private ResourceAnnotation() {
      this.memoizedIsInitialized = -1;
      this.type_ = "";
    }

    public static ResourceAnnotation getDefaultInstance() {
      return Resource.ResourceAnnotation.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Resource.internal_static_envoy_annotations_ResourceAnnotation_descriptor;
    }

    public static ResourceAnnotation.Builder newBuilder() {
      return Resource.ResourceAnnotation.DEFAULT_INSTANCE.toBuilder();
    }

    public static ResourceAnnotation.Builder newBuilder(ResourceAnnotation prototype) {
      return Resource.ResourceAnnotation.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ResourceAnnotation parseDelimitedFrom(InputStream input) throws IOException {
      return (ResourceAnnotation) GeneratedMessageV3.parseDelimitedWithIOException(
          Resource.ResourceAnnotation.PARSER,
          input);
    }

    public static ResourceAnnotation parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ResourceAnnotation) GeneratedMessageV3.parseDelimitedWithIOException(
          Resource.ResourceAnnotation.PARSER, input, extensionRegistry);
    }

    public static ResourceAnnotation parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ResourceAnnotation) Resource.ResourceAnnotation.PARSER.parseFrom(data);
    }

    public static ResourceAnnotation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ResourceAnnotation) Resource.ResourceAnnotation.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResourceAnnotation parseFrom(CodedInputStream input) throws IOException {
      return (ResourceAnnotation) GeneratedMessageV3.parseWithIOException(
          Resource.ResourceAnnotation.PARSER,
          input);
    }

    public static ResourceAnnotation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ResourceAnnotation) GeneratedMessageV3.parseWithIOException(
          Resource.ResourceAnnotation.PARSER,
          input, extensionRegistry);
    }

    public static ResourceAnnotation parseFrom(InputStream input) throws IOException {
      return (ResourceAnnotation) GeneratedMessageV3.parseWithIOException(
          Resource.ResourceAnnotation.PARSER,
          input);
    }

    public static ResourceAnnotation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ResourceAnnotation) GeneratedMessageV3.parseWithIOException(
          Resource.ResourceAnnotation.PARSER,
          input, extensionRegistry);
    }

    public static ResourceAnnotation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ResourceAnnotation) Resource.ResourceAnnotation.PARSER.parseFrom(data);
    }

    public static ResourceAnnotation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ResourceAnnotation) Resource.ResourceAnnotation.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResourceAnnotation parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ResourceAnnotation) Resource.ResourceAnnotation.PARSER.parseFrom(data);
    }

    public static ResourceAnnotation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ResourceAnnotation) Resource.ResourceAnnotation.PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<ResourceAnnotation> parser() {
      return Resource.ResourceAnnotation.PARSER;
    }

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ResourceAnnotation)) {
        return super.equals(obj);
      } else {
        ResourceAnnotation other = (ResourceAnnotation) obj;
        if (!this.getType().equals(other.getType())) {
          return false;
        } else {
          return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
        }
      }
    }

    public ResourceAnnotation getDefaultInstanceForType() {
      return Resource.ResourceAnnotation.DEFAULT_INSTANCE;
    }

    public Parser<ResourceAnnotation> getParserForType() {
      return Resource.ResourceAnnotation.PARSER;
    }

    public int getSerializedSize() {
      int cachedSize = this.memoizedSize;
      if (cachedSize != -1) {
        return cachedSize;
      } else {
        int size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.type_)) {
          size += GeneratedMessageV3.computeStringSize(1, this.type_);
        }

        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public String getType() {
      Object ref = this.type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        this.type_ = value;
        return value;
      }
    }

    public ByteString getTypeBytes() {
      Object ref = this.type_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.type_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      } else {
        hash = getDescriptor().hashCode() + 779;
        hash = hash * 37 + 1;
        hash = hash * 53 + this.getType().hashCode();
        hash = hash * 29 + this.getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Resource.internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Resource.ResourceAnnotation.class,
              Resource.ResourceAnnotation.Builder.class);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public ResourceAnnotation.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new ResourceAnnotation.Builder(parent);
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ResourceAnnotation();
    }

    public ResourceAnnotation.Builder newBuilderForType() {
      return newBuilder();
    }

    public ResourceAnnotation.Builder toBuilder() {
      return this == Resource.ResourceAnnotation.DEFAULT_INSTANCE
          ? new ResourceAnnotation.Builder()
          : (new ResourceAnnotation.Builder()).mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(this.type_)) {
        GeneratedMessageV3.writeString(output, 1, this.type_);
      }

      this.getUnknownFields().writeTo(output);
    }

    private static final long serialVersionUID = 0L;
    private static final ResourceAnnotation DEFAULT_INSTANCE =
        new ResourceAnnotation();
    private static final Parser<ResourceAnnotation> PARSER = new
        AbstractParser<ResourceAnnotation>() {
          public Resource.ResourceAnnotation parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            Builder builder = Resource.ResourceAnnotation.newBuilder();

            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              throw (new InvalidProtocolBufferException(e))
                  .setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
          }
        };

    public static final class Builder extends GeneratedMessageV3.Builder<ResourceAnnotation.Builder> implements Resource.ResourceAnnotationOrBuilder {

      private Object type_;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return Resource.internal_static_envoy_annotations_ResourceAnnotation_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Resource.internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Resource.ResourceAnnotation.class,
                Resource.ResourceAnnotation.Builder.class);
      }

      private Builder() {
        this.type_ = "";
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.type_ = "";
      }

      public Resource.ResourceAnnotation.Builder clear() {
        super.clear();
        this.type_ = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return Resource.internal_static_envoy_annotations_ResourceAnnotation_descriptor;
      }

      public Resource.ResourceAnnotation getDefaultInstanceForType() {
        return Resource.ResourceAnnotation.getDefaultInstance();
      }

      public Resource.ResourceAnnotation build() {
        Resource.ResourceAnnotation result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public Resource.ResourceAnnotation buildPartial() {
        Resource.ResourceAnnotation result = new Resource.ResourceAnnotation(this);
        result.type_ = this.type_;
        this.onBuilt();
        return result;
      }

      public Resource.ResourceAnnotation.Builder clone() {
        return (Resource.ResourceAnnotation.Builder) super.clone();
      }

      public Resource.ResourceAnnotation.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Resource.ResourceAnnotation.Builder) super.setField(field, value);
      }

      public Resource.ResourceAnnotation.Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Resource.ResourceAnnotation.Builder) super.clearField(field);
      }

      public Resource.ResourceAnnotation.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Resource.ResourceAnnotation.Builder) super.clearOneof(oneof);
      }

      public Resource.ResourceAnnotation.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index
          ,
          Object value) {
        return (Resource.ResourceAnnotation.Builder) super.setRepeatedField(field, index, value);
      }

      public Resource.ResourceAnnotation.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return (Resource.ResourceAnnotation.Builder) super.addRepeatedField(field, value);
      }

      public Resource.ResourceAnnotation.Builder mergeFrom(Message other) {
        if (other instanceof Resource.ResourceAnnotation) {
          return this.mergeFrom((Resource.ResourceAnnotation) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Resource.ResourceAnnotation.Builder mergeFrom(ResourceAnnotation other) {
        if (other == Resource.ResourceAnnotation.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getType().isEmpty()) {
            this.type_ = other.type_;
            this.onChanged();
          }

          this.mergeUnknownFields(other.getUnknownFields());
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public Resource.ResourceAnnotation.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Objects.requireNonNull(extensionRegistry);

        try {
          boolean done = false;

          while (!done) {
            int tag = input.readTag();
            if (tag != 0) {
              if (tag != 10) {
                if (this.parseUnknownField(input, extensionRegistry, tag)) {
                  continue;
                }

                done = true;
                continue;
              }

              this.type_ = input.readStringRequireUtf8();
              continue;
            }

            done = true;
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          this.onChanged();
        }

        return this;
      }

      public String getType() {
        Object ref = this.type_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String value = bytes.toStringUtf8();
          this.type_ = value;
          return value;
        } else {
          return (String) ref;
        }
      }

      public ByteString getTypeBytes() {
        Object ref = this.type_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          this.type_ = bytes;
          return bytes;
        } else {
          return (ByteString) ref;
        }
      }

      public Resource.ResourceAnnotation.Builder setTypeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value;
        this.onChanged();
        return this;
      }

      public Resource.ResourceAnnotation.Builder setType(String value) {
        Objects.requireNonNull(value);
        this.type_ = value;
        this.onChanged();
        return this;
      }

      public Resource.ResourceAnnotation.Builder clearType() {
        this.type_ = Resource.ResourceAnnotation.getDefaultInstance().getType();
        this.onChanged();
        return this;
      }

      public final Resource.ResourceAnnotation.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (Resource.ResourceAnnotation.Builder) super.setUnknownFields(unknownFields);
      }

      public final Resource.ResourceAnnotation.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (Resource.ResourceAnnotation.Builder) super.mergeUnknownFields(unknownFields);
      }

    }
  }

  public interface ResourceAnnotationOrBuilder extends MessageOrBuilder {
    String getType();

    ByteString getTypeBytes();
  }

  private Resource() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(resource);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  // Built from the serialized form of envoy/annotations/resource.proto
  private static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[]{
              "\n envoy/annotations/resource.proto\u0012\u0011envoy.annotations\u001a google/protobuf/descriptor.proto\"\"\n\u0012ResourceAnnotation\u0012\f\n\u0004type\u0018\u0001 \u0001(\t:[\n\bresource\u0012\u001f.google.protobuf.ServiceOptions\u0018\u00c1\u00e4\u00b2~ \u0001(\u000b2%.envoy.annotations.ResourceAnnotationB:Z8github.com/envoyproxy/go-control-plane/envoy/annotationsb\u0006proto3"},
          new Descriptors.FileDescriptor[]{
              DescriptorProtos.getDescriptor()});

  private static final Descriptors.Descriptor internal_static_envoy_annotations_ResourceAnnotation_descriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable;

  static {
    internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_annotations_ResourceAnnotation_descriptor,
        new String[]{
            "Type"});
    resource.internalInit(descriptor.getExtensions().get(0));
    DescriptorProtos.getDescriptor();
  }

}
