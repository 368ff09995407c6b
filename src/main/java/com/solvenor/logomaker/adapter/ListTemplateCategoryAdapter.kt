/*
 * Builds one row per category, each with a capitalised title, an underlined "see all" link and a
 * nested horizontal ListTemplateAdapter of that category's templates. The row's templates come
 * from getListTemplates, and its lock state comes from isLock, which also turns on the buy badge
 * in the nested list. A template tap is forwarded to templateClickListener together with its
 * category. Both "see all" and the nested "more" cell call categoryClickListener with the lock
 * state and the title view. The listeners are mutable and are read only when a tap happens, so
 * they can be assigned after the adapter is created.
 */
package com.solvenor.logomaker.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemListTemplateCategoryBinding
import com.solvenor.logomaker.R
import com.solvenor.logomaker.model.template.CloudTemplate
import com.solvenor.logomaker.model.template.Template
import com.solvenor.logomaker.model.template.TemplateCategory
import java.io.File

class ListTemplateCategoryAdapter(
    var data: List<TemplateCategory>,
    val getListTemplates: (TemplateCategory) -> List<Template>,
    val isLock: (TemplateCategory) -> Boolean,
    val checkTemplateDownloaded: (CloudTemplate) -> File?
) : RecyclerView.Adapter<ListTemplateCategoryAdapter.CategoryViewHolder>() {
    /**
     * Defaults to no-ops, so taps before assignment are ignored.
     */
    var templateClickListener: (TemplateCategory, Template) -> Unit =
        { _, _ -> }
    var categoryClickListener: (TemplateCategory, isLock: Boolean, titleView: View) -> Unit =
        { _, _, _ -> }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val binding = ItemListTemplateCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        with(holder.binding) {
            val catName = data[position].title
            // Upper-cases only the first character, e.g. "sport" becomes "Sport"; an empty title
            // makes first() throw.
            val name =
                Character.toUpperCase(catName.first()).toString() + catName.removeRange(
                    0, 1
                )
            tvCategory.text = name
            val spanned =
                SpannableString(root.context.getString(R.string.see_all))
            spanned.setSpan(UnderlineSpan(), 0, spanned.length, 0)
            tvSeeAll.text = spanned
            // A fresh layout manager and inner adapter are created on each bind, replacing
            // whatever a recycled row held.
            recyclerView.layoutManager =  LinearLayoutManager(
                holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false
            )
            val adapter = ListTemplateAdapter(getListTemplates.invoke(data[position]),
                { asset ->
                    checkTemplateDownloaded.invoke(asset)
                },
                { asset ->
                    templateClickListener.invoke(data[position], asset)
                }) {
                // Trailing lambda is the nested adapter's "more" handler, reported the same way as
                // "see all".
                categoryClickListener.invoke(
                    data[position],
                    isLock.invoke(data[position]),
                    tvCategory
                )
            }
            // Locked categories show the buy badge on every template cell in the row.
            adapter.buyVisible = isLock.invoke(data[position])
            recyclerView.adapter = adapter
            tvSeeAll.setOnClickListener {
                categoryClickListener.invoke(
                    data[position],
                    isLock.invoke(data[position]),
                    tvCategory
                )
            }
        }

    }

    /**
     * Only exposes the row binding; all setup happens in onBindViewHolder.
     */
    inner class CategoryViewHolder(val binding: ItemListTemplateCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
