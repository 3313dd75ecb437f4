package com.elrino.logomaker.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.elrino.logomaker.R
import com.elrino.logomaker.model.History
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Public copies of saved logos. From Android 10 they go through MediaStore (images in
 * Pictures/<app name>, PDFs in Documents/<app name>, the only folders MediaStore allows for
 * them); before that they are plain files in the same folders. Each open returns the file's Uri
 * (for scanFile) and the stream to write, or throws an IOException; the caller closes the stream.
 */
object FolderUtils {

    /** type is "jpg" or "png". */
    fun getOpenFileSaveImage(context: Context, fileName: String, type: String): Pair<Uri?, OutputStream?>? {
        val mimeType = if (type == "jpg") "image/jpeg" else "image/png"
        return openPublicFile(
            context, "$fileName.$type", mimeType, Environment.DIRECTORY_PICTURES,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
    }

    fun getOpenFileSavePdf(context: Context, fileName: String): Pair<Uri?, OutputStream?>? {
        return openPublicFile(
            context, "$fileName.pdf", "application/pdf", Environment.DIRECTORY_DOCUMENTS,
            MediaStore.Files.getContentUri("external")
        )
    }

    /** filesDir/<fileName>.pdf, the file the share buttons send. */
    fun getOpenFilePdfInternal(context: Context, fileName: String): Pair<Uri?, OutputStream?>? {
        return try {
            val file = File(context.filesDir, "$fileName.pdf")
            Pair(Uri.fromFile(file), FileOutputStream(file))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Makes a file written through a plain path known to the gallery. MediaStore entries (content
     * Uris) are known already.
     */
    fun scanFile(context: Context, uri: Uri) {
        if (uri.scheme == "file") {
            MediaScannerConnection.scanFile(context, arrayOf(uri.path), null, null)
        }
    }

    /** The public images and PDFs this app saved, newest first. */
    fun loadAllImages(context: Context): ArrayList<History> {
        val files = arrayListOf<File>()
        for (folder in listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOCUMENTS)) {
            publicFolder(context, folder).listFiles()?.filter { it.isFile }?.let { files.addAll(it) }
        }
        files.sortByDescending { it.lastModified() }
        val list = arrayListOf<History>()
        for (file in files) {
            val type = when (file.extension.lowercase()) {
                "pdf" -> History.PDF
                "png", "jpg", "jpeg" -> History.IMAGE
                else -> continue
            }
            list.add(History(file.name, file.absolutePath, type))
        }
        return list
    }

    /** Removes the file and its MediaStore entry. */
    fun deleteImage(context: Context, path: String) {
        try {
            context.contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?",
                arrayOf(path)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val file = File(path)
        if (file.exists()) file.delete()
    }

    private fun publicFolder(context: Context, type: String): File {
        return File(Environment.getExternalStoragePublicDirectory(type), context.getString(R.string.app_name))
    }

    private fun openPublicFile(
        context: Context,
        displayName: String,
        mimeType: String,
        folderType: String,
        collection: Uri
    ): Pair<Uri?, OutputStream?>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                folderType + File.separator + context.getString(R.string.app_name)
            )
            val uri = context.contentResolver.insert(collection, values)
                ?: throw IOException("MediaStore refused $displayName")
            Pair(uri, context.contentResolver.openOutputStream(uri) ?: throw IOException("no stream for $uri"))
        } else {
            val folder = publicFolder(context, folderType)
            if (!folder.exists()) folder.mkdirs()
            val file = File(folder, displayName)
            Pair(Uri.fromFile(file), FileOutputStream(file))
        }
    }
}
