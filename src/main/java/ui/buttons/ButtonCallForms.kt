package ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonSkin

/**
 * The text button under the names its callers use. Its look comes from the style arguments by
 * their type, whatever name they are passed under: a [ButtonText] gives the size, a [TextStyle] the
 * text of the standard size, a [DlsButtonSkin] the colours; colours or brushes alone make a skin
 * (the first is the background, the second the content). Without them it is the primary button.
 *
 * [text], [label], [title], [buttonTitle] and [stringResource] name the label; [onClick],
 * [onClickListener] and [onButtonClicked] the click; [leadingIconRes], [leadingIcon], [icon],
 * [iconStart] and [iconRes] the icon before the text. The button is enabled only if none of [enabled], [isEnabled] and
 * [enabledState] is false, and loading if [loading] or [isLoading] is set;
 * [loadingAnimationEndListener] runs when the loading animation has ended.
 */
@Composable
fun TextButton(
    text: String? = null,
    type: Any? = null,
    skin: Any? = null,
    modifier: Modifier = Modifier,
    label: String? = null,
    title: String? = null,
    buttonTitle: String? = null,
    stringResource: String? = null,
    enabled: Boolean = true,
    isEnabled: Boolean = true,
    enabledState: Boolean = true,
    loading: Boolean = false,
    isLoading: Boolean = false,
    leadingIconRes: Int? = null,
    leadingIcon: Any? = null,
    icon: Any? = null,
    iconStart: Any? = null,
    iconRes: Int? = null,
    trailingIconRes: Int? = null,
    contentDescription: String? = null,
    textStyle: Any? = null,
    textColor: Any? = null,
    backgroundColor: Any? = null,
    buttonSkin: Any? = null,
    buttonText: Any? = null,
    buttonStyle: Any? = null,
    buttonTheme: Any? = null,
    sizeTheme: Any? = null,
    style: Any? = null,
    colors: Any? = null,
    color: Any? = null,
    theme: Any? = null,
    appearance: Any? = null,
    size: Any? = null,
    titleColor: Any? = null,
    font: Any? = null,
    textSkin: Any? = null,
    iconSkin: Any? = null,
    config: Any? = null,
    settings: Any? = null,
    textButtonSkin: Any? = null,
    loadingAnimationEndListener: () -> Unit = {},
    onClickListener: (() -> Unit)? = null,
    onButtonClicked: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    val styleArgs = listOf(
        type, skin, textStyle, buttonText, backgroundColor, textColor, buttonSkin, buttonStyle,
        buttonTheme, sizeTheme, style, colors, color, theme, appearance, size, titleColor, font,
        textSkin, iconSkin, config, settings, textButtonSkin
    )
    val buttonType = resolveButtonText(styleArgs)
    val buttonSkinValue = resolveButtonSkin(styleArgs)
    val label = text ?: label ?: title ?: buttonTitle ?: stringResource ?: ""
    val click = onClickListener ?: onButtonClicked ?: onClick
    val leading = leadingIconRes ?: (leadingIcon as? Int) ?: (icon as? Int) ?: (iconStart as? Int) ?: iconRes
    TextButton(
        text = label,
        type = buttonType,
        skin = buttonSkinValue,
        modifier = modifier,
        isLoading = loading || isLoading,
        isEnabled = enabled && isEnabled && enabledState,
        leadingIconRes = leading,
        trailingIconRes = trailingIconRes,
        contentDescription = contentDescription,
        onSecondaryAction = loadingAnimationEndListener,
        onPrimaryAction = click,
    )
}

/**
 * The size of a text button from the style arguments: the first [ButtonText]; else the standard
 * size with the first [TextStyle]; else the primary size.
 */
@Composable
internal fun resolveButtonText(args: List<Any?>): ButtonText {
    args.firstNotNullOfOrNull { it as? ButtonText }?.let { return it }
    val standard = PrimaryButtonTheme.text100()
    val textStyle = args.firstNotNullOfOrNull { it as? TextStyle } ?: return standard
    return standard.copyWithSize(
        elevation = standard.elevation,
        textStyle = textStyle,
        contentPadding = standard.contentPadding,
        minWidth = standard.minWidth,
        minHeight = standard.minHeight,
    )
}

/**
 * The colours of a button from the style arguments: the first [DlsButtonSkin]; else a skin of the
 * colours and brushes given (background first, content second); else the primary skin.
 */
@Composable
internal fun resolveButtonSkin(args: List<Any?>): DlsButtonSkin {
    args.firstNotNullOfOrNull { it as? DlsButtonSkin }?.let { return it }
    val paints = args.mapNotNull { arg ->
        when (arg) {
            is Color -> SolidColor(arg)
            is Brush -> arg
            else -> null
        }
    }
    if (paints.isEmpty()) return PrimaryButtonTheme.skin1()
    val primary = PrimaryButtonTheme.skin1()
    val background = paints[0]
    val content = (paints.getOrNull(1) as? SolidColor)?.value ?: primary.contentColor(true).value
    return DefaultDlsButtonSkin(
        backgroundBrush = background,
        disabledBackgroundBrush = background,
        contentColor = content,
        disabledContentColor = content.copy(alpha = 0.3f),
        contentBrush = paints.getOrNull(1) ?: SolidColor(content),
        disabledContentBrush = SolidColor(content.copy(alpha = 0.3f)),
    )
}

/**
 * The icon button as the view wrappers call it: [iconRes] gets [active] and returns the icon to
 * show, [skinContent] gives the colours, [accessibilityDescription] the spoken label, and
 * [loadingAnimationEndListener] runs when the loading animation has ended.
 */
@Composable
fun StyledIconButton(
    active: Boolean,
    iconRes: (Boolean) -> Int,
    type: ButtonIcon,
    skinContent: @Composable () -> DlsButtonSkin,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabledState: Boolean = true,
    accessibilityDescription: String? = null,
    loadingAnimationEndListener: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    StyledIconButton(
        iconRes = { iconRes(active) },
        type = type,
        skin = { skinContent() },
        modifier = modifier,
        isLoading = loading,
        isEnabled = enabledState,
        contentDescription = accessibilityDescription,
        onSecondaryAction = loadingAnimationEndListener,
        onPrimaryAction = onClick,
    )
}

/**
 * The icon button under the names its callers use. Arguments are taken by their type, whatever
 * name they are passed under: an Int is the drawable of the icon, a [ButtonIcon] the size, a
 * [DlsButtonSkin] the colours (colours alone make a skin, the first the background), a String the
 * spoken label. Without a size or skin it is the primary icon button.
 *
 * The button is enabled only if [enabled] and [isEnabled] hold and [disabled] does not; it is not
 * drawn when [isVisible] is false. [onClick] and [action] name the click.
 */
@Composable
fun IconButton(
    icon: Any? = null,
    type: Any? = null,
    skin: Any? = null,
    modifier: Modifier = Modifier,
    iconRes: Any? = null,
    iconResId: Any? = null,
    iconResource: Any? = null,
    iconId: Any? = null,
    id: Any? = null,
    viewId: Any? = null,
    imageViewId: Any? = null,
    messageId: Any? = null,
    viewTag: Any? = null,
    text: Any? = null,
    images: Any? = null,
    style: Any? = null,
    buttonVariant: Any? = null,
    iconSkin: Any? = null,
    iconStyle: Any? = null,
    size: Any? = null,
    theme: Any? = null,
    backgroundColor: Any? = null,
    iconColor: Any? = null,
    contentDescription: String? = null,
    contentDescriptionText: String? = null,
    iconDescription: String? = null,
    label: String? = null,
    onClickLabel: String? = null,
    enabled: Boolean = true,
    isEnabled: Boolean = true,
    disabled: Boolean = false,
    isLoading: Boolean = false,
    isVisible: Boolean = true,
    action: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    if (!isVisible) return
    // viewTag tags the view for lookups; it never names the icon.
    val args = listOf(
        icon, type, skin, iconRes, iconResId, iconResource, iconId, id, viewId, imageViewId,
        messageId, text, images, style, buttonVariant, iconSkin, iconStyle, size, theme,
        backgroundColor, iconColor
    )
    // A button that names no icon (the registration steps' next button) shows the forward arrow.
    val drawable = args.firstNotNullOfOrNull { it as? Int } ?: app.resources.ids10.DrawableIds.arrowNext
    val buttonType = args.firstNotNullOfOrNull { it as? ButtonIcon } ?: PrimaryButtonTheme.icon075()
    IconButton(
        iconRes = drawable,
        type = buttonType,
        skin = resolveButtonSkin(args),
        modifier = modifier,
        isLoading = isLoading,
        isEnabled = enabled && isEnabled && !disabled,
        contentDescription = contentDescription ?: contentDescriptionText ?: iconDescription ?: label,
        stateDescription = onClickLabel,
        onPrimaryAction = action ?: onClick,
    )
}
