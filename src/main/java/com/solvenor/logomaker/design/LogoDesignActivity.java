/*
 * Runs the logo editor: a StickerView canvas holds art, text and picked-image stickers over a
 * background that can be a color, gradient, texture, image or bundled picture, with an optional
 * effect layer on top. Taps on DesignToolView open one of four tool fragments in a bottom panel
 * that slides up, and the listeners wired in initViews let those fragments read and change
 * whatever sticker is currently selected, always ending with an invalidate of the canvas. Child
 * activities for art, text and image picking report back through onActivityResult, which builds
 * the sticker and opens its editor. onCreate loads a saved design or template named by intent
 * extras, chooses ads and the premium dialog, and ends by checking downloadable assets behind a
 * progress dialog that download callbacks dismiss. The isTemplateMode flag is shared by every
 * background setter so the first user change after loading a template resets the background alpha.
 */
package com.solvenor.logomaker.design;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.work.WorkInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanbenix.adsmodule.AdUnitIds;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.lanbenix.adsmodule.MyBannerView;
import com.lanbenix.adsmodule.MyCollapsibleBannerView;
import com.lanbenix.billing.BillingCache;
import com.lanbenix.billing.ProductDetailsHolder;
import com.lanbenix.billing.billing.BillingActivityLifeCycle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.base.BaseFragment;
import com.solvenor.logomaker.base.BaseRewardedActivity;
import com.solvenor.logomaker.fragment.ArtEditorFragment;
import com.solvenor.logomaker.fragment.BackgroundFragment;
import com.solvenor.logomaker.fragment.BackgroundPickerFragment;
import com.solvenor.logomaker.fragment.TextEditFragment;
import com.solvenor.logomaker.model.BGShape;
import com.solvenor.logomaker.model.Background;
import com.solvenor.logomaker.model.BillingSetupSuccessEvent;
import com.solvenor.logomaker.model.PurchaseInfo;
import com.solvenor.logomaker.model.SimpleLogoTemplate;
import com.solvenor.logomaker.mydesign.MyDesignActivity;
import com.solvenor.logomaker.task.LoadDesignTask;
import com.solvenor.logomaker.task.LoadTemplateTask;
import com.solvenor.logomaker.task.SaveDesignTask;
import com.solvenor.logomaker.task.SaveImageTask;
import com.solvenor.logomaker.utils.AppCache;
import com.solvenor.logomaker.utils.AssetDownloadHelper;
import com.solvenor.logomaker.utils.ZipExtractor;
import com.solvenor.logomaker.utils.AssetDownloadUtils;
import com.solvenor.logomaker.utils.AssetPackUtils;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.utils.CheckerboardGenerator;
import com.solvenor.logomaker.utils.DesignNameProvider;
import com.solvenor.logomaker.utils.ProPurchaseHelper;
import com.solvenor.logomaker.utils.RxBus;
import com.solvenor.logomaker.widget.ConfirmDialog;
import com.solvenor.logomaker.widget.DesignToolView;
import com.solvenor.logomaker.widget.LayerListView;
import com.solvenor.logomaker.widget.MessageDialog;
import com.solvenor.logomaker.widget.PremiumDialog;
import com.solvenor.logomaker.widget.SaveOptionsDialog;
import com.solvenor.logomaker.widget.SizePickerDialog;
import com.xiaopo.flying.sticker.BackgroundStyles;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.RotateIconEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIcon;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import app.core.AppConstants.AssetType;
import app.ui.binding.LogoDesignBinding;
import premium.PremiumStatus;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

/**
 * Implements the tool-bar, background, color-picker and background-picker callback interfaces so
 * those views and fragments can drive the canvas directly through this activity.
 */
public class LogoDesignActivity extends BaseRewardedActivity implements DesignToolView.DesignToolListener,
        BackgroundFragment.BackgroundCallbacks, ColorPickerDialogListener,
        BackgroundPickerFragment.BackgroundPickerListener {
    public static final int TOOL_NONE = 0;
    public static final int TOOL_ART = 1;
    public static final int TOOL_TEXT = 2;
    public static final int TOOL_BACKGROUND = 3;
    /**
     * Intent extra key carrying the camera-or-gallery choice to ArtImagePickerActivity;
     * onImageTool sets it to PICK_CAMERA or PICK_GALLERY.
     */
    public static final String PICK_METHOD_EXTRA = "pick_method";
    /**
     * Request codes tell onActivityResult which child activity returned, so each of the four must
     * stay distinct.
     */
    private static final int REQUEST_ART_GALLERY = 1;
    private static final int REQUEST_NEW_TEXT = 2;
    private static final int REQUEST_EDIT_TEXT = 3;
    private static final int REQUEST_PICK_IMAGE = 4;
    private static final float DEFAULT_SCALE = 1f;
    /**
     * Canvas size in pixels, refreshed by updateCanvasSize on every global layout of the sticker
     * view; both read 0 until the first layout pass.
     */
    public int canvasWidth = 0;
    public int canvasHeight = 0;

    private LogoDesignBinding binding;
    private ConstraintSet constraintSet;
    private ArtEditorFragment artFragment;
    private TextEditFragment textFragment;
    private BackgroundFragment backgroundFragment;
    private BackgroundPickerFragment effectFragment;
    private MyBannerView bannerView;
    /**
     * Built near the end of onCreate, before checkAssetsDownload, and shown only while assets are
     * missing; dismissProgressDialog reads it without a null check.
     */
    private AlertDialog progressDialog;
    /**
     * Starts at a count of 1 and is counted down by onAssetPackStateChanged on in-progress,
     * completed and failed pack states alike; once it reaches zero, further countDown calls have
     * no effect.
     */
    private CountDownLatch assetsLatch = new CountDownLatch(1);

    /**
     * Text sticker whose content is being edited in TextInputActivity.
     */
    private Sticker editingSticker;
    /**
     * Palette read from the lineColorArray resource in initViews; the color-level sliders pick an
     * entry from it by percentage.
     */
    private int[] lineColors;
    /**
     * Starts true and only the template-path branch of onCreate can turn it false, from the
     * KEY_TEMPLATE_FREE extra; it decides between the collapsible and plain banner and which save
     * menu item is visible.
     */
    private boolean isFreeTemplate = true;
    private SimpleLogoTemplate template;
    /**
     * Set to true whenever onCreate starts loading a saved design or template.
     */
    private boolean isTemplateOpened = false;
    /**
     * Stays null until showPremiumDialog first runs; onBillingSetupFinished fetches product
     * details only when it is non-null.
     */
    private PremiumDialog premiumDialog;
    /**
     * True while the background still comes from a loaded template. Each background setter clears
     * it on the first user change, and most of them also force the background alpha back to 255 at
     * that moment, so a template's translucent background does not carry over to the user's
     * choice.
     */
    private boolean isTemplateMode;

    /**
     * Flips the grid overlay and swaps the toolbar icon to show the action the next tap will
     * perform: grid shown displays the grid-off icon, grid hidden displays the grid-on icon.
     */
    private void toggleGrid() {
        boolean showGrid = !binding.stickerView.isGridShown();
        binding.stickerView.setGridShown(showGrid);

        if (showGrid) {
            binding.imageShowGrid.setImageResource(R.drawable.ic_grid_off_white_24dp);
        } else {
            binding.imageShowGrid.setImageResource(R.drawable.ic_grid_on_white_24dp);
        }

        // The grid is drawn by the sticker view, so it must be invalidated for the change to
        // appear at once.
        binding.stickerView.invalidate();
    }

    /**
     * Called by the Reset menu action to reload whatever the intent named. It repeats the three
     * load branches of onCreate but only updates isTemplateMode; isTemplateOpened, isFreeTemplate
     * and the menu are left as onCreate set them. With none of the extras present it does nothing.
     */
    private void loadFromIntent() {
        if (getIntent().hasExtra(MyDesignActivity.EXTRA_FOLDER_PATH)) {
            File file = new File(getIntent().getStringExtra(MyDesignActivity.EXTRA_FOLDER_PATH));
            new LoadDesignTask(this).execute(file);
            isTemplateMode = false;
        } else if (getIntent().hasExtra("key_template")) {
            template = (SimpleLogoTemplate) getIntent().getSerializableExtra("key_template");
            new LoadTemplateTask(LogoDesignActivity.this).execute(template);
            isTemplateMode = true;
        } else if (getIntent().hasExtra("KEY_TEMPLATE_PATH")) {
            File file = new File(getIntent().getStringExtra("KEY_TEMPLATE_PATH"));
            // The catch covers exceptions thrown by the execute call itself; on one, the user sees
            // a toast and the activity closes.
            try {
                new LoadDesignTask(this).execute(file);
                isTemplateMode = false;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Can't open file", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Returns at once when AssetRepository already reports the assets as downloaded. Otherwise it
     * shows the blocking progress dialog and either extracts the assets directly, when
     * AssetDownloadUtils says a download is needed, or first fetches the asset pack through
     * downloadAssets; every outcome ends in dismissProgressDialog.
     */
    private void checkAssetsDownload() {
        AssetRepository assetRepository = AssetRepository.getInstance(this);
        if (assetRepository.isDownloaded()) {
            return;
        }
        progressDialog.show();
        // getButton returns a button only after show(), so this call must stay after
        // progressDialog.show().
        progressDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        // Both callbacks may arrive off the main thread, so each dismissal is posted with
        // runOnUiThread; success and failure are handled the same way, by closing the dialog.
        if (AssetDownloadUtils.isDownloadNeeded(this)) {
            AssetDownloadUtils.startDownload(this, new ZipExtractor.AssetCallback() {
                @Override
                public void onAssetsReady() {
                    runOnUiThread(() -> dismissOnReady());
                }

                @Override
                public void onAssetsFailed() {
                    runOnUiThread(() -> dismissOnFailed());
                }

                private void dismissOnReady() {
                    dismissProgressDialog();
                }

                private void dismissOnFailed() {
                    dismissProgressDialog();
                }
            });
        } else {
            downloadAssets();
        }
    }

    /**
     * A null ProductDetails, for example when billing details have not loaded yet, makes the
     * subscribe tap do nothing.
     */
    private void onPurchaseResult(ProductDetails productDetails) {
        if (productDetails != null) {
            purchasePremium(productDetails, new BillingActivityLifeCycle.PurchaseFlowCallback() {
                @Override
                public void onPurchaseCancelled() {
                }

                @Override
                public void onPurchaseCompleted(@NonNull BillingResult billingResult, List<? extends Purchase> purchases) {
                    // Premium status is rechecked with isPremium after the flow rather than read
                    // from the billing result. When premium, ads are switched off globally, the
                    // state is stored, the open dialog is closed, the menu is rebuilt so
                    // onPrepareOptionsMenu shows the plain Save item, and any banner is removed.
                    if (isPremium()) {
                        AdUnitIds.adsDisabled = true;
                        PremiumStatus.setPremium(LogoDesignActivity.this, true);
                        if (premiumDialog != null && premiumDialog.isVisible()) {
                            premiumDialog.dismiss();
                        }
                        invalidateOptionsMenu();
                        binding.flAdsContainer.removeAllViews();
                        Toast.makeText(LogoDesignActivity.this, R.string.you_are_premium_now, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * If the fragment already has a view, onContentReady is called first so it can refresh from
     * arguments set just before. The fragment then replaces whatever occupies the expandable tool
     * frame, and each call pushes one back-stack entry.
     */
    private void showToolFragment(BaseFragment fragment) {
        if (fragment.isViewCreated()) {
            fragment.onContentReady();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_tools_expand, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * isDismissible is false when onCreate opens a paid template for a non-premium user, and true
     * from the premium save menu item.
     */
    private void showPremiumDialog(boolean isDismissible) {
        // The ad container is emptied so no banner sits under the dialog; onDismiss restores it
        // only for purchase type 2.
        binding.flAdsContainer.removeAllViews();
        premiumDialog = new PremiumDialog();
        premiumDialog.setDismissible(isDismissible);
        premiumDialog.setListener(new PremiumDialog.PremiumDialogListener() {
            @Override
            public void onSubscribeClick() {
                // Looks up the subscription by its product id in BillingCache; a missing entry
                // yields null, which onPurchaseResult ignores.
                ProductDetails productDetails = BillingCache.obtainInstance().getProductDetail("pro_weekly_14");
                onPurchaseResult(productDetails);
            }

            @Override
            public void onCloseClick() {
                // Purchase type 1 closes the editor outright; any other type goes through the back
                // dispatcher, where the registered callback either resets the open tool or asks to
                // confirm leaving.
                if (ProPurchaseHelper.getInstance().getPurchaseType() == 1) {
                    finish();
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }

            @Override
            public void onDismiss() {
                if (ProPurchaseHelper.getInstance().getPurchaseType() == 2) {
                    showBannerAd();
                }
            }
        });
        // DialogFragment.show commits a fragment transaction, which throws IllegalStateException
        // after the activity has saved its state; that case is only logged and the dialog is not
        // shown.
        try {
            premiumDialog.show(getSupportFragmentManager(), premiumDialog.getTag());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Price and trial text come from whatever ProductDetailsHolder has cached and are
        // broadcast on RxBus for the dialog to display; onProductDetailsLoaded posts the same
        // event again once fresh details arrive.
        Map<String, ProductDetails> productDetailsMap = ProductDetailsHolder.INSTANCE.getProductDetails();
        PurchaseInfo purchaseInfo = new PurchaseInfo(
                getFormattedPrice(productDetailsMap.get("pro_weekly_14")),
                getTrialPeriod(productDetailsMap.get("pro_weekly_14"))
        );
        RxBus.postEvent(new BillingSetupSuccessEvent(purchaseInfo));
    }

    /**
     * Slides the tool panel by re-anchoring it inside layoutBottom: shown, its bottom edge is tied
     * to the top of the tool bar so it sits just above it; hidden, its top edge is tied to the
     * parent's bottom so it lies below the visible area.
     */
    private void animateToolPanel(boolean show) {
        // Cloning the live layout first keeps every other constraint in layoutBottom unchanged
        // when the set is applied.
        constraintSet.clone(binding.layoutBottom);
        if (show) {
            // The opposite vertical edge is cleared before the new one is connected; with both
            // edges constrained the panel would be placed between two anchors instead of hanging
            // from one.
            constraintSet.clear(binding.frameToolsExpand.getId(), ConstraintSet.TOP);
            constraintSet.connect(binding.frameToolsExpand.getId(), ConstraintSet.BOTTOM,
                    binding.designToolView.getId(), ConstraintSet.TOP);
        } else {
            constraintSet.clear(binding.frameToolsExpand.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.frameToolsExpand.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }

        // beginDelayedTransition must come before applyTo so the constraint change is animated by
        // the 200 ms ChangeBounds transition instead of jumping.
        TransitionManager.beginDelayedTransition(binding.layoutBottom, createTransition());
        constraintSet.applyTo(binding.layoutBottom);
    }

    /**
     * Rebuilds the background fragment's arguments from the canvas: alpha, style key and, only for
     * texture style, the texture scale. If the fragment's view already exists it is refreshed in
     * place, otherwise it is shown through a new transaction, so repeated background changes do
     * not stack extra back-stack entries.
     */
    private void showBackgroundEditor() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_bg_alpha", binding.stickerView.getBgAlpha());
        bundle.putString("key_bg_style", binding.stickerView.getBgStyle().getKey());
        if (binding.stickerView.getBgStyle().equals(BackgroundStyles.BackgroundStyle.TEXTURE)) {
            bundle.putDouble("key_txt_scale", binding.stickerView.getTextureScale());
        }
        backgroundFragment.setArguments(bundle);
        if (backgroundFragment.isViewCreated()) {
            backgroundFragment.onContentReady();
        } else {
            showToolFragment(backgroundFragment);
        }
    }

    /**
     * Applies a texture to the selected text sticker.
     */
    private void applyTextureBackground(Background background) {
        // Only a selected StickerText is affected. On a load failure the sticker keeps its
        // previous background mode and a toast tells of it.
        Sticker sticker = binding.stickerView.getCurrentSticker();
        // No selection means nothing to apply to; a non-text selection is skipped silently by the
        // type check below.
        if (sticker == null) {
            return;
        }
        if (sticker instanceof StickerText) {
            StickerText stickerText = (StickerText) sticker;
            try {
                Bitmap bmp = AssetRepository.getInstance(this).loadTextureBitmap(background.getPath());
                // The texture is scaled to its own width and height before being handed to the
                // sticker, and the mode switch comes only after the bitmap is set so a failed load
                // leaves the mode untouched.
                stickerText.setTextureBitmap(Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), false));
                stickerText.setBackgroundMode(StickerText.BackgroundMode.TEXTURE);
                binding.stickerView.invalidate();
            } catch (RuntimeException e) {
                Toast.makeText(this, "Can't open file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wraps a raw bitmap in a BitmapDrawable using this activity's resources, so it is scaled for
     * the screen density, and adds it as a DrawableSticker.
     */
    private void addBitmapSticker(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickerView.addSticker(sticker);
    }

    private void addDrawableSticker(int resId) {
        // ContextCompat may hand back a drawable whose state is shared with other instances of the
        // same resource; mutate gives this sticker its own state so later color filters and alpha
        // do not leak to them.
        Drawable outline = ContextCompat.getDrawable(this, resId);

        DrawableSticker sticker = new DrawableSticker(outline.mutate());

        binding.stickerView.addSticker(sticker);
    }

    /**
     * One MyBannerView is created lazily and reused on later calls. The container is emptied
     * before adding it, which also detaches the reused banner if it is already there, since a view
     * can only have one parent.
     */
    private void showBannerAd() {
        if (bannerView == null) {
            bannerView = new MyBannerView(this);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.flAdsContainer.removeAllViews();
        binding.flAdsContainer.addView(bannerView, layoutParams);
    }

    /**
     * Unlike showBannerAd, a new collapsible banner view is created on every call.
     */
    private void showCollapsibleBanner() {
        MyCollapsibleBannerView collapsibleBannerView = new MyCollapsibleBannerView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.flAdsContainer.removeAllViews();
        binding.flAdsContainer.addView(collapsibleBannerView, layoutParams);
    }

    private BitmapSticker createBitmapSticker(Bitmap bitmap) {
        return new BitmapSticker(bitmap);
    }

    /**
     * Clears the selection on both canvas and tool bar and slides the panel away; back presses,
     * sticker deletion and cancelled art or text requests all return to this state.
     */
    private void resetToolState() {
        binding.stickerView.clearSelection();
        binding.designToolView.clearSelection();
        animateToolPanel(false);
    }

    /**
     * Drawable.createFromPath returns null for a null path or a file it cannot decode, which makes
     * mutate throw NullPointerException; onActivityResult catches that as a RuntimeException and
     * adds no sticker.
     */
    private DrawableSticker createStickerFromPath(String path) throws RuntimeException {
        Drawable outline = Drawable.createFromPath(path);
        return new DrawableSticker(outline.mutate());
    }

    /**
     * Loads the drawable through AssetRepository and mutates it so the sticker's tint and alpha
     * stay its own; a null result fails with NullPointerException like createStickerFromPath.
     */
    private DrawableSticker createStickerFromAsset(String assetPath) throws RuntimeException {
        Drawable asset = AssetRepository.getInstance(this).loadDrawable(assetPath);
        return new DrawableSticker(asset.mutate());
    }

    /**
     * Dismissing is skipped once the activity is finishing or destroyed, when its window is going
     * away, and when the dialog is not showing, because several download callbacks can each call
     * this.
     */
    private void dismissProgressDialog() {
        if (!isDestroyed() && !isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates the four tool fragments once; openStickerEditor and the tool callbacks reuse these
     * instances, only replacing their arguments.
     */
    private void initViews() {
        constraintSet = new ConstraintSet();

        backgroundFragment = BackgroundFragment.newInstance();
        artFragment = ArtEditorFragment.newInstance();
        textFragment = TextEditFragment.newInstance();
        effectFragment = BackgroundPickerFragment.newInstance();
        // Must be loaded before any color-level callback runs, since setColorLevel indexes into
        // this array.
        lineColors = getResources().getIntArray(R.array.lineColorArray);
        // The four move callbacks nudge the selected sticker by one pixel in view coordinates; a
        // negative y moves it up.
        artFragment.setActionListener(new ArtEditorFragment.StickerActionListener() {
            @Override
            public void onMoveDown() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                // The matrix is written back with setMatrix, so the move applies whether getMatrix
                // returns the sticker's own matrix or a copy.
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(0, 1);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            // Only drawable and bitmap stickers are duplicated here; text stickers use the text
            // fragment's duplicate. The copy is added with addCopiedSticker and its editor opened
            // at once so the panel shows the copy's values.
            @Override
            public void onDuplicate() {
                Sticker current = binding.stickerView.getCurrentSticker();
                if (current instanceof DrawableSticker) {
                    DrawableSticker sticker = (DrawableSticker) current;
                    try {
                        DrawableSticker cloned = sticker.clone();
                        binding.stickerView.addCopiedSticker(cloned);
                        openStickerEditor(cloned);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else if (current instanceof BitmapSticker) {
                    BitmapSticker sticker = (BitmapSticker) current;
                    try {
                        BitmapSticker cloned = sticker.clone();
                        binding.stickerView.addCopiedSticker(cloned);
                        openStickerEditor(cloned);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onMoveLeft() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(-1, 0);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void onMoveRight() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(1, 0);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void onMoveUp() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(0, -1);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }
        }).setStickerListener(new ArtEditorFragment.StickerEditListener() {
            @Override
            public Sticker getSticker() {
                return binding.stickerView.getCurrentSticker();
            }

            @Override
            public void restoreSticker(Sticker sticker) {
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
            }

            // Hands the fragment a snapshot bitmap of the current sticker, taken by the sticker
            // view.
            @Override
            public Bitmap captureBitmap() {
                return binding.stickerView.getStickerSnapshot();
            }

            // Applies to any selected sticker type through the base Sticker alpha.
            @Override
            public void setAlpha(int alpha) {
                Sticker current = binding.stickerView.getCurrentSticker();
                if (current == null) {
                    return;
                }
                current.setAlpha(alpha);
                binding.stickerView.invalidate();
            }

            // Turns off both tint modes and restores full opacity. For drawable stickers the
            // drawable's own alpha and color filter are cleared too, because setColor and
            // setColorLevel put the filter directly on the drawable rather than only recording it
            // on the sticker.
            @Override
            public void resetColor() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    drawableSticker.setColorEnabled(false);
                    drawableSticker.setLevelEnabled(false);
                    drawableSticker.setAlpha(255);
                    drawableSticker.getDrawable().setAlpha(255);
                    drawableSticker.getDrawable().setColorFilter(null);
                    binding.stickerView.invalidate();
                } else if (sticker instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                    bitmapSticker.setColorEnabled(false);
                    bitmapSticker.setLevelEnabled(false);
                    bitmapSticker.setAlpha(255);
                    binding.stickerView.invalidate();
                }
            }

            // Plain color and palette level are exclusive modes: enabling one disables the other,
            // and openStickerEditor later reports only the enabled one to the fragment.
            @Override
            public void setColor(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    drawableSticker.setLevelEnabled(false);
                    drawableSticker.setColorEnabled(true);
                    drawableSticker.setColor(color);
                    // SRC_ATOP paints the color over the drawable's opaque pixels only, so the
                    // shape keeps its outline and transparency while taking a flat color.
                    drawableSticker.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                } else if (sticker instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                    bitmapSticker.setLevelEnabled(false);
                    bitmapSticker.setColorEnabled(true);
                    bitmapSticker.setFilterColor(color);
                }
                binding.stickerView.invalidate();
            }

            // The level must stay within 0..100 so the computed index stays within the palette.
            @Override
            public void setColorLevel(int level) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    drawableSticker.setLevelEnabled(true);
                    drawableSticker.setColorEnabled(false);
                    // Map the 0..100 level onto the line color palette
                    int lineColor = lineColors[(int) (1f * level / 100f * (lineColors.length - 1))];
                    // For example, with 11 palette entries, level 50 gives (int)(0.5 × 10) = 5,
                    // level 100 gives the last index 10 and level 0 the first. MULTIPLY then
                    // blends that color with the drawable's pixels instead of replacing them,
                    // unlike the SRC_ATOP tint of setColor.
                    drawableSticker.setLevelColor(lineColor);
                    sticker.getDrawable().setColorFilter(lineColor, PorterDuff.Mode.MULTIPLY);
                } else if (sticker instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                    bitmapSticker.setLevelEnabled(true);
                    bitmapSticker.setColorEnabled(false);
                    // Bitmap stickers use the same level-to-palette mapping but store the color on
                    // the sticker instead of putting a filter on a drawable.
                    bitmapSticker.setLevelColor(lineColors[(int) (1f * level / 100f * (lineColors.length - 1))]);
                }
                binding.stickerView.invalidate();
            }
        }).setRotationListener(new ArtEditorFragment.RotationListener() {
            // The three rotation callbacks act on any sticker type and only redraw; each axis is
            // set independently.
            @Override
            public void onRotationZChanged(float z) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.setRotationZ(z);
                binding.stickerView.invalidate();
            }

            @Override
            public void onRotationXChanged(float x) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.setRotationX(x);
                binding.stickerView.invalidate();
            }

            @Override
            public void onRotationYChanged(float y) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.setRotationY(y);
                binding.stickerView.invalidate();
            }
        });

        // The text fragment gets several listeners through chained setters; every text-specific
        // action checks that the selection is a StickerText and otherwise does nothing.
        textFragment.setTextEditListener(new TextEditFragment.TextEditListener() {
            @Override
            public Sticker getSticker() {
                return binding.stickerView.getCurrentSticker();
            }

            // Reports the premium status from the base activity, read through super.
            @Override
            public boolean hasImage() {
                return LogoDesignActivity.super.isPremium();
            }

            @Override
            public void setSticker(Sticker sticker) {
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
            }

            @Override
            public Bitmap getImage() {
                return binding.stickerView.getStickerSnapshot();
            }

            // Offers a rewarded ad before a background item is applied. The texture is applied
            // only when the reward video completes; an ad failure shows an error dialog, and
            // closing the ad or choosing No thanks leaves the sticker unchanged.
            @Override
            public void setBackground(Background background) {
                new AlertDialog.Builder(LogoDesignActivity.this).setTitle(R.string.one_time_use)
                        .setMessage(R.string.use_prenium_art_by_watch_ads)
                        .setCancelable(false)
                        .setPositiveButton(R.string.watch_now, (dialog, which) ->
                                showRewardedAd(new BaseRewardedActivity.RewardedAdListener() {
                                    @Override
                                    public void onRewardedAdFailed() {
                                        new AlertDialog.Builder(LogoDesignActivity.this).setTitle(R.string.error)
                                                .setMessage(R.string.error_ads_message).show();
                                    }

                                    @Override
                                    public void onRewardedVideoCompleted() {
                                        applyTextureBackground(background);
                                    }

                                    @Override
                                    public void onRewardedVideoClosed() {
                                    }
                                }))
                        .setNegativeButton(R.string.no_thanks, (dialog, which) -> {
                        })
                        .create().show();
            }

            // Reports the same premium status as hasImage, this time through this activity's
            // isPremium.
            @Override
            public boolean isBackgroundEditable() {
                return LogoDesignActivity.this.isPremium();
            }
        })
                .setTextListener(new TextEditFragment.TextActionListener() {
                    @Override
                    public void setAlignment(Layout.Alignment alignment) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            stickerText.setAlignment(alignment);
                            stickerText.refreshText();
                            binding.stickerView.invalidate();
                        }
                    }

                    // Remembers the sticker in editingSticker before launching TextInputActivity
                    // with its current text; the REQUEST_EDIT_TEXT branch of onActivityResult
                    // writes the new text back into that same sticker.
                    @Override
                    public void editText() {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            editingSticker = sticker;
                            Intent intent = new Intent(LogoDesignActivity.this, TextInputActivity.class);
                            intent.putExtra(TextInputActivity.KEY_TEXT, stickerText.getText());
                            startActivityForResult(intent, REQUEST_EDIT_TEXT);
                        }
                    }

                    // Same one-pixel nudge as the art fragment's move callbacks; an unlisted
                    // direction leaves the matrix unchanged but still writes it back and redraws.
                    @Override
                    public void move(TextEditFragment.MoveDirection direction) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        Matrix matrix = sticker.getMatrix();
                        switch (direction) {
                            case MOV_LEFT:
                                matrix.postTranslate(-1, 0);
                                break;
                            case MOV_UP:
                                matrix.postTranslate(0, -1);
                                break;
                            case MOV_RIGHT:
                                matrix.postTranslate(1, 0);
                                break;
                            case MOV_DOWN:
                                matrix.postTranslate(0, 1);
                                break;
                            default:
                                break;
                        }
                        sticker.setMatrix(matrix);
                        binding.stickerView.invalidate();
                    }

                    // After cloning, the typeface is loaded again from AssetRepository by the
                    // recorded font name; an empty font name keeps whatever typeface the clone
                    // carries. The copy is added without opening an editor.
                    @Override
                    public void duplicate() {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            try {
                                StickerText cloned = stickerText.clone();
                                if (!cloned.getFontName().isEmpty()) {
                                    cloned.setTypeface(AssetRepository.getInstance(LogoDesignActivity.this).loadTypeface(cloned.getFontName()));
                                }
                                binding.stickerView.addCopiedSticker(cloned);
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .setFontListener((typeface, style, fontName) -> applyFont(typeface, style, fontName))
                .setTextColorListener(new TextEditFragment.TextColorListener() {
                    // Text alpha and color changes are each followed by refreshText and then
                    // invalidate, the same order used for every text property here.
                    @Override
                    public void setAlpha(int alpha) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            stickerText.setAlpha(alpha);
                            stickerText.refreshText();
                            binding.stickerView.invalidate();
                        }
                    }

                    @Override
                    public void setTextColor(int color) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            stickerText.setTextColor(color);
                            stickerText.refreshText();
                            binding.stickerView.invalidate();
                        }
                    }
                })
                .setTextShadowListener(new TextEditFragment.TextShadowListener() {
                    @Override
                    public void setShadowRadius(int radius) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            stickerText.setShadowRadius(radius);
                            stickerText.refreshText();
                            binding.stickerView.invalidate();
                        }
                    }

                    @Override
                    public void setShadowColor(int color) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            stickerText.setShadowColor(color);
                            stickerText.refreshText();
                            binding.stickerView.invalidate();
                        }
                    }
                })
                .setBackgroundListener(new TextEditFragment.BackgroundListener() {
                    // Background alpha is applied and redrawn without a refreshText call.
                    @Override
                    public void setBackgroundAlpha(int alpha) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            ((StickerText) sticker).setBackgroundAlpha(alpha);
                            binding.stickerView.invalidate();
                        }
                    }

                    @Override
                    public void setBackgroundItem(Background background) {
                        applyTextureBackground(background);
                    }

                    // Setting mode NONE hides the text background; the stored color and texture
                    // stay on the sticker.
                    @Override
                    public void clearBackgroundItem() {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            ((StickerText) sticker).setBackgroundMode(StickerText.BackgroundMode.NONE);
                            binding.stickerView.invalidate();
                        }
                    }

                    // The mode is switched to COLOR as well, so the new color shows even if the
                    // sticker previously had a texture or no background.
                    @Override
                    public void setBackgroundColor(int color) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            StickerText stickerText = (StickerText) sticker;
                            stickerText.setBackgroundColor(color);
                            stickerText.setBackgroundMode(StickerText.BackgroundMode.COLOR);
                            stickerText.refreshText();
                            binding.stickerView.invalidate();
                        }
                    }
                })
                .setRotationListener(new TextEditFragment.RotationListener() {
                    // X rotation is applied only to text stickers, while the Y and Z setters below
                    // rotate any selected sticker and refresh only text ones.
                    @Override
                    public void setRotationX(float angle) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        if (sticker instanceof StickerText) {
                            sticker.setRotationX(angle);
                            ((StickerText) sticker).refreshText();
                            binding.stickerView.invalidate();
                        }
                    }

                    @Override
                    public void setRotationZ(float angle) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        sticker.setRotationZ(angle);
                        if (sticker instanceof StickerText) {
                            ((StickerText) sticker).refreshText();
                        }
                        binding.stickerView.invalidate();
                    }

                    // The rotation getters report 0 when nothing is selected, so the fragment's
                    // sliders start at zero.
                    @Override
                    public float getRotationY() {
                        if (binding.stickerView.getCurrentSticker() == null) {
                            return 0;
                        }
                        return binding.stickerView.getCurrentSticker().getRotationY();
                    }

                    @Override
                    public float getRotationX() {
                        if (binding.stickerView.getCurrentSticker() == null) {
                            return 0;
                        }
                        return binding.stickerView.getCurrentSticker().getRotationX();
                    }

                    @Override
                    public void setRotationY(float angle) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }
                        sticker.setRotationY(angle);
                        if (sticker instanceof StickerText) {
                            ((StickerText) sticker).refreshText();
                        }
                        binding.stickerView.invalidate();
                    }

                    @Override
                    public float getRotationZ() {
                        if (binding.stickerView.getCurrentSticker() == null) {
                            return 0;
                        }
                        return binding.stickerView.getCurrentSticker().getRotationZ();
                    }
                });
    }

    /**
     * Asks AssetPackUtils to fetch the asset pack when needed; each state update is routed to
     * onAssetPackStateChanged.
     */
    private void downloadAssets() {
        AssetPackUtils.getInstance(this).fetchPackIfNeeded(this, state -> onAssetPackStateChanged(state));
    }

    /**
     * Without a connection it only shows a toast and nothing is enqueued; otherwise WorkManager
     * progress is reported to onDownloadWorkChanged.
     */
    private void downloadAssetsInBackground() {
        if (isInternetAvailable()) {
            AssetDownloadHelper.INSTANCE.startDownload(this, this, workInfo -> onDownloadWorkChanged(workInfo));
        } else {
            Toast.makeText(this, R.string.connect_internet_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new transition is built for every animateToolPanel call: ChangeBounds over 200 ms with an
     * accelerate-decelerate curve.
     */
    private static Transition createTransition() {
        Transition transition = new ChangeBounds();
        transition.setDuration(200L);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        return transition;
    }

    /**
     * Sets the canvas defaults before anything is loaded: a white color background, stickers
     * unlocked and constrained, touches not dispatched to children, and four control icons each
     * bound to its delete, zoom, flip or rotate event.
     */
    private void setupStickerView() {
        binding.designToolView.setDesignToolViewListener(this);
        // The checkerboard is regenerated on every global layout, so it always matches the current
        // size of the transparent layout.
        binding.layoutTransparent.getViewTreeObserver().addOnGlobalLayoutListener(() -> drawCheckerboard());
        binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.COLOR);
        binding.stickerView.setBgColor(Color.WHITE);
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        binding.stickerView.setDispatchToChild(false);
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_sticker_round_close), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        StickerIcon zoomIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_sticker_round_scale), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_sticker_round_flip), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        StickerIcon rotateIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_sticker_round_rotate_left), 2);
        rotateIcon.setIconEvent(new RotateIconEvent());
        binding.stickerView.setIcons(Arrays.asList(zoomIcon, rotateIcon, flipIcon, deleteIcon));
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
            }

            // The layer list is rebuilt from the canvas on each add and delete, then the current
            // sticker is highlighted, keeping both views in step.
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                binding.layerListView.setLayers(binding.stickerView.getStickers());
                binding.layerListView.select(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
            }

            // Besides syncing the layer list, a deletion closes the tool panel, since the panel
            // would otherwise still edit a sticker that no longer exists.
            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                binding.layerListView.setLayers(binding.stickerView.getStickers());
                binding.layerListView.select(binding.stickerView.getCurrentSticker());
                resetToolState();
            }

            // Deselecting hides the panel and clears the tool bar but keeps the layer list's
            // highlight in line with the canvas.
            @Override
            public void onStickerDeselected() {
                animateToolPanel(false);
                binding.designToolView.clearSelection();
                binding.layerListView.select(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void onStickerMoved(@NonNull Sticker sticker) {
            }

            // A tap opens the editor that matches the sticker's type and then syncs the layer
            // highlight.
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                openStickerEditor(sticker);
                binding.layerListView.select(binding.stickerView.getCurrentSticker());
            }
        });
        binding.layerListView.setListener(new LayerListView.LayerListener() {
            @Override
            public void onToggleLock(Sticker sticker) {
                // Toggling a single sticker's lock updates the list's checkboxes and redraws the
                // canvas.
                sticker.setLocked(!sticker.isLocked());
                binding.layerListView.refreshCheckbox();
                binding.stickerView.invalidate();
            }

            @Override
            public void onSwapLayers(int from, int to) {
                // Only the canvas reorders its stickers here.
                binding.stickerView.swapLayers(from, to);
            }

            @Override
            public void onLayerSelected(Sticker sticker) {
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
                binding.layerListView.select(sticker);
            }

            @Override
            public void onLockAllChanged(boolean locked) {
                // Locking or unlocking all stickers refreshes the checkboxes so the per-layer
                // state matches.
                binding.stickerView.setAllLock(locked);
                binding.layerListView.refreshCheckbox();
                binding.stickerView.invalidate();
            }
        });
        // Keeps canvasWidth and canvasHeight in step with the sticker view after every layout
        // pass.
        binding.stickerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateCanvasSize());
        binding.imageShowGrid.setOnClickListener(view -> toggleGrid());
    }

    /**
     * A null map is ignored. Otherwise the price and trial event is posted for the premium dialog
     * and the map is cached in ProductDetailsHolder, where later showPremiumDialog calls read it.
     */
    private void onProductDetailsLoaded(Map<String, ProductDetails> map) {
        if (map != null) {
            PurchaseInfo purchaseInfo = new PurchaseInfo(getFormattedPrice(map.get("pro_weekly_14")),
                    getTrialPeriod(map.get("pro_weekly_14")));
            RxBus.postEvent(new BillingSetupSuccessEvent(purchaseInfo));
            ProductDetailsHolder.INSTANCE.setProductDetails(map);
        }
    }

    /**
     * In-progress states only count the latch down and leave the dialog up; COMPLETED counts it
     * down and then extracts the assets, dismissing the dialog on either outcome; failure-like
     * states count it down and dismiss at once. Statuses not listed fall to default and change
     * nothing.
     */
    private void onAssetPackStateChanged(AssetPackState state) {
        switch (state.status()) {
            case AssetPackStatus.DOWNLOADING:
            case AssetPackStatus.TRANSFERRING:
            case AssetPackStatus.WAITING_FOR_WIFI:
                assetsLatch.countDown();
                return;
            case AssetPackStatus.COMPLETED:
                assetsLatch.countDown();
                AssetDownloadUtils.startDownload(this, new ZipExtractor.AssetCallback() {
                    @Override
                    public void onAssetsReady() {
                        runOnUiThread(() -> dismissProgressDialog());
                    }

                    @Override
                    public void onAssetsFailed() {
                        runOnUiThread(() -> dismissProgressDialog());
                    }
                });
                return;
            case AssetPackStatus.UNKNOWN:
            case AssetPackStatus.FAILED:
            case AssetPackStatus.CANCELED:
            case AssetPackStatus.NOT_INSTALLED:
                assetsLatch.countDown();
                dismissProgressDialog();
                return;
            default:
        }
    }

    /**
     * Returns Unit because AssetDownloadHelper takes a Kotlin function. The dialog closes only
     * once the work reaches a finished state, and the failure toast appears only for FAILED, so
     * cancelled work closes the dialog without a message.
     */
    private Unit onDownloadWorkChanged(WorkInfo workInfo) {
        if (workInfo != null && workInfo.getState().isFinished()) {
            dismissProgressDialog();
            if (workInfo.getState() == WorkInfo.State.FAILED) {
                Toast.makeText(this, R.string.download_data_fail, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the font name along with the typeface so duplicate can reload it and
     * openStickerEditor can pass it back to the fragment.
     */
    private void applyFont(Typeface typeface, int style, String fontName) {
        Sticker sticker = binding.stickerView.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        if (sticker instanceof StickerText) {
            StickerText stickerText = (StickerText) sticker;
            stickerText.setTypefaceStyle(typeface, style);
            stickerText.setFontName(fontName);
            stickerText.refreshText();
            binding.stickerView.invalidate();
        }
    }

    private void drawCheckerboard() {
        // Cells are 10 dp; for example, on a screen with density 2.75 the cell is (int) 27.5 = 27
        // px.
        int cellSize = (int) (getResources().getDisplayMetrics().density * 10.0f);
        Bitmap bitmap = CheckerboardGenerator.generate(binding.layoutTransparent.getWidth(), binding.layoutTransparent.getHeight(), cellSize);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        binding.layoutTransparent.setBackground(drawable);
    }

    private void updateCanvasSize() {
        canvasWidth = binding.stickerView.getWidth();
        canvasHeight = binding.stickerView.getHeight();
    }

    /**
     * The file name is generated once and shared by every size option. When the display is 512 px
     * wide or less the image is saved at 512 without asking. Wider displays get a picker with 512,
     * 1024 and 2048 presets plus a custom size; for example, a 1080 px wide screen opens the
     * picker with size 1080. Picker errors are ignored.
     */
    private void saveImage(View view) {
        String fileName = DesignNameProvider.getInstance().generateName() + ".png";
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        if (point.x <= 512) {
            new SaveImageTask(fileName, 512, this).execute();
        } else {
            SizePickerDialog.create(this).setSize(point.x)
                    .setStandardListener(v -> new SaveImageTask(fileName, 512, this).execute())
                    .setHdListener(v -> new SaveImageTask(fileName, 1024, this).execute())
                    .setHdPlusListener(v -> new SaveImageTask(fileName, 2048, this).execute())
                    .setSizeCallback(new SizePickerDialog.SizePickerCallback() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onSizeSelected(int size) {
                            new SaveImageTask(fileName, size, LogoDesignActivity.this).execute();
                        }
                    }).show();
        }
    }

    /**
     * Copies the sticker's current state into a new argument bundle for the matching fragment,
     * shows that fragment, slides the panel up and marks the tool on the tool bar. Drawable and
     * bitmap stickers share the art fragment and its keys. The color-level and color keys are
     * added only when that mode is on, so a missing key means the mode is off. Drawable alpha is
     * read from the drawable, bitmap alpha from the sticker.
     */
    private void openStickerEditor(Sticker sticker) {
        if (sticker instanceof DrawableSticker) {
            DrawableSticker drawableSticker = (DrawableSticker) sticker;
            Bundle bundle = new Bundle();
            bundle.putInt("key_alpha", drawableSticker.getDrawable().getAlpha());
            if (drawableSticker.isLevelEnabled()) {
                bundle.putInt("key_color_level", drawableSticker.getLevelColor());
            }
            if (drawableSticker.isColorEnabled()) {
                bundle.putInt("key_color", drawableSticker.getColor());
            }
            bundle.putFloat("key_x", drawableSticker.getRotationX());
            bundle.putFloat("key_y", drawableSticker.getRotationY());
            bundle.putFloat("key_z", drawableSticker.getRotationZ());
            artFragment.setArguments(bundle);
            showToolFragment(artFragment);
            animateToolPanel(true);
            binding.designToolView.setCurrentTool(AssetType.ART);
        } else if (sticker instanceof StickerText) {
            StickerText stickerText = (StickerText) sticker;
            Bundle bundle = new Bundle();
            bundle.putInt("key_text_alpha", stickerText.getTextAlpha());
            bundle.putInt("key_background_alpha", stickerText.getBackgroundAlpha());
            bundle.putInt("key_shadow_radius", stickerText.getShadowRadius());
            bundle.putFloat("key_x", stickerText.getRotationX());
            bundle.putFloat("key_y", stickerText.getRotationY());
            bundle.putFloat("key_z", stickerText.getRotationZ());
            bundle.putString("key_font_name", stickerText.getFontName());
            textFragment.setArguments(bundle);
            showToolFragment(textFragment);
            animateToolPanel(true);
            binding.designToolView.setCurrentTool(AssetType.TEXT);
        } else if (sticker instanceof BitmapSticker) {
            BitmapSticker bitmapSticker = (BitmapSticker) sticker;
            Bundle bundle = new Bundle();
            bundle.putInt("key_alpha", bitmapSticker.getAlpha());
            if (bitmapSticker.isLevelEnabled()) {
                bundle.putInt("key_color_level", bitmapSticker.getLevelColor());
            }
            if (bitmapSticker.isColorEnabled()) {
                bundle.putInt("key_color", bitmapSticker.getFilterColor());
            }
            bundle.putFloat("key_x", bitmapSticker.getRotationX());
            bundle.putFloat("key_y", bitmapSticker.getRotationY());
            bundle.putFloat("key_z", bitmapSticker.getRotationZ());
            artFragment.setArguments(bundle);
            showToolFragment(artFragment);
            animateToolPanel(true);
            binding.designToolView.setCurrentTool(AssetType.ART);
        }
    }

    /**
     * The alpha is being set explicitly here, so leaving template mode does not also reset it to
     * 255 as the other background setters do.
     */
    @Override
    public void setBackgroundAlpha(int alpha) {
        if (isTemplateMode) {
            isTemplateMode = false;
        }
        binding.stickerView.setBgAlpha(alpha);
        binding.stickerView.invalidate();
    }

    /**
     * Turns the effect layer off and keeps its bitmap on the canvas.
     */
    @Override
    public void onEffectCleared() {
        binding.stickerView.setEffectEnabled(false);
        binding.stickerView.invalidate();
    }

    /**
     * Any active tool is reset first. The message dialog's positive button opens the picker for
     * the camera, the negative button for the gallery; both return through REQUEST_PICK_IMAGE, and
     * any dismissal of the dialog sets the tool bar back to no tool.
     */
    @Override
    public void onImageTool() {
        if (binding.designToolView.getCurrentTool() != AssetType.NONE) {
            resetToolState();
        }
        MessageDialog.create(this).setMessage(R.string.please_choose_image_source)
                .setPositiveListener(view -> {
                    Intent intent = new Intent(this, ArtImagePickerActivity.class);
                    intent.putExtra(PICK_METHOD_EXTRA, ArtImagePickerActivity.PICK_CAMERA);
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                })
                .setNegativeListener(view -> {
                    Intent intent = new Intent(this, ArtImagePickerActivity.class);
                    intent.putExtra(PICK_METHOD_EXTRA, ArtImagePickerActivity.PICK_GALLERY);
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                })
                .setOnDismissListener(dialog -> binding.designToolView.setCurrentTool(AssetType.NONE))
                .show();
    }

    /**
     * Integer.toHexString prints the full ARGB value in lowercase without zero padding; opaque
     * white, 0xFFFFFFFF, becomes "#ffffffff".
     */
    @Override
    public String getSelectedColor() {
        return "#".concat(Integer.toHexString(binding.stickerView.getBgColor()));
    }

    /**
     * Only when leaving template mode does a shape change also restore full alpha and refresh the
     * background editor; otherwise the shape changes alone.
     */
    @Override
    public void setBackgroundShape(BGShape shape) {
        if (isTemplateMode) {
            isTemplateMode = false;
            binding.stickerView.setBgAlpha(255);
            showBackgroundEditor();
        }
        binding.stickerView.setBgShape(shape.getShape());
        binding.stickerView.invalidate();
    }

    /**
     * Leaving template mode resets alpha first. A failed texture load is swallowed and the old
     * background remains, but the editor is still refreshed.
     */
    @Override
    public void setTexturePath(String path) {
        if (isTemplateMode) {
            isTemplateMode = false;
            binding.stickerView.setBgAlpha(255);
            binding.stickerView.invalidate();
        }
        try {
            Bitmap bitmap = AssetRepository.getInstance(this).loadTextureBitmap(path);
            binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.TEXTURE);
            binding.stickerView.setBgMaterial(bitmap);
            binding.stickerView.invalidate();
        } catch (RuntimeException e) {
        }
        showBackgroundEditor();
    }

    /**
     * The string must be one Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB"; anything
     * else throws IllegalArgumentException here, before the canvas changes.
     */
    @Override
    public void setBackgroundColor(String color) {
        if (isTemplateMode) {
            isTemplateMode = false;
            binding.stickerView.setBgAlpha(255);
        }
        binding.stickerView.setBgColor(Color.parseColor(color));
        binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.COLOR);
        binding.stickerView.invalidate();
        showBackgroundEditor();
    }

    /**
     * Returns the root of the binding inflated in onCreate.
     */
    @Override
    @NonNull
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    /**
     * Sets a linear gradient: style, both end colors and direction, then redraws and refreshes the
     * background editor.
     */
    @Override
    public void setGradient(int gradientStyle, int startColor, int endColor,
                                         BackgroundStyles.GradientDirection direction) {
        if (isTemplateMode) {
            isTemplateMode = false;
            binding.stickerView.setBgAlpha(255);
        }
        binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.GRADIENT);
        binding.stickerView.setGradientStyle(gradientStyle);
        binding.stickerView.setBgStartColor(startColor);
        binding.stickerView.setBgEndColor(endColor);
        binding.stickerView.setDirection(direction);
        binding.stickerView.invalidate();
        showBackgroundEditor();
    }

    /**
     * A null bitmap or a RuntimeException leaves the background as it was; the editor is refreshed
     * either way.
     */
    @Override
    public void setBackgroundPath(String path) {
        if (isTemplateMode) {
            isTemplateMode = false;
            binding.stickerView.setBgAlpha(255);
            binding.stickerView.invalidate();
        }
        try {
            Bitmap bitmap = AssetRepository.getInstance(this).loadBackgroundBitmap(path);
            if (bitmap != null) {
                binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.BACKGROUND);
                binding.stickerView.setBgMaterial(bitmap);
                binding.stickerView.invalidate();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        showBackgroundEditor();
    }

    @Override
    public float getGradientRadius() {
        return binding.stickerView.getGradientRadiusPercent();
    }

    /**
     * Syncs the global ad switch and the stored premium flag with the billing state. Product
     * details are fetched only when a premium dialog exists and the user is not premium, observed
     * with this activity's lifecycle.
     */
    @Override
    public void onBillingSetupFinished() {
        super.onBillingSetupFinished();
        AdUnitIds.adsDisabled = isPremium();
        PremiumStatus.setPremium(this, isPremium());
        if (premiumDialog != null && !isPremium()) {
            getProductDetailsData().observe(this, map -> onProductDetailsLoaded(map));
        }
    }

    /**
     * Sets a radial gradient the same way as setGradient, with a radius percentage in place of a
     * direction.
     */
    @Override
    public void setRadialGradient(int gradientStyle, int startColor, int endColor, float radiusPercent) {
        if (isTemplateMode) {
            isTemplateMode = false;
            binding.stickerView.setBgAlpha(255);
        }
        binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.GRADIENT);
        binding.stickerView.setGradientStyle(gradientStyle);
        binding.stickerView.setBgStartColor(startColor);
        binding.stickerView.setBgEndColor(endColor);
        binding.stickerView.setGradientRadiusPercent(radiusPercent);
        binding.stickerView.invalidate();
        showBackgroundEditor();
    }

    /**
     * A missing bitmap or a loading failure leaves the current effect unchanged, with no message.
     */
    @Override
    public void onEffectSelected(Background background) {
        try {
            Bitmap bitmap = AssetRepository.getInstance(this).loadEffectBitmap(background.getPath());
            if (bitmap != null) {
                binding.stickerView.setEffectEnabled(true);
                binding.stickerView.setBackgroundEffect(bitmap);
                binding.stickerView.invalidate();
            }
        } catch (RuntimeException e) {
        }
    }

    @Override
    public int getStartColor() {
        return binding.stickerView.getBgStartColor();
    }

    /**
     * Unlike showBackgroundEditor, this always pushes a new transaction and slides the panel up.
     */
    @Override
    public void onBackgroundTool() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_bg_alpha", binding.stickerView.getBgAlpha());
        bundle.putString("key_bg_style", binding.stickerView.getBgStyle().getKey());
        if (binding.stickerView.getBgStyle().equals(BackgroundStyles.BackgroundStyle.TEXTURE)) {
            bundle.putDouble("key_txt_scale", binding.stickerView.getTextureScale());
        }
        backgroundFragment.setArguments(bundle);
        showToolFragment(backgroundFragment);
        animateToolPanel(true);
    }

    @Override
    public void setTextureScale(double scale) {
        binding.stickerView.setTextureScale(scale);
        binding.stickerView.invalidate();
    }

    @Override
    public void onTextTool() {
        // Opens TextInputActivity empty; the REQUEST_NEW_TEXT result builds the new text sticker.
        startActivityForResult(new Intent(this, TextInputActivity.class), REQUEST_NEW_TEXT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New art from the gallery becomes a drawable sticker whose editor opens at once; a path
        // that cannot be decoded is logged and no sticker is added, and a cancel resets the tool
        // state.
        if (requestCode == REQUEST_ART_GALLERY) {
            if (resultCode == RESULT_OK) {
                String path = data.getStringExtra(ArtGalleryActivity.KEY_ART_PATH);
                try {
                    DrawableSticker sticker = createStickerFromPath(path);
                    binding.stickerView.addSticker(sticker);
                    openStickerEditor(sticker);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                resetToolState();
            }
        } else if (requestCode == REQUEST_NEW_TEXT) {
            if (resultCode == RESULT_OK) {
                // New text stickers start centered, in the accent color, with zero padding;
                // refreshText runs before the sticker is added so it is laid out with those
                // settings.
                String text = data.getStringExtra(TextInputActivity.KEY_TEXT);
                StickerText sticker = new StickerText(this);
                sticker.setText(text);
                sticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
                sticker.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                sticker.setPadding(0);
                sticker.refreshText();
                binding.stickerView.addSticker(sticker);
                openStickerEditor(sticker);
            } else if (binding.designToolView.getCurrentTool() != AssetType.NONE) {
                resetToolState();
            }
        } else if (requestCode == REQUEST_EDIT_TEXT) {
            if (resultCode == RESULT_OK) {
                // editingSticker lives only in this instance, so after the activity is recreated
                // it is null and the edited text is dropped.
                if (editingSticker == null) {
                    return;
                }
                String text = data.getStringExtra(TextInputActivity.KEY_TEXT);
                binding.stickerView.setSelectSticker(editingSticker);
                // The cast holds because editText stores only StickerText instances in
                // editingSticker.
                StickerText sticker = (StickerText) editingSticker;
                sticker.setText(text);
                sticker.refreshText();
                binding.stickerView.invalidate();
                openStickerEditor(sticker);
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The cropped bitmap comes from the shared AppCache map under KEY_CROPPED_BITMAP
                // instead of the result intent.
                BitmapSticker sticker = createBitmapSticker((Bitmap) AppCache.getInstance().getData()
                        .get(ArtImagePickerActivity.KEY_CROPPED_BITMAP));
                binding.stickerView.addSticker(sticker);
                openStickerEditor(sticker);
            } else {
                binding.designToolView.clearSelection();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate so it is non-null if the base class asks
        // getContentView for the root during its own onCreate.
        binding = LogoDesignBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        // For purchase type 2 the window is marked FLAG_SECURE, which blocks screenshots and
        // display on non-secure screens.
        if (ProPurchaseHelper.getInstance().getPurchaseType() == 2) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
        }
        initViews();
        setupStickerView();
        // Template mode defaults to true and each load branch then sets it; with no known extra
        // the editor starts empty but still in template mode.
        isTemplateMode = true;
        if (getIntent().hasExtra(MyDesignActivity.EXTRA_FOLDER_PATH)) {
            File file = new File(getIntent().getStringExtra(MyDesignActivity.EXTRA_FOLDER_PATH));
            new LoadDesignTask(this).execute(file);
            isTemplateMode = false;
            isTemplateOpened = true;
            isFreeTemplate = true;
            invalidateOptionsMenu();
        } else if (getIntent().hasExtra("key_template")) {
            template = (SimpleLogoTemplate) getIntent().getSerializableExtra("key_template");
            new LoadTemplateTask(this).execute(template);
            isTemplateMode = true;
            isTemplateOpened = true;
            isFreeTemplate = true;
            invalidateOptionsMenu();
        } else if (getIntent().hasExtra("KEY_TEMPLATE_PATH")) {
            // KEY_TEMPLATE_FREE defaults to false, so a template path without it counts as paid.
            isFreeTemplate = getIntent().getBooleanExtra("KEY_TEMPLATE_FREE", false);
            // A paid template for a non-premium user with purchase type 1 gets the premium dialog
            // without a dismiss option; the design still starts loading behind it.
            if (!isFreeTemplate && ProPurchaseHelper.getInstance().getPurchaseType() == 1 && !isPremium()) {
                showPremiumDialog(false);
            }
            File file = new File(getIntent().getStringExtra("KEY_TEMPLATE_PATH"));
            try {
                new LoadDesignTask(this).execute(file);
                isTemplateMode = false;
                isTemplateOpened = true;
                invalidateOptionsMenu();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Can't open file", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        // Free content gets the collapsible banner; paid content gets the plain banner, which
        // showBannerAd reuses across calls.
        if (isFreeTemplate) {
            showCollapsibleBanner();
        } else {
            showBannerAd();
        }
        // Back first closes an open tool; with no tool open it asks for confirmation, and
        // confirming shows an interstitial whose completion callback finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.designToolView.getCurrentTool() != AssetType.NONE) {
                    resetToolState();
                } else {
                    ConfirmDialog.create(LogoDesignActivity.this)
                            .setMessage(R.string.exit_designer_alert)
                            .setPositiveListener(view -> InterstitialAdManager.getInstance()
                                    .showInterstitial(LogoDesignActivity.this, () -> finish()))
                            .show();
                }
            }
        });
        // The positive button only dismisses the dialog while the download keeps going; the dialog
        // cannot be cancelled by back or by tapping outside it.
        progressDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_download_assets)
                .setPositiveButton(R.string.download_in_background, (dialog, which) -> dialog.dismiss())
                .setCancelable(false).create();
        // This runs last in onCreate, so progressDialog is non-null by the time any download
        // callback calls dismissProgressDialog().
        checkAssetsDownload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_designer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saving needs at least one sticker. The dialog's negative button exports a PNG through
        // saveImage and its positive button saves the editable design through SaveDesignTask.
        if (item.getItemId() == R.id.mnItemSave) {
            if (!binding.stickerView.getStickers().isEmpty()) {
                SaveOptionsDialog.create(this)
                        .setNegativeListener(view -> saveImage(view))
                        .setPositiveListener(view -> new SaveDesignTask(this).execute())
                        .show();
            } else {
                Toast.makeText(this, getString(R.string.lb_can_not_save_logo), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.itemReset) {
            // Reset asks for confirmation and then reloads from the intent through loadFromIntent.
            new AlertDialog.Builder(this).setTitle(R.string.reset)
                    .setMessage(R.string.reset_template_message)
                    .setPositiveButton(R.string.reset, (dialog, which) -> {
                        dialog.dismiss();
                        loadFromIntent();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else if (item.getItemId() == R.id.mnItemSavePremium) {
            // Opened from the menu, the premium dialog can be dismissed.
            showPremiumDialog(true);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reset is always hidden. Free content or a premium user sees the plain Save item; paid
        // content for a non-premium user sees plain Save for purchase type 1 and the premium save
        // item for any other type.
        MenuItem resetItem = menu.findItem(R.id.itemReset);
        MenuItem saveItem = menu.findItem(R.id.mnItemSave);
        MenuItem savePremiumItem = menu.findItem(R.id.mnItemSavePremium);
        resetItem.setVisible(false);
        if (!isFreeTemplate && !isPremium()) {
            if (ProPurchaseHelper.getInstance().getPurchaseType() == 1) {
                saveItem.setVisible(true);
                savePremiumItem.setVisible(false);
            } else {
                saveItem.setVisible(false);
                savePremiumItem.setVisible(true);
            }
        } else {
            saveItem.setVisible(true);
            savePremiumItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the effect picker fragment and slides the panel up.
     */
    @Override
    public void onEffectTool() {
        showToolFragment(effectFragment);
        animateToolPanel(true);
    }

    @Override
    public int getEndColor() {
        return binding.stickerView.getBgEndColor();
    }

    /**
     * The dialog id selects the target: 0 tints a drawable or bitmap sticker, 1 sets text color, 2
     * sets text shadow color, and 3 sets text background color and switches it to color mode. An
     * id that does not match the selection's type changes nothing.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        if (dialogId == 0) {
            Sticker currentSticker = binding.stickerView.getCurrentSticker();
            if (currentSticker != null) {
                if (currentSticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) currentSticker;
                    drawableSticker.setLevelEnabled(false);
                    drawableSticker.setColorEnabled(true);
                    drawableSticker.setColor(color);
                    currentSticker.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    binding.stickerView.invalidate();
                } else if (currentSticker instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) currentSticker;
                    bitmapSticker.setLevelEnabled(false);
                    bitmapSticker.setColorEnabled(true);
                    bitmapSticker.setFilterColor(color);
                    binding.stickerView.invalidate();
                }
            }
        } else if (dialogId == 1) {
            if (binding.stickerView.getCurrentSticker() instanceof StickerText) {
                StickerText currentSticker = (StickerText) binding.stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.setTextColor(color);
                    currentSticker.refreshText();
                    binding.stickerView.invalidate();
                }
            }
        } else if (dialogId == 2) {
            if (binding.stickerView.getCurrentSticker() instanceof StickerText) {
                StickerText currentSticker = (StickerText) binding.stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.setShadowColor(color);
                    currentSticker.refreshText();
                    binding.stickerView.invalidate();
                }
            }
        } else if (dialogId == 3) {
            if (binding.stickerView.getCurrentSticker() instanceof StickerText) {
                StickerText currentSticker = (StickerText) binding.stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.setBackgroundColor(color);
                    currentSticker.setBackgroundMode(StickerText.BackgroundMode.COLOR);
                    currentSticker.refreshText();
                    binding.stickerView.invalidate();
                }
            }
        }
    }

    @Override
    public void onEffectAlphaChanged(int alpha) {
        // Changes only the effect layer's alpha; the background alpha is separate.
        binding.stickerView.setBackgroudEffectAlpha(alpha);
        binding.stickerView.invalidate();
    }

    @Override
    public void setCroppedImage(Uri uri) {
        // submit() loads the bitmap off the main thread, and the listener runs on a Glide thread
        // before the result is delivered; it hands the views' changes to the main thread.
        Glide.with(this).asBitmap().load(uri).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // A mutable copy gives the canvas its own bitmap, apart from the one Glide manages
                // for this request; a failed copy throws instead of setting an empty background.
                Bitmap copy = resource.copy(resource.getConfig(), true);
                if (copy == null || copy.isRecycled()) {
                    throw new RuntimeException("cropped bitmap is null!!");
                }
                // Canvas changes run on the main thread, and in template mode the alpha is reset
                // first just as in the other background setters.
                runOnUiThread(() -> {
                    if (isTemplateMode) {
                        isTemplateMode = false;
                        binding.stickerView.setBgAlpha(255);
                    }
                    binding.stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.IMAGE);
                    binding.stickerView.setBgMaterial(copy);
                    binding.stickerView.invalidate();
                    showBackgroundEditor();
                });
                // Returning false lets Glide go on and deliver the result to its target as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                        boolean isFirstResource) {
                // A failed load changes nothing and shows no message.
                return false;
            }
        }).submit();
    }

    @Override
    public void onArtTool() {
        // Opens the art gallery; the REQUEST_ART_GALLERY result adds the chosen art as a sticker.
        startActivityForResult(new Intent(this, ArtGalleryActivity.class), REQUEST_ART_GALLERY);
    }

    @Override
    public BackgroundStyles.GradientDirection getGradientDirection() {
        // This getter and getGradientStyle give the background fragment the canvas's current
        // gradient settings.
        return binding.stickerView.getBgGradientDirection();
    }

    @Override
    public int getGradientStyle() {
        return binding.stickerView.getBgGradientStyle();
    }
}
