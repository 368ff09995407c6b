/*
 * Lets the user pick an export size inside an AlertDialog, from three preset rows or a typed
 * custom value. Every row selection calls all four highlight methods, which recolor the row texts
 * and set each RadioButton's checked state, so the checked radio is the only record of the choice.
 * onConfirm reads that radio and either calls the matching preset listener or checks the typed
 * number against MIN_SIZE and maxSize before passing it to the callback. Callers chain create, the
 * setters and setSize, then show.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.SaveImageSizeDialogBinding;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.utils.TextFieldUtils;

public class SizePickerDialog {
    /**
     * Replaced by each create call; all setters return it instead of this.
     */
    private static SizePickerDialog instance;

    /**
     * Inclusive lower bound for a custom size.
     */
    public static final int MIN_SIZE = 256;
    /**
     * setSize raises maxSize only for sizes above this.
     */
    public static final int MEDIUM_SIZE = 512;
    public static final int HD_SIZE = 1024;
    public static final int HD_PLUS_SIZE = 2048;

    private SaveImageSizeDialogBinding binding;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    /**
     * Inclusive upper bound for a custom size; stays HD_SIZE unless setSize raises it to
     * HD_PLUS_SIZE.
     */
    public int maxSize = HD_SIZE;
    public int selectedSize = HD_SIZE;

    View.OnClickListener hdPlusListener;
    View.OnClickListener hdListener;
    View.OnClickListener standardListener;
    /**
     * Used only on the custom path; the preset rows report through the three click listeners.
     */
    SizePickerCallback sizeCallback;

    /**
     * onSizeSelected receives only an in-range custom value; onError gets an out-of-range
     * Exception or the NumberFormatException, and the dialog stays open in both error cases.
     */
    public interface SizePickerCallback {
        void onSizeSelected(int size);

        void onError(Exception exception);
    }

    private SizePickerDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public static SizePickerDialog create(Context context) {
        instance = new SizePickerDialog(context);
        instance.initViews();
        return instance;
    }

    private void initViews() {
        binding = SaveImageSizeDialogBinding.inflate(LayoutInflater.from(builder.getContext()));
        builder.setView(binding.getRoot());

        // INVISIBLE, not GONE, keeps the error line's space so the layout does not shift when a
        // message appears.
        binding.tvInvalidSize.setVisibility(View.INVISIBLE);

        // Row containers and their radio buttons share one handler per row, so tapping a label or
        // a radio selects the row the same way.
        binding.layoutDefault.setOnClickListener(v -> selectStandard(v));
        binding.layoutHd.setOnClickListener(v -> selectHd(v));
        binding.layoutHdPlus.setOnClickListener(v -> selectHdPlus(v));
        binding.llCustom.setOnClickListener(v -> selectCustom(v));
        binding.rbStandar.setOnClickListener(v -> selectStandard(v));
        binding.rbHD.setOnClickListener(v -> selectHd(v));
        binding.rbHDPlus.setOnClickListener(v -> selectHdPlus(v));
        binding.rbCustom.setOnClickListener(v -> selectCustom(v));
        binding.edtCustomSize.setOnClickListener(v -> selectCustom(v));
        // Focus moving into the field selects the custom row; losing focus changes nothing.
        binding.edtCustomSize.setOnFocusChangeListener((v, hasFocus) -> onCustomFocusChanged(v, hasFocus));
        binding.tvSave.setOnClickListener(v -> onConfirm(v));

        // Runs selectStandard, so the dialog opens with the standard radio checked and onConfirm
        // has a checked row to act on.
        binding.layoutDefault.performClick();

        binding.tvSizeStandard.setText(String.format("(%s)", builder.getContext().getString(R.string.standard_size)));
        binding.tvHDSize.setText(String.format("(%s)", builder.getContext().getString(R.string.size_hd)));
        binding.tvHDPlusSize.setText(String.format("(%s)", builder.getContext().getString(R.string.size_hd_plus)));
    }

    private void onCustomFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            selectCustom(v);
        }
    }

    /**
     * Unlike the preset selections, this leaves the error line and keyboard as they are, so the
     * user can keep typing after a failed confirm.
     */
    private void selectCustom(View v) {
        highlightStandardRow(false);
        highlightHdRow(false);
        highlightHdPlusRow(false);
        highlightCustomRow(true);
    }

    /**
     * Choosing a preset clears any custom-size error and hides the keyboard opened for the custom
     * field.
     */
    private void selectStandard(View v) {
        highlightStandardRow(true);
        highlightHdRow(false);
        highlightHdPlusRow(false);
        highlightCustomRow(false);

        binding.tvInvalidSize.setVisibility(View.INVISIBLE);
        TextFieldUtils.hideKeyboard(binding.edtCustomSize);
    }

    private void selectHd(View v) {
        highlightStandardRow(false);
        highlightHdRow(true);
        highlightHdPlusRow(false);
        highlightCustomRow(false);

        binding.tvInvalidSize.setVisibility(View.INVISIBLE);
        TextFieldUtils.hideKeyboard(binding.edtCustomSize);
    }

    private void selectHdPlus(View v) {
        highlightStandardRow(false);
        highlightHdRow(false);
        highlightHdPlusRow(true);
        highlightCustomRow(false);

        binding.tvInvalidSize.setVisibility(View.INVISIBLE);
        TextFieldUtils.hideKeyboard(binding.edtCustomSize);
    }

    /**
     * Checks the radios in the order standard, HD, HD+, custom; only one is checked, and a null
     * listener or callback for the chosen row throws here.
     */
    private void onConfirm(View view) {
        if (binding.rbStandar.isChecked()) {
            standardListener.onClick(view);
            dialog.dismiss();
        } else if (binding.rbHD.isChecked()) {
            hdListener.onClick(view);
            dialog.dismiss();
        } else if (binding.rbHDPlus.isChecked()) {
            hdPlusListener.onClick(view);
            dialog.dismiss();
        } else if (binding.rbCustom.isChecked()) {
            try {
                // Empty text, non-digits or a value beyond int range throw NumberFormatException,
                // which is caught below.
                int size = Integer.parseInt(this.binding.edtCustomSize.getText().toString());
                // Both bounds are inclusive: with maxSize 2048, both 256 and 2048 pass, 100 shows
                // the not-less-than message with 256, and 3000 shows the not-greater-than message
                // with 2048.
                if (size < MIN_SIZE || size > maxSize) {
                    sizeCallback.onError(new Exception("Out of range!!"));
                    String message =
                            (size < MIN_SIZE
                                    ? builder.getContext()
                                            .getResources()
                                            .getString(R.string.size_can_not_less_than)
                                            + " "
                                            + MIN_SIZE
                                    : builder.getContext()
                                                    .getResources()
                                                    .getString(R.string.size_can_not_greater_than)
                                            + " "
                                            + maxSize);
                    binding.tvInvalidSize.setText(message);
                    binding.tvInvalidSize.setVisibility(View.VISIBLE);
                    // Returns without dismissing so the user can correct the value.
                    return;
                }
                sizeCallback.onSizeSelected(size);
                dialog.dismiss();
            } catch (NumberFormatException e) {
                sizeCallback.onError(e);
                binding.tvInvalidSize.setText(
                        builder.getContext()
                                .getResources()
                                .getString(R.string.invalid_number_format));
                binding.tvInvalidSize.setVisibility(View.VISIBLE);
            }
        }
    }

    private void highlightCustomRow(boolean highlighted) {
        applyTextColors(
                highlighted, new TextView[] {this.binding.rbCustom, this.binding.edtCustomSize});
    }

    private void highlightHdPlusRow(boolean highlighted) {
        applyTextColors(
                highlighted, new TextView[] {this.binding.rbHDPlus, this.binding.tvHDPlusSize});
    }

    private void highlightHdRow(boolean highlighted) {
        applyTextColors(highlighted, new TextView[] {this.binding.rbHD, this.binding.tvHDSize});
    }

    private void highlightStandardRow(boolean highlighted) {
        applyTextColors(
                highlighted,
                new TextView[] {this.binding.rbStandar, this.binding.tvSizeStandard});
    }

    /**
     * Highlighted texts get the front color and all others the back color; only RadioButtons also
     * change their checked state, so the edit field and size labels are just recolored.
     */
    private void applyTextColors(boolean highlighted, TextView... tvs) {
        String front = "#1B1938";
        String back = "#8184A1";
        int colorFront = Color.parseColor(front);
        int colorBack = Color.parseColor(back);

        for (TextView tv : tvs) {
            if (highlighted) {
                tv.setTextColor(colorFront);
            } else {
                tv.setTextColor(colorBack);
            }
            if (tv instanceof RadioButton) {
                ((RadioButton) tv).setChecked(highlighted);
            }
        }
    }

    public SizePickerDialog setSizeCallback(SizePickerCallback sizePickerCallback) {
        this.sizeCallback = sizePickerCallback;
        return instance;
    }

    public SizePickerDialog setHdPlusListener(
            View.OnClickListener listener) {
        this.hdPlusListener = listener;
        return instance;
    }

    public SizePickerDialog setHdListener(View.OnClickListener listener) {
        this.hdListener = listener;
        return instance;
    }

    public SizePickerDialog setStandardListener(
            View.OnClickListener listener) {
        this.standardListener = listener;
        return instance;
    }

    /**
     * Sets maxSize from the given size: 800 gives maxSize 1024 and hides the HD+ row, 1024 or more
     * gives 2048, and 512 or less leaves maxSize and the rows unchanged.
     */
    public SizePickerDialog setSize(int size) {
        this.selectedSize = size;
        if (this.selectedSize > MEDIUM_SIZE) {
            if (this.selectedSize < HD_SIZE) {
                maxSize = HD_SIZE;
                binding.layoutHdPlus.setVisibility(View.GONE);
            } else {
                maxSize = HD_PLUS_SIZE;
            }
        }
        return instance;
    }

    public SizePickerDialog setTitleRes(int stringRes) {
        this.builder.setTitle(builder.getContext().getResources().getString(stringRes));
        return instance;
    }

    public SizePickerDialog setTitle(String title) {
        this.builder.setTitle(title);
        return instance;
    }

    /**
     * requestWindowFeature must run before show, which installs the content; the transparent
     * window background is set afterwards so only the inflated layout's own background is drawn.
     */
    public void show() {
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }
}
