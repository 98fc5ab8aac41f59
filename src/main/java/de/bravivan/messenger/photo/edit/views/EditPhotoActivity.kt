/*
 * Hosts the photo-editing screen. It inflates the gallery layout and sets up a toolbar with an
 * empty title and a close icon. It then gives the layout's navigation host the edit-photo graph.
 */
package de.bravivan.messenger.photo.edit.views

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import branding.GalleryColors
import gallery.EditGalleryLayout
import gallery.GalleryNavGraph
import gallery.GalleryViewIds
import theme.ToolbarIcon
import toolbar.ToolbarDelegate

class EditPhotoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(EditGalleryLayout.content)
        ToolbarDelegate.setUp(this, GalleryColors.toolbar, "", true, ToolbarIcon.close)

        val navHostFragment =
            supportFragmentManager.findFragmentById(GalleryViewIds.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The intent extras become the start destination's arguments. This call depends on
        // setContentView having run, because the nav host fragment is looked up in that layout.
        navController.setGraph(
            navController.navInflater.inflate(GalleryNavGraph.editPhoto),
            intent.extras,
        )
    }
}
