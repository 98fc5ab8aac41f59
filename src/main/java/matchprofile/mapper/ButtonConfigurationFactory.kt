/*
 * Picks the button shown for a picture mitigation and translates its label. It uses one of the two
 * text keys the caller passes in, through the injected Translator.
 */
package matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration

class ButtonConfigurationFactory(private val translator: Translator) {
    fun buttonConfiguration(
        pictureMitigation: PictureMitigation,
        buySubscriptionToSeePhotosTextKey: Int,
        purchaseUnlockTextKey: Int
    ): ButtonConfiguration {
        // The when is an expression over the enum with no else branch. A new PictureMitigation
        // constant therefore fails to compile until it gets a branch here.
        return when (pictureMitigation) {
            PictureMitigation.PURCHASE_SUBSCRIPTION ->
                ButtonConfiguration.Subscription(
                    buttonText = translator.getTranslation(
                        buySubscriptionToSeePhotosTextKey
                    )
                )

            PictureMitigation.PURCHASE_MATCH_UNLOCK ->
                ButtonConfiguration.ProfileUnlock(
                    buttonText = translator.getTranslation(
                        purchaseUnlockTextKey
                    )
                )

            // Redeeming gets the same profile-unlock button and label key as purchasing a match
            // unlock. The two cases look the same on screen.
            PictureMitigation.REDEEM_MATCH_UNLOCK ->
                ButtonConfiguration.ProfileUnlock(
                    buttonText = translator.getTranslation(
                        purchaseUnlockTextKey
                    )
                )

            // NONE and UPGRADE_SUBSCRIPTION carry no translated text, so neither text key is used
            // for them.
            PictureMitigation.NONE -> ButtonConfiguration.None

            // UNKNOWN falls back to the subscription button with the subscription label, the same
            // result as PURCHASE_SUBSCRIPTION.
            PictureMitigation.UNKNOWN ->
                ButtonConfiguration.Subscription(
                    buttonText = translator.getTranslation(
                        buySubscriptionToSeePhotosTextKey
                    )
                )

            PictureMitigation.UPGRADE_SUBSCRIPTION -> ButtonConfiguration.UpgradeSubscription
        }
    }

}
