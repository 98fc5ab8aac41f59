/*
 * Fills a card of lifestyle preferences and two free-text answers for a match. Four helper methods
 * map enum values for smoking, drinking, having children and wanting children to string resources
 * through chained comparisons, falling back to an unset or default string for any other value,
 * null included. setupCard writes each label, picks a yes or no icon from the same value, sets the
 * two ribbon images, and shows or hides the two question-and-answer pairs. Labels are looked up
 * through itemView's context, so the holder must wrap an inflated view before setupCard runs.
 */
package com.caldevik.matchprofile.holder;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.matches.dto.PAPIMatchDetailPreferences;
import com.caldevik.home.matches.dto.profile.DrinkingLevel;
import com.caldevik.home.matches.dto.profile.HasChildren;
import com.caldevik.home.matches.dto.profile.SmokingLevel;
import com.caldevik.home.matches.dto.profile.WantsChildren;

public class PAPIMatchProfilePreferencesViewHolder extends RecyclerView.ViewHolder {

  public PAPIMatchProfilePreferencesViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  /**
   * Label and icon views come in pairs per preference; setupCard sets both views of a pair from
   * the same enum value.
   */
  @BindView(R.id.matchDetailSmokingHowOften)
  TextView matchDetailSmokingHowOften;

  @BindView(R.id.matchDetailSmokingHowOftenImage)
  ImageView matchDetailSmokingHowOftenImage;

  @BindView(R.id.matchDetailDrinkingHowOften)
  TextView matchDetailDrinkingHowOften;

  @BindView(R.id.matchDetailDrinkingHowOftenImage)
  ImageView matchDetailDrinkingHowOftenImage;

  @BindView(R.id.matchDetailHaveKids)
  TextView matchDetailHaveKids;

  @BindView(R.id.matchDetailHaveKidsImage)
  ImageView matchDetailHaveKidsImage;

  @BindView(R.id.matchDetailsRibbonLeft)
  ImageView matchDetailsRibbonLeft;

  @BindView(R.id.matchDetailsRibbonRight)
  ImageView matchDetailsRibbonRight;

  @BindView(R.id.matchDetailsWantsChildren)
  TextView matchDetailsWantsChildren;

  @BindView(R.id.matchDetailMostPassionateAnswer)
  TextView matchDetailMostPassionateAnswer;

  @BindView(R.id.matchDetailMostPassionateQuestion)
  TextView matchDetailMostPassionateQuestion;

  @BindView(R.id.matchDetailMostImportantAnswer)
  TextView matchDetailMostImportantAnswer;

  @BindView(R.id.matchDetailMostImportantQuestion)
  TextView matchDetailMostImportantQuestion;

  /**
   * Resolves a smoking level to display text; null or any level other than the five compared ends
   * at the unset string rather than failing.
   */
  private String getSmokingPrefsString(SmokingLevel smokingLevel) {
    int smokingPreferencesStringId =
        smokingLevel == SmokingLevel.NEVER ? R.string.match_details_smoking_level_never
            : smokingLevel == SmokingLevel.RARELY ? R.string.match_details_smoking_level_rarely
                : smokingLevel == SmokingLevel.OCCASIONALLY ? R.string
                    .match_details_smoking_level_occasionally
                    : smokingLevel == SmokingLevel.REGULARLY ? R.string
                        .match_details_smoking_level_regularly
                        : smokingLevel == SmokingLevel.HEAVILY ? R.string
                            .match_details_smoking_level_heavily
                            : R.string.match_details_smoking_level_unset;
    return itemView.getContext().getString(smokingPreferencesStringId);
  }

  /**
   * Same mapping as smoking, applied to drinking levels; null gives the unset string.
   */
  private String getDrinkingPrefsString(DrinkingLevel drinkingLevel) {
    int drinkingPreferencesStringId =
        drinkingLevel == DrinkingLevel.NEVER ? R.string.match_details_drinking_level_never
            : drinkingLevel == DrinkingLevel.RARELY ? R.string.match_details_drinking_level_rarely
                : drinkingLevel == DrinkingLevel.OCCASIONALLY ? R.string.match_details_drinking_level_occasionally
                    : drinkingLevel == DrinkingLevel.REGULARLY ? R.string
                        .match_details_drinking_level_regularly
                        : drinkingLevel == DrinkingLevel.HEAVILY ? R.string
                            .match_details_drinking_level_heavily
                            : R.string.match_details_drinking_level_unset;
    return itemView.getContext().getString(drinkingPreferencesStringId);
  }

  /**
   * Maps YES, NO, ADOPTED and MAYBE to their own strings and anything else, null included, to the
   * unset string.
   */
  private String getHasChildrenString(HasChildren hasChildren) {
    int hasChildrenStringId =
        hasChildren == HasChildren.YES ? R.string.match_details_have_kids_yes
            : hasChildren == HasChildren.NO ? R.string.match_details_have_kids_no
                : hasChildren == HasChildren.ADOPTED ? R.string.match_details_have_kids_adopted
                    : hasChildren == HasChildren.MAYBE ? R.string.match_details_have_kids_maybe
                        : R.string.match_details_have_kids_unset;
    return itemView.getContext().getString(hasChildrenStringId);
  }

  /**
   * Only MAYBE and YES have their own strings; NO, null and any other value all show the
   * does-not-want text, so there is no unset case here.
   */
  private String getWantKidsString(WantsChildren wantsChildren) {
    int wantsChildrenStringId =
        wantsChildren == WantsChildren.MAYBE ? R.string.match_details_ribbon_might_want_kids
            : wantsChildren == WantsChildren.YES ? R.string.match_details_ribbon_do_want_kids
                : R.string.match_details_ribbon_do_not_want_kids;
    return itemView.getContext().getString(wantsChildrenStringId);
  }

  /**
   * Fields are handled in a fixed order (smoking, drinking, having kids, ribbons, wanting kids,
   * then the two answers), and each reads its value from matchDetailPreferences again rather than
   * caching it.
   */
  public void setupCard(PAPIMatchDetailPreferences matchDetailPreferences, Typeface typeface) {

    String smokingHowOftenText = getSmokingPrefsString(matchDetailPreferences.getSmokingLevel());
    // getString returns a resource string, so this check skips setting the label only when that
    // resource is empty.
    if (!TextUtils.INSTANCE.isEmpty(smokingHowOftenText)) {
      matchDetailSmokingHowOften.setText(smokingHowOftenText);
    }

    // Null counts with NEVER as no smoking, so a missing level shows the no-smoke icon while its
    // label reads the unset string.
    if (matchDetailPreferences.getSmokingLevel() != null
        && matchDetailPreferences.getSmokingLevel() != SmokingLevel.NEVER) {
      matchDetailSmokingHowOftenImage.setImageResource(R.drawable.ic_pref_smoke);
    } else {
      matchDetailSmokingHowOftenImage.setImageResource(R.drawable.ic_pref_no_smoke);
    }

    String drinkingHowOftenText = getDrinkingPrefsString(matchDetailPreferences.getDrinkingLevel());
    if (!TextUtils.INSTANCE.isEmpty(drinkingHowOftenText)) {
      matchDetailDrinkingHowOften.setText(drinkingHowOftenText);
    }

    // The drinking icon follows the same rule: only a set level other than NEVER shows the drink
    // icon.
    if (matchDetailPreferences.getDrinkingLevel() != null
        && matchDetailPreferences.getDrinkingLevel() != DrinkingLevel.NEVER) {
      matchDetailDrinkingHowOftenImage.setImageResource(R.drawable.ic_pref_drink);
    } else {
      matchDetailDrinkingHowOftenImage.setImageResource(R.drawable.ic_pref_no_drink);
    }

    String hasKidsText = getHasChildrenString(matchDetailPreferences.getHasChildren());
    if (!TextUtils.INSTANCE.isEmpty(hasKidsText)) {
      matchDetailHaveKids.setText(hasKidsText);
    }

    // Here the test is against NO, so YES, ADOPTED and MAYBE all show the kids icon, while NO and
    // null show the no-kids icon.
    if (matchDetailPreferences.getHasChildren() != null
        && matchDetailPreferences.getHasChildren() != HasChildren.NO) {
      matchDetailHaveKidsImage.setImageResource(R.drawable.ic_pref_kids);
    } else {
      matchDetailHaveKidsImage.setImageResource(R.drawable.ic_pref_no_kids);
    }

    // Ribbon images are set on each call, whatever the preferences hold.
    matchDetailsRibbonLeft.setImageResource(R.drawable.profilebasics_ribbon_left);
    matchDetailsRibbonRight.setImageResource(R.drawable.profilebasics_ribbon_right);

    String wantKids = getWantKidsString(matchDetailPreferences.getWantsChildren());
    if (!TextUtils.INSTANCE.isEmpty(wantKids)) {
      matchDetailsWantsChildren.setText(wantKids);
    }

    // An empty answer hides both the answer and its question; a non-empty one makes them
    // visible again, so a recycled holder that hid them shows them once more.
    String mostPassionateItem = matchDetailPreferences.getMostPassionate();
    if (!TextUtils.INSTANCE.isEmpty(mostPassionateItem)) {
      // Markup is stripped only from this answer; for example "<i>music</i>" shows as "music",
      // while the most-important answer below is shown as given.
      mostPassionateItem = Html.fromHtml(mostPassionateItem).toString();
      matchDetailMostPassionateAnswer.setText(mostPassionateItem);
      // The typeface is applied only to the question, and only when the pair is shown.
      matchDetailMostPassionateQuestion.setTypeface(typeface);
      matchDetailMostPassionateAnswer.setVisibility(View.VISIBLE);
      matchDetailMostPassionateQuestion.setVisibility(View.VISIBLE);
    } else {
      matchDetailMostPassionateAnswer.setVisibility(View.GONE);
      matchDetailMostPassionateQuestion.setVisibility(View.GONE);
    }

    // Same hide rule as the passionate pair: both views go together, and a non-empty answer restores
    // their visibility.
    String mostImportantItem = matchDetailPreferences.getMostImportant();
    if (!TextUtils.INSTANCE.isEmpty(mostImportantItem)) {
      // This answer is set as received, so any HTML tags in it appear as literal text.
      matchDetailMostImportantAnswer.setText(mostImportantItem);
      matchDetailMostImportantQuestion.setTypeface(typeface);
      matchDetailMostImportantAnswer.setVisibility(View.VISIBLE);
      matchDetailMostImportantQuestion.setVisibility(View.VISIBLE);
    } else {
      matchDetailMostImportantAnswer.setVisibility(View.GONE);
      matchDetailMostImportantQuestion.setVisibility(View.GONE);
    }
  }
}
