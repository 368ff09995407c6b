/*
 * Shows OnboardingItem entries in a RecyclerView: onCreateViewHolder inflates the feature layout
 * into a BindingViewHolder, and onBindViewHolder fills its title, description and image, loading
 * the image from imageUrl through Glide.
 */
package com.lanbenix.languagepicker.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbenix.languagepicker.model.OnboardingItem
import com.bumptech.glide.Glide
import app.ui.binding.ItemOnboardingFeatureBinding

internal class OnboardingAdapter(
    private var items: List<OnboardingItem>
) : RecyclerView.Adapter<OnboardingAdapter.BindingViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.title.text = items[position].title
        holder.binding.description.text = items[position].description
        // Glide loads the image asynchronously, and a new load into the same recycled ImageView
        // replaces that view's earlier request, so a reused row does not end up with the previous
        // item's image.
        Glide.with(holder.itemView.context)
            .load(items[position].imageUrl)
            .into(holder.binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemOnboardingFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    internal inner class BindingViewHolder(val binding: ItemOnboardingFeatureBinding) :
        RecyclerView.ViewHolder(binding.root)
}
