/*
 * Drives a RecyclerView photo tray in which each item is a primary or non-primary photo or an
 * empty slot, with multi-selection run through a support ActionMode. addAll loads and normalizes
 * photoItems, getItemViewType maps each item to a PhotoType, and onCreateViewHolder and
 * onBindViewHolder use that type to pick the layout and holder. Taps and long presses go through
 * onLongClick, which toggles selectedItems, starts the action mode on the first selection and
 * refreshes its title and menu. The ActionMode callbacks set and clear isMultiSelect, store mode
 * and menu, and report chosen actions to OnPhotoTrayActionListener.
 */
package com.caldevik.module.photo.upload.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.VIBRATOR_SERVICE
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.ActionMode
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import com.caldevik.core.CoreApp
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.util.PhotoListDataFactory
import com.caldevik.module.photo.upload.viewholder.PhotoTrayEmptyViewHolder
import com.caldevik.module.photo.upload.viewholder.PhotoTrayNormalPhotoViewHolder
import com.caldevik.module.photo.upload.viewholder.PhotoTrayPrimaryPhotoViewHolder
import com.caldevik.module.photogallery.util.UserPhotoDataSortByPrimary
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The Disposable returned by each RxView subscribe call is not kept, and this annotation silences
 * the lint check for that.
 */
@SuppressLint("CheckResult")
class PhotoTrayAdapter(private val activity: AppCompatActivity,
                                private val onPhotoTrayActionListener:
                                OnPhotoTrayActionListener) : RecyclerView.Adapter<ViewHolder>(),
        ActionMode.Callback {

    /**
     * Adapter positions index straight into this list, including the empty placeholder slots.
     */
    private val photoItems = ArrayList<UserPhotoData>()
    /**
     * Kept in selection order; onActionItemClicked uses index 0 for the set-primary action.
     */
    private val selectedItems = ArrayList<UserPhotoData>()
    /**
     * Computed once in init and passed to every holder so all slots share one size.
     */
    private val slotSize: Int
    /**
     * True only between onCreateActionMode and onDestroyActionMode; it changes how taps are
     * handled and how photo holders draw.
     */
    private var isMultiSelect = false
    /**
     * Set in onCreateActionMode; while it is null, setupActionModeItems does nothing.
     */
    private var menu: Menu? = null
    private var mode: ActionMode? = null

    /**
     * type is the value returned by getItemViewType and layout is the resource inflated for it.
     */
    private enum class PhotoType(val type: Int, val layout: Int) {
        PRIMARY_PHOTO(0, R.layout.photo_tray_primary_photo_view_holder),
        PRIMARY_EMPTY(1, R.layout.photo_tray_primary_photo_empty_view_holder),
        NON_PRIMARY_PHOTO(2, R.layout.photo_tray_normal_photo_view_holder),
        NON_PRIMARY_EMPTY(3, R.layout.photo_tray_normal_photo_empty_view_holder),
        UNKNOWN(-1, -1);

        companion object {
            /**
             * Any value not matching one of the four real types maps to UNKNOWN.
             */
            fun fromType(type: Int): PhotoType {
                return when (type) {
                    PRIMARY_PHOTO.type -> PRIMARY_PHOTO
                    PRIMARY_EMPTY.type -> PRIMARY_EMPTY
                    NON_PRIMARY_PHOTO.type -> NON_PRIMARY_PHOTO
                    NON_PRIMARY_EMPTY.type -> NON_PRIMARY_EMPTY
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * The slot size is derived from a 4dp spacing and the column count for the current resources.
     */
    init {
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
        val totalColumn = PhotoListDataFactory.getTotalColumns(activity.resources)
        slotSize = PhotoListDataFactory.getSlotHeight(activity, spacing, totalColumn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val photoType = PhotoType.fromType(viewType)
        val view = inflater.inflate(photoType.layout, parent, false)

        return when (photoType) {
            PhotoType.PRIMARY_PHOTO -> {
                PhotoTrayPrimaryPhotoViewHolder(view)
            }
            PhotoType.NON_PRIMARY_PHOTO -> {
                PhotoTrayNormalPhotoViewHolder(view)
            }
            // Both empty kinds share one holder class and differ only in the inflated layout.
            PhotoType.PRIMARY_EMPTY, PhotoType.NON_PRIMARY_EMPTY -> {
                PhotoTrayEmptyViewHolder(view)
            }
            else -> {
                Timber.d("This should not be happening")
                throw NullPointerException()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photoType = PhotoType.fromType(getItemViewType(position))
        val model = photoItems[position]
        when (photoType) {
            PhotoType.PRIMARY_PHOTO -> {
                (holder as PhotoTrayPrimaryPhotoViewHolder).also {
                    it.setupViews(model, slotSize, isMultiSelect)
                    // throttleFirst keeps the first click and drops any others in the next second,
                    // so a quick double tap acts once.
                    RxView.clicks(it.itemView).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ onClick(position) }, { Timber.d(it) })
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    it.itemView.setOnLongClickListener {
                        onLongClick(position)
                        true
                    }
                }
            }
            PhotoType.NON_PRIMARY_PHOTO -> {
                (holder as PhotoTrayNormalPhotoViewHolder).also {
                    it.setupViews(model, slotSize, isMultiSelect)
                    RxView.clicks(it.itemView).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ onClick(position) }, { Timber.d(it) })
                    it.itemView.setOnLongClickListener {
                        onLongClick(position)
                        true
                    }
                }
            }
            // The empty primary slot is tappable, so outside multi-select mode the listener gets
            // its position.
            PhotoType.PRIMARY_EMPTY -> {
                (holder as PhotoTrayEmptyViewHolder).also {
                    it.setupViews(slotSize)
                    RxView.clicks(it.itemView).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ onClick(position) }, { Timber.d(it) })
                }
            }
            // Non-primary empty slots get no click or long-press handling.
            PhotoType.NON_PRIMARY_EMPTY -> {
                (holder as PhotoTrayEmptyViewHolder).also {
                    it.setupViews(slotSize)
                }
            }
            else -> {
                Timber.d("This should not be happening")
                throw NullPointerException()
            }
        }
    }

    override fun getItemCount(): Int =
            photoItems.size

    /**
     * For example, isPrimary true with photoId -1 gives PRIMARY_EMPTY (1), while isPrimary false
     * with photoId 42 gives NON_PRIMARY_PHOTO (2).
     */
    override fun getItemViewType(position: Int): Int {
        val photoData = photoItems[position]
        return if (photoData.isPrimary) {
            when (photoData.photoId == -1L) {
                true -> PhotoType.PRIMARY_EMPTY.type
                false -> PhotoType.PRIMARY_PHOTO.type
            }
        } else {
            when (photoData.photoId == -1L) {
                true -> PhotoType.NON_PRIMARY_EMPTY.type
                false -> PhotoType.NON_PRIMARY_PHOTO.type
            }
        }
    }

    /**
     * Reached through startSupportActionMode. It stores mode and menu first so
     * setupActionModeItems can set the title and items, then rebinds every item so holders draw in
     * multi-select state.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        isMultiSelect = true
        activity.menuInflater.inflate(R.menu.photo_upload_contextual_menu, menu)
        this.mode = mode
        this.menu = menu
        setupActionModeItems()
        notifyDataSetChanged()
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
            true

    /**
     * Every item is reported as handled. Delete does not finish the mode here; that happens only
     * when the dialog is confirmed.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        item?.let {
            when (it.itemId) {
                android.R.id.home -> {
                    mode?.finish()
                }
                R.id.action_primary_photo -> {
                    if (selectedItems.isNotEmpty())
                        // The primary action is visible only when exactly one non-primary photo is
                        // selected, so index 0 is that photo.
                        onPhotoTrayActionListener.onPrimaryPhoto(selectedItems[0].photoId)
                    mode?.finish()
                }
                R.id.action_delete_photo -> {
                    deletePhotoAction(activity)
                }
                else -> {
                    Timber.d("unknown itemId")
                    mode?.finish()
                }
            }
        }
        return true
    }

    /**
     * Runs on every finish() call and when the mode is dismissed. It clears the selection in both
     * lists and rebinds everything back to normal mode.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        isMultiSelect = false
        selectedItems.clear()
        photoItems.forEach { it.isPhotoSelected = false }
        notifyDataSetChanged()
    }

    /**
     * In multi-select mode a plain tap toggles selection just as a long press does.
     */
    private fun onClick(position: Int) {
        if (isMultiSelect) {
            onLongClick(position)
        } else {
            onPhotoTrayActionListener.onClickItem(position)
        }
    }

    /**
     * Toggles the item at position. Selecting A and then A again empties the list, which finishes
     * the mode and returns early; onDestroyActionMode then rebinds every item.
     */
    private fun onLongClick(position: Int) {
        val photo = photoItems[position]
        if (selectedItems.contains(photo)) {
            selectedItems.remove(photo)
            photo.isPhotoSelected = false
            if (selectedItems.isEmpty()) {
                mode?.finish()
                mode = null
                return
            }
        } else {
            selectedItems.add(photo)
            photo.isPhotoSelected = true

            // vibrate when the first item gets selected
            if (selectedItems.size == 1) {
                // On the first selection this vibrates for 200 ms; amplitude 200 falls within
                // VibrationEffect's 1 to 255 range.
                val vibrator = CoreApp.getContext().getSystemService(VIBRATOR_SERVICE) as Vibrator

                if (vibrator != null) {
                    // VibrationEffect requires API 26, so older devices fall back to the
                    // duration-only call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(200, 200))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(200)
                    }
                }
            }
        }
        notifyItemChanged(position)
        // On the first selection menu is still null, so this call does nothing; onCreateActionMode
        // runs it again once the menu exists.
        setupActionModeItems()
        // This has no effect once multi-select is active, so only the first selection opens the
        // mode.
        startActionMode()
    }

    /**
     * Sets visibility by selection: with none selected, both actions are hidden; with one primary
     * photo, only delete is shown; with one non-primary photo, both are shown; with two or more,
     * only delete is shown.
     */
    private fun setupActionModeItems() {
        menu?.let {
            // Setup action mode title
            if (selectedItems.isEmpty())
                mode?.title = activity.resources.getString(R.string.photo_contextual_menu_multi_select_zero)
            else
                mode?.title = activity.resources.getString(R.string.photo_contextual_menu_multi_select_other, selectedItems.size)

            // Setup menu items depending on the number of selected items
            val actionPrimary = it.findItem(R.id.action_primary_photo)
            val actionDelete = it.findItem(R.id.action_delete_photo)

            when (selectedItems.size) {
                0 -> {
                    actionPrimary.isVisible = false
                    actionDelete.isVisible = false
                }
                1 -> {
                    if (selectedItems[0].isPrimary) {
                        actionPrimary.isVisible = false
                        actionDelete.isVisible = true
                    } else {
                        actionPrimary.isVisible = true
                        actionDelete.isVisible = true
                    }
                }
                else -> {
                    actionPrimary.isVisible = false
                    actionDelete.isVisible = true
                }
            }
        }
    }

    /**
     * The isMultiSelect guard keeps a second action mode from starting while one is active.
     */
    fun startActionMode() {
        if (!isMultiSelect) {
            activity.startSupportActionMode(this)
        }
    }

    fun stopActionMode() {
        if(isMultiSelect) {
            mode?.finish()
        }
    }

    /**
     * The caller's list is changed as well: it is sorted with UserPhotoDataSortByPrimary, handed
     * to generatePhotosList, and its first item may be flagged primary. Only after that is it
     * copied in. The list must be non-empty at that point, or indexing [0] throws.
     */
    fun addAll(photoItems: ArrayList<UserPhotoData>) {
        this.photoItems.clear()
        photoItems.sortWith(UserPhotoDataSortByPrimary())
        PhotoListDataFactory.generatePhotosList(photoItems)

        /** Make sure the first element is always Primary Photo**/
        if (!photoItems[0].isPrimary)
            photoItems[0].isPrimary = true

        this.photoItems.addAll(photoItems)
        notifyDataSetChanged()
    }

    private fun deletePhotoAction(context: Context?) {
        // selectedItems.size serves both to pick the plural form and as the format argument.
        val message = activity.resources.getQuantityString(R.plurals.plural_delete_photo_confirmation, selectedItems.size, selectedItems.size)
        // The context must be a FragmentActivity or the cast throws; the only caller passes
        // activity.
        AlertDialogFragment.Builder(context as FragmentActivity)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.delete_uppercase)) { _, _ ->
                    val itemsToDelete = ArrayList<UserPhotoData>()
                    // The copy gives the listener a list that survives mode.finish(), because
                    // onDestroyActionMode clears selectedItems right after.
                    itemsToDelete.addAll(selectedItems)
                    onPhotoTrayActionListener.onDeleteSelectedItems(itemsToDelete)
                    mode?.finish()
                }
                .setNegativeButton(context.getString(R.string.cancel_uppercase)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Implemented by the host to act on taps, the set-primary choice and confirmed deletions.
     */
    interface OnPhotoTrayActionListener {
        fun onClickItem(position: Int)
        fun onPrimaryPhoto(id: Long)
        fun onDeleteSelectedItems(selectedItems: ArrayList<UserPhotoData>)
    }
}
