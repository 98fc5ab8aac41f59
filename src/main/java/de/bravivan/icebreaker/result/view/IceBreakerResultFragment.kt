package de.bravivan.icebreaker.result.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.factory.EventHandlerFactory
import app.icebreaker.view.IcebreakerImageAdapter
import app.mapping.ScaleFactor
import databinding.IcebreakerResultBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.icebreaker.core.view.model.IceBreakerResultParams
import de.bravivan.icebreaker.result.view.model.IceBreakerResultUiEvent
import de.bravivan.icebreaker.result.view.model.IceBreakerResultUiState
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory
import icebreaker.IcebreakerEntryComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows how the partner's and the user's answers of an icebreaker compare, pair by pair. Its
 * fields are set by IceBreakerResultFragmentInjector; the view model's events go to the handler
 * built from the result navigator factory.
 */
class IceBreakerResultFragment : Fragment() {

    @Inject
    lateinit var centerCropImageProcessingRequestFactory: CenterCropImageProcessingRequestFactory

    @Inject
    lateinit var iceBreakerResultNavigatorFactory: EventHandlerFactory

    @Inject
    lateinit var imageFromDataLoader: ImageFromDataLoader

    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    @Inject
    lateinit var metricUtils: ScaleFactor

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: IceBreakerResultViewModel.Factory

    /**
     * Read on first access, inside the view model initializer; a missing argument throws
     * IllegalArgumentException with this message.
     */
    private val params: IceBreakerResultParams by lazy {
        // The untyped getParcelable is deprecated, and the typed overload needs API 33.
        @Suppress("DEPRECATION")
        requireNotNull(requireArguments().getParcelable<IceBreakerResultParams>("key_iceBreakerResultParams")) {
            "IceBreakerResultFragment requires 'key_iceBreakerResultParams'"
        }
    }

    private val viewModel: IceBreakerResultViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.create(params.partnerId, params.iceBreakerId)
            }
        }
    }

    /**
     * Nullable so onDestroyView can drop it; the fragment must not hold views after its view is
     * gone.
     */
    private var binding: IcebreakerResultBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast plus error() fails fast with a readable message instead of a
        // ClassCastException.
        val componentProvider = requireContext().applicationContext as? IcebreakerEntryComponentProvider
            ?: error(
                "${requireContext().applicationContext.javaClass.simpleName} does not implement " +
                    "${IcebreakerEntryComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        componentProvider.icebreakerEntryComponent().injectResultFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = IcebreakerResultBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without a lifecycle owner, observable values in binding expressions would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in onCreateView, which always runs before this, so it is non-null here.
        val binding = requireNotNull(binding)
        val adapter = IcebreakerImageAdapter(
            requireContext(),
            metricUtils,
            imageFromDataLoader,
            centerCropImageProcessingRequestFactory,
        )
        // Horizontal, so the answer pairs scroll side by side.
        binding.resultList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.resultList.adapter = adapter
        // The toolbar arrow and system back go to the view model as separate events.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onEvent(IceBreakerResultUiEvent.OnBackButtonClicked)
        }
        // Bound to the view lifecycle, so the callback is removed with the view; while it is
        // present, back goes to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onEvent(IceBreakerResultUiEvent.OnBackPressed)
        }

        // Built per view with the current activity.
        val eventHandler = iceBreakerResultNavigatorFactory.create(requireContext(), requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own coroutine; a plain collect never returns, so a second
                // collect after it would never start.
                launch { viewModel.events.collect(eventHandler::handle) }
                launch {
                    viewModel.uiState.collect { uiState ->
                        if (uiState is IceBreakerResultUiState.Content) {
                            binding.titleText.setText(uiState.titleResId)
                            binding.actionText.text = uiState.matchCountText
                            adapter.submitList(uiState.images)
                        }
                    }
                }
            }
        }
        // Sent on every view creation, so a recreated view sends it again.
        viewModel.onEvent(IceBreakerResultUiEvent.Initialize)
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the views while they are being torn down.
        binding = null
        super.onDestroyView()
    }

    /**
     * Reported to the hosting activity.
     */
    interface Listener {
        fun onRetry()

        fun onResultConfirmed()
    }
}
