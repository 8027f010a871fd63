package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Symbols: a few emoji of the group, drawn as text.
 */
public final class g implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x2764),
            new a_2(0x2B50),
            new a_2(0x2705),
            new a_2(0x1F4AF)
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
