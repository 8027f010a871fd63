package com.android.inputmethod.latin.settings;

import android.preference.PreferenceFragment;

/**
 * A settings sub screen. Each subclass adds its own preferences XML in onCreate.
 */
@SuppressWarnings("deprecation")
public abstract class SubScreenFragment extends PreferenceFragment {

    /**
     * Takes the preference with this key off the screen.
     */
    final void removePreference(final String key) {
        // Only a direct child of the screen is removed, so call this after the XML has been added.
        getPreferenceScreen().removePreference(findPreference(key));
    }
}
