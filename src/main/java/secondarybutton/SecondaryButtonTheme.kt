package secondarybutton

/** The secondary buttons; see buttontheme.SecondaryButtonTheme. */
typealias SecondaryButtonTheme = buttontheme.SecondaryButtonTheme
