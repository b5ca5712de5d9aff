/*
 * Forwards a request object to one of five static extractor helpers, with the integer stored at
 * construction deciding which stub and request type apply.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.GetCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.UpdatePhraseSetRequest;
import com.google.cloud.speech.v2.CreateRecognizerRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.OperationCallContext;

public final class h implements FieldsExtractor {
    public final int a;

    public h(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // 0 to 3 select explicit branches and every other value takes the default, which casts to
        // the fully qualified v2 UpdatePhraseSetRequest; a mismatched argument type throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.E((OperationCallContext) obj);
            case 1:
                return HttpJsonAdaptationStub.n0((GetCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.K((UpdatePhraseSetRequest) obj);
            case 3:
                return HttpJsonSpeechStub.n0((CreateRecognizerRequest) obj);
            default:
                return HttpJsonSpeechStub.o1((com.google.cloud.speech.v2.UpdatePhraseSetRequest) obj);
        }
    }
}
