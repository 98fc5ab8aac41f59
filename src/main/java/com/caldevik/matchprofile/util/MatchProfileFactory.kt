/*
 * Builds the ordered list of row objects for a match's profile detail screen from a
 * MatchProfileResponse, plus helpers for closed-match checks, the age, city and state line, and
 * gallery size. getPAPIMatchProfileListGallery is the entry point. It stores the passed Context in
 * a field, resets sttaDrawableMap, and then calls one private builder per section in a fixed
 * order, so list order is screen order. Most optional builders signal an absent section by
 * throwing NullPointerException, which the entry point catches per section and logs. The context
 * field and sttaDrawableMap are shared state that the entry point sets and the builders read.
 */
package com.caldevik.matchprofile.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Pair

import com.caldevik.R
import com.caldevik.config.ListOfValuesLocalRequest
import com.caldevik.core.CoreApp
import com.caldevik.core.MeasurementConversionService
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.exception.DimensionNotFoundException
import com.caldevik.core.util.TextUtils
import com.caldevik.core.util.locale.Locales
import com.caldevik.core.util.profile.MatchDimensionType
import com.caldevik.dto.favorites.FavoriteDetail
import com.caldevik.home.matches.dto.CompatibilityUpsell
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.NextStepMessageStatus
import com.caldevik.home.matches.dto.PAPIMatchDetailBasics
import com.caldevik.home.matches.dto.PAPIMatchDetailBorderQuestions
import com.caldevik.home.matches.dto.PAPIMatchDetailCriminalWarning
import com.caldevik.home.matches.dto.PAPIMatchDetailEssayItem
import com.caldevik.home.matches.dto.PAPIMatchDetailIconQuestions
import com.caldevik.home.matches.dto.PAPIMatchDetailPreferences
import com.caldevik.home.matches.dto.PAPIMatchDetailSTTA
import com.caldevik.home.matches.dto.PAPIMatchProfileCompatibilityDimensions
import com.caldevik.home.matches.dto.compatible.CompatibilityType
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.CategoryKey
import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.home.matches.dto.profile.MatchProfileResponse
import com.caldevik.home.matches.dto.profile.PAPIMatchUserInfo
import com.caldevik.home.matches.dto.profile.UpsIntersection
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.home.matches.dto.user.MatchedUser
import com.caldevik.matchprofile.model.MatchProfileSummary

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import timber.log.Timber

/**
 * Because context and sttaDrawableMap live on the instance, each call to
 * getPAPIMatchProfileListGallery replaces what the previous call left there.
 */
@ApplicationScope
class MatchProfileFactory(context: Context) {

    //STTA category key to its icon drawable
    var sttaDrawableMap: HashMap<String, Drawable>? = null
        /**
         * Only this class writes the map. It is null until the first list build, gets a fresh
         * empty map on each build, and is filled by getMatchDetailSTTA with one drawable per
         * category key string.
         */
        private set
    /**
     * Holds the Context given to the latest getPAPIMatchProfileListGallery call, not the
     * constructor's. It stays null until that call, and the essay, life-skill, STTA and
     * criminal-warning builders dereference it with !!.
     */
    private var context: Context? = null
    /**
     * Built once from the constructor Context. It turns numeric value ids into display text for
     * ethnicity, education, religion, spirituality, life skills and personal descriptors.
     */
    private val listOfValuesLocalRequest: ListOfValuesLocalRequest = ListOfValuesLocalRequest(
            context)

    //Getter for Criminal Warning disclaimer
    private val criminalWarning: PAPIMatchDetailCriminalWarning
        /**
         * Evaluated anew on every read. When the session preference for showing the warning is
         * off, it throws NullPointerException. The entry point's last try block catches that, so
         * the disclaimer row is added only when the preference is on.
         */
        @Throws(NullPointerException::class)
        get() {
            val criminalWarning = PAPIMatchDetailCriminalWarning()
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            if (!sessionPreferences.isDisplayCriminalWarning) {
                throw NullPointerException()
            }
            criminalWarning.warningText = context!!.resources.getString(
                    R.string.match_details_criminal_warning)
            return criminalWarning
        }

    //Main list of Objects for Match Details screen
    fun getPAPIMatchProfileListGallery(context: Context?, matchProfileResponse: MatchProfileResponse,
                                       matchedUser: MatchedUser?,
                                       compatibility: CompatibilityType): ArrayList<Any> {
        // Rows go in this order: the matched user, its summary, compatibility dimensions or the
        // upsell, basics, preferences, STTA rows, the optional essay and list sections, and last
        // the criminal warning.
        val mMatchProfileList = ArrayList<Any>()
        // Reset before any STTA row is built, so the map holds only categories from this profile.
        sttaDrawableMap = HashMap()

        this.context = context

        // Throws NullPointerException when matchedUser is null. The call is outside every try, so
        // a null user aborts the whole build before anything is added.
        getProfileSummaryAndGallery(matchedUser)

        if (matchedUser != null) {
            // The VERIFIED flag is written onto the passed MatchedUser itself, so the caller's
            // object changes. The same flag is then handed to the summary row.
            matchedUser.isCompatible = compatibility == CompatibilityType.VERIFIED

            mMatchProfileList.add(matchedUser)
            // getMatchProfileInfo throws NullPointerException when matchUserInfo is null, and this
            // call is not guarded, so a response without user info makes the whole build fail.
            mMatchProfileList.add(
                    getMatchProfileInfo(
                            matchProfileResponse.data.matchUserInfo,
                            matchProfileResponse.data.favoriteDetail,
                            matchedUser.isCompatible))
        }

        // Dimensions are tried only for VERIFIED compatibility. For any other type neither
        // dimensions nor the upsell are added, because the catch runs only when the dimension
        // builder throws.
        try {
            if (compatibility == CompatibilityType.VERIFIED) {
                mMatchProfileList.add(
                        getMatchProfileCompatibilityDimensions(matchProfileResponse.data, false))
            }
        } catch (e: DimensionNotFoundException) {
            Timber.d(e.message)
            /*
             * We are not adding the Compatibility Dimensions,
             * We need to add the upsell
             */
            val upsell = UpsellHelper.getUpsellById(
                    matchProfileResponse.additionalInfo, AdType.BANNER,
                    AdCategory.MATCH_PROFILE_COMPATIBILITY_DETAILS_UPSELL)
            // The upsell banner takes the dimensions' place only when the ad lookup found one and
            // the match has user dimensions. Otherwise nothing is added in this slot.
            if (upsell != null && matchProfileResponse.data.hasUserDimensions) {
                mMatchProfileList.add(CompatibilityUpsell(upsell))
            }
        }

        // Basics are always added once the build gets this far. The preferences builder after it
        // uses !! on matchUserInfo without a guard, so it throws out of the build if user info is
        // null.
        mMatchProfileList.add(getMatchDetailBasics(matchProfileResponse.data))
        mMatchProfileList.add(getMatchDetailPreferences(matchProfileResponse.data))
        // One try wraps the whole loop. A null or empty list, and a null or NOTHING category key
        // thrown from getMatchDetailSTTA, all land in the same catch. In the key case the
        // intersections after the bad one are skipped, and no row added so far has isLast set.
        try {
            val upsIntersections = matchProfileResponse.data.upsIntersections
            if (upsIntersections == null || upsIntersections.isEmpty()) {
                throw NullPointerException()
            }
            // i starts at 1 so that isLast is true exactly for the final intersection. With three
            // intersections, only the third gets true.
            var i = 1
            for (upsIntersection in upsIntersections) {
                val isLast = i == upsIntersections.size

                mMatchProfileList.add(getMatchDetailSTTA(matchProfileResponse.data, upsIntersection, isLast))
                i++
            }
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Match ups intersections (STTA)")
        }

        // Each optional section below has its own try, so a missing section is left out without
        // affecting the ones after it.
        try {
            mMatchProfileList.add(getDetailIconQuestions(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Life skills")
        }

        try {
            mMatchProfileList.add(getMostInfluentialPerson(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Most influential person")
        }


        try {
            mMatchProfileList.add(getFirstThingPeopleNotice(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No First thing people notice")
        }
        try {
            mMatchProfileList.add(getCantLiveWithouts(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Things can't live without")
        }
        try {
            mMatchProfileList.add(getLastBookRead(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Last book read")
        }
        try {
            mMatchProfileList.add(getLeisure(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Leisure")
        }
        try {
            mMatchProfileList.add(getMostThankfulFor(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Most Thankful")
        }
        try {
            mMatchProfileList.add(getFriendsDescribeMeAs(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Friends describe me as")
        }
        try {
            mMatchProfileList.add(getWishPeopleWouldNotice(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No wish people would notice")
        }
        try {
            mMatchProfileList.add(getMoreAboutMe(matchProfileResponse.data))
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No More about me")
        }
        // Reading the criminalWarning property runs its getter here, so its throw for a disabled
        // preference is caught like the other optional sections.
        try {
            mMatchProfileList.add(criminalWarning)
        } catch (e: NullPointerException) {
            Timber.d(e, e.message, "No Criminal warning")
        }

        // The list mixes MatchedUser, MatchProfileSummary and the various detail objects, so
        // whoever consumes it must branch on each element's class.
        return mMatchProfileList
    }

    /**
     * Only validates. It adds and returns nothing, and its sole effect is the NullPointerException
     * for a null user.
     */
    @Throws(NullPointerException::class)
    private fun getProfileSummaryAndGallery(matchedUser: MatchedUser?) {
        if (matchedUser == null) {
            throw NullPointerException()
        }
    }

    //mMatchProfileSummary uses name, age, city, state and favoriteDetail
    @Throws(NullPointerException::class)
    private fun getMatchProfileInfo(matchUserInfo: PAPIMatchUserInfo?,
                                    favoriteDetail: FavoriteDetail?,
                                    isCompatible: Boolean): MatchProfileSummary {
        // Only name, age, city and state are copied from the user info. favoriteDetail may be null
        // and is passed through unchanged.
        return if (matchUserInfo == null) {
            throw NullPointerException("matchUserInfo cannot be null")
        } else {
            MatchProfileSummary(matchUserInfo.firstName, matchUserInfo.age,
                    matchUserInfo.city, matchUserInfo.state, favoriteDetail, isCompatible)
        }
    }

    /**
     * When matchUserInfo is null the apply block is skipped and only matchedOn is filled. Every
     * other field keeps the default PAPIMatchDetailBasics gives it.
     */
    private fun getMatchDetailBasics(matchProfile: MatchProfileData): PAPIMatchDetailBasics {
        val matchDetailBasics = PAPIMatchDetailBasics()

        matchProfile.matchUserInfo?.apply {
            val sessionPreferences = CoreDagger.core().sessionPreferences()

            // Only the EN_AU locale gets the metric format string, filled with height divided by
            // ten; for example, a height of 1780 gives "178". Every other locale gets feet and
            // inches from MeasurementConversionService.
            matchDetailBasics.formattedHeight = if (sessionPreferences.locale == Locales.EN_AU) {
                CoreApp.getContext().getString(R.string.metric_units_match_height_cm_format,
                        (height / 10).toString())
            } else {
                MeasurementConversionService.INSTANCE.getHeightInFtInch(height)
            }
            // getDisplayValue takes a list name and a numeric id and returns that id's display
            // text from the named list.
            matchDetailBasics.ethnicity = listOfValuesLocalRequest.getDisplayValue(
                    "ethnicity", ethnicity)
            matchDetailBasics.occupation = TextUtils.capitalizeFirstLetterAndTrim(occupation)
            matchDetailBasics.school = TextUtils.capitalizeFirstLetterAndTrim(collegeName)
            matchDetailBasics.educationLevel = listOfValuesLocalRequest.getDisplayValue(
                    "education", education)
            // A religion id of 0 makes the religion slot show the spirituality display value
            // instead. Any non-zero id is looked up in the religion list.
            if (religion == 0) {
                matchDetailBasics.religion = listOfValuesLocalRequest.getDisplayValue(
                        "spirituality", sprituality)
            } else {
                matchDetailBasics.religion = listOfValuesLocalRequest.getDisplayValue(
                        "religion", religion)
            }
        }

        // matchedOn comes from the profile data rather than matchUserInfo, so it is set even when
        // user info is absent.
        matchDetailBasics.matchedOn = matchProfile.matchDeliveryDate

        return matchDetailBasics
    }

    /*
        Compatibility dimensions
        The dimensions found are sorted by score (highest first, equal scores by display name).
        With 3 or less dimensions a DimensionNotFoundException is thrown.
     */
    @Throws(DimensionNotFoundException::class)
    fun getMatchProfileCompatibilityDimensions(matchProfile: MatchProfileData, provideAll: Boolean): PAPIMatchProfileCompatibilityDimensions {
        // Each entry pairs a dimension score with its localized display name. tryAddingDimension
        // leaves out dimensions the profile lacks, so the list holds between 0 and 15 entries.
        val dimensionList = ArrayList<Pair<Int, String?>>()

        // The order of these calls matters only for entries with equal score and equal name. The
        // sort below orders every other pair fully by score and then by name.
        tryAddingDimension(dimensionList, MatchDimensionType.ATHLETICISM.getName(),
                MatchDimensionType.ATHLETICISM.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.RELATIONSHIP_VALUES.getName(),
                MatchDimensionType.RELATIONSHIP_VALUES.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.ALTRUISM.getName(),
                MatchDimensionType.ALTRUISM.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.PHYSICAL_INTIMACY.getName(),
                MatchDimensionType.PHYSICAL_INTIMACY.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.ACCOMMODATION.getName(),
                MatchDimensionType.ACCOMMODATION.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.AFFECTIONATE.getName(),
                MatchDimensionType.AFFECTIONATE.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.AGREEABLENESS.getName(),
                MatchDimensionType.AGREEABLENESS.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.CONSCIENTIOUSNESS.getName(),
                MatchDimensionType.CONSCIENTIOUSNESS.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.EMOTIONAL_INTIMACY.getName(),
                MatchDimensionType.EMOTIONAL_INTIMACY.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.EXCLUSIVITY.getName(),
                MatchDimensionType.EXCLUSIVITY.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.EXTRAVERSION.getName(),
                MatchDimensionType.EXTRAVERSION.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.INTELLECT.getName(),
                MatchDimensionType.INTELLECT.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.RELIGIOUS_VALUES.getName(),
                MatchDimensionType.RELIGIOUS_VALUES.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.ROMANTIC.getName(),
                MatchDimensionType.ROMANTIC.resourceId, matchProfile)
        tryAddingDimension(dimensionList, MatchDimensionType.SOCIAL_VALUES.getName(),
                MatchDimensionType.SOCIAL_VALUES.resourceId, matchProfile)

        //highest score first, equal scores ordered by display name
        Collections.sort(dimensionList) { pair1, pair2 ->
            if (pair1.first > pair2.first) {
                -1
            } else if (pair1.first < pair2.first) {
                1
            } else {
                // Equal scores fall back to String.compareTo on the display names, which is
                // case-sensitive. For example, (80, "Zeal"), (90, "Calm") and (80, "Mood") sort as
                // Calm, Mood, Zeal. The names come from getString, so the !! holds.
                pair1.second!!.compareTo(pair2.second!!)
            }
        }

        // More than three dimensions are required. With four found, all four are returned sorted.
        // With three or fewer, the exception makes the entry point fall back to the upsell.
        if (dimensionList.size > 3) {
            val compatibilityDimensions = PAPIMatchProfileCompatibilityDimensions()
            compatibilityDimensions.setSortedDimensions(dimensionList)
            return compatibilityDimensions
        } else {
            throw DimensionNotFoundException()
        }
    }

    private fun tryAddingDimension(dimensionList: ArrayList<Pair<Int, String?>>,
                                   dimensionName: String, displayValueResId: Int,
                                   papiMatchProfile: MatchProfileData) {
        try {
            // getMatchDimension throws DimensionNotFoundException for a name the profile lacks.
            // Catching it here skips only that dimension, so the rest are still collected. The
            // display name is resolved through CoreApp's context, not the context field.
            dimensionList.add(Pair(papiMatchProfile.getMatchDimension(dimensionName),
                    CoreApp.getContext().getString(displayValueResId)))

        } catch (e: DimensionNotFoundException) {
            Timber.d(e.message)
        }

    }

    /**
     * Unlike the optional sections, this one is always built and is not guarded. Each !! throws
     * NullPointerException out of the whole list build when matchUserInfo is null. Smoking,
     * drinking and children values are copied raw, and only the two free-text answers go through
     * capitalizeFirstLetterAndTrim.
     */
    private fun getMatchDetailPreferences(papiMatchProfile: MatchProfileData): PAPIMatchDetailPreferences {
        val matchPapiDetailPreferences = PAPIMatchDetailPreferences()

        matchPapiDetailPreferences.smokingLevel = papiMatchProfile.matchUserInfo!!.smokingLevel
        matchPapiDetailPreferences.drinkingLevel = papiMatchProfile.matchUserInfo!!.drinkingLevel
        matchPapiDetailPreferences.hasChildren = papiMatchProfile.matchUserInfo!!.hasChildren
        matchPapiDetailPreferences.wantsChildren = papiMatchProfile.matchUserInfo!!.wantsChildren
        matchPapiDetailPreferences.mostPassionate = TextUtils.capitalizeFirstLetterAndTrim(
                papiMatchProfile.matchUserInfo!!.mostPassionate)
        matchPapiDetailPreferences.mostImportant = TextUtils.capitalizeFirstLetterAndTrim(
                papiMatchProfile.matchUserInfo!!.mostImportant)

        return matchPapiDetailPreferences
    }

    private fun getMatchDetailSTTA(papiMatchProfile: MatchProfileData,
                                   upsIntersection: UpsIntersection,
                                   isLast: Boolean): PAPIMatchDetailSTTA {
        val matchDetailSTTA = PAPIMatchDetailSTTA()

        // A missing category key is mapped to NOTHING, so both cases share the throw below, which
        // the caller's loop-level catch handles.
        val categoryKey = if (upsIntersection.categoryKey == null)
            CategoryKey.NOTHING
        else
            upsIntersection.categoryKey

        if (categoryKey == CategoryKey.NOTHING)
            throw NullPointerException()

        // Registers the category's vector drawable under its key string. A repeated category
        // overwrites the earlier entry with a drawable from the same resource.
        val categoryId = categoryKey.getCategoryKeyString(
                categoryKey)
        sttaDrawableMap!!.put(categoryId!!,
                ContextCompat.getDrawable(context!!,
                        categoryKey.getCategoryVectorResId(categoryKey))!!)

        matchDetailSTTA.firstName = papiMatchProfile.matchUserInfo!!.firstName
        // The intersection's own categoryKey is stored; it is non-null here because null keys were
        // rejected above.
        matchDetailSTTA.categoryKey = upsIntersection.categoryKey
        matchDetailSTTA.values = upsIntersection.values
        matchDetailSTTA.supplements = upsIntersection.supplements
        // A null supplements list is replaced by an empty one, so readers of the row can iterate
        // it without a null check.
        if (matchDetailSTTA.supplements == null)
            matchDetailSTTA.supplements = ArrayList()
        matchDetailSTTA.setIsLast(isLast)

        return matchDetailSTTA
    }

    private fun getDetailIconQuestions(papiMatchProfile: MatchProfileData): PAPIMatchDetailIconQuestions {
        val questions = PAPIMatchDetailIconQuestions()

        val lifeSkills = papiMatchProfile.matchUserInfo!!.lifeSkills
        // Null or empty skill ids throw, so the section is omitted. The same happens after the
        // loop when no id has display text.
        if (lifeSkills == null || lifeSkills.isEmpty()) {
            throw NullPointerException()
        }

        //Display the skills that have a display value
        questions.iconQuestions = ArrayList()
        for (skillId in lifeSkills) {
            // Ids without display text are dropped, so the shown count can be lower than the
            // number of ids. A null id fails the !!, and the caller's catch then omits the whole
            // section.
            val lifeSkill = listOfValuesLocalRequest.getDisplayValue("lifeskill", skillId!!)
            if (!TextUtils.isEmpty(lifeSkill))
                questions.iconQuestions.add(lifeSkill)
        }

        //Don't display headers if none of the skills has a display value
        if (questions.iconQuestions.size <= 0) {
            throw NullPointerException()
        }

        // The header is the count of shown skills, a space, then the localized header text. For
        // example, three shown skills give "3 " followed by that text.
        questions.iconQuestionHeaderString = questions.iconQuestions.size.toString() + " " +
                context!!.resources.getString(R.string.match_details_life_skills_header)
        return questions
    }

    private fun getMostInfluentialPerson(papiMatchProfile: MatchProfileData): PAPIMatchDetailEssayItem {
        val matchDetailEssay = PAPIMatchDetailEssayItem()

        val mostInfluential = papiMatchProfile.matchUserInfo!!.mostInfluential

        // Every essay builder follows this shape. An empty answer throws so the caller leaves the
        // essay out; otherwise a localized question from the context field is paired with the
        // answer run through capitalizeFirstLetterAndTrim.
        if (TextUtils.isEmpty(mostInfluential)) {
            throw NullPointerException()
        }

        matchDetailEssay.matchIntroQuestion = context!!.resources.getString(
                R.string.match_details_essay_question_most_influential_person)
        matchDetailEssay.matchIntroAnswer = TextUtils.capitalizeFirstLetterAndTrim(mostInfluential)
        return matchDetailEssay
    }

    private fun getFirstThingPeopleNotice(papiMatchProfile: MatchProfileData): PAPIMatchDetailEssayItem {
        val matchDetailEssay = PAPIMatchDetailEssayItem()

        val firstThing = papiMatchProfile.matchUserInfo!!.firstThing
        if (TextUtils.isEmpty(firstThing)) {
            throw NullPointerException()
        }

        matchDetailEssay.matchIntroQuestion = context!!.resources.getString(
                R.string.match_details_essay_question_first_thing_people_notice)
        matchDetailEssay.matchIntroAnswer = TextUtils.capitalizeFirstLetterAndTrim(firstThing)

        return matchDetailEssay
    }

    private fun getCantLiveWithouts(papiMatchProfile: MatchProfileData): PAPIMatchDetailBorderQuestions {
        val borderQuestions = PAPIMatchDetailBorderQuestions()

        val cantLiveWithouts = papiMatchProfile.matchUserInfo!!.cantLiveWithouts
        // cantLiveWithouts is read without a null check, so this only tests for emptiness. An
        // empty list, or one whose entries are all empty, omits the section.
        if (cantLiveWithouts.isEmpty()) {
            throw NullPointerException()
        }

        val borderQuestionList = ArrayList<String>()
        for (cantLiveWithout in cantLiveWithouts) {
            if (!TextUtils.isEmpty(cantLiveWithout)) {
                // Unlike the essay answers, these entries go through
                // capitalizeFirstCharacterInString rather than capitalizeFirstLetterAndTrim.
                borderQuestionList.add(
                        TextUtils.capitalizeFirstCharacterInString(cantLiveWithout))
            }
        }
        if (borderQuestionList.isEmpty()) {
            throw NullPointerException()
        }

        // Border-question rows carry a header drawable instead of header text. This builder and
        // getFriendsDescribeMeAs each set their own.
        borderQuestions.headerDrawableRes = R.drawable.vec_cant_live_without
        borderQuestions.borderQuestions = borderQuestionList

        return borderQuestions
    }

    private fun getLastBookRead(papiMatchProfile: MatchProfileData): PAPIMatchDetailEssayItem {
        val matchDetailEssay = PAPIMatchDetailEssayItem()

        val lastBook = papiMatchProfile.matchUserInfo!!.lastBook
        if (TextUtils.isEmpty(lastBook)) {
            throw NullPointerException()
        }

        matchDetailEssay.matchIntroQuestion = context!!.resources.getString(
                R.string.match_details_essay_question_last_book_read)
        matchDetailEssay.matchIntroAnswer = TextUtils.capitalizeFirstLetterAndTrim(lastBook)

        return matchDetailEssay
    }

    private fun getLeisure(papiMatchProfile: MatchProfileData): PAPIMatchDetailEssayItem {
        val matchDetailEssay = PAPIMatchDetailEssayItem()

        val leisure = papiMatchProfile.matchUserInfo!!.leisure
        if (TextUtils.isEmpty(leisure)) {
            throw NullPointerException()
        }

        matchDetailEssay.matchIntroQuestion = context!!.resources.getString(
                R.string.match_details_essay_question_spend_my_time)
        matchDetailEssay.matchIntroAnswer = TextUtils.capitalizeFirstLetterAndTrim(leisure)

        return matchDetailEssay
    }

    private fun getMostThankfulFor(papiMatchProfile: MatchProfileData): PAPIMatchDetailIconQuestions {
        val thankfulFor = PAPIMatchDetailIconQuestions()
        // The header text is set before the answers are checked. When all three answers are empty,
        // the throw below discards the object.
        thankfulFor.iconQuestionHeaderString = context!!.resources.getString(
                R.string.match_details_essay_question_most_thankful_for)

        thankfulFor.iconQuestions = ArrayList()

        // Up to three answers are collected in field order and empty ones are skipped, so two
        // filled answers give a two-item list.
        papiMatchProfile.matchUserInfo!!.run {
            if (!TextUtils.isEmpty(mostThankful1))
                thankfulFor.iconQuestions.add(TextUtils.capitalizeFirstLetterAndTrim(
                        mostThankful1))
            if (!TextUtils.isEmpty(mostThankful2))
                thankfulFor.iconQuestions.add(TextUtils.capitalizeFirstLetterAndTrim(
                        mostThankful2))
            if (!TextUtils.isEmpty(mostThankful3))
                thankfulFor.iconQuestions.add(TextUtils.capitalizeFirstLetterAndTrim(
                        mostThankful3))
        }

        if (thankfulFor.iconQuestions.size <= 0) {
            throw NullPointerException()
        }

        return thankfulFor
    }

    private fun getFriendsDescribeMeAs(papiMatchProfile: MatchProfileData): PAPIMatchDetailBorderQuestions {
        val describeAs = PAPIMatchDetailBorderQuestions()

        val personalDescriptors = papiMatchProfile.matchUserInfo!!.personalDescriptors
        if (personalDescriptors == null || personalDescriptors.isEmpty()) {
            throw NullPointerException()
        }

        describeAs.borderQuestions = ArrayList()
        for (personalDescriptorId in personalDescriptors) {
            // Descriptor ids are looked up in the personaldescriptor list, and ids without display
            // text are skipped. A null id fails the !! and omits the section through the caller's
            // catch.
            var personalDescriptor = listOfValuesLocalRequest.getDisplayValue(
                    "personaldescriptor", personalDescriptorId!!)
            if (!TextUtils.isEmpty(personalDescriptor)) {
                personalDescriptor = TextUtils.capitalizeFirstLetterAndTrim(personalDescriptor)
                describeAs.borderQuestions.add(personalDescriptor)
            }
        }

        if (describeAs.borderQuestions.size <= 0) {
            throw NullPointerException()
        }
        describeAs.headerDrawableRes = R.drawable.vec_friends_describe_me

        return describeAs
    }

    private fun getWishPeopleWouldNotice(papiMatchProfile: MatchProfileData): PAPIMatchDetailEssayItem {
        val matchDetailEssay = PAPIMatchDetailEssayItem()

        val dontNotice = papiMatchProfile.matchUserInfo!!.dontNotice
        if (TextUtils.isEmpty(dontNotice)) {
            throw NullPointerException()
        }

        matchDetailEssay.matchIntroQuestion = context!!.resources.getString(
                R.string.match_details_essay_question_wish_people_noticed)
        matchDetailEssay.matchIntroAnswer = TextUtils.capitalizeFirstLetterAndTrim(dontNotice)
        return matchDetailEssay
    }

    private fun getMoreAboutMe(papiMatchProfile: MatchProfileData): PAPIMatchDetailEssayItem {
        val matchDetailEssay = PAPIMatchDetailEssayItem()

        // This additionalInfo is a field of matchUserInfo. It is separate from the response-level
        // additionalInfo that the upsell lookup reads.
        val additionalInfo = papiMatchProfile.matchUserInfo!!.additionalInfo

        if (TextUtils.isEmpty(additionalInfo)) {
            throw NullPointerException()
        }

        matchDetailEssay.matchIntroQuestion = context!!.resources.getString(
                R.string.match_details_essay_question_little_more_about_me)
        matchDetailEssay.matchIntroAnswer = TextUtils.capitalizeFirstLetterAndTrim(additionalInfo)

        return matchDetailEssay
    }


    /**
     * Evaluates the match item to determine if the status of the match is CLOSEMATCH or BLOCKEDMATCH
     *
     * @param matchItem MatchItem object for the user's match
     * @return boolean true if match status is 'CLOSEMATCH' or 'BLOCKEDMATCH', false if any other status
     */
    @SuppressWarnings("PMD.BooleanGetMethodName")
    fun isClosedOrBlockedMatch(matchItem: MatchItem?): Boolean {
        // Every link of the communication chain is checked before the lookup. A null item or link,
        // a null status from NextStepMessageStatus.get, or any status other than the two listed
        // yields false.
        var isClosed = false
        if (matchItem != null && matchItem.communication != null && matchItem.communication!!.nextStep != null && matchItem.communication!!.nextStep.message != null) {
            val status = NextStepMessageStatus.get(matchItem.communication!!.nextStep.message)
            if (status != null) {
                when (status) {
                    NextStepMessageStatus.CLOSEMATCH, NextStepMessageStatus.BLOCKEDMATCH -> isClosed = true
                    else -> {
                    }
                }
            }
        }
        return isClosed
    }

    @SuppressWarnings("PMD.BooleanGetMethodName")
    fun isClosedOrBlockedMatch(matchProfile: MatchProfileData?): Boolean {
        return matchProfile
            ?.run {
                // The return inside run exits the function directly. The profile counts as closed
                // when its isMatchClosed flag is set, or when the communication display message
                // maps to CLOSEMATCH or BLOCKEDMATCH. A null profile gives false through the
                // elvis.
                return isMatchClosed ||
                        NextStepMessageStatus.get(comm?.displayMessage) == NextStepMessageStatus.CLOSEMATCH ||
                        NextStepMessageStatus.get(comm?.displayMessage) == NextStepMessageStatus.BLOCKEDMATCH
            } ?: false
    }


    /*
        Helper method to get the styled x years old | City, State string
        where
            - age is an Int
            - city is a String
            - state is a String
     */
    fun getUserAgeCityStateSpannable(resources: Resources, age : Int, city : String?, state : String?) : Spannable{
        val string = getUserAgeCityState(resources, age, city, state)
        val index = string.indexOf("|")
        val spannable = SpannableString(string)
        // Only a pipe after the first character is colored, and the span covers that one
        // character. An index of 0 or -1 leaves the text unstyled; -1 covers the age-only and
        // empty results.
        if (index > 0) {
            //we have a valid city and state so try to color that | separator
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(CoreApp.getContext(),
                    R.color.card_user_pipe_color)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    /*
        Returns age, city & state, age & city, age & state, city & state, age, city or state
        depending on if variables are present or not
        where
            - age is an Int
            - city is a String
            - state is a String
    */
    @SuppressWarnings("PMD.NPathComplexity")
    private fun getUserAgeCityState(resources: Resources, age : Int, city : String?, state : String?) : String {
        // Cases are checked from most to least complete, and the first match wins. Age 30 with
        // city and state uses the three-part format, age 0 with only a city returns the city
        // alone, and nothing present returns an empty string. An age of 0 or below counts as
        // absent.
        return if (age > 0 && !city.isNullOrEmpty() && !state.isNullOrEmpty()){
            resources.getString(
                    R.string.match_profile_age_city_state_format,
                    age.toString(), city, state)
        } else if (age > 0 && !city.isNullOrEmpty()) {
            resources.getString(R.string.match_profile_age_and_city_format, age.toString(), city)
        } else if (age > 0 && !state.isNullOrEmpty()) {
            resources.getString(R.string.match_profile_age_and_city_format, age.toString(), state)
        } else if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
            resources.getString(R.string.match_profile_age_and_city_format, city, state)
        } else if (age > 0) {
            age.toString()
        } else if (!city.isNullOrEmpty()) {
            city!!
        } else if (!state.isNullOrEmpty()) {
            state!!
        } else {
            ""
        }
    }

    /**
     * Helper method to retrieve the width of the Gallery for activities
     *
     * @param activity Activity
     * @return int width in pixels of the GalleryView
     */
    fun getGalleryWidth(activity: Activity): Int {
        // Reads the metrics of the activity's default display, so the result is the full display
        // width in pixels, not the width of any view.
        val displayMetrics = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Helper method to retrieve the height of the GalleryView for activities
     *
     * @param activity Activity
     * @return int height in pixels of the GalleryView
     */
    fun getGalleryHeight(activity: Activity): Int {
        // Height is the width times 31/36 in integer arithmetic, multiplying first. For example, a
        // width of 1080 gives 33480 / 36 = 930.
        return getGalleryWidth(activity) * 31 / 36
    }
}
