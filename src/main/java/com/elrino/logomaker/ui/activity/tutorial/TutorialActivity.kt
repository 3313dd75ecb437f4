/*
 * Runs the three-page onboarding tutorial: a ViewPager of FragmentTutorial1 pages, three dot
 * indicators, Next and Get Start buttons, and ads. initView builds the pages, starts ad loading,
 * picks button and dot styling from preferences, then wires a page listener whose stored index pos
 * drives the Next button. A preference chooses between a banner and native ads; native ads are
 * handed to the page fragments in arrival order through the countLoading counter that the ad
 * callback shares with the activity. Get Start marks the tutorial done and opens the main screen
 * only from the callback of the interstitial loaded at start-up.
 */
package com.elrino.logomaker.ui.activity.tutorial

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityTutorialBinding
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.utils.AdsRemoteConfig
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class TutorialActivity : BaseActivity<ActivityTutorialBinding, TutorialViewModel>() {
    /**
     * Assigned in initView; the fragments it holds are the same instances kept in
     * fragment1..fragment3, so ads sent to those fields reach the displayed pages.
     */
    var pagerAdapter: PaperAdapter? = null
    lateinit var fragment1: FragmentTutorial1
    lateinit var fragment2: FragmentTutorial1
    lateinit var fragment3: FragmentTutorial1
    private var isOnBoarding = false
    /**
     * Current page index, updated only by the page listener; starts at 0, matching the first page.
     */
    var pos: Int = 0;
    /**
     * Color resource for the selected dot; stays -1 until initView picks one, and must be set
     * before any dot is tinted.
     */
    private var colorDotSelected = -1
    override fun getBindingVariable(): Int {
        return BR.viewModel;
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    /**
     * ViewModelProvider scoped to this activity returns the same TutorialViewModel instance across
     * configuration changes.
     */
    override fun getViewModel(): TutorialViewModel {
        return ViewModelProvider(this).get(TutorialViewModel::class.java)

    }


    override fun getRequestNoActionBar(): Boolean = false

    override fun initView() {
        fragment1 = FragmentTutorial1.newInstance(1)
        fragment2 = FragmentTutorial1.newInstance(2)
        fragment3 = FragmentTutorial1.newInstance(3)
        pagerAdapter = PaperAdapter(supportFragmentManager)
        pagerAdapter!!.addTab(fragment1, "")
        pagerAdapter!!.addTab(fragment2, "")
        pagerAdapter!!.addTab(fragment3, "")
        mViewDataBinding?.viewPager?.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page built while swiping, so no page fragment
        // is torn down and recreated.
        mViewDataBinding?.viewPager?.offscreenPageLimit = 3
        loadAds()
        if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(this@TutorialActivity)) {
            colorDotSelected = R.color.color_selected_new_ui
            mViewDataBinding?.tvGetStart?.setBackgroundResource(R.drawable.bg_button_next_tutorial_v1)
            mViewDataBinding?.tvNext?.setBackgroundResource(R.drawable.bg_button_next_tutorial_v1)
        }else {
            colorDotSelected = R.color.black
        }
        // Checked after the new-UI styling, so when native ads are shown this clears the
        // backgrounds set just above.
        if(SharePreferenceUtils.getShowNativeOnboard(this@TutorialActivity)) {
            mViewDataBinding?.tvGetStart?.background = null
            mViewDataBinding?.tvNext?.background = null
        }
        // The page listener fires only on page changes, so the first dot is tinted here for the
        // initial page.
        mViewDataBinding?.ivDot1?.setColorFilter(
            ContextCompat.getColor(baseContext, colorDotSelected)
        );

        mViewDataBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                pos = position
                // Positions 0 and 1 show Next; any other position, i.e. the last page, hides Next
                // and shows Get Start instead.
                if (position == 0) {
                    mViewDataBinding?.ivDot1?.setColorFilter(
                        ContextCompat.getColor(baseContext, colorDotSelected)
                    );
                    mViewDataBinding?.ivDot2?.setColorFilter(
                        ContextCompat.getColor(baseContext, R.color.white)
                    );
                    mViewDataBinding?.ivDot3?.setColorFilter(
                        ContextCompat.getColor(baseContext, R.color.white)
                    );
                    mViewDataBinding?.tvNext?.visibility = View.VISIBLE
                    mViewDataBinding?.tvGetStart?.visibility = View.INVISIBLE
                } else if (position == 1) {
                    mViewDataBinding?.ivDot1?.setColorFilter(
                        ContextCompat.getColor(baseContext, R.color.white)
                    );
                    mViewDataBinding?.ivDot2?.setColorFilter(
                        ContextCompat.getColor(baseContext, colorDotSelected)
                    );
                    mViewDataBinding?.ivDot3?.setColorFilter(
                        ContextCompat.getColor(baseContext, R.color.white)
                    );
                    mViewDataBinding?.tvNext?.visibility = View.VISIBLE
                    mViewDataBinding?.tvGetStart?.visibility = View.INVISIBLE
                } else {
                    mViewDataBinding?.ivDot1?.setColorFilter(
                        ContextCompat.getColor(baseContext, R.color.white)
                    );
                    mViewDataBinding?.ivDot2?.setColorFilter(
                        ContextCompat.getColor(baseContext, R.color.white)
                    );
                    mViewDataBinding?.ivDot3?.setColorFilter(
                        ContextCompat.getColor(baseContext, colorDotSelected)
                    );
                    mViewDataBinding?.tvNext?.visibility = View.INVISIBLE
                    mViewDataBinding?.tvGetStart?.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })

        mViewDataBinding?.tvNext?.setOnClickListener {
            // Get Start replaces Next on the last page, so pos + 1 stays within the three pages,
            // e.g. 1 moves to 2.
            mViewDataBinding?.viewPager?.setCurrentItem(pos + 1);
        }
        mViewDataBinding?.tvGetStart?.setOnClickListener {
            // The done flag is saved before the interstitial; the main screen opens and this
            // activity finishes only inside the callback given to showInterTutorial.
            SharePreferenceUtils.setIsDoneTutorial(this, true)
            InterstitialAdUtils.getInstance().showInterTutorial(this@TutorialActivity) {
                MainActivity.intentToMainActivity(this@TutorialActivity)
                finish()
            }
        }
    }

    private fun loadAds() {
        // Native and banner ads are exclusive here, while the interstitial is always loaded so Get
        // Start can show it later.
        if(SharePreferenceUtils.getShowNativeOnboard(this)) {
            loadNative()
        } else {
          loadBanner() 
        }
        InterstitialAdUtils.getInstance().loadInterTutorial(this)
    }

    private fun loadBanner() {
        // The banner is hidden when the user has purchased or banner ads are turned off; otherwise
        // it loads with the remotely configured id.
        if (AppPurchase.getInstance().isPurchased(this) || !SharePreferenceUtils.isShowBannerAll(this)) {
            mViewDataBinding?.frBanner?.visibility = View.GONE
        } else {
            mViewDataBinding?.frBanner?.visibility = View.VISIBLE
            AperoAd.getInstance().loadBanner(this, AdsRemoteConfig.changeIdBanner)
        }
    }

    private fun loadNative() {
        // The onboard-screen preference decides which of the two native containers is visible.
        if(!AppPurchase.getInstance().isPurchased(this)){
            if(SharePreferenceUtils.getShowNativeOnboardScreen(this@TutorialActivity)) {
                mViewDataBinding?.clNativeAbove?.visibility = View.GONE
                mViewDataBinding?.clNativeUnder?.visibility= View.VISIBLE
            } else {
                mViewDataBinding?.clNativeAbove?.visibility = View.VISIBLE
                mViewDataBinding?.clNativeUnder?.visibility= View.GONE
            }
            loadNativesFragment()
        }else{
            if(SharePreferenceUtils.getShowNativeOnboardScreen(this@TutorialActivity)) {
                // For purchasers no ads load; the chosen container becomes INVISIBLE, so it still
                // keeps its layout space.
                mViewDataBinding?.clNativeUnder?.visibility= View.INVISIBLE
            } else {
                mViewDataBinding?.clNativeAbove?.visibility= View.INVISIBLE
            }
        }
    }

    // Loads three native ads; each one goes to the next tutorial page in turn
    private fun loadNativesFragment() {
        Admob.getInstance().loadNativeAds(this, AdsRemoteConfig.changeIdNativeOnboard,
            object : AdCallback() {
                override fun onUnifiedNativeAdLoaded(nativeAd: NativeAd) {
                    super.onUnifiedNativeAdLoaded(nativeAd)
                    // countLoading gives the arrival order: the first ad (count 0) goes to page 1,
                    // the second (count 1) to page 2; any ad after the third matches no branch and
                    // is dropped.
                    when (countLoading) {
                        0 -> fragment1.onNativeAdLoaded(nativeAd)
                        1 -> fragment2.onNativeAdLoaded(nativeAd)
                        2 -> fragment3.onNativeAdLoaded(nativeAd)
                    }
                    countLoading++
                }

                override fun onAdFailedToLoad(i: LoadAdError?) {
                    super.onAdFailedToLoad(i)
                    // A failure marks the page waiting at countLoading and every later page as
                    // failed; e.g. after one ad arrived (count 1), pages 2 and 3 fail. The counter
                    // is not advanced here.
                    when (countLoading) {
                        0 -> {
                            fragment1.onNativeAdFailed()
                            fragment2.onNativeAdFailed()
                            fragment3.onNativeAdFailed()
                        }
                        1 -> {
                            fragment2.onNativeAdFailed()
                            fragment3.onNativeAdFailed()
                        }
                        2 -> fragment3.onNativeAdFailed()
                    }

                }
            }, 3
        )
    }

    /**
     * Shared with the native ad callback above; starts at 0 and is not reset in this class.
     */
    var countLoading = 0

    override fun onStart() {
        // Logged on every onStart, so returning to the tutorial from the background logs the view
        // again.
        FirebaseAnalyticsUtils.onEventViewOnBoarding()
        super.onStart()
    }


    companion object {
        private const val TAG = "TutorialActivity"
        fun intentToTutorialActivity(activity: Activity) {
            activity.startActivity(Intent(activity, TutorialActivity::class.java))
        }

        fun intentToTutorialActivityWithClearTask(activity: Activity) {
            activity.startActivity(Intent(activity, TutorialActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes the existing activities of the task, leaving
                // the tutorial as its only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }

}
