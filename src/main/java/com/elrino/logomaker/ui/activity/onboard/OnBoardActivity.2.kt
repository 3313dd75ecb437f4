package com.elrino.logomaker.ui.activity.onboard

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.elrino.logomaker.R
import com.elrino.logomaker.utils.addEmptyLines

/**
 * One onboarding page: a full-screen image, with a text and native-ad panel pinned to the bottom.
 */
@Composable
fun PageScreen(
    @StringRes textResId: Int,
    @DrawableRes imageResId: Int,
    indexPage: Int,
    showNativeAds: (View) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {

        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart),
            contentScale = ContentScale.FillWidth
        )

        // Declared after the page image, so the bottom panel is drawn over it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
        ) {
            val (imgBackground, column, imgTool) = createRefs()
            Image(
                painter = painterResource(R.drawable.background_onboard_bottom),
                contentDescription = null,
                modifier = Modifier.constrainAs(imgBackground) {
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    // Height follows width at 1.07:1, so a 360dp-wide panel is about 336dp tall.
                    height = Dimension.ratio("1.07:1")
                },
                contentScale = ContentScale.FillWidth
            )
            if (indexPage == 1) {
                Image(
                    painter = painterResource(R.drawable.img_onboard2_tool),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Yellow)
                        .constrainAs(imgTool) {
                            // This image is placed directly above the bottom panel and appears
                            // only on page index 1.
                            bottom.linkTo(imgBackground.top)
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(column) {
                        // Linking both top and bottom centres the column vertically inside the
                        // background panel.
                        linkTo(top = imgBackground.top, bottom = imgBackground.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(textResId).addEmptyLines(1),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 17.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(40.dp))
                NativeAds(
                    showNativeAds = showNativeAds,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    isUpdateAction = true
                )

            }

        }
    }
}

@Composable
fun NativeAds(
    showNativeAds: (View) -> Unit,
    modifier: Modifier = Modifier,
    isUpdateAction: Boolean = true
) {
    AndroidView(
        factory = {
            LayoutInflater.from(it)
                .inflate(R.layout.layout_container_native_onboard, null, false)

        },
        modifier = modifier,
        update = { view ->
            if (isUpdateAction) {
                // This runs after the view is inflated and again on later updates, so
                // showNativeAds may get the same container more than once. When isUpdateAction is
                // false, the container is never handed over.
                showNativeAds(view)
            }
        }
    )
}

/**
 * Row of 10dp circular dots; the dot at selectedIndex uses selectedColor.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    modifier: Modifier = Modifier
) {

    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        // One dot per index from 0 to totalDots - 1. If selectedIndex is outside that range, no
        // dot is highlighted.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }
            // No trailing gap after the last dot. Horizontal padding of 7dp on each side makes
            // each gap 14dp.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 7.dp))
            }
        }
    }
}
