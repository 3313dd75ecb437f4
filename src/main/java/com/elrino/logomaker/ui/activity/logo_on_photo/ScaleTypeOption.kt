/*
 * Builds a panel for picking how a logo image is scaled and tinted, and passes each pick to a
 * LogoOnPhotoViewModel. Both constructors inflate the same layout into this view, keep the host
 * activity and wire the listeners in initView, so the panel works whether it is made in code or
 * inflated from XML. The view model is only attached later through setViewModel; until then every
 * listener still updates the panel's own look but does not reach the view model.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.OptionScaleTypeBinding
import com.elrino.logomaker.ui.adapter.HorizontalLogoColorAdapter
import com.elrino.logomaker.ui.adapter.IHorizontalLogoColor

class ScaleTypeOption : LinearLayout {
    private var binding: OptionScaleTypeBinding? = null
    /**
     * Stays null until setViewModel is called, so every call on it uses ?. and is skipped while it
     * is unset.
     */
    private var viewModel: LogoOnPhotoViewModel? = null
    private var horizontalLogoColorAdapter: HorizontalLogoColorAdapter? = null
    lateinit var activity: AppCompatActivity

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        this.binding = OptionScaleTypeBinding.inflate(inflater, this, true)
        // The cast throws ClassCastException if the view is created with a context that is not an
        // AppCompatActivity.
        activity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        this.binding = OptionScaleTypeBinding.inflate(inflater, this, true)
        activity = context as AppCompatActivity
        initView()
    }

    fun setViewModel(viewModel: LogoOnPhotoViewModel) {
        this.viewModel = viewModel
    }

    private fun initView() {
        binding?.apply {
            horizontalLogoColorAdapter = HorizontalLogoColorAdapter(context)
            rvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvColor.adapter = horizontalLogoColorAdapter
            horizontalLogoColorAdapter?.iHorizontalLogoColor = object : IHorizontalLogoColor {
                override fun onSelectColor(color: Int, position: Int) {
                    // The adapter's selection is updated before the color is passed on, so the
                    // highlighted swatch matches the color the view model receives.
                    horizontalLogoColorAdapter?.setCurrentPosition(position)
                    viewModel?.onSelectColor(color)
                }
            }
            // The two options act as a pair: the tapped one turns white and the other turns black,
            // which marks the active scale mode.
            rbFill.setOnClickListener {
                rbFill.setTextColor(resources.getColor(R.color.white))
                rbCenter.setTextColor(resources.getColor(R.color.black))
                viewModel?.onFillScale()
            }
            rbCenter.setOnClickListener {
                rbFill.setTextColor(resources.getColor(R.color.black))
                rbCenter.setTextColor(resources.getColor(R.color.white))
                viewModel?.onCenterScale()
            }
            imgClose.setOnClickListener {
                viewModel?.onCloseScaleType()
            }
            btnNoneColor.setOnClickListener {
                // A null position clears the adapter's selection, so no swatch stays highlighted
                // once "no color" is chosen.
                horizontalLogoColorAdapter?.setCurrentPosition(null)
                viewModel?.onNoColor()
            }
        }
    }
}
