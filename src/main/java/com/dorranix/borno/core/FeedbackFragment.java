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
 * "Feedback" screen: fills a shared container with an info card whose button starts a feedback
 * email.
 */
public final class FeedbackFragment extends Fragment
{
    public FeedbackFragment() {}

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
            mTextView.setText("Feedback");
            mTextView = (TextView) mToolbar.findViewById(R.id.app_description);
            mTextView.setText("Tell us what you think");
            mToolbar.setTitle("Feedback");
        }

        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup lytContainer = (ViewGroup) getActivity().findViewById(R.id.lyt_container);
        final View lytTask = inflater.inflate(R.layout.cp_inflate_multi, null);
        final ImageView image = (ImageView) lytTask.findViewById(R.id.inflate_image);
        image.setImageDrawable(getResources().getDrawable(R.drawable.cp_feedback));
        final TextView headerText = (TextView) lytTask.findViewById(R.id.inflate_header_text);
        headerText.setText("Feedback");
        final TextView feedback_info = (TextView) lytTask.findViewById(R.id.inflate_text);
        feedback_info.setText(getResources().getString(R.string.cp_borno_feedback_text));
        final Button button = (Button) lytTask.findViewById(R.id.inflate_button);
        button.setBackgroundResource(R.drawable.cp_internal_button);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setText("Send");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@keyboard.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Borno Lite Feedback");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });
        lytContainer.addView(lytTask, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
