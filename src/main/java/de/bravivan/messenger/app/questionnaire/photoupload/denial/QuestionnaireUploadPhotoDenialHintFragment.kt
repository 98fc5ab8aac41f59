/*
 * Shows the photo-upload denial hint from a data-binding layout and reacts to its actions.
 * onAttach injects the view-model factory, and the view model is built lazily from that factory
 * the first time onCreateView reads it, so injection has to come first. The fragment registers
 * itself as the view model's listener, so the view model's callbacks land in dismissHint or
 * openAppSettings. On every resume the view model is notified.
 */
package de.bravivan.messenger.app.questionnaire.photoupload.denial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import de.bravivan.messenger.app.questionnaire.photoupload.QuestionnaireUploadPhotoFragment
import di.ContextComponentFactory
import denialhint.QuestionnaireUploadPhotoDenialHintActions
import denialhint.QuestionnaireUploadPhotoDenialHintViewModel
import denialhint.QuestionnaireUploadPhotoDenialHintViewModelFactory
import javax.inject.Inject
import resources.LayoutResourceIds
import navigation.ActivityHelper
import databinding.QuestionnaireUploadPhotoDenialHintBinding

class QuestionnaireUploadPhotoDenialHintFragment :
    QuestionnaireUploadPhotoFragment(),
    QuestionnaireUploadPhotoDenialHintActions {

    @Inject
    lateinit var viewModelFactoryDenial: QuestionnaireUploadPhotoDenialHintViewModelFactory

    /**
     * Scoped to this fragment itself; the factory is read only when the view model is first
     * created.
     */
    private val viewModel: QuestionnaireUploadPhotoDenialHintViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactoryDenial }
    )

    override fun dismissHint() {
        dismiss()
    }

    /**
     * Opens the app settings screen, then closes the hosting activity through ActivityHelper.
     */
    override fun openAppSettings() {
        startActivity(appSettingsNavigator.createAppSettingsIntent(requireContext()))
        ActivityHelper.close(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds a component from the attached context on each attach and injects
        // viewModelFactoryDenial before viewModel is first read.
        ApplicationComponent.builder()
            .contextComponentFactory(ContextComponentFactory.from(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: QuestionnaireUploadPhotoDenialHintBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResourceIds.questionnaireUploadPhotoDenialHint,
                container,
                false
            )

        // The listener is set before initialize so that callbacks raised during initialization can
        // reach this fragment.
        viewModel.setListener(this)
        binding.viewModel = viewModel
        // Ties bound observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.initialize()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display.
        viewModel.onScreenResumed()
    }
}
