package com.elrino.logomaker.ui.activity.onboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.MutableLiveData
import com.ads.control.admob.Admob
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.R
import com.elrino.logomaker.ui.theme.LogoMakerTheme
import com.elrino.logomaker.ui.theme.colorPrimary
import com.elrino.logomaker.ui.theme.indicatorColorSelected
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale
import kotlinx.coroutines.launch

class OnBoardActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "OnBoardActivity"

        /**
         * Each page's showNativeAds observes the LiveData matching its index. Values set here
         * before a page registers are still delivered, because LiveData replays its current value
         * to a new observer. A null value hides both the shimmer and the ad container for that
         * page.
         */
        var nativeOnBoard1: MutableLiveData<NativeAd> = MutableLiveData()
        var nativeOnBoard2: MutableLiveData<NativeAd> = MutableLiveData()
        var nativeOnBoard3: MutableLiveData<NativeAd> = MutableLiveData()

        fun intentToOnBoardActivity(activity: Activity) {
            val intent = Intent(activity, OnBoardActivity::class.java)
            activity.startActivity(intent)

        }

        /**
         * CLEAR_TASK only takes effect together with NEW_TASK. It empties the existing task, so
         * Back from onboarding cannot return to the screens that started it.
         */
        fun intentToOnBoardActivityWithClearTask(activity: Activity) {
            val intent = Intent(activity, OnBoardActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsUtils.onEventViewOnBoarding()
        hideNavigationBar(this@OnBoardActivity.window)
        // This must run before setContent, so that stringResource reads text in the stored
        // language.
        configLanguage(this)
        // Loaded at the start of onboarding so it has every page's worth of time to finish before
        // showInterTutorial is called on the last page.
        InterstitialAdUtils.getInstance().loadInterTutorial(this)
        setContent {
            LogoMakerTheme(false) {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val pagerState = rememberPagerState()
                    val coroutineScope = rememberCoroutineScope()
                    ConstraintLayout(
                        modifier = Modifier,
                    ) {
                        val (pager, dots, nextButton, ads) = createRefs()
                        HorizontalPager(
                            modifier = Modifier
                                .fillMaxSize()
                                .constrainAs(pager) {},
                            beyondBoundsPageCount = 3,
                            pageCount = 3,
                            state = pagerState,
                        ) { page ->
                            when (page) {
                                // The page index passed to showNativeAds selects nativeOnBoard1, 2
                                // or 3. It must stay in step with pageCount.
                                0 -> PageScreen(
                                    R.string.tv_tutorial_1,
                                    R.drawable.img_onboard1,
                                    pagerState.currentPage,
                                    { showNativeAds(page, it) }
                                )
                                1 -> PageScreen(
                                    R.string.tv_tutorial_2,
                                    R.drawable.img_onboard2,
                                    pagerState.currentPage,
                                    { showNativeAds(page, it) }
                                )
                                2 -> PageScreen(
                                    R.string.tv_tutorial_3,
                                    R.drawable.img_onboard3,
                                    pagerState.currentPage,
                                    { showNativeAds(page, it) }
                                )
                            }
                        }

                        Box(
                            modifier = Modifier
                                .constrainAs(ads) {
                                    bottom.linkTo(parent.bottom)
                                }
                                .alpha(0f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            NativeAds({}, Modifier, false)
                        }

                        DotsIndicator(
                            3,
                            pagerState.currentPage,
                            indicatorColorSelected,
                            Color.White,
                            Modifier.constrainAs(dots) {
                                // Centres the dots vertically on the next button.
                                linkTo(nextButton.top, nextButton.bottom)
                                start.linkTo(parent.start)
                            }.padding(start = 20.dp)
                        )
                        Text(
                            text = if (pagerState.currentPage == 2) stringResource(id = R.string.get_started).uppercase() else stringResource(
                                id = R.string.next
                            ).uppercase(),
                            modifier = Modifier
                                .constrainAs(nextButton) {
                                    end.linkTo(parent.end)
                                    bottom.linkTo(ads.top)
                                }
                                .padding(end = 20.dp, bottom = 1.dp)
                                .clickable {
                                    // 2 is the last index of the 3 pages, the same value that
                                    // switches the label to the get started text.
                                    if (pagerState.currentPage < 2) {
                                        coroutineScope.launch {
                                            // scrollToPage suspends, so it needs the composition's
                                            // coroutine scope.
                                            pagerState.scrollToPage(pagerState.currentPage + 1)
                                        }
                                    } else {
                                        //next to main activity
                                        coroutineScope.launch {
                                            InterstitialAdUtils.getInstance().showInterTutorial(this@OnBoardActivity) {
                                                // Main is started and this activity finished only
                                                // from inside the callback passed to
                                                // showInterTutorial. The onboarding stays in place
                                                // until that callback runs.
                                                MainActivity.intentToMainActivity(this@OnBoardActivity)
                                                finish()
                                            }
                                        }
                                    }
                                },
                            color = colorPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on every focus change, so the bar is hidden again when the window regains
        // focus.
        hideNavigationBar(window)
    }

    private fun configLanguage(context: Context) {
        var currentLanguage = SharePreferenceUtils.getLanguage(context)
        // An empty stored value means no language was chosen yet. The device language is then
        // saved so later launches keep using it.
        if (currentLanguage == "") {
            currentLanguage = Locale.getDefault().language
            SharePreferenceUtils.setLanguage(context, currentLanguage)
        }
        val config = Configuration()
        val locale = Locale(currentLanguage)
        // Changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale)
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    private fun hideNavigationBar(window: Window?) {
        // Nothing is hidden unless the new splash and home UI preference is set.
        if (window != null && SharePreferenceUtils.isUsingSplashAndHomeNewUI(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                    // Content keeps being laid out inside the system bar insets, so hiding the bar
                    // does not move it.
                    window.setDecorFitsSystemWindows(true)
                }
            } else {
                // Legacy flags for versions below R. Sticky immersive mode likewise shows the bar
                // only temporarily after a swipe.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    fun showNativeAds(pageScreen: Int, mView: View) {
        // mView must contain both shimmerContainerNative and nativeAds.
        val shimmerNativeContainer =
            mView.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        val nativeAdContainer = mView.findViewById<FrameLayout>(R.id.nativeAds)
        when (pageScreen) {
            0 -> {
                // Bound to this activity's lifecycle. Updates arrive only while it is at least
                // started, and the observer is dropped when it is destroyed.
                nativeOnBoard1.observe(this@OnBoardActivity) { nativeAd ->
                    if (nativeAd != null) {
                        val adViewUnified: NativeAdView = LayoutInflater.from(this@OnBoardActivity)
                            .inflate(R.layout.layout_native_onboard_media, null) as NativeAdView
                        Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adViewUnified)
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        // Clears any earlier ad view, so a new value replaces the old one instead
                        // of stacking on top of it.
                        nativeAdContainer.removeAllViews()
                        nativeAdContainer.addView(adViewUnified)
                    } else {
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        nativeAdContainer.visibility = View.INVISIBLE
                    }
                }
            }
            1 -> {
                nativeOnBoard2.observe(this@OnBoardActivity) { nativeAd ->
                    if (nativeAd != null) {
                        val adViewUnified: NativeAdView = LayoutInflater.from(this@OnBoardActivity)
                            .inflate(R.layout.layout_native_onboard_media, null) as NativeAdView
                        Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adViewUnified)
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        nativeAdContainer.removeAllViews()
                        nativeAdContainer.addView(adViewUnified)
                    } else {
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        nativeAdContainer.visibility = View.INVISIBLE
                    }
                }
            }
            2 -> {
                nativeOnBoard3.observe(this@OnBoardActivity) { nativeAd ->
                    if (nativeAd != null) {
                        val adViewUnified: NativeAdView = LayoutInflater.from(this@OnBoardActivity)
                            .inflate(R.layout.layout_native_onboard_media, null) as NativeAdView
                        Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adViewUnified)
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        nativeAdContainer.removeAllViews()
                        nativeAdContainer.addView(adViewUnified)
                    } else {
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        nativeAdContainer.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
