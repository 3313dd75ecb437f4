/*
 * A DialogFragment asking whether to discard. Each button notifies the optional listener, then
 * dismisses. If a native ad was passed in, the ad frame is made visible and handed to AperoAd to
 * fill. Otherwise the frame keeps its layout-defined visibility.
 */
package com.elrino.logomaker.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogDiscardBinding

/**
 * Both constructor values default to null. The ad is filled in only when the ad and the activity
 * are both present.
 */
class DiscardDialog(private val nativeDiscard: ApNativeAd?= null,private val myActivity : Activity? = null) : DialogFragment() {
    interface ConfirmDiscardDialogListener {
        fun onPositive()
        fun onNegative()
    }

    var listener: ConfirmDiscardDialogListener? = null
    lateinit var binding: DialogDiscardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogPicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDiscardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnYes.setOnClickListener {
            listener?.onPositive()
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            listener?.onNegative()
            dismiss()
        }
        // With an ad but no activity, the frame becomes visible and the population call is
        // skipped.
        if(nativeDiscard !=null){
            binding.frAds.visibility= View.VISIBLE
            myActivity?.let {
                // Receives the activity, the ad, the target frame and the shimmer container from
                // the included layout.
                AperoAd.getInstance().populateNativeAdView(
                    it,nativeDiscard,binding.frAds,binding.shimmer.shimmerContainerNative
                )
            }
        }
    }
}
