package app.util;

/**
 * A throwable object used to signal that a service appears to be unavailable.
 */
public final class ServiceUnavailableException extends Exception {
  public final int errorCode;

  /**
   * Create a ServiceUnavailableException.
   * @param message The error code as a string.
   *   If the message cannot be converted to a number an error code of 0 is assumed.
   */
  public ServiceUnavailableException(String message) {
    // The message is always this fixed text, and the given string is kept only as the parsed code.
    super("Service Unavailable");

    int errorCode = 0;
    try {
      // Text that is not a number, or is null, leaves the code at 0, so the constructor never
      // throws. For example "503" gives 503.
      errorCode = Integer.parseInt(message);
    } catch (NumberFormatException e) {}

    this.errorCode = errorCode;
  }
}
