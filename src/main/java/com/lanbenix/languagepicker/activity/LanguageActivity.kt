/*
 * Sets up the language list from the view model's current languages and the device locale. It then
 * keeps the list, progress bar, loading text and Done button in step with the view model's
 * LiveData.
 */
package com.lanbenix.languagepicker.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbenix.languagepicker.R
import com.lanbenix.languagepicker.utils.LocaleUtils

/**
 * Lists the languages of LanguageViewModel; a tap selects one, and Done applies it through
 * LocaleUtils and ends the screen with RESULT_OK. Done shows once the view model stops loading.
 */
class LanguageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lp_activity_language)
        val viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]

        val current = LocaleUtils.getCurrentLocale()
        // Only the list available at creation decides the initial selection; later lists reach the
        // adapter through the observer without changing that index.
        val languages = viewModel.getLanguages().value.orEmpty()
        val adapter = LanguageAdapter(
            languages.indexOfFirst { it.locale.language == current.language }.coerceAtLeast(0)
        ) {}
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.lpRvLanguage).apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            this.adapter = adapter
        }
        viewModel.getLanguages().observe(this) { adapter.setLanguages(it) }

        val progress = ActivityCompat.requireViewById<ProgressBar>(this, R.id.lpProgressLoading)
        val message = ActivityCompat.requireViewById<TextView>(this, R.id.lpTvLoading)
        val done = ActivityCompat.requireViewById<View>(this, R.id.lpBtnDone)
        viewModel.getProgress().observe(this) { progress.progress = it }
        viewModel.getMessage().observe(this) { message.text = it }
        // Progress, message and Done are toggled together, so Done is hidden exactly while loading
        // is true.
        viewModel.getLoading().observe(this) { loading ->
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            message.visibility = if (loading) View.VISIBLE else View.GONE
            done.visibility = if (loading) View.GONE else View.VISIBLE
        }

        done.setOnClickListener {
            // When nothing is selected, Done does nothing.
            adapter.getSelectedLanguage()?.let { language ->
                LocaleUtils.installLanguage(this, language.locale) {
                    // The result is set and the screen closes only when installLanguage calls
                    // back, not right after the tap.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
