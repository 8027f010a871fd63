/*
 * An ImageView subclass that adds nothing but the constructor used when inflating from XML.
 */
package com.dorranix.borno.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class cpIco extends ImageView {
    public cpIco(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
