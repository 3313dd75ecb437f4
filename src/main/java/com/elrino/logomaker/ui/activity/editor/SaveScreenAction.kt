/*
 * Deferred action that opens the editor's save screen for the name captured when the action was
 * built.
 */
package com.elrino.logomaker.ui.activity.editor

internal class SaveScreenAction(
    private val activity: LogoEditorActivity,
    private val selectName: String
) : () -> Unit {

    override fun invoke() {
        activity.gotoSaveScreen(selectName)
    }
}
