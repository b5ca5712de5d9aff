/*
 * Serves as field extractor and operation snapshot factory, delegating to static HTTP/JSON stub
 * methods. extract chooses among three stubs by the constructor's variant; create always calls one
 * v2 method regardless of it.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v1p1beta1.GetPhraseSetRequest;
import com.google.cloud.speech.v2.DeleteCustomClassRequest;
import com.google.cloud.speech.v2.UpdateRecognizerRequest;

import operations.CallOptionsContext;

public final class w_2 implements FieldsExtractor, OperationSnapshotFactory {
   // Selects which stub method handles the request.
   public final int a;

   public w_2(int variant) {
      this.a = variant;
   }

   /**
    * The request must be an UpdateRecognizerRequest and the response a CallOptionsContext, or a
    * cast throws ClassCastException.
    */
   @Override
   public final OperationSnapshot create(Object request, Object response) {
      return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.A((UpdateRecognizerRequest)request, (CallOptionsContext)response);
   }

   @Override
   public final Object extract(Object request) {
      // Variant 0 expects a v1 LongRunningRecognizeRequest, 1 a v1p1beta1 GetPhraseSetRequest, and
      // any other value a v2 DeleteCustomClassRequest.
      switch(this.a) {
      case 0:
         return HttpJsonSpeechStub.b((LongRunningRecognizeRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.E((GetPhraseSetRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.k0((DeleteCustomClassRequest)request);
      }
   }
}
