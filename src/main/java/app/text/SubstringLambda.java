/*
 * A one-argument Kotlin function object that maps an IntRange to the substring of the captured
 * text it covers, treating the range's last index as inclusive.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class SubstringLambda extends Lambda implements Function1 {
    public final CharSequence text;

    public SubstringLambda(String str) {
        super(1);
        text = str;
    }

    @Override
    public final Object invoke(Object p0) {
        IntRange intRange = (IntRange) p0;
        Intrinsics.checkNotNullParameter(intRange, "it");
        CharSequence charSequence = text;
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // One is added because subSequence's end is exclusive, so the range 1..3 on "hello" gives
        // "ell".
        return charSequence.subSequence(Integer.valueOf(intRange.getFirst()), Integer.valueOf(intRange.getLast()).intValue() + 1).toString();
    }
}
