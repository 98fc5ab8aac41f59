/*
 * Renders a country picker as a read-only text field that opens a menu listing every entry in
 * countries. The selected entry is the first one flagged isSelected; its description fills the
 * field and is formatted into the accessibility description, and the placeholder and default
 * description are used when none is flagged. Tapping an item closes the menu and passes that entry
 * to onCountrySelected. Screen readers see a single dropdown node, because the box replaces the
 * semantics of the field and icons inside it.
 */
package registration.country.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUi
import de.bravivan.contract.translation.domain.Translator
import app.resources.R
import translator.rememberTranslator
import resources.translatedStringResource
import app.ui.components.DlsDivider
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShape
import app.ui.theme.DlsSpacing
import app.ui.util.composableIf

/**
 * Start padding that separates the check icon from the item text.
 */
private val dropDownPadding = 16.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountriesDropDownList(
    modifier: Modifier = Modifier,
    countries: List<RegistrationCountryUi>,
    onCountrySelected: (RegistrationCountryUi) -> Unit,
    accessibility: CountryDropDownListAccessibility,
    onExpanded: () -> Unit = { },
) {
    val translator: Translator = rememberTranslator()
    val selectedCountryDefaultText = translatedStringResource(R.string.registration_country_placeholder)
    // Recomputed only when countries changes, so the caller must pass a new list to move the check
    // mark and update the field text.
    val selectedCountryUiModel = remember(countries) {
        countries.firstOrNull { it.isSelected }
    }
    val selectedCountryText = remember(selectedCountryUiModel) {
        selectedCountryUiModel?.description ?: selectedCountryDefaultText
    }
    // The selected description is formatted into the selected-description template, e.g. a
    // template plus "Germany" gives the spoken text; with no selection the default description is
    // used unformatted.
    val selectedCountryAccessibilityText = remember(selectedCountryUiModel) {
        selectedCountryUiModel?.run {
            translator.formatTranslatedStringOrIgnore(accessibility.selectedContentDescription, description)
        } ?: accessibility.defaultContentDescription
    }
    // Keyed on countries, so a new list resets the menu to closed, while the state still survives
    // configuration changes.
    var expanded by rememberSaveable(countries) { mutableStateOf(false) }
    val cornerRadius = DlsShape.cornerRadius
    // The bottom corners flatten while the menu is open so the field joins the menu below it.
    val bottomCornerRadius by animateDpAsState(if (expanded) 0.dp else cornerRadius)
    // Top corners keep the full radius and only the bottom corners follow the animated value.
    val textFieldShape = RoundedCornerShape(cornerRadius, cornerRadius, bottomCornerRadius, bottomCornerRadius)
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { isExpanded ->
            expanded = isExpanded
            if (isExpanded) {
                // Fires only on opening, not when the menu closes.
                onExpanded()
            }
        },
        modifier = modifier.clearAndSetSemantics {
            role = Role.DropdownList
            contentDescription = selectedCountryAccessibilityText
        },
    ) {
        // The PrimaryNotEditable anchor lets taps on the read-only field toggle the menu.
        SelectedCountryText(
            selectedCountryText,
            textFieldShape,
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
        )
        // Only the bottom corners are rounded, so the open menu and the flattened field form one
        // rounded outline.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            shape = RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius),
        ) {
            // The index only detects the last item: with 3 countries lastIndex is 2, so dividers
            // follow items 0 and 1.
            countries.mapIndexed { index, countryUiModel ->
                DropDownItem(
                    countryUIModel = countryUiModel,
                    isLastItem = countries.lastIndex == index,
                    onClick = {
                        expanded = false
                        onCountrySelected(countryUiModel)
                    })
            }
        }
    }
}

@Composable
private fun DropDownItem(
    countryUIModel: RegistrationCountryUi,
    isLastItem: Boolean,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = countryUIModel.description,
                style = DlsFont.body(DlsColor.textPrimary),
            )
        },
        onClick = onClick,
        modifier = Modifier,
        trailingIcon = composableIf(countryUIModel.isSelected) {
            // The check icon appears only on the item flagged isSelected; it has no content
            // description because the box already announces the selection.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.padding(start = dropDownPadding),
            )
        },
        contentPadding = PaddingValues(horizontal = DlsSpacing.horizontal, vertical = DlsSpacing.vertical),
    )
    // Dividers go between items only, with none below the final entry.
    if (!isLastItem) {
        DlsDivider(modifier = Modifier.fillMaxWidth())
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
private fun SelectedCountryText(
    description: String,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // Input is ignored, so the field only shows the description it is given.
    TextField(
        value = description,
        onValueChange = { },
        readOnly = true,
        modifier = modifier.fillMaxWidth().clearAndSetSemantics { invisibleToUser() },
        colors = ExposedDropdownMenuDefaults.textFieldColors(
            focusedContainerColor = DlsColor.surface,
            unfocusedContainerColor = DlsColor.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
        trailingIcon = { TrailingIcon() },
        singleLine = true,
        shape = shape,
        textStyle = DlsFont.body(DlsColor.textPrimary, TextAlign.Start),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TrailingIcon() {
    // A decorative arrow that is hidden from screen readers.
    Icon(
        painter = painterResource(R.drawable.ic_arrow_down),
        contentDescription = null,
        modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
    )
}
