/*
 * Callbacks LogoViewModel invokes on the main thread after loading or filtering logos.
 */
package com.elrino.logomaker.ui.activity.graphic.logo

import com.elrino.logomaker.model.LogoUrl

interface LogoNavigator {
    fun loadDataSuccess(listIcon: ArrayList<LogoUrl>)
    fun loadDataError(msg: String)
    fun selectCategory(categoryData: ArrayList<LogoUrl>)
}
