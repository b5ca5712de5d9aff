/*
 * Implements three gax HTTP/JSON callbacks in one class. Snapshot creation and polling-request
 * creation each forward to a single static helper whatever the selector holds, while field
 * extraction switches on the integer passed at construction. The two create overloads differ by
 * parameters: one takes a response object and call options, the other a string.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.httpjson.PollingRequestFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.DeleteCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.CreatePhraseSetRequest;
import com.google.cloud.speech.v2.CreateCustomClassRequest;
import com.google.cloud.speech.v2.UndeletePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.CallOptionsContext;

public final class c_2 implements PollingRequestFactory, FieldsExtractor, OperationSnapshotFactory {
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.OperationSnapshotFactory
    public final OperationSnapshot create(Object obj, Object obj2) {
        // Ignores the selector; both arguments are cast, so they must be a v2
        // CreateCustomClassRequest and a CallOptionsContext.
        return HttpJsonSpeechStub.e1((CreateCustomClassRequest) obj, (CallOptionsContext) obj2);
    }

    @Override // com.google.api.gax.httpjson.PollingRequestFactory
    public final Object create(String str) {
        return HttpJsonOperationsStub.y(str);
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Any value other than 1 or 2, 0 included, reaches the default v2 UndeletePhraseSetRequest
        // branch.
        switch (this.a) {
            case 1:
                return HttpJsonAdaptationStub.c0((DeleteCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.D((CreatePhraseSetRequest) obj);
            default:
                return HttpJsonSpeechStub.o((UndeletePhraseSetRequest) obj);
        }
    }
}
