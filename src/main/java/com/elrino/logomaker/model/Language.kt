/*
 * Pairs a display title with a language code, both mutable.
 */
package com.elrino.logomaker.model

class Language(var title: String, var languageCode: String)
