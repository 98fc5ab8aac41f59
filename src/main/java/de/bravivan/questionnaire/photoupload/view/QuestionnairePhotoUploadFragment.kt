package de.bravivan.questionnaire.photoupload.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.contract.photoupload.domain.view.navigation.PhotoUploadNavigationGraphIdProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import menu.photoupload.MenuItemToUiEventMapper
import menuresources.MenuItemIds
import questionnaire.QuestionnairePhotoUploadNavigator
import questionnaire2.QuestionnairePhotoUploadViewModel
import questionnaire2.QuestionnairePhotoUploadViewModelFactory
import questionnairephoto.QuestionnairePhotoUploadComponentProvider
import toolbar.menu.ToolbarMenuBinder

/**
 * The photo upload step of the questionnaire: a toolbar whose menu offers the legal documents,
 * subscription cancellation and logout, above the photo upload flow, which runs in its own
 * navigation graph. The fields are written by PhotoUploadFragmentInjector, so they stay
 * non-private.
 */
class QuestionnairePhotoUploadFragment : Fragment() {

    @Inject
    lateinit var menuActionToUiEventMapper: MenuItemToUiEventMapper

    @Inject
    lateinit var navigator: QuestionnairePhotoUploadNavigator

    @Inject
    lateinit var photoUploadNavigationGraphIdProvider: PhotoUploadNavigationGraphIdProvider

    @Inject
    lateinit var questionnaireLegalDocumentMenuUtils: ToolbarMenuBinder

    @Inject
    lateinit var viewModelFactory: QuestionnairePhotoUploadViewModelFactory

    private val viewModel: QuestionnairePhotoUploadViewModel by viewModels { viewModelFactory }

    private var flowContainerId = 0

    /**
     * Injection runs before the viewModels delegate is first read, so viewModelFactory is set when
     * the view model is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        check(application is QuestionnairePhotoUploadComponentProvider) {
            "${application.javaClass.simpleName} does not implement " +
                "${QuestionnairePhotoUploadComponentProvider::class.java.simpleName} required by " +
                javaClass.simpleName
        }
        application.questionnairePhotoUploadComponent().create(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = Toolbar(context).apply { id = View.generateViewId() }
        questionnaireLegalDocumentMenuUtils.bindToolbar(toolbar)
        toolbar.setOnMenuItemClickListener { item ->
            viewModel.onUiEvent(menuActionToUiEventMapper.map(item))
            true
        }
        if (flowContainerId == 0) {
            flowContainerId = savedInstanceState?.getInt(KEY_FLOW_CONTAINER_ID, 0)?.takeIf { it != 0 } ?: View.generateViewId()
        }
        if (toolbar.id == flowContainerId) toolbar.id = View.generateViewId()
        val flowContainer = FragmentContainerView(context).apply { id = flowContainerId }
        // The flow is added once; after a configuration change the fragment manager restores it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(flowContainer.id, NavHostFragment.create(photoUploadNavigationGraphIdProvider.graphId))
                .commitNow()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(flowContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FLOW_CONTAINER_ID, flowContainerId)
    }

    private companion object {
        const val KEY_FLOW_CONTAINER_ID = "flowContainerId"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = (view as ViewGroup).getChildAt(0) as Toolbar
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        toolbar.menu.findItem(MenuItemIds.ItemIdCancelSubscription)
                            ?.isVisible = state.isSubscriptionCancellationOptionVisible
                    }
                }
                launch {
                    viewModel.navigationEvents.collect { event -> navigator.navigate(event) }
                }
            }
        }
    }
}
