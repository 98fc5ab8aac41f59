/*
 * Builds the Compose rows for a search settings screen: simple, location, premium and range-slider
 * entries, each showing an icon, an upper-cased title and a label through one shared private row.
 * Location and premium rows use a ConstraintLayout so the shared row shrinks to make room for a
 * trailing radio button or premium pill. Slider rows host a Material RangeSlider through
 * AndroidView. The slider pushes rounded thumb values back through the onRangeChange callback, and
 * the caller is expected to supply an updated item on recomposition. Click handling is passed to
 * clickableItem, which calls the caller's lambda.
 */
package searchsettings.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.android.material.slider.RangeSlider
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.LocationSearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.PremiumSearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SimpleSearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SlideableSearchSetting
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import app.resources.ids3.StringIds
import resources.getString
import app.util.getOrElse
import gradients.DlsGradientBrushes
import java.util.Locale
import kotlin.math.roundToInt
import app.ui.modifiers.clickableItem

/**
 * Only forwards to onClick.
 */
private fun invokeLocationClick(onClick: () -> Unit): Unit = onClick()

private fun invokePremiumClick(onClick: () -> Unit): Unit = onClick()

private fun invokeSimpleClick(onClick: () -> Unit): Unit = onClick()

/**
 * Runs from AndroidView's update block, so the formatter is replaced on each recomposition and
 * labels follow the newest item values.
 */
private fun configureSliderLabels(
    setting: SlideableSearchSetting,
    slider: RangeSlider,
): Unit {
    slider.setLabelFormatter { value ->
        formatSliderLabel(setting, value)
    }
}

/**
 * Compares the rounded thumb value with the item's start and end values. For example, 24.6 rounds
 * to 25; if startValue is 25, it shows startLabel. When start and end are equal, the start branch
 * wins. Any other position gets an empty label.
 */
private fun formatSliderLabel(
    setting: SlideableSearchSetting,
    value: Float,
): String = when (value.roundToInt()) {
    setting.values.startValue -> setting.values.startLabel
    setting.values.endValue -> setting.values.endLabel
    else -> ""
}

/**
 * Runs once in the AndroidView factory, so the listener keeps the setting and callback from the
 * first composition. The range and step are set before values, so the initial thumbs are placed
 * against the final bounds.
 */
private fun createSlider(
    setting: SlideableSearchSetting,
    onRangeChange: (Int, Int) -> Unit,
    context: Context,
): RangeSlider = RangeSlider(context).apply {
    valueFrom = setting.params.minValue.toFloat()
    valueTo = setting.params.maxValue.toFloat()
    values = listOf(setting.values.startValue.toFloat(), setting.values.endValue.toFloat())
    stepSize = setting.params.stepSize.toFloat()
    setMinSeparationValue(setting.params.minSeparation.toFloat())
    // The listener fires for every value change, including drags, so onRangeChange can be called
    // many times during one gesture.
    addOnChangeListener { slider, _, _ ->
        handleSliderValues(setting, onRangeChange, slider)
    }
}

/**
 * Index 0 is the start thumb and index 1 the end thumb. The param bounds are passed as fallbacks,
 * and both floats are rounded to Int before the callback.
 */
private fun handleSliderValues(
    setting: SlideableSearchSetting,
    onRangeChange: (Int, Int) -> Unit,
    slider: RangeSlider,
): Unit {
    val startValue = slider.values.getOrElse(0, setting.params.minValue.toFloat())
    val endValue = slider.values.getOrElse(1, setting.params.maxValue.toFloat())
    onRangeChange(startValue!!.roundToInt(), endValue!!.roundToInt())
}

/**
 * Stacks the shared icon and text row above the slider, with 16-step spacing between them.
 */
@Composable
fun SliderSearchSetting(
    item: SlideableSearchSetting,
    onRangeChange: (Int, Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(ComponentSizeTokens.getComponentSize16()),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize16()),
    ) {
        BaseSearchSetting(
            item = item
        )
        AndroidView(
            factory = { context ->
                createSlider(item, onRangeChange, context)
            },
            update = { slider ->
                configureSliderLabels(item, slider)
            },
            modifier = Modifier.padding(horizontal = ContentSpacing)
        )
    }
}

/**
 * Shared by every row type; the modifier passed in carries each caller's click handling, padding
 * and constraints.
 */
@Composable
private fun BaseSearchSetting(
    item: SearchSettingsItem,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize16()),
    verticalAlignment = Alignment.CenterVertically
) {
    // A null contentDescription marks the icon as decorative, and it is drawn at the 48dp minimum
    // touch size.
    Icon(
        painter = painterResource(item.iconRes),
        contentDescription = null,
        modifier = Modifier.size(MinTouchSize)
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getTextSpacing())
    ) {
        Text(
            text = getString(item.titleRes).uppercase(Locale.ROOT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsFont.f050Default(DlsColor.main100)
        )
        Text(
            text = item.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = DlsFont.f100Default(DlsColor.supportDark100)
        )
    }
}

/**
 * The whole row and the radio button both call the same onClick.
 */
@Composable
fun LocationSearchSetting(
    item: LocationSearchSettingsItem,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .clickableItem { invokeLocationClick(onClick) }
            .padding(ComponentSizeTokens.getComponentSize16())
    ) {
        val (content, radioButton) = createRefs()
        BaseSearchSetting(
            item = item,
            modifier = Modifier.constrainAs(content) {
                // bias 0 keeps the content at the start of the available space
                linkTo(
                    start = parent.start,
                    end = radioButton.start,
                    endMargin = ComponentSizeTokens.getComponentSize16(),
                    bias = 0f
                )
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // fillToConstraints limits the text to the space left of the radio button, so long
                // labels are cut off with an ellipsis instead of pushing the button out.
                width = Dimension.fillToConstraints
            }
        )
        RadioButton(
            selected = item.selected,
            onClick = { onClick() },
            modifier = Modifier.constrainAs(radioButton) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )
    }
}

/**
 * Same layout as the location row, with the premium pill taking the radio button's place.
 */
@Composable
fun PremiumSearchSetting(
    item: PremiumSearchSettingsItem,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .clickableItem { invokePremiumClick(onClick) }
            .padding(ComponentSizeTokens.getComponentSize16())
    ) {
        val (content, premium) = createRefs()
        BaseSearchSetting(
            item = item,
            modifier = Modifier.constrainAs(content) {
                // bias 0 keeps the content at the start of the available space
                linkTo(
                    start = parent.start,
                    end = premium.start,
                    endMargin = ComponentSizeTokens.getComponentSize16(),
                    bias = 0f
                )
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Keeps the text width left of the pill, so the pill is never overlapped.
                width = Dimension.fillToConstraints
            }
        )
        PremiumTag(
            Modifier.constrainAs(premium) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            })
    }
}

/**
 * Modifier order matters here: clipping comes before the background, so the gradient fills a
 * rounded pill, and padding comes after it, so the space sits inside the colored area.
 */
@Composable
private fun PremiumTag(modifier: Modifier) =
    Text(
        text = getString(StringIds.premium),
        modifier = modifier
            .clip(CircleShape)
            .background(DlsGradientBrushes.gradient700Angle45())
            .padding(ContentPadding),
        style = DlsFont.f050Highlight(DlsColor.premium100)
    )

/**
 * Padding follows clickableItem, so the clickable area includes the 16-step padding.
 */
@Composable
fun SimpleSearchSetting(
    item: SimpleSearchSettingsItem,
    onClick: () -> Unit,
) = BaseSearchSetting(
    item = item,
    modifier = Modifier
        .clickableItem { invokeSimpleClick(onClick) }
        .padding(ComponentSizeTokens.getComponentSize16())
)

/**
 * Sets the space inside the premium pill: 8dp on each side, 3dp above and 4dp below.
 */
private val ContentPadding = PaddingValues(
    start = 8.dp,
    top = 3.dp,
    end = 8.dp,
    bottom = 4.dp
)

/**
 * Used as the icon size in the shared row.
 */
private val MinTouchSize = 48.dp
/**
 * Horizontal inset of the slider inside its column.
 */
private val ContentSpacing = 12.dp
