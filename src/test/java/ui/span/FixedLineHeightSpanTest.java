/*
 * Lays out three lines of 20-pixel text with a FixedLineHeightSpan over the whole string and
 * measures each line from top to bottom. With a first argument of 0 every line is 50 high. With 8,
 * the first line grows to 58 while the other two stay at 50, so the extra height goes only to the
 * line where the span starts.
 */
package ui.span;

import static org.junit.Assert.assertEquals;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixedLineHeightSpanTest {

    private static Layout layout(FixedLineHeightSpan span) {
        SpannableString text = new SpannableString("first\nsecond\nthird");
        text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        // Font padding is off so it adds nothing to the first and last lines; the 1000-pixel width
        // leaves the two newlines as the only breaks, giving exactly three lines.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000)
                .setIncludePad(false).build();
    }

    private static int height(Layout layout, int line) {
        return layout.getLineBottom(line) - layout.getLineTop(line);
    }

    @Test
    public void givesEachLineTheFixedHeight() {
        Layout layout = layout(new FixedLineHeightSpan(0, 50));

        assertEquals(3, layout.getLineCount());
        for (int line = 0; line < 3; line++) {
            assertEquals(50, height(layout, line));
        }
    }

    @Test
    public void padsOnlyTheLineWhereTheSpanStarts() {
        Layout layout = layout(new FixedLineHeightSpan(8, 50));

        assertEquals(58, height(layout, 0));
        assertEquals(50, height(layout, 1));
        assertEquals(50, height(layout, 2));
    }
}
