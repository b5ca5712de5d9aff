/*
 * Forwards a request to a static method on a v1, v1p1beta1 or v2 HTTP/JSON stub, picked by the
 * constructor's variant, and returns what that method returns.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.UpdatePhraseSetRequest;
import com.google.cloud.speech.v1p1beta1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v2.ListRecognizersRequest;
import com.google.cloud.speech.v2.RecognizeRequest;

public final class l_2 implements FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public l_2(int variant) {
      this.a = variant;
   }

   @Override
   public final Object extract(Object request) {
      // Variants 2 and 3 both reach v2 stub methods but differ in request type: 2 expects
      // RecognizeRequest, any other unlisted value ListRecognizersRequest.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.p0((UpdatePhraseSetRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonSpeechStub.e((LongRunningRecognizeRequest)request);
      case 2:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.Z((RecognizeRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.A0((ListRecognizersRequest)request);
      }
   }
}
