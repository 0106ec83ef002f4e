/*
 * Null-tolerant helpers for display text: shortening long station names for a title and turning
 * null into "".
 */
package com.obsania.youtong.business.util;

public class StringMasker {
    private static final int MAX_LENGTH = 10;

    // A station name for the title: null gives "", a name longer than 10 characters is cut to its
    // first 10 followed by "…".
    public static String mask(String name) {
        if (name == null) return "";
        // A 12-character name keeps its first 10 characters and gains "…" after them.
        return name.length() > MAX_LENGTH ? name.substring(0, MAX_LENGTH) + "…" : name;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
