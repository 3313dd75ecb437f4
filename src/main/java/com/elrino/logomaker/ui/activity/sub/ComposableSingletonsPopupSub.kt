/*
 * Defines two stored composable lambdas for the subscription popup: a white close icon and a
 * centered white "continue" label. Because they are top-level values, the same lambda instances
 * are reused on every composition instead of being rebuilt.
 */
package com.elrino.logomaker.ui.activity.sub

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elrino.logomaker.R

/**
 * Draws the close-popup drawable in white. The null content description means accessibility
 * services do not announce it.
 */
internal val lambda1 : @Composable() () -> Unit =
    @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_popup_sub),
            contentDescription = null,
            tint = Color.White
        )
    }
/**
 * This lambda has a RowScope receiver, so it can be passed wherever row content is expected, such
 * as a button's content slot.
 */
internal val lambda2 : @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(id = R.string._continue),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        )
    }
