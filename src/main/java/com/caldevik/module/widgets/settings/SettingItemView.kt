/*
 * Builds a single settings row. A LinearLayout inflates its own layout, and a Builder collects the
 * optional parts: icon, alert icon, switch with listener, extra view, header, description and
 * divider. setupSettingItem then applies them in one pass. Each part is either filled and shown or
 * set to GONE, depending on whether the builder supplied it, so calling setupSettingItem again
 * with another builder re-renders the row. The description also decides the row height, and
 * updateDescription and updateSwitch can be called later on their own to change only those parts.
 */
package com.caldevik.module.widgets.settings

import android.content.Context
import android.os.Build
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.SwitchCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.caldevik.module.widgets.R

/**
 * new SettingItemView
 *
 *
 * Usage:
 * <pre>
 * <com.caldevik.module.widgets.settings.SettingItemView
 * android:id="@+id/settingItem"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"/>
</pre> *
 *
 */
class SettingItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this inflation must
     * stay above the findViewById properties below; if it were moved after them, each lookup would
     * find nothing and the !! would throw during construction.
     */
    init {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            inflate(R.layout.setting_item_view, this@SettingItemView)
        }
    }

    /**
     * updateDescription casts this view's layoutParams to LinearLayout.LayoutParams, so in the
     * inflated layout it must sit directly inside a LinearLayout.
     */
    private val settingViewItem: View = findViewById(R.id.setting_view_item)!!

    private val settingIcon: AppCompatImageView = findViewById(R.id.setting_icon)!!

    private val settingAlertIcon: AppCompatImageView = findViewById(R.id.setting_alert_icon)!!

    private val settingSwitch: SwitchCompat = findViewById(R.id.switch_compat)!!

    private val settingAdditionalInfoContainer: FrameLayout = findViewById(R.id.setting_additional_info_container)!!

    private val settingHeader: AppCompatTextView = findViewById(R.id.setting_header)!!

    private val settingDescription: AppCompatTextView = findViewById(R.id.setting_description)!!

    private val divider: View = findViewById(R.id.divider)!!

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    private fun setupStyle(textView: AppCompatTextView, style: Int) {
        // Zero or negative means no style was given, so the text keeps its current appearance; a
        // style applied by an earlier call is not undone.
        if (style <= 0) return

        // From API 23 the single-argument setTextAppearance is used; older releases only have the
        // form that takes a Context, which is deprecated and covered by the Suppress annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(style)
        } else {
            textView.setTextAppearance(context, style)
        }
    }

    /**
     * Each branch either fills and shows a view or hides it, so nothing from a previous builder
     * stays visible unless the new builder sets it again. An icon resource id of 0 or less counts
     * as absent.
     */
    fun setupSettingItem(builder: Builder) {
        if (builder.settingIcon <= 0) {
            hideView(settingIcon)
        } else {
            settingIcon.setImageDrawable(ContextCompat.getDrawable(context, builder.settingIcon))
            showView(settingIcon)
        }

        if (builder.settingAlertIcon <= 0) {
            hideView(settingAlertIcon)
        } else {
            settingAlertIcon.setImageDrawable(ContextCompat.getDrawable(context, builder.settingAlertIcon))
            showView(settingAlertIcon)
        }

        val onCheckedChangeListener = builder.onCheckedChangeListener
        // The switch appears only when a listener was given; the builder's isChecked value alone
        // does not show it.
        if (onCheckedChangeListener != null) {
            // The checked state is set before the builder's listener is attached, so that listener
            // is not called for the initial value.
            updateSwitch(builder.isChecked )
            settingSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
            showView(settingSwitch)
        } else {
            hideView(settingSwitch)
        }

        val additionalInfoView = builder.additionalInfoView
        if (additionalInfoView != null) {
            // Clearing first keeps at most one extra view in the container across repeated setups;
            // Android throws if the added view already has another parent.
            settingAdditionalInfoContainer.removeAllViews()
            settingAdditionalInfoContainer.addView(additionalInfoView)
            showView(settingAdditionalInfoContainer)
        } else {
            hideView(settingAdditionalInfoContainer)
        }

        val header = builder.settingHeader
        if (header != null) {
            settingHeader.text = header
            setupStyle(settingHeader, builder.settingHeaderStyle)
            showView(settingHeader)
        } else {
            hideView(settingHeader)
        }

        // Description handling is shared with the public updateDescription, which also sets the
        // row height.
        updateDescription(builder.settingDescription, builder.settingDescriptionStyle)

        divider.visibility = (if (builder.isDivider) View.VISIBLE else View.GONE)
    }

    /**
     * When the description is null or empty, it hides the text and gives the row the small height;
     * otherwise it shows the text and uses the big height. For example, updateDescription("")
     * hides the text and shrinks the row, just as null does. The default style of 0 applies no
     * text appearance.
     */
    fun updateDescription(description: String?, descriptionStyle: Int = 0) {
        var height= 0
        if (description.isNullOrEmpty()) {
            hideView(settingDescription)
            height = resources.getDimensionPixelSize(R.dimen.dimen_setting_item_small)
        } else {
            settingDescription.text = description
            setupStyle(settingDescription, descriptionStyle)
            showView(settingDescription)
            height = resources.getDimensionPixelSize(R.dimen.dimen_setting_item_big)
        }

        val params = settingViewItem.layoutParams as LinearLayout.LayoutParams
        params.height = height
        // The height is changed on the existing params object in place, so requestLayout is needed
        // for the new height to take effect.
        settingViewItem.requestLayout()
    }

    fun updateSwitch(isChecked: Boolean) {
        // The state is set through the switch itself, so a listener already attached is notified
        // if the value changes.
        settingSwitch.isChecked = isChecked
    }

    /**
     * Read from the switch each time, so it reflects user toggles rather than the value the
     * builder started with.
     */
    val isChecked: Boolean get() {
        return settingSwitch.isChecked
    }

    companion object {
        /**
         * Collects the row's parts through chained setters that each return this. Unset fields
         * keep their defaults (0, null, false), which setupSettingItem treats as absent. The
         * context is used only to resolve string resources when a setter is called.
         */
        class Builder(private val context: Context) {

            /**
             * Specially use for setting setting item optional icon
             */
            var settingIcon = 0
                private set

            /**
             * Takes a drawable resource id; a value of 0 or less hides the icon.
             */
            fun setSettingIcon(settingIcon: Int): Builder {
                this.settingIcon = settingIcon
                return this
            }

            var settingAlertIcon = 0
                private set

            fun setSettingAlertIcon(settingAlertIcon: Int): Builder {
                this.settingAlertIcon = settingAlertIcon
                return this
            }
            var isChecked = false
                private set
            var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
                private set

            /**
             * Setting item action with a switch
             * @param isChecked    the current value of switch (on/off)
             * @param onCheckedChangeListener the action OnCheckedChangeListener
             * @return current setting item builder object
             */
            fun enableSwitch(isChecked: Boolean,
                             onCheckedChangeListener: CompoundButton.OnCheckedChangeListener): Builder {
                this.isChecked = isChecked
                this.onCheckedChangeListener = onCheckedChangeListener
                return this
            }


            var additionalInfoView: View? = null
                private set

            /**
             * additional info should contain the functionality to deal with what happened after you updating the visibility and status of your additional setting item.
             * @param additionalInfoView the required additional information view
             * @return current setting item builder object
             */
            fun setAdditionalInfoView(additionalInfoView: View): Builder {
                this.additionalInfoView = additionalInfoView
                return this
            }

            var settingHeader: String? = null
                private set
            var settingHeaderStyle: Int = 0
                private set
            /**
             * Set required header of item
             * @param settingHeaderId the header text id
             * @return current setting item builder object
             */
            fun setSettingHeader(@StringRes settingHeaderId: Int, settingHeaderStyle: Int = 0): Builder {
                // The string is resolved here, so the builder stores plain text and later resource
                // lookups do not change it.
                this.settingHeader = context.getString(settingHeaderId)
                this.settingHeaderStyle = settingHeaderStyle
                return this
            }

            /**
             * Overload for text already at hand; it shares the style field with the resource
             * variant, so whichever setter is called last wins.
             */
            fun setSettingHeader(settingHeader: String, settingHeaderStyle: Int = 0): Builder {
                this.settingHeader = settingHeader
                this.settingHeaderStyle = settingHeaderStyle
                return this
            }

            var settingDescription: String? = null
                private set
            var settingDescriptionStyle = 0
                private set

            /**
             * Set optional description of item
             */
            fun setSettingDescription(@StringRes settingDescriptionId: Int, settingDescriptionStyle: Int = 0): Builder {
                // An empty resource string hides the description, the same as never calling this
                // setter.
                this.settingDescription = context.getString(settingDescriptionId)
                this.settingDescriptionStyle = settingDescriptionStyle
                return this
            }

            fun setSettingDescription(settingDescription: String, settingDescriptionStyle: Int = 0): Builder {
                this.settingDescription = settingDescription
                this.settingDescriptionStyle = settingDescriptionStyle
                return this
            }

            /**
             * False by default, so a row hides its divider unless setDivider(true) is called.
             */
            var isDivider = false
                    private set

            /**
             * Set divider of item
             */
            fun setDivider(isDivider: Boolean): Builder {
                this.isDivider = isDivider
                return this
            }
        }

    }
}
