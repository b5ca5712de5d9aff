package app.text;

/**
 * Text for the prompts: a phone number is read digit by digit.
 */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static String formatNumber(String number) {
        // "+1 (555) 12" gives "1 5 5 5 1 2". An empty or digit-free number gives "".
        return number.replaceAll("\\D", "").replace("", " ").trim();
    }
}
