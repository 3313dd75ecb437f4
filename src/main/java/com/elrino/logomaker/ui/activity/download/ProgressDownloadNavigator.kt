package com.elrino.logomaker.ui.activity.download

import android.graphics.Bitmap

/**
 * Callbacks from ProgressDownloadViewModel, on the main thread: after each saved photo, then once
 * at the end.
 */
interface ProgressDownloadNavigator {
    fun onProgress(current: Int, total: Int)

    fun onSaveSuccess(firstPhoto: Bitmap?)

    fun onSaveError()
}
