package designtokens

/** The design-system DlsTypography; see app.ui.theme.DlsTypography. */
typealias DlsTypography = app.ui.theme.DlsTypography
