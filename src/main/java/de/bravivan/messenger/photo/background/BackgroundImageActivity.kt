/*
 * Opens the background image screen by setting its layout, showing a snackbar with a translated
 * title, then starting the navigation graph inside the layout's nav host.
 */
package de.bravivan.messenger.photo.background

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import design.TextResources
import photo.LayoutIds
import photo.NavigationIds
import photo.ViewIds
import uicomponents.SnackbarHelper
import translations.TranslationKeys

class BackgroundImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityBackgroundImage)

        SnackbarHelper.show(
            this,
            TextResources.backgroundImageScreen,
            translator.getTranslation(TranslationKeys.backgroundImageTitle),
            true
        )

        // The cast throws if no NavHostFragment has this id, so setContentView must run before
        // this lookup.
        val navHost = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navHost.navController.apply {
            // Inflate the screen's graph and pass the launching intent's extras as start arguments
            setGraph(navInflater.inflate(NavigationIds.backgroundImageNavigation), intent.extras)
        }
    }
}
