/*
 * Exposes static snapshot-creation and field-extraction helpers through the gax HTTP/JSON callback
 * interfaces, picking the helper by an integer fixed at construction. The same selector drives
 * both methods but with different case sets, so one value lands in different branches in each.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.UpdateCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.GetCustomClassRequest;
import com.google.cloud.speech.v2.CreateCustomClassRequest;
import com.google.cloud.speech.v2.DeletePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.CallOptionsContext;
import operations.OperationBuilderContext;

public final class b_2 implements OperationSnapshotFactory, FieldsExtractor {
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.OperationSnapshotFactory
    public final OperationSnapshot create(Object obj, Object obj2) {
        // Only 0 reaches the operations stub; every other value is routed to the speech stub with
        // the first argument cast to a v2 DeletePhraseSetRequest.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.e((OperationBuilderContext) obj, (CallOptionsContext) obj2);
            default:
                return HttpJsonSpeechStub.m((DeletePhraseSetRequest) obj, (CallOptionsContext) obj2);
        }
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Values 1 and 2 have their own cases; everything else, 0 included, casts to a v2
        // CreateCustomClassRequest, so an argument of another type throws ClassCastException.
        switch (this.a) {
            case 1:
                return HttpJsonAdaptationStub.b((UpdateCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.m0((GetCustomClassRequest) obj);
            default:
                return HttpJsonSpeechStub.D0((CreateCustomClassRequest) obj);
        }
    }
}
