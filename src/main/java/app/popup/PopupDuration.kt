package app.popup

/**
 * How long a popup from PopupFactory stays on screen before it closes by itself.
 */
enum class PopupDuration(val millis: Long) {
    /**
     * 3.5 seconds, counted from when the popup is shown.
     */
    LONG(3_500L),
}
