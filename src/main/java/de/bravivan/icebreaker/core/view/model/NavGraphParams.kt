package de.bravivan.icebreaker.core.view.model

import android.os.Bundle

/**
 * Data containing everything required to navigate to a specific Ice Breaker destination
 */
data class NavGraphParams(val startDestinationId: Int, val bundle: Bundle)
