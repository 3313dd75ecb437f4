/*
 * A panel for editing a logo background's fill, corner, opacity and outline.
 * updateBackgroundProperty stores the given BackgroundProperty and refreshes the previews. Each
 * control opens a SeekbarDialog or a ColorPickerDialog, whose callbacks change that same object in
 * place, pass it to LogoEditorViewModel and redraw the panel. updateBackgroundProperty must run
 * before any control is tapped, because the handlers dereference the property with !!. Both
 * constructors cast the context to AppCompatActivity.
 */
package com.elrino.logomaker.ui.activity.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.BackgroundMenuOptionBinding
import com.elrino.logomaker.model.BackgroundProperty
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.ui.adapter.HorizontalColorPixelAdapter
import com.elrino.logomaker.ui.dialog.SeekbarDialog
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.bumptech.glide.Glide

class BackgroundOptionMenu : FrameLayout{
    private var binding: BackgroundMenuOptionBinding? = null
    private var adapter: HorizontalColorPixelAdapter? = null
    /**
     * Set through setViewModel; while it is null, edits refresh only this panel.
     */
    private var viewModel: LogoEditorViewModel? = null
    /**
     * Handlers change this object in place and pass the same reference to the view model.
     */
    private var backgroundProperty: BackgroundProperty? = null
    var activity: AppCompatActivity? = null
    constructor(context: Context) : super(context) {
        binding = BackgroundMenuOptionBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        // Throws ClassCastException when inflated with a context that is not an AppCompatActivity,
        // such as a ContextWrapper.
        this.activity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BackgroundMenuOptionBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.activity = context as AppCompatActivity
        initView()
    }

    fun setViewModel(loginViewModel: LogoEditorViewModel) {
        viewModel = loginViewModel
    }

    fun updateBackgroundProperty(backgroundProperty: BackgroundProperty) {
        this.backgroundProperty = backgroundProperty
        binding?.let {

            // A bitmap fill wins over the color. Clearing the filter removes the tint left by an
            // earlier color fill.
            if(backgroundProperty.bitmap != null) {
                Glide.with(context)
                    .load(backgroundProperty.bitmap)
                    .into(it.valueBackground)
                it.valueBackground.clearColorFilter()
            } else {
                // ImageView.setColorFilter(int) uses SRC_ATOP, so the white swatch takes on the
                // fill color.
                it.valueBackground.setImageResource(R.color.white)
                it.valueBackground.setColorFilter(backgroundProperty.colorBackground)
            }

            // Opacity shows as an Int, while corner is a Float and shows as e.g. "12.0".
            it.opacityBackground.text = backgroundProperty.opacity.toString()
            it.cornerBackground.text = backgroundProperty.corner.toString()


            val alpha = Color.alpha(backgroundProperty.outlineColor)
            // Any color whose alpha is zero counts as no outline, including 0. For example,
            // 0x00FF0000 shows the no-outline icon.
            if(backgroundProperty.outlineColor != 0 && alpha != 0) {
                // INVISIBLE rather than GONE keeps the swapped icons in the same place.
                it.noOutlineBackground.visibility = View.INVISIBLE
                it.outlineBackground.visibility = View.VISIBLE
                it.outlineBackground.setColorFilter(backgroundProperty.outlineColor)
            } else {
                it.noOutlineBackground.visibility = View.VISIBLE
                it.outlineBackground.visibility = View.INVISIBLE
            }


        }
    }

    private fun initView(){
        binding?.let {
            it.layoutCornerBackground.setOnClickListener {
                // The Float corner is truncated for the 0–100 dialog, so 12.7 opens at 12.
                val seekbarDialog = SeekbarDialog.newInstance(backgroundProperty!!.corner.toInt(), 0, 100)
                seekbarDialog.listener = object : SeekbarDialog.SeekBarEvent {
                    // Each step of the seekbar is applied live; nothing extra happens when
                    // dragging stops.
                    override fun progressChange(progress: Int) {
                        backgroundProperty!!.corner = progress.toFloat()
                        viewModel?.updateBackgroundProperty(backgroundProperty!!)
                        updateBackgroundProperty(backgroundProperty!!)
                    }
                    override fun stopChange(progress: Int) {}
                }
                val frag = (context as AppCompatActivity)
                seekbarDialog.show(
                    frag.supportFragmentManager,
                    "SeekbarDialog")

            }

            it.layoutFillBackground.setOnClickListener {

                val frag = activity?.supportFragmentManager?.findFragmentByTag("ColorPickerDialogFragment")
                Log.v("owowowoowowow1", frag.toString())

                // A null initial color with the solid-photo menu shown, since a fill may also be a
                // photo.
                val colorPickerDialogFragment =
                    ColorPickerDialog.newInstance(
                        hideSolidMenu =  false,
                        null
                    )
                // Keeps a second picker from opening over one already shown under this tag; the
                // dialog built above is then discarded.
                if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) {
                    return@setOnClickListener
                }

                colorPickerDialogFragment.onListener(object : ColorPickerDialog.IApplyListener {
                    override fun onApplySingleColor(colorModel: ColorModel) {
                        if(backgroundProperty != null) {
                            // A single color clears the bitmap. Any other style stores its bitmap
                            // with color 0, and updateBackgroundProperty shows the bitmap first.
                            if(colorModel.styleColor == ColorModel.Style.SINGLE_COLOR) {
                                backgroundProperty!!.colorBackground = colorModel.singleColor
                                backgroundProperty!!.bitmap = null
                            } else {
                                backgroundProperty!!.colorBackground = 0
                                backgroundProperty!!.bitmap = colorModel.bitmapColor
                            }
                            viewModel?.updateBackgroundProperty(backgroundProperty!!)
                            updateBackgroundProperty(backgroundProperty!!)
                        }
                    }

                    override fun onApplyLinearGradientColor(colorModel: ColorModel) {

                    }

                    // A picked photo replaces whatever fill was there.
                    override fun onApplySolidPhoto(bitmap: Bitmap) {
                        if(backgroundProperty != null) {
                            backgroundProperty!!.colorBackground = 0
                            backgroundProperty!!.bitmap = bitmap
                            viewModel?.updateBackgroundProperty(backgroundProperty!!)
                            updateBackgroundProperty(backgroundProperty!!)
                        }
                    }

                    override fun onApplyRadialGradientColor(colorModel: ColorModel) {

                    }
                })

                colorPickerDialogFragment.show(
                    activity!!.supportFragmentManager,
                    "ColorPickerDialogFragment")

            }


            it.layoutOutlineBackground.setOnClickListener {

                // Outline accepts only plain colors: the solid menu is hidden and only
                // onApplySingleColor changes anything. The picker opens at the current outline
                // color.
                val colorPickerDialogFragment =
                    ColorPickerDialog.newInstance(
                        hideSolidMenu =  true,
                        backgroundProperty!!.outlineColor
                    )
                if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) {
                    return@setOnClickListener
                }

                colorPickerDialogFragment.onListener(object : ColorPickerDialog.IApplyListener {
                    override fun onApplySingleColor(colorModel: ColorModel) {
                        if(backgroundProperty != null) {
                            // Stores singleColor without checking the style.
                            backgroundProperty!!.outlineColor = colorModel.singleColor
                            viewModel?.updateBackgroundProperty(backgroundProperty!!)
                            updateBackgroundProperty(backgroundProperty!!)
                        }
                    }

                    override fun onApplyLinearGradientColor(colorModel: ColorModel) {

                    }

                    override fun onApplySolidPhoto(bitmap: Bitmap) {

                    }

                    override fun onApplyRadialGradientColor(colorModel: ColorModel) {

                    }
                })

                colorPickerDialogFragment.show(
                    activity!!.supportFragmentManager,
                    "ColorPickerDialogFragment")

            }

            it.layoutOpacityBackground.setOnClickListener {
                // Opacity is an Int from 0 to 100 and goes to the dialog as it is.
                val seekbarDialog = SeekbarDialog.newInstance(backgroundProperty!!.opacity, 0, 100)
                seekbarDialog.listener = object : SeekbarDialog.SeekBarEvent {
                    override fun progressChange(progress: Int) {
                        backgroundProperty!!.opacity = progress
                        viewModel?.updateBackgroundProperty(backgroundProperty!!)
                        updateBackgroundProperty(backgroundProperty!!)
                    }
                    override fun stopChange(progress: Int) {}
                }
                val frag = (context as AppCompatActivity)
                seekbarDialog.show(
                    frag.supportFragmentManager,
                    "SeekbarDialog")

            }

        }
    }


}
