/*
 * Turns a list of OnboardingItem resource ids into ViewPager2 pages, one page for each list entry.
 */
package com.solvenor.logomaker.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.binding.ItemOnboardingFeatureBinding

class OnboardingAdapter(val data: List<OnboardingItem>) :
    RecyclerView.Adapter<OnboardingAdapter.PageViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // Inflated with attachToParent false because the RecyclerView attaches the item view
        // itself.
        val binding: ItemOnboardingFeatureBinding = ItemOnboardingFeatureBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val binding = holder.binding
        // Glide loads the drawable resource into the page image. Title and description are set
        // from string resource ids, so each item holds ids rather than text.
        Glide.with(binding.root).load(data[position].image).into(binding.image)
        binding.title.setText(data[position].title)
        binding.description.setText(data[position].description)
    }

    inner class PageViewHolder(val binding: ItemOnboardingFeatureBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
