/*
 * Shows the templates of one category in a fragment and opens a chosen template in the design
 * screen. onCreate reads the category and lock flag from the intent and hosts
 * TemplateCategoryFragment, which calls back through fetchTemplates for its list and through
 * onTemplateClicked for a choice. Bundled templates in a "free" category open by asset path. Cloud
 * templates pass a purchase check, then use a cached copy or are downloaded from Firebase Storage,
 * unzipped on a worker thread and handed to LogoDesignActivity. pendingTemplate carries a choice
 * across the purchase screen, and pickedTemplate carries one until billing setup finishes.
 */
package com.solvenor.logomaker.template

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.binding.ListCategoryBinding
import com.lanbenix.adsmodule.AdUnitIds
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.solvenor.logomaker.R
import com.solvenor.logomaker.base.BaseRewardedActivity
import com.solvenor.logomaker.design.LogoDesignActivity
import com.solvenor.logomaker.fragment.TemplateCategoryFragment
import com.solvenor.logomaker.model.template.AssetTemplate
import com.solvenor.logomaker.model.template.AssetTemplateCategory
import com.solvenor.logomaker.model.template.CloudTemplate
import com.solvenor.logomaker.model.template.CloudTemplateCategory
import com.solvenor.logomaker.model.template.GSONCategory
import com.solvenor.logomaker.model.template.Template
import com.solvenor.logomaker.model.template.TemplateCategory
import com.solvenor.logomaker.utils.ZipExtractor
import com.solvenor.logomaker.utils.AssetFileManager
import com.solvenor.logomaker.utils.CloudTemplateManager
import com.solvenor.logomaker.utils.ProPurchaseHelper
import com.solvenor.logomaker.utils.TemplateFileUtils
import com.solvenor.logomaker.utils.TitleUtils
import com.solvenor.logomaker.widget.LoadingDialog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ListCategoryTemplateActivity : BaseRewardedActivity(),
    TemplateCategoryFragment.OnTemplateActionListener {
    /**
     * Inflated on first access; getContentView hands its root to the base activity.
     */
    private val binding by lazy { ListCategoryBinding.inflate(layoutInflater) }
    /**
     * Set just before the purchase screen is launched with request code 1001, and read back in
     * onActivityResult.
     */
    private var pendingTemplate: Template? = null
    /**
     * A cloud template passed in EXTRA_TEMPLATE, held until onBillingSetupFinished; it is cleared
     * there before use so it is replayed at most once.
     */
    private var pickedTemplate: Template? = null

    companion object {
        const val EXTRA_TEMPLATE_CATEGORY = "template_category"
        const val EXTRA_LOCK = "lock"
        const val EXTRA_TEMPLATE = "template"
    }

    override fun getContentView(): View {
        return binding.root
    }


    private fun loadCategoryFragment() {
        // The cast requires the extra to be present; the same extra is read again in onCreate and
        // onBillingSetupFinished.
        val category = intent.getSerializableExtra(EXTRA_TEMPLATE_CATEGORY) as TemplateCategory
        val lock = intent.getBooleanExtra(EXTRA_LOCK, false)
        binding.tvCategory.text = TitleUtils.getLocalizedTitle(category.title)

        val fragment = TemplateCategoryFragment.newInstance(category, lock)
        showFragment(fragment)
    }


    /**
     * The dialog cannot be dismissed by tapping outside. Only a completed rewarded video opens the
     * template; closing the ad does nothing, and a failed ad shows an error dialog.
     */
    private fun showWatchAdDialog(cloudTemplate: Template) {
        AlertDialog.Builder(this)
            .setTitle(R.string.one_time_use)
            .setMessage(R.string.use_template_one_time_by_watching_ads)
            .setCancelable(false)
            .setPositiveButton(R.string.watch_now) { _, _ ->
                showRewardedAd(object : BaseRewardedActivity.RewardedAdListener {
                    override fun onRewardedVideoCompleted() {
                        // The cast requires the template given to the dialog to be a
                        // CloudTemplate.
                        openTemplate(cloudTemplate as CloudTemplate)
                    }

                    override fun onRewardedVideoClosed() {
                    }

                    override fun onRewardedAdFailed() {
                        AlertDialog.Builder(this@ListCategoryTemplateActivity)
                            .setTitle(R.string.error)
                            .setMessage(R.string.error_ads_message)
                            .show()
                    }
                })
            }
            .setNegativeButton(R.string.no_thanks) { _, _ ->
                // Ignore dialog click
            }
            .create()
            .show()
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replace removes whatever fragment the container held before.
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }


    /**
     * A cached file is opened at once; otherwise a network connection is required before
     * downloading. KEY_TEMPLATE_FREE is false for every cloud template opened here.
     */
    private fun openTemplate(cloudTemplate: CloudTemplate) {
        val intent = Intent(this, LogoDesignActivity::class.java)
        val file = TemplateFileUtils.getCachedFile(this, cloudTemplate)
        if (file == null) {
            if (!isInternetAvailable()) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.cannot_connect_to_server)
                    .setPositiveButton(R.string.ok, null).create().show()
                return
            }
            downloadTemplate(cloudTemplate)
        } else {
            intent.putExtra("KEY_TEMPLATE_PATH", file.absolutePath)
            intent.putExtra("KEY_TEMPLATE_FREE", false)
            startActivity(intent)
        }
    }


    /**
     * Local and remote paths share one layout. For category "Sport", zipName "a.zip" and name "a",
     * the zip lands at files/template/Sport/a.zip, is fetched from
     * logo-3d-template/templates/Sport/a.zip and extracts to files/template/Sport/a/.
     */
    private fun downloadTemplate(cloudTemplate: CloudTemplate) {
        val loadingDialog = LoadingDialog(this).apply {
            setProgressText(R.string.downloading)
        }
        val dialog = loadingDialog.create()
        dialog.show()

        val assetFileManager = AssetFileManager.getInstance(this)
        val cloudTemplateCategory = cloudTemplate.category
        // The category directory must exist so getFile has a parent directory to write the zip
        // into.
        if (!assetFileManager.isDirectoryInFilesDir("template/" + cloudTemplateCategory.title)) {
            assetFileManager.getOrCreateDirectory(
                assetFileManager.filesDirectory,
                "template/" + cloudTemplateCategory.title
            )
        }
        // Counted down once, either on download failure or after unzipping on the UI thread; the
        // timeout thread below reads it to decide whether to show the timeout message.
        val latch = CountDownLatch(1)
        val zipFile = File(
            assetFileManager.filesDirectory,
            "template/${cloudTemplateCategory.title}/${cloudTemplate.zipName}"
        )
        val extractPath =
            assetFileManager.filesDirectory.getPath() + "/template/${cloudTemplateCategory.title}/${cloudTemplate.name}/"

        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        val templateRef =
            storageRef.child("logo-3d-template/templates/${cloudTemplateCategory.title}/${cloudTemplate.zipName}")
        templateRef.getFile(zipFile).addOnSuccessListener {
            // Task listeners run on the main thread, so dialogs can be shown here; the check skips
            // the UI work once the activity is finishing or destroyed.
            if (!isDestroyed && !isFinishing) {
                dialog.dismiss()
                val loadingDialog = LoadingDialog(this).apply {
                    setProgressText(R.string.unzipping)
                }
                val dialogUnzip = loadingDialog.create()
                dialogUnzip.show()
                // Unzipping runs on its own thread, so the unzip dialog shows meanwhile; an activity
                // gone by its end opens nothing. The zip is deleted only after extraction, and the
                // path passed on points at the extracted folder, not at the zip.
                Thread {
                    val zipExtractor = ZipExtractor(zipFile.path, extractPath)
                    zipExtractor.unzip()
                    assetFileManager.deleteRecursively(zipFile)
                    runOnUiThread {
                        if (isFinishing || isDestroyed) return@runOnUiThread
                        dialogUnzip.dismiss()

                        val intent = Intent(this, LogoDesignActivity::class.java).apply {
                            putExtra(
                                "KEY_TEMPLATE_PATH",
                                assetFileManager.filesDirectory.path + "/template/${cloudTemplateCategory.title}/${cloudTemplate.name}"
                            )
                            putExtra("KEY_TEMPLATE_FREE", false)
                        }
                        // Counting down before startActivity makes the count zero by the time the
                        // timeout thread checks it.
                        latch.countDown()
                        startActivity(intent)
                    }
                }.start()
            }
        }.addOnFailureListener {
            // On failure the download dialog is closed and a toast is shown; the countdown keeps
            // the timeout dialog from appearing as well.
            dialog.dismiss()
            Toast.makeText(this, R.string.open_template_failed, Toast.LENGTH_SHORT).show()
            latch.countDown()
        }
        // await gives up after 20000 ms. An interrupt is only logged and falls through to the same
        // count check. A nonzero count means neither the failure path nor the end of unzipping was
        // reached, so the download dialog is dismissed and a timeout dialog is shown, if the
        // activity is still alive.
        val timeoutThread = Thread {
            try {
                latch.await(20000, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            if (latch.count != 0L) {
                runOnUiThread {
                    if (!isFinishing && !isDestroyed) {
                        dialog.dismiss()
                        AlertDialog.Builder(this)
                            .setMessage(R.string.timeout)
                            .setPositiveButton(R.string.ok, null).create().show()
                    }
                }
            }
        }
        timeoutThread.start()
    }

    /**
     * Bundled templates open only when the category title is "free", compared without case, and
     * are marked free; bundled templates in other categories do nothing here. For cloud templates,
     * purchaseType 0 requires premium, otherwise the purchase screen is started; any other
     * purchaseType opens the template directly.
     */
    override fun onTemplateClicked(
        templateCategory: TemplateCategory?,
        template: Template?
    ) {
        val intent = Intent(this, LogoDesignActivity::class.java)
        if (template is AssetTemplate) {
            // For an AssetTemplate the category is cast to AssetTemplateCategory.
            if ((templateCategory as AssetTemplateCategory).title.equals("free", ignoreCase = true)) {
                intent.putExtra("KEY_TEMPLATE_PATH", template.assetPath)
                intent.putExtra("KEY_TEMPLATE_FREE", true)
                startActivity(intent)
            }
        } else {
            val purchaseType: Int = ProPurchaseHelper.getInstance().purchaseType
            if (purchaseType == 0) {
                if (isPremium()) {
                    if (template != null && template is CloudTemplate) {
                        openTemplate(template)
                    }
                } else {
                    // Remembered so that onActivityResult can open it if the purchase makes the
                    // user premium.
                    pendingTemplate = template
                    val purchaseIntent = ProPurchaseHelper.getInstance().createPurchaseIntent(this)
                    startActivityForResult(purchaseIntent, 1001)
                }
            } else {
                if (template != null && template is CloudTemplate) {
                    openTemplate(template)
                }
            }
        }
    }

    /**
     * Bundled categories get their list from CloudTemplateManager.loadTemplates. Cloud categories
     * are built from cloud_template_tree.json, a JSON list of GSONCategory. For example, an entry
     * titled "Sport" with templates ["a", "b"] gives the cloud category "Sport" two
     * CloudTemplates. The title match is case-sensitive. If the file is absent, an empty list is
     * passed.
     */
    override fun fetchTemplates(
        templateCategory: TemplateCategory?,
        callback: TemplateCategoryFragment.OnTemplatesLoadedCallback?
    ) {
        LoadingDialog(this).setProgressText(R.string.downloading)
        if (templateCategory is AssetTemplateCategory) {
            val cloudTemplateManager = CloudTemplateManager.getInstance(this)
            val templates = cloudTemplateManager.loadTemplates(templateCategory)
            callback?.onTemplatesLoaded(templates)
        } else {
            val cloudTemplateCategory = templateCategory as CloudTemplateCategory
            val templates = ArrayList<Template>()
            val fileManager = AssetFileManager.getInstance(this)
            if (fileManager.existsInFilesDir("cloud_template_tree.json")) {
                val gson = Gson()
                try {
                    val jsonReader = JsonReader(
                        FileReader(
                            File(
                                fileManager.filesDirectory,
                                "cloud_template_tree.json"
                            )
                        )
                    )
                    // use closes the reader, and with it the FileReader, once parsing returns or
                    // throws.
                    val gsonCategories: List<GSONCategory> = jsonReader.use {
                        gson.fromJson(it, object : TypeToken<List<GSONCategory?>?>() {}.type)
                    }
                    for (category in gsonCategories) {
                        if (category.title.equals(cloudTemplateCategory.title)) {
                            for (templateName in category.templates) {
                                val cloudTemplate = CloudTemplate(cloudTemplateCategory, templateName)
                                templates.add(cloudTemplate)
                            }
                            callback?.onTemplatesLoaded(templates)
                        }
                    }
                } catch (e: FileNotFoundException) {
                    // Only a missing file is caught; the list stays as built so far and is still
                    // passed on below.
                    e.printStackTrace()
                }
            }
            callback?.onTemplatesLoaded(templates)
        }
    }

    /**
     * Ads are turned off for premium users. A template picked on the earlier screen is replayed
     * here because the purchase check in onTemplateClicked depends on the billing state now known.
     */
    override fun onBillingSetupFinished() {
        AdUnitIds.adsDisabled = isPremium()
        pickedTemplate?.let {
            pickedTemplate = null
            onTemplateClicked(intent.getSerializableExtra(EXTRA_TEMPLATE_CATEGORY) as TemplateCategory, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used when the purchase screen is started in onTemplateClicked.
        if (requestCode == 1001) {
            // After returning from the purchase screen, open the pending template if purchased.
            val pending = pendingTemplate
            // The pending template is kept rather than cleared, so only premium status decides
            // whether it opens.
            if (pending != null && isPremium()) {
                if (pending is CloudTemplate) {
                    openTemplate(pending)
                }
            }
            // No action if template isn't CloudTemplate.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // Configure the toolbar's action bar
        if (supportActionBar != null) {
            // The toolbar shows a back arrow in place of a title; the category name is shown in
            // tvCategory instead.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        // Back finishes the activity through supportFinishAfterTransition, which reverses any
        // shared-element transition.
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                supportFinishAfterTransition()
            }
        })
        loadCategoryFragment()
        // A template picked in the categories screen's strip opens as if picked in this grid: a
        // bundled one at once, a cloud one when billing has told whether the user owns a purchase.
        val picked = intent.getSerializableExtra(EXTRA_TEMPLATE) as Template?
        if (savedInstanceState == null && picked != null) {
            if (picked is AssetTemplate) onTemplateClicked(intent.getSerializableExtra(EXTRA_TEMPLATE_CATEGORY) as TemplateCategory, picked)
            else pickedTemplate = picked
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed through the back dispatcher, so it ends in the same
        // callback as the system back action.
        if (item.itemId == android.R.id.home) {
            // Handle back button click
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
