/*
 * Shows a star-rating dialog and hands the user's choice to a view model, whose emitted states are
 * each passed to an injected navigator. Injection in onAttach must come first, since the lazily
 * created view model reads the injected factory. Confirming submits the rating under the origin
 * key from the navigation arguments. The cancel button, back press and outside taps all end in
 * cancelRating. When both optional result keys are given, the fragment posts true on creation and
 * false on dismissal.
 */
package de.bravivan.dorderia.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import view.binding.RatingBarLayoutBinding
import app.injection.factories2.DialogBuilder
import injection.UcRatingComponentProvider
import javax.inject.Inject
import kotlin.math.ceil
import navigation.DordeRiaDialogNavigator
import app.dorderia.state.DordeRiaState
import app.dorderia.DordeRiaDialogFragmentArgs
import app.dorderia.DordeRiaDialogViewModelBase
import viewmodel.UcRatingViewModelFactory

class DordeRiaDialogFragment : DialogFragment() {
    /**
     * The lazy factory lambda reads the lateinit viewModelFactory, so touching viewModel before
     * onAttach has injected it throws.
     */
    private val viewModel by viewModels<DordeRiaDialogViewModelBase> { viewModelFactory }

    @Inject
    lateinit var dordeRiaDialogNavigator: DordeRiaDialogNavigator

    @Inject
    lateinit var viewModelFactory: UcRatingViewModelFactory

    private val args: DordeRiaDialogFragmentArgs by navArgs()

    private fun navigate(state: DordeRiaState) {
        dordeRiaDialogNavigator.navigate(state)
    }

    /**
     * Reads the bar's rating at click time, after the change listener has rounded it up to a whole
     * star.
     */
    private fun onRatingConfirmed(binding: RatingBarLayoutBinding, dialog: DialogInterface, which: Int) {
        viewModel.submitRating(args.keyDordeRiaLayerOrigin, binding.ratingBar.rating)
    }

    private fun onRatingCancelled(dialog: DialogInterface, which: Int) {
        viewModel.cancelRating(args.keyDordeRiaLayerOrigin)
    }

    /**
     * Called from the show listener because AlertDialog creates its buttons only when shown, so
     * getButton is not usable earlier.
     */
    private fun bindRatingBar(alertDialog: AlertDialog, binding: RatingBarLayoutBinding, dialog: DialogInterface) {
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isEnabled = false // disabled by default
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, _: Boolean ->
            // Rounds partial ratings up to whole stars.
            ratingBar.rating = ceil(rating)
            // A reported rating of 0 keeps confirm disabled, so no empty rating can be submitted.
            positiveButton.isEnabled = rating != 0f
        }
    }

    /**
     * Posts nothing unless both resultKey and isOpenedBundleKey are present; the bundle maps the
     * latter key to value.
     */
    private fun sendResult(value: Boolean) {
        args.resultKey?.let { resultKey ->
            args.isOpenedBundleKey?.let { isOpenedBundleKey ->
                setFragmentResult(resultKey, bundleOf(isOpenedBundleKey to value))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application object, not the activity, must provide the component; otherwise
        // attaching fails with IllegalStateException.
        val applicationContext = requireContext().applicationContext
        applicationContext.applicationContext.run {
            if (this is UcRatingComponentProvider) {
                dordeRiaComponentBuilder()
                    .activity(requireActivity())
                    .inject(this@DordeRiaDialogFragment)
            } else {
                throw IllegalStateException(
                    "${javaClass.simpleName} does not implement ${UcRatingComponentProvider::class.java.simpleName}" +
                        " required by ${applicationContext.javaClass.simpleName}"
                )
            }
        }
    }

    /**
     * Covers back press and outside taps; the negative button reaches the same cancelRating call
     * through onRatingCancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.cancelRating(args.keyDordeRiaLayerOrigin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation from saved state, so listeners can see the
        // open flag again.
        sendResult(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Observed with the fragment as lifecycle owner, so navigation stops once the fragment is
        // destroyed.
        viewModel.state.observe(this) {
            navigate(it)
        }

        val binding = RatingBarLayoutBinding.inflate(layoutInflater)

        val alertDialog = DialogBuilder(requireContext())
            .setTitle(viewModel.title())
            .setMessage(viewModel.message())
            .setView(binding.root)
            .setPositiveButton(viewModel.confirmButtonText()) { dialog, which ->
                onRatingConfirmed(binding, dialog, which)
            }
            .setNegativeButton(viewModel.cancelButtonText()) { dialog, which ->
                onRatingCancelled(dialog, which)
            }
            .create()

        alertDialog.setOnShowListener { dialog ->
            bindRatingBar(alertDialog, binding, dialog)
        }

        return alertDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posts an empty bundle under a fixed key to the parent fragment manager, then the false
        // open flag, before the base dismissal.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", bundleOf())
        sendResult(false)

        super.onDismiss(dialog)
    }
}
