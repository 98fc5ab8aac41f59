/*
 * A dialog that shows a quality error and reports its closing to the parent fragment manager.
 * onAttach injects the view-model factory before the lazy view model is first read. onCreateDialog
 * inflates the binding, wires it to the view model and wraps its root in an AlertDialog with a
 * transparent window. onCreateView returns that same root and observes the view model's dismiss
 * event. Either that event or a cancel sets the "belteRiaResult" fragment result with an empty
 * bundle.
 */
package belteria

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.bindings.TextButtonBinding
import javax.inject.Inject
import belteria.di.BelteRiaComponentProvider
import util.singleton.SharedInstance

class QualityDialogFragment: DialogFragment() {

    @Inject
    lateinit var viewModelFactory: QualityViewModel.QualityViewModelFactory

    /**
     * The view model is built on first access, after onAttach has set viewModelFactory.
     * createSavedStateHandle is seeded from the fragment arguments, so the "ERROR_UI_OBJECT" entry
     * reaches the view model.
     */
    private val viewModel: BelteRiaViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.createViewModel(createSavedStateHandle())
            }
        }
    }

    /**
     * Non-null only from onCreateDialog until onDestroyView; bindingWhenActive throws
     * IllegalStateException outside that window.
     */
    private var binding: TextButtonBinding? = null

    private val bindingWhenActive: TextButtonBinding
        get() = checkNotNull(binding)

    private fun sendResult() {
        // The bundle is empty, so listeners learn only that the dialog closed, not which error it
        // showed.
        parentFragmentManager.setFragmentResult("belteRiaResult", Bundle())
    }

    private fun onDismissResult(result: SharedInstance) {
        // dismiss() does not trigger onCancel, so this path sends the result only once.
        sendResult()
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application object provides the component that injects this dialog.
        val applicationContext = requireContext().applicationContext
        val injector = applicationContext.applicationContext
        // Throws IllegalStateException naming the classes if the application cannot supply the
        // component.
        check(injector is BelteRiaComponentProvider) {
            "${injector.javaClass.simpleName} does not implement ${BelteRiaComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        injector.belteRiaComponent().inject(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        sendResult()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TextButtonBinding.inflate(layoutInflater, null, false).apply {
            // Setting a lifecycle owner lets data binding observe LiveData from the model.
            model = viewModel
            lifecycleOwner = this@QualityDialogFragment
        }

        isCancelable = true

        return AlertDialog.Builder(requireContext()).run {
            setView(bindingWhenActive.root)

            create().run {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing through viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { onDismissResult(it) }

        return bindingWhenActive.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
