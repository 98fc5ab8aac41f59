/*
 * Converts a legacy consent record into a ConsentSection with the same version. Each history entry
 * becomes a ConsentItem that copies its accepted flag and id, and gets a label picked from the
 * settings texts by acceptance and consent type.
 */
package consent2

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

import consent.model.ConsentHistoryEntry
import consent.model.ConsentItem
import consent.model.ConsentSection
import consent.model.ConsentSettings2
import consent.model.LegacyConsent

open class LegacyConsentMapper(private val settings: UsercentricsSettings) {

   fun mapLegacyConsent(legacyConsent: LegacyConsent): ConsentSection {
      return ConsentSection(
         legacyConsent.entries.map {
            ConsentItem(
               isActive = it.isAccepted,
               label = resolveLabel(it),
               id = it.id
            )
         },
         legacyConsent.version
      )
   }

   /**
    * Accepted implicit, rejected implicit and rejected explicit each have their own text. Any
    * other combination, such as accepted explicit, uses l0.
    */
   private fun resolveLabel(entry: ConsentHistoryEntry): String {
      return when {
         entry.isAccepted && entry.consentSettings == ConsentSettings2.IMPLICIT -> settings.t().m0()
         entry.isAccepted.not() && entry.consentSettings == ConsentSettings2.IMPLICIT -> settings.t().P()
         entry.isAccepted.not() && entry.consentSettings == ConsentSettings2.EXPLICIT -> settings.t().O()
         else -> settings.t().l0()
      }
   }
}
