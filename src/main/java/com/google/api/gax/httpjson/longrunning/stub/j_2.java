/*
 * Selects, by an integer fixed at construction, one of five static helpers that extract fields
 * from a request object, and forwards each extract call to it.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.GetCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.DeletePhraseSetRequest;
import com.google.cloud.speech.v2.GetConfigRequest;
import com.google.cloud.speech.v2.UpdatePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.OperationCallContext;

public final class j_2 implements FieldsExtractor {
    public final int a;

    public j_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Values 0 to 3 have explicit cases and any other value reaches the v2
        // UpdatePhraseSetRequest default; because every branch casts its argument, passing the
        // wrong request type throws ClassCastException.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.D((OperationCallContext) obj);
            case 1:
                return HttpJsonAdaptationStub.m0((GetCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.m((DeletePhraseSetRequest) obj);
            case 3:
                return HttpJsonSpeechStub.y((GetConfigRequest) obj);
            default:
                return HttpJsonSpeechStub.o0((UpdatePhraseSetRequest) obj);
        }
    }
}
