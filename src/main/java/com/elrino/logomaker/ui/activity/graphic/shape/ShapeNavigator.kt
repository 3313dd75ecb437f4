/*
 * Callbacks the view model uses to report shape-loading results to its screen.
 */
package com.elrino.logomaker.ui.activity.graphic.shape

import com.elrino.logomaker.model.GraphicShapeData

interface ShapeNavigator {
    fun loadDataSuccess(listIcon: GraphicShapeData)
    fun loadDataError(msg: String)
}
