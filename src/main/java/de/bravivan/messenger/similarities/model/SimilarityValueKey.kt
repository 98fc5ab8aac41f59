/*
 * Ties every similarity key to one drawable resource id, read through iconRes once a constant is
 * chosen. The constants run in blocks that follow the drawable name prefixes hobbies, sport,
 * culinary, travel and character, and end with UNKNOWN, which carries the empty drawable. An
 * enum's ordinal, entries order and valueOf lookup all come from this declaration, so inserting or
 * renaming a constant changes them for any code that uses them, while reordering alone leaves each
 * iconRes as it is.
 */
package de.bravivan.messenger.similarities.model

import androidx.annotation.DrawableRes
import com.caldevik.R

/**
 * Similarity value keys, each with its icon.
 */
enum class SimilarityValueKey(@DrawableRes val iconRes: Int) {
    MUSIC(iconRes = R.drawable.ic_similarities_hobbies_record_player),
    SPORT(iconRes = R.drawable.ic_similarities_hobbies_balls),
    TV(iconRes = R.drawable.ic_similarities_hobbies_tv),
    CINEMA(iconRes = R.drawable.ic_similarities_hobbies_popcorn_menu),
    COOKING(iconRes = R.drawable.ic_similarities_hobbies_pot),
    /**
     * DANCING sits in the hobby block but takes a sport-prefixed drawable, so a key's block and
     * its drawable prefix need not match.
     */
    DANCING(iconRes = R.drawable.ic_similarities_sport_ballet_shoes),
    PHOTOGRAPH(iconRes = R.drawable.ic_similarities_hobbies_camera),
    LITERATURE(iconRes = R.drawable.ic_similarities_hobbies_books),
    ART(iconRes = R.drawable.ic_similarities_hobbies_palette),
    THEATRE(iconRes = R.drawable.ic_similarities_hobbies_mask),
    HISTORY(iconRes = R.drawable.ic_similarities_hobbies_pillar),
    ANIMALS(iconRes = R.drawable.ic_similarities_hobbies_paw),
    /**
     * WELLNESS is a separate constant from WELLNESS_HOLIDAY further down, with a different
     * drawable; valueOf matches the exact name, so "WELLNESS" never resolves to the holiday entry.
     */
    WELLNESS(iconRes = R.drawable.ic_similarities_hobbies_stones),
    NATURE(iconRes = R.drawable.ic_similarities_hobbies_trees),
    TRAVELING(iconRes = R.drawable.ic_similarities_hobbies_luggage),
    MEETING_FRIENDS(iconRes = R.drawable.ic_similarities_hobbies_coffee_mug),
    HOBBIES(iconRes = R.drawable.ic_similarities_hobbies_hearts),
    NIGHT_OUT(iconRes = R.drawable.ic_similarities_hobbies_disco_ball),
    FAMILY(iconRes = R.drawable.ic_similarities_hobbies_house),
    COMPUTER(iconRes = R.drawable.ic_similarities_hobbies_globe),
    /**
     * The sport block starts here with AMERICAN_FOOTBALL and ends at SHOOTING; FOOTBALL further
     * down is a distinct constant that maps to the soccer drawable.
     */
    AMERICAN_FOOTBALL(iconRes = R.drawable.ic_similarities_sport_football),
    FISHING(iconRes = R.drawable.ic_similarities_sport_fish),
    BADMINTON(iconRes = R.drawable.ic_similarities_sport_badminton),
    BASEBALL(iconRes = R.drawable.ic_similarities_sport_baseball),
    BASKETBALL(iconRes = R.drawable.ic_similarities_sport_basketball),
    CLIMBING(iconRes = R.drawable.ic_similarities_sport_mountain_climbing),
    BOWLING(iconRes = R.drawable.ic_similarities_sport_bowling),
    CRICKET(iconRes = R.drawable.ic_similarities_sport_cricket),
    BIKING(iconRes = R.drawable.ic_similarities_sport_bicycle),
    FITNESS(iconRes = R.drawable.ic_similarities_sport_fitness),
    FOOTBALL(iconRes = R.drawable.ic_similarities_sport_soccer),
    GOLFING(iconRes = R.drawable.ic_similarities_sport_golf),
    YOGA(iconRes = R.drawable.ic_similarities_sport_mat),
    HANDBALL(iconRes = R.drawable.ic_similarities_sport_handball),
    HOCKEY(iconRes = R.drawable.ic_similarities_sport_hockey),
    ROLLERBLADING(iconRes = R.drawable.ic_similarities_sport_skater),
    /**
     * JOGGING uses the sport_travel_sneaker drawable while SPORT_HOLIDAY uses travel_sneaker; the
     * resource names differ, so these are two separate drawables.
     */
    JOGGING(iconRes = R.drawable.ic_similarities_sport_travel_sneaker),
    MARTIAL_ARTS(iconRes = R.drawable.ic_similarities_sport_dobok),
    ATHLETICS(iconRes = R.drawable.ic_similarities_sport_racetrack),
    MOTORSPORT(iconRes = R.drawable.ic_similarities_sport_helmet),
    GO_RIDING(iconRes = R.drawable.ic_similarities_sport_saddle),
    OARSMANSHIP(iconRes = R.drawable.ic_similarities_sport_paddle),
    RUGBY(iconRes = R.drawable.ic_similarities_sport_rugby),
    SWIMMING(iconRes = R.drawable.ic_similarities_sport_goggles),
    SAILING(iconRes = R.drawable.ic_similarities_sport_sailboat),
    SKIING(iconRes = R.drawable.ic_similarities_sport_ski),
    SURFING(iconRes = R.drawable.ic_similarities_sport_surfboard),
    DIVING(iconRes = R.drawable.ic_similarities_sport_flipper),
    TENNIS(iconRes = R.drawable.ic_similarities_sport_tennis),
    TABLE_TENNIS(iconRes = R.drawable.ic_similarities_sport_table_tennis),
    /**
     * VOLLEYBALL uses the handball_2 drawable, distinct from the one HANDBALL uses, so each keeps
     * its own icon.
     */
    VOLLEYBALL(iconRes = R.drawable.ic_similarities_sport_handball_2),
    WALKING(iconRes = R.drawable.ic_similarities_sport_hiking_boots),
    FORMULA_ONE(iconRes = R.drawable.ic_similarities_sport_race_car),
    EXTREME_SPORT(iconRes = R.drawable.ic_similarities_sport_parachute),
    GYMNASTIC(iconRes = R.drawable.ic_similarities_sport_pommel_horse),
    RODEO(iconRes = R.drawable.ic_similarities_sport_boots),
    SKATEBOARDING(iconRes = R.drawable.ic_similarities_sport_skateboard),
    KAYAKING(iconRes = R.drawable.ic_similarities_sport_kayak),
    MOUNTAIN_BIKING(iconRes = R.drawable.ic_similarities_sport_mountainbike),
    SHOOTING(iconRes = R.drawable.ic_similarities_sport_target),
    /**
     * The culinary block holds six constants, GOURMET through ASIAN, each with a culinary-prefixed
     * drawable.
     */
    GOURMET(iconRes = R.drawable.ic_similarities_culinary_gourmet),
    ITALIAN(iconRes = R.drawable.ic_similarities_culinary_pizza),
    FRENCH(iconRes = R.drawable.ic_similarities_culinary_croissant),
    HOME_STYLE(iconRes = R.drawable.ic_similarities_culinary_meat),
    VEGETARIAN(iconRes = R.drawable.ic_similarities_culinary_leaves),
    ASIAN(iconRes = R.drawable.ic_similarities_culinary_bowl),
    /**
     * The travel block runs from ADVENTURE_HOLIDAY to TREKKING_HOLIDAY; enum constant names must
     * be unique across all blocks, so a travel key cannot reuse a name already taken above, and
     * SPORT_HOLIDAY stands apart from SPORT.
     */
    ADVENTURE_HOLIDAY(iconRes = R.drawable.ic_similarities_travel_bonfire),
    CAMPING(iconRes = R.drawable.ic_similarities_travel_tent),
    VACATION(iconRes = R.drawable.ic_similarities_travel_palm_tree),
    IN_MOUNTAINS(iconRes = R.drawable.ic_similarities_travel_mountains),
    CRUISE(iconRes = R.drawable.ic_similarities_travel_cruise_ship),
    SPORT_HOLIDAY(iconRes = R.drawable.ic_similarities_travel_sneaker),
    STUDY_TRIP(iconRes = R.drawable.ic_similarities_travel_world),
    AT_HOME(iconRes = R.drawable.ic_similarities_travel_armchair),
    BEACH_HOLIDAY(iconRes = R.drawable.ic_similarities_travel_diving_glasses),
    CLUB_VACATION(iconRes = R.drawable.ic_similarities_travel_parasol),
    GROUP_TOUR(iconRes = R.drawable.ic_similarities_travel_bus),
    CURE(iconRes = R.drawable.ic_similarities_travel_lotus),
    WELLNESS_HOLIDAY(iconRes = R.drawable.ic_similarities_travel_spa),
    CITY_TOUR(iconRes = R.drawable.ic_similarities_travel_skyline),
    /**
     * TREKKING_HOLIDAY, the last travel key, is the only constant written over several lines and
     * takes a sport_travel-prefixed drawable; the split layout has no effect on its value.
     */
    TREKKING_HOLIDAY(
        iconRes = R.drawable.ic_similarities_sport_travel_backpack
    ),
    /**
     * The character block starts here and runs to ARTICULATE, and each constant in it takes a
     * character-prefixed drawable, e.g. PHYSICALLY_FIT maps to ic_similarities_character_arm.
     */
    PHYSICALLY_FIT(iconRes = R.drawable.ic_similarities_character_arm),
    GENUINE(iconRes = R.drawable.ic_similarities_character_smiling_face_licking_lips),
    AMBITIOUS(iconRes = R.drawable.ic_similarities_character_face_with_monocle),
    ENERGETIC(iconRes = R.drawable.ic_similarities_character_star_struck),
    KIND(iconRes = R.drawable.ic_similarities_character_smiling_face_with_smiling_eyes),
    CARING(iconRes = R.drawable.ic_similarities_character_plaster),
    BEING_A_GRACIOUS_HOST(iconRes = R.drawable.ic_similarities_character_wine_glasses),
    GOOD_LISTENER(iconRes = R.drawable.ic_similarities_character_ear),
    CREATING_HOME_UNITY(iconRes = R.drawable.ic_similarities_character_hugging_face),
    WARM(iconRes = R.drawable.ic_similarities_character_face_blowing_a_kiss),
    FUNNY(iconRes = R.drawable.ic_similarities_character_face_with_tears_of_joy),
    INTELLIGENT(iconRes = R.drawable.ic_similarities_character_smiling_face_degree),
    OUTGOING(iconRes = R.drawable.ic_similarities_character_party_face),
    CREATIVE(iconRes = R.drawable.ic_similarities_character_pencile_brush),
    AFFECTIONATE(iconRes = R.drawable.ic_similarities_character_smiling_face_with_heart_eyes),
    OPTIMISTIC(iconRes = R.drawable.ic_similarities_character_peace_hand),
    STAYING_ORGANIZED(iconRes = R.drawable.ic_similarities_character_checklist),
    RESPECTFUL(iconRes = R.drawable.ic_similarities_character_pray),
    /**
     * Some keys are whole phrases such as KEEPING_CALM_AND_RESILIENT; name returns the identifier
     * exactly as written, so valueOf needs the full underscore form, e.g.
     * "KEEPING_CALM_AND_RESILIENT", to find this constant.
     */
    KEEPING_CALM_AND_RESILIENT(iconRes = R.drawable.ic_similarities_character_relieved_face),
    SPONTANEOUS(iconRes = R.drawable.ic_similarities_character_crazy_eyes),
    EASY_GOING(iconRes = R.drawable.ic_similarities_character_upside_down_face),
    INTELLECTUAL_CURIOSITY(iconRes = R.drawable.ic_similarities_character_light_bulb),
    LOYAL(iconRes = R.drawable.ic_similarities_character_smiling_face_with_halo),
    MODEST(iconRes = R.drawable.ic_similarities_character_face_with_hand_over_mouth),
    PASSIONATE(iconRes = R.drawable.ic_similarities_character_smirking_face),
    HARD_WORKING(iconRes = R.drawable.ic_similarities_character_smiling_face_with_glasses),
    GENEROUS(iconRes = R.drawable.ic_similarities_character_hand_heart),
    THOUGHTFUL(iconRes = R.drawable.ic_similarities_character_thinker),
    RATIONAL(iconRes = R.drawable.ic_similarities_character_neutral_face),
    ROMANTIC(iconRes = R.drawable.ic_similarities_character_smiling_face_with_hearts),
    PERCEPTIVE(iconRes = R.drawable.ic_similarities_character_eye),
    QUIET(iconRes = R.drawable.ic_similarities_character_face_with_pleading_eyes),
    SWEET(iconRes = R.drawable.ic_similarities_character_face_with_rolling_eyes),
    SPIRITUAL(iconRes = R.drawable.ic_similarities_character_om_symbol),
    ARTICULATE(iconRes = R.drawable.ic_similarities_character_mouth),
    /**
     * UNKNOWN points at R.drawable.empty, so callers that map an unmatched key to it still get a
     * drawable id; valueOf itself does not fall back here but throws IllegalArgumentException for
     * a name that matches no constant, so any fallback to UNKNOWN has to be done by the caller.
     */
    UNKNOWN(iconRes = R.drawable.empty)
}
