package com.elrino.logomaker.ui.activity.download

import com.elrino.logomaker.ui.base.BaseViewModel

/**
 * Holds no state or actions of its own beyond the base view model.
 */
class ProgressDownloadViewModel : BaseViewModel<ProgressDownloadNavigator>() {
}
