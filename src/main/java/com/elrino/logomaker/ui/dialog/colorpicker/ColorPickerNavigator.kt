/*
 * Lists the nine color picker actions that ColorPickerViewModel forwards to its handler.
 */
package com.elrino.logomaker.ui.dialog.colorpicker

interface ColorPickerNavigator {
   fun onSolid()

   fun onLinear()

   fun onRadial()

   fun onCancel()

   fun onApply()

   fun onSolidRemove()

   fun onLinearRemove()

   fun onReverse()

   fun onAddPhoto()
}
