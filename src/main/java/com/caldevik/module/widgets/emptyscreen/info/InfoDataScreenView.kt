/*
 * Fills an inflated layout of icon, header and description from a Builder. A caller chains setters
 * on the nested Builder, which only stores values, then passes it to setupView. setupView reads
 * each value back and shows the matching child view when the value is present, or hides it when it
 * is null. The child views are looked up once in the constructor and kept in fields of
 * BaseEmptyScreenView, so construction must finish before setupView runs.
 */
package com.caldevik.module.widgets.emptyscreen.info

import android.content.Context
import android.graphics.Typeface
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView.Companion.BaseBuilder

class InfoDataScreenView : BaseEmptyScreenView<InfoDataScreenView.Companion.Builder> {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.info_data_screen_view, this)
        // This lookup has no !!, so a layout without header_icon leaves headerIcon null instead of
        // throwing. The header and description lookups below throw if their ids are missing.
        headerIcon = findViewById<AppCompatImageView>(R.id.header_icon)
        header = findViewById<AppCompatTextView>(R.id.header)!!
        description = findViewById<AppCompatTextView>(R.id.description)!!
    }

    override fun setupView(baseBuilder: Builder, onRootClickListener: OnRootClickListener?) {
        val iconId = baseBuilder.getIconId()
        if (iconId != null) {
            showView(headerIcon)
            // hide the icon again when there is no icon view to set it on
            headerIcon?.setImageResource(iconId) ?: hideView(headerIcon)
        } else {
            hideView(headerIcon)
        }

        val title = baseBuilder.getTitle()
        if (title != null) {
            showView(header)
            header.text = title
        } else {
            hideView(header)
        }

        // The typeface is applied only when one was set. Both setTitle overloads store the title
        // and typeface together, so a builder with no title leaves the header's current typeface
        // unchanged.
        baseBuilder.getTitleTypeface()?.let {
            header.typeface = it
        }

        // The local name shadows the description field, so the view is reached through
        // this.description.
        val description = baseBuilder.getDescription()
        if (description != null) {
            showView(this.description)
            this.description.text = description
        } else {
            hideView(this.description)
        }
    }

    companion object {
        class Builder(context: Context) : BaseBuilder(context) {

            /**
             * This is the resource id passed to setImageResource in setupView; null hides the
             * icon.
             */
            private var iconId: Int? = null

            private var title: String? = null
            private var titleTypeface: Typeface? = null

            private var description: String? = null

            fun setIconId(iconId: Int): Builder {
                this.iconId = iconId
                return this
            }

            fun getIconId(): Int? {
                return iconId
            }

            /**
             * The string resource is resolved here, so the builder stores the text rather than the
             * id.
             */
            fun setTitle(@StringRes titleId: Int, typeface: Typeface): Builder {
                title = getString(titleId)
                titleTypeface = typeface
                return this
            }

            fun setTitle(title: String, typeface: Typeface): Builder {
                this.title = title
                titleTypeface = typeface
                return this
            }

            fun getTitle(): String? {
                return title
            }

            fun getTitleTypeface(): Typeface? {
                return titleTypeface
            }

            fun setDescription(@StringRes descriptionId: Int): Builder {
                description = getString(descriptionId)
                return this
            }

            fun setDescription(description: String): Builder {
                this.description = description
                return this
            }

            fun getDescription(): String? {
                return description
            }

            override fun getDefaultBuilderDark(headerTypeface: Typeface): BaseBuilder {
                TODO("not implemented")
            }

            override fun getDefaultBuilderLight(headerTypeface: Typeface): BaseBuilder {
                TODO("not implemented")
            }
        }
    }
}
