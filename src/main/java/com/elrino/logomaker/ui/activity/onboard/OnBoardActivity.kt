/*
 * Runs a three-page onboarding pager with native ads and then hands off to the main screen. The
 * activity sets up analytics, system bars, locale and an interstitial load, then builds a Compose
 * screen from a pager, a dot indicator and a Next / Get Started label. Each page embeds an
 * inflated ad container whose update callback calls showNativeAds, which observes one of three
 * companion LiveData slots and puts the ad into that page's container. Tapping the label on the
 * last page shows the tutorial interstitial and, in its callback, opens the main activity and
 * finishes this one.
 */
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
import com.elrino.logomaker.ui.theme.ColorPrimary
import com.elrino.logomaker.ui.theme.IndicatorColorSelected
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.Dimension
import com.elrino.logomaker.utils.addEmptyLines

/**
 * Hosts the onboarding UI; the ad slots it reads are shared through the companion object rather
 * than held per instance.
 */
class OnBoardActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "OnBoardActivity"

        /**
         * One slot per page, index 0 to 2; showNativeAds observes the slot for its page, so a
         * value posted here before or after the page is shown ends up in that page's container.
         */
        var nativeOnBoard1: MutableLiveData<NativeAd> = MutableLiveData()
        var nativeOnBoard2: MutableLiveData<NativeAd> = MutableLiveData()
        var nativeOnBoard3: MutableLiveData<NativeAd> = MutableLiveData()

        /**
         * Plain launch that keeps the caller on the back stack.
         */
        fun intentToOnBoardActivity(activity: Activity) {
            val intent = Intent(activity, OnBoardActivity::class.java)
            activity.startActivity(intent)

        }

        /**
         * CLEAR_TASK with NEW_TASK empties the current task first, so Back from onboarding cannot
         * return to the caller.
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
        // The order matters: the locale is set before setContent so every stringResource lookup in
        // the composition resolves in the chosen language.
        FirebaseAnalyticsUtils.onEventViewOnBoarding()
        hideNavigationBar(this@OnBoardActivity.window)
        configLanguage(this)
        // Starting the interstitial load here gives it the whole onboarding time to be ready
        // before showInterTutorial is called from the last page.
        InterstitialAdUtils.getInstance().loadInterTutorial(this)
        setContent {
            LogoMakerTheme(false) {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // The count of 3 must agree with the when branches below, the dot count and
                    // the currentPage == 2 and < 2 checks on the button.
                    val pagerState = rememberPagerState(pageCount = { 3 })
                    val coroutineScope = rememberCoroutineScope()
                    ConstraintLayout(
                        modifier = Modifier,
                    ) {
                        val (pager, dots, nextButton, ads) = createRefs()
                        // With 3 extra pages kept beyond the viewport, all three pages compose at
                        // once, so every page's ad container is inflated and its observer
                        // registered before the user swipes to it.
                        HorizontalPager(
                            modifier = Modifier
                                .fillMaxSize()
                                .constrainAs(pager) {},
                            beyondViewportPageCount = 3,
                            state = pagerState,
                        ) { page ->
                            when (page) {
                                0 -> PageScreen(
                                    R.string.tv_tutorial_1,
                                    R.drawable.img_onboard1,
                                    page,
                                    { showNativeAds(page, it) }
                                )
                                1 -> PageScreen(
                                    R.string.tv_tutorial_2,
                                    R.drawable.img_onboard2,
                                    page,
                                    { showNativeAds(page, it) }
                                )
                                2 -> PageScreen(
                                    R.string.tv_tutorial_3,
                                    R.drawable.img_onboard3,
                                    page,
                                    { showNativeAds(page, it) }
                                )
                            }
                        }

                        // An ad container with alpha 0 and isUpdateAction false: it never loads an
                        // ad, but it occupies space at the bottom, and since the button is linked
                        // to its top, the button sits above that reserved height.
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

                        // Re-reads currentPage on each recomposition, so the selected dot follows
                        // swipes as well as button taps.
                        DotsIndicator(
                            3,
                            pagerState.currentPage,
                            IndicatorColorSelected,
                            Color.White,
                            Modifier.constrainAs(dots) {
                                // Centers the dots vertically on the button's top and bottom so
                                // both sit on the same line.
                                linkTo(nextButton.top, nextButton.bottom)
                                start.linkTo(parent.start)
                            }.padding(start = 20.dp)
                        )
                        // The label reads Get Started only on the last index, 2, and Next on pages
                        // 0 and 1.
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
                                    // From page 0 or 1 it jumps straight to the next page, for
                                    // example 1 becomes 2. On page 2 it leaves onboarding instead.
                                    if (pagerState.currentPage < 2) {
                                        coroutineScope.launch {
                                            pagerState.scrollToPage(pagerState.currentPage + 1)
                                        }
                                    } else {
                                        //next to main activity
                                        coroutineScope.launch {
                                            // Navigation and finish() happen only inside the
                                            // callback, after the interstitial step completes, so
                                            // the ad is not cut off by the activity closing.
                                            InterstitialAdUtils.getInstance().showInterTutorial(this@OnBoardActivity) {
                                                MainActivity.intentToMainActivity(this@OnBoardActivity)
                                                finish()
                                            }
                                        }
                                    }
                                },
                            color = ColorPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }

    /**
     * Reapplies the bar hiding whenever focus changes, since bars revealed by a swipe or a dialog
     * would otherwise stay visible.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(window)
    }

    /**
     * Reads the stored language and falls back to the device language when the stored value is
     * empty, saving it so later launches use the same one.
     */
    private fun configLanguage(context: Context) {
        var currentLanguage = SharePreferenceUtils.getLanguage(context)
        if (currentLanguage == "") {
            currentLanguage = Locale.getDefault().language
            SharePreferenceUtils.setLanguage(context, currentLanguage)
        }
        // A fresh Configuration carries only the locale, which is then applied to this context's
        // resources and to the JVM default Locale.
        val config = Configuration()
        val locale = Locale(currentLanguage)
        Locale.setDefault(locale)
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Does nothing for a null window or when the new splash/home UI preference is off.
     */
    private fun hideNavigationBar(window: Window?) {
        if (window != null && SharePreferenceUtils.isUsingSplashAndHomeNewUI(this)) {
            // API 30 and above use the insets controller: navigation bars are hidden and come back
            // only transiently on swipe.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                    window.setDecorFitsSystemWindows(true)
                }
            } else {
                // Older versions get the same effect from immersive-sticky plus hide-navigation
                // flags on the decor view.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    /**
     * mView is the container inflated by NativeAds; the shimmer and the ad frame are looked up
     * inside it. Page indices other than 0 to 2 match no branch and leave the view unchanged.
     */
    fun showNativeAds(pageScreen: Int, mView: View) {
        val shimmerNativeContainer =
            mView.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        val nativeAdContainer = mView.findViewById<FrameLayout>(R.id.nativeAds)
        when (pageScreen) {
            0 -> {
                // Observing with the activity as lifecycle owner delivers values only while the
                // activity is active and drops the observer when it is destroyed.
                nativeOnBoard1.observe(this@OnBoardActivity) { nativeAd ->
                    if (nativeAd != null) {
                        val adViewUnified: NativeAdView = LayoutInflater.from(this@OnBoardActivity)
                            .inflate(R.layout.layout_native_onboard_media, null) as NativeAdView
                        Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adViewUnified)
                        shimmerNativeContainer.visibility = View.INVISIBLE
                        // Clearing first keeps a single ad view in the frame if the slot emits a
                        // new ad later.
                        nativeAdContainer.removeAllViews()
                        nativeAdContainer.addView(adViewUnified)
                    } else {
                        // With no ad, both the placeholder and the frame are hidden, leaving an
                        // empty gap.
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


/**
 * Draws one onboarding page: a full-size image with a bottom panel holding the caption and an ad
 * container that calls showNativeAds when its view updates. indexPage only decides whether the
 * extra tool image appears.
 */
@Composable
fun PageScreen(
    @StringRes textResId: Int,
    @DrawableRes imageResId: Int,
    indexPage: Int,
    showNativeAds: (View) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {

        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart),
            contentScale = ContentScale.FillWidth
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
        ) {
            // The bottom background sets the panel's size, and the caption column is centered
            // between its top and bottom.
            val (imgBackground, column, imgTool) = createRefs()
            Image(
                painter = painterResource(R.drawable.background_onboard_bottom),
                contentDescription = null,
                modifier = Modifier.constrainAs(imgBackground) {
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    // Width fills the constraints and height follows the 1.07:1 width-to-height
                    // ratio; for example, a 1070 px width gives a 1000 px high background.
                    height = Dimension.ratio("1.07:1")
                },
                contentScale = ContentScale.FillWidth
            )
            // Only the second page (index 1) stacks the tool image directly on top of the bottom
            // background.
            if (indexPage == 1) {
                Image(
                    painter = painterResource(R.drawable.img_onboard2_tool),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Yellow)
                        .constrainAs(imgTool) {
                            bottom.linkTo(imgBackground.top)
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(column) {
                        linkTo(top = imgBackground.top, bottom = imgBackground.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The caption is limited to two lines inside the panel.
                Text(
                    text = stringResource(textResId).addEmptyLines(1),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 17.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(40.dp))
                // isUpdateAction true makes this container report its view to showNativeAds,
                // unlike the hidden copy in the activity.
                NativeAds(
                    showNativeAds = showNativeAds,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    isUpdateAction = true
                )

            }

        }
    }
}

@Composable
fun NativeAds(
    showNativeAds: (View) -> Unit,
    modifier: Modifier = Modifier,
    isUpdateAction: Boolean = true
) {
    // The factory inflates the container once per AndroidView. The update block runs after
    // creation and again on recomposition, so showNativeAds can be called more than once for the
    // same view.
    AndroidView(
        factory = {
            LayoutInflater.from(it)
                .inflate(R.layout.layout_container_native_onboard, null, false)

        },
        modifier = modifier,
        update = { view ->
            if (isUpdateAction) {
                showNativeAds(view)
            }
        }
    )
}

/**
 * Draws totalDots 10 dp circles in a row, filling the one at selectedIndex with selectedColor and
 * the others with unSelectedColor.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    modifier: Modifier = Modifier
) {

    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        // Example: with totalDots = 3 and selectedIndex = 1, dot 1 is selected and dots 0 and 2
        // use the unselected color.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }
            // Puts a spacer after every dot except the last, so 3 dots get 2 gaps and the row has
            // no trailing space.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 7.dp))
            }
        }
    }
}
