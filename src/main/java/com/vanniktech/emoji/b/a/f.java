package com.vanniktech.emoji.b.a;

import com.vanniktech.emoji.b.a_2;

/**
 * Smileys and people: a few emoji of the group, drawn as text.
 */
public final class f implements com.vanniktech.emoji.a.b {
    private static final com.vanniktech.emoji.a.a[] EMOJI = {
            new a_2(0x1F600),
            new a_2(0x1F602),
            new a_2(0x1F60D),
            new a_2(0x1F44D,
                    new a_2(new int[]{0x1F44D, 0x1F3FB}),
                    new a_2(new int[]{0x1F44D, 0x1F3FD}),
                    new a_2(new int[]{0x1F44D, 0x1F3FF}))
    };

    @Override
    public final com.vanniktech.emoji.a.a[] a() {
        return EMOJI;
    }
}
