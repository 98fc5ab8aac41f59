/*
 * Builds a checkbox settings row by inflating its layout into this LinearLayout and filling it
 * from a Builder of plain fields. Callers chain the Builder's setters, where string resource ids
 * are resolved at once through the application's resources, and then pass it to setupView.
 * setupView copies the values onto the checkbox, header, subheader and divider views, and keeps
 * the Builder so that isParent can read it later. setupView must therefore run before isParent.
 * setChecked and isChecked work on the checkbox view itself, so after the user toggles it they no
 * longer match the Builder's initial value.
 */
package com.caldevik.settings.widget

import android.content.Context
import android.content.res.Resources
import android.support.annotation.StringRes
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.caldevik.CaldeVikApplication
import com.caldevik.R

class SettingsCheckboxPrefView : LinearLayout {

    /**
     * Assigned only in setupView; reading isParent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: Companion.Builder

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The context is nullable: if it is null, the safe call yields null and the non-null cast
        // to LayoutInflater fails, so construction throws.
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout's children directly to this view, which is
        // why findViewById on this view later finds the checkbox, header, subheader and divider.
        layoutInflater.inflate(R.layout.settings_checkbox_pref_view, this)
    }

    /**
     * Thrown when the Builder has no header, as checked below.
     */
    @Throws(Resources.NotFoundException::class)
    fun setupView(builder: Companion.Builder) {
        this.builder = builder
        // The enabled and checked states are applied before the header check, so they stay applied
        // even if the method then throws.
        findViewById<CheckBox>(R.id.checkbox)!!.isEnabled = builder.isEnabled
        findViewById<CheckBox>(R.id.checkbox)!!.isChecked = builder.isChecked

        // TextUtils.isEmpty is true for both null and an empty string, so either one throws.
        if (TextUtils.isEmpty(builder.header)) {
            throw Resources.NotFoundException("header cannot be null")
        } else {
            findViewById<TextView>(R.id.header)!!.text = builder.header
        }
        // A plain subheader string takes precedence: if both a string and a spannable were set,
        // the string is shown and the spannable is ignored.
        if (TextUtils.isEmpty(builder.subheader)) {
            if (builder.subheaderSpannable != null) {
                findViewById<TextView>(R.id.subheader)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.subheader)!!.text = builder.subheaderSpannable
                // LinkMovementMethod lets clickable spans inside the spannable respond to taps;
                // the plain-string branch does not set it.
                findViewById<TextView>(R.id.subheader)!!.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // GONE, rather than INVISIBLE, also frees the subheader's space when there is no
                // text of either kind.
                findViewById<TextView>(R.id.subheader)!!.visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.subheader)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.subheader)!!.text = builder.subheader
        }
        findViewById<View>(R.id.divider)!!.visibility = if (builder.isDivider) View.VISIBLE else View.GONE
    }

    /**
     * Changes only the view; the Builder's isChecked keeps its initial value.
     */
    fun setChecked(isChecked: Boolean) {
        findViewById<CheckBox>(R.id.checkbox)!!.isChecked = isChecked
    }

    fun isChecked(): Boolean = findViewById<CheckBox>(R.id.checkbox)!!.isChecked

    fun isParent(): Boolean = builder.isParent

    companion object {
        /**
         * Defaults are enabled, unchecked, with no header, no subheader, no divider and not a
         * parent; each setter returns this so calls can be chained.
         */
        class Builder {
            var isEnabled = true
            var isChecked = false
            var header: String? = null
            var subheader: String? = null
            var subheaderSpannable: Spannable? = null
            var isDivider = false
            var isParent = false

            fun setEnabled(isEnabled: Boolean): Builder {
                this.isEnabled = isEnabled
                return this
            }
            fun setChecked(isChecked: Boolean): Builder {
                this.isChecked = isChecked
                return this
            }
            /**
             * The string is resolved when this is called, using the application's resources at
             * that moment, and stored as a plain String.
             */
            fun setHeader(@StringRes headerId: Int): Builder {
                val application = CaldeVikApplication.get()
                val header = application.resources.getString(headerId)
                return setHeader(header)
            }
            fun setHeader(header: String): Builder {
                this.header = header
                return this
            }
            fun setSubheader(@StringRes subheaderId: Int): Builder {
                val application = CaldeVikApplication.get()
                val subheader = application.resources.getString(subheaderId)
                return setSubheader(subheader)
            }
            fun setSubheader(subheader: String): Builder {
                this.subheader = subheader
                return this
            }
            /**
             * Stored in a separate field from the String overload; setupView uses it only when no
             * plain subheader string is set.
             */
            fun setSubheader(subheaderSpannable: Spannable): Builder {
                this.subheaderSpannable = subheaderSpannable
                return this
            }
            fun setDivider(isDivider: Boolean): Builder {
                this.isDivider = isDivider
                return this
            }
            fun setParent(isParent: Boolean): Builder {
                this.isParent = isParent
                return this
            }
            /**
             * Returns the same instance without copying or validating it; the missing-header check
             * happens only in setupView.
             */
            fun build(): Builder {
                return this
            }
        }
    }

}
