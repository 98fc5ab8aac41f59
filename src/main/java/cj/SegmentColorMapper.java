package cj;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class SegmentColorMapper {
    /**
     * No instances: the class is only a holder for its static fields. Every field below is read
     * from the generated R class, so adding, renaming or removing a drawable resource means
     * changing the matching field here too. Because the fields are not final, they are read at run
     * time rather than copied into callers when compiled.
     */
    private SegmentColorMapper() {
    }

    /** The drawable resource ic_adventure_holiday. */
    public static int adventureHolidayIcon = R.drawable.ic_adventure_holiday;

    /** The drawable resource ic_affectionate. */
    public static int affectionateIcon = R.drawable.ic_affectionate;

    /** The drawable resource ic_ambitious. */
    public static int ambitiousIcon = R.drawable.ic_ambitious;

    /** The drawable resource ic_american_football. */
    public static int americanFootballIcon = R.drawable.ic_american_football;

    /** The drawable resource ic_animals. */
    public static int animalsIcon = R.drawable.ic_animals;

    /** The drawable resource ic_art. */
    public static int artIcon = R.drawable.ic_art;

    /** The drawable resource ic_articulate. */
    public static int articulateIcon = R.drawable.ic_articulate;

    /** The drawable resource ic_asian. */
    public static int asianIcon = R.drawable.ic_asian;

    /** The drawable resource ic_at_home. */
    public static int atHomeIcon = R.drawable.ic_at_home;

    /** The drawable resource ic_athletics. */
    public static int athleticsIcon = R.drawable.ic_athletics;

    /** The drawable resource ic_badminton. */
    public static int badmintonIcon = R.drawable.ic_badminton;

    /** The drawable resource ic_baseball. */
    public static int baseballIcon = R.drawable.ic_baseball;

    /** The drawable resource ic_basketball. */
    public static int basketballIcon = R.drawable.ic_basketball;

    /** The drawable resource ic_beach_holiday. */
    public static int beachHolidayIcon = R.drawable.ic_beach_holiday;

    /** The drawable resource ic_being_agracious_host. */
    public static int beingAGraciousHostIcon = R.drawable.ic_being_agracious_host;

    /** The drawable resource ic_best_live_skills. */
    public static int bestLiveSkillsIcon = R.drawable.ic_best_live_skills;

    /** The drawable resource ic_biking. */
    public static int bikingIcon = R.drawable.ic_biking;

    /** The drawable resource ic_bowling. */
    public static int bowlingIcon = R.drawable.ic_bowling;

    /** The drawable resource ic_camping. */
    public static int campingIcon = R.drawable.ic_camping;

    /** The drawable resource ic_caring. */
    public static int caringIcon = R.drawable.ic_caring;

    /** The drawable resource ic_cinema. */
    public static int cinemaIcon = R.drawable.ic_cinema;

    /** The drawable resource ic_city_tour. */
    public static int cityTourIcon = R.drawable.ic_city_tour;

    /** The drawable resource ic_climbing. */
    public static int climbingIcon = R.drawable.ic_climbing;

    /** The drawable resource ic_club_vacation. */
    public static int clubVacationIcon = R.drawable.ic_club_vacation;

    /** The drawable resource ic_computer. */
    public static int computerIcon = R.drawable.ic_computer;

    /** The drawable resource ic_cooking. */
    public static int cookingIcon = R.drawable.ic_cooking;

    /** The drawable resource ic_creating_home_unity. */
    public static int creatingHomeUnityIcon = R.drawable.ic_creating_home_unity;

    /** The drawable resource ic_creative. */
    public static int creativeIcon = R.drawable.ic_creative;

    /** The drawable resource ic_cricket. */
    public static int cricketIcon = R.drawable.ic_cricket;

    /** The drawable resource ic_cruise. */
    public static int cruiseIcon = R.drawable.ic_cruise;

    /** The drawable resource ic_cure. */
    public static int cureIcon = R.drawable.ic_cure;

    /** The drawable resource ic_dancing. */
    public static int dancingIcon = R.drawable.ic_dancing;

    /** The drawable resource ic_diving. */
    public static int divingIcon = R.drawable.ic_diving;

    /** The drawable resource ic_easy_going. */
    public static int easyGoingIcon = R.drawable.ic_easy_going;

    /** The drawable resource ic_energetic. */
    public static int energeticIcon = R.drawable.ic_energetic;

    /** The drawable resource ic_extreme_sport. */
    public static int extremeSportIcon = R.drawable.ic_extreme_sport;

    /** The drawable resource ic_family. */
    public static int familyIcon = R.drawable.ic_family;

    /** The drawable resource ic_favorite_cuisine. */
    public static int favoriteCuisineIcon = R.drawable.ic_favorite_cuisine;

    /** The drawable resource ic_fishing. */
    public static int fishingIcon = R.drawable.ic_fishing;

    /** The drawable resource ic_fitness. */
    public static int fitnessIcon = R.drawable.ic_fitness;

    /** The drawable resource ic_football. */
    public static int footballIcon = R.drawable.ic_football;

    /** The drawable resource ic_formula_one. */
    public static int formulaOneIcon = R.drawable.ic_formula_one;

    /** The drawable resource ic_french. */
    public static int frenchIcon = R.drawable.ic_french;

    /** The drawable resource ic_funny. */
    public static int funnyIcon = R.drawable.ic_funny;

    /** The drawable resource ic_generous. */
    public static int generousIcon = R.drawable.ic_generous;

    /** The drawable resource ic_genuine. */
    public static int genuineIcon = R.drawable.ic_genuine;

    /** The drawable resource ic_go_riding. */
    public static int goRidingIcon = R.drawable.ic_go_riding;

    /** The drawable resource ic_golfing. */
    public static int golfingIcon = R.drawable.ic_golfing;

    /** The drawable resource ic_good_listener. */
    public static int goodListenerIcon = R.drawable.ic_good_listener;

    /** The drawable resource ic_gourmet. */
    public static int gourmetIcon = R.drawable.ic_gourmet;

    /** The drawable resource ic_group_tour. */
    public static int groupTourIcon = R.drawable.ic_group_tour;

    /** The drawable resource ic_gymnastic. */
    public static int gymnasticIcon = R.drawable.ic_gymnastic;

    /** The drawable resource ic_handball. */
    public static int handballIcon = R.drawable.ic_handball;

    /** The drawable resource ic_hard_working. */
    public static int hardWorkingIcon = R.drawable.ic_hard_working;

    /** The drawable resource ic_history. */
    public static int historyIcon = R.drawable.ic_history;

    /** The drawable resource ic_hobbies. */
    public static int hobbiesIcon = R.drawable.ic_hobbies;

    /** The drawable resource ic_hockey. */
    public static int hockeyIcon = R.drawable.ic_hockey;

    /** The drawable resource ic_holiday. */
    public static int holidayIcon = R.drawable.ic_holiday;

    /** The drawable resource ic_home_style. */
    public static int homeStyleIcon = R.drawable.ic_home_style;

    /** The drawable resource ic_in_mountains. */
    public static int inMountainsIcon = R.drawable.ic_in_mountains;

    /** The drawable resource ic_intellectual_curiosity. */
    public static int intellectualCuriosityIcon = R.drawable.ic_intellectual_curiosity;

    /** The drawable resource ic_intelligent. */
    public static int intelligentIcon = R.drawable.ic_intelligent;

    /** The drawable resource ic_interests. */
    public static int interestsIcon = R.drawable.ic_interests;

    /** The drawable resource ic_italian. */
    public static int italianIcon = R.drawable.ic_italian;

    /** The drawable resource ic_jogging. */
    public static int joggingIcon = R.drawable.ic_jogging;

    /** The drawable resource ic_kayaking. */
    public static int kayakingIcon = R.drawable.ic_kayaking;

    /** The drawable resource ic_keeping_calm_and_resilient. */
    public static int keepingCalmAndResilientIcon = R.drawable.ic_keeping_calm_and_resilient;

    /** The drawable resource ic_kind. */
    public static int kindIcon = R.drawable.ic_kind;

    /** The drawable resource ic_literature. */
    public static int literatureIcon = R.drawable.ic_literature;

    /** The drawable resource ic_loyal. */
    public static int loyalIcon = R.drawable.ic_loyal;

    /** The drawable resource ic_martial_arts. */
    public static int martialArtsIcon = R.drawable.ic_martial_arts;

    /** The drawable resource ic_meeting_friends. */
    public static int meetingFriendsIcon = R.drawable.ic_meeting_friends;

    /** The drawable resource ic_modest. */
    public static int modestIcon = R.drawable.ic_modest;

    /** The drawable resource ic_motorsport. */
    public static int motorsportIcon = R.drawable.ic_motorsport;

    /** The drawable resource ic_mountain_biking. */
    public static int mountainBikingIcon = R.drawable.ic_mountain_biking;

    /** The drawable resource ic_music. */
    public static int musicIcon = R.drawable.ic_music;

    /** The drawable resource ic_nature. */
    public static int natureIcon = R.drawable.ic_nature;

    /** The drawable resource ic_night_out. */
    public static int nightOutIcon = R.drawable.ic_night_out;

    /** The drawable resource ic_oarsmanship. */
    public static int oarsmanshipIcon = R.drawable.ic_oarsmanship;

    /** The drawable resource ic_optimistic. */
    public static int optimisticIcon = R.drawable.ic_optimistic;

    /** The drawable resource ic_outgoing. */
    public static int outgoingIcon = R.drawable.ic_outgoing;

    /** The drawable resource ic_passionate. */
    public static int passionateIcon = R.drawable.ic_passionate;

    /** The drawable resource ic_perceptive. */
    public static int perceptiveIcon = R.drawable.ic_perceptive;

    /** The drawable resource ic_photograph. */
    public static int photographIcon = R.drawable.ic_photograph;

    /** The drawable resource ic_physically_fit. */
    public static int physicallyFitIcon = R.drawable.ic_physically_fit;

    /** The drawable resource ic_quiet. */
    public static int quietIcon = R.drawable.ic_quiet;

    /** The drawable resource ic_rational. */
    public static int rationalIcon = R.drawable.ic_rational;

    /** The drawable resource ic_respectful. */
    public static int respectfulIcon = R.drawable.ic_respectful;

    /** The drawable resource ic_rodeo. */
    public static int rodeoIcon = R.drawable.ic_rodeo;

    /** The drawable resource ic_rollerblading. */
    public static int rollerbladingIcon = R.drawable.ic_rollerblading;

    /** The drawable resource ic_romantic. */
    public static int romanticIcon = R.drawable.ic_romantic;

    /** The drawable resource ic_rugby. */
    public static int rugbyIcon = R.drawable.ic_rugby;

    /** The drawable resource ic_sailing. */
    public static int sailingIcon = R.drawable.ic_sailing;

    /** The drawable resource ic_shooting. */
    public static int shootingIcon = R.drawable.ic_shooting;

    /** The drawable resource ic_skateboarding. */
    public static int skateboardingIcon = R.drawable.ic_skateboarding;

    /** The drawable resource ic_skiing. */
    public static int skiingIcon = R.drawable.ic_skiing;

    /** The drawable resource ic_spiritual. */
    public static int spiritualIcon = R.drawable.ic_spiritual;

    /** The drawable resource ic_spontaneous. */
    public static int spontaneousIcon = R.drawable.ic_spontaneous;

    /** The drawable resource ic_sport_holiday. */
    public static int sportHolidayIcon = R.drawable.ic_sport_holiday;

    /** The drawable resource ic_sport. */
    public static int sportIcon = R.drawable.ic_sport;

    /** The drawable resource ic_sports. */
    public static int sportsIcon = R.drawable.ic_sports;

    /** The drawable resource ic_staying_organized. */
    public static int stayingOrganizedIcon = R.drawable.ic_staying_organized;

    /** The drawable resource ic_study_trip. */
    public static int studyTripIcon = R.drawable.ic_study_trip;

    /** The drawable resource ic_surfing. */
    public static int surfingIcon = R.drawable.ic_surfing;

    /** The drawable resource ic_sweet. */
    public static int sweetIcon = R.drawable.ic_sweet;

    /** The drawable resource ic_swimming. */
    public static int swimmingIcon = R.drawable.ic_swimming;

    /** The drawable resource ic_table_tennis. */
    public static int tableTennisIcon = R.drawable.ic_table_tennis;

    /** The drawable resource ic_tennis. */
    public static int tennisIcon = R.drawable.ic_tennis;

    /** The drawable resource ic_theatre. */
    public static int theatreIcon = R.drawable.ic_theatre;

    /** The drawable resource ic_thoughtful. */
    public static int thoughtfulIcon = R.drawable.ic_thoughtful;

    /** The drawable resource ic_traveling. */
    public static int travelingIcon = R.drawable.ic_traveling;

    /** The drawable resource ic_trekking_holiday. */
    public static int trekkingHolidayIcon = R.drawable.ic_trekking_holiday;

    /** The drawable resource ic_tv. */
    public static int tvIcon = R.drawable.ic_tv;

    /** The drawable resource ic_unknown. */
    public static int unknownIcon = R.drawable.ic_unknown;

    /** The drawable resource ic_vacation. */
    public static int vacationIcon = R.drawable.ic_vacation;

    /** The drawable resource ic_vegetarian. */
    public static int vegetarianIcon = R.drawable.ic_vegetarian;

    /** The drawable resource ic_volleyball. */
    public static int volleyballIcon = R.drawable.ic_volleyball;

    /** The drawable resource ic_walking. */
    public static int walkingIcon = R.drawable.ic_walking;

    /** The drawable resource ic_warm. */
    public static int warmIcon = R.drawable.ic_warm;

    /** The drawable resource ic_wellness_holiday. */
    public static int wellnessHolidayIcon = R.drawable.ic_wellness_holiday;

    /** The drawable resource ic_wellness. */
    public static int wellnessIcon = R.drawable.ic_wellness;

    /** The drawable resource ic_yoga. */
    public static int yogaIcon = R.drawable.ic_yoga;
}
