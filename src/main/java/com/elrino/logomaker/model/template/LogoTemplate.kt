/*
 * Groups templates under one category string, with an empty, mutable template list by default.
 */
package com.elrino.logomaker.model.template

data class LogoTemplate(
    val category: String,
    val listTemplate: ArrayList<Template> = ArrayList()
)
