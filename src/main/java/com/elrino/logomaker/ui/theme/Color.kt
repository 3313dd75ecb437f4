/*
 * Fixed ARGB colors for the app: the Purple and Teal values seed the Material palettes in the
 * theme, and the rest are standalone accent colors.
 */
package com.elrino.logomaker.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val ColorPrimary = Color(0xFF00DDB8)

val SubscriptionDialogBackground = Color(0xFF1C1C1E)
val BtnSubStart = Color(0xFF00ABA2)
val BtnSubEnd = Color(0xFF00DDB8)
val IndicatorColorSelected = Color(0xFF00B1A5)
