package com.dorranix.borno.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorranix.borno.lite.R;

/**
 * The settings app's start: a toolbar above a container that first shows the settings menu.
 * Sub-screens replace the menu on the back stack, so Back returns to it.
 */
public final class SettingsActivity extends AppCompatActivity
{
    @SuppressWarnings("deprecation")
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_main);
        // On recreation the fragment manager restores the menu and the back stack itself; adding
        // again would stack a second menu.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                .add(R.id.frame_main_fragmentContainer, new MainSettingsFragment())
                .commit();
        }
    }

    /**
     * Back leaves a sub-screen for the one below it on the back stack, and the app from the menu.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onBackPressed() {
        // This is false only when the back stack is empty, that is on the menu, and only then does
        // Back leave the activity.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
