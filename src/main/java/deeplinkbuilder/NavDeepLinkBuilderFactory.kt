/*
 * Creates a new NavDeepLinkBuilder for the given context on each call.
 */
package deeplinkbuilder

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder

class NavDeepLinkBuilderFactory {
    fun createNavDeepLinkBuilder(context: Context): NavDeepLinkBuilder = NavDeepLinkBuilder(context)
}
