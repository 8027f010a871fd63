/*
 * Robolectric tests for the settings menu that SettingsActivity shows. Each test taps a menu entry
 * by its visible text through Start.tap, then checks which fragment fills the main container,
 * which texts the window shows, or which Intent was started. The back helper and a hand-built
 * touch gesture let the tests return to the menu and swipe a card. A new activity is built before
 * every test, so no test depends on another's navigation.
 */
package com.dorranix.borno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.android.inputmethod.latin.settings.AdvancedSettingsFragment;
import com.android.inputmethod.latin.settings.CorrectionSettingsFragment;
import com.android.inputmethod.latin.settings.LayoutSettingsFragment;
import com.android.inputmethod.latin.settings.MultiLingualSettingsFragment;
import com.android.inputmethod.latin.settings.PreferencesSettingsFragment;
import com.android.inputmethod.latin.settings.ThemeSettingsFragment;
import com.dorranix.borno.Start;
import com.dorranix.borno.lite.R;
import com.dorranix.borno.ui.FlingDismissLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainSettingsFragmentTest {
    /**
     * Rebuilt by start() before each test, so each test begins on the main menu.
     */
    private Activity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the menu fragment is
        // attached before any tap.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Returns the class of the fragment now in the main container; it throws NullPointerException
     * if the container is empty.
     */
    @SuppressWarnings("deprecation")
    private Class<?> screen() {
        return activity.getFragmentManager().findFragmentById(R.id.frame_main_fragmentContainer).getClass();
    }

    /**
     * Collects every text in the window in the order Start.texts yields them; assertions below
     * rely on that order.
     */
    private List<String> shown() {
        return Start.texts(activity.getWindow().getDecorView());
    }

    /**
     * Idling the main looper lets the pending back-stack pop finish before the next check reads
     * the container.
     */
    private void back() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachEntryOpensItsScreenAndBackReturnsToTheMenu() {
        // Each row holds the menu label to tap, the fragment class expected to open, and a text
        // that the opened screen must show.
        Object[][] entries = {
            {"Themes", ThemeSettingsFragment.class, "Keyboard theme"},
            {"Layout", LayoutSettingsFragment.class, "Popup on keypress"},
            {"Preferences", PreferencesSettingsFragment.class, "Sound on keypress"},
            {"Text Corrections", CorrectionSettingsFragment.class, "Correct common words"},
            {"Advanced", AdvancedSettingsFragment.class, "Multilingual options"},
            {"Feedback", FeedbackFragment.class, "Tell us what you think"},
            {"Support Borno", SupportFragment.class, "Support Borno :)"},
            {"About", AboutFragment.class, "About Borno"},
        };
        for (Object[] entry : entries) {
            Start.tap(activity, (String) entry[0]);
            assertSame(entry[1], screen());
            assertTrue(entry[0] + " shows " + entry[2], shown().contains(entry[2]));
            back();
            // After each back, the menu must be restored with its toolbar texts first, so the next
            // row is tapped from the menu again.
            assertSame(MainSettingsFragment.class, screen());
            assertEquals(Arrays.asList("Borno Lite", "A FREE Lightweight Bangla Keyboard", "Borno Lite"),
                    shown().subList(0, 3));
        }
        // Gesture typing is not available, so its entry is not listed; a header does nothing.
        assertTrue(!shown().contains("Gestures"));
        // Tapping a header must neither change the fragment nor start an activity.
        Start.tap(activity, "Appearance");
        assertSame(MainSettingsFragment.class, screen());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void keyboardLayoutsStartsTheSubtypeSettingsOfThisKeyboard() {
        Start.tap(activity, "Keyboard Layouts");
        // getNextStartedActivity also removes the Intent it returns.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, intent.getAction());
        // The input method id has the form package/class of the service.
        assertEquals("com.dorranix.borno.lite/com.android.inputmethod.latin.LatinIME",
                intent.getStringExtra(Settings.EXTRA_INPUT_METHOD_ID));
        assertEquals("Keyboard Layouts", intent.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void donateAndFeedbackStartAnEmailChooser() {
        // Each row holds the card to open, the button to press, and the mail subject that button
        // must set.
        String[][] cards = {{"Support Borno", "Donate", "About Donation"}, {"Feedback", "Send", "Borno Lite Feedback"}};
        for (String[] card : cards) {
            Start.tap(activity, card[0]);
            Start.tap(activity, card[1]);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real mail Intent in EXTRA_INTENT.
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, email.getAction());
            // The data is a bare mailto: URI, so the recipient comes only from EXTRA_EMAIL.
            assertEquals("mailto:", email.getDataString());
            assertEquals("support@keyboard.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            assertEquals(card[2], email.getStringExtra(Intent.EXTRA_SUBJECT));
            // Going back returns to the menu, so the next card can be tapped.
            back();
        }
    }

    @Test
    public void aboutHasNoActionAndAFlingToTheRightHidesItsCard() {
        Start.tap(activity, "About");
        assertTrue(!shown().contains("Donate") && !shown().contains("Send"));
        View card = activity.findViewById(R.id.inflate_text);
        // Walks up from the text view to the nearest FlingDismissLayout; if none encloses it, card
        // becomes null and getParent throws.
        while (!(card instanceof FlingDismissLayout)) {
            card = (View) card.getParent();
        }
        // A leftward swipe must leave the card shown; only a rightward one hides it.
        fling(card, -400);
        assertEquals(View.VISIBLE, card.getVisibility());
        fling(card, 400);
        assertEquals(View.GONE, card.getVisibility());
    }

    /**
     * Sends down at the view's centre, a move halfway, and up at the full offset within 40 ms; for
     * dx 400 the pointer covers 400 px in 40 ms.
     */
    private static void fling(View view, int dx) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void advancedOpensMultilingualOptionsAndBackReturns() {
        // Multilingual options is nested inside Advanced, so one back returns to Advanced rather
        // than to the menu.
        Start.tap(activity, "Advanced");
        Start.tap(activity, "Multilingual options");
        assertSame(MultiLingualSettingsFragment.class, screen());
        assertTrue(shown().containsAll(Arrays.asList("Show language switch key", "Switch to other input methods")));
        back();
        assertSame(AdvancedSettingsFragment.class, screen());
    }
}
