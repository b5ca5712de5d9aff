package app.contracts;

/**
 * The prompt router's type (app.prompts.EventRouter). DispatchEvent names the event prompts; the keys
 * of prompts-settings-default.json are these constant names.
 */
public interface EventDispatcher {

  enum DispatchEvent {
    shutdown,
    offlineRecognitionError,
    onlineRecognitionError,
    nextPhoneBookContact,
    powerConnected,
    powerDisconnected
  }
}
