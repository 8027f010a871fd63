/*
 * Shows the Layout screen by adding its preference XML after the base fragment has been created.
 */
package com.android.inputmethod.latin.settings;

import android.os.Bundle;

import com.dorranix.borno.lite.R;

/**
 * "Layout" settings sub screen.
 */
public final class LayoutSettingsFragment extends SubScreenFragment {

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.xml.prefs_screen_layout);
    }
}
