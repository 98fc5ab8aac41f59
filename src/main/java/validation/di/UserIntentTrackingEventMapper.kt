/*
 * Turns the user's intent choice into a tracking event. Each UserIntentUi value yields a
 * RegistrationUserIntentSelectIntentTrackingEvent carrying its own button label.
 */
package validation.di

import app.mapping.Mapper
import de.bravivan.messenger.app.login.registration.userintent.domain.RegistrationUserIntentSelectIntentTrackingEvent
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUi
import de.bravivan.contract.tracking.core.model.DwhEvent

class UserIntentTrackingEventMapper: Mapper<UserIntentUi, DwhEvent> {

    /**
     * A new event object is created on every call, and because the when is exhaustive, any new
     * UserIntentUi value needs its own label here.
     */
    override fun map(from: UserIntentUi): DwhEvent = when(from) {

        UserIntentUi.CASUAL -> RegistrationUserIntentSelectIntentTrackingEvent("button_casual")
        UserIntentUi.SERIOUS -> RegistrationUserIntentSelectIntentTrackingEvent("button_serious")
        UserIntentUi.UNSURE -> RegistrationUserIntentSelectIntentTrackingEvent("button_unsure")
    }
}
