/*
 * Forwards back and save actions to the navigator, doing nothing when no navigator is set.
 */
package com.elrino.logomaker.ui.activity.layer

import com.elrino.logomaker.ui.base.BaseViewModel

class LayerViewModel : BaseViewModel<LayerNavigator>() {
    fun goBack() {
        getNavigator()?.goBack()
    }


    fun saveChange() {
        getNavigator()?.saveChange()
    }
}
