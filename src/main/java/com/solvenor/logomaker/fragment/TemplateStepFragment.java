/*
 * Builds a set of randomised logo previews on a background thread from the user's saved name,
 * slogan, industry and font category, then shows them in a two-column grid. onViewCreated prepares
 * the constraint set and the adapter, and the stepper's onSelected starts a new load each time the
 * step becomes current. LoadTemplatesTask renders one 256×256 preview per sticker, with a white
 * background, an optional tinted boundary, the logo and two text blocks in one of two
 * arrangements, and records the matrices it used. Tapping a preview stores it and slides the
 * action layout up; the edit-and-save button opens LogoDesignActivity with that template.
 */
package com.solvenor.logomaker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.adapter.LogoTemplateAdapter;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.model.FontCategory;
import com.solvenor.logomaker.model.FontCategoryBO;
import com.solvenor.logomaker.model.FontInfo;
import com.solvenor.logomaker.model.FontInfoBO;
import com.solvenor.logomaker.model.IndustryBO;
import com.solvenor.logomaker.model.LogoIndustry;
import com.solvenor.logomaker.model.LogoTemplate;
import com.solvenor.logomaker.model.MainLogo;
import com.solvenor.logomaker.model.MainLogoBO;
import com.solvenor.logomaker.utils.ActivityUtils;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ui.binding.TemplateListBinding;

public class TemplateStepFragment extends Fragment implements Step {
    /**
     * Text sizes in pixels for the preview paints; each template also stores them as titleSize and
     * descriptionSize.
     */
    private static final float TITLE_TEXT_SIZE = 30;
    private static final float DESCRIPTION_TEXT_SIZE = 20;
    /**
     * The preview is square, and the vertical arithmetic below is written with BITMAP_WIDTH, which
     * equals BITMAP_HEIGHT.
     */
    public static final int BITMAP_WIDTH = 256;
    public static final int BITMAP_HEIGHT = 256;
    /**
     * These defaults are replaced by the saved company name and slogan each time loadTemplates
     * runs.
     */
    private String title = "3D Logo Maker";
    private String description = "Sample Description for 3D Logo Maker";

    private LogoTemplateAdapter adapter;
    /**
     * Filled on the background thread by each load and replaced by the next one.
     */
    private List<MainLogo> stickers;
    private List<MainLogo> boundaryStickers;
    public static final String TEMPLATE_KEY = "key_template";
    /**
     * Gap in pixels, used as the margin and between stacked elements; text layouts are 256 - 2*10
     * = 236 px wide.
     */
    private static final float SPACING = 10;
    private TemplateListBinding binding;
    private boolean expanded = false;
    private ConstraintSet constraintSet;
    private LogoTemplate selectedTemplate;
    /**
     * havingBoundary checks nextInt(10) for evenness, so five of the ten values (0, 2, 4, 6, 8)
     * add a boundary, a 50% chance.
     */
    private static final int RANDOM_RANGE = 10;

    /**
     * Params are the industry index and the font-category index; the result holds one template for
     * each sticker that rendered without a RuntimeException.
     */
    class LoadTemplatesTask extends AsyncTask<Integer, Integer, List<LogoTemplate>> {
        AlertDialog progressDialog;

        public LoadTemplatesTask() {
            // The dialog is built when the task is constructed, on the calling thread, and
            // onPreExecute shows it before the background work starts.
            LoadingDialog progressDialog = new LoadingDialog(getContext());
            progressDialog.setProgressText(R.string.process);
            this.progressDialog = progressDialog.create();
        }

        @Override
        protected List<LogoTemplate> doInBackground(Integer... integers) {
            // The stored indices are offset by one for these lookups, so industry 0 is requested
            // as 1.
            LogoIndustry industry = new IndustryBO(getContext()).getIndustry(integers[0] + 1);
            FontCategory fontCategory = new FontCategoryBO(getContext()).getCategory(integers[1] + 1);
            MainLogoBO mainLogoBO = new MainLogoBO(getContext());
            stickers = mainLogoBO.getListStickerByIndustry(industry);
            boundaryStickers = mainLogoBO.getListBoudarySticker();

            FontInfoBO fontInfoBO = new FontInfoBO(getContext());
            List<FontInfo> titles = fontInfoBO.getTitleFont(fontCategory);
            List<FontInfo> descriptions = fontInfoBO.getSubTitleFont();
            Random random = new Random();
            List<LogoTemplate> templates = new ArrayList<>();
            AssetRepository assetRepository = AssetRepository.getInstance(getContext());

            // Each sticker gets its own random layout, boundary and fonts, so reloading produces
            // different previews.
            for (MainLogo logo : stickers) {
                // The try covers a single sticker, so a RuntimeException skips only that sticker
                // and the loop continues. Examples are Color.parseColor rejecting a colour string,
                // or nextInt(0) on an empty font or boundary list.
                try {
                    LogoTemplate logoTemplate = new LogoTemplate();
                    int typeFontSample = random.nextInt(2);
                    boolean havingBoundary = (random.nextInt(RANDOM_RANGE) % 2) == 0;
                    int indexBoundary = 0;
                    if (havingBoundary) {
                        indexBoundary = random.nextInt(boundaryStickers.size());
                        logoTemplate.havingBoundary = true;
                    } else {
                        logoTemplate.havingBoundary = false;
                    }

                    Drawable logoDrawable = assetRepository.loadDrawable(logo.getResID());
                    logoDrawable.setBounds(0, 0, logoDrawable.getIntrinsicWidth(), logoDrawable.getIntrinsicHeight());
                    Matrix logoMatrix = new Matrix();
                    logoTemplate.mainLogo = logo;
                    logoTemplate.titleSize = TITLE_TEXT_SIZE;
                    logoTemplate.title = title;

                    TextPaint titlePaint = new TextPaint();
                    titlePaint.setColor(Color.parseColor(logo.getPrimaryColor()));
                    titlePaint.setTextSize(TITLE_TEXT_SIZE);
                    titlePaint.setAntiAlias(true);
                    FontInfo titleFontInfo = titles.get(random.nextInt(titles.size()));
                    titlePaint.setTypeface(assetRepository.loadTypeface(titleFontInfo.getResID()));

                    // Wraps the title to 236 px and centres each line; its height grows with the
                    // line count and is used for the logo height below.
                    Layout titleLayout = new StaticLayout(title, titlePaint,
                            (int) (BITMAP_WIDTH - 2 * SPACING),
                            Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false);

                    logoTemplate.titleFont = titleFontInfo;
                    logoTemplate.descriptionSize = DESCRIPTION_TEXT_SIZE;
                    logoTemplate.description = description;

                    TextPaint descriptionPaint = new TextPaint();
                    descriptionPaint.setColor(Color.parseColor(logo.getSecondaryColor()));
                    descriptionPaint.setTextSize(DESCRIPTION_TEXT_SIZE);
                    descriptionPaint.setAntiAlias(true);
                    FontInfo descriptionFontInfo = descriptions.get(random.nextInt(descriptions.size()));
                    descriptionPaint.setTypeface(assetRepository.loadTypeface(descriptionFontInfo.getResID()));
                    Layout descriptionLayout = new StaticLayout(description, descriptionPaint,
                            (int) (BITMAP_WIDTH - 2 * SPACING),
                            Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false);
                    logoTemplate.descriptionFont = descriptionFontInfo;

                    // Sample 0 places the logo on top with both texts below it;
                    // sample 1 places the title on top, then the logo, then the description.
                    float logoW, logoH, logoTop, logoLeft;
                    if (typeFontSample == 0) {
                        // With a 40 px title and a 27 px description: 256 - 20 - 40 - 27 - 30 =
                        // 139 px of logo height. logoTop is the logo's vertical centre, 139/2 + 10
                        // = 79.5, so its top edge sits 10 px down.
                        logoH = BITMAP_WIDTH - 2 * SPACING - titleLayout.getHeight() - descriptionLayout.getHeight() - SPACING * 3;
                        // The width follows the drawable's aspect ratio at that height, and
                        // logoLeft centres it on 128.
                        logoW = logoH / logoDrawable.getIntrinsicHeight() * logoDrawable.getIntrinsicWidth();
                        logoTop = logoH / 2 + SPACING;
                        logoLeft = BITMAP_WIDTH / 2 - logoW / 2;
                    } else {
                        // In the same example, one extra gap gives 256 - 20 - 40 - 27 - 40 = 129.
                        // The centre 64.5 + 10 + 40 + 20 = 134.5 puts the logo's top at 70, which
                        // is 10 px under the title block drawn from y 20.
                        logoH = BITMAP_WIDTH - 2 * SPACING - titleLayout.getHeight() - descriptionLayout.getHeight() - SPACING * 4;
                        logoW = logoH / logoDrawable.getIntrinsicHeight() * logoDrawable.getIntrinsicWidth();
                        logoTop = logoH / 2 + SPACING + titleLayout.getHeight() + SPACING * 2;
                        logoLeft = BITMAP_WIDTH / 2 - logoW / 2;
                    }

                    // RGB_565 has no alpha channel, so the preview is opaque, and the white fill
                    // below gives it its background.
                    Bitmap previewImage = Bitmap.createBitmap(BITMAP_WIDTH, BITMAP_HEIGHT, Bitmap.Config.RGB_565);

                    Canvas canvas = new Canvas(previewImage);
                    final Paint p = new Paint();
                    p.setStyle(Paint.Style.FILL);
                    p.setColor(Color.WHITE);
                    canvas.drawPaint(p);

                    // Target box centred horizontally on 128 and vertically on logoTop; CENTER
                    // fitting keeps the logo's aspect ratio inside it.
                    RectF result = new RectF(logoLeft, logoTop - logoH / 2,
                            logoW / 2 + BITMAP_WIDTH / 2, logoTop + logoH / 2);
                    // The boundary is drawn before the logo, so the logo paints over it.
                    if (havingBoundary) {
                        Drawable drawable = assetRepository.loadDrawable(boundaryStickers.get(indexBoundary).getResID());
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        RectF boundarySrc = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        Matrix boundayMatrix = new Matrix();
                        // Scales the boundary to fit the whole bitmap, keeping its aspect ratio
                        // and centring it.
                        boundayMatrix.setRectToRect(boundarySrc, new RectF(0, 0, previewImage.getWidth(), previewImage.getHeight()), Matrix.ScaleToFit.CENTER);
                        // SRC_ATOP recolours only the pixels the drawable already covers, so the
                        // boundary takes the logo's primary colour.
                        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(logo.getPrimaryColor()), PorterDuff.Mode.SRC_ATOP));
                        // Saving and restoring around each concat keeps one element's transform
                        // from affecting the next draw.
                        canvas.save();
                        canvas.concat(boundayMatrix);
                        drawable.draw(canvas);
                        canvas.restore();
                        logoTemplate.stickerBoundary = boundaryStickers.get(indexBoundary);
                        logoTemplate.boundaryMatrix = boundayMatrix;
                    }

                    RectF src = new RectF(0, 0, logoDrawable.getIntrinsicWidth(), logoDrawable.getIntrinsicHeight());

                    logoMatrix.setRectToRect(src, result, Matrix.ScaleToFit.CENTER);
                    canvas.save();
                    canvas.concat(logoMatrix);
                    logoDrawable.draw(canvas);
                    canvas.restore();

                    // The template records the matrices that placed each element in the preview;
                    // the logo's matrix is stored as a new Matrix copy.
                    logoTemplate.mainLogoMatrix = new Matrix(logoMatrix);

                    Matrix matrixTxtTitle = new Matrix();
                    Matrix matrixTxtDescription = new Matrix();
                    if (typeFontSample == 0) {
                        // In the 139 px example the title starts at 79.5 + 69.5 + 10 = 159 and the
                        // description at 159 + 40 + 10 = 209, ending at 236 and leaving 20 px at
                        // the bottom.
                        matrixTxtTitle.postTranslate((BITMAP_WIDTH / 2) - titleLayout.getWidth() / 2, logoTop + logoH / 2 + SPACING);
                        canvas.save();
                        canvas.concat(matrixTxtTitle);
                        titleLayout.draw(canvas);
                        canvas.restore();

                        matrixTxtDescription.postTranslate((BITMAP_WIDTH / 2) - descriptionLayout.getWidth() / 2, logoTop + logoH / 2 + titleLayout.getHeight() + SPACING * 2);
                        canvas.save();
                        canvas.concat(matrixTxtDescription);
                        descriptionLayout.draw(canvas);
                        canvas.restore();
                    } else {
                        // The title is fixed at y 20, and the description goes 10 px under the
                        // logo's bottom edge: 70 + 129 + 10 = 209 in the example.
                        matrixTxtTitle.postTranslate((BITMAP_WIDTH / 2) - titleLayout.getWidth() / 2, SPACING * 2);
                        canvas.save();
                        canvas.concat(matrixTxtTitle);
                        titleLayout.draw(canvas);
                        canvas.restore();

                        matrixTxtDescription.postTranslate((BITMAP_WIDTH / 2) - descriptionLayout.getWidth() / 2, logoTop + logoH / 2 + SPACING);
                        canvas.save();
                        canvas.concat(matrixTxtDescription);
                        descriptionLayout.draw(canvas);
                        canvas.restore();
                    }
                    logoTemplate.titleMatrix = matrixTxtTitle;
                    logoTemplate.descriptionMatrix = matrixTxtDescription;

                    logoTemplate.preview = previewImage;
                    templates.add(logoTemplate);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            return templates;
        }

        @Override
        protected void onPostExecute(List<LogoTemplate> logoTemplates) {
            super.onPostExecute(logoTemplates);
            Activity activity = getActivity();
            // The dialog is dismissed only while the activity is alive, a detached fragment's
            // too. Otherwise it stays unclosed.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // When the fragment is detached, the dialog handling above still runs but the results
            // are dropped and the adapter keeps its old list.
            if (isDetached()) return;
            adapter.setTemplates(logoTemplates);
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
    }

    /**
     * Copies the saved company name and slogan into title and description, which the background
     * loop reads, then starts a new task. Each call builds a fresh set and shows its own dialog.
     */
    private void loadTemplates() {

        title = AppPreferences.getInstance(getContext()).getUserCompanyName();
        description = AppPreferences.getInstance(getContext()).getUserSlogan();
        int industry = AppPreferences.getInstance(getContext()).getUserIndustryIndex();
        int category = AppPreferences.getInstance(getContext()).getUserFontCategoryIndex();

        // Industry goes first and font category second, matching integers[0] and integers[1] in
        // doInBackground.
        new LoadTemplatesTask().execute(industry, category);
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }


    @Override
    public void onSelected() {
        loadTemplates();
    }

    /**
     * Eased 200 ms animation used for every expand and collapse.
     */
    private static Transition createTransition() {
        Transition transition = new AutoTransition();
        transition.setDuration(200);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        return transition;
    }

    private void initConstraintSet() {
        constraintSet = new ConstraintSet();
    }

    private void setupRecyclerView() {
        adapter = new LogoTemplateAdapter();
        // A tap stores the template and expands the action area; the edit-and-save button opens
        // the design screen.
        adapter.setListener(this::onTemplateSelected);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.tvEditAndSave.setOnClickListener(this::onNextClicked);
    }

    private void onTemplateSelected(LogoTemplate selectedTemplate) {
        this.selectedTemplate = selectedTemplate;
        setPreviewExpanded(true);
    }

    private void onNextClicked(View view) {
        openDesignActivity();
    }


    public static TemplateStepFragment newInstance() {
        return new TemplateStepFragment();
    }

    public TemplateStepFragment() {
    }

    private void openDesignActivity() {
        Intent intent = new Intent(getActivity(), LogoDesignActivity.class);
        // Uses the template stored by the last tap and sends its toSimple() form under
        // TEMPLATE_KEY.
        intent.putExtra(TEMPLATE_KEY, selectedTemplate.toSimple());
        ActivityUtils.startActivity(this, intent);
    }

    private void setPreviewExpanded(boolean expanded) {
        this.expanded = expanded;
        // Cloning the current constraints first means only the action layout's vertical anchor
        // changes.
        constraintSet.clone(binding.layoutRoot);
        if (expanded) {
            // Expanded: the action layout's bottom is pinned to the parent's bottom, bringing it
            // into view.
            constraintSet.clear(binding.layoutAction.getId(), ConstraintSet.TOP);
            constraintSet.connect(binding.layoutAction.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else {
            // Collapsed: its top is pinned to the parent's bottom, placing it just below the
            // visible area.
            constraintSet.clear(binding.layoutAction.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.layoutAction.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        // This must run before applyTo so the constraint change is animated instead of applied at
        // once.
        TransitionManager.beginDelayedTransition(binding.layoutRoot, createTransition());
        constraintSet.applyTo(binding.layoutRoot);
    }

    /**
     * Returns true only when it collapsed something, so a caller can tell whether the call had any
     * effect.
     */
    public boolean collapseIfExpanded() {
        if (expanded) {
            setPreviewExpanded(false);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TemplateListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The constraint set must exist before a tap reaches setPreviewExpanded, and the adapter
        // must exist before a load delivers results.
        initConstraintSet();
        setupRecyclerView();
    }
}
