/*
 * Maps each individual similarity value to a drawable resource from SegmentColorMapper. Several
 * runs of constants have no icon of their own and reuse the default icon field of a
 * SimilarityElementKey category, so they are drawn with that category's generic icon. Declaration
 * order sets each constant's ordinal, so inserting or moving entries changes ordinals without
 * changing names.
 */
package de.bravivan.elementvalues.data.model

import androidx.annotation.DrawableRes
import cj.SegmentColorMapper

enum class SimilarityValueKey(
    @DrawableRes val iconRes: Int,
) {
    /**
     * MUSIC through COMPUTER each reference a differently named SegmentColorMapper icon field,
     * unlike the run that follows them.
     */
    MUSIC(SegmentColorMapper.musicIcon),
    SPORT(SegmentColorMapper.sportIcon),
    TV(SegmentColorMapper.tvIcon),
    CINEMA(SegmentColorMapper.cinemaIcon),
    COOKING(SegmentColorMapper.cookingIcon),
    DANCING(SegmentColorMapper.dancingIcon),
    PHOTOGRAPH(SegmentColorMapper.photographIcon),
    LITERATURE(SegmentColorMapper.literatureIcon),
    ART(SegmentColorMapper.artIcon),
    THEATRE(SegmentColorMapper.theatreIcon),
    HISTORY(SegmentColorMapper.historyIcon),
    ANIMALS(SegmentColorMapper.animalsIcon),
    WELLNESS(SegmentColorMapper.wellnessIcon),
    NATURE(SegmentColorMapper.natureIcon),
    TRAVELING(SegmentColorMapper.travelingIcon),
    MEETING_FRIENDS(SegmentColorMapper.meetingFriendsIcon),
    HOBBIES(SegmentColorMapper.hobbiesIcon),
    NIGHT_OUT(SegmentColorMapper.nightOutIcon),
    FAMILY(SegmentColorMapper.familyIcon),
    COMPUTER(SegmentColorMapper.computerIcon),
    /**
     * From here to FASHION, thirteen constants share SegmentColorMapper.interestsIcon, the same
     * field SimilarityElementKey.INTERESTS uses as its default icon; giving one of them its own
     * icon means changing only its argument here.
     */
    GAMING(SegmentColorMapper.interestsIcon),
    GAME_NIGHT(SegmentColorMapper.interestsIcon),
    MAKING_MUSIC(SegmentColorMapper.interestsIcon),
    GARDENING(SegmentColorMapper.interestsIcon),
    DIY(SegmentColorMapper.interestsIcon),
    IT(SegmentColorMapper.interestsIcon),
    SOCIAL_MEDIA(SegmentColorMapper.interestsIcon),
    VOLUNTEERING(SegmentColorMapper.interestsIcon),
    PODCASTS(SegmentColorMapper.interestsIcon),
    WRITING(SegmentColorMapper.interestsIcon),
    TAKING_WALKS(SegmentColorMapper.interestsIcon),
    COMEDY(SegmentColorMapper.interestsIcon),
    FASHION(SegmentColorMapper.interestsIcon),

    /**
     * The constants from here to SHOOTING each point at a differently named SegmentColorMapper
     * field.
     */
    AMERICAN_FOOTBALL(SegmentColorMapper.americanFootballIcon),
    FISHING(SegmentColorMapper.fishingIcon),
    BADMINTON(SegmentColorMapper.badmintonIcon),
    BASEBALL(SegmentColorMapper.baseballIcon),
    BASKETBALL(SegmentColorMapper.basketballIcon),
    CLIMBING(SegmentColorMapper.climbingIcon),
    BOWLING(SegmentColorMapper.bowlingIcon),
    CRICKET(SegmentColorMapper.cricketIcon),
    BIKING(SegmentColorMapper.bikingIcon),
    FITNESS(SegmentColorMapper.fitnessIcon),
    FOOTBALL(SegmentColorMapper.footballIcon),
    GOLFING(SegmentColorMapper.golfingIcon),
    YOGA(SegmentColorMapper.yogaIcon),
    HANDBALL(SegmentColorMapper.handballIcon),
    HOCKEY(SegmentColorMapper.hockeyIcon),
    ROLLERBLADING(SegmentColorMapper.rollerbladingIcon),
    JOGGING(SegmentColorMapper.joggingIcon),
    MARTIAL_ARTS(SegmentColorMapper.martialArtsIcon),
    ATHLETICS(SegmentColorMapper.athleticsIcon),
    MOTORSPORT(SegmentColorMapper.motorsportIcon),
    GO_RIDING(SegmentColorMapper.goRidingIcon),
    OARSMANSHIP(SegmentColorMapper.oarsmanshipIcon),
    RUGBY(SegmentColorMapper.rugbyIcon),
    SWIMMING(SegmentColorMapper.swimmingIcon),
    SAILING(SegmentColorMapper.sailingIcon),
    SKIING(SegmentColorMapper.skiingIcon),
    SURFING(SegmentColorMapper.surfingIcon),
    DIVING(SegmentColorMapper.divingIcon),
    TENNIS(SegmentColorMapper.tennisIcon),
    TABLE_TENNIS(SegmentColorMapper.tableTennisIcon),
    VOLLEYBALL(SegmentColorMapper.volleyballIcon),
    WALKING(SegmentColorMapper.walkingIcon),
    FORMULA_ONE(SegmentColorMapper.formulaOneIcon),
    EXTREME_SPORT(SegmentColorMapper.extremeSportIcon),
    GYMNASTIC(SegmentColorMapper.gymnasticIcon),
    RODEO(SegmentColorMapper.rodeoIcon),
    SKATEBOARDING(SegmentColorMapper.skateboardingIcon),
    KAYAKING(SegmentColorMapper.kayakingIcon),
    MOUNTAIN_BIKING(SegmentColorMapper.mountainBikingIcon),
    SHOOTING(SegmentColorMapper.shootingIcon),
    /**
     * BOULDERING, WALKING_NEW, HIIT and COMPETITION reuse sportsIcon, the default icon of
     * SimilarityElementKey.SPORTS. WALKING_NEW is a separate constant from WALKING with a
     * different icon reference, so a when branch or equality check on one never matches the other.
     */
    BOULDERING(SegmentColorMapper.sportsIcon),
    WALKING_NEW(SegmentColorMapper.sportsIcon),
    HIIT(SegmentColorMapper.sportsIcon),
    COMPETITION(SegmentColorMapper.sportsIcon),
    /**
     * GOURMET through ASIAN have named icon fields of their own before the list switches to the
     * shared fallback.
     */
    GOURMET(SegmentColorMapper.gourmetIcon),
    ITALIAN(SegmentColorMapper.italianIcon),
    FRENCH(SegmentColorMapper.frenchIcon),
    HOME_STYLE(SegmentColorMapper.homeStyleIcon),
    VEGETARIAN(SegmentColorMapper.vegetarianIcon),
    ASIAN(SegmentColorMapper.asianIcon),
    /**
     * From AFRICAN to CARIBBEAN, twenty-four constants fall back to favoriteCuisineIcon, which
     * SimilarityElementKey.FAVORITE_CUISINE also uses as its default.
     */
    AFRICAN(SegmentColorMapper.favoriteCuisineIcon),
    MIDDLE_EASTERN(SegmentColorMapper.favoriteCuisineIcon),
    BARBECUE(SegmentColorMapper.favoriteCuisineIcon),
    FAST_FOOD(SegmentColorMapper.favoriteCuisineIcon),
    GREEK(SegmentColorMapper.favoriteCuisineIcon),
    INDIAN(SegmentColorMapper.favoriteCuisineIcon),
    MEDITERRANEAN(SegmentColorMapper.favoriteCuisineIcon),
    MEXICAN(SegmentColorMapper.favoriteCuisineIcon),
    VEGAN(SegmentColorMapper.favoriteCuisineIcon),
    HALAL(SegmentColorMapper.favoriteCuisineIcon),
    KOSHER(SegmentColorMapper.favoriteCuisineIcon),
    GLUTEN_FREE(SegmentColorMapper.favoriteCuisineIcon),
    FLEXITARIAN(SegmentColorMapper.favoriteCuisineIcon),
    FARM_TO_TABLE(SegmentColorMapper.favoriteCuisineIcon),
    SUSHI(SegmentColorMapper.favoriteCuisineIcon),
    PESCETARIAN(SegmentColorMapper.favoriteCuisineIcon),
    SEAFOOD(SegmentColorMapper.favoriteCuisineIcon),
    AMERICAN(SegmentColorMapper.favoriteCuisineIcon),
    KETO(SegmentColorMapper.favoriteCuisineIcon),
    SPICY(SegmentColorMapper.favoriteCuisineIcon),
    SWEETS(SegmentColorMapper.favoriteCuisineIcon),
    SOUP(SegmentColorMapper.favoriteCuisineIcon),
    LATIN_AMERICAN(SegmentColorMapper.favoriteCuisineIcon),
    CARIBBEAN(SegmentColorMapper.favoriteCuisineIcon),

    /**
     * ADVENTURE_HOLIDAY through TREKKING_HOLIDAY each reference a differently named icon field.
     */
    ADVENTURE_HOLIDAY(SegmentColorMapper.adventureHolidayIcon),
    CAMPING(SegmentColorMapper.campingIcon),
    VACATION(SegmentColorMapper.vacationIcon),
    IN_MOUNTAINS(SegmentColorMapper.inMountainsIcon),
    CRUISE(SegmentColorMapper.cruiseIcon),
    SPORT_HOLIDAY(SegmentColorMapper.sportHolidayIcon),
    STUDY_TRIP(SegmentColorMapper.studyTripIcon),
    AT_HOME(SegmentColorMapper.atHomeIcon),
    BEACH_HOLIDAY(SegmentColorMapper.beachHolidayIcon),
    CLUB_VACATION(SegmentColorMapper.clubVacationIcon),
    GROUP_TOUR(SegmentColorMapper.groupTourIcon),
    CURE(SegmentColorMapper.cureIcon),
    WELLNESS_HOLIDAY(SegmentColorMapper.wellnessHolidayIcon),
    CITY_TOUR(SegmentColorMapper.cityTourIcon),
    TREKKING_HOLIDAY(SegmentColorMapper.trekkingHolidayIcon),
    /**
     * COUNTRYSIDE to ART_CULTURE, six constants, share holidayIcon, the default icon of
     * SimilarityElementKey.HOLIDAY.
     */
    COUNTRYSIDE(SegmentColorMapper.holidayIcon),
    BACKPACKING(SegmentColorMapper.holidayIcon),
    ROAD_TRIPS(SegmentColorMapper.holidayIcon),
    WINTER_SPORTS(SegmentColorMapper.holidayIcon),
    DINING_WINE_TASTING(SegmentColorMapper.holidayIcon),
    ART_CULTURE(SegmentColorMapper.holidayIcon),

    /**
     * PHYSICALLY_FIT sits alone between blank lines but is an ordinary constant; blank lines form
     * no group for the compiler.
     */
    PHYSICALLY_FIT(SegmentColorMapper.physicallyFitIcon),

    /**
     * GENUINE through ARTICULATE each reference a differently named icon field.
     */
    GENUINE(SegmentColorMapper.genuineIcon),
    AMBITIOUS(SegmentColorMapper.ambitiousIcon),
    ENERGETIC(SegmentColorMapper.energeticIcon),
    KIND(SegmentColorMapper.kindIcon),
    CARING(SegmentColorMapper.caringIcon),
    BEING_A_GRACIOUS_HOST(SegmentColorMapper.beingAGraciousHostIcon),
    GOOD_LISTENER(SegmentColorMapper.goodListenerIcon),
    CREATING_HOME_UNITY(SegmentColorMapper.creatingHomeUnityIcon),
    WARM(SegmentColorMapper.warmIcon),
    FUNNY(SegmentColorMapper.funnyIcon),
    INTELLIGENT(SegmentColorMapper.intelligentIcon),
    OUTGOING(SegmentColorMapper.outgoingIcon),
    CREATIVE(SegmentColorMapper.creativeIcon),
    AFFECTIONATE(SegmentColorMapper.affectionateIcon),
    OPTIMISTIC(SegmentColorMapper.optimisticIcon),
    STAYING_ORGANIZED(SegmentColorMapper.stayingOrganizedIcon),
    RESPECTFUL(SegmentColorMapper.respectfulIcon),
    KEEPING_CALM_AND_RESILIENT(SegmentColorMapper.keepingCalmAndResilientIcon),
    SPONTANEOUS(SegmentColorMapper.spontaneousIcon),
    EASY_GOING(SegmentColorMapper.easyGoingIcon),
    INTELLECTUAL_CURIOSITY(SegmentColorMapper.intellectualCuriosityIcon),
    LOYAL(SegmentColorMapper.loyalIcon),
    MODEST(SegmentColorMapper.modestIcon),
    PASSIONATE(SegmentColorMapper.passionateIcon),
    HARD_WORKING(SegmentColorMapper.hardWorkingIcon),
    GENEROUS(SegmentColorMapper.generousIcon),
    THOUGHTFUL(SegmentColorMapper.thoughtfulIcon),
    RATIONAL(SegmentColorMapper.rationalIcon),
    ROMANTIC(SegmentColorMapper.romanticIcon),
    PERCEPTIVE(SegmentColorMapper.perceptiveIcon),
    QUIET(SegmentColorMapper.quietIcon),
    SWEET(SegmentColorMapper.sweetIcon),
    SPIRITUAL(SegmentColorMapper.spiritualIcon),
    ARTICULATE(SegmentColorMapper.articulateIcon),

    /**
     * OPEN_MINDED to ASSERTIVE, nine constants, use bestLiveSkillsIcon, the default of
     * SimilarityElementKey.BEST_LIVE_SKILLS. LOYAL_NEW is distinct from LOYAL and carries a
     * different icon reference.
     */
    OPEN_MINDED(SegmentColorMapper.bestLiveSkillsIcon),
    SELF_AWARE(SegmentColorMapper.bestLiveSkillsIcon),
    CAREER_DRIVEN(SegmentColorMapper.bestLiveSkillsIcon),
    LOYAL_NEW(SegmentColorMapper.bestLiveSkillsIcon),
    THRILL_SEEKER(SegmentColorMapper.bestLiveSkillsIcon),
    REFLECTIVE(SegmentColorMapper.bestLiveSkillsIcon),
    EMOTIONAL(SegmentColorMapper.bestLiveSkillsIcon),
    FAMILY_ORIENTED(SegmentColorMapper.bestLiveSkillsIcon),
    ASSERTIVE(SegmentColorMapper.bestLiveSkillsIcon),

    /**
     * UNKNOWN shares unknownIcon with SimilarityElementKey.UNKNOWN; as the last constant it has
     * the highest ordinal, and adding constants above it raises that ordinal.
     */
    UNKNOWN(SegmentColorMapper.unknownIcon),
}
