/*
 * Renders one settings row from a mutable Builder: callers fill the builder's fields, then pass it
 * to setupSettingView, which sets visibility, text, styles and height on the views inflated from
 * preference_item_view. The builder's header is required, and setupSettingView throws when it is
 * empty. After setup, currentId and currentValue hold the row's list id and subheader text. The
 * switch and subheader can be changed later through setSwitchCheckState and updateSubheader
 * without rebuilding.
 */
package com.caldevik.settings.widget

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.SwitchCompat
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.util.TextUtils

/**
 * A single settings row with an optional icon, header, subheader, detail text, switch,
 * divider and info icon, configured through [Companion.Builder].
 */
open class PreferenceItemView
@JvmOverloads constructor (
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    // Inflates the row layout with this view as its parent, so every findViewById below searches
    // the inflated children.
    init {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(
                R.layout.preference_item_view,
                this
            )
    }

    // Set only by setupSettingView when the builder has a non-empty subheader; otherwise it keeps
    // its earlier value, and updateSubheader does not change it.
    var currentValue: String? = null
    // Stays -1 until a setup call supplies a lovId of 0 or more; a later builder with lovId -1
    // leaves the previous id in place.
    var currentId = -1

    /**
     * Applies the settings of the [builder] to this view.
     *
     * @param builder builder
     * @throws Resources.NotFoundException if the builder has no header
     */
    @Throws(Resources.NotFoundException::class)
    open fun setupSettingView(builder: Builder) {
        // An icon id of 0 or below, which is the builder default, hides the icon instead of
        // loading a drawable.
        if (builder.icon <= 0) {
            val settingsImageView = findViewById<View>(R.id.settingsIcon) as ImageView
            settingsImageView.visibility = View.GONE
        } else {
            val settingsImageView = findViewById<View>(R.id.settingsIcon) as ImageView
            settingsImageView.visibility = View.VISIBLE
            (findViewById<View>(R.id.settingsIcon) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    builder.icon
                )
            )
        }

        // The switch is shown and set from the builder only when isSwitch is true; otherwise
        // isChecked is ignored.
        if (builder.isSwitch) {
            val settingsSwitch = findViewById<View>(R.id.settingsSwitch) as SwitchCompat
            settingsSwitch.visibility = View.VISIBLE
            (findViewById<View>(R.id.settingsSwitch) as SwitchCompat).isChecked = builder.isChecked
        } else {
            val settingsSwitch = findViewById<View>(R.id.settingsSwitch) as SwitchCompat
            settingsSwitch.visibility = View.GONE
        }
        // Styles are applied before the header check, so a builder without a header still restyles
        // the text views and still changes the icon, the switch and currentId before the exception
        // is thrown.
        val headerTextView = findViewById<View>(R.id.settingsHeader) as TextView
        setupStyle(headerTextView, builder.headerStyleRes)

        val subheaderTextView = findViewById<View>(R.id.settingsSubheader) as TextView
        setupStyle(subheaderTextView, builder.subheaderStyleRes)

        val detailTextView = findViewById<View>(R.id.settingDetail) as TextView
        setupStyle(detailTextView, builder.detailStyle)

        if ( builder.lovId > -1 ){
            currentId = builder.lovId
        }

        // A missing header ends setup with Resources.NotFoundException, and none of the steps
        // below run, so the subheader, height, detail, divider and info icon keep their earlier
        // state.
        if ( TextUtils.isEmpty(builder.header) ) {
            throw Resources.NotFoundException("Resource Id for header cannot be null")
        } else {
            (findViewById<View>(R.id.settingsHeader) as TextView).text = builder.header
        }

        val minHeight: Int

        // Rows without a subheader take the dimen_56dp height and rows with one take dimen_72dp,
        // both read as whole pixels.
        if ( TextUtils.isEmpty(builder.subheader) ) {
            (findViewById<View>(R.id.settingsSubheader) as TextView).visibility =
                    View.GONE
            minHeight = resources.getDimensionPixelSize(R.dimen.dimen_56dp)
        } else {
            (findViewById<View>(R.id.settingsSubheader) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.settingsSubheader) as TextView).text = builder.subheader
            currentValue = builder.subheader
            minHeight = resources.getDimensionPixelSize(R.dimen.dimen_72dp)
        }

        // The cast needs settingView's parent to be a LinearLayout; the height is written into its
        // existing params, and requestLayout makes the change take effect.
        val lp: LinearLayout.LayoutParams = (findViewById<View>(R.id.settingView) as RelativeLayout)
            .layoutParams as LinearLayout.LayoutParams
        lp.height = minHeight
        (findViewById<View>(R.id.settingView) as RelativeLayout).requestLayout()

        // Besides showing or hiding the detail text, the step after this sets its input type: any
        // builder inputType above 0 gives a text-password type, and 0 or below gives plain text,
        // so the builder value works as a flag rather than being passed through.
        if ( TextUtils.isEmpty(builder.detail) ) {
            (findViewById<View>(R.id.settingDetail) as TextView).visibility =
                    View.GONE
        } else {
            (findViewById<View>(R.id.settingDetail) as TextView).visibility =
                    View.VISIBLE
            (findViewById<View>(R.id.settingDetail) as TextView).text = builder.detail
        }

        (findViewById<View>(R.id.settingDetail) as TextView).inputType =
                if (builder.inputType > 0) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT

        // The divider and info icon stay hidden unless the builder asks for them, because
        // isDivider and showInfo start false.
        findViewById<View>(R.id.divider)!!.visibility =
                if (builder.isDivider) View.VISIBLE else View.GONE

        (findViewById<View>(R.id.settingsAlert) as ImageView).visibility =
                if (builder.showInfo) View.VISIBLE else View.GONE
    }

    // A style of 0 or below means no style and leaves the text view's current appearance
    // untouched; API 23 and up use the single-argument setTextAppearance, and older versions need
    // the context overload.
    private fun setupStyle(textView: TextView, style: Int) {
        if ( style <= 0 ) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(style)
        } else {
            @Suppress("DEPRECATION")
            textView.setTextAppearance(context, style)
        }
    }
    
    fun setSwitchCheckState ( isChecked: Boolean ) {
        (findViewById<View>(R.id.settingsSwitch) as SwitchCompat).isChecked = isChecked
    }

    fun isSwitchChecked (): Boolean {
        return (findViewById<View>(R.id.settingsSwitch) as SwitchCompat)
            .isChecked
    }

    // Replaces the subheader text without changing its visibility or the row height, so on a row
    // set up without a subheader the new text stays hidden.
    fun updateSubheader(subheader: String?) {
        (findViewById<View>(R.id.settingsSubheader) as TextView).text = subheader
    }

    companion object {
        /**
         * Mutable builder whose setters return the same instance for chaining, and build returns
         * that instance too; setupSettingView reads the fields at call time, so changes made
         * afterwards have no effect until setup is called again.
         */
        class Builder {
            var icon = 0
            var header: String? = null
            var headerStyleRes = 0
            var subheader: String? = null
            var subheaderStyleRes = 0
            var detail: String? = null
            var detailStyle = 0
            var inputType = 0
            var isSwitch = false
            var showInfo = false
            var showHelp = false
            var isDivider = false
            var isChecked = false
            /**
             * -1 means no id; setupSettingView copies only values of 0 or more into currentId.
             */
            var lovId = -1

            @Suppress("WeakerAccess")
            fun setIcon(icon: Int): Builder {
                this.icon = icon
                return this
            }

            @Suppress("WeakerAccess")
            fun setSwitch(isSwitch: Boolean): Builder {
                this.isSwitch = isSwitch
                return this
            }

            @Suppress("WeakerAccess")
            fun setChecked(isChecked: Boolean): Builder {
                this.isChecked = isChecked
                return this
            }

            /**
             * Resolves the string right away through the application's resources rather than a
             * view's context, and stores the resulting text.
             */
            @Suppress("WeakerAccess")
            fun setHeader(headerId: Int): Builder {
                val header =
                    CaldeVikApplication.get().resources.getString(headerId)
                return setHeader(header)
            }

            @Suppress("MemberVisibilityCanBePrivate")
            fun setHeader(header: String): Builder {
                this.header = header
                return this
            }

            fun setHeaderStyle(headerStyle: Int): Builder {
                this.headerStyleRes = headerStyle
                return this
            }

            @Suppress("WeakerAccess")
            fun setSubheader(subheaderId: Int): Builder {
                val subheader =
                    CaldeVikApplication.get().resources.getString(subheaderId)
                return setSubheader(subheader)
            }

            @Suppress("WeakerAccess")
            fun setSubheader(subheader: String): Builder {
                this.subheader = subheader
                return this
            }

            fun setSubheaderStyle(subheaderStyle: Int): Builder {
                this.subheaderStyleRes = subheaderStyle
                return this
            }

            @Suppress("WeakerAccess")
            fun setDetail(detailId: Int): Builder {
                val detail =
                    CaldeVikApplication.get().resources.getString(detailId)
                return setDetail(detail)
            }

            @Suppress("WeakerAccess")
            fun setDetail(detail: String): Builder {
                this.detail = detail
                return this
            }

            fun setDetailStyle(detailStyle: Int): Builder {
                this.detailStyle = detailStyle
                return this
            }

            @Suppress("WeakerAccess")
            fun setInputType(inputType: Int): Builder {
                this.inputType = inputType
                return this
            }

            @Suppress("WeakerAccess")
            fun setDivider(isDivider: Boolean): Builder {
                this.isDivider = isDivider
                return this
            }

            @Suppress("WeakerAccess")
            fun setLovId(lovId: Int): Builder {
                this.lovId = lovId
                return this
            }

            @Suppress("WeakerAccess")
            fun setInfoIcon(): Builder {
                showInfo = true
                return this
            }

            fun showHelp(): Builder {
                showHelp = true
                return this
            }

            @Suppress("MemberVisibilityCanBePrivate")
            fun build(): Builder {
                return this
            }
        }
    }
}
