/*
 * Shows a list of ComparisonItem rows in a RecyclerView, each row inflated from HeaderCardBinding.
 * setItems swaps in the whole list and rebinds every row. onBindViewHolder passes each row to
 * PlanViewHolder.bind, which lays out position 0 as a label header and every other row as a titled
 * feature with a checked or unchecked icon.
 */
package com.lanbenix.billing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.HeaderCardBinding
import com.lanbenix.billing.AppResources
import com.lanbenix.billing.ext.setStartIconRes

class PlanAdapter : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

    /**
     * setItems replaces this as a whole; the adapter keeps the caller's list reference and reads
     * its size and elements directly.
     */
    private var items: List<ComparisonItem> = listOf()

    inner class PlanViewHolder(private val binding: HeaderCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ComparisonItem, layoutPosition: Int) {
            // Position 0 is a fixed header row that only shows the free and premium labels, so its
            // ComparisonItem is never read.
            // A recycled holder may have shown another row, so each branch sets every view it
            // changes.
            if (layoutPosition == 0) {
                binding.titleText.text = null
                binding.titleText.setStartIconRes(0)
                binding.subtitleText.visibility = View.VISIBLE
                binding.leftIcon.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
                binding.rightIcon.visibility = View.GONE
            } else binding.titleText.apply {
                this.text = context.getString(item.titleRes)
                setStartIconRes(item.iconRes)
                isSelected = true
                binding.subtitleText.visibility = View.GONE
                binding.leftIcon.visibility = View.VISIBLE
                binding.statusText.visibility = View.GONE
                binding.rightIcon.visibility = View.VISIBLE
                // The left icon follows item.isChecked, so a row with isChecked false shows the
                // unchecked drawable rather than hiding the icon.
                binding.leftIcon.setImageResource(
                    if (item.isChecked) AppResources.Drawables.iconChecked else AppResources.Drawables.iconUnchecked
                )
            }
        }
    }

    fun setItems(data: List<ComparisonItem>) {
        items = data
        // Every row is rebound because the adapter cannot tell which entries changed between the
        // old list and the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = HeaderCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // The header test in bind uses the holder's layout position, not the position argument.
        holder.bind(items[position], holder.layoutPosition)
    }
}
