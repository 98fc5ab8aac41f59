package ui.dls

/** The design-system DlsTheme; see app.ui.theme.DlsTheme. */
typealias DlsTheme = app.ui.theme.DlsTheme
