/*
 * Serves as both a field extractor and an operation snapshot factory for HTTP/JSON calls,
 * delegating each to static stub methods. extract switches on the variant set in the constructor,
 * while create ignores it and always forwards to the same v2 method.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.UpdatePhraseSetRequest;
import com.google.cloud.speech.v1p1beta1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v2.CreatePhraseSetRequest;
import com.google.cloud.speech.v2.UndeleteRecognizerRequest;

import operations.CallOptionsContext;

public final class k_2 implements FieldsExtractor, OperationSnapshotFactory {
   // Selects which stub method handles the request.
   public final int a;

   public k_2(int variant) {
      this.a = variant;
   }

   /**
    * Casts the request to UndeleteRecognizerRequest and the response to CallOptionsContext; either
    * cast throws ClassCastException on another type, whatever the variant.
    */
   @Override
   public final OperationSnapshot create(Object request, Object response) {
      return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.C0((UndeleteRecognizerRequest)request, (CallOptionsContext)response);
   }

   @Override
   public final Object extract(Object request) {
      // Only 0 and 1 have cases; 2 and every other value take the v2 CreatePhraseSetRequest
      // branch.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.m((UpdatePhraseSetRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonSpeechStub.b((LongRunningRecognizeRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.F0((CreatePhraseSetRequest)request);
      }
   }
}
