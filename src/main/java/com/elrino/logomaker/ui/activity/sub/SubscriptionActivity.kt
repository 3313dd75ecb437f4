/*
 * Shows a paywall with yearly, monthly and lifetime plans, fills in their prices from AppPurchase,
 * and starts a subscription or one-time purchase for the chosen plan. The selected card is tracked
 * in seletedSub. Each resume asks AppPurchase to refresh ownership and locks Continue through
 * isUpdatePurchase until onUpdateFinished reports back. Continue then branches on which
 * subscriptions are already owned and renewing: it either shows a DialogNotifySub message or
 * starts a purchase. A successful purchase logs an analytics event and restarts MainActivity in a
 * fresh task, and the app-open resume feature is off from initView until onDestroy.
 */
package com.elrino.logomaker.ui.activity.sub

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.ads.control.funtion.UpdatePurchaseListener
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivitySubscriptionBinding
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.ui.dialog.DialogNotifySub
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils.EVENT_IMPRESSION_SUB
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils.SUCCESS_LIFETIME
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils.SUCCESS_MONTHS
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils.SUCCESS_YEARS
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils.onEventClick
import java.text.NumberFormat
import java.util.Currency

class SubscriptionActivity : BaseActivity<ActivitySubscriptionBinding, SubscriptionViewModel>(),
    SubscriptionNavigator, PurchaseListener, UpdatePurchaseListener {

    /**
     * Stays false until onUpdateFinished runs. It is reset on every resume, so Continue ignores
     * taps until the ownership refresh requested in onResume has completed.
     */
    private var isUpdatePurchase = false
    /**
     * Holds one of the companion constants. The plan click listeners write it, and both the
     * Continue handler and onProductPurchased read it, the latter to choose which success event to
     * log.
     */
    private var seletedSub = SUB_TRIAL

    override fun getViewModel(): SubscriptionViewModel {
        return ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscription
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before updatePurchaseStatus is requested, so a true value left from
        // an earlier visit cannot let Continue act on old ownership data. The update listener is
        // registered before the request so that onUpdateFinished reaches this activity.
        isUpdatePurchase = false
        AppPurchase.getInstance().setUpdatePurchaseListener(this)
        AppPurchase.getInstance().updatePurchaseStatus()
        AppPurchase.getInstance().setPurchaseListener(this)
    }

    override fun initView() {
        // These flags and systemUiVisibility draw the screen edge to edge behind transparent bars
        // and hide the navigation bar in sticky immersive mode. Light status bar appearance is
        // switched off.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        this.window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        WindowCompat.getInsetsController(this.window, this.window.decorView)
            .isAppearanceLightStatusBars = false
        mViewDataBinding?.apply {
            // The gradient width is measured from the text the views hold now. If their text
            // changes later, the shader no longer spans the new text.
            textGradient(txtPro)
            textGradient(txtThreeTrial)
        }
        initClickListener()
        onEventClick(EVENT_IMPRESSION_SUB)
        setPriceSubscription()
        initDefaultSelectSubYear()
        // Turned off while the paywall is open and turned back on in onDestroy.
        AppOpenManager.getInstance().disableAppResume()
    }

    private fun setPriceSubscription() {
        mViewDataBinding?.txtPriceYear?.text = getPriceWithCurrency("logo.vip.year.trial")
        mViewDataBinding?.txtPriceMonth?.text = getPriceWithCurrency("logo.vip.month")
        mViewDataBinding?.txtPriceLifetime?.text = getPriceIapCurrency()
        mViewDataBinding?.txtOriginPriceYear?.text = getOriginPriceSaleYear()
        // Assigning paintFlags strikes through the crossed-out yearly price. Year and month are
        // read as subscriptions, and lifetime as a one-time purchase.
        mViewDataBinding?.txtOriginPriceYear?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    // Crossed-out "original" yearly price: the real yearly price shown as 80% of it
    private fun getOriginPriceSaleYear(): String {
        // The raw value is divided by one million and then by 0.8. For example, 40000000 gives
        // 40.0, and 40.0 / 0.8 = 50.0, which formatCurrency shows as 50 in the yearly product's
        // currency.
        val price = AppPurchase.getInstance().getPriceWithoutCurrency("logo.vip.year.trial", AppPurchase.TYPE_IAP.SUBSCRIPTION) / 1000000 / 0.8
        val currency = AppPurchase.getInstance().getCurrency("logo.vip.year.trial", AppPurchase.TYPE_IAP.SUBSCRIPTION)
        return formatCurrency(price, currency)
    }

    private fun getPriceWithCurrency(productId: String): String {
        // Example: a raw value of 49990000 becomes 49.99. Because formatCurrency allows no
        // fraction digits, the label shows 50.
        val price = AppPurchase.getInstance().getPriceWithoutCurrency(productId, AppPurchase.TYPE_IAP.SUBSCRIPTION) / 1000000
        val currency = AppPurchase.getInstance().getCurrency(productId, AppPurchase.TYPE_IAP.SUBSCRIPTION)
        return formatCurrency(price, currency)
    }

    private fun getPriceIapCurrency(): String {
        // Same scaling as the subscription prices, but the lifetime id is looked up with
        // TYPE_IAP.PURCHASE.
        val price = AppPurchase.getInstance().getPriceWithoutCurrency("logo.vip.lifetime", AppPurchase.TYPE_IAP.PURCHASE) / 1000000
        val currency = AppPurchase.getInstance().getCurrency("logo.vip.lifetime", AppPurchase.TYPE_IAP.PURCHASE)
        return formatCurrency(price, currency)
    }

    private fun formatCurrency(price: Double, currency: String): String {
        // An empty currency code yields an empty label. Otherwise, Currency.getInstance throws
        // IllegalArgumentException for a code that is not ISO 4217.
        if (currency.isEmpty()) return ""
        // The currency instance follows the device's default locale for symbol placement and
        // grouping. Setting maximumFractionDigits to 0 rounds the price to whole units.
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 0
        format.currency = Currency.getInstance(currency)
        return format.format(price)
    }

    /**
     * Preselects the yearly card when the screen opens, with the same steps as the clYearly
     * listener.
     */
    private fun initDefaultSelectSubYear() {
        seletedSub = SUB_TRIAL
        setSubBackgroundDefault()
        mViewDataBinding?.clYearly?.setBackgroundResource(R.drawable.background_sub_selected)
        mViewDataBinding?.imgSeletedYear?.setImageResource(R.drawable.ic_sub_selected)
        mViewDataBinding?.txtContinue?.visibility = View.VISIBLE
    }

    private fun initClickListener() {
        mViewDataBinding?.apply {
            imgClose.setOnClickListener {
                // When nothing is purchased, the close button shows the offer overlay instead of
                // leaving the screen.
                if (AppPurchase.getInstance().isPurchased) {
                    finish()
                } else {
                    showPopupSub()
                }
            }

            clYearly.setOnClickListener {
                seletedSub = SUB_TRIAL
                // Every card is reset first and then the tapped card is highlighted. Without the
                // reset, the previously chosen card would stay highlighted.
                setSubBackgroundDefault()
                clYearly.setBackgroundResource(R.drawable.background_sub_selected)
                imgSeletedYear.setImageResource(R.drawable.ic_sub_selected)
                txtContinue.visibility = View.VISIBLE
            }

            clMonthly.setOnClickListener {
                seletedSub = SUB_MONTH
                setSubBackgroundDefault()
                clMonthly.setBackgroundResource(R.drawable.background_sub_selected)
                imgSeletedMonth.setImageResource(R.drawable.ic_sub_selected)
                txtContinue.visibility = View.VISIBLE
            }

            clLifetime.setOnClickListener {
                seletedSub = SUB_LIFETIME
                setSubBackgroundDefault()
                clLifetime.setBackgroundResource(R.drawable.background_sub_selected)
                imgSeletedLifetime.setImageResource(R.drawable.ic_sub_selected)
                txtContinue.visibility = View.VISIBLE
            }

            txtContinue.setOnClickListener {
                if (!isUpdatePurchase) {
                    Toast.makeText(
                        this@SubscriptionActivity,
                        getString(R.string.notify_update_subscription),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The yearly subscription is checked before the monthly one, so when both are
                // owned the yearly branch decides. If neither id matches an owned subscription,
                // the tap does nothing.
                if (AppPurchase.getInstance().isPurchased) {
                    if (checkOwnerSub("logo.vip.year.trial")) {
                        val isRenewing = checkRenewingSub("logo.vip.year.trial")
                        // The monthly id is passed as the second subscription to inspect. For
                        // example, choosing SUB_MONTH while the year is not renewing and no month
                        // is owned subscribes to "logo.vip.month". If the year is renewing,
                        // notify_warning_year is shown instead.
                        when (seletedSub) {
                            SUB_TRIAL -> {
                                val message1 = getString(R.string.notify_warning_year)
                                val message2 = getString(R.string.notify_upgrade_month)
                                checkOwnerYearAndBuySub(
                                    isRenewing,
                                    message1,
                                    "logo.vip.month",
                                    message2,
                                    "logo.vip.year.trial"
                                )
                            }
                            SUB_MONTH -> {
                                val message1 = getString(R.string.notify_warning_year)
                                val message2 = getString(R.string.notify_warning_month)
                                checkOwnerYearAndBuySub(
                                    isRenewing,
                                    message1,
                                    "logo.vip.month",
                                    message2,
                                    "logo.vip.month"
                                )
                            }
                            SUB_LIFETIME -> {
                                val message1 = getString(R.string.notify_upgrade_year)
                                val message2 = getString(R.string.notify_upgrade_month)
                                // The trailing false makes checkOwnerYearAndBuySub buy lifetime
                                // with purchase instead of subscribe.
                                checkOwnerYearAndBuySub(
                                    isRenewing,
                                    message1,
                                    "logo.vip.month",
                                    message2,
                                    "logo.vip.lifetime",
                                    false
                                )
                            }
                            else -> {}
                        }
                    } else if (checkOwnerSub("logo.vip.month")) {
                        // The owned monthly plan's auto-renew state decides the outcome. A
                        // renewing month shows the message, and otherwise the chosen product is
                        // bought.
                        val isRenewing = checkRenewingSub("logo.vip.month")
                        when (seletedSub) {
                            SUB_TRIAL -> {
                                val message = getString(R.string.notify_upgrade_month)
                                checkOwnerMonthAndBuySub(
                                    isRenewing,
                                    message,
                                    "logo.vip.year.trial"
                                )
                            }
                            SUB_MONTH -> {
                                val message = getString(R.string.notify_warning_month)
                                checkOwnerMonthAndBuySub(isRenewing, message, "logo.vip.month")
                            }
                            SUB_LIFETIME -> {
                                val message = getString(R.string.notify_upgrade_month)
                                checkOwnerMonthAndBuySub(
                                    isRenewing,
                                    message,
                                    "logo.vip.lifetime",
                                    false
                                )
                            }
                            else -> {}
                        }
                    }
                } else {
                    // With nothing purchased, the chosen plan is bought directly. Lifetime is the
                    // only one bought with purchase.
                    when (seletedSub) {
                        SUB_TRIAL -> AppPurchase.getInstance().subscribe(this@SubscriptionActivity, "logo.vip.year.trial")
                        SUB_MONTH -> AppPurchase.getInstance().subscribe(this@SubscriptionActivity, "logo.vip.month")
                        SUB_LIFETIME -> AppPurchase.getInstance().purchase(this@SubscriptionActivity, "logo.vip.lifetime")
                        else -> {}
                    }
                }
            }

            // Opens the store's subscription management page with ACTION_VIEW.
            txtSubscription.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                startActivity(intent)
            }

            txtTerm.setOnClickListener {
                openPrivacyOrTermOfService("https://app-legal.example/term-of-service.html")
            }

            txtPrivacy.setOnClickListener {
                openPrivacyOrTermOfService("https://app-legal.example/privacy-policy.html")
            }
        }
    }

    private fun showPopupSub() {
        // The overlay is a Compose view inside this layout. The introductory yearly price is
        // passed to SubscriptionDialog together with two actions: one finishes the screen and the
        // other subscribes to "logo.vip.year.trial".
        mViewDataBinding?.composeView?.visibility = View.VISIBLE
        mViewDataBinding?.composeView?.setContent {
            MaterialTheme {
                Surface {
                    val result = AppPurchase.getInstance().getIntroductorySubPrice("logo.vip.year.trial")
                    SubscriptionDialog(result, {
                        finish()
                    }, {
                        AppPurchase.getInstance()
                            .subscribe(this@SubscriptionActivity, "logo.vip.year.trial")
                    })
                }
            }
        }
    }

    private fun openPrivacyOrTermOfService(url: String) {
        // The intent is only started when some app can resolve it. Otherwise a long toast is
        // shown.
        if (Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(this.packageManager) != null) {
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            Toast.makeText(
                this,
                R.string.no_application_to_open_url, Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Decision order: (1) if the yearly subscription is renewing, messageWarning is shown; (2)
     * else if idOwnerSub is owned and renewing, messageUpGrade is shown; (3) otherwise idBuySub is
     * bought, via subscribe when isSub is true and via purchase when it is false.
     */
    private fun checkOwnerYearAndBuySub(isRenewing: Boolean, messageWarning: String, idOwnerSub: String, messageUpGrade: String, idBuySub: String, isSub: Boolean = true) {
        if (isRenewing) {
            DialogNotifySub(this, messageWarning).show()
        } else {
            if (checkOwnerSub(idOwnerSub)) {
                if (checkRenewingSub(idOwnerSub)) {
                    DialogNotifySub(this, messageUpGrade).show()
                } else {
                    if (isSub) {
                        AppPurchase.getInstance().subscribe(this@SubscriptionActivity, idBuySub)
                    } else {
                        AppPurchase.getInstance().purchase(this@SubscriptionActivity, idBuySub)
                    }
                }
            } else {
                if (isSub) {
                    AppPurchase.getInstance().subscribe(this@SubscriptionActivity, idBuySub)
                } else {
                    AppPurchase.getInstance().purchase(this@SubscriptionActivity, idBuySub)
                }
            }
        }
    }

    /**
     * When the owned monthly plan renews, the message is shown. Otherwise idBuySub is bought, via
     * subscribe or purchase according to isSub.
     */
    private fun checkOwnerMonthAndBuySub(isRenewing: Boolean, message: String, idBuySub: String, isSub: Boolean = true) {
        if (isRenewing) {
            DialogNotifySub(this, message).show()
        } else {
            if (isSub) {
                AppPurchase.getInstance().subscribe(this@SubscriptionActivity, idBuySub)
            } else {
                AppPurchase.getInstance().purchase(this@SubscriptionActivity, idBuySub)
            }
        }
    }

    private fun checkOwnerSub(subs: String): Boolean {
        // Matches by substring, so any owned product id that contains subs counts. The return
        // inside the lambda leaves the whole function at the first match. An empty owned list
        // gives false.
        AppPurchase.getInstance().ownerIdSubs.map { sub ->
            if (sub.productId.contains(subs)) return true
        }
        return false
    }

    private fun checkRenewingSub(subs: String): Boolean {
        // Returns isAutoRenewing of the first owned subscription whose id contains subs. It gives
        // false when none match or the list is empty.
        AppPurchase.getInstance().ownerIdSubs.map {
            if (it.productId.contains(subs)) {
                return it.isAutoRenewing
            }
        }
        return false
    }

    /**
     * Puts all three cards and their check icons into the unselected state. Callers then highlight
     * the single card they want.
     */
    private fun setSubBackgroundDefault() {
        mViewDataBinding?.clYearly?.setBackgroundResource(R.drawable.background_sub_default)
        mViewDataBinding?.clMonthly?.setBackgroundResource(R.drawable.background_sub_default)
        mViewDataBinding?.clLifetime?.setBackgroundResource(R.drawable.background_sub_default)
        mViewDataBinding?.imgSeletedYear?.setImageResource(R.drawable.ic_sub_unselected)
        mViewDataBinding?.imgSeletedMonth?.setImageResource(R.drawable.ic_sub_unselected)
        mViewDataBinding?.imgSeletedLifetime?.setImageResource(R.drawable.ic_sub_unselected)
    }

    private fun textGradient(textView: TextView) {
        val width = textView.paint.measureText(textView.text.toString())
        // The gradient runs from the origin to the measured text width horizontally and to
        // textSize vertically. CLAMP repeats the end colours beyond that span.
        val textShader: Shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(
                Color.parseColor("#F87C0A"), Color.parseColor("#D3A708")
            ),
            null, Shader.TileMode.CLAMP
        )
        textView.paint.shader = textShader
    }

    override fun onProductPurchased(productId: String?, orderId: String?) {
        // The success event comes from seletedSub, not from the productId argument.
        when (seletedSub) {
            SUB_TRIAL -> {
                onEventClick(SUCCESS_YEARS)
            }
            SUB_MONTH -> {
                onEventClick(SUCCESS_MONTHS)
            }
            SUB_LIFETIME -> {
                onEventClick(SUCCESS_LIFETIME)
            }
        }
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing task's activities, this one
        // included, before MainActivity starts.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun displayErrorMessage(message: String?) {
        // A null message is shown as the text "null", since Kotlin's toString on a null receiver
        // returns that string.
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * A cancelled billing flow leaves the screen and its selection unchanged.
     */
    override fun onUserCancelBilling() {

    }

    override fun onUpdateFinished() {
        // Unlocks Continue once the refresh started in onResume has finished.
        isUpdatePurchase = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the app-open resume that initView disabled.
        AppOpenManager.getInstance().enableAppResume()
    }

    companion object {
        /**
         * These values only serve as tags for seletedSub. They are compared in the Continue
         * handler and in onProductPurchased.
         */
        const val SUB_TRIAL = 1
        const val SUB_MONTH = 2
        const val SUB_LIFETIME = 3
    }
}
