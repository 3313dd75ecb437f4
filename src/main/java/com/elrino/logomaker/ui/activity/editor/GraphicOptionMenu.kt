/*
 * Lets the user edit the selected sticker's image settings: its fill colors, blending mode,
 * opacity and outline. The host calls setViewModel, then updateImageProperty with a
 * StickerImageView. That caches the sticker and its ImageProperty and refreshes the labels. The
 * listeners wired in initView open dialogs, write each result into that shared imageProperty and
 * pass it on to the view model. Every listener reads imageProperty with !!, so updateImageProperty
 * must run before any control is tapped.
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
import com.elrino.logomaker.databinding.GraphicMenuOptionBinding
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
import com.elrino.logomaker.utils.widget.editview.StickerImageView

class GraphicOptionMenu : FrameLayout {
    private var binding: GraphicMenuOptionBinding? = null
    /**
     * Supplies the fragment manager for the "already shown" checks and for the outline dialog.
     */
    var activity: AppCompatActivity? = null
    /**
     * Created in initView, which both constructors run, so it exists before updateImageProperty
     * calls setData.
     */
    lateinit var adapter: HorizontalColorPixelAdapter

    private var stickerImageView: StickerImageView? = null
    /**
     * Set only by updateImageProperty. The dialogs mutate this same object in place before handing
     * it to the view model.
     */
    private var imageProperty: ImageProperty? = null

    /**
     * Every use is a null-safe call, so without setViewModel the edits change imageProperty but
     * nothing is sent on.
     */
    private var viewModel: LogoEditorViewModel? = null

    /**
     * Both constructors inflate the binding into this view and cast the context to
     * AppCompatActivity, so any other context throws ClassCastException here.
     */
    constructor(context: Context) : super(context) {
        binding = GraphicMenuOptionBinding.inflate(LayoutInflater.from(context), this, true)
        this.activity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GraphicMenuOptionBinding.inflate(LayoutInflater.from(context), this, true)
        this.activity = context as AppCompatActivity
        initView()
    }

    fun setViewModel(viewModel: LogoEditorViewModel) {
        this.viewModel = viewModel
    }

    /**
     * The outline listener also calls this again after an edit, to redraw the outline icons and
     * labels.
     */
    fun updateImageProperty(stickerImageView: StickerImageView) {
        this.stickerImageView = stickerImageView
        imageProperty = stickerImageView.imageProperty
        // The color strip is shown only for a non-empty color list. An empty or null list hides
        // the strip.
        if (imageProperty?.listColor != null && imageProperty?.listColor!!.size > 0) {
            adapter.setData(imageProperty?.listColor!!)
            binding?.layoutFillGraphic?.visibility = View.VISIBLE
        } else {
            binding?.layoutFillGraphic?.visibility = View.GONE
        }

        binding?.apply {
            // The label comes from indexing LIST_MODE with selectedBlending. onSelectMode stores
            // the dialog position there, so the two lists must share one order.
            modeBlendingGraphic.text = ColorMatrixMode.LIST_MODE[imageProperty!!.selectedBlending]
            // Opacity comes from SeekbarDialog in 0..100; for example, 75 is shown as "75 %".
            opacityGraphic.text = "${imageProperty!!.opacity} %"
            val alphaOutline = Color.alpha(imageProperty!!.outlineColor)
            // The outline counts as set only when its alpha is non-zero; for example, 0x00FF0000
            // has alpha 0, so the "no outline" icon appears.
            if (imageProperty!!.outlineColor != 0 && alphaOutline != 0) {
                // The two icons swap with INVISIBLE rather than GONE, so each keeps its layout
                // space.
                noOutlineGraphic.visibility = View.INVISIBLE
                outlineGraphic.visibility = View.VISIBLE
                outlineGraphic.setColorFilter(imageProperty!!.outlineColor)
            } else {
                noOutlineGraphic.visibility = View.VISIBLE
                outlineGraphic.visibility = View.INVISIBLE
            }
        }

    }

    private fun initView() {
        adapter = HorizontalColorPixelAdapter(context)
        binding?.apply {
            rvColorPixelGraphic.adapter = adapter
            adapter.iHorizontalPixelColor = object : IHorizontalPixelColor {
                // The adapter reports the tapped swatch's index and its current color.
                override fun onSelectColor(position: Int, pixelColor: Int) {
                    val colorPickerDialog = ColorPickerDialog.newInstance(true, pixelColor)
                    // If a picker is already open, the tap returns without showing a second one.
                    if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) return
                    colorPickerDialog.onListener(object : ColorPickerDialog.IApplyListener {
                        override fun onApplySingleColor(colorModel: ColorModel) {
                            stickerImageView?.apply {
                                // Types 3, 4 and 5 recolor through the SVG color list
                                if (type == 3 || type == 4 || type == 5) {
                                    // Passes the sticker view with the old and new colors, so the
                                    // view model can match the swatch color.
                                    viewModel?.updateListSVGColor(this, pixelColor, colorModel.singleColor)
                                    Log.d(
                                        "GraphicDebug",
                                        "updateListSVGColor: ${colorModel.singleColor}"
                                    )
                                } else {
                                    Log.d(
                                        "GraphicDebug",
                                        "replaceColor: ${colorModel.singleColor}"
                                    )
                                    // This path also passes the swatch position along with the old
                                    // and new colors.
                                    viewModel?.replaceColor(
                                        this@GraphicOptionMenu.imageProperty!!, pixelColor, colorModel.singleColor, position
                                    )
                                }
                            }
                            // A recolor resets blending to index 0 and refreshes its label;
                            // blendingBitmap is not touched here.
                            imageProperty!!.selectedBlending = 0
                            modeBlendingGraphic.text =
                                ColorMatrixMode.LIST_MODE[imageProperty!!.selectedBlending]
                        }
                    })
                    colorPickerDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "ColorPickerDialogFragment"
                    )
                }

            }
            layoutBlendGraphic.setOnClickListener {
                // The dialog opens with the current blending index as its selection.
                BlendingModeDialog().blendingModeDialog(context as AppCompatActivity,
                    imageProperty!!.selectedBlending,
                    object : IBlendingModeColor {
                        override fun onSelectMode(mode: String, position: Int) {
                            val bitmap: Bitmap
                            // Each mode applies its own matrix to imageProperty.bitmap, never to
                            // blendingBitmap. Picking a new mode therefore starts from the base
                            // bitmap and does not stack on the last one.
                            if (mode == ColorMatrixMode.GRAY) {
                                bitmap = BitmapUtils.applyBrightnessBitmap(
                                    imageProperty!!.bitmap!!, ColorMatrixMode.GRAY_MATRIX
                                )
                            } else if (mode == ColorMatrixMode.LIGHTEN) {
                                bitmap = BitmapUtils.applyBrightnessBitmap(
                                    imageProperty!!.bitmap!!, ColorMatrixMode.LIGHTEN_MATRIX
                                )
                            } else if (mode == ColorMatrixMode.DARKEN) {
                                bitmap = BitmapUtils.applyBrightnessBitmap(
                                    imageProperty!!.bitmap!!, ColorMatrixMode.DARKEN_MATRIX
                                )
                            } else if (mode == ColorMatrixMode.BLACK_AND_WHITE) {
                                bitmap = BitmapUtils.applyBrightnessBitmap(
                                    imageProperty!!.bitmap!!, ColorMatrixMode.BLACK_AND_WHITE_MATRIX
                                )
                            } else if (mode == ColorMatrixMode.INVERT) {
                                bitmap = BitmapUtils.applyBrightnessBitmap(
                                    imageProperty!!.bitmap!!, ColorMatrixMode.INVERT_MATRIX
                                )
                            } else {
                                // Any mode outside these five uses the base bitmap as it is.
                                bitmap = imageProperty!!.bitmap!!
                            }
                            // The position must be the LIST_MODE index of this mode, since the
                            // label and the next dialog read it back.
                            imageProperty!!.selectedBlending = position
                            modeBlendingGraphic.text =
                                ColorMatrixMode.LIST_MODE[imageProperty!!.selectedBlending]
                            // The result is stored as blendingBitmap before the property is pushed
                            // to the view model.
                            imageProperty!!.blendingBitmap = bitmap
                            viewModel?.updateDrawProperty(imageProperty!!)
                        }

                    })
            }
            layoutOpacityGraphic.setOnClickListener {
                // The seekbar starts at the current opacity, within the range 0 to 100.
                val seekbarDialog = SeekbarDialog.newInstance(imageProperty!!.opacity, 0, 100)
                seekbarDialog.listener = object : SeekbarDialog.SeekBarEvent {
                    override fun progressChange(progress: Int) {
                        // Each progress step is applied and pushed at once, so the sticker follows
                        // the drag live.
                        imageProperty!!.opacity = progress
                        viewModel?.updateDrawProperty(imageProperty!!)
                        opacityGraphic.text = "${imageProperty!!.opacity} %"
                    }

                    // Left empty, so the last progressChange value stands.
                    override fun stopChange(progress: Int) {

                    }

                }
                seekbarDialog.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "SeekbarDialog"
                )
            }
            layoutOutlineGraphic.setOnClickListener {
                // The picker starts from the current outline color.
                val dialog = ColorPickerDialog.newInstance(true, imageProperty!!.outlineColor)
                if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) return@setOnClickListener
                dialog.onListener(object : ColorPickerDialog.IApplyListener {
                    override fun onApplySingleColor(colorModel: ColorModel) {
                        // The new color is written and pushed before the panel is refreshed from
                        // the sticker. The refresh needs stickerImageView to be set.
                        imageProperty!!.outlineColor = colorModel.singleColor
                        viewModel?.updateDrawProperty(imageProperty!!)
                        updateImageProperty(stickerImageView!!)
                    }

                })
                // Uses the activity field's fragment manager, the same one the isShown check above
                // reads.
                dialog.show(activity!!.supportFragmentManager, "ColorPickerDialogFragment")
            }
        }
    }
}
