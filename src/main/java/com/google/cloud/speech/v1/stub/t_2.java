/*
 * Implements both a field extractor and an operation snapshot factory over static HTTP/JSON stub
 * methods. The constructor's variant steers extract across v1, v1p1beta1 and v2 stubs, while
 * create ignores it.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.RecognizeRequest;
import com.google.cloud.speech.v1p1beta1.CreatePhraseSetRequest;
import com.google.cloud.speech.v2.UpdateCustomClassRequest;
import com.google.cloud.speech.v2.UpdateRecognizerRequest;

import operations.CallOptionsContext;

public final class t_2 implements FieldsExtractor, OperationSnapshotFactory {
   // Selects which stub method handles the request.
   public final int a;

   public t_2(int variant) {
      this.a = variant;
   }

   /**
    * Always delegates to the same v2 method, casting the request to UpdateCustomClassRequest and
    * the response to CallOptionsContext; mismatched types throw ClassCastException.
    */
   @Override
   public final OperationSnapshot create(Object request, Object response) {
      return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.p1((UpdateCustomClassRequest)request, (CallOptionsContext)response);
   }

   @Override
   public final Object extract(Object request) {
      // Case 0 uses the stub in this package, case 1 the v1p1beta1 adaptation stub, and every
      // other value the v2 UpdateRecognizerRequest method.
      switch(this.a) {
      case 0:
         return HttpJsonSpeechStub.o((RecognizeRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.y((CreatePhraseSetRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.N0((UpdateRecognizerRequest)request);
      }
   }
}
