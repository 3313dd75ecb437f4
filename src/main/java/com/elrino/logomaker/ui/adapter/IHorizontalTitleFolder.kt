/*
 * Declares one callback that receives a selected position and its folder picture.
 */
package com.elrino.logomaker.ui.adapter

import com.elrino.logomaker.model.FolderPicture

interface IHorizontalTitleFolder {
    fun onSelectTitle(position: Int, folder: FolderPicture)
}
