/*
 * A horizontally scrolling toolbar that shows and edits the properties of one text object in the
 * logo editor. Every control changes the held TextProperty in place, passes it to the view model
 * through updateTextProperty, then calls updateTextObject so the toolbar shows the new state.
 * Pickers for content, color, font, curve and numeric values are dialogs whose callbacks follow
 * the same change, push and refresh path. The host context must be an AppCompatActivity, because
 * both constructors cast it. textProperty must be set before updateTextObject runs or before most
 * controls are tapped.
 */
package com.elrino.logomaker.ui.activity.editor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.TextMenuOptionBinding
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.model.FontGroup
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.ui.dialog.SeekbarDialog
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextDialog
import com.elrino.logomaker.ui.dialog.edittext.DialogEditText
import com.elrino.logomaker.ui.dialog.edittext.TextContentListener
import com.elrino.logomaker.ui.dialog.selectfonts.DialogSelectFont
import com.elrino.logomaker.ui.dialog.selectfonts.FontListener
import com.elrino.logomaker.utils.Config

class TextOptionMenu : HorizontalScrollView {
    /**
     * Inflated in each constructor and attached to this view, so the toolbar layout becomes the
     * scroll view's content.
     */
    private var binding: TextMenuOptionBinding? = null
    /**
     * May stay null; edits then still change textProperty and the toolbar but are pushed nowhere.
     */
    private var viewModel: LogoEditorViewModel? = null
    /**
     * The object being edited, changed in place by every handler; callbacks read this field when
     * they fire, so they act on whatever object is current at that moment.
     */
    var textProperty: TextProperty? = null
    /**
     * Provides supportFragmentManager for the dialogs that this view shows.
     */
    var activity: AppCompatActivity? = null
    /**
     * The cast throws ClassCastException for any context that is not an AppCompatActivity.
     * initView runs after inflation because it wires listeners on the binding.
     */
    constructor(context: Context) : super(context) {
        binding = TextMenuOptionBinding.inflate(LayoutInflater.from(context),this,true)
        activity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TextMenuOptionBinding.inflate(LayoutInflater.from(context),this,true)
        activity = context as AppCompatActivity
        initView()
    }
    fun setViewModel(viewModel: LogoEditorViewModel){
        this.viewModel = viewModel
    }
    /**
     * Rebuilds every displayed value from textProperty, so it throws if textProperty is null. Each
     * boolean or alignment value chooses between the enabled and disabled background drawables.
     */
    fun updateTextObject(){
        binding?.apply {
            tvContent.text = textProperty!!.text
            tvFontFamily.text = if(textProperty!!.fontFamily == null) {
                    context.getString(R.string.font_default)
                }else {
                    textProperty!!.fontFamily!!.name
                }
            imgFillColor.setBackgroundColor(textProperty!!.textColor)
            bgBold.background = if(textProperty!!.bold) context.getDrawable(R.drawable.bg_properties_enable) else context.getDrawable(R.drawable.bg_properties_disable)
            bgItalic.background = if(textProperty!!.italic) context.getDrawable(R.drawable.bg_properties_enable) else context.getDrawable(R.drawable.bg_properties_disable)
            bgUnderline.background = if(textProperty!!.underline) context.getDrawable(R.drawable.bg_properties_enable) else context.getDrawable(R.drawable.bg_properties_disable)
            bgAlignLeft.background = if(textProperty!!.textAlign == TextProperty.Align.LEFT) context.getDrawable(R.drawable.bg_properties_enable) else context.getDrawable(R.drawable.bg_properties_disable)
            bgAlignCenter.background = if(textProperty!!.textAlign == TextProperty.Align.CENTER) context.getDrawable(R.drawable.bg_properties_enable) else context.getDrawable(R.drawable.bg_properties_disable)
            bgAlignRight.background = if(textProperty!!.textAlign == TextProperty.Align.RIGHT) context.getDrawable(R.drawable.bg_properties_enable) else context.getDrawable(R.drawable.bg_properties_disable)
            tvSpacing.text = "${textProperty!!.spacing}"
            tvCurved.text = "${textProperty!!.curved}"
            if(textProperty!!.outlineColor == 0){
                noOutlineText.visibility = View.VISIBLE
                outlineText.visibility = View.INVISIBLE
            }else{
                outlineText.setColorFilter(textProperty!!.outlineColor)
                noOutlineText.visibility = View.INVISIBLE
                outlineText.visibility = View.VISIBLE
            }
            // Size is truncated for display, so 36.7 shows as 36.
            tvFontSize.text = "${textProperty!!.textSize.toInt()}"
            // Shows spacing on the same tenths scale as the spacing slider, so 0.5 displays as
            // 5.0; this replaces the spacing text set a few lines above.
            tvSpacing.text = "${textProperty!!.spacing * 10}"
            // Opacity is an integer percentage from the opacity slider's 0 to 100 range.
            tvOpacityText.text = "${textProperty!!.opacity}%"
        }
        // The underline option is hidden while the text is curved
        if(textProperty!!.curved != 0f){
            binding?.bgUnderline?.visibility = View.GONE
        }else{
            binding?.bgUnderline?.visibility = View.VISIBLE
        }

    }

    fun initView(){
        binding?.apply {
            // Forces the toolbar content to the screen width kept in Config; this relies on
            // layoutParams being set by the inflation into this parent.
            root.layoutParams.width = Config.WIDTH_SCREEN
            // Boolean toggles flip one flag, push and refresh; with no textProperty a tap does
            // nothing.
            ivBold.setOnClickListener {
                textProperty?.apply {
                    bold = !bold
                    viewModel?.updateTextProperty(this)
                    updateTextObject()
                }
            }
            ivItalic.setOnClickListener {
                textProperty?.apply {
                    italic = !italic
                    viewModel?.updateTextProperty(this)
                    updateTextObject()
                }
            }
            ivUnderline.setOnClickListener {
                textProperty?.apply {
                    underline = !underline
                    viewModel?.updateTextProperty(this)
                    updateTextObject()
                }
            }
            // Each alignment handler sets a single Align value, so after refresh exactly one
            // alignment button shows the enabled background.
            ivAlignLeft.setOnClickListener {
                textProperty?.apply {
                    textAlign = TextProperty.Align.LEFT
                    viewModel?.updateTextProperty(this)
                    updateTextObject()
                }
            }
            ivAlignCenter.setOnClickListener {
                textProperty?.apply {
                    textAlign = TextProperty.Align.CENTER
                    viewModel?.updateTextProperty(this)
                    updateTextObject()
                }
            }
            ivAlignRight.setOnClickListener {
                textProperty?.apply {
                    textAlign = TextProperty.Align.RIGHT
                    viewModel?.updateTextProperty(this)
                    updateTextObject()
                }
            }
            layoutTextContent.setOnClickListener {
                textProperty?.let {
                    // The dialog starts from the current text; on confirm the new string is
                    // written to textProperty, pushed and redrawn.
                    DialogEditText.newInstance(it.text,true).apply {
                        contentListener = object : TextContentListener{
                            override fun updateText(content: String) {
                                textProperty!!.text = content
                                viewModel?.updateTextProperty(textProperty!!)
                                updateTextObject()
                            }

                        }
                    }.show(activity!!.supportFragmentManager,"DialogEditText")
                }
            }
            layoutTextColor.setOnClickListener {
                textProperty?.let { prop ->
                    val dialog = ColorPickerDialog.newInstance(true,prop.textColor)
                    // The new picker is created first but simply dropped if one is already on
                    // screen, so taps never stack two pickers.
                    if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) return@setOnClickListener
                    dialog.onListener(object : ColorPickerDialog.IApplyListener {
                        override fun onApplySingleColor(colorModel: ColorModel) {
                            textProperty!!.apply {
                                textColor = colorModel.singleColor
                                viewModel?.updateTextProperty(this)
                                updateTextObject()
                            }
                        }
                    })
                    dialog.show(activity!!.supportFragmentManager,"ColorPickerDialogFragment")
                }
            }
            layoutOutlineColor.setOnClickListener {
                textProperty?.let { prop ->
                    val dialog = ColorPickerDialog.newInstance(true, prop.outlineColor)
                    if (ColorPickerDialog.isShown(activity?.supportFragmentManager)) return@setOnClickListener
                    dialog.onListener(object : ColorPickerDialog.IApplyListener {
                        override fun onApplySingleColor(colorModel: ColorModel) {
                            textProperty!!.apply {
                                // A picked color of exactly 0 (transparent black) puts the toolbar
                                // back into its no-outline display.
                                outlineColor = colorModel.singleColor
                                viewModel?.updateTextProperty(this)
                                updateTextObject()
                            }
                        }
                    })
                    dialog.show(activity!!.supportFragmentManager, "ColorPickerDialogFragment")
                }
            }
            layoutFont.setOnClickListener {
                // Unlike the toggles, this and the following handlers use textProperty!! when
                // tapped and throw if it is unset.
                val dialogSelectFont = DialogSelectFont().selectFontDialog(textProperty!!,context,object  : FontListener {
                    override fun selectFont(font: FontGroup.Font) {
                        textProperty!!.fontFamily = font
                        viewModel?.updateTextProperty(textProperty!!)
                        updateTextObject()
                    }

                })
                dialogSelectFont!!.apply {
                    show()
                }
            }
            layoutTextCurved.setOnClickListener {
                // The curve is only applied in onDone; any nonzero value hides the underline
                // control on the next refresh.
                val dialog = CurvedTextDialog.newInstance(textProperty!!)
                dialog.iCurvedTextListener = object : CurvedTextDialog.ICurvedTextListener {
                    override fun onDone(curvedValue: Float) {
                        textProperty!!.curved = curvedValue
                        viewModel?.updateTextProperty(textProperty!!)
                        updateTextObject()
                    }
                }
                dialog.show(activity!!.supportFragmentManager,"CurvedTextDialog")
            }
            layoutFontSize.setOnClickListener {
                // The slider runs from 0 to 500 and starts at the truncated size; a size of 24.9
                // opens at 24.
                val dialog = SeekbarDialog.newInstance(textProperty!!.textSize.toInt(),0,500,"FONT_SIZE_TAG")
                dialog.listener = object : SeekbarDialog.SeekBarEvent{
                    // Only the value at release is applied, so the text updates once per drag
                    // rather than while sliding.
                    override fun stopChange(progress: Int) {
                        textProperty!!.textSize = progress.toFloat()
                        viewModel?.updateTextProperty(textProperty!!)
                        updateTextObject()
                    }

                    override fun progressChange(progress: Int) {
                    }
                }
                dialog.show((context as AppCompatActivity).supportFragmentManager,"SeekbarDialog")
            }
            layoutTextSpacing.setOnClickListener {
                // Spacing is a float in tenths, mapped onto an integer slider from 0 to 20:
                // spacing 1.2 opens at 12, and a release at 7 stores 0.7f, so spacing stays
                // between 0 and 2.0.
                val dialog = SeekbarDialog.newInstance((textProperty!!.spacing* 10).toInt(),0,20,"SPACING_TAG")
                dialog.listener = object : SeekbarDialog.SeekBarEvent{
                    override fun stopChange(progress: Int) {
                        textProperty!!.spacing= progress/10f
                        viewModel?.updateTextProperty(textProperty!!)
                        updateTextObject()
                    }

                    override fun progressChange(progress: Int) {
                    }
                }
                dialog.show((context as AppCompatActivity).supportFragmentManager,"SeekbarDialog")
            }
            layoutOpacityText.setOnClickListener {
                // Opacity goes to the 0 to 100 slider and back unchanged, with no tag argument,
                // unlike the size and spacing sliders.
                val dialog = SeekbarDialog.newInstance(textProperty!!.opacity,0,100)
                dialog.listener = object : SeekbarDialog.SeekBarEvent{
                    override fun stopChange(progress: Int) {
                        textProperty!!.opacity= progress
                        viewModel?.updateTextProperty(textProperty!!)
                        updateTextObject()
                    }

                    override fun progressChange(progress: Int) {
                    }
                }
                // The fragment manager comes from casting context again, which is the same
                // activity the constructors stored.
                dialog.show((context as AppCompatActivity).supportFragmentManager,"SeekbarDialog")
            }
        }
    }
}
