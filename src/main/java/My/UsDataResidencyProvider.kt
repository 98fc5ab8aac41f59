/*
 * Always returns the fixed US data residency URL strategy.
 */
package My

import de.bravivan.tracking.adjust.model.DataResidencyUS
import de.bravivan.tracking.adjust.model.UrlStrategy

class UsDataResidencyProvider : DataResidencyProvider {
    override fun get(): UrlStrategy = DataResidencyUS
}
