package de.bravivan.core.android.di.displaymetrics

import display.metrics.DisplayMetricsWrapper

/**
 * Implemented by the Application, which hands out the one DisplayMetricsWrapper of the application
 * graph; the Compose screens read the display size through it.
 */
interface DisplayMetricsWrapperProvider {
    fun getComponent(): DisplayMetricsWrapper
}
