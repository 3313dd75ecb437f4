/*
 * Snaps a dropped view back inside a frame by rewriting its x and y. The four corner overflows are
 * tested first, then the single edges. Only the first matching branch runs, and a view already
 * fully inside is left alone.
 */
package com.elrino.logomaker.utils.widget

import android.view.View

object UserTouchUtils {
    fun dropView(frame: View, viewDrop: View) {
        // x and y include translation and are in parent coordinates, so comparing them with
        // frame's size treats frame as viewDrop's parent. For example, with frame width 500, a
        // 100-wide view at x=450, y=-20 takes the second branch and moves to x=400, y=0.
        if (viewDrop.x < 0 && viewDrop.y < 0) {
            updateTranslateMatrix(viewDrop, 0F, 0F)
        } else if (viewDrop.x + viewDrop.width > frame.width && viewDrop.y < 0) {
            updateTranslateMatrix(viewDrop, (frame.width - viewDrop.width).toFloat(), 0F)
        } else if (viewDrop.y + viewDrop.height > frame.height && viewDrop.x < 0) {
            updateTranslateMatrix(viewDrop, 0F, (frame.height - viewDrop.height).toFloat())
        } else if (viewDrop.x + viewDrop.width > frame.width && viewDrop.y + viewDrop.height > frame.height) {
            updateTranslateMatrix(
                viewDrop,
                (frame.width - viewDrop.width).toFloat(),
                (frame.height - viewDrop.height).toFloat()
            )
        } else if (viewDrop.x < 0) {
            // Only the offending axis is clamped, and the other coordinate is kept as it is.
            updateTranslateMatrix(viewDrop, 0F, viewDrop.y)
        } else if (viewDrop.y < 0) {
            updateTranslateMatrix(viewDrop, viewDrop.x, 0F)
        } else if (viewDrop.y + viewDrop.height > frame.height) {
            updateTranslateMatrix(viewDrop, viewDrop.x, (frame.height - viewDrop.height).toFloat())
        } else if (viewDrop.x + viewDrop.width > frame.width) {
            updateTranslateMatrix(viewDrop, (frame.width - viewDrop.width).toFloat(), viewDrop.y)
        }
    }


    private fun updateTranslateMatrix(viewDrop: View, x: Float, y: Float) {
        // Setting x adjusts translationX relative to left, so the view's layout position itself is
        // unchanged.
        viewDrop.x = x
        viewDrop.y = y
    }
}
