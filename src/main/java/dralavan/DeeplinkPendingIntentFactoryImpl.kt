/*
 * Builds a PendingIntent that opens a destination of the fixed navigation graph in the main
 * activity, carrying the given arguments.
 */
package dralavan

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import deeplinkbuilder.NavDeepLinkBuilderFactory

internal class DeeplinkPendingIntentFactoryImpl(
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderFactory,
    private val mainActivityClass: Class<out Activity>,
    private val graphId: Int,
) : PendingIntentFactory {

    /**
     * requestCode is passed to setDestination, so it acts as the destination id within graphId.
     */
    override fun createPendingIntent(activity: Activity, requestCode: Int, args: Bundle): PendingIntent {
        return navDeepLinkBuilderProvider.createNavDeepLinkBuilder(activity)
            .setArguments(args)
            .setGraph(graphId)
            .setDestination(requestCode)
            .setComponentName(mainActivityClass)
            .createPendingIntent()
    }
}
