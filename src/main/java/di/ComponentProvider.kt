/*
 * Exposes a DisplayMetricsWrapper component to whoever implements this.
 */
package di

import display.metrics.DisplayMetricsWrapper

interface ComponentProvider {
    val component: DisplayMetricsWrapper
}
