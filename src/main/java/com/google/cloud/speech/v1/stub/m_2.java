/*
 * Combines a request field extractor with a listener callback. extract uses the constructor's
 * variant to pick a stub method and request type; invoke ignores the variant entirely.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.DeletePhraseSetRequest;
import com.google.cloud.speech.v2.ListPhraseSetsRequest;
import com.google.cloud.speech.v2.RecognizeRequest;

import listeners.EventFlags;
import listeners.ListenerRegistry;
import listeners.Notifiable;

public final class m_2 implements FieldsExtractor, ListenerRegistry.ListenerCallback {
   // Selects which stub method handles the request.
   public final int a;

   public m_2(int variant) {
      this.a = variant;
   }

   /**
    * Ignores the flags snapshot and calls notifyEvent on the listener, which must implement
    * Notifiable or the cast throws ClassCastException.
    */
   @Override
   public final void invoke(Object listener, EventFlags.Snapshot flags) {
      ((Notifiable)listener).notifyEvent();
   }

   @Override
   public final Object extract(Object request) {
      // Values other than 0 and 1 go to the v2 ListPhraseSetsRequest branch.
      switch(this.a) {
      case 0:
         return HttpJsonAdaptationStub.u((DeletePhraseSetRequest)request);
      case 1:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.W0((RecognizeRequest)request);
      default:
         return com.google.cloud.speech.v2.stub.HttpJsonSpeechStub.l0((ListPhraseSetsRequest)request);
      }
   }
}
