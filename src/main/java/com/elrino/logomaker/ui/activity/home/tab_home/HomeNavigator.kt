/*
 * Callbacks a view implements so HomeViewModel can report data loads, load errors and user
 * touches.
 */
package com.elrino.logomaker.ui.activity.home.tab_home

import com.elrino.logomaker.model.LogoUrl

interface HomeNavigator {
    fun touchToRootLayout()

    fun loadDataSuccess(listIcon : ArrayList<LogoUrl>)

    fun onSeeMoreBack()

    fun loadDataError(msg : String)

    fun selectCategory()
}
