/*
 * Renders the about-me statement as a single clickable entry in a lazy list. addAboutMeStatement
 * registers one keyed item that hosts AboutMeStatementItem, which stacks the statement title, its
 * text and an approval tag, and forwards taps to the caller's onClick.
 */
package dorsano.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.ids9.StringIds
import app.ui.modifiers.dlsClickable
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.util.nullIfBlank
import de.bravivan.dorsano.core.view.model.AboutMeStatement
import dorsano.compose.ApprovalTag
import lifestyle.editstack.compose.headlinePadding
import lifestyle.editstack.compose.sectionHeadline

@Composable
private fun AboutMeStatementItem(
    aboutMeStatementModel: AboutMeStatement,
    onClick: () -> Unit
) {
    // When nullIfBlank yields null, a placeholder from the string resources is shown instead of
    // the statement text.
    val text = aboutMeStatementModel.text.nullIfBlank() ?: stringResource(StringIds.aboutMeEmptyText)
    Column(
        modifier = Modifier
            .dlsClickable(onClickLabel = stringResource(StringIds.sectionClickLabel), onClick = onClick)
            .padding(headlinePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sectionHeadline(text = aboutMeStatementModel.title)
        Text(
            text = text,
            style = DlsFont.f100Default()
        )
        ApprovalTag(
            aboutMeStatementModel.approvalStatus,
            modifier = Modifier.padding(top = ComponentSizeTokens.instance.componentSize12)
        )
    }
}

fun LazyListScope.addAboutMeStatement(
    aboutMeStatement: AboutMeStatement,
    onClick: () -> Unit,
) {
    // The key is a fixed string, so this extension can be added at most once per list, because
    // LazyColumn rejects duplicate keys. The shared contentType lets composition be reused only
    // among items of this kind.
    item(
        key = "aboutMeStatement",
        contentType = "aboutMeStatement"
    ) {
        AboutMeStatementItem(aboutMeStatementModel = aboutMeStatement, onClick)
    }
}
