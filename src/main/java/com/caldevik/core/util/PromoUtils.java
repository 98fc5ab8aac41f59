/*
 * Builds the promo term text from a promotion's period.
 */
package com.caldevik.core.util;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;

import timber.log.Timber;

public class PromoUtils {

    public static String getPromoTermString(UserPromoResponseContainer container){
        String promoDescription = "";
        // Any exception along the getter chain, for example a missing fields container or
        // promotion, is logged at debug level and the empty string is returned.
        try {
            promoDescription = CaldeVikApplication.get().getResources()
                    .getString(R.string.promo_term, container.getFieldsContainer().getPromotion().getPeriod());
        } catch (Exception e) {
            Timber.d(e);
        }
        return promoDescription;
    }

}
