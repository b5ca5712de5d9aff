/*
 * Dispatches a request to a static method on a v1, v1p1beta1 or v2 HTTP/JSON stub according to the
 * constructor's variant and returns that method's result.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v1p1beta1.ListPhraseSetRequest;
import com.google.cloud.speech.v2.DeleteCustomClassRequest;
import com.google.cloud.speech.v2.DeleteRecognizerRequest;

public final class x_2 implements FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public x_2(int variant) {
      this.a = variant;
   }

   @Override
   public final Object extract(Object request) {
      // Cases 2 and 3 both go to the v2 stub but with different request types; any value above 2
      // or below 0 behaves as 3.
      switch(this.a) {
      case 0:
         return HttpJsonSpeechStub.z((LongRunningRecognizeRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.Z((ListPhraseSetRequest)request);
      case 2:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.p0((DeleteRecognizerRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.U0((DeleteCustomClassRequest)request);
      }
   }
}
