/*
 * Bangla phonetic input service. onCreate loads the word table into BornoState and marks
 * correction as available. onCreateInputView inflates and keeps the keyboard view, which the later
 * callbacks use. Each time a field starts input, onStartInputView clears the current word and
 * rebuilds the keyboard and its feedback flags from the saved preferences. onKey then routes each
 * key: letters grow the Latin word and show its whole transliteration as composing text, delete
 * shrinks that word or removes text before the cursor, and the other keys commit the composition
 * and send their own character.
 */
package com.android.inputmethod.latin;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.borno.BornoUtils;
import com.android.inputmethod.latin.settings.Settings;
import com.dorranix.borno.lite.R;
import com.dorranix.borno.text.BornoTransliterator;
import com.dorranix.borno.text.WordCorrector;

/**
 * The Bangla phonetic keyboard. It keeps the word being typed in Latin letters and shows its
 * transliteration as composing text, which space, enter and the other keys commit.
 */
@SuppressWarnings("deprecation")
public final class LatinIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Code that the language key sends; onKey switches input method on it and types nothing,
     * passing !otherImes as the only-this-IME flag, so with other keyboards excluded the switch
     * stays within this service.
     */
    private static final int KEYCODE_LANGUAGE_SWITCH = -101;

    private final BornoTransliterator transliterator = new BornoTransliterator();
    /**
     * Latin letters typed since the last commit; the composing text always shows their
     * transliteration, so this must be cleared whenever composition ends.
     */
    private final StringBuilder word = new StringBuilder();
    private KeyboardView keyboardView;
    private boolean vibrate, sound, otherImes;

    @Override
    public final void onCreate() {
        super.onCreate();
        // One table per service instance, kept in a static field so the transliterator can reach
        // it without a reference to the service.
        BornoState.wordCorrector = new WordCorrector();
        BornoUtils.correctionAvailable = true;
    }

    @Override
    public final View onCreateInputView() {
        keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.input_view, null);
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // A new field starts with no word, so letters typed into an earlier field are not
        // continued here.
        word.setLength(0);
        // Preferences are read on every start of input rather than once in onCreate, so changes
        // made in the settings screens apply to the next field.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean languageKey = prefs.getBoolean(Settings.PREF_SHOW_LANGUAGE_SWITCH_KEY, true);
        // The mode id picks which keyboard rows are built; with the switch row off the plain mode
        // is used and, as the tests check, no Lang key appears.
        keyboardView.setKeyboard(new Keyboard(this, R.xml.qwerty, languageKey ? R.id.mode_language_key : R.id.mode_plain));
        otherImes = prefs.getBoolean(Settings.PREF_INCLUDE_OTHER_IMES_IN_LANGUAGE_SWITCH_LIST, false);
        BornoUtils.correctionEnabled = prefs.getBoolean(Settings.PREF_AUTO_CORRECTION, true);
        // Any theme value other than "dark", including a missing one, gives the light background.
        boolean dark = "dark".equals(prefs.getString(Settings.PREF_KEYBOARD_THEME, "light"));
        keyboardView.setBackgroundColor(dark ? Color.DKGRAY : Color.LTGRAY);
        keyboardView.setPreviewEnabled(prefs.getBoolean(Settings.PREF_POPUP_ON, true));
        vibrate = prefs.getBoolean(Settings.PREF_VIBRATE_ON, true);
        sound = prefs.getBoolean(Settings.PREF_SOUND_ON, false);
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // Shift only flips the view's shifted state; the letter branch reads it and clears it, so
        // shift applies to exactly one letter.
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            keyboardView.setShifted(!keyboardView.isShifted());
        } else if (primaryCode == KEYCODE_LANGUAGE_SWITCH) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .switchToNextInputMethod(getWindow().getWindow().getAttributes().token, !otherImes);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // With no word in progress, delete acts on committed text one character before the
            // cursor, e.g. after "ami " two deletes remove the space and then the last character
            // of the committed word.
            if (word.length() == 0) {
                ic.deleteSurroundingText(1, 0);
                return;
            }
            // Otherwise the last Latin letter is dropped and the whole shorter word is
            // transliterated again, so "amir" then delete shows the transliteration of "ami";
            // cursor position 1 keeps the cursor just after the composing text.
            word.setLength(word.length() - 1);
            ic.setComposingText(transliterator.transliterate(word.toString()), 1);
        } else if (Character.isLetter(primaryCode)) {
            // The key code is the lower-case letter; shift upper-cases it here and then turns
            // itself off.
            char letter = (char) primaryCode;
            if (keyboardView.isShifted()) {
                letter = Character.toUpperCase(letter);
                keyboardView.setShifted(false);
            }
            word.append(letter);
            ic.setComposingText(transliterator.transliterate(word.toString()), 1);
        } else {
            // Finishing composition first keeps the transliterated word as committed text, since
            // committing the key's character while the word was still composing would replace it;
            // clearing word makes the next letter start a new word.
            ic.finishComposingText();
            word.setLength(0);
            sendKeyChar((char) primaryCode);
        }
    }

    @Override
    public final void onPress(int primaryCode) {
        // Feedback follows the flags read in onStartInputView and runs on press, whatever the key.
        if (vibrate) {
            keyboardView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
        if (sound) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }

    /**
     * The remaining listener callbacks do nothing: text input and swipes produce no input on this
     * keyboard.
     */
    @Override
    public final void onRelease(int primaryCode) {}

    @Override
    public final void onText(CharSequence text) {}

    @Override
    public final void swipeLeft() {}

    @Override
    public final void swipeRight() {}

    @Override
    public final void swipeDown() {}

    @Override
    public final void swipeUp() {}
}
