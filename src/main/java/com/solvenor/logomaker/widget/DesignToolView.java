/*
 * Tool bar with five items (background, art, text, effect, image) that tracks one current tool.
 * Tapping an item that is not already current calls the matching listener method, then highlights
 * that item and clears the previous highlight. Tapping the current item does nothing.
 * setCurrentTool and clearSelection change the highlight without notifying the listener.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solvenor.logomaker.R;

import app.core.AppConstants.AssetType;
import app.ui.binding.ViewDesignToolBinding;

public class DesignToolView extends LinearLayout {
    /**
     * Starts as NONE, so no item is highlighted until a tool is chosen.
     */
    private AssetType currentTool = AssetType.NONE;

    private DesignToolListener listener;
    private ViewDesignToolBinding binding;
    private int toolColor;

    public DesignToolView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * The binding is inflated straight into this layout, then the styled attributes are read.
     * recycle returns the TypedArray to its pool, so it must not be read after that call.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        binding = ViewDesignToolBinding.inflate(LayoutInflater.from(context), this, true);
        // The tool colour defaults to black.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.DesignToolView);
        toolColor = a.getColor(R.styleable.DesignToolView_toolColor, Color.BLACK);
        a.recycle();
        bindClickListeners();
    }

    private void onBackgroundClick(View view) {
        selectBackground();
    }

    private void onArtClick(View view) {
        selectArt();
    }

    private void onTextClick(View view) {
        selectText();
    }

    private void onEffectClick(View view) {
        selectEffect();
    }

    private void onImageClick(View view) {
        selectImage();
    }

    /**
     * The listener runs before setCurrentTool, so during onArtTool getCurrentTool still returns
     * the previous tool. The other four select methods follow the same order.
     */
    private void selectArt() {
        if (currentTool == AssetType.ART) {
            return;
        }
        if (listener != null) {
            listener.onArtTool();
        }
        setCurrentTool(AssetType.ART);
    }

    private void selectBackground() {
        if (currentTool == AssetType.BACKGROUND) {
            return;
        }
        if (listener != null) {
            listener.onBackgroundTool();
        }
        setCurrentTool(AssetType.BACKGROUND);
    }

    private void selectEffect() {
        if (currentTool == AssetType.EFFECT) {
            return;
        }
        if (listener != null) {
            listener.onEffectTool();
        }
        setCurrentTool(AssetType.EFFECT);
    }

    private void selectImage() {
        if (currentTool == AssetType.IMAGE) {
            return;
        }
        if (listener != null) {
            listener.onImageTool();
        }
        setCurrentTool(AssetType.IMAGE);
    }

    private void selectText() {
        if (currentTool == AssetType.TEXT) {
            return;
        }
        if (listener != null) {
            listener.onTextTool();
        }
        setCurrentTool(AssetType.TEXT);
    }

    private void bindClickListeners() {
        binding.backgroundItem.setOnClickListener(this::onBackgroundClick);
        binding.artItem.setOnClickListener(this::onArtClick);
        binding.textItem.setOnClickListener(this::onTextClick);
        binding.effectItem.setOnClickListener(this::onEffectClick);
        binding.imageItem.setOnClickListener(this::onImageClick);
    }

    public AssetType getCurrentTool() {
        return currentTool;
    }

    /**
     * Removes the highlight from the current item without notifying the listener.
     */
    public void clearSelection() {
        setCurrentTool(AssetType.NONE);
    }

    /**
     * Works in two passes: the old tool's item is unselected, then the new tool's item is
     * selected. NONE matches no case, so it only clears. For example, going from ART to TEXT sets
     * artItem false and textItem true. Passing the current tool unselects and reselects the same
     * item, leaving it selected.
     */
    public void setCurrentTool(AssetType tool) {
        // unselect current tool
        switch (currentTool) {
            case BACKGROUND:
                binding.backgroundItem.setSelected(false);
                break;
            case ART:
                binding.artItem.setSelected(false);
                break;
            case IMAGE:
                binding.imageItem.setSelected(false);
                break;
            case TEXT:
                binding.textItem.setSelected(false);
                break;
            case EFFECT:
                binding.effectItem.setSelected(false);
                break;
        }
        currentTool = tool;
        switch (currentTool) {
            case BACKGROUND:
                binding.backgroundItem.setSelected(true);
                break;
            case ART:
                binding.artItem.setSelected(true);
                break;
            case IMAGE:
                binding.imageItem.setSelected(true);
                break;
            case TEXT:
                binding.textItem.setSelected(true);
                break;
            case EFFECT:
                binding.effectItem.setSelected(true);
                break;
        }
    }
    public DesignToolView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public DesignToolView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    /**
     * May be null; each select method checks before calling it.
     */
    public void setDesignToolViewListener(DesignToolListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per tool, called only when the user taps an item other than the current one.
     */
    public interface DesignToolListener {
        void onArtTool();

        void onBackgroundTool();

        void onEffectTool();

        void onImageTool();

        void onTextTool();
    }

}
