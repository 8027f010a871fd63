package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Food and drink: a few emoji of the group, drawn as text.
 */
public final class c implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x1F34E),
            new a_2(0x1F35A),
            new a_2(0x1F35B),
            new a_2(0x2615)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
