/*
 * Binds a promotional banner card in the matches list. The card's item type picks one of four
 * background drawables, and that choice's name is stored in the inherited color field before the
 * base setup runs. The background image, term text and price view are then filled from the promo
 * response. Item types other than the four promo types throw instead of binding.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.util.PromoUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.exception.CardTypeException

class MatchPromotionPriceHolder(itemView: View) : BaseMatchPromoHolder(itemView) {

    private enum class PromoValues(val background: Int) {
        PROMO1(R.drawable.eh_photo_1),
        PROMO2(R.drawable.eh_photo_2),
        PROMO3(R.drawable.eh_photo_3),
        PROMO4(R.drawable.eh_photo_4)
    }

    /**
     * Each view lookup runs once, on first use, and is then reused for later binds of this holder.
     */
    private val promoBackgroundImage by lazy { itemView.findViewById<ImageView>(R.id.promo_background_image) }
    private val promoTerm by lazy { itemView.findViewById<TextView>(R.id.promo_term) }
    private val promoPriceContainer by lazy { itemView.findViewById<PromoPriceView>(R.id.promo_price_container) }

    @Throws(CardTypeException::class)
    override fun setupPromo(selectedTab: MatchListFragmentTab, cardHeight: Int, matchItemType: MatchItemType, promoObject: UserPromoResponseContainer?) {
        val values =
                when (matchItemType) {
                    MatchItemType.PROMO1 -> PromoValues.PROMO1
                    MatchItemType.PROMO2 -> PromoValues.PROMO2
                    MatchItemType.PROMO3 -> PromoValues.PROMO3
                    MatchItemType.PROMO4 -> PromoValues.PROMO4
                    else -> throw CardTypeException("this is not a promo banner")
                }

        // This is set before the base setup is called, so it is already in place during that call;
        // for example, MatchItemType.PROMO3 yields "PROMO3".
        color = values.name
        super.setupPromo(selectedTab, cardHeight, matchItemType, promoObject)

        promoBackgroundImage.setImageDrawable(ContextCompat.getDrawable(context, values.background))
        // promoObject is nullable and is passed unchecked to both this call and the price view.
        promoTerm.text = PromoUtils.getPromoTermString(promoObject)
        promoPriceContainer.setPrice(promoObject)
    }

    override fun getPurchaseReason(): PurchaseReason {
        return PurchaseReason.MYMATCHES_PROMO_BANNER
    }

    override fun getFlurryClickEvent(): String = "mymatches.matches.click"
}
