package successbutton

/** The DLS button view drawn in a style; see buttons.AlertIconButtonBase. */
typealias SuccessButtonBase = buttons.AlertIconButtonBase
