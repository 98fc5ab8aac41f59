package ui.dls.buttons

/** The skin and size of the theme's buttons; see app.ui.theme.DlsButtonTheme. */
typealias DlsButtonTheme = app.ui.theme.DlsButtonTheme
