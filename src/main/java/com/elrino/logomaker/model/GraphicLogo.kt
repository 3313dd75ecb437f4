/*
 * Holds a category name with SVG and PNG string lists, empty by default.
 */
package com.elrino.logomaker.model

import java.util.ArrayList

data class GraphicLogo (
    val category: String,
    val listSVG: ArrayList<String> = arrayListOf(),
    val listPNG: ArrayList<String> = arrayListOf()
)
