/*
 * Builds the list of tech-style fonts offered by the app, pairing each display name constant with
 * a Typeface loaded from the app's assets. Callers get the whole set from getLisFontTech in one
 * call. No font is cached, so every call reopens all the asset files and returns a new list. The
 * constants are the names stored in each Font, so code comparing a chosen font's name can match
 * against them.
 */
package com.elrino.logomaker.utils

import android.content.Context
import android.graphics.Typeface
import com.elrino.logomaker.model.FontGroup
import com.elrino.logomaker.model.FontGroup.Font

class FontsUtils {
    companion object {
        /**
         * These strings are stored as each Font's name, so changing one changes the label and any
         * stored match against it; each is used exactly once in getLisFontTech.
         */
        const val CONCIELIAN_CLASSIC = "Concielian Classic"
        const val CONCIELIAN_CLASSIC_3D= "Concielian Classic 3D"
        const val DIALIEN= "Dialien"
        const val DIGITALTECH= "Digitaltech"
        const val GARETHA_PERSONAL_USE= "Garetha Personal Use"
        const val GET_READY= "Get Ready"
        const val GRAFENO_STITALIC= "Grafeno StItalic"
        const val KILLER_TECH= "Killer Tech"
        const val MECH_TECH= "Mech tech"
        const val MY_DISPLAY_ST= "My Display st"
        const val NEWLED_DISPLAY_ST= "Newled Display st"
        const val NUMBER_CRUNCHER_MEDIUM= "Number Cruncher Medium"
        const val PIXEL_LCD= "Pixel LCD"
        const val QUILTIX_FREE= "Quiltix Free"
        const val SPACE_CORNER= "Space Corner"
        const val TECHNO_BOARD= "Techno Board"
        const val TECH_NOIR= "Tech Noir"
        const val WATATSUKI_TECH_SANS= "Watatsuki Tech Sans"
        const val WILLSON_PERSONAL_USE= "Willson Personal Use"
        const val YEYSK_REGULAR= "Yeysk Regular"
        const val NET_TECH_FONT_W= "Net Techfont W"
        const val NET_FECH_FONT_WI= "Net Fechfont WI"
        const val NET_RKITECH_LIGHT= "Net Rkitech Light"
        const val NET_TECH= "Net Tech"
        const val NET_YOUNGTECH= "Net Youngtech"
        const val NET_TECHFONTO= "Net Techfonto"

        /**
         * Needs a Context only for its AssetManager. It returns 26 fonts in the order they are
         * added, so list position follows the order of the lines below. A missing or unreadable
         * asset makes createFromAsset throw, so the whole call fails instead of skipping that one
         * font.
         */
        fun getLisFontTech(context: Context) : List<FontGroup.Font>{
            val lis = ArrayList<FontGroup.Font>()
            lis.add(Font(CONCIELIAN_CLASSIC, Typeface.createFromAsset(context.assets, "fonts/font_ConcielianClassic.ttf")))
            lis.add(Font(CONCIELIAN_CLASSIC_3D, Typeface.createFromAsset(context.assets, "fonts/font_ConcielianClassic3D.ttf")))
            lis.add(Font(DIALIEN, Typeface.createFromAsset(context.assets, "fonts/font_Dialien.otf")))
            lis.add(Font(DIGITALTECH, Typeface.createFromAsset(context.assets, "fonts/font_Digitaltech.otf")))
            lis.add(Font(GARETHA_PERSONAL_USE, Typeface.createFromAsset(context.assets, "fonts/font_GarethaPersonalUse.otf")))
            lis.add(Font(GET_READY, Typeface.createFromAsset(context.assets, "fonts/font_GetReady.ttf")))
            lis.add(Font(GRAFENO_STITALIC, Typeface.createFromAsset(context.assets, "fonts/font_GrafenoStItalic.ttf")))
            lis.add(Font(KILLER_TECH, Typeface.createFromAsset(context.assets, "fonts/font_KillerTech.ttf")))
            lis.add(Font(MECH_TECH, Typeface.createFromAsset(context.assets, "fonts/font_MechTech.ttf")))
            lis.add(Font(MY_DISPLAY_ST, Typeface.createFromAsset(context.assets, "fonts/font_MyDisplaySt.ttf")))
            lis.add(Font(NEWLED_DISPLAY_ST, Typeface.createFromAsset(context.assets, "fonts/font_NewLedDisplaySt.ttf")))
            lis.add(Font(NUMBER_CRUNCHER_MEDIUM, Typeface.createFromAsset(context.assets, "fonts/font_NumberCruncherMedium.otf")))
            lis.add(Font(PIXEL_LCD, Typeface.createFromAsset(context.assets, "fonts/font_PixelLcd.ttf")))
            lis.add(Font(QUILTIX_FREE, Typeface.createFromAsset(context.assets, "fonts/font_QuiltixFree.otf")))
            lis.add(Font(SPACE_CORNER, Typeface.createFromAsset(context.assets, "fonts/font_SpaceCorner.ttf")))
            lis.add(Font(TECHNO_BOARD, Typeface.createFromAsset(context.assets, "fonts/font_TechnoBoard.ttf")))
            lis.add(Font(TECH_NOIR, Typeface.createFromAsset(context.assets, "fonts/font_TechNoir.ttf")))
            lis.add(Font(WATATSUKI_TECH_SANS, Typeface.createFromAsset(context.assets, "fonts/font_WatatsukiTechSans.ttf")))
            lis.add(Font(WILLSON_PERSONAL_USE, Typeface.createFromAsset(context.assets, "fonts/font_WillsonPersonalUse.otf")))
            lis.add(Font(YEYSK_REGULAR, Typeface.createFromAsset(context.assets, "fonts/font_YeyskRegular.otf")))
            // Asset paths are matched exactly, including the mixed font_, fonts_ and Fonts_
            // prefixes and their case, so these strings must follow the real file names under
            // assets/fonts.
            lis.add(Font(NET_TECH_FONT_W, Typeface.createFromAsset(context.assets, "fonts/fonts_net-techfontw.ttf")))
            lis.add(Font(NET_FECH_FONT_WI, Typeface.createFromAsset(context.assets, "fonts/fonts_net_fechfontwi.ttf")))
            lis.add(Font(NET_RKITECH_LIGHT, Typeface.createFromAsset(context.assets, "fonts/fonts_net_rkitech_light.ttf")))
            lis.add(Font(NET_TECH, Typeface.createFromAsset(context.assets, "fonts/fonts_net_tech.ttf")))
            lis.add(Font(NET_YOUNGTECH, Typeface.createFromAsset(context.assets, "fonts/Fonts_net_youngtech.ttf")))
            lis.add(Font(NET_TECHFONTO, Typeface.createFromAsset(context.assets, "fonts/fonts_netTechfonto.ttf")))
            // The caller receives the mutable ArrayList typed as a read-only List.
            return lis
        }
    }
}
