package com.vanniktech.emoji.b;

import androidx.emoji2.text.EmojiCompat;

import com.vanniktech.emoji.b.a.d;
import com.vanniktech.emoji.b.a.g;
import com.vanniktech.emoji.b.a.h;
import com.vanniktech.emoji.e;
import com.vanniktech.emoji.f;

import java.util.Objects;

/**
 * Provides the emoji categories, each one a {@link com.vanniktech.emoji.a.b}.
 */
public final class c implements e, f {
    public c(final EmojiCompat config) {
        // config is only checked for null and is not stored.
        Objects.requireNonNull(config);
    }

    @Override
    public final com.vanniktech.emoji.a.b[] a() {
        // A new array on every call; the array order is the order the categories are returned in.
        return new com.vanniktech.emoji.a.b[]{
                new com.vanniktech.emoji.b.a.f(),
                new d(),
                new com.vanniktech.emoji.b.a.c(),
                new com.vanniktech.emoji.b.a.a(),
                new h(),
                new com.vanniktech.emoji.b.a.e(),
                new g(),
                new com.vanniktech.emoji.b.a.b()
        };
    }
}
