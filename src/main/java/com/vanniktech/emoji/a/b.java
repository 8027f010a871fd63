package com.vanniktech.emoji.a;

/**
 * An emoji category.
 */
public interface b {
    /**
     * The emoji of this category.
     */
    a[] a();
}
