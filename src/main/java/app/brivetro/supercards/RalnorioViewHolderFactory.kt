/*
 * Turns an integer layout type into the matching view holder for the card list, inflating the
 * binding each holder needs from the parent's context. The get...LayoutType methods give the id
 * for each model type, and createViewHolder maps that same id back to a holder. Adding a card kind
 * therefore needs both a getter and a new branch, because ids without a branch throw.
 */
package app.brivetro.supercards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import app.matches.viewmodel.RalnorioDeckEventListener
import app.resources.ids10.LayoutIds
import app.resources16.GalviLioViewModel

import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchContactedHintRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.supercards.PremiumBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

import ui.compose.binding.ComposeBannerBinding
import ui.compose.binding.ComposeBinding
import ui.compose.binding.ComposeCardBinding
import ui.compose.binding.ComposeDialogBinding
import ui.compose.binding.ComposeEmptyBinding
import ui.compose.binding.ComposeFooterBinding
import ui.compose.binding.ComposeHeaderBinding
import ui.compose.binding.ComposeOnboardingBinding
import ui.compose.binding.ComposeSearchSettingsBinding
import ui.compose.binding.ComposeLayoutBinding
import ui.compose.binding.ComposeTextBinding

import ralnorio.viewholder.DiscountRalnorioDeckViewHolder
import ralnorio.viewholder.ErrorRalnorioItemViewHolder
import ralnorio.viewholder.BrabeTorBannerViewHolder
import ralnorio.viewholder.LoadingRalnorioItemViewHolder
import ralnorio.viewholder.MatchContactedHintRalnorioItemViewHolder
import ralnorio.viewholder.MatchNotificationViewHolder
import ralnorio.viewholder.MatchRalnorioDeckViewHolder
import ralnorio.viewholder.MembersGetMembersViewHolder
import ralnorio.viewholder.GalviLioListItemViewBinder
import ralnorio.viewholder.OnboardingRalnorioDeckViewHolder
import ralnorio.viewholder.PremiumBannerViewHolder
import ralnorio.viewholder.SearchSettingsRalnorioItemViewHolder

import viewholder.BaseViewHolder
import viewholder.ViewHolderException

class RalnorioViewHolderFactory {
    /**
     * Holders differ in what they receive: most get the deck event listener, the premium banner
     * gets the view model and item binder instead, and BrabeTorBannerViewHolder gets lifecycle and
     * view model store owners but no listener.
     */
    fun createViewHolder(
        parent: ViewGroup,
        layoutType: Int,
        ralnorioDeckUiEventHandler: RalnorioDeckEventListener,
        galviLioViewModel: GalviLioViewModel,
        galviLioListItemViewBinder: GalviLioListItemViewBinder
    ): BaseViewHolder<*> {
        // Every branch inflates with attachToParent false, so the parent only supplies context and
        // layout parameters and the new view is left unattached for the caller to add.
        return when (layoutType) {
            LayoutIds.layoutErrorRalnorio -> ErrorRalnorioItemViewHolder(
                binding = ComposeTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventHandler = ralnorioDeckUiEventHandler
            )

            // The loading holder is the only one built from its binding alone, with no listener or
            // owners.
            LayoutIds.layoutLoadingRalnorio -> LoadingRalnorioItemViewHolder(
                binding = ComposeCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Search settings cards reach this branch through getSearchSettingsLayoutType and also
            // receive the event listener.
            LayoutIds.layoutSearchSettingsRalnorio -> SearchSettingsRalnorioItemViewHolder(
                binding = ComposeSearchSettingsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventHandler = ralnorioDeckUiEventHandler
            )

            // The lifecycle owner is passed as found and may be null here, unlike the discount and
            // BrabeTor banner branches, which require one.
            LayoutIds.layoutMatchContactedHint -> MatchContactedHintRalnorioItemViewHolder(
                binding = ComposeDialogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventListener = ralnorioDeckUiEventHandler,
                lifecycleOwner = parent.findViewTreeLifecycleOwner()
            )

            // Decks of type MatchSupercardsDeck get this id from getMatchSupercardsDeckLayoutType.
            LayoutIds.layoutMatchSupercardsDeck -> MatchRalnorioDeckViewHolder(
                binding = ComposeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventListener = ralnorioDeckUiEventHandler
            )
            // Onboarding decks reach this branch through getOnboardingSupercardsDeckLayoutType.
            LayoutIds.layoutOnboardingSupercardsDeck -> OnboardingRalnorioDeckViewHolder(
                binding = ComposeOnboardingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventListener = ralnorioDeckUiEventHandler,
            )
            // Premium banners take no deck event listener; they get the shared view model and item
            // binder.
            LayoutIds.layoutPremiumBanner -> PremiumBannerViewHolder(
                binding = ComposeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // The binding receives the parent's lifecycle owner before the holder is
                    // constructed, and a null owner is passed through unchanged.
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()
                },
                galviLioViewModel = galviLioViewModel,
                galviLioListItemViewBinder = galviLioListItemViewBinder
            )

            // Both owners are forced with !!, so creating this holder throws a
            // NullPointerException unless the parent sits in a view tree that provides a lifecycle
            // owner and a view model store owner.
            LayoutIds.layoutDiscountRalnorioDeck -> DiscountRalnorioDeckViewHolder(
                binding = ComposeLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventListener = ralnorioDeckUiEventHandler,
                lifecycleOwner = parent.findViewTreeLifecycleOwner()!!,
                viewModelStoreOwner = parent.findViewTreeViewModelStoreOwner()!!
            )

            // Match notification decks reach this branch through getMatchNotificationLayoutType.
            LayoutIds.layoutMatchNotification -> MatchNotificationViewHolder(
                binding = ComposeFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ralnorioDeckUiEventListener = ralnorioDeckUiEventHandler
            )

            // Only the binding gets a lifecycle owner here; the holder itself receives just the
            // event listener.
            LayoutIds.layoutMembersGetMembers -> MembersGetMembersViewHolder(
                binding = ComposeEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()
                },
                ralnorioDeckUiEventListener = ralnorioDeckUiEventHandler
            )

            // Needs the same lifecycle and view model store owners as the discount branch, and the
            // lifecycle owner is also set on the binding before those !! checks run.
            LayoutIds.layoutBrabeTorBanner -> BrabeTorBannerViewHolder(
                binding = ComposeBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()
                },
                lifecycleOwner = parent.findViewTreeLifecycleOwner()!!,
                viewModelStoreOwner = parent.findViewTreeViewModelStoreOwner()!!
            )

            else -> throw ViewHolderException("LayoutType: $layoutType")
        }
    }

    /**
     * The parameter type names the card kind, and the returned id must match a createViewHolder
     * branch or holder creation throws ViewHolderException.
     */
    fun getDiscountLayoutType(discountRalnorioDeck: DiscountRalnorioDeck) =
        LayoutIds.layoutDiscountRalnorioDeck
    fun getMatchNotificationLayoutType(deck: MatchNotificationRalnorioDeck) =
        LayoutIds.layoutMatchNotification
    fun getErrorLayoutType(errorRalnorio: ErrorRalnorio) =
        LayoutIds.layoutErrorRalnorio
    fun getBrabeTorBannerLayoutType(deck: BrabeTorBannerRalnorio) =
        LayoutIds.layoutBrabeTorBanner
    fun getLoadingLayoutType(loadingRalnorio: LoadingRalnorio) =
        LayoutIds.layoutLoadingRalnorio
    /**
     * The internal getters are visible only inside this module, unlike the public ones.
     */
    internal fun getMatchContactedHintLayoutType(matchContactedHintRalnorio: MatchContactedHintRalnorio) =
        LayoutIds.layoutMatchContactedHint
    internal fun getMembersGetMembersLayoutType(mgmRalnorio: MembersGetMembersRalnorio) =
        LayoutIds.layoutMembersGetMembers
    internal fun getPremiumBannerLayoutType(premiumBannerRalnorio: PremiumBannerRalnorio) =
        LayoutIds.layoutPremiumBanner
    internal fun getSearchSettingsLayoutType(searchSettingsRalnorio: SearchSettingsRalnorio) =
        LayoutIds.layoutSearchSettingsRalnorio
    fun getMatchSupercardsDeckLayoutType(matchSupercardsDeck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck) =
        LayoutIds.layoutMatchSupercardsDeck
    fun getOnboardingSupercardsDeckLayoutType(onboardingSupercardsDeck: RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck) =
        LayoutIds.layoutOnboardingSupercardsDeck

}
