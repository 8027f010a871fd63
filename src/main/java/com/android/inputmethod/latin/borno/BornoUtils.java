package com.android.inputmethod.latin.borno;

/**
 * Letter classes and the correction switches that the transliterator reads.
 */
public final class BornoUtils {
    /**
     * The Text Corrections switch.
     */
    public static boolean correctionEnabled;
    /**
     * Whether the word table is loaded.
     */
    public static boolean correctionAvailable;

    /**
     * Holds only static members, so it is never instantiated.
     */
    private BornoUtils() {}

    /**
     * The vowel keys of the phonetic layout.
     */
    public static boolean isVowel(final char ch) {
        // Only the ten ASCII vowels count; y, w and every other char return false.
        return "aeiouAEIOU".indexOf(ch) != -1;
    }
}
