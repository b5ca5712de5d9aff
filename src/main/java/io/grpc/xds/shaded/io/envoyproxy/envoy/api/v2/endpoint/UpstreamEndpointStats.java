/*
 * Holds one endpoint's load-report counters as an immutable protobuf message: an optional address,
 * an optional metadata Struct, four uint64 request counts and an ordered list of per-metric stats.
 * Instances come only from the nested Builder. The Builder keeps plain values until a nested
 * builder is asked for, then hands each field to a field builder; buildPartial copies whichever
 * form is live into a new message and freezes the list. Parsing runs from the static parse methods
 * through PARSER into Builder.mergeFrom(CodedInputStream), which reads tags until input ends.
 * Serialization writes fields in field-number order, skipping unset messages and zero counts, and
 * size and hash are cached because a built message does not change.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;


import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.AddressOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only once built: every field is assigned in Builder.buildPartial and nothing here writes
 * them afterward, which is what lets getSerializedSize, hashCode and isInitialized cache their
 * results in instance fields.
 */
public final class UpstreamEndpointStats extends GeneratedMessageV3 implements UpstreamEndpointStatsOrBuilder {
    /**
     * Each tag that Builder.mergeFrom matches is the field number shifted left three bits plus the
     * wire type. For example, load_metric_stats is field 5 and length-delimited (type 2), so its
     * tag is 5*8+2 = 42. total_issued_requests is field 7 and a varint (type 0), so its tag is
     * 7*8+0 = 56.
     */
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int LOAD_METRIC_STATS_FIELD_NUMBER = 5;
    public static final int METADATA_FIELD_NUMBER = 6;
    public static final int TOTAL_ERROR_REQUESTS_FIELD_NUMBER = 4;
    public static final int TOTAL_ISSUED_REQUESTS_FIELD_NUMBER = 7;
    public static final int TOTAL_REQUESTS_IN_PROGRESS_FIELD_NUMBER = 3;
    public static final int TOTAL_SUCCESSFUL_REQUESTS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message. toBuilder and Builder.mergeFrom compare against it by identity so they
     * can skip copying or merging when there is nothing to take.
     */
    private static final UpstreamEndpointStats DEFAULT_INSTANCE = new UpstreamEndpointStats();
    /**
     * Assigned in the static block at the end of the class. Every static parse method goes through
     * this one instance.
     */
    private static final Parser<UpstreamEndpointStats> PARSER;
    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 1 means known to be
     * initialized, 0 means known not to be.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * <pre>
     * Address identifying the endpoint.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address address = 1;</code>
     */
    private Address address_;
    /**
     * <pre>
     * Opaque and implementation dependent metadata of the endpoint.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 6;</code>
     */
    private Struct metadata_;
    /**
     * <pre>
     * The total number of requests successfully completed by the endpoint.
     * </pre>
     *
     * <code>uint64 total_successful_requests = 2;</code>
     */
    private long totalSuccessfulRequests_;
    /**
     * <pre>
     * The total number of unfinished requests
     * </pre>
     *
     * <code>uint64 total_requests_in_progress = 3;</code>
     */
    private long totalRequestsInProgress_;
    /**
     * <pre>
     * The total number of requests that failed due to errors at the endpoint.
     * </pre>
     *
     * <code>uint64 total_error_requests = 4;</code>
     */
    private long totalErrorRequests_;
    /**
     * <pre>
     * The total number of requests that were issued to this endpoint.
     * </pre>
     *
     * <code>uint64 total_issued_requests = 7;</code>
     */
    private long totalIssuedRequests_;
    /**
     * <pre>
     * Stats for multi-dimensional load balancing.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.endpoint.EndpointLoadMetricStats load_metric_stats = 5;</code>
     */
    private List<EndpointLoadMetricStats> loadMetricStats_;
    /**
     * Used only by Builder.buildPartial. That method assigns every field on the new instance right
     * after this returns, so the fields start out as Java defaults until then.
     */
    private UpstreamEndpointStats(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Builds the empty state used for DEFAULT_INSTANCE and newInstance. The address and metadata
     * stay null, which the has-methods read as unset, and the counts stay zero.
     */
    private UpstreamEndpointStats() {
        loadMetricStats_ = Collections.<EndpointLoadMetricStats>emptyList();
    }

    public static UpstreamEndpointStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_descriptor;
    }

    /**
     * toBuilder sees that the receiver is DEFAULT_INSTANCE and returns a fresh empty Builder, so
     * no merge work is done here.
     */
    public static UpstreamEndpointStats.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges in the given message. Message fields are merged,
     * nonzero counts are copied and the list elements are appended, which for an empty builder
     * amounts to a copy.
     */
    public static UpstreamEndpointStats.Builder newBuilder(UpstreamEndpointStats upstreamEndpointStats) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(upstreamEndpointStats);
    }

    /**
     * Reads a length prefix and then exactly that many bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static UpstreamEndpointStats parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static UpstreamEndpointStats parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Byte-source overloads call PARSER directly and report malformed input as
     * InvalidProtocolBufferException. The stream overloads go through parseWithIOException so that
     * plain I/O failures surface as IOException.
     */
    public static UpstreamEndpointStats parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpstreamEndpointStats parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpstreamEndpointStats parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static UpstreamEndpointStats parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static UpstreamEndpointStats parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static UpstreamEndpointStats parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static UpstreamEndpointStats parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static UpstreamEndpointStats parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static UpstreamEndpointStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpstreamEndpointStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    /**
     * Exposes the same PARSER that the static parse methods use, for callers that work with Parser
     * generically.
     */
    public static Parser<UpstreamEndpointStats> parser() {
        return PARSER;
    }

    /**
     * Gives the superclass a way to create a blank instance without reaching the private
     * constructor.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new UpstreamEndpointStats();
    }

    /**
     * Any other message type falls back to the superclass comparison. For this type, fields are
     * compared one by one and the method stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpstreamEndpointStats)) {
            return super.equals(obj);
        }
        UpstreamEndpointStats upstreamEndpointStats = (UpstreamEndpointStats) obj;
        // Presence is compared before value. An unset address and an explicitly set default
        // Address therefore compare unequal, even though getAddress returns an equal object for
        // both.
        if (hasAddress() != upstreamEndpointStats.hasAddress()) {
            return false;
        }
        if (hasAddress() && !getAddress().equals(upstreamEndpointStats.getAddress())) {
            return false;
        }
        if (hasMetadata() != upstreamEndpointStats.hasMetadata()) {
            return false;
        }
        if (hasMetadata() && !getMetadata().equals(upstreamEndpointStats.getMetadata())) {
            return false;
        }
        // Counts have no presence state, so zero and unset compare equal. The list is compared
        // element by element in order. Unknown fields count too, so two messages with identical
        // known fields but different unrecognized bytes are unequal.
        return getTotalSuccessfulRequests() == upstreamEndpointStats.getTotalSuccessfulRequests() && getTotalRequestsInProgress() == upstreamEndpointStats.getTotalRequestsInProgress() && getTotalErrorRequests() == upstreamEndpointStats.getTotalErrorRequests() && getTotalIssuedRequests() == upstreamEndpointStats.getTotalIssuedRequests() && getLoadMetricStatsList().equals(upstreamEndpointStats.getLoadMetricStatsList()) && getUnknownFields().equals(upstreamEndpointStats.getUnknownFields());
    }

    /**
     * <pre>
     * Address identifying the endpoint.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address address = 1;</code>
     */
    public Address getAddress() {
        // A null field means the address was never set. Callers get the shared default Address
        // instead of null and can read from it without checking.
        Address address = this.address_;
        return address == null ? Address.getDefaultInstance() : address;
    }

    /**
     * <pre>
     * Address identifying the endpoint.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address address = 1;</code>
     */
    public AddressOrBuilder getAddressOrBuilder() {
        // An immutable message has no live builder, so the message itself serves as the read view.
        return getAddress();
    }

    public UpstreamEndpointStats getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * Stats for multi-dimensional load balancing.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.endpoint.EndpointLoadMetricStats load_metric_stats = 5;</code>
     */
    public EndpointLoadMetricStats getLoadMetricStats(int i) {
        // Goes straight to List.get, so an index outside 0 to count-1 throws
        // IndexOutOfBoundsException.
        return this.loadMetricStats_.get(i);
    }

    /**
     * <pre>
     * Stats for multi-dimensional load balancing.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.endpoint.EndpointLoadMetricStats load_metric_stats = 5;</code>
     */
    public int getLoadMetricStatsCount() {
        return this.loadMetricStats_.size();
    }

    /**
     * <pre>
     * Stats for multi-dimensional load balancing.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.endpoint.EndpointLoadMetricStats load_metric_stats = 5;</code>
     */
    public List<EndpointLoadMetricStats> getLoadMetricStatsList() {
        // Returns the stored list itself, not a copy. It is the list that Builder.buildPartial
        // placed here when the message was built.
        return this.loadMetricStats_;
    }

    /**
     * <pre>
     * Stats for multi-dimensional load balancing.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.endpoint.EndpointLoadMetricStats load_metric_stats = 5;</code>
     */
    public EndpointLoadMetricStatsOrBuilder getLoadMetricStatsOrBuilder(int i) {
        return this.loadMetricStats_.get(i);
    }

    /**
     * <pre>
     * Stats for multi-dimensional load balancing.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.endpoint.EndpointLoadMetricStats load_metric_stats = 5;</code>
     */
    public List<? extends EndpointLoadMetricStatsOrBuilder> getLoadMetricStatsOrBuilderList() {
        return this.loadMetricStats_;
    }

    /**
     * <pre>
     * Opaque and implementation dependent metadata of the endpoint.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 6;</code>
     */
    public Struct getMetadata() {
        Struct struct = this.metadata_;
        return struct == null ? Struct.getDefaultInstance() : struct;
    }

    /**
     * <pre>
     * Opaque and implementation dependent metadata of the endpoint.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 6;</code>
     */
    public StructOrBuilder getMetadataOrBuilder() {
        return getMetadata();
    }

    public Parser<UpstreamEndpointStats> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize holds -1 until the first computation. After that the cached total is returned,
     * which is sound because the fields never change.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Counted only when set. computeMessageSize covers the tag byte, the length varint and the
        // nested body, so an empty Address still costs 2 bytes.
        int computeMessageSize = this.address_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getAddress()) : 0;
        long totalSuccessfulRequests = this.totalSuccessfulRequests_;
        // Zero counts are left off the wire entirely. A uint64 is held in a Java long, so values
        // above Long.MAX_VALUE appear negative but are still nonzero and are sized as a 10-byte
        // varint. For example, 300 takes 1 tag byte plus 2 varint bytes, 3 in all.
        if (totalSuccessfulRequests != 0) {
            computeMessageSize += CodedOutputStream.computeUInt64Size(2, totalSuccessfulRequests);
        }
        long totalRequestsInProgress = this.totalRequestsInProgress_;
        if (totalRequestsInProgress != 0) {
            computeMessageSize += CodedOutputStream.computeUInt64Size(3, totalRequestsInProgress);
        }
        long totalErrorRequests = this.totalErrorRequests_;
        if (totalErrorRequests != 0) {
            computeMessageSize += CodedOutputStream.computeUInt64Size(4, totalErrorRequests);
        }
        // Each element becomes its own tagged, length-prefixed record, so an empty list adds
        // nothing and three elements add three records.
        for (int i = 0; i < this.loadMetricStats_.size(); i++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(5, this.loadMetricStats_.get(i));
        }
        if (this.metadata_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(6, getMetadata());
        }
        long totalIssuedRequests = this.totalIssuedRequests_;
        if (totalIssuedRequests != 0) {
            computeMessageSize += CodedOutputStream.computeUInt64Size(7, totalIssuedRequests);
        }
        // Unknown fields kept from parsing are added to the size so that re-serializing the
        // message preserves them byte for byte.
        int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * <pre>
     * The total number of requests that failed due to errors at the endpoint.
     * </pre>
     *
     * <code>uint64 total_error_requests = 4;</code>
     */
    public long getTotalErrorRequests() {
        return this.totalErrorRequests_;
    }

    /**
     * <pre>
     * The total number of requests that were issued to this endpoint.
     * </pre>
     *
     * <code>uint64 total_issued_requests = 7;</code>
     */
    public long getTotalIssuedRequests() {
        return this.totalIssuedRequests_;
    }

    /**
     * <pre>
     * The total number of unfinished requests
     * </pre>
     *
     * <code>uint64 total_requests_in_progress = 3;</code>
     */
    public long getTotalRequestsInProgress() {
        return this.totalRequestsInProgress_;
    }

    /**
     * <pre>
     * The total number of requests successfully completed by the endpoint.
     * </pre>
     *
     * <code>uint64 total_successful_requests = 2;</code>
     */
    public long getTotalSuccessfulRequests() {
        return this.totalSuccessfulRequests_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <pre>
     * Address identifying the endpoint.
     * </pre>
     *
     * <code>.envoy.api.v2.core.Address address = 1;</code>
     */
    public boolean hasAddress() {
        return this.address_ != null;
    }

    /**
     * <pre>
     * Opaque and implementation dependent metadata of the endpoint.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 6;</code>
     */
    public boolean hasMetadata() {
        return this.metadata_ != null;
    }

    /**
     * A cached value of 0 counts as not yet computed. A real hash of 0 would therefore be
     * recomputed on every call, still giving the same correct result.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Seeding with the descriptor's hash keeps messages of different types with matching field
        // values from tending to share hashes.
        int hashCode = getDescriptor().hashCode() + 779;
        if (hasAddress()) {
            // Each present field mixes in its field number and then its value's hash, as (h*37 +
            // number)*53 + valueHash. For address that gives (37h + 1)*53 +
            // getAddress().hashCode().
            hashCode = (hashCode * 37 + 1) * 53 + getAddress().hashCode();
        }
        if (hasMetadata()) {
            hashCode = (hashCode * 37 + 6) * 53 + getMetadata().hashCode();
        }
        // Counts are mixed in even when they are zero, so zero and unset hash the same. This
        // matches equals, which also treats them alike.
        int hash = (hashCode * 37 + 2) * 53 + Internal.hashLong(getTotalSuccessfulRequests());
        hash = (hash * 37 + 3) * 53 + Internal.hashLong(getTotalRequestsInProgress());
        hash = (hash * 37 + 4) * 53 + Internal.hashLong(getTotalErrorRequests());
        hash = (hash * 37 + 7) * 53 + Internal.hashLong(getTotalIssuedRequests());
        // The list is skipped when empty, so an empty list and a never-filled list give the same
        // hash, just as equals treats them.
        if (getLoadMetricStatsCount() > 0) {
            hash = (hash * 37 + 5) * 53 + getLoadMetricStatsList().hashCode();
        }
        // Unknown fields go in last. Together with equals, this keeps equal messages hashing
        // equally even when they carry unrecognized data.
        int result = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Reflection-based field access, used by the superclass's generic getField/setField paths, is
     * driven by this table. It is initialized on first use for both this class and its Builder.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_fieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamEndpointStats.class, UpstreamEndpointStats.Builder.class);
    }

    /**
     * No field of this message is required, so the check has nothing to inspect. It stores 1 on
     * the first call and returns true.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public UpstreamEndpointStats.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The returned builder reports its changes to the given parent through onChanged. This is how
     * a builder for an enclosing message learns that this nested value was edited.
     */
    public UpstreamEndpointStats.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new UpstreamEndpointStats.Builder(builderParent);
    }

    /**
     * The default instance has nothing to merge, so it gets a bare builder. Any other message is
     * merged into a fresh builder, which copies its field values.
     */
    public UpstreamEndpointStats.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new UpstreamEndpointStats.Builder() : new UpstreamEndpointStats.Builder().mergeFrom(this);
    }

    /**
     * Must follow exactly the same skip rules as getSerializedSize. An enclosing message writes
     * the size as a length prefix before calling this, so any mismatch would corrupt the
     * surrounding output.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.address_ != null) {
            codedOutputStream.writeMessage(1, getAddress());
        }
        long totalSuccessfulRequests = this.totalSuccessfulRequests_;
        if (totalSuccessfulRequests != 0) {
            codedOutputStream.writeUInt64(2, totalSuccessfulRequests);
        }
        long totalRequestsInProgress = this.totalRequestsInProgress_;
        if (totalRequestsInProgress != 0) {
            codedOutputStream.writeUInt64(3, totalRequestsInProgress);
        }
        long totalErrorRequests = this.totalErrorRequests_;
        if (totalErrorRequests != 0) {
            codedOutputStream.writeUInt64(4, totalErrorRequests);
        }
        for (int i = 0; i < this.loadMetricStats_.size(); i++) {
            codedOutputStream.writeMessage(5, this.loadMetricStats_.get(i));
        }
        if (this.metadata_ != null) {
            codedOutputStream.writeMessage(6, getMetadata());
        }
        long totalIssuedRequests = this.totalIssuedRequests_;
        if (totalIssuedRequests != 0) {
            codedOutputStream.writeUInt64(7, totalIssuedRequests);
        }
        // Unknown fields are written after all known fields, so data this type does not understand
        // survives a parse-and-write round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Mutable builder. Each message-typed field lives either as a plain value or inside a field
     * builder, never both at once: once the field builder exists, the plain field is nulled, and
     * every getter, setter and merge checks the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<UpstreamEndpointStats.Builder> implements UpstreamEndpointStatsOrBuilder {
        private SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> addressBuilder_;
        private Address address_;
        /**
         * Bit 0 (value 1) is set only while loadMetricStats_ is a private ArrayList this builder
         * may change in place. It is clear while the list is empty, frozen or shared with a built
         * message.
         */
        private int bitField0_;
        private RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> loadMetricStatsBuilder_;
        private List<EndpointLoadMetricStats> loadMetricStats_;
        private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> metadataBuilder_;
        private Struct metadata_;
        private long totalErrorRequests_;
        private long totalIssuedRequests_;
        private long totalRequestsInProgress_;
        private long totalSuccessfulRequests_;

        /**
         * Starts with the shared immutable empty list and bit 0 clear, so the first addition
         * copies into a new ArrayList.
         */
        private Builder() {
            this.loadMetricStats_ = Collections.<EndpointLoadMetricStats>emptyList();
        }

        /**
         * The parent is kept by the superclass. Later onChanged calls on this builder notify it.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.loadMetricStats_ = Collections.<EndpointLoadMetricStats>emptyList();
        }

        /**
         * Copy-on-write guard. For example, after mergeFrom adopts another message's list with bit
         * 0 clear, the first add copies that list into a new ArrayList and sets the bit, so the
         * other message's list is never altered.
         */
        private void ensureLoadMetricStatsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.loadMetricStats_ = new ArrayList<>(this.loadMetricStats_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Created on first need and seeded with the current value, or the default Address when
         * unset. address_ is then nulled so the field builder becomes the only owner. That is why
         * hasAddress turns true once this exists.
         */
        private SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> getAddressFieldBuilder() {
            if (this.addressBuilder_ == null) {
                this.addressBuilder_ = new SingleFieldBuilderV3<>(getAddress(), getParentForChildren(), isClean());
                this.address_ = null;
            }
            return this.addressBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_descriptor;
        }

        /**
         * Passes the list together with whether this builder owns it (bit 0), so the field builder
         * knows whether it may change the list in place or must copy it first. The plain list is
         * then nulled.
         */
        private RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> getLoadMetricStatsFieldBuilder() {
            if (this.loadMetricStatsBuilder_ == null) {
                this.loadMetricStatsBuilder_ = new RepeatedFieldBuilderV3<>(this.loadMetricStats_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.loadMetricStats_ = null;
            }
            return this.loadMetricStatsBuilder_;
        }

        /**
         * Same lazy handover as for the address. From here on the metadata lives only in
         * metadataBuilder_ and metadata_ stays null.
         */
        private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> getMetadataFieldBuilder() {
            if (this.metadataBuilder_ == null) {
                this.metadataBuilder_ = new SingleFieldBuilderV3<>(getMetadata(), getParentForChildren(), isClean());
                this.metadata_ = null;
            }
            return this.metadataBuilder_;
        }

        /**
         * Every list mutator has two paths. On the plain path the list is made private first and
         * onChanged is called by hand. On the field-builder path the call is delegated to the
         * field builder.
         */
        public UpstreamEndpointStats.Builder addAllLoadMetricStats(Iterable<? extends EndpointLoadMetricStats> iterable) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureLoadMetricStatsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.loadMetricStats_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * The passed builder is built right away, so later edits to it do not reach the stored
         * element.
         */
        public UpstreamEndpointStats.Builder addLoadMetricStats(int i, EndpointLoadMetricStats.Builder builder) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        public UpstreamEndpointStats.Builder addLoadMetricStats(int i, EndpointLoadMetricStats endpointLoadMetricStats) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // getClass() serves as a null check, throwing NullPointerException before the list
                // is touched. Only the plain-list path makes it here.
                endpointLoadMetricStats.getClass();
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.add(i, endpointLoadMetricStats);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, endpointLoadMetricStats);
            }
            return this;
        }

        public UpstreamEndpointStats.Builder addLoadMetricStats(EndpointLoadMetricStats.Builder builder) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public UpstreamEndpointStats.Builder addLoadMetricStats(EndpointLoadMetricStats endpointLoadMetricStats) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                endpointLoadMetricStats.getClass();
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.add(endpointLoadMetricStats);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(endpointLoadMetricStats);
            }
            return this;
        }

        /**
         * Forces the list into field-builder mode and appends a default element. The returned
         * builder is live: its edits show up in the next build without any further call.
         */
        public EndpointLoadMetricStats.Builder addLoadMetricStatsBuilder() {
            return getLoadMetricStatsFieldBuilder().addBuilder(EndpointLoadMetricStats.getDefaultInstance());
        }

        public EndpointLoadMetricStats.Builder addLoadMetricStatsBuilder(int i) {
            return getLoadMetricStatsFieldBuilder().addBuilder(i, EndpointLoadMetricStats.getDefaultInstance());
        }

        public UpstreamEndpointStats.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Throws an UninitializedMessageException only if isInitialized reports false. Otherwise
         * the result is exactly what buildPartial produced.
         */
        public UpstreamEndpointStats build() {
            UpstreamEndpointStats buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies builder state into a new message. Each message field takes its field builder's
         * built value when one exists and the plain value otherwise, where null means unset.
         */
        public UpstreamEndpointStats buildPartial() {
            UpstreamEndpointStats upstreamEndpointStats = new UpstreamEndpointStats(this);
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> addressBuilder = this.addressBuilder_;
            upstreamEndpointStats.address_ = addressBuilder == null ? this.address_ : addressBuilder.build();
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> metadataBuilder = this.metadataBuilder_;
            upstreamEndpointStats.metadata_ = metadataBuilder == null ? this.metadata_ : metadataBuilder.build();
            upstreamEndpointStats.totalSuccessfulRequests_ = this.totalSuccessfulRequests_;
            upstreamEndpointStats.totalRequestsInProgress_ = this.totalRequestsInProgress_;
            upstreamEndpointStats.totalErrorRequests_ = this.totalErrorRequests_;
            upstreamEndpointStats.totalIssuedRequests_ = this.totalIssuedRequests_;
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Freezes a privately owned list and clears bit 0 before sharing it with the
                // message. Without this, adding to the builder after a build would also change the
                // already-built message's list, because both would point at the same ArrayList.
                if ((this.bitField0_ & 1) != 0) {
                    this.loadMetricStats_ = Collections.unmodifiableList(this.loadMetricStats_);
                    this.bitField0_ &= -2;
                }
                upstreamEndpointStats.loadMetricStats_ = this.loadMetricStats_;
            } else {
                upstreamEndpointStats.loadMetricStats_ = repeatedFieldBuilderV3.build();
            }
            // Lets the superclass update its change-tracking state now that a message has been
            // produced.
            onBuilt();
            return upstreamEndpointStats;
        }

        /**
         * Field builders are dropped rather than cleared. Any Address.Builder or Struct.Builder
         * handed out earlier is therefore cut off and no longer affects this builder.
         */
        public UpstreamEndpointStats.Builder clear() {
            super.clear();
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> addressBuilder = this.addressBuilder_;
            this.address_ = null;
            if (addressBuilder != null) {
                this.addressBuilder_ = null;
            }
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> metadataBuilder = this.metadataBuilder_;
            this.metadata_ = null;
            if (metadataBuilder != null) {
                this.metadataBuilder_ = null;
            }
            this.totalSuccessfulRequests_ = 0L;
            this.totalRequestsInProgress_ = 0L;
            this.totalErrorRequests_ = 0L;
            this.totalIssuedRequests_ = 0L;
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            // On the plain path the list goes back to the shared empty list. On the field-builder
            // path that builder is kept but emptied, and it stays the list's only owner.
            if (repeatedFieldBuilderV3 == null) {
                this.loadMetricStats_ = Collections.emptyList();
            } else {
                this.loadMetricStats_ = null;
                repeatedFieldBuilderV3.clear();
            }
            // Cleared on both paths: the empty list is immutable, so the next add has to copy it.
            this.bitField0_ = this.bitField0_ & -2;
            return this;
        }

        /**
         * Unsets the address in both storage forms. When a field builder existed it is simply
         * discarded, so hasAddress becomes false again.
         */
        public UpstreamEndpointStats.Builder clearAddress() {
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> singleFieldBuilderV3 = this.addressBuilder_;
            this.address_ = null;
            if (singleFieldBuilderV3 == null) {
                onChanged();
            } else {
                this.addressBuilder_ = null;
            }
            return this;
        }

        public UpstreamEndpointStats.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        /**
         * The plain path resets to the immutable empty list and clears bit 0. The field-builder
         * path empties the builder in place and keeps it.
         */
        public UpstreamEndpointStats.Builder clearLoadMetricStats() {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.loadMetricStats_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public UpstreamEndpointStats.Builder clearMetadata() {
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> singleFieldBuilderV3 = this.metadataBuilder_;
            this.metadata_ = null;
            if (singleFieldBuilderV3 == null) {
                onChanged();
            } else {
                this.metadataBuilder_ = null;
            }
            return this;
        }

        public UpstreamEndpointStats.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        /**
         * Zero is also the unset state for these counts: writeTo skips them and equals cannot tell
         * them apart from never-set values.
         */
        public UpstreamEndpointStats.Builder clearTotalErrorRequests() {
            this.totalErrorRequests_ = 0L;
            onChanged();
            return this;
        }

        public UpstreamEndpointStats.Builder clearTotalIssuedRequests() {
            this.totalIssuedRequests_ = 0L;
            onChanged();
            return this;
        }

        public UpstreamEndpointStats.Builder clearTotalRequestsInProgress() {
            this.totalRequestsInProgress_ = 0L;
            onChanged();
            return this;
        }

        public UpstreamEndpointStats.Builder clearTotalSuccessfulRequests() {
            this.totalSuccessfulRequests_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Narrows the superclass copy to this builder type.
         */
        public UpstreamEndpointStats.Builder clone() {
            return super.clone();
        }

        /**
         * Reads through the field builder when one exists. Otherwise it returns the plain value,
         * or the default Address when unset, and never returns null.
         */
        public Address getAddress() {
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> singleFieldBuilderV3 = this.addressBuilder_;
            if (singleFieldBuilderV3 == null) {
                Address address = this.address_;
                return address == null ? Address.getDefaultInstance() : address;
            }
            return singleFieldBuilderV3.getMessage();
        }

        /**
         * Notifies first because the returned builder lets the caller change the address without
         * going through this class. Calling this alone makes hasAddress true and later builds a
         * default Address.
         */
        public Address.Builder getAddressBuilder() {
            onChanged();
            return getAddressFieldBuilder().getBuilder();
        }

        /**
         * Unlike getAddress, this can return the live nested builder's view without building a
         * message from it.
         */
        public AddressOrBuilder getAddressOrBuilder() {
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> singleFieldBuilderV3 = this.addressBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            Address address = this.address_;
            return address == null ? Address.getDefaultInstance() : address;
        }

        public UpstreamEndpointStats getDefaultInstanceForType() {
            return UpstreamEndpointStats.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_descriptor;
        }

        /**
         * Reads from whichever storage form is active. An index outside 0 to count-1 throws
         * IndexOutOfBoundsException.
         */
        public EndpointLoadMetricStats getLoadMetricStats(int i) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.loadMetricStats_.get(i) : repeatedFieldBuilderV3.getMessage(i);
        }

        public EndpointLoadMetricStats.Builder getLoadMetricStatsBuilder(int i) {
            return getLoadMetricStatsFieldBuilder().getBuilder(i);
        }

        /**
         * Switches the list to field-builder mode. The returned builders edit the elements in
         * place.
         */
        public List<EndpointLoadMetricStats.Builder> getLoadMetricStatsBuilderList() {
            return getLoadMetricStatsFieldBuilder().getBuilderList();
        }

        public int getLoadMetricStatsCount() {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.loadMetricStats_.size() : repeatedFieldBuilderV3.getCount();
        }

        public List<EndpointLoadMetricStats> getLoadMetricStatsList() {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            // The plain path wraps the list in an unmodifiable view, so callers cannot change it
            // behind onChanged. Being a view, it still shows the builder's later changes.
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.loadMetricStats_) : repeatedFieldBuilderV3.getMessageList();
        }

        public EndpointLoadMetricStatsOrBuilder getLoadMetricStatsOrBuilder(int i) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.loadMetricStats_.get(i) : repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        public List<? extends EndpointLoadMetricStatsOrBuilder> getLoadMetricStatsOrBuilderList() {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            // Same two-path lookup as getLoadMetricStatsList, but it may return the live element
            // builders' views instead of built messages.
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.loadMetricStats_);
        }

        public Struct getMetadata() {
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> singleFieldBuilderV3 = this.metadataBuilder_;
            if (singleFieldBuilderV3 == null) {
                Struct struct = this.metadata_;
                return struct == null ? Struct.getDefaultInstance() : struct;
            }
            return singleFieldBuilderV3.getMessage();
        }

        /**
         * Same contract as getAddressBuilder: it marks the builder changed, switches metadata to
         * field-builder mode and makes hasMetadata true.
         */
        public Struct.Builder getMetadataBuilder() {
            onChanged();
            return getMetadataFieldBuilder().getBuilder();
        }

        public StructOrBuilder getMetadataOrBuilder() {
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> singleFieldBuilderV3 = this.metadataBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            Struct struct = this.metadata_;
            return struct == null ? Struct.getDefaultInstance() : struct;
        }

        public long getTotalErrorRequests() {
            return this.totalErrorRequests_;
        }

        public long getTotalIssuedRequests() {
            return this.totalIssuedRequests_;
        }

        public long getTotalRequestsInProgress() {
            return this.totalRequestsInProgress_;
        }

        public long getTotalSuccessfulRequests() {
            return this.totalSuccessfulRequests_;
        }

        /**
         * True as soon as a field builder exists, even one holding only the default. For example,
         * calling getAddressBuilder() alone and then build() writes field 1 as an empty message,
         * which is 2 bytes: 1 tag byte plus a zero length.
         */
        public boolean hasAddress() {
            return (this.addressBuilder_ == null && this.address_ == null) ? false : true;
        }

        public boolean hasMetadata() {
            return (this.metadataBuilder_ == null && this.metadata_ == null) ? false : true;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_fieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamEndpointStats.class, UpstreamEndpointStats.Builder.class);
        }

        /**
         * No field of this message is required, so partial state is always buildable.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * With no field builder, an existing address is combined field by field through Address's
         * own builder, and the incoming value is stored directly only when none was set.
         * buildPartial skips initialization checks on the merged result.
         */
        public UpstreamEndpointStats.Builder mergeAddress(Address address) {
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> singleFieldBuilderV3 = this.addressBuilder_;
            if (singleFieldBuilderV3 == null) {
                Address currentAddress = this.address_;
                if (currentAddress != null) {
                    address = Address.newBuilder(currentAddress).mergeFrom(address).buildPartial();
                }
                this.address_ = address;
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(address);
            }
            return this;
        }

        /**
         * Reads tags until the input ends or a group-end tag appears. Data read before a failure
         * stays in the builder.
         */
        public UpstreamEndpointStats.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // getClass() throws NullPointerException at once if no extension registry is given,
            // before any input is consumed.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which is the normal way out of the
                    // loop.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        codedInputStream.readMessage(getAddressFieldBuilder().getBuilder(), extensionRegistryLite);
                    } else if (readTag == 16) {
                        this.totalSuccessfulRequests_ = codedInputStream.readUInt64();
                    } else if (readTag == 24) {
                        this.totalRequestsInProgress_ = codedInputStream.readUInt64();
                    } else if (readTag == 32) {
                        this.totalErrorRequests_ = codedInputStream.readUInt64();
                    } else if (readTag == 42) {
                        EndpointLoadMetricStats endpointLoadMetricStats = codedInputStream.readMessage(EndpointLoadMetricStats.parser(), extensionRegistryLite);
                        RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
                        if (repeatedFieldBuilderV3 == null) {
                            ensureLoadMetricStatsIsMutable();
                            this.loadMetricStats_.add(endpointLoadMetricStats);
                        } else {
                            repeatedFieldBuilderV3.addMessage(endpointLoadMetricStats);
                        }
                    } else if (readTag == 50) {
                        // Tag 50 is field 6. It merges into the metadata builder in the same way
                        // the address does for tag 10.
                        codedInputStream.readMessage(getMetadataFieldBuilder().getBuilder(), extensionRegistryLite);
                    } else if (readTag == 56) {
                        // Tag 56 is field 7, a varint. As with the other counts, the last
                        // occurrence wins.
                        this.totalIssuedRequests_ = codedInputStream.readUInt64();
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception wraps an underlying IOException, that original
                // IOException is the one thrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about the fields
                // read before the error.
                onChanged();
            }
            return this;
        }

        /**
         * A message of this exact type takes the typed merge below. Any other Message goes through
         * the superclass's descriptor-based merge.
         */
        public UpstreamEndpointStats.Builder mergeFrom(Message message) {
            if (message instanceof UpstreamEndpointStats) {
                return mergeFrom((UpstreamEndpointStats) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Message fields are merged, nonzero counts overwrite and list elements are appended after
         * existing ones.
         */
        public UpstreamEndpointStats.Builder mergeFrom(UpstreamEndpointStats upstreamEndpointStats) {
            // Identity check against the shared empty instance. Merging it would change nothing,
            // so the method returns without calling onChanged.
            if (upstreamEndpointStats == UpstreamEndpointStats.getDefaultInstance()) {
                return this;
            }
            if (upstreamEndpointStats.hasAddress()) {
                mergeAddress(upstreamEndpointStats.getAddress());
            }
            if (upstreamEndpointStats.hasMetadata()) {
                mergeMetadata(upstreamEndpointStats.getMetadata());
            }
            // A zero in the source leaves this builder's count alone. For example, with 5 here, a
            // source of 0 keeps 5 and a source of 7 gives 7.
            if (upstreamEndpointStats.getTotalSuccessfulRequests() != 0) {
                setTotalSuccessfulRequests(upstreamEndpointStats.getTotalSuccessfulRequests());
            }
            if (upstreamEndpointStats.getTotalRequestsInProgress() != 0) {
                setTotalRequestsInProgress(upstreamEndpointStats.getTotalRequestsInProgress());
            }
            if (upstreamEndpointStats.getTotalErrorRequests() != 0) {
                setTotalErrorRequests(upstreamEndpointStats.getTotalErrorRequests());
            }
            if (upstreamEndpointStats.getTotalIssuedRequests() != 0) {
                setTotalIssuedRequests(upstreamEndpointStats.getTotalIssuedRequests());
            }
            // Plain-list path: the source's elements are added only when the source list is
            // non-empty.
            if (this.loadMetricStatsBuilder_ == null) {
                if (!upstreamEndpointStats.loadMetricStats_.isEmpty()) {
                    // When this builder's list is empty, it adopts the source's list without
                    // copying and clears bit 0. The first later mutation then copies the list, so
                    // the source message is never changed.
                    if (this.loadMetricStats_.isEmpty()) {
                        this.loadMetricStats_ = upstreamEndpointStats.loadMetricStats_;
                        this.bitField0_ = this.bitField0_ & -2;
                    } else {
                        // Otherwise the list is made private and the source elements are added
                        // after the existing ones.
                        ensureLoadMetricStatsIsMutable();
                        this.loadMetricStats_.addAll(upstreamEndpointStats.loadMetricStats_);
                    }
                    onChanged();
                }
            } else if (!upstreamEndpointStats.loadMetricStats_.isEmpty()) {
                // An empty field builder is disposed of and the source list is adopted as in the
                // plain path. A field builder is rebuilt right away only when the superclass's
                // alwaysUseFieldBuilders flag is set.
                if (this.loadMetricStatsBuilder_.isEmpty()) {
                    this.loadMetricStatsBuilder_.dispose();
                    this.loadMetricStatsBuilder_ = null;
                    this.loadMetricStats_ = upstreamEndpointStats.loadMetricStats_;
                    this.bitField0_ &= -2;
                    this.loadMetricStatsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getLoadMetricStatsFieldBuilder() : null;
                } else {
                    // A non-empty field builder simply takes the source elements at the end.
                    this.loadMetricStatsBuilder_.addAllMessages(upstreamEndpointStats.loadMetricStats_);
                }
            }
            // Unknown fields from the source are combined with this builder's own, so unrecognized
            // data survives the merge.
            mergeUnknownFields(upstreamEndpointStats.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * With a field builder present, the merge is delegated to it. Otherwise the plain value is
         * merged as described below.
         */
        public UpstreamEndpointStats.Builder mergeMetadata(Struct struct) {
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> singleFieldBuilderV3 = this.metadataBuilder_;
            if (singleFieldBuilderV3 == null) {
                Struct currentMetadata = this.metadata_;
                // Existing metadata is combined with the incoming Struct through Struct's builder. If
                // none is set yet, the incoming Struct is stored directly.
                this.metadata_ = currentMetadata != null ? Struct.newBuilder(currentMetadata).mergeFrom(struct).buildPartial() : struct;
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(struct);
            }
            return this;
        }

        /**
         * Narrows the superclass method's return type so calls can be chained on this builder.
         */
        public final UpstreamEndpointStats.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * The plain path makes the list private before removing, so a list shared with a built
         * message is never shortened. The index must lie within 0 to count-1.
         */
        public UpstreamEndpointStats.Builder removeLoadMetricStats(int i) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * Builds the snapshot before checking the storage form. Unlike mergeAddress, this replaces
         * the whole address rather than combining it.
         */
        public UpstreamEndpointStats.Builder setAddress(Address.Builder builder) {
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> singleFieldBuilderV3 = this.addressBuilder_;
            Address build = builder.build();
            if (singleFieldBuilderV3 == null) {
                this.address_ = build;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(build);
            }
            return this;
        }

        /**
         * On the plain path getClass() rejects null with NullPointerException. The given address
         * replaces any earlier one outright.
         */
        public UpstreamEndpointStats.Builder setAddress(Address address) {
            SingleFieldBuilderV3<Address, Address.Builder, AddressOrBuilder> singleFieldBuilderV3 = this.addressBuilder_;
            if (singleFieldBuilderV3 == null) {
                address.getClass();
                this.address_ = address;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(address);
            }
            return this;
        }

        public UpstreamEndpointStats.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        /**
         * Replaces the element at an existing index, which must lie within 0 to count-1. The
         * passed builder is built at once, so later edits to it are not seen.
         */
        public UpstreamEndpointStats.Builder setLoadMetricStats(int i, EndpointLoadMetricStats.Builder builder) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Null is rejected on the plain path before the list is copied or changed.
         */
        public UpstreamEndpointStats.Builder setLoadMetricStats(int i, EndpointLoadMetricStats endpointLoadMetricStats) {
            RepeatedFieldBuilderV3<EndpointLoadMetricStats, EndpointLoadMetricStats.Builder, EndpointLoadMetricStatsOrBuilder> repeatedFieldBuilderV3 = this.loadMetricStatsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                endpointLoadMetricStats.getClass();
                ensureLoadMetricStatsIsMutable();
                this.loadMetricStats_.set(i, endpointLoadMetricStats);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, endpointLoadMetricStats);
            }
            return this;
        }

        /**
         * Replaces the metadata with a snapshot built from the given builder, dropping whatever
         * was there before.
         */
        public UpstreamEndpointStats.Builder setMetadata(Struct.Builder builder) {
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> singleFieldBuilderV3 = this.metadataBuilder_;
            Struct build = builder.build();
            if (singleFieldBuilderV3 == null) {
                this.metadata_ = build;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(build);
            }
            return this;
        }

        /**
         * Same replace-not-merge contract as setAddress, including the NullPointerException on
         * null in the plain path.
         */
        public UpstreamEndpointStats.Builder setMetadata(Struct struct) {
            SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> singleFieldBuilderV3 = this.metadataBuilder_;
            if (singleFieldBuilderV3 == null) {
                struct.getClass();
                this.metadata_ = struct;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(struct);
            }
            return this;
        }

        public UpstreamEndpointStats.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        /**
         * Any long is accepted. A uint64 above Long.MAX_VALUE arrives as a negative long and is
         * written back as the same 64 bits.
         */
        public UpstreamEndpointStats.Builder setTotalErrorRequests(long totalErrorRequests) {
            this.totalErrorRequests_ = totalErrorRequests;
            onChanged();
            return this;
        }

        public UpstreamEndpointStats.Builder setTotalIssuedRequests(long totalIssuedRequests) {
            this.totalIssuedRequests_ = totalIssuedRequests;
            onChanged();
            return this;
        }

        public UpstreamEndpointStats.Builder setTotalRequestsInProgress(long totalRequestsInProgress) {
            this.totalRequestsInProgress_ = totalRequestsInProgress;
            onChanged();
            return this;
        }

        public UpstreamEndpointStats.Builder setTotalSuccessfulRequests(long totalSuccessfulRequests) {
            this.totalSuccessfulRequests_ = totalSuccessfulRequests;
            onChanged();
            return this;
        }

        public final UpstreamEndpointStats.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }
    }

    /**
     * Backs every static parse method. It builds through a fresh Builder so parsing shares the
     * merge logic used everywhere else.
     */
    private static final class UpstreamEndpointStatsParser extends AbstractParser<UpstreamEndpointStats> {
        UpstreamEndpointStatsParser() {
        }

        /**
         * Merges the input into a new builder and returns buildPartial's result, with no
         * initialization check.
         */
        public UpstreamEndpointStats parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            UpstreamEndpointStats.Builder newBuilder = UpstreamEndpointStats.newBuilder();
            try {
                newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                return newBuilder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches whatever was parsed so far as the unfinished message,
                // so a caller can inspect the fields read before the error.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An UninitializedMessageException is converted into the
                // InvalidProtocolBufferException this method declares, with the partial message
                // attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that callers see only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
            }
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE has been created, so by the time any parse method can run,
        // both statics are ready.
        PARSER = new UpstreamEndpointStatsParser();
    }
}
