/*
 * Hosts the gallery navigation graph. It inflates the layout, takes the NavController from the
 * NavHostFragment, inflates the gallery graph, and sets it with the intent extras as start
 * arguments. The start destination therefore receives the extras the activity was launched with.
 */
package de.bravivan.messenger.gallery

import activities.BaseActivity
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import design.R
import galleryresources.EditGalleryLayout
import galleryresources.GalleryNavGraph
import galleryresources.GalleryViewIds

class GalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditGalleryLayout.activity_gallery)

        val navHostFragment = supportFragmentManager.findFragmentById(GalleryViewIds.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(GalleryNavGraph.gallery_graph)
        navController.setGraph(graph, intent.extras)

        overridePendingTransition(R.anim.no_anim, R.anim.slide_in_bottom_reverse)
    }
}
