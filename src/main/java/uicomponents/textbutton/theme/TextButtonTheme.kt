package uicomponents.textbutton.theme

/** The look of the text buttons; see buttontheme.ButtonTheme. */
typealias TextButtonTheme = buttontheme.ButtonTheme
