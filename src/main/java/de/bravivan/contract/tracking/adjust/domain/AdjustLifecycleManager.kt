package de.bravivan.contract.tracking.adjust.domain

/**
 * Controls whether queued Adjust packages are sent; resume has no effect while sending is
 * disabled.
 */
interface AdjustLifecycleManager {
    /**
     * Pauses sending of Adjust packages
     */
    fun pause()

    /**
     * Resumes sending of Adjust packages if not disabled
     */
    fun resume()
}
