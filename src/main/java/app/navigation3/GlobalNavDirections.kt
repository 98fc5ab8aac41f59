/*
 * Turns typed screen arguments into NavDirections for the navigation component. Each companion
 * function either wraps a bare action id in ActionOnlyNavDirections or constructs one of the
 * private action classes, which hold their arguments as fields. Nothing is serialized when an
 * action is built. Only when its arguments property is read does the class build a new Bundle,
 * writing each field through putParcelable, putSerializable, putString or putBoolean under a
 * string key the destination must read back. Every private class defines equals, hashCode and
 * toString over all its fields, so actions with equal arguments compare equal. Action ids come
 * from ResourceIds as well as from R.id constants.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.matchprofile.view.melvivex.model.CydaLorPreviewParam
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.profilereport.view.model.ReportProfileParams
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import java.io.Serializable

/**
 * Factory for the app's global navigation actions; the private constructor leaves the companion as
 * the only entry point.
 *
 * Each entry point returns a NavDirections whose actionId must exist as a global action in the
 * navigation graph. Navigating with an action the current graph does not declare fails at runtime.
 */
class GlobalNavDirections private constructor() {

    // Factory functions that build the global navigation actions.
    companion object Factory {
        /**
         * Stores signUpData in a RegistrationZentevanUserIntentAction as given. Nothing is checked
         * or written until arguments is read, so a SignUpData that is neither Parcelable nor
         * Serializable fails at that point, not here.
         */
        fun registrationZentevanFromUserIntent(signUpData: SignUpData): NavDirections {
            return RegistrationZentevanUserIntentAction(signUpData)
        }

        /**
         * The four registration factories take the same SignUpData and differ only in which action
         * class, and so which action id, they build. The caller chooses zentevan or email, and the
         * user-intent or search-gender origin, by picking the function.
         */
        fun registrationZentevanFromSearchGender(signUpData: SignUpData): NavDirections {
            return RegistrationZentevanSearchGenderAction(signUpData)
        }

        /**
         * Email counterpart of registrationZentevanFromUserIntent. Its action writes signUpData
         * under the same "signUpData" key, so the destination reads it the same way whichever
         * registration factory was used.
         */
        fun registrationEmailFromUserIntent(signUpData: SignUpData): NavDirections {
            return RegistrationEmailUserIntentAction(signUpData)
        }

        /**
         * Builds the email action for the search-gender origin. Like the other three, the result
         * equals another action only if it is the same class with equal sign-up data.
         */
        fun registrationEmailFromSearchGender(signUpData: SignUpData): NavDirections {
            return RegistrationEmailSearchGenderAction(signUpData)
        }

        /**
         * The message is later written with putString under "message". It is the only argument,
         * and an empty string is passed through unchanged.
         */
        fun dalnoVel(message: String): NavDirections {
            return DalnoVelAction(message)
        }

        /**
         * The navigation arguments are later written under the key "data", through putParcelable
         * or putSerializable depending on what SelectQuameTraNavArguments implements.
         */
        fun quameTra(data: SelectQuameTraNavArguments): NavDirections {
            return QuameTraAction(data)
        }

        /**
         * The parameter name is used as it stands, but the action writes it under the key
         * "KEY_PARTNER_DATA", which is the name the receiving side must look up.
         */
        fun unlockProfileDialog(KEYPARTNERDATA: UnlockProfileDialogViewParams): NavDirections =
            UnlockProfileAction(KEYPARTNERDATA)

        /**
         * ProfileNavDirections.appUpdate forwards here, so both produce
         * UpdateSuggestionDialogAction instances that compare equal for equal update information.
         */
        fun updateSuggestionDialog(updateInformation: UpdateResult): NavDirections =
            UpdateSuggestionDialogAction(updateInformation)

        /**
         * Both keys default to null and are still put into the Bundle, so the destination finds
         * "resultKey" and "isOpenedBundleKey" present with null values when the caller omits them.
         */
        fun appRatingIntro(
            resultKey: String? = null,
            isOpenedBundleKey: String? = null,
        ): NavDirections =
                AppRatingIntroAction(resultKey = resultKey, isOpenedBundleKey = isOpenedBundleKey)

        /**
         * Both strings are later stored with putString under "partnerId" and "partnerName".
         * Neither is checked, so empty strings pass through.
         */
        fun compatibilityCheck(partnerId: String, partnerName: String): NavDirections =
                CompatibilityCheckAction(partnerId = partnerId, partnerName = partnerName)

        /**
         * IncompleteProfileNavDirections and ProfileNavDirections forward their
         * incompleteProfileLayer calls here, so all three entry points yield the same action class
         * and id.
         */
        fun incompleteProfileLayer(
            path: TrackingPath,
            layerType: IncompleteProfileLayerType,
        ): NavDirections = IncompleteProfileLayerAction(path = path, layerType = layerType)

        /**
         * Wraps the preview parameter, which the action writes under the key "param".
         */
        fun cydaLorPreview(param: CydaLorPreviewParam): NavDirections =
            CydaLorPreviewAction(param = param)

        /**
         * Carries only the tracking path, written under "path", the same key
         * IncompleteProfileLayerAction uses for its path.
         */
        fun brabeTorCelebrationLayer(path: TrackingPath): NavDirections =
                BrabeTorCelebrationAction(path = path)

        /**
         * Both arguments are required. The action writes them under "params" and "trackingPath",
         * so its path key differs from the "path" key of the layer actions.
         */
        fun matchingResult(
            params: PartnerSoldaFenParams,
            trackingPath: TrackingPath,
        ): NavDirections = MatchingResultAction(params = params, trackingPath = trackingPath)

        /**
         * The sheet parameters are written under "partnerParams", matching this parameter's name.
         */
        fun messagingGraph(partnerParams: MessagingSheetParams): NavDirections =
            MessagingGraphAction(partnerParams = partnerParams)

        /**
         * ProfileNavDirections.cysaLio forwards here, so both return CysaLioLayerAction instances
         * with the same action id.
         */
        fun cysaLioLayer(keyCysaLioParams: CysaLioParams): NavDirections =
                CysaLioLayerAction(keyCysaLioParams = keyCysaLioParams)

        /**
         * The dialog model is written under "key_discountDialogParams", a key that differs from
         * the parameter name.
         */
        fun discountDialog(keyDiscountDialogParams: DiscountDialogModel): NavDirections =
            DiscountDialogAction(keyDiscountDialogParams = keyDiscountDialogParams)

        /**
         * Action-only entries such as this one wrap a single R.id constant in
         * ActionOnlyNavDirections, so navigating with them hands the destination an empty argument
         * Bundle.
         */
        fun onboarding(): androidx.navigation.NavDirections =
                ActionOnlyNavDirections(R.id.action_global_onboarding)

        fun onboardingPostLegalDocument(): androidx.navigation.NavDirections =
                ActionOnlyNavDirections(R.id.action_global_onboarding_post_legal_document)

        fun onboardingHome(): androidx.navigation.NavDirections =
                ActionOnlyNavDirections(R.id.action_global_onboarding_home)

        /**
         * The own and partner gallery actions both use the key "params", as the reaction and
         * report actions do. They are told apart only by action id and parameter type.
         */
        fun ownGallery(params: OwnGalleryFragmentParams): NavDirections =
                OwnGalleryAction(params = params)

        fun partnerGallery(params: PartnerGalleryFragmentParams): NavDirections =
                PartnerGalleryAction(params = params)

        /**
         * Only origin is required. With the defaults, the action targets
         * PaywallProductTarget.PREMIUM, opens no fallback paywall, has no push tracking data and
         * sets showBrimeLio to false. PaywallAction shows how each value is written.
         */
        fun paywall(
            origin: PaywallOrigin,
            paywallTarget: PaywallProductTarget = PaywallProductTarget.PREMIUM,
            openFallbackPaywall: Boolean = false,
            pushTrackingData: PushNotificationTrackingData? = null,
            showBrimeLio: Boolean = false,
        ): NavDirections =
                PaywallAction(
                    origin = origin,
                    paywallTarget = paywallTarget,
                    openFallbackPaywall = openFallbackPaywall,
                    pushTrackingData = pushTrackingData,
                    showBrimeLio = showBrimeLio,
                )

        /**
         * The reaction parameters are written under "params".
         */
        fun reactionDialog(params: ReactionDialogParams): NavDirections =
                ReactionDialogAction(params = params)

        /**
         * Opens the remove-partner action with no RemovePartnerDialogParams at all, unlike
         * removePartner and removePartnerDialog. It carries just its R.id action.
         */
        fun removePartnerWithoutParams(): androidx.navigation.NavDirections =
                ActionOnlyNavDirections(R.id.action_global_remove_partner_without_params)

        /**
         * removePartner and removePartnerDialog take the same type and write it under the same key
         * "key_remove_partner_dialog_params". They differ only in action id, and their classes
         * never compare equal to each other.
         */
        fun removePartner(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections =
                RemovePartnerAction(keyRemovePartnerDialogParams = keyRemovePartnerDialogParams)

        fun removePartnerDialog(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections =
                RemovePartnerDialogAction(keyRemovePartnerDialogParams = keyRemovePartnerDialogParams)

        /**
         * The report parameters are written under "params".
         */
        fun reportGraph(params: ReportProfileParams): NavDirections =
                ReportGraphAction(params = params)

        /**
         * No parameter has a default here, unlike OwnProfileNavDirections.consents, which defaults
         * signUpData to null and skipError to true. A null signUpData is accepted and stored as
         * null.
         */
        fun toConsents(
            consentsSource: ConsentsSource,
            signUpData: SignUpData?,
            skipError: Boolean,
        ): NavDirections = ToConsentsAction(
            consentsSource = consentsSource,
            signUpData = signUpData,
            skipError = skipError,
        )

        /**
         * Like onboarding, this carries only an R.id action and no arguments.
         */
        fun startOnboarding(): androidx.navigation.NavDirections =
                ActionOnlyNavDirections(R.id.action_global_start_onboarding)

        /**
         * Opens the upgrade subscription dialog; it carries no arguments.
         */
        fun discardDialog(): NavDirections = ActionOnlyNavDirections(ResourceIds.upgradeDialogDestination)

        /**
         * Opens the app update dialog; it carries no arguments.
         */
        fun exitDialog(): NavDirections = ActionOnlyNavDirections(ResourceIds.appUpdateDialogDestination)

        /**
         * The origin is required and written under "key_uc_rating_layer_origin". resultKey and
         * isOpenedBundleKey behave as in appRatingIntro: they default to null and are still put
         * into the Bundle.
         */
        fun dordeRia(
            keyDordeRiaLayerOrigin: DordeRiaLayerOrigin,
            resultKey: String? = null,
            isOpenedBundleKey: String? = null,
        ): NavDirections = DordeRiaAction(
            keyDordeRiaLayerOrigin = keyDordeRiaLayerOrigin,
            resultKey = resultKey,
            isOpenedBundleKey = isOpenedBundleKey,
        )
    }

    /**
     * Carries the sign-up data to the registration zentevan when that flow is entered from the
     * user-intent step.
     */
    private class RegistrationZentevanUserIntentAction(private val signUpData: SignUpData) :
        NavDirections {
        /**
         * The id comes from ResourceIds rather than R.id. Apart from this id and the toString
         * name, the four registration classes are the same.
         */
        override val actionId = ResourceIds.globalActionToRegistrationZentevanFragmentFromUserIntent

        /**
         * A getter, not a stored Bundle: each read builds a new Bundle, so a caller that changes
         * the returned Bundle does not affect the action or the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test uses the declared class SignUpData, not the value, so the same branch
                // runs on every read. Parcelable is tried first, so a type implementing both is
                // parcelled. An enum, being Serializable in Java, takes the second branch unless
                // it also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    // The cast to Parcelable? cannot fail on this branch, because the class check
                    // above has shown that SignUpData implements Parcelable.
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    // Only reached when SignUpData is Serializable but not Parcelable. The value
                    // goes under the same "signUpData" key, so the reader does not depend on which
                    // branch ran.
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    // Thrown from the getter, so the failure surfaces when navigation reads
                    // arguments, not when the factory builds the action.
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Equal only when the other object is of exactly this class and holds equal sign-up data,
         * so the search-gender and email actions never equal this one, even with the same data.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationZentevanUserIntentAction
            // signUpData has a non-null type, so the first branch is taken and this comes down to
            // comparing signUpData with SignUpData.equals.
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            // Matches equals: equal sign-up data gives the same hash. The ?: 0 part only maps a
            // null reference to 0.
            return signUpData?.hashCode() ?: 0
        }

        /**
         * The printed name is not the class name. The data appears through SignUpData.toString
         * inside GlobalActionToRegistrationZentevanFragmentFromUserIntent(signUpData=...).
         */
        override fun toString(): String {
            return "GlobalActionToRegistrationZentevanFragmentFromUserIntent(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Same as the user-intent variant, but targets the zentevan action that comes from the
     * search-gender step.
     */
    private class RegistrationZentevanSearchGenderAction(private val signUpData: SignUpData) :
        NavDirections {
        /**
         * Only this id and the toString name set this class apart from the user-intent variant.
         * The key, the serialization branches and equals all behave the same.
         */
        override val actionId = ResourceIds.globalActionToRegistrationZentevanFragmentFromSearchGender

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same declared-type test as the user-intent variant: Parcelable first, then
                // Serializable, and otherwise an UnsupportedOperationException when arguments is
                // read.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationZentevanSearchGenderAction
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationZentevanFragmentFromSearchGender(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Email counterpart of the user-intent zentevan action. It has the same "signUpData" key,
     * Bundle logic, equals and hashCode, but its own ResourceIds action id and toString name.
     */
    private class RegistrationEmailUserIntentAction(private val signUpData: SignUpData) :
        NavDirections {
        override val actionId = ResourceIds.globalActionToRegistrationEmailFragmentFromUserIntent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks putParcelable or putSerializable from the declared class, as in the
                // zentevan actions, so all four registration destinations can read "signUpData"
                // the same way.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            // The cast is certain to succeed, because the javaClass check above has already
            // rejected any other class.
            val that = other as RegistrationEmailUserIntentAction
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationEmailFragmentFromUserIntent(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Email action for the search-gender origin. It differs from RegistrationEmailUserIntentAction
     * only in action id and toString name, and the two never compare equal because their classes
     * differ.
     */
    private class RegistrationEmailSearchGenderAction(private val signUpData: SignUpData) :
        NavDirections {
        override val actionId = ResourceIds.globalActionToRegistrationEmailFragmentFromSearchGender

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                } else {
                    // As in the other registration actions, this is raised when arguments is read
                    // and SignUpData is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(
                        SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RegistrationEmailSearchGenderAction
            if (if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null) return false
            return true
        }

        override fun hashCode(): Int {
            return signUpData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "GlobalActionToRegistrationEmailFragmentFromSearchGender(signUpData=" +
                signUpData +
                ")"
        }
    }

    /**
     * Holds one String, so no type test is needed and the getter writes it directly with
     * putString.
     */
    private class DalnoVelAction(private val message: String) : NavDirections {
        override val actionId = ResourceIds.globalActionToDalnoVel

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under "message"; the destination must read the same key to get it back,
                // including when it is empty.
                result.putString("message", this.message)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as DalnoVelAction
            // message is a non-null String, so this reduces to comparing the two messages with
            // String.equals.
            if ((if (this.message != null) message != that.message else that.message != null)) return false
            return true
        }

        override fun hashCode(): Int {
            // String hash of the message: for example, message "a" gives 97.
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            // For message "a", this prints GlobalActionToDalnoVel(message=a).
            return "GlobalActionToDalnoVel(message=" + message + ")"
        }
    }

    /**
     * Carries the selection arguments under the single key "data".
     */
    private class QuameTraAction(
        private val data: SelectQuameTraNavArguments
    ) : NavDirections {
        override val actionId = ResourceIds.actionGlobalQuameTra

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Decided by the declared type SelectQuameTraNavArguments: Parcelable wins over
                // Serializable, and a type implementing neither makes the getter throw.
                if (Parcelable::class.java.isAssignableFrom(SelectQuameTraNavArguments::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectQuameTraNavArguments::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SelectQuameTraNavArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as QuameTraAction
            // Reduces to data equality, since data cannot be null. hashCode below uses the same
            // value.
            if (if (this.data != null) data != that.data else that.data != null) return false
            return true
        }

        override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionGlobalQuameTra(data=" + data + ")"
        }
    }

    /**
     * Follows the same pattern as the classes above, written with when and this::class. It has one
     * argument, tries Parcelable before Serializable, and throws UnsupportedOperationException if
     * the type implements neither.
     */
    private class UnlockProfileAction(private val KEYPARTNERDATA: UnlockProfileDialogViewParams) :
            androidx.navigation.NavDirections {

        /**
         * Taken from R.id rather than ResourceIds, like every action class after this one in the
         * file.
         */
        override val actionId: Int = R.id.action_global_unlock_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Written under "KEY_PARTNER_DATA" with underscores, while the property and
                    // toString spell it KEYPARTNERDATA. The destination must use the underscored
                    // key.
                    Parcelable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java) ->
                        result.putParcelable("KEY_PARTNER_DATA", this.KEYPARTNERDATA as Parcelable)
                    Serializable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java) ->
                        result.putSerializable("KEY_PARTNER_DATA", this.KEYPARTNERDATA as Serializable)
                    else -> throw UnsupportedOperationException(UnlockProfileDialogViewParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // this::class compares the runtime classes, as javaClass does in the classes above.
            // The cast below is a smart cast that cannot fail after this check.
            if (other == null || this::class != other::class) return false

            other as UnlockProfileAction

            if (KEYPARTNERDATA != other.KEYPARTNERDATA) return false

            return true
        }

        override fun hashCode(): Int {
            // Hash of the single parameter, consistent with equals.
            return KEYPARTNERDATA.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalUnlockProfile(KEYPARTNERDATA=${KEYPARTNERDATA})"
    }

    /**
     * Carries the update result under the key "updateInformation".
     */
    private class UpdateSuggestionDialogAction(private val updateInformation: UpdateResult) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_update_suggestion_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Parcelable is checked first on the declared UpdateResult type. Without
                    // either interface, the getter throws on every read.
                    Parcelable::class.java.isAssignableFrom(UpdateResult::class.java) ->
                        result.putParcelable("updateInformation", this.updateInformation as Parcelable)
                    Serializable::class.java.isAssignableFrom(UpdateResult::class.java) ->
                        result.putSerializable("updateInformation", this.updateInformation as Serializable)
                    else -> throw UnsupportedOperationException(UpdateResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as UpdateSuggestionDialogAction

            // Equality rests only on the UpdateResult values, so two separately built actions for
            // equal update results compare equal.
            if (updateInformation != other.updateInformation) return false

            return true
        }

        override fun hashCode(): Int {
            return updateInformation.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalUpdateSuggestionDialog(updateInformation=${updateInformation})"
    }

    /**
     * The constructor defaults repeat the factory defaults, so both keys are null unless given.
     */
    private class AppRatingIntroAction(
        private val resultKey: String? = null,
        private val isOpenedBundleKey: String? = null,
    ) : androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_app_rating_intro

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so both keys are always written, possibly with a null
                // value.
                result.putString("resultKey", this.resultKey)
                result.putString("isOpenedBundleKey", this.isOpenedBundleKey)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as AppRatingIntroAction

            // Kotlin's == on String? treats two nulls as equal, so an action with both keys null
            // equals another with both null.
            if (resultKey != other.resultKey) return false
            if (isOpenedBundleKey != other.isOpenedBundleKey) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two hashes with a 31 multiplier, null counting as 0. With resultKey
            // null and isOpenedBundleKey "a", the result is 31 * 0 + 97 = 97. With the values
            // swapped, it is 31 * 97 + 0 = 3007, so field order matters.
            var result = resultKey?.hashCode() ?: 0
            result = 31 * result + (isOpenedBundleKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "ActionGlobalAppRatingIntro(resultKey=${resultKey}, isOpenedBundleKey=${isOpenedBundleKey})"
    }

    /**
     * Two plain strings, written with putString, so no type test is needed.
     */
    private class CompatibilityCheckAction(private val partnerId: String, private val partnerName: String) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_compatibility_check

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys match the property names "partnerId" and "partnerName".
                result.putString("partnerId", this.partnerId)
                result.putString("partnerName", this.partnerName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CompatibilityCheckAction

            if (partnerId != other.partnerId) return false
            if (partnerName != other.partnerName) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: partnerId "a" and partnerName "b" give 31 * 97 + 98 = 3105.
            var result = partnerId.hashCode()
            result = 31 * result + partnerName.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionGlobalCompatibilityCheck(partnerId=${partnerId}, partnerName=${partnerName})"
    }

    /**
     * Two arguments, each passed through its own type test, so the Bundle ends up with "path" and
     * "layerType".
     */
    private class IncompleteProfileLayerAction(
        private val path: TrackingPath,
        private val layerType: IncompleteProfileLayerType,
    ) : androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_incomplete_profile_layer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Runs first: if TrackingPath implements neither interface, the getter throws
                    // here and the layerType block below is never reached.
                    Parcelable::class.java.isAssignableFrom(TrackingPath::class.java) ->
                        result.putParcelable("path", this.path as Parcelable)
                    Serializable::class.java.isAssignableFrom(TrackingPath::class.java) ->
                        result.putSerializable("path", this.path as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                TrackingPath::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                }

                when {
                    // Same test for IncompleteProfileLayerType. An enum type that is not
                    // Parcelable lands in the Serializable branch.
                    Parcelable::class.java.isAssignableFrom(IncompleteProfileLayerType::class.java) ->
                        result.putParcelable("layerType", this.layerType as Parcelable)
                    Serializable::class.java.isAssignableFrom(IncompleteProfileLayerType::class.java) ->
                        result.putSerializable("layerType", this.layerType as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    IncompleteProfileLayerType::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as IncompleteProfileLayerAction

            if (path != other.path) return false
            if (layerType != other.layerType) return false

            return true
        }

        override fun hashCode(): Int {
            // Computed as 31 * hash(path) + hash(layerType). Neither field can be null, so no null
            // fallback is used.
            var result = path.hashCode()
            result = 31 * result + layerType.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionGlobalIncompleteProfileLayer(path=${path}, layerType=${layerType})"
    }

    /**
     * Carries the preview parameter under the key "param".
     */
    private class CydaLorPreviewAction(private val param: CydaLorPreviewParam) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_lifestyle_highlight_preview_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Type test on CydaLorPreviewParam, as in the other single-argument actions.
                    // The exception text names that class.
                    Parcelable::class.java.isAssignableFrom(CydaLorPreviewParam::class.java) ->
                        result.putParcelable("param", this.param as Parcelable)
                    Serializable::class.java.isAssignableFrom(CydaLorPreviewParam::class.java) ->
                        result.putSerializable("param", this.param as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    CydaLorPreviewParam::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CydaLorPreviewAction

            if (param != other.param) return false

            return true
        }

        override fun hashCode(): Int {
            return param.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalCydaLorPreviewDialog(param=${param})"
    }

    /**
     * Carries only a TrackingPath, stored under "path".
     */
    private class BrabeTorCelebrationAction(private val path: TrackingPath) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_like_scarcity_celebration_layer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // TrackingPath goes through the same test here as in
                    // IncompleteProfileLayerAction, so both actions take the same branch for it.
                    Parcelable::class.java.isAssignableFrom(TrackingPath::class.java) ->
                        result.putParcelable("path", this.path as Parcelable)
                    Serializable::class.java.isAssignableFrom(TrackingPath::class.java) ->
                        result.putSerializable("path", this.path as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    TrackingPath::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as BrabeTorCelebrationAction

            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            return path.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalBrabeTorCelebrationLayer(path=${path})"
    }

    /**
     * Carries partner parameters and a tracking path under the Bundle keys "params" and
     * "trackingPath".
     */
    private class MatchingResultAction(
        private val params: PartnerSoldaFenParams,
        private val trackingPath: TrackingPath,
    ) : androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_matching_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // params is handled first, so a failure for PartnerSoldaFenParams is raised
                    // before the tracking path is looked at.
                    Parcelable::class.java.isAssignableFrom(PartnerSoldaFenParams::class.java) ->
                        result.putParcelable("params", this.params as Parcelable)
                    Serializable::class.java.isAssignableFrom(PartnerSoldaFenParams::class.java) ->
                        result.putSerializable("params", this.params)
                    else -> throw
                            UnsupportedOperationException(
                                    PartnerSoldaFenParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }

                when {
                    // The tracking path goes under "trackingPath" here, not "path" as in the layer
                    // actions.
                    Parcelable::class.java.isAssignableFrom(TrackingPath::class.java) ->
                        result.putParcelable("trackingPath", this.trackingPath as Parcelable)
                    Serializable::class.java.isAssignableFrom(TrackingPath::class.java) ->
                        result.putSerializable("trackingPath", this.trackingPath as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    TrackingPath::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as MatchingResultAction

            if (params != other.params) return false
            if (trackingPath != other.trackingPath) return false

            return true
        }

        override fun hashCode(): Int {
            // Computed as 31 * hash(params) + hash(trackingPath), over the same two fields equals
            // compares.
            var result = params.hashCode()
            result = 31 * result + trackingPath.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionGlobalMatchingResult(params=${params}, trackingPath=${trackingPath})"
    }

    /**
     * Carries the sheet parameters under the key "partnerParams".
     */
    private class MessagingGraphAction(private val partnerParams: MessagingSheetParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_messaging_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The declared type MessagingSheetParams decides the branch. If it implements
                    // neither interface, UnsupportedOperationException is thrown when arguments is
                    // read.
                    Parcelable::class.java.isAssignableFrom(MessagingSheetParams::class.java) ->
                        result.putParcelable("partnerParams", this.partnerParams as Parcelable)
                    Serializable::class.java.isAssignableFrom(MessagingSheetParams::class.java) ->
                        result.putSerializable("partnerParams", this.partnerParams as Serializable)
                    else -> throw UnsupportedOperationException(MessagingSheetParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as MessagingGraphAction

            if (partnerParams != other.partnerParams) return false

            return true
        }

        override fun hashCode(): Int {
            return partnerParams.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalMessagingGraph(partnerParams=${partnerParams})"
    }

    /**
     * Carries one CysaLioParams value. ProfileNavDirections.cysaLio reaches this class through
     * GlobalNavDirections.cysaLioLayer.
     */
    private class CysaLioLayerAction(private val keyCysaLioParams: CysaLioParams) :
            androidx.navigation.NavDirections {

        /**
         * The bundle key "key_cysaLioParams" differs from the property name and must match
         * what the destination reads.
         */
        override val actionId: Int = R.id.action_global_missing_picture_layer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Parcelable is checked before Serializable for CysaLioParams; with neither,
                    // the getter throws.
                    Parcelable::class.java.isAssignableFrom(CysaLioParams::class.java) ->
                        result.putParcelable("key_cysaLioParams", this.keyCysaLioParams as Parcelable)
                    Serializable::class.java.isAssignableFrom(CysaLioParams::class.java) ->
                        result.putSerializable("key_cysaLioParams", this.keyCysaLioParams as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    CysaLioParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CysaLioLayerAction

            // Equal actions need equal CysaLioParams values, and the hash below uses the same
            // value.
            if (keyCysaLioParams != other.keyCysaLioParams) return false

            return true
        }

        override fun hashCode(): Int {
            return keyCysaLioParams.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalCysaLioLayer(keyCysaLioParams=${keyCysaLioParams})"
    }

    /**
     * Carries the discount dialog model under "key_discountDialogParams".
     */
    private class DiscountDialogAction(private val keyDiscountDialogParams: DiscountDialogModel) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_nav_discount_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The branch depends on the interfaces DiscountDialogModel declares, not on
                    // the value passed in.
                    Parcelable::class.java.isAssignableFrom(DiscountDialogModel::class.java) ->
                        result.putParcelable("key_discountDialogParams", this.keyDiscountDialogParams as Parcelable)
                    Serializable::class.java.isAssignableFrom(DiscountDialogModel::class.java) ->
                        result.putSerializable("key_discountDialogParams", this.keyDiscountDialogParams as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    DiscountDialogModel::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as DiscountDialogAction

            if (keyDiscountDialogParams != other.keyDiscountDialogParams) return false

            return true
        }

        override fun hashCode(): Int {
            return keyDiscountDialogParams.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalNavDiscountDialog(keyDiscountDialogParams=${keyDiscountDialogParams})"
    }

    /**
     * Carries the own-gallery parameters under "params".
     */
    private class OwnGalleryAction(private val params: OwnGalleryFragmentParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_own_gallery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Type test on OwnGalleryFragmentParams, trying Parcelable first.
                    Parcelable::class.java.isAssignableFrom(OwnGalleryFragmentParams::class.java) ->
                        result.putParcelable("params", this.params as Parcelable)
                    Serializable::class.java.isAssignableFrom(OwnGalleryFragmentParams::class.java) ->
                        result.putSerializable("params", this.params as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    OwnGalleryFragmentParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as OwnGalleryAction

            // The key "params" is shared with other actions, but equals also demands this exact
            // class, so a PartnerGalleryAction never equals this one.
            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String = "ActionGlobalOwnGallery(params=${params})"
    }

    /**
     * Carries the partner-gallery parameters under "params".
     */
    private class PartnerGalleryAction(private val params: PartnerGalleryFragmentParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_partner_gallery_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Type test on PartnerGalleryFragmentParams, trying Parcelable first. With
                    // neither interface, reading arguments throws.
                    Parcelable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java) ->
                        result.putParcelable("params", this.params as Parcelable)
                    Serializable::class.java.isAssignableFrom(PartnerGalleryFragmentParams::class.java) ->
                        result.putSerializable("params", this.params as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    PartnerGalleryFragmentParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PartnerGalleryAction

            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String = "ActionGlobalPartnerGalleryFragment(params=${params})"
    }

    /**
     * Holds five paywall values. The Bundle gets "paywallTarget", "origin", "openFallbackPaywall",
     * "pushTrackingData" and "showBrimeLio", but only origin is sure either to be written or to
     * raise an error.
     */
    private class PaywallAction(
        private val origin: PaywallOrigin,
        private val paywallTarget: PaywallProductTarget,
        private val openFallbackPaywall: Boolean,
        private val pushTrackingData: PushNotificationTrackingData?,
        private val showBrimeLio: Boolean,
    ) : androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_paywall

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If PaywallProductTarget implements neither interface, neither branch runs and no
                // exception is thrown, so the "paywallTarget" key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putParcelable("paywallTarget", this.paywallTarget as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaywallProductTarget::class.java,
                    )) {
                    result.putSerializable("paywallTarget", this.paywallTarget as Serializable)
                }
                when {
                    // origin is the only argument in this getter whose type failure throws
                    // UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(PaywallOrigin::class.java) ->
                        result.putParcelable("origin", this.origin as Parcelable)
                    Serializable::class.java.isAssignableFrom(PaywallOrigin::class.java) ->
                        result.putSerializable("origin", this.origin as Serializable)
                    else -> throw UnsupportedOperationException(PaywallOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Booleans go in with putBoolean, so they are always present. false is the factory
                // default.
                result.putBoolean("openFallbackPaywall", this.openFallbackPaywall)
                // The cast to Parcelable? keeps null allowed, so a missing pushTrackingData is
                // stored as a null value under "pushTrackingData". As with paywallTarget, a type
                // with neither interface leaves the key out without an error.
                if (Parcelable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)) {
                    result.putParcelable(
                        "pushTrackingData",
                        this.pushTrackingData as Parcelable?,
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        PushNotificationTrackingData::class.java,
                    )) {
                    result.putSerializable(
                        "pushTrackingData",
                        this.pushTrackingData as Serializable?,
                    )
                }
                // Always written; the factory default is false.
                result.putBoolean("showBrimeLio", this.showBrimeLio)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PaywallAction

            if (origin != other.origin) return false
            if (paywallTarget != other.paywallTarget) return false
            if (openFallbackPaywall != other.openFallbackPaywall) return false
            if (pushTrackingData != other.pushTrackingData) return false
            if (showBrimeLio != other.showBrimeLio) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds all five fields with a 31 multiplier. pushTrackingData is nullable, and
            // Kotlin's Any?.hashCode() extension returns 0 for null. Booleans hash as on the JVM,
            // 1231 for true and 1237 for false, so openFallbackPaywall false adds 1237 at its
            // step.
            var result = origin.hashCode()
            result = 31 * result + paywallTarget.hashCode()
            result = 31 * result + openFallbackPaywall.hashCode()
            result = 31 * result + pushTrackingData.hashCode()
            result = 31 * result + showBrimeLio.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionGlobalPaywall(origin=${origin}, paywallTarget=${paywallTarget}, openFallbackPaywall=${openFallbackPaywall}, pushTrackingData=${pushTrackingData}, showBrimeLio=${showBrimeLio})"
    }

    /**
     * Carries the reaction parameters under "params".
     */
    private class ReactionDialogAction(private val params: ReactionDialogParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_reaction_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Type test on ReactionDialogParams, trying Parcelable before Serializable.
                    Parcelable::class.java.isAssignableFrom(ReactionDialogParams::class.java) ->
                        result.putParcelable("params", this.params as Parcelable)
                    Serializable::class.java.isAssignableFrom(ReactionDialogParams::class.java) ->
                        result.putSerializable("params", this.params as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    ReactionDialogParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ReactionDialogAction

            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String = "ActionGlobalReactionDialog(params=${params})"
    }

    /**
     * Carries the remove-partner parameters under "key_remove_partner_dialog_params", the same key
     * RemovePartnerDialogAction uses. Only the action id differs.
     */
    private class RemovePartnerAction(private val keyRemovePartnerDialogParams: RemovePartnerDialogParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_remove_partner

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Type test on RemovePartnerDialogParams; with neither interface, reading
                    // arguments throws.
                    Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java) ->
                        result.putParcelable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Parcelable)
                    Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java) ->
                        result.putSerializable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    RemovePartnerDialogParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as RemovePartnerAction

            if (keyRemovePartnerDialogParams != other.keyRemovePartnerDialogParams) return false

            return true
        }

        override fun hashCode(): Int {
            return keyRemovePartnerDialogParams.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalRemovePartner(keyRemovePartnerDialogParams=${keyRemovePartnerDialogParams})"
    }

    /**
     * Same key and type as RemovePartnerAction, but with the
     * R.id.action_global_remove_partner_dialog action. The exact-class check in equals keeps the
     * two apart.
     */
    private class RemovePartnerDialogAction(private val keyRemovePartnerDialogParams: RemovePartnerDialogParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_remove_partner_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java) ->
                        result.putParcelable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Parcelable)
                    Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java) ->
                        result.putSerializable("key_remove_partner_dialog_params", this.keyRemovePartnerDialogParams as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    RemovePartnerDialogParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as RemovePartnerDialogAction

            if (keyRemovePartnerDialogParams != other.keyRemovePartnerDialogParams) return false

            return true
        }

        override fun hashCode(): Int {
            return keyRemovePartnerDialogParams.hashCode()
        }

        override fun toString(): String =
                "ActionGlobalRemovePartnerDialog(keyRemovePartnerDialogParams=${keyRemovePartnerDialogParams})"
    }

    /**
     * Carries the report parameters under "params".
     */
    private class ReportGraphAction(private val params: ReportProfileParams) :
            androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_report_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Type test on ReportProfileParams, trying Parcelable first.
                    Parcelable::class.java.isAssignableFrom(ReportProfileParams::class.java) ->
                        result.putParcelable("params", this.params as Parcelable)
                    Serializable::class.java.isAssignableFrom(ReportProfileParams::class.java) ->
                        result.putSerializable("params", this.params as Serializable)
                    else -> throw
                            UnsupportedOperationException(
                                    ReportProfileParams::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                            )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ReportGraphAction

            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String = "ActionGlobalReportGraph(params=${params})"
    }

    /**
     * Carries the consents source, an optional SignUpData and a skipError flag.
     */
    private class ToConsentsAction(
        private val consentsSource: ConsentsSource,
        private val signUpData: SignUpData?,
        private val skipError: Boolean,
    ) : androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_to_consents

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // consentsSource is required; a type with neither interface throws here.
                when {
                    Parcelable::class.java.isAssignableFrom(ConsentsSource::class.java) ->
                        result.putParcelable("consentsSource", this.consentsSource as Parcelable)
                    Serializable::class.java.isAssignableFrom(ConsentsSource::class.java) ->
                        result.putSerializable("consentsSource", this.consentsSource as Serializable)
                    else -> throw UnsupportedOperationException(ConsentsSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // signUpData has no else branch, so a type implementing neither interface is left
                // out of the Bundle without an error.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    // The Parcelable? cast lets a null signUpData through, so the key is written
                    // with a null value.
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                }
                // skipError is always written with putBoolean.
                result.putBoolean("skipError", this.skipError)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToConsentsAction

            if (consentsSource != other.consentsSource) return false
            // == on the nullable SignUpData treats two nulls as equal.
            if (signUpData != other.signUpData) return false
            if (skipError != other.skipError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = consentsSource.hashCode()
            // A null signUpData contributes 0 through Kotlin's Any?.hashCode() extension.
            // skipError then adds 1231 when true and 1237 when false.
            result = 31 * result + signUpData.hashCode()
            result = 31 * result + skipError.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionGlobalToConsents(consentsSource=${consentsSource}, signUpData=${signUpData}, skipError=${skipError})"
    }

    /**
     * Carries an origin and two optional String keys; the origin goes under
     * "key_uc_rating_layer_origin".
     */
    private class DordeRiaAction(
        private val keyDordeRiaLayerOrigin: DordeRiaLayerOrigin,
        private val resultKey: String?,
        private val isOpenedBundleKey: String?,
    ) : androidx.navigation.NavDirections {

        override val actionId: Int = R.id.action_global_uc_rating

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only the origin goes through the type test; the two strings are written with
                // putString and need none.
                when {
                    Parcelable::class.java.isAssignableFrom(DordeRiaLayerOrigin::class.java) ->
                        result.putParcelable("key_uc_rating_layer_origin", this.keyDordeRiaLayerOrigin as Parcelable)
                    Serializable::class.java.isAssignableFrom(DordeRiaLayerOrigin::class.java) ->
                        result.putSerializable("key_uc_rating_layer_origin", this.keyDordeRiaLayerOrigin as Serializable)
                    else -> throw UnsupportedOperationException(DordeRiaLayerOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Written even when null, as in AppRatingIntroAction.
                result.putString("resultKey", this.resultKey)
                result.putString("isOpenedBundleKey", this.isOpenedBundleKey)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as DordeRiaAction

            if (keyDordeRiaLayerOrigin != other.keyDordeRiaLayerOrigin) return false
            if (resultKey != other.resultKey) return false
            if (isOpenedBundleKey != other.isOpenedBundleKey) return false

            return true
        }

        override fun hashCode(): Int {
            // Null keys count as 0. With resultKey "a" and isOpenedBundleKey null, the value is 31
            // * (31 * hash(origin) + 97).
            var result = keyDordeRiaLayerOrigin.hashCode()
            result = 31 * result + (resultKey?.hashCode() ?: 0)
            result = 31 * result + (isOpenedBundleKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "ActionGlobalDordeRia(keyDordeRiaLayerOrigin=${keyDordeRiaLayerOrigin}, resultKey=${resultKey}, isOpenedBundleKey=${isOpenedBundleKey})"
    }
}
