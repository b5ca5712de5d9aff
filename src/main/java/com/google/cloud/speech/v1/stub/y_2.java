/*
 * Combines an operation snapshot factory with a field extractor over static HTTP/JSON stub
 * methods. create always forwards to one stub method in this package, while extract picks a
 * v1p1beta1 or v2 method from the variant set in the constructor.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v1p1beta1.ListPhraseSetRequest;
import com.google.cloud.speech.v2.DeleteRecognizerRequest;
import com.google.cloud.speech.v2.UndeleteCustomClassRequest;

import operations.CallOptionsContext;

public final class y_2 implements OperationSnapshotFactory, FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public y_2(int variant) {
      this.a = variant;
   }

   /**
    * Casts the request to a v1 LongRunningRecognizeRequest and the response to CallOptionsContext;
    * the variant is not read here.
    */
   @Override
   public final OperationSnapshot create(Object request, Object response) {
      return HttpJsonSpeechStub.e((LongRunningRecognizeRequest)request, (CallOptionsContext)response);
   }

   @Override
   public final Object extract(Object request) {
      // Only 1 and 2 have cases, so 0, like any other value, takes the default branch expecting a
      // v2 UndeleteCustomClassRequest.
      switch(this.a) {
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.v0((ListPhraseSetRequest)request);
      case 2:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.E((DeleteRecognizerRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.I0((UndeleteCustomClassRequest)request);
      }
   }
}
