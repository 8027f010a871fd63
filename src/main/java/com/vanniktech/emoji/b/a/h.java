package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Travel and places: a few emoji of the group, drawn as text.
 */
public final class h implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x1F697),
            new a_2(0x2708),
            new a_2(0x1F3E0),
            new a_2(0x1F30D)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
