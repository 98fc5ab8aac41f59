/*
 * Builds the ordered list of section objects for one match profile, which a display layer then
 * renders. getPAPIMatchProfileListGallery is the entry point. It stores the activity and a fresh
 * drawable map in fields of the single enum instance, then calls one builder per section in a
 * fixed order. Optional builders report "nothing to show" by throwing NullPointerException, and
 * the entry point catches this, logs it and leaves that section out. The activity field must be
 * set before tryAddingDimension or any section builder runs, because they read strings, resources
 * and drawables through it. Each build overwrites the state left by the previous one.
 */
package com.caldevik.core.util.profile;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.config.ListOfValuesLocalRequest;
import com.caldevik.core.CoreApp;
import com.caldevik.core.MeasurementConversionService;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.exception.DimensionNotFoundException;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.util.locale.Locales;
import com.caldevik.home.matches.dto.PAPIMatchDetailBasics;
import com.caldevik.home.matches.dto.PAPIMatchDetailBorderQuestions;
import com.caldevik.home.matches.dto.PAPIMatchDetailCriminalWarning;
import com.caldevik.home.matches.dto.PAPIMatchDetailEssayItem;
import com.caldevik.home.matches.dto.PAPIMatchDetailIconQuestions;
import com.caldevik.home.matches.dto.PAPIMatchDetailPreferences;
import com.caldevik.home.matches.dto.PAPIMatchDetailSTTA;
import com.caldevik.home.matches.dto.PAPIMatchProfileCompatibilityDimensions;
import com.caldevik.home.matches.dto.compatible.CompatibilityType;
import com.caldevik.home.matches.dto.profile.CategoryKey;
import com.caldevik.home.matches.dto.profile.MatchProfileData;
import com.caldevik.home.matches.dto.profile.PAPIMatchUserInfo;
import com.caldevik.home.matches.dto.profile.UpsIntersection;
import com.caldevik.home.matches.dto.user.MatchedUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Builds the ordered list of sections shown on a match profile.
 */
public enum PAPIMatchProfileList {

    /**
     * The only instance; the fields below are shared by every caller and every build.
     */
    INSTANCE;

    /**
     * Turns numeric codes into display strings, keyed by a list name such as "ethnicity",
     * "education" or "lifeskill". It is created once, when the enum is initialized, from the
     * application object.
     */
    private final ListOfValuesLocalRequest listOfValuesLocalRequest =
            new ListOfValuesLocalRequest(CaldeVikApplication.get());

    /**
     * Activity passed to the most recent build, used by the builders for string resources and
     * drawables. Calling the public dimensions method before any build leaves it null.
     */
    private AppCompatActivity context;
    /**
     * Maps a category key string to its icon drawable for the STTA sections. It is replaced with
     * an empty map at the start of every build and filled by getMatchDetailSTTA.
     */
    private HashMap<String, Drawable> sttaDrawableMap;

    /**
     * Returns sections in display order: user summary, compatibility dimensions (verified matches
     * only), basics, preferences, one STTA entry per intersection, life skills, then essay, list
     * and warning sections. A section whose builder throws NullPointerException is omitted. Basics
     * and preferences are not wrapped in a try, so an exception from them reaches the caller.
     */
    public ArrayList<Object> getPAPIMatchProfileListGallery(final AppCompatActivity context,
                                                            final MatchProfileData matchProfileData,
                                                            final MatchedUser userProfile,
                                                            CompatibilityType compatibilityType) {
        final ArrayList<Object> Objects = new ArrayList<>();
        // Both fields are reset before any builder runs, so drawables and the activity from an
        // earlier profile are not mixed into this one.
        this.sttaDrawableMap = new HashMap<>();
        this.context = context;

        try {
            // Throws for a null userProfile. That skips both the compatible flag and the summary
            // item, and the catch below also absorbs the NullPointerException that setCompatible
            // would raise.
            getProfileSummaryAndGallery(userProfile);
            // True only for VERIFIED; a null compatibilityType gives false.
            userProfile.setCompatible(compatibilityType == CompatibilityType.VERIFIED);
            Objects.add(userProfile);
        } catch (final NullPointerException exception) {
            Timber.d(exception, "No gallery");
        }

        // Calling equals on the constant means a null compatibilityType skips this block instead
        // of throwing.
        if (CompatibilityType.VERIFIED.equals(compatibilityType)) {
            try {
                // Added only when more than three dimensions resolve; otherwise
                // DimensionNotFoundException is logged and the section is left out.
                Objects.add(getMatchProfileCompatibilityDimensions(matchProfileData,
                        false));
            } catch (final DimensionNotFoundException e) {
                Timber.d(e);
            }
        }

        // A null matchProfileData, or user info missing from it, raises a NullPointerException
        // here that is not caught inside this method.
        Objects.add(getMatchDetailBasics(matchProfileData));
        Objects.add(getMatchDetailPreferences(matchProfileData));

        try {
            final List<UpsIntersection> sttaList = matchProfileData.getUpsIntersections();

            // A null or empty list is turned into the same exception used for a missing section,
            // so the catch below logs it and no STTA entry is added.
            if (sttaList == null || sttaList.isEmpty()) {
                throw new NullPointerException();
            }

            // The counter starts at 1, so i == size marks the final intersection. With three
            // intersections the isLast flags are false, false, true.
            int i = 1;
            for (UpsIntersection upsIntersection : sttaList) {
                // An intersection without a category key throws out of the whole loop. Entries
                // already added stay in the list, and the remaining ones, including the one that
                // would carry the last flag, are not added.
                Objects.add(getMatchDetailSTTA(matchProfileData, upsIntersection,
                        i == sttaList.size()));
                i++;
            }
        } catch (final NullPointerException e) {
            Timber.d(e, "No Match ups intersections (STTA)");
        }

        try {
            // Omitted when the user has no life skills or none of their codes resolves to a
            // display value.
            Objects.add(getDetailIconQuestions(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No Life skills");
        }


        try {
            // Each call from here on adds at most one section. Its builder throws when the answer
            // is empty, and the matching catch keeps the rest of the list building.
            Objects.add(getMostInfluentialPerson(matchProfileData));/**MostInfluential**/
        } catch (final NullPointerException e) {
            Timber.d(e, "No Most influential person");
        }

        try {
            Objects.add(getFirstThingPeopleNotice(matchProfileData)); /**First thing people notice**/
        } catch (final NullPointerException e) {
            Timber.d(e, "No First thing people notice");
        }


        try {
            // Also skipped when the user info returns a null list, since isEmpty inside the
            // builder then raises the NullPointerException caught here.
            Objects.add(getCantLiveWithouts(matchProfileData));  /**CantLiveWithouts**/
        } catch (final NullPointerException e) {
            Timber.d(e, "No Things can't live without");
        }

        try {
            Objects.add(getLastBookRead(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No Last book read");
        }
        /** Leisure **/
        try {
            Objects.add(getLeisure(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No Leisure");
        }

        /** Most Thankful For **/
        try {
            Objects.add(getMostThankfulFor(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No Most Thankful");
        }


        /** Friends describe me as **/
        try {
            Objects.add(getFriendsDescribeMeAs(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No Friends describe me as");
        }
        /** Wish people would notice **/
        try {
            Objects.add(getWishPeopleWouldNotice(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No wish people would notice");
        }

        /** Little more about me **/
        try {
            Objects.add(getMoreAboutMe(matchProfileData));
        } catch (final NullPointerException e) {
            Timber.d(e, "No More about me");
        }

        /** CriminalWarning **/
        try {
            // Depends only on a session preference, not on the profile, so the warning either
            // follows every profile or none.
            Objects.add(getCriminalWarning());
        } catch (final NullPointerException e) {
            Timber.d(e, "No Criminal warning");
        }

        return Objects;
    }


    /**
     * Checks that the user for the profile summary is present.
     */
    private void getProfileSummaryAndGallery(final MatchedUser userProfile) throws NullPointerException {

        // Only validates its argument. The thrown exception is the signal the caller uses to leave
        // out the summary item.
        if (userProfile == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Generates the details basics data set.
     */
    private PAPIMatchDetailBasics getMatchDetailBasics(final MatchProfileData matchProfileData) {
        PAPIMatchDetailBasics detailBasics = new PAPIMatchDetailBasics();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        // Starts empty, so a failed height conversion still stores "" rather than null.
        String formattedHeight = "";

        try {
            // For the Australian locale the height is divided by 10 with integer division and
            // formatted with the centimetre string; for example 1755 becomes "175". All other
            // locales pass the raw value to the feet-and-inches conversion.
            if (CoreDagger.core().sessionPreferences().getLocale().equals(Locales.EN_AU)) {
                formattedHeight = (CoreApp.getContext()
                        .getString(R.string.metric_units_match_height_cm_format,
                                String.valueOf(matchUserInfo.getHeight() / 10)));
            } else {
                formattedHeight = MeasurementConversionService.INSTANCE.
                        getHeightInFtInch(matchUserInfo.getHeight());
            }

        } catch (NullPointerException exception) {
            // A NullPointerException from the session, locale or user info is only logged here,
            // and the height stays empty.
            Timber.e(exception);

        }

        detailBasics.setFormattedHeight(formattedHeight);

        // The ethnicity code is shown as its display value from the "ethnicity" list instead of
        // the raw number.
        String ethnicities = listOfValuesLocalRequest.getDisplayValue("ethnicity",
                matchUserInfo.getEthnicity());


        detailBasics.setEthnicity(ethnicities);
        // Free-text answers go through capitalizeFirstLetterAndTrim before being shown; the coded
        // fields are looked up instead.
        detailBasics.setOccupation(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(matchUserInfo.getOccupation()));
        detailBasics.setSchool(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(matchUserInfo.getCollegeName()));
        String educationLevelAbbreviationDisplayValue = listOfValuesLocalRequest.
                getDisplayValue("education", matchUserInfo.getEducation());

        detailBasics.setEducationLevel(educationLevelAbbreviationDisplayValue);

        final int religionId = matchUserInfo.getReligion();
        // A religion id of 0 falls back to the spirituality value from the "spirituality" list;
        // any other id is looked up in the "religion" list. Only one of the two ends up in the
        // religion field.
        if (religionId == 0) {
            detailBasics.setReligion(listOfValuesLocalRequest.
                    getDisplayValue("spirituality", matchUserInfo.getSprituality()));
        } else {
            detailBasics.setReligion(listOfValuesLocalRequest.
                    getDisplayValue("religion", religionId));
        }
        // The matched-on date comes from the profile data itself, not from the user info.
        detailBasics.setMatchedOn(matchProfileData.getMatchDeliveryDate());

        return detailBasics;
    }

    /**
     * Generates the compatibility dimensions data, sorted by score (highest first) and then
     * alphabetically by title.
     *
     * @param includeAll currently unused.
     * @throws DimensionNotFoundException if three or fewer dimensions were found in the profile.
     */
    public PAPIMatchProfileCompatibilityDimensions getMatchProfileCompatibilityDimensions(
            final MatchProfileData matchProfileData, final boolean includeAll)
            throws DimensionNotFoundException {
        // Each pair holds the dimension score first and its localized title second. Dimensions the
        // profile lacks are never added.
        final List<Pair<Integer, String>> sortedDimensions = new ArrayList<>();

        // Fifteen dimensions are tried in turn. Their call order does not affect the result,
        // because the sort below fully orders by score and then by title.
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.ATHLETICISM.getName(), MatchDimensionType.ATHLETICISM.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.RELATIONSHIP_VALUES.getName(), MatchDimensionType.RELATIONSHIP_VALUES.getResourceId(),
                matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.ALTRUISM.getName(), MatchDimensionType.ALTRUISM.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.PHYSICAL_INTIMACY.getName(), MatchDimensionType.PHYSICAL_INTIMACY.getResourceId(),
                matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.ACCOMMODATION.getName(), MatchDimensionType.ACCOMMODATION.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.AFFECTIONATE.getName(), MatchDimensionType.AFFECTIONATE.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.AGREEABLENESS.getName(), MatchDimensionType.AGREEABLENESS.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.CONSCIENTIOUSNESS.getName(), MatchDimensionType.CONSCIENTIOUSNESS.getResourceId(),
                matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.EMOTIONAL_INTIMACY.getName(), MatchDimensionType.EMOTIONAL_INTIMACY.getResourceId(),
                matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.EXCLUSIVITY.getName(), MatchDimensionType.EXCLUSIVITY.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.EXTRAVERSION.getName(), MatchDimensionType.EXTRAVERSION.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.INTELLECT.getName(), MatchDimensionType.INTELLECT.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.RELIGIOUS_VALUES.getName(), MatchDimensionType.RELIGIOUS_VALUES.getResourceId(),
                matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.ROMANTIC.getName(), MatchDimensionType.ROMANTIC.getResourceId(), matchProfileData);
        tryAddingDimension(sortedDimensions,
                MatchDimensionType.SOCIAL_VALUES.getName(), MatchDimensionType.SOCIAL_VALUES.getResourceId(), matchProfileData);

        // Sorts by score descending (rhs before lhs), breaking ties by title ascending. For
        // example, (80, "Romantic"), (80, "Intellect") and (95, "Altruism") sort as Altruism 95,
        // Intellect 80, Romantic 80.
        Collections.sort(sortedDimensions, (lhs, rhs) -> {
            int dimensionCompare = rhs.first.compareTo(lhs.first);

            if (dimensionCompare == 0) {
                // then compare alphabetically
                return lhs.second.compareTo(rhs.second);
            } else {
                return dimensionCompare;
            }
        });

        // The count is checked after sorting. Three dimensions throw; four or more produce the
        // section.
        if (sortedDimensions.size() <= 3) {
            throw new DimensionNotFoundException();
        }

        final PAPIMatchProfileCompatibilityDimensions compatibilityData =
                new PAPIMatchProfileCompatibilityDimensions();
        compatibilityData.setSortedDimensions(sortedDimensions);
        return compatibilityData;
    }

    /**
     * Reads the title through the stored activity, so a build must have set the context first. A
     * dimension the profile lacks is logged and simply left out of the list.
     */
    private void tryAddingDimension(final List<Pair<Integer, String>> sortedDimensions, final String
            dimension, final int dimensionTitleResourceId, final MatchProfileData matchProfileData) {
        try {
            sortedDimensions.add(new Pair<>(matchProfileData.getMatchDimension(dimension),
                    context.getString(dimensionTitleResourceId)));
        } catch (final DimensionNotFoundException exception) {
            Timber.d(exception);
        }
    }


    /**
     * Generates the details preferences data set.
     */
    private PAPIMatchDetailPreferences getMatchDetailPreferences(final MatchProfileData matchProfileData){

        // No section-level guard: smoking, drinking and children values are copied as stored, and
        // only the two free-text answers are capitalized and trimmed.
        PAPIMatchDetailPreferences detailPreferences = new PAPIMatchDetailPreferences();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();

        detailPreferences.setSmokingLevel(matchUserInfo.getSmokingLevel());
        detailPreferences.setDrinkingLevel(matchUserInfo.getDrinkingLevel());
        detailPreferences.setHasChildren(matchUserInfo.getHasChildren());
        detailPreferences.setWantsChildren(matchUserInfo.getWantsChildren());
        detailPreferences.setMostPassionate(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(matchUserInfo.
                getMostPassionate()));
        detailPreferences.setMostImportant(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(matchUserInfo.
                getMostImportant()));

        return detailPreferences;

    }

    /**
     * Builds one STTA section and caches the drawable for its category.
     *
     * @param ups the STTA intersection
     * @throws NullPointerException if the intersection has no category key.
     */
    private PAPIMatchDetailSTTA getMatchDetailSTTA(final MatchProfileData matchProfileData,
                                                   final UpsIntersection ups, final boolean isLast) throws NullPointerException {

        // The section object is created before the key check, but it is discarded if the key is
        // missing.
        PAPIMatchDetailSTTA detailSTTA = new PAPIMatchDetailSTTA();

        // Category Key not set
        CategoryKey categoryKey = ups.getCategoryKey() != null ? ups.getCategoryKey() : CategoryKey.NOTHING;

        // Skip if the category key is nothing
        if (categoryKey == CategoryKey.NOTHING){
            // Both a null key and an explicit NOTHING key end here. The exception leaves the
            // caller's STTA loop, not just this entry.
            throw new NullPointerException();
        }
        String keyString = categoryKey.getCategoryKeyString(categoryKey);
        // The drawable is stored under the key's string form, so intersections that share a
        // category overwrite one entry. The map is read back through getSttaDrawableMap.
        sttaDrawableMap.put(keyString, ContextCompat.getDrawable(context,
                categoryKey.getCategoryVectorResId(categoryKey)));

        // Needs the match user info; a missing one raises a NullPointerException that the caller's
        // STTA catch also absorbs.
        detailSTTA.setFirstName(matchProfileData.getMatchUserInfo().getFirstName());
        detailSTTA.setCategoryKey(ups.getCategoryKey());
        detailSTTA.setValues(ups.getValues());
        detailSTTA.setSupplements(ups.getSupplements());

        // A null supplements list is replaced by an empty one, so readers of the section can
        // iterate without a null check.
        if (detailSTTA.getSupplements() == null) {
            detailSTTA.setSupplements(new ArrayList<>());
        }

        // The flag comes from the caller's counter and marks the final intersection in the list.
        detailSTTA.setIsLast(isLast);

        return detailSTTA;
    }

    /**
     * Generates the life skills data set. Throws a NullPointerException if no life skill
     * has a display value.
     */
    private PAPIMatchDetailIconQuestions getDetailIconQuestions(final MatchProfileData matchProfileData)
            throws NullPointerException {

        PAPIMatchDetailIconQuestions detailIconQuestions = new PAPIMatchDetailIconQuestions();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        final ArrayList<Integer> lifeSkills = matchUserInfo.getLifeSkills();

        // A null or empty code list means no section at all.
        if (lifeSkills == null || lifeSkills.isEmpty()) {
            throw new NullPointerException();

        }
        detailIconQuestions.setIconQuestions(new ArrayList<String>());

        // Codes whose lookup yields an empty display value are dropped without error; the rest
        // keep their original order.
        for (Integer i : lifeSkills) {
            String lifeSkillsDisplayValue = listOfValuesLocalRequest.getDisplayValue("lifeskill",
                    i);
            if (!TextUtils.INSTANCE.isEmpty(lifeSkillsDisplayValue))
                detailIconQuestions.getIconQuestions().add(lifeSkillsDisplayValue);
        }

        // Reached when codes exist but none of them resolved, for example if every code is unknown
        // to the "lifeskill" list.
        if (detailIconQuestions.getIconQuestions().size() <= 0) {
            throw new NullPointerException();
        }

        Resources res = context.getResources();
        // The header is prefixed with the number of resolved skills, not the number of codes. Four
        // codes with three resolving give "3 " followed by the header text.
        detailIconQuestions.setIconQuestionHeaderString(detailIconQuestions.getIconQuestions().size()
                        + " " + res.getString(R.string.match_details_life_skills_header));

        return detailIconQuestions;
    }

    /**
     * Populates the data for the most influential person.
     *
     * @throws NullPointerException if the most influential didn't return a value.
     */
    private PAPIMatchDetailEssayItem getMostInfluentialPerson(final MatchProfileData matchProfileData)
            throws NullPointerException {
        PAPIMatchDetailEssayItem detailcellInfo = new PAPIMatchDetailEssayItem();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        final String mostInfluential = matchUserInfo.getMostInfluential();

        // An empty answer throws, so the caller leaves this essay section out.
        if (TextUtils.INSTANCE.isEmpty(mostInfluential)) {

            throw new NullPointerException();
        }

        Resources res = context.getResources();

        detailcellInfo.setMatchIntroQuestion(
                res.getString(R.string.match_details_essay_question_most_influential_person));
        // The question is a fixed string resource; only the answer comes from the user,
        // capitalized and trimmed.
        detailcellInfo.setMatchIntroAnswer(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(mostInfluential));

        return detailcellInfo;
    }

    /**
     * Gets the first thing people notice and throws a NullPointerException if not present.
     */
    private PAPIMatchDetailEssayItem getFirstThingPeopleNotice(final MatchProfileData matchProfileData)
            throws NullPointerException {
        PAPIMatchDetailEssayItem detailcellInfo = new PAPIMatchDetailEssayItem();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        final String firstThingTheyNotice = matchUserInfo.getFirstThing();

        // Same pattern as the most influential person section: an empty answer means no section.
        if (TextUtils.INSTANCE.isEmpty(firstThingTheyNotice)) {

            throw new NullPointerException();
        }

        Resources res = context.getResources();

        detailcellInfo.setMatchIntroQuestion(
                res.getString(R.string.match_details_essay_question_first_thing_people_notice));
        detailcellInfo.setMatchIntroAnswer(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(firstThingTheyNotice));

        return detailcellInfo;
    }

    /**
     * Returns the border questions data set
     */
    private PAPIMatchDetailBorderQuestions getCantLiveWithouts(final MatchProfileData matchProfileData)
            throws NullPointerException {

        PAPIMatchDetailBorderQuestions detailBorderQuestions = new PAPIMatchDetailBorderQuestions();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        final List<String> cantLiveWithouts = matchUserInfo.getCantLiveWithouts();

        // There is no null check here, but a null list throws the same NullPointerException from
        // isEmpty, which the caller treats as a missing section.
        if (cantLiveWithouts.isEmpty()) {
            throw new NullPointerException();
        }

        final ArrayList<String> cantLiveWithoutsList = new ArrayList<>();
        for (String cantLiveWithout : cantLiveWithouts) {
            if (!TextUtils.INSTANCE.isEmpty(cantLiveWithout)) {
                // These items use capitalizeFirstCharacterInString, unlike the
                // capitalizeFirstLetterAndTrim used in the other sections.
                String cantLiveWithoutFirstCap = TextUtils.INSTANCE
                        .capitalizeFirstCharacterInString(cantLiveWithout);
                cantLiveWithoutsList.add(cantLiveWithoutFirstCap);
            }
        }

        // Thrown when every entry was empty, so a list of blanks produces no section.
        if (cantLiveWithoutsList.isEmpty()) {
            throw new NullPointerException();
        }

        // This section is identified by a header drawable, not a header string.
        detailBorderQuestions.setHeaderDrawableRes(R.drawable.vec_cant_live_without);
        detailBorderQuestions.setBorderQuestions(cantLiveWithoutsList);

        return detailBorderQuestions;
    }

    /**
     * Returns the last book read data set
     */
    private PAPIMatchDetailEssayItem getLastBookRead(final MatchProfileData matchProfileData)
            throws NullPointerException {

        PAPIMatchDetailEssayItem detailcellInfo = new PAPIMatchDetailEssayItem();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        final String lastBookRead = matchUserInfo.getLastBook();

        // An empty last-book answer leaves the section out.
        if (TextUtils.INSTANCE.isEmpty(lastBookRead)) {
            throw new NullPointerException();
        }

        Resources res = context.getResources();


        detailcellInfo.setMatchIntroQuestion(res.getString(R.string.match_details_essay_question_last_book_read));
        detailcellInfo.setMatchIntroAnswer(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(lastBookRead));

        return detailcellInfo;
    }

    /**
     * Creates and returns the leisure data set.
     */
    private PAPIMatchDetailEssayItem getLeisure(final MatchProfileData matchProfileData)
            throws NullPointerException {
        PAPIMatchDetailEssayItem detailcellInfo = new PAPIMatchDetailEssayItem();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        final String leisure = matchUserInfo.getLeisure();

        // An empty leisure answer leaves the section out; otherwise it is shown under the "spend
        // my time" question.
        if (TextUtils.INSTANCE.isEmpty(leisure)) {
            throw new NullPointerException();
        }

        Resources res = context.getResources();
        detailcellInfo.setMatchIntroQuestion(res
                .getString(R.string.match_details_essay_question_spend_my_time));
        detailcellInfo.setMatchIntroAnswer(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(leisure));

        return detailcellInfo;
    }

    /**
     * Returns the most thankful data and throws a NullPointerException if not present.
     */
    private PAPIMatchDetailIconQuestions getMostThankfulFor(final MatchProfileData matchProfileData)
            throws NullPointerException {
        PAPIMatchDetailIconQuestions detailIconQuestions = new PAPIMatchDetailIconQuestions();


        Resources res = context.getResources();

        // The header is set before the answers are checked; it is discarded if all three answers
        // are empty.
        detailIconQuestions.setIconQuestionHeaderString(res.getString(R.string.match_details_essay_question_most_thankful_for));
        detailIconQuestions.setIconQuestions(new ArrayList<String>());

        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        // The three fixed answer slots are checked in order and empty ones are skipped. If only
        // slots 2 and 3 are filled, the list has two items in that order.
        String mostThankful1 = matchUserInfo.getMostThankful1();
        if (!TextUtils.INSTANCE.isEmpty(mostThankful1)) {
            String mostThankFul1FirstCap = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(mostThankful1);
            detailIconQuestions.getIconQuestions().add(mostThankFul1FirstCap);
        }

        String mostThankful2 = matchUserInfo.getMostThankful2();
        if (!TextUtils.INSTANCE.isEmpty(mostThankful2)) {
            String mostThankful2FirstCap = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(mostThankful2);
            detailIconQuestions.getIconQuestions().add(mostThankful2FirstCap);
        }

        String mostThankful3 = matchUserInfo.getMostThankful3();
        if (!TextUtils.INSTANCE.isEmpty(mostThankful3)) {
            String mostThankful3FirstCap = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(mostThankful3);

            detailIconQuestions.getIconQuestions().add(mostThankful3FirstCap);
        }

        // Thrown when all three slots are empty.
        if (detailIconQuestions.getIconQuestions().size() <= 0) {
            throw new NullPointerException();
        }

        return detailIconQuestions;
    }

    /**
     * Returns the personal descriptors data set
     */
    private PAPIMatchDetailBorderQuestions getFriendsDescribeMeAs(final MatchProfileData matchProfileData) {

        PAPIMatchDetailBorderQuestions detailBorderQuestions = new PAPIMatchDetailBorderQuestions();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();


        final List<Integer> personalDescriptors = matchUserInfo.getPersonalDescriptors();

        // This method declares no throws clause, but NullPointerException is unchecked, so the
        // caller's catch still handles it.
        if (personalDescriptors == null || personalDescriptors.isEmpty()) {
            throw new NullPointerException();
        }

        detailBorderQuestions.setBorderQuestions(new ArrayList<String>());

        for (Integer i : personalDescriptors) {

            // Each descriptor code is looked up in the "personaldescriptor" list; codes with no
            // display value are dropped.
            String personalDescriptorValue = listOfValuesLocalRequest.getDisplayValue("personaldescriptor",
                    i);

            if (!TextUtils.INSTANCE.isEmpty(personalDescriptorValue)) {
                String personalDescriptorValueFirstCap = TextUtils.INSTANCE
                        .capitalizeFirstLetterAndTrim(personalDescriptorValue);

                detailBorderQuestions.getBorderQuestions().add(personalDescriptorValueFirstCap);
            }
        }

        // Thrown when codes exist but none resolved to a display value.
        if (detailBorderQuestions.getBorderQuestions().size() <= 0) {
            throw new NullPointerException();
        }

        // Like the can't-live-without section, this one uses a header drawable rather than a
        // header string.
        detailBorderQuestions.setHeaderDrawableRes(R.drawable.vec_friends_describe_me);

        return detailBorderQuestions;
    }

    /**
     * Returns the wish people would notice question set.
     */
    private PAPIMatchDetailEssayItem getWishPeopleWouldNotice(final MatchProfileData matchProfileData)
            throws NullPointerException {

        PAPIMatchDetailEssayItem detailcellInfo = new PAPIMatchDetailEssayItem();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();
        // The answer comes from getDontNotice and is shown under the "wish people noticed"
        // question.
        final String dontNotice = matchUserInfo.getDontNotice();

        if (TextUtils.INSTANCE.isEmpty(dontNotice)) {
            throw new NullPointerException();
        }

        Resources res = context.getResources();

        detailcellInfo.setMatchIntroQuestion(
                (res.getString(R.string.match_details_essay_question_wish_people_noticed)));
        detailcellInfo.setMatchIntroAnswer(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(dontNotice));

        return detailcellInfo;
    }

    /**
     * Returns the more about me section.
     */
    private PAPIMatchDetailEssayItem getMoreAboutMe(final MatchProfileData matchProfileData)
            throws NullPointerException {

        PAPIMatchDetailEssayItem detailcellInfo = new PAPIMatchDetailEssayItem();
        PAPIMatchUserInfo matchUserInfo = matchProfileData.getMatchUserInfo();

        // The "little more about me" section is built from the additional-info field; an empty
        // value leaves it out.
        final String additionalInformation = matchUserInfo.getAdditionalInfo();

        if (TextUtils.INSTANCE.isEmpty(additionalInformation)) {
            throw new NullPointerException();
        }

        Resources res = context.getResources();

        detailcellInfo.setMatchIntroQuestion(res.getString(R.string.match_details_essay_question_little_more_about_me));
        detailcellInfo.setMatchIntroAnswer(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(additionalInformation));

        return detailcellInfo;
    }

    /**
     * Returns the criminal warning
     */
    private PAPIMatchDetailCriminalWarning getCriminalWarning()
            throws NullPointerException{

        // Created before the check and discarded when the warning is turned off.
        PAPIMatchDetailCriminalWarning warningAndUrl = new PAPIMatchDetailCriminalWarning();

        // Controlled by a session preference; when it is off, the exception tells the caller to
        // omit the warning.
        if (!CoreDagger.core().sessionPreferences().isDisplayCriminalWarning()){
            throw new NullPointerException();
        }

        Resources res = context.getResources();
        warningAndUrl.setWarningText(res.getString(R.string.match_details_criminal_warning));

        return warningAndUrl;
    }

    /**
     * Returns the map filled during the most recent build, or null before the first one. Each
     * build assigns a new map, so a reference obtained earlier keeps its old entries.
     */
    public HashMap<String, Drawable> getSttaDrawableMap() {
        return sttaDrawableMap;
    }
}
