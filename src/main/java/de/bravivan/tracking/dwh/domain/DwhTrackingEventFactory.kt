/*
 * Turns tracking events into DwhTrackingEvent objects whose payload is an ordered set of key/value
 * TrackingParameter pairs such as category, subcategory, action, target_id and path_name. One
 * create overload takes the core TrackingEvent and hands it to createDwhEvent, which picks a fixed
 * parameter set from a single when over known events. The other overload takes the contract
 * TrackingEvent and, when it is a DwhEvent, builds the parameters from that event's own fields
 * plus its additionalParameters. Input that matches no known case yields a DwhTrackingEvent with
 * isTrackable = false, so both overloads return a non-null result. The factory keeps no state, so
 * calls need no order and one instance can serve every call.
 */
package de.bravivan.tracking.dwh.domain

import app.core.kotlin.SerializerAnnotation
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import tracking.adjust4.addParameterIfNotNull

/**
 * LongMethod is suppressed because createDwhEvent is one long when expression with a branch per
 * event; splitting it would change nothing in the output.
 */
@SuppressWarnings("LongMethod")
class DwhTrackingEventFactory {

    /**
     * These string values are shared across branches, so editing one changes the emitted value for
     * every event that uses it, not just the nearest one; values used by a single branch are
     * mostly written inline instead.
     */
    companion object {
        private const val VALUE_QUESTIONNAIRE = "questionnaire"
        /**
         * Used as the action of every plain screen view below, from registration and login screens
         * through profiles, questionnaire, contacts and the delete-profile layer.
         */
        private const val VALUE_SCREEN_VIEW = "screen_view"
        private const val VALUE_CATEGORY_PARTNER_ACTIONS = "partner_actions"
        /**
         * Serves two roles: category for PARTNER_PERSONALITY_SCREEN_VIEW and the view start/end
         * pair, but subcategory for the premium teaser click; the literal "partner_profile" used
         * as a contacts target_id is separate and would not follow a change here.
         */
        private const val VALUE_PARTNER_PROFILE = "partner_profile"
        private const val VALUE_SETTINGS = "settings"
        private const val VALUE_SETTINGS_MENU_SCREEN = "settings_menu_screen"
        private const val VALUE_OWN_PROFILE = "own_profile"
        private const val VALUE_MESSAGING = "messaging"
        private const val VALUE_SEND_MESSAGE = "send_message"
        private const val VALUE_COMMUNICATION_PRIMER = "communication_primer"
        private const val VALUE_PREMIUM_TRIGGER = "premium_trigger"
        /**
         * Distinct from VALUE_SCREEN_VIEW; only MESSAGING_PREMIUM_PHOTO_TEASER_VIEW sends the bare
         * "view" action.
         */
        private const val VALUE_VIEW = "view"
        private const val VALUE_MATCHING_RESULT = "matching_result"
        /**
         * Category for the three free-unlock-layer events; unlike its neighbours it is not
         * prefixed VALUE_, but it is used the same way.
         */
        private const val PROFILE_UNLOCK_TRACKING_CATEGORY = "profile_unlocks"
        /**
         * Action for every layer-style view: the value compensation dialog, the communication
         * primer layer, both push opt-in layers and the free unlock layer.
         */
        private const val VALUE_ACTION_LAYER_VIEW = "layer_view"

        /**
         * Category of the four registration-start and gender-select events, which also carry a
         * path_name equal to their subcategory.
         */
        private const val VALUE_REGISTRATION = "registration"
        private const val VALUE_PERSONAL_STATEMENT = "personal_statement"

        /**
         * Category of all nine push notification events: the initial opt-in layer, the guidance
         * layer and the two settings status events.
         */
        private const val VALUE_CATEGORY_PUSH_NOTIFICATION = "push_notification"

        /**
         * The initial opt-in layer and the guidance layer share a category and differ only in this
         * subcategory, so they must stay distinct for the two flows to be told apart.
         */
        private const val VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER = "opt_in_layer_initial"
        private const val VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER =
            "opt_in_layer_pushguidance"

        /**
         * Each of these two target ids is shared by one click on the initial opt-in layer and one
         * on the guidance layer, so "yes" and "later" mean the same button kind in both.
         */
        private const val VALUE_TARGET_ID_YES = "yes"
        private const val VALUE_TARGET_ID_LATER = "later"

        /**
         * Category and subcategory used together by the contacts screen view and its two click
         * events.
         */
        private const val VALUE_CATEGORY_CONTACTS = "contact_list"
        private const val VALUE_SUBCATEGORY_CONTACTS = "contact_list_screen"

        /**
         * Category and subcategory used together by the delete-profile layer view and its confirm
         * and cancel clicks.
         */
        private const val VALUE_CATEGORY_REMOVE_PROFILE = "delete_profile"
        private const val VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER = "delete_profile_layer"

        /**
         * Subcategory shared by the free unlock layer view and its two button clicks.
         */
        private const val VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER = "free_unlock_layer"

        /**
         * Target id for the layer view only; COMMUNICATION_PRIMER_SHOWN writes its own "layer"
         * literal, so the two values can drift apart if only one is edited.
         */
        private const val VALUE_TARGET_ID_FREE_UNLOCK_LAYER = "layer"
        private const val VALUE_TARGET_ID_FREE_UNLOCK_GET_UNLOCK_BUTTON = "button_get_unlocks"
        private const val VALUE_TARGET_ID_FREE_UNLOCK_CLOSE_BUTTON = "button_close"
    }

    /**
     * Maps each known core event to one fixed parameter set; nothing depends on runtime data, so
     * the same event always yields equal parameters. Each branch builds a fresh array and spreads
     * it with * into the vararg parameters, keeping keys in the order written. Events with no
     * branch fall through to else.
     */
    private fun createDwhEvent(
        event: TrackingEvent
    ): DwhTrackingEvent =
        when (event) {
            // Registration and login-start branches send five keys, ending with path_name; most
            // later branches stop at three or four keys and send no path_name at all.
            TrackingEvent.REGISTRATION_GENDER_SUBMIT -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_REGISTRATION),
                        TrackingParameter("subcategory", "gender_select_screen"),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_next"),
                        TrackingParameter("path_name", "gender_select_screen")
                    )
                )
            }

            // Same screen and key set as the registration start branches, told apart only by
            // target_id "button_login".
            TrackingEvent.LOGIN_START -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_REGISTRATION),
                        TrackingParameter("subcategory", "registration_start_screen"),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_login"),
                        TrackingParameter("path_name", "registration_start_screen")
                    )
                )
            }

            // The three login error branches share category "error", subcategory "login_error" and
            // an empty action; only target_id differs, here "unspecified".
            TrackingEvent.LOGIN_ERROR_EMAIL -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", "error"),
                        TrackingParameter("subcategory", "login_error"),
                        TrackingParameter("action", ""),
                        TrackingParameter("target_id", "unspecified"),
                        TrackingParameter("path_name", "login_screen")
                    )
                )
            }

            // Identical to the branch above except target_id is the string "403", matching the
            // suffix of the event name.
            TrackingEvent.LOGIN_ERROR_EMAIL_403 -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", "error"),
                        TrackingParameter("subcategory", "login_error"),
                        TrackingParameter("action", ""),
                        TrackingParameter("target_id", "403"),
                        TrackingParameter("path_name", "login_screen")
                    )
                )
            }

            // Identical to the other login errors except target_id is the string "429".
            TrackingEvent.LOGIN_ERROR_EMAIL_429 -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", "error"),
                        TrackingParameter("subcategory", "login_error"),
                        TrackingParameter("action", ""),
                        TrackingParameter("target_id", "429"),
                        TrackingParameter("path_name", "login_screen")
                    )
                )
            }

            // Uses category "activity" and action "success" with an empty target_id, so the key is
            // still sent even though it carries no value.
            TrackingEvent.LOGIN_FOR_HADOOP -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", "activity"),
                        TrackingParameter("subcategory", "login"),
                        TrackingParameter("action", "success"),
                        TrackingParameter("target_id", ""),
                        TrackingParameter("path_name", "login_screen")
                    )
                )
            }

            // Screen view for registration_start_screen; target_id is sent as an empty string
            // rather than left out, as in the gender screen view below.
            TrackingEvent.ZENTEVAN_SCREEN_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_REGISTRATION),
                        TrackingParameter("subcategory", "registration_start_screen"),
                        TrackingParameter("action", VALUE_SCREEN_VIEW),
                        TrackingParameter("target_id", ""),
                        TrackingParameter("path_name", "registration_start_screen")
                    )
                )
            }

            // Same screen as the screen view above, but a click whose target_id names the
            // registration button.
            TrackingEvent.ZENTEVAN_REGISTRATION_BUTTON_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_REGISTRATION),
                        TrackingParameter("subcategory", "registration_start_screen"),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_registration"),
                        TrackingParameter("path_name", "registration_start_screen")
                    )
                )
            }

            // Gender select screen view, the counterpart of the REGISTRATION_GENDER_SUBMIT click
            // above; both share subcategory and path_name.
            TrackingEvent.REGISTRATION_GENDER_SCREEN_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_REGISTRATION),
                        TrackingParameter("subcategory", "gender_select_screen"),
                        TrackingParameter("action", VALUE_SCREEN_VIEW),
                        TrackingParameter("target_id", ""),
                        TrackingParameter("path_name", "gender_select_screen")
                    )
                )
            }

            // Sends only category, subcategory and action: no target_id and no path_name keys at
            // all.
            TrackingEvent.VALUE_COMPENSATION_DIALOG_SHOWN -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", "login"),
                        TrackingParameter(
                            "subcategory",
                            "value_compensation_dialog"
                        ),
                        TrackingParameter("action", VALUE_ACTION_LAYER_VIEW)
                    )
                )
            }

            // Partner profile category with a three-key screen view; compare the view start/end
            // pair near the end, which shares the category but uses a matching_result subcategory.
            TrackingEvent.PARTNER_PERSONALITY_SCREEN_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_PARTNER_PROFILE),
                        TrackingParameter("subcategory", "partner_personality_screen"),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            // Here VALUE_PARTNER_PROFILE is the subcategory, under the premium_trigger category,
            // so the same string appears in a different key than in the partner screen views.
            TrackingEvent.PARTNER_PROFILE_CARD_PHOTO_DECK_PREMIUM_TEASER_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_PREMIUM_TRIGGER),
                        TrackingParameter("subcategory", VALUE_PARTNER_PROFILE),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "card_photo_deck")
                    )
                )
            }

            // Own profile category, also used by the about-me statement screen view further down.
            TrackingEvent.OWN_PERSONALITY_SCREEN_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_OWN_PROFILE),
                        TrackingParameter("subcategory", "own_personality_screen"),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            // Only settings event here; it is a click with a target_id, not a screen view.
            TrackingEvent.PROFILE_SETTINGS_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_SETTINGS),
                        TrackingParameter("subcategory", VALUE_SETTINGS_MENU_SCREEN),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_profile_settings")
                    )
                )
            }

            // The two questionnaire upload screens differ only by the _1 and _2 suffix on the
            // subcategory.
            TrackingEvent.QUESTIONNAIRE_PHOTO_UPLOAD_SCREEN -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_QUESTIONNAIRE),
                        TrackingParameter(
                            "subcategory",
                            "questionnaire_picture_upload_screen_1"
                        ),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            TrackingEvent.QUESTIONNAIRE_PHOTO_UPLOAD_DENIAL_SCREEN -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_QUESTIONNAIRE),
                        TrackingParameter(
                            "subcategory",
                            "questionnaire_picture_upload_screen_2"
                        ),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            // Premium trigger under messaging, using the bare "view" action and a photo_hint
            // target_id.
            TrackingEvent.MESSAGING_PREMIUM_PHOTO_TEASER_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_PREMIUM_TRIGGER),
                        TrackingParameter("subcategory", VALUE_MESSAGING),
                        TrackingParameter("action", VALUE_VIEW),
                        TrackingParameter("target_id", "photo_hint")
                    )
                )
            }

            // Icebreaker and smile sends share category and action; only the subcategory
            // identifies which was sent.
            TrackingEvent.ICEBREAKER_SUCCESSFULLY_SENT -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PARTNER_ACTIONS
                        ),
                        TrackingParameter("subcategory", "send_icebreaker"),
                        TrackingParameter("action", VALUE_SEND_MESSAGE)
                    )
                )
            }

            TrackingEvent.SMILE_SUCCESSFULLY_SENT -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PARTNER_ACTIONS
                        ),
                        TrackingParameter("subcategory", "send_smile"),
                        TrackingParameter("action", VALUE_SEND_MESSAGE)
                    )
                )
            }

            // The primer events use two subcategories: layer_single for the layer view and consent
            // click, layer_third for the safety tips link.
            TrackingEvent.COMMUNICATION_PRIMER_SHOWN -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_COMMUNICATION_PRIMER),
                        TrackingParameter("subcategory", "layer_single"),
                        TrackingParameter("action", VALUE_ACTION_LAYER_VIEW),
                        TrackingParameter("target_id", "layer")
                    )
                )
            }

            TrackingEvent.COMMUNICATION_PRIMER_CONSENT_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_COMMUNICATION_PRIMER),
                        TrackingParameter("subcategory", "layer_single"),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_primer_consent")
                    )
                )
            }

            // Target id names the safety tips link rather than a button.
            TrackingEvent.COMMUNICATION_PRIMER_SAFETY_TIPS_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_COMMUNICATION_PRIMER),
                        TrackingParameter("subcategory", "layer_third"),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "link_safe_online_dating")
                    )
                )
            }

            // About-me statement screen view under the own profile category, with
            // personal_statement as subcategory.
            TrackingEvent.EDIT_ABOUT_ME_STATEMENT_SCREEN_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_OWN_PROFILE),
                        TrackingParameter("subcategory", VALUE_PERSONAL_STATEMENT),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            // View of the initial opt-in layer; carries no target_id, unlike the two clicks that
            // follow.
            TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER
                        ),
                        TrackingParameter(
                            "action",
                            VALUE_ACTION_LAYER_VIEW
                        )
                    )
                )
            }

            // Consent click on the initial opt-in layer, target_id "yes".
            TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_CLICK_YES -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter(
                            "target_id",
                            VALUE_TARGET_ID_YES
                        )
                    )
                )
            }

            // Deferral click on the initial opt-in layer, target_id "later".
            TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter(
                            "target_id",
                            VALUE_TARGET_ID_LATER
                        )
                    )
                )
            }

            // View of the guidance layer; same shape as the initial opt-in view with the other
            // subcategory.
            TrackingEvent.GUIDANCE_PUSH_DIALOG_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER
                        ),
                        TrackingParameter(
                            "action",
                            VALUE_ACTION_LAYER_VIEW
                        )
                    )
                )
            }

            // Approval on the guidance layer reuses target_id "yes" from the initial layer.
            TrackingEvent.GUIDANCE_PUSH_APPROVE -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter(
                            "target_id",
                            VALUE_TARGET_ID_YES
                        )
                    )
                )
            }

            // The only push event with target_id "dont_ask_again", written inline rather than as a
            // constant.
            TrackingEvent.GUIDANCE_PUSH_NEVER -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "dont_ask_again")
                    )
                )
            }

            // GUIDANCE_PUSH_ABORT sends "later", the same target_id as
            // NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER.
            TrackingEvent.GUIDANCE_PUSH_ABORT -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter(
                            "target_id",
                            VALUE_TARGET_ID_LATER
                        )
                    )
                )
            }

            // Settings-level status event with action "status"; no target_id.
            TrackingEvent.OPT_IN_NOTIFICATIONS_GLOBAL -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter("subcategory", "opt_in_settings_global"),
                        TrackingParameter("action", "status")
                   )
                )
            }

            // App-level counterpart with action "change" instead of "status".
            TrackingEvent.OPT_IN_NOTIFICATIONS_APP -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PUSH_NOTIFICATION
                        ),
                        TrackingParameter("subcategory", "opt_in_settings_app"),
                        TrackingParameter("action", "change")
                    )
                )
            }

            // Contacts list screen view; the two clicks below add a target_id.
            TrackingEvent.CONTACTS_SCREEN_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_CATEGORY_CONTACTS),
                        TrackingParameter("subcategory", VALUE_SUBCATEGORY_CONTACTS),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            // Click that opens a conversation from the contacts list.
            TrackingEvent.CONTACTS_OPEN_CONVERSATION_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_CONTACTS
                        ),
                        TrackingParameter("subcategory", VALUE_SUBCATEGORY_CONTACTS),
                        TrackingParameter("action", "click"),
                        TrackingParameter(
                            "target_id",
                            "open_conversation"
                        )
                    )
                )
            }

            // The "partner_profile" target_id is a literal, not VALUE_PARTNER_PROFILE, so editing
            // that constant leaves this value unchanged.
            TrackingEvent.CONTACTS_OPEN_PROFILE_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_CONTACTS
                        ),
                        TrackingParameter("subcategory", VALUE_SUBCATEGORY_CONTACTS),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "partner_profile")
                    )
                )
            }

            // The delete-profile layer view uses VALUE_SCREEN_VIEW as action, not
            // VALUE_ACTION_LAYER_VIEW as the other layers do.
            TrackingEvent.REMOVE_PROFILE_LAYER_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_REMOVE_PROFILE
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER
                        ),
                        TrackingParameter("action", VALUE_SCREEN_VIEW)
                    )
                )
            }

            // Confirm and cancel share everything but target_id: button_delete here, button_cancel
            // below.
            TrackingEvent.REMOVE_PROFILE_CONFIRM_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_REMOVE_PROFILE
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_delete")
                    )
                )
            }

            // Cancel click on the delete-profile layer, target_id "button_cancel".
            TrackingEvent.REMOVE_PROFILE_CANCEL_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_REMOVE_PROFILE
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER
                        ),
                        TrackingParameter("action", "click"),
                        TrackingParameter("target_id", "button_cancel")
                    )
                )
            }

            // Report event with action "report_profile" and no target_id.
            TrackingEvent.PARTNER_PROFILE_REPORT -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            VALUE_CATEGORY_PARTNER_ACTIONS
                        ),
                        TrackingParameter("subcategory", "report_profile_layer"),
                        TrackingParameter("action", "report_profile")
                    )
                )
            }

            // Free unlock layer view; the only branch using VALUE_TARGET_ID_FREE_UNLOCK_LAYER.
            TrackingEvent.FREE_UNLOCK_LAYER_VIEW -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            PROFILE_UNLOCK_TRACKING_CATEGORY
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER
                        ),
                        TrackingParameter("action", VALUE_ACTION_LAYER_VIEW),
                        TrackingParameter("target_id", VALUE_TARGET_ID_FREE_UNLOCK_LAYER)
                    )
                )
            }

            // In this and the close-button branch, target_id is listed before action; since the
            // array keeps the written order, these two events carry their keys in a different
            // order than the rest.
            TrackingEvent.FREE_UNLOCK_LAYER_GET_UNLOCKS_BUTTON_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            PROFILE_UNLOCK_TRACKING_CATEGORY
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER
                        ),
                        TrackingParameter(
                            "target_id",
                            VALUE_TARGET_ID_FREE_UNLOCK_GET_UNLOCK_BUTTON
                        ),
                        TrackingParameter("action", "click")
                    )
                )
            }

            // Close-button click on the free unlock layer, same key order as the branch above.
            TrackingEvent.FREE_UNLOCK_LAYER_CLOSE_BUTTON_CLICK -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter(
                            "category",
                            PROFILE_UNLOCK_TRACKING_CATEGORY
                        ),
                        TrackingParameter(
                            "subcategory",
                            VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER
                        ),
                        TrackingParameter(
                            "target_id",
                            VALUE_TARGET_ID_FREE_UNLOCK_CLOSE_BUTTON
                        ),
                        TrackingParameter("action", "click")
                    )
                )
            }

            // Start and end of viewing the matching result share category and subcategory and
            // differ only in the action value.
            TrackingEvent.PARTNER_PERSONALITY_VIEW_START -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_PARTNER_PROFILE),
                        TrackingParameter("subcategory", VALUE_MATCHING_RESULT),
                        TrackingParameter("action", "view_start")
                    )
                )
            }

            TrackingEvent.PARTNER_PERSONALITY_VIEW_END -> {
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", VALUE_PARTNER_PROFILE),
                        TrackingParameter("subcategory", VALUE_MATCHING_RESULT),
                        TrackingParameter("action", "view_end")
                    )
                )
            }

            else -> {
                // Any event without a branch gets an empty parameter set with isTrackable = false
                // instead of an exception, so adding an event to TrackingEvent without a branch
                // here silently marks it untrackable.
                DwhTrackingEvent(
                    isTrackable = false
                )
            }
        }

    /**
     * Thin entry point for the core event type; all mapping lives in createDwhEvent.
     */
    @SerializerAnnotation
    fun create(trackingEvent: TrackingEvent): DwhTrackingEvent {
        return createDwhEvent(trackingEvent)
    }

    /**
     * Overload for the contract event type; only DwhEvent instances carry the fields needed,
     * everything else becomes an untrackable event.
     */
    fun create(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent): DwhTrackingEvent {
        return if (trackingEvent is DwhEvent) {
            // queueable and isTrackable are copied unchanged from the incoming event onto the
            // result.
            val queueable = trackingEvent.queueable
            val isTrackable = trackingEvent.isTrackable
            // buildList collects parameters in call order, so the output keeps the fixed field
            // order below followed by the additional parameters.
            val list = buildList<TrackingParameter> {
                // Each field below is offered under its output key name; note that path is sent as
                // "path_name" and targetId as "target_id".
                val dwhEvent = trackingEvent as DwhEvent
                addParameterIfNotNull("category", dwhEvent.category)
                addParameterIfNotNull("subcategory", dwhEvent.subcategory)
                addParameterIfNotNull("action", dwhEvent.action)
                addParameterIfNotNull("target_id", dwhEvent.targetId)
                addParameterIfNotNull("path_name", dwhEvent.path)
                addParameterIfNotNull("referrer", dwhEvent.referrer)
                // The six custom dimension fields cd1 to cd6 go out under keys of the same names,
                // in numeric order.
                addParameterIfNotNull("cd1", dwhEvent.cd1)
                addParameterIfNotNull("cd2", dwhEvent.cd2)
                addParameterIfNotNull("cd3", dwhEvent.cd3)
                addParameterIfNotNull("cd4", dwhEvent.cd4)
                addParameterIfNotNull("cd5", dwhEvent.cd5)
                addParameterIfNotNull("cd6", dwhEvent.cd6)
                // The variation field is the last of the fixed fields, just before the additional
                // parameters.
                addParameterIfNotNull("variation", dwhEvent.variation)

                // Extra key/value pairs are appended after all fixed fields; nothing in this loop
                // checks whether a key repeats one of the fixed names above.
                for ((key, value) in trackingEvent.additionalParameters) {
                    addParameterIfNotNull(key, value)
                }
            }

            // The built list is turned into an array and spread into the vararg, together with the
            // copied queueable and isTrackable flags.
            DwhTrackingEvent(
                queueable = queueable,
                parameters = *list.toTypedArray(),
                isTrackable = isTrackable
            )
        } else {
            // Non-DwhEvent input gets the same untrackable fallback as unmatched events in
            // createDwhEvent, with no parameters.
            DwhTrackingEvent(
                isTrackable = false
            )
        }
    }
}
