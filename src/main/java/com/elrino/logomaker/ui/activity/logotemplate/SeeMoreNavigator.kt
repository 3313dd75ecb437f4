/*
 * Screen callbacks that a view model invokes to go back or to hand over a loaded template.
 */
package com.elrino.logomaker.ui.activity.logotemplate

import com.elrino.logomaker.model.template.LogoTemplate

interface SeeMoreNavigator {
    fun onBack()

    fun onGetDataSuccess(category: LogoTemplate)
}
