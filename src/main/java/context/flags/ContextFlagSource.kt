/*
 * A flag source that is prepared with an Android Context and checked with a suspending call.
 */
package context.flags

import android.content.Context

interface ContextFlagSource {
    fun prepare(context: Context)

    suspend fun checkEnabled(): Boolean
}
