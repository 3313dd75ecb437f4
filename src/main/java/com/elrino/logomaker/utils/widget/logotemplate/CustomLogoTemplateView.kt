/*
 * Draws a logo template by building one TextView per template text and one ImageView per template
 * icon, and placing each at its design coordinate scaled to this view's width. setTemplateData
 * runs the steps in order: icons are built, then texts, then all of them replace any existing
 * children, so texts draw above icons. The scale uses the current width, so the call needs a view
 * that has already been laid out.
 */
package com.elrino.logomaker.utils.widget.logotemplate

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrino.logomaker.R
import com.elrino.logomaker.model.FontGroup
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.utils.FontsUtils
import com.bumptech.glide.Glide

class CustomLogoTemplateView : FrameLayout {
    /**
     * Views built for the current template; each setTemplateData call clears and rebuilds them.
     */
    private var listText: ArrayList<TextView> = ArrayList()
    private var listIcon: ArrayList<ImageView> = ArrayList()
    private var listFont: List<FontGroup.Font> = ArrayList()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }


    private fun init(context: Context) {
        setBackgroundColor(context.getColor(R.color.green))
        getFont()
    }

    private fun getFont() {
        listFont = FontsUtils.getLisFontTech(context)
    }

    fun setTemplateData(context: Context, template: Template) {
        initIcon(context, template)
        initText(context, template)
        addViewInParent()
        requestLayout()
    }

    private fun addViewInParent() {
        // Drops the previous template's views before the new ones are added.
        if (childCount > 0)
            this.removeAllViews()
        // One WRAP_CONTENT params object is shared by every child; placement comes from each
        // child's x and y, not from margins.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        if (listIcon.isNotEmpty()) {
            for (i in listIcon) {
                this.addView(i, params)
            }
        }
        if (listText.isNotEmpty()) {
            for (i in listText) {
                this.addView(i, params)
            }
        }
    }

    private fun initText(context: Context, template: Template) {
        // Scale between the template's design width and this view's width
        val iRatio = template.widthTemplate.toFloat() / width
        listText.clear()
        for (i in template.listText) {
            val textView = TextView(context)
            val textData = template.listText[template.listText.indexOf(i)]
            textView.text = i.text.toString()
            // The size is applied in sp units and is not divided by iRatio.
            textView.textSize = textData.textSize.toFloat()
            // parseColor throws IllegalArgumentException if the template colour string is not a
            // recognised format.
            textView.setTextColor(Color.parseColor(i.textColor))
            listText.add(textView)
            if (width > template.widthTemplate) {
                // Dividing by iRatio maps design pixels to view pixels: with widthTemplate 1000
                // and width 500, iRatio is 2, and a text at (200, 80) lands at (100, 40). If width
                // is 0, iRatio is infinite and every position becomes 0.
                textView.x = i.coordinate.x / iRatio
                textView.y = i.coordinate.y / iRatio
            } else {
                textView.x = i.coordinate.x / iRatio
                textView.y = i.coordinate.y / iRatio
            }
        }
    }

    private fun initIcon(context: Context, template: Template) {
        val iRatio = template.widthTemplate.toFloat() / width
        listIcon.clear()
        for (icon in template.listIcon) {
            val imageView = ImageView(context)
            // Integer division gives each icon a square target of a third of the view width, e.g.
            // width 500 gives 166 by 166.
            val factor3 = width / 3
            // Glide loads asynchronously, so the image fills in after the view has already been
            // added.
            Glide.with(context).asBitmap().override(factor3).load(icon.png).into(imageView)
            listIcon.add(imageView)
            if (width > template.widthTemplate) {
                imageView.x = icon.coordinate.x / iRatio
                imageView.y = icon.coordinate.y / iRatio
            } else {
                imageView.x = icon.coordinate.x / iRatio
                imageView.y = icon.coordinate.y / iRatio
            }
        }
    }

}
