/*
 * Passes a request to a static method on a v1, v1p1beta1 or v2 HTTP/JSON stub, chosen by the
 * variant fixed at construction, and returns the result as is.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.RecognizeRequest;
import com.google.cloud.speech.v1p1beta1.GetPhraseSetRequest;
import com.google.cloud.speech.v2.DeleteCustomClassRequest;
import com.google.cloud.speech.v2.UpdateRecognizerRequest;

public final class u_2 implements FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public u_2(int variant) {
      this.a = variant;
   }

   @Override
   public final Object extract(Object request) {
      // Variants 2 and 3 both use the v2 stub but expect UpdateRecognizerRequest and
      // DeleteCustomClassRequest respectively; 3 stands for any unlisted value.
      switch(this.a) {
      case 0:
         return HttpJsonSpeechStub.y((RecognizeRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.t0((GetPhraseSetRequest)request);
      case 2:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.v0((UpdateRecognizerRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.S0((DeleteCustomClassRequest)request);
      }
   }
}
