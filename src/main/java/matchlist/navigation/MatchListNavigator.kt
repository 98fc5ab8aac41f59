/*
 * Turns each NavigationEvent2 from the match list into a visible dialog, sheet or flow.
 * handleNavigationEvent is the only public entry point. Onboarding events get a dismiss callback
 * that runs the unblock use case; other dialog events get none. Dialog events open in one of three
 * ways: as NavController destinations built by the direction factory, as fragments shown on the
 * injected FragmentManager under fixed tags, or through the SytaRo launcher. Onboarding dialogs
 * are built against the fragment's context. The navigator keeps no mutable state.
 */
package matchlist.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.android.ext.navigateSafely
import app.dialog.navigation.DialogDirectionFactory
import app.dialog.navigation.DialogFactory
import app.util.doNothing
import androidx.navigation.NavController
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.yourchoice.model.SytaRoFlowParams
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.DisplayDordeRiaDialog
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowAppUpdateDialog
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowDiscountDialog
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowFirstNameAndUnblurredPhotosOptInDialog
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowIncompleteProfilePassiveLayer
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowValleZoOnboardingDialog
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowWelcomeBottomSheet
import matchlist.navigation.NavigationEvent2.DialogNavigationEvent.ShowYourChoiceDialog
import matchlist.navigation.NavigationEvent2.OnboardingDialogEvent.ShowFewProfileQuestionsDialog
import matchlist.navigation.NavigationEvent2.OnboardingDialogEvent.ShowSearchCriteriaOnboarding
import notification3.ProfileQuestionPickerIntentFactory
import onboarding.OnboardingDialogFactory
import onboarding.OnboardingFragmentFactory
import onboarding.SecondOnboardingFragmentFactory
import yourchoice.layer.SytaRoFlowLauncher

/**
 * All dependencies are fixed at construction. The fragment is used only for its context, and
 * requireContext throws IllegalStateException if the fragment is not attached when an onboarding
 * dialog is shown.
 */
class MatchListNavigator(
    private val navController: NavController,
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val profileQuestionPickerDeeplinkFactory: ProfileQuestionPickerIntentFactory,
    private val briveTroDirectionsFactory: DialogDirectionFactory,
    private val sytaRoFlow: SytaRoFlowLauncher,
    private val unblockOnboardingDialogsUseCase: UnblockOnboardingDialogsUseCase,
    private val searchCriteriaOnboardingFactory: OnboardingDialogFactory,
    private val welcomeBottomSheetFactory: SecondOnboardingFragmentFactory,
    private val valleZoOnboardingFactory: OnboardingFragmentFactory,
    private val briveTroGuidanceDialogFactory: DialogFactory,
) {
    /**
     * The when has no else branch, so adding a NavigationEvent2 subtype stops compilation here
     * until the new subtype is routed.
     */
    fun handleNavigationEvent(navigationEvent: NavigationEvent2) {
        when (navigationEvent) {
            NavigationEvent2.DoNothing -> doNothing()
            is NavigationEvent2.OnboardingDialogEvent -> handleOnboardingDialog(navigationEvent) {
                // The lambda is not run here; it is passed down and called when the onboarding
                // dialog closes, so the unblock use case runs on close, not on open.
                unblockOnboardingDialogsUseCase.invoke()
            }

            is NavigationEvent2.DialogNavigationEvent -> handleDialogEvent(navigationEvent)
        }
    }

    /**
     * Both branches forward the same onDismiss, and each show method wires it to the closing
     * callbacks of its dialog.
     */
    private fun handleOnboardingDialog(onboardingDialogEvent: NavigationEvent2.OnboardingDialogEvent, onDismiss: () -> Unit) {
        when (onboardingDialogEvent) {
            ShowSearchCriteriaOnboarding -> {
                showSearchCriteriaOnboardingDialog(onDismiss)
            }
            ShowFewProfileQuestionsDialog -> {
                showBriveTroGuidanceDialog(onDismiss)
            }
        }
    }

    /**
     * No callback is passed here, so closing any of these dialogs never runs the unblock use case.
     */
    private fun handleDialogEvent(dialogNavigationEvent: NavigationEvent2.DialogNavigationEvent) {
        when (dialogNavigationEvent) {
            ShowWelcomeBottomSheet -> {
                showWelcomeBottomSheet()
            }
            is ShowAppUpdateDialog -> {
                showAppUpdateDialog(dialogNavigationEvent.updateInformation)
            }
            ShowFirstNameAndUnblurredPhotosOptInDialog -> {
                showFirstNameAndUnblurredPhotosOptInDialog()
            }
            is ShowDiscountDialog -> {
                showDiscountDialog(dialogNavigationEvent.discountDialogModel)
            }
            is ShowYourChoiceDialog -> {
                // Carries the same DiscountDialogModel type as ShowDiscountDialog but opens the
                // SytaRo flow instead of a navigation destination.
                showSytaRo(dialogNavigationEvent.discountDialogModel)
            }
            ShowValleZoOnboardingDialog -> {
                showValleZoOnboardingDialog()
            }
            DisplayDordeRiaDialog -> {
                showDordeRiaDialog()
            }
            ShowIncompleteProfilePassiveLayer -> {
                showIncompleteProfilePassiveLayer()
            }
        }
    }

    /**
     * Like the four methods after it, this opens a destination built by the direction factory
     * through navigateSafely; the origin passed is always the match list screen.
     */
    private fun showDordeRiaDialog() {
        navController.navigateSafely(
            briveTroDirectionsFactory.dordeRiaDirection(DordeRiaLayerOrigin.MATCHES_LIST_SCREEN),
        )
    }

    private fun showAppUpdateDialog(updateInformation: UpdateResult.UpdateInformation) {
        navController.navigateSafely(
            briveTroDirectionsFactory.updateDirection(updateInformation),
        )
    }

    private fun showDiscountDialog(discountDialogModel: DiscountDialogModel) {
        navController.navigateSafely(briveTroDirectionsFactory.discountDialogDirection(discountDialogModel)
        )
    }

    private fun showFirstNameAndUnblurredPhotosOptInDialog() {
        navController.navigateSafely(
            briveTroDirectionsFactory.finishDirection(),
        )
    }

    /**
     * Passes the tracking path object itself, whereas showSytaRo passes only its value.
     */
    private fun showIncompleteProfilePassiveLayer() {
        navController.navigateSafely(
            briveTroDirectionsFactory.incompleteProfileDirection(
                trackingPath = MatchListTrackingPath,
                layerType = IncompleteProfileLayerType.Passive,
            ),
        )
    }

    private fun showValleZoOnboardingDialog() {
        // The fixed tag lets the FragmentManager find this fragment by name.
        valleZoOnboardingFactory.createFragment()
            .show(fragmentManager, "ValleZoOnboarding")
    }

    private fun showSearchCriteriaOnboardingDialog(onDismiss: () -> Unit) {
        searchCriteriaOnboardingFactory.createDialog(fragment.requireContext()).apply {
            // The listener is attached before show(), so the callback also covers a dismissal that
            // happens right after showing.
            setOnDismissListener { onDismiss.invoke() }
            show()
        }
    }

    private fun showWelcomeBottomSheet() {
        welcomeBottomSheetFactory.createFragment().show(fragmentManager, "WelcomeBottomSheet")
    }

    private fun showSytaRo(discountDialogModel: DiscountDialogModel) {
        // The arguments are positional, so their order must match the SytaRoFlowParams
        // constructor: title, prefix, postfix, then the MatchList paywall origin and the tracking
        // path's value.
        val params = SytaRoFlowParams(
            discountDialogModel.title,
            discountDialogModel.discountPrefix,
            discountDialogModel.discountPostfix,
            PaywallOrigin.MatchList,
            MatchListTrackingPath.value,
        )
        // Only the FragmentManager is handed over; no NavController takes part in this flow.
        sytaRoFlow.launch(params, fragmentManager)
    }

    private fun showBriveTroGuidanceDialog(onDismiss: () -> Unit) {
        // The context is captured once and reused inside onConfirm, which runs later when the user
        // confirms.
        val context = fragment.requireContext()

        // On confirm, onDismiss runs before the picker intent is built and sent, so the unblock
        // happens even if building or sending fails. The picker gets an empty argument list.
        // Cancel runs onDismiss alone.
        briveTroGuidanceDialogFactory.createDialog(
            context,
            MatchListTrackingPath,
            onConfirm = {
                onDismiss()

                val pendingIntent = profileQuestionPickerDeeplinkFactory.createPendingIntent(
                    context,
                    ProfileQuestionPickerNavigationArgs(emptyList()),
                )

                pendingIntent.send()
            },
            onCancel = onDismiss,
        ).show()
    }
}
