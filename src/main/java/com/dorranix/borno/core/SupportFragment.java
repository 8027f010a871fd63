/*
 * Shows the support screen. Once the view exists, it retitles the activity toolbar, adds a card,
 * and turns the card's button into a Donate action that opens a chooser for a prefilled email.
 * showCard takes the fragment as a parameter, so it works on any android.app.Fragment. It relies
 * on that fragment's activity and view already existing.
 */
package com.dorranix.borno.core;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorranix.borno.lite.R;

/**
 * "Support" screen: fills its own container with an info card whose button starts a donation
 * email.
 */
public final class SupportFragment extends Fragment
{
    /**
     * The platform recreates fragments through a public no-argument constructor.
     */
    public SupportFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedState) {
        // cp_app_core must contain lyt_container, which showCard fills.
        return inflater.inflate(R.layout.cp_app_core, rootView, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run here, not in onCreateView, because showCard reads getView(), which is set
        // only after onCreateView returns. name and description go to the toolbar's two text
        // views, title to the toolbar title, and header and the string resource to the card.
        final Button button = showCard(this, "Support Borno", "Support Borno :)", "Support",
                R.drawable.cp_support, "Support", R.string.cp_borno_support_text);
        button.setText("Donate");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String[] TO = {"support@keyboard.example"};
                String[] CC = {"team@keyboard.example"};
                // ACTION_SENDTO with a bare mailto: URI is matched only by email apps. Recipients,
                // subject and body travel as extras.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "About Donation");
                emailIntent.putExtra(Intent.EXTRA_TEXT,"Please write your message here to confirm, We'll send you a number where you can send your donation :)");
                try {
                    // If no app can take the intent, the exception is caught and the tap has no
                    // effect.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });
    }

    /**
     * Sets the toolbar's titles and puts an info card in front of the fragment's own container.
     * Returns the card's button, styled but with no label or action.
     */
    static Button showCard(Fragment fragment, String name, String description, String title,
                           int image, String header, int text) {
        // When the toolbar is absent, its titles are skipped and only the card is added.
        Toolbar mToolbar = fragment.getActivity().findViewById(R.id.app_bar);
        if (mToolbar != null) {
            TextView mTextView = mToolbar.findViewById(R.id.app_name);
            mTextView.setText(name);
            mTextView = mToolbar.findViewById(R.id.app_description);
            mTextView.setText(description);
            mToolbar.setTitle(title);
        }

        final LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The container is this fragment's own view, so the card goes when the view goes.
        ViewGroup lytContainer = fragment.getView().findViewById(R.id.lyt_container);
        // Inflated with no parent, so the card's layout params come from the addView call below.
        final View lytTask = inflater.inflate(R.layout.cp_inflate_multi, null);
        final ImageView imageView = lytTask.findViewById(R.id.inflate_image);
        // image and text are resource ids resolved through the fragment's resources, while header
        // is literal text.
        imageView.setImageDrawable(fragment.getResources().getDrawable(image));
        final TextView headerText = lytTask.findViewById(R.id.inflate_header_text);
        headerText.setText(header);
        final TextView about_info = lytTask.findViewById(R.id.inflate_text);
        about_info.setText(fragment.getResources().getString(text));
        final Button button = lytTask.findViewById(R.id.inflate_button);
        button.setBackgroundResource(R.drawable.cp_internal_button);
        button.setTextColor(fragment.getResources().getColor(R.color.white));
        // Inserted at index 0, in front of anything already in the container.
        lytContainer.addView(lytTask, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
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
}
