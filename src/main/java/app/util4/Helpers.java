/*
 * Stateless static helpers for arithmetic overflow guards, closing resources, reading a file
 * without its fixed header and trailing data, building Android spanned text from styled text, and
 * unwrapping StateBox values. The methods do not call one another and share no mutable state. The
 * fields are constants created once when the class loads. buildSpannedText makes two passes over
 * its input: first the style ranges, then the speech annotations, and it sets every span with the
 * same exclusive-exclusive flag.
 */
package app.util4;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;
import decoration.LineDecoration;
import effects.Shadow;
import effectspans.ShadowConverter;
import exceptions.ThrowableUtils;
import failures.UnmatchedBranchException;
import fonts.FontLoader;
import fonts.TypefaceSpans;
import jobs.FlagState;
import jobs.StateBox;
import rethrow.Rethrower;
import richtext.RangeChecks;
import richtext.SpanAttributes;
import richtext.SpeechAnnotation;
import richtext.StyledText;
import richtext.VerbatimSpeech;
import app.util.AppLog;
import streams.ResourceCloser;
import streams.StreamReader;
import symbols.ResumeKey;
import typography.FontSource;
import typography.NamedFamily;
import typography.Slant;
import typography.Synthesis;
import typography.TypefaceFamily;
import typography.Weight;
import units.ScreenDensity;

public final class Helpers {
    /**
     * Each marker is one shared instance made at class load and named by its string.
     */
    public static final ResumeKey completingAlready = new ResumeKey("COMPLETING_ALREADY");
    public static final ResumeKey completingWaitingChildren = new ResumeKey("COMPLETING_WAITING_CHILDREN");
    public static final ResumeKey completingRetry = new ResumeKey("COMPLETING_RETRY");
    public static final ResumeKey tooLateToCancel = new ResumeKey("TOO_LATE_TO_CANCEL");
    public static final ResumeKey sealed = new ResumeKey("SEALED");
    /**
     * These are two shared, prebuilt holders for false and true.
     */
    public static final FlagState booleanFalse = new FlagState(false);
    public static final FlagState booleanTrue = new FlagState(true);

    /**
     * The caller does the bounds check and passes only the outcome; for example, a failed add of
     * 2147483647 and 1 throws "overflow: add(2147483647, 1)".
     */
    public static void checkOverflowInt(String methodName, int num1, int num2, boolean inBounds) {
        if (!inBounds) {
            throw new ArithmeticException("overflow: " + methodName + "(" + num1 + ", " + num2 + ")");
        }
    }

    /**
     * This is the long counterpart of checkOverflowInt, with the flag first instead of last.
     */
    public static void checkOverflowLong(boolean inBounds, String methodName, long num1, long num2) {
        if (!inBounds) {
            throw new ArithmeticException("overflow: " + methodName + "(" + num1 + ", " + num2 + ")");
        }
    }

    /**
     * With no earlier failure, a close error propagates. With an earlier failure th, the close
     * error is handed to ThrowableUtils.addSuppressed and swallowed, so th stays the failure the
     * caller reports.
     */
    public static final void closeAndAddSuppressed(Closeable closeable, Throwable th) throws IOException {
        if (th == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable th2) {
            ThrowableUtils.addSuppressed(th, th2);
        }
    }

    /**
     * Reads the whole file, drops its first 4096 bytes, and trims the end where a backward scan
     * finds the last 16-bit value above 300.
     */
    public static byte[] readFileSkippingHeader(String filePath) {
        File file = new File(filePath);
        ResourceCloser closer = new ResourceCloser(ResourceCloser.DEFAULT_SUPPRESSOR);
        byte[] fileData;
        try {
            FileInputStream inputStream = new FileInputStream(file);
            closer.stack.addFirst(inputStream);
            // The channel size is the expected length passed to the reader, so the whole file is
            // read in one call.
            fileData = StreamReader.readAll(inputStream, inputStream.getChannel().size());
        } catch (Throwable th) {
            try {
                // The failure is recorded on the closer before it is passed to
                // Rethrower.throwIfInstance with IOException.class, or otherwise wrapped in a
                // RuntimeException; the finally block closes the stream on every failure path.
                closer.thrown = th;
                Rethrower.throwIfInstance(th, IOException.class);
                throw new RuntimeException(th);
            } finally {
                closer.close();
            }
        }
        closer.close();

        final int headerSize = 4096;
        // A file shorter than the header is returned whole, as the same array the reader produced.
        if (fileData.length < headerSize) {
            return fileData;
        }
        // Walk backwards over 16-bit values until one exceeds 300
        int index = fileData.length;
        int highPart;
        // Pairs are read little-endian from the end (low byte at index, high byte at index+1).
        // Both bytes are taken as absolute signed values, so byte 0xFF counts as 1, not 255. For
        // example, low 44 and high 1 give 300 and the walk continues, while high 2 gives at least
        // 512 and stops it.
        do {
            index -= 2;
            // The pair at index 0 is never tested; reaching it ends the walk at 0.
            if (index <= 0) {
                index = 0;
                break;
            }
            int highByte = fileData[index + 1];
            if (highByte < 0) {
                highByte *= -1;
            }
            highPart = highByte << 8;
        } while (Math.abs(fileData[index]) + highPart <= 300);

        // The value that stopped the walk is kept with everything before it.
        int offset = index + 2 - headerSize;
        byte[] strippedData;
        // If the stopping pair ends inside the header, everything after the header is kept. For
        // example, with 10000 bytes and a stop at index 1000, the result is the last 5904 bytes;
        // with a stop at index 8000, the offset is 3906 and bytes 4096 through 8001 are kept.
        if (offset < 0) {
            strippedData = new byte[fileData.length - headerSize];
            System.arraycopy(fileData, headerSize, strippedData, 0, fileData.length - headerSize);
        } else {
            strippedData = new byte[offset];
            System.arraycopy(fileData, headerSize, strippedData, 0, offset);
        }
        return strippedData;
    }

    /**
     * Density and resourceLoader must be non-null, or the call fails before any span is set.
     */
    public static final SpannableString buildSpannedText(StyledText styledText, ScreenDensity density, FontSource.Loader resourceLoader) {
        NullChecks.checkParameter(density, "density");
        NullChecks.checkParameter(resourceLoader, "resourceLoader");
        String text = styledText.text;
        SpannableString spannableString = new SpannableString(text);
        FontLoader fontLoader = new FontLoader(resourceLoader);

        List<StyledText.Range<SpanAttributes>> list = styledText.spanStyles;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            StyledText.Range<SpanAttributes> range = list.get(i);
            SpanAttributes spanStyle = (SpanAttributes) range.item;
            int start = range.start;
            int end = range.end;
            AppLog.applyForegroundColor(spannableString, spanStyle.color, start, end);
            AppLog.applyTextSize(spannableString, spanStyle.fontSize, density, start, end);

            Weight fontWeight = spanStyle.fontWeight;
            // A StyleSpan is added only when weight or slant is set; a missing weight falls back
            // to Weight.DEFAULT.
            if (fontWeight != null || spanStyle.fontStyle != null) {
                if (fontWeight == null) {
                    fontWeight = Weight.DEFAULT;
                }
                Slant slant = spanStyle.fontStyle;
                int slantValue = slant == null ? 0 : slant.value;
                Weight boldWeight = FontLoader.boldWeight;
                NullChecks.checkParameter(fontWeight, "fontWeight");
                boolean isBold = fontWeight.compareTo(FontLoader.boldWeight) >= 0;
                boolean isItalic = slantValue == 1;
                // This maps to the Typeface style constants: 0 normal, 1 bold, 2 italic, 3 bold
                // italic. For example, a weight at or above FontLoader.boldWeight with slant value
                // 1 gives 3.
                int typefaceStyle = (!isItalic || !isBold) ? isBold ? 1 : isItalic ? 2 : 0 : 3;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not extend the span.
                spannableString.setSpan(new StyleSpan(typefaceStyle), start, end, 33);
            }

            TypefaceFamily fontFamily = spanStyle.fontFamily;

            if (fontFamily != null) {
                TypefaceSpan typefaceSpan;

                if (fontFamily instanceof NamedFamily) {
                    typefaceSpan = new TypefaceSpan(((NamedFamily) spanStyle.fontFamily).name);
                } else {
                    // A null synthesis is passed to the loader as 1.
                    Synthesis synthesis = spanStyle.fontSynthesis;
                    int synthesisValue = synthesis == null ? 1 : synthesis.value;

                    Weight boldWeight = FontLoader.boldWeight;
                    // The loader gets Weight.DEFAULT and slant 0, so weight and slant reach the
                    // text only through the StyleSpan set above.
                    Typeface typeface = fontLoader.load(fontFamily, Weight.DEFAULT, 0, synthesisValue);
                    typefaceSpan = TypefaceSpans.instance.create(typeface);
                }
                spannableString.setSpan(typefaceSpan, start, end, 33);
            }

            LineDecoration textDecoration = spanStyle.decoration;
            if (textDecoration != null) {
                int mask = textDecoration.mask;
                // (bit | mask) == mask is true only when the bit is set in mask; bit 1 means
                // underline and bit 2 means strikethrough, so mask 3 adds both spans.
                if (((1 | mask) == mask ? 1 : 0) != 0) {
                    spannableString.setSpan(new UnderlineSpan(), start, end, 33);
                }
                int strikeMask = spanStyle.decoration.mask;
                int strikethrough = 0;
                if ((2 | strikeMask) == strikeMask) {
                    strikethrough = 1;
                }
                if (strikethrough != 0) {
                    spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
                }
            }

            if (spanStyle.scaleTransform != null) {
                spannableString.setSpan(new ScaleXSpan(spanStyle.scaleTransform.scaleX), start, end, 33);
            }

            Shadow shadow = spanStyle.shadow;
            if (shadow != null) {
                AppLog.applySpan(spannableString, ShadowConverter.instance.convert(shadow), start, end);
            }

            // The background is applied last in each range and on every iteration, whether or not
            // it is set.
            AppLog.applyBackgroundColor(spannableString, spanStyle.background, start, end);
        }

        int length = styledText.length();
        List annotations = styledText.annotations;
        int annotationCount = annotations.size();
        ArrayList arrayList = new ArrayList(annotationCount);
        int annotationsSize = annotations.size();
        for (int j = 0; j < annotationsSize; j++) {
            Object obj = annotations.get(j);
            StyledText.Range range = (StyledText.Range) obj;
            // Only speech annotations that overlap the text's full range are collected.
            if (range.item instanceof SpeechAnnotation && RangeChecks.intersects(0, length, range.start, range.end)) {
                arrayList.add(obj);
            }
        }
        int matchedCount = arrayList.size();
        for (int k = 0; k < matchedCount; k++) {
            StyledText.Range annotationRange = (StyledText.Range) arrayList.get(k);
            SpeechAnnotation ttsAnnotation = (SpeechAnnotation) annotationRange.item;
            int start = annotationRange.start;
            int end = annotationRange.end;
            NullChecks.checkParameter(ttsAnnotation, "<this>");
            // VerbatimSpeech is the only supported kind; any other speech annotation aborts the
            // whole build with UnmatchedBranchException.
            if (!(ttsAnnotation instanceof VerbatimSpeech)) {
                throw new UnmatchedBranchException();
            }
            TtsSpan build = new TtsSpan.VerbatimBuilder(((VerbatimSpeech) ttsAnnotation).verbatim).build();
            NullChecks.checkExpression(build, "builder.build()");
            spannableString.setSpan(build, start, end, 33);
        }
        return spannableString;
    }

    /**
     * Returns the box's state when obj is a StateBox holding a non-null state; otherwise obj is
     * returned as is, including a box whose state is null.
     */
    public static final Object unwrapValue(Object obj) {
        StateBox wrapper = obj instanceof StateBox ? (StateBox) obj : null;

        return (wrapper != null && wrapper.state != null) ? wrapper.state : obj;
    }
}
