/*
 * Contract for a recognizer: a priority, a set of speech context words, and turning a request into
 * an event.
 */
package app.voice.recognizer;

import app.call.events.VoiceMenuEvent;
import speech.RecognitionRequest;

import java.util.HashSet;

public interface SpeechRecognizer {
    int getPriority();
    HashSet getSpeechContext();
    VoiceMenuEvent recognize(RecognitionRequest recognitionRequest);
}
