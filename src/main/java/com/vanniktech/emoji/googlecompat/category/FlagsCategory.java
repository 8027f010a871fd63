/*
 * Flags category: four emoji built once when the class loads; the first is a pair of code points
 * given as an int array, which the Emoji constructor joins into one string.
 */
package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Flags: a few emoji of the group, drawn as text.
 */
public final class FlagsCategory implements EmojiCategory {
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(new int[]{0x1F1E7, 0x1F1E9}),
            new GoogleCompatEmoji(0x1F3C1),
            new GoogleCompatEmoji(0x1F6A9),
            new GoogleCompatEmoji(0x1F3F3)
    };

    @Override
    public final Emoji[] getEmojis() {
        return EMOJI;
    }
}
