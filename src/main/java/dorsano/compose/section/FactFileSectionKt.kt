/*
 * Adds a fact-file section to a lazy list. factFileSection emits a headline item, then one
 * clickable row per fact-file entry, then a trailing spacer, in that order. Each row shows an
 * icon, an uppercased label, the text and an approval tag, and it reports its profileElementId to
 * the caller when tapped. The padding under the headline and the closing spacer share one height,
 * headlineSpacing.
 */
package dorsano.compose.section

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.resources.ids9.StringIds
import app.strings.StringResources
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import dorsano.compose.ApprovalTag
import lifestyle.editstack.compose.headlinePadding
import lifestyle.editstack.compose.sectionHeadline
import ui.spacers.columnSpacerXxs

/**
 * This is headlinePadding reduced by componentSize4. The gap under the headline and after the last
 * row is therefore slightly tighter than the outer padding.
 */
private val headlineSpacing = headlinePadding - ComponentSizeTokens.componentSize4

@Composable
private fun FactFileHeadline(@StringRes headline: Int) {
    sectionHeadline(
        text = StringResources.getString(headline),
        padding = PaddingValues(
            start = headlinePadding,
            top = headlinePadding,
            end = headlinePadding,
            bottom = headlineSpacing
        )
    )
}

@Composable
private fun FactFileItem(item: FactFileItemWithApprovalStatus, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the touch target and the click
    // label reaches accessibility services. Swapping the two would shrink the tappable area to the
    // content only.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = StringResources.getString(StringIds.dorsano_factfile_cta), onClick = onClick)
            .padding(horizontal = headlinePadding, vertical = ComponentSizeTokens.componentSize24),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so screen readers skip it and
        // read the two texts instead.
        Icon(
            imageVector = ImageVector.vectorResource(item.drawable),
            contentDescription = null
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Kotlin's uppercase() is locale-invariant, so the label renders the same in every
            // locale.
            Text(
                text = item.label.uppercase(),
                style = DlsFont.f050Default(DlsColor.dark300)
            )
            columnSpacerXxs()
            Text(
                text = item.text,
                style = DlsFont.f100Default()
            )
            ApprovalTag(
                approvalStatus = item.approvalStatus,
                modifier = Modifier.padding(top = ComponentSizeTokens.componentSize12)
            )
        }
    }
}

/**
 * Lazy list keys must be unique across the whole list. No profileElementId may repeat in this
 * section or in any other section of the same list, and none may equal the headline key.
 */
private fun profileElementKey(item: FactFileItemWithApprovalStatus): Any = item.profileElementId

/**
 * The item is ignored, so all fact-file rows share one content type and can reuse each other's
 * compositions.
 */
private fun factFileItemContentType(item: FactFileItemWithApprovalStatus): Any = "factFileItem"

private fun LazyListScope.FactFileSpacer(height: Dp) {
    item(contentType = "spacer") {
        Spacer(modifier = Modifier.height(height))
    }
}

fun LazyListScope.factFileSection(
    @StringRes headline: Int,
    key: String,
    items: List<FactFileItemWithApprovalStatus>,
    onClick: (ProfileElementId) -> Unit
) {
    item(key = key, contentType = "headline") {
        FactFileHeadline(headline)
    }

    items(items.size, key = { profileElementKey(items[it]) }, contentType = { factFileItemContentType(items[it]) }) {
        val item = items[it]
        FactFileItem(item = item) {
            onClick(item.profileElementId)
        }
    }

    FactFileSpacer(headlineSpacing)
}
