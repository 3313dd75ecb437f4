/*
 * Saves one jpg per picked photo with the logo drawn over it, reporting to
 * ProgressDownloadNavigator. savePhotos runs one coroutine that handles the photos in list order.
 * For each photo it moves to Dispatchers.Default, loads the photo with Glide, renders it through
 * drawLogoOnPhoto and writes the file, then reports progress back on the main thread. The
 * navigator must be set before savePhotos, and any exception ends the whole batch with
 * onSaveError.
 */
package com.elrino.logomaker.ui.activity.download

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.elrino.logomaker.databinding.AdapterLogoOnPhotoBinding
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.FolderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Draws the logo on every picked photo as the placing screen lays it out and saves each to the
 * gallery as a jpg.
 */
class ProgressDownloadViewModel : BaseViewModel<ProgressDownloadNavigator>() {

    fun savePhotos(context: Context, photoSelected: PhotoSelected?, photoOption: PhotoOption?) {
        // A null selection gives an empty list: the loop never runs and onSaveSuccess(null) fires
        // at once.
        val listPath = photoSelected?.listPathPhoto ?: mutableListOf()
        // viewModelScope runs on the main dispatcher, so the navigator calls below happen on the
        // main thread.
        viewModelScope.launch {
            var firstPhoto: Bitmap? = null
            try {
                for (i in listPath.indices) {
                    // Each photo is finished before the next starts, because withContext suspends
                    // the loop until its block returns.
                    val bitmap = withContext(Dispatchers.Default) {
                        // submit() gives a FutureTarget whose get() blocks until the photo is
                        // decoded, which is why this runs off the main thread.
                        val target = Glide.with(context).asBitmap().load(listPath[i]).submit()
                        val drawn = try {
                            drawLogoOnPhoto(context, target.get(), photoSelected?.logoBitmap, photoOption ?: PhotoOption())
                        } finally {
                            // Clearing in finally releases Glide's bitmap even if drawing throws;
                            // drawLogoOnPhoto copies into a new bitmap, so the loaded one is not
                            // needed afterwards.
                            Glide.with(context).clear(target)
                        }
                        // The 1-based index suffix keeps names distinct within one millisecond,
                        // e.g. "<millis>_3" for the third photo.
                        val file = FolderUtils.getOpenFileSaveImage(context, "${Calendar.getInstance().timeInMillis}_${i + 1}", "jpg")
                        // use closes the stream even if compress throws. If getOpenFileSaveImage
                        // returns null, this photo is skipped silently and the loop goes on.
                        file?.second?.use { drawn.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        file?.first?.let { FolderUtils.scanFile(context, it) }
                        drawn
                    }
                    // Only the first drawn bitmap is kept for the next screen; later ones are
                    // dropped after their iteration.
                    if (firstPhoto == null) firstPhoto = bitmap
                    // With five photos, the second reports onProgress(2, 5).
                    navigator?.onProgress(i + 1, listPath.size)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                navigator?.onSaveError()
                // Returning here keeps onSaveSuccess from firing after an error.
                return@launch
            }
            navigator?.onSaveSuccess(firstPhoto)
        }
    }

    /**
     * Draws what one cell of the placing screen shows, at the photo's own size: the whole photo
     * (CENTER_INSIDE) or its centred square (CENTER_CROP), with the logo laid over it as a square
     * a third of the shorter side, as LogoOnPhotoAdapter lays it over the photo.
     */
    private fun drawLogoOnPhoto(context: Context, photo: Bitmap, logo: Bitmap?, option: PhotoOption): Bitmap {
        // Any scaleType other than "CENTER_INSIDE" is treated as a crop. A 4000x3000 photo gives
        // 4000x3000 for CENTER_INSIDE and 3000x3000 otherwise.
        val width = if (option.scaleType == "CENTER_INSIDE") photo.width else minOf(photo.width, photo.height)
        val height = if (option.scaleType == "CENTER_INSIDE") photo.height else width
        // Inflated with no parent, so the cell is never attached to a window and must be sized by
        // hand below.
        val binding = AdapterLogoOnPhotoBinding.inflate(LayoutInflater.from(context))
        binding.imgTest.scaleType = if (option.scaleType == "CENTER_INSIDE") ImageView.ScaleType.CENTER_INSIDE
            else ImageView.ScaleType.CENTER_CROP
        binding.imgTest.setImageBitmap(photo)
        // Without an explicit measure and layout, the detached views keep zero size and draw
        // nothing.
        binding.layoutPhoto.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        binding.layoutPhoto.layout(0, 0, width, height)
        // For a 3000x3000 output, the logo is scaled to 1000x1000. A null logo leaves only the
        // photo, and an unknown tab sets the logo with no style call.
        logo?.let { BitmapUtils.getScaleBitmap(it, minOf(width, height) / 3, minOf(width, height) / 3) }?.let {
            binding.imgCustomLogoOnPhoto.setBitmapLogo(it)
            when (option.tab) {
                "freeFragment" -> binding.imgCustomLogoOnPhoto.setFreeStyle(option)
                "repeatFragment" -> binding.imgCustomLogoOnPhoto.setRepeatStyle(option)
                "crossFragment" -> binding.imgCustomLogoOnPhoto.setCrossStyle(option)
            }
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 3000x3000 result takes about 36 MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        binding.layoutPhoto.draw(Canvas(bitmap))
        return bitmap
    }
}
