package com.caldevik.module.widgets.settings.util

/**
 *
 * The enum class that represents the status of a user in terms of Spotlighting.
 *
 */
enum class SpotlightState {
    /**
     * Each constant names a Spotlight status that the settings widget can show.
     */
    NEXT_DATE,
    TIME_LEFT,
    LEARN_MORE,
    GOT_ATTENTION,
    SPOTLIGHT_COMPLETE,
    NOT_AVAILABLE,
    UNKNOWN
}
