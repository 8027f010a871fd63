/*
 * Feedback screen: onCreateView inflates the shared card layout, and onViewCreated fills it
 * through SupportFragment.showCard, then turns the returned button into a Send button that opens
 * an email chooser.
 */
package com.dorranix.borno.core;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorranix.borno.lite.R;

/**
 * "Feedback" screen: fills its own container with an info card whose button starts a feedback
 * email.
 */
public final class FeedbackFragment extends Fragment
{
    public FeedbackFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cp_app_core, rootView, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button button = SupportFragment.showCard(this, "Feedback", "Tell us what you think", "Feedback",
                R.drawable.cp_feedback, "Feedback", R.string.cp_borno_feedback_text);
        button.setText("Send");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI limits the matches to email apps; the
                // recipient and subject travel as extras.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@keyboard.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Borno Lite Feedback");
                try {
                    // The chooser lets the user pick a mail app; if no activity can take the
                    // intent, the not-found exception is caught and the tap simply does nothing.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });
    }
}
