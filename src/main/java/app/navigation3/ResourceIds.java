/*
 * Keeps integer resource ids as public static fields: seventy-two numbered ones set from literal
 * numbers, and a second group copied from the app's R.id class when this class is initialized.
 * None of the fields is final, so none is a compile-time constant. Each read goes to the field,
 * and any code that can see the class can reassign a value, which every later reader then sees.
 * Initialization runs once, in declaration order, on first use of the class.
 */
package app.navigation3;

import de.bravivan.app.R;

/**
 * Only static state: no method or instance field reads or writes anything here, so the class
 * serves as a shared table of values.
 */
public final class ResourceIds {
    /**
     * The numbered fields rise with their index, from resourceId1 = 2131361853 up to resourceId72
     * = 2131362480, but nothing in the code enforces that order or checks a value.
     */
    public static int resourceId1 = 2131361853;

    public static int resourceId2 = 2131361854;

    public static int resourceId3 = 2131361855;

    /**
     * The run breaks here: resourceId3 is 2131361855 and resourceId4 is 2131361861, a gap of six,
     * so a value can't be computed from its field number.
     */
    public static int resourceId4 = 2131361861;

    public static int resourceId5 = 2131361862;

    /**
     * resourceId6 through resourceId28 form one unbroken run of twenty-three fields, each one
     * greater than the last, from 2131361875 to 2131361897.
     */
    public static int resourceId6 = 2131361875;

    public static int resourceId7 = 2131361876;

    public static int resourceId8 = 2131361877;

    public static int resourceId9 = 2131361878;

    public static int resourceId10 = 2131361879;

    public static int resourceId11 = 2131361880;

    public static int resourceId12 = 2131361881;

    public static int resourceId13 = 2131361882;

    public static int resourceId14 = 2131361883;

    public static int resourceId15 = 2131361884;

    public static int resourceId16 = 2131361885;

    public static int resourceId17 = 2131361886;

    public static int resourceId18 = 2131361887;

    public static int resourceId19 = 2131361888;

    public static int resourceId20 = 2131361889;

    public static int resourceId21 = 2131361890;

    public static int resourceId22 = 2131361891;

    public static int resourceId23 = 2131361892;

    public static int resourceId24 = 2131361893;

    public static int resourceId25 = 2131361894;

    public static int resourceId26 = 2131361895;

    public static int resourceId27 = 2131361896;

    public static int resourceId28 = 2131361897;

    /**
     * resourceId29 is 2131361899, two above resourceId28, so no field here holds 2131361898.
     */
    public static int resourceId29 = 2131361899;

    public static int resourceId30 = 2131361900;

    public static int resourceId31 = 2131361901;

    public static int resourceId32 = 2131361902;

    public static int resourceId33 = 2131361903;

    /**
     * resourceId34 = 2131361905 again skips one value after resourceId33 = 2131361903.
     */
    public static int resourceId34 = 2131361905;

    public static int resourceId35 = 2131361906;

    /**
     * resourceId36 to resourceId44 are nine consecutive values, 2131361923 to 2131361931.
     */
    public static int resourceId36 = 2131361923;

    public static int resourceId37 = 2131361924;

    public static int resourceId38 = 2131361925;

    public static int resourceId39 = 2131361926;

    public static int resourceId40 = 2131361927;

    public static int resourceId41 = 2131361928;

    public static int resourceId42 = 2131361929;

    public static int resourceId43 = 2131361930;

    public static int resourceId44 = 2131361931;

    /**
     * From here the spacing widens: 2131361939, 2131361942, 2131361945 and 2131361947 differ by 3,
     * 3 and 2.
     */
    public static int resourceId45 = 2131361939;

    public static int resourceId46 = 2131361942;

    public static int resourceId47 = 2131361945;

    public static int resourceId48 = 2131361947;

    /**
     * resourceId49 to resourceId53 are five consecutive values, 2131361953 to 2131361957.
     */
    public static int resourceId49 = 2131361953;

    public static int resourceId50 = 2131361954;

    public static int resourceId51 = 2131361955;

    public static int resourceId52 = 2131361956;

    public static int resourceId53 = 2131361957;

    /**
     * resourceId54 to resourceId56 are three consecutive values, 2131361962 to 2131361964.
     */
    public static int resourceId54 = 2131361962;

    public static int resourceId55 = 2131361963;

    public static int resourceId56 = 2131361964;

    /**
     * resourceId57 = 2131361972 and resourceId58 = 2131361981 sit eight and nine above the field
     * before each of them.
     */
    public static int resourceId57 = 2131361972;

    public static int resourceId58 = 2131361981;

    /**
     * resourceId59 = 2131362070 lies 89 above resourceId58 = 2131361981, the largest step up to
     * this point.
     */
    public static int resourceId59 = 2131362070;

    public static int resourceId60 = 2131362096;

    /**
     * resourceId61 = 2131362210 is 114 above resourceId60 = 2131362096.
     */
    public static int resourceId61 = 2131362210;

    /**
     * resourceId62 and resourceId63 are consecutive (2131362243, 2131362244); resourceId64 then
     * skips to 2131362246.
     */
    public static int resourceId62 = 2131362243;

    public static int resourceId63 = 2131362244;

    public static int resourceId64 = 2131362246;

    /**
     * resourceId65 to resourceId68 are four consecutive values, 2131362249 to 2131362252.
     */
    public static int resourceId65 = 2131362249;

    public static int resourceId66 = 2131362250;

    public static int resourceId67 = 2131362251;

    public static int resourceId68 = 2131362252;

    /**
     * resourceId69 = 2131362377 lies 125 above resourceId68, the widest step in the table.
     */
    public static int resourceId69 = 2131362377;

    /**
     * resourceId70 and resourceId71 are consecutive, 2131362476 and 2131362477, and resourceId72
     * follows three higher.
     */
    public static int resourceId70 = 2131362476;

    public static int resourceId71 = 2131362477;

    /**
     * The last numbered field. The named fields below copy R.id values when the class initializes,
     * so they follow R, while these literals stay as written.
     */
    public static int resourceId72 = 2131362480;

    /** The id resource action_default. */
    public static int actionDefault = R.id.action_default;

    /** The id resource action_fallback. */
    public static int actionFallback = R.id.action_fallback;

    /** The id resource action_global_quame_tra. */
    public static int actionGlobalQuameTra = R.id.action_global_quame_tra;

    /** The id resource action_global_to_consents_fragment. */
    public static int actionGlobalToConsentsFragment = R.id.action_global_to_consents_fragment;

    /** The id resource action_match_profile. */
    public static int actionMatchProfile = R.id.action_match_profile;

    /** The id resource action_match_profile_to_few_about_mes. */
    public static int actionMatchProfileToFewAboutMes = R.id.action_match_profile_to_few_about_mes;

    /** The id resource action_match_profile_to_nav_own_profile. */
    public static int actionMatchProfileToNavOwnProfile = R.id.action_match_profile_to_nav_own_profile;

    /** The id resource action_match_profile_to_remove_partner_dialog. */
    public static int actionMatchProfileToRemovePartnerDialog = R.id.action_match_profile_to_remove_partner_dialog;

    /** The id resource action_match_profile_to_unlock_profile_dialog. */
    public static int actionMatchProfileToUnlockProfileDialog = R.id.action_match_profile_to_unlock_profile_dialog;

    /** The id resource action_match_request_fragment_to_match_profile_fragment. */
    public static int actionMatchRequestFragmentToMatchProfileFragment = R.id.action_match_request_fragment_to_match_profile_fragment;

    /** The id resource action_my_lists. */
    public static int actionMyLists = R.id.action_my_lists;

    /** The id resource action_own_profile_fragment_to_edit_photo_fragment. */
    public static int actionOwnProfileFragmentToEditPhotoFragment = R.id.action_own_profile_fragment_to_edit_photo_fragment;

    /** The id resource action_own_profile_fragment_to_my_solda_fen_fragment. */
    public static int actionOwnProfileFragmentToMySoldaFenFragment = R.id.action_own_profile_fragment_to_my_solda_fen_fragment;

    /** The id resource action_remove_partner. */
    public static int actionRemovePartner = R.id.action_remove_partner;

    /** The id resource action_resource. */
    public static int actionResource = R.id.action_resource;

    /** The id resource action_to_match_requests. */
    public static int actionToMatchRequests = R.id.action_to_match_requests;

    /** The id resource action_to_photo_selection. */
    public static int actionToPhotoSelection = R.id.action_to_photo_selection;

    /** The id resource action_registration_featured_profile_to_unlock_profile_dialog_fragment. */
    public static int action_registrationFeaturedProfile_to_unlockProfileDialogFragment = R.id.action_registration_featured_profile_to_unlock_profile_dialog_fragment;

    /** The id resource app_update_dialog_destination. */
    public static int appUpdateDialogDestination = R.id.app_update_dialog_destination;

    /** The id resource back_action_id. */
    public static int backActionId = R.id.back_action_id;

    /** The id resource consents_action_id. */
    public static int consentsActionId = R.id.consents_action_id;

    /** The id resource discovery_list. */
    public static int discoveryList = R.id.discovery_list;

    /** The id resource discovery_list_pop_up_target. */
    public static int discoveryListPopUpTarget = R.id.discovery_list_pop_up_target;

    /** The id resource first_no_arg_action. */
    public static int firstNoArgAction = R.id.first_no_arg_action;

    /** The id resource global_action_to_dalno_vel. */
    public static int globalActionToDalnoVel = R.id.global_action_to_dalno_vel;

    /** The id resource global_action_to_registration_email_fragment_from_search_gender. */
    public static int globalActionToRegistrationEmailFragmentFromSearchGender = R.id.global_action_to_registration_email_fragment_from_search_gender;

    /** The id resource global_action_to_registration_email_fragment_from_user_intent. */
    public static int globalActionToRegistrationEmailFragmentFromUserIntent = R.id.global_action_to_registration_email_fragment_from_user_intent;

    /** The id resource global_action_to_registration_zentevan_fragment_from_search_gender. */
    public static int globalActionToRegistrationZentevanFragmentFromSearchGender = R.id.global_action_to_registration_zentevan_fragment_from_search_gender;

    /** The id resource global_action_to_registration_zentevan_fragment_from_user_intent. */
    public static int globalActionToRegistrationZentevanFragmentFromUserIntent = R.id.global_action_to_registration_zentevan_fragment_from_user_intent;

    /** The id resource location_permission_action_id. */
    public static int locationPermissionActionId = R.id.location_permission_action_id;

    /** The id resource no_args_action_id. */
    public static int noArgsActionId = R.id.no_args_action_id;

    /** The id resource own_profile_action. */
    public static int ownProfileAction = R.id.own_profile_action;

    /** The id resource own_profile_destination. */
    public static int ownProfileDestination = R.id.own_profile_destination;

    /** The id resource primary_res_id. */
    public static int primaryResId = R.id.primary_res_id;

    /** The id resource profile_action_id. */
    public static int profileActionId = R.id.profile_action_id;

    /** The id resource remove_partner_dialog_action_id. */
    public static int removePartnerDialogActionId = R.id.remove_partner_dialog_action_id;

    /** The id resource result_code. */
    public static int resultCode = R.id.result_code;

    /** The id resource second_no_arg_action. */
    public static int secondNoArgAction = R.id.second_no_arg_action;

    /** The id resource secondary_res_id. */
    public static int secondaryResId = R.id.secondary_res_id;

    /** The id resource start_action_id. */
    public static int startActionId = R.id.start_action_id;

    /** The id resource syva_lio. */
    public static int syvaLio = R.id.syva_lio;

    /** The id resource unlock_profile_dialog_action_id. */
    public static int unlockProfileDialogActionId = R.id.unlock_profile_dialog_action_id;

    /** The id resource upgrade_dialog_destination. */
    public static int upgradeDialogDestination = R.id.upgrade_dialog_destination;

    /** The id resource valde_to_action_id. */
    public static int valdeToActionId = R.id.valde_to_action_id;
}
