/*
 * Receives saved dialog text; both methods default to doing nothing, so implementers override
 * either.
 */
package com.elrino.logomaker.ui.dialog.edittext

interface TextContentListener {
    fun addNewText(content: String) {}

    fun updateText(content: String) {}
}
