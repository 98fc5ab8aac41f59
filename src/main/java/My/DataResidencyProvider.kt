/*
 * Supplies the URL strategy applied to each Adjust config.
 */
package My

import de.bravivan.tracking.adjust.model.UrlStrategy

interface DataResidencyProvider {
    fun get(): UrlStrategy
}
