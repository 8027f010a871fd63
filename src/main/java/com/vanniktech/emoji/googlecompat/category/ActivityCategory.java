/*
 * Activity category: a fixed array of four single-code-point emoji, built once when the class
 * loads and returned by getEmojis.
 */
package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Activities: a few emoji of the group, drawn as text.
 */
public final class ActivityCategory implements EmojiCategory {
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x26BD),
            new GoogleCompatEmoji(0x1F3CF),
            new GoogleCompatEmoji(0x1F3C6),
            new GoogleCompatEmoji(0x1F3A8)
    };

    @Override
    public final Emoji[] getEmojis() {
        // The same static array is returned on every call, not a copy.
        return EMOJI;
    }
}
