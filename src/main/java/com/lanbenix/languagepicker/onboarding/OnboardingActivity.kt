package com.lanbenix.languagepicker.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.OnboardingBinding
import com.lanbenix.languagepicker.R
import com.lanbenix.languagepicker.model.OnboardingItem
import com.lanbenix.languagepicker.onboarding.adapter.OnboardingAdapter

/**
 * Pages through the items of the "onboarding_items" extra; the button goes to the next page and,
 * on the last one, ends the screen with RESULT_OK.
 */
class OnboardingActivity : AppCompatActivity() {
    /**
     * Lazy, so the binding is inflated on first use in onCreate rather than at construction.
     */
    private val binding: OnboardingBinding by lazy { OnboardingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra gives an empty list instead of null.
        val items = IntentCompat.getParcelableArrayListExtra(
            intent, "onboarding_items", OnboardingItem::class.java
        ) ?: arrayListOf()
        binding.viewPager.adapter = OnboardingAdapter(items)
        binding.indicator.setViewPager2(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.btnStart.setText(if (position == items.lastIndex) R.string.get_started else R.string.next)
            }
        })
        binding.btnStart.setOnClickListener {
            // Uses >= so an empty list still ends the screen: lastIndex is -1 and currentItem is
            // 0.
            if (binding.viewPager.currentItem >= items.lastIndex) {
                setResult(RESULT_OK)
                finish()
            } else {
                // Moves exactly one page forward.
                binding.viewPager.currentItem += 1
            }
        }
    }
}
