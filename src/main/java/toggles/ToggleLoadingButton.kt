package toggles

/** The toggle button view: an icon button that shows its active icon while activated. */
typealias ToggleLoadingButton = buttons.AlertIconButtonBase
