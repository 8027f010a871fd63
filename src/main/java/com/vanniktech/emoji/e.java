package com.vanniktech.emoji;

/**
 * Provides emoji, grouped in categories.
 */
public interface e {
    /**
     * The categories, in the order they are shown.
     */
    com.vanniktech.emoji.a.b[] a();
}
