/*
 * String helpers matching Kotlin's standard text functions: a blank check, region comparison with
 * optional case folding, and literal substring replacement. Receivers are checked with Intrinsics,
 * so a null receiver fails at once.
 */
package app.text;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.ranges.IntRange;

public class StringsKt {
    /**
     * Empty text counts as blank. Otherwise it walks indices 0..length-1 and returns false at the
     * first non-whitespace character, so " a" stops at index 1.
     */
    public static final boolean isBlank(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length();
        boolean result = false;
        if (length != 0) {
            Iterable<Integer> indices = new IntRange(0, charSequence.length() - 1);
            boolean allWhitespace = true;
            if (!(indices instanceof Collection) || !((Collection<?>) indices).isEmpty()) {
                Iterator<Integer> it = indices.iterator();
                while (it.hasNext()) {
                    if (!CharsKt.isWhitespace(charSequence.charAt(((IntIterator) it).nextInt()))) {
                        allWhitespace = false;
                        break;
                    }
                }
            }
            if (!allWhitespace) {
                return result;
            }
        }
        return true;
    }
    /**
     * Picks the case-sensitive String.regionMatches unless ignoreCase is set; offsets out of range
     * give false rather than an exception.
     */
    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return !ignoreCase
                ? str.regionMatches(thisOffset, other, otherOffset, length)
                : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
    public static String replace(String str, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int index = kotlin.text.StringsKt.indexOf(str, oldValue, 0, false);
        if (index < 0) {
            return str;
        }
        int oldLen = oldValue.length();
        // An empty search string still has to advance the search position.
        int searchStep = 1;
        if (oldLen >= 1) {
            searchStep = oldLen;
        }
        // This is only a capacity hint. A negative sum means the int overflowed, which is reported
        // as OutOfMemoryError.
        int newLengthHint = newValue.length() + (str.length() - oldLen);
        if (newLengthHint < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder stringBuilder = new StringBuilder(newLengthHint);
        int copyStart = 0;
        // Trace for replace("a-b-c", "-", "+"): "a+" is appended, then "b+", the search from 4
        // returns -1, and the tail "c" gives "a+b+c".
        do {
            stringBuilder.append(str, copyStart, index).append(newValue);
            copyStart = index + oldLen;
            // Only an empty oldValue can match at the end, and stopping here ends the search at
            // the last position. With newValue "-", the text "ab" becomes "-a-b-".
            if (index >= str.length()) {
                break;
            }
            index = kotlin.text.StringsKt.indexOf(str, oldValue, index + searchStep, false);
        } while (index > 0);
        String sb = stringBuilder.append(str, copyStart, str.length()).toString();
        Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.append(this, i, length).toString()");
        return sb;
    }
}
