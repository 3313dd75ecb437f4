/*
 * Shows one page of an onboarding tutorial and hosts a small native ad in one of two slots,
 * "under" or "above", chosen by a stored preference. The page number comes from the fragment
 * arguments and selects one of three layouts. Ad results come from outside through
 * onNativeAdLoaded, onNativeAdFailed and hideShimmer, and these calls can arrive before or after
 * the view exists. When there is no view yet, the result is kept in fields, and onViewCreated
 * applies it. isViewCreated decides whether the views can be touched directly, and onDestroyView
 * clears it.
 */
package com.elrino.logomaker.ui.activity.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.R
import com.elrino.logomaker.utils.ConvertUtils
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

private const val ARG_PARAM1 = "param1"

class FragmentTutorial1 : Fragment() {

    private var param1: Int = 0
    private lateinit var shimmerUnder: ShimmerFrameLayout
    private lateinit var shimmerAbove: ShimmerFrameLayout
    var nativeTutorial: NativeAd? = null
    var isViewCreated = false
    var nativeLoaded = false
    // Set when hideShimmer() is called before the view exists; applied in onViewCreated
    var hideShimmer = false
    /**
     * Set in onAttach and first read in onCreate, which relies on the fragment lifecycle calling
     * onAttach before onCreate.
     */
    private lateinit var myContext: Context
    private lateinit var flNativeUnder: FrameLayout
    private lateinit var flNativeAbove: FrameLayout
    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The new UI wants dark status bar icons, so the window is marked as having a light status
        // bar. requireActivity is usable here because the fragment is already attached.
        if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(myContext)) {
            var windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            windowInsetsController?.setAppearanceLightStatusBars(true)
        }
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 1 gives layout 1 and 2 gives layout 2. Any other value, including 0 when the fragment
        // was not built through newInstance, gives layout 3.
        return when (param1) {
            1 -> {
                inflater.inflate(R.layout.fragment_tutorial_1, container, false)
            }

            2 -> {
                inflater.inflate(R.layout.fragment_tutorial_2, container, false)
            }

            else -> {
                inflater.inflate(R.layout.fragment_tutorial_3, container, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Every one of the three layouts has to contain these ids, because the lateinit fields are
        // used by all of the ad callbacks below.
        shimmerUnder = view.findViewById(R.id.shimmerUnder)
        shimmerAbove = view.findViewById(R.id.shimmerAbove)
        flNativeUnder = view.findViewById(R.id.flNativeUnder)
        flNativeAbove = view.findViewById(R.id.flNativeAbove)

        if (SharePreferenceUtils.getShowNativeOnboard(myContext)) {
            val frBottom = view.findViewById<FrameLayout>(R.id.frBottom)
            // Fixed bottom height of 370dp, converted to pixels for the current screen density.
            frBottom.layoutParams.height = ConvertUtils.convertDpToPixel(370f, myContext)
        }
        // Only one slot is shown. addNativeAds and removeNativeAds repeat this same preference
        // check, so the ad goes into the slot whose shimmer was visible.
        if (SharePreferenceUtils.getShowNativeOnboardScreen(myContext)){
            flNativeUnder.isVisible = true
            shimmerUnder.isVisible = true
            flNativeAbove.isVisible = false
            shimmerAbove.isVisible = false
        }else{
            flNativeUnder.isVisible = false
            shimmerUnder.isVisible = false
            flNativeAbove.isVisible = true
            shimmerAbove.isVisible = true
        }
        if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(myContext)){
            val frBottom = view.findViewById<FrameLayout>(R.id.frBottom)
            frBottom.setBackgroundResource(R.drawable.bg_bottom_tutorial_new_ui)
            view.findViewById<TextView>(R.id.txtContent).setTextColor(
                ContextCompat.getColor(
                    myContext,
                    R.color.white
                )
            )
            // The page number picks the background drawable. Page 2 also shows the toolbar image.
            when (param1) {
                1 -> {
                    val ctlParent = view.findViewById<ConstraintLayout>(R.id.ctlParent)
                    ctlParent.setBackgroundResource(R.drawable.background_tutorial1_v1)
                    val imgTutorial = view.findViewById<ImageView>(R.id.imgTutorial)
                    imgTutorial.isVisible = true
                }

                2 -> {
                    val ctlParent = view.findViewById<ConstraintLayout>(R.id.ctlParent)
                    ctlParent.setBackgroundResource(R.drawable.background_tutorial2_v1)
                    val imgTutorial = view.findViewById<ImageView>(R.id.imgTutorial)
                    imgTutorial.isVisible = true
                    val imgTutorialToolbar =
                        view.findViewById<ImageView>(R.id.imgTutorialToolbar)
                    imgTutorialToolbar.isVisible = true
                }

                else -> {
                    val ctlParent = view.findViewById<ConstraintLayout>(R.id.ctlParent)
                    ctlParent.setBackgroundResource(R.drawable.background_tutorial3_v1)
                    val imgTutorial = view.findViewById<ImageView>(R.id.imgTutorial)
                    imgTutorial.isVisible = true
                }
            }
        }

        // For a purchased user, the active slot's shimmer and frame are hidden.
        if (AppPurchase.getInstance().isPurchased(myContext)) {
            removeNativeAds()
        }
        // Applies a result that arrived before the view existed. A non-null nativeTutorial means
        // the ad loaded earlier. A null one means onNativeAdFailed was called earlier.
        if (nativeLoaded) {
            if (nativeTutorial != null) {
                addNativeAds(nativeTutorial!!)
            } else {
                removeNativeAds()
            }
        }
        // This runs last, so a pending hide request wins over an ad added just above it. The flag
        // is then cleared so it takes effect only once.
        if (hideShimmer) {
            shimmerUnder.isVisible = false
            shimmerAbove.isVisible = false
            flNativeUnder.isVisible = false
            flNativeAbove.isVisible = false
            hideShimmer = false
        }
    }

    /**
     * nativeLoaded is set in both branches. That way onViewCreated can tell a delivered result
     * apart from one that is still pending.
     */
    fun onNativeAdLoaded(native: NativeAd) {
        nativeLoaded = true
        if (isViewCreated) {
            addNativeAds(native)

        } else {
            nativeTutorial = native
        }
    }

    /**
     * No ad object is stored on failure. A null nativeTutorial together with nativeLoaded is what
     * marks the failure case.
     */
    fun onNativeAdFailed() {
        nativeLoaded = true
        if (isViewCreated) {
            removeNativeAds()
        }
    }

    /**
     * Unlike removeNativeAds, this hides both slots and both shimmers, whatever the preference
     * says.
     */
    fun hideShimmer() {
        if (isViewCreated) {
            shimmerUnder.isVisible = false
            shimmerAbove.isVisible = false
            flNativeUnder.isVisible = false
            flNativeAbove.isVisible = false
        } else {
            hideShimmer = true
        }
    }

    private fun addNativeAds(native: NativeAd) {
        // The view is inflated with a null parent because it is attached by hand below.
        val adView = LayoutInflater.from(myContext)
            .inflate(R.layout.layout_small_native_ads, null) as NativeAdView
        Admob.getInstance()
            .populateUnifiedNativeAdView(
                native, adView
            )
        if (SharePreferenceUtils.getShowNativeOnboardScreen(myContext)) {
            shimmerUnder.isVisible = false
            flNativeUnder.isVisible = true
            // Old children are cleared first, so a second ad replaces the previous one instead of
            // stacking on top of it.
            flNativeUnder.removeAllViews()
            flNativeUnder.addView(adView)
        }else{
            shimmerAbove.isVisible = false
            flNativeAbove.isVisible = true
            flNativeAbove.removeAllViews()
            flNativeAbove.addView(adView)
        }

    }

    private fun removeNativeAds() {
        if (SharePreferenceUtils.getShowNativeOnboardScreen(myContext)){
            // The shimmer animation is stopped as well as hidden.
            shimmerUnder.stopShimmer()
            shimmerUnder.isVisible = false
            flNativeUnder.isVisible = false
        }else{
            shimmerAbove.stopShimmer()
            shimmerAbove.isVisible = false
            flNativeAbove.isVisible = false
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that ad callbacks arriving after the view is gone are buffered instead of
        // touching old views.
        isViewCreated = false
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            FragmentTutorial1().apply {
                // The page number is stored under ARG_PARAM1, and onCreate reads it back into
                // param1.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
