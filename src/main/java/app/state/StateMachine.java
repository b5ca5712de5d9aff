package app.state;

import app.stateconfig.PromptEvent;
import app.stateconfig.StateConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The configured states (from the Configurator), the current one and its attempt (stepIndex).
 */
public final class StateMachine {
  public Map<StateId, StateConfig> states = new HashMap<>();
  public StateConfig current;
  /**
   * A 0-based index into current.prompts.
   */
  public int stepIndex;

  /**
   * The current state's prompt for the current attempt.
   */
  public PromptEvent buildEvent() {
    // current must be set, and stepIndex must be below the size of its prompts.
    return current.prompts.get(stepIndex);
  }

  /**
   * The order is fixed: VoiceStateActions switches on the ordinals.
   */
  public enum StateId {
    /**
     * Appending at the end keeps the other ordinals. Inserting or reordering shifts them.
     */
    MainMenu,
    Help,
    ConfirmDeleteContact,
    ConfirmDeleteImportedContact,
    ConfirmClearPhoneBook,
    OfferAddContact,
    RecordContactName,
    ConfirmContactName,
    PhoneBook,
    ConfirmPhoneNumber,
    ConfirmCall,
    ConfirmShutdown,
    ConfirmAlarmTime,
    AlarmFired,
    AskAlarmTime,
    ImportedPhoneBook
  }
}
