package app.voice.recognizer;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the recognizers: the default priority and the text helpers they share. A lower priority
 * is asked first, so the recognizers of 1000 (command grammars, contact names) come after the ones
 * that take only numbers or times.
 */
public abstract class RecognizerBase implements SpeechRecognizer {
    private static final List<String> ONES = Arrays.asList("zero", "one", "two", "three", "four", "five",
            "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen");
    /**
     * The index is the tens digit. Indexes 0 and 1 are blank because ten to nineteen are in ONES.
     */
    private static final List<String> TENS = Arrays.asList("", "", "twenty", "thirty", "forty", "fifty",
            "sixty", "seventy", "eighty", "ninety");

    @Override
    public int getPriority() {
        // A recognizer that does not override this is asked first.
        return 0;
    }

    /**
     * Number words to digits, one number a word and the spaces kept: "five five five" gives
     * "5 5 5", "seven forty five p.m." gives "7 45 pm"; "oh" is 0.
     */
    public static String normalize(String text) {
        // "a.m." is replaced before hyphens become spaces, and "twenty-one" becomes "twenty one"
        // and then 21. An empty text gives "".
        String[] words = text.replace("a.m.", "am").replace("p.m.", "pm").replace('-', ' ').trim().split("\\s+");
        StringBuilder normalized = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            int ones = ONES.indexOf(words[i].equals("oh") ? "zero" : words[i]), tens = TENS.indexOf(words[i]);
            int next = i + 1 < words.length ? ONES.indexOf(words[i + 1]) : -1;
            // A tens word takes a following one-to-nine word: "forty five" gives 45, "forty" alone
            // gives 40, and "forty eleven" gives "40 11".
            if (tens > 1 && next > 0 && next < 10) {
                normalized.append(' ').append(tens * 10 + next);
                i++;
            } else if (tens > 1) {
                normalized.append(' ').append(tens * 10);
            } else if (ones >= 0) {
                normalized.append(' ').append(ones);
            } else {
                normalized.append(' ').append(words[i]);
            }
        }
        return normalized.toString().trim();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
