/*
 * Shows a non-cancelable exit confirmation dialog that passes the user's choice to a listener.
 * When a preloaded exit native ad is cached in App.storageCommon and the user has not purchased,
 * the dialog also displays that ad in flNativeAds.
 */
package com.elrino.logomaker.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.App
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogExitAppBinding
import com.facebook.shimmer.ShimmerFrameLayout

class ExitAppDialog(private val myActivity: Activity? = null) : DialogFragment() {
    lateinit var binding: DialogExitAppBinding

    /**
     * This is optional; with no listener set, either button only dismisses the dialog.
     */
    var listener: ConfirmExitAppDialogListener? = null
    interface ConfirmExitAppDialogListener {
        fun onPositive()
        fun onNegative()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog)
        // Back presses and outside taps do not close it, so the dialog ends only through btnYes or
        // btnNo.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitAppBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnYes.setOnClickListener {
            // The cached exit ad is cleared before the choice is reported, so a later
            // ExitAppDialog hides the ad slot unless a new ad is stored.
            App.storageCommon.nativeAdExit = null
            listener?.onPositive()
            dismiss()
        }

        binding.btnNo.setOnClickListener {
            listener?.onNegative()
            dismiss()
        }

        val shimmerFrameLayout: ShimmerFrameLayout =
            binding.flNativeAds.findViewById(R.id.shimmer_container_native)

        // The ad is shown only if both conditions hold; otherwise the whole slot, shimmer
        // included, is hidden.
        if (App.storageCommon.nativeAdExit != null && !AppPurchase.getInstance().isPurchased) {
            AperoAd.getInstance().populateNativeAdView(
                myActivity,
                App.storageCommon.nativeAdExit,
                binding.flNativeAds,
                shimmerFrameLayout
            )
        } else {
            binding.flNativeAds.visibility = View.GONE
        }
    }
}
