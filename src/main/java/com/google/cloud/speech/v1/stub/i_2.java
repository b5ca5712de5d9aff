/*
 * Hands a request to a static method on a v1p1beta1, v2 or this package's HTTP/JSON stub and
 * returns its result; the variant fixed at construction picks both the stub method and the request
 * type expected.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.UpdatePhraseSetRequest;
import com.google.cloud.speech.v1p1beta1.DeleteCustomClassRequest;
import com.google.cloud.speech.v2.CreateRecognizerRequest;
import com.google.cloud.speech.v2.UpdateCustomClassRequest;

public final class i_2 implements FieldsExtractor {
   // Selects which stub method handles the request.
   public final int a;

   public i_2(int variant) {
      this.a = variant;
   }

   @Override
   public final Object extract(Object request) {
      // Any variant other than 0, 1 or 2 takes the default branch; a request of the wrong type for
      // the chosen branch throws ClassCastException at the cast.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.l0((UpdatePhraseSetRequest)request);
      case 1:
         return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.s0((DeleteCustomClassRequest)request);
      case 2:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.f1((CreateRecognizerRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.f0((UpdateCustomClassRequest)request);
      }
   }
}
