/*
 * Pairs a selector-driven field extractor with a snapshot factory bound to one speech-stub helper.
 * The integer stored at construction steers only extract; create casts its two arguments to
 * BatchRecognizeRequest and CallOptionsContext whatever the selector holds.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.CreateCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.CreatePhraseSetRequest;
import com.google.cloud.speech.v2.BatchRecognizeRequest;
import com.google.cloud.speech.v2.GetPhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.CallOptionsContext;
import operations.OperationSettingsContext;

public final class f implements FieldsExtractor, OperationSnapshotFactory {
    public final int a;

    public f(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.OperationSnapshotFactory
    public final OperationSnapshot create(Object obj, Object obj2) {
        return HttpJsonSpeechStub.P0((BatchRecognizeRequest) obj, (CallOptionsContext) obj2);
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Cases 0 to 2 are explicit and any other value reaches the v2 GetPhraseSetRequest
        // default; each branch casts the argument, so a wrong type throws ClassCastException.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.K((OperationSettingsContext) obj);
            case 1:
                return HttpJsonAdaptationStub.e((CreateCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.p0((CreatePhraseSetRequest) obj);
            default:
                return HttpJsonSpeechStub.L0((GetPhraseSetRequest) obj);
        }
    }
}
