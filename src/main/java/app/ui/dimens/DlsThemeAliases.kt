package app.ui.dimens

/** The design-system Spacing; see app.ui.theme.Spacing. */
typealias Spacing = app.ui.theme.Spacing
