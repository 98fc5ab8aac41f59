package gradient

/** The design-system gradients; see gradients.DlsGradients. */
typealias DlsGradients = gradients.DlsGradients
