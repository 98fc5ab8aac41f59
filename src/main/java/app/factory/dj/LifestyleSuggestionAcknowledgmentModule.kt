/*
 * Wraps a NavController in a NavControllerFlowHandler and exposes it as a FlowEventHandler.
 */
package app.factory.dj

import androidx.navigation.NavController

import app.lifestyle.flow.FlowEventHandler
import app.lifestyle.flow.NavControllerFlowHandler

class LifestyleSuggestionAcknowledgmentModule {

    fun provideBinder(navController: NavController): FlowEventHandler = NavControllerFlowHandler(navController)

}
