package com.dorranix.borno.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.borno.lite.R;

/**
 * "About" screen: fills its own container with a card that says what the app is. The card has no
 * action, so its button is hidden.
 */
public final class AboutFragment extends Fragment
{
    public AboutFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cp_app_core, rootView, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // showCard returns the card's button; hiding it leaves a card with no action.
        SupportFragment.showCard(this, "About Borno", "A FREE Lightweight Bangla Keyboard", "About",
                R.drawable.cp_about, "Borno Lite", R.string.cp_borno_about_text).setVisibility(View.GONE);
    }
}
