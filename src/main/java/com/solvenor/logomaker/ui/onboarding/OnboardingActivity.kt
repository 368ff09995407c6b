/*
 * Shows a three-page onboarding pager and closes the activity when the user presses the button on
 * the last page. setupViews fills the ViewPager2 with a fixed list of image, title and description
 * resources and links the page indicator to it. It also registers a page-change callback that
 * restyles the single button. The callback and the click handler both read the current page index
 * and treat index 2 as the final page, so both must change together if pages are added or removed.
 */
package com.solvenor.logomaker.ui.onboarding

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solvenor.logomaker.R
import com.solvenor.logomaker.base.BaseActivity
import app.ui.binding.OnboardingBinding

class OnboardingActivity : BaseActivity() {
    /**
     * Lazy, so the binding is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding: OnboardingBinding by lazy { OnboardingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        binding.viewPager.adapter = OnboardingAdapter(
            listOf(
                OnboardingItem(
                    R.drawable.img_onboarding_1, R.string.app_name,
                    R.string.onboarding_description_1
                ),
                OnboardingItem(
                    R.drawable.img_onboarding_2, R.string.onboarding_title_2,
                    R.string.onboarding_description_2
                ),
                OnboardingItem(
                    R.drawable.img_onboarding_3, R.string.onboarding_title_3,
                    R.string.onboarding_description_3
                )
            )
        )
        binding.indicator.setViewPager2(binding.viewPager)
        // Setup callback to update UI components when page changed
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 2 is the last of the three items. Every other index gets the Next style,
                // so swiping back from the last page restores it.
                if (position == 2) {
                    binding.btnStart.text = getString(R.string.get_started)
                    binding.btnStart.setBackgroundResource(R.drawable.bg_btn_start)
                    binding.btnStart.setTextColor(Color.WHITE)
                } else {
                    binding.btnStart.text = getString(R.string.next)
                    binding.btnStart.setBackgroundResource(R.drawable.bg_btn_next)
                    binding.btnStart.setTextColor(ContextCompat.getColor(this@OnboardingActivity, R.color.start_primary))
                }
            }
        })
        // Handle user clicked the button
        binding.btnStart.setOnClickListener {
            // Example: on page 0 a click moves to page 1, while on page 2 it finishes the activity
            // instead of moving past the end.
            if (binding.viewPager.currentItem == 2) {
                finish()
            } else {
                // next page
                binding.viewPager.currentItem += 1
            }
        }
    }
}
