package com.android.inputmethod.latin;

/**
 * Ids of this app's keyboard.
 */
public final class KeyboardIds {
    /**
     * The input method id of the keyboard service, in the form the system's input method list
     * gives it: package, then the service class.
     */
    public static final String IME_ID = "com.dorranix.borno.lite/" + LatinIME.class.getName();

    /**
     * IME_ID follows LatinIME's class name, so renaming or moving the service changes it.
     */
    private KeyboardIds() {}
}
