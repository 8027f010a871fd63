package com.android.inputmethod.latin.settings;

import android.os.Bundle;

import com.dorranix.borno.lite.R;

/**
 * "Multilingual" settings sub screen.
 * <p>
 * This settings sub screen handles the following multilingual preferences.
 * <ul>
 * <li>Show language switch key</li>
 * </ul>
 */
public final class MultiLingualSettingsFragment extends SubScreenFragment {

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        // The language switch rows are removed only after the XML is inflated, since they exist
        // only once the resource has been added.
        addPreferencesFromResource(R.xml.prefs_screen_multilingual);
        if (!Settings.ENABLE_SHOW_LANGUAGE_SWITCH_KEY_SETTINGS) {
            removePreference(Settings.PREF_SHOW_LANGUAGE_SWITCH_KEY);
            removePreference(Settings.PREF_INCLUDE_OTHER_IMES_IN_LANGUAGE_SWITCH_LIST);
        }
    }
}
