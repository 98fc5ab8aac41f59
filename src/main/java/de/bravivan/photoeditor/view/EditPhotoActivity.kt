/*
 * Hosts the photo editing screen. It sets the gallery layout and a toolbar with an empty title and
 * a navigation icon. It then inflates the edit-photo navigation graph and starts it with the
 * launching intent's extras as arguments.
 */
package de.bravivan.photoeditor.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import coreresources.ViewIds
import designresources.Drawables
import photoresources.FragmentIds
import photoresources.NavGraphIds
import gallery.EditGalleryLayout
import uicomponents.SnackbarHelper

class EditPhotoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditGalleryLayout.content)
        SnackbarHelper.setupToolbar(this, ViewIds.toolbar, "", true, Drawables.navigationIcon)

        // The cast throws if the layout has no NavHostFragment under this id, so setContentView
        // must run first.
        val navHostFragment = supportFragmentManager.findFragmentById(FragmentIds.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(NavGraphIds.editPhoto)

        navController.setGraph(graph, intent.extras)
    }
}
