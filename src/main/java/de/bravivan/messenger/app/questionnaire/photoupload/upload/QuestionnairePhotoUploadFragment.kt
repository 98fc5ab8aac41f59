/*
 * Shows the photo-upload step of the questionnaire and hands user actions to its view model. The
 * fragment injects its dependencies in onAttach, inflates a data-bound layout bound to the view
 * model, and forwards resume events to it. The continue action notifies the view model and then
 * navigates to the next step.
 */
package de.bravivan.messenger.app.questionnaire.photoupload.upload

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.bravivan.messenger.app.questionnaire.photoupload.QuestionnairePhotoUploadBaseFragment
import de.bravivan.messenger.app.questionnaire.photoupload.QuestionnairePhotoUploadComponent
import fy.from
import javax.inject.Inject
import jx.Tracker
import lx.QuestionnairePhotoUploadViewModel
import lx.QuestionnairePhotoUploadViewModelFactory
import app.android.ext.navigateTo
import zx.QuestionnairePhotoUploadBinding

class QuestionnairePhotoUploadFragment : QuestionnairePhotoUploadBaseFragment() {

    @Inject
    lateinit var viewModelFactory: QuestionnairePhotoUploadViewModelFactory

    /**
     * This is lazy, so it calls viewModelFactory on first access. The factory must already be
     * injected, which onAttach does before onCreateView runs.
     */
    private val viewModel by viewModels<QuestionnairePhotoUploadViewModel> { viewModelFactory }

    @Inject
    lateinit var tracker: Tracker

    override fun onAttach(context: Context) {
        super.onAttach(context)

        QuestionnairePhotoUploadComponent.builder()
            .parent(requireContext().from())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return QuestionnairePhotoUploadBinding
            .inflate(layoutInflater, container, false)
            .also { binding ->
                binding.viewModel = viewModel
                // Passing this requires the fragment to be a View.OnClickListener, so the base
                // class supplies the back-button handling.
                binding.backButton.setOnClickListener(this)
                binding.continueButton.setOnClickListener { 
                    onContinueClicked(it) 
                }
            }
            .root
    }
    
    private fun onContinueClicked(view: View) {
        viewModel.onContinue()
        // Navigation follows onContinue straight away, because the call returns nothing this code
        // waits for.
        findNavController().navigateTo(QuestionnairePhotoUploadDirections.next())
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResumed()
    }
}
