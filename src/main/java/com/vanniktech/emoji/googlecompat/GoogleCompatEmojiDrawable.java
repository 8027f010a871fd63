/*
 * Draws one emoji string as a Drawable sized to its bounds, using EmojiCompat once it has loaded.
 * The first draw that runs while EmojiCompat is not loading passes the text through it and keeps
 * the first EmojiSpan found; later draws reuse that span. When no span was found or loading
 * failed, the text is drawn plainly with the shared paint, which also receives alpha and color
 * filter changes.
 */
package com.vanniktech.emoji.googlecompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

final class GoogleCompatEmojiDrawable extends Drawable {
    private CharSequence emojiCharSequence;
    private EmojiSpan emojiSpan;
    private final TextPaint textPaint;
    private boolean processed;

    GoogleCompatEmojiDrawable(final String text) {
        this.textPaint = new TextPaint();
        this.emojiCharSequence = text;
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setAntiAlias(true);
    }


    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        // Text size is 80% of the bounds height, so a 100 px tall bounds gives 80 px text.
        this.textPaint.setTextSize(bounds.height() * 0.8f);

        // The baseline sits 22.5% of the height above the bottom to leave room for descent: with
        // bottom 100 and height 100, y = round(77.5) = 78.
        final int y = Math.round(bounds.bottom - bounds.height() * 0.225f);

        // The text is processed once, unless EmojiCompat is still loading or failed to load
        if (!this.processed && EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_LOADING) {
            // Set before processing, so a failed load permanently leaves plain text; loading
            // retries on the next draw.
            this.processed = true;

            if (EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_FAILED) {
                this.emojiCharSequence = EmojiCompat.get().process(this.emojiCharSequence);

                if (this.emojiCharSequence instanceof Spanned) {
                    EmojiSpan[] spans = ((Spanned) this.emojiCharSequence).getSpans(0, this.emojiCharSequence.length(), EmojiSpan.class);

                    if (spans.length > 0) {
                        this.emojiSpan = spans[0];
                    }
                }
            }
        }

        // A null span means the text was not processed or held no emoji, so its characters are
        // drawn from the left edge at baseline y.
        if (this.emojiSpan == null) {
            canvas.drawText(this.emojiCharSequence, 0, this.emojiCharSequence.length(), bounds.left, y, this.textPaint);
        } else {
            // The span draws its own glyph, given the bounds' top, baseline and bottom.
            this.emojiSpan.draw(canvas, this.emojiCharSequence, 0, this.emojiCharSequence.length(), bounds.left, bounds.top, y, bounds.bottom, this.textPaint);
        }
    }


    @Override
    public final int getOpacity() {
        // Reports unknown opacity rather than claiming that the glyph covers its whole bounds.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void setAlpha(final int i) {
        this.textPaint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorfilter) {
        this.textPaint.setColorFilter(colorfilter);
    }
}
