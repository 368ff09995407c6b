package com.solvenor.logomaker

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import app.ui.binding.MainMenuBinding
import com.lanbenix.adsmodule.ExitSheetFragment
import com.lanbenix.adsmodule.MyExitNativeView
import com.solvenor.logomaker.base.BaseActivity
import com.solvenor.logomaker.design.LogoDesignActivity
import com.solvenor.logomaker.mydesign.MyDesignActivity
import com.solvenor.logomaker.mydesign.MyDesignImageActivity
import com.solvenor.logomaker.template.LogoWizardActivity
import com.solvenor.logomaker.template.TemplateCategoryActivity
import com.solvenor.logomaker.utils.ProPurchaseHelper

/**
 * The main menu: a card per part of the app, the same entries in the drawer, and the gift box.
 */
class MainMenuActivity : BaseActivity() {
    private val binding: MainMenuBinding by lazy { MainMenuBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Ties the drawer to the toolbar's menu icon.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.open_menu, R.string.close_menu
        )
        // Registered as a listener so the icon follows the drawer as it slides.
        binding.drawerLayout.addDrawerListener(toggle)
        // Sets the icon to the drawer's current open or closed state.
        toggle.syncState()
        binding.btnCreateLogo.setOnClickListener { startActivity(Intent(this, LogoDesignActivity::class.java)) }
        binding.btnMyDesignFile.setOnClickListener { startActivity(Intent(this, MyDesignActivity::class.java)) }
        binding.btnLogoWizard.setOnClickListener { startActivity(Intent(this, LogoWizardActivity::class.java)) }
        binding.btnTemplate.setOnClickListener { startActivity(Intent(this, TemplateCategoryActivity::class.java)) }
        binding.btnMyDesignImageFile.setOnClickListener { startActivity(Intent(this, MyDesignImageActivity::class.java)) }

        // The drawer's entries do what the cards do.
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawers()
            // The value of the when is the listener's result. performClick returns true once a
            // click listener has run, which marks the item selected. Unknown ids return false.
            when (item.itemId) {
                R.id.navCreateLogo -> binding.btnCreateLogo.performClick()
                R.id.navLogoWizard -> binding.btnLogoWizard.performClick()
                R.id.navTemplate -> binding.btnTemplate.performClick()
                R.id.navMyDesign -> binding.btnMyDesignFile.performClick()
                R.id.navMyLogo -> binding.btnMyDesignImageFile.performClick()
                else -> false
            }
        }

        // Leaving the app goes through the exit sheet, which shows the exit native ad loaded here.
        MyExitNativeView.loadNativeExitAd(this)
        // Enabled from the start, so back always opens the exit sheet. The activity ends only
        // through the sheet's exit listener. The callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ExitSheetFragment().apply { setExitListener { finish() } }.show(supportFragmentManager, "exit")
            }
        })
        binding.clGiftBox.setOnClickListener {
            // The gift box opens the purchase screen.
            startActivity(ProPurchaseHelper.getInstance().createPurchaseIntent(this))
        }
    }
}
