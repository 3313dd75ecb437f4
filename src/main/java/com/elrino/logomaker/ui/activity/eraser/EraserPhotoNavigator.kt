/*
 * Actions the eraser screen implements: back, undo, redo, done, opening the brush-size panel and a
 * tap on the root layout.
 */
package com.elrino.logomaker.ui.activity.eraser

interface EraserPhotoNavigator {
    fun onBack()
    fun onRedo()
    fun onUndo()
    fun onDone()
    fun onEraserSize()
    fun onRootLayoutClick()
}
