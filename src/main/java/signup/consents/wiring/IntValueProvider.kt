/*
 * Implements Countable by returning DimenResourceIds.resourceId on every call.
 */
package signup.consents.wiring

import bundle.Countable
import app.navigation3.DimenResourceIds

class IntValueProvider: Countable {
    override fun getCount(): Int =
        DimenResourceIds.resourceId
}
