/*
 * A TextView whose constructor sets its typeface to the Bornocode.ttf font from the app's assets,
 * so every inflated instance renders text in that font.
 */
package com.dorranix.borno.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IcoText extends TextView {

    private Context context;

    public IcoText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Loads the custom font:
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Bornocode.ttf"));
    }

}
