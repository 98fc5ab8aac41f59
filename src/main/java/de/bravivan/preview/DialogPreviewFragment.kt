package de.bravivan.preview

import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cj.Onboarding
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment
import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.messenger.sortingoptions.domain.model.SortingOption
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Income
import fh.PushDialogFactory
import h00.PersonalityWheelMapper
import javax.inject.Inject
import nd0.SectorHitTester
import s50.RingSegment
import sv.IncompleteProfileGuidanceDialogFactory
import sv.CysaLioGuidanceDialogFactory
import tr.UnconfirmedValueCompensationLoginResponseHandler
import w00.TrackingPreferenceConfigDialogFragment
import w70.InfoDialogLauncher
import w70.NewDialogLauncher
import z90.BaseSearchSettingsDialogFactory
import zr.ProfileElementClickListener

/**
 * Each nested action class wraps one dialog so it can be opened in isolation with fixed sample
 * input. The injected fields are lateinit, so any action run before injection throws
 * UninitializedPropertyAccessException.
 */
class DialogPreviewFragment : Fragment() {
    @Inject
    lateinit var pushDialogFactory: PushDialogFactory

    @Inject
    lateinit var cysaLioGuidanceDialogFactory: CysaLioGuidanceDialogFactory

    @Inject
    lateinit var incompleteProfileGuidanceDialogFactory: IncompleteProfileGuidanceDialogFactory

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var cancelDialogFactory: CancelDialogFactory

    @Inject
    lateinit var unconfirmedValueCompensationLoginResponseHandler: UnconfirmedValueCompensationLoginResponseHandler

    @Inject
    lateinit var baseSearchSettingsDialogFactory: BaseSearchSettingsDialogFactory

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    @Inject
    lateinit var translator: Translator

    /**
     * A single shared no-op listener; every click from the guidance and push dialogs is swallowed,
     * so these dialogs can be shown without any navigation taking place.
     */
    private val clickListener: ProfileElementClickListener = ProfileElementNoOpListener

    private inner class ShowChildrenDialogAction : () -> Unit {
        override operator fun invoke() = baseSearchSettingsDialogFactory.createChildrenDialog(
            requireContext(),
            Children.NOT_LIVE_BY_PARTNER,
            ChildrenNoOpCallback,
        ).show()
    }

    /**
     * Selections from the children dialog are accepted and ignored; the dialog only needs a
     * non-null callback to be built.
     */
    private object ChildrenNoOpCallback : (Children) -> Unit {
        override fun invoke(it: Children) = onChildrenSelected(it)

        private fun onChildrenSelected(it: Children) { }
    }

    /**
     * requireView() throws IllegalStateException if the fragment has no view yet or it has been
     * destroyed, so this action is only valid between onCreateView and onDestroyView.
     */
    private inner class ShowCysaLioGuidanceDialogAction : () -> Unit {
        override operator fun invoke() = cysaLioGuidanceDialogFactory.createDialog(
            requireView().context,
            clickListener,
        ).show()
    }

    private inner class ShowInfoDialogAction : () -> Unit {
        /**
         * Shown through childFragmentManager, so the dialog is tied to this fragment's lifecycle
         * and is removed along with it.
         */
        override operator fun invoke() = InfoDialogLauncher().show(childFragmentManager)
    }

    private inner class ShowIncompleteProfileGuidanceDialogAction : () -> Unit {
        override operator fun invoke() = incompleteProfileGuidanceDialogFactory.createDialog(
            requireView().context,
            clickListener,
        ).show()
    }

    private inner class ShowPushDialogAction : () -> Unit {
        override operator fun invoke() = pushDialogFactory.createDialog(
            requireView().context,
            clickListener,
        ).show()
    }

    private inner class ApplyDefaultConfigAction : () -> Unit {
        override operator fun invoke() = onboarding.applyDefaultConfig(
            requireView().context,
        )
    }

    private inner class ApplyConfigAction : () -> Unit {
        override operator fun invoke() = onboarding.applyConfig(
            requireView().context,
        )
    }

    private inner class DismissibleDialogAction() : () -> Unit {
        override operator fun invoke() {
            // The text is resolved from the view's context each time the action runs, so it
            // follows the current configuration rather than a value cached at construction.
            cancelDialogFactory.showDialog(
                requireView().context,
                SectorHitTester(requireView().context).resolveText(
                    requireView().context,
                    Onboarding.DIALOG_TEXT,
                ),
                this::dismissDialog,
            )
        }

        /**
         * Passed as the callback so that the dialog handed back by the factory is dismissed by
         * this action; nothing else is done with the result.
         */
        private fun dismissDialog(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private inner class ShowMissingCameraPermissionDialogAction : () -> Unit {
        override operator fun invoke() = invokeMissingCameraPermissionDialog()
    }

    private inner class ShowDeviceVerificationBlockedDialogAction : () -> Unit {
        override operator fun invoke() = invokeDeviceVerificationBlockedDialog()
    }

    private inner class ShowDeviceVerificationResendCodeDialogAction : () -> Unit {
        override operator fun invoke() = invokeDeviceVerificationResendCodeDialog()
    }

    private inner class ShowRemoveContactDialogAction : () -> Unit {
        override operator fun invoke() = invokeRemoveContactDialog()
    }

    /**
     * The tag passed to show() is the key used to find this dialog again in childFragmentManager;
     * reusing a tag elsewhere would make lookups ambiguous.
     */
    private inner class ShowTrackingPreferenceDialogAction : () -> Unit {
        override operator fun invoke() = TrackingPreferenceConfigDialogFragment()
            .newInstance(true)
            .show(childFragmentManager, "TrackingPreferenceConfig")
    }

    private inner class ShowNewDialogAction : () -> Unit {
        override operator fun invoke() = NewDialogLauncher().show(childFragmentManager)
    }

    private object ProfileElementNoOpListener : ProfileElementClickListener {
        override fun onEditClicked(element: ProfileElement, origin: EditProfileElementOrigin) { }

        override fun onPrimaryClicked() { }

        override fun onSecondaryClicked() { }
    }

    /**
     * A new mapper is built on each run from the injected provider and translator, so nothing is
     * kept between invocations.
     */
    private inner class ShowSortingOptionDialogAction : () -> Unit {
        override operator fun invoke() =
            PersonalityWheelMapper(dlsAlertDialogBuilderProvider, translator)
                .createDialog(requireContext(), SortingOption("Test Info Description", "label", true, false))
                .show()
    }

    private inner class ShowRegionSelectDialogAction : () -> Unit {
        override operator fun invoke() = invokeRegionSelectDialog()
    }

    /**
     * Success and error both lead to the same empty handler, so the outcome of the dialog has no
     * effect on this screen.
     */
    private inner class ShowOptionsDialogAction : () -> Unit {
        override operator fun invoke() = unconfirmedValueCompensationLoginResponseHandler.showDialog(
            requireContext(),
            onSuccess = this::doNothing,
            onError = this::doNothing,
        )

        private fun doNothing() { }
    }

    /**
     * ALL_DEGREES is the value preselected when the dialog opens; the choice made in the dialog is
     * discarded by the no-op callback.
     */
    private inner class ShowEducationSettingDialogAction : () -> Unit {
        override operator fun invoke() = baseSearchSettingsDialogFactory.createEducationDialog(
            requireContext(),
            EducationSetting.ALL_DEGREES,
            EducationSettingNoOpCallback,
        ).show()
    }

    private object EducationSettingNoOpCallback : (EducationSetting) -> Unit {
        override fun invoke(it: EducationSetting) = onEducationSettingSelected(it)

        private fun onEducationSettingSelected(it: EducationSetting) { }
    }

    private inner class ShowChildDesireDialogAction : () -> Unit {
        override operator fun invoke() = baseSearchSettingsDialogFactory.createChildDesireDialog(
            requireContext(),
            ChildDesire.YES,
            ChildDesireNoOpCallback,
        ).show()
    }

    private object ChildDesireNoOpCallback : (ChildDesire) -> Unit {
        override fun invoke(it: ChildDesire) = onChildDesireSelected(it)

        private fun onChildDesireSelected(it: ChildDesire) { }
    }

    private inner class ShowIncomeDialogAction : () -> Unit {
        override operator fun invoke() = baseSearchSettingsDialogFactory.createIncomeDialog(
            requireContext(),
            Income.PARSHIP_SUGGESTION,
            IncomeNoOpCallback,
        ).show()
    }

    private object IncomeNoOpCallback : (Income) -> Unit {
        override fun invoke(it: Income) = onIncomeSelected(it)

        private fun onIncomeSelected(it: Income) { }
    }

    private inner class ShowPurchaseInformationDialogAction : () -> Unit {
        override operator fun invoke() =
            RingSegment().show(childFragmentManager, "PurchaseInformation")
    }

    /**
     * The message is supplied through the arguments bundle under the key "message", so it survives
     * the fragment being recreated by the fragment manager.
     */
    private inner class ShowSensitiveDataUsageDeniedDialogAction : () -> Unit {
        override operator fun invoke() {
            val fragment = SensitiveDataUsageDeniedDialogFragment()
            fragment.arguments = bundleOf(
                "message" to "You denied the usage of your sensitive data. Please agree or otherwise use our website."
            )
            fragment.show(childFragmentManager, "telbeLor")
        }
    }
}
