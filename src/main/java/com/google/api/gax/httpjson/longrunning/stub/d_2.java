/*
 * Forwards a request object to one of five static extractor helpers spread over the operations and
 * speech stubs, with the helper fixed by the integer given at construction.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.DeleteCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.GetCustomClassRequest;
import com.google.cloud.speech.v2.ListCustomClassesRequest;
import com.google.cloud.speech.v2.UndeletePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.OperationStubContext;

public final class d_2 implements FieldsExtractor {
    public final int a;

    public d_2(int i) {
        this.a = i;
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Values 0 to 3 have their own cases and any other value, such as 4 or 7, uses the
        // default; each branch casts the argument to its request type, so a mismatched object
        // throws ClassCastException.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.o((OperationStubContext) obj);
            case 1:
                return HttpJsonAdaptationStub.D((DeleteCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.k0((GetCustomClassRequest) obj);
            case 3:
                return HttpJsonSpeechStub.K((ListCustomClassesRequest) obj);
            default:
                return HttpJsonSpeechStub.T0((UndeletePhraseSetRequest) obj);
        }
    }
}
