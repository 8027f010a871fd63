/*
 * Emoji drawn as text: both constructors pass straight to Emoji, and getDrawable wraps the unicode
 * string in a GoogleCompatEmojiDrawable instead of loading a resource.
 */
package com.vanniktech.emoji.googlecompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.emoji.Emoji;

/**
 * An emoji that is drawn as text.
 */
public final class GoogleCompatEmoji extends Emoji {
    public GoogleCompatEmoji(final int emoji, final Emoji... variants) {
        super(emoji, variants);
    }

    public GoogleCompatEmoji(final int[] emoji, final Emoji... variants) {
        super(emoji, variants);
    }

    @Override
    public final Drawable getDrawable(final Context context) {
        return new GoogleCompatEmojiDrawable(unicode);
    }
}
