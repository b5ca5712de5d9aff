/*
 * Holds one access-log configuration as an immutable protobuf message: a name string, an optional
 * AccessLogFilter, and a one-of slot carrying either a Struct (field 3) or an Any (field 4), plus
 * any unknown fields kept from parsing. Bytes enter through the shared PARSER, which fills a
 * Builder through its tag loop and returns buildPartial(). Code that composes a message in memory
 * goes through the same Builder, using its setters and merge methods. After first use the message
 * caches its name encoding, serialized size, hash and initialization result. The Builder keeps
 * each nested value as a plain message until a sub-builder is requested, after which a
 * SingleFieldBuilderV3 holds it and takes precedence; ConfigTypeCase gives the one-of's numeric
 * case, shared by both classes, a name.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Once built, only the caches below and the lazy String/ByteString swap of name_ change; every
 * field is filled in by Builder.buildPartial.
 */
public final class AccessLog extends GeneratedMessageV3 implements AccessLogOrBuilder {
    /**
     * Field numbers as used in wire tags; for these length-delimited fields tag = number << 3 | 2,
     * so field 3 gives the 26 matched in Builder.mergeFrom.
     */
    public static final int CONFIG_FIELD_NUMBER = 3;
    public static final int FILTER_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TYPED_CONFIG_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message whose name is "" and nothing else set; newBuilder(),
     * getDefaultInstance() and the getters' fallbacks all return this one object, so the identity
     * checks against it in mergeFrom and toBuilder are meaningful.
     */
    private static final AccessLog DEFAULT_INSTANCE = new AccessLog();
    /**
     * Parses by merging into a fresh Builder and returning buildPartial().
     */
    private static final Parser<AccessLog> PARSER = new AbstractParser<AccessLog>() {
        public AccessLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = AccessLog.newBuilder();

            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches the fields read so far so a caller can inspect the
                // partial message; a plain IOException is wrapped so only
                // InvalidProtocolBufferException leaves this method.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // No initialization check here; this message has no required fields, so isInitialized
            // is always true anyway.
            return builder.buildPartial();
        }
    };
    /**
     * Holds the one-of value: a Struct when configTypeCase_ is 3, an Any when it is 4, null when
     * 0.
     */
    private Object configType_;
    /**
     * Always 0, 3 or 4, matching the ConfigTypeCase numbers; it decides how configType_ is cast
     * everywhere below.
     */
    private int configTypeCase_ = 0;
    /**
     * null means the filter is absent; hasFilter reports that and getFilter substitutes the
     * default instance.
     */
    private AccessLogFilter filter_;
    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Either a String or a UTF-8 ByteString; getName and getNameBytes swap it to the form last
     * requested and store it back, and volatile makes the swapped reference visible to other
     * threads.
     */
    private volatile Object name_;

    /**
     * Used for DEFAULT_INSTANCE and newInstance; all other fields keep Java defaults, so
     * configTypeCase_ is 0 and filter_ is null.
     */
    private AccessLog() {
        name_ = "";
    }

    /**
     * Used by buildPartial, which then copies each field in by hand; the base constructor takes
     * the builder's unknown fields.
     */
    private AccessLog(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static AccessLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AccesslogProto.internal_static_envoy_config_filter_accesslog_v2_AccessLog_descriptor;
    }

    public static Builder newBuilder() {
        // Gives a fresh empty builder, because toBuilder skips merging for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AccessLog prototype) {
        // Copies every field prototype sets through mergeFrom(AccessLog); fields left at their
        // default in prototype stay default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static AccessLog parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream; returns null when the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AccessLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The byte-array, ByteString and ByteBuffer variants throw InvalidProtocolBufferException on
     * malformed data, while the stream variants rethrow an underlying IOException unwrapped.
     */
    public static AccessLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccessLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccessLog parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AccessLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AccessLog parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AccessLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AccessLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccessLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccessLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccessLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<AccessLog> parser() {
        return PARSER;
    }

    /**
     * Compares by content: name, filter presence and value, active one-of case and its payload,
     * then unknown fields; objects of other types go to the base class, which compares through
     * descriptors.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AccessLog)) {
            return super.equals(obj);
        } else {
            AccessLog other = (AccessLog) obj;
            if (!this.getName().equals(other.getName())) {
                return false;
            } else if (this.hasFilter() != other.hasFilter()) {
                return false;
            } else if (this.hasFilter() && !this.getFilter().equals(other.getFilter())) {
                return false;
            } else if (!this.getConfigTypeCase().equals(other.getConfigTypeCase())) {
                return false;
            } else {
                switch (this.configTypeCase_) {
                    case 3:
                        if (!this.getConfig().equals(other.getConfig())) {
                            return false;
                        }
                        break;
                    case 4:
                        if (!this.getTypedConfig().equals(other.getTypedConfig())) {
                            return false;
                        }
                }

                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }
    }

    @Deprecated
    public Struct getConfig() {
        // Falls back to the default Struct when the one-of holds an Any or nothing, so the result
        // is never null; hasConfig tells unset from empty.
        return this.configTypeCase_ == 3 ? (Struct) this.configType_ : Struct.getDefaultInstance();
    }

    @Deprecated
    public StructOrBuilder getConfigOrBuilder() {
        return this.configTypeCase_ == 3 ? (Struct) this.configType_ : Struct.getDefaultInstance();
    }

    public ConfigTypeCase getConfigTypeCase() {
        // forNumber gives null only for numbers other than 0, 3 and 4, none of which code here
        // stores.
        return ConfigTypeCase.forNumber(this.configTypeCase_);
    }

    public AccessLog getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public AccessLogFilter getFilter() {
        return this.filter_ == null ? AccessLogFilter.getDefaultInstance() : this.filter_;
    }

    public AccessLogFilterOrBuilder getFilterOrBuilder() {
        return this.getFilter();
    }

    /**
     * Decodes once: if parsing left a ByteString, it is converted to a String and stored back so
     * later calls return it directly.
     */
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }
    }

    /**
     * Mirror of getName: encodes the String once and caches the ByteString; writeTo and
     * getSerializedSize accept either form.
     */
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public Parser<AccessLog> getParserForType() {
        return PARSER;
    }

    /**
     * Cached in memoizedSize with -1 as not yet computed; the checks here must match writeTo field
     * for field, or length prefixes written by enclosing messages will be wrong. Example: name
     * "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // An empty name is treated as unset and costs nothing.
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                size += GeneratedMessageV3.computeStringSize(1, this.name_);
            }

            if (this.filter_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getFilter());
            }

            // At most one of these two blocks adds anything, since configTypeCase_ holds a single
            // value.
            if (this.configTypeCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (Struct) this.configType_);
            }

            if (this.configTypeCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (Any) this.configType_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public Any getTypedConfig() {
        if (this.configTypeCase_ == 4) {
            return (Any) this.configType_;
        } else {
            return Any.getDefaultInstance();
        }
    }

    public AnyOrBuilder getTypedConfigOrBuilder() {
        if (this.configTypeCase_ == 4) {
            return (Any) this.configType_;
        } else {
            return Any.getDefaultInstance();
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Deprecated
    public boolean hasConfig() {
        return this.configTypeCase_ == 3;
    }

    public boolean hasFilter() {
        return this.filter_ != null;
    }

    public boolean hasTypedConfig() {
        return this.configTypeCase_ == 4;
    }

    /**
     * Cached in memoizedHashCode with 0 as not yet computed; mixes in the descriptor, then each
     * present field as 37*hash+number followed by 53*hash+value hash, covering the same parts
     * equals compares so equal messages hash alike.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // The name is always mixed in, even when empty, just as equals always compares it.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getName().hashCode();
            if (this.hasFilter()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getFilter().hashCode();
            }

            switch (this.configTypeCase_) {
                case 3:
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getConfig().hashCode();
                    break;
                case 4:
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getTypedConfig().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccesslogProto.internal_static_envoy_config_filter_accesslog_v2_AccessLog_fieldAccessorTable.ensureFieldAccessorsInitialized(AccessLog.class, Builder.class);
    }

    /**
     * No field is checked, so the first call caches 1 and returns true.
     */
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

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is nested inside another builder; the parent receives this
        // builder's change notifications.
        return new Builder(parent);
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AccessLog();
    }

    public Builder toBuilder() {
        // The shared default has nothing set, so merging it would be a no-op.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Writes fields in number order 1 to 4, skipping an empty name, an absent filter and the
     * inactive one-of member, then re-emits unknown fields kept from parsing so they survive a
     * round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            GeneratedMessageV3.writeString(output, 1, this.name_);
        }

        if (this.filter_ != null) {
            output.writeMessage(2, this.getFilter());
        }

        if (this.configTypeCase_ == 3) {
            output.writeMessage(3, (Struct) this.configType_);
        }

        if (this.configTypeCase_ == 4) {
            output.writeMessage(4, (Any) this.configType_);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Mutable counterpart: setters, merges and the tag loop in mergeFrom change its fields, and
     * buildPartial copies them into a new AccessLog; each nested value moves into a
     * SingleFieldBuilderV3 once a sub-builder for it is requested.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AccessLogOrBuilder {
        private int configTypeCase_ = 0;
        private Object configType_;
        /**
         * Created lazily by getConfigFieldBuilder; once present it holds the Struct whenever the
         * case is 3, in place of configType_.
         */
        private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> configBuilder_;
        /**
         * Created lazily by getTypedConfigFieldBuilder; once present it holds the Any whenever the
         * case is 4.
         */
        private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> typedConfigBuilder_;
        /**
         * String or ByteString like the message's name_; buildPartial passes whichever form it
         * holds straight through.
         */
        private Object name_ = "";
        private AccessLogFilter filter_;
        /**
         * When non-null it owns the filter value and filter_ stays null.
         */
        private SingleFieldBuilderV3<AccessLogFilter, AccessLogFilter.Builder, AccessLogFilterOrBuilder> filterBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Moves the current Struct, or an empty one if the one-of held something else, into a new
         * sub-builder, nulls configType_ and selects case 3. So calling it switches the one-of to
         * config: with typed config active and no config sub-builder yet, the Any in configType_
         * is replaced by an empty Struct.
         */
        private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> getConfigFieldBuilder() {
            if (this.configBuilder_ == null) {
                if (this.configTypeCase_ != 3) {
                    this.configType_ = Struct.getDefaultInstance();
                }

                this.configBuilder_ = new SingleFieldBuilderV3((Struct) this.configType_, this.getParentForChildren(), this.isClean());
                this.configType_ = null;
            }

            this.configTypeCase_ = 3;
            this.onChanged();
            return this.configBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AccesslogProto.internal_static_envoy_config_filter_accesslog_v2_AccessLog_descriptor;
        }

        private SingleFieldBuilderV3<AccessLogFilter, AccessLogFilter.Builder, AccessLogFilterOrBuilder> getFilterFieldBuilder() {
            if (this.filterBuilder_ == null) {
                // Seeds with getFilter(), the default instance when unset; from then on hasFilter
                // reports true even if nothing is edited.
                this.filterBuilder_ = new SingleFieldBuilderV3(this.getFilter(), this.getParentForChildren(), this.isClean());
                this.filter_ = null;
            }

            return this.filterBuilder_;
        }

        /**
         * Same steps as getConfigFieldBuilder for the Any member: requesting it selects typed
         * config and discards a Struct held in configType_.
         */
        private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getTypedConfigFieldBuilder() {
            if (this.typedConfigBuilder_ == null) {
                if (this.configTypeCase_ != 4) {
                    this.configType_ = Any.getDefaultInstance();
                }

                this.typedConfigBuilder_ = new SingleFieldBuilderV3((Any) this.configType_, this.getParentForChildren(), this.isClean());
                this.configType_ = null;
            }

            this.configTypeCase_ = 4;
            this.onChanged();
            return this.typedConfigBuilder_;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Same as buildPartial plus an initialization check that passes for every state of this
         * type.
         */
        public AccessLog build() {
            AccessLog result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies state into a new message without validation. Each nested value comes from its
         * sub-builder when one exists, otherwise from the plain field; for the one-of only the
         * member matching configTypeCase_ is copied, so a sub-builder left over for the other
         * member has no effect.
         */
        public AccessLog buildPartial() {
            AccessLog result = new AccessLog(this);
            result.name_ = this.name_;
            result.filter_ = this.filterBuilder_ == null ? this.filter_ : (AccessLogFilter) this.filterBuilder_.build();
            if (this.configTypeCase_ == 3) {
                result.configType_ = this.configBuilder_ == null ? this.configType_ : (Struct) this.configBuilder_.build();
            }

            if (this.configTypeCase_ == 4) {
                result.configType_ = this.typedConfigBuilder_ == null ? this.configType_ : (Any) this.typedConfigBuilder_.build();
            }

            result.configTypeCase_ = this.configTypeCase_;
            this.onBuilt();
            return result;
        }

        /**
         * Resets to the empty state; the filter sub-builder is dropped, while existing one-of
         * sub-builders are emptied but kept, so a later get*Builder call reuses them.
         */
        public Builder clear() {
            super.clear();
            this.name_ = "";
            if (this.filterBuilder_ == null) {
                this.filter_ = null;
            } else {
                this.filter_ = null;
                this.filterBuilder_ = null;
            }

            if (this.configBuilder_ != null) {
                this.configBuilder_.clear();
            }

            if (this.typedConfigBuilder_ != null) {
                this.typedConfigBuilder_.clear();
            }

            this.configTypeCase_ = 0;
            this.configType_ = null;
            return this;
        }

        @Deprecated
        public Builder clearConfig() {
            // Only unsets the one-of when config is the active member; with a sub-builder present
            // it also empties that sub-builder whatever the case.
            if (this.configBuilder_ == null) {
                if (this.configTypeCase_ == 3) {
                    this.configTypeCase_ = 0;
                    this.configType_ = null;
                    this.onChanged();
                }
            } else {
                if (this.configTypeCase_ == 3) {
                    this.configTypeCase_ = 0;
                    this.configType_ = null;
                }

                this.configBuilder_.clear();
            }

            return this;
        }

        /**
         * Unsets whichever member is active but leaves one-of sub-builders in place; buildPartial
         * reads them only for a matching case, so they stay inert until that case is selected
         * again.
         */
        public Builder clearConfigType() {
            this.configTypeCase_ = 0;
            this.configType_ = null;
            this.onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearFilter() {
            // Dropping filterBuilder_ disconnects any AccessLogFilter.Builder handed out earlier,
            // so later edits to it no longer reach this builder.
            if (this.filterBuilder_ == null) {
                this.filter_ = null;
                this.onChanged();
            } else {
                this.filter_ = null;
                this.filterBuilder_ = null;
            }

            return this;
        }

        public Builder clearName() {
            // Resets to the default instance's name, the empty string.
            this.name_ = AccessLog.getDefaultInstance().getName();
            this.onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder clearTypedConfig() {
            // Same pattern as clearConfig, for the Any member and case 4.
            if (this.typedConfigBuilder_ == null) {
                if (this.configTypeCase_ == 4) {
                    this.configTypeCase_ = 0;
                    this.configType_ = null;
                    this.onChanged();
                }
            } else {
                if (this.configTypeCase_ == 4) {
                    this.configTypeCase_ = 0;
                    this.configType_ = null;
                }

                this.typedConfigBuilder_.clear();
            }

            return this;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        @Deprecated
        public Struct getConfig() {
            // Reads through the sub-builder when present; either way a non-config case yields the
            // default Struct.
            if (this.configBuilder_ == null) {
                return this.configTypeCase_ == 3 ? (Struct) this.configType_ : Struct.getDefaultInstance();
            } else {
                return this.configTypeCase_ == 3 ? (Struct) this.configBuilder_.getMessage() : Struct.getDefaultInstance();
            }
        }

        @Deprecated
        public Struct.Builder getConfigBuilder() {
            // Selects config as the active member as a side effect; see getConfigFieldBuilder.
            return (Struct.Builder) this.getConfigFieldBuilder().getBuilder();
        }

        @Deprecated
        public StructOrBuilder getConfigOrBuilder() {
            // Returns the live sub-builder view when one exists, so reads see pending edits
            // without building a message.
            if (this.configTypeCase_ == 3 && this.configBuilder_ != null) {
                return (StructOrBuilder) this.configBuilder_.getMessageOrBuilder();
            } else {
                return this.configTypeCase_ == 3 ? (Struct) this.configType_ : Struct.getDefaultInstance();
            }
        }

        public ConfigTypeCase getConfigTypeCase() {
            return ConfigTypeCase.forNumber(this.configTypeCase_);
        }

        public AccessLog getDefaultInstanceForType() {
            return AccessLog.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AccesslogProto.internal_static_envoy_config_filter_accesslog_v2_AccessLog_descriptor;
        }

        public AccessLogFilter getFilter() {
            if (this.filterBuilder_ == null) {
                return this.filter_ == null ? AccessLogFilter.getDefaultInstance() : this.filter_;
            } else {
                return (AccessLogFilter) this.filterBuilder_.getMessage();
            }
        }

        public AccessLogFilter.Builder getFilterBuilder() {
            // The change is signalled before the mutable builder is handed out, since the caller
            // may edit it directly.
            this.onChanged();
            return (AccessLogFilter.Builder) this.getFilterFieldBuilder().getBuilder();
        }

        public AccessLogFilterOrBuilder getFilterOrBuilder() {
            if (this.filterBuilder_ != null) {
                return (AccessLogFilterOrBuilder) this.filterBuilder_.getMessageOrBuilder();
            } else {
                return this.filter_ == null ? AccessLogFilter.getDefaultInstance() : this.filter_;
            }
        }

        /**
         * Same lazy decode-and-store as the message's getName.
         */
        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Any getTypedConfig() {
            if (this.typedConfigBuilder_ == null) {
                return this.configTypeCase_ == 4 ? (Any) this.configType_ : Any.getDefaultInstance();
            } else {
                return this.configTypeCase_ == 4 ? (Any) this.typedConfigBuilder_.getMessage() : Any.getDefaultInstance();
            }
        }

        public Any.Builder getTypedConfigBuilder() {
            // Like getConfigBuilder, this selects typed config as the active member.
            return (Any.Builder) this.getTypedConfigFieldBuilder().getBuilder();
        }

        public AnyOrBuilder getTypedConfigOrBuilder() {
            if (this.configTypeCase_ == 4 && this.typedConfigBuilder_ != null) {
                return (AnyOrBuilder) this.typedConfigBuilder_.getMessageOrBuilder();
            } else {
                return this.configTypeCase_ == 4 ? (Any) this.configType_ : Any.getDefaultInstance();
            }
        }

        @Deprecated
        public boolean hasConfig() {
            return this.configTypeCase_ == 3;
        }

        public boolean hasFilter() {
            // Counts an existing sub-builder as presence, so a filter is reported set after
            // getFilterBuilder even if left empty.
            return this.filterBuilder_ != null || this.filter_ != null;
        }

        public boolean hasTypedConfig() {
            return this.configTypeCase_ == 4;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AccesslogProto.internal_static_envoy_config_filter_accesslog_v2_AccessLog_fieldAccessorTable.ensureFieldAccessorsInitialized(AccessLog.class, Builder.class);
        }

        public final boolean isInitialized() {
            // No required fields, so any state can be built.
            return true;
        }

        @Deprecated
        public Builder mergeConfig(Struct value) {
            if (this.configBuilder_ == null) {
                if (this.configTypeCase_ == 3 && this.configType_ != Struct.getDefaultInstance()) {
                    this.configType_ = Struct.newBuilder((Struct) this.configType_).mergeFrom(value).buildPartial();
                } else {
                    this.configType_ = value;
                }

                this.onChanged();
            } else if (this.configTypeCase_ == 3) {
                this.configBuilder_.mergeFrom(value);
            } else {
                this.configBuilder_.setMessage(value);
            }

            this.configTypeCase_ = 3;
            return this;
        }

        /**
         * Merges into an existing filter or adopts value when none is set; nested fields follow
         * AccessLogFilter's own merge rules.
         */
        public Builder mergeFilter(AccessLogFilter value) {
            if (this.filterBuilder_ == null) {
                if (this.filter_ != null) {
                    this.filter_ = AccessLogFilter.newBuilder(this.filter_).mergeFrom(value).buildPartial();
                } else {
                    this.filter_ = value;
                }

                this.onChanged();
            } else {
                this.filterBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Reads tags until tag 0 at end of input or until parseUnknownField returns false. Each
         * known tag is number << 3 | 2: 10 name, 18 filter, 26 config, 34 typed config. Repeated
         * message fields merge into what was read before, a repeated name replaces it, and the
         * last one-of member read wins because each read switches the case.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry throws NullPointerException before anything is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Invalid UTF-8 in the name makes this read throw.
                                this.name_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                // Reading into the sub-builder means two filter records in one
                                // input combine rather than the second replacing the first.
                                input.readMessage(this.getFilterFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            case 26:
                                input.readMessage(this.getConfigFieldBuilder().getBuilder(), extensionRegistry);
                                this.configTypeCase_ = 3;
                                break;
                            case 34:
                                input.readMessage(this.getTypedConfigFieldBuilder().getBuilder(), extensionRegistry);
                                this.configTypeCase_ = 4;
                                break;
                            default:
                                // Fields with other numbers are kept in the unknown-field set so
                                // writeTo can re-emit them.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A plain IOException that was wrapped during parsing propagates as that
                    // IOException.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent builder still learns of fields merged
                    // before the error.
                    this.onChanged();
                }

                return this;
            }
        }

        public Builder mergeFrom(Message other) {
            // AccessLog gets the typed merge; any other message type goes through the base class's
            // descriptor-driven merge.
            if (other instanceof AccessLog) {
                return this.mergeFrom((AccessLog) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges only what other sets: a nonempty name replaces, a present filter merges, the
         * active one-of member merges or replaces a different member held here, and unknown fields
         * are merged in; the shared default returns at once.
         */
        public Builder mergeFrom(AccessLog other) {
            if (other == AccessLog.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getName().isEmpty()) {
                    // Copies the raw String or ByteString form, so no conversion happens here.
                    this.name_ = other.name_;
                    this.onChanged();
                }

                if (other.hasFilter()) {
                    this.mergeFilter(other.getFilter());
                }

                switch (other.getConfigTypeCase()) {
                    case CONFIG:
                        this.mergeConfig(other.getConfig());
                        break;
                    case TYPED_CONFIG:
                        this.mergeTypedConfig(other.getTypedConfig());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * Same rules as mergeConfig for the Any member; merging two Any values keeps the later
         * non-empty type URL and value, since both are scalar fields.
         */
        public Builder mergeTypedConfig(Any value) {
            if (this.typedConfigBuilder_ == null) {
                if (this.configTypeCase_ == 4 && this.configType_ != Any.getDefaultInstance()) {
                    this.configType_ = Any.newBuilder((Any) this.configType_).mergeFrom(value).buildPartial();
                } else {
                    this.configType_ = value;
                }

                this.onChanged();
            } else if (this.configTypeCase_ == 4) {
                this.typedConfigBuilder_.mergeFrom(value);
            } else {
                this.typedConfigBuilder_.setMessage(value);
            }

            this.configTypeCase_ = 4;
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        @Deprecated
        public Builder setConfig(Struct.Builder builderForValue) {
            if (this.configBuilder_ == null) {
                this.configType_ = builderForValue.build();
                this.onChanged();
            } else {
                this.configBuilder_.setMessage(builderForValue.build());
            }

            this.configTypeCase_ = 3;
            return this;
        }

        @Deprecated
        public Builder setConfig(Struct value) {
            // Replaces whatever the one-of held and selects config.
            if (this.configBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.configType_ = value;
                this.onChanged();
            } else {
                this.configBuilder_.setMessage(value);
            }

            this.configTypeCase_ = 3;
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder setFilter(AccessLogFilter.Builder builderForValue) {
            // Builds the given builder at once; the snapshot, not the builder, is stored.
            if (this.filterBuilder_ == null) {
                this.filter_ = builderForValue.build();
                this.onChanged();
            } else {
                this.filterBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setFilter(AccessLogFilter value) {
            if (this.filterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.filter_ = value;
                this.onChanged();
            } else {
                this.filterBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The empty string is allowed and means unset: writeTo then omits field 1.
         */
        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.name_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Checks UTF-8 first, so an invalid byte sequence is rejected here with an
         * IllegalArgumentException instead of failing later on decoding.
         */
        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder setTypedConfig(Any.Builder builderForValue) {
            // Builds the given builder at once and selects typed config, dropping any Struct held
            // in configType_.
            if (this.typedConfigBuilder_ == null) {
                this.configType_ = builderForValue.build();
                this.onChanged();
            } else {
                this.typedConfigBuilder_.setMessage(builderForValue.build());
            }

            this.configTypeCase_ = 4;
            return this;
        }

        public Builder setTypedConfig(Any value) {
            // Replaces whatever the one-of held and selects typed config.
            if (this.typedConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.configType_ = value;
                this.onChanged();
            } else {
                this.typedConfigBuilder_.setMessage(value);
            }

            this.configTypeCase_ = 4;
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }
    }

    /**
     * Names the one-of's active member; the numbers equal the field numbers, with 0 for none set.
     */
    public static enum ConfigTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        @Deprecated
        CONFIG(3),
        TYPED_CONFIG(4),
        CONFIGTYPE_NOT_SET(0);

        private final int value;

        private ConfigTypeCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ConfigTypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 3 or 4 rather than throwing.
         */
        public static ConfigTypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return CONFIGTYPE_NOT_SET;
                case 3:
                    return CONFIG;
                case 4:
                    return TYPED_CONFIG;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
