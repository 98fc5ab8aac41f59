package de.bravivan.core.android.util.device.model

/**
 * Represents the different window types of your device screen.
 */
enum class ScreenWindowType {
    /**
     * Only two window sizes exist; a when over this enum covers both.
     */
    SMALL,
    MEDIUM,
}
