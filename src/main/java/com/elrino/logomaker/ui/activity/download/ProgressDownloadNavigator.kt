package com.elrino.logomaker.ui.activity.download

/**
 * Declares no callbacks, so the view model has nothing to send back to this screen.
 */
interface ProgressDownloadNavigator {
}
