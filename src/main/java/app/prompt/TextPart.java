package app.prompt;

/**
 * A number, a time ("9:05 PM"), a time unit or a phone number the player reads from its clips;
 * any other text plays the next numbered clip of the prompt.
 */
public final class TextPart implements PromptPart {
  /**
   * May be empty: a prompt text without "%s" still plays one clip.
   */
  public final String text;

  public TextPart(String text) {
    this.text = text;
  }
}
