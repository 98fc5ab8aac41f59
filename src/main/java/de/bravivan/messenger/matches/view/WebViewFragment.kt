/*
 * Shows a web page under a toolbar, with the URL and the toolbar title taken from fragment
 * arguments. onAttach injects dependencies from the core component before calling the superclass.
 * onCreateView inflates the data-bound layout and sets the system bar color. It then wires the
 * toolbar's navigation icon to the activity's back dispatcher and starts loading the URL.
 */
package de.bravivan.messenger.matches.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import commonresources.DrawableResources
import coredi.CoreComponentProvider
import fragmentutils.ArgumentDelegates
import matchesbinding.WebViewBinding
import matchesdi.WebViewFragmentComponentFactory
import matchesresources.LayoutResources
import themeresources.ColorResources

class WebViewFragment : Fragment() {

    private val buttonUrl: String by ArgumentDelegates.argument("buttonUrl")
    private val title: String by ArgumentDelegates.argument("title")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // fragment's attach logic.
        WebViewFragmentComponentFactory.builder()
            .coreComponent(CoreComponentProvider.get(context))
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<WebViewBinding>(inflater, LayoutResources.webViewFragment, container, false)
        ArgumentDelegates.applySystemBarColor(this, ColorResources.systemBar, true)
        with(binding) {
            clToolbarWrapper.toolbar.apply {
                // The qualified this is needed because inside apply a plain title would refer to
                // the toolbar's own title.
                this.title = this@WebViewFragment.title
                setNavigationIcon(DrawableResources.navigationIcon)
                setNavigationOnClickListener {
                    // Routing through the dispatcher gives the toolbar arrow the same handling as
                    // the system back button, including any registered back callbacks.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            wvMatch.loadUrl(buttonUrl)
        }

        return binding.root
    }
}
