/*
 * Joins prefix and suffix with one space into the powered-by text, or returns null when disabled.
 */
package consent2

import consent.model.PoweredBy
import consent.model.PoweredByText

object PoweredByMapper {

   fun createPoweredBy(poweredBy: PoweredBy): PoweredByText? {
      return if (poweredBy.isEnabled) {
         PoweredByText(text = poweredBy.prefix + " " + poweredBy.suffix)
      } else null
   }
}
