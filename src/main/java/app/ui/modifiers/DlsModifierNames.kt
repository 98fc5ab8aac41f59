package app.ui.modifiers

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import modifiers.appClickable as dlsAppClickable
import modifiers.clickableItem as dlsClickableItem
import modifiers.clickableWithLabel
import modifiers.conditionalClickable

/*
 * The modifiers the screens import from app.ui.modifiers: clicks go through the design-system
 * clickables of the modifiers package (ripple unless asked otherwise), the rest are the paddings,
 * backgrounds and shadows of the design system.
 */

/** Clickable with a ripple; [onClickLabel] is read by screen readers. */
@Composable
fun Modifier.dlsClickable(
    onClickLabel: String? = null,
    showRipple: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = if (enabled) clickableWithLabel(showRipple, onClickLabel, onClick) else this

/** A clickable list item; without [showIndication] it has no ripple. */
@Composable
fun Modifier.clickableItem(
    onClickLabel: String? = null,
    showIndication: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = dlsClickableItem(onClickLabel = onClickLabel, showRipple = showIndication, enabled = enabled, onClick = onClick)

/**
 * Passed on by name; showIndication controls the ripple of modifiers.appClickable.
 */
@Composable
fun Modifier.appClickable(
    onClickLabel: String? = null,
    showIndication: Boolean = true,
    onClick: () -> Unit,
): Modifier = dlsAppClickable(showIndication = showIndication, onClickLabel = onClickLabel, onClick = onClick)

/** Clickable when [onClick] is given, unchanged otherwise; [testTag] tags the element for tests. */
@Composable
fun Modifier.optionalClickable(onClick: (() -> Unit)?, testTag: String? = null): Modifier {
    // The tag is applied before the click, so it marks the same element and stays when onClick is
    // null.
    val tagged = if (testTag != null) testTag(testTag) else this
    // true asks for a ripple. A null label leaves the click action unnamed for screen readers.
    return if (onClick != null) tagged.clickableWithLabel(true, null, onClick) else tagged
}

/** Clickable when [onClick] is given, unchanged otherwise. */
@Composable
fun Modifier.clickableOrNull(onClick: (() -> Unit)?): Modifier = optionalClickable(onClick)

/** Clickable with [contentDescription] as the click label. */
@Composable
fun Modifier.clickableWithAnonymousClickBlock(contentDescription: String? = null, onClick: () -> Unit): Modifier =
    clickableWithLabel(true, contentDescription, onClick)

/**
 * When disabled, no click is added at all, so screen readers find no click action on the element.
 */
@Composable
fun Modifier.safeClickable(showIndication: Boolean = true, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    if (enabled) clickableWithLabel(showIndication, null, onClick) else this

/** Clickable without a ripple unless [showRipple] asks for one. */
@Composable
fun Modifier.ui10ClickableNoRippleEffect(showRipple: Boolean = false, onClick: () -> Unit): Modifier =
    clickableWithLabel(showRipple, null, onClick)

/**
 * clickableContent and clickableImage are the same call; conditionalClickable handles enabled.
 */
@Composable
fun Modifier.clickableContent(enabled: Boolean = true, onClick: () -> Unit): Modifier = conditionalClickable(enabled, onClick)

@Composable
fun Modifier.clickableImage(enabled: Boolean = true, onClick: () -> Unit): Modifier = conditionalClickable(enabled, onClick)

/** Pulses the element between 40% and full opacity over a [color] fill in [shape], as a loading placeholder. */
@Composable
fun Modifier.shimmerEffect(
    color: Color,
    shape: Shape = RectangleShape,
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(tween(1000, 50), RepeatMode.Reverse),
): Modifier {
    // Remembered per call site, so each shimmering element runs its own animation.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The default spec goes from 0.4 to 1 over 1000ms after a 50ms delay, then back, without end.
    val fraction by transition.animateFloat(initialValue = 0.4f, targetValue = 1f, animationSpec = animationSpec, label = "shimmer")
    // The fill sits outside the alpha layer, so only the content pulses over a solid fill. The
    // clip comes first, so both stay inside the shape.
    return this.clip(shape).background(color, shape).alpha(fraction)
}

/**
 * Calls [onVisibilityChanged] whenever the element comes into or leaves the visible window area
 * below the first [minHeightPx] pixels (the toolbar).
 */
@Composable
fun Modifier.viewportVisibilityModifier(minHeightPx: Int = 0, onVisibilityChanged: (Boolean) -> Unit): Modifier {
    // The view's height is the lower limit of the visible area.
    val view = LocalView.current
    // Null until the first placement, so the first pass always reports, visible or not.
    val last = remember { mutableStateOf<Boolean?>(null) }
    return onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        // A detached or zero-height element counts as hidden. Otherwise any overlap with the band
        // from minHeightPx to the bottom of the view counts as visible.
        val visible = coordinates.isAttached && bounds.height > 0f &&
            bounds.bottom > minHeightPx && bounds.top < view.height
        // Only changes are reported, since this block runs on every change of position.
        if (visible != last.value) {
            // Stored before the call, so the value is current while the callback runs.
            last.value = visible
            onVisibilityChanged(visible)
        }
    }
}

/** [viewportVisibilityModifier] applied to [modifier]. */
@Composable
fun viewportVisibilityModifier(modifier: Modifier, minHeightPx: Int, onVisibilityChanged: (Boolean) -> Unit): Modifier =
    modifier.viewportVisibilityModifier(minHeightPx, onVisibilityChanged)

/** Layout modifiers of the design system. */
fun Modifier.toolbarModifier(): Modifier = fillMaxWidth().defaultMinSize(minHeight = 56.dp)

/**
 * In these layout helpers fillMaxWidth comes before the padding, so the padding lies inside the
 * full width rather than adding to it.
 */
fun Modifier.paywallButtonModifier(): Modifier = fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)

fun Modifier.textColumn(): Modifier = fillMaxWidth().padding(horizontal = 16.dp)

fun Modifier.ralnorioContent(): Modifier = fillMaxWidth().padding(16.dp)

fun Modifier.headerStyle(): Modifier = fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)

@Composable
fun Modifier.cardShadow(shape: Shape): Modifier = dlsShadow(shape)

fun Modifier.messageIdeaStyle(): Modifier = fillMaxWidth().padding(16.dp)

fun Modifier.decorateItem(): Modifier = fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)

/** At least the 48dp touch target. */
fun Modifier.minimumTouchTarget(): Modifier = defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)

fun Modifier.applyDefaults(): Modifier = fillMaxWidth().padding(horizontal = 16.dp)

/**
 * Fills the width only; adds no padding.
 */
fun Modifier.adjust(): Modifier = fillMaxWidth()

/**
 * The shadow in the card shape of AppShapes; cardShadow takes any other shape.
 */
@Composable
fun Modifier.shadow(): Modifier = dlsShadow(AppShapes.card)

fun Modifier.padded(): Modifier = padding(16.dp)

fun Modifier.header(): Modifier = fillMaxWidth().padding(vertical = 8.dp)

/**
 * Clipped before the fill, so the content is cut to the shape as well as the background.
 */
@Composable
fun Modifier.cardBackground(shape: Shape): Modifier = clip(shape).background(DlsColor.cardBackground, shape)

fun Modifier.infoItemContainer(): Modifier = padding(vertical = 8.dp)

fun Modifier.messageRowSpacing(): Modifier = padding(vertical = 4.dp)

fun Modifier.itemPadding(): Modifier = padding(horizontal = 16.dp, vertical = 8.dp)

/**
 * The shadow comes before the clip, because a clip placed first would cut the shadow off.
 */
@Composable
fun Modifier.cardDecoration(shape: Shape): Modifier = dlsShadow(shape).clip(shape).background(DlsColor.cardBackground, shape)

fun Modifier.contentContainer(): Modifier = fillMaxWidth().padding(16.dp)

fun Modifier.contentModifier(): Modifier = fillMaxWidth().padding(horizontal = 16.dp)

/** Drops the semantics of the element and its children. */
fun Modifier.clearSemantics(): Modifier = clearAndSetSemantics { }

/** Leaves the semantics of the element as its children give them. */
fun Modifier.defaultSemantics(): Modifier = this

/** The clickable of ClickableUtils.kt, for callers that name it through ClickableUtils. */
object ClickableUtils {
    /**
     * Forwards with the same arguments; that clickable decides what a null onClick does.
     */
    @Composable
    fun clickable(modifier: Modifier, onClick: (() -> Unit)?, tag: String? = null): Modifier =
        modifier.clickable(onClick = onClick, tag = tag)
}

/** Modifiers for callers that name them through ModifierExtensions. */
object ModifierExtensions {
    /** [modifier] with its children read out as one element. */
    fun decorate(modifier: Modifier): Modifier = modifier.semantics(mergeDescendants = true) { }
}

/** Shape modifiers for callers that name them through ShapeModifiers. */
object ShapeModifiers {
    /**
     * Clips everything later in the chain to the shape.
     */
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
