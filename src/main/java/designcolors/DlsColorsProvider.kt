package designcolors

/** The design-system colours outside composition; see dls.DlsColorsProvider. */
typealias DlsColorsProvider = dls.DlsColorsProvider
