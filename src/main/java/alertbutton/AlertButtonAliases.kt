package alertbutton

/** The button styles; see buttons.AlertButtonStyles. */
typealias AlertButtonStyles = buttons.AlertButtonStyles

/** The DLS button view drawn in a style; see buttons.AlertIconButtonBase. */
typealias AlertIconButtonBase = buttons.AlertIconButtonBase
