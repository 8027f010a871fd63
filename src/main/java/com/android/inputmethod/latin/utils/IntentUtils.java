package com.android.inputmethod.latin.utils;

import android.content.Intent;
import android.provider.Settings;

/**
 * Intents into the system's input method settings.
 */
public final class IntentUtils {
    private IntentUtils() {}

    /**
     * The system screen that lists the subtypes (keyboard layouts) of the input method imeId.
     */
    public static Intent getInputLanguageSelectionIntent(final String imeId) {
        final Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        // imeId is passed on as given, so it must be the full id: package, then service class.
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID, imeId);
        return intent;
    }
}
