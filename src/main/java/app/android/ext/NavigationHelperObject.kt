package app.android.ext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.logging2.Logger
import kotlinx.coroutines.flow.StateFlow

/*
 * Navigation and navigation results. A result is stored in the saved state of the back stack
 * entry that is to receive it: the previous entry of the screen that sets it, which reads it once
 * it is the current entry again (or, for a dialog, while it stays started beneath it).
 */

/** Navigates with [directions]. */
fun NavController.navigateTo(directions: NavDirections) {
    navigate(directions)
}

/** Navigates with [directions] from the fragment's NavController. */
fun Fragment.navigateTo(directions: NavDirections) {
    // findNavController throws when the fragment is not inside a NavHostFragment.
    findNavController().navigateTo(directions)
}

/**
 * Navigates with [directions] unless the action is unknown from the current destination (e.g. a
 * second tap after the first one already navigated): that case is reported, not thrown.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        // Reported rather than rethrown, so a repeated tap leaves the user where the first tap
        // took them.
        Logger.reportError(e)
    }
}

/** Stores [value] under [key] for the previous back stack entry; nothing is popped. */
fun <T> NavController.setNavigationResult(key: String, value: T) {
    setPreviousResult(key, value)
}

/** The result stored under [key] for the current back stack entry, or null; it is not removed. */
fun <T> NavController.getNavigationResult(key: String): T? =
    currentBackStackEntry?.savedStateHandle?.get<T>(key)

/**
 * Delivers the result stored under [key] for the back stack entry of [requestKeyResId] each time
 * that entry resumes with one, until [lifecycleOwner] is destroyed; each result is delivered once.
 */
fun <T> NavController.observeNavigationResult(
    @IdRes requestKeyResId: Int,
    key: String,
    lifecycleOwner: Lifecycle,
    onResult: T.() -> Unit
) {
    // The receiver-style onResult is called on each result, so the caller's block sees it as this.
    observeResultForEntry<T>(requestKeyResId, key, lifecycleOwner) { result -> result.onResult() }
}

/**
 * Delivers the first non-null result stored under [key] for the current back stack entry, then
 * removes it and stops observing.
 */
fun <T> NavController.observeNavigationResultOnce(key: String, onResult: (T) -> Unit) {
    // Without a current entry there is nowhere to read the result from, so nothing is observed and
    // onResult never runs.
    val entry = currentBackStackEntry ?: return
    val liveData = entry.savedStateHandle.getLiveData<T>(key)
    // The entry is the lifecycle owner, so delivery waits until it is at least started and stops
    // when it is destroyed.
    liveData.observe(entry, object : Observer<T> {
        override fun onChanged(value: T) {
            // A null value is skipped and the observer stays, waiting for a real result.
            if (value == null) return
            // The observer and the key are removed before onResult, so the same result is not
            // delivered again when the entry resumes.
            liveData.removeObserver(this)
            entry.savedStateHandle.remove<T>(key)
            onResult(value)
        }
    })
}

/** The result stored under [key] for the current back stack entry, as it changes. */
fun <T> NavController.getNavigationResultFlow(key: String): StateFlow<T?> =
    checkNotNull(currentBackStackEntry) { "No current back stack entry for result $key" }
        .savedStateHandle.getStateFlow<T?>(key, null)

/** The navigation helpers in the form `NavigationHelper.navigate(navController, directions)`. */
object NavigationHelper {

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        // Unlike navigateSafely, this throws if the action is unknown from the current
        // destination.
        navController.navigate(directions)
    }

    @JvmStatic
    fun navigate(navController: NavController, @IdRes actionId: Int, navigationArgs: Bundle? = null) {
        // A null navigationArgs navigates without explicit arguments.
        navController.navigate(actionId, navigationArgs)
    }

    @JvmStatic
    fun navigateTo(navController: NavController, directions: NavDirections) {
        navController.navigateTo(directions)
    }

    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) {
        navController.navigateSafely(directions)
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController =
        NavHostFragment.findNavController(fragment)

    /** Whether the current destination is [destinationId]. */
    @JvmStatic
    fun isCurrentDestination(navController: NavController, @IdRes destinationId: Int): Boolean =
        navController.currentDestination?.id == destinationId

    /** Whether [destinationId] is on the back stack, so that navigation can pop up to it. */
    @JvmStatic
    fun canNavigateTo(navController: NavController, @IdRes destinationId: Int): Boolean =
        navController.hasBackStackEntry(destinationId)

    /** Stores [value] under [key] for the previous entry; the current one stays. */
    @JvmStatic
    fun <T> setNavigationResult(navController: NavController, key: String, value: T) {
        navController.setNavigationResult(key, value)
    }

    /** Stores [bundle] under [key] for the previous entry; the current one stays. */
    @JvmStatic
    fun setNavigationResult(navController: NavController, key: String, bundle: Bundle) {
        navController.setNavigationResult(key, bundle)
    }

    /** Stores [value] under [key] for the previous entry and closes the current one. */
    @JvmStatic
    fun <T> setResult(navController: NavController, key: String, value: T) {
        navController.setResultAndPop(key, value)
    }

    /** Stores [bundle] under [key] for the previous entry and closes the current one. */
    @JvmStatic
    fun sendResult(navController: NavController, key: String, bundle: Bundle) {
        navController.setResultAndPop(key, bundle)
    }
}

/** Top-level form of [NavigationHelper.navigate] with directions. */
fun navigate(navController: NavController, directions: NavDirections) {
    NavigationHelper.navigate(navController, directions)
}

/** Navigates with the action [navActionId], passing [bundle] as its arguments. */
fun NavController.navigate(@IdRes navActionId: Int, bundle: Bundle?) {
    // Null options mean the action's own options apply, such as its pop behaviour and animations.
    navigate(navActionId, bundle, null)
}
