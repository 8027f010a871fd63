package com.vanniktech.emoji;

/**
 * Marks a provider whose emoji are drawn through EmojiCompat.
 */
public interface f {
}
