/*
 * Routes a request object to one of five static helpers on the operations, v1, v1p1beta1 or v2
 * stubs, chosen by the integer given at construction.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.GetCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.UpdatePhraseSetRequest;
import com.google.cloud.speech.v2.GetConfigRequest;
import com.google.cloud.speech.v2.GetPhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.OperationStubContext;

public final class g_2 implements FieldsExtractor {
    public final int a;

    public g_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Values 0 to 3 each have a case; anything else, such as 5, goes to the v2
        // GetPhraseSetRequest default, and the cast in the chosen branch fails with
        // ClassCastException on a mismatched argument.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.z((OperationStubContext) obj);
            case 1:
                return HttpJsonAdaptationStub.q0((GetCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.A((UpdatePhraseSetRequest) obj);
            case 3:
                return HttpJsonSpeechStub.x0((GetConfigRequest) obj);
            default:
                return HttpJsonSpeechStub.r1((GetPhraseSetRequest) obj);
        }
    }
}
