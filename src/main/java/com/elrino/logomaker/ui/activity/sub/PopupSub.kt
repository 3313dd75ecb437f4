/*
 * Shows a subscription offer as a modal dialog that the back key and outside taps cannot close.
 * SubscriptionDialog wraps a rounded card, and a close button is layered over the card's content.
 * The content column stacks a looping gift animation, a headline, three check-marked benefit rows,
 * a gradient purchase button and a price line. No state is kept here: the close and purchase taps
 * only call the caller's callbacks, and the caller decides whether the dialog stays shown.
 */
package com.elrino.logomaker.ui.activity.sub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elrino.logomaker.R
import com.elrino.logomaker.ui.theme.BtnSubEnd
import com.elrino.logomaker.ui.theme.BtnSubStart
import com.elrino.logomaker.ui.theme.SubscriptionDialogBackground

@Composable
fun SubscriptionDialog(
    price: String,
    onDismiss: () -> Unit,
    onPurchase: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog can only be closed through the close button
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Card(
            shape = RoundedCornerShape(12.dp),
            elevation = 8.dp
        ) {
            // Box stacks its children, so the close button is drawn over the content and can be
            // pinned to the card's top-end corner.
            Box {
                // The caller's modifier is applied to this content column, not to the Dialog or
                // the Card.
                SubscriptionDialogContent(
                    price = price,
                    onPurchase = onPurchase,
                    modifier = modifier
                )
                // onDismiss is called only from this button. The Dialog ignores every dismiss
                // request, so the caller must stop composing SubscriptionDialog to hide it.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp),
                    content = {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    },
                )
            }

        }
    }
}

@Composable
internal fun SubscriptionDialogContent(
    price: String,
    onPurchase: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // background comes before padding in the chain, so the colour also fills the 32dp side
    // padding.
    Column(
        modifier = modifier
            .background(SubscriptionDialogBackground)
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedGiftBox()

        Text(
            text = stringResource(id = R.string.start_yearly_with_3_day_free_trial),
            style = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.padding(top = 12.dp)
        )

        // The outer column centres this block, while Start alignment inside it keeps the three
        // icons in a left-aligned column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
        ) {
            IconText(textResId = R.string.remove_all_ads_upcase)
            IconText(textResId = R.string.cancel_anytime)
            IconText(textResId = R.string.unlock_all_features)
        }

        // The container colour is transparent and elevation is null, so the gradient drawn by
        // Modifier.background shows through. Because background is applied before fillMaxWidth and
        // padding, the gradient spans the full width and the padding only insets the label.
        Button(
            onClick = onPurchase,
            modifier = Modifier
                .background(Brush.horizontalGradient(listOf(BtnSubStart, BtnSubEnd)), shape = RoundedCornerShape(100.dp))
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            content = {
                Text(text = stringResource(id = R.string.try_now))
            }
        )

        // price fills the format argument of the string resource, so it must already be formatted
        // text, such as a localised price string.
        Text(
            text = stringResource(id = R.string._3_days_free_trial_then, price),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 12.dp, bottom = 18.dp)
        )
    }
}

/**
 * With no iconResId given, each row uses the check drawable.
 */
@Composable
private fun IconText(
    textResId: Int,
    modifier: Modifier = Modifier,
    iconResId: Int = R.drawable.ic_check_sub,
) {
    // Top alignment keeps the icon beside the first line when the text wraps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.padding(top = 4.dp)
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            tint = Color.White,
            contentDescription = null
        )
        Text(
            text = stringResource(id = textResId),
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}

@Composable
private fun AnimatedGiftBox(modifier: Modifier = Modifier) {
    // The delegated composition is null until the raw resource has loaded, so the animation area
    // stays empty until then.
    val compositionResult by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.gift_opens))
    // The fixed 118 by 160 dp size reserves the animation's space even while the composition is
    // still null.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .size(
                width = 118.dp,
                height = 160.dp,
            ),
    ) {
        // Int.MAX_VALUE iterations makes the animation loop for as long as the dialog is shown.
        LottieAnimation(
            composition = compositionResult,
            iterations = Int.MAX_VALUE,
        )
    }
}
