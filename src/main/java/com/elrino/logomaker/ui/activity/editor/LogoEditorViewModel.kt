/*
 * Backs the logo editor screen. It forwards editor taps to the navigator and runs background work
 * whose results reach the screen either through LiveData fields or through navigator callbacks.
 * The color routines read bitmaps or SVG text on RxJava worker threads to collect, count or
 * replace colors, then deliver the results on the main thread. The icon loaders share remainLogo
 * as a countdown, so the navigator can tell which result is the last one. Subscriptions are added
 * to the base class's disposable, and several producers check it before emitting.
 */
package com.elrino.logomaker.ui.activity.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.R
import com.elrino.logomaker.model.BackgroundProperty
import com.elrino.logomaker.model.ColorPixel
import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.model.Logo
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.model.template.IconObject
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.task.ParseSvgTask
import com.elrino.logomaker.ui.activity.home.tab_home.HomeFragment
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.ColorPickerData
import com.elrino.logomaker.utils.ConvertUtils
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.schedulers.Schedulers

class LogoEditorViewModel : BaseViewModel<LogoEditorNavigator>() {
    /**
     * Set while a getColorFromSvg batch has loading shown, so that later calls in the same batch
     * do not show it again. Only a call flagged lastIcon clears it.
     */
    private var isShowLoading: Boolean = false

    /**
     * Filled by logoObject(context) with the demo logo. The function shares its name with this
     * field.
     */
    val logoObject = MutableLiveData<Logo>()
    /**
     * Receives the distinct opaque colors that findPixelColor collects.
     */
    val listColorPixel = MutableLiveData<MutableList<Int>>()
    /**
     * Receives the solid-color bitmaps that loaded, in the order of ColorPickerData.SOLID_PHOTO.
     */
    val listSolidPhotoDefault = MutableLiveData<MutableList<Bitmap>>()

    /**
     * Countdown shared by both loadIconLogo overloads. The caller sets it to the number of
     * expected results before loading. Each result or error decrements it, and the navigator is
     * told "last" when it reaches 0.
     */
    var remainLogo = 0

    fun getLogoTemplate() {
        // Emits only when HomeFragment.templateObj is set. When it is null, the Single neither
        // succeeds nor fails.
        val observable = Single.create<Template> { emitter ->
            try {
                if (HomeFragment.templateObj != null) {
                    emitter.onSuccess(HomeFragment.templateObj!!)
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Template> {
                override fun onSubscribe(d: Disposable) {
                    navigator?.showLoading()
                    disposable.add(d)
                }

                override fun onSuccess(t: Template) {
                    navigator?.loadTemplateSuccess(t)
                    navigator?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    navigator?.hideLoading()
                }
            })
    }

    /**
     * Loads the bundled demo drawable as a bitmap and fills a new Logo with fixed texts and sizes.
     * The logo is posted only once the bitmap is ready.
     */
    fun logoObject(context: Context) {
        val logo = Logo()
        Glide.with(context).asBitmap().load(R.drawable.ic_logo_demo).into(object :
            CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                logo.logoBitmap = resource
                logo.textName1 = "Eco"
                logo.textSize1 = 100f
                logo.textName2 = "Clean"
                logo.textSize2 = 100f
                logo.textContent = "Company slogan here"
                logo.textContentSize = 80f
                logoObject.postValue(logo)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
    }

    fun getSolidPhotoDefault(context: Context) {
        // Both success and failure call postWhenAllFinished, so a failed load still counts toward
        // the total. For example, if 4 sources are loaded and one fails, the posted list holds the
        // other 3 in source order, because filterNotNull drops the empty slot. With an empty
        // SOLID_PHOTO, nothing is ever posted.
        val listBitmap: MutableList<Bitmap> = mutableListOf()
        val slots = arrayOfNulls<Bitmap>(ColorPickerData.SOLID_PHOTO.size)
        var finished = 0
        fun postWhenAllFinished() {
            finished++
            if (finished == ColorPickerData.SOLID_PHOTO.size) {
                listBitmap.addAll(slots.filterNotNull())
                listSolidPhotoDefault.postValue(listBitmap)
            }
        }
        for (i in 0 until ColorPickerData.SOLID_PHOTO.size) {
            Glide.with(context).asBitmap().load(ColorPickerData.SOLID_PHOTO[i]).into(object :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Bitmaps are kept in index order. The list is posted once every load has
                    // finished.
                    slots[i] = resource
                    postWhenAllFinished()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    postWhenAllFinished()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    /**
     * Scans on the caller's thread. postValue lets the result be delivered from any thread.
     */
    fun getPixelColorFromBitmap(bitmap: Bitmap) {
        listColorPixel.postValue(findPixelColor(bitmap))
    }

    /**
     * Walks the bitmap row by row and returns each distinct color in first-seen order. Only a
     * pixel equal to Color.TRANSPARENT (0) is skipped, so a zero-alpha pixel with nonzero RGB is
     * kept. The contains check is linear, so cost grows with pixels times distinct colors. If an
     * exception occurs, the colors gathered so far are returned.
     */
    fun findPixelColor(bitmap: Bitmap): MutableList<Int> {
        val arrayColor: MutableList<Int> = mutableListOf()
        try {
            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    val pixelColor = bitmap.getPixel(x, y)
                    if (pixelColor != Color.TRANSPARENT) {
                        // Both branches add when the color is absent; the size check only skips
                        // contains on an empty list.
                        if (arrayColor.size > 0) {
                            if (!arrayColor.contains(pixelColor)) {
                                arrayColor.add(pixelColor)
                            }
                        } else {
                            arrayColor.add(pixelColor)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrayColor
    }

    /**
     * This and the following on… and update… methods only forward to the navigator and do nothing
     * while it is null.
     */
    fun goBack() {
        navigator?.goBack()
    }

    fun onLayoutLogoTap() {
        navigator?.onLayoutLogoTap()
    }

    fun onBackgroundClick() {
        navigator?.onBackgroundClick()
    }

    fun onGraphicClick() {
        navigator?.onGraphicClick()
    }

    fun onLayerClick() {
        navigator?.onLayer()
    }

    fun onRemove() {
        navigator?.onRemove()
    }

    fun onFlipClick() {
        navigator?.onFlipClick()
    }

    fun onCopyClick() {
        navigator?.onCopyClick()
    }

    fun onResetClick() {
        navigator?.onResetClick()
    }

    fun onAddPicture() {
        navigator?.onAddPicture()
    }

    fun onBlendingModeClick() {
        navigator?.onBlendingModeClick()
    }

    fun onOutlineClick() {
        navigator?.onOutlineClick()
    }

    fun onCropClick() {
        navigator?.onCropClick()
    }

    fun onEraserClick() {
        navigator?.onEraserClick()
    }

    fun onBlendingModePictureClick() {
        navigator?.onBlendingModePictureClick()
    }

    fun onOpacityClick() {
        navigator?.onOpacityClick()
    }

    fun onReplaceClick() {
        navigator?.onReplaceClick()
    }

    fun onDrawClick() {
        navigator?.onDrawClick()
    }

    fun onDrawEdit() {
        navigator?.onDrawEditClick()
    }

    fun onSaveAndShare() {
        navigator?.onSaveAndShare()
    }

    fun onNewText() {
        navigator?.onNewText()
    }

    fun updateTextProperty(textProperty: TextProperty) {
        navigator?.updateTextProperties(textProperty)
    }

    fun updateDrawProperty(imageProperty: ImageProperty) {
        // Passes null for old and new color, unlike replaceColor, which passes the swapped pair.
        navigator?.updateDrawProperty(imageProperty, null, null)
    }

    fun updateBackgroundProperty(backgroundProperty: BackgroundProperty) {
        navigator?.updateBackgroundProperty(backgroundProperty)
    }


    /**
     * Reads the SVG text from the view's svgPath and stores it in imageProperty.svgString, which
     * updateListSVGColor later edits. It then emits the parsed colors. A null svgPath throws
     * inside the try and becomes onError.
     */
    fun getColorFromSvg(graphicView: StickerImageView, lastIcon: Boolean = false) {
        val listColor: Single<ArrayList<Int>> =
            Single.create<ArrayList<Int>> { it ->
                try {
                    val svgString =
                        ConvertUtils.stringFromSvgUrl(graphicView.svgPath!!)

                    val pixelList = ParseSvgTask.parseSvgToColor(svgString)
                    graphicView.imageProperty.svgString = svgString
                    it.onSuccess(pixelList)
                } catch (e: UndeliverableException) {
                    it.onError(e)
                    navigator?.hideLoading()
                } catch (e: Exception) {
                    it.onError(e)
                    navigator?.hideLoading()
                }
            }
        // Loading is shown once per batch. It is hidden when the call flagged lastIcon completes,
        // even if earlier calls in the batch have not finished. For example, calls with false,
        // false, true show loading once, and it is hidden when the third result arrives.
        if (!isShowLoading) {
            isShowLoading = true
            navigator?.showLoading()
        }
        disposable.add(
            listColor.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator?.updateColorList(it)
                    hideLoadingLastItem(lastIcon)
                }, {
                    hideLoadingLastItem(lastIcon)
                })
        )

    }

    /**
     * Runs on both success and error, so a failing last item still ends the batch.
     */
    private fun hideLoadingLastItem(lastIcon: Boolean) {
        if (lastIcon) {
            navigator?.hideLoading()
            isShowLoading = false

        }
    }

    /**
     * Swaps oldColor for newColor inside the stored SVG text, then reparses the colors. When the
     * stored color list is empty or there is no SVG text, it only reparses.
     */
    fun updateListSVGColor(graphicView: StickerImageView, oldColor: Int, newColor: Int) {
        val listColor = Single.create<ArrayList<Int>> {
            if (graphicView.imageProperty.listColor.isNullOrEmpty() || graphicView.imageProperty.svgString == null) {
                val pixelList =
                    ParseSvgTask.parseSvgToColor(graphicView.imageProperty.svgString!!)
                it.onSuccess(pixelList)
            } else {
                // Drops the alpha byte of the ARGB int. For example, 0xFF3366CC gives "ff3366cc"
                // and then "3366cc". toHexString omits leading zeros, so 0x00123456 gives "123456"
                // and then "3456". That is shorter than 6 characters, so black is used instead.
                var hexColor = Integer.toHexString(newColor).substring(2)
                if (hexColor.length < 6)
                    hexColor = "000000"
                graphicView.imageProperty.svgString = ParseSvgTask.replaceColor(
                    graphicView.imageProperty.svgString,
                    "#" + Integer.toHexString(oldColor).substring(2),
                    "#$hexColor"
                )
                val pixelList =
                    ParseSvgTask.parseSvgToColor(graphicView.imageProperty.svgString!!)
                it.onSuccess(pixelList)
            }
        }
        listColor.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ArrayList<Int>> {
                override fun onSubscribe(d: Disposable) {
                    navigator?.showLoading()
                    disposable.add(d)
                }

                // Updates the color list first, then re-renders the edited SVG.
                // loadImageFromSvgString hides loading again when its render finishes.
                override fun onSuccess(t: ArrayList<Int>) {
                    navigator?.updateColorList(t)
                    loadImageFromSvgString(graphicView.imageProperty.svgString!!)
                    navigator?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    navigator?.hideLoading()
                }

            })
    }

    // Collects the up to five most frequent colors that occur more than ten times
    fun getPixelOfBitmap(imageProperty: ImageProperty) {
        // Prefers blendingBitmap over bitmap. If both are null, the !! throws inside
        // Single.create, which arrives as onError.
        val listColor: Single<ArrayList<Int>> = Single.create { emitter ->

            val bitmap = imageProperty.blendingBitmap?.let {
                Bitmap.createScaledBitmap(
                    it, it.width, it.height, false
                )
            } ?: imageProperty.bitmap!!.let {
                Bitmap.createScaledBitmap(
                    it, it.width, it.height, false
                )
            }

            val map: MutableMap<Int, Int> = hashMapOf()
            bitmap?.let { it ->
                for (i in 0 until it.width) {
                    for (j in 0 until it.height) {
                        val pixel = it.getPixel(i, j)
                        if (pixel != Color.TRANSPARENT) {
                            if (map[pixel] == null) {
                                map[pixel] = 1
                            } else {
                                map[pixel] = map.getValue(pixel) + 1
                            }
                        }
                    }
                }
                val list: ArrayList<Int> = arrayListOf()
                val listPixel = mutableListOf<ColorPixel>()
                // For example, with counts red 500, blue 40 and green 8, green is dropped (8 is
                // not above 10) and the list is [red, blue]. sortByDescending is stable, so tied
                // counts keep the map's iteration order.
                for ((k, v) in map) {
                    if (v > 10) {
                        listPixel.add(ColorPixel(k, v))
                    }
                }

                listPixel.sortByDescending {
                    it.count
                }
                for (i in 0 until if (listPixel.size > 5) 5 else listPixel.size) {
                    list.add(listPixel[i].color)
                }
                emitter.onSuccess(list)
            }
        }
        listColor.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ArrayList<Int>> {
                override fun onSubscribe(d: Disposable) {
                    navigator?.showLoading()
                    disposable.add(d)
                }

                override fun onSuccess(t: ArrayList<Int>) {
                    navigator?.updateColorList(t)
                    navigator?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    navigator?.hideLoading()
                }

            })
    }

    /**
     * Replaces exact matches of oldColor only, with no tolerance for near colors. It works on
     * blendingBitmap when present, otherwise on bitmap, and writes the result back to that same
     * field.
     */
    fun replaceColor(imageProperty: ImageProperty, oldColor: Int, newColor: Int, position: Int) {
        val listColor: Single<ImageProperty> = Single.create { emitter ->
            var bitmap = imageProperty.bitmap

            imageProperty.blendingBitmap?.let {
                bitmap =
                    imageProperty.blendingBitmap
            }
            // The copy is mutable ARGB_8888, which setPixel needs. The source bitmap stays
            // unchanged until the field is reassigned below.
            bitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
            bitmap?.let { it ->
                for (i in 0 until it.width) {
                    for (j in 0 until it.height) {
                        val pixel = it.getPixel(i, j)
                        // Because transparent pixels are skipped first, passing Color.TRANSPARENT
                        // as oldColor replaces nothing.
                        if (pixel != Color.TRANSPARENT) {
                            if (pixel == oldColor) {
                                // setPixel changes the mutable copy in place.
                                it.setPixel(i, j, newColor)
                            }
                        }
                    }
                }
            }
            // The field that supplied the source receives the edited copy. When blendingBitmap is
            // null, bitmap is replaced instead.
            imageProperty.blendingBitmap?.let {
                imageProperty.blendingBitmap = bitmap
            } ?: run {
                imageProperty.bitmap = bitmap
            }

            emitter.onSuccess(imageProperty)
        }
        listColor.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ImageProperty> {
                override fun onSubscribe(d: Disposable) {
                    navigator?.showLoading()
                    disposable.add(d)
                }

                override fun onSuccess(t: ImageProperty) {
                    // The old and new colors are passed along so the navigator knows which swap
                    // produced this property.
                    navigator?.updateDrawProperty(t, oldColor, newColor)
                    navigator?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    navigator?.hideLoading()
                }

            })
    }

    /**
     * Converts one SVG URL to a bitmap off the main thread. The result is delivered only while the
     * disposable is not disposed.
     */
    fun loadIconLogo(url: String, iconObject: IconObject, template: Template) {
        val observable = Observable.create<Bitmap> {
            try {
                val bitmap = ConvertUtils.svgToBitmapInsertLogo(url)
                if (!disposable.isDisposed) {
                    it.onNext(bitmap)
                    it.onComplete()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                if (!disposable.isDisposed)
                    it.onError(ex)
            }
        }
        disposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, with remainLogo set to 3 and three calls in flight, the first
                    // two results report false and the third reports true, in whatever order they
                    // arrive.
                    remainLogo -= 1
                    if (remainLogo == 0)
                        navigator?.loadLogoIconSuccess(it, iconObject, true, template)
                    else navigator?.loadLogoIconSuccess(it, iconObject, false, template)
                }, {
                    remainLogo -= 1
                    if (remainLogo == 0)
                        navigator?.loadIconError(true, template)
                    else navigator?.loadIconError(false, template)
                })
        )
    }

    /**
     * Indexing element 0 throws on the calling thread when listIcon is empty, before any loading
     * starts.
     */
    fun loadIconLogo(template: Template) {
        template.listIcon[0]
        // Emits one pair per icon, in list order, from a single background thread. remainLogo
        // should equal listIcon's size for the final pair to be reported as last.
        val observable = Observable.create<Pair<Bitmap?, IconObject>> {
            try {
                if (!disposable.isDisposed) {
                    // An icon that fails to convert is emitted without a bitmap, and icons after
                    // it are still loaded.
                    for (index in template.listIcon.indices) {
                        // For example, with 3 icons where the second fails, the navigator gets
                        // success(false), error(false), then success(true).
                        val bitmap = try {
                            ConvertUtils.svgToBitmapInsertLogo(template.listIcon[index].svg)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            null
                        }
                        it.onNext(Pair(bitmap, template.listIcon[index]))
                    }
                    it.onComplete()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                if (!disposable.isDisposed)
                    it.onError(ex)
            }
        }
        disposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The same countdown applies to successes and failed icons, so a failure can
                    // also be the last result.
                    remainLogo -= 1
                    val bitmap = it.first
                    if (bitmap == null)
                        navigator?.loadIconError(remainLogo == 0, template)
                    else if (remainLogo == 0)
                        navigator?.loadLogoIconSuccess(bitmap, it.second, true, template)
                    else navigator?.loadLogoIconSuccess(bitmap, it.second, false, template)
                }, {
                    // A failure outside the per-icon try ends the stream, so icons not yet emitted
                    // never decrement the countdown.
                    remainLogo -= 1
                    if (remainLogo == 0)
                        navigator?.loadIconError(true, template)
                    else navigator?.loadIconError(false, template)
                })
        )
    }

    /**
     * Uses the same conversion as loadIconLogo. It hands back type and url unchanged so the
     * navigator can match the bitmap to its request.
     */
    fun loadImageFromUrl(url: String, type: Int) {

        val observable = Observable.create<Bitmap> {
            try {
                val bitmap = ConvertUtils.svgToBitmapInsertLogo(url)
                if (!disposable.isDisposed) {
                    it.onNext(bitmap)
                    it.onComplete()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                if (!disposable.isDisposed)
                    it.onError(ex)
            }
        }
        disposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator?.loadBitmapSuccess(it, type, url)
                }, {
                    navigator?.loadBitmapError()
                })
        )
    }

    /**
     * Renders SVG text that is already in memory. Unlike the URL loaders, it does not check the
     * disposable before emitting. It hides loading on both success and failure, which closes the
     * loading shown by updateListSVGColor.
     */
    fun loadImageFromSvgString(svgString: String) {
        val observable = Observable.create<Bitmap> {
            try {
                val bitmap =
                    ConvertUtils.svgStringToBitmapLogo(svgString)
                it.onNext(bitmap)
                it.onComplete()
            } catch (ex: Exception) {
                ex.printStackTrace()
                it.onError(ex)
            }
        }
        disposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator?.loadBitmapFromSvgString(it)
                    navigator?.hideLoading()
                }, {
                    navigator?.hideLoading()
                })
        )
    }
}
