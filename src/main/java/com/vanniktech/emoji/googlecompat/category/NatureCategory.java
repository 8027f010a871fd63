package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Animals and nature: a few emoji of the group, drawn as text.
 */
public final class NatureCategory implements EmojiCategory {
    /**
     * Built once when the class loads; every instance shares these Emoji objects.
     */
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x1F436),
            new GoogleCompatEmoji(0x1F431),
            new GoogleCompatEmoji(0x1F333),
            new GoogleCompatEmoji(0x1F33B)
    };

    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared array, not a copy; callers must not change it.
        return EMOJI;
    }
}
