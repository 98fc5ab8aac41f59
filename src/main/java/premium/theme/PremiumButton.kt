/*
 * Supplies composable button skins and text-button presets for a premium look, built from
 * design-system gradients, theme colors, elevations and text styles. A skin sets how background
 * and content are painted when enabled and when disabled. A text preset pairs an elevation with a
 * highlight text style at one of three sizes. Every function reads theme values, so it can only be
 * called during composition.
 */
package premium.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import app.ui.theme.DlsColor
import app.ui.theme.DlsTheme
import gradients.DlsGradientBrushes
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonDefaults
import ui.dls.buttons.DlsButtonElevations
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsButtonTextStyles

object PremiumButton {
    /**
     * The enabled and disabled states use the same gradient background and the same light content
     * color, so this skin looks the same in both states.
     */
    @Composable
    fun skin1(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = DlsGradientBrushes.gradientPremium100Angle90(),
        disabledBackgroundBrush = DlsGradientBrushes.gradientPremium100Angle90(),
        contentColor = DlsColor.getSupportLight100(),
        disabledContentColor = DlsColor.getSupportLight100(),
    )

    /**
     * The background is the solid root color with gradient-painted content. When disabled, the
     * background stays the same and both the content color and the gradient drop to 30% alpha.
     */
    @Composable
    fun skin2(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.backgroundRoot),
        disabledBackgroundBrush = SolidColor(DlsTheme.colors.backgroundRoot),
        contentColor = DlsColor.getGradientStart(),
        disabledContentColor = DlsColor.getGradientStart().copy(alpha = 0.30f),
        contentBrush = DlsGradientBrushes.gradientPremium100Angle90(),
        disabledContentBrush = DlsGradientBrushes.gradientPremium100Angle90(alphaFactor = 0.30f),
    )

    /**
     * This is the mini size: small elevation with the mini highlight style.
     */
    @Composable
    fun text050(): ButtonText = DlsButtonDefaults.miniTextButton(
        DlsButtonElevations.smallElevationNoDisabled(),
        DlsButtonTextStyles.miniHighlightTextStyle(),
    )

    /**
     * This is the small size. It uses the same small elevation as text050 but a larger highlight
     * style.
     */
    @Composable
    fun text075(): ButtonText = DlsButtonDefaults.smallTextButton(
        DlsButtonElevations.smallElevationNoDisabled(),
        DlsButtonTextStyles.smallHighlightTextStyle(),
    )

    /**
     * This is the normal size, with normal elevation and the normal highlight style.
     */
    @Composable
    fun text100(): ButtonText = DlsButtonDefaults.normalTextButton(
        DlsButtonElevations.normalElevationNoDisabled(),
        DlsButtonTextStyles.normalHighlightTextStyle(),
    )
}
