/*
 * Supplies the authority string by reading a string resource through the given Android context.
 */
package share.data

import android.content.Context
import app.fileprovider.AuthorityProvider
import app.resources.ids7.StringResources

internal class ContextStringProvider(
    private val context: Context,
) : AuthorityProvider {
    override fun getAuthority(): String = context.getString(StringResources.stringTitle)
}
