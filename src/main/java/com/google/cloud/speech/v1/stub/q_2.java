/*
 * Acts as a field extractor and an operation snapshot factory for HTTP/JSON stubs. extract picks a
 * v1, v1p1beta1 or v2 stub method from the constructor's variant; create does not read the variant
 * and always delegates to one v2 method.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.CreatePhraseSetRequest;
import com.google.cloud.speech.v1p1beta1.ListCustomClassesRequest;
import com.google.cloud.speech.v2.UndeletePhraseSetRequest;

import operations.CallOptionsContext;

public final class q_2 implements FieldsExtractor, OperationSnapshotFactory {
   // Selects which stub method handles the request.
   public final int a;

   public q_2(int variant) {
      this.a = variant;
   }

   /**
    * Expects an UndeletePhraseSetRequest and a CallOptionsContext response; other types throw
    * ClassCastException.
    */
   @Override
   public final OperationSnapshot create(Object request, Object response) {
      return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.d1((UndeletePhraseSetRequest)request, (CallOptionsContext)response);
   }

   @Override
   public final Object extract(Object request) {
      // The default branch expects the v2 ListCustomClassesRequest, not the v1p1beta1 one used by
      // variant 1.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.z((CreatePhraseSetRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.f0((ListCustomClassesRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.a1((com.google.cloud.speech.v2.ListCustomClassesRequest)request);
      }
   }
}
