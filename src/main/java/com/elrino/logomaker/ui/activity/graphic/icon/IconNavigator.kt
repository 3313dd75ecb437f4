/*
 * Lets IconViewModel report the outcome of the icon data load.
 */
package com.elrino.logomaker.ui.activity.graphic.icon

import com.elrino.logomaker.model.GraphicShapeData

interface IconNavigator {

    fun loadDataSuccess(listIcon: GraphicShapeData)

    fun loadDataError(msg: String)

}
