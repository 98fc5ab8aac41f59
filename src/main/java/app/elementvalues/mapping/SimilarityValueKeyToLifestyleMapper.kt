/*
 * Translates each SimilarityValueKey constant into the LifestyleType constant of the same name, as
 * one implementation of the generic Mapper interface. The class holds no state, so one instance
 * can serve any number of callers, and calls need no particular order. The whole translation is a
 * single when expression with no else branch, and that ties the two enums together:
 * SimilarityValueKey cannot gain a constant without a matching branch here, or this file stops
 * compiling. UNKNOWN is handled like any other key, so the fallback that
 * SimilarityValueResponseMapper produces for unreadable keys survives this conversion instead of
 * failing.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey

/**
 * Has no constructor arguments and no fields, and map is its only member, so it can be handed to
 * any code that expects a Mapper<SimilarityValueKey, LifestyleType>.
 */
class SimilarityValueKeyToLifestyleMapper : Mapper<SimilarityValueKey, LifestyleType> {
    /**
     * The parameter type is non-null, so Kotlin rejects a null argument before the body runs. The
     * result is never null either, because every branch names a concrete LifestyleType constant.
     * No lookup by string happens here, so no IllegalArgumentException can come from this method.
     */
    override fun map(from: SimilarityValueKey): LifestyleType {
        // The when is used as an expression and has no else, so the compiler demands a branch for
        // every SimilarityValueKey constant. If a constant is added to SimilarityValueKey, this
        // expression fails to compile until a branch is written. A constant added only to
        // LifestyleType compiles fine, but this method never returns it. Writing out each pair,
        // rather than converting through the constant's name, means a renamed or removed
        // LifestyleType constant shows up at build time instead of as an exception at run time.
        return when (from) {
            // Every branch pairs a key with the LifestyleType constant spelled identically; for
            // example, MUSIC in gives LifestyleType.MUSIC out. The order of the branches does not
            // change any result, because each key appears exactly once and only one branch can
            // match.
            SimilarityValueKey.MUSIC -> LifestyleType.MUSIC
            SimilarityValueKey.SPORT -> LifestyleType.SPORT
            SimilarityValueKey.TV -> LifestyleType.TV
            SimilarityValueKey.CINEMA -> LifestyleType.CINEMA
            SimilarityValueKey.COOKING -> LifestyleType.COOKING
            SimilarityValueKey.DANCING -> LifestyleType.DANCING
            SimilarityValueKey.PHOTOGRAPH -> LifestyleType.PHOTOGRAPH
            SimilarityValueKey.LITERATURE -> LifestyleType.LITERATURE
            SimilarityValueKey.ART -> LifestyleType.ART
            SimilarityValueKey.THEATRE -> LifestyleType.THEATRE
            SimilarityValueKey.HISTORY -> LifestyleType.HISTORY
            SimilarityValueKey.ANIMALS -> LifestyleType.ANIMALS
            SimilarityValueKey.WELLNESS -> LifestyleType.WELLNESS
            SimilarityValueKey.NATURE -> LifestyleType.NATURE
            SimilarityValueKey.TRAVELING -> LifestyleType.TRAVELING
            SimilarityValueKey.MEETING_FRIENDS -> LifestyleType.MEETING_FRIENDS
            SimilarityValueKey.HOBBIES -> LifestyleType.HOBBIES
            SimilarityValueKey.NIGHT_OUT -> LifestyleType.NIGHT_OUT
            SimilarityValueKey.FAMILY -> LifestyleType.FAMILY
            SimilarityValueKey.COMPUTER -> LifestyleType.COMPUTER
            // AMERICAN_FOOTBALL and FOOTBALL, further down, are separate keys with separate
            // targets. The mapping keeps them apart rather than folding one into the other, and
            // any change here has to keep that separation.
            SimilarityValueKey.AMERICAN_FOOTBALL -> LifestyleType.AMERICAN_FOOTBALL
            SimilarityValueKey.FISHING -> LifestyleType.FISHING
            SimilarityValueKey.BADMINTON -> LifestyleType.BADMINTON
            SimilarityValueKey.BASEBALL -> LifestyleType.BASEBALL
            SimilarityValueKey.BASKETBALL -> LifestyleType.BASKETBALL
            SimilarityValueKey.CLIMBING -> LifestyleType.CLIMBING
            SimilarityValueKey.BOWLING -> LifestyleType.BOWLING
            SimilarityValueKey.CRICKET -> LifestyleType.CRICKET
            SimilarityValueKey.BIKING -> LifestyleType.BIKING
            SimilarityValueKey.FITNESS -> LifestyleType.FITNESS
            SimilarityValueKey.FOOTBALL -> LifestyleType.FOOTBALL
            SimilarityValueKey.GOLFING -> LifestyleType.GOLFING
            SimilarityValueKey.YOGA -> LifestyleType.YOGA
            SimilarityValueKey.HANDBALL -> LifestyleType.HANDBALL
            SimilarityValueKey.HOCKEY -> LifestyleType.HOCKEY
            SimilarityValueKey.ROLLERBLADING -> LifestyleType.ROLLERBLADING
            SimilarityValueKey.JOGGING -> LifestyleType.JOGGING
            SimilarityValueKey.MARTIAL_ARTS -> LifestyleType.MARTIAL_ARTS
            SimilarityValueKey.ATHLETICS -> LifestyleType.ATHLETICS
            SimilarityValueKey.MOTORSPORT -> LifestyleType.MOTORSPORT
            SimilarityValueKey.GO_RIDING -> LifestyleType.GO_RIDING
            SimilarityValueKey.OARSMANSHIP -> LifestyleType.OARSMANSHIP
            SimilarityValueKey.RUGBY -> LifestyleType.RUGBY
            SimilarityValueKey.SWIMMING -> LifestyleType.SWIMMING
            SimilarityValueKey.SAILING -> LifestyleType.SAILING
            SimilarityValueKey.SKIING -> LifestyleType.SKIING
            SimilarityValueKey.SURFING -> LifestyleType.SURFING
            SimilarityValueKey.DIVING -> LifestyleType.DIVING
            SimilarityValueKey.TENNIS -> LifestyleType.TENNIS
            SimilarityValueKey.TABLE_TENNIS -> LifestyleType.TABLE_TENNIS
            SimilarityValueKey.VOLLEYBALL -> LifestyleType.VOLLEYBALL
            SimilarityValueKey.WALKING -> LifestyleType.WALKING
            // FORMULA_ONE and MOTORSPORT are likewise distinct on both sides. A result of
            // LifestyleType.FORMULA_ONE therefore does not also count as MOTORSPORT, unless
            // calling code groups them itself.
            SimilarityValueKey.FORMULA_ONE -> LifestyleType.FORMULA_ONE
            SimilarityValueKey.EXTREME_SPORT -> LifestyleType.EXTREME_SPORT
            SimilarityValueKey.GYMNASTIC -> LifestyleType.GYMNASTIC
            SimilarityValueKey.RODEO -> LifestyleType.RODEO
            SimilarityValueKey.SKATEBOARDING -> LifestyleType.SKATEBOARDING
            SimilarityValueKey.KAYAKING -> LifestyleType.KAYAKING
            SimilarityValueKey.MOUNTAIN_BIKING -> LifestyleType.MOUNTAIN_BIKING
            SimilarityValueKey.SHOOTING -> LifestyleType.SHOOTING
            SimilarityValueKey.GOURMET -> LifestyleType.GOURMET
            SimilarityValueKey.ITALIAN -> LifestyleType.ITALIAN
            SimilarityValueKey.FRENCH -> LifestyleType.FRENCH
            SimilarityValueKey.HOME_STYLE -> LifestyleType.HOME_STYLE
            SimilarityValueKey.VEGETARIAN -> LifestyleType.VEGETARIAN
            SimilarityValueKey.ASIAN -> LifestyleType.ASIAN
            SimilarityValueKey.ADVENTURE_HOLIDAY -> LifestyleType.ADVENTURE_HOLIDAY
            SimilarityValueKey.CAMPING -> LifestyleType.CAMPING
            SimilarityValueKey.VACATION -> LifestyleType.VACATION
            SimilarityValueKey.IN_MOUNTAINS -> LifestyleType.IN_MOUNTAINS
            SimilarityValueKey.CRUISE -> LifestyleType.CRUISE
            SimilarityValueKey.SPORT_HOLIDAY -> LifestyleType.SPORT_HOLIDAY
            SimilarityValueKey.STUDY_TRIP -> LifestyleType.STUDY_TRIP
            SimilarityValueKey.AT_HOME -> LifestyleType.AT_HOME
            SimilarityValueKey.BEACH_HOLIDAY -> LifestyleType.BEACH_HOLIDAY
            SimilarityValueKey.CLUB_VACATION -> LifestyleType.CLUB_VACATION
            SimilarityValueKey.GROUP_TOUR -> LifestyleType.GROUP_TOUR
            SimilarityValueKey.CURE -> LifestyleType.CURE
            SimilarityValueKey.WELLNESS_HOLIDAY -> LifestyleType.WELLNESS_HOLIDAY
            SimilarityValueKey.CITY_TOUR -> LifestyleType.CITY_TOUR
            SimilarityValueKey.TREKKING_HOLIDAY -> LifestyleType.TREKKING_HOLIDAY
            SimilarityValueKey.PHYSICALLY_FIT -> LifestyleType.PHYSICALLY_FIT
            SimilarityValueKey.GENUINE -> LifestyleType.GENUINE
            SimilarityValueKey.AMBITIOUS -> LifestyleType.AMBITIOUS
            SimilarityValueKey.ENERGETIC -> LifestyleType.ENERGETIC
            SimilarityValueKey.KIND -> LifestyleType.KIND
            SimilarityValueKey.CARING -> LifestyleType.CARING
            SimilarityValueKey.BEING_A_GRACIOUS_HOST -> LifestyleType.BEING_A_GRACIOUS_HOST
            SimilarityValueKey.GOOD_LISTENER -> LifestyleType.GOOD_LISTENER
            SimilarityValueKey.CREATING_HOME_UNITY -> LifestyleType.CREATING_HOME_UNITY
            SimilarityValueKey.WARM -> LifestyleType.WARM
            SimilarityValueKey.FUNNY -> LifestyleType.FUNNY
            SimilarityValueKey.INTELLIGENT -> LifestyleType.INTELLIGENT
            SimilarityValueKey.OUTGOING -> LifestyleType.OUTGOING
            SimilarityValueKey.CREATIVE -> LifestyleType.CREATIVE
            SimilarityValueKey.AFFECTIONATE -> LifestyleType.AFFECTIONATE
            SimilarityValueKey.OPTIMISTIC -> LifestyleType.OPTIMISTIC
            SimilarityValueKey.STAYING_ORGANIZED -> LifestyleType.STAYING_ORGANIZED
            SimilarityValueKey.RESPECTFUL -> LifestyleType.RESPECTFUL
            SimilarityValueKey.KEEPING_CALM_AND_RESILIENT -> LifestyleType.KEEPING_CALM_AND_RESILIENT
            SimilarityValueKey.SPONTANEOUS -> LifestyleType.SPONTANEOUS
            SimilarityValueKey.EASY_GOING -> LifestyleType.EASY_GOING
            SimilarityValueKey.INTELLECTUAL_CURIOSITY -> LifestyleType.INTELLECTUAL_CURIOSITY
            SimilarityValueKey.LOYAL -> LifestyleType.LOYAL
            SimilarityValueKey.MODEST -> LifestyleType.MODEST
            SimilarityValueKey.PASSIONATE -> LifestyleType.PASSIONATE
            SimilarityValueKey.HARD_WORKING -> LifestyleType.HARD_WORKING
            SimilarityValueKey.GENEROUS -> LifestyleType.GENEROUS
            SimilarityValueKey.THOUGHTFUL -> LifestyleType.THOUGHTFUL
            SimilarityValueKey.RATIONAL -> LifestyleType.RATIONAL
            SimilarityValueKey.ROMANTIC -> LifestyleType.ROMANTIC
            SimilarityValueKey.PERCEPTIVE -> LifestyleType.PERCEPTIVE
            SimilarityValueKey.QUIET -> LifestyleType.QUIET
            // SWEET here and SWEETS further down differ by one letter but are different constants
            // in both enums. Swapping their targets would still compile, because the
            // exhaustiveness check only tests that each key has a branch, not which constant the
            // branch returns. Edits near these two lines need care.
            SimilarityValueKey.SWEET -> LifestyleType.SWEET
            SimilarityValueKey.SPIRITUAL -> LifestyleType.SPIRITUAL
            SimilarityValueKey.ARTICULATE -> LifestyleType.ARTICULATE
            // UNKNOWN passes through as LifestyleType.UNKNOWN rather than throwing. That matters
            // because SimilarityValueResponseMapper returns UNKNOWN for a missing or unrecognised
            // key string, so input of that kind reaches this method as an ordinary value.
            SimilarityValueKey.UNKNOWN -> LifestyleType.UNKNOWN
            // The branches after UNKNOWN follow the same one-to-one pattern. Their position in the
            // list has no effect on matching, since the keys are compared one branch at a time and
            // none is listed twice.
            SimilarityValueKey.BOULDERING -> LifestyleType.BOULDERING
            // WALKING_NEW maps to its own LifestyleType.WALKING_NEW and not to WALKING. The two
            // keys stay distinct through this mapper, so code that wants to treat them as one has
            // to merge them after mapping.
            SimilarityValueKey.WALKING_NEW -> LifestyleType.WALKING_NEW
            SimilarityValueKey.HIIT -> LifestyleType.HIIT
            SimilarityValueKey.COMPETITION -> LifestyleType.COMPETITION
            SimilarityValueKey.AFRICAN -> LifestyleType.AFRICAN
            SimilarityValueKey.MIDDLE_EASTERN -> LifestyleType.MIDDLE_EASTERN
            SimilarityValueKey.BARBECUE -> LifestyleType.BARBECUE
            SimilarityValueKey.FAST_FOOD -> LifestyleType.FAST_FOOD
            SimilarityValueKey.GREEK -> LifestyleType.GREEK
            SimilarityValueKey.INDIAN -> LifestyleType.INDIAN
            SimilarityValueKey.MEDITERRANEAN -> LifestyleType.MEDITERRANEAN
            SimilarityValueKey.MEXICAN -> LifestyleType.MEXICAN
            SimilarityValueKey.VEGAN -> LifestyleType.VEGAN
            SimilarityValueKey.HALAL -> LifestyleType.HALAL
            SimilarityValueKey.KOSHER -> LifestyleType.KOSHER
            SimilarityValueKey.GLUTEN_FREE -> LifestyleType.GLUTEN_FREE
            SimilarityValueKey.FLEXITARIAN -> LifestyleType.FLEXITARIAN
            SimilarityValueKey.FARM_TO_TABLE -> LifestyleType.FARM_TO_TABLE
            SimilarityValueKey.SUSHI -> LifestyleType.SUSHI
            SimilarityValueKey.PESCETARIAN -> LifestyleType.PESCETARIAN
            SimilarityValueKey.SEAFOOD -> LifestyleType.SEAFOOD
            SimilarityValueKey.AMERICAN -> LifestyleType.AMERICAN
            SimilarityValueKey.KETO -> LifestyleType.KETO
            SimilarityValueKey.SPICY -> LifestyleType.SPICY
            SimilarityValueKey.SWEETS -> LifestyleType.SWEETS
            SimilarityValueKey.SOUP -> LifestyleType.SOUP
            SimilarityValueKey.LATIN_AMERICAN -> LifestyleType.LATIN_AMERICAN
            SimilarityValueKey.CARIBBEAN -> LifestyleType.CARIBBEAN
            SimilarityValueKey.COUNTRYSIDE -> LifestyleType.COUNTRYSIDE
            SimilarityValueKey.BACKPACKING -> LifestyleType.BACKPACKING
            SimilarityValueKey.ROAD_TRIPS -> LifestyleType.ROAD_TRIPS
            SimilarityValueKey.WINTER_SPORTS -> LifestyleType.WINTER_SPORTS
            SimilarityValueKey.DINING_WINE_TASTING -> LifestyleType.DINING_WINE_TASTING
            SimilarityValueKey.ART_CULTURE -> LifestyleType.ART_CULTURE
            SimilarityValueKey.OPEN_MINDED -> LifestyleType.OPEN_MINDED
            SimilarityValueKey.SELF_AWARE -> LifestyleType.SELF_AWARE
            SimilarityValueKey.CAREER_DRIVEN -> LifestyleType.CAREER_DRIVEN
            // LOYAL_NEW is handled the same way as WALKING_NEW: it gives LifestyleType.LOYAL_NEW
            // and is kept apart from the LOYAL branch above.
            SimilarityValueKey.LOYAL_NEW -> LifestyleType.LOYAL_NEW
            SimilarityValueKey.THRILL_SEEKER -> LifestyleType.THRILL_SEEKER
            SimilarityValueKey.REFLECTIVE -> LifestyleType.REFLECTIVE
            SimilarityValueKey.EMOTIONAL -> LifestyleType.EMOTIONAL
            SimilarityValueKey.FAMILY_ORIENTED -> LifestyleType.FAMILY_ORIENTED
            SimilarityValueKey.ASSERTIVE -> LifestyleType.ASSERTIVE
            // GAMING and GAME_NIGHT are two keys with two targets. Matching works on the constant
            // itself and not on a shared prefix, so neither one can catch the other.
            SimilarityValueKey.GAMING -> LifestyleType.GAMING
            SimilarityValueKey.GAME_NIGHT -> LifestyleType.GAME_NIGHT
            SimilarityValueKey.MAKING_MUSIC -> LifestyleType.MAKING_MUSIC
            SimilarityValueKey.GARDENING -> LifestyleType.GARDENING
            SimilarityValueKey.DIY -> LifestyleType.DIY
            // IT is a separate key from COMPUTER higher up, and each keeps its own same-named
            // target.
            SimilarityValueKey.IT -> LifestyleType.IT
            SimilarityValueKey.SOCIAL_MEDIA -> LifestyleType.SOCIAL_MEDIA
            SimilarityValueKey.VOLUNTEERING -> LifestyleType.VOLUNTEERING
            SimilarityValueKey.PODCASTS -> LifestyleType.PODCASTS
            SimilarityValueKey.WRITING -> LifestyleType.WRITING
            SimilarityValueKey.TAKING_WALKS -> LifestyleType.TAKING_WALKS
            SimilarityValueKey.COMEDY -> LifestyleType.COMEDY
            SimilarityValueKey.FASHION -> LifestyleType.FASHION
            SimilarityValueKey.BLOGGING -> LifestyleType.BLOGGING
            SimilarityValueKey.CRAFTS -> LifestyleType.CRAFTS
            SimilarityValueKey.FESTIVALS -> LifestyleType.FESTIVALS
            SimilarityValueKey.PLAYING_IN_A_BAND -> LifestyleType.PLAYING_IN_A_BAND
            SimilarityValueKey.COSPLAY -> LifestyleType.COSPLAY
            SimilarityValueKey.CONCERTS -> LifestyleType.CONCERTS
            SimilarityValueKey.PAINTING_DRAWING -> LifestyleType.PAINTING_DRAWING
            SimilarityValueKey.ENVIRONMENTAL_PROTECTION -> LifestyleType.ENVIRONMENTAL_PROTECTION
            SimilarityValueKey.BAKING -> LifestyleType.BAKING
            SimilarityValueKey.MEDITATION -> LifestyleType.MEDITATION
            SimilarityValueKey.SNOWBOARDING -> LifestyleType.SNOWBOARDING
            SimilarityValueKey.WINDSURFING -> LifestyleType.WINDSURFING
            SimilarityValueKey.KITESURFING -> LifestyleType.KITESURFING
            SimilarityValueKey.PADDLEBOARDING -> LifestyleType.PADDLEBOARDING
            SimilarityValueKey.CANYONEERING -> LifestyleType.CANYONEERING
            SimilarityValueKey.CANOE -> LifestyleType.CANOE
            SimilarityValueKey.TRIATHLON -> LifestyleType.TRIATHLON
            SimilarityValueKey.AEROBIC -> LifestyleType.AEROBIC
            SimilarityValueKey.PADEL -> LifestyleType.PADEL
            SimilarityValueKey.ORGANIC -> LifestyleType.ORGANIC
            SimilarityValueKey.COOKING_CLASSES -> LifestyleType.COOKING_CLASSES
            SimilarityValueKey.COFFEE -> LifestyleType.COFFEE
            SimilarityValueKey.COCKTAILS -> LifestyleType.COCKTAILS
            SimilarityValueKey.SMOOTHIES -> LifestyleType.SMOOTHIES
            SimilarityValueKey.STREET_FOOD -> LifestyleType.STREET_FOOD
            SimilarityValueKey.VANLIFE -> LifestyleType.VANLIFE
            SimilarityValueKey.MOTORCYCLE_TOURS -> LifestyleType.MOTORCYCLE_TOURS
            SimilarityValueKey.BIKE_TOURS -> LifestyleType.BIKE_TOURS
            SimilarityValueKey.LONG_DISTANCE_TRAILS -> LifestyleType.LONG_DISTANCE_TRAILS
            SimilarityValueKey.REMOTE_WORKING_TRIPS -> LifestyleType.REMOTE_WORKING_TRIPS
            // PILATES is the last branch. A new key is added as another branch in the same form,
            // and its LifestyleType counterpart must exist first, or the file will not compile.
            SimilarityValueKey.PILATES -> LifestyleType.PILATES
        }
    }
}
