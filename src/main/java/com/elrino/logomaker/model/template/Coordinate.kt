package com.elrino.logomaker.model.template

/**
 * Top-left corner in template units. Data class, so TextObject and IconObject equality covers it.
 */
data class Coordinate(val x: Int, val y: Int)
