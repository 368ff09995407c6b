/*
 * Tool item that shows a title and an icon on a coloured container, all read from the ItemToolView
 * XML attributes. Selecting it switches to black text on white, and deselecting switches to white
 * text on black.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvenor.logomaker.R;

import app.ui.binding.ViewItemToolBinding;

public class ItemToolView extends ConstraintLayout {
    private String title;
    private int iconRes;
    private int backgroundColor;

    private ViewItemToolBinding binding;

    public ItemToolView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        binding = ViewItemToolBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ItemToolView);
        // Null when the attribute is absent; setText then shows empty text.
        title = a.getString(R.styleable.ItemToolView_toolTitle);
        // 0 means no icon attribute; updateViews then leaves the layout's own image.
        iconRes = a.getResourceId(R.styleable.ItemToolView_toolIcon, 0);
        // Defaults to transparent when toolBgColor is not given.
        backgroundColor = a.getColor(R.styleable.ItemToolView_toolBgColor, context.getResources().getColor(android.R.color.transparent));
        a.recycle();
        updateViews();
    }

    private void updateViews() {
        binding.text.setText(title);
        if(iconRes!=0) {
            binding.image.setImageResource(iconRes);
        }
        binding.container.setBackgroundColor(backgroundColor);
    }

    /**
     * Reads the text currently shown rather than the title field, so it reflects any later change
     * to the text view.
     */
    public String getTitleItem() {
        return binding.text.getText().toString();
    }

    public ItemToolView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public ItemToolView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    /**
     * Any call, true or false, replaces the container colour with white or black, overriding
     * toolBgColor from the attributes. For example, setSelected(false) on an item whose attribute
     * colour is red makes it black. The image's selected state is passed on so a state-list
     * drawable can switch with it.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.text.setTextColor(selected ? Color.BLACK :Color.WHITE);
        binding.container.setBackgroundColor(selected? Color.WHITE :Color.BLACK);
        binding.image.setSelected(selected);
    }
}
