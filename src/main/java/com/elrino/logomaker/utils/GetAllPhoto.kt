/*
 * Collects device images into albums, one per folder. execute queries MediaStore for image paths
 * and keeps one entry per parent folder; the first qualifying image in that folder becomes its
 * pathFile. The folders are then sorted newest first. loadItemInAlbum fills each album's listItem
 * from the folder's direct files and appends the same items to the shared listPhotoInAlbum. A
 * combined entry built from that shared list is put first. checkFile decides which files count as
 * images, and sortItem picks a comparator that SortUtils.sortList applies.
 */
package com.elrino.logomaker.utils

import android.app.Activity
import android.provider.MediaStore
import com.elrino.logomaker.R
import com.elrino.logomaker.model.FolderPicture
import java.io.File

class GetAllPhoto {
    /**
     * dataAlbum is rebuilt on each execute and is the value returned. listPhotoInAlbum gathers the
     * images of every album passed to loadItemInAlbum and supplies the combined entry's items.
     */
    private var dataAlbum: ArrayList<FolderPicture> = ArrayList()
    private val listPhotoInAlbum = ArrayList<FolderPicture>()
    /**
     * Linear search, so n cursor rows checked against k known folders cost about n·k string
     * comparisons.
     */
    private fun isFolderDuplicated(pathFolder: String, arr: ArrayList<String>): Boolean {
        return if (arr.isEmpty()) false else arr.contains(pathFolder)
    }
    /**
     * Directories and a null input are handled first. A file passes only when its name does not
     * start with a dot, its length is nonzero and its name ends with one of Constants.FORMAT_IMG.
     * The suffix match is case-sensitive, so "a.JPG" passes only if that exact suffix is listed.
     */
    private fun checkFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isFile) {
            val fileName = file.name
            if (fileName.startsWith(".") || file.length() == 0L) {
                return false
            }
            for (item in Constants.FORMAT_IMG) {
                if (fileName.endsWith(item)) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }
    fun execute(activity: Activity): ArrayList<FolderPicture> {
        dataAlbum = ArrayList()
        val list = ArrayList<FolderPicture>()
        val arrPath = ArrayList<String>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        )
        // No selection and no sort order are given, so every image row comes back in the
        // provider's default order, and that order decides which image becomes each folder's
        // cover.
        val cursor = activity.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null && cursor.count > 0) {
            val columnIndexData: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            // If the DATA column is absent (-1) or the cursor cannot move to its first row, the
            // loop never runs and the result stays empty.
            var isNext = columnIndexData != -1 && cursor.moveToFirst()
            while (isNext) {
                // A null DATA value, or a path with no parent, raises NullPointerException. The
                // catch logs it and the loop carries on with the next row.
                try {
                    val pathFile = cursor.getString(columnIndexData)
                    val file = File(pathFile)
                    if (file.exists()) {
                        val isMatch = checkFile(file)
                        val pathFolder = file.parent!!
                        // Only the first matching file seen in a folder creates that folder's
                        // entry; later files from the same parent are skipped.
                        if (!isFolderDuplicated(pathFolder, arrPath) && isMatch) {
                            arrPath.add(file.parent!!)
                            list.add(
                                FolderPicture(
                                    file.parentFile!!.name, pathFile, file.parent
                                )
                            )

                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                isNext = cursor.moveToNext()
            }
        }
        // Closed here, outside the count check, so a cursor with zero rows is also released.
        cursor?.close()
        try {
            // Position 2 sorts by lastModified, newest first. The third argument matters only for
            // position 1.
            sortItem(2, list, 1)
            dataAlbum = list
            if (list.size > 0) {
                val size = dataAlbum.size
                // Albums are loaded in sorted order, so listPhotoInAlbum holds album after album,
                // each already sorted.
                for (i in 0 until size) {
                    val item: FolderPicture = dataAlbum[i]
                    loadItemInAlbum(item)
                }

                try {
                    val folderPicture = FolderPicture()
                    folderPicture.name = activity.getString(R.string.all_photo)
                    folderPicture.isAll = true
                    folderPicture.listItem = listPhotoInAlbum
                    // If no album produced any image, index 0 throws IndexOutOfBoundsException.
                    // The catch then leaves the result without the combined entry.
                    folderPicture.pathFile = listPhotoInAlbum[0].pathFile
                    // Inserting at 0 puts the combined entry ahead of every folder.
                    dataAlbum.add(0, folderPicture)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataAlbum
    }

    /**
     * Only direct children of item.pathFolder are read; subfolders are not searched. Each accepted
     * image becomes a FolderPicture whose last argument is the album's name.
     */
    private fun loadItemInAlbum(item: FolderPicture?) {
        if (item == null) {
            return
        }
        val pathFolder: String = item.pathFolder
        val list = ArrayList<FolderPicture>()
        val folder = File(pathFolder)
        if (folder.exists()) {
            if (folder.isDirectory) {
                val listFile = folder.listFiles()
                if (listFile != null) {
                    if (listFile.isNotEmpty()) {
                        for (file in listFile) {
                            if (file != null) {
                                if (file.exists()) {
                                    if (!file.isDirectory) {
                                        val isMatch = checkFile(file)

                                        if (isMatch) {
                                            list.add(
                                                FolderPicture(
                                                    file.name,
                                                    file.absolutePath,
                                                    file.absolutePath,
                                                    item.name
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        try {
            sortItem(2, list, 1)
            listPhotoInAlbum.addAll(list)
            item.listItem = list
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Position 0 sorts by name, ignoring case, in ascending order. Position 1 sorts by size and
     * position 2 by last-modified time. Any other position leaves the comparator null and the list
     * is not touched. A null or empty list returns at once.
     */
    private fun sortItem(position: Int, arrData: ArrayList<FolderPicture>?, sortType: Int) {
        if (arrData == null || arrData.size <= 0) {
            return
        }

        var comparator: Comparator<FolderPicture>? = null
        when (position) {
            0 -> {
                comparator = Comparator { p0: FolderPicture, p1: FolderPicture ->
                    p0.name.compareTo(p1.name, true)
                }
            }
            1 -> {
                // sortType 0 compares by image count, otherwise by File.length()
                comparator = Comparator { p0: FolderPicture, p1: FolderPicture ->
                    val file = File(p0.pathFolder)
                    val file1 = File(p1.pathFolder)
                    // When either path does not exist, the comparator falls through to 0 and
                    // treats the pair as equal.
                    if (file.exists() && file1.exists()) {
                        val sizeFirst = if (sortType == 0) getFolderSize(file) else file.length()
                        val sizeSecond = if (sortType == 0) getFolderSize(file1) else file1.length()
                        // Returning -1 when the first value is larger gives descending order:
                        // values 5 and 3 yield -1, so the entry with 5 comes first.
                        if (sizeFirst > sizeSecond) {
                            return@Comparator -1
                        }
                        if (sizeFirst < sizeSecond) {
                            return@Comparator 1
                        }
                    }

                    return@Comparator 0
                }
            }

            2 -> {
                comparator = Comparator { p0: FolderPicture, p1: FolderPicture ->
                    var lastModifiedFirst: Long
                    var lastModifiedSecond: Long
                    val file = File(p0.pathFolder)
                    val file1 = File(p1.pathFolder)
                    if (file.exists() && file1.exists()) {
                        lastModifiedFirst = file.lastModified()
                        lastModifiedSecond = file1.lastModified()
                        // Times 2000 and 1000 yield -1, so the more recently modified entry sorts
                        // earlier.
                        if (lastModifiedFirst > lastModifiedSecond) {
                            return@Comparator -1
                        }
                        if (lastModifiedFirst < lastModifiedSecond) {
                            return@Comparator 1
                        }
                    }

                    return@Comparator 0
                }
            }
        }
        if (comparator != null) {
            SortUtils.sortList(arrData, comparator)
        }
    }

    /**
     * Returns a count of image files, not bytes. A folder holding two files with suffixes in
     * FORMAT_IMG plus one other file gives 2. A null, missing, unlistable or empty folder gives 0.
     * Unlike checkFile, hidden and zero-length files are counted here.
     */
    private fun getFolderSize(fileSrc: File?): Long {
        var size = 0L
        if (fileSrc == null) {
            return size
        }
        if (!fileSrc.exists()) {
            return size
        }
        val list = fileSrc.listFiles() ?: return 0
        if (list.isEmpty()) {
            return 0
        }
        for (file in list) {
            if (file.isFile) {
                val nameFile = file.name
                val format = Constants.FORMAT_IMG
                for (item in format) {
                    if (nameFile.endsWith(item)) {
                        size += 1L
                        break
                    }
                }
            }
        }
        return size
    }
}
