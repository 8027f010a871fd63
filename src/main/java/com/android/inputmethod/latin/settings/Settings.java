package com.android.inputmethod.latin.settings;

/**
 * Switches of the settings screens, and the keys of the rows that the keyboard reads.
 */
public final class Settings {
    // The Multilingual screen exists to show the language switch key rows.
    public static final boolean ENABLE_SHOW_LANGUAGE_SWITCH_KEY_SETTINGS = true;

    /**
     * Each key must match the key of the row that writes it. LatinIME reads each one with its own
     * default.
     */
    public static final String PREF_KEYBOARD_THEME = "pref_keyboard_theme";
    public static final String PREF_POPUP_ON = "pref_popup_on";
    public static final String PREF_VIBRATE_ON = "pref_vibrate_on";
    public static final String PREF_SOUND_ON = "pref_sound_on";
    /**
     * The test writes this string directly, so renaming it means changing the test too.
     */
    public static final String PREF_AUTO_CORRECTION = "pref_auto_correction";
    public static final String PREF_SHOW_LANGUAGE_SWITCH_KEY = "pref_show_language_switch_key";
    public static final String PREF_INCLUDE_OTHER_IMES_IN_LANGUAGE_SWITCH_LIST =
            "pref_include_other_imes_in_language_switch_list";

    private Settings() {}
}
