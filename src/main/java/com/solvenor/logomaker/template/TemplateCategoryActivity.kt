package com.solvenor.logomaker.template

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.ValueEventListener
import com.lanbenix.adsmodule.AdUnitIds
import com.solvenor.logomaker.R
import com.solvenor.logomaker.adapter.ListTemplateCategoryAdapter
import com.solvenor.logomaker.base.BaseActivity
import com.solvenor.logomaker.model.template.CloudTemplate
import com.solvenor.logomaker.model.template.CloudTemplateCategory
import com.solvenor.logomaker.model.template.GSONCategory
import com.solvenor.logomaker.model.template.Template
import com.solvenor.logomaker.model.template.TemplateCategory
import com.solvenor.logomaker.utils.AssetFileManager
import com.solvenor.logomaker.utils.CloudTemplateManager
import com.solvenor.logomaker.utils.TemplateFileUtils

/**
 * The template categories: the bundled ones first, then the cloud tree's, each a row with a strip
 * of its templates. "See all" and the strip's "more" open the category's grid; a template opens
 * there too, so its purchase check applies.
 */
class TemplateCategoryActivity : BaseActivity() {
    private val categories = ArrayList<TemplateCategory>()
    private val templates = HashMap<TemplateCategory, List<Template>>()
    private lateinit var manager: CloudTemplateManager
    private var treeListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_category)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The bundled templates ship as APK assets; the local loader reads them from the files folder.
        // Their list is copied only after every template was, so a failed copy is tried again.
        val files = AssetFileManager.getInstance(this)
        if (!files.existsInFilesDir("template_info.json") && files.copyAssetsDirectory("template")) {
            files.copyAssetsDirectory("template_info.json")
        }
        manager = CloudTemplateManager.getInstance(this)
        categories.addAll(manager.loadLocalCategories())

        // Cloud templates carry the buy badge until ads are turned off by a purchase.
        val isLock = { category: TemplateCategory -> category is CloudTemplateCategory && !AdUnitIds.adsDisabled }
        val adapter = ListTemplateCategoryAdapter(categories,
            { templates.getOrPut(it) { manager.loadTemplates(it) } }, isLock,
            { TemplateFileUtils.getCachedFile(this, it) })
        adapter.categoryClickListener = { category, lock, titleView ->
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, titleView, "category_title")
            startActivity(listIntent(category, lock), options.toBundle())
        }
        adapter.templateClickListener = { category, template ->
            startActivity(listIntent(category, isLock(category))
                .putExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE, template))
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        treeListener = manager.loadCloudCategories(object : CloudTemplateManager.TemplateLoadCallback {
            override fun onCategoriesLoaded(loaded: List<GSONCategory>) {
                for (gsonCategory in loaded.sortedBy { it.position }) {
                    val category = CloudTemplateCategory(gsonCategory.title)
                    templates[category] = gsonCategory.templates.map { CloudTemplate(category, it) }
                    categories.add(category)
                }
                adapter.notifyDataSetChanged()
            }

            override fun onLoadFailed(errorMessage: String) {
                Toast.makeText(this@TemplateCategoryActivity, R.string.cannot_connect_to_server, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun listIntent(category: TemplateCategory, isLock: Boolean) =
        Intent(this, ListCategoryTemplateActivity::class.java)
            .putExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE_CATEGORY, category)
            .putExtra(ListCategoryTemplateActivity.EXTRA_LOCK, isLock)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        treeListener?.let { manager.removeListener(it) }
        super.onDestroy()
    }
}
