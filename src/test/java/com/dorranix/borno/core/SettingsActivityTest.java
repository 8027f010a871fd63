/*
 * Checks that a freshly started SettingsActivity shows the toolbar texts followed by the menu
 * entries, in order.
 */
package com.dorranix.borno.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dorranix.borno.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void startShowsToolbarAndMenu() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The toolbar title, subtitle and title again come first, then headers and entries as
        // listed; no Gestures entry appears.
        assertEquals(Arrays.asList("Borno Lite", "A FREE Lightweight Bangla Keyboard", "Borno Lite",
                "Appearance", "Themes", "Layout", "Keyboard", "Keyboard Layouts", "Preferences",
                "Text Corrections", "Advanced", "Feedback", "Support Borno", "About"),
                Start.texts(activity.getWindow().getDecorView()));
    }
}
