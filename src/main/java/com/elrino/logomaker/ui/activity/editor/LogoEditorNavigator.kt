/*
 * Callback contract the logo editor screen implements. It covers tool and menu clicks, and results
 * from loading templates, icons and bitmaps. It also covers property updates for text, background
 * and drawn images, and showing or hiding a loading state.
 */
package com.elrino.logomaker.ui.activity.editor

import android.graphics.Bitmap
import com.elrino.logomaker.model.BackgroundProperty
import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.model.template.IconObject
import com.elrino.logomaker.model.template.Template

interface LogoEditorNavigator {

    fun onOutlineClick()
    fun onResetClick()
    fun onLayer()
    fun onBackgroundClick()
    fun onCropClick()
    fun onNewText()
    fun onOpacityClick()
    fun updateColorList(listColor: List<Int>)
    fun updateTextProperties(textProperty: TextProperty)
    fun onSaveAndShare()
    fun goBack()
    /**
     * Both icon callbacks carry the template and a last-item flag, so the implementer can tell
     * when the final icon has been handled, whether it loaded or failed.
     */
    fun loadIconError(isLastItem: Boolean, template: Template)
    fun loadLogoIconSuccess(bm: Bitmap?, iconObject: IconObject, lastItem: Boolean, template: Template)
    fun loadTemplateSuccess(template: Template)
    fun updateBackgroundProperty(backgroundProperty: BackgroundProperty)
    fun onReplaceClick()
    fun loadBitmapSuccess(bm: Bitmap, type: Int, url: String)
    fun loadBitmapError()
    fun loadBitmapFromSvgString(bm: Bitmap)
    fun onEraserClick()
    /**
     * Both colors are nullable, so a call may carry an old color, a new color, both or neither.
     */
    fun updateDrawProperty(imageProperty: ImageProperty, oldColor: Int?, newColor: Int?)
    fun onDrawClick()
    fun onDrawEditClick()
    fun onCopyClick()
    fun onGraphicClick()
    fun onBlendingModeClick()
    fun onBlendingModePictureClick()
    fun onFlipClick()
    fun onLayoutLogoTap()
    fun onRemove()
    fun getColorOfDraw(imageProperty: ImageProperty)
    fun showLoading()
    fun hideLoading()
    fun onAddPicture()
}
