package com.dorranix.borno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.latin.LatinIME;
import com.dorranix.borno.core.SettingsActivity;
import com.dorranix.borno.core.SetupActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Starts one part of the app under Robolectric, the way a user meets it, and prints what it shows:
 * <pre>
 *   settings [ENTRY ...]  the settings app; each entry or button named is tapped in turn
 *   setup [PAGE]          the setup walkthrough, swiped to page 0, 1 or 2
 *   keyboard TEXT         the keyboard prints its keys, types TEXT into a text field and prints
 *                         what it commits
 * </pre>
 * Parts joined by a "+" run one after the other in the same app, e.g. a setting changed, then the keyboard.
 * Run with: mvn -q test-compile exec:java -Dexec.args="settings Advanced 'Multilingual options'"
 * The tests use its helpers to work the screens as a user does.
 */
public final class Start {

    public static void main(String[] args) {
        // JUnitCore runs Run itself and takes no arguments, so the arguments travel in a system
        // property joined by newlines. An argument that holds a newline is split in two.
        System.setProperty("start.args", String.join("\n", args));
        // Run carries the Robolectric runner, so the Android classes behave as on a device. main
        // only reports the outcome.
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        @Test
        public void run() {
            // With no arguments the property is empty and splits to one empty word, which start
            // rejects in its default case.
            List<String> all = Arrays.asList(System.getProperty("start.args", "").split("\n"));
            // plus is the index of the next "+" counted from `from`, or the length of the rest,
            // and `from += plus + 1` steps over the "+". For example, [settings, Advanced, +,
            // keyboard, hi] runs [settings, Advanced], then [keyboard, hi], then stops at from 6.
            // A trailing "+" leaves an empty part, and start throws on it.
            for (int from = 0, plus; from <= all.size(); from += plus + 1) {
                plus = all.subList(from, all.size()).indexOf("+");
                plus = plus < 0 ? all.size() - from : plus;
                start(all.subList(from, from + plus));
            }
        }

        private static void start(List<String> args) {
            switch (args.get(0)) {
                case "settings":
                    Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
                    for (String entry : args.subList(1, args.size())) {
                        System.out.println("> tap " + entry);
                        tap(settings, entry);
                        // Each call takes the next started intent off the queue, so this prints
                        // only what the tap just started.
                        for (Intent i = shadowOf(settings).getNextStartedActivity(); i != null;
                                i = shadowOf(settings).getNextStartedActivity()) {
                            System.out.println("started: " + i + " " + i.getExtras());
                        }
                    }
                    print(texts(settings.getWindow().getDecorView()));
                    break;
                case "setup":
                    Activity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
                    // The page defaults to 0. A page that is not a number throws
                    // NumberFormatException.
                    int page = args.size() > 1 ? Integer.parseInt(args.get(1)) : 0;
                    ViewPager2 pager = setup.findViewById(com.dorranix.borno.lite.R.id.setup_pager);
                    // The jump is not animated, and idling lays the page out. The page is then
                    // found by an Integer tag equal to its position.
                    pager.setCurrentItem(page, false);
                    ShadowLooper.idleMainLooper();
                    print(texts(pager.findViewWithTag(page)));
                    break;
                case "keyboard":
                    EditText field = textField();
                    KeyboardView keyboard = startKeyboard(field);
                    System.out.println("keys: " + String.join(" ", labels(keyboard)));
                    // The words are joined with single spaces, so separate and quoted words type
                    // the same. With no words, nothing is typed.
                    type(keyboard, String.join(" ", args.subList(1, args.size())));
                    System.out.println(field.getText());
                    break;
                default:
                    throw new IllegalArgumentException("start settings, setup or keyboard, not " + args.get(0));
            }
        }
    }

    private static void print(List<String> lines) {
        for (String line : lines) {
            System.out.println(line);
        }
    }

    /**
     * The texts on screen under root, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Only text that is shown and not empty is kept. A view that is both TextView and
        // Checkable gives its text, then its box. Children follow their parent depth first, which
        // makes layout order.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof Checkable && root.isShown()) {
            texts.add(((Checkable) root).isChecked() ? "[x]" : "[ ]");
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Taps the row or button that shows text, then lets the screen settle.
     */
    public static void tap(Activity activity, String text) {
        // Idling first lets work posted by earlier steps build the screen before it is searched.
        ShadowLooper.idleMainLooper();
        // The whole text must match, not a part of it. The first match in layout order wins.
        View view = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
        if (view == null) {
            throw new IllegalArgumentException("nothing on screen shows " + text);
        }
        // A label is often not clickable itself, so this climbs to the first clickable ancestor or
        // to the direct child of a list.
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        // A list row is clicked through the list, so the list's item click listener gets the row's
        // position and id.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        // Idling afterwards completes fragment transactions and activity starts before the caller
        // looks at the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The first view under root, in layout order, that is wanted.
     */
    private static View find(View root, Predicate<View> wanted) {
        // The search checks root before its children, depth first. It returns null when no view
        // matches.
        if (wanted.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * An empty text field on the screen of a plain activity.
     */
    public static EditText textField() {
        // The field needs a live activity as its context and window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        return field;
    }

    /**
     * Starts the keyboard service on field and shows its window, as the system does when the
     * field gets focus; returns the keyboard that the service shows.
     */
    public static KeyboardView startKeyboard(EditText field) {
        LatinIME ime = Robolectric.setupService(LatinIME.class);
        EditorInfo info = new EditorInfo();
        // The field's input connection is passed, so text the keyboard commits lands in the field.
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        // The input window is given a binder token, as the system gives one, before showWindow
        // adds it.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(ime, "mWindow"), "setToken",
                ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        ime.showWindow(true);
        ShadowLooper.idleMainLooper();
        // This is the first KeyboardView in the input window. It is null if the window has none.
        return (KeyboardView) find(ime.getWindow().getWindow().getDecorView(), v -> v instanceof KeyboardView);
    }

    /**
     * Types text key by key: a capital with shift first, '\b' with delete.
     */
    public static void type(KeyboardView keyboard, String text) {
        for (char ch : text.toCharArray()) {
            // A capital taps shift once, then the lowercase key, so "Hi" taps shift, h, i. Any
            // other character must match a key code equal to its char value.
            if (Character.isUpperCase(ch)) {
                tap(keyboard, Keyboard.KEYCODE_SHIFT);
            }
            tap(keyboard, ch == '\b' ? Keyboard.KEYCODE_DELETE : Character.toLowerCase(ch));
        }
    }

    /**
     * The labels of the keyboard's keys, row by row.
     */
    public static List<String> labels(KeyboardView keyboard) {
        List<String> labels = new ArrayList<>();
        // getKeys gives the keys row by row, left to right.
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            labels.add(key.label.toString());
        }
        return labels;
    }

    /**
     * Taps the key with code, as a finger does.
     */
    public static void tap(KeyboardView keyboard, int code) {
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            // Only the first code of each key is compared, and the first matching key is tapped.
            if (key.codes[0] == code) {
                // The touch lands at the key's centre: a key at x 40 with width 100 is touched at
                // 90.
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                // Down and up share one down time and are 10 ms apart, which reads as a short tap.
                // Idling lets the keyboard handle it and commit.
                keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new IllegalArgumentException("the keyboard has no key " + (char) code);
    }
}
