package buttontheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import app.ui.theme.DlsColor
import app.ui.theme.DlsTheme
import gradients.DlsGradientBrushes
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonDefaults
import ui.dls.buttons.DlsButtonElevations
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsButtonTextStyles

object PrimaryButtonTheme {

    @Composable
    fun icon050(): ButtonIcon {
        return DlsButtonDefaults.smallIconButton(
            elevation = DlsButtonElevations.smallElevation(),
        )
    }

    @Composable
    fun icon075(): ButtonIcon {
        return DlsButtonDefaults.mediumIconButton(
            elevation = DlsButtonElevations.smallElevation(),
        )
    }

    @Composable
    fun icon100(): ButtonIcon {
        return DlsButtonDefaults.largeIconButton(
            elevation = DlsButtonElevations.normalElevation(),
        )
    }

    /**
     * Disabled states here fade the enabled colours to 30% alpha, while skins 2 to 5 use 40%.
     */
    @Composable
    fun skin1(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportLight080),
        disabledBackgroundBrush = SolidColor(DlsTheme.colors.supportLight080.copy(alpha = 0.3f)),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.3f),
    )

    /**
     * The disabled background reads DlsColor directly, but the enabled colours read
     * DlsTheme.colors, so only the enabled colours follow the active theme.
     */
    @Composable
    fun skin2(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        disabledBackgroundBrush = SolidColor(DlsColor.supportDark600.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportLight080,
        disabledContentColor = DlsTheme.colors.supportLight080.copy(alpha = 0.4f),
    )

    /**
     * Same background as skin2, but the disabled background fades supportDark500 instead of the
     * enabled supportDark600, and the content uses supportLight040.
     */
    @Composable
    fun skin3(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        disabledBackgroundBrush = SolidColor(DlsColor.supportDark500.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportLight040,
        disabledContentColor = DlsTheme.colors.supportLight040.copy(alpha = 0.4f),
    )

    /**
     * This is the skin MatchingButtonTheme.skin1 returns. The background comes from the fixed
     * DlsColor, and enabled is passed explicitly as true.
     */
    @Composable
    fun skin4(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsColor.supportDark080),
        disabledBackgroundBrush = SolidColor(DlsColor.supportDark100.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.4f),
        enabled = true
    )

    /**
     * Every colour comes from the fixed DlsColor, so this skin looks the same whichever theme is
     * active.
     */
    @Composable
    fun skin5(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsColor.supportLight080),
        disabledBackgroundBrush = SolidColor(DlsColor.supportLight080.copy(alpha = 0.4f)),
        contentColor = DlsColor.supportDark080,
        disabledContentColor = DlsColor.supportDark080.copy(alpha = 0.4f),
        enabled = true
    )

    /**
     * The gradient brush takes an optional alpha, and the disabled background passes 0.3f.
     */
    @Composable
    fun specialSkin1(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = DlsGradientBrushes.gradient700Angle90(),
        disabledBackgroundBrush = DlsGradientBrushes.gradient700Angle90(0.3f),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.4f),
    )

    /**
     * The disabled background is the same as the enabled one, so only the content fades when
     * disabled. The content is drawn with a gradient brush alongside a solid accent colour.
     */
    @Composable
    fun specialSkin2(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        disabledBackgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        contentColor = DlsColor.accent,
        disabledContentColor = DlsColor.accent.copy(alpha = 0.3f),
        contentBrush = DlsGradientBrushes.gradient700Angle90(),
        disabledContentBrush = DlsGradientBrushes.gradient700Angle90(0.3f),
    )

    /**
     * Medium size with small elevation; text100 pairs large size with normal elevation.
     */
    @Composable
    fun text075(): ButtonText = DlsButtonDefaults.mediumTextButton(
        elevation = DlsButtonElevations.smallElevation(),
        textStyle = DlsButtonTextStyles.smallHighlightTextStyle(),
    )

    @Composable
    fun text100(): ButtonText = DlsButtonDefaults.largeTextButton(
        elevation = DlsButtonElevations.normalElevation(),
        textStyle = DlsButtonTextStyles.normalHighlightTextStyle(),
    )
}
