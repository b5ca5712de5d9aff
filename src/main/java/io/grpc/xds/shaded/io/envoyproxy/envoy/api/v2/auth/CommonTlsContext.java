/*
 * Holds shared TLS settings as an immutable protocol buffer message. It carries TLS parameters,
 * two repeated lists of certificate-related messages, a list of ALPN protocol strings, and a
 * one-of slot holding at most one of three validation-context kinds; one of those kinds is the
 * nested combined type defined here. Instances come from a Builder or from PARSER, which feeds
 * wire bytes through Builder.mergeFrom and then calls buildPartial, while writeTo and
 * getSerializedSize turn a message back into bytes in ascending field-number order. Each Builder
 * keeps a plain value per field until a nested field builder is requested, and from then on that
 * field builder owns the value and every accessor consults it first. Repeated lists are shared
 * copy-on-write between a builder and the messages it builds, tracked by the bits of bitField0_.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.GeneratedMessageV3;

/**
 *
 * <pre>
 * Common TLS configuration.
 * [#next-free-field: 9]
 * </pre>
 *
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext}
 */
public final class CommonTlsContext extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext)
        CommonTlsContextOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CommonTlsContext.newBuilder() to construct.
  private CommonTlsContext(GeneratedMessageV3.Builder<?> builder) {
    // Reached only from Builder.buildPartial, which copies each field into the new instance right
    // after this call; the superclass constructor takes the builder's unknown fields.
    super(builder);
  }
  /**
   * Sets up the empty state used by DEFAULT_INSTANCE and newInstance. Repeated fields start as
   * empty immutable lists rather than null, so the size, get and serialization loops below never
   * need a null check.
   */
  private CommonTlsContext() {
    tlsCertificates_ = java.util.Collections.emptyList();
    tlsCertificateSdsSecretConfigs_ = java.util.Collections.emptyList();
    // A shared empty list that is never edited in place; the Builder copies it into a fresh
    // LazyStringArrayList before its first add.
    alpnProtocols_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }

  /**
   * Gives the protobuf runtime a fresh empty message of this type; the parameter is never read.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new CommonTlsContext();
  }

  /**
   * Fields found on the wire under tags this class does not handle; writeTo emits them again after
   * the known fields, so they survive a parse-and-write round trip.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Schema descriptor held by TlsProto; hashCode mixes its hash in first, and the Builder returns
   * the same descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_descriptor;
  }

  /**
   * Supplies the reflection table behind descriptor-based calls such as the Builder's setField and
   * clearField; ensureFieldAccessorsInitialized binds it to this class and its Builder on first
   * use.
   */
  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CommonTlsContext.class, Builder.class);
  }

  /**
   * <pre>
   * Default certificate validation context combined with an SDS config for fetching one.
   * </pre>
   *
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext}
   */
  public static final class CombinedCertificateValidationContext extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext)
          CombinedCertificateValidationContextOrBuilder {
  /**
   * Message with two independent optional message fields, each absent while its reference is null;
   * unlike the outer one-of slot, both may be set at the same time.
   */
  private static final long serialVersionUID = 0L;
    // Use CombinedCertificateValidationContext.newBuilder() to construct.
    private CombinedCertificateValidationContext(GeneratedMessageV3.Builder<?> builder) {
      // Called by the nested Builder's buildPartial, which then assigns both fields directly.
      super(builder);
    }
    /**
     * Both fields stay null here, so on the default instance both has-methods report false and
     * both getters return default instances.
     */
    private CombinedCertificateValidationContext() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    public java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new CombinedCertificateValidationContext();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_CombinedCertificateValidationContext_descriptor;
    }

    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_CombinedCertificateValidationContext_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CombinedCertificateValidationContext.class, Builder.class);
    }

    /**
     * Used as the field-number ingredient in hashCode; on the wire this field travels under tag
     * 10, which is 1 << 3 | 2 for a length-delimited value.
     */
    public static final int DEFAULT_VALIDATION_CONTEXT_FIELD_NUMBER = 1;
    /**
     * Null means absent. The getter below substitutes the default instance, so only
     * hasDefaultValidationContext tells an unset field apart from one set to an empty message.
     */
    private CertificateValidationContext defaultValidationContext_;
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
     */
    public boolean hasDefaultValidationContext() {
      return defaultValidationContext_ != null;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
     */
    public CertificateValidationContext getDefaultValidationContext() {
      return defaultValidationContext_ == null ? CertificateValidationContext.getDefaultInstance() : defaultValidationContext_;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
     */
    public CertificateValidationContextOrBuilder getDefaultValidationContextOrBuilder() {
      // A built message is its own read-only view, so the OrBuilder accessor simply returns the
      // message from the getter.
      return getDefaultValidationContext();
    }

    /**
     * Tag 18 on the wire, from 2 << 3 | 2; note that the same name is used with number 7 on the
     * outer message.
     */
    public static final int VALIDATION_CONTEXT_SDS_SECRET_CONFIG_FIELD_NUMBER = 2;
    /**
     * Follows the same null-means-absent rule as defaultValidationContext_.
     */
    private SdsSecretConfig validationContextSdsSecretConfig_;
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
     */
    public boolean hasValidationContextSdsSecretConfig() {
      return validationContextSdsSecretConfig_ != null;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
     */
    public SdsSecretConfig getValidationContextSdsSecretConfig() {
      return validationContextSdsSecretConfig_ == null ? SdsSecretConfig.getDefaultInstance() : validationContextSdsSecretConfig_;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
     */
    public SdsSecretConfigOrBuilder getValidationContextSdsSecretConfigOrBuilder() {
      return getValidationContextSdsSecretConfig();
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 1 true, 0 false. This type has no
     * required fields and the check does not descend into nested messages, so the first call
     * stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only present fields are written, field 1 before field 2, followed by the unknown fields;
      // an absent field costs no bytes.
      if (defaultValidationContext_ != null) {
        output.writeMessage(1, getDefaultValidationContext());
      }
      if (validationContextSdsSecretConfig_ != null) {
        output.writeMessage(2, getValidationContextSdsSecretConfig());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; the message cannot change after it is built, so
      // the cached size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (defaultValidationContext_ != null) {
        // computeMessageSize counts the tag byte, the length prefix and the nested message's own
        // serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDefaultValidationContext());
      }
      if (validationContextSdsSecretConfig_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getValidationContextSdsSecretConfig());
      }
      // Unknown fields are counted too, matching what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Presence is compared before content, so an unset field never equals one set to an empty
      // message even though both getters return equal default instances.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CombinedCertificateValidationContext)) {
        // Objects of another type are left to the base class comparison.
        return super.equals(obj);
      }
      CombinedCertificateValidationContext other = (CombinedCertificateValidationContext) obj;

      if (hasDefaultValidationContext() != other.hasDefaultValidationContext()) return false;
      if (hasDefaultValidationContext()) {
        if (!getDefaultValidationContext()
            .equals(other.getDefaultValidationContext())) return false;
      }
      if (hasValidationContextSdsSecretConfig() != other.hasValidationContextSdsSecretConfig()) return false;
      if (hasValidationContextSdsSecretConfig()) {
        if (!getValidationContextSdsSecretConfig()
            .equals(other.getValidationContextSdsSecretConfig())) return false;
      }
      // Two messages with equal known fields still differ if they kept different unknown fields
      // from parsing.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A stored 0 means not yet computed, so a hash that happens to come out as 0 is recomputed
      // on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds with 41, mixes the descriptor with 19, then for each present field its number with
      // 37 and its value hash with 53, and finally the unknown fields with 29; absent fields add
      // nothing, matching equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDefaultValidationContext()) {
        hash = (37 * hash) + DEFAULT_VALIDATION_CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getDefaultValidationContext().hashCode();
      }
      if (hasValidationContextSdsSecretConfig()) {
        hash = (37 * hash) + VALIDATION_CONTEXT_SDS_SECRET_CONFIG_FIELD_NUMBER;
        hash = (53 * hash) + getValidationContextSdsSecretConfig().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the ones without a registry argument parse
     * with no extensions registered.
     */
    public static CombinedCertificateValidationContext parseFrom(
            java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CombinedCertificateValidationContext parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CombinedCertificateValidationContext parseFrom(
            com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CombinedCertificateValidationContext parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CombinedCertificateValidationContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CombinedCertificateValidationContext parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, so a failure of the stream itself surfaces
     * as a plain IOException instead of being wrapped.
     */
    public static CombinedCertificateValidationContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CombinedCertificateValidationContext parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message bytes, so several messages written back to
     * back on one stream can be read one at a time.
     */
    public static CombinedCertificateValidationContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CombinedCertificateValidationContext parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CombinedCertificateValidationContext parseFrom(
            com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CombinedCertificateValidationContext parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Lets reflective code obtain a builder for this type without naming the class.
     */
    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance takes its fast path and returns an empty Builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CombinedCertificateValidationContext prototype) {
      // Starts from an empty builder and copies every present field of prototype through
      // mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it; any other
      // message is copied into a new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its changes to that parent, which is how nested
      // field builders keep an enclosing builder up to date.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Default certificate validation context combined with an SDS config for fetching one.
     * </pre>
     *
     * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext)
            CombinedCertificateValidationContextOrBuilder {
      /**
       * Same descriptor as the message class, so reflection sees builder and message as one
       * schema.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_CombinedCertificateValidationContext_descriptor;
      }

      @java.lang.Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_CombinedCertificateValidationContext_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CombinedCertificateValidationContext.class, Builder.class);
      }

      /**
       * Both fields start null with no field builders, which is the empty state.
       */
      private Builder() {
      }

      private Builder(
          BuilderParent parent) {
        // The parent is notified through onChanged whenever this builder's contents change.
        super(parent);
      }
      @java.lang.Override
      public Builder clear() {
        // Resets to the empty state; in each field's else branch the field builder is dropped
        // rather than cleared, so the next access starts again from a plain null field.
        super.clear();
        if (defaultValidationContextBuilder_ == null) {
          defaultValidationContext_ = null;
        } else {
          defaultValidationContext_ = null;
          defaultValidationContextBuilder_ = null;
        }
        if (validationContextSdsSecretConfigBuilder_ == null) {
          validationContextSdsSecretConfig_ = null;
        } else {
          validationContextSdsSecretConfig_ = null;
          validationContextSdsSecretConfigBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_CombinedCertificateValidationContext_descriptor;
      }

      @java.lang.Override
      public CombinedCertificateValidationContext getDefaultInstanceForType() {
        return CombinedCertificateValidationContext.getDefaultInstance();
      }

      @java.lang.Override
      public CombinedCertificateValidationContext build() {
        // isInitialized always returns true for this type, so build never throws here and behaves
        // like buildPartial.
        CombinedCertificateValidationContext result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public CombinedCertificateValidationContext buildPartial() {
        // Each field is taken from its field builder when one exists, otherwise from the plain
        // reference; exactly one of the two holds the current value.
        CombinedCertificateValidationContext result = new CombinedCertificateValidationContext(this);
        if (defaultValidationContextBuilder_ == null) {
          result.defaultValidationContext_ = defaultValidationContext_;
        } else {
          // The field builder's build snapshots the nested message, so later edits through the
          // nested builder do not reach this result.
          result.defaultValidationContext_ = defaultValidationContextBuilder_.build();
        }
        if (validationContextSdsSecretConfigBuilder_ == null) {
          result.validationContextSdsSecretConfig_ = validationContextSdsSecretConfig_;
        } else {
          result.validationContextSdsSecretConfig_ = validationContextSdsSecretConfigBuilder_.build();
        }
        // Records that the current state was handed out, so the next edit is reported again to any
        // parent builder.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        // This and the following overrides only narrow the return type to Builder for call
        // chaining; behavior is the base class's.
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of the same type takes the typed field-by-field merge below; any other message
        // goes through the reflective merge of the base class.
        if (other instanceof CombinedCertificateValidationContext) {
          return mergeFrom((CombinedCertificateValidationContext)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CombinedCertificateValidationContext other) {
        // Merging the default instance changes nothing, so return before touching onChanged.
        if (other == CombinedCertificateValidationContext.getDefaultInstance()) return this;
        // Present fields are merged recursively rather than replaced, and absent ones leave this
        // builder untouched; for example, if both sides set default_validation_context, their
        // subfields are combined by mergeDefaultValidationContext.
        if (other.hasDefaultValidationContext()) {
          mergeDefaultValidationContext(other.getDefaultValidationContext());
        }
        if (other.hasValidationContextSdsSecretConfig()) {
          mergeValidationContextSdsSecretConfig(other.getValidationContextSdsSecretConfig());
        }
        // Unknown fields from other are added to the ones this builder already holds.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          // Reads tag after tag until readTag returns 0 at end of input, or an end-group tag stops
          // parseUnknownField.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2. Reading into the field builder merges each
              // occurrence into what is already there, so a field repeated on the wire is combined
              // rather than replaced.
              case 10: {
                input.readMessage(
                    getDefaultValidationContextFieldBuilder().getBuilder(),
                    extensionRegistry);
                break;
              }
              // Tag 18 is field 2, read the same way as field 1.
              case 18: {
                input.readMessage(
                    getValidationContextSdsSecretConfigFieldBuilder().getBuilder(),
                    extensionRegistry);
                break;
              }
              default: {
                // Unrecognized tags are kept as unknown fields; a false result means an end-group
                // tag was seen, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the failure wrapped an IOException from the stream, that original exception is
          // rethrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs even after a failed read, so a parent builder learns about any fields merged
          // before the error.
          onChanged();
        }
        return this;
      }

      /**
       * Holds the value until the field builder below is created; from then on this stays null and
       * the field builder is the only holder, so every accessor checks the field builder first.
       */
      private CertificateValidationContext defaultValidationContext_;
      private com.google.protobuf.SingleFieldBuilderV3<
          CertificateValidationContext, CertificateValidationContext.Builder, CertificateValidationContextOrBuilder> defaultValidationContextBuilder_;
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public boolean hasDefaultValidationContext() {
        // Either holder counts as present, so merely creating the field builder through
        // getDefaultValidationContextBuilder makes the field present even if nothing is set on it.
        return defaultValidationContextBuilder_ != null || defaultValidationContext_ != null;
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public CertificateValidationContext getDefaultValidationContext() {
        if (defaultValidationContextBuilder_ == null) {
          return defaultValidationContext_ == null ? CertificateValidationContext.getDefaultInstance() : defaultValidationContext_;
        } else {
          // getMessage builds the nested builder's current state into a message.
          return defaultValidationContextBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public Builder setDefaultValidationContext(CertificateValidationContext value) {
        if (defaultValidationContextBuilder_ == null) {
          // Only the plain path checks for null here; the field-builder path passes the value
          // straight to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          defaultValidationContext_ = value;
          onChanged();
        } else {
          defaultValidationContextBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public Builder setDefaultValidationContext(
          CertificateValidationContext.Builder builderForValue) {
        if (defaultValidationContextBuilder_ == null) {
          // The passed builder is built at once, so later edits to builderForValue do not affect
          // this field.
          defaultValidationContext_ = builderForValue.build();
          onChanged();
        } else {
          defaultValidationContextBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public Builder mergeDefaultValidationContext(CertificateValidationContext value) {
        if (defaultValidationContextBuilder_ == null) {
          // When a value is already set, it is copied into a temporary builder, merged with value
          // and rebuilt without an initialization check; when nothing is set, value is adopted as
          // is.
          if (defaultValidationContext_ != null) {
            defaultValidationContext_ =
              CertificateValidationContext.newBuilder(defaultValidationContext_).mergeFrom(value).buildPartial();
          } else {
            defaultValidationContext_ = value;
          }
          onChanged();
        } else {
          // With a field builder present, the merge happens inside it and the field builder
          // notifies the parent.
          defaultValidationContextBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public Builder clearDefaultValidationContext() {
        if (defaultValidationContextBuilder_ == null) {
          // Both paths leave the field absent; the field-builder path also discards that builder.
          defaultValidationContext_ = null;
          onChanged();
        } else {
          defaultValidationContext_ = null;
          defaultValidationContextBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public CertificateValidationContext.Builder getDefaultValidationContextBuilder() {

        // Hands out a live nested builder and thereby marks the field present; edits made through
        // it appear in this builder's later build calls.
        onChanged();
        return getDefaultValidationContextFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      public CertificateValidationContextOrBuilder getDefaultValidationContextOrBuilder() {
        // Returns the field builder's view without building a message, or the plain value, or the
        // default instance when unset.
        if (defaultValidationContextBuilder_ != null) {
          return defaultValidationContextBuilder_.getMessageOrBuilder();
        } else {
          return defaultValidationContext_ == null ?
              CertificateValidationContext.getDefaultInstance() : defaultValidationContext_;
        }
      }
      /**
       * <pre>
       * How to validate peer certificates.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          CertificateValidationContext, CertificateValidationContext.Builder, CertificateValidationContextOrBuilder>
          getDefaultValidationContextFieldBuilder() {
        if (defaultValidationContextBuilder_ == null) {
          // Created lazily and seeded with the current value, which is the default instance when
          // the field is unset; the parent link lets nested edits mark this builder changed.
          defaultValidationContextBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              CertificateValidationContext, CertificateValidationContext.Builder, CertificateValidationContextOrBuilder>(
                  getDefaultValidationContext(),
                  getParentForChildren(),
                  isClean());
          // The plain reference is cleared right after handing the value over, so the two holders
          // never disagree.
          defaultValidationContext_ = null;
        }
        return defaultValidationContextBuilder_;
      }

      /**
       * Same two-holder scheme as defaultValidationContext_, for field 2.
       */
      private SdsSecretConfig validationContextSdsSecretConfig_;
      private com.google.protobuf.SingleFieldBuilderV3<
          SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder> validationContextSdsSecretConfigBuilder_;
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public boolean hasValidationContextSdsSecretConfig() {
        // Present if either holder is non-null, including a field builder created but never
        // filled.
        return validationContextSdsSecretConfigBuilder_ != null || validationContextSdsSecretConfig_ != null;
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public SdsSecretConfig getValidationContextSdsSecretConfig() {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          return validationContextSdsSecretConfig_ == null ? SdsSecretConfig.getDefaultInstance() : validationContextSdsSecretConfig_;
        } else {
          return validationContextSdsSecretConfigBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public Builder setValidationContextSdsSecretConfig(SdsSecretConfig value) {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          validationContextSdsSecretConfig_ = value;
          onChanged();
        } else {
          validationContextSdsSecretConfigBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public Builder setValidationContextSdsSecretConfig(
          SdsSecretConfig.Builder builderForValue) {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          // builderForValue is built immediately, decoupling this field from later edits to it.
          validationContextSdsSecretConfig_ = builderForValue.build();
          onChanged();
        } else {
          validationContextSdsSecretConfigBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public Builder mergeValidationContextSdsSecretConfig(SdsSecretConfig value) {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          if (validationContextSdsSecretConfig_ != null) {
            // Merges into a copy of the existing value; the original message stays untouched.
            validationContextSdsSecretConfig_ =
              SdsSecretConfig.newBuilder(validationContextSdsSecretConfig_).mergeFrom(value).buildPartial();
          } else {
            validationContextSdsSecretConfig_ = value;
          }
          onChanged();
        } else {
          validationContextSdsSecretConfigBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public Builder clearValidationContextSdsSecretConfig() {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          validationContextSdsSecretConfig_ = null;
          onChanged();
        } else {
          validationContextSdsSecretConfig_ = null;
          // Dropping the field builder returns the field to plain null-holder mode.
          validationContextSdsSecretConfigBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public SdsSecretConfig.Builder getValidationContextSdsSecretConfigBuilder() {

        // Calling this makes field 2 present, because it creates the field builder.
        onChanged();
        return getValidationContextSdsSecretConfigFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      public SdsSecretConfigOrBuilder getValidationContextSdsSecretConfigOrBuilder() {
        if (validationContextSdsSecretConfigBuilder_ != null) {
          return validationContextSdsSecretConfigBuilder_.getMessageOrBuilder();
        } else {
          return validationContextSdsSecretConfig_ == null ?
              SdsSecretConfig.getDefaultInstance() : validationContextSdsSecretConfig_;
        }
      }
      /**
       * <pre>
       * Config for fetching validation context via SDS API.
       * </pre>
       *
       * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder>
          getValidationContextSdsSecretConfigFieldBuilder() {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          // Seeded with the current value or the default instance, then owns the field;
          // validationContextSdsSecretConfig_ is nulled right after.
          validationContextSdsSecretConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder>(
                  getValidationContextSdsSecretConfig(),
                  getParentForChildren(),
                  isClean());
          validationContextSdsSecretConfig_ = null;
        }
        return validationContextSdsSecretConfigBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Overridden only to return Builder for chaining; the base class replaces all unknown
        // fields.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext)
    }

    // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext)
    private static final CombinedCertificateValidationContext DEFAULT_INSTANCE;
    static {
      // Created once in the static initializer. Getters return it for unset fields, and mergeFrom
      // and toBuilder compare against it by identity to skip needless work.
      DEFAULT_INSTANCE = new CombinedCertificateValidationContext();
    }

    public static CombinedCertificateValidationContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by all parseFrom overloads of this nested type.
     */
    private static final com.google.protobuf.Parser<CombinedCertificateValidationContext>
        PARSER = new com.google.protobuf.AbstractParser<CombinedCertificateValidationContext>() {
      @java.lang.Override
      public CombinedCertificateValidationContext parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parsing runs through a fresh Builder, reusing its tag loop in mergeFrom.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches whatever was read before the error, so a caller can inspect the partial
          // message.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Reported as an InvalidProtocolBufferException so callers of parse methods only deal
          // with one parse failure type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other stream failure is wrapped the same way, again carrying the partial message.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an initialization check; the parse methods of the base parser decide
        // whether to check.
        return builder.buildPartial();
      }
    };

    /**
     * Exposes the shared parser for code that parses this type generically.
     */
    public static com.google.protobuf.Parser<CombinedCertificateValidationContext> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<CombinedCertificateValidationContext> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public CombinedCertificateValidationContext getDefaultInstanceForType() {
      // Same singleton as getDefaultInstance, for code that only has an instance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read either one without
   * building first.
   */
  public interface CombinedCertificateValidationContextOrBuilder extends
      // @@protoc_insertion_point(interface_extends:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
     */
    boolean hasDefaultValidationContext();
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
     */
    CertificateValidationContext getDefaultValidationContext();
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext default_validation_context = 1;</code>
     */
    CertificateValidationContextOrBuilder getDefaultValidationContextOrBuilder();

    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
     */
    boolean hasValidationContextSdsSecretConfig();
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
     */
    SdsSecretConfig getValidationContextSdsSecretConfig();
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 2;</code>
     */
    SdsSecretConfigOrBuilder getValidationContextSdsSecretConfigOrBuilder();
  }

  /**
   * Field number of the active one-of member, 3, 7 or 8, or 0 when none is set.
   */
  private int validationContextTypeCase_ = 0;
  /**
   * Holds the active member's message; it is only cast after checking validationContextTypeCase_,
   * which decides its type.
   */
  private java.lang.Object validationContextType_;
  /**
   * <pre>
   * Which field of the validation context oneof is set.
   * </pre>
   */
  public enum ValidationContextTypeCase
      implements com.google.protobuf.Internal.EnumLite,
          InternalOneOfEnum {
    /**
     * Each constant carries the field number of the member it names, which is the value stored in
     * validationContextTypeCase_.
     */
    VALIDATION_CONTEXT(3),
    VALIDATION_CONTEXT_SDS_SECRET_CONFIG(7),
    COMBINED_VALIDATION_CONTEXT(8),
    /**
     * Zero stands for no member set, matching the initial value of validationContextTypeCase_.
     */
    VALIDATIONCONTEXTTYPE_NOT_SET(0);
    private final int value;
    private ValidationContextTypeCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ValidationContextTypeCase valueOf(int value) {
      // Kept for older callers; behaves exactly like forNumber.
      return forNumber(value);
    }

    public static ValidationContextTypeCase forNumber(int value) {
      // Maps a stored number back to its constant; any number other than 0, 3, 7 or 8 yields null.
      switch (value) {
        case 3: return VALIDATION_CONTEXT;
        case 7: return VALIDATION_CONTEXT_SDS_SECRET_CONFIG;
        case 8: return COMBINED_VALIDATION_CONTEXT;
        case 0: return VALIDATIONCONTEXTTYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ValidationContextTypeCase
  getValidationContextTypeCase() {
    // Converts the stored number, so the result is VALIDATIONCONTEXTTYPE_NOT_SET rather than null
    // on a fresh message.
    return ValidationContextTypeCase.forNumber(
        validationContextTypeCase_);
  }

  /**
   * Tag 10 on the wire, from 1 << 3 | 2.
   */
  public static final int TLS_PARAMS_FIELD_NUMBER = 1;
  /**
   * Null means absent; writeTo and getSerializedSize skip it then, while getTlsParams falls back
   * to the default instance.
   */
  private TlsParameters tlsParams_;
  /**
   * <pre>
   * TLS protocol versions, cipher suites etc.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
   */
  public boolean hasTlsParams() {
    return tlsParams_ != null;
  }
  /**
   * <pre>
   * TLS protocol versions, cipher suites etc.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
   */
  public TlsParameters getTlsParams() {
    return tlsParams_ == null ? TlsParameters.getDefaultInstance() : tlsParams_;
  }
  /**
   * <pre>
   * TLS protocol versions, cipher suites etc.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
   */
  public TlsParametersOrBuilder getTlsParamsOrBuilder() {
    // A built message serves as its own OrBuilder view.
    return getTlsParams();
  }

  /**
   * Each list element travels under its own tag 18 on the wire.
   */
  public static final int TLS_CERTIFICATES_FIELD_NUMBER = 2;
  /**
   * Treated as read-only in a built message, so the list getters hand it out directly without
   * copying.
   */
  private java.util.List<TlsCertificate> tlsCertificates_;
  /**
   * <pre>
   * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
   */
  public java.util.List<TlsCertificate> getTlsCertificatesList() {
    return tlsCertificates_;
  }
  /**
   * <pre>
   * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
   */
  public java.util.List<? extends TlsCertificateOrBuilder>
      getTlsCertificatesOrBuilderList() {
    // The same list is returned, since each element message is also its own OrBuilder.
    return tlsCertificates_;
  }
  /**
   * <pre>
   * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
   */
  public int getTlsCertificatesCount() {
    // Zero for a message that never had certificates, because the constructor sets an empty list.
    return tlsCertificates_.size();
  }
  /**
   * <pre>
   * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
   */
  public TlsCertificate getTlsCertificates(int index) {
    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
    return tlsCertificates_.get(index);
  }
  /**
   * <pre>
   * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
   */
  public TlsCertificateOrBuilder getTlsCertificatesOrBuilder(
      int index) {
    return tlsCertificates_.get(index);
  }

  /**
   * Member 3 of the one-of slot, tag 26 on the wire.
   */
  public static final int VALIDATION_CONTEXT_FIELD_NUMBER = 3;
  /**
   * <pre>
   * How to validate peer certificates.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
   */
  public boolean hasValidationContext() {
    // True only while member 3 is active; setting member 7 or 8 on a builder makes this false.
    return validationContextTypeCase_ == 3;
  }
  /**
   * <pre>
   * How to validate peer certificates.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
   */
  public CertificateValidationContext getValidationContext() {
    if (validationContextTypeCase_ == 3) {
       // The cast holds because case 3 is only ever paired with a CertificateValidationContext.
       return (CertificateValidationContext) validationContextType_;
    }
    // Returned when another member, or none, is active.
    return CertificateValidationContext.getDefaultInstance();
  }
  /**
   * <pre>
   * How to validate peer certificates.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
   */
  public CertificateValidationContextOrBuilder getValidationContextOrBuilder() {
    if (validationContextTypeCase_ == 3) {
       // The stored message doubles as its own OrBuilder view.
       return (CertificateValidationContext) validationContextType_;
    }
    return CertificateValidationContext.getDefaultInstance();
  }

  /**
   * Member 7 of the one-of slot, tag 58 on the wire.
   */
  public static final int VALIDATION_CONTEXT_SDS_SECRET_CONFIG_FIELD_NUMBER = 7;
  /**
   * <pre>
   * Config for fetching validation context via SDS API.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
   */
  public boolean hasValidationContextSdsSecretConfig() {
    // True only while member 7 is the active member.
    return validationContextTypeCase_ == 7;
  }
  /**
   * <pre>
   * Config for fetching validation context via SDS API.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
   */
  public SdsSecretConfig getValidationContextSdsSecretConfig() {
    if (validationContextTypeCase_ == 7) {
       // The cast holds because case 7 is only ever paired with an SdsSecretConfig.
       return (SdsSecretConfig) validationContextType_;
    }
    return SdsSecretConfig.getDefaultInstance();
  }
  /**
   * <pre>
   * Config for fetching validation context via SDS API.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
   */
  public SdsSecretConfigOrBuilder getValidationContextSdsSecretConfigOrBuilder() {
    if (validationContextTypeCase_ == 7) {
       return (SdsSecretConfig) validationContextType_;
    }
    return SdsSecretConfig.getDefaultInstance();
  }

  /**
   * Field number 6, tag 50 on the wire; declared after member 3 but written after the ALPN
   * strings, since writeTo follows field numbers.
   */
  public static final int TLS_CERTIFICATE_SDS_SECRET_CONFIGS_FIELD_NUMBER = 6;
  /**
   * Read-only in a built message, like tlsCertificates_.
   */
  private java.util.List<SdsSecretConfig> tlsCertificateSdsSecretConfigs_;
  /**
   * <pre>
   * Configs for fetching TLS certificates via SDS API.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
   */
  public java.util.List<SdsSecretConfig> getTlsCertificateSdsSecretConfigsList() {
    return tlsCertificateSdsSecretConfigs_;
  }
  /**
   * <pre>
   * Configs for fetching TLS certificates via SDS API.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
   */
  public java.util.List<? extends SdsSecretConfigOrBuilder>
      getTlsCertificateSdsSecretConfigsOrBuilderList() {
    return tlsCertificateSdsSecretConfigs_;
  }
  /**
   * <pre>
   * Configs for fetching TLS certificates via SDS API.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
   */
  public int getTlsCertificateSdsSecretConfigsCount() {
    // Zero for a message that never had these configs, because the constructor sets an empty list.
    return tlsCertificateSdsSecretConfigs_.size();
  }
  /**
   * <pre>
   * Configs for fetching TLS certificates via SDS API.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
   */
  public SdsSecretConfig getTlsCertificateSdsSecretConfigs(int index) {
    return tlsCertificateSdsSecretConfigs_.get(index);
  }
  /**
   * <pre>
   * Configs for fetching TLS certificates via SDS API.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
   */
  public SdsSecretConfigOrBuilder getTlsCertificateSdsSecretConfigsOrBuilder(
      int index) {
    return tlsCertificateSdsSecretConfigs_.get(index);
  }

  /**
   * Tag 34 on the wire, from 4 << 3 | 2.
   */
  public static final int ALPN_PROTOCOLS_FIELD_NUMBER = 4;
  /**
   * A lazy string list may store each element as a String or as UTF-8 bytes and converts on
   * access.
   */
  private com.google.protobuf.LazyStringList alpnProtocols_;
  /**
   * <pre>
   * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
   * used by the cluster.
   * </pre>
   *
   * <code>repeated string alpn_protocols = 4;</code>
   */
  public com.google.protobuf.ProtocolStringList
      getAlpnProtocolsList() {
    // Returned directly; in a built message the list is an unmodifiable view or the shared empty
    // list.
    return alpnProtocols_;
  }
  /**
   * <pre>
   * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
   * used by the cluster.
   * </pre>
   *
   * <code>repeated string alpn_protocols = 4;</code>
   */
  public int getAlpnProtocolsCount() {
    return alpnProtocols_.size();
  }
  /**
   * <pre>
   * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
   * used by the cluster.
   * </pre>
   *
   * <code>repeated string alpn_protocols = 4;</code>
   */
  public java.lang.String getAlpnProtocols(int index) {
    // Returns the element as a String, decoding it from bytes if that is how it was stored.
    return alpnProtocols_.get(index);
  }
  /**
   * <pre>
   * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
   * used by the cluster.
   * </pre>
   *
   * <code>repeated string alpn_protocols = 4;</code>
   */
  public com.google.protobuf.ByteString
      getAlpnProtocolsBytes(int index) {
    // Returns the element's UTF-8 bytes, encoding it if it was stored as a String.
    return alpnProtocols_.getByteString(index);
  }

  /**
   * Member 8 of the one-of slot, tag 66 on the wire.
   */
  public static final int COMBINED_VALIDATION_CONTEXT_FIELD_NUMBER = 8;
  /**
   * <pre>
   * Combined certificate validation context holds a default CertificateValidationContext
   * and SDS config.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
   */
  public boolean hasCombinedValidationContext() {
    // True only while member 8 is the active member.
    return validationContextTypeCase_ == 8;
  }
  /**
   * <pre>
   * Combined certificate validation context holds a default CertificateValidationContext
   * and SDS config.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
   */
  public CombinedCertificateValidationContext getCombinedValidationContext() {
    if (validationContextTypeCase_ == 8) {
       // The cast holds because case 8 is only ever paired with the nested combined type.
       return (CombinedCertificateValidationContext) validationContextType_;
    }
    return CombinedCertificateValidationContext.getDefaultInstance();
  }
  /**
   * <pre>
   * Combined certificate validation context holds a default CertificateValidationContext
   * and SDS config.
   * </pre>
   *
   * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
   */
  public CombinedCertificateValidationContextOrBuilder getCombinedValidationContextOrBuilder() {
    if (validationContextTypeCase_ == 8) {
       return (CombinedCertificateValidationContext) validationContextType_;
    }
    return CombinedCertificateValidationContext.getDefaultInstance();
  }

  /**
   * Same memo scheme as the nested type; with no required fields and no descent into nested
   * messages, it settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending number order, 1, 2, 3, 4, 6, 7, 8, so one-of member 3 lands
    // between the certificates and the ALPN strings, while members 7 and 8 come after field 6.
    if (tlsParams_ != null) {
      output.writeMessage(1, getTlsParams());
    }
    for (int i = 0; i < tlsCertificates_.size(); i++) {
      // Each element is written as a separate tagged entry, so the list order survives parsing.
      output.writeMessage(2, tlsCertificates_.get(i));
    }
    // At most one of the three one-of checks passes, so at most one member is written.
    if (validationContextTypeCase_ == 3) {
      output.writeMessage(3, (CertificateValidationContext) validationContextType_);
    }
    for (int i = 0; i < alpnProtocols_.size(); i++) {
      // getRaw returns the stored form, String or bytes, so writeString can skip a conversion when
      // bytes are already stored.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, alpnProtocols_.getRaw(i));
    }
    for (int i = 0; i < tlsCertificateSdsSecretConfigs_.size(); i++) {
      output.writeMessage(6, tlsCertificateSdsSecretConfigs_.get(i));
    }
    if (validationContextTypeCase_ == 7) {
      output.writeMessage(7, (SdsSecretConfig) validationContextType_);
    }
    if (validationContextTypeCase_ == 8) {
      output.writeMessage(8, (CombinedCertificateValidationContext) validationContextType_);
    }
    // Unknown fields always come last.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed, and stays valid because a built message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (tlsParams_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getTlsParams());
    }
    for (int i = 0; i < tlsCertificates_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, tlsCertificates_.get(i));
    }
    if (validationContextTypeCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (CertificateValidationContext) validationContextType_);
    }
    {
      // Sums the length-prefixed string sizes without tags; for example, "h2" costs 1 + 2 = 3 and
      // "http/1.1" costs 1 + 8 = 9, so dataSize is 12.
      int dataSize = 0;
      for (int i = 0; i < alpnProtocols_.size(); i++) {
        dataSize += computeStringSizeNoTag(alpnProtocols_.getRaw(i));
      }
      size += dataSize;
      // Each element adds one tag byte, because tag 34 is below 128 and fits in a single varint
      // byte; the two-string example totals 12 + 2 = 14.
      size += 1 * getAlpnProtocolsList().size();
    }
    // Elements of field 6 are sized individually with their tags, as writeTo writes them.
    for (int i = 0; i < tlsCertificateSdsSecretConfigs_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, tlsCertificateSdsSecretConfigs_.get(i));
    }
    if (validationContextTypeCase_ == 7) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, (SdsSecretConfig) validationContextType_);
    }
    // Only the active member adds to the size, mirroring writeTo.
    if (validationContextTypeCase_ == 8) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, (CombinedCertificateValidationContext) validationContextType_);
    }
    // The result is stored so later calls, including ones made while writing, return at once.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity is the cheap first check.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CommonTlsContext)) {
      return super.equals(obj);
    }
    CommonTlsContext other = (CommonTlsContext) obj;

    // For tls_params, presence must match before the values are compared.
    if (hasTlsParams() != other.hasTlsParams()) return false;
    if (hasTlsParams()) {
      if (!getTlsParams()
          .equals(other.getTlsParams())) return false;
    }
    // Lists compare element by element in order, so the same certificates in a different order
    // make messages unequal; two empty lists are equal.
    if (!getTlsCertificatesList()
        .equals(other.getTlsCertificatesList())) return false;
    if (!getTlsCertificateSdsSecretConfigsList()
        .equals(other.getTlsCertificateSdsSecretConfigsList())) return false;
    if (!getAlpnProtocolsList()
        .equals(other.getAlpnProtocolsList())) return false;
    // The active member kind must match first; only then does the switch compare the member
    // values.
    if (!getValidationContextTypeCase().equals(other.getValidationContextTypeCase())) return false;
    switch (validationContextTypeCase_) {
      case 3:
        if (!getValidationContext()
            .equals(other.getValidationContext())) return false;
        break;
      case 7:
        if (!getValidationContextSdsSecretConfig()
            .equals(other.getValidationContextSdsSecretConfig())) return false;
        break;
      case 8:
        if (!getCombinedValidationContext()
            .equals(other.getCombinedValidationContext())) return false;
        break;
      // With no member set on either side, there is nothing more to compare in the one-of slot.
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Same memo rule as the nested type: 0 means not computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each present singular field mixes in its field number with 37 and its value hash with 53.
    if (hasTlsParams()) {
      hash = (37 * hash) + TLS_PARAMS_FIELD_NUMBER;
      hash = (53 * hash) + getTlsParams().hashCode();
    }
    // Repeated fields contribute only when non-empty, so an empty list and an unset one hash
    // alike, which matches equals treating them as equal.
    if (getTlsCertificatesCount() > 0) {
      hash = (37 * hash) + TLS_CERTIFICATES_FIELD_NUMBER;
      hash = (53 * hash) + getTlsCertificatesList().hashCode();
    }
    if (getTlsCertificateSdsSecretConfigsCount() > 0) {
      hash = (37 * hash) + TLS_CERTIFICATE_SDS_SECRET_CONFIGS_FIELD_NUMBER;
      hash = (53 * hash) + getTlsCertificateSdsSecretConfigsList().hashCode();
    }
    if (getAlpnProtocolsCount() > 0) {
      hash = (37 * hash) + ALPN_PROTOCOLS_FIELD_NUMBER;
      hash = (53 * hash) + getAlpnProtocolsList().hashCode();
    }
    // Only the active one-of member contributes, keyed by its own field number, so equal values
    // under different members still hash differently.
    switch (validationContextTypeCase_) {
      case 3:
        hash = (37 * hash) + VALIDATION_CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getValidationContext().hashCode();
        break;
      case 7:
        hash = (37 * hash) + VALIDATION_CONTEXT_SDS_SECRET_CONFIG_FIELD_NUMBER;
        hash = (53 * hash) + getValidationContextSdsSecretConfig().hashCode();
        break;
      case 8:
        hash = (37 * hash) + COMBINED_VALIDATION_CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getCombinedValidationContext().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed last with 29 before the result is cached.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Like the nested type, each overload delegates to PARSER; the ones without a registry argument
   * use no extensions.
   */
  public static CommonTlsContext parseFrom(
          java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommonTlsContext parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommonTlsContext parseFrom(
          com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommonTlsContext parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommonTlsContext parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommonTlsContext parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream failures reach the caller as IOException through parseWithIOException.
   */
  public static CommonTlsContext parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommonTlsContext parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix ahead of the message, allowing several messages to be read from
   * one stream.
   */
  public static CommonTlsContext parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CommonTlsContext parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommonTlsContext parseFrom(
          com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommonTlsContext parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommonTlsContext prototype) {
    // The copy runs through mergeFrom(CommonTlsContext), so repeated lists of prototype are shared
    // until the new builder first edits them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Non-default messages are copied into a new Builder through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A parent-linked builder, used when this message is edited as a nested field of another
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   * <pre>
   * Common TLS configuration.
   * [#next-free-field: 9]
   * </pre>
   *
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext)
          CommonTlsContextOrBuilder {
    /**
     * Ownership bits for the three repeated fields: 0x1 for tlsCertificates_, 0x2 for
     * tlsCertificateSdsSecretConfigs_, 0x4 for alpnProtocols_. A set bit means the builder holds
     * its own mutable copy; a clear bit means the list may be shared and must be copied before any
     * edit.
     */
    private int bitField0_;

    /**
     * Builder-side one-of state, with the same numbers as the message.
     */
    private int validationContextTypeCase_ = 0;
    /**
     * Null while the active member's field builder holds the value, or while no member is set.
     */
    private Object validationContextType_;
    public ValidationContextTypeCase
        getValidationContextTypeCase() {
      return ValidationContextTypeCase.forNumber(
          validationContextTypeCase_);
    }

    /**
     * Deselects every member; the members' field builders are left as they are.
     */
    public Builder clearValidationContextType() {
      validationContextTypeCase_ = 0;
      validationContextType_ = null;
      onChanged();
      return this;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_descriptor;
    }

    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommonTlsContext.class, Builder.class);
    }

    /**
     * All fields start at their empty values with every ownership bit clear.
     */
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      // Changes made here are reported to the parent through onChanged.
      super(parent);
    }
    @java.lang.Override
    public Builder clear() {
      // Singular fields drop their field builder; repeated fields keep theirs but empty it; one-of
      // field builders are emptied in place; the ownership bits and the one-of case are reset.
      super.clear();
      if (tlsParamsBuilder_ == null) {
        tlsParams_ = null;
      } else {
        tlsParams_ = null;
        tlsParamsBuilder_ = null;
      }
      if (tlsCertificatesBuilder_ == null) {
        // Back to the shared empty list; the bit cleared just after makes the next add copy it
        // first.
        tlsCertificates_ = java.util.Collections.emptyList();
      } else {
        // While a field builder exists, the plain list stays null because the field builder holds
        // the elements.
        tlsCertificates_ = null;
        tlsCertificatesBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        tlsCertificateSdsSecretConfigs_ = java.util.Collections.emptyList();
      } else {
        tlsCertificateSdsSecretConfigs_ = null;
        tlsCertificateSdsSecretConfigsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      // Each one-of member's field builder is cleared whether or not it was the active member.
      if (validationContextBuilder_ != null) {
        validationContextBuilder_.clear();
      }
      if (validationContextSdsSecretConfigBuilder_ != null) {
        validationContextSdsSecretConfigBuilder_.clear();
      }
      if (combinedValidationContextBuilder_ != null) {
        combinedValidationContextBuilder_.clear();
      }
      alpnProtocols_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      // No member is active after clear.
      validationContextTypeCase_ = 0;
      validationContextType_ = null;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return TlsProto.internal_static_envoy_api_v2_auth_CommonTlsContext_descriptor;
    }

    @java.lang.Override
    public CommonTlsContext getDefaultInstanceForType() {
      return CommonTlsContext.getDefaultInstance();
    }

    @java.lang.Override
    public CommonTlsContext build() {
      // isInitialized is always true here, so build never throws for this type.
      CommonTlsContext result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public CommonTlsContext buildPartial() {
      // Fields are copied one by one from whichever holder is current; the result shares the
      // builder's lists rather than copying them.
      CommonTlsContext result = new CommonTlsContext(this);
      if (tlsParamsBuilder_ == null) {
        result.tlsParams_ = tlsParams_;
      } else {
        result.tlsParams_ = tlsParamsBuilder_.build();
      }
      if (tlsCertificatesBuilder_ == null) {
        // If the builder owns a mutable list, the message gets a read-only wrapper of it and the
        // bit is cleared, so the next builder edit copies first. For example, after two adds and a
        // build, a third add copies the two elements into a new list, and the built message keeps
        // its two.
        if (((bitField0_ & 0x00000001) != 0)) {
          tlsCertificates_ = java.util.Collections.unmodifiableList(tlsCertificates_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.tlsCertificates_ = tlsCertificates_;
      } else {
        // The field builder builds its own immutable list of messages.
        result.tlsCertificates_ = tlsCertificatesBuilder_.build();
      }
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          tlsCertificateSdsSecretConfigs_ = java.util.Collections.unmodifiableList(tlsCertificateSdsSecretConfigs_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.tlsCertificateSdsSecretConfigs_ = tlsCertificateSdsSecretConfigs_;
      } else {
        result.tlsCertificateSdsSecretConfigs_ = tlsCertificateSdsSecretConfigsBuilder_.build();
      }
      // Only the active member's holder is copied, so values left in other members' field builders
      // never reach the message.
      if (validationContextTypeCase_ == 3) {
        if (validationContextBuilder_ == null) {
          result.validationContextType_ = validationContextType_;
        } else {
          result.validationContextType_ = validationContextBuilder_.build();
        }
      }
      if (validationContextTypeCase_ == 7) {
        if (validationContextSdsSecretConfigBuilder_ == null) {
          result.validationContextType_ = validationContextType_;
        } else {
          result.validationContextType_ = validationContextSdsSecretConfigBuilder_.build();
        }
      }
      if (validationContextTypeCase_ == 8) {
        if (combinedValidationContextBuilder_ == null) {
          result.validationContextType_ = validationContextType_;
        } else {
          result.validationContextType_ = combinedValidationContextBuilder_.build();
        }
      }
      // Same copy-on-write handoff for the ALPN strings, through an unmodifiable view.
      if (((bitField0_ & 0x00000004) != 0)) {
        alpnProtocols_ = alpnProtocols_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.alpnProtocols_ = alpnProtocols_;
      // The case number is copied last, so the message's getters cast validationContextType_ to
      // the right type.
      result.validationContextTypeCase_ = validationContextTypeCase_;
      // Marks the state as handed out, so the next edit is again reported to a parent builder.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // Delegates to the base class and only narrows the return type, like the overrides that
      // follow.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A CommonTlsContext takes the typed merge below; any other message is merged reflectively
      // by the base class.
      if (other instanceof CommonTlsContext) {
        return mergeFrom((CommonTlsContext)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CommonTlsContext other) {
      // Merging the default instance is a no-op, returned before onChanged.
      if (other == CommonTlsContext.getDefaultInstance()) return this;
      if (other.hasTlsParams()) {
        // Present tls_params from other are merged into this builder's value rather than replacing
        // it.
        mergeTlsParams(other.getTlsParams());
      }
      if (tlsCertificatesBuilder_ == null) {
        if (!other.tlsCertificates_.isEmpty()) {
          // If this side is empty, other's list is adopted without copying and marked as not
          // owned. For example, with three certificates in other, this builder points at that
          // list, and a later add copies the three before appending a fourth, leaving other
          // unchanged.
          if (tlsCertificates_.isEmpty()) {
            tlsCertificates_ = other.tlsCertificates_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the local list is made mutable and other's elements are appended after the
            // existing ones.
            ensureTlsCertificatesIsMutable();
            tlsCertificates_.addAll(other.tlsCertificates_);
          }
          onChanged();
        }
      } else {
        if (!other.tlsCertificates_.isEmpty()) {
          // An empty field builder is discarded so other's list can be adopted directly; a new
          // field builder is created right away only when the library's alwaysUseFieldBuilders
          // flag is set.
          if (tlsCertificatesBuilder_.isEmpty()) {
            tlsCertificatesBuilder_.dispose();
            tlsCertificatesBuilder_ = null;
            tlsCertificates_ = other.tlsCertificates_;
            bitField0_ = (bitField0_ & ~0x00000001);
            tlsCertificatesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTlsCertificatesFieldBuilder() : null;
          } else {
            // A non-empty field builder receives other's messages appended in order.
            tlsCertificatesBuilder_.addAllMessages(other.tlsCertificates_);
          }
        }
      }
      // Same merging rules for the SDS config list, using ownership bit 0x2.
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        if (!other.tlsCertificateSdsSecretConfigs_.isEmpty()) {
          if (tlsCertificateSdsSecretConfigs_.isEmpty()) {
            tlsCertificateSdsSecretConfigs_ = other.tlsCertificateSdsSecretConfigs_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureTlsCertificateSdsSecretConfigsIsMutable();
            tlsCertificateSdsSecretConfigs_.addAll(other.tlsCertificateSdsSecretConfigs_);
          }
          onChanged();
        }
      } else {
        if (!other.tlsCertificateSdsSecretConfigs_.isEmpty()) {
          if (tlsCertificateSdsSecretConfigsBuilder_.isEmpty()) {
            tlsCertificateSdsSecretConfigsBuilder_.dispose();
            tlsCertificateSdsSecretConfigsBuilder_ = null;
            tlsCertificateSdsSecretConfigs_ = other.tlsCertificateSdsSecretConfigs_;
            bitField0_ = (bitField0_ & ~0x00000002);
            tlsCertificateSdsSecretConfigsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTlsCertificateSdsSecretConfigsFieldBuilder() : null;
          } else {
            tlsCertificateSdsSecretConfigsBuilder_.addAllMessages(other.tlsCertificateSdsSecretConfigs_);
          }
        }
      }
      // ALPN strings are appended after the existing ones, or adopted without copying when this
      // side has none.
      if (!other.alpnProtocols_.isEmpty()) {
        if (alpnProtocols_.isEmpty()) {
          alpnProtocols_ = other.alpnProtocols_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureAlpnProtocolsIsMutable();
          alpnProtocols_.addAll(other.alpnProtocols_);
        }
        onChanged();
      }
      // Dispatches on other's active member; each merge method replaces this builder's member when
      // a different kind is active. For example, if this holds member 7 and other holds member 3,
      // member 3 replaces it and the SDS config is dropped.
      switch (other.getValidationContextTypeCase()) {
        case VALIDATION_CONTEXT: {
          mergeValidationContext(other.getValidationContext());
          break;
        }
        case VALIDATION_CONTEXT_SDS_SECRET_CONFIG: {
          mergeValidationContextSdsSecretConfig(other.getValidationContextSdsSecretConfig());
          break;
        }
        case COMBINED_VALIDATION_CONTEXT: {
          mergeCombinedValidationContext(other.getCombinedValidationContext());
          break;
        }
        case VALIDATIONCONTEXTTYPE_NOT_SET: {
          break;
        }
      }
      // Unknown fields are added to those already held.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always ready to build.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry fails before any input is read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        // Loops until readTag returns 0 at end of input or an end-group tag stops
        // parseUnknownField.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1; repeated occurrences on the wire merge into one value through the
            // field builder.
            case 10: {
              input.readMessage(
                  getTlsParamsFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            }
            // Tag 18 is field 2: each occurrence is parsed as a complete certificate message and
            // appended, so the wire order becomes the list order.
            case 18: {
              TlsCertificate m =
                  input.readMessage(
                      TlsCertificate.parser(),
                      extensionRegistry);
              if (tlsCertificatesBuilder_ == null) {
                ensureTlsCertificatesIsMutable();
                tlsCertificates_.add(m);
              } else {
                tlsCertificatesBuilder_.addMessage(m);
              }
              break;
            }
            // Tag 26 is field 3. Getting the field builder already selects member 3 and discards
            // another member's value, so when several members appear on the wire the last one
            // wins.
            case 26: {
              input.readMessage(
                  getValidationContextFieldBuilder().getBuilder(),
                  extensionRegistry);
              validationContextTypeCase_ = 3;
              break;
            }
            case 34: {
              // Tag 34 is field 4; the read rejects bytes that are not valid UTF-8 with a parse
              // error.
              java.lang.String s = input.readStringRequireUtf8();
              ensureAlpnProtocolsIsMutable();
              alpnProtocols_.add(s);
              break;
            }
            // Tag 50 is field 6, appended element by element like field 2.
            case 50: {
              SdsSecretConfig m =
                  input.readMessage(
                      SdsSecretConfig.parser(),
                      extensionRegistry);
              if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
                ensureTlsCertificateSdsSecretConfigsIsMutable();
                tlsCertificateSdsSecretConfigs_.add(m);
              } else {
                tlsCertificateSdsSecretConfigsBuilder_.addMessage(m);
              }
              break;
            }
            // Tag 58 is field 7, selecting member 7 of the one-of slot.
            case 58: {
              input.readMessage(
                  getValidationContextSdsSecretConfigFieldBuilder().getBuilder(),
                  extensionRegistry);
              validationContextTypeCase_ = 7;
              break;
            }
            // Tag 66 is field 8, selecting member 8 of the one-of slot.
            case 66: {
              input.readMessage(
                  getCombinedValidationContextFieldBuilder().getBuilder(),
                  extensionRegistry);
              validationContextTypeCase_ = 8;
              break;
            }
            default: {
              // Unknown tags are kept; false signals an end-group tag and ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A wrapped stream IOException is rethrown in its original form.
        throw e.unwrapIOException();
      } finally {
        // Runs on every exit, so a parent builder sees fields merged before a failure.
        onChanged();
      }
      return this;
    }

    /**
     * Plain holder for tls_params until tlsParamsBuilder_ exists; afterwards it stays null.
     */
    private TlsParameters tlsParams_;
    private com.google.protobuf.SingleFieldBuilderV3<
        TlsParameters, TlsParameters.Builder, TlsParametersOrBuilder> tlsParamsBuilder_;
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public boolean hasTlsParams() {
      // A created field builder alone counts as presence, even if never filled.
      return tlsParamsBuilder_ != null || tlsParams_ != null;
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public TlsParameters getTlsParams() {
      if (tlsParamsBuilder_ == null) {
        // Falls back to the default instance while unset.
        return tlsParams_ == null ? TlsParameters.getDefaultInstance() : tlsParams_;
      } else {
        return tlsParamsBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public Builder setTlsParams(TlsParameters value) {
      if (tlsParamsBuilder_ == null) {
        // Only the plain path checks for null; with a field builder the value goes straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        tlsParams_ = value;
        onChanged();
      } else {
        tlsParamsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public Builder setTlsParams(
        TlsParameters.Builder builderForValue) {
      if (tlsParamsBuilder_ == null) {
        // builderForValue is built right away, so later edits to it are not seen here.
        tlsParams_ = builderForValue.build();
        onChanged();
      } else {
        tlsParamsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public Builder mergeTlsParams(TlsParameters value) {
      if (tlsParamsBuilder_ == null) {
        if (tlsParams_ != null) {
          // An existing value is merged with value into a new message; with nothing set, value is
          // adopted as is.
          tlsParams_ =
            TlsParameters.newBuilder(tlsParams_).mergeFrom(value).buildPartial();
        } else {
          tlsParams_ = value;
        }
        onChanged();
      } else {
        // With a field builder present, the merge happens inside it, and it notifies the parent.
        tlsParamsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public Builder clearTlsParams() {
      if (tlsParamsBuilder_ == null) {
        // Both paths end with the field absent; the second also drops the field builder.
        tlsParams_ = null;
        onChanged();
      } else {
        tlsParams_ = null;
        tlsParamsBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public TlsParameters.Builder getTlsParamsBuilder() {

      // Returns a live nested builder and makes the field present; later build calls include its
      // edits.
      onChanged();
      return getTlsParamsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    public TlsParametersOrBuilder getTlsParamsOrBuilder() {
      if (tlsParamsBuilder_ != null) {
        // Reads through the field builder without building a message.
        return tlsParamsBuilder_.getMessageOrBuilder();
      } else {
        return tlsParams_ == null ?
            TlsParameters.getDefaultInstance() : tlsParams_;
      }
    }
    /**
     * <pre>
     * TLS protocol versions, cipher suites etc.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.TlsParameters tls_params = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TlsParameters, TlsParameters.Builder, TlsParametersOrBuilder>
        getTlsParamsFieldBuilder() {
      if (tlsParamsBuilder_ == null) {
        // Seeded with the current value, or the default instance, and linked to this builder so
        // nested edits mark it changed.
        tlsParamsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TlsParameters, TlsParameters.Builder, TlsParametersOrBuilder>(
                getTlsParams(),
                getParentForChildren(),
                isClean());
        // From here on only the field builder holds tls_params.
        tlsParams_ = null;
      }
      return tlsParamsBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x1 clear, so the first edit copies it.
     */
    private java.util.List<TlsCertificate> tlsCertificates_ =
      java.util.Collections.emptyList();
    private void ensureTlsCertificatesIsMutable() {
      // Copies into a fresh ArrayList only while bit 0x1 is clear, then sets the bit so later
      // edits go straight to the list. For example, after mergeFrom adopted another message's
      // two-element list, the first add copies those two before appending.
      if (!((bitField0_ & 0x00000001) != 0)) {
        tlsCertificates_ = new java.util.ArrayList<TlsCertificate>(tlsCertificates_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once created, this holds the certificates and tlsCertificates_ stays null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        TlsCertificate, TlsCertificate.Builder, TlsCertificateOrBuilder> tlsCertificatesBuilder_;

    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public java.util.List<TlsCertificate> getTlsCertificatesList() {
      if (tlsCertificatesBuilder_ == null) {
        // Wrapped read-only so callers cannot edit the list around the ownership bit.
        return java.util.Collections.unmodifiableList(tlsCertificates_);
      } else {
        return tlsCertificatesBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public int getTlsCertificatesCount() {
      if (tlsCertificatesBuilder_ == null) {
        // Counts whichever holder is current.
        return tlsCertificates_.size();
      } else {
        return tlsCertificatesBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public TlsCertificate getTlsCertificates(int index) {
      if (tlsCertificatesBuilder_ == null) {
        return tlsCertificates_.get(index);
      } else {
        return tlsCertificatesBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder setTlsCertificates(
        int index, TlsCertificate value) {
      if (tlsCertificatesBuilder_ == null) {
        // A null element is refused before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTlsCertificatesIsMutable();
        // The index must already exist, from 0 to size minus 1, or the list throws
        // IndexOutOfBoundsException.
        tlsCertificates_.set(index, value);
        onChanged();
      } else {
        tlsCertificatesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder setTlsCertificates(
        int index, TlsCertificate.Builder builderForValue) {
      if (tlsCertificatesBuilder_ == null) {
        ensureTlsCertificatesIsMutable();
        tlsCertificates_.set(index, builderForValue.build());
        onChanged();
      } else {
        tlsCertificatesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder addTlsCertificates(TlsCertificate value) {
      if (tlsCertificatesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTlsCertificatesIsMutable();
        // Copy-on-write happens first, so a list shared with a built message is never changed.
        tlsCertificates_.add(value);
        onChanged();
      } else {
        tlsCertificatesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder addTlsCertificates(
        int index, TlsCertificate value) {
      if (tlsCertificatesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTlsCertificatesIsMutable();
        // Inserts at index, which may range from 0 to size; later elements shift right.
        tlsCertificates_.add(index, value);
        onChanged();
      } else {
        tlsCertificatesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder addTlsCertificates(
        TlsCertificate.Builder builderForValue) {
      if (tlsCertificatesBuilder_ == null) {
        ensureTlsCertificatesIsMutable();
        // The passed builder is built at the moment of the call.
        tlsCertificates_.add(builderForValue.build());
        onChanged();
      } else {
        tlsCertificatesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder addTlsCertificates(
        int index, TlsCertificate.Builder builderForValue) {
      if (tlsCertificatesBuilder_ == null) {
        ensureTlsCertificatesIsMutable();
        tlsCertificates_.add(index, builderForValue.build());
        onChanged();
      } else {
        tlsCertificatesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder addAllTlsCertificates(
        Iterable<? extends TlsCertificate> values) {
      if (tlsCertificatesBuilder_ == null) {
        ensureTlsCertificatesIsMutable();
        // The library helper appends every element and checks them for null.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, tlsCertificates_);
        onChanged();
      } else {
        tlsCertificatesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder clearTlsCertificates() {
      if (tlsCertificatesBuilder_ == null) {
        // Returns to the shared empty list and clears bit 0x1, so the next add copies again.
        tlsCertificates_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        // With a field builder, it is emptied but kept.
        tlsCertificatesBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public Builder removeTlsCertificates(int index) {
      if (tlsCertificatesBuilder_ == null) {
        ensureTlsCertificatesIsMutable();
        // Copies first when shared, then removes, shifting later elements left.
        tlsCertificates_.remove(index);
        onChanged();
      } else {
        tlsCertificatesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public TlsCertificate.Builder getTlsCertificatesBuilder(
        int index) {
      // Creates the repeated field builder if needed, after which all access to the certificates
      // goes through it.
      return getTlsCertificatesFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public TlsCertificateOrBuilder getTlsCertificatesOrBuilder(
        int index) {
      if (tlsCertificatesBuilder_ == null) {
        // Reads from the plain list, or through the field builder without building.
        return tlsCertificates_.get(index);  } else {
        return tlsCertificatesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public java.util.List<? extends TlsCertificateOrBuilder>
         getTlsCertificatesOrBuilderList() {
      if (tlsCertificatesBuilder_ != null) {
        // The field builder's view may mix built messages and live builders.
        return tlsCertificatesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(tlsCertificates_);
      }
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public TlsCertificate.Builder addTlsCertificatesBuilder() {
      // Appends a default certificate and returns its builder; the new element counts at once,
      // even before anything is set on it.
      return getTlsCertificatesFieldBuilder().addBuilder(
          TlsCertificate.getDefaultInstance());
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public TlsCertificate.Builder addTlsCertificatesBuilder(
        int index) {
      // Same as the previous method, but inserts at index.
      return getTlsCertificatesFieldBuilder().addBuilder(
          index, TlsCertificate.getDefaultInstance());
    }
    /**
     * <pre>
     * :ref:`TlsCertificate resources <envoy_api_msg_auth.TlsCertificate>`.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.TlsCertificate tls_certificates = 2;</code>
     */
    public java.util.List<TlsCertificate.Builder>
         getTlsCertificatesBuilderList() {
      // Live builders for every element; edits through them show in later builds.
      return getTlsCertificatesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        TlsCertificate, TlsCertificate.Builder, TlsCertificateOrBuilder>
        getTlsCertificatesFieldBuilder() {
      if (tlsCertificatesBuilder_ == null) {
        // Passes the current list together with its ownership bit, so the field builder knows
        // whether it may edit that list in place or must copy it.
        tlsCertificatesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            TlsCertificate, TlsCertificate.Builder, TlsCertificateOrBuilder>(
                tlsCertificates_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // The field builder now owns the elements, so the plain list is dropped.
        tlsCertificates_ = null;
      }
      return tlsCertificatesBuilder_;
    }

    /**
     * Field builder for member 3, created lazily; while it exists, member 3's value lives here
     * rather than in validationContextType_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CertificateValidationContext, CertificateValidationContext.Builder, CertificateValidationContextOrBuilder> validationContextBuilder_;
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public boolean hasValidationContext() {
      // Depends only on the case number, not on which holder is used.
      return validationContextTypeCase_ == 3;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public CertificateValidationContext getValidationContext() {
      // With no field builder, the value sits in validationContextType_ and is cast only when case
      // 3 is active.
      if (validationContextBuilder_ == null) {
        if (validationContextTypeCase_ == 3) {
          return (CertificateValidationContext) validationContextType_;
        }
        return CertificateValidationContext.getDefaultInstance();
      } else {
        if (validationContextTypeCase_ == 3) {
          // With a field builder, its state counts only while member 3 is active; otherwise the
          // default instance is returned.
          return validationContextBuilder_.getMessage();
        }
        return CertificateValidationContext.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public Builder setValidationContext(CertificateValidationContext value) {
      if (validationContextBuilder_ == null) {
        // The plain path refuses null before storing.
        if (value == null) {
          throw new NullPointerException();
        }
        validationContextType_ = value;
        onChanged();
      } else {
        validationContextBuilder_.setMessage(value);
      }
      // Selects member 3, replacing whichever member was active.
      validationContextTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public Builder setValidationContext(
        CertificateValidationContext.Builder builderForValue) {
      if (validationContextBuilder_ == null) {
        // Stored as a built snapshot of builderForValue.
        validationContextType_ = builderForValue.build();
        onChanged();
      } else {
        validationContextBuilder_.setMessage(builderForValue.build());
      }
      validationContextTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public Builder mergeValidationContext(CertificateValidationContext value) {
      if (validationContextBuilder_ == null) {
        // Merges only when member 3 is already active and is not the default instance, compared by
        // identity; in every other case value simply replaces the slot. For example, with member 7
        // active, value becomes member 3 and the SDS config is gone.
        if (validationContextTypeCase_ == 3 &&
            validationContextType_ != CertificateValidationContext.getDefaultInstance()) {
          validationContextType_ = CertificateValidationContext.newBuilder((CertificateValidationContext) validationContextType_)
              .mergeFrom(value).buildPartial();
        } else {
          validationContextType_ = value;
        }
        onChanged();
      } else {
        if (validationContextTypeCase_ == 3) {
          validationContextBuilder_.mergeFrom(value);
        } else {
          // A field builder left over from an earlier use holds stale data when another member is
          // active, so it is overwritten rather than merged.
          validationContextBuilder_.setMessage(value);
        }
      }
      // Member 3 is active after any merge.
      validationContextTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public Builder clearValidationContext() {
      if (validationContextBuilder_ == null) {
        // Does nothing unless member 3 is active, so clearing it never removes member 7 or 8.
        if (validationContextTypeCase_ == 3) {
          validationContextTypeCase_ = 0;
          validationContextType_ = null;
          onChanged();
        }
      } else {
        if (validationContextTypeCase_ == 3) {
          validationContextTypeCase_ = 0;
          validationContextType_ = null;
        }
        // The field builder is emptied whether or not member 3 was active.
        validationContextBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public CertificateValidationContext.Builder getValidationContextBuilder() {
      // As a side effect, selects member 3 and discards another active member's value.
      return getValidationContextFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    public CertificateValidationContextOrBuilder getValidationContextOrBuilder() {
      // Uses the field builder only while member 3 is active and the builder exists; otherwise the
      // plain value or the default instance.
      if ((validationContextTypeCase_ == 3) && (validationContextBuilder_ != null)) {
        return validationContextBuilder_.getMessageOrBuilder();
      } else {
        if (validationContextTypeCase_ == 3) {
          return (CertificateValidationContext) validationContextType_;
        }
        return CertificateValidationContext.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * How to validate peer certificates.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CertificateValidationContext validation_context = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CertificateValidationContext, CertificateValidationContext.Builder, CertificateValidationContextOrBuilder>
        getValidationContextFieldBuilder() {
      if (validationContextBuilder_ == null) {
        // When another member or none is active, the slot is reset to the default instance first,
        // so that member's object is never cast to the wrong type.
        if (!(validationContextTypeCase_ == 3)) {
          validationContextType_ = CertificateValidationContext.getDefaultInstance();
        }
        validationContextBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            CertificateValidationContext, CertificateValidationContext.Builder, CertificateValidationContextOrBuilder>(
                (CertificateValidationContext) validationContextType_,
                getParentForChildren(),
                isClean());
        // The field builder now owns member 3's value.
        validationContextType_ = null;
      }
      // Obtaining this builder always selects member 3 and reports the change.
      validationContextTypeCase_ = 3;
      onChanged();;
      return validationContextBuilder_;
    }

    /**
     * Field builder for member 7, used under the same rules as the member-3 field builder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder> validationContextSdsSecretConfigBuilder_;
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public boolean hasValidationContextSdsSecretConfig() {
      // True only while member 7 is active.
      return validationContextTypeCase_ == 7;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public SdsSecretConfig getValidationContextSdsSecretConfig() {
      // Casts the slot only when member 7 is active; otherwise returns the default instance.
      if (validationContextSdsSecretConfigBuilder_ == null) {
        if (validationContextTypeCase_ == 7) {
          return (SdsSecretConfig) validationContextType_;
        }
        return SdsSecretConfig.getDefaultInstance();
      } else {
        if (validationContextTypeCase_ == 7) {
          return validationContextSdsSecretConfigBuilder_.getMessage();
        }
        return SdsSecretConfig.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public Builder setValidationContextSdsSecretConfig(SdsSecretConfig value) {
      if (validationContextSdsSecretConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored in the shared one-of slot; the case is set to 7 below, replacing any other
        // member.
        validationContextType_ = value;
        onChanged();
      } else {
        validationContextSdsSecretConfigBuilder_.setMessage(value);
      }
      validationContextTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public Builder setValidationContextSdsSecretConfig(
        SdsSecretConfig.Builder builderForValue) {
      if (validationContextSdsSecretConfigBuilder_ == null) {
        // builderForValue is built at once.
        validationContextType_ = builderForValue.build();
        onChanged();
      } else {
        validationContextSdsSecretConfigBuilder_.setMessage(builderForValue.build());
      }
      validationContextTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public Builder mergeValidationContextSdsSecretConfig(SdsSecretConfig value) {
      if (validationContextSdsSecretConfigBuilder_ == null) {
        // Merges only into an existing non-default member 7; otherwise value replaces whatever
        // occupied the slot.
        if (validationContextTypeCase_ == 7 &&
            validationContextType_ != SdsSecretConfig.getDefaultInstance()) {
          validationContextType_ = SdsSecretConfig.newBuilder((SdsSecretConfig) validationContextType_)
              .mergeFrom(value).buildPartial();
        } else {
          validationContextType_ = value;
        }
        onChanged();
      } else {
        if (validationContextTypeCase_ == 7) {
          validationContextSdsSecretConfigBuilder_.mergeFrom(value);
        } else {
          // A leftover field builder is overwritten when member 7 was not active, so stale data
          // does not leak in.
          validationContextSdsSecretConfigBuilder_.setMessage(value);
        }
      }
      validationContextTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public Builder clearValidationContextSdsSecretConfig() {
      if (validationContextSdsSecretConfigBuilder_ == null) {
        // Leaves member 3 or 8 alone when one of them is active.
        if (validationContextTypeCase_ == 7) {
          validationContextTypeCase_ = 0;
          validationContextType_ = null;
          onChanged();
        }
      } else {
        if (validationContextTypeCase_ == 7) {
          validationContextTypeCase_ = 0;
          validationContextType_ = null;
        }
        // Emptied whether or not member 7 was active.
        validationContextSdsSecretConfigBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public SdsSecretConfig.Builder getValidationContextSdsSecretConfigBuilder() {
      // Selects member 7 as a side effect of creating or fetching the field builder.
      return getValidationContextSdsSecretConfigFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    public SdsSecretConfigOrBuilder getValidationContextSdsSecretConfigOrBuilder() {
      // Reads through the field builder only while member 7 is active.
      if ((validationContextTypeCase_ == 7) && (validationContextSdsSecretConfigBuilder_ != null)) {
        return validationContextSdsSecretConfigBuilder_.getMessageOrBuilder();
      } else {
        if (validationContextTypeCase_ == 7) {
          return (SdsSecretConfig) validationContextType_;
        }
        return SdsSecretConfig.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Config for fetching validation context via SDS API.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.SdsSecretConfig validation_context_sds_secret_config = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder>
        getValidationContextSdsSecretConfigFieldBuilder() {
      if (validationContextSdsSecretConfigBuilder_ == null) {
        // Another member's object is replaced by the default instance before the cast below.
        if (!(validationContextTypeCase_ == 7)) {
          validationContextType_ = SdsSecretConfig.getDefaultInstance();
        }
        validationContextSdsSecretConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder>(
                (SdsSecretConfig) validationContextType_,
                getParentForChildren(),
                isClean());
        // Ownership moves to the field builder.
        validationContextType_ = null;
      }
      // Selects member 7 and reports the change.
      validationContextTypeCase_ = 7;
      onChanged();;
      return validationContextSdsSecretConfigBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x2 clear.
     */
    private java.util.List<SdsSecretConfig> tlsCertificateSdsSecretConfigs_ =
      java.util.Collections.emptyList();
    private void ensureTlsCertificateSdsSecretConfigsIsMutable() {
      // Copies into a fresh ArrayList only while bit 0x2 is clear, then sets it.
      if (!((bitField0_ & 0x00000002) != 0)) {
        tlsCertificateSdsSecretConfigs_ = new java.util.ArrayList<SdsSecretConfig>(tlsCertificateSdsSecretConfigs_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Once created, this holds the SDS configs and the plain list stays null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder> tlsCertificateSdsSecretConfigsBuilder_;

    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public java.util.List<SdsSecretConfig> getTlsCertificateSdsSecretConfigsList() {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        // A read-only wrapper keeps callers from editing the list around the ownership bit.
        return java.util.Collections.unmodifiableList(tlsCertificateSdsSecretConfigs_);
      } else {
        return tlsCertificateSdsSecretConfigsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public int getTlsCertificateSdsSecretConfigsCount() {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        return tlsCertificateSdsSecretConfigs_.size();
      } else {
        return tlsCertificateSdsSecretConfigsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public SdsSecretConfig getTlsCertificateSdsSecretConfigs(int index) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        return tlsCertificateSdsSecretConfigs_.get(index);
      } else {
        return tlsCertificateSdsSecretConfigsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder setTlsCertificateSdsSecretConfigs(
        int index, SdsSecretConfig value) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        // A null element is refused before any copy or change.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        // The index must already exist, or the list throws IndexOutOfBoundsException.
        tlsCertificateSdsSecretConfigs_.set(index, value);
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder setTlsCertificateSdsSecretConfigs(
        int index, SdsSecretConfig.Builder builderForValue) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        tlsCertificateSdsSecretConfigs_.set(index, builderForValue.build());
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder addTlsCertificateSdsSecretConfigs(SdsSecretConfig value) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        // Copy-on-write first, then append.
        tlsCertificateSdsSecretConfigs_.add(value);
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder addTlsCertificateSdsSecretConfigs(
        int index, SdsSecretConfig value) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        // Inserts at index, which may range from 0 to size.
        tlsCertificateSdsSecretConfigs_.add(index, value);
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder addTlsCertificateSdsSecretConfigs(
        SdsSecretConfig.Builder builderForValue) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        // The passed builder is built at once.
        tlsCertificateSdsSecretConfigs_.add(builderForValue.build());
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder addTlsCertificateSdsSecretConfigs(
        int index, SdsSecretConfig.Builder builderForValue) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        tlsCertificateSdsSecretConfigs_.add(index, builderForValue.build());
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder addAllTlsCertificateSdsSecretConfigs(
        Iterable<? extends SdsSecretConfig> values) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        // The library helper appends every element and checks them for null.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, tlsCertificateSdsSecretConfigs_);
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder clearTlsCertificateSdsSecretConfigs() {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        // Resets to the shared empty list and clears bit 0x2.
        tlsCertificateSdsSecretConfigs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        // The field builder is emptied but kept.
        tlsCertificateSdsSecretConfigsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public Builder removeTlsCertificateSdsSecretConfigs(int index) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        ensureTlsCertificateSdsSecretConfigsIsMutable();
        // Copies first when shared, then removes.
        tlsCertificateSdsSecretConfigs_.remove(index);
        onChanged();
      } else {
        tlsCertificateSdsSecretConfigsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public SdsSecretConfig.Builder getTlsCertificateSdsSecretConfigsBuilder(
        int index) {
      // Creates the repeated field builder if needed; from then on it owns the configs.
      return getTlsCertificateSdsSecretConfigsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public SdsSecretConfigOrBuilder getTlsCertificateSdsSecretConfigsOrBuilder(
        int index) {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        // Reads from the plain list, or through the field builder without building.
        return tlsCertificateSdsSecretConfigs_.get(index);  } else {
        return tlsCertificateSdsSecretConfigsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public java.util.List<? extends SdsSecretConfigOrBuilder>
         getTlsCertificateSdsSecretConfigsOrBuilderList() {
      if (tlsCertificateSdsSecretConfigsBuilder_ != null) {
        return tlsCertificateSdsSecretConfigsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(tlsCertificateSdsSecretConfigs_);
      }
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public SdsSecretConfig.Builder addTlsCertificateSdsSecretConfigsBuilder() {
      // Appends a default config and returns its builder; the element counts immediately.
      return getTlsCertificateSdsSecretConfigsFieldBuilder().addBuilder(
          SdsSecretConfig.getDefaultInstance());
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public SdsSecretConfig.Builder addTlsCertificateSdsSecretConfigsBuilder(
        int index) {
      // Inserts a default config at index and returns its builder.
      return getTlsCertificateSdsSecretConfigsFieldBuilder().addBuilder(
          index, SdsSecretConfig.getDefaultInstance());
    }
    /**
     * <pre>
     * Configs for fetching TLS certificates via SDS API.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.auth.SdsSecretConfig tls_certificate_sds_secret_configs = 6;</code>
     */
    public java.util.List<SdsSecretConfig.Builder>
         getTlsCertificateSdsSecretConfigsBuilderList() {
      return getTlsCertificateSdsSecretConfigsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder>
        getTlsCertificateSdsSecretConfigsFieldBuilder() {
      if (tlsCertificateSdsSecretConfigsBuilder_ == null) {
        // Passes the current list and its ownership bit 0x2, so the field builder copies it when
        // it is shared.
        tlsCertificateSdsSecretConfigsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            SdsSecretConfig, SdsSecretConfig.Builder, SdsSecretConfigOrBuilder>(
                tlsCertificateSdsSecretConfigs_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is dropped once the field builder owns the elements.
        tlsCertificateSdsSecretConfigs_ = null;
      }
      return tlsCertificateSdsSecretConfigsBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x4 clear; the ALPN strings never use a field
     * builder.
     */
    private com.google.protobuf.LazyStringList alpnProtocols_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureAlpnProtocolsIsMutable() {
      // Copies into a new lazy list only while bit 0x4 is clear, then sets it so later edits go
      // straight to the list.
      if (!((bitField0_ & 0x00000004) != 0)) {
        alpnProtocols_ = new com.google.protobuf.LazyStringArrayList(alpnProtocols_);
        bitField0_ |= 0x00000004;
       }
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public com.google.protobuf.ProtocolStringList
        getAlpnProtocolsList() {
      // An unmodifiable view, so callers cannot change the list without going through the
      // ownership bit.
      return alpnProtocols_.getUnmodifiableView();
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public int getAlpnProtocolsCount() {
      return alpnProtocols_.size();
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public java.lang.String getAlpnProtocols(int index) {
      // Decodes from stored bytes if needed.
      return alpnProtocols_.get(index);
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public com.google.protobuf.ByteString
        getAlpnProtocolsBytes(int index) {
      // Encodes to UTF-8 if the element was stored as a String.
      return alpnProtocols_.getByteString(index);
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public Builder setAlpnProtocols(
        int index, java.lang.String value) {
      // Null is refused before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAlpnProtocolsIsMutable();
      // The index must already exist, from 0 to size minus 1.
      alpnProtocols_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public Builder addAlpnProtocols(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAlpnProtocolsIsMutable();
      // Appended as a String; writeTo later encodes it.
      alpnProtocols_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public Builder addAllAlpnProtocols(
        Iterable<java.lang.String> values) {
      // Copy-on-write first; the library helper then appends the values and checks them for null.
      ensureAlpnProtocolsIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, alpnProtocols_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public Builder clearAlpnProtocols() {
      // Back to the shared empty list with bit 0x4 cleared, so the next add copies.
      alpnProtocols_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * :ref:`ALPN <config_core_v2_alpn>` protocols exposed by the listener or
     * used by the cluster.
     * </pre>
     *
     * <code>repeated string alpn_protocols = 4;</code>
     */
    public Builder addAlpnProtocolsBytes(
        com.google.protobuf.ByteString value) {
      // Null is refused first.
      if (value == null) {
  throw new NullPointerException();
}
      // Bytes that are not valid UTF-8 are rejected here, so they cannot reach the list.
      checkByteStringIsUtf8(value);
      ensureAlpnProtocolsIsMutable();
      // Stored as bytes, so writeTo can emit them without conversion.
      alpnProtocols_.add(value);
      onChanged();
      return this;
    }

    /**
     * Field builder for member 8, following the same rules as the member-3 and member-7 field
     * builders.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CombinedCertificateValidationContext, CombinedCertificateValidationContext.Builder, CombinedCertificateValidationContextOrBuilder> combinedValidationContextBuilder_;
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public boolean hasCombinedValidationContext() {
      // True only while member 8 is active.
      return validationContextTypeCase_ == 8;
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public CombinedCertificateValidationContext getCombinedValidationContext() {
      // Casts the slot only when member 8 is active; otherwise returns the default instance.
      if (combinedValidationContextBuilder_ == null) {
        if (validationContextTypeCase_ == 8) {
          return (CombinedCertificateValidationContext) validationContextType_;
        }
        return CombinedCertificateValidationContext.getDefaultInstance();
      } else {
        if (validationContextTypeCase_ == 8) {
          return combinedValidationContextBuilder_.getMessage();
        }
        return CombinedCertificateValidationContext.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public Builder setCombinedValidationContext(CombinedCertificateValidationContext value) {
      if (combinedValidationContextBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored in the shared slot; the case becomes 8 below, replacing any other member.
        validationContextType_ = value;
        onChanged();
      } else {
        combinedValidationContextBuilder_.setMessage(value);
      }
      validationContextTypeCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public Builder setCombinedValidationContext(
        CombinedCertificateValidationContext.Builder builderForValue) {
      if (combinedValidationContextBuilder_ == null) {
        // builderForValue is built at once.
        validationContextType_ = builderForValue.build();
        onChanged();
      } else {
        combinedValidationContextBuilder_.setMessage(builderForValue.build());
      }
      validationContextTypeCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public Builder mergeCombinedValidationContext(CombinedCertificateValidationContext value) {
      if (combinedValidationContextBuilder_ == null) {
        // Merges only into an existing non-default member 8, so both nested fields are combined;
        // any other state is replaced by value.
        if (validationContextTypeCase_ == 8 &&
            validationContextType_ != CombinedCertificateValidationContext.getDefaultInstance()) {
          validationContextType_ = CombinedCertificateValidationContext.newBuilder((CombinedCertificateValidationContext) validationContextType_)
              .mergeFrom(value).buildPartial();
        } else {
          validationContextType_ = value;
        }
        onChanged();
      } else {
        if (validationContextTypeCase_ == 8) {
          combinedValidationContextBuilder_.mergeFrom(value);
        } else {
          // A leftover field builder is overwritten when member 8 was not active.
          combinedValidationContextBuilder_.setMessage(value);
        }
      }
      // Member 8 is active after any merge.
      validationContextTypeCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public Builder clearCombinedValidationContext() {
      if (combinedValidationContextBuilder_ == null) {
        // Leaves member 3 or 7 alone when one of them is active.
        if (validationContextTypeCase_ == 8) {
          validationContextTypeCase_ = 0;
          validationContextType_ = null;
          onChanged();
        }
      } else {
        if (validationContextTypeCase_ == 8) {
          validationContextTypeCase_ = 0;
          validationContextType_ = null;
        }
        // Emptied whether or not member 8 was active.
        combinedValidationContextBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public CombinedCertificateValidationContext.Builder getCombinedValidationContextBuilder() {
      // Selects member 8 as a side effect, discarding another active member's value.
      return getCombinedValidationContextFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    public CombinedCertificateValidationContextOrBuilder getCombinedValidationContextOrBuilder() {
      // Reads through the field builder only while member 8 is active.
      if ((validationContextTypeCase_ == 8) && (combinedValidationContextBuilder_ != null)) {
        return combinedValidationContextBuilder_.getMessageOrBuilder();
      } else {
        if (validationContextTypeCase_ == 8) {
          return (CombinedCertificateValidationContext) validationContextType_;
        }
        return CombinedCertificateValidationContext.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Combined certificate validation context holds a default CertificateValidationContext
     * and SDS config.
     * </pre>
     *
     * <code>.envoy.api.v2.auth.CommonTlsContext.CombinedCertificateValidationContext combined_validation_context = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CombinedCertificateValidationContext, CombinedCertificateValidationContext.Builder, CombinedCertificateValidationContextOrBuilder>
        getCombinedValidationContextFieldBuilder() {
      if (combinedValidationContextBuilder_ == null) {
        // Resets the slot to the default instance when another member or none is active, so the
        // cast below is sound.
        if (!(validationContextTypeCase_ == 8)) {
          validationContextType_ = CombinedCertificateValidationContext.getDefaultInstance();
        }
        combinedValidationContextBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            CombinedCertificateValidationContext, CombinedCertificateValidationContext.Builder, CombinedCertificateValidationContextOrBuilder>(
                (CombinedCertificateValidationContext) validationContextType_,
                getParentForChildren(),
                isClean());
        // Ownership of member 8 moves to the field builder.
        validationContextType_ = null;
      }
      // Selects member 8 and reports the change.
      validationContextTypeCase_ = 8;
      onChanged();;
      return combinedValidationContextBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Overridden only to return Builder; the base class replaces all unknown fields.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Adds to, rather than replaces, the unknown fields already held.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext)
  private static final CommonTlsContext DEFAULT_INSTANCE;
  static {
    // The empty singleton built once at class load; getters return it for unset nested fields of
    // other messages, and identity checks in mergeFrom and toBuilder use it.
    DEFAULT_INSTANCE = new CommonTlsContext();
  }

  public static CommonTlsContext getDefaultInstance() {
    // Callers can use this as an empty message or as the start of newBuilder.
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by every parseFrom overload of this class.
   */
  private static final com.google.protobuf.Parser<CommonTlsContext>
      PARSER = new com.google.protobuf.AbstractParser<CommonTlsContext>() {
    @java.lang.Override
    public CommonTlsContext parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing reuses the Builder's tag loop, starting from an empty builder.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields read before the error, so the caller can inspect the partial
        // message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Turned into an InvalidProtocolBufferException so parse callers see a single failure
        // type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other stream failures are wrapped the same way and also carry the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // No initialization check happens here; that decision belongs to the parse methods calling
      // this one.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<CommonTlsContext> parser() {
    // Exposes the parser for code that handles messages generically.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<CommonTlsContext> getParserForType() {
    // Same parser as parser(), reached through an instance.
    return PARSER;
  }

  @java.lang.Override
  public CommonTlsContext getDefaultInstanceForType() {
    // Same singleton as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
