/*
 * Shows the map preview in a fragment, injecting its presenter on attach and rendering Compose
 * content as the view.
 */
package de.bravivan.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ch.MapPreviewPresenter
import dt.MapPreviewContext
import j50.MapPreviewScreens
import javax.inject.Inject

internal class MapPreviewFragment : Fragment() {

    @Inject
    lateinit var presenter: MapPreviewPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view exists, so the presenter is set by onCreateView. The
        // child fragment manager serves as both fragment manager and host.
        DaggerMapPreviewComponent
            .factory()
            .create(MapPreviewContext.of(context))
            .fragmentManager(childFragmentManager)
            .hostFragmentManager(childFragmentManager)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not the
        // fragment's own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent(MapPreviewScreens.Content.mapPreview())
    }
}
