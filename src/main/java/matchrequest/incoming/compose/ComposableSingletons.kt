/*
 * Holds shared composable lambdas in a singleton object, so each lambda is created once and the
 * same instance is reused wherever it is referenced. One lambda draws an error-tinted icon and one
 * draws a full-width list header for use inside a lazy list. The private lambda renders
 * IncomingMatchRequestContent with a fixed Content state, so the content layout can be shown
 * without live data.
 */
package matchrequest.incoming.compose

import app.ui.theme.DlsColor
import C.LazyItemScope
import Dg.ViewIds
import Fz.ListHeader
import N0.painterResource
import V.Icon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.matchrequest.incoming.view.model.ErrorState
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiState
import de.bravivan.matchrequest.incoming.view.model.LoadingState
import app.resources.ids8.HeaderResourceIds

object ComposableSingletons {

    /**
     * The icon has no contentDescription, so accessibility services treat it as decorative. It
     * takes its colour only from the alertError100 tint.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ViewIds.itemIcon),
            contentDescription = null,
            tint = DlsColor.alertError100,
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of an item in
     * a lazy list.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        ListHeader(
            HeaderResourceIds.listHeader,
            Modifier.fillMaxWidth(),
            true,
        )
    }

    /**
     * This lambda builds a Content state with three items made from "0", "1" and "2", with no
     * error, no loading and highlights enabled. It gets its nested scroll connection from
     * rememberNestedScrollInteropConnection because there is no toolbar scroll behavior here to
     * supply one.
     */
    private val contentPreviewLambda: @Composable () -> Unit = {
        IncomingMatchRequestContent(
            uiState = IncomingMatchRequestUiState.Content(
                items = listOf(
                    createIncomingMatchRequestItem("0"),
                    createIncomingMatchRequestItem("1"),
                    createIncomingMatchRequestItem("2"),
                ),
                errorState = ErrorState.NoError,
                loadingState = LoadingState.NotLoading,
                shouldShowHighlights = true,
                isV5 = false,
                monetizationConfig = DiscountValues(
                    superPlusAdvertisementId = "",
                    discountPercent = "-50%",
                    vipAdvertisementId = "",
                    topAdvertisementId = "",
                ),
                isInitialAnimationRunning = false,
                shouldShowEducationMessageForRelationshipHighlights = true,
            ),
            nestedScrollConnection = rememberNestedScrollInteropConnection(),
        )
    }
}
