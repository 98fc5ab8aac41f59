package app.buttons.loading

/** Represents the status of a load event. */
sealed class LoadState {

    /** There has been no request to load. */
    object Idle : LoadState()

    /** The load is in progress. */
    data class Loading(val startTime: Long) : LoadState()

    /** The load has completed. */
    object Ready : LoadState()

    /**
     * Ready also counts as busy, so only Idle is treated as free.
     */
    fun isBusy(): Boolean = this is Loading || this is Ready
}
