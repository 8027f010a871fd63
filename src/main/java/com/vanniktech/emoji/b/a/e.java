package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Objects: a few emoji of the group, drawn as text.
 */
public final class e implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x1F4F1),
            new a_2(0x1F4BB),
            new a_2(0x1F4DA),
            new a_2(0x1F4A1)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
