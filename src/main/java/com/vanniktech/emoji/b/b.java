package com.vanniktech.emoji.b;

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

final class b extends Drawable {
    private CharSequence c;
    private EmojiSpan a_4;
    private final TextPaint d;
    private boolean b;

    b(final String text) {
        this.d = new TextPaint();
        this.c = text;
        this.d.setStyle(Paint.Style.FILL);
        this.d.setColor(Color.WHITE);
        this.d.setAntiAlias(true);
    }


    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        // Text fills 80% of the height; for bounds 0..100, size 80 and baseline round(77.5) = 78.
        this.d.setTextSize(bounds.height() * 0.8f);

        final int y = Math.round(bounds.bottom - bounds.height() * 0.225f);

        // The text is processed once, unless the emoji library's load state is 0 or 2
        if (!this.b && EmojiCompat.get().getLoadState() != 0) {
            // Set before processing, so state 2 permanently leaves plain text; state 0 retries on
            // the next draw.
            this.b = true;

            if (EmojiCompat.get().getLoadState() != 2) {
                this.c = EmojiCompat.get().process(this.c);

                if (this.c instanceof Spanned) {
                    EmojiSpan[] spans = (EmojiSpan[]) ((Spanned) this.c).getSpans(0, this.c.length(), EmojiSpan.class);

                    if (spans.length > 0) {
                        // Only the first span is used for drawing.
                        this.a_4 = spans[0];
                    }
                }
            }
        }

        if (this.a_4 == null) {
            // Without a span, the text is drawn with the paint directly.
            canvas.drawText(this.c, 0, this.c.length(), bounds.left, y, this.d);
        } else {
            this.a_4.draw(canvas, this.c, 0, this.c.length(), bounds.left, bounds.top, y, bounds.bottom, this.d);
        }
    }


    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void setAlpha(final int i) {
        // Alpha and color filter go on the paint, so both drawing paths use them.
        this.d.setAlpha(i);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorfilter) {
        this.d.setColorFilter(colorfilter);
    }
}
