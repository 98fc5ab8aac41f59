package ui.dls.buttons

/** The secondary buttons; see buttontheme.SecondaryButtonTheme. */
typealias SecondaryButtonTheme = buttontheme.SecondaryButtonTheme
