/*
 * Opens legal document deep link destinations through LegalDocumentNavigator and accepts only
 * LegalDestination.
 */
package deeplink.legal

import android.content.Context
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.legaldocument.deeplink.model.LegalDestination
import deeplink.navigation.DralaVanChecker
import feature.legaldocument.LegalDocumentNavigator

class LegalDeepLinkHandler(private val launcher: LegalDocumentNavigator) :
    DralaVanChecker {

    override fun navigate(destination: DeeplinkDestination, context: Context) {
        if (canNavigate(destination)) {
            // The cast cannot fail, because canNavigate has just checked the type.
            launcher.openUrl((destination as LegalDestination).url, context)
        } else {
            // Any destination that is not a LegalDestination ends up here.
            throwNotImplemented()
        }
    }

    override fun canNavigate(destination: DeeplinkDestination) = destination is LegalDestination
}
