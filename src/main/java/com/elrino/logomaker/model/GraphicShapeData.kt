/*
 * Holds SVG and PNG string lists that each default to a new empty list.
 */
package com.elrino.logomaker.model

import java.util.ArrayList

data class GraphicShapeData (
    val listSVG: ArrayList<String> = arrayListOf(),
    val listPNG: ArrayList<String> = arrayListOf()
)
