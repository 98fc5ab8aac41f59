/*
 * Builds a skeleton loading layout from placeholder shapes: each lambda draws an empty Text or a
 * circular Box with textPlaceholder applied, so its size comes from a width fraction and a font
 * style rather than from content. fenneDorLambda runs with a FallingObjectState receiver and
 * stacks these shapes in a full-size Column, passing each one as the content of a FallingObject.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.compose.toSp
import app.fennedor.FallingObject
import app.fennedor.FallingObjectState
import app.fennedor.LaunchOffset
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * The clip comes before textPlaceholder in the chain, so whatever textPlaceholder draws is clipped
 * to a circle of the componentSize32 square.
 */
internal val boxLambda: @Composable () -> Unit =
    {
        Box(
            modifier =
                Modifier.clip(CircleShape)
                    .size(ComponentSizeTokens.instance.componentSize32)
                    .textPlaceholder(),
        )
    }

/**
 * An empty string still lays out one line, so the bar's height is the style's line height.
 * Overriding that line height with componentSize32 makes the bar as tall as the boxLambda circle
 * beside it in the Row.
 */
internal val textLambda: @Composable () -> Unit =
    {
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.55f).textPlaceholder(),
            style =
                DlsFont.f100Highlight().copy(
                    lineHeight = ComponentSizeTokens.instance.componentSize32.toSp(),
                ),
        )
    }

internal val subtextLambda: @Composable () -> Unit =
    {
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.6f).textPlaceholder(),
            style = DlsFont.f075Default(),
        )
    }

/**
 * Takes a quarter of the available width, and f300Highlight's line height sets the bar's height.
 */
internal val thinBarLambda: @Composable () -> Unit =
    {
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.25f).textPlaceholder(),
            style = DlsFont.f300Highlight(),
        )
    }

/**
 * Has the same width fraction as textLambda but uses f075Default's line height. subtextLambda uses
 * the same style at 0.6 width.
 */
internal val titleLambda: @Composable () -> Unit =
    {
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.55f).textPlaceholder(),
            style = DlsFont.f075Default(),
        )
    }

internal val fenneDorLambda: @Composable FallingObjectState.() -> Unit =
    {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize12),
        ) {
            FallingObject(
                modifier =
                    Modifier.padding(
                        start = ComponentSizeTokens.instance.componentSize16,
                        top = ComponentSizeTokens.instance.componentSize20,
                    ),
                content = thinBarLambda,
                weight = 5f,
            )

            // weight(1f) gives this Spacer a share of the Column's leftover height. That pushes
            // the Row and the two lines after it toward the bottom, while the first FallingObject
            // stays at the top.
            Spacer(modifier = Modifier.weight(1f))

            // CenterVertically lines up the circle and the text bar on one axis, and their equal
            // 32-token heights make them align exactly.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize24),
            ) {
                FallingObject(
                    modifier = Modifier.padding(start = ComponentSizeTokens.instance.componentSize16),
                    content = textLambda,
                )

                // Only this object gets LaunchOffset.Angled. It has no start padding because
                // spacedBy already separates it from the text bar.
                FallingObject(
                    launchOffset = LaunchOffset.Angled,
                    content = boxLambda,
                )
            }

            FallingObject(
                modifier = Modifier.padding(start = ComponentSizeTokens.instance.componentSize16),
                content = subtextLambda,
            )

            FallingObject(
                modifier = Modifier.padding(start = ComponentSizeTokens.instance.componentSize16),
                content = titleLambda,
            )
        }
    }
