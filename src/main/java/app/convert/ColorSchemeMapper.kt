/*
 * Converts a DlsFonts instance into ColorSchemeValues by calling one font getter per field, with
 * no other input or state.
 */
package app.convert

import dls.fonts.DlsFonts
import material.ColorSchemeValues

/**
 * headingSmall fills both fill fields, and bodySmall, captionMedium and captionSmall each fill a
 * background2 field and its matching separator field.
 */
fun DlsFonts.toColorScheme(): ColorSchemeValues = ColorSchemeValues(
    primaryLabel = titleLarge(),
    secondaryLabel = titleMedium(),
    tertiaryLabel = titleSmall(),
    headerLabel = headingLarge(),
    bodyLabel = headingMedium(),
    primaryFill = headingSmall(),
    secondaryFill = headingSmall(),
    primaryBackground = bodyLarge(),
    secondaryBackground = bodyMedium(),
    primaryBackground2 = bodySmall(),
    secondaryBackground2 = captionMedium(),
    secondaryBackground2Alpha = captionSmall(),
    primarySeparator = bodySmall(),
    secondarySeparator = captionMedium(),
    secondarySeparatorAlpha = captionSmall()
)
