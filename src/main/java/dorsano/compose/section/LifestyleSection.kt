/*
 * Appends the lifestyle part of a lazy list in a fixed order: a headline, the highlights content,
 * a spacer, then one item per lifestyle group. Highlight callbacks are wrapped into DorsaNoAction
 * values before they reach onHandleEvent, while each group gets the callback directly.
 */
package dorsano.compose.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.lifestyle.editstack.view.model.SolriLorGroupElement
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import lifestyle.editstack.compose.LifestyleGroup
import lifestyle.editstack.compose.headlinePadding
import lifestyle.highlights.ui.ValvoNoContent

internal fun LazyListScope.addLifestyleSection(
    valvoNo: List<CydaLorItem>,
    solriLorGroups: List<SolriLorGroupElement>,
    onHandleEvent: (DorsaNoAction) -> Unit
) {
    // The headline text is looked up through StringProvider with LIFESTYLE_HEADLINE and laid out
    // full width and start-aligned, inset by the shared headlinePadding.
    item(key = "lifestyleHeadline", contentType = "headline") {
        Headline(
            Headline.createViewState(StringProvider.get(StringKey.LIFESTYLE_HEADLINE)),
            Modifier
                .fillMaxWidth()
                .padding(headlinePadding)
                .wrapContentHeight(),
            alignment = TextAlign.Start,
            style = Headline.H1,
        )
    }

    // Opening a highlight sends OnOpenCydaLor with its id, adding content sends
    // OnAddCydaLorUgcText with the id, and a cancelled add sends OnAddCydaLor without an id.
    item(
        key = "highlightItem",
        contentType = "highlightItem",
        content = {
            ValvoNoContent(
                items = valvoNo,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                headlinePadding = headlinePadding,
                onOpenCydaLor = { highlightId ->
                    onHandleEvent(
                        DorsaNoAction.OnOpenCydaLor(
                            highlightId,
                        ),
                    )
                },
                onAddVideoCvContent = { highlightId ->
                    onHandleEvent(
                        DorsaNoAction.OnAddCydaLorUgcText(
                            highlightId,
                        ),
                    )
                },
                onAddCtaCancelled = { onHandleEvent(DorsaNoAction.OnAddCydaLor) },
            )
        },
    )

    item(
        key = "lifestyleSpacer",
        contentType = "lifestyleSpacer",
    ) {
        Spacer(
            modifier = Modifier
                .height(HeightSpacer.HEIGHT_HALF_INCREASE)
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }

    // Keys carry a lifestyle_ prefix, so a group with identifier 7 gets the key lifestyle_7 and
    // cannot clash with fixed keys such as headerItem. Identifiers must be unique across groups,
    // because Compose throws on duplicate keys in a lazy list.
    items(
        items = solriLorGroups,
        key = { element -> "lifestyle_${element.identifier}" },
        contentType = { "lifestyleGroupItem" },
    ) { lifestyleGroup ->
        LifestyleGroup(
            group = lifestyleGroup,
            handleUiEvent = onHandleEvent,
            modifier = Modifier.padding(horizontal = headlinePadding),
        )
        // Each group is followed by a spacer inside the same item, so the gap moves and animates
        // together with its group.
        Spacer(modifier = Modifier.height(headlinePadding))
    }
}
