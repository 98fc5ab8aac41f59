/*
 * Feeds a RecyclerView with the user's photos, one cell per entry, and lets a tap on a normal
 * photo make it the primary one. Each item's photoType sets both its view type and its holder
 * class. addAll replaces the list and caches the primary index. onPhotoTap keeps that index
 * current by swapping isPrimary and photoType between the old and new primary items, then
 * refreshing both cells. primaryPhoto reads the cached index, so addAll must have run first.
 */
package com.caldevik.module.photo.profileselection.view.adapter

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldevik.home.matches.dto.photo.PhotoType
import com.caldevik.home.matches.dto.photo.PhotoType.NORMAL
import com.caldevik.home.matches.dto.photo.PhotoType.NOTIFICATION
import com.caldevik.home.matches.dto.photo.PhotoType.PRIMARY
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.module.photo.R
import com.caldevik.module.photo.profileselection.view.holder.PhotoSelectionEmptyViewHolder
import com.caldevik.module.photo.profileselection.view.holder.PhotoSelectionNormalViewHolder
import com.caldevik.module.photo.profileselection.view.holder.PhotoSelectionNotificationViewHolder
import com.caldevik.module.photo.profileselection.view.holder.PhotoSelectionPrimaryViewHolder

/**
 * Adapter for the profile photo selection tray
 *
 */
class PhotoTraySelectionAdapter(
    private val photoSlotSize: Int,
    private val notificationSlotSize: Int
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * addAll copies references, so onPhotoTap changes the caller's UserPhotoData objects as well.
     */
    private val photoList = ArrayList<UserPhotoData>()
    /**
     * Stays -1 until addAll computes it from the list.
     */
    private var currentPrimaryPosition = -1

    private fun getPhotoByPosition(position: Int) = photoList[position]

    /**
     * Finds the current primary position
     *
     * @return the current primary position
     */
    private val primaryPosition: Int
        get() {
            // Starts at 1, so with no primary item the result is 1. Later matches overwrite
            // earlier ones: flags false,true,false give 1, and true,false,true give 2.
            var position = 1
            for (index in photoList.indices) {
                if (photoList[index].isPrimary) {
                    position = index
                }
            }
            return position
        }

    /**
     * Retrieves the current primary photo
     *
     * @return The current primary photo
     */
    val primaryPhoto: UserPhotoData
        get() = photoList[currentPrimaryPosition]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The int view type comes from photoType.type and is turned back into a PhotoType. Any
        // type other than the three named ones gets the empty holder.
        val photoType = PhotoType.fromType(viewType)
        val inflater = LayoutInflater.from(parent.context)

        return when (photoType) {
            NOTIFICATION -> PhotoSelectionNotificationViewHolder(
                inflater.inflate(R.layout.photo_selection_notification_view_holder, parent, false)
            )

            NORMAL -> PhotoSelectionNormalViewHolder(
                inflater.inflate(R.layout.photo_selection_normal_view_holder, parent, false)
            )

            PRIMARY -> PhotoSelectionPrimaryViewHolder(
                inflater.inflate(R.layout.photo_selection_primary_view_holder, parent, false)
            )

            else -> PhotoSelectionEmptyViewHolder(
                inflater.inflate(R.layout.photo_selection_empty_view_holder, parent, false)
            )
        }
    }

    override fun getItemCount() = photoList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curPhotoData = getPhotoByPosition(position)

        // The type is taken again from the item, so the cast below matches the holder that
        // onCreateViewHolder built for the same type.
        val photoType = getItemViewType(position)
        when (PhotoType.fromType(photoType)) {
            NOTIFICATION -> (holder as PhotoSelectionNotificationViewHolder).setupView(notificationSlotSize)

            NORMAL -> (holder as PhotoSelectionNormalViewHolder).setupView(
                curPhotoData,
                position,
                photoSlotSize,
                object : PhotoSelectionNormalViewHolder.OnNormalControllerListener {
                    // With the primary at 0 and a tap on 3, item 0 becomes NORMAL and item 3
                    // becomes PRIMARY. Both cells are refreshed, then the index becomes 3. Their
                    // new types make the rebind use the matching holders.
                    override fun onPhotoTap(photoPosition: Int) {
                        val previousPrimaryPhotoData = getPhotoByPosition(currentPrimaryPosition)
                        previousPrimaryPhotoData.isPrimary = false
                        previousPrimaryPhotoData.photoType = NORMAL

                        val curPrimaryPhotoData = getPhotoByPosition(photoPosition)
                        curPrimaryPhotoData.isPrimary = true
                        curPrimaryPhotoData.photoType = PRIMARY

                        notifyItemChanged(currentPrimaryPosition)
                        notifyItemChanged(photoPosition)
                        // Updated only after both notifications, because the first one needs the
                        // old index to refresh the demoted cell.
                        currentPrimaryPosition = photoPosition
                    }
                }
            )

            PRIMARY -> (holder as PhotoSelectionPrimaryViewHolder).setupView(
                curPhotoData,
                position,
                photoSlotSize
            )

            else -> (holder as PhotoSelectionEmptyViewHolder).setupView(photoSlotSize)
        }
    }

    /**
     * Changing an item's photoType changes the view type it reports, so the next bind builds a
     * different holder.
     */
    override fun getItemViewType(position: Int) = getPhotoByPosition(position).photoType.type

    /**
     * Replaces the current photo list with the given photos and retrieves the current primary
     *
     * @param photoList The list of photos to add in
     */
    fun addAll(photoList: ArrayList<UserPhotoData>) {
        this.photoList.clear()
        this.photoList.addAll(photoList)
        // Recomputed here because the old index may point elsewhere, or past the end, in the new
        // list.
        currentPrimaryPosition = primaryPosition
        // A full refresh is needed because the whole list was replaced, not single items.
        notifyDataSetChanged()
    }
}
