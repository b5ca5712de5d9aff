package app.prompt;

import java.io.File;

/**
 * A recording played from its file, such as a contact's recorded name.
 */
public final class FilePart implements PromptPart {
  /**
   * Kept as given. It is not checked to exist here.
   */
  public final File file;

  public FilePart(File file) {
    this.file = file;
  }
}
