/*
 * Runs the logo editing screen. It builds the canvas from one of four launch modes: a graphic URL
 * from home, a saved picture from history, a template, or the view model's default logo. Every
 * placed sticker is kept in the shared listObject, and taps, menu actions and results from child
 * screens are routed back onto those stickers. The view model loads images and templates and
 * answers through the LogoEditorNavigator overrides. Crop, eraser and draw screens exchange
 * bitmaps through static fields, while currentPositionView and selectedStickerImage pick the
 * sticker that receives each result. requestOnTouchListener must run again after every change to
 * listObject so each listener carries its sticker's current index.
 */
package com.elrino.logomaker.ui.activity.editor

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.App
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityLogoEditorBinding
import com.elrino.logomaker.databinding.PopMenuFlipBinding
import com.elrino.logomaker.model.BackgroundProperty
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.model.FontGroup
import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.model.Logo
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.model.template.IconObject
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.crop.CropPhotoActivity
import com.elrino.logomaker.ui.activity.draw.DrawActivity
import com.elrino.logomaker.ui.activity.eraser.EraserPhotoActivity
import com.elrino.logomaker.ui.activity.graphic.GraphicActivity
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectFragment
import com.elrino.logomaker.ui.activity.layer.LayerActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoNewActivity
import com.elrino.logomaker.ui.adapter.HorizontalColorPixelAdapter
import com.elrino.logomaker.ui.adapter.IBlendingModeColor
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.ui.dialog.BlendingModeDialog
import com.elrino.logomaker.ui.dialog.ConfirmDialog
import com.elrino.logomaker.ui.dialog.DiscardDialog
import com.elrino.logomaker.ui.dialog.SeekbarDialog
import com.elrino.logomaker.ui.dialog.edittext.DialogEditText
import com.elrino.logomaker.ui.dialog.edittext.TextContentListener
import com.elrino.logomaker.ui.dialog.save.SaveAsDialog
import com.elrino.logomaker.utils.AdsRemoteConfig
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.ColorMatrixMode
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.ConvertUtils
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.PermissionUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.utils.widget.CustomLogoEditorPreview
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerListener
import com.elrino.logomaker.utils.widget.editview.StickerTextView
import com.elrino.logomaker.utils.widget.editview.StickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.formats.UnifiedNativeAd

import io.reactivex.exceptions.UndeliverableException

import java.io.File
import java.util.Collections

/**
 * Implements LogoEditorNavigator, so the view model and the option menus bound in initView report
 * loads and edits back to this activity through the override methods below.
 */
class LogoEditorActivity :
    BaseActivity<ActivityLogoEditorBinding, LogoEditorViewModel>(),
    LogoEditorNavigator {

    /**
     * Sticker position captured at touch down. onTouchUp compares against it to decide whether the
     * drag changed the logo.
     */
    private var viewXPosition = 0f
    private var viewYPosition = 0f
    /**
     * Current outline state. onOutlineClick flips it and pushes each new value to the canvas.
     */
    private var isOutline = false

    /**
     * Last touched text sticker. The copy, remove and text update paths check it before the image
     * selection, so a text selection takes priority when both are set.
     */
    private var selectedTextSicker: StickerTextView? = null
    /**
     * Last touched or last added image sticker. It is cleared by disableSelectAllView and
     * onLayoutLogoTap. The draw, color and SVG callbacks act on it only when it is non-null.
     */
    private var selectedStickerImage: StickerImageView? = null

    private var horizontalColorPixelAdapter: HorizontalColorPixelAdapter? = null
    private var currentViewSelected: View? = null
    /**
     * Index into listObject of the sticker that the crop, eraser, replace, blending and opacity
     * actions work on. Deleting a type 1 sticker sets it to -1, so those lookups throw
     * IndexOutOfBoundsException, which each action catches and then does nothing.
     */
    private var currentPositionView = 0
    /**
     * Set by onSaveAndShare, so a denied permission result that follows a save tap shows the alert
     * in its save variant once. The flag is then reset.
     */
    private var isShowDialogPermissionWhenClickDone = false
    /**
     * Filled asynchronously by initNativeDiscard. It stays null if the ad is disabled or has not
     * loaded, and is passed to DiscardDialog either way.
     */
    private var nativeDiscard: ApNativeAd? = null
    private var bitmapLogo: Bitmap? = null

    /**
     * Last position picked in the picture blending dialog. It preselects the next dialog for every
     * sticker, not only the one it was chosen for.
     */
    private var currentPositionBlendingMode = 0
    /**
     * Dirty flag raised by moves, deletes, copies, additions and the background menu.
     * onSaveAndShare passes it to the save interstitial call. Nothing in this class sets it back
     * to false.
     */
    private var isChange = false

    var customNativeAds: UnifiedNativeAd? = null
    var loadingDialog: Dialog? = null
    var file: File? = null

    /**
     * Each call goes through ViewModelProvider, which hands back the same activity-scoped instance
     * every time. The navigator assignment and the LiveData observers therefore all refer to one
     * view model.
     */
    override fun getViewModel(): LogoEditorViewModel {
        return ViewModelProvider(this)[LogoEditorViewModel::class.java]
    }

    /**
     * Names the layout's data binding variable that receives the view model.
     */
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * Layout inflated for this screen, which holds the canvas, the option bars and the flip, copy
     * and remove buttons.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_logo_editor
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    /**
     * The fields below outlive any single activity instance. The stickers, bitmaps and scale
     * factors stay reachable from static code, and onDestroy must clear what should not leak into
     * the next editor.
     */
    companion object {
        const val TAG = "LogoEditorActivity"
        /**
         * Pixel value of the 10sdp dimension, written in initView. It offsets the default text
         * positions and pads template text frames.
         */
        var dimen_10sdp: Int = 0

        /**
         * Starts the editor with no extras, so initView takes its final branch and builds the
         * default logo from the view model.
         */
        fun intentToLogoEditorActivity(activity: Activity) {
            val intent = Intent(activity, LogoEditorActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Every background picture picked through addToColorPicker is appended here.
         */
        var listSolidPhoto: MutableList<Bitmap> = mutableListOf()
        /**
         * Background swatches for the color picker. loadTemplateSuccess clears it and adds the
         * template's background bitmap once Glide delivers it.
         */
        var listColorPicker: MutableList<ColorModel> = mutableListOf()
        /**
         * Template width in template units, stored by loadTemplateSuccess. The icon and text
         * callbacks dereference it with !!, so they must run only after a template has loaded.
         */
        private var iconLogoSize: Int? = null
        /**
         * Template units per canvas pixel: template width divided by canvas width. For example, a
         * 1000 wide template on a 500 px canvas gives 2, so a template coordinate of 400 maps to
         * 200 px.
         */
        private var ratio: Float? = null
        /**
         * Ordered list of every sticker on the canvas. The order is the draw order handed to
         * addListObject, and indices in it are what currentPositionView and the touch listeners
         * refer to.
         */
        var listObject: MutableList<StickerView> = mutableListOf()
        /**
         * Boolean extra that makes initView add the graphic given by PARAM_URL and
         * PARAM_TYPE_GRAPHIC.
         */
        const val PARAM_FROM_HOME = "from_home"
        const val PARAM_URL = "url"
        const val PARAM_TYPE_GRAPHIC = "type"
        const val PARAM_FROM_HOME_TEMPLATE = "PARAM_FROM_HOME_TEMPLATE"
        /**
         * Boolean extra for reopening a saved logo. initView then loads PARAM_PATH if present, or
         * else ProjectFragment.logoBitmapPick.
         */
        const val PARAM_FROM_HISTORY = "from_history"
        const val PARAM_PATH = "path"
        /**
         * Shared bitmap slot set right before the crop, eraser and draw screens are launched, and
         * also by the first blending dialog.
         */
        var bitmapView: Bitmap? = null
        /**
         * Canvas snapshot taken in onSaveAndShare after selection controls are hidden and before
         * the save name dialog opens.
         */
        var bitmapCaptureLogo: Bitmap? = null

        // get image before change
        var bitmapOrigin: Bitmap? = null
        /**
         * The url and type are passed on to addGraphic by initView. A missing type is read back as
         * 1.
         */
        fun intentToLogoEditorFromHome(activity: Activity, url: String, type: Int) {
            val intent = Intent(activity, LogoEditorActivity::class.java)
            intent.putExtra(PARAM_FROM_HOME, true)
            intent.putExtra(PARAM_URL, url)
            intent.putExtra(PARAM_TYPE_GRAPHIC, type)
            activity.startActivity(intent)
        }

        /**
         * Takes a Context rather than an Activity so it can be started from any context. The
         * template itself is fetched by the view model after launch.
         */
        fun intentToLogoEditorWithTemplate(context: Context) {
            val intent = Intent(context, LogoEditorActivity::class.java)
            intent.putExtra(PARAM_FROM_HOME_TEMPLATE, true)
            context.startActivity(intent)
        }

        /**
         * Sets no PARAM_PATH, so initView falls back to the bitmap in
         * ProjectFragment.logoBitmapPick.
         */
        fun intentToLogoEditorFromHistory(activity: Activity) {
            val intent = Intent(activity, LogoEditorActivity::class.java)
            intent.putExtra(PARAM_FROM_HISTORY, true)
            activity.startActivity(intent)
        }
    }

    /**
     * Order matters here. dimen_10sdp and the canvas size are set before anything positions
     * stickers, and the navigator is attached before any view model load, so callbacks always have
     * a target. The launch extras are then tested in a fixed order, and only the first match runs.
     */
    override fun initView() {
        dimen_10sdp = resources.getDimension(R.dimen._10sdp).toInt()
        initNativeDiscard()
        loadInterAdSave()
        loadInterDiscard()
        loadBannerAd()
        setupLogoView()
        getViewModel().navigator = this
        // The default solid photo list is requested first and observed so the background picker
        // can be filled independently of which launch branch follows.
        getViewModel().getSolidPhotoDefault(this)
        getViewModel().listSolidPhotoDefault.observe(
            this
        ) { SolidPhotoListObserver(it) }
        if (intent.getBooleanExtra(PARAM_FROM_HOME, false)) {
            val url = intent.getStringExtra(PARAM_URL)
            val type = intent.getIntExtra(PARAM_TYPE_GRAPHIC, 1)
            if (url != null) {
                addGraphic(url, type)
            }
        } else if (intent.getBooleanExtra(PARAM_FROM_HISTORY, false)) {
            if (intent.getStringExtra(PARAM_PATH) != null) {
                val path = intent.getStringExtra(PARAM_PATH)
                if (path != null) {
                    // fullLogo makes the reopened picture span the full canvas instead of the
                    // sticker's default frame.
                    drawToLogo(path, true)
                }
            } else {
                ProjectFragment.logoBitmapPick?.let { drawToLogo(it, true) }
            }
        } else if (intent.getBooleanExtra(PARAM_FROM_HOME_TEMPLATE, false)) {
            // The result arrives later through loadTemplateSuccess, then loadLogoIconSuccess or
            // loadIconError for each icon.
            getViewModel().getLogoTemplate()
        } else {
            getViewModel().logoObject(this)
            // Each emission rebuilds the default logo through addText, which empties the canvas
            // views first.
            getViewModel().logoObject.observe(
                this
            ) { logo -> addText(logo) }
        }
        // The four option menus get the same view model instance so their edits can be turned into
        // navigator callbacks on this activity.
        mViewDataBinding?.textOptionMenu?.setViewModel(getViewModel())
        mViewDataBinding?.drawOptionMenu?.setViewModel(getViewModel())
        mViewDataBinding?.graphicOptionMenu?.setViewModel(getViewModel())
        mViewDataBinding?.backgroundOptionMenu?.setViewModel(getViewModel())
    }

    /**
     * The banner loads only for users without a purchase when the preference allows it. Otherwise
     * its frame is collapsed so it takes no space.
     */
    private fun loadBannerAd() {
        if (!AppPurchase.getInstance().isPurchased(this) && SharePreferenceUtils.isShowBannerAll(
                this
            )
        ) {
            AperoAd.getInstance().loadBanner(this, AdsRemoteConfig.changeIdBanner)
        } else mViewDataBinding?.frBanner?.visibility = View.GONE
    }

    /**
     * Preloaded now so showInterSave in onSaveAndShare can show it without waiting.
     */
    private fun loadInterAdSave() {
        InterstitialAdUtils.getInstance().loadInterSave(this)
    }

    /**
     * Preloaded now so the discard dialog's positive action can show it before finish.
     */
    private fun loadInterDiscard() {
        InterstitialAdUtils.getInstance().loadInterDiscard(this)
    }

    /**
     * Because listObject lives in the companion, clearing it here stops the next editor instance
     * from starting with this activity's sticker views.
     */
    override fun onDestroy() {
        selectedStickerImage?.destroyView()
        mViewDataBinding?.customLogoEditor?.reset()
        listObject.clear()
        super.onDestroy()
    }

    /**
     * Makes the canvas a square of screen width minus 14sdp. For example, a 1080 px screen with 42
     * px padding gives a 1038 by 1038 canvas.
     */
    private fun setupLogoView() {
        val paddig = resources.getDimension(R.dimen._14sdp).toInt()
        mViewDataBinding!!.customLogoEditor.setLayoutParam(
            Config.WIDTH_SCREEN - paddig,
            Config.WIDTH_SCREEN - paddig
        )

    }

    /**
     * Builds the default logo of three centered text stickers plus one network graphic.
     * Color.parseColor throws IllegalArgumentException on a malformed color string. The positions
     * read the canvas width and height, which are 0 before the first layout pass.
     */
    private fun addText(logo: Logo) {
        mViewDataBinding?.customLogoEditor?.removeAllViews()
        val text1 = StickerTextView(this)
        text1.setText(logo.textName1)
        val property1 = TextProperty.Builder()
            .text(logo.textName1)
            .textSize(logo.textSize1)
            .textColor(Color.parseColor(logo.textColor1))
            .isOutline(false)
            .textAlign(TextProperty.Align.CENTER)
            .build()
        text1.setTextProperty(property1, mViewDataBinding!!.cTextCurved)
        val text2 = StickerTextView(this)
        text2.setText(logo.textName2)
        val property2 = TextProperty.Builder()
            .text(logo.textName2)
            .textSize(logo.textSize2)
            .textColor(Color.parseColor(logo.textColor2))
            .isOutline(false)
            .textAlign(TextProperty.Align.CENTER)
            .build()
        text2.setTextProperty(property2, mViewDataBinding!!.cTextCurved)
        val text3 = StickerTextView(this)
        text3.setText(logo.textContent)
        val property3 = TextProperty.Builder()
            .text(logo.textContent)
            .textSize(logo.textContentSize)
            .textColor(Color.parseColor(logo.textContentColor))
            .isOutline(false)
            .textAlign(TextProperty.Align.CENTER)
            .build()
        text3.setTextProperty(property3, mViewDataBinding!!.cTextCurved)
        // Worked example with a 1000 px canvas, a 150 px self size and a 20 px dimen_10sdp. text1
        // lands at (350, 435), text2 at (490, 435) and text3 at (425, 510).
        text1.translationX = mViewDataBinding!!.customLogoEditor.width / 2f - ConvertUtils.convertDpToPixel(
            StickerView.SELF_SIZE_DP.toFloat(), this
        )
        text1.translationY = mViewDataBinding!!.customLogoEditor.height / 2f - ConvertUtils.convertDpToPixel(
            StickerView.SELF_SIZE_DP.toFloat(), this
        ) / 2 + dimen_10sdp / 2f
        text2.translationX = mViewDataBinding!!.customLogoEditor.width / 2f - dimen_10sdp / 2f
        text2.translationY = mViewDataBinding!!.customLogoEditor.height / 2f - ConvertUtils.convertDpToPixel(
            StickerView.SELF_SIZE_DP.toFloat(), this
        ) / 2 + dimen_10sdp / 2f
        text3.translationX = mViewDataBinding!!.customLogoEditor.width / 2f - ConvertUtils.convertDpToPixel(
            StickerView.SELF_SIZE_DP.toFloat(), this
        ) / 2
        text3.translationY = mViewDataBinding!!.customLogoEditor.height / 2f + dimen_10sdp / 2f
        listObject.add(text1)
        listObject.add(text2)
        listObject.add(text3)
        // The graphic loads asynchronously through the view model. Its sticker arrives later in
        // loadBitmapSuccess and is added there, while the three texts are handed to the canvas
        // right now.
        addGraphic(Config.CONTENT_URL + "logo/source/Community/149.svg",5)
        mViewDataBinding!!.customLogoEditor.addListObject(listObject)
        // Binds listeners after the texts join listObject so each listener holds the right index.
        requestOnTouchListener()
    }

    /**
     * Loads the picture downsampled by Glide toward 1000 px and wraps it in a new image sticker.
     * The sticker is added to both the canvas and listObject, and listeners are rebound because
     * the list grew.
     */
    private fun drawToLogo(pathPhoto: String, fullLogo: Boolean = false) {
        Glide.with(this)
            .asBitmap()
            .override(1000)
            .load(pathPhoto)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val item = StickerImageView(this@LogoEditorActivity)
                    if (fullLogo) {
                        item.layoutParams = FrameLayout.LayoutParams(
                            mViewDataBinding!!.customLogoEditor.width,
                            mViewDataBinding!!.customLogoEditor.height
                        )
                    }
                    item.setImageBitmap(resource)
                    item.imageProperty.bitmap = resource
                    mViewDataBinding?.customLogoEditor?.addView(item)
                    listObject.add(item)
                    requestOnTouchListener()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Same flow as the path overload, but fed an in-memory bitmap. Glide still rescales it, so the
     * sticker never holds the caller's bitmap at its original size.
     */
    private fun drawToLogo(bitmap: Bitmap, fullLogo: Boolean = false) {
        Glide.with(this)
            .asBitmap()
            .override(1000)
            .load(bitmap)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val item = StickerImageView(this@LogoEditorActivity)
                    if (fullLogo) {
                        item.layoutParams = FrameLayout.LayoutParams(
                            mViewDataBinding!!.customLogoEditor.width,
                            mViewDataBinding!!.customLogoEditor.height
                        )
                    }
                    item.setImageBitmap(resource)
                    item.imageProperty.bitmap = resource
                    mViewDataBinding?.customLogoEditor?.addView(item)
                    listObject.add(item)
                    requestOnTouchListener()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Swaps the picture of the sticker at currentPositionView and reapplies that sticker's stored
     * blending index. imageProperty.bitmap keeps the unfiltered picture and blendingBitmap the
     * filtered one, which is the one onCropClick and onEraserClick prefer. If the index is stale
     * or -1, the exception is caught and the picture is dropped.
     */
    private fun replacePhoto(pathPhoto: String) {
        Glide.with(this)
            .asBitmap()
            .override(1000)
            .load(pathPhoto)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {
                        if (listObject[currentPositionView] is StickerImageView) {
                            // set new image
                            val selectedBlending =
                                (listObject[currentPositionView] as StickerImageView).imageProperty.selectedBlending
                            // Maps the stored index to a color matrix. 0 keeps the picture, 1 to 4
                            // pick gray, lighten, darken and black-and-white, and any other value
                            // inverts. For example, a sticker saved with index 3 gets
                            // DARKEN_MATRIX applied to the new picture.
                            val resultBitmap = when (selectedBlending) {
                                1 -> {
                                    BitmapUtils.applyBrightnessBitmap(
                                        resource,
                                        ColorMatrixMode.GRAY_MATRIX
                                    )
                                }
                                2 -> {
                                    BitmapUtils.applyBrightnessBitmap(
                                        resource,
                                        ColorMatrixMode.LIGHTEN_MATRIX
                                    )
                                }
                                3 -> {
                                    BitmapUtils.applyBrightnessBitmap(
                                        resource,
                                        ColorMatrixMode.DARKEN_MATRIX
                                    )
                                }
                                4 -> {
                                    BitmapUtils.applyBrightnessBitmap(
                                        resource,
                                        ColorMatrixMode.BLACK_AND_WHITE_MATRIX
                                    )
                                }
                                0 -> {
                                    resource
                                }
                                else -> {
                                    BitmapUtils.applyBrightnessBitmap(
                                        resource,
                                        ColorMatrixMode.INVERT_MATRIX
                                    )
                                }
                            }
                            (listObject[currentPositionView] as StickerImageView).setImageBitmap(
                                resultBitmap
                            )
                            (listObject[currentPositionView] as StickerImageView).imageProperty.bitmap =
                                resource
                            (listObject[currentPositionView] as StickerImageView).imageProperty.blendingBitmap =
                                resultBitmap
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Turns a picked picture into the canvas background. The solid color is set to 0 before the
     * bitmap is set. The same property object then goes to the view model and, through
     * updateBackgroundProperty, to the background option menu.
     */
    private fun addToColorPicker(pathPhoto: String) {
        // Resize bitmap
        Glide.with(this)
            .asBitmap()
            .override(1000)
            .load(pathPhoto)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    listSolidPhoto.add(resource)
                    mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty.colorBackground =
                        0
                    mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty.bitmap =
                        resource
                    getViewModel().updateBackgroundProperty(
                        mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty
                    )
                    updateBackgroundProperty(mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }

    /**
     * Gives every sticker a fresh listener that closes over its current index i. Any insert,
     * delete or reorder of listObject must be followed by a call here, or taps would write stale
     * indices into currentPositionView.
     */
    private fun requestOnTouchListener() {
        for (i in listObject.indices) {
            listObject[i].setListener(object : StickerListener {
                // Records the start position and hides every option bar. After the type switch,
                // onLayoutLogoTap clears the selection and hides the bars again, and
                // selectObjectLogo then re-applies the selection. The final visible state
                // therefore comes from selectObjectLogo.
                override fun onTouchDown(view: View?) {
                    viewXPosition = view!!.x
                    viewYPosition = view.y
                    disableSelectAllView()
                    hideEditBar(mViewDataBinding!!.layoutTextOption)

                    hideEditBar(mViewDataBinding!!.layoutPhotoOption)
                    hideEditBar(mViewDataBinding!!.layoutDrawOption)
                    hideEditBar(mViewDataBinding!!.layoutBackgroundOption)

                    if (view is StickerTextView) {
                        selectedTextSicker = view
                        mViewDataBinding?.textOptionMenu?.textProperty = view.getTextProperty()
                        mViewDataBinding?.textOptionMenu?.updateTextObject()
                        showEditBar(mViewDataBinding!!.layoutTextOption)
                    } else if (view is StickerImageView) {
                        selectedStickerImage = view
                        // Type 1 opens the photo bar and records the index, type 2 opens the draw
                        // bar, and any other type opens the graphic bar and records the index.
                        when (view.type) {
                            1 -> {
                                mViewDataBinding!!.includePhotoLayout.txtOpacity.text =
                                    (view.getOpacity() * 100).toString()
                                currentPositionView = i
                                DrawActivity.bitmapOutput = null
                                currentPositionView = i
                                showEditBar(mViewDataBinding!!.layoutPhotoOption)
                            }
                            2 -> {
                                mViewDataBinding!!.drawOptionMenu.updateImageProperty(
                                    this@LogoEditorActivity.selectedStickerImage!!.imageProperty
                                )
                                showEditBar(mViewDataBinding!!.layoutDrawOption)
                            }
                            else -> {
                                currentPositionView = i
                                mViewDataBinding!!.graphicOptionMenu.updateImageProperty(view)
                                showEditBar(mViewDataBinding!!.layoutGraphicOption)
                            }
                        }
                    }
                    onLayoutLogoTap()
                    selectObjectLogo(view, i)
                }

                // Any difference between the touch-up and touch-down positions marks the logo as
                // changed. Exceptions, such as from a null view, are swallowed.
                override fun onTouchUp(view: View?) {
                    try {
                        if (view!!.x != viewXPosition || view.y != viewYPosition) {
                            isChange = true
                        }
                        Log.v("sjsjsjshuysssu", "onTouchUp")
                    } catch (ex: Exception) {
                    }
                }

                // Clears the matching selection reference and removes the view from listObject.
                // Listeners are then rebound so the remaining stickers get their shifted indices.
                // A deleted type 1 sticker also sets currentPositionView to -1, so the photo
                // actions cannot reach a sticker that is gone.
                override fun deleteSticker(view: View?) {
                    try {
                        if (view is StickerTextView) {
                            selectedTextSicker = null
                        } else if (view is StickerImageView) {
                            if (view.type == 1) {
                                currentPositionView = -1
                                hideEditBar(mViewDataBinding!!.layoutPhotoOption)
                            } else if (view.type == 2) {
                                hideEditBar(mViewDataBinding!!.layoutDrawOption)
                            }
                            selectedStickerImage = null
                        }
                        isChange = true
                        listObject.remove(view)
                        requestOnTouchListener()
                        onLayoutLogoTap()
                    } catch (ex: Exception) {
                    }
                }

                // Converts a text sticker's frame size into a text size: the larger side divided
                // by the self size in px, times 100. For example, a 300 px frame with a 150 px
                // self size gives 200. Other sticker types ignore scaling here.
                override fun onScaleUp(
                    width: Int,
                    height: Int,
                    stickerView: StickerView
                ) {
                    if (stickerView is StickerTextView) {
                        isChange = true
                        val frameLayoutMin = if (width > height) {
                            width
                        } else {
                            height
                        }
                        val textSize =
                            frameLayoutMin.toFloat() / ConvertUtils.convertDpToPixel(
                                StickerView.SELF_SIZE_DP.toFloat(),
                                this@LogoEditorActivity
                            )
                        val textSizeValue = textSize * 100
                        mViewDataBinding!!.textOptionMenu.textProperty?.textSize = textSizeValue.toFloat()
                        mViewDataBinding!!.textOptionMenu.updateTextObject()
                    }
                }

            })
        }
    }

    /**
     * Always shows the copy and remove buttons. The flip button is shown only for image stickers,
     * matching onFlipClick, which acts only on selectedStickerImage.
     */
    private fun selectObjectLogo(view: View, i: Int) {
        mViewDataBinding!!.imgCopy.visibility = View.VISIBLE
        mViewDataBinding!!.imgRemove.visibility = View.VISIBLE
        if (view is StickerTextView) {
            selectedTextSicker = view
            mViewDataBinding!!.textOptionMenu.textProperty = view.getTextProperty()
            mViewDataBinding!!.textOptionMenu.updateTextObject()
            showEditBar(mViewDataBinding!!.layoutTextOption)
            mViewDataBinding!!.imgFlip.visibility = View.GONE
        } else if (view is StickerImageView) {
            selectedStickerImage = view
            when (view.type) {
                1 -> {
                    mViewDataBinding!!.includePhotoLayout.txtOpacity.text =
                        (selectedStickerImage!!.getOpacity() * 100).toString()
                    currentPositionView = i
                    DrawActivity.bitmapOutput = null
                    currentPositionView = i
                    showEditBar(mViewDataBinding!!.layoutPhotoOption)
                }
                2 -> {
                    mViewDataBinding!!.drawOptionMenu.updateImageProperty(
                        selectedStickerImage!!.imageProperty
                    )
                    showEditBar(mViewDataBinding!!.layoutDrawOption)
                }
                else -> {
                    mViewDataBinding!!.graphicOptionMenu.updateImageProperty(view)
                    showEditBar(mViewDataBinding!!.layoutGraphicOption)
                }
            }
            mViewDataBinding!!.imgFlip.visibility = View.VISIBLE
        }
    }

    private fun hideEditBar(barView: View) {
        barView.visibility = View.GONE
    }

    /**
     * Option bars that are TextOptionMenu instances are scrolled back to the start each time they
     * open.
     */
    private fun showEditBar(barView: View) {
        barView.visibility = View.VISIBLE
        (barView as? TextOptionMenu)?.scrollTo(0, 0)
    }

    /**
     * Hides the handles on every sticker and forgets both selections. It leaves option bars alone,
     * so callers hide those themselves.
     */
    internal fun disableSelectAllView() {
        listObject.forEach {
            it.setControlsVisibility(false)
        }
        selectedTextSicker = null
        selectedStickerImage = null
    }

    /**
     * Routed through onBackPressed so the navigator's back action also passes through the discard
     * dialog.
     */
    override fun goBack() {
        onBackPressed()
    }

    /**
     * Wrapped in runOnUiThread so the view model may call it from a background thread.
     */
    override fun showLoading() {
        runOnUiThread {
            try {
                mViewDataBinding!!.loadingView.visibility = View.VISIBLE
            } catch (e: UndeliverableException) {
                e.printStackTrace()
            }
        }

    }

    override fun hideLoading() {
        runOnUiThread {
            try {
                mViewDataBinding!!.loadingView.visibility = View.GONE
            } catch (e: UndeliverableException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets the canvas, stickers and swatches, then derives ratio from the current canvas width,
     * which must already be laid out. The background arrives asynchronously. The icons load
     * through the view model, which reports each one to loadLogoIconSuccess or loadIconError with
     * a last-item flag that triggers the text pass.
     */
    override fun loadTemplateSuccess(template: Template) {
        mViewDataBinding?.customLogoEditor?.removeAllViews()
        listObject.clear()
        listColorPicker.clear()
        iconLogoSize = template.widthTemplate
        val widthTemplate = template.widthTemplate.toFloat()
        ratio = widthTemplate / mViewDataBinding!!.customLogoEditor.width
        try {
            Glide.with(this)
                .asBitmap()
                .override(1000)
                .load(template.background)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val colorModel = ColorModel.Builder()
                            .styleColor(ColorModel.Style.SOLID_PHOTO)
                            .bitmapColor(resource)
                            .build()
                        listColorPicker.add(colorModel)
                        mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty.colorBackground =
                            0
                        mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty.bitmap =
                            resource
                        getViewModel().updateBackgroundProperty(
                            mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // Icon count the view model counts down while icons load.
            getViewModel().remainLogo = (template.listIcon.size)
            getViewModel().loadIconLogo(template)

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * The ad loads only when the preference allows it. A failure only logs, leaving nativeDiscard
     * null for DiscardDialog.
     */
    private fun initNativeDiscard() {
        if (SharePreferenceUtils.isShowNativeDiscard(this)) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "YOUR_NATIVE_DISCARD_AD_UNIT_ID",
                R.layout.native_exit1,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeDiscard = nativeAd
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.i(
                            TAG,
                            "onAdFailedToLoad: native discard " + adError?.message
                        )
                    }
                })
        }

    }

    /**
     * Back never leaves directly. Exit happens only through the discard dialog's positive action.
     */
    override fun onBackPressed() {
        showDialogDiscard()
    }

    private fun showDialogDiscard() {
        val dialog =
            DiscardDialog(
                nativeDiscard,
                this
            )
        dialog.listener = object : DiscardDialog.ConfirmDiscardDialogListener {
            override fun onPositive() {
                // finish runs in the interstitial's completion callback, so the activity closes
                // only after the ad step ends.
                InterstitialAdUtils.getInstance().showInterDiscard(
                    this@LogoEditorActivity
                ) { finish() }
            }

            override fun onNegative() {

            }
        }
        dialog.show(supportFragmentManager, "ConfirmDialog")
    }

    /**
     * Each tap flips the flag and pushes the new value to the canvas.
     */
    override fun onOutlineClick() {
        if (isOutline) {
            isOutline = false
            mViewDataBinding?.customLogoEditor?.setOutline(isOutline)
        } else {
            isOutline = true
            mViewDataBinding?.customLogoEditor?.setOutline(isOutline)
        }
    }

    /**
     * The single deselect path: it hides all five option bars and the flip, copy and remove
     * buttons, and clears every selection reference.
     */
    override fun onLayoutLogoTap() {
        hideEditBar(mViewDataBinding!!.layoutGraphicOption)
        hideEditBar(mViewDataBinding!!.layoutPhotoOption)
        hideEditBar(mViewDataBinding!!.layoutTextOption)
        hideEditBar(mViewDataBinding!!.layoutDrawOption)
        hideEditBar(mViewDataBinding!!.layoutBackgroundOption)
        disableSelectAllView()
        mViewDataBinding!!.imgFlip.visibility = View.GONE
        mViewDataBinding!!.imgCopy.visibility = View.GONE
        mViewDataBinding!!.imgRemove.visibility = View.GONE
        selectedStickerImage = null
        selectedTextSicker = null
        currentViewSelected = null

    }

    /**
     * Opening the background menu alone marks the logo as changed and loads the menu with the
     * canvas's current background property.
     */
    override fun onBackgroundClick() {
        mViewDataBinding!!.layoutBackgroundOption.visibility = View.VISIBLE
        isChange = true
        mViewDataBinding!!.backgroundOptionMenu.updateBackgroundProperty(mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty)
    }

    /**
     * The graphic screen answers with request code 2206, carrying url and type extras.
     */
    override fun onGraphicClick() {
        startActivityForResult(Intent(this@LogoEditorActivity, GraphicActivity::class.java), 2206)
    }

    /**
     * Answers arrive under request code 1234 with a gallery path or a camera path.
     */
    override fun onAddPicture() {
        AddPictureActivity.intentToAddPictureActivity(this@LogoEditorActivity, 1234, false)
    }

    /**
     * Clears the canvas and the sticker list and hides four of the option bars. The background is
     * left to the canvas's own reset.
     */
    override fun onResetClick() {
        mViewDataBinding?.customLogoEditor?.reset()
        listObject.clear()
        hideEditBar(mViewDataBinding!!.layoutTextOption)
        hideEditBar(mViewDataBinding!!.layoutPhotoOption)
        hideEditBar(mViewDataBinding!!.layoutDrawOption)
        hideEditBar(mViewDataBinding!!.layoutBackgroundOption)
    }

    /**
     * Does nothing without a selected image. Each popup button flips the sticker immediately, and
     * the popup stays open for further flips.
     */
    override fun onFlipClick() {
        selectedStickerImage?.let { sticker ->
            val layoutInflater =
                applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = PopMenuFlipBinding.inflate(layoutInflater)
            val popmenuFlip = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            binding.ivFlipHorizontal.setOnClickListener { sticker.flipHorizontal() }
            binding.ivFlipVertical.setOnClickListener { sticker.flipVertical() }
            popmenuFlip.showAsDropDown(mViewDataBinding!!.imgFlip)
        }
    }

    /**
     * Copies the selected text sticker, or else the selected image sticker, from a cloned property
     * so edits to the copy do not reach the original. The copy joins the canvas and listObject,
     * everything is deselected, and listeners are rebound for the new index.
     */
    override fun onCopyClick() {
        if (selectedTextSicker != null) {
            val stickerTextCopy = StickerTextView(this)
            val textProperty =
                selectedTextSicker!!.getTextProperty()!!.clone()
            stickerTextCopy.setTextProperty(textProperty, mViewDataBinding!!.cTextCurved)
            mViewDataBinding?.customLogoEditor?.addView(stickerTextCopy)
            isChange = true
            listObject.add(stickerTextCopy)
            onLayoutLogoTap()
            requestOnTouchListener()
        } else if (selectedStickerImage != null) {
            val stickerImage = StickerImageView(this)
            stickerImage.type = selectedStickerImage!!.type
            stickerImage.setImageProperty(selectedStickerImage!!.imageProperty.clone())
            isChange = true
            mViewDataBinding?.customLogoEditor?.addView(stickerImage)
            listObject.add(stickerImage)
            onLayoutLogoTap()
            requestOnTouchListener()
        }
    }

    /**
     * The layer screen answers with request code 2205, optionally with an isChange extra.
     */
    override fun onLayer() {
        startActivityForResult(Intent(this@LogoEditorActivity, LayerActivity::class.java), 2205)
    }

    /**
     * Rebinds listeners first, then destroys the selected text sticker or, if none, the selected
     * image sticker. Exceptions are swallowed.
     */
    override fun onRemove() {
        try {
            requestOnTouchListener()
            if (selectedTextSicker != null) {
                selectedTextSicker!!.destroyView()
            } else if (selectedStickerImage != null) {
                selectedStickerImage!!.destroyView()

            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Filters the sticker at currentPositionView from its default bitmap and returns early when
     * there is none. Only the displayed bitmap changes. Unlike onBlendingModePictureClick, it
     * stores neither blendingBitmap nor selectedBlending, so replacePhoto will not reapply this
     * choice.
     */
    override fun onBlendingModeClick() {
        BlendingModeDialog().blendingModeDialog(
            this,
            currentPositionBlendingMode,
            object : IBlendingModeColor {
                override fun onSelectMode(mode: String, position: Int) {
                    bitmapView = (listObject[currentPositionView] as StickerImageView).getDefaultBitmap() ?: return
                    val blendingBitmap = when (mode) {
                        ColorMatrixMode.GRAY -> {
                            BitmapUtils.applyBrightnessBitmap(
                                bitmapView!!,
                                ColorMatrixMode.GRAY_MATRIX
                            )
                        }
                        ColorMatrixMode.LIGHTEN -> {
                            BitmapUtils.applyBrightnessBitmap(
                                bitmapView!!,
                                ColorMatrixMode.LIGHTEN_MATRIX
                            )
                        }
                        ColorMatrixMode.DARKEN -> {
                            BitmapUtils.applyBrightnessBitmap(
                                bitmapView!!,
                                ColorMatrixMode.DARKEN_MATRIX
                            )
                        }
                        ColorMatrixMode.BLACK_AND_WHITE -> {
                            BitmapUtils.applyBrightnessBitmap(
                                bitmapView!!,
                                ColorMatrixMode.BLACK_AND_WHITE_MATRIX
                            )
                        }
                        else -> {
                            BitmapUtils.applyBrightnessBitmap(
                                bitmapView!!,
                                ColorMatrixMode.INVERT_MATRIX
                            )
                        }
                    }
                    (listObject[currentPositionView] as StickerImageView).setImageBitmap(
                        blendingBitmap
                    )
                }
            }
        )
    }

    /**
     * Hands the crop screen the picture as shown, preferring the filtered one, plus the unfiltered
     * original in bitmapOrigin. onActivityResult reads CropPhotoActivity's bitmaps back under
     * request code 1101. A stale index or a non-image sticker is silently ignored.
     */
    override fun onCropClick() {
        try {
            if (listObject[currentPositionView] is StickerImageView) {
                bitmapView =
                    if ((listObject[currentPositionView] as StickerImageView).imageProperty.blendingBitmap != null) {
                        (listObject[currentPositionView] as StickerImageView).imageProperty.blendingBitmap
                    } else {
                        (listObject[currentPositionView] as StickerImageView).imageProperty.bitmap
                    }
                bitmapOrigin = (listObject[currentPositionView] as StickerImageView).imageProperty.bitmap
                CropPhotoActivity.intentToCropPhotoActivity(this)
            }
        } catch (e: IndexOutOfBoundsException) {
        } catch (e: ClassCastException) {
        }

    }

    /**
     * Same hand-off as onCropClick for the eraser. Results are read back from EraserPhotoActivity
     * under request code 2202.
     */
    override fun onEraserClick() {
        try {
            if (listObject[currentPositionView] is StickerImageView) {
                bitmapView =
                    if ((listObject[currentPositionView] as StickerImageView).imageProperty.blendingBitmap != null) {
                        (listObject[currentPositionView] as StickerImageView).imageProperty.blendingBitmap
                    } else {
                        (listObject[currentPositionView] as StickerImageView).imageProperty.bitmap
                    }
                bitmapOrigin = (listObject[currentPositionView] as StickerImageView).imageProperty.bitmap

                EraserPhotoActivity.intentToEraserPhotoActivity(this)
            }
        } catch (e: IndexOutOfBoundsException) {
        } catch (e: ClassCastException) {
        }

    }

    /**
     * Applies the chosen filter to the sticker's default bitmap and stores the result as
     * blendingBitmap. The position is stored as selectedBlending, so replacePhoto can reapply it,
     * and as the shared dialog preselection. NORMAL restores the default bitmap unfiltered.
     */
    override fun onBlendingModePictureClick() {
        try {
            if (listObject[currentPositionView] is StickerImageView) {
                BlendingModeDialog().blendingModeDialog(
                    this@LogoEditorActivity,
                    currentPositionBlendingMode,
                    object : IBlendingModeColor {
                        override fun onSelectMode(mode: String, position: Int) {
                            val blendingBitmap = when (mode) {
                                ColorMatrixMode.NORMAL -> {
                                    (listObject[currentPositionView] as StickerImageView).getDefaultBitmap()
                                }
                                ColorMatrixMode.GRAY -> {
                                    (listObject[currentPositionView] as StickerImageView).getDefaultBitmap()?.let {
                                        BitmapUtils.applyBrightnessBitmap(
                                            it,
                                            ColorMatrixMode.GRAY_MATRIX
                                        )
                                    }
                                }
                                ColorMatrixMode.LIGHTEN -> {
                                    (listObject[currentPositionView] as StickerImageView).getDefaultBitmap()?.let {
                                        BitmapUtils.applyBrightnessBitmap(
                                            it,
                                            ColorMatrixMode.LIGHTEN_MATRIX
                                        )
                                    }
                                }
                                ColorMatrixMode.DARKEN -> {
                                    (listObject[currentPositionView] as StickerImageView).getDefaultBitmap()?.let {
                                        BitmapUtils.applyBrightnessBitmap(
                                            it,
                                            ColorMatrixMode.DARKEN_MATRIX
                                        )
                                    }
                                }
                                ColorMatrixMode.BLACK_AND_WHITE -> {
                                    (listObject[currentPositionView] as StickerImageView).getDefaultBitmap()?.let {
                                        BitmapUtils.applyBrightnessBitmap(
                                            it,
                                            ColorMatrixMode.BLACK_AND_WHITE_MATRIX
                                        )
                                    }
                                }
                                else -> {
                                    (listObject[currentPositionView] as StickerImageView).getDefaultBitmap()?.let {
                                        BitmapUtils.applyBrightnessBitmap(
                                            it,
                                            ColorMatrixMode.INVERT_MATRIX
                                        )
                                    }
                                }
                            }
                            (listObject[currentPositionView] as StickerImageView).setImageBitmap(
                                blendingBitmap
                            )
                            (listObject[currentPositionView] as StickerImageView).imageProperty.blendingBitmap =
                                blendingBitmap
                            (listObject[currentPositionView] as StickerImageView).imageProperty.selectedBlending =
                                position
                            currentPositionBlendingMode = position
                            mViewDataBinding!!.includePhotoLayout.txtBlendingMode.text = mode
                        }
                    }
                )
            }
        } catch (ex: IndexOutOfBoundsException) {
        }

    }

    /**
     * Opens a 0 to 100 seekbar preset from the sticker's opacity and applies every step live. For
     * example, progress 45 sets opacity 0.45 and shows 45%.
     */
    override fun onOpacityClick() {
        try {
            if (listObject[currentPositionView] is StickerImageView) {
                val selectView = listObject[currentPositionView] as StickerImageView
                SeekbarDialog.newInstance(
                    (selectView.getOpacity() * 100).toInt(),
                    0,
                    100
                ).apply {
                    listener = object : SeekbarDialog.SeekBarEvent {
                        override fun progressChange(progress: Int) {
                            mViewDataBinding!!.includePhotoLayout.txtOpacity.text = "$progress%"
                            selectView.setOpacity(progress / 100f)
                        }

                        override fun stopChange(progress: Int) {

                        }

                    }
                }.show(supportFragmentManager, "SeekbarDialog")
            }
        } catch (ex: IndexOutOfBoundsException) {
        }

    }

    /**
     * Answers arrive under request code 91011 and go to replacePhoto.
     */
    override fun onReplaceClick() {
        AddPictureActivity.intentToAddPictureActivity(this@LogoEditorActivity, 91011, false)
    }

    /**
     * Deselects first so the canvas bitmap is captured without handles. bitmapDraw is cleared so
     * the draw screen starts with no sticker drawing. The result comes back under 2203 as a new
     * sticker.
     */
    override fun onDrawClick() {
        disableSelectAllView()
        bitmapView = mViewDataBinding?.customLogoEditor?.getBitmap()
        DrawActivity.bitmapDraw = null
        startActivityForResult(Intent(this@LogoEditorActivity, DrawActivity::class.java), 2203)

    }

    /**
     * Sends the canvas without the selected drawing as the backdrop, and the drawing's bitmap
     * resized to its frame. Its real rect on the canvas is sent too, and the edited result comes
     * back under 2204.
     */
    override fun onDrawEditClick() {
        if (selectedStickerImage != null) {
            bitmapView = mViewDataBinding?.customLogoEditor?.getBitmapWithoutDraw(selectedStickerImage!!)
            DrawActivity.bitmapDraw = BitmapUtils.getResizedBitmap(
                selectedStickerImage!!.imageProperty.bitmap!!,
                selectedStickerImage!!.getHeightOfFrame(),
                selectedStickerImage!!.getWidthOfFrame(),
            )
            DrawActivity.rect = mViewDataBinding?.customLogoEditor?.getRealRectObject(selectedStickerImage!!)
            startActivityForResult(Intent(this@LogoEditorActivity, DrawActivity::class.java), 2204)
        }
    }

    /**
     * New text starts at size 100, black, with no outline, at the sticker's default position. It
     * is added to listObject and the canvas, and listeners are rebound.
     */
    override fun onNewText() {
        DialogEditText.newInstance()
            .apply {
                contentListener = object : TextContentListener {
                    override fun addNewText(content: String) {
                        val stickerTextView = StickerTextView(this@LogoEditorActivity)
                        val textProperty = TextProperty.Builder()
                            .text(content)
                            .textSize(100f)
                            .textColor(Color.BLACK)
                            .isOutline(false)
                            .build()
                        stickerTextView.setTextProperty(
                            textProperty,
                            mViewDataBinding!!.cTextCurved
                        )
                        listObject.add(stickerTextView)
                        isChange = true
                        mViewDataBinding?.customLogoEditor?.addView(stickerTextView)
                        requestOnTouchListener()
                    }
                }
            }.show(supportFragmentManager, "DialogEditText")
    }

    /**
     * Does nothing unless a text sticker is selected.
     */
    override fun updateTextProperties(textProperty: TextProperty) {
        if (selectedTextSicker != null) {
            selectedTextSicker!!.setTextProperty(textProperty, mViewDataBinding!!.cTextCurved)
        }
    }

    /**
     * Applies the property to the selected image and refreshes the draw menu on the UI thread.
     * Types 1, 2 and 6 have their pixel colors re-extracted. Other types are recolored through
     * their SVG, and only when both the old and new colors are given.
     */
    override fun updateDrawProperty(
        imageProperty: ImageProperty,
        oldColor: Int?,
        newColor: Int?
    ) {
        if (selectedStickerImage != null) {
            selectedStickerImage!!.setImageProperty(imageProperty)
            runOnUiThread {
                mViewDataBinding!!.drawOptionMenu.updateImageProperty(
                    selectedStickerImage!!.imageProperty
                )
            }
            when (selectedStickerImage!!.type) {
                1, 2, 6 -> getViewModel().getPixelOfBitmap(
                    imageProperty
                )
                else -> {
                    if (oldColor != null && newColor != null) {
                        getViewModel().updateListSVGColor(
                            selectedStickerImage!!,
                            oldColor,
                            newColor
                        )
                    }

                }
            }
        }
    }

    /**
     * Replaces the canvas background property and then feeds it back to the background menu so
     * both show the same values.
     */
    override fun updateBackgroundProperty(backgroundProperty: BackgroundProperty) {
        mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty = backgroundProperty
        mViewDataBinding!!.backgroundOptionMenu.updateBackgroundProperty(
            mViewDataBinding?.customLogoEditor?.backgroundView!!.backgroundProperty
        )
    }

    /**
     * Replaces the selected sticker's color list in place, and the list must be non-null. Type 2
     * refreshes the draw menu, and every other type refreshes the graphic menu.
     */
    override fun updateColorList(listColor: List<Int>) {
        if (selectedStickerImage != null) {
            selectedStickerImage!!.imageProperty.listColor!!.clear()
            selectedStickerImage!!.imageProperty.listColor!!.addAll(listColor)
            runOnUiThread {
                if (selectedStickerImage!!.type == 2) {
                    mViewDataBinding!!.drawOptionMenu.updateImageProperty(
                        selectedStickerImage!!.imageProperty
                    )
                } else {
                    mViewDataBinding!!.graphicOptionMenu.updateImageProperty(
                        selectedStickerImage!!
                    )
                }
            }
        }
    }

    /**
     * Creates a type 5 sticker for one template icon, scaling its size and position by ratio. For
     * example, with ratio 2 and 42 px padding, a width of 300 becomes a 150 px frame and x 400
     * becomes 179 px. It becomes selectedStickerImage, which is the sticker
     * loadBitmapFromSvgString redraws.
     */
    override fun loadLogoIconSuccess(
        bm: Bitmap?,
        iconObject: IconObject,
        isLastItem: Boolean,
        template: Template
    ) {
        val graphicSticker = StickerImageView(this)
        graphicSticker.setImageBitmap(bm)
        graphicSticker.imageProperty.bitmap = bm
        graphicSticker.svgPath = iconObject.svg
        graphicSticker.type = 5
        graphicSticker.imageProperty.pathSvg = iconObject.svg
        graphicSticker.setFrameSize(
            (iconObject.width / ratio!!).toInt(),
            (iconObject.height / ratio!!).toInt()
        )
        val paddig = resources.getDimension(R.dimen._14sdp).toInt()
        if (mViewDataBinding!!.customLogoEditor.width > iconLogoSize!!) {
            graphicSticker.x = iconObject.coordinate.x / ratio!! - paddig / 2
            graphicSticker.y = iconObject.coordinate.y / ratio!! - paddig / 2
        } else {
            graphicSticker.x = iconObject.coordinate.x / ratio!! - paddig / 2
            graphicSticker.y = iconObject.coordinate.y / ratio!! - paddig / 2
        }
        graphicSticker.setRotate(iconObject.rotate)
        mViewDataBinding?.customLogoEditor?.addView(graphicSticker)
        listObject.add(graphicSticker)
        requestOnTouchListener()
        selectedStickerImage = graphicSticker
        getViewModel().getColorFromSvg(
            graphicSticker,
            isLastItem
        )
        // Template text is placed only after the last icon, so text stickers follow every icon in
        // listObject. The whole list is then handed to the canvas and listeners are bound.
        if (isLastItem) {
            for (i in template.listText.indices) {
                val textSticker = StickerTextView(this)
                // Typeface.createFromAsset throws when the template names a font file missing from
                // the assets.
                val textProperty = TextProperty.Builder()
                    .text(template.listText[i].text)
                    .textSize(template.listText[i].textSize.toFloat())
                    .fontFamily(
                        FontGroup.Font(
                            "Digitaltech",
                            Typeface.createFromAsset(assets, template.listText[i].textFont)
                        )
                    )
                    .bold(template.listText[i].isBold)
                    .italic(template.listText[i].isItalic)
                    .underline(template.listText[i].isUnderline)
                    .spacing(template.listText[i].spacing)
                    .textColor(Color.parseColor(template.listText[i].textColor))
                    .isOutline(false)
                    .textAlign(TextProperty.Align.CENTER)
                    .setWidth((template.listText[i].width / ratio!!).toInt())
                    .setHeight((template.listText[i].height / ratio!!).toInt() + dimen_10sdp)
                    .build()
                textSticker.setTextProperty(textProperty, mViewDataBinding!!.cTextCurved)
                textSticker.updateFrameLayout(
                    (template.listText[i].width / ratio!!).toInt(),
                    (template.listText[i].height / ratio!!).toInt() + dimen_10sdp
                )
                val paddigTxt = resources.getDimension(R.dimen._14sdp).toInt()
                if (mViewDataBinding!!.customLogoEditor.width > iconLogoSize!!) {
                    textSticker.x = template.listText[i].coordinate.x / ratio!! - paddigTxt / 2
                    textSticker.y =
                        template.listText[i].coordinate.y / ratio!! - paddigTxt / 2 - dimen_10sdp / 2
                } else {
                    textSticker.x = template.listText[i].coordinate.x / ratio!! - paddigTxt / 2
                    textSticker.y =
                        template.listText[i].coordinate.y / ratio!! - paddigTxt / 2 - dimen_10sdp / 2
                }
                textSticker.setRotate(template.listText[i].rotate)
                listObject.add(textSticker)
            }
            mViewDataBinding?.customLogoEditor?.addListObject(listObject)
            requestOnTouchListener()
        }
    }

    /**
     * Lets a failed last icon still trigger the text pass, so a template never ends without its
     * text. Text built here carries no width or height in its property and no rotation.
     */
    override fun loadIconError(isLastItem: Boolean, template: Template) {
        if (isLastItem) {
            for (i in template.listText.indices) {
                val textSticker = StickerTextView(this)
                val textProperty = TextProperty.Builder()
                    .text(template.listText[i].text)
                    .textSize(template.listText[i].textSize.toFloat())
                    .fontFamily(
                        FontGroup.Font(
                            "Digitaltech",
                            Typeface.createFromAsset(
                                assets,
                                template.listText[i].textFont
                            )
                        )
                    )
                    .bold(template.listText[i].isBold)
                    .italic(template.listText[i].isItalic)
                    .underline(template.listText[i].isUnderline)
                    .spacing(template.listText[i].spacing)
                    .textColor(Color.parseColor(template.listText[i].textColor))
                    .isOutline(false)
                    .textAlign(TextProperty.Align.CENTER)
                    .build()
                textSticker.setTextProperty(textProperty, mViewDataBinding!!.cTextCurved)
                textSticker.updateFrameLayout(
                    (template.listText[i].width / ratio!!).toInt(),
                    (template.listText[i].height / ratio!!).toInt() + dimen_10sdp
                )
                val paddig = resources.getDimension(R.dimen._14sdp).toInt()
                if (mViewDataBinding!!.customLogoEditor.width > iconLogoSize!!) {
                    textSticker.x = template.listText[i].coordinate.x / ratio!! - paddig / 2
                    textSticker.y =
                        template.listText[i].coordinate.y / ratio!! - paddig / 2 - dimen_10sdp / 2
                } else {
                    textSticker.x = template.listText[i].coordinate.x / ratio!! - paddig / 2
                    textSticker.y =
                        template.listText[i].coordinate.y / ratio!! - paddig / 2 - dimen_10sdp / 2
                }
                listObject.add(textSticker)
            }
            mViewDataBinding?.customLogoEditor?.addListObject(listObject)
            requestOnTouchListener()
        }
    }

    /**
     * Adds a downloaded graphic centered horizontally and one self size above center. For example,
     * a 1000 px canvas with a 150 px self size gives (425, 350). getColorFromSvg is then called
     * with true because this is a single graphic.
     */
    override fun loadBitmapSuccess(bm: Bitmap, type: Int, url: String) {
        val graphicSticker = StickerImageView(this)
        graphicSticker.setImageBitmap(bm)
        graphicSticker.imageProperty.bitmap = bm
        graphicSticker.svgPath = url
        graphicSticker.type = type
        graphicSticker.imageProperty.pathSvg = url
        graphicSticker.translationX = mViewDataBinding!!.customLogoEditor.width / 2f - ConvertUtils.convertDpToPixel(
            StickerView.SELF_SIZE_DP.toFloat(), this
        ) / 2
        graphicSticker.translationY =
            mViewDataBinding!!.customLogoEditor.height / 2f - ConvertUtils.convertDpToPixel(
                StickerView.SELF_SIZE_DP.toFloat(), this
            )
        mViewDataBinding?.customLogoEditor?.addView(graphicSticker)
        listObject.add(graphicSticker)
        requestOnTouchListener()
        selectedStickerImage = graphicSticker
        getViewModel().getColorFromSvg(
            graphicSticker,
            true
        )
    }

    override fun loadBitmapError() {
    }

    /**
     * Reapplies the selected sticker's flip flags to the freshly rendered bitmap so a recolored
     * graphic keeps its flip state. With neither flag set, the bitmap is used as is.
     */
    override fun loadBitmapFromSvgString(bitmap: Bitmap) {
        var bmp = bitmap
        if (selectedStickerImage != null) {
            if (selectedStickerImage!!.getFlipHorizontal() && selectedStickerImage!!.getFlipVertical()) {
                bmp =
                    BitmapUtils.createFlippedBitmap(
                        bmp,
                        true,
                        true
                    )
            } else if (!selectedStickerImage!!.getFlipHorizontal() && selectedStickerImage!!.getFlipVertical()) {
                bmp =
                    BitmapUtils.createFlippedBitmap(
                        bmp,
                        false,
                        true
                    )
            } else if (selectedStickerImage!!.getFlipHorizontal() && !selectedStickerImage!!.getFlipVertical()) {
                bmp =
                    BitmapUtils.createFlippedBitmap(
                        bmp,
                        true,
                        false
                    )
            }
            selectedStickerImage!!.setImageBitmap(bmp)
            selectedStickerImage!!.imageProperty.bitmap = bmp
        }
    }

    /**
     * Requires the write permission and at least one sticker, and shows a toast when the canvas is
     * empty. Handles are hidden before the snapshot. The chosen name passes through the save
     * interstitial, gated by isChange, to gotoSaveScreen.
     */
    override fun onSaveAndShare() {
        isShowDialogPermissionWhenClickDone = true
        if (PermissionUtil().checkWritePermission(this)) {
            if (listObject.size > 0) {
                disableSelectAllView()
                bitmapCaptureLogo = mViewDataBinding?.customLogoEditor?.getCurrentBitmap()
                val dialog = SaveAsDialog.newInstance()
                dialog.iSaveAsListener = object : SaveAsDialog.ISaveAsListener {
                    override fun onSave(selectName: String) {
                        InterstitialAdUtils.getInstance().showInterSave(
                            this@LogoEditorActivity,
                            isChange
                        ) { gotoSaveScreen(selectName) }
                    }
                }
                dialog.show(this.supportFragmentManager, "SaveAsDialog")
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.save_logo_validate),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * A preference chooses between the new and the older result screen. Both receive the chosen
     * name.
     */
    fun gotoSaveScreen(selectName: String) {
        if (SharePreferenceUtils.isShowNewResultUi(this)) {
            SaveLogoNewActivity.intentToSaveLogoActivity(this, selectName)
        } else {
            SaveLogoActivity.intentToSaveLogoActivity(this, selectName)
        }
    }

    /**
     * Dispatch on request code, handling only RESULT_OK. 1234 adds a picture, 91011 replaces one,
     * and 1213 sets a background picture. 1101 and 2202 take crop and eraser output, 2203 and 2204
     * add or update drawings, 2205 reorders layers, and 2206 adds a graphic. The base class is
     * called last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            try {
                val pickedPath: String? = data?.extras?.getString("PATH_PHOTO_KEY")
                val pickedTakePhoto: String? = data?.extras?.getString("TAKE_CAMERA_KEY")
                if (pickedPath != null) {
                    isChange = true
                    drawToLogo(pickedPath)
                } else if (pickedTakePhoto != null) {
                    isChange = true
                    drawToLogo(pickedTakePhoto)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 91011 && resultCode == RESULT_OK) {
            try {
                val pickedPath: String? = data?.extras?.getString("PATH_PHOTO_KEY")
                val pickedTakePhoto: String? = data?.extras?.getString("TAKE_CAMERA_KEY")
                if (pickedPath != null) {
                    replacePhoto(pickedPath)
                } else if (pickedTakePhoto != null) {
                    replacePhoto(pickedTakePhoto)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 1213 && resultCode == RESULT_OK) {
            try {
                val pickedPath: String? = data?.extras?.getString("PATH_PHOTO_KEY")
                val pickedTakePhoto: String? = data?.extras?.getString("TAKE_CAMERA_KEY")
                if (pickedPath != null) {
                    addToColorPicker(pickedPath)
                } else if (pickedTakePhoto != null) {
                    addToColorPicker(pickedTakePhoto)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 1101 && resultCode == RESULT_OK) {
            try {
                (listObject[currentPositionView] as StickerImageView)
                    .setImageBitmap(CropPhotoActivity.bitmapCropPhoto)
                (listObject[currentPositionView] as StickerImageView)
                    .imageProperty.bitmap = CropPhotoActivity.bitmapOriginPhoto
                (listObject[currentPositionView] as StickerImageView)
                    .imageProperty.blendingBitmap = CropPhotoActivity.bitmapCropPhoto
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 2202 && resultCode == RESULT_OK) {
            try {
                (listObject[currentPositionView] as StickerImageView)
                    .setImageBitmap(EraserPhotoActivity.bitmapEraserPhoto)
                (listObject[currentPositionView] as StickerImageView)
                    .imageProperty.bitmap = EraserPhotoActivity.bitmapOriginPhoto
                (listObject[currentPositionView] as StickerImageView)
                    .imageProperty.blendingBitmap = EraserPhotoActivity.bitmapEraserPhoto
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 2203 && resultCode == RESULT_OK) {
            // Builds a new type 2 sticker from the drawing's bounding rect. bitmapOutput is
            // cleared only after adjustDraw has cut the sticker from it.
            val rect = DrawActivity.rect
            val drawSticker = StickerImageView(this)
            drawSticker.type = 2
            drawSticker.requestHideScale(true)
            adjustDraw(drawSticker, rect!!)
            isChange = true
            mViewDataBinding?.customLogoEditor?.addView(drawSticker)
            listObject.add(drawSticker)
            DrawActivity.bitmapOutput = null
            requestOnTouchListener()
        } else if (requestCode == 2204 && resultCode == RESULT_OK) {
            // Re-cuts the edited drawing into the same sticker, then removes and re-adds its view
            // so it sits last among the canvas children. Its place in listObject does not change.
            val rect = DrawActivity.rect
            if (selectedStickerImage != null) {
                adjustDraw(selectedStickerImage!!, rect!!)
                val indexSticker =
                    listObject.indexOf(selectedStickerImage!!)
                listObject[indexSticker] = selectedStickerImage!!
                mViewDataBinding?.customLogoEditor?.removeViewAt(
                    mViewDataBinding!!.customLogoEditor.children.indexOf(
                        selectedStickerImage!!
                    )
                )
                isChange = true
                mViewDataBinding?.customLogoEditor?.addView(selectedStickerImage)
            }
        } else if (requestCode == 2205 && resultCode == RESULT_OK) {
            // The layer screen can only raise the dirty flag, never clear it.
            if (!isChange) isChange = data?.extras?.getBoolean("isChange") ?: false
            reorderListObject()
        } else if (requestCode == 2206 && resultCode == RESULT_OK) {
            if (data != null) {
                isChange = true
                val url = data.getStringExtra("url")
                val type = data.getIntExtra("type", 1)
                if (url != null) {
                    addGraphic(url, type)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles only request code 1998 and re-enables the app-open resume ad first. On grant it
     * re-runs the permission check rather than the save. On denial it shows the save variant of
     * the alert once after a save tap, and the plain variant otherwise.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1998) {
            if (SharePreferenceUtils.isShowAdsResume(this)){
                AppOpenManager.getInstance().enableAppResume()
            }
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionUtil().checkWritePermission(this)
            } else if (isShowDialogPermissionWhenClickDone) {
                PermissionUtil().showAlertPermission(this@LogoEditorActivity, true)
                isShowDialogPermissionWhenClickDone = false
            } else {
                PermissionUtil().showAlertPermission(this@LogoEditorActivity, false)
            }
        }
    }

    /**
     * Re-enables the resume ad once after returning from the permission alert opened from the save
     * path, then clears the app-wide flag.
     */
    override fun onResume() {
        super.onResume()
        if (App.instance.openAlertPermisionFromDone) {
            if (SharePreferenceUtils.isShowAdsResume(this)){
                AppOpenManager.getInstance().enableAppResume()
            }
            App.instance.openAlertPermisionFromDone = false
        }
    }

    /**
     * Cuts the drawn rect out of bitmapOutput twice, once for display and once for the property,
     * and scales the rect into canvas pixels with integer division. For example, a 1000 px canvas,
     * a 2000 px output and a rect from 400 to 1000 give a 300 px width and a left of 200.
     * Bitmap.createBitmap throws if the rect leaves the bitmap.
     */
    private fun adjustDraw(drawSticker: StickerImageView, rect: Rect) {
        drawSticker.imageProperty.isDraw = true
        drawSticker.setImageBitmap(
            Bitmap.createBitmap(
                DrawActivity.bitmapOutput!!,
                rect.left,
                rect.top,
                rect.right - rect.left,
                rect.bottom - rect.top
            )
        )
        drawSticker.imageProperty.bitmap = Bitmap.createBitmap(
            DrawActivity.bitmapOutput!!,
            rect.left,
            rect.top,
            rect.right - rect.left,
            rect.bottom - rect.top
        )
        val params = drawSticker.layoutParams as FrameLayout.LayoutParams
        params.width =
            (
                    mViewDataBinding!!.customLogoEditor.width *
                            (DrawActivity.rect!!.right - DrawActivity.rect!!.left)) /
                    DrawActivity.bitmapOutput!!.width
        params.height =
            (
                    mViewDataBinding!!.customLogoEditor.height *
                            (DrawActivity.rect!!.bottom - DrawActivity.rect!!.top)) /
                    DrawActivity.bitmapOutput!!.height
        val paddingEdge = resources.getDimension(R.dimen._14sdp).toInt()
        val paddingLeft = (mViewDataBinding!!.customLogoEditor.width - params.width) / 2
        val paddingTop = (mViewDataBinding!!.customLogoEditor.height - params.height) / 2
        val sourceRealLeft =
            (DrawActivity.rect!!.left * mViewDataBinding!!.customLogoEditor.width) / DrawActivity.bitmapOutput!!.width
        val sourceRealTop =
            (DrawActivity.rect!!.top * mViewDataBinding!!.customLogoEditor.height) / DrawActivity.bitmapOutput!!.height
        // Translation uses the rect's position scaled to the editor, shifted by half the edge padding
        // horizontally and by the full padding vertically.
        drawSticker.translationX = sourceRealLeft - paddingEdge / 2f
        drawSticker.translationY = sourceRealTop - paddingEdge.toFloat()
        params.leftMargin = 0
        params.topMargin = 0
        drawSticker.layoutParams = params
        drawSticker.setFrameSize(params.width, params.height)
        getViewModel().getPixelOfBitmap(
            drawSticker.imageProperty
        )
        selectedStickerImage = drawSticker
    }

    override fun getColorOfDraw(imageProperty: ImageProperty) {

    }

    /**
     * Rebuilds the canvas in sorted order. Selection is cleared, views and list are emptied, and
     * the sorted stickers are re-added, so listeners must be rebound for the new indices.
     */
    private fun reorderListObject() {
        disableSelectAllView()
        val listSort = mutableListOf<StickerView>()
        listSort.addAll(listObject)
        // The layer screen writes each sticker's row into its property id, 0 for the top row, so
        // sorting by descending id adds the top row last, where it draws on top.
        Collections.sort(listSort, StickerOrderComparator)
        onLayoutLogoTap()
       mViewDataBinding?.customLogoEditor?.removeAllViews()
        listObject.clear()
        listObject.addAll(listSort)
        mViewDataBinding?.customLogoEditor?.addListObject(listObject)
        requestOnTouchListener()
    }

    /**
     * Checks connectivity before asking the view model to download. The sticker arrives in
     * loadBitmapSuccess, and offline use only shows a toast.
     */
    private fun addGraphic(url: String, type: Int) {
        if (NetworkUtil.isOnline()) {
            getViewModel().loadImageFromUrl(url, type)
        } else {
            Toast.makeText(
                this@LogoEditorActivity,
                this@LogoEditorActivity.resources.getString(R.string.internet_connection_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Deselects so the save snapshot has no handles. Positive goes through the normal save flow,
     * and negative closes the editor without saving.
     */
    fun showDialogSave() {
        onLayoutLogoTap()
        val title = getString(R.string.save_changes)
        val message = getString(R.string.message_save_when_exit)
        val dialog = ConfirmDialog.newInstance(title, message)
        dialog.listener = object : ConfirmDialog.ConfirmDialogListener {
            override fun onPositive() {
                dialog.dismiss()
                onSaveAndShare()
            }

            override fun onNegative() {
                dialog.dismiss()
                finish()
            }
        }
        dialog.show(this.supportFragmentManager, "ConfirmDialog")
    }
}
