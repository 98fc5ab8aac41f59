/*
 * LegalTextHelper implementation whose isEnabled returns true on every call.
 */
package di.singleton

import legal.LegalTextHelper

class AlwaysEnabledFlag : LegalTextHelper {
    override fun isEnabled(): Boolean {
        return true
    }
}
