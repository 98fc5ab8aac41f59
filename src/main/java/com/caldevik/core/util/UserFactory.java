package com.caldevik.core.util;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Patterns;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.user.Gender;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.dto.subscription.promo.Promotion;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.home.matches.dto.user.MatchStatus;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

@ApplicationScope
public class UserFactory {

    private boolean isPreferGenderMale() {
        // Compares against the Gender.MALE value, while isGenderMale uses a literal "male"; both
        // assume the preferences never return null.
        return CoreDagger.core().sessionPreferences().getGenderPreference().equals(Gender.MALE.getValue());
    }

    private boolean isGenderMale() {
        return CoreDagger.core().sessionPreferences().getGender().equals("male");
    }

    public String getSubjectPronoun() {
        return isPreferGenderMale() ?
                CoreApp.getContext().getResources().getString(R.string.whatif_he) :
                CoreApp.getContext().getResources().getString(R.string.whatif_she);
    }

    public String getPossessivePronoun() {
        return isPreferGenderMale() ?
                CoreApp.getContext().getResources().getString(R.string.his) :
                CoreApp.getContext().getResources().getString(R.string.her);
    }

    public int getSilhouetteMale() {
        return R.drawable.silhouette_gray_male;
    }

    public int getSilhouetteFemale() {
        return R.drawable.silhouette_gray_female;
    }

    /**
     * Returns the user silhouette.
     * Depending on the user's gender.
     *
     * @return silhouette as integer, male/female
     */
    public int getUserSilhouetteId() {
        // Anything other than exactly "male", including other casing, gives the female silhouette.
        return isGenderMale() ? getSilhouetteMale() : getSilhouetteFemale();
    }

    /**
     * Returns the user silhouette by given gender.
     *
     * @return silhouette as integer, male/female
     */
    public int getUserSilhouetteIdByGender(Gender gender) {
        return gender == Gender.MALE ? getSilhouetteMale() : getSilhouetteFemale();
    }

    /**
     * Returns the match silhouette icon.
     * Depending on the seeking gender of the app user.
     *
     * @return silhouette as integer, male/female
     */
    public int getMatchSilhouetteId() {
        return isPreferGenderMale() ? getSilhouetteMale() : getSilhouetteFemale();
    }


    /**
     * Returns the silhouette URI.
     * The URI path will be equal to the resource (id) number.
     *
     * (this looks really odd but it returns just the integer as a
     * string, on which this can be cast back to the drawable id).
     */
    public Uri getSilhouetteUri() {
        // The path is the drawable's resource id as decimal text, so a reader can parse it back to
        // the id.
        return new Uri.Builder().scheme("res").path(String.valueOf(getMatchSilhouetteId())).build();
    }

    /**
     * Returns the user's profile photo (path).
     * If it's empty, return a placeholder by gender.
     * If it's a URL, return the URI, else (file) return the URI.
     *
     * @return photo URI
     */
    public Uri getUserPhoto(final String userPhotoPath) {
        final Uri uri;
        // An empty or whitespace-only path falls back to the matched gender's silhouette, not the
        // user's own.
        if (TextUtils.INSTANCE.isEmpty(userPhotoPath)) {
            uri = new Uri.Builder().scheme("res").path(String.valueOf(getMatchSilhouetteId())).build();
        } else {
            // Anything not matching the web URL pattern is treated as a local file path.
            if (Patterns.WEB_URL.matcher(userPhotoPath).matches()) {
                uri = Uri.parse(userPhotoPath);
            } else {
                uri = Uri.fromFile(new File(userPhotoPath));
            }
        }
        return uri;
    }

    /**
     * Returns the user's gender term indicating an (abstract) male/female.
     *
     * @return the gender
     */
    public String getGender(final Resources resources) {
        final String gender = Gender.fromValue(CoreDagger.core().sessionPreferences().getGenderPreference()).getArticle();
        // An empty article from the gender preference falls back to the gender-agnostic string.
        return TextUtils.INSTANCE.isEmpty(gender) ? resources.getString(R.string.gender_agnostic_article) : gender;
    }

    /**
     * Returns the formatted price per period of a promotion.
     *
     * @param promotion the promotion holding the prices
     * @return formatted price per period
     */
    public String getFormattedPrice(final Promotion promotion) throws ParseException {
        String formattedPrice = "";
        final Resources resources = CoreApp.getContext().getResources();
        // A null promotion gives an empty string rather than an exception.
        if (promotion != null) {
            final String untrimmedLocale = CoreDagger.core().sessionPreferences().getLocale().trim();
            final Locale locale = LocaleManager.INSTANCE.getLocaleFromEHLocale(untrimmedLocale);
            final NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            // The currency follows the locale, so an en_GB locale formats in pounds; a locale
            // without a country makes Currency.getInstance throw.
            format.setCurrency(Currency.getInstance(locale));
            // Price per period: 29.97 over 3 gives 9.99. A period of 0 gives an infinite float,
            // which is formatted, not thrown.
            final String price = format.format(promotion.getPriceInDecimal().floatValue() / promotion.getPeriod());
            formattedPrice = resources.getString(R.string.feed_promo_price, price);
        }
        return formattedPrice;
    }

    /**
     * Returns the formatted months left of items in a promo period
     *
     * @param promotion the promotion holding the period
     * @return formatted display text
     */
    public String getFormattedDuration(final Promotion promotion) {
        final Resources resources = CoreApp.getContext().getResources();
        // Only periods above 1 use the plural string; 0 and negatives use the singular one.
        final String duration = promotion.getPeriod() > 1 ?
                resources.getString(R.string.feed_promo_duration_multiple, String.valueOf(promotion.getPeriod())) :
                resources.getString(R.string.feed_promo_duration_single, String.valueOf(promotion.getPeriod()));
        return duration;
    }

    /**
     * Returns whether the MatchItem counts as a new match.
     *
     * @param matchItem the match to check
     * @return true if the match is new, its profile unviewed and it was delivered less than n days ago
     */
    public boolean isNewMatch(final MatchItem matchItem) {
        final TimeZone timeZone = TimeZone.getDefault();
        // Dates are compared in the device's default time zone, so the day count follows the
        // device clock.
        final DateTime deliveredDate = DateTime.forInstant(matchItem.getMatchDetail().getDeliveredDate(), timeZone);
        final MatchStatus status = matchItem.getMatchDetail().getStatus();
        final int days = CoreApp.getContext().getResources().getInteger(R.integer.match_card_new_days);
        // show "New" Ribbon on the cards that are less than n days old
        return status == MatchStatus.NEW &&
                (!matchItem.getCommunication().isViewedProfile()) &&
                deliveredDate.numDaysFrom(DateTime.now(timeZone)) < days;
    }

}
