/*
 * A RecyclerView whose constructor turns off overscrolling, so scrolling past either end of the
 * list shows no edge effect.
 */
package com.dorranix.borno.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ThemeContainer extends RecyclerView {

    private Context context;

    public ThemeContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
