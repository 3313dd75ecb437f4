/*
 * Drives the free-placement tab of the logo-on-photo screen: five seek bars, a position preset
 * dialog and two public setters all change one shared PhotoOption, freeControl, and each change is
 * pushed back to the photo list adapter. Position presets and photos are requested in initView and
 * arrive later on the main thread through the FreeNavigator callbacks. Every change goes from the
 * fragment to the view model, then to updateAdapter, and back to the adapter. The host
 * LogoOnPhotoActivity must already have been captured in onAttach.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.free

import android.app.Activity
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentFreeEditBinding
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.model.PositionObject
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.adapter.IPositionItemListener
import com.elrino.logomaker.ui.adapter.LogoOnPhotoAdapter
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.dialog.PositionDialog

class FreeFragment : BaseFragment<FragmentFreeEditBinding, FreeViewModel>(), FreeNavigator {

    /**
     * Null until getPhotoDataSuccess builds it, so updateAdapter calls made before that are
     * skipped.
     */
    private var logoOnPhotoAdapter: LogoOnPhotoAdapter? = null
    /**
     * Set in onAttach; initView, onPosition and onCrop all use it, so they must not run before
     * attachment.
     */
    private lateinit var parentActivity: LogoOnPhotoActivity
    /**
     * Filled by getPositionDataSuccess; empty until then, so a position dialog opened earlier
     * shows no presets.
     */
    private val listPositionData = mutableListOf<PositionObject>()
    /**
     * The one options object shared with the adapter; the setters and seek bars change it in place
     * rather than replacing it.
     */
    var freeControl = PhotoOption()

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_edit
    }

    override fun getViewModel(): FreeViewModel {
        return ViewModelProvider(this).get(FreeViewModel::class.java)
    }

    /**
     * Relies on parentActivity from onAttach; both loads finish later through the navigator
     * callbacks, so the list and adapter are not ready when this returns.
     */
    override fun initView() {
        viewModel.setNavigator(this)
        viewModel.getPositionData(parentActivity)
        viewModel.getPhotoData(parentActivity)

        seekBarControl()

    }

    /**
     * Each public setter changes one field of freeControl and then pushes the whole object to the
     * adapter again.
     */
    fun setScaleType(scaleType: String) {
        freeControl.scaleType = scaleType
        viewModel.updateAdapterData(freeControl)
    }

    fun setColorFilter(color: Int) {
        freeControl.colorFilter = color
        viewModel.updateAdapterData(freeControl)
    }

    /**
     * Each listener shows the progress as text, copies it into one freeControl field, then
     * refreshes the adapter. Progress set from code, as in onPosition, also fires these listeners.
     */
    private fun seekBarControl() {
        //rotation seek bar change
        viewDataBinding?.sbRotate?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding?.txtRotateValue?.text = progress.toString()
                freeControl.rotationValue = progress
                viewModel.updateAdapterData(freeControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //scale seek bar change
        viewDataBinding?.sbScale?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding?.txtScaleValue?.text = progress.toString()
                freeControl.scaleValue = progress
                viewModel.updateAdapterData(freeControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //opacity seek bar change
        viewDataBinding?.sbOpacity?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding?.txtOpacityValue?.text = progress.toString()
                freeControl.opacity = progress
                viewModel.updateAdapterData(freeControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //margin top seek bar change
        viewDataBinding?.sbMarginTop?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding?.txtMarginTopValue?.text = progress.toString()
                freeControl.marginTop = progress
                viewModel.updateAdapterData(freeControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //margin left seek bar change
        viewDataBinding?.sbMarginLeft?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding?.txtMarginLeftValue?.text = progress.toString()
                freeControl.marginLeft = progress
                viewModel.updateAdapterData(freeControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Clears before adding, so a repeated delivery replaces the presets instead of duplicating
     * them.
     */
    override fun getPositionDataSuccess(t: MutableList<PositionObject>) {
        listPositionData.clear()
        listPositionData.addAll(t)
    }

    override fun getPhotoDataSuccess(t: PhotoSelected) {
        logoOnPhotoAdapter = LogoOnPhotoAdapter(t, freeControl)
        viewDataBinding?.rvPhotoEdit?.setHasFixedSize(true)
        // More than one photo gives a three-column grid, e.g. four photos make a row of three and
        // a row of one; a single photo, or none, gives a vertical list.
        if (t.listBitmapPhoto.size > 1) {
            viewDataBinding?.rvPhotoEdit?.layoutManager = GridLayoutManager(context, 3)
        } else {
            viewDataBinding?.rvPhotoEdit?.layoutManager = LinearLayoutManager(context)
        }
        viewDataBinding?.rvPhotoEdit?.adapter = logoOnPhotoAdapter
    }

    /**
     * Uses freeControl directly; every updateAdapterData call in this fragment passes freeControl,
     * so t is that same object.
     */
    override fun updateAdapter(t: PhotoOption) {
        logoOnPhotoAdapter?.setOption(freeControl)
    }

    override fun onPosition() {
        PositionDialog().apply {
            positionDialog(parentActivity, listPositionData, object : IPositionItemListener {
                override fun onPosition(position: Int, positionObj: PositionObject) {
                    // Setting progress fires the margin listeners, which update freeControl and
                    // the adapter; e.g. the middle preset moves both bars to 50. A bar already at
                    // that value fires nothing, but freeControl already matches it.
                    viewDataBinding?.sbMarginLeft?.progress = positionObj.marginLeft
                    viewDataBinding?.sbMarginTop?.progress = positionObj.marginTop
                }
            })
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
        parentActivity = activity as LogoOnPhotoActivity
        freeControl.tab = "freeFragment"
    }

    companion object {
        fun newInstance(): FreeFragment {
            val args = Bundle()
            val fragment = FreeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
