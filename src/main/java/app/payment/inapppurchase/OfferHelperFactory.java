/*
 * A static helper that asks CalsaLor.provideTranslatedTexts for a NumberFormatter built from a
 * Translator, and throws a NullPointerException if CalsaLor returns null.
 */
package app.payment.inapppurchase;

import dagger.internal.Preconditions;

import numberformat.NumberFormatter;
import de.bravivan.contract.translation.domain.Translator;

public final class OfferHelperFactory {
    public static NumberFormatter provideOfferHelper(Translator translator) {
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideTranslatedTexts(translator));
    }
}
