package app.util;

/**
 * Text helpers of the prompt player.
 */
public final class StringUtil {

  /**
   * Drops the white space, so a number spelled out digit by digit ("5 5 5") reads as one ("555").
   */
  public static String normalize(String text) {
    // Tabs and line breaks are removed as well.
    return text.replaceAll("\\s", "");
  }
}
