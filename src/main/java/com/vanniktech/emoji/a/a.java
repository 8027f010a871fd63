package com.vanniktech.emoji.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class a implements Serializable {
    private static final List<a> d = Collections.emptyList();

    public final String a_4;
    public final boolean b;
    private final int e;
    public final List<a> c;
    private a f;

    public a(final int emoji, final a... variants) {
        this(new int[]{emoji}, variants);
    }

    public a(final int[] emoji, final a... variants) {
        a_4 = new String(emoji, 0, emoji.length);
        e = -1;
        b = false;
        // With no variants, all instances share one immutable empty list; otherwise the list is
        // fixed-size.
        this.c = variants.length == 0 ? d : Arrays.asList(variants);

        // Each variant points back to this one; a variant passed to two bases keeps the last.
        for (final a variant : variants) {
            variant.f = this;
        }
    }

    public Drawable a(final Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this.e);
    }

    /**
     * Returns a copy, so callers can change it without touching c.
     */
    public final List<a> a() {
        return new ArrayList<>(this.c);
    }

    /**
     * Follows parent links up to the emoji that has no parent.
     */
    public final a b() {
        a baseEmoji = this;

        while (baseEmoji.f != null) {
            baseEmoji = baseEmoji.f;
        }

        return baseEmoji;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final a emoji = (a) o;

        // f and b take no part in equality, so a variant equals an identical base.
        return this.e == emoji.e
                && this.a_4.equals(emoji.a_4)
                && this.c.equals(emoji.c);

    }

    @Override
    public int hashCode() {
        int result = this.a_4.hashCode();
        // Uses the same fields as equals, keeping equal objects' hashes equal.
        result = 31 * result + this.e;
        result = 31 * result + this.c.hashCode();
        return result;
    }
}
