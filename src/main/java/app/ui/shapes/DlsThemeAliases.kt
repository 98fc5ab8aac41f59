package app.ui.shapes

/** The design-system DlsShapes; see app.ui.theme.DlsShapes. */
typealias DlsShapes = app.ui.theme.DlsShapes
