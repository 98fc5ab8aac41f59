/*
 * Hosts the gallery editing screen: it sets the layout, configures the toolbar with a translated
 * title, then loads the gallery navigation graph into the layout's NavHostFragment.
 */
package de.bravivan.messenger.photo.gallery

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import designres.GalleryColors
import galleryres.EditGalleryLayout
import galleryres.GalleryNavGraph
import galleryres.GalleryViewIds
import toolbar.setup
import translationkeys.GalleryStrings

class EditGalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditGalleryLayout.layout)
        setup(
            GalleryColors.toolbar,
            translator.getTranslation(GalleryStrings.titleKey),
            true
        )
        val navHost = supportFragmentManager.findFragmentById(GalleryViewIds.navHost)
            as NavHostFragment
        val navController = navHost.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(GalleryNavGraph.galleryGraph)
        // The Intent's extras become the start destination's arguments, so values passed when
        // launching this activity reach the first fragment.
        navController.setGraph(graph, intent.extras)
    }
}
