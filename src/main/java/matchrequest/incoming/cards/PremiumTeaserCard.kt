/*
 * Shows a premium teaser: ContentActionLayout gets a card as its content and a premium-styled
 * button as its action. Inside the card, a gradient column stacks an optional discount tag, a
 * localized description that always appears, and optional extra text. Both optional parts depend
 * on discountValues.percentage being non-empty. The button only forwards clicks to onButtonClick.
 */
package matchrequest.incoming.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.buttons.TextButton
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import view.compose.premiumteaser.DiscountTag
import gradients.DlsGradients
import app.rating.handlers.ContentActionLayout
import premium.theme.PremiumButtonTheme
import resources.R
import resources.localizedString
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShapes
import app.ui.theme.DlsSpacing
import widgets.DlsCard

@Composable
fun PremiumTeaserCard(
    discountValues: DiscountValues,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier goes to this outer layout rather than to the card, so it sizes or
    // places the card and the button together.
    ContentActionLayout(
        content = {
            DlsCard(
                shape = DlsShapes.card,
                elevation = 0.dp,
            ) {
                // The background is applied before the padding, so the premium gradient also fills
                // the padded area. The bottom inset is xLarge, while the other three sides use
                // large.
                Column(
                    modifier =
                        Modifier
                            .background(DlsGradients.premium())
                            .padding(
                                start = DlsSpacing.large,
                                end = DlsSpacing.large,
                                top = DlsSpacing.large,
                                bottom = DlsSpacing.xLarge,
                            ),
                    verticalArrangement = Arrangement.spacedBy(DlsSpacing.small),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The discount tag and its extra text only show when a percentage is set.
                    val isDiscounted =
                        remember(discountValues) {
                            // Keyed on discountValues, so the check only reruns when a different
                            // value arrives; an empty percentage gives false and hides both
                            // optional parts.
                            discountValues.percentage.isNotEmpty()
                        }
                    if (isDiscounted) {
                        DiscountTag(
                            values = discountValues,
                        )
                    }
                    // The description is rendered in every case, between the optional tag and the
                    // optional extra text, in the b100 style; the extra text below uses b200.
                    Text(
                        text =
                            localizedString(
                                R.string.premium_teaser_description,
                            ),
                        textAlign = TextAlign.Center,
                        style =
                            DlsFont.b100(
                                color = DlsColor.gradient,
                            ),
                    )
                    // A non-empty additionalText alone is not enough. If additionalText is set but
                    // percentage is empty, neither the tag nor this line appears. If percentage is
                    // set but additionalText is empty, only the tag shows above the description.
                    if (isDiscounted && discountValues.additionalText.isNotEmpty()) {
                        Text(
                            text = discountValues.additionalText,
                            textAlign = TextAlign.Center,
                            style =
                                DlsFont.b200(
                                    color = DlsColor.gradient,
                                ),
                        )
                    }
                }
            }
        },
        action = {
            TextButton(
                localizedString(
                    R.string.premium_teaser_button,
                ),
                PremiumButtonTheme.style,
                PremiumButtonTheme.colors,
                onClick = onButtonClick,
            )
        },
        modifier = modifier,
    )
}
