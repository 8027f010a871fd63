/*
 * Shrinks and fades the logo image on each ViewPager2 page as that page moves away from the
 * centre.
 */
package com.dorranix.borno.core;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.borno.lite.R;

public final class LogoZoomTransformer implements ViewPager2.PageTransformer
{
    @Override
    public final void transformPage(View page, float position) {
        float normalizedposition = Math.abs(position);
        ImageView logoImage = page.findViewById(R.id.cp_borno_mi);

        // Pages whose layout lacks this image are left unchanged.
        if (logoImage != null) {
            // Scale and alpha share the factor 1 - 2|position|: position 0 gives 1, 0.25 gives 0.5
            // and 0.5 gives 0.
            logoImage.setScaleX(1 - normalizedposition * 2);
            logoImage.setScaleY(1 - normalizedposition * 2);
            logoImage.setAlpha(1 - normalizedposition * 2);
        }
    }
}
