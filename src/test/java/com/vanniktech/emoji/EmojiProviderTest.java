/*
 * Tests GoogleCompatEmojiProvider and GoogleCompatEmoji with an EmojiCompat whose font fails to
 * load. The checks cover category order and contents, variant links back to their base, equality,
 * and drawing of plain text as a fallback. failedEmojiCompat replaces the global EmojiCompat
 * instance each time it runs, so tests that call it share that reset state.
 */
package com.vanniktech.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.emoji2.text.EmojiCompat;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmojiProvider;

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
        // The loader reports failure at once, so the EmojiCompat built from it ends in the failed
        // state.
        EmojiCompat.MetadataRepoLoader loader = new EmojiCompat.MetadataRepoLoader() {
            @Override
            public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
                callback.onFailed(new RuntimeException("no emoji font"));
            }
        };
        // Config is subclassed anonymously because its constructor is protected; reset installs
        // the result as the global instance and returns it.
        return EmojiCompat.reset(new EmojiCompat.Config(loader) {});
    }

    @Test
    public void providerGivesTheEightCategoriesInOrderWithTheirEmoji() {
        EmojiCategory[] categories = new GoogleCompatEmojiProvider(failedEmojiCompat()).getCategories();
        List<String> names = new ArrayList<>();
        for (EmojiCategory category : categories) {
            names.add(category.getClass().getSimpleName());
            assertTrue(category.getEmojis().length > 0);
        }
        assertEquals(List.of("PeopleCategory", "NatureCategory", "FoodCategory", "ActivityCategory",
                "TravelCategory", "ObjectsCategory", "SymbolsCategory", "FlagsCategory"), names);
        assertEquals("\uD83D\uDE00", categories[0].getEmojis()[0].unicode);
        assertEquals("\uD83C\uDDE7\uD83C\uDDE9", categories[7].getEmojis()[0].unicode);
    }

    @Test
    public void variantsAreCopiedAndLeadBackToTheirBase() {
        // The emoji at index 3 of the first category has variants.
        Emoji thumbsUp = new GoogleCompatEmojiProvider(failedEmojiCompat()).getCategories()[0].getEmojis()[3];
        List<Emoji> variants = thumbsUp.getVariants();
        assertEquals(3, variants.size());
        assertEquals("\uD83D\uDC4D\uD83C\uDFFB", variants.get(0).unicode);
        for (Emoji variant : variants) {
            assertSame(thumbsUp, variant.getBase());
        }
        // A base emoji is its own base.
        assertSame(thumbsUp, thumbsUp.getBase());
        // Clearing the returned list leaves the emoji's own variants intact, so getVariants hands
        // out a copy.
        variants.clear();
        assertEquals(3, thumbsUp.getVariants().size());
    }

    @Test
    public void emojiAreEqualByTextAndVariants() {
        GoogleCompatEmoji smile = new GoogleCompatEmoji(0x1F600);
        assertEquals(new GoogleCompatEmoji(0x1F600), smile);
        assertEquals(new GoogleCompatEmoji(0x1F600).hashCode(), smile.hashCode());
        assertNotEquals(new GoogleCompatEmoji(0x1F602), smile);
        // Equality also needs the same class: a plain Emoji with the same code point is not equal.
        assertNotEquals(new Emoji(0x1F600), smile);
        assertNotEquals(new GoogleCompatEmoji(0x1F600, new GoogleCompatEmoji(new int[]{0x1F600, 0x1F3FB})), smile);
        // The base link takes no part: a variant equals the same emoji standing alone.
        assertEquals(new GoogleCompatEmoji(new int[]{0x1F44D, 0x1F3FB}),
                new GoogleCompatEmoji(0x1F44D, new GoogleCompatEmoji(new int[]{0x1F44D, 0x1F3FB})).getVariants().get(0));
    }

    @Test
    public void textEmojiDrawsItsTextPlainlyWhenEmojiCompatFailedToLoad() {
        // The returned instance is discarded; the call runs for the reset it performs.
        failedEmojiCompat();
        Drawable drawable = new GoogleCompatEmoji(0x1F600).getDrawable(RuntimeEnvironment.getApplication());
        drawable.setBounds(0, 0, 100, 100);
        final List<String> drawn = new ArrayList<>();
        // The canvas records each drawText call as text, position and size instead of drawing.
        drawable.draw(new Canvas() {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end) + " at " + x + "," + y + " size " + paint.getTextSize());
            }
        });
        assertEquals(List.of("\uD83D\uDE00 at 0.0,78.0 size 80.0"), drawn);
    }
}
