/*
 * Declares callbacks for choosing a folder picture or asking for the camera.
 */
package com.elrino.logomaker.ui.adapter

import com.elrino.logomaker.model.FolderPicture

interface IPhotoItemListener {

    fun onSelectPhoto(photo: FolderPicture)

    fun onPickCamera()
}
