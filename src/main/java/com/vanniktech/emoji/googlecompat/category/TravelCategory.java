package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Travel and places: a few emoji of the group, drawn as text.
 */
public final class TravelCategory implements EmojiCategory {
    /**
     * Built once when the class loads; every instance shares these Emoji objects.
     */
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x1F697),
            new GoogleCompatEmoji(0x2708),
            new GoogleCompatEmoji(0x1F3E0),
            new GoogleCompatEmoji(0x1F30D)
    };

    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared array, not a copy; callers must not change it.
        return EMOJI;
    }
}
