/*
 * Builds a titled group of checkbox rows from a list of builders and handles taps on them.
 * setupViews replaces all rows and tags each one with its builder's header. Taps go through
 * ClickListener, which needs network access, reports a pending save and flips the tapped row.
 * Parent rows also gate the other rows: unchecking a parent unchecks every non-parent row and
 * removes its tap handling, and checking it gives those rows a listener again.
 */
package com.caldevik.settings.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.caldevik.R
import com.caldevik.core.util.DeviceUtils
import com.caldevik.settings.account.util.OnSettingsListener

import java.util.ArrayList

import timber.log.Timber

/**
 * A header followed by a group of [SettingsCheckboxPrefView]s.
 */
class SettingsCheckboxPrefGroupView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val header: TextView
    private val checkboxPrefContainer: LinearLayout
    private var settingsListener: OnSettingsListener? = null

    init {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(
                    R.layout.settings_checkbox_pref_group_view,
                    this)

        header = findViewById(com.caldevik.module.photo.R.id.header)!!
        checkboxPrefContainer = findViewById(R.id.checkbox_pref_container)!!
    }

    /**
     * Linear scan over the rows; returns the first view whose tag equals tag, or null when none
     * matches.
     */
    private fun getSettingsCheckboxViewByTag ( tag: String ): SettingsCheckboxPrefView? {
        var settingsCheckboxPrefView: SettingsCheckboxPrefView?= null
        for ( i in 0 until checkboxPrefContainer.childCount ) {
            if (  checkboxPrefContainer.getChildAt(i).tag == tag ) {
                settingsCheckboxPrefView = checkboxPrefContainer.getChildAt(i) as SettingsCheckboxPrefView
                break
            }
        }

        return settingsCheckboxPrefView
    }

    /**
     * Returns the checked state of the [SettingsCheckboxPrefView] with the given [tag].
     */
    fun getCheckedStateById (tag:  String ): Boolean {
        // Stays false when no row has the tag, so an unknown tag reads as unchecked.
        var isChecked = false
        for ( i in 0 until checkboxPrefContainer.childCount ) {
            if (  checkboxPrefContainer.getChildAt(i).tag as String == tag ) {
                isChecked =
                        (checkboxPrefContainer.getChildAt(i) as SettingsCheckboxPrefView).isChecked()
                break
            }
        }

        return isChecked
    }


    fun setupViews(header: String, builderList: ArrayList<SettingsCheckboxPrefView.Companion.Builder>,
                   settingsListener: OnSettingsListener) {
        this.header.text = header
        this.settingsListener = settingsListener

        // Clears earlier rows so repeated calls replace the group rather than append to it.
        checkboxPrefContainer.removeAllViews()

        for ( builder in builderList.iterator() ) {
            // A builder that makes setupView throw Resources.NotFoundException is logged and
            // skipped, so its row is never added while the rest still are.
            try {
                var settingsCheckboxPrefView = SettingsCheckboxPrefView(context)
                // The header text becomes the tag that getCheckedStateById and ClickListener use
                // to find the row, so two builders with the same header both resolve to the first
                // row.
                settingsCheckboxPrefView.tag = builder.header
                settingsCheckboxPrefView.setupView(builder)
                // Rows from disabled builders get no listener here and ignore taps.
                if ( builder.isEnabled ) {
                    settingsCheckboxPrefView.setOnClickListener(
                        ClickListener(
                            settingsCheckboxPrefView.tag as String,
                            builder.isParent
                        )
                    )
                }
                checkboxPrefContainer.addView(settingsCheckboxPrefView)
            } catch ( e: Resources.NotFoundException) {
                Timber.d(e, e.message)
            }

        }
    }

    /**
     * Toggles the view with the given [tag]. Toggling a parent view also updates its child views.
     */
    private fun updateViews( tag: String, isParent: Boolean ) {
        // The found row's checked state is flipped; a parent then passes its new state to
        // updateChildren.
        if ( isParent ) {
            val checkboxPrefView = getSettingsCheckboxViewByTag(tag)
            if (checkboxPrefView != null) {
                checkboxPrefView.setChecked(!checkboxPrefView.isChecked())
            }
            updateChildren(checkboxPrefView!!.isChecked())
        } else {
            val checkboxPrefView = getSettingsCheckboxViewByTag(tag)
            if (checkboxPrefView != null) {
                checkboxPrefView.setChecked(!checkboxPrefView.isChecked())
            }
        }

    }

    fun updateChildren(isChecked: Boolean) {
        // The range includes childCount itself; getChildAt returns null for that index, and the
        // null check skips it.
        for ( i in 0..checkboxPrefContainer.childCount ) {
            if ( checkboxPrefContainer.getChildAt(i) != null ) {
                val view = checkboxPrefContainer.getChildAt(i) as SettingsCheckboxPrefView
                // Only non-parent rows change. Example: tapping a checked parent unchecks it, so
                // every child is unchecked and loses its listener. Tapping the parent again
                // re-attaches listeners, but the children stay unchecked until tapped, and rows
                // that were disabled in setupViews become tappable too.
                if ( !view.isParent() ) {
                    if ( isChecked ) {
                        view.setOnClickListener(
                            ClickListener(
                                view.tag as String,
                                false
                            )
                        )
                    } else {
                        view.setChecked(false)
                        view.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Toggles the view with [tag] when the network is available, otherwise shows a toast.
     */
    private inner class ClickListener(private val tag: String,
                                      private val isParent: Boolean) : View.OnClickListener {

        /**
         * toggleSaveItem(true) is called before the row flips; offline taps only show a toast and
         * leave every checkbox as it was.
         */
        override fun onClick(view: View?) {
            if ( DeviceUtils.isNetworkAvailable() ) {
                settingsListener?.toggleSaveItem(true)
                updateViews(tag, isParent)
            } else {
                Toast.makeText(context, R.string.no_internet_connection_subheader,
                    Toast.LENGTH_SHORT).show()
            }


        }
    }


}
