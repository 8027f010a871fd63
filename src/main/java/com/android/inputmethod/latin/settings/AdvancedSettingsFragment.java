/*
 * Advanced settings screen: onCreate adds its preference XML, then wires the Multilingual options
 * row to swap this screen for MultiLingualSettingsFragment in the activity's container.
 */
package com.android.inputmethod.latin.settings;

import android.os.Bundle;
import android.preference.Preference;

import com.dorranix.borno.lite.R;

/**
 * "Advanced" settings sub screen. "Multilingual options" opens MultiLingualSettingsFragment in the
 * same container, and Back returns here.
 */
public final class AdvancedSettingsFragment extends SubScreenFragment {

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        // The XML must be added first, since findPreference finds no row before it is.
        addPreferencesFromResource(R.xml.prefs_screen_advanced);
        findPreference("pref_multilingual_options").setOnPreferenceClickListener(
            new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    // addToBackStack lets Back, which the settings activity pops, return to this
                    // screen; returning true marks the click as handled.
                    getFragmentManager().beginTransaction()
                        .replace(R.id.frame_main_fragmentContainer, new MultiLingualSettingsFragment())
                        .addToBackStack(null)
                        .commit();
                    return true;
                }
            });
    }
}
