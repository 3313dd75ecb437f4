/*
 * Holds the PNG and SVG location strings for one logo.
 */
package com.elrino.logomaker.model

data class LogoUrl(
    val png: String,
    val svg: String
)
