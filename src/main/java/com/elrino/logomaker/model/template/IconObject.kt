/*
 * Immutable icon record holding its size, SVG and PNG strings, coordinate and rotation.
 */
package com.elrino.logomaker.model.template

data class IconObject(
    val width: Int,
    val height: Int,
    val svg: String,
    val png: String,
    val coordinate: Coordinate,
    val rotate: Float
)
