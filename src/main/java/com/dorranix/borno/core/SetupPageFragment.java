/*
 * One page of the three-step setup pager. Each instance receives its page index through arguments
 * and fills the shared setup layout with the image, header and description for that step. The
 * lifecycle order matters: onCreate reads page and background_color from the arguments,
 * onCreateView maps page to step, and onViewCreated uses step and the colour. Only step 2 shows
 * the left and right side images. Both start hidden, tilted and offset, then animate into place
 * together.
 */
package com.dorranix.borno.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorranix.borno.lite.R;

/**
 * Uses the AndroidX Fragment, which FragmentStateAdapter requires for the pages it creates.
 */
public class SetupPageFragment extends Fragment
{
    /**
     * Set in onCreate from the arguments and read in onCreateView, which runs later.
     */
    private int page;
    /**
     * step is derived from page in onCreateView. backgroundColor comes from the background_color
     * argument.
     */
    private int step, backgroundColor;

    /**
     * The index is stored in the arguments, not in a field, so the fragment manager can restore it
     * when it recreates the fragment.
     */
    public static SetupPageFragment newInstance(int page) {
        SetupPageFragment pageFragment = new SetupPageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("page", page);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Maps page to a step: 0, 1 and 2 keep their value, and any other value, such as 5 or -1,
        // becomes 0. This keeps the switch in onViewCreated within its three cases.
        switch (page) {
            case 0:
                step = 0;
                break;
            case 1:
                step = 1;
                break;
            case 2:
                step = 2;
                break;
            default:
                step = 0;
        }
        // attachToRoot is false because ViewPager2 attaches the page view itself.
        View view = getActivity().getLayoutInflater().inflate(
            R.layout.cp_borno_setup, container, false);

        if (getArguments() == null)
            setArguments(new Bundle());
        view.setTag(page);
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key. newInstance stores only page.
        backgroundColor = getArguments().getInt("background_color");
        page = getArguments().getInt("page");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: cp_borno_setup contains cp_gs_parent_frame, because this lookup is used
        // without a null check.
        view.findViewById(R.id.cp_gs_parent_frame)
            .setBackgroundColor(backgroundColor);

        // Any of these views may be missing from the layout, so each use below is null-checked.
        View mBornoMI = view.findViewById(R.id.cp_borno_mi);
        View mBornoLI = view.findViewById(R.id.cp_borno_li);
        View mBornoRI = view.findViewById(R.id.cp_borno_ri);
        TextView mHeaderText = view.findViewById(R.id.borno_step_header);
        TextView mDescText = view.findViewById(R.id.borno_step_desc);

        switch (step) {
            case 0:
                if (mBornoMI != null) {
                    mBornoMI.setBackgroundResource(R.drawable.cp_app_header);
                }
                if (mHeaderText != null) {
                    mHeaderText.setText(R.string.cp_get_started_borno_header);
                }
                if (mDescText != null) {
                    mDescText.setText(R.string.cp_get_startede_borno_desc);
                }
                break;

            case 1:
                if (mBornoMI != null) {
                    mBornoMI.setBackgroundResource(R.drawable.cp_borno_main);
                }
                if (mHeaderText != null) {
                    mHeaderText.setText(R.string.cp_enable_borno_header);
                }
                if (mDescText != null) {
                    mDescText.setText(R.string.cp_enable_borno_desc);
                }
                break;

            case 2:
                if (mBornoMI != null) {
                    mBornoMI.setBackgroundResource(R.drawable.cp_borno_layout);
                }
                if (mHeaderText != null) {
                    mHeaderText.setText(R.string.cp_choose_borno_header);
                }
                if (mDescText != null) {
                    mDescText.setText(R.string.cp_choose_borno_desc);
                }
                if (mBornoLI != null) {
                    mBornoLI.setBackgroundResource(R.drawable.cp_borno_theme);
                }
                if (mBornoRI != null) {
                    mBornoRI.setBackgroundResource(R.drawable.cp_borno_layout);
                }

                //mBornoLI anim
                if (mBornoLI != null) {
                    // Start state: invisible, zero size, rotated 90 degrees and shifted 50 px
                    // right and down. The animations below end upright, full size and opaque at
                    // offset (-10, -50).
                    mBornoLI.setAlpha(0.0f);
                    mBornoLI.setScaleX(0.0f);
                    mBornoLI.setScaleY(0.0f);
                    mBornoLI.setRotation(90);
                    mBornoLI.setTranslationX(50);
                    mBornoLI.setTranslationY(50);

                    // animate() returns the same ViewPropertyAnimator for this view each time, and
                    // each start() begins at once. The five animations therefore run at the same
                    // time, each over 500 ms, not one after another.
                    mBornoLI.animate()
                        .rotation(0.0f)
                        .setDuration(500L)
                        .start();
                    mBornoLI.animate()
                        .translationX(-10.0f)
                        .translationY(-50.0f)
                        .setDuration(500L)
                        .start();
                    mBornoLI.animate()
                        .scaleX(1.0f)
                        .setDuration(500L)
                        .start();
                    mBornoLI.animate()
                        .scaleY(1.0f)
                        .setDuration(500L)
                        .start();
                    mBornoLI.animate()
                        .alpha(1.0f)
                        .setDuration(500L)
                        .start();
                }

                //mBornoRI anim
                if (mBornoRI != null) {
                    // Mirrors the left image: it starts rotated -90 degrees and shifted 50 px left
                    // and up, and ends upright at offset (10, -50) with the same 500 ms timing.
                    mBornoRI.setAlpha(0.0f);
                    mBornoRI.setScaleX(0.0f);
                    mBornoRI.setScaleY(0.0f);
                    mBornoRI.setRotation(-90);
                    mBornoRI.setTranslationX(-50);
                    mBornoRI.setTranslationY(-50);

                    mBornoRI.animate()
                        .rotation(0.0f)
                        .setDuration(500L)
                        .start();
                    mBornoRI.animate()
                        .translationX(10.0f)
                        .translationY(-50.0f)
                        .setDuration(500L)
                        .start();
                    mBornoRI.animate()
                        .scaleX(1.0f)
                        .setDuration(500L)
                        .start();
                    mBornoRI.animate()
                        .scaleY(1.0f)
                        .setDuration(500L)
                        .start();
                    mBornoRI.animate()
                        .alpha(1.0f)
                        .setDuration(500L)
                        .start();
                }
                break;
        }
    }
}
