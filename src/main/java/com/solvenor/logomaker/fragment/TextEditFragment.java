/*
 * Runs the text-styling panel of an editor, a tabbed view with pages for controls, fonts, color,
 * shadow, background and 3D rotation. User input on each page is converted to plain numbers,
 * colors, fonts or directions and passed to separately registered listener interfaces, which are
 * set through chained setters on the fragment. onCreate starts loading fonts on a worker thread.
 * onViewCreated wires every page, then seeds the seek bars and labels from the arguments bundle,
 * and a second worker task fills the background list and attaches that page's remaining controls.
 * Colors picked from the image come back through a picker activity, and the request code decides
 * which listener receives them.
 */
package com.solvenor.logomaker.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.adapter.TextureAdapter;
import com.solvenor.logomaker.adapter.FontAdapter;
import com.solvenor.logomaker.base.BaseFragment;
import com.solvenor.logomaker.design.ImageColorPickerActivity;
import com.solvenor.logomaker.model.Background;
import com.solvenor.logomaker.utils.AppCache;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.utils.ProPurchaseHelper;
import com.xiaopo.flying.sticker.Sticker;
import app.ui.binding.TextEditorBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextEditFragment extends BaseFragment {
    private static final String CLASS_NAME = "com.solvenor.logomaker.fragment.k1";

    /**
     * Request codes given to startActivityForResult by the three image color pickers.
     * onActivityResult switches on them to decide whether the returned color goes to the text
     * color, shadow color or background color listener.
     */
    private static final int REQUEST_TEXT_COLOR = 0;
    private static final int REQUEST_SHADOW_COLOR = 1;
    private static final int REQUEST_BACKGROUND_COLOR = 2;
    /**
     * Upper end of the shadow radius. The radius seek bar's progress is scaled to 0..10 on the way
     * out, and readShadowRadius scales it back to progress on the way in.
     */
    private static final int MAX_SHADOW_RADIUS = 10;
    /**
     * Total span in degrees of the X and Y rotation bars, centred on zero, giving -45..45. The Z
     * bar uses ROTATION_RANGE_Z for a span of -90..90.
     */
    private static final int ROTATION_RANGE_X = 90;
    private static final int ROTATION_RANGE_Z = 180;
    /**
     * Both delays are in milliseconds and are compared against MotionEvent event and down times in
     * the move buttons' touch listeners.
     */
    private static final long CLICK_REPEAT_DELAY = 50L;
    private static final long LONG_PRESS_DELAY = 500L;

    /**
     * Argument bundle keys read by onContentReady. Both alpha keys hold ints in 0..255, the shadow
     * radius key holds an int in 0..MAX_SHADOW_RADIUS, and KEY_X, KEY_Y and KEY_Z hold floats that
     * are copied into rotationX, rotationY and rotationZ as degrees.
     */
    public static final String KEY_FONT_NAME = "key_font_name";
    public static final String KEY_TEXT_ALPHA = "key_text_alpha";
    public static final String KEY_SHADOW_RADIUS = "key_shadow_radius";
    public static final String KEY_BACKGROUND_ALPHA = "key_background_alpha";
    public static final String KEY_X = "key_x";
    public static final String KEY_Y = "key_y";
    public static final String KEY_Z = "key_z";

    /**
     * Receives the typeface, list position and name when a font cell is tapped. onFontSelected
     * calls it directly, so it must be set before the fonts page can be used.
     */
    TextEditFragment.FontSelectionListener fontListener;
    /**
     * Created with the field, so it already exists when onCreate registers its selection listener
     * and FontLoadTask later fills it.
     */
    private FontAdapter fontAdapter = new FontAdapter();
    /**
     * Page currently shown. onCreate sets it to CONTROLS, updateTabSelection switches on it, and
     * the show*Tab methods compare against it.
     */
    private TextTab tab;
    private TextColorListener textColorListener;
    private TextActionListener textListener;
    private TextEditFragment.TextEditListener textEditListener;
    private TextureAdapter backgroundAdapter;
    private TextShadowListener textShadowListener;
    private BackgroundListener backgroundListener;
    private RotationListener rotationListener;
    private Background selectedBackground;
    /**
     * Sticker captured when an image color picker opens. onActivityResult hands it back through
     * setSticker before applying the picked color.
     */
    private Sticker sticker;
    /**
     * Resource id of the one page layout that is visible now. selectLayout hides this id before
     * showing the next one.
     */
    private int currentLayoutId;
    /**
     * Event time of the last repeated move, or the down time of the current press. All four move
     * buttons share it.
     */
    private long lastTouchTime;
    /**
     * Current rotation in degrees about each axis. The seek bars and readPositionArguments write
     * these values, and showRotationLabels and updateRotationSeekBars read them.
     */
    private float rotationX = 0f;
    private float rotationY = 0f;
    private float rotationZ = 0f;


    public static TextEditFragment newInstance() {
        return new TextEditFragment();
    }

    /**
     * Editor-side callbacks. getSticker and getImage feed the image color picker, setSticker
     * restores the captured sticker, hasImage sets a flag on the background adapter, and
     * isBackgroundEditable gates reapplying a locked background.
     */
    public interface TextEditListener {
        boolean hasImage();

        Sticker getSticker();

        Bitmap getImage();

        boolean isBackgroundEditable();

        void setSticker(Sticker sticker);

        void setBackground(Background background);
    }

    /**
     * Swaps visible pages by hiding the recorded layout and then showing the new one. On the first
     * call from onViewCreated both ids are the controls layout, so it is hidden and shown again
     * and stays visible.
     */
    private void selectLayout(int layoutId) {
        binding.getRoot().findViewById(currentLayoutId).setVisibility(View.GONE);
        binding.getRoot().findViewById(layoutId).setVisibility(View.VISIBLE);
        currentLayoutId = layoutId;
    }

    /**
     * Each value needs its own case in updateTabSelection, which maps it to a layout id and a
     * label view.
     */
    enum TextTab {
        CONTROLS, FONTS, COLOR, SHADOW, BG, D3D;
    }

    public enum MoveDirection {
        MOV_UP,
        MOV_LEFT,
        MOV_DOWN,
        MOV_RIGHT
    }

    /**
     * Receives rotation angles in degrees, within -45..45 for X and Y and -90..90 for Z when they
     * come from the seek bars.
     */
    public interface RotationListener {
        void setRotationX(float angle);
        void setRotationZ(float angle);
        float getRotationX();
        float getRotationY();
        void setRotationY(float angle);
        float getRotationZ();
    }

    /**
     * Called with the typeface and grid position from the font adapter, plus the name found at
     * that position in the adapter's name list.
     */
    public interface FontSelectionListener {
        void onFontChosen(Typeface typeface, int position, String fontName);
    }

    /**
     * setBackgroundAlpha receives 0..255, converted from the background page's 0..100 seek bar.
     */
    public interface BackgroundListener {
        void setBackgroundItem(Background background);
        void clearBackgroundItem();
        void setBackgroundAlpha(int alpha);
        void setBackgroundColor(int color);
    }


    /**
     * setShadowRadius receives 0..MAX_SHADOW_RADIUS, truncated from the radius seek bar.
     */
    public interface TextShadowListener {
        void setShadowColor(int color);
        void setShadowRadius(int radius);
    }

    /**
     * setAlpha receives 0..255, converted from the colors page's 0..100 seek bar.
     */
    public interface TextColorListener {
        void setTextColor(int color);
        void setAlpha(int alpha);
    }

    /**
     * Commands for the edited text from the controls page. move can arrive once per tap or
     * repeatedly while a move button is held.
     */
    public interface TextActionListener {
        void editText();

        void duplicate();

        void move(MoveDirection direction);

        void setAlignment(Layout.Alignment alignment);
    }

    /**
     * Reads font names and typefaces off the main thread and hands both lists to the font adapter
     * on the main thread. It holds the activity only through a WeakReference and rechecks it
     * before each stage.
     */
    class FontLoadTask extends AsyncTask<String, Integer, String> {
        ArrayList<Typeface> fonts;
        ArrayList<String> fontNames;
        WeakReference<Activity> mActivity;

        public FontLoadTask(Activity activity) {
            fonts = new ArrayList<>();
            fontNames = new ArrayList<>();
            mActivity = new WeakReference<>(activity);
        }

        /**
         * Returns null in every case; the results travel in the two lists. If the activity is gone
         * or listFonts returns null, the lists stay empty. Checking isFinishing inside the loop
         * stops the load partway once the activity starts closing.
         */
        protected String doInBackground(String... params) {
            Activity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                String[] names = AssetRepository.getInstance(activity).listFonts();
                if (names == null) {
                    return null;
                }
                for (String name : names) {
                    fontNames.add(name);
                    if (activity.isFinishing()) {
                        return null;
                    }
                    fonts.add(AssetRepository.getInstance(activity).loadTypeface(name));
                }
            }
            return null;
        }

        /**
         * Skips the handover when the activity has been collected or is finishing, so a load cut
         * short is never shown. Names are set before typefaces, and both lists were filled in the
         * same order.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Activity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                getFontAdapter(TextEditFragment.this).setFontNames(fontNames);
                getFontAdapter(TextEditFragment.this).setTypefaces(fonts);
            }
        }
    }

    /**
     * Fetches the background list on a worker thread, then builds the background page's adapter
     * and attaches that page's seek bar and color bar listeners on the main thread.
     */
    class BackgroundLoadTask extends AsyncTask<String, Integer, List<Background>> {
        boolean hasImage;
        WeakReference<Activity> mActivity;

        BackgroundLoadTask(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * Returns null when the activity is gone, destroyed or finishing. hasImage keeps its
         * default false when no TextEditListener is set.
         */
        protected List<Background> doInBackground(String... params) {
            Activity activity = mActivity.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                if (TextEditFragment.getTextEditListener(TextEditFragment.this) != null) {
                    this.hasImage = TextEditFragment.getTextEditListener(TextEditFragment.this).hasImage();
                }
                return AssetRepository.getInstance(activity).getBackgrounds();
            }
            return null;
        }

        /**
         * Target of the background page's color bar. It calls backgroundListener without a null
         * check, so that listener must be set.
         */
        private void applyBackgroundColor(int color) {
            TextEditFragment.getBackgroundListener(TextEditFragment.this).setBackgroundColor(color);
        }

        /**
         * Because the alpha seek bar and color bar listeners are attached here, those two controls
         * send nothing until this task finishes. readBackgroundAlpha may already have moved the
         * bar by then, which fires no listener.
         */
        protected void onPostExecute(List<Background> backgrounds) {
            super.onPostExecute(backgrounds);
            Activity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                // A new adapter is built on every run. Its second flag is true when the editor
                // reported no image.
                TextEditFragment.setBackgroundAdapter(TextEditFragment.this, new TextureAdapter(false, !this.hasImage));
                TextEditFragment.getBackgroundAdapter(TextEditFragment.this).setBackgrounds(backgrounds);
                // Backgrounds scroll in one horizontal row.
                LinearLayoutManager layoutManager = new LinearLayoutManager(TextEditFragment.this.getContext(), LinearLayoutManager.HORIZONTAL, false);
                getBinding(TextEditFragment.this).layoutTextBackground.rvBackgrounds.setLayoutManager(layoutManager);
                getBinding(TextEditFragment.this).layoutTextBackground.rvBackgrounds.setAdapter(TextEditFragment.getBackgroundAdapter(TextEditFragment.this));
                TextEditFragment.getBackgroundAdapter(TextEditFragment.this).setOnBackgroundSelectListener(new TextureAdapter.OnBackgroundSelectListener() {
                                                                                                       @Override
                                                                                                       public void onBackgroundLocked(Background requiredBackground) {
                                                                                                           // Remembers the locked background so that the result
                                                                                                           // for request 1001 can apply it once the purchase
                                                                                                           // activity returns.
                                                                                                           TextEditFragment.setSelectedBackground(TextEditFragment.this, requiredBackground);
                                                                                                           Intent intent = ProPurchaseHelper.getInstance().createPurchaseIntent(TextEditFragment.this.getContext());
                                                                                                           TextEditFragment.this.startActivityForResult(intent, 1001);
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onBackgroundChosen(Background background) {
                                                                                                           // Unlocked choices go straight to the background
                                                                                                           // listener.
                                                                                                           TextEditFragment.getBackgroundListener(TextEditFragment.this).setBackgroundItem(background);
                                                                                                       }
                                                                                                   }

                );
                TextEditFragment.getBinding(TextEditFragment.this).layoutTextBackground.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            // Scales 0..100 progress to 0..255 and truncates. For example, 100
                            // gives 255 and 50 gives 127.5, which becomes 127.
                            TextEditFragment.getBackgroundListener(TextEditFragment.this).setBackgroundAlpha((int) (((float) progress) * 255.0f / 100.0f));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                // Each color from the bar goes to backgroundListener.setBackgroundColor.
                TextEditFragment.getBinding(TextEditFragment.this).layoutTextBackground.colorBar.setOnColorChangedListener(color -> applyBackgroundColor(color));

            }
        }
    }

    /**
     * The alignment, edit, duplicate and move helpers below forward to textListener and do nothing
     * while it is unset. ALIGN_NORMAL and ALIGN_OPPOSITE follow the text direction, so in
     * right-to-left text the start edge is on the right.
     */
    private void alignTextCenter() {
        if (this.textListener != null) {
            this.textListener.setAlignment(Layout.Alignment.ALIGN_CENTER);
        }
    }

    private void alignTextStart() {
        if (this.textListener != null) {
            this.textListener.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        }
    }

    private void alignTextEnd() {
        if (this.textListener != null) {
            this.textListener.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        }
    }

    /**
     * Asks the listener to start editing the text. This fragment does not read the text itself.
     */
    private void editText() {
        if (this.textListener != null) {
            this.textListener.editText();
        }
    }

    /**
     * Duplicating is left entirely to the listener.
     */
    private void duplicateText() {
        if (this.textListener != null) {
            this.textListener.duplicate();
        }
    }

    /**
     * One tap gives one move call. Held presses are repeated by the touch listeners in
     * setupTouchListeners.
     */
    private void moveTextUp() {
        if (this.textListener != null) {
            this.textListener.move(MoveDirection.MOV_UP);
        }
    }

    private void moveTextLeft() {
        if (this.textListener != null) {
            this.textListener.move(MoveDirection.MOV_LEFT);
        }
    }

    private void moveTextDown() {
        if (this.textListener != null) {
            this.textListener.move(MoveDirection.MOV_DOWN);
        }
    }

    private void moveTextRight() {
        if (this.textListener != null) {
            this.textListener.move(MoveDirection.MOV_RIGHT);
        }
    }

    /**
     * Called for every color the shadow page's bar reports.
     */
    private void applyShadowColor(int color) {
        this.textShadowListener.setShadowColor(color);
    }

    /**
     * Called for every color the colors page's bar reports.
     */
    private void applyTextColor(int color) {
        this.textColorListener.setTextColor(color);
    }

    /**
     * Snapshots the sticker and puts the editor image in the shared AppCache under the picker's
     * key before launching the picker activity. Both textEditListener calls need that listener to
     * be set. The chosen color arrives in onActivityResult under REQUEST_TEXT_COLOR.
     */
    private void pickTextColorFromImage() {
        this.sticker = this.textEditListener.getSticker();
        Bitmap image = this.textEditListener.getImage();
        AppCache.getInstance().getData().put("key_color_picker_image", image);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), REQUEST_TEXT_COLOR);
    }

    /**
     * Same as pickTextColorFromImage, but the result is routed to the shadow color.
     */
    private void pickShadowColorFromImage() {
        this.sticker = this.textEditListener.getSticker();
        Bitmap image = this.textEditListener.getImage();
        AppCache.getInstance().getData().put("key_color_picker_image", image);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), REQUEST_SHADOW_COLOR);
    }

    /**
     * Same as pickTextColorFromImage, but the result is routed to the background color.
     */
    private void pickBackgroundColorFromImage() {
        this.sticker = this.textEditListener.getSticker();
        Bitmap image = this.textEditListener.getImage();
        AppCache.getInstance().getData().put("key_color_picker_image", image);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), REQUEST_BACKGROUND_COLOR);
    }

    /**
     * Opens the color dialog with presets off and custom picking on, starting from white.
     */
    private void showTextColorPalette() {
        // The three palette dialogs differ only in their dialog id: 1 here, 2 for the
        // shadow tab, 3 for the background tab.
        ColorPickerDialog.newBuilder().setAllowPresets(false).setAllowCustom(true).setColor(Color.WHITE).setDialogId(1).show(getActivity());
    }

    private void showShadowColorPalette() {
        ColorPickerDialog.newBuilder().setAllowPresets(false).setAllowCustom(true).setColor(Color.WHITE).setDialogId(2).show(getActivity());
    }

    private void showBackgroundColorPalette() {
        ColorPickerDialog.newBuilder().setAllowPresets(false).setAllowCustom(true).setColor(Color.WHITE).setDialogId(3).show(getActivity());
    }

    /**
     * Delegates removal of the background to backgroundListener, which must be set.
     */
    private void clearBackground() {
        this.backgroundListener.clearBackgroundItem();
    }

    /**
     * Shows the layout for the current tab and highlights its label. The active label gets a white
     * background and the orange text color. The other labels get a transparent background and
     * black text. A new tab must be added to every case here, or its label keeps stale styling.
     */
    void updateTabSelection() {
        // tab is set in onCreate before any view exists, so it is non-null here. Every case
        // returns after restyling all six labels, and the empty default changes nothing.
        switch (this.tab) {
            case CONTROLS:
                selectLayout(R.id.layout_text_controls);
                this.binding.tvFonts.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvColors.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvShadow.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvBG.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvControls.setBackgroundColor(Color.WHITE);
                this.binding.tvFonts.setTextColor(Color.BLACK);
                this.binding.tvColors.setTextColor(Color.BLACK);
                this.binding.tvShadow.setTextColor(Color.BLACK);
                this.binding.tvBG.setTextColor(Color.BLACK);
                this.binding.tv3DEffect.setTextColor(Color.BLACK);
                // ContextCompat.getColor needs an attached context, which holds while the view is
                // alive.
                this.binding.tvControls.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                return;
            case FONTS:
                selectLayout(R.id.layout_text_fonts);
                this.binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvColors.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvShadow.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvBG.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvFonts.setBackgroundColor(Color.WHITE);
                this.binding.tvControls.setTextColor(Color.BLACK);
                this.binding.tvColors.setTextColor(Color.BLACK);
                this.binding.tvShadow.setTextColor(Color.BLACK);
                this.binding.tvBG.setTextColor(Color.BLACK);
                this.binding.tv3DEffect.setTextColor(Color.BLACK);
                this.binding.tvFonts.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                return;
            case COLOR:
                selectLayout(R.id.layout_text_colors);
                this.binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvFonts.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvShadow.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvBG.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvColors.setBackgroundColor(Color.WHITE);
                this.binding.tvControls.setTextColor(Color.BLACK);
                this.binding.tvFonts.setTextColor(Color.BLACK);
                this.binding.tvShadow.setTextColor(Color.BLACK);
                this.binding.tvBG.setTextColor(Color.BLACK);
                this.binding.tv3DEffect.setTextColor(Color.BLACK);
                this.binding.tvColors.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                return;
            case SHADOW:
                selectLayout(R.id.layout_text_shadow);
                this.binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvFonts.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvColors.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvBG.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvShadow.setBackgroundColor(Color.WHITE);
                this.binding.tvControls.setTextColor(Color.BLACK);
                this.binding.tvFonts.setTextColor(Color.BLACK);
                this.binding.tvColors.setTextColor(Color.BLACK);
                this.binding.tvBG.setTextColor(Color.BLACK);
                this.binding.tv3DEffect.setTextColor(Color.BLACK);
                this.binding.tvShadow.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                return;
            case BG:
                selectLayout(R.id.layout_text_background);
                this.binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvFonts.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvColors.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvShadow.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tv3DEffect.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvBG.setBackgroundColor(Color.WHITE);
                this.binding.tvControls.setTextColor(Color.BLACK);
                this.binding.tvFonts.setTextColor(Color.BLACK);
                this.binding.tvColors.setTextColor(Color.BLACK);
                this.binding.tvShadow.setTextColor(Color.BLACK);
                this.binding.tv3DEffect.setTextColor(Color.BLACK);
                this.binding.tvBG.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                return;
            case D3D:
                selectLayout(R.id.layout_text_3d);
                this.binding.tvControls.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvFonts.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvColors.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvShadow.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tvBG.setBackgroundColor(Color.TRANSPARENT);
                this.binding.tv3DEffect.setBackgroundColor(Color.WHITE);
                this.binding.tvControls.setTextColor(Color.BLACK);
                this.binding.tvFonts.setTextColor(Color.BLACK);
                this.binding.tvColors.setTextColor(Color.BLACK);
                this.binding.tvShadow.setTextColor(Color.BLACK);
                this.binding.tvBG.setTextColor(Color.BLACK);
                this.binding.tv3DEffect.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_color));
                return;
            default:
        }
    }

    // Holding a move button repeats the move every 50 ms once pressed for more than 500 ms.
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners() {
        // The touch listener runs alongside the click listener that setupMoveButtons adds later.
        // Only this touch listener repeats moves during a hold.
        this.binding.layoutTextControls.imgMoveLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Resetting the throttle timestamp to the down time means a new press never
                // inherits the previous press's timing.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getDownTime());
                }
                // Worked example: a press goes down at t=1000. An event at 1400 is skipped because
                // only 400 ms have passed since the press. At 1510 both checks pass (510 > 500 and
                // 510 > 50), so the text moves and the timestamp becomes 1510. An event at 1540 is
                // 30 ms later and is skipped, while one at 1570 moves again.
                if (event.getEventTime() - TextEditFragment.getLastTouchTime(TextEditFragment.this) > CLICK_REPEAT_DELAY && event.getEventTime() - event.getDownTime() > LONG_PRESS_DELAY) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getEventTime());
                    TextEditFragment.getTextListener(TextEditFragment.this).move(MoveDirection.MOV_LEFT);
                }
                // Returning false leaves the event to the view, so its click listener still fires
                // on release. A hold therefore ends with one extra move from the click.
                return false;
            }
        });
        // Same repeat timing as the left button, with MOV_UP and a null check on the listener.
        this.binding.layoutTextControls.imgMoveUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getDownTime());
                }
                if (event.getEventTime() - TextEditFragment.getLastTouchTime(TextEditFragment.this) > CLICK_REPEAT_DELAY && event.getEventTime() - event.getDownTime() > LONG_PRESS_DELAY) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getEventTime());
                    if (TextEditFragment.getTextListener(TextEditFragment.this) != null) {
                        TextEditFragment.getTextListener(TextEditFragment.this).move(MoveDirection.MOV_UP);
                    }
                }
                return false;
            }
        });
        // Same repeat timing, moving right.
        this.binding.layoutTextControls.imgMoveRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getDownTime());
                }
                if (event.getEventTime() - TextEditFragment.getLastTouchTime(TextEditFragment.this) > CLICK_REPEAT_DELAY && event.getEventTime() - event.getDownTime() > LONG_PRESS_DELAY) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getEventTime());
                    if (TextEditFragment.getTextListener(TextEditFragment.this) != null) {
                        TextEditFragment.getTextListener(TextEditFragment.this).move(MoveDirection.MOV_RIGHT);
                    }
                }
                return false;
            }
        });
        // Same repeat timing, moving down.
        this.binding.layoutTextControls.imgMoveDown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getDownTime());
                }
                if (event.getEventTime() - TextEditFragment.getLastTouchTime(TextEditFragment.this) > CLICK_REPEAT_DELAY && event.getEventTime() - event.getDownTime() > LONG_PRESS_DELAY) {
                    TextEditFragment.setLastTouchTime(TextEditFragment.this, event.getEventTime());
                    if (TextEditFragment.getTextListener(TextEditFragment.this) != null) {
                        TextEditFragment.getTextListener(TextEditFragment.this).move(MoveDirection.MOV_DOWN);
                    }
                }
                return false;
            }
        });
        // Attaches the click listeners for single taps, alignment, edit and duplicate after the
        // touch listeners.
        this.setupMoveButtons();
    }

    private void setupFontList() {
        // Fonts are shown in a three-column grid. The adapter may still be empty until
        // FontLoadTask delivers its lists.
        this.binding.layoutTextFonts.rvFonts.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.binding.layoutTextFonts.rvFonts.setAdapter(this.fontAdapter);
    }

    private void loadBackgrounds() {
        // The empty parameter array is ignored by doInBackground.
        new BackgroundLoadTask(getActivity()).execute(new String[0]);
        // The background page's buttons are wired at once, while its seek bar, color bar and list
        // wait for the task.
        this.setupBackgroundClicks();
    }

    private void onFontSelected(Typeface fontFace, int position) {
        // Takes the name at the same position in the adapter's name list. That position must lie
        // within the list the adapter currently holds.
        this.fontListener.onFontChosen(fontFace, position, this.fontAdapter.getFontNames().get(position));
    }

    private void setupBackgroundClicks() {
        // Wires the background tab's palette, image-color picker and clear buttons.
        this.binding.layoutTextBackground.btnColorPalette.setOnClickListener(view -> onClickBackgroundColorPalette(view));
        this.binding.layoutTextBackground.btnPickImageColor.setOnClickListener(view -> onClickPickBackgroundColor(view));
        this.binding.layoutTextBackground.btnClearBackground.setOnClickListener(view -> onClickRemoveBackground(view));
    }

    private void setupShadowControls() {
        // Colors from the shadow tab's bar go to the text shadow listener's setShadowColor.
        this.binding.layoutTextShadow.colorBar.setOnColorChangedListener(color -> applyShadowColor(color));
        // Only changes made by the user reach the listener, so setting progress in code, as
        // readShadowRadius does, sends nothing back.
        this.binding.layoutTextShadow.seekBarRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Converts progress 0..100 to 0..MAX_SHADOW_RADIUS and passes it to the text
                    // shadow listener's setShadowRadius. For example, progress 55 gives 5.5, which is
                    // truncated to 5.
                    TextEditFragment.getTextShadowListener(TextEditFragment.this).setShadowRadius((int) ((float) (progress * MAX_SHADOW_RADIUS) / 100.0f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        this.setupShadowClicks();
    }

    private void setupRotationSeekBars() {
        // X rotation: progress 0 gives -45°, 50 gives 0° and 100 gives 45°. For example, 75 gives
        // 0.75 × 90 − 45 = 22.5°.
        this.binding.layoutText3d.seekBarRotateX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    float rotationXR = (progress / 100f) * ROTATION_RANGE_X + (-ROTATION_RANGE_X / 2f);
                    TextEditFragment.setRotationX(TextEditFragment.this, rotationXR);
                    // The field is stored before the listener call and the label refresh, so both
                    // read the new angle.
                    TextEditFragment.getRotationListener(TextEditFragment.this).setRotationX(TextEditFragment.getRotationX(TextEditFragment.this));
                    TextEditFragment.refreshRotationLabels(TextEditFragment.this);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Y uses the same -45..45 mapping as X.
        this.binding.layoutText3d.seekBarRotateY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    float rotationYR = (progress / 100f) * ROTATION_RANGE_X + (-ROTATION_RANGE_X / 2f);
                    TextEditFragment.setRotationY(TextEditFragment.this, rotationYR);
                    TextEditFragment.getRotationListener(TextEditFragment.this).setRotationY(TextEditFragment.getRotationY(TextEditFragment.this));
                    TextEditFragment.refreshRotationLabels(TextEditFragment.this);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        this.binding.layoutText3d.seekBarRotateZ.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Z spans 180°: progress 0 gives -90°, 50 gives 0° and 25 gives 0.25 × 180 −
                    // 90 = -45°.
                    float rotationZR = (progress / 100f) * ROTATION_RANGE_Z + (-ROTATION_RANGE_Z / 2f);
                    TextEditFragment.setRotationZ(TextEditFragment.this, rotationZR);
                    TextEditFragment.getRotationListener(TextEditFragment.this).setRotationZ(TextEditFragment.getRotationZ(TextEditFragment.this));
                    TextEditFragment.refreshRotationLabels(TextEditFragment.this);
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


    /**
     * The shadow page's image picker returns under REQUEST_SHADOW_COLOR, and its palette opens the
     * dialog with id 2.
     */
    private void setupShadowClicks() {
        this.binding.layoutTextShadow.btnPickImageColor.setOnClickListener(view -> onClickPickShadowColor(view));
        this.binding.layoutTextShadow.btnColorPalette.setOnClickListener(view -> onClickShadowColorPalette(view));
    }

    private void setupAlphaControls() {
        // Text alpha is handled the same way as background alpha, with 0..100 progress scaled to
        // 0..255.
        this.binding.layoutTextColors.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // For example, progress 40 gives 40 × 255 / 100 = 102.
                    TextEditFragment.getTextColorListener(TextEditFragment.this).setAlpha((int) ((float) progress * 255.0f / 100.0f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Colors from the colors tab's bar go to the text color listener's setTextColor.
        this.binding.layoutTextColors.colorBar.setOnColorChangedListener(color -> applyTextColor(color));
        this.setupColorClicks();
    }

    /**
     * The colors page's image picker returns under REQUEST_TEXT_COLOR, and its palette opens the
     * dialog with id 1.
     */
    private void setupColorClicks() {
        this.binding.layoutTextColors.btnPickImageColor.setOnClickListener(view -> onClickPickTextColor(view));
        this.binding.layoutTextColors.btnColorPalette.setOnClickListener(view -> onClickTextColorPalette(view));
    }

    /**
     * The left and right align buttons map to ALIGN_NORMAL and ALIGN_OPPOSITE through
     * alignTextStart and alignTextEnd.
     */
    private void setupMoveButtons() {
        this.binding.layoutTextControls.imgMoveUp.setOnClickListener(view -> onClickMoveUp(view));
        this.binding.layoutTextControls.imgMoveLeft.setOnClickListener(view -> onClickMoveLeft(view));
        this.binding.layoutTextControls.imgMoveRight.setOnClickListener(view -> onClickMoveRight(view));
        this.binding.layoutTextControls.imgMoveDown.setOnClickListener(view -> onClickMoveDown(view));
        this.binding.layoutTextControls.btnAlignLeft.setOnClickListener(view -> onClickAlignStart(view));
        this.binding.layoutTextControls.btnAlignRight.setOnClickListener(view -> onClickAlignEnd(view));
        this.binding.layoutTextControls.btnAlignCenter.setOnClickListener(view -> onClickAlignCenter(view));
        this.binding.layoutTextControls.btnEdit.setOnClickListener(view -> onClickEditText(view));
        this.binding.layoutTextControls.btnDuplicate.setOnClickListener(view -> onClickDuplicateText(view));
    }

    /**
     * Each label switches pages through its show*Tab method, and tapping the current tab does
     * nothing.
     */
    private void setupTabClicks() {
        this.binding.tvControls.setOnClickListener(view -> onClickControlsTab(view));
        this.binding.tvFonts.setOnClickListener(view -> onClickFontsTab(view));
        this.binding.tvColors.setOnClickListener(view -> onClickColorTab(view));
        this.binding.tvShadow.setOnClickListener(view -> onClickShadowTab(view));
        this.binding.tvBG.setOnClickListener(view -> onClickBackgroundTab(view));
        this.binding.tv3DEffect.setOnClickListener(view -> onClickD3Tab(view));
    }

    /**
     * Each setter stores the reference and returns this, so an owner can chain all listener
     * setters on one instance.
     */
    public TextEditFragment setTextColorListener(TextColorListener textColorListener) {
        this.textColorListener = textColorListener;
        return this;
    }

    public TextEditFragment setRotationListener(RotationListener rotationListener) {
        this.rotationListener = rotationListener;
        return this;
    }

    public TextEditFragment setBackgroundListener(BackgroundListener backgroundListener) {
        this.backgroundListener = backgroundListener;
        return this;
    }

    public TextEditFragment setTextShadowListener(TextShadowListener textShadowListener) {
        this.textShadowListener = textShadowListener;
        return this;
    }

    public TextEditFragment setTextListener(TextActionListener textActionListener) {
        this.textListener = textActionListener;
        return this;
    }

    public TextEditFragment setTextEditListener(TextEditFragment.TextEditListener textEditListener) {
        this.textEditListener = textEditListener;
        return this;
    }
    public TextEditFragment setFontListener(TextEditFragment.FontSelectionListener fontListener) {
        this.fontListener = fontListener;
        return this;
    }

    /**
     * Set in onCreateView. Every view access in this class, including the background task's
     * onPostExecute, goes through it.
     */
    private TextEditorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching it, and the fragment manager adds the returned
        // root to the container.
        binding = TextEditorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab styling runs first, then all listeners are attached, then onContentReady moves
        // the seek bars from the arguments. Because those programmatic changes report fromUser as
        // false, the listeners do not echo the seeded values back.
        updateTabSelection();
        setupTouchListeners();
        setupFontList();
        setupAlphaControls();
        setupShadowControls();
        this.loadBackgrounds();
        setupRotationSeekBars();
        onContentReady();
        setupTabClicks();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 0, 1 and 2 come from the image color pickers, and 1001 comes from the
        // purchase intent launched for a locked background.
        switch (requestCode) {
            case REQUEST_TEXT_COLOR:
                // A cancelled picker changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    // Falls back to black when the extra is missing.
                    int colorFromImage = data.getIntExtra("key_color_from_image", Color.BLACK);
                    if (textEditListener != null) {
                        // Hands back the sticker captured when the picker opened, before the color
                        // is applied.
                        textEditListener.setSticker(sticker);
                    }
                    // Text-color picks go to the text color listener's setTextColor. This matches
                    // where the colors tab's color bar sends its colors.
                    textColorListener.setTextColor(colorFromImage);
                    return;
                }
                return;
            case REQUEST_SHADOW_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    int colorFromImage = data.getIntExtra("key_color_from_image", Color.BLACK);
                    if (textEditListener != null) {
                        textEditListener.setSticker(sticker);
                    }
                    // Shadow-tab picks go to the text shadow listener, the same target as the shadow
                    // tab's color bar.
                    textShadowListener.setShadowColor(colorFromImage);
                    return;

                }

                return;
            case REQUEST_BACKGROUND_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    int colorFromImage = data.getIntExtra("key_color_from_image", Color.BLACK);
                    if (textEditListener != null) {
                        textEditListener.setSticker(sticker);
                    }
                    // Background picks go to the same listener method as the background page's
                    // color bar.
                    backgroundListener.setBackgroundColor(colorFromImage);
                    return;
                }
                return;
            // The locked background is applied whatever the result code was, but only when a
            // TextEditListener exists, a background was remembered and isBackgroundEditable
            // returns true.
            case 1001:
                if (textEditListener != null) {
                    if (!(selectedBackground == null || !textEditListener.isBackgroundEditable() || textEditListener == null)) {
                        backgroundListener.setBackgroundItem(this.selectedBackground);
                        return;
                    }
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tab and currentLayoutId start out matching, so the first selectLayout hides and reshows
        // the same controls layout.
        this.tab = TextTab.CONTROLS;
        this.currentLayoutId = R.id.layout_text_controls;
        // Font loading starts before the view exists. The results land in fontAdapter, which
        // setupFontList later attaches to the grid.
        new FontLoadTask(getActivity()).execute(new String[0]);
        fontAdapter.setFontSelectedListener((fontFace, position) -> onFontSelected(fontFace, position));
    }


    @Override
    public void onContentReady() {
        // Each reader leaves its control unchanged when its key is absent, except
        // readPositionArguments, which always refreshes the rotation labels and bars.
        readTextAlpha();
        readFontName();
        readBackgroundAlpha();
        readShadowRadius();
        readPositionArguments();
    }

    /**
     * Lets the owner mark the typeface currently in use in the font grid.
     */
    public void setTypeface(Typeface fontFace) {
        FontAdapter fontAdapter = this.fontAdapter;
        if (fontAdapter == null) {
            return;
        }
        fontAdapter.setSelectedTypeface(fontFace);
    }

    /**
     * These static getters and setters give the inner task classes and anonymous listeners access
     * to the fragment's private state. Each one only reads or writes a single field.
     */
    private static TextEditorBinding getBinding(TextEditFragment fragment) {
        return fragment.binding;
    }

    static float getRotationX(TextEditFragment fragment) {
        return fragment.rotationX;
    }

    static float getRotationY(TextEditFragment fragment) {
        return fragment.rotationY;
    }

    static float getRotationZ(TextEditFragment fragment) {
        return fragment.rotationZ;
    }

    static TextActionListener getTextListener(TextEditFragment fragment) {
        return fragment.textListener;
    }

    static TextEditListener getTextEditListener(TextEditFragment fragment) {
        return fragment.textEditListener;
    }

    static FontAdapter getFontAdapter(TextEditFragment fragment) {
        return fragment.fontAdapter;
    }

    static long getLastTouchTime(TextEditFragment fragment) {
        return fragment.lastTouchTime;
    }


    static void setLastTouchTime(TextEditFragment fragment, long lastTouchTime) {
        fragment.lastTouchTime = lastTouchTime;
    }

    /**
     * Refreshes the three degree labels from the current rotation fields.
     */
    static void refreshRotationLabels(TextEditFragment fragment) {
        fragment.showRotationLabels();
    }

    static void setRotationX(TextEditFragment fragment, float value) {
        fragment.rotationX = value;
    }

    static void setRotationY(TextEditFragment fragment, float value) {
        fragment.rotationY = value;
    }

    static void setRotationZ(TextEditFragment fragment, float value) {
        fragment.rotationZ = value;
    }

    static RotationListener getRotationListener(TextEditFragment fragment) {
        return fragment.rotationListener;
    }

    static void setSelectedBackground(TextEditFragment fragment, Background selectedBackground) {
        fragment.selectedBackground = selectedBackground;
    }

    /**
     * The cast truncates toward zero, so -44.9 shows as -44° and 22.5 shows as 22°. Locale.US
     * keeps the digits ASCII on every device.
     */
    private  void showRotationLabels(){
        binding.layoutText3d.tvRotateX.setText(String.format(Locale.US, "%d°", (int) rotationX));
        binding.layoutText3d.tvRotateY.setText(String.format(Locale.US, "%d°", (int) rotationY));
        binding.layoutText3d.tvRotateZ.setText(String.format(Locale.US, "%d°", (int) rotationZ));
    }

    static TextShadowListener getTextShadowListener(TextEditFragment fragment) {
        return fragment.textShadowListener;
    }

    static TextColorListener getTextColorListener(TextEditFragment fragment) {
        return fragment.textColorListener;
    }

    static BackgroundListener getBackgroundListener(TextEditFragment fragment) {
        return fragment.backgroundListener;
    }

    static void setBackgroundAdapter(TextEditFragment fragment, TextureAdapter backgroundAdapter) {
        fragment.backgroundAdapter = backgroundAdapter;
    }

    static TextureAdapter getBackgroundAdapter(TextEditFragment fragment) {
        return fragment.backgroundAdapter;
    }

    /**
     * Reverses the seek bar scaling. For example, radius 5 gives 5 / 10 × 100 = 50. A radius above
     * 10 asks for more than 100, and SeekBar clamps that to its maximum.
     */
    private void readShadowRadius() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_SHADOW_RADIUS)) {
                float radius = args.getInt(KEY_SHADOW_RADIUS);
                binding.layoutTextShadow.seekBarRadius.setProgress((int) ((radius * 1.0f / MAX_SHADOW_RADIUS) * 100));
            }
        }
    }

    /**
     * Each show*Tab method restyles only when the tab actually changes.
     */
    private void showControlsTab() {
        if (this.tab != TextEditFragment.TextTab.CONTROLS) {
            this.tab = TextEditFragment.TextTab.CONTROLS;
            updateTabSelection();
        }
    }

    private void showFontsTab() {
        if (this.tab != TextEditFragment.TextTab.FONTS) {
            this.tab = TextEditFragment.TextTab.FONTS;
            updateTabSelection();
        }
    }

    private void showColorTab() {
        if (this.tab != TextEditFragment.TextTab.COLOR) {
            this.tab = TextEditFragment.TextTab.COLOR;
            updateTabSelection();
        }
    }

    private void showShadowTab() {
        if (this.tab != TextEditFragment.TextTab.SHADOW) {
            this.tab = TextEditFragment.TextTab.SHADOW;
            updateTabSelection();
        }
    }

    private void showBackgroundTab() {
        if (this.tab != TextEditFragment.TextTab.BG) {
            this.tab = TextEditFragment.TextTab.BG;
            updateTabSelection();
        }
    }

    private void showD3Tab() {
        if (this.tab != TextEditFragment.TextTab.D3D) {
            this.tab = TextEditFragment.TextTab.D3D;
            updateTabSelection();
        }
    }

    /**
     * Reverses the alpha scaling with truncation at both ends. For example, alpha 127 gives
     * progress 49, and moving the bar back to 49 would send 124.
     */
    private void readTextAlpha() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_TEXT_ALPHA)) {
                int alpha = args.getInt(KEY_TEXT_ALPHA);
                binding.layoutTextColors.seekBarAlpha.setProgress((int) (((float) alpha) / 255.0f * 100.0f));
            }
        }
    }

    /**
     * Only the selected name is passed on; the adapter decides how to match it against the loaded
     * fonts.
     */
    private void readFontName() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_FONT_NAME)) {
                String fontName = args.getString(KEY_FONT_NAME);
                fontAdapter.setSelectedFontName(fontName);
            }
        }
    }

    /**
     * Uses the same 0..255 to 0..100 mapping as readTextAlpha.
     */
    private void readBackgroundAlpha() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_BACKGROUND_ALPHA)) {
                int alpha = args.getInt(KEY_BACKGROUND_ALPHA);
                binding.layoutTextBackground.seekBarAlpha.setProgress((int) (((float) alpha) / 255.0f * 100.0f));
            }
        }
    }

    /**
     * Without arguments the rotations stay at 0, so the labels show 0° and each bar sits at
     * progress 50.
     */
    private void readPositionArguments() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_X)) {
                rotationX = args.getFloat(KEY_X);
            }
            if (args.containsKey(KEY_Y)) {
                rotationY = args.getFloat(KEY_Y);
            }
            if (args.containsKey(KEY_Z)) {
                rotationZ = args.getFloat(KEY_Z);
            }
        }
        showRotationLabels();
        updateRotationSeekBars();
    }

    /**
     * Inverts the seek bar formulas; the 45 is half of ROTATION_RANGE_X. For example, rotationX
     * -45 gives progress 0, 45 gives 100, and rotationZ -90 gives 0.
     */
    private void updateRotationSeekBars() {
        binding.layoutText3d.seekBarRotateX.setProgress((int) ((((float) (rotationX + 45)) * 100.0f / ROTATION_RANGE_X)));
        binding.layoutText3d.seekBarRotateY.setProgress((int) ((((float) (rotationY + 45)) * 100.0f / ROTATION_RANGE_X)));
        binding.layoutText3d.seekBarRotateZ.setProgress((int) ((((float) (rotationZ + ROTATION_RANGE_Z / 2)) * 100.0f / ROTATION_RANGE_Z)));
    }

    /**
     * Each click handler below ignores the clicked view and calls its matching helper.
     */
    private void onClickControlsTab(View view) {
        showControlsTab();
    }

        private void onClickFontsTab(View view) {
            showFontsTab();
        }

        private void onClickColorTab(View view) {
            showColorTab();
        }

        private void onClickShadowTab(View view) {
            showShadowTab();
        }

        private void onClickBackgroundTab(View view) {
            showBackgroundTab();
        }

        private void onClickD3Tab(View view) {
            showD3Tab();
        }

        /**
         * Center alignment goes through alignTextCenter, which skips when no textListener is set.
         */
        private void onClickAlignCenter(View view) {
            alignTextCenter();
        }

        private void onClickAlignStart(View view) {
            alignTextStart();
        }

        private void onClickAlignEnd(View view) {
            alignTextEnd();
        }

        /**
         * Edit and duplicate taps are forwarded the same way.
         */
        private void onClickEditText(View view) {
            editText();
        }

        private void onClickDuplicateText(View view) {
            duplicateText();
        }

        /**
         * This single-tap path checks textListener through moveTextUp.
         */
        private void onClickMoveUp(View view) {
            moveTextUp();
        }

        private void onClickMoveLeft(View view) {
            moveTextLeft();
        }

        private void onClickMoveDown(View view) {
            moveTextDown();
        }

        private void onClickMoveRight(View view) {
            moveTextRight();
        }

        /**
         * Launches the image color picker, whose result returns under REQUEST_TEXT_COLOR.
         */
        private void onClickPickTextColor(View view) {
            pickTextColorFromImage();
        }

        private void onClickTextColorPalette(View view) {
        showTextColorPalette();
    }

        /**
         * Launches the image color picker, whose result returns under REQUEST_SHADOW_COLOR.
         */
        private void onClickPickShadowColor(View view) {
            pickShadowColorFromImage();
        }

        private void onClickShadowColorPalette(View view) {
        showShadowColorPalette();
    }

        /**
         * Launches the image color picker, whose result returns under REQUEST_BACKGROUND_COLOR.
         */
        private void onClickPickBackgroundColor(View view) {
            pickBackgroundColorFromImage();
        }

        private void onClickBackgroundColorPalette(View view) {
        showBackgroundColorPalette();
    }

        /**
         * Removes the current background through backgroundListener.
         */
        private void onClickRemoveBackground(View view) {
            clearBackground();
        }
    }
