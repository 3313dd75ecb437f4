/*
 * Callbacks for a sticker's touch down and up, deletion and resize, each given the view.
 */
package com.elrino.logomaker.utils.widget.editview

import android.view.View

interface StickerListener {
    fun onTouchDown(view: View?)

    fun onTouchUp(view: View?)
    fun deleteSticker(view: View?)
    fun onScaleUp(width: Int, height: Int, view: StickerView)
}
