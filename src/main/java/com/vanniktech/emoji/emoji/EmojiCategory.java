package com.vanniktech.emoji.emoji;

/**
 * An emoji category.
 */
public interface EmojiCategory {
    /**
     * The emoji of this category.
     */
    Emoji[] getEmojis();
}
