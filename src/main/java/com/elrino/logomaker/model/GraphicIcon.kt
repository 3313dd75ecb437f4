/*
 * Pairs an integer id with a URL string, compared by value.
 */
package com.elrino.logomaker.model

data class GraphicIcon (
    val id: Int,
    val url: String
)
