package com.android.inputmethod.latin.utils;

/**
 * Whether gesture typing is available. This keyboard has none, so "Gestures" is not listed.
 */
public final class GestureUtils {
    /**
     * Fixed false; LatinIME leaves every swipe callback empty.
     */
    public static final boolean GESTURE_TYPING_AVAILABLE = false;

    private GestureUtils() {}
}
