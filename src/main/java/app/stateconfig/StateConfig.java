package app.stateconfig;

import java.util.List;

/**
 * One state of states-settings-default.json: its attempts (stepCount), its recognition timeout in
 * seconds and one prompt per attempt.
 */
public final class StateConfig {
  public final int stepCount;
  /**
   * In seconds, as the timers take it.
   */
  public final int timeout;
  public final String name;
  /**
   * Indexed by StateMachine.stepIndex.
   */
  public final List<PromptEvent> prompts;

  public StateConfig(int stepCount, int timeout, String name, List<PromptEvent> prompts) {
    this.stepCount = stepCount;
    this.timeout = timeout;
    this.name = name;
    this.prompts = prompts;
  }
}
