package modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.clickableWithIndication
import app.ui.modifiers.ifNotNull
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.modifiers.surfaceWithShadow as surfaceWithBorderAndShadow

/*
 * Modifiers of the design system. The clickables show the theme's ripple unless their flag turns
 * it off; a label names the click for accessibility services.
 */

/** Applies [block] only when [condition] holds. */
@Composable
inline fun Modifier.thenIf(condition: Boolean, block: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) this.block() else this

/** Applies [block] with [value] only when it is not null. */
inline fun <T> Modifier.thenIfNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    ifNotNull(value, block)

/** Clips the content to [shape]. */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)

@Composable
private fun Modifier.dlsClick(
    showRipple: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
): Modifier = clickableWithIndication(
    indication = if (showRipple) LocalIndication.current else null,
    enabled = enabled,
    onClickLabel = onClickLabel,
    onClick = onClick,
)

/**
 * The only variant that exposes the label, the ripple and the enabled flag together.
 */
@Composable
fun Modifier.clickableItem(
    onClickLabel: String? = null,
    showRipple: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = dlsClick(showRipple, enabled, onClickLabel, onClick)

/**
 * showRipple defaults to showIndication, so turning off showIndication alone also drops the
 * ripple, while an explicit showRipple overrides it. Always enabled.
 */
@Composable
fun Modifier.appClickable(
    showIndication: Boolean = true,
    showRipple: Boolean = showIndication,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = dlsClick(showRipple, true, onClickLabel, onClick)

/**
 * Same call as themedClickable, cardClickable, clickableArea and labeledClickable: ripple on,
 * always enabled, optional label.
 */
@Composable
fun Modifier.customClickable(onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    dlsClick(true, true, onClickLabel, onClick)

/**
 * Identical to customClickable.
 */
@Composable
fun Modifier.themedClickable(onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    dlsClick(true, true, onClickLabel, onClick)

/**
 * Always enabled and never labelled; only the ripple can be turned off.
 */
@Composable
fun Modifier.dlsClickable(showRipple: Boolean = true, onClick: () -> Unit): Modifier =
    dlsClick(showRipple, true, null, onClick)

/**
 * Identical to customClickable.
 */
@Composable
fun Modifier.cardClickable(onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    dlsClick(true, true, onClickLabel, onClick)

/**
 * Identical to customClickable.
 */
@Composable
fun Modifier.clickableArea(onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    dlsClick(true, true, onClickLabel, onClick)

/**
 * Has the same name as Compose's own clickable, so which one a call site gets depends on its
 * imports. Ripple always on; enabled false ignores clicks.
 */
@Composable
fun Modifier.clickable(onClickLabel: String? = null, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    dlsClick(true, enabled, onClickLabel, onClick)

/**
 * Like clickable above, but without a label.
 */
@Composable
fun Modifier.clickableComposed(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    dlsClick(true, enabled, null, onClick)

/** Clickable only while [condition] holds. */
@Composable
fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) dlsClick(true, true, null, onClick) else this

/**
 * Here showIndication controls the ripple directly; unlike appClickable, there is no separate
 * showRipple parameter.
 */
@Composable
fun Modifier.clickableWithLabel(
    showIndication: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = dlsClick(showIndication, true, onClickLabel, onClick)

/** Clickable without a ripple unless [showIndication] asks for one. */
@Composable
fun Modifier.clickableWithoutRipple(showIndication: Boolean = false, onClick: () -> Unit): Modifier =
    dlsClick(showIndication, true, null, onClick)

/** Clickable while [enabled]; otherwise clicks are ignored. */
@Composable
fun Modifier.conditionalClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    dlsClick(true, enabled, null, onClick)

/**
 * The label must be passed, but it may be null, which leaves the click unnamed.
 */
@Composable
fun Modifier.labeledClickable(onClickLabel: String?, onClick: () -> Unit): Modifier =
    dlsClick(true, true, onClickLabel, onClick)

/** Clickable when [onClick] is given; unchanged otherwise. */
@Composable
fun Modifier.optionalClickable(onClick: (() -> Unit)?): Modifier =
    if (onClick != null) dlsClick(true, true, null, onClick) else this

/** A [width] border of [color] in [shape] around a [background] fill. */
fun Modifier.bordered(width: Dp, color: Color, shape: Shape, background: Color = Color.Transparent): Modifier =
    border(width, color, shape).background(background, shape)

/** A thin outline in the light divider colour, in the medium shape. */
@Composable
fun Modifier.outlineBorder(): Modifier = border(1.dp, DlsColor.supportLight060, AppShapes.medium)

/** A thin outline in a light colour, in [shape]. */
@Composable
fun Modifier.softLightBorder(shape: Shape = AppShapes.medium): Modifier =
    border(1.dp, DlsColor.supportLight070, shape)

/** Two outlines in [shape]: [outer] at the edge and [inner] inside it. */
fun Modifier.doubleBorder(shape: Shape, outer: BorderStroke, inner: BorderStroke): Modifier =
    border(outer, shape).padding(outer.width).border(inner, shape)

/** A placeholder block of [color] in [shape], drawn while content loads. */
fun Modifier.loadingPlaceholder(color: Color, shape: Shape = RectangleShape): Modifier =
    background(color, shape)

/** A card: full width, medium shape, on the surface colour, with the content padding. */
@Composable
fun Modifier.cardLayout(): Modifier = fillMaxWidth()
    .clip(AppShapes.card)
    .background(DlsColor.supportLight100)
    .padding(ComponentSizeTokens.componentSize16)

/** A list row: full width with the small vertical padding. */
fun Modifier.listItem(): Modifier = fillMaxWidth().padding(vertical = ComponentSizeTokens.componentSize8)

/** Groups the content for accessibility traversal. */
fun Modifier.contentGroup(): Modifier = semantics { isTraversalGroup = true }

/** The readable content width: full width up to 600dp. */
fun Modifier.contentWidth(): Modifier = widthIn(max = 600.dp).fillMaxWidth()

/** The screen padding: full width with the standard horizontal padding. */
fun Modifier.defaultModifier(): Modifier =
    fillMaxWidth().padding(horizontal = ComponentSizeTokens.componentSize16)

/** Same as [defaultModifier]. */
fun Modifier.withDefaults(): Modifier = defaultModifier()

/** The base of a dialog: as tall as its content, with the standard padding. */
fun Modifier.dialogBase(): Modifier = wrapContentHeight().padding(ComponentSizeTokens.componentSize16)

/** The container of a full-screen dialog: a traversal group around the content. */
fun Modifier.dialogContainer(): Modifier = semantics { isTraversalGroup = true }

/** Legal text: full width with the standard vertical padding. */
fun Modifier.legalContentStyle(): Modifier = fillMaxWidth().padding(vertical = ComponentSizeTokens.componentSize16)

/**
 * A [size] surface of [backgroundColor] in [shape] with a [shadowElevation] shadow of
 * [shadowColor]. [tint] is the colour of the content the caller draws on it; the modifier itself
 * draws no outline. See app.ui.modifiers.surfaceWithShadow.
 */
fun Modifier.surfaceWithShadow(
    size: Dp,
    shape: Shape,
    shadowColor: Color,
    shadowElevation: Dp,
    tint: Color,
    backgroundColor: Color,
): Modifier = size(size).surfaceWithBorderAndShadow(
    borderWidth = 0.dp,
    shape = shape,
    backgroundColor = backgroundColor,
    shadowElevation = shadowElevation,
    shadowColor = shadowColor,
    borderColor = tint,
)
