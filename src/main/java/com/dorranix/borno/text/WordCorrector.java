package com.dorranix.borno.text;

import java.util.Map;

/**
 * Whole-word corrections applied before transliteration, and what the last one did. The
 * transliterator sets the three result fields.
 */
public final class WordCorrector {
    /**
     * Each corrector makes its own table, and LatinIME makes one in onCreate.
     */
    public final Map<String, String> corrections = new TransliterationTable().mappings;
    public String originalWord;
    public String correctedWord;
    public boolean hasCorrection;
}
