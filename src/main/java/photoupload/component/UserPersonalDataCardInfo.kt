/*
 * Lays out a profile card's text block: a row with the name and, when the age feature toggle is
 * on, the age, then the occupation beneath, then a row of shimmer boxes. Blank name or occupation
 * strings are replaced by fixed-size shimmer boxes so the card keeps its shape while data is
 * missing, while a blank age renders nothing. The bottom row of shimmers is drawn unconditionally
 * and takes no input.
 */
package photoupload.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import features.AgeFeature
import toggles.isFeatureEnabled
import spacers.HorizontalSpacerXxs
import spacers.VerticalSpacerS
import spacers.VerticalSpacerXxs
import androidx.compose.material3.Text

/**
 * Fixed shimmer sizes keep the card's height and width stable when text is missing; a blank name,
 * for example, becomes a 156 by 28 dp box.
 */
private val NamePlaceholderSize = DpSize(width = 156.dp, height = 28.dp)
private val OccupationPlaceholderSize = DpSize(width = 72.dp, height = 16.dp)
private val StatusPlaceholderSize = DpSize(width = 40.dp, height = 16.dp)
/**
 * Used only as the third box of the status placeholder row, never by UserInfoAge.
 */
private val AgePlaceholderSize = DpSize(width = 50.dp, height = 16.dp)

@Composable
fun UserPersonalDataCardInfo(
    name: String,
    age: String,
    occupation: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UserInfo(name = name, age = age, occupation = occupation)

        VerticalSpacerS()

        // Drawn on every call regardless of the supplied values.
        UserInfoStatusPlaceholderTags()
    }
}

@Composable
private fun UserInfo(
    name: String,
    age: String,
    occupation: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight with fill set to false lets a long name shrink and ellipsize so the age
            // stays visible, without stretching a short name across the row.
            UserInfoName(
                name = name,
                modifier = Modifier.weight(1f, fill = false),
            )

            // The age is only shown when the feature is enabled
            if (isFeatureEnabled(AgeFeature)) {
                // This spacer is emitted even when the age is blank, so a blank age still leaves a
                // small gap after the name.
                HorizontalSpacerXxs()

                UserInfoAge(age = age)
            }
        }

        VerticalSpacerXxs()

        UserInfoOccupation(occupation = occupation)
    }
}

@Composable
private fun UserInfoName(
    name: String,
    modifier: Modifier = Modifier,
) {
    // isBlank counts empty and whitespace-only strings as missing, so "  " shows the shimmer
    // rather than invisible text.
    if (name.isBlank()) {
        DlsShimmer(
            modifier =
                modifier.size(NamePlaceholderSize)
                    .testTag("user_card_info_name_placeholder_tag_test_tag"),
        )
    } else {
        Text(
            modifier = modifier.testTag("user_card_info_name_test_tag"),
            text = name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsFont.f200Highlight(DlsColor.supportLight100),
        )
    }
}

@Composable
private fun UserInfoOccupation(
    occupation: String,
    modifier: Modifier = Modifier,
) {
    // Same rule as the name: a blank occupation gives a 72 by 16 dp shimmer.
    if (occupation.isBlank()) {
        DlsShimmer(
            modifier =
                modifier.size(OccupationPlaceholderSize)
                    .testTag("user_card_info_occupation_placeholder_test_tag"),
        )
    } else {
        Text(
            modifier = modifier.testTag("user_card_info_occupation_test_tag"),
            text = occupation,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsFont.f075Default(DlsColor.supportLight100),
        )
    }
}

@Composable
private fun UserInfoAge(
    age: String,
    modifier: Modifier = Modifier,
) {
    // Unlike name and occupation, a blank age has no placeholder and simply draws nothing.
    if (age.isNotBlank()) {
        Text(
            modifier = modifier.testTag("user_card_info_age_test_tag"),
            text = age,
            maxLines = 1,
            style = DlsFont.f200Default(DlsColor.supportLight100),
        )
    }
}

@Composable
private fun UserInfoStatusPlaceholderTags() {
    // Always three shimmer boxes of fixed sizes, 40, 40 and 50 dp wide, separated by small
    // spacers.
    Row(
        modifier = Modifier.testTag("user_card_info_status_placeholders_tags_test_tag"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DlsShimmer(
            modifier = Modifier.size(StatusPlaceholderSize),
        )

        HorizontalSpacerXxs()

        DlsShimmer(
            modifier = Modifier.size(StatusPlaceholderSize),
        )

        HorizontalSpacerXxs()

        DlsShimmer(
            modifier = Modifier.size(AgePlaceholderSize),
        )
    }
}
