/*
 * A singleton DwhEvent for a rejected registration. It shares its category and subcategory with
 * RegistrationSuccessEvent and differs only in its action string.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/*
    category conversion
    subcategory registration
    action Melvarel_registration_rejected
   */
object RegistrationRejectedEvent : DwhEvent {
    override val category: String = "conversion"
    override val subcategory: String = "registration"
    override val action: String = "Melvarel_registration_rejected"
}
