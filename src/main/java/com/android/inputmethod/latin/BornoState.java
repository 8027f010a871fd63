package com.android.inputmethod.latin;

import com.dorranix.borno.text.WordCorrector;

/**
 * State the keyboard shares with the transliterator.
 */
public final class BornoState {
    /**
     * The word table, loaded when the keyboard service is created.
     */
    public static WordCorrector wordCorrector;

    /**
     * Holds only static state, so it is never instantiated.
     */
    private BornoState() {}
}
