/*
 * Builds the standard Base64 alphabet as a 64-entry table, plus its inverse over character codes 0
 * to 127.
 */
package app.util;

public final class Base64Tables {
  /*
   * Base64 alphabet: A-Z, a-z, 0-9, '+', '/'.
   */
  public static final char[] encodeTable = new char[64];

  static {
    int i = 0;
    for (char c = 'A'; c <= 'Z'; c++) {
      encodeTable[i++] = c;
    }
    for (char c = 'a'; c <= 'z'; c++) {
      encodeTable[i++] = c;
    }
    for (char c = '0'; c <= '9'; c++) {
      encodeTable[i++] = c;
    }
    encodeTable[i++] = '+';
    encodeTable[i++] = '/';
  }

  /*
   * set up the decoding table.
   */
  public static final byte[] decodeTable = new byte[128];

  static {
    int i;
    for (i = 0; i < decodeTable.length; i++) {
      decodeTable[i] = (byte) -1;
    }
    for (i = 0; i < encodeTable.length; i++) {
      // Each alphabet char maps back to its index, for example 'a' to 26 and '/' to 63; all other
      // codes keep -1.
      decodeTable[encodeTable[i]] = (byte) i;
    }
  }

}
