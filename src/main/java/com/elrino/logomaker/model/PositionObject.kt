/*
 * Immutable named position with left and top margins, compared by value.
 */
package com.elrino.logomaker.model

data class PositionObject(
    val positionName: String,
    val marginLeft: Int,
    val marginTop: Int
)
