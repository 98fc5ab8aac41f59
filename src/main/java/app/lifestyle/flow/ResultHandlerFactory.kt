package app.lifestyle.flow

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * Builds the handler of the lifestyle suggestion screen's [ResultEvent]s over the screen's
 * fragment manager (where the lifestyle picker listens for the submit result) and nav controller.
 */
fun interface ResultHandlerFactory {
    /**
     * Both arguments are taken per call, as they belong to the current screen instance.
     */
    fun create(fragmentManager: FragmentManager, navController: NavController): ResultHandler
}

/**
 * Performs one [ResultEvent] of the lifestyle suggestion screen.
 */
fun interface ResultHandler {
    fun handle(event: ResultEvent)
}
