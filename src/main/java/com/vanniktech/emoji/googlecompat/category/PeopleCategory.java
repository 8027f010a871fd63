/*
 * People category: four emoji built once when the class loads. The last has three variants of two
 * code points each, and the Emoji constructor sets each variant's base to it, so getBase from any
 * of them returns it.
 */
package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Smileys and people: a few emoji of the group, drawn as text.
 */
public final class PeopleCategory implements EmojiCategory {
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x1F600),
            new GoogleCompatEmoji(0x1F602),
            new GoogleCompatEmoji(0x1F60D),
            new GoogleCompatEmoji(0x1F44D,
                    new GoogleCompatEmoji(new int[]{0x1F44D, 0x1F3FB}),
                    new GoogleCompatEmoji(new int[]{0x1F44D, 0x1F3FD}),
                    new GoogleCompatEmoji(new int[]{0x1F44D, 0x1F3FF}))
    };

    @Override
    public final Emoji[] getEmojis() {
        return EMOJI;
    }
}
