/*
 * Builds a new ValvoNoPickerRouter bound to the given NavController on each call.
 */
package app.valvono.picker

import androidx.navigation.NavController

class ValvoNoPickerRouterFactory {
    fun create(navController: NavController): ValvoNoPickerRouter =
        ValvoNoPickerRouter(navController)
}
