/*
 * Runs a stepper wizard for building a logo and makes sure the template assets are present first.
 * onCreate reads saved preferences to decide whether to open straight at step 2, then sets up the
 * stepper, the step-aware back handling and a non-cancelable loading dialog before checking
 * assets. If assets are missing, the dialog is shown and either a direct download or an asset-pack
 * fetch starts; every callback path ends by dismissing the dialog. Child fragments turn the Next
 * button on and off through the two listener setters.
 */
package com.solvenor.logomaker.template;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;

import com.lanbenix.adsmodule.InterstitialAdManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.adapter.StepperAdapter;
import com.solvenor.logomaker.base.BaseActivity;
import com.solvenor.logomaker.fragment.FontCategoryFragment;
import com.solvenor.logomaker.fragment.LogoInfoFragment;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.AssetDownloadHelper;
import com.solvenor.logomaker.utils.ZipExtractor;
import com.solvenor.logomaker.utils.AssetDownloadUtils;
import com.solvenor.logomaker.utils.AssetPackUtils;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.widget.ConfirmDialog;

import java.util.concurrent.CountDownLatch;

import app.ui.binding.LogoTemplateBinding;

import kotlin.Unit;

public class LogoWizardActivity extends BaseActivity implements LogoInfoFragment.InfoInputListener, FontCategoryFragment.NextButtonListener, StepperLayout.StepperListener {

    private LogoTemplateBinding binding;
    private StepperAdapter stepAdapter;
    /**
     * True only when all four saved profile values are present and the slogan and company name are
     * not blank; it decides the starting step.
     */
    private boolean profileComplete;
    /**
     * Built in onCreate before checkAndDownloadAssets runs; dismissLoadingDialog dereferences it,
     * so it must exist before any asset callback fires.
     */
    private AlertDialog loadingDialog;
    /**
     * Counted down on every handled asset pack status; with a count of one, the first status
     * releases it and later countDown calls have no effect.
     */
    private CountDownLatch assetLatch = new CountDownLatch(1);

    /**
     * Skips dismissal once the activity is finishing or destroyed, so a late callback does not
     * touch a dialog whose window is going away; it also skips a dialog that is not showing.
     */
    private void dismissLoadingDialog() {
        if (!isDestroyed() && !isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Package-private entry point that AssetDownloadCallback calls after extraction ends, whatever
     * the outcome.
     */
    void onAssetCheckDone() {
        dismissLoadingDialog();
    }


    // observe asset state
    private void observeAssetPack() {
        AssetPackUtils.getInstance(this).fetchPackIfNeeded(
                this,
                this::onAssetPackStateChanged
        );
    }

    /**
     * Without a network it shows a message and closes the wizard instead of waiting; otherwise
     * download progress is reported to onDownloadWorkChanged.
     */
    private void ensureDataDownloaded() {
        if (isNetworkAvailable()) {
            AssetDownloadHelper.INSTANCE.startDownload(this, this, this::onDownloadWorkChanged);
        } else {
            Toast.makeText(this, R.string.connect_internet_message, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupStepper() {
        stepAdapter = new StepperAdapter(getSupportFragmentManager(), this);
        binding.stepperLayout.setAdapter(stepAdapter);
        // Next starts disabled and marked failed until a fragment reports valid input through
        // setNextEnabled or setFontStepNextEnabled.
        binding.stepperLayout.setNextButtonEnabled(false);
        binding.stepperLayout.setNextButtonVerificationFailed(true);
        binding.stepperLayout.setListener(this);
        // Keeps up to three off-screen pages alive on each side, so step fragments are not
        // recreated when the user moves between steps.
        binding.stepperLayout.setOffscreenPageLimit(3);
    }

    /**
     * In-progress states only release the latch and leave the dialog up. COMPLETED hands off to
     * extraction, whose AssetDownloadCallback dismisses the dialog later. Failure-like states
     * dismiss it at once so the user is not left waiting, and any status not listed falls through
     * with no effect.
     */
    private void onAssetPackStateChanged(AssetPackState state) {
        switch (state.status()) {
            case AssetPackStatus.DOWNLOADING:
            case AssetPackStatus.TRANSFERRING:
            case AssetPackStatus.WAITING_FOR_WIFI:

                assetLatch.countDown();
                break;

            case AssetPackStatus.COMPLETED:
                assetLatch.countDown();
                AssetDownloadUtils.startDownload(this, new AssetDownloadCallback(this));
                break;

            case AssetPackStatus.UNKNOWN:
            case AssetPackStatus.FAILED:
            case AssetPackStatus.CANCELED:
            case AssetPackStatus.NOT_INSTALLED:
                assetLatch.countDown();
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Returns Unit because the helper takes a Kotlin function. Only finished states act: the
     * dialog is dismissed on success, failure or cancellation, and only FAILED also shows a toast
     * and closes the wizard. A null or still-running state changes nothing.
     */
    private Unit onDownloadWorkChanged(WorkInfo workInfo) {
        if (workInfo != null && workInfo.getState().isFinished()) {
            dismissLoadingDialog();
            if (workInfo.getState() == WorkInfo.State.FAILED) {
                Toast.makeText(this, R.string.download_data_fail, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog is non-cancelable, so this button is its only way out; it closes the wizard
     * rather than letting the user go on without assets.
     */
    private void onCancelDownloadClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }


    /**
     * Nothing is shown when the repository already holds the assets. Otherwise the dialog appears
     * first, then isDownloadNeeded chooses between a direct download with an inline callback and
     * the asset-pack path in observeAssetPack.
     */
    private void checkAndDownloadAssets() {
        if (AssetRepository.getInstance(this).isDownloaded()) return;
        loadingDialog.show();
        // The dialog's buttons exist only after show, so this caps setting has to come after it.
        loadingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        if (AssetDownloadUtils.isDownloadNeeded(this)) {

            AssetDownloadUtils.startDownload(this, new ZipExtractor.AssetCallback() {
                @Override
                public void onAssetsReady() {
                    // Callbacks are posted to the UI thread because the dialog must be changed
                    // there; both outcomes just dismiss it.
                    runOnUiThread(this::dismissOnSuccess);
                }

                @Override
                public void onAssetsFailed() {
                    runOnUiThread(this::dismissOnFailure);
                }

                private void dismissOnSuccess() {
                    dismissLoadingDialog();
                }

                private void dismissOnFailure() {
                    dismissLoadingDialog();
                }
            });
        } else {
            observeAssetPack();
        }
    }


    @Override
    public void onCompleted(View completeButton) {

    }

    @Override
    public void onError(VerificationError verificationError) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LogoTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();

        // Example: a saved company name of "Acme" with a slogan of "   " trims to empty, so
        // profileComplete is false and the wizard starts at step 0.
        if (AppPreferences.getInstance(this).hasUserIndustryIndex() && AppPreferences.getInstance(this).hasUserCompanyName() && AppPreferences.getInstance(this).hasUserSlogan() && AppPreferences.getInstance(this).hasUserFontCategoryIndex() && !AppPreferences.getInstance(this).getUserSlogan().trim().isEmpty() && !AppPreferences.getInstance(this).getUserCompanyName().trim().isEmpty()) {
            profileComplete = true;
        } else {
            profileComplete = false;
        }
        setupStepper();

        if (profileComplete) {
            // Must follow setupStepper, because the adapter has to be set before the position can
            // move to step 2.
            binding.stepperLayout.setCurrentStepPosition(2);
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Exiting from step 0 needs confirmation and shows an interstitial before finish.
                // At step 2, back is swallowed when the adapter collapses the template preview.
                if (binding.stepperLayout.getCurrentStepPosition() == 0) {
                    // The positive listener shows an interstitial first and finishes the activity
                    // only from that ad's completion callback.
                    ConfirmDialog.create(LogoWizardActivity.this).setMessage(R.string.exit_template_alert).setPositiveListener(view -> confirmExit(view)).show();
                } else if (binding.stepperLayout.getCurrentStepPosition() == 2) {
                    // A true result means the adapter used the press to collapse the preview; only
                    // a false result lets the stepper go back one step.
                    if (!stepAdapter.collapseTemplatePreview()) {
                        binding.stepperLayout.onBackClicked();
                    }
                } else {
                    binding.stepperLayout.onBackClicked();
                }
            }

            private void confirmExit(View view) {
                InterstitialAdManager.getInstance().showInterstitial(LogoWizardActivity.this, this::exitActivity);
            }

            private void exitActivity() {
                finish();
            }
        });

        // Must be built before checkAndDownloadAssets, which shows it and whose callbacks dismiss
        // it.
        loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_download_assets)
                .setPositiveButton(android.R.string.cancel, this::onCancelDownloadClicked)
                .setCancelable(false)
                .create();

        checkAndDownloadAssets();


    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.auto_design);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar up arrow through the back dispatcher so it follows the same step-aware
        // rules. True is returned for every item, so no item reaches the superclass.
        if(item.getItemId()== android.R.id.home){
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }

    @Override
    public void onStepSelected(int newStepPosition) {
        // Bottom navigation is shown on steps 0 and 1 and hidden on step 2; any other position
        // leaves it unchanged.
        if (newStepPosition == 0) {
            binding.stepperLayout.setShowBottomNavigation(true);
        } else if (newStepPosition == 1) {
            binding.stepperLayout.setShowBottomNavigation(true);
        } else if (newStepPosition == 2) {
            binding.stepperLayout.setShowBottomNavigation(false);
            onLastStepReached();
        }
    }

    private void onLastStepReached() {
    }

    @Override
    public void onReturn() {

    }

    /**
     * Both setters keep the enabled and verification-failed flags opposite, so a disabled Next
     * button also shows the failed state.
     */
    @Override
    public void setFontStepNextEnabled(boolean isEnabled) {
        binding.stepperLayout.setNextButtonEnabled(isEnabled);
        binding.stepperLayout.setNextButtonVerificationFailed(!isEnabled);
    }

    @Override
    public void setNextEnabled(boolean isEnabled) {
        binding.stepperLayout.setNextButtonEnabled(isEnabled);
        binding.stepperLayout.setNextButtonVerificationFailed(!isEnabled);
    }


}
