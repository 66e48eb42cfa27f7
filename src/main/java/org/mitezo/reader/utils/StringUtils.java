package org.mitezo.reader.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for null and for text of only white space.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
