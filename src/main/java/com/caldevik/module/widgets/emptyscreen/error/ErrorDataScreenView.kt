/*
 * Error-state screen that inflates its own layout and shows an icon, a title, a description and,
 * only when a root click listener is given, a retry icon and label. Callers fill a Builder through
 * chained setters, the light or dark presets or getCustomBuilder, then pass it to setupView.
 * setupView shows each view whose builder value is set and hides it when null. A dark builder also
 * turns the background black and applies the dark text styles.
 */
package com.caldevik.module.widgets.emptyscreen.error

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView.Companion.BaseBuilder

class ErrorDataScreenView : BaseEmptyScreenView<ErrorDataScreenView.Companion.Builder> {

    companion object {
        class Builder(context: Context) : BaseBuilder(context) {

            /**
             * Null means setupView hides the matching view; the private setters allow changes only
             * through the chained setters below, each returning this.
             */
            var iconId: Int? = null
                private set

            var title: String? = null
                private set

            var titleTypeface: Typeface? = null
                private set

            var description: String? = null
                private set

            var retryIconId: Int? = null
                private set

            var retry: String? = null
                private set

            /**
             * Read only by setupView; when false, setupView changes neither the background nor the
             * text styles.
             */
            var isDarkTheme: Boolean = false
                private set

            fun setIconId(@DrawableRes iconId: Int): Builder {
                this.iconId = iconId
                return this
            }

            fun setTitle(@StringRes titleId: Int, typeface: Typeface): Builder {
                this.title = getString(titleId)
                this.titleTypeface = typeface
                return this
            }

            fun setTitle(title: String, typeface: Typeface): Builder {
                this.title = title
                this.titleTypeface = typeface
                return this
            }

            fun setDescription(@StringRes descriptionId: Int): Builder {
                this.description = getString(descriptionId)
                return this
            }

            fun setDescription(description: String): Builder {
                this.description = description
                return this
            }

            fun setRetryIconId(@DrawableRes retryIconId: Int): Builder {
                this.retryIconId = retryIconId
                return this
            }

            fun setRetry(@StringRes retryId: Int): Builder {
                this.retry = getString(retryId)
                return this
            }

            fun setRetry(retry: String): Builder {
                this.retry = retry
                return this
            }

            fun setDarkTheme(isDarkTheme: Boolean): Builder {
                this.isDarkTheme = isDarkTheme
                return this
            }

            /**
             * Builds a fresh Builder instead of changing this one, so the receiver only lends its
             * Context; isDarkTheme stays false.
             */
            override fun getDefaultBuilderLight(headerTypeface: Typeface): Builder {
                return Builder(context)
                    .setIconId(R.drawable.ic_vec_alert_error_overlay_light)
                    .setTitle(R.string.def_error_header, headerTypeface)
                    .setDescription(R.string.def_error_sub_header)
                    .setRetryIconId(R.drawable.ic_vec_refresh)
                    .setRetry(R.string.def_error_tap_to_retry)
            }

            override fun getDefaultBuilderDark(headerTypeface: Typeface): Builder {
                return Builder(context)
                    .setIconId(R.drawable.ic_vec_alert_error_overlay_dark)
                    .setTitle(R.string.def_error_header, headerTypeface)
                    .setDescription(R.string.def_error_sub_header)
                    .setRetryIconId(R.drawable.ic_vec_refresh)
                    .setRetry(R.string.def_error_tap_to_retry)
                    .setDarkTheme(true)
            }

            /**
             * Same fixed retry icon and text as the presets, but with a caller's title and
             * optional description. isDarkTheme selects the overlay icon and the dark flag
             * together, e.g. true gives the dark icon and, in setupView, a black background.
             */
            fun getCustomBuilder(
                headerTypeface: Typeface,
                title: String,
                description: String? = null,
                isDarkTheme: Boolean = false
            ): Builder {

                val builder = Builder(context)

                if (isDarkTheme) builder.setIconId(R.drawable.ic_vec_alert_error_overlay_dark) else builder.setIconId(
                    R.drawable.ic_vec_alert_error_overlay_light
                )

                builder.setDarkTheme(isDarkTheme)
                    .setTitle(title, headerTypeface)
                    .setRetryIconId(R.drawable.ic_vec_refresh)
                    .setRetry(R.string.def_error_tap_to_retry)

                // When omitted, the description stays null and setupView hides its view.
                description?.let {
                    builder.setDescription(description)
                }

                return builder
            }
        }
    }


    /**
     * These views exist only in this layout; the base-class fields are filled in the same
     * constructor.
     */
    private val root: View
    private val retryIcon: AppCompatImageView
    private val retry: AppCompatTextView

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other constructors end here. Inflating into this attaches the layout as children, then
     * findViewById fills the fields; each !! makes a missing id fail at construction instead of in
     * setupView.
     */
    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        (context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.error_data_screen_view, this)

        root = findViewById(R.id.root)!!
        headerIcon = findViewById(R.id.header_icon)
        header = findViewById(R.id.header)!!
        description = findViewById(R.id.description)!!
        retryIcon = findViewById(R.id.retry_icon)!!
        retry = findViewById(R.id.retry)!!
    }

    /**
     * Each optional value toggles its own view, e.g. a title with a null description shows the
     * header and hides the description.
     */
    override fun setupView(baseBuilder: Builder, onRootClickListener: OnRootClickListener?) {

        baseBuilder.iconId?.let { icon ->
            showView(headerIcon)
            headerIcon?.setImageResource(icon)
        } ?: hideView(headerIcon)

        baseBuilder.title?.let { headerText ->
            showView(header)
            header.text = headerText
        } ?: hideView(header)

        baseBuilder.description?.let { description ->
            showView(this.description)
            this.description.text = description
        } ?: hideView(this.description)

        // The retry views belong to the click path: with a listener, root becomes clickable and
        // the retry icon and label follow the builder; without one, the block below clears the
        // root click and hides both.
        onRootClickListener?.let { onRootClickListener ->
            root.setOnClickListener(null)
            root.setOnClickListener { onRootClickListener.onClick() }

            baseBuilder.retryIconId?.let { icon ->
                showView(retryIcon)
                retryIcon.setImageResource(icon)
            } ?: hideView(retryIcon)

            baseBuilder.retry?.let { retryText ->
                showView(retry)
                retry.text = retryText
            } ?: hideView(retry)
        } ?: {
            root.setOnClickListener(null)
            hideView(retryIcon)
            hideView(retry)
        }.invoke()

        if (baseBuilder.isDarkTheme) {
            root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
            // setTextAppearance(Int) exists only from API 23; older versions need the Context
            // overload.
            if (Build.VERSION.SDK_INT >= 23) {
                header.setTextAppearance(R.style.error_header_style_dark)
                description.setTextAppearance(R.style.error_sub_header_style_dark)
            } else {
                header.setTextAppearance(context, R.style.error_header_style_dark)
                description.setTextAppearance(context, R.style.error_sub_header_style_dark)
            }
        }

        // Runs after the text appearance, so the builder's typeface wins over any typeface the
        // dark style may set.
        baseBuilder.titleTypeface?.let { header.typeface = it }
    }
}
