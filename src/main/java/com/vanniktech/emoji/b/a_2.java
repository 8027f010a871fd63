package com.vanniktech.emoji.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.a.a;

/**
 * An emoji that is drawn as text.
 */
public final class a_2 extends a {
    public a_2(final int emoji, final a... variants) {
        super(emoji, variants);
    }

    public a_2(final int[] emoji, final a... variants) {
        super(emoji, variants);
    }

    @Override
    public final Drawable a(final Context context) {
        // Builds a new text drawable on every call instead of loading a resource.
        return new b(a_4);
    }
}
