package com.vanniktech.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.emoji2.text.EmojiCompat;

import com.vanniktech.emoji.a.a;
import com.vanniktech.emoji.a.b;
import com.vanniktech.emoji.b.a_2;
import com.vanniktech.emoji.b.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmojiProviderTest {

    /**
     * An EmojiCompat whose font never loads, as on a device without one.
     */
    private static EmojiCompat failedEmojiCompat() {
        EmojiCompat.MetadataRepoLoader loader = new EmojiCompat.MetadataRepoLoader() {
            @Override
            public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
                callback.onFailed(new RuntimeException("no emoji font"));
            }
        };
        return EmojiCompat.reset(new EmojiCompat.Config(loader) {});
    }

    @Test
    public void providerGivesTheEightCategoriesInOrderWithTheirEmoji() {
        b[] categories = new c(failedEmojiCompat()).a();
        List<String> names = new ArrayList<>();
        for (b category : categories) {
            names.add(category.getClass().getName().replace("com.vanniktech.emoji.b.a.", ""));
            assertTrue(category.a().length > 0);
        }
        assertEquals(List.of("f", "d", "c", "a", "h", "e", "g", "b"), names);
        assertEquals("\uD83D\uDE00", categories[0].a()[0].a_4);
        assertEquals("\uD83C\uDDE7\uD83C\uDDE9", categories[7].a()[0].a_4);
    }

    @Test
    public void variantsAreCopiedAndLeadBackToTheirBase() {
        a thumbsUp = new c(failedEmojiCompat()).a()[0].a()[3];
        List<a> variants = thumbsUp.a();
        assertEquals(3, variants.size());
        assertEquals("\uD83D\uDC4D\uD83C\uDFFB", variants.get(0).a_4);
        for (a variant : variants) {
            assertSame(thumbsUp, variant.b());
        }
        assertSame(thumbsUp, thumbsUp.b());
        variants.clear();
        assertEquals(3, thumbsUp.a().size());
    }

    @Test
    public void emojiAreEqualByTextAndVariants() {
        a_2 smile = new a_2(0x1F600);
        assertEquals(new a_2(0x1F600), smile);
        assertEquals(new a_2(0x1F600).hashCode(), smile.hashCode());
        assertNotEquals(new a_2(0x1F602), smile);
        assertNotEquals(new a(0x1F600), smile);
        assertNotEquals(new a_2(0x1F600, new a_2(new int[]{0x1F600, 0x1F3FB})), smile);
        // The base link takes no part: a variant equals the same emoji standing alone.
        assertEquals(new a_2(new int[]{0x1F44D, 0x1F3FB}),
                new a_2(0x1F44D, new a_2(new int[]{0x1F44D, 0x1F3FB})).a().get(0));
    }

    @Test
    public void textEmojiDrawsItsTextPlainlyWhenEmojiCompatFailedToLoad() {
        failedEmojiCompat();
        Drawable drawable = new a_2(0x1F600).a(RuntimeEnvironment.getApplication());
        drawable.setBounds(0, 0, 100, 100);
        final List<String> drawn = new ArrayList<>();
        drawable.draw(new Canvas() {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end) + " at " + x + "," + y + " size " + paint.getTextSize());
            }
        });
        assertEquals(List.of("\uD83D\uDE00 at 0.0,78.0 size 80.0"), drawn);
    }
}
