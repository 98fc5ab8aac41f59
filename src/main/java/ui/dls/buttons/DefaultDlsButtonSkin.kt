/*
 * Provides a fixed, immutable button skin in which each state-dependent getter picks the enabled
 * or disabled variant of a color, brush or border and wraps it in Compose State. The secondary
 * constructor turns optional outline brushes into 1dp border strokes, so callers can pass either
 * strokes or brushes. Equality and hashing cover every constructor value, so two skins built from
 * the same values compare as equal.
 */
package ui.dls.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * The content brushes default to solid brushes of the matching colors, so text drawn with
 * contentColor and text drawn with contentBrush look the same unless a brush is given. The enabled
 * value is only reported through isEnabled; each getter chooses its variant from its own argument.
 */
@Immutable
class DefaultDlsButtonSkin(
    private val backgroundBrush: Brush,
    private val disabledBackgroundBrush: Brush,
    private val contentColor: Color,
    private val disabledContentColor: Color,
    private val borderStroke: BorderStroke? = null,
    private val disabledBorderStroke: BorderStroke? = null,
    private val contentBrush: Brush = SolidColor(contentColor),
    private val disabledContentBrush: Brush = SolidColor(disabledContentColor),
    private val enabled: Boolean = false,
): DlsButtonSkin {
    /**
     * A skin whose outline is given as brushes; each non-null brush draws a 1dp outline.
     */
    constructor(
        backgroundBrush: Brush,
        disabledBackgroundBrush: Brush,
        contentColor: Color,
        disabledContentColor: Color,
        borderBrush: Brush?,
        disabledBorderBrush: Brush?,
        contentBrush: Brush = SolidColor(contentColor),
        disabledContentBrush: Brush = SolidColor(disabledContentColor),
        enabled: Boolean = false,
    ) : this(
        backgroundBrush = backgroundBrush,
        disabledBackgroundBrush = disabledBackgroundBrush,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        borderStroke = borderBrush?.let { BorderStroke(1.dp, it) },
        disabledBorderStroke = disabledBorderBrush?.let { BorderStroke(1.dp, it) },
        contentBrush = contentBrush,
        disabledContentBrush = disabledContentBrush,
        enabled = enabled,
    )

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps one State per call site and updates its value on
        // recomposition, so switching enabled from true to false swaps in disabledContentColor
        // without creating a new State.
        return rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
    }

    @Composable
    override fun contentBrush(enabled: Boolean): State<Brush> {
        return rememberUpdatedState(if (enabled) contentBrush else disabledContentBrush)
    }

    @Composable
    override fun backgroundBrush(enabled: Boolean): State<Brush> {
        return rememberUpdatedState(if (enabled) backgroundBrush else disabledBackgroundBrush)
    }


    @Composable
    override fun borderStroke(enabled: Boolean): State<BorderStroke?> {
        // Either variant may be null, meaning no outline; for example, a skin built with
        // borderBrush set and disabledBorderBrush null draws a 1dp outline only when enabled.
        return rememberUpdatedState(
            if (enabled) borderStroke else disabledBorderStroke
        )
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as DefaultDlsButtonSkin

        if (backgroundBrush != other.backgroundBrush) return false
        if (disabledBackgroundBrush != other.disabledBackgroundBrush) return false
        if (contentColor != other.contentColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (borderStroke != other.borderStroke) return false
        if (disabledBorderStroke != other.disabledBorderStroke) return false
        if (contentBrush != other.contentBrush) return false
        if (disabledContentBrush != other.disabledContentBrush) return false
        return isEnabled() == other.isEnabled()
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals compares, in the same order, with multiplier 31 and 0
        // for a null border, so equal skins hash alike.
        var result = backgroundBrush.hashCode()
        result = 31 * result + disabledBackgroundBrush.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + (borderStroke?.hashCode() ?: 0)
        result = 31 * result + (disabledBorderStroke?.hashCode() ?: 0)
        result = 31 * result + contentBrush.hashCode()
        result = 31 * result + disabledContentBrush.hashCode()
        result = 31 * result + isEnabled().hashCode()
        return result
    }

}
