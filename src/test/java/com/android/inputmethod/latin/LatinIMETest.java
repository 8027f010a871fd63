/*
 * Robolectric tests that drive the keyboard service as a user would: Start opens a text field,
 * starts LatinIME on it and taps keys by code, and each test checks what the field holds or how
 * the keyboard view looks. Preferences written between steps take effect only from the next
 * keyboard start, because the service reads them when input starts.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.HapticFeedbackConstants;
import android.widget.EditText;

import com.dorranix.borno.Start;
import com.dorranix.borno.core.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {

    /**
     * Each call uses a fresh field and a fresh service, so words from earlier calls cannot appear
     * in the result.
     */
    private static String type(String text) {
        EditText field = Start.textField();
        Start.type(Start.startKeyboard(field), text);
        return field.getText().toString();
    }

    @Test
    public void typingCommitsBanglaWords() {
        // Each space ends and commits a word, so this checks four separate transliterations with
        // the spaces between them.
        assertEquals("আমি বাংলা\u09df গান গাই ", type("ami banglay gan gai "));
    }

    @Test
    public void textCorrectionsReplaceATableWordOnlyWhenOn() {
        // Capitals are typed with shift, so the letters reach the service upper-cased; with
        // corrections on, the table's form is expected, and once pref_auto_correction is false the
        // plain transliteration is expected.
        assertEquals("ওকে.", type("OK."));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_auto_correction", false).commit();
        assertEquals("ওক.", type("OK."));
    }

    @Test
    public void deleteRemovesTheLastLetterOfTheWordThenTheTextBeforeIt() {
        // In "amir\b " delete removes only the r from the composing word before space commits it;
        // in "ami \b\b" the word is already committed, so each delete takes one character before
        // the cursor.
        assertEquals("আমি ", type("amir\b "));
        assertEquals("আম", type("ami \b\b"));
    }

    @Test
    public void keyboardFollowsTheThemePopupAndVibrateRows() {
        EditText field = Start.textField();
        KeyboardView light = Start.startKeyboard(field);
        // With no saved preferences: light background, key previews on, and a keyboard tap as
        // haptic feedback on each key press.
        assertEquals(Color.LTGRAY, ((ColorDrawable) light.getBackground()).getColor());
        assertTrue(light.isPreviewEnabled());
        Start.type(light, "a");
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(light).lastHapticFeedbackPerformed());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_keyboard_theme", "dark")
                .putBoolean("pref_popup_on", false)
                .putBoolean("pref_vibrate_on", false)
                .commit();
        // A new keyboard start is needed, because the service reads the theme, popup and vibrate
        // rows only when input starts.
        KeyboardView dark = Start.startKeyboard(Start.textField());
        assertEquals(Color.DKGRAY, ((ColorDrawable) dark.getBackground()).getColor());
        assertFalse(dark.isPreviewEnabled());
        Start.type(dark, "a");
        // With vibration off, the new view's shadow reports -1 because no tap feedback was
        // recorded on it.
        assertEquals(-1, shadowOf(dark).lastHapticFeedbackPerformed());
    }

    @Test
    public void languageKeyTypesNothingAndGoesWhenItsRowIsTurnedOff() {
        EditText field = Start.textField();
        KeyboardView keyboard = Start.startKeyboard(field);
        Start.type(keyboard, "ami ");
        assertTrue(Start.labels(keyboard).contains("Lang"));
        // The field keeps the committed word, since this key switches input method instead of
        // typing.
        Start.tap(keyboard, -101);
        assertEquals("আমি ", field.getText().toString());

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Taps through Advanced and Multilingual options to turn the switch-key row off; the next
        // keyboard start then builds the layout without Lang.
        Start.tap(settings, "Advanced");
        Start.tap(settings, "Multilingual options");
        Start.tap(settings, "Show language switch key");
        assertFalse(Start.labels(Start.startKeyboard(Start.textField())).contains("Lang"));
    }
}
