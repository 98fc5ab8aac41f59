/*
 * Wraps the Material 3 Slider so its active track fills outward from a center value instead of
 * from the range start, with a dot marking that center. Each drag value is snapped and handed to
 * onValueChanged, and the caller must pass it back in as value for the slider to move. The thumb
 * shows labelProvider's text while ThumbPressObserver reports a press, drag or hover. A flow chain
 * built from EqualityMapFlow and TrueFilterFlow fires a haptic tick through
 * ThumbVisibilityCollector when the value reaches the center.
 */
package compose.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import app.ui.theme.AppTheme
import theme.TextStyles
import app.util.halveInt

private val ThumbSize = 24.dp
private val ThumbInset = 6.dp
private val TrackHeight = 2.dp
private val IndicatorGap = 4.dp
/**
 * Works out to -(24 - 12) - 4 - 8 = -24.dp, lifting the label above the 12.dp visible thumb dot
 * with a small gap.
 */
private val IndicatorOffset = -(ThumbSize - (ThumbInset * 2f)) - IndicatorGap - 8.dp

/**
 * Maps a value to its 0..1 position in the range; with -1..1, the value 0.5 gives (0.5 + 1) / 2 =
 * 0.75.
 */
private fun Float.normalize(range: ClosedRange<Float>): Float =
  (this - range.start) / (range.endInclusive - range.start)

// Shifts the element left by half of its own measured width.
@Composable
private fun Modifier.centerHorizontally(): Modifier {
  // Stays 0 until the first measure, so the first placement is unshifted; the offset lambda reads
  // it during placement, so later size changes move the element.
  var width by remember { mutableIntStateOf(0) }
  return this
    .onSizeChanged { width = it.width }
    .offset { IntOffset(x = -width.halveInt(), y = 0) }
}

/**
 * Places a small dot of IndicatorGap size at fraction of the track width from the start edge,
 * centered on that point; a positive verticalOffset moves it up.
 */
@Composable
private fun BoxWithConstraintsScope.CenterIndicator(
  trackWidth: Dp,
  fraction: Float,
  verticalOffset: Int,
  color: Color,
) {
  Box(
    modifier = Modifier
      .align(Alignment.CenterStart)
      .offset {
        IntOffset(
          x = (trackWidth.toPx() * fraction).roundToInt(),
          y = -verticalOffset,
        )
      }
      .centerHorizontally(),
  ) {
    Box(
      modifier = Modifier
        .size(IndicatorGap)
        .background(color, CircleShape),
    )
  }
}

/**
 * Draws the full-width inactive track, then passes the active-track composable to content, which
 * decides where it goes and how wide it is; because it is emitted second, the active part is drawn
 * over the inactive one.
 */
@Composable
private fun Track(
  colors: SliderColors,
  enabled: Boolean,
  content: @Composable (activeTrack: @Composable () -> Unit) -> Unit,
) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(TrackHeight)
      .background(
        color = if (enabled) colors.inactiveTrackColor else colors.disabledInactiveTrackColor,
        shape = CircleShape,
      ),
  )
  content {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(TrackHeight)
        .background(
          color = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor,
          shape = CircleShape,
        ),
    )
  }
}

/**
 * The thumb is a 24.dp box padded by 6.dp, leaving a 12.dp dot. The label above it appears only
 * while visible is true, and only ThumbPressObserver sets visible, from the shared
 * interactionSource.
 */
@Composable
private fun Thumb(
  value: Float,
  enabled: Boolean,
  colors: SliderColors,
  interactionSource: MutableInteractionSource,
  textStyle: TextStyle,
  labelProvider: (Float) -> String,
) {
  Box(contentAlignment = Alignment.Center) {
    val visible = remember { mutableStateOf(false) }

    LaunchedEffect(interactionSource) {
      interactionSource.interactions.collectLatest(ThumbPressObserver(visible)::invoke)
    }

    if (visible.value) {
      Text(
        text = labelProvider(value),
        modifier = Modifier.offset(y = IndicatorOffset),
        style = textStyle,
      )
    }

    Box(
      modifier = Modifier
        .size(ThumbSize)
        .padding(ThumbInset)
        .background(
          color = if (enabled) colors.thumbColor else colors.disabledThumbColor,
          shape = CircleShape,
        ),
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CenteredSlider(
  value: Float,
  onValueChanged: (Float) -> Unit,
  labelProvider: (Float) -> String,
  modifier: Modifier = Modifier,
  range: ClosedFloatingPointRange<Float> = -1f..1f,
  centerValue: Float = 0f,
  snapThreshold: Float = .05f,
  colors: SliderColors = SliderDefaults.colors(),
  enabled: Boolean = true,
  textStyle: TextStyle = TextStyles.label(AppTheme.colors),
) {
  val density = LocalDensity.current
  val hapticFeedback = LocalHapticFeedback.current
  // Lets the one-time effect below read the latest value through snapshotFlow, not the value from
  // first composition.
  val currentValue by rememberUpdatedState(value)
  val interactionSource = remember { MutableInteractionSource() }

  // Haptic feedback each time the value lands on the center; skipped when it starts there.
  LaunchedEffect(Unit) {
    // Keyed on Unit, so it starts once and keeps the centerValue and haptic handle from first
    // composition. snapshotFlow emits only on changes, so resting at the center ticks once, and
    // leaving and coming back ticks again.
    TrueFilterFlow(EqualityMapFlow(snapshotFlow { currentValue }, centerValue))
      .drop(if (value == centerValue) 1 else 0)
      .collect(ThumbVisibilityCollector(hapticFeedback))
  }

  Slider(
    value = value,
    onValueChange = { newValue ->
      val snappedValue = if (abs(newValue - centerValue) < snapThreshold) {
        centerValue
      } else {
        newValue
      }
      onValueChanged(snappedValue)
    },
    modifier = modifier,
    interactionSource = interactionSource,
    thumb = { sliderState ->
      Thumb(
        value = sliderState.value,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        textStyle = textStyle,
        labelProvider = labelProvider,
      )
    },
    track = { sliderState ->
      val normalizedValue by remember {
        derivedStateOf { sliderState.value.normalize(sliderState.valueRange) }
      }
      val normalizedCenter by remember {
        derivedStateOf { centerValue.normalize(sliderState.valueRange) }
      }

      BoxWithConstraints(contentAlignment = Alignment.Center) {
        // The measured width in dp, so normalized fractions turn directly into offsets and widths.
        val trackWidth = with(density) { constraints.maxWidth.toDp() }

        // With range -1..1 and center 0, the value -0.5 normalizes to 0.25 against a center of
        // 0.5, so the active part starts at 0.25 of the width and is 0.25 wide.
        Track(colors = colors, enabled = enabled) { activeTrack ->
          // Active part spans from the center value to the current value.
          Box(
            modifier = Modifier
              .align(Alignment.CenterStart)
              .offset(x = trackWidth * min(normalizedValue, normalizedCenter))
              .width(trackWidth * abs(normalizedValue - normalizedCenter)),
          ) {
            activeTrack()
          }
        }

        // Drawn after the track, so the center dot sits on top of both track layers.
        CenterIndicator(
          trackWidth = trackWidth,
          fraction = normalizedCenter,
          verticalOffset = 0,
          color = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor,
        )
      }
    },
    valueRange = range,
  )
}
