/*
 * Groups unrelated helpers behind one singleton: level-filtered wrappers over android.util.Log, an
 * event logger that never forwards its bundle, a JSON value parser that builds a ThreadInfo, and
 * helpers that attach size and color spans to a SpannableString. The static log methods share the
 * mutable logLevel threshold, so changing it affects every caller at once.
 */
package app.util;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.JsonReader;
import android.util.Log;

import gb.h;

import java.io.IOException;

import app.report.ThreadInfo;

import app.wrappers.Source;
import app.wrappers.SourceWrapper;

import app.common.MathOps;

import app.graphics.Scale;

import app.units.ScreenDensity;
import app.units.TextSizeTypes;
import app.units.TextSizes;

import app.math.Rounding;

import app.encoding.ReportEncoder;

import app.crashlog.EventLogger;
import app.reportjson.ReportJsonParser;

public final class AppLog implements EventLogger, ReportJsonParser.ValueParser {
  /**
   * Messages at this priority or above are written; with the default WARN (5), debug (3) is
   * dropped and error (6) passes.
   */
  public static int logLevel = Log.WARN;

  public static final AppLog INSTANCE = new AppLog();

  public static void debug(String tag, String msg) {
    if (isLoggable(Log.DEBUG)) Log.d(tag, msg);
  }

  public static void error(String tag, String msg) {
    if (isLoggable(Log.ERROR)) Log.e(tag, msg);
  }

  public static void verbose(String tag, String msg) {
    if (isLoggable(Log.VERBOSE)) Log.v(tag, msg);
  }

  public static void warn(String tag, String msg) {
    if (isLoggable(Log.WARN)) Log.w(tag, msg);
  }

  public static void errorWithCause(String tag, String msg, Throwable cause) {
    if (isLoggable(Log.ERROR)) Log.e(tag, msg, cause);
  }

  public static boolean isLoggable(int level) {
    return logLevel <= level;
  }

  @Override
  public void logEvent(Bundle bundle) {
    // Only writes a debug note when the platform allows debug logging for this tag; the bundle
    // itself is never read.
    if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
      android.util.Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
  }

  @Override
  public Object parse(JsonReader reader) throws IOException {
    ReportEncoder encoder = ReportJsonParser.encoder;
    ThreadInfo.Builder builder = new ThreadInfo.Builder();

    // The reader must sit at the start of an object, and only its direct fields are read.
    reader.beginObject();
    while (reader.hasNext()) {
      String field = reader.nextName();
      switch (field) {
        case "frames":
          builder.frames = ReportJsonParser.parseArray(reader, MathOps.framesParser);
          break;
        case "name": {
          String name = reader.nextString();
          if (name == null) {
            throw new NullPointerException("Null name");
          }
          builder.name = name;
          break;
        }
        case "importance":
          builder.importance = reader.nextInt();
          break;
        default:
          // Skipping unknown values, including nested objects or arrays, keeps the reader aligned
          // on the next field name.
          reader.skipValue();
          break;
      }
    }
    // Consuming the closing brace leaves the reader after this object, ready for the caller's next
    // token.
    reader.endObject();

    return builder.build();
  }

  public static final void applyTextSize(SpannableString spannableString, long value, ScreenDensity density, int start, int end) {
    h.e(density, "density");
    // The unit type packed into value picks the span: the first type converts to whole pixels
    // through density, the second becomes a size multiplier, and any other type adds no span.
    long unitType = TextSizes.getType(value);
    if (TextSizeTypes.areEqual(unitType, 0x100000000L)) applySpan(spannableString, new AbsoluteSizeSpan(Rounding.roundToInt(density.toPx(value)), /*dip*/ false), start, end);
    else if (TextSizeTypes.areEqual(unitType, 0x200000000L)) applySpan(spannableString, new RelativeSizeSpan(TextSizes.getValue(value)), start, end);
  }

  public static final void applyForegroundColor(SpannableString spannableString, long color, int start, int end) {
    // An unspecified color adds no span rather than a colored one.
    boolean isSpecified = color != Scale.unspecified;
    if (!isSpecified) return;

    applySpan(spannableString, new ForegroundColorSpan(MathOps.toArgb(color)), start, end);
  }

  public static final void applyBackgroundColor(SpannableString spannableString, long color, int start, int end) {
    boolean isSpecified = color != Scale.unspecified;
    if (!isSpecified) return;

    applySpan(spannableString, new BackgroundColorSpan(MathOps.toArgb(color)), start, end);
  }

  public static final void applySpan(Spannable spannable, Object span, int start, int end) {
    h.e(spannable, "<this>");
    h.e(span, "span");
    // Exclusive-exclusive bounds mean text later inserted at start or end does not take on the
    // span.
    spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  public static final SourceWrapper toWrapper(Source receiver$0) {
    // A null receiver fails fast with IllegalArgumentException instead of producing a wrapper
    // around null.
    if (receiver$0 == null) {
      IllegalArgumentException exception = new IllegalArgumentException(h.g("receiver$0"));
      h.h(h.class.getName(), exception);
      throw exception;
    }
    return new SourceWrapper(receiver$0);
  }
}
