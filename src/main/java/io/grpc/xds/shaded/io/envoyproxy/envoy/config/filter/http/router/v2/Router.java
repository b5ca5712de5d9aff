/*
 * Holds one immutable router filter configuration with six fields and converts it to and from the
 * protobuf wire format. The fields are a wrapped boolean, three plain booleans, a repeated
 * access-log message list and a repeated string list. Parsing runs through PARSER, which feeds
 * each wire tag into Builder.mergeFrom(CodedInputStream); buildPartial then hands the builder's
 * field values to a new Router. Writing runs through writeTo and getSerializedSize, which agree on
 * which fields to skip. Inside Builder, each message field lives either in a plain value or list
 * or in a lazily created nested field builder, never both, and bitField0_ records which repeated
 * lists are private mutable copies.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.AccessLog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.AccessLogOrBuilder;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2.Router}
 */
public final class Router extends com.google.protobuf.GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2.Router)
    RouterOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use Router.newBuilder() to construct.
  private Router(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which fills in every field right after this call returns.
    super(builder);
  }

  /**
   * Backs DEFAULT_INSTANCE and newInstance; the repeated fields start as shared empty lists so
   * their getters never return null, while the booleans stay false and dynamicStats_ stays null
   * (unset).
   */
  private Router() {
    upstreamLog_ = java.util.Collections.emptyList();
    strictCheckHeaders_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }

  /**
   * Reflective factory for the protobuf runtime; the parameter is ignored and the result is an
   * empty Router equal to the default instance.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    return new Router();
  }

  /**
   * Holds wire fields this type does not recognise; writeTo appends them after the known fields,
   * and equals and hashCode include them.
   */
  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor feeds hashCode, so two message types whose fields hold equal values
    // still hash differently.
    return RouterProto.internal_static_envoy_config_filter_http_router_v2_Router_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Field accessors are bound on first use and back reflective access such as setField and
    // getField.
    return RouterProto.internal_static_envoy_config_filter_http_router_v2_Router_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Router.class, Builder.class);
  }

  public static final int DYNAMIC_STATS_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent, which keeps "never set" apart from a wrapped value holding
   * false.
   */
  private com.google.protobuf.BoolValue dynamicStats_;
  /**
   * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
   * @return Whether the dynamicStats field is set.
   */
  @Override
  public boolean hasDynamicStats() {
    return dynamicStats_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
   * @return The dynamicStats.
   */
  @Override
  public com.google.protobuf.BoolValue getDynamicStats() {
    // Returns the shared default BoolValue when unset, so callers never get null; only
    // hasDynamicStats tells absence apart from a default value.
    return dynamicStats_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : dynamicStats_;
  }
  /**
   * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
   */
  @Override
  public com.google.protobuf.BoolValueOrBuilder getDynamicStatsOrBuilder() {
    // A built message is already read-only, so it serves as its own OrBuilder view.
    return getDynamicStats();
  }

  public static final int START_CHILD_SPAN_FIELD_NUMBER = 2;
  /**
   * Plain boolean with no presence tracking: false is indistinguishable from unset and is never
   * written to the wire.
   */
  private boolean startChildSpan_;
  /**
   * <code>bool start_child_span = 2;</code>
   * @return The startChildSpan.
   */
  @Override
  public boolean getStartChildSpan() {
    return startChildSpan_;
  }

  public static final int UPSTREAM_LOG_FIELD_NUMBER = 3;
  /**
   * Returned as is by the list getters, without copying; the list it points to is the one the
   * builder handed over in buildPartial.
   */
  private java.util.List<AccessLog> upstreamLog_;
  /**
   * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
   */
  @Override
  public java.util.List<AccessLog> getUpstreamLogList() {
    return upstreamLog_;
  }
  /**
   * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
   */
  @Override
  public java.util.List<? extends AccessLogOrBuilder> 
      getUpstreamLogOrBuilderList() {
    return upstreamLog_;
  }
  /**
   * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
   */
  @Override
  public int getUpstreamLogCount() {
    return upstreamLog_.size();
  }
  /**
   * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
   */
  @Override
  public AccessLog getUpstreamLog(int index) {
    // Index must lie in [0, getUpstreamLogCount()); anything else raises the list's
    // IndexOutOfBoundsException.
    return upstreamLog_.get(index);
  }
  /**
   * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
   */
  @Override
  public AccessLogOrBuilder getUpstreamLogOrBuilder(
      int index) {
    return upstreamLog_.get(index);
  }

  public static final int SUPPRESS_ENVOY_HEADERS_FIELD_NUMBER = 4;
  private boolean suppressEnvoyHeaders_;
  /**
   * <code>bool suppress_envoy_headers = 4;</code>
   * @return The suppressEnvoyHeaders.
   */
  @Override
  public boolean getSuppressEnvoyHeaders() {
    return suppressEnvoyHeaders_;
  }

  public static final int STRICT_CHECK_HEADERS_FIELD_NUMBER = 5;
  /**
   * Each entry may be held as a String or as a ByteString; access converts as needed, and writeTo
   * reads raw entries to avoid that conversion.
   */
  private com.google.protobuf.LazyStringList strictCheckHeaders_;
  /**
   * <code>repeated string strict_check_headers = 5;</code>
   * @return A list containing the strictCheckHeaders.
   */
  public com.google.protobuf.ProtocolStringList
      getStrictCheckHeadersList() {
    return strictCheckHeaders_;
  }
  /**
   * <code>repeated string strict_check_headers = 5;</code>
   * @return The count of strictCheckHeaders.
   */
  public int getStrictCheckHeadersCount() {
    return strictCheckHeaders_.size();
  }
  /**
   * <code>repeated string strict_check_headers = 5;</code>
   * @param index The index of the element to return.
   * @return The strictCheckHeaders at the given index.
   */
  public String getStrictCheckHeaders(int index) {
    return strictCheckHeaders_.get(index);
  }
  /**
   * <code>repeated string strict_check_headers = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the strictCheckHeaders at the given index.
   */
  public com.google.protobuf.ByteString
      getStrictCheckHeadersBytes(int index) {
    // Gives the UTF-8 bytes of the entry, the same bytes that go on the wire.
    return strictCheckHeaders_.getByteString(index);
  }

  public static final int RESPECT_EXPECTED_RQ_TIMEOUT_FIELD_NUMBER = 6;
  private boolean respectExpectedRqTimeout_;
  /**
   * <code>bool respect_expected_rq_timeout = 6;</code>
   * @return The respectExpectedRqTimeout.
   */
  @Override
  public boolean getRespectExpectedRqTimeout() {
    return respectExpectedRqTimeout_;
  }

  /**
   * Three states: -1 not yet checked, 1 initialized, 0 not initialized; this type has no required
   * fields, so the check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order; the message field only when present and each
    // boolean only when true, matching proto3 default omission.
    if (dynamicStats_ != null) {
      output.writeMessage(1, getDynamicStats());
    }
    if (startChildSpan_ != false) {
      output.writeBool(2, startChildSpan_);
    }
    // Each list element is written as its own length-delimited entry under field 3, so an empty
    // list writes nothing.
    for (int i = 0; i < upstreamLog_.size(); i++) {
      output.writeMessage(3, upstreamLog_.get(i));
    }
    if (suppressEnvoyHeaders_ != false) {
      output.writeBool(4, suppressEnvoyHeaders_);
    }
    for (int i = 0; i < strictCheckHeaders_.size(); i++) {
      // getRaw passes the stored String or ByteString straight through, so entries read from the
      // wire are not decoded just to be re-encoded.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, strictCheckHeaders_.getRaw(i));
    }
    if (respectExpectedRqTimeout_ != false) {
      output.writeBool(6, respectExpectedRqTimeout_);
    }
    // Unknown fields go last, so data from unrecognised fields survives a parse-and-write round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is sound because a built Router never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (dynamicStats_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getDynamicStats());
    }
    if (startChildSpan_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, startChildSpan_);
    }
    for (int i = 0; i < upstreamLog_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, upstreamLog_.get(i));
    }
    if (suppressEnvoyHeaders_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, suppressEnvoyHeaders_);
    }
    {
      // dataSize sums each string's length prefix plus payload, without tags; for "ab" and "xyz"
      // that is (1+2)+(1+3) = 7.
      int dataSize = 0;
      for (int i = 0; i < strictCheckHeaders_.size(); i++) {
        dataSize += com.google.protobuf.GeneratedMessageV3
          .computeStringSizeNoTag(strictCheckHeaders_.getRaw(i));
      }
      size += dataSize;
      // Each entry adds one tag byte, because field 5 with wire type 2 has tag 42, which fits in
      // one varint byte; the example above totals 7 + 2 = 9.
      size += 1 * getStrictCheckHeadersList().size();
    }
    if (respectExpectedRqTimeout_ != false) {
      // A true boolean costs one tag byte plus one value byte, so this adds 2 when set.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, respectExpectedRqTimeout_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A non-Router argument falls back to the superclass comparison instead of returning false
    // outright.
    if (!(obj instanceof Router)) {
      return super.equals(obj);
    }
    Router other = (Router) obj;

    // Presence is compared first, so an unset dynamicStats never equals one explicitly set to the
    // default BoolValue.
    if (hasDynamicStats() != other.hasDynamicStats()) return false;
    if (hasDynamicStats()) {
      if (!getDynamicStats()
          .equals(other.getDynamicStats())) return false;
    }
    if (getStartChildSpan()
        != other.getStartChildSpan()) return false;
    // List equality is element by element and order-sensitive, so [A, B] and [B, A] differ.
    if (!getUpstreamLogList()
        .equals(other.getUpstreamLogList())) return false;
    if (getSuppressEnvoyHeaders()
        != other.getSuppressEnvoyHeaders()) return false;
    if (!getStrictCheckHeadersList()
        .equals(other.getStrictCheckHeadersList())) return false;
    if (getRespectExpectedRqTimeout()
        != other.getRespectExpectedRqTimeout()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that really comes out as zero is recomputed on each call
    // but gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field mixes in its number times 37 and then its value times 53; the message field is
    // mixed only when present and each list only when non-empty, but the booleans are always
    // mixed.
    if (hasDynamicStats()) {
      hash = (37 * hash) + DYNAMIC_STATS_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicStats().hashCode();
    }
    hash = (37 * hash) + START_CHILD_SPAN_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getStartChildSpan());
    if (getUpstreamLogCount() > 0) {
      hash = (37 * hash) + UPSTREAM_LOG_FIELD_NUMBER;
      hash = (53 * hash) + getUpstreamLogList().hashCode();
    }
    hash = (37 * hash) + SUPPRESS_ENVOY_HEADERS_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getSuppressEnvoyHeaders());
    if (getStrictCheckHeadersCount() > 0) {
      hash = (37 * hash) + STRICT_CHECK_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getStrictCheckHeadersList().hashCode();
    }
    hash = (37 * hash) + RESPECT_EXPECTED_RQ_TIMEOUT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getRespectExpectedRqTimeout());
    // Unknown fields use a separate multiplier (29) and enter last, matching the order in which
    // equals checks them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Router parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER; those taking buffers or byte arrays report
    // failures as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static Router parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Router parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Router parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Router parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Router parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Router parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream overloads go through parseWithIOException so that an I/O failure reaches the
    // caller as a plain IOException.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Router parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Router parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can follow one another on one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Router parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Router parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Router parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder takes the no-merge shortcut, so this yields a fresh empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Router prototype) {
    // Uses merge semantics rather than copying: lists are appended and only true booleans are
    // carried over, which on an empty builder amounts to a copy.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Copying the default instance would merge nothing, so it gets a bare Builder directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this nested builder changes, so an enclosing builder sees edits
    // made through it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2.Router}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2.Router)
      RouterOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return RouterProto.internal_static_envoy_config_filter_http_router_v2_Router_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RouterProto.internal_static_envoy_config_filter_http_router_v2_Router_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Router.class, Builder.class);
    }

    /**
     * Field initialisers supply the empty state: shared empty lists, null dynamicStats_, false
     * booleans.
     */
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the value; the nested builder, if any, is dropped too, so
      // hasDynamicStats is false afterwards.
      if (dynamicStatsBuilder_ == null) {
        dynamicStats_ = null;
      } else {
        dynamicStats_ = null;
        dynamicStatsBuilder_ = null;
      }
      startChildSpan_ = false;

      // Without a nested builder the list goes back to the shared empty list; with one, the nested
      // builder is kept and emptied instead.
      if (upstreamLogBuilder_ == null) {
        upstreamLog_ = java.util.Collections.emptyList();
      } else {
        upstreamLog_ = null;
        upstreamLogBuilder_.clear();
      }
      // Clearing bit 0x1 marks the list as not owned, so the next write makes a fresh ArrayList
      // instead of writing into the shared empty list.
      bitField0_ = (bitField0_ & ~0x00000001);
      suppressEnvoyHeaders_ = false;

      strictCheckHeaders_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      // Same ownership reset for the string list, so the next add copies EMPTY before writing to
      // it.
      bitField0_ = (bitField0_ & ~0x00000002);
      respectExpectedRqTimeout_ = false;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return RouterProto.internal_static_envoy_config_filter_http_router_v2_Router_descriptor;
    }

    @Override
    public Router getDefaultInstanceForType() {
      return Router.getDefaultInstance();
    }

    @Override
    public Router build() {
      Router result = buildPartial();
      // Router.isInitialized always returns true, so this check never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Router buildPartial() {
      // The private constructor copies unknown fields from this builder; the known fields are
      // filled in one by one below.
      Router result = new Router(this);
      // Whichever representation is live is used: a nested builder builds its message now,
      // otherwise the stored value or null passes through.
      if (dynamicStatsBuilder_ == null) {
        result.dynamicStats_ = dynamicStats_;
      } else {
        result.dynamicStats_ = dynamicStatsBuilder_.build();
      }
      result.startChildSpan_ = startChildSpan_;
      if (upstreamLogBuilder_ == null) {
        // If this builder owns a mutable list, it is wrapped read-only and ownership is dropped,
        // so later edits copy first instead of changing the list the new message holds.
        if (((bitField0_ & 0x00000001) != 0)) {
          upstreamLog_ = java.util.Collections.unmodifiableList(upstreamLog_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // When ownership was not set the list is either the shared empty list or one adopted from
        // another message, and it is handed over unchanged.
        result.upstreamLog_ = upstreamLog_;
      } else {
        result.upstreamLog_ = upstreamLogBuilder_.build();
      }
      result.suppressEnvoyHeaders_ = suppressEnvoyHeaders_;
      // Same hand-over for the strings: the message gets an unmodifiable view and the builder must
      // copy before its next write.
      if (((bitField0_ & 0x00000002) != 0)) {
        strictCheckHeaders_ = strictCheckHeaders_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.strictCheckHeaders_ = strictCheckHeaders_;
      result.respectExpectedRqTimeout_ = respectExpectedRqTimeout_;
      // Tells the runtime the builder has produced a message, which resets its change-tracking
      // state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A Router argument takes the typed fast path below; any other message type goes through the
      // reflective superclass merge.
      if (other instanceof Router) {
        return mergeFrom((Router)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Router other) {
      // Merging the default instance changes nothing, so it returns early without touching unknown
      // fields or firing onChanged.
      if (other == Router.getDefaultInstance()) return this;
      // The message field merges recursively into any existing value instead of replacing it.
      if (other.hasDynamicStats()) {
        mergeDynamicStats(other.getDynamicStats());
      }
      // Booleans are copied only when true, so a false in other never resets a true already set
      // here.
      if (other.getStartChildSpan() != false) {
        setStartChildSpan(other.getStartChildSpan());
      }
      if (upstreamLogBuilder_ == null) {
        if (!other.upstreamLog_.isEmpty()) {
          // If this list is empty, other's list is shared instead of copied and ownership is
          // cleared, so the first later write copies it; [] merged with [B, C] just points at
          // other's list.
          if (upstreamLog_.isEmpty()) {
            upstreamLog_ = other.upstreamLog_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise this list is made private and other's elements are appended after the
            // existing ones: [A] merged with [B, C] gives [A, B, C].
            ensureUpstreamLogIsMutable();
            upstreamLog_.addAll(other.upstreamLog_);
          }
          onChanged();
        }
      } else {
        if (!other.upstreamLog_.isEmpty()) {
          // An empty nested builder is dropped and other's list is adopted directly; a new nested
          // builder is created only when the runtime flag alwaysUseFieldBuilders is set.
          if (upstreamLogBuilder_.isEmpty()) {
            upstreamLogBuilder_.dispose();
            upstreamLogBuilder_ = null;
            upstreamLog_ = other.upstreamLog_;
            bitField0_ = (bitField0_ & ~0x00000001);
            upstreamLogBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getUpstreamLogFieldBuilder() : null;
          } else {
            // A non-empty nested builder appends other's elements at the end.
            upstreamLogBuilder_.addAllMessages(other.upstreamLog_);
          }
        }
      }
      if (other.getSuppressEnvoyHeaders() != false) {
        setSuppressEnvoyHeaders(other.getSuppressEnvoyHeaders());
      }
      if (!other.strictCheckHeaders_.isEmpty()) {
        // Same share-or-append rule as the access-log list, applied to the header strings.
        if (strictCheckHeaders_.isEmpty()) {
          strictCheckHeaders_ = other.strictCheckHeaders_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureStrictCheckHeadersIsMutable();
          strictCheckHeaders_.addAll(other.strictCheckHeaders_);
        }
        onChanged();
      }
      if (other.getRespectExpectedRqTimeout() != false) {
        setRespectExpectedRqTimeout(other.getRespectExpectedRqTimeout());
      }
      // Unknown fields from other are merged in as well, so merging keeps fields this type does
      // not recognise.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // This type has no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front, even when the input holds no extension data.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left 3 bits, OR'd with the wire type; for example
          // 10 = (1<<3)|2 for length-delimited field 1, and 16 = (2<<3)|0 for varint field 2. Zero
          // marks the end of the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              {
                // Reads into the nested builder, so repeated occurrences of field 1 merge into one
                // value instead of the last one replacing the others.
                input.readMessage(getDynamicStatsFieldBuilder().getBuilder(), extensionRegistry);
                break;
              }
            case 16:
              {
                // When a boolean field occurs more than once, the last value read wins.
                startChildSpan_ = input.readBool();
                break;
              }
            case 26:
              {
                // Each occurrence of field 3 appends one element, routed to whichever list
                // representation is currently live.
                AccessLog log = input.readMessage(AccessLog.parser(), extensionRegistry);
                if (upstreamLogBuilder_ == null) {
                  ensureUpstreamLogIsMutable();
                  upstreamLog_.add(log);
                } else {
                  upstreamLogBuilder_.addMessage(log);
                }
                break;
              }
            case 32:
              {
                suppressEnvoyHeaders_ = input.readBool();
                break;
              }
            case 42:
              {
                // Invalid UTF-8 makes this read throw, so the string list only ever gets
                // well-formed strings from the wire.
                String s = input.readStringRequireUtf8();
                ensureStrictCheckHeadersIsMutable();
                strictCheckHeaders_.add(s);
                break;
              }
            case 48:
              {
                respectExpectedRqTimeout_ = input.readBool();
                break;
              }
            default:
              {
                // Unrecognised tags are kept as unknown fields; a false return, as for an
                // end-group tag, stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An I/O failure wrapped inside the parse exception is rethrown as the underlying
        // IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so fields already read stay in the builder and change listeners
        // still hear about them.
        onChanged();
      }
      return this;
    }
    /**
     * Bit 0x1 means upstreamLog_ is a private mutable ArrayList and bit 0x2 means
     * strictCheckHeaders_ is a private mutable LazyStringArrayList; presence of the lists is not
     * tracked here.
     */
    private int bitField0_;

    private com.google.protobuf.BoolValue dynamicStats_;
    /**
     * Once created, this nested builder holds the value and dynamicStats_ stays null until clear
     * or clearDynamicStats drops it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> dynamicStatsBuilder_;
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     * @return Whether the dynamicStats field is set.
     */
    public boolean hasDynamicStats() {
      // Merely creating the nested builder, for example through getDynamicStatsBuilder, makes the
      // field count as present.
      return dynamicStatsBuilder_ != null || dynamicStats_ != null;
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     * @return The dynamicStats.
     */
    public com.google.protobuf.BoolValue getDynamicStats() {
      if (dynamicStatsBuilder_ == null) {
        return dynamicStats_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : dynamicStats_;
      } else {
        return dynamicStatsBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    public Builder setDynamicStats(com.google.protobuf.BoolValue value) {
      // Without a nested builder, null is rejected here; with one, the value is passed straight to
      // the nested builder.
      if (dynamicStatsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dynamicStats_ = value;
        onChanged();
      } else {
        dynamicStatsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    public Builder setDynamicStats(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      if (dynamicStatsBuilder_ == null) {
        dynamicStats_ = builderForValue.build();
        onChanged();
      } else {
        dynamicStatsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    public Builder mergeDynamicStats(com.google.protobuf.BoolValue value) {
      // An existing value is merged field by field; with proto3 rules a stored true merged with a
      // false value stays true because false is not copied.
      if (dynamicStatsBuilder_ == null) {
        if (dynamicStats_ != null) {
          dynamicStats_ =
            com.google.protobuf.BoolValue.newBuilder(dynamicStats_).mergeFrom(value).buildPartial();
        } else {
          dynamicStats_ = value;
        }
        onChanged();
      } else {
        dynamicStatsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    public Builder clearDynamicStats() {
      // Dropping the nested builder as well makes hasDynamicStats false afterwards.
      if (dynamicStatsBuilder_ == null) {
        dynamicStats_ = null;
        onChanged();
      } else {
        dynamicStats_ = null;
        dynamicStatsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    public com.google.protobuf.BoolValue.Builder getDynamicStatsBuilder() {

      // Switches the field to nested-builder mode for good, which also marks it present even if
      // nothing is set.
      onChanged();
      return getDynamicStatsFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    public com.google.protobuf.BoolValueOrBuilder getDynamicStatsOrBuilder() {
      if (dynamicStatsBuilder_ != null) {
        return dynamicStatsBuilder_.getMessageOrBuilder();
      } else {
        return dynamicStats_ == null ?
            com.google.protobuf.BoolValue.getDefaultInstance() : dynamicStats_;
      }
    }
    /**
     * <code>.google.protobuf.BoolValue dynamic_stats = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> 
        getDynamicStatsFieldBuilder() {
      // On first use the nested builder is seeded with the current value (or the default) and
      // dynamicStats_ is nulled, so all later access goes through the nested builder.
      if (dynamicStatsBuilder_ == null) {
        dynamicStatsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                getDynamicStats(),
                getParentForChildren(),
                isClean());
        dynamicStats_ = null;
      }
      return dynamicStatsBuilder_;
    }

    private boolean startChildSpan_;
    /**
     * <code>bool start_child_span = 2;</code>
     * @return The startChildSpan.
     */
    @Override
    public boolean getStartChildSpan() {
      return startChildSpan_;
    }
    /**
     * <code>bool start_child_span = 2;</code>
     * @param value The startChildSpan to set.
     * @return This builder for chaining.
     */
    public Builder setStartChildSpan(boolean value) {

      startChildSpan_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool start_child_span = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartChildSpan() {

      startChildSpan_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; every mutation goes through
     * ensureUpstreamLogIsMutable first.
     */
    private java.util.List<AccessLog> upstreamLog_ =
      java.util.Collections.emptyList();
    /**
     * Copies into a new ArrayList only when bit 0x1 is clear and then sets it, so repeated writes
     * copy once until buildPartial, clear or a merge-adoption clears the bit again.
     */
    private void ensureUpstreamLogIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        upstreamLog_ = new java.util.ArrayList<AccessLog>(upstreamLog_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a builder-returning method needs it; after that upstreamLog_ is null and every
     * list method uses this branch instead.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AccessLog, AccessLog.Builder, AccessLogOrBuilder> upstreamLogBuilder_;

    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public java.util.List<AccessLog> getUpstreamLogList() {
      if (upstreamLogBuilder_ == null) {
        // Callers get a read-only view, so they cannot change the list without the ownership
        // bookkeeping.
        return java.util.Collections.unmodifiableList(upstreamLog_);
      } else {
        return upstreamLogBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public int getUpstreamLogCount() {
      if (upstreamLogBuilder_ == null) {
        return upstreamLog_.size();
      } else {
        return upstreamLogBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public AccessLog getUpstreamLog(int index) {
      if (upstreamLogBuilder_ == null) {
        return upstreamLog_.get(index);
      } else {
        return upstreamLogBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder setUpstreamLog(
        int index, AccessLog value) {
      // The index must already exist; set replaces an element and never grows the list.
      if (upstreamLogBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpstreamLogIsMutable();
        upstreamLog_.set(index, value);
        onChanged();
      } else {
        upstreamLogBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder setUpstreamLog(
        int index, AccessLog.Builder builderForValue) {
      if (upstreamLogBuilder_ == null) {
        ensureUpstreamLogIsMutable();
        // The given builder is built immediately, so later edits to it do not reach this list.
        upstreamLog_.set(index, builderForValue.build());
        onChanged();
      } else {
        upstreamLogBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder addUpstreamLog(AccessLog value) {
      if (upstreamLogBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpstreamLogIsMutable();
        upstreamLog_.add(value);
        onChanged();
      } else {
        upstreamLogBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder addUpstreamLog(
        int index, AccessLog value) {
      if (upstreamLogBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpstreamLogIsMutable();
        upstreamLog_.add(index, value);
        onChanged();
      } else {
        upstreamLogBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder addUpstreamLog(
        AccessLog.Builder builderForValue) {
      if (upstreamLogBuilder_ == null) {
        ensureUpstreamLogIsMutable();
        upstreamLog_.add(builderForValue.build());
        onChanged();
      } else {
        upstreamLogBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder addUpstreamLog(
        int index, AccessLog.Builder builderForValue) {
      if (upstreamLogBuilder_ == null) {
        ensureUpstreamLogIsMutable();
        upstreamLog_.add(index, builderForValue.build());
        onChanged();
      } else {
        upstreamLogBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder addAllUpstreamLog(
        Iterable<? extends AccessLog> values) {
      if (upstreamLogBuilder_ == null) {
        ensureUpstreamLogIsMutable();
        // Appends the values in iteration order after copying the list into builder ownership.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, upstreamLog_);
        onChanged();
      } else {
        upstreamLogBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder clearUpstreamLog() {
      if (upstreamLogBuilder_ == null) {
        // Returns to the shared empty list and clears ownership, so the cleared state holds no
        // private copy.
        upstreamLog_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        upstreamLogBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public Builder removeUpstreamLog(int index) {
      if (upstreamLogBuilder_ == null) {
        ensureUpstreamLogIsMutable();
        upstreamLog_.remove(index);
        onChanged();
      } else {
        upstreamLogBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public AccessLog.Builder getUpstreamLogBuilder(
        int index) {
      // Forces nested-builder mode, after which edits through the returned builder show up in this
      // list.
      return getUpstreamLogFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public AccessLogOrBuilder getUpstreamLogOrBuilder(
        int index) {
      if (upstreamLogBuilder_ == null) {
        return upstreamLog_.get(index);  } else {
        return upstreamLogBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public java.util.List<? extends AccessLogOrBuilder> 
         getUpstreamLogOrBuilderList() {
      if (upstreamLogBuilder_ != null) {
        return upstreamLogBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(upstreamLog_);
      }
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public AccessLog.Builder addUpstreamLogBuilder() {
      // Appends an empty AccessLog element and returns its builder, so the caller fills in the new
      // element in place.
      return getUpstreamLogFieldBuilder().addBuilder(
          AccessLog.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public AccessLog.Builder addUpstreamLogBuilder(
        int index) {
      return getUpstreamLogFieldBuilder().addBuilder(
          index, AccessLog.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.config.filter.accesslog.v2.AccessLog upstream_log = 3;</code>
     */
    public java.util.List<AccessLog.Builder> 
         getUpstreamLogBuilderList() {
      return getUpstreamLogFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AccessLog, AccessLog.Builder, AccessLogOrBuilder> 
        getUpstreamLogFieldBuilder() {
      if (upstreamLogBuilder_ == null) {
        // The ownership bit tells the nested builder whether it may write into the list directly
        // or must copy it first.
        upstreamLogBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            AccessLog, AccessLog.Builder, AccessLogOrBuilder>(
                upstreamLog_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulled so the list has only one owner; anything that reads upstreamLog_ must check
        // upstreamLogBuilder_ first.
        upstreamLog_ = null;
      }
      return upstreamLogBuilder_;
    }

    private boolean suppressEnvoyHeaders_;
    /**
     * <code>bool suppress_envoy_headers = 4;</code>
     * @return The suppressEnvoyHeaders.
     */
    @Override
    public boolean getSuppressEnvoyHeaders() {
      return suppressEnvoyHeaders_;
    }
    /**
     * <code>bool suppress_envoy_headers = 4;</code>
     * @param value The suppressEnvoyHeaders to set.
     * @return This builder for chaining.
     */
    public Builder setSuppressEnvoyHeaders(boolean value) {

      suppressEnvoyHeaders_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool suppress_envoy_headers = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSuppressEnvoyHeaders() {

      suppressEnvoyHeaders_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared EMPTY list; ensureStrictCheckHeadersIsMutable copies it before the
     * first write.
     */
    private com.google.protobuf.LazyStringList strictCheckHeaders_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureStrictCheckHeadersIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        // The copy keeps each entry's stored form (String or ByteString), and bit 0x2 marks the
        // copy as owned.
        strictCheckHeaders_ = new com.google.protobuf.LazyStringArrayList(strictCheckHeaders_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @return A list containing the strictCheckHeaders.
     */
    public com.google.protobuf.ProtocolStringList
        getStrictCheckHeadersList() {
      // A read-only view of the live list, so later adds through this builder also appear in a
      // view taken earlier.
      return strictCheckHeaders_.getUnmodifiableView();
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @return The count of strictCheckHeaders.
     */
    public int getStrictCheckHeadersCount() {
      return strictCheckHeaders_.size();
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @param index The index of the element to return.
     * @return The strictCheckHeaders at the given index.
     */
    public String getStrictCheckHeaders(int index) {
      return strictCheckHeaders_.get(index);
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the strictCheckHeaders at the given index.
     */
    public com.google.protobuf.ByteString
        getStrictCheckHeadersBytes(int index) {
      return strictCheckHeaders_.getByteString(index);
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @param index The index to set the value at.
     * @param value The strictCheckHeaders to set.
     * @return This builder for chaining.
     */
    public Builder setStrictCheckHeaders(
        int index, String value) {
      // Null strings are rejected before ownership is taken, so a failed call leaves the list
      // untouched.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureStrictCheckHeadersIsMutable();
      strictCheckHeaders_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @param value The strictCheckHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addStrictCheckHeaders(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureStrictCheckHeadersIsMutable();
      strictCheckHeaders_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @param values The strictCheckHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addAllStrictCheckHeaders(
        Iterable<String> values) {
      // Takes ownership before adding; values are appended in iteration order.
      ensureStrictCheckHeadersIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, strictCheckHeaders_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStrictCheckHeaders() {
      strictCheckHeaders_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
      // Clearing bit 0x2 ensures the next add copies instead of writing into the shared EMPTY
      // list.
      bitField0_ = (bitField0_ & ~0x00000002);;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string strict_check_headers = 5;</code>
     * @param value The bytes of the strictCheckHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addStrictCheckHeadersBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, the same rule the stream parser enforces through
  // readStringRequireUtf8.
  checkByteStringIsUtf8(value);
      ensureStrictCheckHeadersIsMutable();
      // The ByteString is stored as is and decoded to a String only when read as one.
      strictCheckHeaders_.add(value);
      onChanged();
      return this;
    }

    private boolean respectExpectedRqTimeout_;
    /**
     * <code>bool respect_expected_rq_timeout = 6;</code>
     * @return The respectExpectedRqTimeout.
     */
    @Override
    public boolean getRespectExpectedRqTimeout() {
      return respectExpectedRqTimeout_;
    }
    /**
     * <code>bool respect_expected_rq_timeout = 6;</code>
     * @param value The respectExpectedRqTimeout to set.
     * @return This builder for chaining.
     */
    public Builder setRespectExpectedRqTimeout(boolean value) {

      respectExpectedRqTimeout_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool respect_expected_rq_timeout = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearRespectExpectedRqTimeout() {

      respectExpectedRqTimeout_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces, rather than merges, the unrecognised fields the builder carries.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2.Router)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2.Router)
  private static final Router DEFAULT_INSTANCE;
  static {
    // Every field is at its default here; the mergeFrom and toBuilder shortcuts recognise this
    // object by identity.
    DEFAULT_INSTANCE = new Router();
  }

  public static Router getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<Router>
      PARSER = new com.google.protobuf.AbstractParser<Router>() {
    @Override
    public Router parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing builds into a fresh builder and finishes with buildPartial, because there are no
      // required fields to check.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On failure the partly built message is attached to the exception, so callers can see
        // which fields were read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converts a missing-required-field failure into the same exception type; with no required
        // fields here, this path is not reached from this type's own fields.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped the same way so parsePartialFrom reports only
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<Router> parser() {
    // The same stateless PARSER instance serves every caller.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Router> getParserForType() {
    return PARSER;
  }

  @Override
  public Router getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
