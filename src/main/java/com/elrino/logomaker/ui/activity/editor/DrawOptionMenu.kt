/*
 * A panel of editing controls for a drawn image's ImageProperty: a horizontal strip of the image's
 * colors, a blending-mode picker, an opacity dialog and an outline color picker. Both constructors
 * inflate the layout and wire every listener through initView, but the data arrives later through
 * setViewModel and updateImageProperty. Each handler dereferences imageProperty with !!, so
 * updateImageProperty must run before the user taps anything. Edits change the shared
 * ImageProperty in place, are sent to LogoEditorViewModel through replaceColor or
 * updateDrawProperty, and the panel's own labels are then refreshed.
 */
package com.elrino.logomaker.ui.activity.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.databinding.DrawMenuOptionBinding
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.ui.adapter.HorizontalColorPixelAdapter
import com.elrino.logomaker.ui.adapter.IBlendingModeColor
import com.elrino.logomaker.ui.adapter.IHorizontalPixelColor
import com.elrino.logomaker.ui.dialog.BlendingModeDialog
import com.elrino.logomaker.ui.dialog.SeekbarDialog
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.ColorMatrixMode

class DrawOptionMenu : FrameLayout {

    /**
     * Nullable, but set in both constructors before initView runs, so the binding?.apply blocks
     * always execute.
     */
    private var binding: DrawMenuOptionBinding? = null
    /**
     * Assigned inside initView; updateImageProperty calls setData on it and depends on that
     * assignment having happened.
     */
    private lateinit var adapter: HorizontalColorPixelAdapter
    private var listColor: MutableLiveData<List<Int>>? = null
    private var viewModel: LogoEditorViewModel? = null
    /**
     * Cast straight from the constructor context, so the view must be created with an
     * AppCompatActivity context or the constructor throws ClassCastException.
     */
    var activity: AppCompatActivity? = null
    /**
     * This is the same object the view model receives; the handlers below mutate its fields
     * directly instead of copying it.
     */
    internal var imageProperty: ImageProperty? = null

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DrawMenuOptionBinding.inflate(layoutInflater, this, true)
        activity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DrawMenuOptionBinding.inflate(layoutInflater, this, true)
        activity = context as AppCompatActivity
        initView()
    }

    fun setViewModel(viewModel: LogoEditorViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Refreshes all labels from the property. Opacity 75 is shown as "75 %" because %% is an
     * escaped percent sign. The property's listColor must be non-null or the !! throws.
     */
    fun updateImageProperty(imageProperty: ImageProperty) {
        this.imageProperty = imageProperty
        adapter.setData(this.imageProperty!!.listColor!!)
        binding?.apply {
            modeBlending.text = ColorMatrixMode.LIST_MODE[imageProperty.selectedBlending]
            opacityDraw.text = String.format("%s %%", imageProperty.opacity.toString())
            val alpha = Color.alpha(imageProperty.outlineColor)
            // An outline counts as present only when its alpha is non-zero. For example,
            // 0x00FF0000 is non-zero but has alpha 0, so the "no outline" icon is shown.
            if (imageProperty.outlineColor != 0 && alpha != 0) {
                outlineDraw.setColorFilter(imageProperty.outlineColor)
                noOutlineDraw.visibility = View.INVISIBLE
                outlineDraw.visibility = View.VISIBLE
            } else {
                noOutlineDraw.visibility = View.VISIBLE
                outlineDraw.visibility = View.INVISIBLE
            }
        }
    }

    private fun initView() {
        binding?.apply {
            adapter = HorizontalColorPixelAdapter(context)
            adapter.iHorizontalPixelColor = object : IHorizontalPixelColor {
                // Opens the color picker seeded with the tapped swatch's color. On apply, the old
                // color, the new color and the swatch position go to replaceColor.
                override fun onSelectColor(position: Int, pixelColor: Int) {
                    val colorPickerDialogFragment =
                        ColorPickerDialog.newInstance(hideSolidMenu = true, pixelColor)
                    // The picker is built before this check. If one is already showing, this
                    // returns from onSelectColor and no second dialog is stacked.
                    if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) return
                    colorPickerDialogFragment.onListener(object : ColorPickerDialog.IApplyListener {
                        override fun onApplySingleColor(colorModel: ColorModel) {
                            viewModel?.replaceColor(
                                imageProperty!!,
                                pixelColor,
                                colorModel.singleColor,
                                position
                            )
                        }
                    })
                    colorPickerDialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "ColorPickerDialogFragment"
                    )
                }
            }
            // Lays the color swatches out in a single horizontal row.
            rvColorPixelDraw.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvColorPixelDraw.adapter = adapter
            // Edit requests go to the view model; the panel does nothing else here.
            imgEditDraw.setOnClickListener {
                viewModel?.onDrawEdit()
            }
            layoutBlendingMode.setOnClickListener {
                val blendingModeDialogFragment = BlendingModeDialog()
                blendingModeDialogFragment.blendingModeDialog(
                    activity= (context as AppCompatActivity),
                    selected = imageProperty!!.selectedBlending,
                    iBlendingModeColor = object : IBlendingModeColor {
                        // The input is always imageProperty.bitmap, never blendingBitmap, so
                        // choosing a new mode filters the source image and does not compound an
                        // earlier mode. Any mode without a matrix case keeps the source bitmap as
                        // the output.
                        override fun onSelectMode(mode: String, position: Int) {
                            val outputApply: Bitmap
                            when (mode) {
                                ColorMatrixMode.GRAY ->
                                    outputApply = BitmapUtils.applyBrightnessBitmap(
                                        imageProperty!!.bitmap!!,
                                        ColorMatrixMode.GRAY_MATRIX
                                    )
                                ColorMatrixMode.LIGHTEN ->
                                    outputApply = BitmapUtils.applyBrightnessBitmap(
                                        imageProperty!!.bitmap!!,
                                        ColorMatrixMode.LIGHTEN_MATRIX
                                    )
                                ColorMatrixMode.DARKEN ->
                                    outputApply = BitmapUtils.applyBrightnessBitmap(
                                        imageProperty!!.bitmap!!,
                                        ColorMatrixMode.DARKEN_MATRIX
                                    )
                                ColorMatrixMode.BLACK_AND_WHITE ->
                                    outputApply = BitmapUtils.applyBrightnessBitmap(
                                        imageProperty!!.bitmap!!,
                                        ColorMatrixMode.BLACK_AND_WHITE_MATRIX
                                    )
                                ColorMatrixMode.INVERT ->
                                    outputApply = BitmapUtils.applyBrightnessBitmap(
                                        imageProperty!!.bitmap!!,
                                        ColorMatrixMode.INVERT_MATRIX
                                    )
                                else ->
                                    outputApply = imageProperty!!.bitmap!!
                            }
                            // The position is stored and then used to index LIST_MODE for the
                            // label, so the dialog's positions must follow LIST_MODE's order.
                            imageProperty!!.selectedBlending = position
                            modeBlending.text =
                                ColorMatrixMode.LIST_MODE[imageProperty!!.selectedBlending]
                            // The filtered result is stored separately from bitmap before the view
                            // model is told to redraw.
                            imageProperty!!.blendingBitmap = outputApply
                            viewModel?.updateDrawProperty(imageProperty!!)
                        }
                    })
            }
            // The opacity dialog ranges from 0 to 100 and starts at the current value.
            layoutOpacityDraw.setOnClickListener {
                val seekBarDialog = SeekbarDialog.newInstance(
                    imageProperty!!.opacity,
                    minValue = 0,
                    maxValue = 100
                )
                seekBarDialog.listener = object : SeekbarDialog.SeekBarEvent {
                    // Only the final value on release is committed, so the view model gets one
                    // update per drag rather than one per step.
                    override fun stopChange(progress: Int) {
                        imageProperty!!.opacity = progress
                        viewModel?.updateDrawProperty(imageProperty!!)
                        opacityDraw.text = String.format("%s %%", imageProperty!!.opacity.toString())
                    }

                    // Intermediate progress is ignored; the label changes only after stopChange.
                    override fun progressChange(progress: Int) {}
                }
                seekBarDialog.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "SeekbarDialog"
                )
            }
            // Opens the picker seeded with the current outline color, using the same
            // duplicate-dialog guard as the swatch picker.
            layoutOutlineDraw.setOnClickListener {
                val colorPickerDialogFragment =
                    ColorPickerDialog.newInstance(hideSolidMenu = true, imageProperty!!.outlineColor)
                if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) return@setOnClickListener
                colorPickerDialogFragment.onListener(object : ColorPickerDialog.IApplyListener {
                    override fun onApplySingleColor(colorModel: ColorModel) {
                        // After the view model is updated, updateImageProperty runs again to
                        // switch between the outline and no-outline icons for the new color. It
                        // also reloads the swatch list.
                        imageProperty!!.outlineColor = colorModel.singleColor
                        viewModel?.updateDrawProperty(imageProperty!!)
                        updateImageProperty(imageProperty!!)
                    }
                })
                // Uses the activity field rather than casting context. The field holds the same
                // object unless a caller has reassigned the public var.
                colorPickerDialogFragment.show(
                    activity!!.supportFragmentManager,
                    "ColorPickerDialogFragment"
                )

            }
        }
    }
}
