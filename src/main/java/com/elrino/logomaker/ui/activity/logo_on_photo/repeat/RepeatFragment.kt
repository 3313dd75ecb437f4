/*
 * Drives the repeat editing tab, where three seek bars plus setScaleType and setColorFilter all
 * write into one shared PhotoOption, repeatControl, which the photo adapter renders. initView
 * registers this fragment as the view model's navigator, asks the view model for the host
 * activity's photo data and wires up the seek bars. Every control change mutates repeatControl,
 * calls updateAdapterData and comes back through updateAdapter to the adapter. Changes made before
 * the photo data arrives only update repeatControl, and the adapter picks them up when
 * getPhotoDataSuccess creates it.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.repeat

import android.app.Activity
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentRepeatEditBinding
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.adapter.LogoOnPhotoAdapter
import com.elrino.logomaker.ui.base.BaseFragment

class RepeatFragment : BaseFragment<FragmentRepeatEditBinding, RepeatViewModel>(),
    RepeatNavigator {

    /**
     * Set in onAttach; initView and onCrop read it, so both need the fragment to be attached
     * first.
     */
    private lateinit var parentActivity: LogoOnPhotoActivity
    /**
     * One options object, handed to the adapter when it is built and again on every update.
     */
    var repeatControl = PhotoOption()
    /**
     * Stays null until the photo data arrives, so updateAdapter does nothing before then.
     */
    private var logoOnPhotoAdapter: LogoOnPhotoAdapter? = null

    override fun getViewModel(): RepeatViewModel {
        return ViewModelProvider(this).get(RepeatViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_repeat_edit
    }

    override fun initView() {
        getViewModel().setNavigator(this)
        getViewModel().getPhotoData(parentActivity)
        seekBarControl()
    }

    private fun seekBarControl() {
        // Each listener ignores fromUser, so a programmatic progress change also updates the
        // label, the options and the adapter.
        getViewDataBinding()!!.sbSpacing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                getViewDataBinding()!!.txtSpacingValue.text = progress.toString()
                repeatControl.spacing = progress
                getViewModel().updateAdapterData(repeatControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        getViewDataBinding()!!.sbRotate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                getViewDataBinding()!!.txtRotateValue.text = progress.toString()
                repeatControl.rotationValue = progress
                getViewModel().updateAdapterData(repeatControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })

        getViewDataBinding()!!.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                getViewDataBinding()!!.txtOpacityValue.text = progress.toString()
                repeatControl.opacity = progress
                getViewModel().updateAdapterData(repeatControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun getPhotoDataSuccess(t: PhotoSelected) {
        logoOnPhotoAdapter = LogoOnPhotoAdapter(t, repeatControl)
        getViewDataBinding()!!.rvPhotoEdit.setHasFixedSize(true)
        // Two or more photos get a three-column grid; for example, four photos fill one row of
        // three and a second row of one. Zero or one photo gets a vertical list.
        if (t.listBitmapPhoto.size > 1) {
            getViewDataBinding()!!.rvPhotoEdit.layoutManager = GridLayoutManager(context, 3)
        } else {
            getViewDataBinding()!!.rvPhotoEdit.layoutManager = LinearLayoutManager(context)
        }
        getViewDataBinding()!!.rvPhotoEdit.adapter = logoOnPhotoAdapter
    }

    /**
     * Follows the same path as the seek bars: write into repeatControl, then route through the
     * view model back to updateAdapter.
     */
    fun setScaleType(scaleType: String) {
        repeatControl.scaleType = scaleType
        getViewModel().updateAdapterData(repeatControl)
    }

    fun setColorFilter(color: Int) {
        repeatControl.colorFilter = color
        getViewModel().updateAdapterData(repeatControl)
    }

    override fun updateAdapter(t: PhotoOption) {
        // Passes repeatControl rather than t; when the call comes through updateAdapterData, both
        // are the same object.
        logoOnPhotoAdapter?.setOption(repeatControl)
    }

    companion object {
        fun newInstance(): RepeatFragment {
            val args = Bundle()
            val fragment = RepeatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCrop() {
        parentActivity.showLayoutScale()
    }

    /**
     * The cast throws if the host is not a LogoOnPhotoActivity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.parentActivity = activity as LogoOnPhotoActivity
        repeatControl.tab = "repeatFragment"
    }
}
