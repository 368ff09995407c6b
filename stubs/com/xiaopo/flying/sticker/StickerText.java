// Replacement for the sticker view library (com.xiaopo.flying.sticker): a text layer (font, colour, shadow, background).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Text layer. Setters only store; {@link #refreshText()} lays the text out again and gives the
 * sticker its new size (the text plus the padding on each side).
 */
public class StickerText extends Sticker {
    public enum BackgroundMode {NONE, COLOR, TEXTURE}

    private TextPaint textPaint;
    private StaticLayout layout;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private int textColor = Color.BLACK;
    private float textSize;
    private int padding;
    private Typeface typeface = Typeface.DEFAULT;
    private int typefaceStyle = -1;
    private String fontName = "";
    private int textAlpha = 255;
    private int shadowColor = Color.BLACK;
    private int shadowRadius;
    private BackgroundMode backgroundMode = BackgroundMode.NONE;
    private int backgroundColor = Color.WHITE;
    private int backgroundAlpha = 255;
    private Bitmap textureBitmap;
    private int width;
    private int height;

    public StickerText(Context context) {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                context.getResources().getDisplayMetrics());
        refreshText();
    }

    public void refreshText() {
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAlpha(textAlpha);
        if (shadowRadius > 0) {
            textPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            textPaint.clearShadowLayer();
        }
        float textWidth = 0;
        for (String line : text.split("\n", -1)) {
            textWidth = Math.max(textWidth, Layout.getDesiredWidth(line, textPaint));
        }
        int layoutWidth = Math.max(1, (int) Math.ceil(textWidth));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, layoutWidth)
                .setAlignment(alignment)
                .setIncludePad(true)
                .build();
        width = layoutWidth + padding * 2;
        height = layout.getHeight() + padding * 2;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** A text layer has no drawable. */
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (backgroundMode == BackgroundMode.COLOR) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(backgroundColor);
            paint.setAlpha(backgroundAlpha);
            canvas.drawRect(0, 0, width, height, paint);
        } else if (backgroundMode == BackgroundMode.TEXTURE && textureBitmap != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            paint.setAlpha(backgroundAlpha);
            canvas.drawRect(0, 0, width, height, paint);
        }
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Sets the alignment by its {@link Layout.Alignment} constant name, as saved designs store it. */
    public void setAlignment(String alignmentName) {
        this.alignment = Layout.Alignment.valueOf(alignmentName);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Sets the typeface and the index of its font in the font list. */
    public void setTypefaceStyle(Typeface typeface, int typefaceStyle) {
        this.typeface = typeface;
        this.typefaceStyle = typefaceStyle;
    }

    /** The index of the font in the font list, -1 when none was chosen by index. */
    public int getTypefaceStyle() {
        return typefaceStyle;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName == null ? "" : fontName;
    }

    @Override
    public void setAlpha(int alpha) {
        this.textAlpha = alpha;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public BackgroundMode getBackgroundMode() {
        return backgroundMode;
    }

    public void setBackgroundMode(BackgroundMode backgroundMode) {
        this.backgroundMode = backgroundMode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public Bitmap getTextureBitmap() {
        return textureBitmap;
    }

    public void setTextureBitmap(Bitmap textureBitmap) {
        this.textureBitmap = textureBitmap;
    }

    /** A copy with its own paint, layout and matrix. */
    @Override
    public StickerText clone() throws CloneNotSupportedException {
        StickerText copy = (StickerText) super.clone();
        copy.textPaint = new TextPaint(textPaint);
        copy.refreshText();
        return copy;
    }
}
