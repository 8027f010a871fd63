package com.vanniktech.emoji;

/**
 * Marks a provider that replaces emoji with its own drawing, here through EmojiCompat.
 */
public interface EmojiReplacer {
}
