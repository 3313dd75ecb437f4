/*
 * Declares one callback that receives a position and its position object.
 */
package com.elrino.logomaker.ui.adapter

import com.elrino.logomaker.model.PositionObject

interface IPositionItemListener {
    fun onPosition(position: Int, positionObj: PositionObject)
}
