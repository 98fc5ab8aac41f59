/*
 * Hands out kotlinx GlobalScope, which no lifecycle cancels, typed as a plain CoroutineScope.
 */
package app.component2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class ProviderHolder {
    fun getProvider(): CoroutineScope {
        return GlobalScope
    }
}
