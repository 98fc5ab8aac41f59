/*
 * Turns a lifestyle entry into the Int identifier of the drawable that stands for it, for use
 * wherever a Mapper from LifestyleTypeToIconInput to Int is expected. The public map reads the
 * entry's lifestyleType and picks a fixed icon for each constant. Only the FISHING branch also
 * reads lifestyleCategoryType and hands it to the private category lookup. Both lookups are when
 * expressions with no else branch, so each must name every constant of its enum to compile, and a
 * constant added to either enum needs a new branch here. The class holds no state, so one instance
 * can serve any number of calls in any order.
 */
package app.lifestyle.icons

import app.mapping.Mapper
import app.notification.strings.ViewIds
import app.resources.drawable.DrawableIds
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput

/**
 * The result depends only on the two enum values in the input, so equal inputs always give the
 * same icon id.
 */
class LifestyleTypeToIconMapper : Mapper<LifestyleTypeToIconInput, Int> {
    /**
     * Fallback used only when the type itself has no icon; it reduces the category to one of three
     * ids. SPORTS, INTERESTS_AND_HOBBIES, FOOD_AND_DRINKS and CHARACTER_TRAITS all share
     * ic_category_default, TRAVELLING alone gets ic_category_travelling, and UNKNOWN gets the
     * unknown icon.
     */
    private fun resolveCategoryIcon(type: LifestyleCategoryType) = when (type) {
        LifestyleCategoryType.SPORTS -> DrawableIds.ic_category_default
        LifestyleCategoryType.TRAVELLING -> DrawableIds.ic_category_travelling
        LifestyleCategoryType.INTERESTS_AND_HOBBIES -> DrawableIds.ic_category_default
        LifestyleCategoryType.FOOD_AND_DRINKS -> DrawableIds.ic_category_default
        LifestyleCategoryType.CHARACTER_TRAITS -> DrawableIds.ic_category_default
        // The unknown icon comes from ViewIds rather than DrawableIds, and map's UNKNOWN branch
        // uses the same field, so an unknown type and an unknown category resolve to one and the
        // same id.
        LifestyleCategoryType.UNKNOWN -> ViewIds.ic_unknown
    }

    /**
     * Resolves the icon with a single when over lifestyleType and returns the resource id of the
     * matching branch; no branch returns null or throws. Several types reuse another type's
     * drawable, so the mapping is not one-to-one and an id cannot be turned back into a single
     * type. Example: an input whose lifestyleType is SWIMMING returns ic_swimming whatever its
     * category, because that branch never reads lifestyleCategoryType.
     */
    override fun map(from: LifestyleTypeToIconInput) = when (from.lifestyleType) {
        LifestyleType.MUSIC -> DrawableIds.ic_music
        LifestyleType.SPORT -> DrawableIds.ic_sport
        LifestyleType.TV -> DrawableIds.ic_tv
        LifestyleType.CINEMA -> DrawableIds.ic_cinema
        LifestyleType.COOKING -> DrawableIds.ic_cooking
        LifestyleType.DANCING -> DrawableIds.ic_dancing
        LifestyleType.PHOTOGRAPH -> DrawableIds.ic_photograph
        LifestyleType.LITERATURE -> DrawableIds.ic_literature
        LifestyleType.ART -> DrawableIds.ic_art
        LifestyleType.THEATRE -> DrawableIds.ic_theatre
        LifestyleType.HISTORY -> DrawableIds.ic_history
        LifestyleType.ANIMALS -> DrawableIds.ic_animals
        LifestyleType.WELLNESS -> DrawableIds.ic_wellness
        LifestyleType.NATURE -> DrawableIds.ic_nature
        LifestyleType.TRAVELING -> DrawableIds.ic_traveling
        LifestyleType.MEETING_FRIENDS -> DrawableIds.ic_meeting_friends
        LifestyleType.HOBBIES -> DrawableIds.ic_hobbies
        LifestyleType.NIGHT_OUT -> DrawableIds.ic_night_out
        LifestyleType.FAMILY -> DrawableIds.ic_family
        LifestyleType.COMPUTER -> DrawableIds.ic_computer
        LifestyleType.AMERICAN_FOOTBALL -> DrawableIds.ic_american_football
        // Fishing has no icon of its own; its category decides.
        LifestyleType.FISHING -> resolveCategoryIcon(from.lifestyleCategoryType)
        // Every branch from here on ignores the category again. The fishing branch is the only one
        // where two inputs with the same type can get different icons: FISHING with category
        // TRAVELLING gives ic_category_travelling, while FISHING with SPORTS gives
        // ic_category_default.
        LifestyleType.BADMINTON -> DrawableIds.ic_badminton
        LifestyleType.BASEBALL -> DrawableIds.ic_baseball
        LifestyleType.BASKETBALL -> DrawableIds.ic_basketball
        LifestyleType.CLIMBING -> DrawableIds.ic_climbing
        LifestyleType.BOWLING -> DrawableIds.ic_bowling
        LifestyleType.CRICKET -> DrawableIds.ic_cricket
        LifestyleType.BIKING -> DrawableIds.ic_biking
        LifestyleType.FITNESS -> DrawableIds.ic_fitness
        LifestyleType.FOOTBALL -> DrawableIds.ic_football
        LifestyleType.GOLFING -> DrawableIds.ic_golfing
        LifestyleType.YOGA -> DrawableIds.ic_yoga
        LifestyleType.HANDBALL -> DrawableIds.ic_handball
        LifestyleType.HOCKEY -> DrawableIds.ic_hockey
        LifestyleType.ROLLERBLADING -> DrawableIds.ic_rollerblading
        LifestyleType.JOGGING -> DrawableIds.ic_jogging
        LifestyleType.MARTIAL_ARTS -> DrawableIds.ic_martial_arts
        LifestyleType.ATHLETICS -> DrawableIds.ic_athletics
        LifestyleType.MOTORSPORT -> DrawableIds.ic_motorsport
        LifestyleType.GO_RIDING -> DrawableIds.ic_go_riding
        LifestyleType.OARSMANSHIP -> DrawableIds.ic_oarsmanship
        // RUGBY has no drawable of its own here and reuses the American football icon, so the two
        // types look identical wherever this id is shown.
        LifestyleType.RUGBY -> DrawableIds.ic_american_football
        LifestyleType.SWIMMING -> DrawableIds.ic_swimming
        LifestyleType.SAILING -> DrawableIds.ic_sailing
        LifestyleType.SKIING -> DrawableIds.ic_skiing
        LifestyleType.SURFING -> DrawableIds.ic_surfing
        LifestyleType.DIVING -> DrawableIds.ic_diving
        LifestyleType.TENNIS -> DrawableIds.ic_tennis
        LifestyleType.TABLE_TENNIS -> DrawableIds.ic_table_tennis
        LifestyleType.VOLLEYBALL -> DrawableIds.ic_volleyball
        LifestyleType.WALKING -> DrawableIds.ic_walking
        LifestyleType.FORMULA_ONE -> DrawableIds.ic_formula_one
        LifestyleType.EXTREME_SPORT -> DrawableIds.ic_extreme_sport
        LifestyleType.GYMNASTIC -> DrawableIds.ic_gymnastic
        LifestyleType.RODEO -> DrawableIds.ic_rodeo
        LifestyleType.SKATEBOARDING -> DrawableIds.ic_skateboarding
        LifestyleType.KAYAKING -> DrawableIds.ic_kayaking
        LifestyleType.MOUNTAIN_BIKING -> DrawableIds.ic_mountain_biking
        LifestyleType.SHOOTING -> DrawableIds.ic_shooting
        LifestyleType.GOURMET -> DrawableIds.ic_gourmet
        LifestyleType.ITALIAN -> DrawableIds.ic_italian
        LifestyleType.FRENCH -> DrawableIds.ic_french
        LifestyleType.HOME_STYLE -> DrawableIds.ic_home_style
        LifestyleType.VEGETARIAN -> DrawableIds.ic_vegetarian
        LifestyleType.ASIAN -> DrawableIds.ic_asian
        LifestyleType.ADVENTURE_HOLIDAY -> DrawableIds.ic_adventure_holiday
        LifestyleType.CAMPING -> DrawableIds.ic_camping
        LifestyleType.VACATION -> DrawableIds.ic_vacation
        LifestyleType.IN_MOUNTAINS -> DrawableIds.ic_in_mountains
        LifestyleType.CRUISE -> DrawableIds.ic_cruise
        // SPORT_HOLIDAY reuses the jogging icon, so in a list it cannot be told apart from JOGGING
        // by its icon alone.
        LifestyleType.SPORT_HOLIDAY -> DrawableIds.ic_jogging
        LifestyleType.STUDY_TRIP -> DrawableIds.ic_study_trip
        LifestyleType.AT_HOME -> DrawableIds.ic_at_home
        LifestyleType.BEACH_HOLIDAY -> DrawableIds.ic_beach_holiday
        LifestyleType.CLUB_VACATION -> DrawableIds.ic_club_vacation
        LifestyleType.GROUP_TOUR -> DrawableIds.ic_group_tour
        LifestyleType.CURE -> DrawableIds.ic_cure
        LifestyleType.WELLNESS_HOLIDAY -> DrawableIds.ic_wellness_holiday
        LifestyleType.CITY_TOUR -> DrawableIds.ic_city_tour
        LifestyleType.TREKKING_HOLIDAY -> DrawableIds.ic_trekking_holiday
        // Most branches point at a DrawableIds field named after their constant. Renaming or
        // removing such a field means editing its branch here, or this file stops compiling.
        LifestyleType.PHYSICALLY_FIT -> DrawableIds.ic_physically_fit
        LifestyleType.GENUINE -> DrawableIds.ic_genuine
        LifestyleType.AMBITIOUS -> DrawableIds.ic_ambitious
        LifestyleType.ENERGETIC -> DrawableIds.ic_energetic
        LifestyleType.KIND -> DrawableIds.ic_kind
        LifestyleType.CARING -> DrawableIds.ic_caring
        LifestyleType.BEING_A_GRACIOUS_HOST -> DrawableIds.ic_being_a_gracious_host
        LifestyleType.GOOD_LISTENER -> DrawableIds.ic_good_listener
        LifestyleType.CREATING_HOME_UNITY -> DrawableIds.ic_creating_home_unity
        LifestyleType.WARM -> DrawableIds.ic_warm
        LifestyleType.FUNNY -> DrawableIds.ic_funny
        LifestyleType.INTELLIGENT -> DrawableIds.ic_intelligent
        LifestyleType.OUTGOING -> DrawableIds.ic_outgoing
        LifestyleType.CREATIVE -> DrawableIds.ic_creative
        LifestyleType.AFFECTIONATE -> DrawableIds.ic_affectionate
        LifestyleType.OPTIMISTIC -> DrawableIds.ic_optimistic
        LifestyleType.STAYING_ORGANIZED -> DrawableIds.ic_staying_organized
        LifestyleType.RESPECTFUL -> DrawableIds.ic_respectful
        LifestyleType.KEEPING_CALM_AND_RESILIENT -> DrawableIds.ic_keeping_calm_and_resilient
        LifestyleType.SPONTANEOUS -> DrawableIds.ic_spontaneous
        LifestyleType.EASY_GOING -> DrawableIds.ic_easy_going
        LifestyleType.INTELLECTUAL_CURIOSITY -> DrawableIds.ic_intellectual_curiosity
        LifestyleType.LOYAL -> DrawableIds.ic_loyal
        LifestyleType.MODEST -> DrawableIds.ic_modest
        LifestyleType.PASSIONATE -> DrawableIds.ic_passionate
        LifestyleType.HARD_WORKING -> DrawableIds.ic_hard_working
        LifestyleType.GENEROUS -> DrawableIds.ic_generous
        LifestyleType.THOUGHTFUL -> DrawableIds.ic_thoughtful
        LifestyleType.RATIONAL -> DrawableIds.ic_rational
        LifestyleType.ROMANTIC -> DrawableIds.ic_romantic
        LifestyleType.PERCEPTIVE -> DrawableIds.ic_perceptive
        LifestyleType.QUIET -> DrawableIds.ic_quiet
        LifestyleType.SWEET -> DrawableIds.ic_sweet
        LifestyleType.SPIRITUAL -> DrawableIds.ic_spiritual
        LifestyleType.ARTICULATE -> DrawableIds.ic_articulate
        // Branches below keep the same one-constant-one-field pattern; the order of branches
        // carries no meaning, since each enum constant matches exactly one branch.
        LifestyleType.GAMING -> DrawableIds.ic_gaming
        LifestyleType.GAME_NIGHT -> DrawableIds.ic_game_night
        LifestyleType.MAKING_MUSIC -> DrawableIds.ic_making_music
        LifestyleType.GARDENING -> DrawableIds.ic_gardening
        LifestyleType.DIY -> DrawableIds.ic_diy
        LifestyleType.IT -> DrawableIds.ic_it
        LifestyleType.SOCIAL_MEDIA -> DrawableIds.ic_social_media
        LifestyleType.VOLUNTEERING -> DrawableIds.ic_volunteering
        LifestyleType.PODCASTS -> DrawableIds.ic_podcasts
        LifestyleType.WRITING -> DrawableIds.ic_writing
        LifestyleType.TAKING_WALKS -> DrawableIds.ic_taking_walks
        LifestyleType.COMEDY -> DrawableIds.ic_comedy
        LifestyleType.FASHION -> DrawableIds.ic_fashion
        LifestyleType.BOULDERING -> DrawableIds.ic_bouldering
        LifestyleType.HIIT -> DrawableIds.ic_hiit
        // WALKING_NEW and WALKING map to separate drawables, so the two constants can show
        // different icons; LOYAL_NEW and LOYAL are handled the same way.
        LifestyleType.WALKING_NEW -> DrawableIds.ic_walking_new
        LifestyleType.COMPETITION -> DrawableIds.ic_competition
        // UNKNOWN sits among the other branches rather than last, which changes nothing, because
        // an enum when checks by identity and no constant can reach a later branch by accident.
        LifestyleType.UNKNOWN -> ViewIds.ic_unknown
        LifestyleType.AFRICAN -> DrawableIds.ic_african
        LifestyleType.MIDDLE_EASTERN -> DrawableIds.ic_middle_eastern
        LifestyleType.BARBECUE -> DrawableIds.ic_barbecue
        LifestyleType.FAST_FOOD -> DrawableIds.ic_fast_food
        LifestyleType.GREEK -> DrawableIds.ic_greek
        LifestyleType.INDIAN -> DrawableIds.ic_indian
        LifestyleType.MEDITERRANEAN -> DrawableIds.ic_mediterranean
        LifestyleType.MEXICAN -> DrawableIds.ic_mexican
        LifestyleType.VEGAN -> DrawableIds.ic_vegan
        LifestyleType.HALAL -> DrawableIds.ic_halal
        LifestyleType.KOSHER -> DrawableIds.ic_kosher
        LifestyleType.GLUTEN_FREE -> DrawableIds.ic_gluten_free
        LifestyleType.FLEXITARIAN -> DrawableIds.ic_flexitarian
        LifestyleType.FARM_TO_TABLE -> DrawableIds.ic_farm_to_table
        LifestyleType.SUSHI -> DrawableIds.ic_sushi
        LifestyleType.PESCETARIAN -> DrawableIds.ic_pescetarian
        LifestyleType.SEAFOOD -> DrawableIds.ic_seafood
        LifestyleType.AMERICAN -> DrawableIds.ic_american
        LifestyleType.KETO -> DrawableIds.ic_keto
        LifestyleType.SPICY -> DrawableIds.ic_spicy
        LifestyleType.SWEETS -> DrawableIds.ic_sweets
        LifestyleType.SOUP -> DrawableIds.ic_soup
        LifestyleType.LATIN_AMERICAN -> DrawableIds.ic_latin_american
        LifestyleType.CARIBBEAN -> DrawableIds.ic_caribbean
        LifestyleType.COUNTRYSIDE -> DrawableIds.ic_countryside
        LifestyleType.BACKPACKING -> DrawableIds.ic_backpacking
        LifestyleType.ROAD_TRIPS -> DrawableIds.ic_road_trips
        // WINTER_SPORTS gets its own drawable even though SKIING and SNOWBOARDING also have
        // theirs; none of these three share an id.
        LifestyleType.WINTER_SPORTS -> DrawableIds.ic_winter_sports
        LifestyleType.DINING_WINE_TASTING -> DrawableIds.ic_dining_wine_tasting
        LifestyleType.ART_CULTURE -> DrawableIds.ic_art_culture
        LifestyleType.SNOWBOARDING -> DrawableIds.ic_snowboarding
        LifestyleType.WINDSURFING -> DrawableIds.ic_windsurfing
        LifestyleType.KITESURFING -> DrawableIds.ic_kitesurfing
        LifestyleType.PADDLEBOARDING -> DrawableIds.ic_paddleboarding
        LifestyleType.CANYONEERING -> DrawableIds.ic_canyoneering
        LifestyleType.CANOE -> DrawableIds.ic_canoe
        LifestyleType.TRIATHLON -> DrawableIds.ic_triathlon
        LifestyleType.AEROBIC -> DrawableIds.ic_aerobic
        LifestyleType.PADEL -> DrawableIds.ic_padel
        // PILATES shares the aerobic icon with AEROBIC two branches above, so both render
        // identically.
        LifestyleType.PILATES -> DrawableIds.ic_aerobic
        LifestyleType.OPEN_MINDED -> DrawableIds.ic_open_minded
        LifestyleType.SELF_AWARE -> DrawableIds.ic_self_aware
        LifestyleType.CAREER_DRIVEN -> DrawableIds.ic_career_driven
        LifestyleType.LOYAL_NEW -> DrawableIds.ic_loyal_new
        LifestyleType.THRILL_SEEKER -> DrawableIds.ic_thrill_seeker
        LifestyleType.REFLECTIVE -> DrawableIds.ic_reflective
        LifestyleType.EMOTIONAL -> DrawableIds.ic_emotional
        LifestyleType.FAMILY_ORIENTED -> DrawableIds.ic_family_oriented
        LifestyleType.ASSERTIVE -> DrawableIds.ic_assertive
        LifestyleType.BLOGGING -> DrawableIds.ic_blogging
        LifestyleType.CRAFTS -> DrawableIds.ic_crafts
        LifestyleType.FESTIVALS -> DrawableIds.ic_festivals
        LifestyleType.PLAYING_IN_A_BAND -> DrawableIds.ic_playing_in_a_band
        LifestyleType.COSPLAY -> DrawableIds.ic_cosplay
        LifestyleType.CONCERTS -> DrawableIds.ic_concerts
        LifestyleType.PAINTING_DRAWING -> DrawableIds.ic_painting_drawing
        // Each of these branches returns a constant id, so map does no work beyond the single
        // lookup and can be called freely, for example once per list item on every bind.
        LifestyleType.ENVIRONMENTAL_PROTECTION -> DrawableIds.ic_environmental_protection
        LifestyleType.BAKING -> DrawableIds.ic_baking
        LifestyleType.MEDITATION -> DrawableIds.ic_meditation
        LifestyleType.ORGANIC -> DrawableIds.ic_organic
        LifestyleType.COOKING_CLASSES -> DrawableIds.ic_cooking_classes
        LifestyleType.COFFEE -> DrawableIds.ic_coffee
        LifestyleType.COCKTAILS -> DrawableIds.ic_cocktails
        LifestyleType.SMOOTHIES -> DrawableIds.ic_smoothies
        LifestyleType.STREET_FOOD -> DrawableIds.ic_street_food
        // The travel-style types at the end each have a distinct drawable and none falls back to
        // the category lookup, even though the category is available in the same input.
        LifestyleType.VANLIFE -> DrawableIds.ic_vanlife
        LifestyleType.MOTORCYCLE_TOURS -> DrawableIds.ic_motorcycle_tours
        LifestyleType.BIKE_TOURS -> DrawableIds.ic_bike_tours
        LifestyleType.LONG_DISTANCE_TRAILS -> DrawableIds.ic_long_distance_trails
        LifestyleType.REMOTE_WORKING_TRIPS -> DrawableIds.ic_remote_working_trips
    }
}
