/*
 * Editing panel for the selected sticker, split into three panels (move and duplicate controls,
 * color and opacity, 3D rotation) that the tabs swap by visibility. The host wires in three
 * listeners through the setters, and most user actions are forwarded straight to one of them. The
 * fragment itself keeps only the rotation angles, the current tab and the visible panel. Starting
 * values are read from the arguments bundle into the seek bars and labels when the view is
 * created, and again in onContentReady. Picking a color from an image hands a bitmap over through
 * AppCache to ImageColorPickerActivity, and the picked color comes back in onActivityResult.
 */
package com.solvenor.logomaker.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.binding.FragmentArtEditor2Binding;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.base.BaseFragment;
import com.solvenor.logomaker.design.ImageColorPickerActivity;
import com.solvenor.logomaker.utils.AppCache;
import com.xiaopo.flying.sticker.Sticker;

import java.util.Locale;

public class ArtEditorFragment extends BaseFragment {
    /**
     * Argument keys read by restoreColor and restoreRotation; KEY_COLOR_PICKER_IMAGE instead keys
     * the captured bitmap in AppCache. Values map onto progress 0–100 when KEY_ALPHA is in 0–255,
     * KEY_X and KEY_Y are in -30..30 and KEY_Z is in -180..180.
     */
    public static final String KEY_ALPHA = "key_alpha";
    public static final String KEY_COLOR_LEVEL = "key_color_level";
    public static final String KEY_COLOR = "key_color";
    public static final String KEY_X = "key_x";
    public static final String KEY_Y = "key_y";
    public static final String KEY_Z = "key_z";
    public static final String KEY_COLOR_PICKER_IMAGE = "key_color_picker_image";
    /**
     * Auto-repeat timing for held move buttons: the first repeat needs a hold longer than
     * REPEAT_START_DELAY_MS, and each later one needs more than REPEAT_INTERVAL_MS since the
     * previous repeat.
     */
    private static final long REPEAT_INTERVAL_MS = 50L;
    private static final long REPEAT_START_DELAY_MS = 500L;
    private static final int REQUEST_CODE_PICK_IMAGE_COLOR = 0;
    /**
     * Full spans of the rotation seek bars in degrees, centered on zero, so that progress 0–100
     * covers -180..180 for Z and -30..30 for X and Y.
     */
    private static final int ROTATION_RANGE = 360;
    private static final int TILT_RANGE = 60;
    private StickerActionListener actionListener;
    private RotationListener rotationListener;
    private StickerEditListener stickerListener;
    /**
     * Sticker saved by onPickImage, so that it can be restored before the picked color is applied.
     */
    private Sticker currentSticker;
    /**
     * Last known angles in degrees, coming from the arguments or from user drags;
     * updateRotationLabels shows them.
     */
    private float rotationX = 0;
    private float rotationY = 0;
    private float rotationZ = 0;
    /**
     * Id of the panel now shown. switchPanel hides this id before showing the next one, so it must
     * always name a view inside rootLayout.
     */
    private int currentPanelId;
    /**
     * Selected tab; applyActiveTab maps each value to its panel and its tab styling.
     */
    enum ArtTab {CONTROLS, COLOR, D3D}
    ArtTab currentTab;
    private FragmentArtEditor2Binding binding;


    public ArtEditorFragment() {
        // Required empty public constructor
    }

    public static ArtEditorFragment newInstance() {
        ArtEditorFragment fragment = new ArtEditorFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE_COLOR && resultCode == Activity.RESULT_OK) {
            // Falls back to black when the result carries no color extra. The saved sticker is
            // restored first, so setColor runs with the sticker from before the picker opened.
            int color = data.getIntExtra("key_color_from_image", Color.BLACK);

            stickerListener.restoreSticker(currentSticker);
            stickerListener.setColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the view exists because applyActiveTab in onViewCreated relies on both
        // fields. On that first call switchPanel hides and then shows the same controls panel.
        currentTab = ArtTab.CONTROLS;
        currentPanelId = R.id.layout_art_control;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArtEditor2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound before the restore calls. Because the seek bar listeners act only
        // when fromUser is true, the programmatic setProgress calls in restoreRotation and
        // restoreColor are not sent back to the host. The labels are refreshed after
        // restoreRotation has loaded the angles.
        applyActiveTab();
        bindLayerTouchListeners();
        bindColorSeekBars();
        bindRotationSeekBars();
        restoreRotation();
        restoreColor();
        updateRotationLabels();
        bindTabButtons();
    }

    private void bindTabButtons() {
        binding.tvControls.setOnClickListener(this::onControlsTabClick);
        binding.tvColorOpacity.setOnClickListener(this::onColorTabClick);
        binding.tv3DEffect.setOnClickListener(this::on3DTabClick);
    }

    @Override
    public void onContentReady() {
        restoreColor();
        restoreRotation();
        updateRotationLabels();
    }

    private void switchPanel(int panelId) {
        binding.rootLayout.findViewById(currentPanelId).setVisibility(View.GONE);
        binding.rootLayout.findViewById(panelId).setVisibility(View.VISIBLE);
        currentPanelId = panelId;
    }

    /**
     * Inverts the seek bar mapping with progress = (angle + half range) * 100 / range. For example
     * KEY_X = 15 gives (15 + 30) * 100 / 60 = 75, and KEY_Z = 90 gives 270 * 100 / 360 = 75. A
     * missing key leaves both the field and its bar unchanged.
     */
    private void restoreRotation() {
        if (null != getArguments()) {
            Bundle bundle = getArguments();
            if (bundle.containsKey(KEY_X)) {
                rotationX = bundle.getFloat(KEY_X);
                binding.layoutArt3d.seekBarRotationX.setProgress((int) ((rotationX + 30) * 100 / TILT_RANGE));
            }

            if (bundle.containsKey(KEY_Y)) {
                rotationY = bundle.getFloat(KEY_Y);
                binding.layoutArt3d.seekBarRotationY.setProgress((int) ((rotationY + 30) * 100 / TILT_RANGE));
            }

            if (bundle.containsKey(KEY_Z)) {
                rotationZ = bundle.getFloat(KEY_Z);
                binding.layoutArt3d.seekBarRotationZ.setProgress((int) ((rotationZ + 180) * 100 / ROTATION_RANGE));
            }

        }
    }

    /**
     * Rebuilds the color panel from the arguments. A missing alpha or level resets its bar to 0,
     * and a missing color clears the palette selection. Without arguments nothing changes.
     */
    private void restoreColor() {
        if (null != getArguments()) {
            Bundle bundle = getArguments();
            if (bundle.containsKey(KEY_ALPHA)) {
                // Scales alpha 0–255 to 0–100: 128 gives 128 / 255 * 100 = 50.19, which truncates
                // to 50.
                binding.layoutArtColor.seekbarTransparent.setProgress((int) (bundle.getInt(KEY_ALPHA) / 255f * 100));
            } else {
                binding.layoutArtColor.seekbarTransparent.setProgress(0);
            }
            if (bundle.containsKey(KEY_COLOR_LEVEL)) {
                // The stored level is looked up as a value among the palette colors, and i stops
                // at the first match.
                int i = 0;
                while (i < binding.layoutArtColor.lineColorPicker.getColors().length) {
                    if (bundle.getInt(KEY_COLOR_LEVEL) != binding.layoutArtColor.lineColorPicker.getColors()[i]) {
                        i++;
                    } else {
                        break;
                    }
                }
                // The palette index becomes a percentage of the last index, rounded up so that
                // the host's level-to-index mapping gives the same index back.
                binding.layoutArtColor.seekbarColor.setProgress((int) Math.ceil(i * 100f / (binding.layoutArtColor.lineColorPicker.getColors().length - 1)));
            } else {
                binding.layoutArtColor.seekbarColor.setProgress(0);
            }
            if (bundle.containsKey(KEY_COLOR)) {
                binding.layoutArtColor.lineColorPicker.setSelectedColor(bundle.getInt(KEY_COLOR));
            } else {
                binding.layoutArtColor.lineColorPicker.setSelected(false);
            }
        }
    }

    private void updateRotationLabels() {
        // The int cast truncates toward zero, so an angle of -12.7 shows as -12°.
        binding.layoutArt3d.textRotationX.setText(String.format(Locale.getDefault(), "%d°", (int) rotationX));
        binding.layoutArt3d.textRotationY.setText(String.format(Locale.getDefault(), "%d°", (int) rotationY));
        binding.layoutArt3d.textRotationZ.setText(String.format(Locale.getDefault(), "%d°", (int) rotationZ));
    }

    private void bindEditButtons() {
        binding.layoutArtControl.imgMoveLeft.setOnClickListener(this::onMoveLeftClick);
        binding.layoutArtControl.imgMoveRight.setOnClickListener(this::onMoveRightClick);
        binding.layoutArtControl.imgMoveUp.setOnClickListener(this::onMoveUpClick);
        binding.layoutArtControl.imgMoveDown.setOnClickListener(this::onMoveDownClick);
        binding.layoutArtControl.btnDuplicate.setOnClickListener(this::onDuplicateClick);
    }

    private void bindColorButtons() {
        binding.layoutArtColor.imgPalette.setOnClickListener(this::onColorPickerClick);
        binding.layoutArtColor.imgColorPicker.setOnClickListener(this::onPickImageClick);
        binding.layoutArtColor.imgReset.setOnClickListener(this::onResetColorClick);
    }

    /**
     * Each bar maps progress 0–100 linearly onto its range, stores the angle, forwards it to
     * rotationListener and refreshes all three labels.
     */
    private void bindRotationSeekBars() {
        binding.layoutArt3d.seekBarRotationX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count here; the setProgress calls in restoreRotation arrive with
                // fromUser false and are ignored.
                if (fromUser) {
                    // TILT_RANGE / 2 is integer division, giving 30. Progress 0 gives -30, 50
                    // gives 0 and 100 gives 30.
                    rotationX = -TILT_RANGE / 2 + progress / 100f * TILT_RANGE;
                    rotationListener.onRotationXChanged(rotationX);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.layoutArt3d.seekBarRotationY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    rotationY = -TILT_RANGE / 2 + progress / 100f * TILT_RANGE;
                    rotationListener.onRotationYChanged(rotationY);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.layoutArt3d.seekBarRotationZ.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // ROTATION_RANGE / 2 is 180, so progress 25 gives -180 + 0.25 * 360 = -90.
                    rotationZ = -ROTATION_RANGE / 2 + (float) progress / 100f * ROTATION_RANGE;
                    rotationListener.onRotationZChanged(rotationZ);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void bindColorSeekBars() {
        binding.layoutArtColor.seekbarTransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress 0–100 becomes alpha 0–255, truncated: 50 gives 12750 / 100 = 127.5,
                    // so the alpha is 127. This is the inverse of the scaling in restoreColor.
                    stickerListener.setAlpha((int) ((progress * 255) * 1.0f / 100f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.layoutArtColor.seekbarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The level is passed on unscaled, in the range 0–100.
                    stickerListener.setColorLevel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A palette tap applies its color at once. onColorChanged checks for null, so a tap before
        // setStickerListener is ignored.
        binding.layoutArtColor.lineColorPicker.setOnColorChangedListener(this::onColorChanged);
        bindColorButtons();
    }

    private void onColorChanged(int color) {
        if (null != stickerListener) {
            stickerListener.setColor(color);
        }
    }

    /**
     * Time of the last press or repeat, shared by all four move buttons. Each ACTION_DOWN resets
     * it, so only the button pressed last has its repeat tracked.
     */
    private long lastTouchTime;

    // Holding a button down repeats its action at a fixed interval
    @SuppressLint("ClickableViewAccessibility")
    private void bindLayerTouchListeners() {
        // Repeats are checked only when a touch event arrives; there is no timer. For example,
        // with the press at 1000 ms, events at 1400 (held 400 ms, nothing), 1510 (fires, last
        // becomes 1510), 1540 (30 ms since last, nothing) and 1570 (fires). Returning false leaves
        // the event to the view, so the click listener still handles the tap.
        binding.layoutArtControl.imgMoveLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = event.getDownTime();
                }
                if (event.getEventTime() - lastTouchTime > REPEAT_INTERVAL_MS &&
                        event.getEventTime() - event.getDownTime() > REPEAT_START_DELAY_MS) {
                    lastTouchTime = event.getEventTime();
                    actionListener.onMoveLeft();
                }
                return false;
            }
        });

        binding.layoutArtControl.imgMoveUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = event.getDownTime();
                }
                if (event.getEventTime() - lastTouchTime > REPEAT_INTERVAL_MS &&
                        event.getEventTime() - event.getDownTime() > REPEAT_START_DELAY_MS) {
                    lastTouchTime = event.getEventTime();
                    actionListener.onMoveUp();
                }
                return false;
            }
        });

        binding.layoutArtControl.imgMoveRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = event.getDownTime();
                }
                if (event.getEventTime() - lastTouchTime > REPEAT_INTERVAL_MS &&
                        event.getEventTime() - event.getDownTime() > REPEAT_START_DELAY_MS) {
                    lastTouchTime = event.getEventTime();
                    actionListener.onMoveRight();
                }
                return false;
            }
        });

        binding.layoutArtControl.imgMoveDown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = event.getDownTime();
                }
                if (event.getEventTime() - lastTouchTime > REPEAT_INTERVAL_MS &&
                        event.getEventTime() - event.getDownTime() > REPEAT_START_DELAY_MS) {
                    lastTouchTime = event.getEventTime();
                    if (null != actionListener) {
                        actionListener.onMoveDown();
                    }
                }
                return false;
            }
        });
        // A short tap fires only the click listener, because a repeat needs a hold longer than
        // REPEAT_START_DELAY_MS.
        bindEditButtons();
    }

    private void onColorTabClick(View view) {
        selectColorTab();
    }

    private void on3DTabClick(View view) {
        selectD3DTab();
    }

    private void onControlsTabClick(View view) {
        selectControlsTab();
    }

    private void onMoveUpClick(View view) {
        onMoveUp();
    }

    private void onMoveRightClick(View view) {
        onMoveRight();
    }

    private void onMoveLeftClick(View view) {
        onMoveLeft();
    }

    private void onMoveDownClick(View view) {
        onMoveDown();
    }

    private void onResetColorClick(View view) {
        onResetColor();
    }

    private void onPickImageClick(View view) {
        onPickImage();
    }

    private void onColorPickerClick(View view) {
        openColorPicker();
    }

    private void onDuplicateClick(View view) {
        onDuplicate();
    }

    private void onDuplicate() {
        if (null != actionListener) {
            actionListener.onDuplicate();
        }
    }

    private void onPickImage() {
        // The sticker and its bitmap are taken before leaving this screen. The bitmap is handed
        // over through AppCache under KEY_COLOR_PICKER_IMAGE rather than in the Intent.
        currentSticker = stickerListener.getSticker();
        Bitmap bitmap = stickerListener.captureBitmap();
        AppCache.getInstance().getData().put(KEY_COLOR_PICKER_IMAGE, bitmap);

        Intent intent = new Intent(getContext(), ImageColorPickerActivity.class);
        // The result returns in onActivityResult under REQUEST_CODE_PICK_IMAGE_COLOR.
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_COLOR);
    }

    private void onResetColor() {
        stickerListener.resetColor();
    }

    private void onMoveDown() {
        if (null != actionListener) {
            actionListener.onMoveDown();
        }
    }

    private void onMoveLeft() {
        if (null != actionListener) {
            actionListener.onMoveLeft();
        }
    }

    private void onMoveRight() {
        if (null != actionListener) {
            actionListener.onMoveRight();
        }
    }

    private void onMoveUp() {
        if (null != actionListener) {
            actionListener.onMoveUp();
        }
    }

    private void openColorPicker() {
        // Opens at white with only the custom picker. Nothing in this class handles the dialog's
        // result.
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setAllowCustom(true)
                .setColor(Color.WHITE)
                .setDialogId(0)
                .show(getActivity());
    }

    /**
     * Each select method reapplies the styling only when the tab actually changes.
     */
    private void selectD3DTab() {
        if (currentTab != ArtTab.D3D) {
            currentTab = ArtTab.D3D;
            applyActiveTab();
        }
    }

    private void selectColorTab() {
        if (currentTab != ArtTab.COLOR) {
            currentTab = ArtTab.COLOR;
            applyActiveTab();
        }
    }

    private void selectControlsTab() {
        if (currentTab != ArtTab.CONTROLS) {
            currentTab = ArtTab.CONTROLS;
            applyActiveTab();
        }
    }

    /**
     * Shows the tab's panel through switchPanel and highlights its button with a white background
     * and orange text, while the other two buttons get transparent backgrounds and black text.
     * getContext() is needed for the orange color, so this runs only while the fragment is
     * attached.
     */
    void applyActiveTab() {
        switch (currentTab) {
            case D3D:
                switchPanel(R.id.layout_art_3d);
                binding.tvColorOpacity.setBackgroundColor(Color.TRANSPARENT);
                binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                binding.tv3DEffect.setBackgroundColor(Color.WHITE);

                binding.tvColorOpacity.setTextColor(Color.BLACK);
                binding.tvControls.setTextColor(Color.BLACK);
                binding.tv3DEffect.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                break;
            case COLOR:
                switchPanel(R.id.layout_art_color);

                binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                binding.tvColorOpacity.setBackgroundColor(Color.WHITE);

                binding.tv3DEffect.setTextColor(Color.BLACK);
                binding.tvControls.setTextColor(Color.BLACK);
                binding.tvColorOpacity.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                break;
            case CONTROLS:
                switchPanel(R.id.layout_art_control);

                binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                binding.tvColorOpacity.setBackgroundColor(Color.TRANSPARENT);
                binding.tvControls.setBackgroundColor(Color.WHITE);

                binding.tv3DEffect.setTextColor(Color.BLACK);
                binding.tvColorOpacity.setTextColor(Color.BLACK);
                binding.tvControls.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other two setters this one does not return this for chaining. The rotation bars
     * call rotationListener without a null check, so it must be set before the user drags them.
     */
    public void setRotationListener(RotationListener rotationListener) {
        this.rotationListener = rotationListener;
    }

    /**
     * Returns this so the host can chain setActionListener on the same expression.
     */
    public ArtEditorFragment setStickerListener(StickerEditListener stickerListener) {
        this.stickerListener = stickerListener;
        return this;
    }

    public ArtEditorFragment setActionListener(StickerActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * Operations on the selected sticker that the host carries out: alpha in 0–255, color level in
     * 0–100, and the getSticker and restoreSticker pair used around the image color picker.
     */
    public interface StickerEditListener {

        Sticker getSticker();

        void restoreSticker(Sticker sticker);

        Bitmap captureBitmap();

        void setAlpha(int alpha);

        void resetColor();

        void setColor(int color);

        void setColorLevel(int colorLevel);
    }

    /**
     * Moves or duplicates the selected sticker. The move methods are called once per tap and also
     * repeatedly while a move button is held.
     */
    public interface StickerActionListener {
        void onMoveDown();

        void onDuplicate();

        void onMoveLeft();

        void onMoveRight();

        void onMoveUp();
    }

    /**
     * Angles in degrees: X and Y fall within -30..30 and Z within -180..180.
     */
    public interface RotationListener {
        void onRotationZChanged(float rotation);

        void onRotationXChanged(float rotation);

        void onRotationYChanged(float rotation);
    }
}
