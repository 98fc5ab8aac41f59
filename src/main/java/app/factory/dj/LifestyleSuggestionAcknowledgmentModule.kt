package app.factory.dj

import J2.o_2

import app.lifestyle.flow.FlowEventHandler
import app.lifestyle.flow.NavControllerFlowHandler

class LifestyleSuggestionAcknowledgmentModule {

    /**
     * Returns a FlowEventHandler wrapping the given navController, not a
     * LifestyleSuggestionAcknowledgmentBinder.
     */
    fun provideBinder(navController: o_2): FlowEventHandler = NavControllerFlowHandler(navController)

}
