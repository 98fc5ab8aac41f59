package ui.dls.theme

/** The look of the standard buttons; see buttontheme.ButtonTheme. */
typealias ButtonTheme = buttontheme.ButtonTheme
