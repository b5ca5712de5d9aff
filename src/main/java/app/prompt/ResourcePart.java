package app.prompt;

/**
 * A raw resource played through its android.resource:// address.
 */
public final class ResourcePart implements PromptPart {
  /**
   * A raw resource's id, such as one from R.raw.
   */
  public final int resourceId;

  public ResourcePart(int resourceId) {
    this.resourceId = resourceId;
  }
}
