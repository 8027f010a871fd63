/*
 * Tests the setup screen's ViewPager2 pages and its logo animations. Each of the three pages is
 * selected in turn and checked for its header and which logo images have backgrounds. Then the
 * third page's side images are checked after their animation time, and LogoZoomTransformer is
 * applied directly at fixed positions.
 */
package com.dorranix.borno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.borno.Start;
import com.dorranix.borno.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    @Test
    public void pagesShowTheirStepsAndTheLogoZoomsOut() {
        Activity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.setup_pager);
        String[] headers = {"Get started with Borno", "Enable Borno", "Choose Borno"};
        for (int page = 0; page < 3; page++) {
            // Jumping without smooth scroll and then idling lets the pager bind the page before it
            // is looked up.
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            // Page views are found by a tag equal to their position; the int is boxed to an
            // Integer for the lookup.
            View view = pager.findViewWithTag(page);
            assertEquals(headers[page], Start.texts(view).get(0));
            assertNotNull(view.findViewById(R.id.cp_borno_mi).getBackground());
            // Only the third page gives the left image a background.
            assertEquals(page == 2, view.findViewById(R.id.cp_borno_li).getBackground() != null);
        }
        View last = pager.findViewWithTag(2);
        View left = last.findViewById(R.id.cp_borno_li);
        // Advancing 600 ms lets the side images finish animating to their end state.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(1f, 1f, 0f, -10f), Arrays.asList(left.getAlpha(), left.getScaleX(), left.getRotation(), left.getTranslationX()));
        assertEquals(10f, last.findViewById(R.id.cp_borno_ri).getTranslationX(), 0f);

        View logo = last.findViewById(R.id.cp_borno_mi);
        // Positions follow ViewPager2's convention of page widths from centre; 0.25 yields half
        // scale and half alpha, and -0.5 fades the logo out fully.
        new LogoZoomTransformer().transformPage(last, 0.25f);
        assertEquals(0.5f, logo.getScaleX(), 1e-6);
        assertEquals(0.5f, logo.getAlpha(), 1e-6);
        new LogoZoomTransformer().transformPage(last, -0.5f);
        assertEquals(0f, logo.getAlpha(), 1e-6);
    }
}
