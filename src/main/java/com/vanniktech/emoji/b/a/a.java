package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Activities: a few emoji of the group, drawn as text.
 */
public final class a implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x26BD),
            new a_2(0x1F3CF),
            new a_2(0x1F3C6),
            new a_2(0x1F3A8)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
