package spacing

/** The design-system Spacing; see app.ui.theme.Spacing. */
typealias Spacing = app.ui.theme.Spacing
