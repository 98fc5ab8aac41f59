/*
 * Maps tracking events to FirebaseTrackingEvent objects. The first create overload translates each
 * listed core event value into a fixed Firebase event name, some with fixed parameters such as an
 * app rating or a login method and error type. The second overload reads the name, method, type
 * and extra key-value pairs from a contract FirebaseEvent. When either overload cannot map its
 * input, it returns an event with an empty name and isTrackable set to false instead of throwing
 * or returning null, so callers can filter these out by that flag.
 */
package de.bravivan.tracking.firebase.domain

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.core.model.TrackingEvent as CoreTrackingEvent
import de.bravivan.tracking.firebase.model.FirebaseTrackingEvent
import tracking.adjust4.addParameterIfNotNull

class FirebaseTrackingEventFactory {

    /**
     * Each branch compares the input against one constant; several values share one Firebase name
     * and differ only in their parameters.
     */
    fun create(trackingEvent: CoreTrackingEvent): FirebaseTrackingEvent = when (trackingEvent) {

        CoreTrackingEvent.TEST_FINISH -> {
            FirebaseTrackingEvent(
                firebaseEventName = "testfinish"
            )
        }

        CoreTrackingEvent.QUESTIONNAIRE_INTERNET_CONNECTION_CHANGE -> {
            FirebaseTrackingEvent(
                firebaseEventName = "questionnaire_internetConnectionChange"
            )
        }

        CoreTrackingEvent.QUESTIONNAIRE_REAUTHENTICATION_SUCCESS -> {
            FirebaseTrackingEvent(
                firebaseEventName = "questionnaire_reauthentication_success"
            )
        }

        CoreTrackingEvent.QUESTIONNAIRE_REAUTHENTICATION_ERROR -> {
            FirebaseTrackingEvent(
                firebaseEventName = "questionnaire_reauthentication_error"
            )
        }

        CoreTrackingEvent.PARTNER_PROFILE_SWIPE -> {
            FirebaseTrackingEvent(
                firebaseEventName = "partnerprofile_swipe"
            )
        }

        CoreTrackingEvent.PARTNER_PROFILE_REJECT -> {
            FirebaseTrackingEvent(
                firebaseEventName = "partnerprofile_reject"
            )
        }

        CoreTrackingEvent.GUIDANCE_ABOUT_ME_APPROVE -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_aboutme_approve"
            )
        }

        CoreTrackingEvent.GUIDANCE_ABOUT_ME_ABORT -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_aboutme_abort"
            )
        }

        CoreTrackingEvent.GUIDANCE_PUSH_APPROVE -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_push_approve"
            )
        }

        CoreTrackingEvent.GUIDANCE_PUSH_ABORT -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_push_abort"
            )
        }

        CoreTrackingEvent.GUIDANCE_PUSH_NEVER -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_push_never"
            )
        }

        // The constant says MIGRATEDUSER but the emitted names use migratedusers, so searches by
        // either spelling alone miss the other.
        CoreTrackingEvent.GUIDANCE_MIGRATEDUSER_ABORT -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_migratedusers_abort"
            )
        }

        CoreTrackingEvent.GUIDANCE_MIGRATEDUSER_APPROVE -> {
            FirebaseTrackingEvent(
                firebaseEventName = "guidance_migratedusers_approve"
            )
        }

        // FEEDBACK_GOOD, FEEDBACK_BAD and FEEDBACK_LATER all produce the name feedback and differ
        // only in appRating, which is good, bad or later respectively.
        CoreTrackingEvent.FEEDBACK_GOOD -> {
            FirebaseTrackingEvent(
                firebaseEventName = "feedback",
                additionalParameters = *arrayOf(
                    TrackingParameter("appRating", "good")
                )
            )
        }

        CoreTrackingEvent.FEEDBACK_BAD -> {
            FirebaseTrackingEvent(
                firebaseEventName = "feedback",
                additionalParameters = *arrayOf(
                    TrackingParameter("appRating", "bad")
                )
            )
        }

        CoreTrackingEvent.FEEDBACK_LATER -> {
            FirebaseTrackingEvent(
                firebaseEventName = "feedback",
                additionalParameters = *arrayOf(
                    TrackingParameter("appRating", "later")
                )
            )
        }

        // This name starts with a capital R, unlike registration_gender_submit below; names are
        // sent exactly as written here.
        CoreTrackingEvent.REGISTRATION_NO_GENDER -> {
            FirebaseTrackingEvent(
                firebaseEventName = "Registration_error_noGender"
            )
        }

        CoreTrackingEvent.REGISTRATION_GENDER_SUBMIT -> {
            FirebaseTrackingEvent(
                firebaseEventName = "registration_gender_submit"
            )
        }

        CoreTrackingEvent.LOGIN_START -> {
            FirebaseTrackingEvent(
                firebaseEventName = "login_start"
            )
        }

        // A successful login carries only the method parameter, while the login error branches
        // below add a type as well.
        CoreTrackingEvent.LOGIN_SUCCESSFUL_WITH_EMAIL -> {
            FirebaseTrackingEvent(
                firebaseEventName = "login",
                additionalParameters = *arrayOf(
                    TrackingParameter(KEY_METHOD, "eMail")
                )
            )
        }

        // All three email login errors share the name loginError and method eMail; only the type
        // value differs between them (unspecified, 403 or 429).
        CoreTrackingEvent.LOGIN_ERROR_EMAIL -> {
            FirebaseTrackingEvent(
                firebaseEventName = "loginError",
                additionalParameters =
                *arrayOf(
                    TrackingParameter(KEY_METHOD, "eMail"),
                    TrackingParameter(KEY_TYPE, "unspecified")
                )
            )
        }

        CoreTrackingEvent.LOGIN_ERROR_EMAIL_403 -> {
            FirebaseTrackingEvent(
                firebaseEventName = "loginError",
                additionalParameters =
                *arrayOf(
                    TrackingParameter(KEY_METHOD, "eMail"),
                    TrackingParameter(KEY_TYPE, "403")
                )
            )
        }

        CoreTrackingEvent.LOGIN_ERROR_EMAIL_429 -> {
            FirebaseTrackingEvent(
                firebaseEventName = "loginError",
                additionalParameters =
                *arrayOf(
                    TrackingParameter(KEY_METHOD, "eMail"),
                    TrackingParameter(KEY_TYPE, "429")
                )
            )
        }

        else -> {
            // Any core value not listed above ends up here, including values added to the core
            // type later, and becomes untrackable rather than causing an error.
            FirebaseTrackingEvent(
                firebaseEventName = "",
                isTrackable = false
            )
        }
    }

    /**
     * Overload for the contract event type; only FirebaseEvent instances can produce a trackable
     * event.
     */
    fun create(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent): FirebaseTrackingEvent {
        if (trackingEvent is de.bravivan.contract.tracking.core.model.FirebaseEvent) {
            // Builds the parameters in a fixed order: method first, then type, then each
            // additionalParameters entry in iteration order.
            val trackingParameters = buildList {
                // with exposes the event's method, type and additionalParameters as bare names,
                // while the list being built stays available as the other receiver.
                with(trackingEvent) {
                    addParameterIfNotNull(KEY_METHOD, method)
                    addParameterIfNotNull(KEY_TYPE, type)
                    // Each entry is destructured into key and value and passed through the same
                    // helper as method and type.
                    additionalParameters.forEach { (key, value) ->
                        addParameterIfNotNull(key, value)
                    }
                }
            }.toTypedArray()

            // The built array is spread into the vararg additionalParameters, and the name is
            // taken unchanged from the contract event.
            return FirebaseTrackingEvent(
                firebaseEventName = trackingEvent.firebaseEventName,
                additionalParameters = *trackingParameters
            )
        }

        // Reached for every non-FirebaseEvent input and gives the same untrackable result as the
        // fallback in the other overload.
        return FirebaseTrackingEvent(
            firebaseEventName = "",
            isTrackable = false
        )
    }

    /**
     * Both overloads use these keys, so method and type parameters get the same names whichever
     * path builds the event.
     */
    private val KEY_METHOD = "method"
    private val KEY_TYPE = "type"
}
