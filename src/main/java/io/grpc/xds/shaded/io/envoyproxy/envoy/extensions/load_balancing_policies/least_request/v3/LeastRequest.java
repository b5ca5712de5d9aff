/*
 * Holds a message with three optional sub-message fields (choice_count as a UInt32Value,
 * active_request_bias as a RuntimeDouble, and slow_start_config as a Cluster.SlowStartConfig) and
 * converts it to and from the protobuf wire format. Instances are only assembled by the nested
 * Builder, either directly or through PARSER, which runs a fresh Builder's stream-reading
 * mergeFrom and then calls buildPartial. Each field is a reference where null means unset, and
 * getters substitute the type's default instance, so presence must be tested with the has methods.
 * Serialized size and hash code are cached in inherited memo fields after the first computation.
 * Unknown fields read from input are kept and written back out.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDouble;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDoubleOrBuilder;

import java.io.IOException;

/**
 * Fields are assigned only by the Builder's buildPartial0 before the instance is returned, and
 * every member shown here only reads them afterwards.
 */
public final class LeastRequest extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest)
    LeastRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use LeastRequest.newBuilder() to construct.
  private LeastRequest(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes the builder's unknown fields; the three field values are
    // copied in afterwards by buildPartial0.
    super(builder);
  }
  /**
   * Leaves all three fields null, the unset state; used for DEFAULT_INSTANCE and newInstance.
   */
  private LeastRequest() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new empty message with every field unset, a separate object from DEFAULT_INSTANCE.
    return new LeastRequest();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in LeastRequestProto and is shared with Builder.getDescriptor and with
    // hashCode, which mixes in its hash.
    return LeastRequestProto.internal_static_envoy_extensions_load_balancing_policies_least_request_v3_LeastRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
    // first use and returns the same table afterwards; descriptor-based calls such as
    // Builder.setField go through it.
    return LeastRequestProto.internal_static_envoy_extensions_load_balancing_policies_least_request_v3_LeastRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LeastRequest.class, Builder.class);
  }

  /**
   * Field number on the wire, also mixed into hashCode. The tag matched in Builder.mergeFrom is
   * this number shifted left three bits plus wire type 2 for length-delimited messages: (1 << 3) |
   * 2 = 10.
   */
  public static final int CHOICE_COUNT_FIELD_NUMBER = 1;
  /**
   * Null means unset; only buildPartial0 assigns it.
   */
  private UInt32Value choiceCount_;
  /**
   * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
   * @return Whether the choiceCount field is set.
   */
  @Override
  public boolean hasChoiceCount() {
    return choiceCount_ != null;
  }
  /**
   * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
   * @return The choiceCount.
   */
  @Override
  public UInt32Value getChoiceCount() {
    // Never returns null: an unset field yields UInt32Value's default instance, so this getter
    // cannot tell unset from set-to-default; use hasChoiceCount for that.
    return choiceCount_ == null ? UInt32Value.getDefaultInstance() : choiceCount_;
  }
  /**
   * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
   */
  @Override
  public UInt32ValueOrBuilder getChoiceCountOrBuilder() {
    // A built message is its own OrBuilder view, so this returns the same object as
    // getChoiceCount.
    return getChoiceCount();
  }

  /**
   * Gives tag (2 << 3) | 2 = 18 in Builder.mergeFrom.
   */
  public static final int ACTIVE_REQUEST_BIAS_FIELD_NUMBER = 2;
  /**
   * Null means unset; only buildPartial0 assigns it.
   */
  private RuntimeDouble activeRequestBias_;
  /**
   * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
   * @return Whether the activeRequestBias field is set.
   */
  @Override
  public boolean hasActiveRequestBias() {
    return activeRequestBias_ != null;
  }
  /**
   * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
   * @return The activeRequestBias.
   */
  @Override
  public RuntimeDouble getActiveRequestBias() {
    // Same default-instance rule as getChoiceCount; check hasActiveRequestBias for presence.
    return activeRequestBias_ == null ? RuntimeDouble.getDefaultInstance() : activeRequestBias_;
  }
  /**
   * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
   */
  @Override
  public RuntimeDoubleOrBuilder getActiveRequestBiasOrBuilder() {
    return getActiveRequestBias();
  }

  /**
   * Gives tag (3 << 3) | 2 = 26 in Builder.mergeFrom.
   */
  public static final int SLOW_START_CONFIG_FIELD_NUMBER = 3;
  private io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig slowStartConfig_;
  /**
   * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
   * @return Whether the slowStartConfig field is set.
   */
  @Override
  public boolean hasSlowStartConfig() {
    return slowStartConfig_ != null;
  }
  /**
   * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
   * @return The slowStartConfig.
   */
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig getSlowStartConfig() {
    // Returns SlowStartConfig's default instance when unset, never null.
    return slowStartConfig_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.getDefaultInstance() : slowStartConfig_;
  }
  /**
   * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
   */
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfigOrBuilder getSlowStartConfigOrBuilder() {
    return getSlowStartConfig();
  }

  /**
   * -1 means not yet computed, 1 true, 0 false; only 1 is ever stored because no field is
   * required.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked before caching true, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes only present fields, in ascending field number order, each as a length-delimited
    // message; unset fields produce no bytes.
    if (choiceCount_ != null) {
      output.writeMessage(1, getChoiceCount());
    }
    if (activeRequestBias_ != null) {
      output.writeMessage(2, getActiveRequestBias());
    }
    if (slowStartConfig_ != null) {
      output.writeMessage(3, getSlowStartConfig());
    }
    // Unknown fields follow the known ones, so bytes this class does not understand survive a
    // parse and reserialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed; fields never change after building, so the cached
    // size is never invalidated.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (choiceCount_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message body, matching
      // what writeTo emits.
      size += CodedOutputStream.computeMessageSize(1, getChoiceCount());
    }
    if (activeRequestBias_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getActiveRequestBias());
    }
    if (slowStartConfig_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getSlowStartConfig());
    }
    size += getUnknownFields().getSerializedSize();
    // Cached so later calls, including writeTo's callers sizing buffers, skip the recomputation.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A non-LeastRequest argument falls back to the superclass comparison instead of returning
    // false here.
    if (!(obj instanceof LeastRequest)) {
      return super.equals(obj);
    }
    LeastRequest other = (LeastRequest) obj;

    // Presence is compared before values, so a message with choice_count set to a UInt32Value of 0
    // is not equal to one where it is unset, even though both getters return equal default-valued
    // objects.
    if (hasChoiceCount() != other.hasChoiceCount()) return false;
    if (hasChoiceCount()) {
      if (!getChoiceCount()
          .equals(other.getChoiceCount())) return false;
    }
    if (hasActiveRequestBias() != other.hasActiveRequestBias()) return false;
    if (hasActiveRequestBias()) {
      if (!getActiveRequestBias()
          .equals(other.getActiveRequestBias())) return false;
    }
    if (hasSlowStartConfig() != other.hasSlowStartConfig()) return false;
    if (hasSlowStartConfig()) {
      if (!getSlowStartConfig()
          .equals(other.getSlowStartConfig())) return false;
    }
    // Unknown fields count toward equality: two messages with identical known fields but different
    // unread extras differ.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed hash, so a hash that happens to come out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds with the descriptor's hash, then each present field mixes in its number and value; an
    // unset field and one set to its default therefore hash differently, consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasChoiceCount()) {
      hash = (37 * hash) + CHOICE_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getChoiceCount().hashCode();
    }
    if (hasActiveRequestBias()) {
      hash = (37 * hash) + ACTIVE_REQUEST_BIAS_FIELD_NUMBER;
      hash = (53 * hash) + getActiveRequestBias().hashCode();
    }
    if (hasSlowStartConfig()) {
      hash = (37 * hash) + SLOW_START_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getSlowStartConfig().hashCode();
    }
    // Unknown fields are mixed in last, as equals also compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-source overload delegates to PARSER, which builds a fresh Builder and throws
   * InvalidProtocolBufferException on malformed input; the registry forms pass the registry on for
   * extension lookup.
   */
  public static LeastRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LeastRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LeastRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LeastRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LeastRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LeastRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms go through parseWithIOException so a failure while reading the stream surfaces as
   * IOException rather than as a protocol error.
   */
  public static LeastRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LeastRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static LeastRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static LeastRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from an already-wrapped CodedInputStream; parsing stops at its end or at an end-group
   * tag.
   */
  public static LeastRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LeastRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so this is simply an
    // empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LeastRequest prototype) {
    // The prototype's present fields and unknown fields are merged into an empty builder, giving
    // an editable copy of it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain empty Builder; any other
    // instance has its present fields and unknown fields merged in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told through onChanged when this builder changes, letting an enclosing builder
    // see nested edits.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest)
      LeastRequestOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, so reflective operations on the builder and the
      // built message agree.
      return LeastRequestProto.internal_static_envoy_extensions_load_balancing_policies_least_request_v3_LeastRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LeastRequestProto.internal_static_envoy_extensions_load_balancing_policies_least_request_v3_LeastRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LeastRequest.class, Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent with the superclass so change notifications reach it.
      super(parent);

    }
    @Override
    public Builder clear() {
      // super.clear() resets unknown fields; each field then drops both its plain value and its
      // field builder so every has method reports unset.
      super.clear();
      choiceCount_ = null;
      if (choiceCountBuilder_ != null) {
        choiceCountBuilder_ = null;
      }
      activeRequestBias_ = null;
      if (activeRequestBiasBuilder_ != null) {
        activeRequestBiasBuilder_ = null;
      }
      slowStartConfig_ = null;
      if (slowStartConfigBuilder_ != null) {
        slowStartConfigBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return LeastRequestProto.internal_static_envoy_extensions_load_balancing_policies_least_request_v3_LeastRequest_descriptor;
    }

    @Override
    public LeastRequest getDefaultInstanceForType() {
      return LeastRequest.getDefaultInstance();
    }

    @Override
    public LeastRequest build() {
      // buildPartial already produced the message; the check cannot fail because
      // LeastRequest.isInitialized returns true.
      LeastRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LeastRequest buildPartial() {
      LeastRequest result = new LeastRequest(this);
      buildPartial0(result);
      // Lets the superclass mark this builder clean, so the next change notifies any parent again.
      onBuilt();
      return result;
    }

    private void buildPartial0(LeastRequest result) {
      // Each field is taken from whichever holder is active: the field builder if one was created,
      // otherwise the plain reference, which may be null meaning unset.
      result.choiceCount_ = choiceCountBuilder_ == null
          ? choiceCount_
          : choiceCountBuilder_.build();
      result.activeRequestBias_ = activeRequestBiasBuilder_ == null
          ? activeRequestBias_
          : activeRequestBiasBuilder_.build();
      result.slowStartConfig_ = slowStartConfigBuilder_ == null
          ? slowStartConfig_
          : slowStartConfigBuilder_.build();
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
      // Same-type messages take the typed field-by-field path; any other Message is merged by the
      // superclass through descriptors.
      if (other instanceof LeastRequest) {
        return mergeFrom((LeastRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LeastRequest other) {
      // Identity check against the default instance, which has no fields and no unknown fields, so
      // merging it would change nothing.
      if (other == LeastRequest.getDefaultInstance()) return this;
      // Only fields present in other are merged, and each nested message is merged into the
      // existing value rather than replacing it.
      if (other.hasChoiceCount()) {
        mergeChoiceCount(other.getChoiceCount());
      }
      if (other.hasActiveRequestBias()) {
        mergeActiveRequestBias(other.getActiveRequestBias());
      }
      if (other.hasSlowStartConfig()) {
        mergeSlowStartConfig(other.getSlowStartConfig());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      // Signals the change even if no known field was present, since unknown fields may have been
      // merged.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so build never throws for an uninitialized message.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any bytes are consumed.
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
            // Reading into the field builder's nested builder means a field that appears twice in
            // the input is merged rather than replaced, as the wire format requires.
            case 10: {
              input.readMessage(
                  getChoiceCountFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getActiveRequestBiasFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getSlowStartConfigFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 26
            // Unrecognized tags, including a known field number with an unexpected wire type such
            // as tag 8 for field 1 as a varint, are kept as unknown fields; parseUnknownField
            // returns false only for an end-group tag.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException restores an IOException that was wrapped during reading, so callers
        // see the original stream failure.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing throws, so fields already read are kept and reported changed
        // before PARSER attaches the partial message to its exception.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Either this plain value or choiceCountBuilder_ holds the field, never both: once the field
     * builder exists, getChoiceCountFieldBuilder nulls this and all reads and writes go through
     * the builder.
     */
    private UInt32Value choiceCount_;
    private com.google.protobuf.SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> choiceCountBuilder_;
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     * @return Whether the choiceCount field is set.
     */
    public boolean hasChoiceCount() {
      // True whenever a field builder exists, even an untouched one: after getChoiceCountBuilder
      // on an empty builder, hasChoiceCount reports true although no value was set.
      return choiceCountBuilder_ != null || choiceCount_ != null;
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     * @return The choiceCount.
     */
    public UInt32Value getChoiceCount() {
      if (choiceCountBuilder_ == null) {
        return choiceCount_ == null ? UInt32Value.getDefaultInstance() : choiceCount_;
      } else {
        return choiceCountBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    public Builder setChoiceCount(UInt32Value value) {
      // The plain path rejects null here; with a field builder the message is handed to setMessage
      // instead.
      if (choiceCountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        choiceCount_ = value;
        onChanged();
      } else {
        choiceCountBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    public Builder setChoiceCount(
        UInt32Value.Builder builderForValue) {
      if (choiceCountBuilder_ == null) {
        // builderForValue is built at once, so later edits to it do not reach this builder.
        choiceCount_ = builderForValue.build();
        onChanged();
      } else {
        choiceCountBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    public Builder mergeChoiceCount(UInt32Value value) {
      if (choiceCountBuilder_ == null) {
        if (choiceCount_ != null) {
          // An existing value is merged with the argument into a new message; UInt32Value's merge
          // copies the argument's value only when nonzero, so merging 7 into 3 gives 7 while
          // merging 0 keeps 3.
          choiceCount_ =
            UInt32Value.newBuilder(choiceCount_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set, the argument is stored as it is, so hasChoiceCount becomes true even
          // for a default-valued argument.
          choiceCount_ = value;
        }
        onChanged();
      } else {
        choiceCountBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    public Builder clearChoiceCount() {
      // Dropping the field builder rather than clearing it detaches any builder handed out earlier
      // by getChoiceCountBuilder; edits made through it no longer reach this message.
      choiceCount_ = null;
      if (choiceCountBuilder_ == null) {
        onChanged();
      } else {
        choiceCountBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    public UInt32Value.Builder getChoiceCountBuilder() {
      // Switches the field into builder mode; from now on hasChoiceCount reports true and edits to
      // the returned builder show up in build.
      onChanged();
      return getChoiceCountFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    public UInt32ValueOrBuilder getChoiceCountOrBuilder() {
      if (choiceCountBuilder_ != null) {
        // Returns the live builder view, so the result reflects later edits instead of a snapshot.
        return choiceCountBuilder_.getMessageOrBuilder();
      } else {
        return choiceCount_ == null ?
            UInt32Value.getDefaultInstance() : choiceCount_;
      }
    }
    /**
     * <code>.google.protobuf.UInt32Value choice_count = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getChoiceCountFieldBuilder() {
      // Created lazily, seeded with the current value or the default instance;
      // getParentForChildren lets nested edits mark this builder changed, and isClean supplies its
      // starting state.
      if (choiceCountBuilder_ == null) {
        choiceCountBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getChoiceCount(),
                getParentForChildren(),
                isClean());
        // Nulling the plain value keeps one holder per field; every accessor now checks the field
        // builder first.
        choiceCount_ = null;
      }
      return choiceCountBuilder_;
    }

    /**
     * Holds active_request_bias under the same one-holder rule as choiceCount_: null once
     * activeRequestBiasBuilder_ exists.
     */
    private RuntimeDouble activeRequestBias_;
    private com.google.protobuf.SingleFieldBuilderV3<
        RuntimeDouble, RuntimeDouble.Builder, RuntimeDoubleOrBuilder> activeRequestBiasBuilder_;
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     * @return Whether the activeRequestBias field is set.
     */
    public boolean hasActiveRequestBias() {
      // Reports true whenever the field builder exists, even if nothing was set through it.
      return activeRequestBiasBuilder_ != null || activeRequestBias_ != null;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     * @return The activeRequestBias.
     */
    public RuntimeDouble getActiveRequestBias() {
      if (activeRequestBiasBuilder_ == null) {
        return activeRequestBias_ == null ? RuntimeDouble.getDefaultInstance() : activeRequestBias_;
      } else {
        return activeRequestBiasBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    public Builder setActiveRequestBias(RuntimeDouble value) {
      // Null is rejected only on the plain path; the field builder path hands the value to
      // setMessage.
      if (activeRequestBiasBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        activeRequestBias_ = value;
        onChanged();
      } else {
        activeRequestBiasBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    public Builder setActiveRequestBias(
        RuntimeDouble.Builder builderForValue) {
      if (activeRequestBiasBuilder_ == null) {
        // Built immediately, so later edits to builderForValue have no effect here.
        activeRequestBias_ = builderForValue.build();
        onChanged();
      } else {
        activeRequestBiasBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    public Builder mergeActiveRequestBias(RuntimeDouble value) {
      if (activeRequestBiasBuilder_ == null) {
        if (activeRequestBias_ != null) {
          // Merges the argument into a copy of the existing value; the stored message is replaced
          // by the merged result, not edited in place.
          activeRequestBias_ =
            RuntimeDouble.newBuilder(activeRequestBias_).mergeFrom(value).buildPartial();
        } else {
          activeRequestBias_ = value;
        }
        onChanged();
      } else {
        activeRequestBiasBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    public Builder clearActiveRequestBias() {
      // Both holders are dropped, so a RuntimeDouble.Builder obtained earlier stops affecting this
      // message.
      activeRequestBias_ = null;
      if (activeRequestBiasBuilder_ == null) {
        onChanged();
      } else {
        activeRequestBiasBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    public RuntimeDouble.Builder getActiveRequestBiasBuilder() {
      onChanged();
      // Switches the field into builder mode, which makes hasActiveRequestBias true from here on.
      return getActiveRequestBiasFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    public RuntimeDoubleOrBuilder getActiveRequestBiasOrBuilder() {
      if (activeRequestBiasBuilder_ != null) {
        return activeRequestBiasBuilder_.getMessageOrBuilder();
      } else {
        return activeRequestBias_ == null ?
            RuntimeDouble.getDefaultInstance() : activeRequestBias_;
      }
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeDouble active_request_bias = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        RuntimeDouble, RuntimeDouble.Builder, RuntimeDoubleOrBuilder>
        getActiveRequestBiasFieldBuilder() {
      // Seeded from getActiveRequestBias, so a set value carries over and an unset field starts
      // from RuntimeDouble's default instance.
      if (activeRequestBiasBuilder_ == null) {
        activeRequestBiasBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            RuntimeDouble, RuntimeDouble.Builder, RuntimeDoubleOrBuilder>(
                getActiveRequestBias(),
                getParentForChildren(),
                isClean());
        // Plain reference cleared so the field builder is the only holder.
        activeRequestBias_ = null;
      }
      return activeRequestBiasBuilder_;
    }

    /**
     * Holds slow_start_config under the same one-holder rule; null once slowStartConfigBuilder_
     * exists.
     */
    private io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig slowStartConfig_;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig, io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfigOrBuilder> slowStartConfigBuilder_;
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     * @return Whether the slowStartConfig field is set.
     */
    public boolean hasSlowStartConfig() {
      // True whenever the field builder exists, even if untouched.
      return slowStartConfigBuilder_ != null || slowStartConfig_ != null;
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     * @return The slowStartConfig.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig getSlowStartConfig() {
      if (slowStartConfigBuilder_ == null) {
        return slowStartConfig_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.getDefaultInstance() : slowStartConfig_;
      } else {
        return slowStartConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    public Builder setSlowStartConfig(io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig value) {
      // Null is rejected only on the plain path; with a field builder the value goes to
      // setMessage.
      if (slowStartConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        slowStartConfig_ = value;
        onChanged();
      } else {
        slowStartConfigBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    public Builder setSlowStartConfig(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.Builder builderForValue) {
      if (slowStartConfigBuilder_ == null) {
        // Built immediately, so later edits to builderForValue are not seen.
        slowStartConfig_ = builderForValue.build();
        onChanged();
      } else {
        slowStartConfigBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    public Builder mergeSlowStartConfig(io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig value) {
      if (slowStartConfigBuilder_ == null) {
        if (slowStartConfig_ != null) {
          // Merges the argument into a copy of the existing value and stores the merged result.
          slowStartConfig_ =
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.newBuilder(slowStartConfig_).mergeFrom(value).buildPartial();
        } else {
          slowStartConfig_ = value;
        }
        onChanged();
      } else {
        slowStartConfigBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    public Builder clearSlowStartConfig() {
      // Both holders are dropped, detaching any SlowStartConfig.Builder handed out earlier.
      slowStartConfig_ = null;
      if (slowStartConfigBuilder_ == null) {
        onChanged();
      } else {
        slowStartConfigBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.Builder getSlowStartConfigBuilder() {
      // Switches the field into builder mode, making hasSlowStartConfig true from here on.
      onChanged();
      return getSlowStartConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfigOrBuilder getSlowStartConfigOrBuilder() {
      if (slowStartConfigBuilder_ != null) {
        return slowStartConfigBuilder_.getMessageOrBuilder();
      } else {
        return slowStartConfig_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.getDefaultInstance() : slowStartConfig_;
      }
    }
    /**
     * <code>.envoy.config.cluster.v3.Cluster.SlowStartConfig slow_start_config = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig, io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfigOrBuilder>
        getSlowStartConfigFieldBuilder() {
      // Seeded from getSlowStartConfig, so an unset field starts from SlowStartConfig's default
      // instance.
      if (slowStartConfigBuilder_ == null) {
        slowStartConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig, io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfig.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster.SlowStartConfigOrBuilder>(
                getSlowStartConfig(),
                getParentForChildren(),
                isClean());
        // Plain reference cleared so the field builder is the only holder.
        slowStartConfig_ = null;
      }
      return slowStartConfigBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set; buildPartial carries it into the message, where
      // writeTo emits it after the known fields.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Adds to the unknown fields already held; mergeFrom(LeastRequest) uses this to carry over
      // the other message's extras.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest)
  private static final LeastRequest DEFAULT_INSTANCE;
  static {
    // Built with every field null; newBuilder, toBuilder and mergeFrom compare against this exact
    // instance by identity.
    DEFAULT_INSTANCE = new LeastRequest();
  }

  public static LeastRequest getDefaultInstance() {
    // Shared single instance; getters of unset fields in other messages return default instances
    // in the same way.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<LeastRequest>
      PARSER = new AbstractParser<LeastRequest>() {
    @Override
    public LeastRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder, so no state carries over between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On malformed input the exception carries whatever was read so far as a partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // An uninitialized-message failure is converted to a protocol error, again with the
        // partial message attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped as a protocol error with the partial message attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which would pass anyway since no field is
      // required.
      return builder.buildPartial();
    }
  };

  public static Parser<LeastRequest> parser() {
    // Returns the same shared parser that every parseFrom overload uses.
    return PARSER;
  }

  @Override
  public Parser<LeastRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public LeastRequest getDefaultInstanceForType() {
    // Returns the shared empty instance rather than a new message.
    return DEFAULT_INSTANCE;
  }

}
