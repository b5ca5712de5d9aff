package app.stateconfig;

/**
 * One prompt of the configuration. id is the key of its audio clips
 * (audio-prompts/<id>_longPrompt_<n>.mp3, <id>_shortPrompt_<n>.mp3); the texts say what the clips
 * say, "%s" standing where an argument is played. The long text is used for the first
 * longPromptsNumber plays, then the short one if there is one.
 */
public final class PromptEvent {
  /**
   * With 0, the short text, if there is one, is used from the first play on.
   */
  public final int longPromptsNumber;
  /**
   * Also the key under which the plays are counted.
   */
  public final String id;
  public final String shortPrompt;
  public final String longPrompt;

  public PromptEvent(int longPromptsNumber, String id, String shortPrompt, String longPrompt) {
    this.longPromptsNumber = longPromptsNumber;
    this.id = id;
    this.shortPrompt = shortPrompt;
    this.longPrompt = longPrompt;
  }
}
