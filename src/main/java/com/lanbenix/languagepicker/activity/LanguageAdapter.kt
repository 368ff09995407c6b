/*
 * Lists LanguageOption entries in a RecyclerView with a single selection tracked by selectedIndex.
 * setLanguages fills the list. Each bind shows the name, marks the selected row and loads a flag
 * image from the app assets with Glide. A row click moves selectedIndex, rebinds the old and new
 * rows and reports the new index through onItemSelected; getSelectedLanguage reads the current
 * choice.
 */
package com.lanbenix.languagepicker.activity

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanbenix.languagepicker.R
import com.lanbenix.languagepicker.model.LanguageOption
import com.bumptech.glide.Glide

internal class LanguageAdapter(
    private var selectedIndex: Int = 0,
    private val onItemSelected: (Int) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Returns false for a null context or for an Activity that is finishing or destroyed, so bind
     * skips Glide loads for a dead screen; any other context counts as alive.
     */
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) return false
        }
        return true
    }

    private val languages = mutableListOf<LanguageOption>()

    /**
     * Copies the elements into the adapter's own list. selectedIndex is kept, so after a shorter
     * list it can point past the end, and then getSelectedLanguage returns null.
     */
    fun setLanguages(data: List<LanguageOption>) {
        languages.clear()
        languages.addAll(data)
        notifyDataSetChanged()
    }

    fun getSelectedLanguage(): LanguageOption? {
        return if (selectedIndex in languages.indices) languages[selectedIndex] else null
    }

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val itemView = inflater.inflate(R.layout.item_language, viewGroup, false)
        return LanguageViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: LanguageViewHolder, position: Int) {
        viewHolder.bind(languages[position], position == selectedIndex)
    }

    inner class LanguageViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(language: LanguageOption, selected: Boolean) {
            // The views are looked up on every bind and each null result is skipped, so a layout
            // that lacks one of these ids still binds.
            val tvLanguage = view.findViewById<TextView>(R.id.tvLanguage)
            tvLanguage?.text = language.languageName

            val layoutItem = view.findViewById<RelativeLayout>(R.id.layoutItem)
            layoutItem?.isSelected = selected
            val ivSelected = view.findViewById<AppCompatImageView>(R.id.ivSelected)
            ivSelected?.isSelected = selected

            val imgIcon = view.findViewById<AppCompatImageView>(R.id.imgIcon)
            imgIcon?.let { image ->
                if (this@LanguageAdapter.isContextAlive(itemView.context)) {
                    // The flag file is named by language tag. For "pt-BR" it tries
                    // flags/pt-BR.webp first and falls back to flags/pt.webp if that load fails.
                    Glide
                        .with(itemView.context)
                        // Try to load the full language code first
                        .load("file:///android_asset/flags/${language.languageTag}.webp")
                        // If it fails (file does not exist), load the part before "-"
                        .error(Glide.with(itemView.context)
                            .load("file:///android_asset/flags/${language.languageTag.substringBefore("-")}.webp"))
                        .into(image)
                }
            }

            // The listener is attached again on each bind and reads layoutPosition at click time,
            // not the position captured at bind.
            itemView.setOnClickListener {
                // layoutPosition can be NO_POSITION (-1) if the click lands during a layout
                // change; such a click is ignored.
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The old row is notified before selectedIndex changes and the new row after, so
                // both rows rebind with the right selected flag; tapping the row that is already
                // selected notifies it twice.
                notifyItemChanged(selectedIndex)
                selectedIndex = layoutPosition
                notifyItemChanged(selectedIndex)

                onItemSelected(selectedIndex)
            }
        }
    }
}
