/*
 * Carries out navigation events for an activity: showing a long toast, launching the splash
 * activity in a new task, finishing the activity, or opening a deep link destination. Graph
 * destinations turn their arguments into a bundle and are sent through a PendingIntent. Other
 * destinations go to the first sub-navigator that accepts them. The nested event type is separate
 * from conversation.NavigationEvent2 despite the shared name.
 */
package dralavan

import android.app.Activity
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.widget.Toast
import bundle.BundleFactory
import app.android.ext.putBundleValue
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import deeplink.navigation.DralaVanChecker
import app.toast.ToastFactory

/**
 * Handles deeplink navigation events.
 */
class DralaVanHandler(
    private val context: Context,
    private val splashActivityLauncher: SplashActivityLauncher,
    private val toastFactory: ToastFactory,
    private val deeplinkPendingIntentFactory: PendingIntentFactory,
    private val bundleProvider: BundleFactory,
    private val subNavigators: Set<DralaVanChecker>,
) {

    /**
     * These are the events accepted by handleEvent. Because the class is sealed, the when there
     * covers every case without an else branch.
     */
    sealed class NavigationEvent2{
        data class LaunchApp(val shouldClearStack: Boolean):NavigationEvent2()
        data object Finish:NavigationEvent2()
        data class ShowToast(val message: String):NavigationEvent2()
        data class NavigateToDestination(val destination: DeeplinkDestination):NavigationEvent2()
    }

    private fun sendPendingIntent(
        activity: Activity,
        requestCode: Int,
        bundle: Bundle
    ) {
        // The intent is sent right after it is created and is not kept.
        deeplinkPendingIntentFactory.createPendingIntent(
            activity = activity,
            requestCode = requestCode,
            args = bundle
        ).send()
    }

    private fun launchApp(event: NavigationEvent2.LaunchApp, activity: Activity) {
        // FLAG_ACTIVITY_NEW_TASK is always set, and Android needs it for FLAG_ACTIVITY_CLEAR_TASK
        // to take effect. With shouldClearStack, the result is both flags combined.
        var flags = FLAG_ACTIVITY_NEW_TASK

        // Add Clear Stack Flag if applicable.
        if (event.shouldClearStack) {
            flags = flags or FLAG_ACTIVITY_CLEAR_TASK
        }

        // Launch Splash Activity with the computed flags.
        splashActivityLauncher.launch(
            activity = activity,
            flags = flags,
        )
    }


    private fun dispatchToSubNavigator(destination: DeeplinkDestination, activity: Activity) {
        // When several navigators accept the destination, the set's iteration order decides which
        // one navigates.
        subNavigators
            .firstOrNull { it.canNavigate(destination) }
            ?.navigate(destination, activity)
    }

    /**
     * Opens a [DeeplinkDestination.GraphDestination] via a pending intent; any other destination
     * is passed to the first sub-navigator that can handle it, or ignored if none can.
     */
    private fun navigateToDestination(destination: DeeplinkDestination, activity: Activity) {
        when (destination) {
            is DeeplinkDestination.GraphDestination -> navigateToGraph(destination, activity)
            else -> dispatchToSubNavigator(destination, activity)
        }
    }

    private fun navigateToGraph(
        destination: DeeplinkDestination.GraphDestination,
        activity: Activity,
    ) {
        // The bundle is sized to the argument count before each key and value is put into it, so
        // three args give a capacity of three.
        val bundle = bundleProvider.bundleWithCapacity(destination.args.size)
        destination.args.forEach { (key, value) ->
            bundle.putBundleValue(key, value)
        }

        // destination.id travels as requestCode, which the factory contract treats as the id of
        // the destination to open.
        sendPendingIntent(
            requestCode = destination.id,
            activity = activity,
            bundle = bundle,
        )
    }

    /**
     * Uses the context from the constructor, not the activity passed to handleEvent.
     */
    private fun showToast(message: String) {
        toastFactory
            .makeToast(
                context = context,
                message = message,
                duration = Toast.LENGTH_LONG,
            )
            .show()
    }


    /**
     * Every event needs the current activity, though ShowToast ignores it and Finish closes it.
     */
    fun handleEvent(event: NavigationEvent2, activity: Activity) {
        when (event) {
            is NavigationEvent2.ShowToast -> showToast(event.message)
            is NavigationEvent2.LaunchApp -> launchApp(event, activity)
            is NavigationEvent2.Finish -> activity.finish()
            is NavigationEvent2.NavigateToDestination -> navigateToDestination(event.destination, activity)
        }
    }
}
