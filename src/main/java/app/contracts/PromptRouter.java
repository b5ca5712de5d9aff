package app.contracts;

/**
 * The prompt router's type (app.prompts.EventRouter). EventPrompt names the event prompts; the keys
 * of prompts-settings-default.json are these constant names.
 */
public interface PromptRouter {

  /**
   * The constant names must equal the JSON keys, so renaming one breaks its prompt lookup.
   */
  enum EventPrompt {
    shutdown,
    offlineRecognitionError,
    onlineRecognitionError,
    nextPhoneBookContact,
    powerConnected,
    powerDisconnected
  }
}
