package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import app.ui.theme.ComponentSizeTokens
import modifiers.appClickable as dlsAppClickable
import modifiers.clickable as dlsClickable
import modifiers.clickableArea as dlsClickableArea
import modifiers.clickableItem as dlsClickableItem
import modifiers.clickableWithoutRipple
import modifiers.optionalClickable as dlsOptionalClickable

/*
 * The design-system modifiers under this package; see the modifiers package.
 */

@Composable
fun Modifier.appClickable(showRipple: Boolean = true, onClick: () -> Unit): Modifier =
    dlsAppClickable(showRipple = showRipple, onClick = onClick)

/**
 * Each alias forwards to the modifiers package. The defaults here apply when the caller leaves an
 * argument out.
 */
@Composable
fun Modifier.clickable(onClickLabel: String? = null, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    dlsClickable(onClickLabel = onClickLabel, enabled = enabled, onClick = onClick)

@Composable
fun Modifier.clickableArea(onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    dlsClickableArea(onClickLabel = onClickLabel, onClick = onClick)

/**
 * Arguments are passed by position, so their order must match modifiers.clickableItem.
 */
@Composable
fun Modifier.clickableItem(
    onClickLabel: String? = null,
    showRipple: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = dlsClickableItem(onClickLabel, showRipple, enabled, onClick)

/** Clickable with the theme's ripple, or without one when [withIndication] is false. */
@Composable
fun Modifier.composeClickable(withIndication: Boolean = true, onClick: () -> Unit): Modifier =
    clickableWithoutRipple(showIndication = withIndication, onClick = onClick)

/**
 * Only onClick is passed, so every other option keeps the default of modifiers.clickable.
 */
@Composable
fun Modifier.composedClickable(onClick: () -> Unit): Modifier = dlsClickable(onClick = onClick)

/**
 * A null onClick is passed on; modifiers.optionalClickable decides what it gives.
 */
@Composable
fun Modifier.optionalClickable(onClick: (() -> Unit)?): Modifier = dlsOptionalClickable(onClick)

/** A block of the benefits list: a traversal group across the full width. */
fun Modifier.benefitsContainer(): Modifier = fillMaxWidth().semantics { isTraversalGroup = true }

/** A card's content: the standard padding inside. */
fun Modifier.cardStyle(): Modifier = padding(ComponentSizeTokens.componentSize16)

/** A screen's content: a traversal group. */
fun Modifier.containerStyle(): Modifier = semantics { isTraversalGroup = true }

/** A scrolling list: full width with the standard horizontal padding. */
fun Modifier.scrollableContainer(): Modifier =
    fillMaxWidth().padding(horizontal = ComponentSizeTokens.componentSize16)
