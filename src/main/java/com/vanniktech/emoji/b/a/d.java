package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Animals and nature: a few emoji of the group, drawn as text.
 */
public final class d implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x1F436),
            new a_2(0x1F431),
            new a_2(0x1F333),
            new a_2(0x1F33B)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
