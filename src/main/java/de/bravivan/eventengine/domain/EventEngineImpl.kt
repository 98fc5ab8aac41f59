package de.bravivan.eventengine.domain

/**
 * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000.
 */
private const val ONE_DAY_MS = 24 * 60 * 60 * 1000L
