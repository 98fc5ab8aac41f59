/*
 * Turns a mixed list of match-profile objects into the rows of a RecyclerView. Callers fill the
 * rows through clear and addAll, and pass in the shared MatchProfileData, the extra permission
 * info, the STTA drawables and a compatibility click listener through setters. getItemViewType
 * maps each item's exact runtime class to a PAPIMatchProfileRowType code. onCreateViewHolder turns
 * that code back into a layout and a holder, and onBindViewHolder casts the item and hands it to
 * the holder's setupCard, along with parts of the shared profile. Gallery header rows also fill
 * gaps in their MatchedUser from the profile's user info and build a thumbnail from the first
 * photo.
 */
package com.caldevik.matchprofile.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.rbac.RbacPermissionManager
import com.caldevik.core.user.Gender
import com.caldevik.core.util.TextUtils
import com.caldevik.dto.profile.OnlineStatus
import com.caldevik.home.matches.dto.CompatibilityUpsell
import com.caldevik.home.matches.dto.PAPIMatchDetailBasics
import com.caldevik.home.matches.dto.PAPIMatchDetailBorderQuestions
import com.caldevik.home.matches.dto.PAPIMatchDetailCriminalWarning
import com.caldevik.home.matches.dto.PAPIMatchDetailEssayItem
import com.caldevik.home.matches.dto.PAPIMatchDetailIconQuestions
import com.caldevik.home.matches.dto.PAPIMatchDetailPreferences
import com.caldevik.home.matches.dto.PAPIMatchDetailSTTA
import com.caldevik.home.matches.dto.PAPIMatchProfileCompatibilityDimensions
import com.caldevik.home.matches.dto.photo.PhotoThumbnail
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.home.matches.dto.user.MatchedUser
import com.caldevik.matchprofile.holder.MatchProfileCompatibilityDimensionsUpsellViewHolder
import com.caldevik.matchprofile.holder.MatchProfileCompatibilityDimensionsViewHolder
import com.caldevik.matchprofile.holder.NonSubscriberPhotoGalleryHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileBasicsViewHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileBorderQuestionsViewHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileCriminalWarningViewHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileEssayItemViewHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileIconQuestionsViewHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileMatchSummaryHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfilePreferencesViewHolder
import com.caldevik.matchprofile.holder.PAPIMatchProfileSTTAViewHolder
import com.caldevik.matchprofile.holder.SubscriberPhotoGalleryHolder
import com.caldevik.matchprofile.model.MatchProfileSummary
import com.caldevik.module.comm.holder.EmptyHolder
import com.caldevik.module.photogallery.exception.NoPhotosException
import com.caldevik.module.photogallery.util.PhotoFactory
import timber.log.Timber

class MatchProfileDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this injection
     * happens before the fields below are initialised.
     */
    init {
        DaggerWrapper.app().inject(this)
    }

    /**
     * Row models in display order, typed as Any. Only each element's runtime class decides its row
     * type, so an object of any class not listed in getItemViewType shows as an empty row.
     */
    private val items = ArrayList<Any>()
    /**
     * Starts as an empty MatchProfileData, and the setters here only ever assign non-null values.
     * Every bind reads photos, user info and the match id from it, so it should be set before rows
     * are bound.
     */
    private var papiMatchProfile: MatchProfileData? = MatchProfileData()
    private var compatibilityOnClickListener: View.OnClickListener? = null

    /**
     * Loaded once per adapter and shared by the preference, STTA, icon-question and essay rows.
     */
    private val georgia: Typeface = TypefaceService.get(CaldeVikApplication.get(), FontCatalog.GEORGIA)

    /**
     * Remains -1 until getItemViewType first meets an STTA item. After that it keeps that row's
     * position, and each STTA holder receives it next to its own position.
     */
    private var sttaTitlePosition = -1
    /**
     * Filled through setSttaDrawableMap and passed as-is to every STTA holder.
     */
    private val sttaDrawableMap = HashMap<String, Drawable>()
    /**
     * Used twice: to choose which gallery header a MatchedUser row gets, and as input to both
     * gallery holders.
     */
    private var additionalInfo: AdditionalInfo? = null

    fun setPapiMatchProfile(papiMatchProfile: MatchProfileData) {
        this.papiMatchProfile = papiMatchProfile
    }

    /**
     * Merges into the existing map rather than replacing it. Keys from the new map overwrite equal
     * keys, and a null argument changes nothing.
     */
    fun setSttaDrawableMap(sttaDrawableMap: HashMap<String, Drawable>?) {
        sttaDrawableMap?.let { this.sttaDrawableMap.putAll(it) }
    }

    fun setCompatibilityOnClickListener(listener: View.OnClickListener) {
        compatibilityOnClickListener = listener
    }

    /**
     * Copies photos only once: when the held profile has no photo data yet and the argument has
     * some. Example: held photoData null and incoming photoData non-null, so photoData and
     * numberOfPhotos are copied and row 0 is redrawn. If photoData is already present, the call is
     * ignored even when the new data differs.
     */
    fun setPhotos(papiMatchProfile: MatchProfileData) {
        if (this.papiMatchProfile!!.photoData == null && papiMatchProfile.photoData != null) {
            this.papiMatchProfile!!.photoData = papiMatchProfile.photoData
            this.papiMatchProfile!!.numberOfPhotos = papiMatchProfile.numberOfPhotos

            //notify adapter that a change has occurred so UI can be refreshed
            notifyItemChanged(0)
        }
    }

    fun setAdditionalInfo(additionalInfo: AdditionalInfo?) {
        this.additionalInfo = additionalInfo
    }

    /**
     * Each constant pairs the int code returned by getItemViewType with the layout inflated for
     * that row. Codes must stay distinct, because fromViewType returns the first constant whose
     * code matches.
     */
    private enum class PAPIMatchProfileRowType private constructor(val viewType: Int, val layoutId: Int) {
        UNKNOWN(-1, R.layout.empty_view_holder),
        DETAIL_BASICS(1, R.layout.match_basic_details),
        DETAILS_COMPATIBILITY_DIMENSIONS(2, R.layout.match_profile_compatible_dimensions_view),
        DETAILS_COMPATIBILITY_UPSELL(3, R.layout.match_profile_compatible_dimensions_upsell_view),
        DETAIL_PREFERENCES(4, R.layout.match_details_icon_layout),
        DETAIL_STTA(5, R.layout.match_details_stta_item),
        DETAIL_ICON_QUESTIONS(6, R.layout.match_details_questions_with_icon),
        DETAIL_BORDER_QUESTIONS(7, R.layout.match_details_questions_with_borders),
        DETAIL_ESSAY_ITEM(8, R.layout.match_detail_essay_item),
        DETAIL_CRIMINAL_WARNING(9, R.layout.match_details_criminal_warning),
        HEADER_SUBSCRIBER_PHOTO_GALLERY(10, R.layout.match_profile_subscriber_photo_gallery),
        HEADER_NON_SUBSCRIBER_PHOTO_GALLERY(11, R.layout.match_profile_non_subscriber_photo_gallery),
        SUMMARY_INFO(12, R.layout.match_profile_summary_info);

        companion object {

            /**
             * Scans the constants linearly, falling back to UNKNOWN. For example, 12 gives
             * SUMMARY_INFO, while a code no constant uses, such as 0, gives UNKNOWN and so an
             * EmptyHolder.
             */
            fun fromViewType(viewType: Int): PAPIMatchProfileRowType {
                var type = UNKNOWN

                for (papiMatchProfileRowType in values()) {
                    if (papiMatchProfileRowType.viewType == viewType) {
                        type = papiMatchProfileRowType
                        break
                    }
                }

                return type
            }
        }
    }

    /**
     * Every branch inflates with attachToRoot false, because RecyclerView attaches the item view
     * itself. The holder class chosen here must match the cast made in onBindViewHolder for the
     * same code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = PAPIMatchProfileRowType.fromViewType(viewType)
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            PAPIMatchProfileRowType.HEADER_SUBSCRIBER_PHOTO_GALLERY ->

                SubscriberPhotoGalleryHolder(
                    inflater.inflate(
                        type.layoutId,
                        parent,
                        false
                    )
                )
            PAPIMatchProfileRowType.HEADER_NON_SUBSCRIBER_PHOTO_GALLERY ->

                NonSubscriberPhotoGalleryHolder(
                    inflater.inflate(
                        type.layoutId,
                        parent,
                        false
                    )
                )
            PAPIMatchProfileRowType.SUMMARY_INFO ->

                PAPIMatchProfileMatchSummaryHolder(
                    inflater.inflate(
                        type.layoutId,
                        parent,
                        false
                    )
                )
            PAPIMatchProfileRowType.DETAIL_BASICS ->

                PAPIMatchProfileBasicsViewHolder(
                    inflater.inflate(
                        type.layoutId,
                        parent,
                        false
                    )
                )
            PAPIMatchProfileRowType.DETAILS_COMPATIBILITY_DIMENSIONS ->

                MatchProfileCompatibilityDimensionsViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.DETAILS_COMPATIBILITY_UPSELL ->

                MatchProfileCompatibilityDimensionsUpsellViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.DETAIL_PREFERENCES ->

                PAPIMatchProfilePreferencesViewHolder(
                    inflater.inflate(
                        type.layoutId,
                        parent,
                        false
                    )
                )
            PAPIMatchProfileRowType.DETAIL_STTA ->

                PAPIMatchProfileSTTAViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.DETAIL_ICON_QUESTIONS ->

                PAPIMatchProfileIconQuestionsViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.DETAIL_BORDER_QUESTIONS ->

                PAPIMatchProfileBorderQuestionsViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.DETAIL_ESSAY_ITEM ->

                PAPIMatchProfileEssayItemViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.DETAIL_CRIMINAL_WARNING ->

                PAPIMatchProfileCriminalWarningViewHolder(inflater.inflate(type.layoutId, parent, false))
            PAPIMatchProfileRowType.UNKNOWN ->

                EmptyHolder(inflater.inflate(type.layoutId, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item rather than read from the holder. For
        // MatchedUser rows, this means the subscriber and permission checks run again on every
        // bind.
        val type = PAPIMatchProfileRowType.fromViewType(getItemViewType(position))
        val o = items[position]

        // Sets photo gallery info (age, first name and city)
        if (type === PAPIMatchProfileRowType.HEADER_SUBSCRIBER_PHOTO_GALLERY || type === PAPIMatchProfileRowType.HEADER_NON_SUBSCRIBER_PHOTO_GALLERY) {

            // Fills only blank fields of the row's MatchedUser from the profile's user info,
            // changing the list item itself so later binds see the filled values. An age of zero
            // or less counts as missing. If matchUserInfo is null, the item is left unchanged.
            val userInfo = papiMatchProfile?.matchUserInfo

            if (userInfo != null) {
                val matchedUser = o as MatchedUser
                if (TextUtils.isEmpty(matchedUser.firstName)) {
                    matchedUser.firstName = userInfo.firstName
                }
                if (matchedUser.age <= 0) {
                    matchedUser.age = userInfo.age
                }
                if (TextUtils.isEmpty(matchedUser.city)) {
                    matchedUser.city = userInfo.city
                }
            }
        }

        when (type) {
            PAPIMatchProfileRowType.HEADER_SUBSCRIBER_PHOTO_GALLERY -> {
                val photoHolder = holder as SubscriberPhotoGalleryHolder
                val subscriberMatchedUser = o as MatchedUser

                // If the user has no thumbnail, build one from the first profile photo
                if (subscriberMatchedUser.photoThumbnail == null || TextUtils.isEmpty(subscriberMatchedUser.photoThumbnail!!.photoUrl)) {
                    val thumbnail = PhotoThumbnail()

                    // Photo objects are requested at this size for both width and height.
                    val iconSize = holder.itemView.context.resources
                        .getDimensionPixelSize(R.dimen.dimen_34dp)
                    try {
                        // Builds the full photo object list from the profile's photo data and
                        // keeps only the first entry's URL.
                        if (papiMatchProfile != null && papiMatchProfile!!.photoData != null && !papiMatchProfile!!.photoData!!.isEmpty()) {
                            val list = PhotoFactory.getPhotoObjectListFromPhotoDataList(
                                papiMatchProfile!!.photoData,
                                false,
                                iconSize,
                                iconSize
                            )
                            thumbnail.photoUrl = list[0].url
                        }
                    } catch (e: NoPhotosException) {
                        Timber.d(e, e.message)
                    }

                    // Stored even when no URL was found, so the URL is still empty and this block
                    // runs again on the next bind.
                    subscriberMatchedUser.photoThumbnail = thumbnail
                }

                // The subscriber gallery gets the match's first name, the permission info, all
                // photo data and the photo count.
                photoHolder.setupCardPhotoData(
                    papiMatchProfile!!.matchUserInfo!!.firstName, additionalInfo,
                    papiMatchProfile?.photoData, papiMatchProfile!!.numberOfPhotos
                )
            }
            PAPIMatchProfileRowType.HEADER_NON_SUBSCRIBER_PHOTO_GALLERY -> {
                val photoHolder = holder as NonSubscriberPhotoGalleryHolder

                val nonSubscriberMatchedUser = o as MatchedUser

                // If the user has no thumbnail, build one from the first profile photo
                if (nonSubscriberMatchedUser.photoThumbnail == null || TextUtils.isEmpty(nonSubscriberMatchedUser.photoThumbnail!!.photoUrl)) {
                    val thumbnail = PhotoThumbnail()

                    val iconSize = holder.itemView.context.resources
                        .getDimensionPixelSize(R.dimen.dimen_34dp)
                    try {
                        // Unlike the subscriber branch, this asks the factory for a single photo
                        // object rather than a list.
                        if (papiMatchProfile!!.photoData != null && !papiMatchProfile!!.photoData!!.isEmpty()) {
                            val obj = PhotoFactory.getPhotoObjectFromPhotoDataList(
                                papiMatchProfile!!.photoData,
                                false, iconSize, iconSize
                            )
                            thumbnail.photoUrl = obj.url
                        }
                    } catch (e: NoPhotosException) {
                        Timber.d(e, e.message)
                    }

                    nonSubscriberMatchedUser.photoThumbnail = thumbnail
                }

                // The non-subscriber gallery gets photo data, count and permission info, but no
                // name.
                photoHolder.setupCardPhotoData(
                    papiMatchProfile!!.photoData, papiMatchProfile!!.numberOfPhotos,
                    additionalInfo
                )
            }
            PAPIMatchProfileRowType.SUMMARY_INFO -> {
                val summaryHolder = holder as PAPIMatchProfileMatchSummaryHolder
                val summary = o as MatchProfileSummary

                // Check if the user is online or offline
                summary.onlineStatus = OnlineStatus.fromServer(papiMatchProfile!!.matchUserInfo!!.onlineStatus)

                // Receives the match id and the whole profile next to the summary item.
                summaryHolder.setupCard(papiMatchProfile!!.matchId, summary, papiMatchProfile)
            }
            PAPIMatchProfileRowType.DETAIL_BASICS -> {
                val basicsHolder = holder as PAPIMatchProfileBasicsViewHolder
                basicsHolder.setupCard(o as PAPIMatchDetailBasics)
            }
            PAPIMatchProfileRowType.DETAILS_COMPATIBILITY_DIMENSIONS -> {
                val compatVHolder = holder as MatchProfileCompatibilityDimensionsViewHolder
                // Both compatibility variants share the one listener set through
                // setCompatibilityOnClickListener. It may still be null if that setter was never
                // called.
                compatVHolder.setupCard(
                    o as PAPIMatchProfileCompatibilityDimensions,
                    compatibilityOnClickListener
                )
            }
            PAPIMatchProfileRowType.DETAILS_COMPATIBILITY_UPSELL -> {
                val compatVHolder = holder as MatchProfileCompatibilityDimensionsUpsellViewHolder
                compatVHolder.setupCard(
                    o as CompatibilityUpsell,
                    compatibilityOnClickListener
                )
            }
            PAPIMatchProfileRowType.DETAIL_PREFERENCES -> {
                val preferencesHolder = holder as PAPIMatchProfilePreferencesViewHolder
                preferencesHolder.setupCard(o as PAPIMatchDetailPreferences, georgia)
            }
            PAPIMatchProfileRowType.DETAIL_STTA -> {
                val sttaHolder = holder as PAPIMatchProfileSTTAViewHolder
                // Converts the matched user's gender id for the STTA holder.
                val gender = Gender.fromId(papiMatchProfile!!.matchUserInfo!!.gender)
                // The holder receives the first-STTA position recorded in getItemViewType and this
                // row's position, together with the shared drawable map and typeface.
                sttaHolder.setupCard(
                    o as PAPIMatchDetailSTTA, gender, sttaDrawableMap,
                    sttaTitlePosition, position, georgia
                )
            }
            PAPIMatchProfileRowType.DETAIL_ICON_QUESTIONS -> {
                val iconHolder = holder as PAPIMatchProfileIconQuestionsViewHolder
                iconHolder.setupCard(o as PAPIMatchDetailIconQuestions, georgia)
            }
            PAPIMatchProfileRowType.DETAIL_BORDER_QUESTIONS -> {
                val borderHolder = holder as PAPIMatchProfileBorderQuestionsViewHolder
                borderHolder.setupCard(o as PAPIMatchDetailBorderQuestions)
            }
            PAPIMatchProfileRowType.DETAIL_ESSAY_ITEM -> {
                val essayHolder = holder as PAPIMatchProfileEssayItemViewHolder
                essayHolder.setupCard(o as PAPIMatchDetailEssayItem, georgia)
            }
            PAPIMatchProfileRowType.DETAIL_CRIMINAL_WARNING -> {
                val criminalHolder = holder as PAPIMatchProfileCriminalWarningViewHolder
                criminalHolder.setupCard(o as PAPIMatchDetailCriminalWarning)
            }
            // Rows of unknown class are inflated as an empty view and left unbound.
            PAPIMatchProfileRowType.UNKNOWN -> {
            }
        }
    }

    /**
     * Equals the number of items added through addAll since the last clear.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val viewType: Int

        // Uses exact class equality, not is-checks, so a subclass of any listed type falls through
        // to UNKNOWN.
        if (items[position].javaClass == PAPIMatchDetailBasics::class.java) {
            viewType = PAPIMatchProfileRowType.DETAIL_BASICS.viewType
        } else if (items[position].javaClass == PAPIMatchProfileCompatibilityDimensions::class.java) {
            viewType = PAPIMatchProfileRowType.DETAILS_COMPATIBILITY_DIMENSIONS.viewType
        } else if (items[position].javaClass == CompatibilityUpsell::class.java) {
            viewType = PAPIMatchProfileRowType.DETAILS_COMPATIBILITY_UPSELL.viewType
        } else if (items[position].javaClass == PAPIMatchDetailPreferences::class.java) {
            viewType = PAPIMatchProfileRowType.DETAIL_PREFERENCES.viewType
        } else if (items[position].javaClass == PAPIMatchDetailSTTA::class.java) {
            // look for the first STTA item and add the title to that item
            if (sttaTitlePosition == -1) {
                sttaTitlePosition = position
            }
            viewType = PAPIMatchProfileRowType.DETAIL_STTA.viewType
        } else if (items[position].javaClass == PAPIMatchDetailIconQuestions::class.java) {
            viewType = PAPIMatchProfileRowType.DETAIL_ICON_QUESTIONS.viewType
        } else if (items[position].javaClass == PAPIMatchDetailBorderQuestions::class.java) {
            viewType = PAPIMatchProfileRowType.DETAIL_BORDER_QUESTIONS.viewType
        } else if (items[position].javaClass == PAPIMatchDetailEssayItem::class.java) {
            viewType = PAPIMatchProfileRowType.DETAIL_ESSAY_ITEM.viewType
        } else if (items[position].javaClass == PAPIMatchDetailCriminalWarning::class.java) {
            viewType = PAPIMatchProfileRowType.DETAIL_CRIMINAL_WARNING.viewType
        } else if (items[position].javaClass == MatchedUser::class.java) {

            // The gallery variant starts from the session's subscriber flag. Either gallery
            // permission then upgrades a non-subscriber to the subscriber gallery. Example:
            // isSubscriber false and isGalleryPermission true gives code 10. Both false gives code
            // 11.
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            var rowType = if (sessionPreferences.isSubscriber)
                PAPIMatchProfileRowType.HEADER_SUBSCRIBER_PHOTO_GALLERY
            else
                PAPIMatchProfileRowType.HEADER_NON_SUBSCRIBER_PHOTO_GALLERY

            // The second check uses additionalInfo, so setAdditionalInfo must be called before
            // rows are queried if it is to count.
            if (RbacPermissionManager.isGalleryPermission() ||
                    RbacPermissionManager.isMatchProfileGalleryPermission(additionalInfo)) {
                rowType = PAPIMatchProfileRowType.HEADER_SUBSCRIBER_PHOTO_GALLERY
            }
            viewType = rowType.viewType
        } else if (items[position].javaClass == MatchProfileSummary::class.java) {
            viewType = PAPIMatchProfileRowType.SUMMARY_INFO.viewType
        } else {
            viewType = PAPIMatchProfileRowType.UNKNOWN.viewType
        }
        return viewType
    }

    /**
     * Neither clear nor addAll calls a notify method, so the RecyclerView reflects the change only
     * after the caller notifies it.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Appends in order after any existing rows. Duplicate objects become separate rows that share
     * the same instance, so fields filled in during binding show up in each of them.
     */
    fun addAll(list: ArrayList<Any>) {
        items.addAll(list)
    }

}
