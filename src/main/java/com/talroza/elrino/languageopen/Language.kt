package com.talroza.elrino.languageopen

import androidx.annotation.DrawableRes

/**
 * One row of the first-open language list; isChoose marks the row shown as selected.
 */
class Language(val code: String, val name: String, @DrawableRes val icon: Int, var isChoose: Boolean)
