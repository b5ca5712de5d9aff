/*
 * Holds small static helpers for retry settings and string building alongside a request-params
 * extractor that forwards to the gRPC adaptation stub.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.retrying.RetrySettings;
import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.speech.v1p1beta1.GetCustomClassRequest;
import com.google.cloud.speech.v1p1beta1.stub.GrpcAdaptationStub;

import java.util.Map;

import timing.DurationConverter;

public final class o_2 implements RequestParamsExtractor {
    public static RetrySettings.Builder a(long j, RetrySettings.Builder builder, double d) {
        // Sets both initial delay and multiplier on the given builder and returns what the setter
        // chain returns, so callers can keep chaining.
        return builder.setInitialRetryDelay(DurationConverter.toDuration(j)).setRetryDelayMultiplier(d);
    }

    public static String b(String str, long j) {
        // Appends the number in decimal, so ("id", 42) gives "id42".
        return str + j;
    }

    public static String c(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Codes 1 to 5 map to names; any other code, 0 or negatives included, returns the four-letter
     * text "null", not a null reference.
     */
    public static String d(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        if (i != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }

    @Override // com.google.api.gax.rpc.RequestParamsExtractor
    public Map extract(Object obj) {
        // Casts to the v1p1beta1 GetCustomClassRequest, so another argument type throws
        // ClassCastException.
        return GrpcAdaptationStub.D((GetCustomClassRequest) obj);
    }
}
