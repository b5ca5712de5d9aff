/*
 * Combines a selector-driven field extractor with a snapshot factory that forwards to one
 * speech-stub helper. The integer fixed at construction matters only to extract; create ignores it
 * and casts its arguments to a v2 CreateRecognizerRequest and a CallOptionsContext.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.DeleteCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.ListCustomClassesRequest;
import com.google.cloud.speech.v2.CreateRecognizerRequest;
import com.google.cloud.speech.v2.UndeletePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.CallOptionsContext;
import operations.OperationStubContext;

public final class e_2 implements FieldsExtractor, OperationSnapshotFactory {
    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.OperationSnapshotFactory
    public final OperationSnapshot create(Object obj, Object obj2) {
        return HttpJsonSpeechStub.t0((CreateRecognizerRequest) obj, (CallOptionsContext) obj2);
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // 0, 1 and 2 pick their own helpers; every other value falls to the v2
        // UndeletePhraseSetRequest branch, and passing another type there throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.M((OperationStubContext) obj);
            case 1:
                return HttpJsonAdaptationStub.v0((DeleteCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.z((ListCustomClassesRequest) obj);
            default:
                return HttpJsonSpeechStub.q1((UndeletePhraseSetRequest) obj);
        }
    }
}
