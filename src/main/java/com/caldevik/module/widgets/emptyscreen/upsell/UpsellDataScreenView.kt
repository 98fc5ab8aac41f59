/*
 * Builds an upsell screen of header, description, a caller-supplied content view and a subscribe
 * button from a Builder. The Builder only stores values. setupView reads each value and shows the
 * matching child when it is non-null, or hides it when it is null, so calling setupView again with
 * another builder reconfigures the same instance. The button is the only place where setupView
 * uses onRootClickListener, and a button click is forwarded to it.
 */
package com.caldevik.module.widgets.emptyscreen.upsell

import android.content.Context
import android.graphics.Typeface
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView.Companion.BaseBuilder

class UpsellDataScreenView : BaseEmptyScreenView<UpsellDataScreenView.Companion.Builder> {

    /**
     * This container holds the view from Builder.setContent and keeps at most one child after
     * setupView.
     */
    private val content: FrameLayout
    private val subscribeCta: AppCompatButton

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.upsell_data_screen_view, this)
        // Each lookup uses !!, so a layout missing any of these ids throws NullPointerException
        // during construction.
        header = findViewById<AppCompatTextView>(R.id.header)!!
        description = findViewById<AppCompatTextView>(R.id.description)!!
        content = findViewById<FrameLayout>(R.id.content)!!
        subscribeCta = findViewById<AppCompatButton>(R.id.subscribe_cta)!!
    }

    override fun setupView(baseBuilder: Builder, onRootClickListener: OnRootClickListener?) {
        val title = baseBuilder.getTitle()
        if (title != null) {
            showView(header)
            header.text = title
        } else {
            hideView(header)
        }

        // Both setTitle overloads set the typeface together with the title, so a builder without a
        // title leaves the header's typeface as it was.
        baseBuilder.getTitleTypeface()?.let {
            header.typeface = it
        }

        val description = baseBuilder.getDescription()
        if (description != null) {
            showView(this.description)
            this.description.text = description
        } else {
            hideView(this.description)
        }

        val content = baseBuilder.getContent()
        if (content != null) {
            showView(this.content)
            // Clearing first keeps a single child across repeated setupView calls and detaches the
            // view if it was already here. A view that still belongs to some other parent makes
            // addView throw IllegalStateException.
            this.content.removeAllViews()
            this.content.addView(content)
        } else {
            hideView(this.content)
        }

        val ctaText = baseBuilder.getCtaText()
        if (ctaText != null) {
            showView(subscribeCta)
            subscribeCta.text = ctaText
            // Each call replaces any earlier listener. With a null onRootClickListener, the button
            // is visible but a click does nothing.
            subscribeCta.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onRootClickListener?.onClick()
                }
            })
        } else {
            hideView(subscribeCta)
        }
    }

    companion object {
        class Builder(context: Context) : BaseBuilder(context) {

            private var title: String? = null
            private var titleTypeface: Typeface? = null

            private var description: String? = null

            /**
             * The view is stored by reference and added to the content container as-is.
             */
            private var content: View? = null

            /**
             * This is the button label. When it is null the button is hidden, and setupView gives
             * no other way to reach onRootClickListener.
             */
            private var ctaText: String? = null

            fun setTitle(@StringRes titleId: Int, titleTypeface: Typeface): Builder {
                title = getString(titleId)
                this.titleTypeface = titleTypeface
                return this
            }

            fun setTitle(title: String, titleTypeface: Typeface): Builder {
                this.title = title
                this.titleTypeface = titleTypeface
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

            fun setContent(view: View): Builder {
                content = view
                return this
            }

            fun getContent(): View? {
                return content
            }

            /**
             * The resource is resolved here, so the builder keeps the text rather than the id.
             */
            fun setCtaText(@StringRes ctaTextId: Int): Builder {
                ctaText = getString(ctaTextId)
                return this
            }

            fun setCtaText(ctaText: String): Builder {
                this.ctaText = ctaText
                return this
            }

            fun getCtaText(): String? {
                return ctaText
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
