/*
 * Forwards back presses to the navigator; if none is attached, nothing happens.
 */
package com.elrino.logomaker.ui.activity.graphic

import com.elrino.logomaker.ui.base.BaseViewModel

class GraphicViewModel : BaseViewModel<GraphicNavigator>() {

    fun goBack() {
        navigator?.goBack()
    }

}
