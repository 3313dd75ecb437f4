package com.elrino.logomaker.model

/**
 * A colour and how many pixels of a bitmap have it.
 */
class ColorPixel(var color: Int, var count: Int)
