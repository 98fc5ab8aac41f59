package de.bravivan.icebreaker.send.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import activity.di.IceBreakerResultCoordinatorFactory
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import de.bravivan.icebreaker.core.view.model.SendIceBreakerParams
import de.bravivan.icebreaker.send.view.model.AnimationEvent
import de.bravivan.icebreaker.send.view.model.IceBreakerUiEvent
import de.bravivan.icebreaker.send.view.model.IceBreakerUiState
import cynovio.IdRes
import icebreaker.IcebreakerEntryComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lets the user answer an icebreaker pair by pair: tapping one of the two images chooses it, the
 * shuffle button asks for another pair. The view model's navigation events are carried out by the
 * coordinator built for this screen.
 */
class IceBreakerFragment : Fragment() {

    @Inject
    internal lateinit var iceBreakerNavigatorFactory: IceBreakerResultCoordinatorFactory

    @Inject
    internal lateinit var viewModelFactory: IceBreakerViewModel.Factory

    /**
     * Read on first access, inside the view model initializer; a missing argument throws
     * IllegalArgumentException with this message.
     */
    private val params: SendIceBreakerParams by lazy {
        // The untyped getParcelable is deprecated, and the typed overload needs API 33.
        @Suppress("DEPRECATION")
        requireNotNull(requireArguments().getParcelable<SendIceBreakerParams>("key_iceBreakerParams")) {
            "IceBreakerFragment requires 'key_iceBreakerParams'"
        }
    }

    private val viewModel: IceBreakerViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.create(params.partnerId, params.iceBreakerId, params.trackingOrigin)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentProvider = requireContext().applicationContext as? IcebreakerEntryComponentProvider
            ?: error(
                "${requireContext().applicationContext.javaClass.simpleName} does not implement " +
                    "${IcebreakerEntryComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        // Must run before onCreateView first reads viewModel, or the lateinit factory read throws.
        componentProvider.icebreakerEntryComponent().injectFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        ProvideDlsTheme {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            IceBreakerContent(
                uiState = uiState,
                onFirstImageClick = viewModel::onFirstImageSelected,
                onSecondImageClick = viewModel::onSecondImageSelected,
                onShuffleClick = viewModel::onShuffleImageClick,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view because it holds this view's NavController and child fragment manager.
        val navigator = iceBreakerNavigatorFactory.create(
            requireContext(),
            childFragmentManager,
            findNavController(),
            requireActivity(),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Animation events get their own coroutine because the navigation collect below never
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The chosen image shows at once: its selection ends here, which moves on to the next pair.
                launch {
                    viewModel.animationEvents.collect { event ->
                        if (event == AnimationEvent.FirstImageSelected) viewModel.onValue(IdRes.firstImageSelectedEnd)
                        if (event == AnimationEvent.SecondImageSelected) viewModel.onValue(IdRes.secondImageSelectedEnd)
                    }
                }
                viewModel.navigationEvents.collect(navigator::handleEvent)
            }
        }
        // Bound to the view lifecycle, so the callback is removed with the view; while it is
        // present, back goes to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onUiEvent(IceBreakerUiEvent.OnBackPressed)
        }
        // Sent on every view creation, so a recreated view sends it again.
        viewModel.onUiEvent(IceBreakerUiEvent.Initialize)
    }

    /**
     * Reported to the hosting activity.
     */
    interface Listener {
        fun onError(exception: Throwable)

        fun onFailure(exception: Throwable)

        fun onCancel()
    }
}

@Composable
private fun IceBreakerContent(
    uiState: IceBreakerUiState,
    onFirstImageClick: () -> Unit,
    onSecondImageClick: () -> Unit,
    onShuffleClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = uiState.progressText)
        LinearProgressIndicator(
            progress = { uiState.progress / 100f },
            modifier = Modifier.fillMaxWidth(),
        )
        // While loading, neither image nor its click target is shown.
        if (uiState.isLoading) {
            CircularProgressIndicator()
        } else {
            Row(modifier = Modifier.fillMaxWidth()) {
                // A null bitmap drops its slot; the remaining image, weighted alone, takes the
                // whole row.
                uiState.firstImageBitmap?.let { bitmap ->
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.weight(1f).aspectRatio(1f).clickable(onClick = onFirstImageClick),
                    )
                }
                uiState.secondImageBitmap?.let { bitmap ->
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.weight(1f).aspectRatio(1f).clickable(onClick = onSecondImageClick),
                    )
                }
            }
        }
        // Visibility and enabled state are separate, so the button can show while disabled.
        if (uiState.isShuffleButtonVisible) {
            IconButton(onClick = onShuffleClick, enabled = uiState.isShuffleButtonEnabled) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}
