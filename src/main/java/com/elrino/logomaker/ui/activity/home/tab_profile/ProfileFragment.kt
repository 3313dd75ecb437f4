/*
 * Profile tab. It implements ProfileNavigator, so clicks relayed through ProfileViewModel arrive
 * here as share, feedback, language, policy and premium actions. initView styles the status bar,
 * registers the fragment as navigator and shows the premium entry when allowed. Share and feedback
 * ignore rapid repeat taps and turn off app resume, which onResume turns back on if the preference
 * allows.
 */
package com.elrino.logomaker.ui.activity.home.tab_profile

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentProfileBinding
import com.elrino.logomaker.ui.activity.sub.SubscriptionActivity
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.dialog.ChooseLanguageDialog
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.SharePreferenceUtils

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>(),ProfileNavigator{
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. The starting value of 0 lets
     * the first tap through.
     */
    private var lastTimeClickShare: Long = 0
    private var lastTimeClickFeedBack: Long = 0
    private lateinit var contextProfile : Context

    override fun getViewModel(): ProfileViewModel =
        ViewModelProvider(this).get(ProfileViewModel::class.java)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun initView() {
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(contextProfile)) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // In new-UI mode, translucent navigation is cleared as well.
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            val windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            windowInsetsController?.isAppearanceLightStatusBars = true
        }
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        // ViewModelProvider returns the instance already stored for this fragment, so the
        // navigator is set on the same ProfileViewModel that later calls get back.
        getViewModel().setNavigator(this)
        initPremiumUI()

    }
    private fun initPremiumUI() {
        // The premium card is made visible only when the sub-UI preference is on and nothing has
        // been purchased. Otherwise its visibility stays as the layout sets it.
        if (SharePreferenceUtils.getShowSubUI(requireContext())) {
            if (!AppPurchase.getInstance().isPurchased()) {
                viewDataBinding?.clPremium?.visibility = View.VISIBLE
            }
        }

        viewDataBinding?.clPremium?.setOnClickListener {
            startActivity(Intent(requireActivity(), SubscriptionActivity::class.java))
        }
    }

    override fun onLogoProfile() {

    }

    override fun onLanguageClick() {
        ChooseLanguageDialog.newInstance().show(parentFragmentManager, "ChooseLanguageDialog")
    }

    override fun onShareClick() {
        // Taps within 1000 ms of the last accepted one are dropped. If a tap is accepted at 5000,
        // one at 5600 is ignored and does not update the timestamp, and one at 6100 goes through.
        if (SystemClock.elapsedRealtime() - lastTimeClickShare < 1000) return
        lastTimeClickShare = SystemClock.elapsedRealtime()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + contextProfile.packageName
        )
        contextProfile
            .startActivity(Intent.createChooser(intent, getString(R.string.title_picker_share)))
        // App resume is turned off while the user is in the chooser or the target app. onResume
        // turns it back on.
        AppOpenManager.getInstance().disableAppResume()
    }

    override fun onResume() {
        super.onResume()
        // App resume is turned back on only when this preference allows it, so after share or
        // feedback it stays off when the preference is off.
        if (SharePreferenceUtils.isShowAdsResume(contextProfile)) AppOpenManager.getInstance().enableAppResume()
    }

    override fun onFeedBackOnClick() {
        if (SystemClock.elapsedRealtime() - lastTimeClickFeedBack < 1000) return
        lastTimeClickFeedBack = SystemClock.elapsedRealtime()
        val intent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes a String array, which here holds the single support address.
        val s = arrayOf(
            contextProfile.getString(R.string.email_support)
        )
        intent.putExtra(Intent.EXTRA_EMAIL, s)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, "Send Feedback"))
        AppOpenManager.getInstance().disableAppResume()
    }

    override fun onPolicyClick() {
        startActivity(Intent(requireContext(), PolicyActivity::class.java))

    }

    override fun onAttach(context: Context) {
        // contextProfile is stored before super so initView and the click handlers can read it.
        // Being lateinit, it would throw if read before attach.
        contextProfile = context
        super.onAttach(context)
    }

    override fun onStart() {
        FirebaseAnalyticsUtils.onEventViewSetting()
        super.onStart()
    }
}
