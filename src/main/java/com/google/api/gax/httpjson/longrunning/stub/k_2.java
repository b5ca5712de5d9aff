/*
 * Sends each extract call to one of five static helpers on the operations or speech stubs, the
 * helper being fixed by the integer supplied at construction.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.ListCustomClassesRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.DeletePhraseSetRequest;
import com.google.cloud.speech.v2.ListRecognizersRequest;
import com.google.cloud.speech.v2.UpdateConfigRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.OperationSettingsContext;

public final class k_2 implements FieldsExtractor {
    public final int a;

    public k_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Cases 0 to 3 are explicit; any other value, for example 4 or 10, goes to the v2
        // ListRecognizersRequest default, and the cast in each branch throws ClassCastException on
        // an argument of another type.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.u((OperationSettingsContext) obj);
            case 1:
                return HttpJsonAdaptationStub.d0((ListCustomClassesRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.S((DeletePhraseSetRequest) obj);
            case 3:
                return HttpJsonSpeechStub.h1((UpdateConfigRequest) obj);
            default:
                return HttpJsonSpeechStub.R0((ListRecognizersRequest) obj);
        }
    }
}
