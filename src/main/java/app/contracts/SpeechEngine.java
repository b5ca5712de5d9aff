package app.contracts;

/**
 * The voice menu's speech side as VoiceStateActions holds it: app.speech.SpeechManager.
 */
public interface SpeechEngine {
}
