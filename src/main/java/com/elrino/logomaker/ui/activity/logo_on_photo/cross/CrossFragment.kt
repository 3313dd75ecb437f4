/*
 * Edits the photos shown on the cross tab by changing one shared PhotoOption, crossControl. Each
 * control, whether a seek bar, the plus or cross button, or the public setScaleType and
 * setColorFilter, first writes into crossControl and then calls viewModel.updateAdapterData. That
 * call comes back through the CrossNavigator updateAdapter method and is pushed into the
 * LogoOnPhotoAdapter. The photo list loads asynchronously through getPhotoData, and
 * getPhotoDataSuccess builds the adapter. onAttach must run before initView, because initView
 * reads parentActivity.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo.cross

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentCrossEditBinding
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.adapter.LogoOnPhotoAdapter
import com.elrino.logomaker.ui.base.BaseFragment

class CrossFragment : BaseFragment<FragmentCrossEditBinding, CrossViewModel>(),
    CrossNavigator {
    private var logoOnPhotoAdapter: LogoOnPhotoAdapter? = null
    private lateinit var parentActivity: LogoOnPhotoActivity
    /**
     * One object is kept for the fragment's whole life, and this same instance is handed to the
     * adapter when it is created and on each refresh.
     */
    var crossControl: PhotoOption = PhotoOption()

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cross_edit
    }

    override fun getViewModel(): CrossViewModel {
        return ViewModelProvider(this).get(CrossViewModel::class.java)
    }

    /**
     * The navigator is set before getPhotoData starts, so the asynchronous result has a target
     * when it arrives on the main thread.
     */
    override fun initView() {
        viewModel.setNavigator(this)
        viewModel.getPhotoData(parentActivity)
        seekBarControl()
    }

    private fun seekBarControl() {
        // Each seek bar stores its raw progress in crossControl and shows the same number as text.
        // For example, dragging rotation to 45 sets rotationValue to 45 and the label to "45".
        viewDataBinding!!.sbRotate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding!!.txtRotateValue.text = progress.toString()
                crossControl.rotationValue = progress
                viewModel.updateAdapterData(crossControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewDataBinding!!.sbScale.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding!!.txtScaleValue.text = progress.toString()
                crossControl.scaleValue = progress
                viewModel.updateAdapterData(crossControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewDataBinding!!.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewDataBinding!!.txtOpacityValue.text = progress.toString()
                crossControl.opacity = progress
                viewModel.updateAdapterData(crossControl)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun getPhotoDataSuccess(t: PhotoSelected) {
        // The adapter gets the same crossControl instance, so any option set before the photos
        // loaded is already in it.
        logoOnPhotoAdapter = LogoOnPhotoAdapter(t, crossControl)
        viewDataBinding!!.rvPhotoEdit.setHasFixedSize(true)
        // More than one photo gives a 3-column grid. A single photo, or none, gives a one-column
        // vertical list.
        if (t.listBitmapPhoto.size > 1) {
            viewDataBinding!!.rvPhotoEdit.layoutManager =
                GridLayoutManager(context, 3)
        } else {
            viewDataBinding!!.rvPhotoEdit.layoutManager = LinearLayoutManager(context)
        }
        viewDataBinding!!.rvPhotoEdit.adapter = logoOnPhotoAdapter
    }

    override fun updateAdapter(t: PhotoOption) {
        // Updates that arrive before the photo data has built the adapter are dropped here, but
        // they are still kept in crossControl.
        if (logoOnPhotoAdapter != null) {
            // Every call shown in this fragment passes crossControl to updateAdapterData, so t and
            // crossControl are the same object on those paths.
            logoOnPhotoAdapter!!.setOption(crossControl)
        }
    }

    /**
     * The active style gets a green background with a white icon, and the other gets a transparent
     * background with a black icon. onCrossRoad applies the reverse.
     */
    override fun onPlusRoad() {
        viewDataBinding!!.imbCross.setBackgroundTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.transparent_color
                )
            )
        )
        viewDataBinding!!.imbPlus.setBackgroundTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.green
                )
            )
        )
        viewDataBinding!!.imbCross.setImageTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.black
                )
            )
        )
        viewDataBinding!!.imbPlus.setImageTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.white
                )
            )
        )
        // This string is the value the adapter receives through setOption, and onCrossRoad
        // replaces it with "DRAW_CROSS".
        crossControl.crossStyle = "DRAW_PLUS"
        viewModel.updateAdapterData(crossControl)
    }

    override fun onCrossRoad() {
        viewDataBinding!!.imbCross.setBackgroundTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.green
                )
            )
        )
        viewDataBinding!!.imbPlus.setBackgroundTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.transparent_color
                )
            )
        )
        viewDataBinding!!.imbCross.setImageTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.white
                )
            )
        )
        viewDataBinding!!.imbPlus.setImageTintList(
            ColorStateList.valueOf(
                context?.resources!!.getColor(
                    R.color.black
                )
            )
        )
        crossControl.crossStyle = "DRAW_CROSS"
        viewModel.updateAdapterData(crossControl)
    }

    /**
     * Scale type and color filter have no controls in this fragment. They are set through these
     * public methods and follow the same store-then-refresh path.
     */
    fun setScaleType(scaleType: String) {
        crossControl.scaleType = scaleType
        viewModel.updateAdapterData(crossControl)
    }

    fun setColorFilter(color: Int) {
        crossControl.colorFilter = color
        viewModel.updateAdapterData(crossControl)
    }

    override fun onCrop() {
        parentActivity.showLayoutScale()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host is not a LogoOnPhotoActivity. The
        // defaults below are set here, before initView, so the first adapter build already uses
        // them.
        parentActivity = activity as LogoOnPhotoActivity
        crossControl.tab = "crossFragment"
        crossControl.marginTop = 50
        crossControl.marginLeft = 50
    }

    companion object {
        fun newInstance(): CrossFragment {
            // The arguments bundle is empty, so the fragment takes all its state from the host
            // activity.
            val args = Bundle()
            val fragment = CrossFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
