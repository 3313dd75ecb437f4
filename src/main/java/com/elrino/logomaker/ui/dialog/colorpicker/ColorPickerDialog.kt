/*
 * Runs a fill-color picker dialog with three styles: a solid color, a linear gradient and a radial
 * gradient. The view model reports button presses back through the ColorPickerNavigator methods.
 * The color wheel, the two-thumb gradient bar and two horizontal lists (saved colors and solid
 * photos) each update currentTab, currentColor and isTurnOffSelect. In onApply those fields decide
 * whether a new ColorModel is built or a list entry is reused, and the result goes to the listener
 * set by onListener and is often appended to LogoEditorActivity.listColorPicker. Arguments should
 * come from newInstance, because onCreate reads them before onCreateView uses them.
 */
package com.elrino.logomaker.ui.dialog.colorpicker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogColorPickerStyleBinding
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.adapter.HorizontalColorPickerAdapter
import com.elrino.logomaker.ui.adapter.HorizontalSolidPhotoAdapter
import com.elrino.logomaker.ui.adapter.IHorizontalColorPicker
import com.elrino.logomaker.ui.adapter.IHorizontalSolidPhoto
import com.elrino.logomaker.utils.widget.colorpicker.CustomDoubleThumbColor
import com.elrino.logomaker.utils.widget.colorpicker.IDoubleThumbColorListener
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorPickerDialog : DialogFragment(), ColorPickerNavigator {
    private var listColor = mutableListOf<ColorModel>()

    var binding: DialogColorPickerStyleBinding? = null
    var colorPickerViewModel: ColorPickerViewModel? = null

    /**
     * Changed only by onSolid, onLinear and onRadial, and starts as SOLID; the wheel listener and
     * onApply both branch on it.
     */
    private var currentTab = StylePicker.SOLID

    /**
     * Holds the last color reported by the wheel listener and stays 0 until the wheel reports one.
     */
    private var currentColor = 0

    /**
     * True only while listColorPicker holds more than two entries; checkTurnOnRemoveButton
     * refreshes it, and it gates onLinearRemove.
     */
    private var isTurnOnRemoveColor = false


    /**
     * Every call goes through ?., so nothing is delivered if onListener was never called.
     */
    private var iApplyListener: IApplyListener? = null

    private var horizontalColorPickerAdapter: HorizontalColorPickerAdapter? = null
    private var horizontalSolidPhotoAdapter: HorizontalSolidPhotoAdapter? = null

    /**
     * False after a tap in either list and true once the wheel changes color again; onApply builds
     * a new model only when it is true, and otherwise reuses the list selection.
     */
    private var isTurnOffSelect = false

    private var hideSolidMenu = false
    /**
     * A value of 0 is treated as "no color given", so a passed color of 0 also makes the wheel
     * start at white.
     */
    private var inputColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is applied here, before any view is created.
        setStyle(STYLE_NORMAL, R.style.DialogPicker)
        arguments?.let {
            hideSolidMenu = it.getBoolean(PARAM_HIDE_SOLID, false)
            // getInt yields 0 when newInstance left the key out because pixelColor was null.
            inputColor = it.getInt(PARAM_INPUT_COLOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_color_picker_style,
            container, true
        )
        colorPickerViewModel = ColorPickerViewModel()
        // The view model forwards button presses to the navigator, so the navigator is set before
        // the view model is bound to the layout.
        colorPickerViewModel?.navigator = this

        binding?.viewModel = colorPickerViewModel

        // The adapters are created before the wheel listener is registered, because that listener
        // clears their selections.
        setupRecyclerView()
        binding?.apply {
            cDoubleThumb?.initRect()
            alphaSlide?.let { slide ->
                cColorPicker?.attachAlphaSlider(slide)
            }
            brightnessSlide?.let { slide ->
                cColorPicker?.attachBrightnessSlider(slide)
            }

            // For example, an input of 0xFFFF0000 starts the wheel at red, while an input of 0
            // starts it at white.
            if (inputColor != 0) {
                cColorPicker?.setInitialColor(inputColor)
            } else {
                cColorPicker?.setInitialColor(Color.parseColor("#FFFFFF"))
            }

            // Picking on the wheel clears the saved-color selection; gradient tabs also recolor the selected thumb
            cColorPicker?.setColorListener(ColorEnvelopeListener { envelope, _ ->
                vCurrentColor?.setBackgroundColor(envelope.color)
                currentColor = envelope.color
                when (currentTab) {
                    StylePicker.SOLID -> {
                        // Only the first wheel change after a list tap clears the selections;
                        // later moves skip the adapter calls until a list is tapped again.
                        if (!isTurnOffSelect) {
                            isTurnOffSelect = true
                            horizontalColorPickerAdapter?.setCurrentPosition(null)
                            horizontalSolidPhotoAdapter?.setCurrentPosition(null)
                        }
                    }
                    else -> {
                        // On the gradient tabs only the saved-color selection is cleared, and the
                        // solid-photo selection is left as it is.
                        if (!isTurnOffSelect) {
                            isTurnOffSelect = true
                            horizontalColorPickerAdapter?.setCurrentPosition(null)
                        }
                        // The thumb selected on the bar takes the wheel color; for example, with
                        // RIGHT selected, dragging the wheel to blue makes rightThumbColor blue,
                        // and with no thumb selected neither thumb changes.
                        if (binding?.cDoubleThumb?.currentThumbSelected == CustomDoubleThumbColor.Thumb.LEFT) {
                            binding?.cDoubleThumb?.leftThumbColor = currentColor
                        } else if (binding?.cDoubleThumb?.currentThumbSelected == CustomDoubleThumbColor.Thumb.RIGHT) {
                            binding?.cDoubleThumb?.rightThumbColor = currentColor
                        }
                    }
                }
            })

            // Touching a thumb loads that thumb's color into the wheel, so further wheel moves
            // edit that thumb; the !! throws if the binding or the bar is gone.
            cDoubleThumb?.iDoubleThumbColorListener = object : IDoubleThumbColorListener {
                override fun onTouchDown(thumbTouch: CustomDoubleThumbColor.Thumb) {
                    if (thumbTouch == CustomDoubleThumbColor.Thumb.LEFT) {
                        binding?.cColorPicker?.setInitialColor(binding?.cDoubleThumb?.leftThumbColor!!)
                    } else if (thumbTouch == CustomDoubleThumbColor.Thumb.RIGHT) {
                        binding?.cColorPicker?.setInitialColor(binding?.cDoubleThumb?.rightThumbColor!!)
                    }
                }
            }

            // With the hide flag set, the solid options, the saved-color list and the style group
            // are hidden together.
            if (hideSolidMenu) {
                layoutSolidOption?.visibility = View.GONE
                rvColorSaved?.visibility = View.GONE
                rgColorStyle?.visibility = View.GONE
            }
        }

        return binding?.root
    }

    /**
     * The two lists act as one selection: a tap in either list selects that item, clears the other
     * list and resets isTurnOffSelect, so onApply uses the tapped item.
     */
    private fun setupRecyclerView() {
        horizontalColorPickerAdapter = context?.let { HorizontalColorPickerAdapter(it) }
        binding?.rvColorSaved?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvColorSaved?.adapter = horizontalColorPickerAdapter
        // The list is read from LogoEditorActivity, so colors added in onApply or removed in
        // onLinearRemove are seen by later dialogs.
        horizontalColorPickerAdapter?.setData(LogoEditorActivity.listColorPicker)
        // This runs after the binding exists, so the remove icon gets its tint on the first show.
        checkTurnOnRemoveButton()
        horizontalColorPickerAdapter?.iHorizontalColorPicker = object : IHorizontalColorPicker {
            override fun onSelectColor(position: Int) {
                isTurnOffSelect = false
                horizontalColorPickerAdapter?.setCurrentPosition(position)
                horizontalSolidPhotoAdapter?.setCurrentPosition(null)
            }
        }

        horizontalSolidPhotoAdapter = context?.let { HorizontalSolidPhotoAdapter(it) }
        binding?.rvSolidPhoto?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvSolidPhoto?.adapter = horizontalSolidPhotoAdapter

        horizontalSolidPhotoAdapter?.setData(LogoEditorActivity.listSolidPhoto)
        horizontalSolidPhotoAdapter?.iHorizontalSolidPhoto = object : IHorizontalSolidPhoto {
            override fun onSelectSolidPhoto(position: Int) {
                isTurnOffSelect = false
                horizontalColorPickerAdapter?.setCurrentPosition(null)
                horizontalSolidPhotoAdapter?.setCurrentPosition(position)

            }

        }
    }

    /**
     * LINEAR and RADIAL share one option layout and differ only in the unit label: angle in
     * degrees or radius in px.
     */
    private fun showStylePickerOption(stylePicker: StylePicker) {
        when (stylePicker) {
            StylePicker.SOLID -> {
                binding?.layoutSolidOption?.visibility = View.VISIBLE
                binding?.layoutLinearOption?.visibility = View.GONE
            }
            StylePicker.LINEAR -> {
                binding?.layoutSolidOption?.visibility = View.GONE
                binding?.layoutLinearOption?.visibility = View.VISIBLE
                binding?.txtUnitName?.text = resources.getString(R.string.angle)
                binding?.txtUnit?.text = "\u00b0"
            }
            StylePicker.RADIAL -> {
                binding?.layoutSolidOption?.visibility = View.GONE
                binding?.layoutLinearOption?.visibility = View.VISIBLE
                binding?.txtUnitName?.text = resources.getString(R.string.radius)
                binding?.txtUnit?.text = "px"
            }
        }
    }

    /**
     * With three saved colors the remove icon is tinted black and removal is allowed; with two or
     * fewer it is tinted gray and removal is refused.
     */
    private fun checkTurnOnRemoveButton() {
        if (LogoEditorActivity.listColorPicker.size > 2) {
            isTurnOnRemoveColor = true
            binding?.imgRemoveColor?.setColorFilter(Color.BLACK)
        } else {
            isTurnOnRemoveColor = false
            context?.resources?.getColor(R.color.color_sort)?.let { grayColor ->
                binding?.imgRemoveColor?.setColorFilter(grayColor)
            }
        }
    }

    /**
     * Must be called before the user applies; otherwise onApply still dismisses the dialog but
     * reports to no one.
     */
    fun onListener(_iApplyListener: IApplyListener) {
        iApplyListener = _iApplyListener
    }

    override fun onSolid() {
        currentTab = StylePicker.SOLID
        showStylePickerOption(StylePicker.SOLID)
    }

    override fun onLinear() {
        currentTab = StylePicker.LINEAR
        showStylePickerOption(StylePicker.LINEAR)
    }

    override fun onRadial() {
        currentTab = StylePicker.RADIAL
        showStylePickerOption(StylePicker.RADIAL)
    }

    override fun onCancel() {
        dismiss()
    }

    /**
     * Each branch ends by dismissing the dialog, whether or not anything was delivered to the
     * listener.
     */
    override fun onApply() {
        when (currentTab) {
            StylePicker.SOLID -> {
                // The wheel was used after the last list tap, so a SINGLE_COLOR model of
                // currentColor is saved to the shared list and delivered.
                if (isTurnOffSelect) {
                    val colorModel =
                        ColorModel.Builder().singleColor(currentColor).styleColor(ColorModel.Style.SINGLE_COLOR)
                            .build()

                    LogoEditorActivity.listColorPicker.add(colorModel)

                    iApplyListener?.onApplySingleColor(colorModel)

                } else {
                    // A saved color takes precedence over a solid photo; if neither list has a
                    // selection, nothing is delivered.
                    if (horizontalColorPickerAdapter?.getCurrentPosition() != null) {
                        iApplyListener?.onApplySingleColor(
                            LogoEditorActivity.listColorPicker[
                                horizontalColorPickerAdapter?.getCurrentPosition()!!
                            ]
                        )
                    } else if (horizontalSolidPhotoAdapter?.getCurrentPosition() != null) {
                        iApplyListener?.onApplySolidPhoto(
                            LogoEditorActivity.listSolidPhoto[
                                    horizontalSolidPhotoAdapter?.getCurrentPosition()!!
                            ]
                        )

                        // The delivered photo is also recorded as a SOLID_PHOTO model in the
                        // saved-color list, at the same index the photo was read from.
                        ColorModel.Builder().styleColor(ColorModel.Style.SOLID_PHOTO)
                            .bitmapColor(LogoEditorActivity.listSolidPhoto[
                                horizontalSolidPhotoAdapter?.getCurrentPosition()!!
                            ]).build().apply { LogoEditorActivity.listColorPicker.add(this) }
                    }
                }

                dismiss()

            }
            StylePicker.LINEAR -> {
                if (isTurnOffSelect) {
                    val angle =
                        if (binding?.edtUnitValue?.text?.isBlank()!!) {
                            0f
                        } else {
                            binding?.edtUnitValue?.text.toString().toFloat()
                        }

                    // Left and right thumb colors become the start and end colors, and the bitmap
                    // is rendered from the bar at the given angle.
                    val colorModel = ColorModel.Builder().apply {
                        startColor(binding?.cDoubleThumb?.leftThumbColor!!)
                        endColor(binding?.cDoubleThumb?.rightThumbColor!!)
                        styleColor(ColorModel.Style.LINEAR_COLOR)
                        bitmapColor(binding?.cDoubleThumb?.getRectangleGradientBitmap(angle)!!)
                    }.build()

                    LogoEditorActivity.listColorPicker.add(colorModel)

                    // The linear model is delivered through onApplySingleColor, the same callback
                    // the solid branch uses.
                    iApplyListener?.onApplySingleColor(colorModel)
                } else {
                    // In the linear tab only the saved-color list is consulted; a solid-photo
                    // selection is not applied here.
                    if (horizontalColorPickerAdapter?.getCurrentPosition() != null) {
                        iApplyListener?.onApplySingleColor(
                            LogoEditorActivity.listColorPicker[
                                horizontalColorPickerAdapter?.getCurrentPosition()!!
                            ]
                        )
                    }
                }

                dismiss()
            }
            StylePicker.RADIAL -> {
                // Unlike the other tabs, this branch ignores isTurnOffSelect and always builds and
                // saves a new radial model.
                val colorModel = ColorModel.Builder().apply {
                    startColor(binding?.cDoubleThumb?.leftThumbColor!!)
                    endColor(binding?.cDoubleThumb?.rightThumbColor!!)
                    styleColor(ColorModel.Style.RADIAL_COLOR)
                    bitmapColor(binding?.cDoubleThumb?.getCircleRadialBitmap()!!)
                }.build()

                LogoEditorActivity.listColorPicker.add(colorModel)
                // getCircleRadialBitmap is called a second time here, and that result is what the
                // listener receives as a solid photo.
                binding?.cDoubleThumb?.getCircleRadialBitmap()?.let { bitmap ->
                    iApplyListener?.onApplySolidPhoto(bitmap)
                }
                dismiss()
            }
        }
    }

    override fun onSolidRemove() {

    }

    /**
     * Removes the selected saved color and refreshes both the list and the remove state; if
     * removal is allowed but nothing is selected, nothing happens.
     */
    override fun onLinearRemove() {
        if (isTurnOnRemoveColor) {
            if (horizontalColorPickerAdapter?.getCurrentPosition() != null) {
                // For example, with three saved colors and index 1 selected, this leaves two
                // entries, and checkTurnOnRemoveButton then disables removal so that the next
                // attempt only shows the toast.
                LogoEditorActivity.listColorPicker.removeAt(horizontalColorPickerAdapter?.getCurrentPosition()!!)
                horizontalColorPickerAdapter?.setData(LogoEditorActivity.listColorPicker)
                checkTurnOnRemoveButton()
            }
        } else {
            Toast.makeText(
                context,
                resources.getString(R.string.validate_remove_color),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onReverse() {
        binding?.cDoubleThumb?.reverseColor()
    }

    override fun onAddPhoto() {
        // The dialog closes first, then the add-picture screen opens with request code 1213; the
        // cast throws if the context is not an Activity.
        dismiss()
        AddPictureActivity.intentToAddPictureActivity(context as Activity, 1213, false)
    }


    enum class StylePicker {
        SOLID, LINEAR, RADIAL
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only what it needs;
     * onApply here calls only onApplySingleColor and onApplySolidPhoto.
     */
    interface IApplyListener {
        fun onApplySingleColor(colorModel: ColorModel) {}
        fun onApplyLinearGradientColor(colorModel: ColorModel) {}
        fun onApplyRadialGradientColor(colorModel: ColorModel) {}
        fun onApplySolidPhoto(bitmap: Bitmap) {}
    }

    companion object {
        const val COLOR_STYLE = "COLOR_STYLE"
        const val OUTLINE_STYLE = "OUTLINE_STYLE"
        const val FILL_STYLE = "FILL_STYLE"
        const val TAG = "ColorPickerDialogFragment"

        /**
         * These keys are shared by newInstance, which writes the arguments, and onCreate, which
         * reads them.
         */
        const val PARAM_HIDE_SOLID = "hide_solid"
        const val PARAM_INPUT_COLOR = "input_color"

        /**
         * A null pixelColor leaves PARAM_INPUT_COLOR unset, so the wheel later starts at white.
         */
        fun newInstance(hideSolidMenu: Boolean = false, pixelColor: Int?): ColorPickerDialog {
            val args = Bundle()
            args.putBoolean(PARAM_HIDE_SOLID, hideSolidMenu)
            pixelColor?.let {
                args.putInt(PARAM_INPUT_COLOR, it)
            }
            val frag = ColorPickerDialog()
            frag.arguments  = args
            return frag
        }

        /** Whether a picker is shown under TAG, counting one whose show is still pending. */
        fun isShown(manager: FragmentManager?): Boolean {
            // Flushing pending transactions first lets findFragmentByTag see a dialog whose show
            // was only queued; FragmentManager requires this call on the main thread.
            manager?.executePendingTransactions()
            return manager?.findFragmentByTag(TAG) != null
        }
    }
}
