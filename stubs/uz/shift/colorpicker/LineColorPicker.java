// Replacement for ShiftColorPicker's LineColorPicker (uz.shift.colorpicker, not served): a row of colour cells; tapping one selects it and reports its colour.
package uz.shift.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvenor.logomaker.R;

public class LineColorPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private int selected = -1;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context) {
        this(context, null);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineColorPicker);
        int arrayId = a.getResourceId(R.styleable.LineColorPicker_colors, 0);
        a.recycle();
        if (arrayId != 0) {
            colors = getResources().getIntArray(arrayId);
        }
    }

    public int[] getColors() {
        return colors;
    }

    /** Marks the cell of this colour (none if the row lacks it); the listener is not called. */
    public void setSelectedColor(int color) {
        selected = -1;
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                selected = i;
                break;
            }
        }
        invalidate();
    }

    /** False clears the marked cell. */
    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        if (!isSelected) {
            selected = -1;
            invalidate();
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colors.length == 0) return;
        float cell = getWidth() / (float) colors.length;
        int height = getHeight();
        for (int i = 0; i < colors.length; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i]);
            float inset = i == selected ? 0 : height / 6f;
            canvas.drawRect(i * cell, inset, (i + 1) * cell, height - inset, paint);
        }
        if (selected >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(height / 12f + 1);
            paint.setColor(Color.WHITE);
            canvas.drawRect(selected * cell, 0, (selected + 1) * cell, height, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0 || getWidth() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / getWidth() * colors.length);
            selected = Math.max(0, Math.min(colors.length - 1, index));
            invalidate();
            if (listener != null) {
                listener.onColorChanged(colors[selected]);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
