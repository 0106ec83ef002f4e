/*
 * Static helpers that render Dates or millisecond times as text with a caller-supplied
 * SimpleDateFormat, re-format server date text, and parse text back to milliseconds.
 */
package com.obsania.youtong.business.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in and out with the caller's format.
 */
public class DateUtils {
    /**
     * SimpleDateFormat keeps internal state, so a format shared across threads needs outside
     * synchronisation.
     */
    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    // Now.
    public static String format(SimpleDateFormat format) {
        return format.format(new Date());
    }

    // Re-formats the server's date text ("yyyy-MM-dd HH:mm:ss"; only the date part is read). Text
    // that is not a date is returned as it is.
    public static String format(String dateText, SimpleDateFormat format) {
        // The ParsePosition overload returns null instead of throwing when no date starts the
        // text, which lets non-date text fall through unchanged.
        Date date = dateText == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dateText, new ParsePosition(0));
        return date == null ? dateText : format.format(date);
    }

    // Milliseconds of the text read with the format.
    public static long parse(String text, SimpleDateFormat format) {
        return format.parse(text, new ParsePosition(0)).getTime();
    }
}
