/*
 * Passes a request to a static method on one of the v1, v1p1beta1 or v2 HTTP/JSON stubs, chosen by
 * the variant set once in the constructor, and returns that method's result unchanged.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.CreatePhraseSetRequest;
import com.google.cloud.speech.v1p1beta1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v2.UndeleteRecognizerRequest;

public final class j_2 implements FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public j_2(int variant) {
      this.a = variant;
   }

   @Override
   public final Object extract(Object request) {
      // For example, variant 1 expects a v1p1beta1 LongRunningRecognizeRequest, while 3, or any
      // other unlisted value, expects a v2 CreatePhraseSetRequest.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.k0((CreatePhraseSetRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonSpeechStub.u((LongRunningRecognizeRequest)request);
      case 2:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.J0((UndeleteRecognizerRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.X0((com.google.cloud.speech.v2.CreatePhraseSetRequest)request);
      }
   }
}
