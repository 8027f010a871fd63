package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Flags: a few emoji of the group, drawn as text.
 */
public final class b implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(new int[]{0x1F1E7, 0x1F1E9}),
            new a_2(0x1F3C1),
            new a_2(0x1F6A9),
            new a_2(0x1F3F3)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
