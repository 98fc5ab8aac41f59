package app.messaging.likes

/**
 * One in-memory on/off flag, off until set; nothing is persisted.
 */
class ToggleState {

    /**
     * Volatile so readers on other threads see the value last set.
     */
    @Volatile
    private var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
