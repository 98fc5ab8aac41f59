/*
 * Passes results between Navigation back stack entries through their SavedStateHandle, and skips
 * navigation calls whose ids are missing. A sender writes a value under a key into the previous
 * entry's handle and then pops or navigates up. The receiver reads it from its own entry in one of
 * three ways: once on demand, as a StateFlow, or each time the parent entry resumes. Reads through
 * consumeSavedValue remove the key, so a stored value is seen by only one such read.
 */
package app.android.ext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.logging2.Logger
import kotlinx.coroutines.flow.StateFlow

/**
 * getBackStackEntry throws IllegalArgumentException when the id is not on the back stack. That
 * case is reported to Logger and turned into null.
 */
private fun NavController.findBackStackEntry(
    @IdRes destinationId: Int,
): NavBackStackEntry? {
    return try {
        getBackStackEntry(destinationId)
    } catch (e: IllegalArgumentException) {
        Logger.reportError(e)
        null
    }
}

/**
 * A null parentEntry makes this a no-op. The observer runs on every ON_RESUME of parentEntry, so a
 * result stored while the entry is paused is delivered when it comes back to the front.
 */
fun <T> observeResult(
    parentEntry: NavBackStackEntry?,
    key: String,
    lifecycle: Lifecycle,
    block: (T) -> Unit
) {
    if (parentEntry == null) return

    val observer = LifecycleEventObserver { owner, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The contains check avoids touching the handle on resumes when nothing was stored. A
            // stored null is removed, but let skips block.
            if (parentEntry.savedStateHandle.contains(key)) {
                val result = parentEntry.consumeSavedValue<T>(key)

                result?.let(block)
            }
        }
    }

    // If parentEntry is already resumed, the lifecycle registry brings the new observer up to that
    // state at once, so a pending result is handled right away.
    parentEntry.lifecycle.addObserver(observer)

    // Stop listening for results once the observing lifecycle is destroyed
    lifecycle.addObserver(LifecycleEventObserver { owner, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            parentEntry.lifecycle.removeObserver(observer)
        }
    })
}

/**
 * When entryId is not on the back stack, the error is logged and nothing is observed.
 */
fun <T> NavController.observeResultForEntry(
    @IdRes entryId: Int,
    key: String,
    lifecycle: Lifecycle,
    block: (T) -> Unit
) {
    observeResult(findBackStackEntry(entryId), key, lifecycle, block)
}

/**
 * Reads and then removes the key, so a second call returns null. Null is returned both when the
 * key is absent and when null was stored.
 */
fun <T> NavBackStackEntry.consumeSavedValue(key: String): T? {
    val result = savedStateHandle.get<T>(key)

    // Consume the result
    savedStateHandle.remove<T>(key)

    return result
}

/**
 * Reads from the current entry, which is where setPreviousResult on the next screen wrote once
 * that screen has been popped.
 */
fun <T> NavController.takeResult(key: String): T? {
    return currentBackStackEntry?.consumeSavedValue(key)
}

/**
 * Calls block only when a non-null result was taken. The key is removed either way.
 */
inline fun <reified T> NavController.consumeResult(key: String, block: (T) -> Unit) {
    val result = takeResult<T>(key)

    block(result ?: return)
}

/**
 * Unlike consumeResult, this leaves the key in place. The flow starts at null when nothing is
 * stored and follows later writes. Returns null when there is no current entry.
 */
inline fun <reified T> NavController.getResultFlow(key: String): StateFlow<T?>? {
    return currentBackStackEntry?.savedStateHandle?.getStateFlow<T?>(key, null)
}

fun NavController.hasBackStackEntry(@IdRes entryId: Int): Boolean {
    return try {
        getBackStackEntry(entryId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}

/**
 * With no previous entry, the value is silently dropped.
 */
fun <T> NavController.setPreviousResult(key: String, value: T) {
    previousBackStackEntry?.run { setSavedValue(key, value) }
}

fun <T> NavBackStackEntry.setSavedValue(key: String, value: T) {
    savedStateHandle[key] = value
}

/**
 * The result must be written before action runs, because after the pop previousBackStackEntry
 * would refer to a different entry.
 */
private fun <T> NavController.setResultAnd(key: String, value: T, action: (NavController) -> Unit) {
    setPreviousResult(key, value)

    action(this)
}

private fun popBackStackAction(navController: NavController) {
    navController.popBackStack()
}

fun <T> NavController.setResultAndPop(key: String, value: T) {
    setResultAnd(key, value, ::popBackStackAction)
}

private fun navigateUpAction(navController: NavController) {
    navController.navigateUp()
}

fun <T> NavController.setResultAndNavigateUp(key: String, value: T) {
    setResultAnd(key, value, ::navigateUpAction)
}

/** Hands [result] back to the previous destination under [resultKey], then navigates up. */
fun <T> NavController.navigateUpWithResult(resultKey: String, result: T) {
    setResultAndNavigateUp(resultKey, result)
}

/**
 * Checks only that the graph contains the node, not that it is on the back stack. Inclusive false
 * keeps the destination itself.
 */
fun NavController.popBackStackIfExists(@IdRes destinationId: Int) {
    if (graph.findNode(destinationId) != null) {
        popBackStack(destinationId, false)
    }
}

/**
 * Skips navigation when resId is not a node of the graph, instead of letting navigate throw.
 */
fun NavController.navigateToIdIfExists(@IdRes resId: Int, bundle: Bundle) {
    if (graph.findNode(resId) != null) {
        navigate(resId, bundle)
    }
}

fun NavController.navigateToDirectionsIfExists(directions: NavDirections) {
    // The id is an action of the current destination (or of its graphs), or a destination's.
    if (currentDestination?.getAction(directions.actionId) != null || graph.findNode(directions.actionId) != null) {
        navigate(directions)
    }
}
