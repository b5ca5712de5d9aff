/*
 * Holds an immutable protobuf message with two optional Duration fields, numbered 1 and 2, and a
 * nested Builder that assembles it. Bytes go through PARSER, which fills a fresh Builder via its
 * CodedInputStream mergeFrom and then calls buildPartial; writeTo and getSerializedSize turn the
 * message back into bytes. Presence is tracked by null references rather than default values.
 * Inside the Builder, each field lives either as a plain Duration or as a lazily created
 * SingleFieldBuilderV3, which buildPartial prefers when present. Serialized size, hash and
 * initialization state are cached on the message, which is never mutated after building.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicKeepAliveSettings}
 */
public final class QuicKeepAliveSettings extends
    GeneratedMessageV3 implements
    QuicKeepAliveSettingsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use QuicKeepAliveSettings.newBuilder() to construct.
  private QuicKeepAliveSettings(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves both fields null, so the default instance and newInstance results report neither field
   * as set.
   */
  private QuicKeepAliveSettings() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new empty message; the argument is ignored.
    return new QuicKeepAliveSettings();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields read during parsing are kept here so writeTo emits them again and equals and
    // hashCode include them.
    return this.unknownFields;
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ProtocolProto.internal_static_envoy_config_core_v3_QuicKeepAliveSettings_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this class and its Builder on first use; later calls reuse
    // the table.
    return ProtocolProto.internal_static_envoy_config_core_v3_QuicKeepAliveSettings_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            QuicKeepAliveSettings.class, Builder.class);
  }

  /**
   * On the wire this field's tag is (1 << 3) | 2 = 10, matching case 10 in the Builder's parse
   * loop.
   */
  public static final int MAX_INTERVAL_FIELD_NUMBER = 1;
  /**
   * Null means unset; a non-null value, even an all-zero Duration, means set.
   */
  private Duration maxInterval_;
  /**
   * <code>.google.protobuf.Duration max_interval = 1;</code>
   * @return Whether the maxInterval field is set.
   */
  @Override
  public boolean hasMaxInterval() {
    // Presence is a null test, so a field set to a zero Duration is reported as set, while
    // getMaxInterval cannot tell those two cases apart.
    return maxInterval_ != null;
  }
  /**
   * <code>.google.protobuf.Duration max_interval = 1;</code>
   * @return The maxInterval.
   */
  @Override
  public Duration getMaxInterval() {
    // Never returns null; an unset field reads as the default Duration.
    return maxInterval_ == null ? Duration.getDefaultInstance() : maxInterval_;
  }
  /**
   * <code>.google.protobuf.Duration max_interval = 1;</code>
   */
  @Override
  public DurationOrBuilder getMaxIntervalOrBuilder() {
    // The message is immutable, so the Duration itself serves as the read-only view.
    return getMaxInterval();
  }

  /**
   * Wire tag is (2 << 3) | 2 = 18, matching case 18 in the parse loop.
   */
  public static final int INITIAL_INTERVAL_FIELD_NUMBER = 2;
  private Duration initialInterval_;
  /**
   * <code>.google.protobuf.Duration initial_interval = 2;</code>
   * @return Whether the initialInterval field is set.
   */
  @Override
  public boolean hasInitialInterval() {
    return initialInterval_ != null;
  }
  /**
   * <code>.google.protobuf.Duration initial_interval = 2;</code>
   * @return The initialInterval.
   */
  @Override
  public Duration getInitialInterval() {
    return initialInterval_ == null ? Duration.getDefaultInstance() : initialInterval_;
  }
  /**
   * <code>.google.protobuf.Duration initial_interval = 2;</code>
   */
  @Override
  public DurationOrBuilder getInitialIntervalOrBuilder() {
    return getInitialInterval();
  }

  /**
   * Cache of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message declares no required fields, so the first call stores true and every call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and unset fields are skipped entirely; unknown
    // fields follow last.
    if (maxInterval_ != null) {
      output.writeMessage(1, getMaxInterval());
    }
    if (initialInterval_ != null) {
      output.writeMessage(2, getInitialInterval());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is sound because the message does not change after
    // construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (maxInterval_ != null) {
      // The computed size covers the tag, the length prefix and the nested bytes: a Duration with
      // seconds 5 encodes as 2 bytes, so this field adds 1 + 1 + 2 = 4.
      size += CodedOutputStream
        .computeMessageSize(1, getMaxInterval());
    }
    if (initialInterval_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getInitialInterval());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof QuicKeepAliveSettings)) {
      // Objects of another type are handed to the superclass comparison instead of returning false
      // here.
      return super.equals(obj);
    }
    QuicKeepAliveSettings other = (QuicKeepAliveSettings) obj;

    // Presence is compared first, so an unset field never equals one set to a zero Duration.
    if (hasMaxInterval() != other.hasMaxInterval()) return false;
    if (hasMaxInterval()) {
      if (!getMaxInterval()
          .equals(other.getMaxInterval())) return false;
    }
    if (hasInitialInterval() != other.hasInitialInterval()) return false;
    if (hasInitialInterval()) {
      if (!getInitialInterval()
          .equals(other.getInitialInterval())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that happens to be 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each set field mixes in its field number before its value, so the same Duration in field 1
    // and in field 2 gives different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasMaxInterval()) {
      hash = (37 * hash) + MAX_INTERVAL_FIELD_NUMBER;
      hash = (53 * hash) + getMaxInterval().hashCode();
    }
    if (hasInitialInterval()) {
      hash = (37 * hash) + INITIAL_INTERVAL_FIELD_NUMBER;
      hash = (53 * hash) + getInitialInterval().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER; the InputStream and CodedInputStream forms go
   * through parseWithIOException so I/O failures surface as IOException.
   */
  public static QuicKeepAliveSettings parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QuicKeepAliveSettings parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QuicKeepAliveSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QuicKeepAliveSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QuicKeepAliveSettings parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QuicKeepAliveSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QuicKeepAliveSettings parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static QuicKeepAliveSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from the same stream.
   */
  public static QuicKeepAliveSettings parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static QuicKeepAliveSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static QuicKeepAliveSettings parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static QuicKeepAliveSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(QuicKeepAliveSettings prototype) {
    // Only the fields set in prototype are copied, through the merge path.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is passed so edits made through this builder can be reported to the builder that
    // owns it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicKeepAliveSettings}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      QuicKeepAliveSettingsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ProtocolProto.internal_static_envoy_config_core_v3_QuicKeepAliveSettings_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProtocolProto.internal_static_envoy_config_core_v3_QuicKeepAliveSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuicKeepAliveSettings.class, Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // Drops both forms of each field; once the nested builder is released, edits through a
      // Duration.Builder handed out earlier no longer reach this builder.
      super.clear();
      maxInterval_ = null;
      if (maxIntervalBuilder_ != null) {
        maxIntervalBuilder_ = null;
      }
      initialInterval_ = null;
      if (initialIntervalBuilder_ != null) {
        initialIntervalBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ProtocolProto.internal_static_envoy_config_core_v3_QuicKeepAliveSettings_descriptor;
    }

    @Override
    public QuicKeepAliveSettings getDefaultInstanceForType() {
      return QuicKeepAliveSettings.getDefaultInstance();
    }

    @Override
    public QuicKeepAliveSettings build() {
      // isInitialized on the result always returns true here, so the exception branch is not taken
      // in practice.
      QuicKeepAliveSettings result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public QuicKeepAliveSettings buildPartial() {
      // For each field the nested builder, when present, supplies the value; otherwise the plain
      // field does, which may be null for unset.
      QuicKeepAliveSettings result = new QuicKeepAliveSettings(this);
      result.maxInterval_ = maxIntervalBuilder_ == null
          ? maxInterval_
          : maxIntervalBuilder_.build();
      result.initialInterval_ = initialIntervalBuilder_ == null
          ? initialInterval_
          : initialIntervalBuilder_.build();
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
      // Same-type messages use the typed merge below; other Message types fall back to the
      // reflective merge.
      if (other instanceof QuicKeepAliveSettings) {
        return mergeFrom((QuicKeepAliveSettings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(QuicKeepAliveSettings other) {
      // The default instance has no fields and no unknown fields set, so merging it would change
      // nothing.
      if (other == QuicKeepAliveSettings.getDefaultInstance()) return this;
      // Only fields set in other are applied, and they are merged rather than replaced, as
      // mergeMaxInterval shows.
      if (other.hasMaxInterval()) {
        mergeMaxInterval(other.getMaxInterval());
      }
      if (other.hasInitialInterval()) {
        mergeInitialInterval(other.getInitialInterval());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reading into the nested builder merges the bytes into any value already present,
              // so field 1 appearing twice in the input merges the two occurrences.
              input.readMessage(
                  getMaxIntervalFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getInitialIntervalFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 18
            default: {
              // Unrecognised tags are stored as unknown fields; false signals an end-group tag,
              // which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an underlying IOException, that exception is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike, so a partial parse still marks the builder as
        // changed.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Plain form of field 1, used until getMaxIntervalFieldBuilder creates a nested builder and
     * nulls this.
     */
    private Duration maxInterval_;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> maxIntervalBuilder_;
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     * @return Whether the maxInterval field is set.
     */
    public boolean hasMaxInterval() {
      // Set if either form exists, so a nested builder obtained through getMaxIntervalBuilder
      // counts as set even if never edited.
      return maxIntervalBuilder_ != null || maxInterval_ != null;
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     * @return The maxInterval.
     */
    public Duration getMaxInterval() {
      if (maxIntervalBuilder_ == null) {
        return maxInterval_ == null ? Duration.getDefaultInstance() : maxInterval_;
      } else {
        return maxIntervalBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    public Builder setMaxInterval(Duration value) {
      // Once a nested builder exists, the value goes into it, because buildPartial reads only the
      // nested builder in that state.
      if (maxIntervalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        maxInterval_ = value;
        onChanged();
      } else {
        maxIntervalBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    public Builder setMaxInterval(
        Duration.Builder builderForValue) {
      if (maxIntervalBuilder_ == null) {
        // Builds a snapshot now, so later edits to builderForValue are not seen here.
        maxInterval_ = builderForValue.build();
        onChanged();
      } else {
        maxIntervalBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    public Builder mergeMaxInterval(Duration value) {
      if (maxIntervalBuilder_ == null) {
        if (maxInterval_ != null) {
          // Merges field by field: an existing value with seconds 5 merged with a value holding
          // only nanos 7 becomes seconds 5 and nanos 7; a plain null field simply takes value.
          maxInterval_ =
            Duration.newBuilder(maxInterval_).mergeFrom(value).buildPartial();
        } else {
          maxInterval_ = value;
        }
        onChanged();
      } else {
        maxIntervalBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    public Builder clearMaxInterval() {
      // Both forms are nulled; onChanged is called here only when no nested builder existed.
      maxInterval_ = null;
      if (maxIntervalBuilder_ == null) {
        onChanged();
      } else {
        maxIntervalBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    public Duration.Builder getMaxIntervalBuilder() {
      // Marked changed before handing out a mutable builder, since the caller may edit it; the
      // field counts as set from here on.
      onChanged();
      return getMaxIntervalFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    public DurationOrBuilder getMaxIntervalOrBuilder() {
      // Returns a view without building a message when a nested builder exists.
      if (maxIntervalBuilder_ != null) {
        return maxIntervalBuilder_.getMessageOrBuilder();
      } else {
        return maxInterval_ == null ?
            Duration.getDefaultInstance() : maxInterval_;
      }
    }
    /**
     * <code>.google.protobuf.Duration max_interval = 1;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder>
        getMaxIntervalFieldBuilder() {
      if (maxIntervalBuilder_ == null) {
        // Seeds the nested builder with the current value, or the default when unset, and links it
        // to this builder's parent chain; the plain field is then nulled so the nested builder is
        // the only holder.
        maxIntervalBuilder_ = new SingleFieldBuilderV3<>(
            getMaxInterval(),
            getParentForChildren(),
            isClean());
        maxInterval_ = null;
      }
      return maxIntervalBuilder_;
    }

    /**
     * Field 2 uses the same two-form scheme as field 1: a plain value until a nested builder is
     * requested.
     */
    private Duration initialInterval_;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> initialIntervalBuilder_;
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     * @return Whether the initialInterval field is set.
     */
    public boolean hasInitialInterval() {
      // Set if either form exists, as with field 1.
      return initialIntervalBuilder_ != null || initialInterval_ != null;
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     * @return The initialInterval.
     */
    public Duration getInitialInterval() {
      if (initialIntervalBuilder_ == null) {
        return initialInterval_ == null ? Duration.getDefaultInstance() : initialInterval_;
      } else {
        return initialIntervalBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    public Builder setInitialInterval(Duration value) {
      // The nested builder takes precedence when present, since buildPartial reads only it in that
      // state.
      if (initialIntervalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        initialInterval_ = value;
        onChanged();
      } else {
        initialIntervalBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    public Builder setInitialInterval(
        Duration.Builder builderForValue) {
      if (initialIntervalBuilder_ == null) {
        // Snapshot of builderForValue taken now.
        initialInterval_ = builderForValue.build();
        onChanged();
      } else {
        initialIntervalBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    public Builder mergeInitialInterval(Duration value) {
      if (initialIntervalBuilder_ == null) {
        if (initialInterval_ != null) {
          // Merges into the existing value field by field; when the field was unset, value is
          // stored as is.
          initialInterval_ =
            Duration.newBuilder(initialInterval_).mergeFrom(value).buildPartial();
        } else {
          initialInterval_ = value;
        }
        onChanged();
      } else {
        initialIntervalBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    public Builder clearInitialInterval() {
      // Both forms are nulled; onChanged is called only in the plain branch.
      initialInterval_ = null;
      if (initialIntervalBuilder_ == null) {
        onChanged();
      } else {
        initialIntervalBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    public Duration.Builder getInitialIntervalBuilder() {
      // The caller may edit the returned builder, so the change is recorded first.
      onChanged();
      return getInitialIntervalFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    public DurationOrBuilder getInitialIntervalOrBuilder() {
      if (initialIntervalBuilder_ != null) {
        return initialIntervalBuilder_.getMessageOrBuilder();
      } else {
        return initialInterval_ == null ?
            Duration.getDefaultInstance() : initialInterval_;
      }
    }
    /**
     * <code>.google.protobuf.Duration initial_interval = 2;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder>
        getInitialIntervalFieldBuilder() {
      if (initialIntervalBuilder_ == null) {
        // Seeds the nested builder with the current value and nulls the plain field, after which
        // reads and writes go through the nested builder.
        initialIntervalBuilder_ = new SingleFieldBuilderV3<>(
            getInitialInterval(),
            getParentForChildren(),
            isClean());
        initialInterval_ = null;
      }
      return initialIntervalBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message used as the base for new builders and as the merge short-circuit target.
   */
  private static final QuicKeepAliveSettings DEFAULT_INSTANCE;
  static {
    // Created once at class load and never modified.
    DEFAULT_INSTANCE = new QuicKeepAliveSettings();
  }

  public static QuicKeepAliveSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<QuicKeepAliveSettings>
      PARSER = new AbstractParser<QuicKeepAliveSettings>() {
    @Override
    public QuicKeepAliveSettings parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse uses a fresh builder, so parses share no state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was read so far as the unfinished message before
        // rethrowing.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An uninitialized-message error is converted into InvalidProtocolBufferException so
        // callers handle a single exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped so parsePartialFrom only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which has nothing to enforce here anyway.
      return builder.buildPartial();
    }
  };

  /**
   * Exposes the same shared parser that every parseFrom overload uses.
   */
  public static Parser<QuicKeepAliveSettings> parser() {
    return PARSER;
  }

  @Override
  public Parser<QuicKeepAliveSettings> getParserForType() {
    return PARSER;
  }

  @Override
  public QuicKeepAliveSettings getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
