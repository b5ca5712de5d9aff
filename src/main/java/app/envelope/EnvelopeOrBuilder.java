/*
 * Shared type implemented by both EnvelopeMessage and its EnvelopeBuilder, adding no members
 * beyond MessageOrBuilder.
 */
package app.envelope;

import com.google.protobuf.MessageOrBuilder;

public interface EnvelopeOrBuilder extends MessageOrBuilder {
}
