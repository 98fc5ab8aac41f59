/*
 * Seven days in milliseconds (604,800,000), used as the share window.
 */
package de.bravivan.brivetro.list.domain.usecase

import java.util.concurrent.TimeUnit

internal val SEVEN_DAYS = TimeUnit.DAYS.toMillis(7L)
