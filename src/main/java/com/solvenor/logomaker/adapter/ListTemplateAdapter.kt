/*
 * Shows at most ten template previews for a single list, plus an optional "more" cell, and reports
 * taps through the constructor callbacks. If the list has more than nine templates, the first nine
 * are drawn and a tenth "more" cell is added. Asset templates load a preview file from their asset
 * folder. A cloud template first asks checkTemplateDownloaded for a local folder and falls back to
 * Firebase Storage when there is none. Changing buyVisible rebinds every cell so the buy badge
 * follows the new value.
 */
package com.solvenor.logomaker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTemplateSmallBinding
import app.ui.binding.ItemTemplateSmallMoreBinding
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage
import com.solvenor.logomaker.R
import com.solvenor.logomaker.model.template.AssetTemplate
import com.solvenor.logomaker.model.template.CloudTemplate
import com.solvenor.logomaker.model.template.Template
import com.solvenor.logomaker.utils.GlideStorageLoader
import java.io.File

class ListTemplateAdapter(
    val data: List<Template>,
    val checkTemplateDownloaded: (CloudTemplate) -> File?,
    val onTemplateClick: (Template) -> Unit,
    val onMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Drives the imgBuy badge on every template cell; it is read each time a cell is bound.
     */
    var buyVisible: Boolean = false
        set(value) {
            field = value
            // Rebinds all current positions so cells already on screen pick up the new badge
            // visibility without a full data reset.
            notifyItemRangeChanged(0, itemCount)
        }


    // The tenth slot is reserved for the "more" item
    override fun getItemViewType(position: Int): Int {
        // Position 9 exists only when getItemCount returns 10, so shorter lists never show the
        // "more" cell.
        if (position == 9) {
            return TYPE_MORE
        }
        return TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TYPE_MORE) {
            val binding = ItemTemplateSmallMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return MoreViewHolder(binding)
        } else {
            val binding = ItemTemplateSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return TemplateViewHolder(binding)
        }
    }


    override fun getItemCount(): Int {
        // Caps the count at ten. With 15 templates this gives 10 cells (9 templates + more); with
        // 9 it gives 9 cells and no "more" cell. With exactly 10, the tenth template's slot is
        // used by the "more" cell.
        return if (data.size > 9) 10 else data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TemplateViewHolder) {
            // Set on every bind because holders are recycled and would otherwise keep the previous
            // value.
            holder.binding.imgBuy.visibility = if (buyVisible) View.VISIBLE else View.GONE
            // Template holders only occur at positions 0–8, so the position indexes data directly.
            val template = data[position]
            if (template is AssetTemplate) {
                // Asset templates expect their preview at <assetPath>/preview.webp.
                val previewFile = "preview.webp"
                Glide.with(holder.itemView.context)
                    .load(File(template.assetPath + "/" + previewFile))
                    .into(holder.binding.imageView)
            } else {
                // Every non-asset template goes down the cloud path; the cast throws for any other
                // Template subtype.
                template as CloudTemplate
                // Resets a recycled cell to the cloud icon first, so an old preview is not left
                // showing while loading or when no local preview file is found.
                holder.binding.imageView.setImageResource(R.drawable.ic_cloud_computing_padding)
                // A non-null result is the folder of an already downloaded template; null means it
                // is only available remotely.
                val folderDownloadedPath = checkTemplateDownloaded(template)
                if (folderDownloadedPath != null) {
                    // Prefers preview.webp, then preview.png; if neither exists, the cloud icon
                    // set above stays.
                    val downloadedPreviewPath = File(folderDownloadedPath, "preview.webp")
                    if (downloadedPreviewPath.exists()) {
                        Glide.with(holder.itemView.context)
                            .load(downloadedPreviewPath)
                            .placeholder(R.drawable.ic_cloud_computing_padding)
                            .error(R.drawable.ic_error_outline_white_48dp)
                            .into(holder.binding.imageView)
                    } else {
                        val downloadedPreviewPathPNG =
                            File(folderDownloadedPath, "preview.png")
                        if (downloadedPreviewPathPNG.exists()) {
                            Glide.with(holder.itemView.context)
                                .load(downloadedPreviewPathPNG)
                                .placeholder(R.drawable.ic_cloud_computing_padding)
                                .error(R.drawable.ic_error_outline_white_48dp)
                                .into(holder.binding.imageView)
                        }
                    }
                } else {
                    // Not downloaded: the preview is fetched from Firebase Storage through
                    // GlideStorageLoader, which accepts a StorageReference.
                    val storageRef =
                        FirebaseStorage.getInstance().getReference()
                    val assetCover = "logo-3d-template/templates/" + template.previewPath
                    GlideStorageLoader.withContext(holder.itemView.context)
                        .load(storageRef.child(assetCover))
                        .placeholder(R.drawable.ic_cloud_computing_padding)
                        .error(R.drawable.ic_error_outline_white_48dp)
                        .into(holder.binding.imageView)
                }
            }
            // Passes the bound template itself, not the position, to the caller.
            holder.binding.root.setOnClickListener { onTemplateClick(template) }
        } else if (holder is MoreViewHolder) {
            // The "more" cell carries no template; the caller decides what to open.
            holder.binding.root.setOnClickListener { onMoreClick() }
        }
    }

    inner class TemplateViewHolder(val binding: ItemTemplateSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MoreViewHolder(val binding: ItemTemplateSmallMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_ITEM = 0
        const val TYPE_MORE = 1
    }
}
