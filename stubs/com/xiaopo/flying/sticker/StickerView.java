// Replacement for the sticker view library (com.xiaopo.flying.sticker): the logo canvas (background, stickers, touch, grid).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The canvas: a background (colour, texture, image, gradient or picked background, cut to a shape,
 * with its alpha and an optional effect overlay), the stickers in layer order (last on top), an
 * optional grid, and the selected sticker's frame and corner controls.
 * A touch selects the top sticker under the finger and drags it; two fingers zoom and turn it;
 * locked stickers keep their place.
 */
public class StickerView extends FrameLayout {
    private static final int GRID_CELLS = 8;
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private enum Mode {NONE, DRAG, ZOOM_WITH_TWO_FINGERS, ICON}

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerMoved(Sticker sticker);

        void onStickerDeselected();
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private Sticker handlingSticker;
    private StickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked;
    private boolean constrained;
    private boolean dispatchToChild;
    private boolean gridShown;

    private BackgroundStyles.BackgroundStyle bgStyle = BackgroundStyles.BackgroundStyle.COLOR;
    private BackgroundStyles.BackgroundShape bgShape = BackgroundStyles.BackgroundShape.SQUARE;
    private int bgColor = Color.WHITE;
    private int bgAlpha = 255;
    private Bitmap bgMaterial;
    private double textureScale = 1;
    private int gradientStyle;
    private int bgStartColor = Color.WHITE;
    private int bgEndColor = Color.BLACK;
    private BackgroundStyles.GradientDirection direction = BackgroundStyles.GradientDirection.DOWN;
    private float gradientRadiusPercent = 0.8f;
    private Bitmap backgroundEffect;
    private int backgroundEffectAlpha = 255;
    private boolean effectEnabled;

    private int editorWidth;
    private int editorHeight;

    private Mode mode = Mode.NONE;
    private final Matrix downMatrix = new Matrix();
    private final PointF midPoint = new PointF();
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    private Sticker lastClickedSticker;
    private long lastClickTime;
    private final int touchSlop;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setShadowLayer(2, 0, 0, Color.GRAY);
        gridPaint.setColor(0x80808080);
        gridPaint.setStrokeWidth(1);
    }

    // ---- stickers ----

    /** Adds the sticker at the middle of the canvas, sized to half of it, and selects it. */
    public void addSticker(Sticker sticker) {
        Matrix matrix = new Matrix();
        // When the view has no size yet, the sticker is added at once with an identity matrix, so
        // it sits at its own size in the top-left corner. The library's addSticker instead posts
        // the add until the view is laid out, then scales the sticker to half the view and centres
        // it.
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / sticker.getWidth(),
                    (float) getHeight() / sticker.getHeight()) / 2f;
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                    (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        sticker.setMatrix(matrix);
        addCopiedSticker(sticker);
    }

    /** Adds the sticker on top with the matrix it already has, and selects it. */
    public void addCopiedSticker(Sticker sticker) {
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Deletes the selected sticker; false when none is selected. */
    public boolean removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        handlingSticker = null;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /** Leaves the stickers where they are with none selected. */
    public void clearSelection() {
        handlingSticker = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setSelectSticker(Sticker sticker) {
        handlingSticker = sticker;
    }

    /** The stickers in layer order, bottom first. */
    public List<Sticker> getStickers() {
        return stickers;
    }

    public void swapLayers(int from, int to) {
        Collections.swap(stickers, from, to);
        invalidate();
    }

    public void setAllLock(boolean locked) {
        for (Sticker sticker : stickers) {
            sticker.setLocked(locked);
        }
    }

    /**
     * Scales every sticker from a canvas of the given size (the editor that saved the design) to
     * this canvas; done at the first layout when the canvas has no size yet.
     */
    public void fitToEditorSize(int width, int height) {
        if (getWidth() == 0 || getHeight() == 0) {
            editorWidth = width;
            editorHeight = height;
            return;
        }
        editorWidth = 0;
        editorHeight = 0;
        if (width <= 0 || height <= 0) {
            return;
        }
        float scaleX = (float) getWidth() / width;
        float scaleY = (float) getHeight() / height;
        for (Sticker sticker : stickers) {
            sticker.getMatrix().postScale(scaleX, scaleY, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (editorWidth > 0 && editorHeight > 0 && w > 0 && h > 0) {
            fitToEditorSize(editorWidth, editorHeight);
        }
    }

    /** The canvas as it will be saved: background and stickers, without the selection or grid. */
    public Bitmap getStickerSnapshot() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawCanvas(new Canvas(bitmap), false);
        return bitmap;
    }

    // ---- view setup ----

    public boolean isGridShown() {
        return gridShown;
    }

    public void setGridShown(boolean gridShown) {
        this.gridShown = gridShown;
    }

    /** A locked canvas ignores touches. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** A constrained canvas keeps each dragged sticker's centre inside it. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Whether touches go on to child views instead of the stickers. */
    public void setDispatchToChild(boolean dispatchToChild) {
        this.dispatchToChild = dispatchToChild;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    // ---- background ----

    public BackgroundStyles.BackgroundStyle getBgStyle() {
        return bgStyle;
    }

    public void setBgStyle(BackgroundStyles.BackgroundStyle bgStyle) {
        this.bgStyle = bgStyle;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public BackgroundStyles.BackgroundShape getBgShape() {
        return bgShape;
    }

    public void setBgShape(BackgroundStyles.BackgroundShape bgShape) {
        this.bgShape = bgShape;
    }

    /** The bitmap of the texture, image or picked-background style. */
    public Bitmap getBgMaterial() {
        return bgMaterial;
    }

    public void setBgMaterial(Bitmap bgMaterial) {
        this.bgMaterial = bgMaterial;
    }

    public double getTextureScale() {
        return textureScale;
    }

    public void setTextureScale(double textureScale) {
        this.textureScale = textureScale;
    }

    /** 0 for a linear gradient, any other value for a radial one. */
    public int getBgGradientStyle() {
        return gradientStyle;
    }

    public void setGradientStyle(int gradientStyle) {
        this.gradientStyle = gradientStyle;
    }

    public int getBgStartColor() {
        return bgStartColor;
    }

    public void setBgStartColor(int bgStartColor) {
        this.bgStartColor = bgStartColor;
    }

    public int getBgEndColor() {
        return bgEndColor;
    }

    public void setBgEndColor(int bgEndColor) {
        this.bgEndColor = bgEndColor;
    }

    public BackgroundStyles.GradientDirection getBgGradientDirection() {
        return direction;
    }

    public void setDirection(BackgroundStyles.GradientDirection direction) {
        this.direction = direction;
    }

    /** The radial gradient's radius as a fraction of half the canvas side. */
    public float getGradientRadiusPercent() {
        return gradientRadiusPercent;
    }

    public void setGradientRadiusPercent(float gradientRadiusPercent) {
        this.gradientRadiusPercent = gradientRadiusPercent;
    }

    public Bitmap getBackgroundEffect() {
        return backgroundEffect;
    }

    public void setBackgroundEffect(Bitmap backgroundEffect) {
        this.backgroundEffect = backgroundEffect;
    }

    public int getBackgroundEffectAlpha() {
        return backgroundEffectAlpha;
    }

    public void setBackgroudEffectAlpha(int backgroundEffectAlpha) {
        this.backgroundEffectAlpha = backgroundEffectAlpha;
    }

    public boolean isEffectEnabled() {
        return effectEnabled;
    }

    public void setEffectEnabled(boolean effectEnabled) {
        this.effectEnabled = effectEnabled;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCanvas(canvas, true);
    }

    private void drawCanvas(Canvas canvas, boolean withControls) {
        drawBackground(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!withControls) {
            return;
        }
        if (gridShown) {
            for (int i = 1; i < GRID_CELLS; i++) {
                float x = getWidth() * i / (float) GRID_CELLS;
                float y = getHeight() * i / (float) GRID_CELLS;
                canvas.drawLine(x, 0, x, getHeight(), gridPaint);
                canvas.drawLine(0, y, getWidth(), y, gridPaint);
            }
        }
        if (handlingSticker != null && stickers.contains(handlingSticker)) {
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            if (!handlingSticker.isLocked()) {
                for (StickerIcon icon : icons) {
                    icon.x = c[icon.position * 2];
                    icon.y = c[icon.position * 2 + 1];
                    icon.draw(canvas);
                }
            }
        }
    }

    private void drawBackground(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Path shape = ShapeOutline.getPath(bgShape, 0);
        Matrix toView = new Matrix();
        toView.setRectToRect(new RectF(0, 0, ShapeOutline.SIZE, ShapeOutline.SIZE),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.FILL);
        shape.transform(toView);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        switch (bgStyle) {
            case COLOR:
                paint.setColor(bgColor);
                break;
            case TEXTURE:
                if (bgMaterial != null) {
                    BitmapShader shader = new BitmapShader(bgMaterial, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    Matrix scale = new Matrix();
                    scale.setScale((float) textureScale, (float) textureScale);
                    shader.setLocalMatrix(scale);
                    paint.setShader(shader);
                }
                break;
            case IMAGE:
            case BACKGROUND:
                if (bgMaterial != null) {
                    paint.setShader(fillShader(bgMaterial, width, height));
                }
                break;
            case GRADIENT:
                if (gradientStyle == 0) {
                    float[] line = gradientLine(width, height);
                    paint.setShader(new LinearGradient(line[0], line[1], line[2], line[3],
                            bgStartColor, bgEndColor, Shader.TileMode.CLAMP));
                } else {
                    float radius = Math.max(1f, gradientRadiusPercent * Math.max(width, height) / 2f);
                    paint.setShader(new RadialGradient(width / 2f, height / 2f, radius,
                            bgStartColor, bgEndColor, Shader.TileMode.CLAMP));
                }
                break;
        }
        if (paint.getShader() != null || bgStyle == BackgroundStyles.BackgroundStyle.COLOR) {
            paint.setAlpha(paint.getAlpha() * bgAlpha / 255);
            canvas.drawPath(shape, paint);
        }

        if (effectEnabled && backgroundEffect != null) {
            Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            effectPaint.setShader(fillShader(backgroundEffect, width, height));
            effectPaint.setAlpha(backgroundEffectAlpha);
            canvas.drawPath(shape, effectPaint);
        }
    }

    /** A shader that stretches the bitmap over the whole canvas. */
    private static Shader fillShader(Bitmap bitmap, int width, int height) {
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        return shader;
    }

    /** Start and end points of the linear gradient for the chosen direction. */
    private float[] gradientLine(int width, int height) {
        switch (direction) {
            case DOWN_LEFT:
                return new float[]{width, 0, 0, height};
            case DOWN_RIGHT:
                return new float[]{0, 0, width, height};
            case RIGHT:
                return new float[]{0, 0, width, 0};
            case DOWN:
            default:
                return new float[]{0, 0, 0, height};
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In this stub, every touch is taken from child views while the canvas is unlocked and not
        // dispatching to children. The library intercepts only a down that lands on a sticker or a
        // corner control and leaves other touches to the children.
        if (!locked && !dispatchToChild) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Here two-finger zoom starts whenever a sticker is selected. The library also
                // needs the second finger to land inside that sticker and not on a corner control.
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.getMatrix());
                    mode = Mode.ZOOM_WITH_TWO_FINGERS;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == Mode.ZOOM_WITH_TWO_FINGERS && handlingSticker != null
                        && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                mode = Mode.NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            default:
                break;
        }
        // This stub consumes every touch, even a down that hits no sticker and no control. In the
        // library, such a down makes onTouchEvent return false, so the rest of the gesture is not
        // delivered to this view.
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        mode = Mode.NONE;
        downX = event.getX();
        downY = event.getY();
        currentIcon = null;
        if (handlingSticker != null && !handlingSticker.isLocked()) {
            float[] c = handlingSticker.getMappedCorners();
            for (StickerIcon icon : icons) {
                icon.x = c[icon.position * 2];
                icon.y = c[icon.position * 2 + 1];
                if (icon.contains(downX, downY)) {
                    currentIcon = icon;
                    break;
                }
            }
        }
        if (currentIcon == null) {
            Sticker previous = handlingSticker;
            handlingSticker = findStickerAt(downX, downY);
            if (handlingSticker == null && previous != null && onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeselected();
            }
        }
        if (handlingSticker != null) {
            PointF center = handlingSticker.getMappedCenterPoint();
            midPoint.set(center.x, center.y);
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = angle(midPoint.x, midPoint.y, downX, downY);
            downMatrix.set(handlingSticker.getMatrix());
        }
        if (currentIcon != null) {
            mode = Mode.ICON;
            if (currentIcon.iconEvent != null) {
                currentIcon.iconEvent.onActionDown(this, event);
            }
        } else if (handlingSticker != null) {
            mode = Mode.DRAG;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(handlingSticker);
            }
        }
        invalidate();
    }

    private void onTouchMove(MotionEvent event) {
        switch (mode) {
            case DRAG:
                if (handlingSticker != null && !handlingSticker.isLocked()) {
                    Matrix moved = new Matrix(downMatrix);
                    moved.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moved);
                    if (constrained) {
                        constrainSticker(handlingSticker);
                    }
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerMoved(handlingSticker);
                    }
                }
                break;
            case ZOOM_WITH_TWO_FINGERS:
                if (handlingSticker != null && !handlingSticker.isLocked() && event.getPointerCount() >= 2) {
                    float newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float newRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    Matrix moved = new Matrix(downMatrix);
                    if (oldDistance > 0) {
                        moved.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    }
                    moved.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.setMatrix(moved);
                }
                break;
            case ICON:
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (mode == Mode.ICON && currentIcon != null && currentIcon.iconEvent != null) {
            currentIcon.iconEvent.onActionUp(this, event);
        }
        if (mode == Mode.DRAG && handlingSticker != null && onStickerOperationListener != null) {
            boolean click = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
            if (click) {
                onStickerOperationListener.onStickerClicked(handlingSticker);
                long now = SystemClock.uptimeMillis();
                if (lastClickedSticker == handlingSticker && now - lastClickTime < DOUBLE_TAP_TIMEOUT) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                }
                lastClickedSticker = handlingSticker;
                lastClickTime = now;
            } else {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            }
        }
        mode = Mode.NONE;
        currentIcon = null;
        invalidate();
    }

    /** Zooms and/or turns the selected sticker about its centre, following the finger from the touch-down. */
    void zoomAndRotateCurrentSticker(MotionEvent event, boolean zoom, boolean rotate) {
        if (handlingSticker == null || handlingSticker.isLocked()) {
            return;
        }
        Matrix moved = new Matrix(downMatrix);
        if (zoom && oldDistance > 0) {
            float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
            moved.postScale(scale, scale, midPoint.x, midPoint.y);
        }
        if (rotate) {
            float rotation = angle(midPoint.x, midPoint.y, event.getX(), event.getY());
            moved.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        }
        handlingSticker.setMatrix(moved);
    }

    void notifyZoomFinished() {
        if (handlingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handlingSticker);
        }
    }

    /** Mirrors the selected sticker left to right about its own centre. */
    void flipCurrentSticker() {
        if (handlingSticker == null || handlingSticker.isLocked()) {
            return;
        }
        handlingSticker.getMatrix().preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void constrainSticker(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        float dx = Math.max(0, -center.x) - Math.max(0, center.x - getWidth());
        float dy = Math.max(0, -center.y) - Math.max(0, center.y - getHeight());
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
