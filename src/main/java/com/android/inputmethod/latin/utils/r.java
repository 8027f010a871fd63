package com.android.inputmethod.latin.utils;

/**
 * Whether gesture typing is available. This keyboard has none, so "Gestures" is not listed.
 */
public final class r {
    public static final boolean a = false;

    private r() {}
}
