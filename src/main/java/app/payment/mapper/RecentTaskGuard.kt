/*
 * Single-method contract for a Context-based guard, implemented by RecentTaskGuardImpl.
 */
package app.payment.mapper

import android.content.Context

interface RecentTaskGuard {
    fun guard(context: Context)
}
