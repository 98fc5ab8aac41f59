/*
 * Shows one settings row whose three-stop slider picks an importance or fluency level. A Builder
 * gathers the row's text, icons, labels and starting slider position, and setupSettingView applies
 * them to the layout that the constructor inflated, so it must run after construction. The slider
 * runs from 0 to 100 and is snapped to 0, 50 or 100, which map to the three ImportanceLevel
 * values. The builder's OnImportanceChangeListener gets the snapped level, while
 * importanceUpdateListener gets every raw progress value. The seek bar callbacks keep a reference
 * to the builder, so the builder stays tied to the view after setup.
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
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.util.TextUtils
import com.caldevik.editprofile.dto.UserLanguage

class ImportanceSettingItemView : LinearLayout {

    /**
     * This is read each time the progress changes rather than captured during setup, so it can be
     * set or replaced before or after setupSettingView.
     */
    internal var importanceUpdateListener: ImportanceUpdateListener? = null

    /**
     * Builder.setImportance matches on level (1, 5, 7). The fluencyKey strings are not read
     * anywhere in this class.
     */
    enum class ImportanceLevel(val level: Int, val fluencyKey:String) {
        NOT_IMPORTANT(1, "LIMITED"), SOMEWHAT_IMPORTANT(5, "CONVERSATIONAL"), VERY_IMPORTANT(7, "FLUENT")
    }

    interface OnImportanceChangeListener {
        fun onChange(importanceLevel: ImportanceLevel)
    }

    companion object {
        /**
         * Holds plain settings and has no link to a view until it is passed to setupSettingView.
         * Every setter returns the same instance so that calls can be chained.
         */
        class Builder {
            var icon: Int = 0
            var isSwitch: Boolean = false
            var isChecked: Boolean = false
            var header: String? = null
            var subheader: String? = null
            var detail: String? = null
            var inputType:Int = 0
            var headerStyle: Int = 0
            var subheaderStyle: Int = 0
            var detailStyle: Int = 0
            var isDivider: Boolean = false
            var showInfo: Boolean = false
            var showHelp: Boolean = false
            /**
             * Slider starting point on the 0..100 scale. 50 selects the middle stop when neither
             * setImportance nor setFluency matches.
             */
            var progress: Int = 50
            var minLabel: String = ""
            var medLabel: String = ""
            var maxLabel: String = ""
            var enableTipBar: Boolean = false
            var onImportanceChangeListener:OnImportanceChangeListener? = null

            fun setIcon(icon: Int): Builder {
                this.icon = icon
                return this
            }

            fun setSwitch(isSwitch: Boolean): Builder {
                this.isSwitch = isSwitch
                return this
            }

            fun setChecked(isChecked: Boolean): Builder {
                this.isChecked = isChecked
                return this
            }

            /**
             * Resolves the string through the application's resources, so an unknown id throws at
             * this point and not during setup.
             */
            fun setHeader(headerId: Int): Builder {
                return setHeader(CaldeVikApplication.get().resources.getString(headerId))
            }

            fun setHeader(header: String): Builder {
                this.header = header
                return this
            }

            fun setHeaderStyle(headerStyle: Int): Builder {
                this.headerStyle = headerStyle
                return this
            }

            fun setSubheader(subheaderId: Int): Builder {
                return setSubheader(CaldeVikApplication.get().resources.getString(subheaderId))
            }
            fun setSubheader(subheader: String): Builder {
                this.subheader = subheader
                return this
            }

            fun setSubheaderStyle(subheaderStyle: Int): Builder {
                this.subheaderStyle = subheaderStyle
                return this
            }

            fun setDetail(detailId: Int): Builder {
                return setDetail(CaldeVikApplication.get().resources.getString(detailId))
            }
            fun setDetail(detail: String): Builder {
                this.detail = detail
                return this
            }

            fun setDetailStyle(detailStyle: Int): Builder {
                this.detailStyle = detailStyle
                return this
            }

            fun setInputType(inputType: Int): Builder {
                this.inputType = inputType
                return this
            }

            fun setDivider(isDivider: Boolean): Builder {
                this.isDivider = isDivider
                return this
            }

            /**
             * There is no way to turn the icon off again. The flag only ever becomes true.
             */
            fun setInfoIcon(): Builder {
                showInfo = true
                return this
            }

            fun setHelpIcon(): Builder {
                showHelp = true
                return this
            }

            fun setMinLabel(label: String): Builder {
                minLabel = label
                return this
            }

            fun setMedLabel(label: String): Builder {
                medLabel = label
                return this
            }

            fun setMaxLabel(label: String): Builder {
                maxLabel = label
                return this
            }

            /**
             * Maps a level number to a stop: 1→0, 5→50, 7→100. Any other number, such as 3, leaves
             * progress unchanged, so the earlier value or the default 50 stays.
             */
            fun setImportance(importance:Int): Builder{
                if(importance == ImportanceLevel.NOT_IMPORTANT.level){
                    this.progress = 0
                }
                else if(importance == ImportanceLevel.SOMEWHAT_IMPORTANT.level){
                    this.progress = 50
                }
                else if(importance == ImportanceLevel.VERY_IMPORTANT.level){
                    this.progress = 100
                }

                return this
            }

            /**
             * Works like setImportance but compares against the UserLanguage fluency keys. An
             * unmatched key also leaves progress unchanged.
             */
            fun setFluency(fluencyKey:String) : Builder{
                if(fluencyKey == UserLanguage.FLUENCY_KEY_MIN){
                    this.progress = 0
                }
                else if(fluencyKey == UserLanguage.FLUENCY_KEY_MED){
                    this.progress = 50
                }
                else if(fluencyKey == UserLanguage.FLUENCY_KEY_MAX){
                    this.progress = 100
                }

                return this
            }

            /**
             * The listener is stored on the builder, and the tip bubble is only shown or hidden
             * when enabled is true.
             */
            fun setTipBarEnabled(enabled:Boolean = false, onImportanceChangeListener: OnImportanceChangeListener? = null ): Builder{
                this.enableTipBar = enabled
                this.onImportanceChangeListener = onImportanceChangeListener
                return this
            }

            /**
             * Returns the same builder and does no checks. A missing header is reported later, by
             * setupSettingView.
             */
            fun build(): Builder {
                return this
            }
        }
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Inflates the shared preference layout straight into this view. A null context makes the cast
     * to LayoutInflater fail.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.settings_preference_item_view, this)
    }

    /**
     * Applies every builder field to the inflated children, then sets the slider so that its
     * listeners fire once for the starting value.
     */
    @Throws(Resources.NotFoundException::class)
    fun setupSettingView(builder:Builder){

        val img = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<ImageView>(R.id.settingsIcon)
        // Zero or a negative value means no icon, and the view collapses with GONE.
        if(builder.icon <= 0){
            img.visibility = View.GONE
        }else{
            img.visibility = View.VISIBLE
            img.setImageDrawable(ContextCompat.getDrawable(this.context, builder.icon))
        }

        val switch = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<SwitchCompat>(R.id.settingsSwitch)
        if(builder.isSwitch){
            switch.visibility = View.VISIBLE
            switch.isChecked = builder.isChecked
        } else{
            switch.visibility = View.GONE
        }

        val header = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<TextView>(R.id.settingsHeader)
        val subheader = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<TextView>(R.id.settingsSubheader)
        val detail = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<TextView>(R.id.settingDetail)

        // A style of zero or less keeps the layout's own text appearance (see setupStyle).
        setupStyle(header, builder.headerStyle)
        setupStyle(subheader, builder.subheaderStyle)
        setupStyle(detail, builder.detailStyle)

        // The header is required. An empty or null header throws before any of the later views are
        // configured.
        if(TextUtils.isEmpty(builder.header)){
            throw Resources.NotFoundException("Resource Id for header cannot be null")
        }else{
            header.text = builder.header
        }

        // The row height depends on whether a subheader is shown: 56dp for a single line, 72dp
        // with a subheader.
        var height = 0
        if(TextUtils.isEmpty(builder.subheader)){
            subheader.visibility = View.GONE
            height = resources.getDimensionPixelSize(R.dimen.dimen_56dp)
        }else{
            subheader.visibility = View.VISIBLE
            subheader.text = builder.subheader
            height = resources.getDimensionPixelSize(R.dimen.dimen_72dp)
        }

        // The new height is written into the row's existing layout params, and requestLayout makes
        // it take effect.
        val lp = this.findViewById<PreferenceItemView>(R.id.settings_item)!!.layoutParams as LayoutParams
        lp.height = height
        subheader.maxLines = 3
        this.findViewById<PreferenceItemView>(R.id.settings_item)!!.requestLayout()

        if(TextUtils.isEmpty(builder.detail)) {
            detail.visibility = View.GONE
        }else{
            detail.visibility = View.VISIBLE
            detail.text = builder.detail
        }

        // A positive input type masks the detail text as a password
        detail.inputType = if(builder.inputType > 0 ) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT

        // The divider inside the preference row is always hidden. The row's visible separator is
        // importance_divider, which isDivider controls.
        val divider = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<View>(com.caldevik.module.photo.R.id.divider)
        divider.visibility = View.GONE

        val importance_divider = this.findViewById<View>(R.id.importance_divider)!!
        importance_divider.visibility = if(builder.isDivider){View.VISIBLE}else{View.GONE}

        val info = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<ImageView>(R.id.settingsAlert)
        info.visibility = if(builder.showInfo){  View.VISIBLE } else{ View.GONE }

        val help = this.findViewById<PreferenceItemView>(R.id.settings_item)!!
                .findViewById<ImageView>(R.id.settingsHelp)
        help.visibility = if(builder.showHelp){  View.VISIBLE } else{ View.GONE }

        // The slider is always shown for this view, whatever the builder says.
        val slider_item = this.findViewById<RelativeLayout>(R.id.slider_item)!!
        slider_item.visibility = View.VISIBLE

        // Tapping a label sets the progress in code, so onProgressChanged runs with fromUser false
        // and the normal snap-and-highlight path follows.
        this.findViewById<TextView>(R.id.range_slider_min_label)!!.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                this@ImportanceSettingItemView.findViewById<SeekBar>(R.id.seekbar)!!.progress = 0
            }
        })
        this.findViewById<TextView>(R.id.range_slider_med_label)!!.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                this@ImportanceSettingItemView.findViewById<SeekBar>(R.id.seekbar)!!.progress = 50
            }
        })

        this.findViewById<TextView>(R.id.range_slider_max_label)!!.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                this@ImportanceSettingItemView.findViewById<SeekBar>(R.id.seekbar)!!.progress = 100
            }
        })

        // A blank builder label keeps whatever text the layout already has.
        if(!builder.minLabel.isBlank()){
            this.findViewById<TextView>(R.id.range_slider_min_label)!!.text = builder.minLabel
        }
        if(!builder.medLabel.isBlank()){
            this.findViewById<TextView>(R.id.range_slider_med_label)!!.text = builder.medLabel
        }
        if(!builder.maxLabel.isBlank()){
            this.findViewById<TextView>(R.id.range_slider_max_label)!!.text = builder.maxLabel
        }
        // Move the thumb away from the initial value while no listener is attached, so setting the
        // initial value below always counts as a change.
        this.findViewById<SeekBar>(R.id.seekbar)!!.setOnSeekBarChangeListener(null)
        this.findViewById<SeekBar>(R.id.seekbar)!!.progress = if(builder.progress <= 0) 100 else 0
        this.findViewById<SeekBar>(R.id.seekbar)!!.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            // All three labels turn grey while the user drags. One label is highlighted again when
            // the thumb snaps.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_min_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))
                this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_med_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))
                this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_max_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))
            }

            // While the user drags, only the raw value is reported, for example 41. A change made
            // in code, such as a label tap, the setup value or the snap itself, goes straight
            // through onStopTrackingTouch. The snap sets progress again and re-enters this method
            // before importanceUpdateListener is called for the first value.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if(!fromUser) onStopTrackingTouch(seekBar)

                importanceUpdateListener?.onImportanceUpdated(progress)
            }

            // Snaps the thumb to the nearest of the three importance stops and highlights its label
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress

                // The ranges share their ends, and the first match wins, so 33 gives NOT_IMPORTANT
                // and 66 gives SOMEWHAT_IMPORTANT. A null seekBar leaves progress null, which
                // matches no branch, so nothing happens.
                if(progress in 0..33) {
                    builder.onImportanceChangeListener?.onChange(ImportanceLevel.NOT_IMPORTANT)
                    seekBar?.progress = 0
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_min_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.color_accent))
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_med_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_max_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))

                    // The bubble fades out at the low and middle stops and fades in only at the
                    // top stop.
                    if(builder.enableTipBar){
                        this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.startAnimation(AnimationUtils.loadAnimation(this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.context, R.anim.fade_out))
                        this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.visibility = View.GONE
                    }
                }
                else if(progress in 33..66){
                    builder.onImportanceChangeListener?.onChange(ImportanceLevel.SOMEWHAT_IMPORTANT)
                    seekBar?.progress = 50
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_min_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_med_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.color_accent))
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_max_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))

                    if(builder.enableTipBar && builder.enableTipBar){
                        this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.startAnimation(AnimationUtils.loadAnimation(this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.context, R.anim.fade_out))
                        this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.visibility = View.GONE
                    }
                }
                else if(progress in 66..100){
                    builder.onImportanceChangeListener?.onChange(ImportanceLevel.VERY_IMPORTANT)
                    seekBar?.progress = 100
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_min_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_max_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.color_accent))
                    this@ImportanceSettingItemView.findViewById<TextView>(R.id.range_slider_med_label)!!.setTextColor(this@ImportanceSettingItemView.resources.getColor(R.color.dark_gray))

                    // The fade-in runs only when the bubble is hidden, so a second snap to 100
                    // does not replay it.
                    if(builder.enableTipBar){
                        if(this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.visibility == View.GONE) {
                            this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.visibility = View.VISIBLE
                            this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.startAnimation(AnimationUtils.loadAnimation(this@ImportanceSettingItemView.findViewById<TextView>(R.id.importance_tip_bubble)!!.context, R.anim.fade_in))
                        }
                    }
                }
            }
        })

        // The listener is attached by now, so this starts the snap path. Example: a builder
        // progress of 50 follows the reset to 0 above, so the change fires, SOMEWHAT_IMPORTANT is
        // reported, and the middle label is highlighted.
        this.findViewById<SeekBar>(R.id.seekbar)!!.progress = builder.progress

    }


    /**
     * The icon can take clicks even while hidden. It is only visible when the builder called
     * setHelpIcon.
     */
    fun setOnHelpClickListener(onClickListener: View.OnClickListener){
        this.findViewById<PreferenceItemView>(R.id.settings_item)
                .findViewById<ImageView>(R.id.settingsHelp)!!.setOnClickListener(onClickListener)
    }

    /**
     * Zero or a negative style means no style was chosen, and the text view is left as it is.
     */
    private fun setupStyle(textView: TextView, style: Int) {
        if (style <= 0) {
            return
        }

        // From API 23 the one-argument setTextAppearance is used. Older versions need the overload
        // that takes a Context.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(style)
        } else {
            textView.setTextAppearance(context, style)
        }
    }
}
