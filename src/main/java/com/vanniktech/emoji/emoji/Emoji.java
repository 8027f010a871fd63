/*
 * Emoji value type. The constructors build the text from code points and link each variant back to
 * the emoji that lists it, getBase follows those links up to the root, and equality compares the
 * text, drawable resource and variants.
 */
package com.vanniktech.emoji.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Emoji implements Serializable {
    /**
     * Shared empty list, used whenever no variants are passed.
     */
    private static final List<Emoji> EMPTY_EMOJI_LIST = Collections.emptyList();

    public final String unicode;
    public final boolean isDuplicate;
    private final int resource;
    public final List<Emoji> variants;
    private Emoji base;

    public Emoji(final int emoji, final Emoji... variants) {
        this(new int[]{emoji}, variants);
    }

    public Emoji(final int[] emoji, final Emoji... variants) {
        // Code points become the string; each code point above 0xFFFF takes two chars, so
        // {0x1F44D, 0x1F3FB} gives a four-char string.
        unicode = new String(emoji, 0, emoji.length);
        // -1 marks no drawable resource; getDrawable here passes it on unchanged, which is why
        // text-drawn subclasses override getDrawable.
        resource = -1;
        isDuplicate = false;
        this.variants = variants.length == 0 ? EMPTY_EMOJI_LIST : Arrays.asList(variants);

        for (final Emoji variant : variants) {
            // Setting base on each variant is what lets getBase walk from a variant to its root; a
            // variant passed to two emoji keeps the later one as its base.
            variant.base = this;
        }
    }

    public Drawable getDrawable(final Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this.resource);
    }

    /**
     * Returns a copy, so callers can change it without touching variants.
     */
    public final List<Emoji> getVariants() {
        return new ArrayList<>(this.variants);
    }

    public final Emoji getBase() {
        Emoji baseEmoji = this;

        // A loop rather than one step, so variants of variants also reach the top emoji.
        while (baseEmoji.base != null) {
            baseEmoji = baseEmoji.base;
        }

        return baseEmoji;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Emoji emoji = (Emoji) o;

        // base and isDuplicate take no part in equality, so a variant equals an identical base.
        return this.resource == emoji.resource
                && this.unicode.equals(emoji.unicode)
                && this.variants.equals(emoji.variants);

    }

    @Override
    public int hashCode() {
        // The 31-multiplier hash covers the same three fields that equals compares, so equal emoji
        // get equal hashes.
        int result = this.unicode.hashCode();
        result = 31 * result + this.resource;
        result = 31 * result + this.variants.hashCode();
        return result;
    }
}
