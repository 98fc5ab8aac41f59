/*
 * Builds a ProfileQuestionPickerNavigator bound to a given NavController.
 */
package app.module

import androidx.navigation.NavController

interface AboutMeNavigatorFactory {
    fun create(navController: NavController): ProfileQuestionPickerNavigator
}
