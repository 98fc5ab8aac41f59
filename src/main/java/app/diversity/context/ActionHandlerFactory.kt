/*
 * Builds a LegalDocumentEventHandler bound to a given NavController and Context.
 */
package app.diversity.context

import androidx.navigation.NavController
import android.content.Context

interface ActionHandlerFactory {
    fun createHandler(
        navController: NavController,
        context: Context
    ): LegalDocumentEventHandler
}
