/*
 * Edits a logo's background from a row of tabs, a horizontal list of shape outlines and two
 * sliders, and passes every choice to the host activity through BackgroundCallbacks. The host is
 * captured in onAttach and dropped in onDetach. The shape list is built in onCreate, and
 * onViewCreated wires the list, sliders and tabs, then calls onContentReady to place the sliders
 * from the arguments bundle. Tabs either start a picker activity with a request code, whose reply
 * onActivityResult routes, or launch the image cropper, whose reply arrives in onCropResult. The
 * texture scale controls are shown or hidden depending on which flow last returned.
 */
package com.solvenor.logomaker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.solvenor.logomaker.adapter.BgShapeAdapter;
import com.solvenor.logomaker.base.BaseFragment;
import com.solvenor.logomaker.design.BackgroundPickerActivity;
import com.solvenor.logomaker.design.ColorPickerActivity;
import com.solvenor.logomaker.design.GradientPickerActivity;
import com.solvenor.logomaker.design.TexturePickerActivity;
import com.solvenor.logomaker.model.BGShape;
import com.xiaopo.flying.sticker.BackgroundStyles;
import com.xiaopo.flying.sticker.ShapeOutline;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentBackgroundBinding;

public class BackgroundFragment extends BaseFragment implements BgShapeAdapter.BgShapeListener {
    /**
     * Set only when the attaching context implements BackgroundCallbacks and cleared in onDetach,
     * so it can be null; the alpha listener and onShapeSelected check for that.
     */
    private BackgroundCallbacks host;
    /**
     * Created in onCreateView and used by every method that touches the views, including the
     * result handlers.
     */
    private FragmentBackgroundBinding binding;
    /**
     * Filled in onCreate before any view exists, and attached to the RecyclerView later in
     * setupViews.
     */
    private BgShapeAdapter shapeAdapter;

    /**
     * Largest texture zoom the scale slider can reach; its reciprocal is the smallest.
     */
    private static final float SCALE_FACTOR = 4f;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * picker replied.
     */
    private static final int REQUEST_BACKGROUND = 1;
    private static final int REQUEST_TEXTURE = 2;
    private static final int REQUEST_COLOR = 3;
    private static final int REQUEST_GRADIENT = 4;
    /**
     * Extra keys: the two path keys are read from picker replies, and the KEY_ values are read
     * from the arguments bundle by onContentReady.
     */
    public static final String TEXTURE_PATH = "TEXTURE_PATH";
    public static final String BACKGROUND_PATH = "BACKGROUND_PATH";
    public static final String KEY_BG_STYLE = "key_bg_style";
    public static final String KEY_BG_ALPHA = "key_bg_alpha";
    public static final String KEY_TEXTURE_SCALE = "key_txt_scale";

    /**
     * Registered in the constructor and reused by every launchCropper call.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropLauncher;

    private SeekBar.OnSeekBarChangeListener alphaListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic changes are ignored, so the setProgress call in onContentReady does not
            // push the stored alpha back to the host.
            if (fromUser && host != null) {
                // Scales progress against the slider's own max into 0..255, with the fraction
                // truncated; for a max of 100, progress 100 gives 255 and progress 0 gives 0.
                int alpha = (int) (1.0f * progress / seekBar.getMax() * 255);
                host.setBackgroundAlpha(alpha);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Passes each user drag through progressToScale and sends the resulting zoom to the host as
     * the texture scale.
     */
    private SeekBar.OnSeekBarChangeListener scaleListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                double scale = progressToScale(progress);
                host.setTextureScale(scale);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    public BackgroundFragment() {
        // Registration has to happen before the fragment reaches the CREATED state, as the
        // Activity Result API requires, so it is done here; the lambda hands each crop outcome to
        // onCropResult.
        cropLauncher = registerForActivityResult(new CropImageContract(), result -> BackgroundFragment.this.onCropResult(result));
    }


    /**
     * Builds a fixed list of 18 background shapes in display order, each holding its outline path,
     * its key and the enum constant; after setListener runs, the adapter reports taps to
     * onShapeSelected.
     */
    private void setupShapeList() {
        shapeAdapter = new BgShapeAdapter();
        List<BGShape> shapeList = new ArrayList<>();
        // The same inset is passed to ShapeOutline.getPath for every preview outline.
        int margin = 24;
        BackgroundStyles.BackgroundShape shape = BackgroundStyles.BackgroundShape.SQUARE;

        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.ROUND_RECT;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.TRIANGLE;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.CIRCLE;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.HEXAGON;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.STAR;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.STAR_2;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.VERY_STAR;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.MULTI_STAR;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.ROUND_STAR;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.HEART;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.PENTAGON;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.GEAR;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.SEXY_CIRCLE;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.FLOWER_1;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.FLOWER_2;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.FLOWER_3;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shape = BackgroundStyles.BackgroundShape.STAMP;
        shapeList.add(new BGShape(ShapeOutline.getPath(shape, margin), shape.getKey(), shape));
        shapeAdapter.setShapes(shapeList);
        shapeAdapter.notifyDataSetChanged();

        shapeAdapter.setListener(this);

    }

    /**
     * Runs from onViewCreated once binding exists. onContentReady is called last, so both sliders
     * already have their listeners when it sets their progress, and the listeners ignore those
     * changes because fromUser is false.
     */
    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.shapeList.setLayoutManager(layoutManager);
        binding.shapeList.setAdapter(shapeAdapter);
        binding.seekbar.setOnSeekBarChangeListener(alphaListener);
        binding.textureScaleSeekbar.setOnSeekBarChangeListener(scaleListener);
        onContentReady();
    }

    /**
     * The host gets the cropped image's content Uri only when the crop succeeds; a cancelled or
     * failed crop leaves the background as it was.
     */
    private void onCropResult(CropImageView.CropResult result) {
        if (result != null && result.isSuccessful()) {
            Uri uri = result.getUriContent();
            host.setCroppedImage(uri);
        }
        // Runs even when the result is null or failed, so returning from the cropper always hides
        // the texture scale controls.
        binding.textureScaleLayout.setVisibility(View.GONE);
    }

    private void onBackgroundButtonClick(View view) {
        openBackgroundPicker();
    }

    private void onTextureButtonClick(View view) {
        openTexturePicker();
    }

    private void onCropButtonClick(View view) {
        launchCropper();
    }

    private void onGradientButtonClick(View view) {
        openGradientPicker();
    }

    /**
     * Sends the host's current color under KEY_COLOR so the picker opens on it; the reply comes
     * back under the same key as a String.
     */
    private void onColorButtonClick(View view) {
        Intent intent = new Intent(getContext(), ColorPickerActivity.class);
        intent.putExtra("KEY_COLOR", host.getSelectedColor());
        startActivityForResult(intent, REQUEST_COLOR);
    }

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    /**
     * Adapter callback; while no host is attached, a tap is ignored.
     */
    @Override
    public void onShapeSelected(BGShape shape) {
        if (host != null) {
            host.setBackgroundShape(shape);
        }
    }


    /**
     * Opens the cropper with the gallery as the only image source and a fixed 1:1 crop with
     * guidelines on; the null first argument lets the user pick the image inside the cropper.
     */
    private void launchCropper() {

        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.imageSourceIncludeCamera = false;
        options.imageSourceIncludeGallery = true;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.fixAspectRatio = true;
        CropImageContractOptions cropRequest =
                new CropImageContractOptions(null, options);
        cropLauncher.launch(cropRequest);
    }

    private void openBackgroundPicker() {
        Intent intent = new Intent(getContext(), BackgroundPickerActivity.class);
        startActivityForResult(intent, REQUEST_BACKGROUND);
    }

    /**
     * Seeds the gradient picker with the host's current colors, style, direction and radius so it
     * opens on the present gradient; the REQUEST_GRADIENT branch reads the reply.
     */
    private void openGradientPicker() {
        Intent intent = new Intent(getContext(), GradientPickerActivity.class);
        int startColor = host.getStartColor();
        int endColor = host.getEndColor();
        BackgroundStyles.GradientDirection gradientDirection = host.getGradientDirection();
        int gradientStyle = host.getGradientStyle();
        float gradientRadius = host.getGradientRadius();
        intent.putExtra("key_start_color", startColor);
        intent.putExtra("key_end_color", endColor);
        intent.putExtra("key_gradient_style", gradientStyle);
        // Sent as the direction's getKey() value, while the result branch parses the returned extra
        // with valueOf, so the picker must hand back a constant name.
        intent.putExtra("key_gradient_direction", gradientDirection.getKey());
        intent.putExtra("key_gradient_radius_percent", gradientRadius);
        startActivityForResult(intent, REQUEST_GRADIENT);
    }

    private void openTexturePicker() {
        Intent intent = new Intent(getContext(), TexturePickerActivity.class);
        startActivityForResult(intent, REQUEST_TEXTURE);
    }

    // Progress 50 is scale 1; above it grows up to SCALE_FACTOR, below it shrinks to 1 / SCALE_FACTOR
    private double progressToScale(int progress) {
        float scale = 1;
        if (progress >= 50) {
            // For example, progress 75 gives 1 + 25 / 50 * 3 = 2.5, and progress 100 gives 4.
            scale = 1 + (progress - 50) * 1f / 50 * (SCALE_FACTOR - 1);
        } else if (progress < 50) {
            // The lower half mirrors the upper half as a reciprocal: progress 25 gives 1 / 2.5 =
            // 0.4, and progress 0 gives 1 / 4.
            scale = 1 / (1 + ((50 - progress) * 1f / 50 * (SCALE_FACTOR - 1)));
        }

        return scale;

    }

    /**
     * Inverse of progressToScale, used to place the slider from a stored scale; for example, scale
     * 2.5 gives 1.5 / 3 * 50 + 50 = 75.
     */
    private int scaleToProgress(double scale) {
        double value;
        if (scale >= 1) {
            // progress = 50 + (scale -1) * 50 / (SCALE_FACTOR - 1)
            value = (scale - 1) / (SCALE_FACTOR - 1) * 50 + 50;
        } else {
            // progress = 50 - (1/scale - 1) * 50 / (SCALE_FACTOR - 1)
            value = 50 - (1 / scale - 1) / (SCALE_FACTOR - 1) * 50;
        }
        // The cast truncates toward zero, so any fractional progress is dropped.
        return (int) value;
    }

    /**
     * Each tab opens one flow: the background, texture, gradient or color picker, or the cropper
     * for the user's own image.
     */
    private void bindClickListeners() {
        binding.backgroundTab.setOnClickListener(this::onBackgroundButtonClick);
        binding.textureTab.setOnClickListener(this::onTextureButtonClick);
        binding.imageTab.setOnClickListener(this::onCropButtonClick);
        binding.gradientTab.setOnClickListener(this::onGradientButtonClick);
        binding.colorTab.setOnClickListener(this::onColorButtonClick);
    }

    /**
     * Routes picker replies by request code, and the host receives values only on RESULT_OK. The
     * texture scale controls are hidden after a background reply and shown after a texture reply
     * whatever the result code. They are hidden after a color reply only on OK, and a gradient
     * reply leaves them unchanged. Request codes without a case do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BACKGROUND:
                if (resultCode == Activity.RESULT_OK) {
                    String backgroundPath = data.getStringExtra(BACKGROUND_PATH);
                    host.setBackgroundPath(backgroundPath);
                }
                binding.textureScaleLayout.setVisibility(View.GONE);
                break;
            case REQUEST_TEXTURE:
                if (resultCode == Activity.RESULT_OK) {
                    String texturePath = data.getStringExtra(TEXTURE_PATH);
                    host.setTexturePath(texturePath);
                }
                binding.textureScaleLayout.setVisibility(View.VISIBLE);
                break;
            case REQUEST_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    String color = data.getStringExtra("KEY_COLOR");
                    host.setBackgroundColor(color);
                    binding.textureScaleLayout.setVisibility(View.GONE);
                }
                break;
            case REQUEST_GRADIENT:
                if (resultCode == Activity.RESULT_OK) {
                    int gradientStyle = data.getIntExtra("key_gradient_style", 0);
                    // If a color extra is missing, the host's current color is used, so that color
                    // stays unchanged.
                    int startColor = data.getIntExtra("key_start_color", host.getStartColor());
                    int endColor = data.getIntExtra("key_end_color", host.getEndColor());
                    // Style 0 goes to setGradient with a direction parsed by constant name; any
                    // other style goes to setRadialGradient with a radius percent that defaults to
                    // 0.8.
                    if (gradientStyle == 0) {
                        BackgroundStyles.GradientDirection gradientDirection = BackgroundStyles.GradientDirection.valueOf(data.getStringExtra("key_gradient_direction"));
                        host.setGradient(gradientStyle, startColor, endColor, gradientDirection);
                    } else {
                        float gradientRadiusPercent = data.getFloatExtra("key_gradient_radius_percent", 0.8f);
                        host.setRadialGradient(gradientStyle, startColor, endColor, gradientRadiusPercent);
                    }

                }
                break;
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context leaves host null, so the guarded callbacks do nothing.
        if (context instanceof BackgroundCallbacks) {
            this.host = (BackgroundCallbacks) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done here so the adapter is already filled when onViewCreated attaches it.
        setupShapeList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent is passed only for layout parameters; the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentBackgroundBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        bindClickListeners();
    }

    /**
     * Implemented by the host activity: the setters receive each background choice, and the
     * getters supply current values to seed the color and gradient pickers. Gradient colors travel
     * as ints, while the solid color travels as a String.
     */
    public interface BackgroundCallbacks {
        void setBackgroundAlpha(int alpha);

        void setBackgroundShape(BGShape shape);

        void setTexturePath(String texturePath);

        void setBackgroundColor(String color);

        void setBackgroundPath(String path);

        void setGradient(int gradientStyle, int startColor, int endColor, BackgroundStyles.GradientDirection direction);

        void setRadialGradient(int gradientStyle, int startColor, int endColor, float radiusPercent);

        void setCroppedImage(Uri croppedUri);

        void setTextureScale(double scale);

        String getSelectedColor();

        BackgroundStyles.GradientDirection getGradientDirection();

        int getStartColor();

        int getEndColor();

        int getGradientStyle();

        float getGradientRadius();
    }

    /**
     * Restores the UI from the arguments bundle. The saved style decides whether the texture scale
     * controls show, and the alpha and texture scale are applied only when a style key is present.
     */
    @Override
    public void onContentReady() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey(KEY_BG_STYLE)) {
                // valueOf throws if the stored string is not a BackgroundStyle constant name.
                BackgroundStyles.BackgroundStyle style = BackgroundStyles.BackgroundStyle.valueOf(bundle.getString(KEY_BG_STYLE));
                if (style.equals(BackgroundStyles.BackgroundStyle.TEXTURE)) {
                    binding.textureScaleLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.textureScaleLayout.setVisibility(View.GONE);
                }
                if (bundle.containsKey(KEY_BG_ALPHA)) {
                    int alpha = bundle.getInt(KEY_BG_ALPHA);
                    // Maps alpha 0..255 onto progress 0..100 with truncation, so 255 gives 100 and
                    // 0 gives 0.
                    binding.seekbar.setProgress((int) (alpha / 255f * 100));
                }
                if (bundle.containsKey(KEY_TEXTURE_SCALE)) {
                    double scale = bundle.getDouble(KEY_TEXTURE_SCALE);
                    binding.textureScaleSeekbar.setProgress(scaleToProgress(scale));
                }
            }
        }

    }
}
