/*
 * Draws a full-screen maintenance screen from a DowntimeAlertUiState, and reports user taps back
 * only as DowntimeAction values through a callback. MaintenanceAlertContent applies the theme and
 * picks one of two layouts from shouldShowTwitterFeed: the plain MaintenanceAlert, or the same
 * alert under a bottom sheet that shows a bundled HTML page in a WebView. MaintenanceAlert stacks
 * MainColumn at the top and FooterRow at the bottom. The only state kept here is the refresh
 * icon's rotation, which runs while uiState.isRefreshing is true.
 */
package downtime2

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messenger.downtime.view.DowntimeAction
import downtime.alert.DowntimeAlertUiState
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import app.ui.modifier.clickable
import spacers.spacerM
import spacers.spacerXl2
import spacers.spacerXxs

/**
 * Sheet body that takes 95% of the sheet's available height, with an icon above a WebView showing
 * the local asset page. The lint suppression is for createWebView, which turns on JavaScript.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun BottomSheetContent() {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f),
        verticalArrangement = Arrangement.Top,  // Align content to the top of the screen
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacerXxs()
        Icon(
            tint = DlsColor.SUPPORT_DARK_500,
            painter = painterResource(R.drawable.ic_twitter),
            contentDescription = null,
        )
        spacerM()
        // factory builds the WebView once and starts loading the asset right away. update runs
        // after creation and again on later recompositions, and each time it calls loadUrl with
        // the same asset path. The vertical scroll modifier wraps the WebView inside a Compose
        // scroll container.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            factory = { context ->
                createWebView(
                    "file:///android_asset/twitter_feed.html",
                    context
                )
            },
            update = { webView ->
                loadFeedUrl("file:///android_asset/twitter_feed.html", webView)
            }
        )
    }
}

/**
 * Returns a WebView that fills its parent and already has its first load started. A plain
 * WebViewClient is set so that links open inside this view rather than being passed to another
 * app.
 */
private fun createWebView(
    url: String,
    context: Context
) = WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    webViewClient = WebViewClient()
    settings.javaScriptEnabled = true
    loadUrl(url)
}

/**
 * Loads the given URL into an existing WebView. It is called from the AndroidView update block.
 */
private fun loadFeedUrl(url: String, webView: WebView) {
    webView.loadUrl(url)
}

@Composable
private fun FooterRow(
    padding: Dp,
    uiState: DowntimeAlertUiState
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = padding),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = uiState.copyrightBrandFooter,
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            style = DlsFont.f050Default(DlsColor.SUPPORT_LIGHT_080, TextAlign.Center)
        )
    }
}

/**
 * Top part of the alert, made of two rows. The first holds a spinning refresh icon that sends
 * Retry. The second holds the illustration, the headline and subline text, and an optional button
 * that sends Dismiss.
 */
@Composable
private fun MainColumn(
    uiState: DowntimeAlertUiState,
    onUiEvent: (DowntimeAction) -> Unit
) {
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 0.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // Both values are remembered across recompositions. The Animatable starts at
            // spinnerAngle's initial 0f and is never re-created afterwards.
            var spinnerAngle by remember { mutableFloatStateOf(0f) }
            val angleAnimation = remember { Animatable(spinnerAngle) }

            // Keyed on isRefreshing, so each change of the flag cancels the running coroutine and
            // starts this block again. While the flag is true, animateTo never returns: it turns
            // the icon through 360 degrees every 1000 ms at a steady speed. RepeatMode.Restart
            // then jumps the icon back to its start angle, for example 0 to 360 and then back to
            // 0.
            LaunchedEffect(uiState.isRefreshing) {
                if (uiState.isRefreshing) {
                    // Animate rotation in a loop
                    angleAnimation.animateTo(
                        targetValue = spinnerAngle + 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 1000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart
                        )
                    ) {
                        // Runs on every animation frame and copies the current angle into
                        // spinnerAngle.
                        spinnerAngle = value
                    }
                } else {
                    // Stop spinning when not refreshing
                    spinnerAngle = 0f
                }
            }

            // The icon is tapped inside a fixed 36dp box. Because rotate comes after clickable,
            // only the drawing turns and the tap area stays the same box. Its angle is read from
            // angleAnimation.value.
            Icon(
                painter = painterResource(R.drawable.refresh_dynamic_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clickable {
                        onUiEvent(DowntimeAction.Retry)
                    }
                    .rotate(angleAnimation.value),  // Apply the rotation animation to the icon
                tint = DlsColor.SUPPORT_LIGHT_100
            )
        }
        // Uses 24dp of padding on every side, unlike the header row, which is padded only on the
        // end and top.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.wrapContentHeight(Alignment.Top).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed 58dp gap placed before the illustration.
                Spacer(modifier = Modifier.height(58.dp))
                Image(
                    modifier = Modifier.size(84.dp),
                    painter = painterResource(R.drawable.maintenance_illustration),
                    contentDescription = null
                )
                spacerM()
                // headline, subline and portalButton are string resource IDs, which stringResource
                // turns into text here.
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    text = stringResource(uiState.headline),
                    style = DlsFont.f300Highlight(DlsColor.SUPPORT_LIGHT_100, TextAlign.Center)
                )
                Text(
                    text = stringResource(uiState.subline),
                    style = DlsFont.f200Default(DlsColor.SUPPORT_LIGHT_100, TextAlign.Center)
                )
                // The button is added only when isPortalButtonVisible is true, together with its
                // spacer. When it is hidden, nothing takes its place in the column.
                if (uiState.isPortalButtonVisible) {
                    spacerXl2()
                    TextButton(
                        stringResource(uiState.portalButton),
                        PrimaryButtonTheme.style,
                        PrimaryButtonTheme.colors,
                        onClick = {
                            onUiEvent(DowntimeAction.Dismiss)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Fills the screen with the main background and keeps clear of the status and navigation bars.
 * Arrangement.SpaceBetween places MainColumn at the top and pushes FooterRow to the bottom.
 */
@Composable
private fun MaintenanceAlert(
    padding: Dp = 24.dp,
    uiState: DowntimeAlertUiState,
    onUiEvent: (DowntimeAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DlsColor.MAIN_100)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        MainColumn(uiState, onUiEvent)
        FooterRow(padding, uiState)
    }
}

/**
 * Public entry point. It wraps both layouts in ProvideDlsTheme so that DlsColor and DlsFont styles
 * are available, and passes handleUiEvent on unchanged.
 */
@Composable
fun MaintenanceAlertContent(
    uiState: DowntimeAlertUiState,
    handleUiEvent: (DowntimeAction) -> Unit,
) {
    ProvideDlsTheme {
        if (uiState.shouldShowTwitterFeed) {
            MaintenanceAlertWithBottomSheet(uiState, handleUiEvent)
        } else {
            MaintenanceAlert(uiState = uiState, onUiEvent = handleUiEvent)
        }
    }
}

/**
 * Scaffold variant. The sheet shows 122dp while collapsed and has rounded corners only at the top.
 * Its body is the normal alert.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MaintenanceAlertWithBottomSheet(
    uiState: DowntimeAlertUiState,
    onUiEvent: (DowntimeAction) -> Unit
) {
    // Remembered scaffold state, which holds whether the sheet is collapsed or expanded across
    // recompositions.
    val scaffoldState = rememberBottomSheetScaffoldState()

    BottomSheetScaffold(
        sheetContent = {
            BottomSheetContent()
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = 122.dp,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    ) { paddingValues ->
        // Keep the footer above the collapsed sheet
        MaintenanceAlert(paddingValues.calculateBottomPadding(), uiState, onUiEvent)
    }
}
