/*
 * Exit action for the editor: turns off the select-all view on the activity, then finishes it.
 */
package com.elrino.logomaker.ui.activity.editor

internal class DiscardAction(private val activity: LogoEditorActivity) : () -> Unit {

    override fun invoke() {
        activity.disableSelectAllView()
        activity.finish()
    }
}
