/*
 * Renders a modal sheet as tall as the screen, holding a title, an optional HTML body in a
 * JavaScript-enabled web view, and optional safety-tips and accept buttons. Everything that can
 * change comes from the passed BottomSheetFlags: button visibility, the loading overlay,
 * back-press blocking and the error dialog. Button clicks, the first visible page commit, web load
 * errors and dialog closing are all sent to the caller through the single uiEventHandler callback.
 * The caller answers these events by composing the sheet again with new flags.
 */
package communication.primer.compose

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.resources.ids6.DrawableRes
import app.resources.ids6.StringRes
import resources.stringResourceOf
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShapes
import app.util.CommonUtils
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView as AccompanistWebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import de.bravivan.messaging.primer.view.model.BottomSheetFlags
import de.bravivan.messaging.primer.view.model.DaldaRixUiEvent
import dialogs.showGenericErrorDialog
import ui.buttons.TextButton
import ui.spacers.columnSpacerXl3
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme

@SuppressLint("SetJavaScriptEnabled")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaldaRixBottomSheet(
    htmlContent: String,
    bottomSheetFlags: BottomSheetFlags,
    uiEventHandler: (DaldaRixUiEvent) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // confirmValueChange rejects every move to Hidden, so swipes and outside taps cannot close the
    // sheet. skipPartiallyExpanded makes it open straight to full expansion.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue ->
            newValue != SheetValue.Hidden
        })
    // The height is keyed on configuration, so it is worked out again after a rotation or resize.
    // For example, if screenHeightDp is 800, the column below is fixed at 800 dp.
    val screenHeight = remember(configuration) { configuration.screenHeightDp.dp }

    // The web view loads htmlContent as inline HTML data, not from a URL.
    val webViewState = rememberWebViewStateWithHTMLData(data = htmlContent)
    // remember has no keys here, so the client is created once. Its callbacks keep the
    // uiEventHandler from the first composition, even if a later composition passes a different
    // lambda.
    val webViewClient = remember {
        object : AccompanistWebViewClient() {

            /**
             * This fires when the new page's content is about to be drawn, which is when the sheet
             * reports that web content is showing.
             */
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                uiEventHandler(DaldaRixUiEvent.OnShowWebContent)
            }

            /**
             * WebViewClient reports failures of any resource request here, not only the main page,
             * so a failing sub-resource also sends OnReceivedError.
             */
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Calling super first lets the Accompanist client record the error in its state
                // before the event is sent.
                super.onReceivedError(view, request, error)
                uiEventHandler(DaldaRixUiEvent.OnReceivedError)
            }
        }
    }

    // The empty onDismissRequest and the blocked Hidden state together keep the sheet open until
    // it leaves composition. Zero contentWindowInsets leaves inset handling to the column's own
    // padding.
    ModalBottomSheet(
        onDismissRequest = { }, sheetState = bottomSheetState,
        shape = RoundedCornerShape(
            topStart = DlsShapes.sheetCornerRadius,
            topEnd = DlsShapes.sheetCornerRadius
        ),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) }
    ) {
        // The outer Box lets the loading overlay stack on the column and take its size through
        // matchParentSize.
        Box {
        // Modifier order matters: the height is fixed first and scrolling applied, and only then
        // are navigation-bar and keyboard padding added inside the scrolled content. That way the
        // last buttons can still scroll above the bars and the keyboard.
        Column(
            modifier = (
                (
                    Modifier
                        .fillMaxWidth()
                        .height(screenHeight)
                        .verticalScroll(rememberScrollState())
                ).navigationBarsPadding()
            ).imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier.padding(ComponentSizeTokens.titlePadding),
                text = stringResourceOf(id = StringRes.primerTitle),
                style = DlsFont.f100Highlight(),
            )

            // With empty HTML no web view is created, so no page commit happens and
            // OnShowWebContent is never sent.
            if (htmlContent.isNotEmpty()) {
                // JavaScript is switched on in onCreated for each WebView instance, so scripts
                // inside the HTML can run.
                AccompanistWebView(
                    state = webViewState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            start = ComponentSizeTokens.contentPadding,
                            end = ComponentSizeTokens.contentPadding
                        ),
                    client = webViewClient,
                    onCreated = { webView ->
                        webView.settings.javaScriptEnabled = true
                    }
                )
            }

            // Both buttons and the trailing spacer appear or disappear together under this one
            // flag.
            if (bottomSheetFlags.areButtonsVisible) {
                TextButton(
                    text = stringResourceOf(id = StringRes.safetyTipsLabel),
                    style = PlainButtonTheme.text100Highlight(),
                    colors = PlainButtonTheme.skin1(),
                    modifier = Modifier.padding(
                        start = ComponentSizeTokens.buttonPadding,
                        top = ComponentSizeTokens.contentPadding,
                        end = ComponentSizeTokens.buttonPadding
                    ),
                    trailingIconRes = DrawableRes.safetyTipsIcon,
                    onClick = {
                        uiEventHandler(
                            DaldaRixUiEvent.OnShowSafetyTipsClicked
                        )
                    }
                )

                TextButton(
                    text = stringResourceOf(id = StringRes.acceptLabel),
                    style = PrimaryButtonTheme.text100(),
                    colors = PrimaryButtonTheme.skin1(),
                    modifier = Modifier
                        .padding(ComponentSizeTokens.contentPadding)
                        .fillMaxWidth(),
                    onClick = {
                        uiEventHandler(
                            DaldaRixUiEvent.OnDaldaRixAccepted
                        )
                    }
                )

                // Adds space below the accept button at the end of the scrolled content.
                columnSpacerXl3()
            }
        }

        // The indicator is drawn over the sheet content, centred within the sheet.
        if (bottomSheetFlags.isLoadingIndicatorVisible) {
            // matchParentSize sizes the overlay only after the column is measured, so showing the
            // indicator never changes the sheet's size.
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = DlsColor.getMain100(),
                )
            }
        }
        }
    }

    // While enabled, this handler takes system back presses and passes them to
    // CommonUtils.consumeBackPress; while disabled, back goes to other handlers.
    BackHandler(enabled = bottomSheetFlags.isBackPressDisabled) {
        CommonUtils.consumeBackPress()
    }

    // The confirm button only reports OnErrorDialogClosed and does not change the flag, so the
    // dialog's lifetime depends on the flags the caller passes next.
    if (bottomSheetFlags.shouldShowErrorDialog) {
        showGenericErrorDialog(
            confirmButtonClick = {
                uiEventHandler(DaldaRixUiEvent.OnErrorDialogClosed)
            }
        )
    }
}
