/*
 * Builds the top-level settings menu as a list of id-tagged entries in a RecyclerView and routes
 * each tap by that id. Most ids replace the activity's single fragment container with a settings
 * screen and push the change onto the back stack, so Back returns to this menu. Id 2 instead
 * starts the activity from IntentUtils.getInputLanguageSelectionIntent for KeyboardIds.IME_ID. The
 * activity toolbar is retitled every time the view is created. After the view is destroyed, the
 * adapter is dropped from the RecyclerView once it leaves the window.
 */
package com.dorranix.borno.core;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.KeyboardIds;
import com.android.inputmethod.latin.settings.AdvancedSettingsFragment;
import com.android.inputmethod.latin.settings.CorrectionSettingsFragment;
import com.android.inputmethod.latin.settings.GestureSettingsFragment;
import com.android.inputmethod.latin.settings.LayoutSettingsFragment;
import com.android.inputmethod.latin.settings.PreferencesSettingsFragment;
import com.android.inputmethod.latin.settings.ThemeSettingsFragment;
import com.android.inputmethod.latin.utils.GestureUtils;
import com.android.inputmethod.latin.utils.IntentUtils;
import com.dorranix.borno.model.ItemType;
import com.dorranix.borno.lite.R;
import com.dorranix.borno.menu.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the platform android.app.Fragment, so screen changes go through getFragmentManager() and
 * not through a support fragment manager.
 */
public final class MainSettingsFragment extends Fragment
{
    /**
     * Kept as a field so onDestroyView can later reach it and clear its adapter.
     */
    private RecyclerView recyclerView;
    /**
     * Created fresh in every onViewCreated, bound to the menu list and click listener built there.
     */
    private MenuAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cp_holder, rootView, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.main_recycler);

        List<MenuAdapter.MenuEntry> menuList = new ArrayList<MenuAdapter.MenuEntry>();

        // Section entries take no icon argument and use ids 1000 and 1001. These lie outside every
        // id the click switch handles, so tapping a section header does nothing.
        menuList.add(new MenuAdapter.MenuEntry(1000, "Appearance", ItemType.SECTIONER));
        menuList.add(new MenuAdapter.MenuEntry(0, "Themes", R.drawable.cp_palette, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(1, "Layout", R.drawable.cp_layout, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(1001, "Keyboard", ItemType.SECTIONER));
        // Reuses the Layout icon. Its id 2 leads to an external activity, not to a fragment in the
        // container.
        menuList.add(new MenuAdapter.MenuEntry(2, "Keyboard Layouts", R.drawable.cp_layout, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(4, "Preferences", R.drawable.cp_preferences, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(5, "Text Corrections", R.drawable.cp_correction, ItemType.NORMAL));

        // "Gestures" is listed only when GestureUtils.GESTURE_TYPING_AVAILABLE is set. Because the
        // listener looks up by id, removing this entry does not shift the targets of "Advanced" and
        // the entries after it.
        if (GestureUtils.GESTURE_TYPING_AVAILABLE) {
            menuList.add(new MenuAdapter.MenuEntry(6, "Gestures", R.drawable.cp_gesture, ItemType.NORMAL));
        }

        menuList.add(new MenuAdapter.MenuEntry(7, "Advanced", R.drawable.cp_advanced, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(8, "Feedback", R.drawable.cp_feedback, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(9, "Support Borno", R.drawable.cp_support, ItemType.NORMAL));
        menuList.add(new MenuAdapter.MenuEntry(10, "About", R.drawable.cp_about, ItemType.NORMAL));

        MenuAdapter.OnItemClickListener onItemClickListener = new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int menuId) {
                // Any id with no case, such as the section ids, falls through and nothing happens.
                switch(menuId) {

                    case 0:
                        // Each fragment case replaces whatever the container holds and adds an
                        // unnamed back-stack entry, so one Back press returns to the previous
                        // screen.
                        FragmentTransaction t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new ThemeSettingsFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 1:
                        // Reuses the variable t declared under case 0, since all cases of a Java
                        // switch share one scope.
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new LayoutSettingsFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 2:
                        String title = getString(R.string.language_selection_title);
                        Intent intent = IntentUtils.getInputLanguageSelectionIntent(KeyboardIds.IME_ID);
                        // The cast selects the CharSequence overload of putExtra, so the title is
                        // stored as a CharSequence extra.
                        intent.putExtra(Intent.EXTRA_TITLE, (CharSequence) title);
                        startActivity(intent);
                        break;
                    case 4:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new PreferencesSettingsFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 5:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new CorrectionSettingsFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 6:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new GestureSettingsFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 7:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new AdvancedSettingsFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 8:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new FeedbackFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 9:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new SupportFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                    case 10:
                        t = getFragmentManager().beginTransaction();
                        t.replace(R.id.frame_main_fragmentContainer, new AboutFragment());
                        t.addToBackStack(null);
                        t.commit();
                        break;
                }
            }
        };

        // getActivity() serves as the context for the adapter and the layout manager. It is
        // non-null here because onViewCreated runs only while the fragment is attached.
        adapter = new MenuAdapter(getActivity(), menuList, onItemClickListener);
        adapter.selected = 1;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list does not pass its scroll deltas on to a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // The toolbar belongs to the activity layout, not to this fragment's view, so it may be
        // absent. In that case the titles are left as they are.
        Toolbar toolbar = getActivity().findViewById(R.id.app_bar);
        if (toolbar != null) {
            TextView mTextView = toolbar.findViewById(R.id.app_name);
            mTextView.setText("Borno Lite");
            mTextView = toolbar.findViewById(R.id.app_description);
            mTextView.setText("A FREE Lightweight Bangla Keyboard");
            toolbar.setTitle("Borno Lite");
        }
    }

    /**
     * These lifecycle overrides, down to onDestroy, only call super.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * The adapter is not cleared at once. A listener is registered that clears it only when the
     * RecyclerView is detached from the window, so the list keeps its adapter until then. Every
     * onDestroyView adds one listener, to the RecyclerView from the latest onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View attachedView) {
            }
            @Override
            public final void onViewDetachedFromWindow(View detachedView) {
                // Setting the adapter to null makes the RecyclerView let go of the adapter and the
                // item views it holds.
                recyclerView.setAdapter(null);
            }
        });
        super.onDestroyView();
    }
}
