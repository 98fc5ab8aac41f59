/*
 * Backs a photo-picker grid in which each PhotoImage in photoList shows as a photo slot or, when
 * its imageUri is null, as an empty slot. A separate selectedPhotosList holds the chosen items and
 * is capped at maxPhotoCount. Taps go through PhotoClickListener, which flips isChecked, updates
 * the selection and tells OnPhotoSelectedListener whether anything is still selected. Callers can
 * replace or extend the list, or push a new selection through updateSelectedPhotos, which diffs
 * the old and new selections to set isChecked. photoList is the caller's ArrayList and is changed
 * in place.
 */
package com.caldevik.module.photo.picker.adapter

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.model.PhotoImage
import com.caldevik.module.photo.picker.util.PhotoListDataFactory
import com.caldevik.module.photo.picker.view.EmptySlotHolder
import com.caldevik.photoupload.view.PhotoSelectionHolder
import java.io.File

/**
 * a data adapter between the [Photo slot data] and the display views
 *
 */
class PhotoSelectionAdapter
@JvmOverloads constructor(activity: Activity,
 private val photoList: ArrayList<PhotoImage>,
 currentPhotoCount: Int,
 private val onPhotoSelectedListener: OnPhotoSelectedListener?,
 isSelectedPhotos: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Holds the same PhotoImage instances as photoList, in selection order, so contains and remove
    // depend on PhotoImage equality.
    private val selectedPhotosList = ArrayList<PhotoImage>()
    private val resources: Resources = activity.resources
    // 3 slots per row
    private val slotHeight: Int = PhotoListDataFactory.getSlotHeight(activity, resources.getDimensionPixelSize(R.dimen.dimen_4dp), 3)
    // at most 12 photos in total, minus the ones already uploaded
    private val maxPhotoCount: Int = 12 - currentPhotoCount

    init {
        if (isSelectedPhotos) {
            for (photo in photoList) {
                if (photo.imageUri != null) selectedPhotosList.add(photo)
            }
        }
    }

    val selectedCount: Int
        get() = selectedPhotosList.size

    // Returns the live internal list rather than a copy, so a caller's changes alter the adapter's
    // selection state.
    fun getSelectedPhotosList(): ArrayList<PhotoImage> {
        return selectedPhotosList
    }

    fun getSelectedPhotoUri(): ArrayList<Uri> {
        val list = ArrayList<Uri>()
        for (photo in selectedPhotosList) {
            if (Patterns.WEB_URL.matcher(photo.imageUri).matches()) {
                list.add(Uri.parse(photo.imageUri))
            } else {
                list.add(Uri.fromFile(File(photo.imageUri)))
            }
        }
        return ArrayList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Unknown view types fall back to the photo holder through fromType.
        return when (ViewType.fromType(viewType)) {
            PhotoSelectionAdapter.ViewType.EMPTY_SLOT -> {
                val emptySlotView = inflater.inflate(R.layout.photo_upload_empty_slot, parent, false)
                EmptySlotHolder(emptySlotView)
            }
            else -> {
                val photoSelectView = inflater.inflate(R.layout.photo_upload_device_album_slot, parent, false)
                PhotoSelectionHolder(photoSelectView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoImage = photoList[position]
        when (ViewType.fromType(getItemViewType(position))) {
            PhotoSelectionAdapter.ViewType.EMPTY_SLOT -> (holder as EmptySlotHolder).setupView(slotHeight)
            else -> {
                // Marks any selected item that is not yet flagged, so rebuilt views show the
                // selection; the third argument tells the holder whether the cap is reached.
                if (selectedPhotosList.contains(photoImage) && !photoImage.isChecked) {
                    photoImage.isChecked = true
                }
                (holder as PhotoSelectionHolder).setupViews(photoImage,
                        slotHeight,
                        selectedPhotosList.size >= maxPhotoCount)
                // The listener keeps the position from bind time and reads photoList at that index
                // when tapped.
                holder.itemView.setOnClickListener(PhotoClickListener(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    override fun getItemId(position: Int): Long {
        return photoList[position].imageId
    }

    override fun getItemViewType(position: Int): Int {
        val photoImage = photoList[position]
        // A null imageUri gives EMPTY_SLOT; any other value gives PHOTO.
        return photoImage.imageUri?.let {
            ViewType.PHOTO.type
        } ?: ViewType.EMPTY_SLOT
                .type
    }

    fun updateDataSet(photoList: ArrayList<PhotoImage>?) {
        // A null list is ignored and no notification is sent.
        photoList?.let {
            this.photoList.clear()
            this.photoList.addAll(photoList)
            notifyDataSetChanged()
        }
    }

    fun addMorePhotos(devicePhotoList: ArrayList<PhotoImage>?) {
        val startPositionToInsert = photoList.size
        devicePhotoList?.let {
            photoList.addAll(devicePhotoList)
        }
        // This runs even for a null list, with a count of zero; with 30 items and 15 new ones, it
        // reports 15 inserted at position 30.
        notifyItemRangeInserted(startPositionToInsert, photoList.size - startPositionToInsert)
    }

    fun updateSelectedPhotos(selectedPhotosList: ArrayList<PhotoImage>) {
        // The direction depends only on the sizes: old {A,B} and new {A,B,C} give diff {C}, which
        // is checked; old {A,B,C} and new {A} give {B,C}, which are unchecked. The clones stop
        // removeAll from changing either real list.
        val isAddingSelectedPhotos = selectedPhotosList.size > this.selectedPhotosList.size
        val diffList = getDiffSelection(isAddingSelectedPhotos,
                selectedPhotosList.clone() as ArrayList<PhotoImage>,
                this.selectedPhotosList.clone() as ArrayList<PhotoImage>)
        this.selectedPhotosList.clear()
        this.selectedPhotosList.addAll(selectedPhotosList)

        for (photo in photoList) {
            if (diffList.contains(photo)) {
                photo.isChecked = isAddingSelectedPhotos
            }
        }

        notifyDataSetChanged()
    }

    private fun getDiffSelection(isAddingSelectedPhotos: Boolean,
                                 newSelectionState: ArrayList<PhotoImage>,
                                 oldSelectionState: ArrayList<PhotoImage>): ArrayList<PhotoImage> {
        if (isAddingSelectedPhotos) {
            newSelectionState.removeAll(oldSelectionState)
            return newSelectionState
        } else {
            oldSelectionState.removeAll(newSelectionState)
            return oldSelectionState
        }
    }

    private inner class PhotoClickListener(private val position: Int) : View.OnClickListener {

        override fun onClick(view: View?) {
            val photo = photoList[position]
            when {
                photo.isChecked -> {
                    photo.isChecked = false
                    // Holders were bound with the cap flag set, so the whole grid is rebound when
                    // leaving the cap, and again at the addition branch when the cap is first
                    // reached.
                    if (selectedPhotosList.size >= maxPhotoCount) {
                        notifyDataSetChanged()
                    }
                    selectedPhotosList.remove(photo)
                }
                // When an item is unchecked and the cap is reached, neither branch runs, and the
                // item is only rebound unchanged.
                selectedPhotosList.size < maxPhotoCount -> {
                    photo.isChecked = true
                    selectedPhotosList.add(photo)
                    if (selectedPhotosList.size >= maxPhotoCount) {
                        notifyDataSetChanged()
                    }
                }
            }
            notifyItemChanged(position)
            // Runs after every tap, so the listener always receives the current empty or non-empty
            // state.
            if (selectedCount == 0) {
                onPhotoSelectedListener?.onGridUnselected()
            } else {
                onPhotoSelectedListener?.onGridSelected()
            }
        }
    }

    interface OnPhotoSelectedListener {
        fun onGridSelected()
        fun onGridUnselected()
    }

    enum class ViewType
    private constructor(val type: Int) {
        PHOTO(1),
        EMPTY_SLOT(2);

        companion object {

            /**
             * Any int that is not a known type maps to PHOTO.
             */
            fun fromType(type: Int): ViewType {
                return when (type) {
                    EMPTY_SLOT.type -> EMPTY_SLOT
                    PHOTO.type -> PHOTO
                    else -> PHOTO
                }
            }
        }
    }
}
