package com.dorranix.borno.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.borno.lite.R;

/**
 * The setup walkthrough: three pages in a pager that shrinks each page's logo as it leaves.
 */
public final class SetupActivity extends AppCompatActivity
{
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        // ViewPager2 needs an id to save and restore its state, such as the current page.
        pager.setId(R.id.setup_pager);
        // Pages use the activity's fragment manager and lifecycle, so they follow the activity.
        pager.setAdapter(new SetupPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        pager.setPageTransformer(new LogoZoomTransformer());
        setContentView(pager);
    }
}
