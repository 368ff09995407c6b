/*
 * Button-like row that inflates the main button binding and fills its left icon, right icon and
 * text from the DualIconTextView XML attributes.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solvenor.logomaker.R;

import app.ui.binding.MainButtonBinding;

public class DualIconTextView extends LinearLayout {

    private MainButtonBinding binding;
    public DualIconTextView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = MainButtonBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DualIconTextView);
        // -1 means the attribute is absent, since it is not a valid resource id. In that case the
        // image keeps whatever the inflated layout gave it.
        int leftResId = a.getResourceId(R.styleable.DualIconTextView_dualLeftIcon, -1);
        if (leftResId != -1) {
            binding.imageView.setImageResource(leftResId);
        }

        int rightResId = a.getResourceId(R.styleable.DualIconTextView_dualRightIcon, -1);
        if (rightResId != -1) {
            binding.imgRight.setImageResource(rightResId);
        }
        // Without dualText the label falls back to the app_name string. The id is passed to
        // setText, so it must refer to a string resource.
        binding.textView.setText(a.getResourceId(R.styleable.DualIconTextView_dualText, R.string.app_name));
        a.recycle();
    }

    public DualIconTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public DualIconTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }
}
