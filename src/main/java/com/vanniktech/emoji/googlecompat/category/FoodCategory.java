package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Food and drink: a few emoji of the group, drawn as text.
 */
public final class FoodCategory implements EmojiCategory {
    /**
     * Built once when the class loads; every instance shares these Emoji objects.
     */
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x1F34E),
            new GoogleCompatEmoji(0x1F35A),
            new GoogleCompatEmoji(0x1F35B),
            new GoogleCompatEmoji(0x2615)
    };

    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared array, not a copy; callers must not change it.
        return EMOJI;
    }
}
