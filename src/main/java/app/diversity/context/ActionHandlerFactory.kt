package app.diversity.context

import J2.o_2
import android.content.Context

interface ActionHandlerFactory {
    fun createHandler(
        navController: o_2,
        context: Context
    ): LegalDocumentEventHandler
}
