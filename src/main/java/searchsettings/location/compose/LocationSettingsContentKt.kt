/*
 * Draws a location search settings screen with a map of the chosen point, a tinted circle for the
 * search radius, a top bar with a country dropdown and a zip field, a my-location button, and a
 * bottom card with a distance slider. All user input becomes a LocationSettingsUiEvent passed to
 * one callback, and the screen redraws from the LocationSettingsUiState.Content it receives. Only
 * Map keeps local state, for the camera, the load status and the marker. When the permission in
 * the state is Denied with a purchase or upgrade mitigation, the accent turns to the error color,
 * a button appears under the slider, and a full-screen blocker swallows taps.
 */
package searchsettings.location.compose

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import button.DlsButton
import buttonstyle.DlsButtonDefaults
import widgets.DlsCard
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import de.bravivan.searchsettings.location.domain.model.ValdeToMitigation
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.view.model.CountryOption
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import app.ui.components.Divider
import app.ui.theme.ComponentSizeTokens
import dls.CornerRadiusTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import modifiers.clickableWithoutRipple
import searchsettings.R
import spacers.columnSpacerS
import spacers.columnSpacerXs
import resources.stringResource
import icons.R as IconsR

/**
 * Applied through defaultMinSize, so the upgrade button can grow taller than this but never
 * shrinks below it.
 */
private val UpgradeButtonMinHeight = 48.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CountryDropDown(expanded: Boolean, countries: List<CountryOption>, selectedCountryLabel: String, onEvent: (LocationSettingsUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Remembered per onEvent so the lambda keeps its identity across recompositions. The menu box
    // only asks for a new expanded value here, and the real flag comes back through the expanded
    // parameter.
    val onExpandChanged = remember(onEvent) {{expanded2: Boolean ->
        onEvent(LocationSettingsUiEvent.OnExpandChanged(expanded2))
    }}
    // The menu is fully controlled by the caller: unless the handler updates countriesExpanded in
    // state, tapping the field does not open it.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = onExpandChanged, modifier = modifier) {
        val contentPadding = PaddingValues(start = ComponentSizeTokens.componentSize16, top = ComponentSizeTokens.componentSize16, bottom = ComponentSizeTokens.componentSize16)
        // The field is read-only, typed text is ignored
        LocationTextField(
            value = selectedCountryLabel,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            readOnly = true,
            trailingIcon = {
                Icon(painter = painterResource(R.drawable.ic_arrow_drop_down), contentDescription = null, modifier = Modifier.rotate(if (expanded) 180f else 360f))
            },
            singleLine = true,
            contentPadding = contentPadding,
        )
        // Tapping outside or pressing back only asks to collapse, and the selected country stays
        // unchanged.
        val onDismissRequest = remember(onEvent) {{
            onEvent(LocationSettingsUiEvent.OnExpandChanged(false))
        }}
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
            // Selecting an option sends only OnCountrySelected, with no collapse event, so closing
            // the menu after a pick is left to whoever handles that event.
            countries.forEach {  option ->
                DropdownMenuItem(text = {Text(option.name)}, onClick = {onEvent(LocationSettingsUiEvent.OnCountrySelected(option))})
            }
        }
    }
}

/**
 * Only the top corners are rounded. The same radius is given to the map as content padding in
 * LocationSettingsContent.
 */
@Composable
private fun DistanceBar(cornerRadius: Dp, content: LocationSettingsUiState.Content, onEvent: (LocationSettingsUiEvent) -> Unit, color: Color) {
    DlsCard(shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)) {
        Column(
            modifier = Modifier
                .systemGestureExclusion(needsPurchaseSubscription(content.valdeToPermission) || needsUpgradeSubscription(content.valdeToPermission))
                .padding(ComponentSizeTokens.componentSize16)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DistanceLabel(color, content.distanceLabel)
            columnSpacerS()
            // The slider works on indices, not distances, and the readable distance arrives
            // already formatted as distanceLabel.
            DistanceSlider(content.distanceMaxIndex, content.distanceIndex, onEvent, color)
            columnSpacerS()
            // Both checks test the same Denied mitigation field, so at most one of the two buttons
            // is shown.
            if(needsPurchaseSubscription(content.valdeToPermission)) {
                OfferButton()
                columnSpacerS()
            }
            if(needsUpgradeSubscription(content.valdeToPermission)) {
                UpgradeSubscriptionButton()
                columnSpacerS()
            }
        }
    }
}

@Composable
private fun DistanceLabel(color: Color, label: String) {
    Row(
        modifier = Modifier.padding(start = ComponentSizeTokens.componentSize12),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinted with the accent color, so it turns to the error color together with the slider
        // and the map circle.
        Icon(painter = painterResource(IconsR.drawable.ic_distance), contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
        Text(text = stringResource(R.string.location_settings_distance), maxLines = 1, style = DlsFont.b100(DlsColor.textPrimary))
        Text(text = label, maxLines = 1, style = DlsFont.b100(DlsColor.textSecondary))
    }
}

/**
 * Wraps the Material View-based Slider. AndroidView calls factory once to build the view and
 * attach the listener. It runs update on first composition and again whenever the remembered
 * lambda changes, that is when maxIndex, index or color change.
 */
@Composable
private fun DistanceSlider(maxIndex: Int, index: Int, onEvent: (LocationSettingsUiEvent) -> Unit, color: Color) {
    val factory = remember(onEvent) {{context: Context ->
        createDistanceSlider(onEvent, context)
    }}
    val update = remember(maxIndex, index, color) {{slider: Slider ->
        configureSlider(maxIndex, index, color, slider)
    }}
    AndroidView(factory = factory, update = update)
}

private fun createDistanceSlider(onEvent: (LocationSettingsUiEvent) -> Unit, context: Context): Slider {
    val slider = Slider(context)
    // The third argument, which says whether the user made the change, is ignored. Every value
    // change is forwarded as a Float index.
    slider.addOnChangeListener { _, value, _ ->
        onEvent(LocationSettingsUiEvent.OnSliderValueChanged(value))
    }
    return slider
}

/**
 * The Slider rejects a value outside valueFrom..valueTo or off the stepSize grid, so index must
 * lie in 0..maxIndex. For example, maxIndex 5 gives six positions, 0f to 5f.
 */
private fun configureSlider(maxIndex: Int, index: Int, color: Color, slider: Slider) {
    slider.valueFrom = 0f
    slider.valueTo = maxIndex.toFloat()
    slider.stepSize = 1f
    slider.value = index.toFloat()
    // Hides the floating value bubble, since DistanceLabel already shows the distance as text.
    slider.labelBehavior = LabelFormatter.LABEL_GONE
    slider.trackActiveTintList = ColorStateList.valueOf(color.toArgb())
    slider.thumbTintList = ColorStateList.valueOf(color.toArgb())
}

@Composable
private fun LocationBar(content: LocationSettingsUiState.Content, onEvent: (LocationSettingsUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // IntrinsicSize.Max sizes the row to its tallest child. The divider's fillMaxHeight then
    // matches the text fields instead of stretching over the whole screen.
    DlsCard(modifier = modifier.height(IntrinsicSize.Max).fillMaxWidth(), shape = CircleShape) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            columnSpacerXs()
            val countriesExpanded = content.countriesExpanded
            val selectedCountryLabel = content.selectedCountryLabel
            // The weights split the width left after the spacers and the 1dp divider: 60% for the
            // country and 40% for the zip.
            CountryDropDown(countriesExpanded, content.countries, selectedCountryLabel, onEvent, Modifier.weight(0.6f))
            Divider(Modifier.width(1.dp).fillMaxHeight())
            ZipTextField(content.zipCode, onEvent, Modifier.weight(0.4f))
            columnSpacerXs()
        }
    }
}

/**
 * The lint check is suppressed for the whole composable. MyLocationFab asks for the
 * coarse-location permission before it reports a granted result.
 */
@SuppressLint("MissingPermission")
@Composable
fun LocationSettingsContent(uiState: LocationSettingsUiState.Content, handleUiEvent: (LocationSettingsUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // True only for a Denied permission whose mitigation is purchase or upgrade. Any other
    // permission leaves the screen unrestricted.
    val hasValdeToRestriction = needsPurchaseSubscription(uiState.valdeToPermission) || needsUpgradeSubscription(uiState.valdeToPermission)
    // The accent is shared by the map circle, the slider tint and the distance icon.
    val accentColor = if(hasValdeToRestriction) DlsColor.alertError100 else DlsColor.main100
    Box(modifier = modifier.fillMaxSize()) {
        val cardRadius = CornerRadiusTokens.card
        LocationSettingsLayout(
            {
                val onMapClick = remember(handleUiEvent) {{latLng: LatLng ->
                    handleUiEvent(LocationSettingsUiEvent.OnMapClicked(latLng))
                }}
                // A content padding of cardRadius on every side insets the area that GoogleMap
                // uses for its centre and for fitting bounds.
                Map(
                    uiState.location,
                    uiState.locationBounds,
                    uiState.distanceRadius,
                    accentColor,
                    onMapClick,
                    PaddingValues(cardRadius),
                    Modifier.align(Alignment.Center).fillMaxSize(),
                )
                // Overlaid at the top of the map, with small padding so the pill-shaped card does
                // not touch the screen edges.
                LocationBar(uiState, handleUiEvent, Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(ComponentSizeTokens.componentSize8))
                // The bottom padding is 16 plus cardRadius, which is larger than the end padding.
                MyLocationFab(
                    handleUiEvent,
                    Modifier.align(Alignment.BottomEnd).padding(end = ComponentSizeTokens.componentSize16, bottom = ComponentSizeTokens.componentSize16 + cardRadius),
                )
            },
            {
                DistanceBar(cardRadius, uiState, handleUiEvent, accentColor)
            },
            cardRadius,
        )
        // Composed last in the Box, so it sits above the earlier children and takes taps within
        // its full-size bounds, reporting each one as OnClickBlocked.
        if(hasValdeToRestriction) {
            val onClickBlocked = remember(handleUiEvent) {{
                handleUiEvent(LocationSettingsUiEvent.OnClickBlocked)
            }}
            ClickBlocker(onClickBlocked)
        }
    }
}

@Composable
private fun Map(lng: LatLng, bounds: LatLngBounds?, radius: Int, color: Color, onMapClick: (LatLng) -> Unit, padding: PaddingValues, modifier: Modifier = Modifier) {
    val uiSettings = remember {
        MapUiSettings(compassEnabled = false, mapToolbarEnabled = false, myLocationButtonEnabled = false, zoomControlsEnabled = false)
    }
    // The initializer runs only when the state is first created. A later change of lng moves the
    // marker and circle but not the camera, which moves only through bounds.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(lng, 0f)
    }
    // CameraUpdateFactory.newLatLngBounds without a size needs the map to have been laid out. This
    // flag, set by onMapLoaded, holds the animation back until then.
    var isMapLoaded by remember { mutableStateOf(false) }
    // Recreated when lng changes, so the marker jumps to the new position instead of keeping the
    // old one.
    val markerState = remember(lng) { MarkerState(position = lng) }
    // Zooms to the bounds once the map is ready to be moved
    LaunchedEffect(bounds, isMapLoaded) {
        // The effect restarts whenever bounds or the load flag change. Null bounds leave the
        // camera where it is, and a padding of 0 is passed because contentPadding already insets
        // the map.
        if (isMapLoaded && bounds != null) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        }
    }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
        onMapClick = { onMapClick(it) },
        onMapLoaded = { isMapLoaded = true },
        contentPadding = padding,
    ) {
        val context = LocalContext.current
        // Built once per composition of the map content. If the drawable cannot be loaded the icon
        // is null, and Marker falls back to its default pin.
        val markerIcon = remember {
            ContextCompat.getDrawable(context, IconsR.drawable.ic_map_marker)?.toBitmap()?.let { BitmapDescriptorFactory.fromBitmap(it) }
        }
        Marker(state = markerState, icon = markerIcon)
        // The Int radius is passed as the Circle radius in meters, filled with the accent at 20%
        // alpha and drawn without an outline.
        Circle(center = lng, fillColor = color.copy(alpha = 0.2f), radius = radius.toDouble(), strokeWidth = 0f)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun MyLocationFab(onEvent: (LocationSettingsUiEvent) -> Unit, modifier: Modifier = Modifier) {
    val onPermissionResult = remember(onEvent) {{permissionResult: Boolean ->
        onEvent(LocationSettingsUiEvent.OnPermissionResult(permissionResult))
    }}
    // The result of a system permission dialog arrives through onPermissionResult as granted true
    // or false.
    val permissionState = rememberPermissionState("android.permission.ACCESS_COARSE_LOCATION", onPermissionResult)
    // Denied, with or without a rationale flag, opens the system dialog, and its result comes back
    // through the callback above. Granted reports true directly, so the handler sees the same
    // event either way.
    val onClick = remember(permissionState, onEvent) {{
        when(permissionState.status) {
            is PermissionStatus.Denied -> permissionState.launchPermissionRequest()
            is PermissionStatus.Granted -> onEvent(LocationSettingsUiEvent.OnPermissionResult(true))
        }
    }}
    FloatingActionButton(onClick = onClick, modifier = modifier, containerColor = Color.White) {
        Icon(painter = painterResource(IconsR.drawable.ic_my_location), contentDescription = null)
    }
}

@Composable
private fun OfferButton() {
    // Stretched to the card's full width, unlike the upgrade button, which wraps its content.
    DlsButton(
        stringResource(R.string.location_settings_offer),
        DlsButtonDefaults.primaryTextStyle,
        DlsButtonDefaults.primaryColors,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun UpgradeSubscriptionButton() {
    // Wraps its content width and carries an icon, with a minimum height of
    // UpgradeButtonMinHeight.
    DlsButton(
        stringResource(R.string.location_settings_upgrade_subscription),
        DlsButtonDefaults.primaryTextStyle,
        DlsButtonDefaults.primaryColors,
        Modifier.wrapContentWidth().defaultMinSize(minHeight = UpgradeButtonMinHeight),
        icon = R.drawable.ic_upgrade,
    )
}

@Composable
private fun ZipTextField(zipCode: String, onEvent: (LocationSettingsUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Only the end corners are rounded, because the field sits at the right end of the pill-shaped
    // LocationBar.
    val shape = RoundedCornerShape(topEnd = CornerRadiusTokens.input, bottomEnd = CornerRadiusTokens.input)
    val onKeyboardActionPerformed: KeyboardActionScope.() -> Unit = remember(onEvent) {{
        // The confirm event is sent before the default Done action runs. The default action keeps
        // the usual IME behaviour, such as closing the keyboard.
        onEvent(LocationSettingsUiEvent.OnZipCodeConfirmed)
        defaultKeyboardAction(ImeAction.Done)
    }}
    val keyboardActions = KeyboardActions(onDone = onKeyboardActionPerformed)
    val contentPadding = PaddingValues(start = ComponentSizeTokens.componentSize16, top = ComponentSizeTokens.componentSize16, bottom = ComponentSizeTokens.componentSize16)
    // The field is controlled: it always shows zipCode from state, so typed text appears only if
    // the handler writes it back.
    val onValueChange = remember(onEvent) {
        {zip: String ->
            onEvent(LocationSettingsUiEvent.OnZipCodeChanged(zip))
        }
    }
    LocationTextField(
        value = zipCode,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = {
            Text(text = stringResource(R.string.location_settings_zip_code_placeholder))
        },
        trailingIcon = {
            IconButton(onClick = {
                onEvent(LocationSettingsUiEvent.OnClearZipClicked)
            }) {
                // Clearing sends OnClearZipClicked, and the text only empties once state returns
                // an empty zipCode.
                Icon(painter = painterResource(IconsR.drawable.ic_close), contentDescription = null)
            }
        },
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
        contentPadding = contentPadding,
    )
}

@Composable
private fun ClickBlocker(onClick: () -> Unit) {
    // showIndication is false, so blocked taps give no visual feedback beyond the event.
    Box(modifier = Modifier.fillMaxSize().clickableWithoutRipple(showIndication = false, onClick = onClick))
}

// Excludes the modified area from system gestures when enabled is true.
private fun Modifier.systemGestureExclusion(enabled: Boolean): Modifier = composed {
    // Inside composed the receiver is a fresh Modifier. When enabled is false nothing is added,
    // and when it is true only the exclusion is added.
    remember(enabled) {
        if (enabled) systemGestureExclusion() else this
    }
}

/**
 * A Denied permission with UPGRADE_SUBSCRIPTION gives false here and true in
 * needsUpgradeSubscription. Any permission that is not Denied gives false in both.
 */
private fun needsPurchaseSubscription(permission: ValdeToPermission): Boolean {
    return permission is ValdeToPermission.Denied && permission.valdeToMitigation == ValdeToMitigation.PURCHASE_SUBSCRIPTION
}

private fun needsUpgradeSubscription(permission: ValdeToPermission): Boolean {
    return permission is ValdeToPermission.Denied && permission.valdeToMitigation == ValdeToMitigation.UPGRADE_SUBSCRIPTION
}
