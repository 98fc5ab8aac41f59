/*
 * Product row for a radio group that inflates product_radio_button into itself and keeps its three
 * text views. setProduct fills those views from an IapProductViewData. The view references are
 * nullable, so a setter does nothing when its id is missing from the layout.
 */
package de.bravivan.messenger.widget.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldevik.R
import de.bravivan.messenger.payment.model.IapProductViewData

class ProductRadioButton : ConstraintLayout {
    private var headerView: TextView? = null
    private var subHeaderView: TextView? = null
    private var descriptionView: TextView? = null


    /**
     * Both constructors need a non-null AttributeSet, so this view is built from XML or with
     * explicit attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.product_radio_button, this, true)
        headerView = findViewById(R.id.tv_product_text1)
        subHeaderView = findViewById(R.id.tv_product_text2)
        descriptionView = findViewById(R.id.tv_product_text3)
        if (isInEditMode) {

        }
    }

    fun setHeader(text: String) {
        headerView?.text = text
    }

    fun setSubHeader(text: String) {
        subHeaderView?.text = text
    }

    fun setDescription(text: String) {
        descriptionView?.text = text
    }

    fun setProduct(product: IapProductViewData) {
        // title is a pair: first becomes the header and second the subheader, while runtime fills
        // the description.
        setHeader(product.title.first)
        setSubHeader(product.title.second)
        setDescription(product.runtime)
    }
}
