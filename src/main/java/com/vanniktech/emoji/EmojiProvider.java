package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.EmojiCategory;

/**
 * Provides emoji, grouped in categories.
 */
public interface EmojiProvider {
    /**
     * The categories, in the order they are shown.
     */
    EmojiCategory[] getCategories();
}
