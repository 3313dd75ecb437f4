/*
 * Shows a list of languages for the user to pick from, styled by settings read from
 * LanguageFirstOpen, and returns the chosen language code to the caller as an activity result.
 * onCreate applies the theme, colours, toolbar layout, optional native ad and button visibility,
 * then setupList builds the shown list. The first item is preselected: the system language when
 * opened from splash, otherwise the stored selected code. The adapter reports taps through
 * onLanguageSelected, which updates languageCode. The done button, the back press and both dialog
 * buttons all end in onDone, which puts languageCode in the result and finishes.
 */
package com.talroza.elrino.languageopen

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.StatusAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.talroza.elrino.languageopen.databinding.ActivityLanguageFirstOpenBinding

import java.util.Locale

class LanguageFirstOpenActivity : AppCompatActivity(), LanguageListener {
    private lateinit var binding: ActivityLanguageFirstOpenBinding
    private var languageAdapter: LanguageFirstOpenAdapter? = null
    private var languages: MutableList<Language> = mutableListOf()
    /**
     * Items actually shown: the first countLimit entries of languages, reordered so the selected
     * one is at index 0.
     */
    private var languagesLimitItem: MutableList<Language> = mutableListOf()
    /**
     * Returned code when nothing matches or is tapped, for example when isCodeSelected is not
     * among the shown items.
     */
    private var languageCode: String = "en"
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so the inflated views pick up the theme; values
        // other than 0 and 1 keep the default theme.
        if (LanguageFirstOpen.screenMode == 0) {
            setTheme(R.style.LightTheme)
        } else if (LanguageFirstOpen.screenMode == 1) setTheme(R.style.DarkTheme)
        super.onCreate(savedInstanceState)
        binding =
            ActivityLanguageFirstOpenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.ctlParent.setBackgroundColor(
            ContextCompat.getColor(
                this, LanguageFirstOpen.backgroundColor
            )
        )
        // Tying the title to both start and end, and to both top and bottom, of the toolbar
        // centres it in both directions.
        if (LanguageFirstOpen.isCenterTitle) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.ctlToolbar)
            constraintSet.connect(
                R.id.txtTitleLanguage, ConstraintSet.START, R.id.ctlToolbar, ConstraintSet.START
            )
            constraintSet.connect(
                R.id.txtTitleLanguage, ConstraintSet.END, R.id.ctlToolbar, ConstraintSet.END
            )
            constraintSet.connect(
                R.id.txtTitleLanguage, ConstraintSet.TOP, R.id.ctlToolbar, ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.txtTitleLanguage, ConstraintSet.BOTTOM, R.id.ctlToolbar, ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.ctlToolbar)
        }
        // A null colour leaves the status bar as is; the flag is needed for the window to paint
        // the bar background with the given colour.
        LanguageFirstOpen.statusBarColor?.let {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, it)
        }
        binding.ctlToolbar.background =
            ContextCompat.getDrawable(this, LanguageFirstOpen.bgToolbar)
        binding.txtTitleLanguage.text = LanguageFirstOpen.titleLanguage
        binding.txtTitleLanguage.setTextColor(
            ResourcesCompat.getColor(
                resources, LanguageFirstOpen.colorTitle, null
            )
        )

        if (LanguageFirstOpen.isShowNative) {
            showAdsNativeHome()
        } else binding.layoutAdNative.visibility = View.GONE

        if (LanguageFirstOpen.isShowButtonDone) binding.imgDone.visibility = View.VISIBLE
        else binding.imgDone.visibility = View.GONE
        if (LanguageFirstOpen.isShowButtonBack) binding.imgBack.visibility = View.VISIBLE
        else binding.imgBack.visibility = View.GONE

        // Must run after the binding is set, since it attaches the adapter to
        // binding.recyclerView.
        setupList(LanguageFirstOpen.isFromSplash)
        binding.imgDone.setColorFilter(ResourcesCompat.getColor(resources, LanguageFirstOpen.colorDone, null))
        binding.imgBack.setImageResource(LanguageFirstOpen.iconButtonBack)
        binding.imgDone.setOnClickListener {
            onDone(true)
        }
        binding.imgBack.setOnClickListener {
            dialogConfirmChangeLanguage(LanguageFirstOpen.layoutDialogConfirmChangeLanguage)
        }

        binding.txtTitleLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, LanguageFirstOpen.sizeTitleLanguage)
    }


    override fun onResume() {
        super.onResume()
        // Hiding is applied on every resume, not only on create.
        hideSystemNavigationBar(window)
    }

    /**
     * Ends the screen with RESULT_OK in every case; isUserSelect is true from the done and confirm
     * buttons and false from back press and cancel.
     */
    private fun onDone(isUserSelect: Boolean) {
        val intent = Intent()
        intent.putExtra("language", languageCode)
        intent.putExtra("isUserSelect", isUserSelect)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        onDone(false)
    }

    /**
     * When the stored list is empty it is filled with five defaults and stored back. countLimit is
     * clamped to the list size. Example from splash with locale "pt", the defaults and countLimit
     * 3: pt moves to the front, so pt, en, es are shown, pt is marked chosen and languageCode
     * becomes "pt".
     */
    private fun setupList(isFromSplash: Boolean) {
        languages = LanguageFirstOpen.languagesLimitItem
        val size = languages.size
        if (size == 0) {
            languages.add(Language("en", getString(R.string.language_english), R.drawable.ic_language_en, false))
            languages.add(Language("es", getString(R.string.language_spanish), R.drawable.ic_language_es, false))
            languages.add(Language("pt", getString(R.string.language_portuguese), R.drawable.ic_language_pt, false))
            languages.add(Language("hi", getString(R.string.language_hindi), R.drawable.ic_language_hi, false))
            languages.add(Language("id", getString(R.string.language_indo), R.drawable.ic_language_indo, false))
            LanguageFirstOpen.languagesLimitItem = languages
        }

        if ((LanguageFirstOpen.countLimit) > languages.size)
            LanguageFirstOpen.countLimit = languages.size
        if (isFromSplash) {
            val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales.get(0)
            } else {
                Resources.getSystem().configuration.locale
            }
            // The adapter is attached to languagesLimitItem before the loop below adds its items.
            setupAdapter()

            // Move the system language to the top of the list
            var itemFind: Language? = null
            // If several entries share the code, the last match wins.
            languages.forEach {
                if (it.code == locale.language) {
                    itemFind = it
                }
            }

            if (itemFind != null) {
                languages.remove(itemFind)
                languages.add(0, itemFind!!)
            }
            // Index 0 is always marked chosen, so with no locale match the first stored item (en
            // with the defaults) becomes the selection.
            for (index in 0 until LanguageFirstOpen.countLimit) {
                if (index == 0) {
                    languages[index].isChoose = true
                    languageCode = languages[index].code
                }
                languagesLimitItem.add(languages[index])
            }
        } else {
            setupAdapter()
            // Only the first countLimit entries are searched; a match is inserted at the front of
            // the shown list, others keep their order after it.
            for (index in 0 until LanguageFirstOpen.countLimit) {
                if (languages[index].code == LanguageFirstOpen.isCodeSelected) {
                    languages[index].isChoose = true
                    languageCode = languages[index].code
                    languagesLimitItem.add(0, languages[index])
                } else {
                    languagesLimitItem.add(languages[index])
                }
            }
        }


    }

    private fun setupAdapter() {
        languageAdapter = LanguageFirstOpenAdapter(this, languagesLimitItem, this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = languageAdapter
    }

    /**
     * The placeholder shimmer gets a height converted from dp. The ad holder is observed with this
     * activity as lifecycle owner: a failed load hides the ad area, a loaded ad fills it, and any
     * other state leaves the shimmer showing.
     */
    private fun showAdsNativeHome() {
        val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        shimmerFrameLayout.layoutParams.height = doToPixel(LanguageFirstOpen.sizeLayoutLoadingAdNative)
        LanguageFirstOpen.nativeAdsLanguage.observe(this) {
            it?.apply {
                if (isLoadFail) {
                    binding.layoutAdNative.visibility = View.GONE
                } else if (status == StatusAd.AD_LOADED) {
                    AperoAd.getInstance().populateNativeAdView(
                        this@LanguageFirstOpenActivity, it, binding.layoutAdNative, shimmerFrameLayout
                    )
                }
            }
        }
    }

    /**
     * Only the code is kept; isUserSelect from the adapter is ignored here, and onDone supplies
     * its own flag.
     */
    override fun onLanguageSelected(language: String, isUserSelect: Boolean) {
        if (LanguageFirstOpen.isShowButtonDone)
            binding.imgDone.visibility = View.VISIBLE
        languageCode = language
    }

    /**
     * Multiplies dp by the screen density and truncates; for example 100 dp at density 2.75 gives
     * 275 px.
     */
    private fun doToPixel(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()
    }


    private fun hideSystemNavigationBar(window: Window) {
        if (LanguageFirstOpen.isHideNavigationBar) {
            val v: View = window.decorView
            // On API 30 and above the insets controller hides only the navigation bar, and a swipe
            // shows it briefly. Older versions use the immersive sticky flags instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = ViewCompat.getWindowInsetsController(v)
                if (controller != null) {
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                    if (v.rootWindowInsets != null) {
                        v.rootWindowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    }
                    // Keeps the content laid out inside the system bar area while the bar is
                    // hidden.
                    window.setDecorFitsSystemWindows(true)
                }
            } else v.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    /**
     * The layout passed in must contain txtConfirm and txtCancel TextViews. Both buttons finish
     * the activity through onDone, with isUserSelect true for confirm and false for cancel.
     */
    private fun dialogConfirmChangeLanguage(layout: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(layout)
        val btnConfirm = dialog.findViewById<TextView>(R.id.txtConfirm)
        val btnCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        btnConfirm.setOnClickListener {
            onDone(true)
        }
        btnCancel.setOnClickListener {
            onDone(false)
        }
        val displayMetrics = resources.displayMetrics
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide screen. The
        // transparent window background lets the layout's own background show.
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog.show()
    }

}
