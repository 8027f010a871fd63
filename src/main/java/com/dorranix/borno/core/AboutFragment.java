package com.dorranix.borno.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorranix.borno.lite.R;

/**
 * "About" screen: fills a shared container with a card that says what the app is. The card has no
 * action, so its button is hidden.
 */
public final class AboutFragment extends Fragment
{
    public AboutFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedState) {
        return inflater.inflate(R.layout.cp_app_core, rootView, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar mToolbar = (Toolbar) getActivity().findViewById(R.id.app_bar);
        if (mToolbar != null) {
            TextView mTextView = (TextView) mToolbar.findViewById(R.id.app_name);
            mTextView.setText("About Borno");
            mTextView = (TextView) mToolbar.findViewById(R.id.app_description);
            mTextView.setText("A FREE Lightweight Bangla Keyboard");
            mToolbar.setTitle("About");
        }

        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup lytContainer = (ViewGroup) getActivity().findViewById(R.id.lyt_container);
        final View lytTask = inflater.inflate(R.layout.cp_inflate_multi, null);
        final ImageView image = (ImageView) lytTask.findViewById(R.id.inflate_image);
        image.setImageDrawable(getResources().getDrawable(R.drawable.cp_about));
        final TextView headerText = (TextView) lytTask.findViewById(R.id.inflate_header_text);
        headerText.setText("Borno Lite");
        final TextView about_info = (TextView) lytTask.findViewById(R.id.inflate_text);
        about_info.setText(getResources().getString(R.string.cp_borno_about_text));
        lytTask.findViewById(R.id.inflate_button).setVisibility(View.GONE);
        lytContainer.addView(lytTask, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
