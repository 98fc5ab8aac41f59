/*
 * Fills one card with a person's category entry: an icon, a header, a gender-aware description
 * followed by a bold list of values, and an optional supplement line. setupCard reads the category
 * key once and reuses its string form three times: as the icon map key, to build the description
 * resource name stta_<key>, and to build stta_<key>_supplements. Widget fields are injected by
 * ButterKnife in the constructor and must be bound before setupCard runs. An entry with null or
 * empty values hides the whole card.
 */
package com.caldevik.matchprofile.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.user.Gender;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.matches.dto.PAPIMatchDetailSTTA;
import com.caldevik.home.matches.dto.profile.CategoryKey;

import java.util.HashMap;

/**
 * Each card renders one PAPIMatchDetailSTTA; the holder keeps its item's Context for resource and
 * string lookups.
 */
public class PAPIMatchProfileSTTAViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sttaParentLayout)
    RelativeLayout matchSTTAParentLayout;
    @BindView(R.id.matchSTTAHeader)
    TextView matchSTTAHeader;
    @BindView(R.id.matchSTTADescription)
    TextView matchSTTADescription;
    @BindView(R.id.matchSTTASupplement)
    TextView matchSTTASupplement;
    @BindView(R.id.matchSTTAIcon)
    ImageView matchSTTAIcon;
    @BindView(R.id.matchSTTADottedLine)
    View matchSTTADottedLine;

    /**
     * Captured from the item view so resource names can be resolved against this package at setup
     * time.
     */
    private final Context context;

    /**
     * Binding happens before the context is read, so all annotated fields are non-null once
     * construction returns.
     */
    public PAPIMatchProfileSTTAViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * lastCardShown is the index of the card that gets the header, or -1 for none; the icon map is
     * keyed by the category key string; font applies only to the header.
     */
    public void setupCard(PAPIMatchDetailSTTA sttaData, Gender gender, HashMap<String, Drawable> sttaIconHashMap,
            int lastCardShown, int cardPosition, Typeface font) {
        // Null and empty value lists are treated alike: the card is collapsed and nothing else
        // below is touched.
        if (sttaData.getValues() != null && !sttaData.getValues().isEmpty()) {
            matchSTTAParentLayout.setVisibility(View.VISIBLE);

            // The header appears only when cardPosition matches a real lastCardShown; for example
            // lastCardShown 3 shows it on card 3 and hides it elsewhere, and -1 hides it on every
            // card.
            String header;
            // set header
            if (lastCardShown != -1 && lastCardShown == cardPosition) {
                // The stta_header string receives the entry's first name as its single format
                // argument.
                header = String.format(context.getString(R.string.stta_header), sttaData.getFirstName());
                // An empty formatted header leaves the header view's visibility and text as they
                // were.
                if (!TextUtils.INSTANCE.isEmpty(header)) {
                    matchSTTAHeader.setVisibility(View.VISIBLE);
                    matchSTTAHeader.setTypeface(font);
                    matchSTTAHeader.setText(header);
                }
            } else {
                matchSTTAHeader.setVisibility(View.GONE);
            }

            // The dotted divider is made visible only for entries that are not marked last.
            if (!sttaData.isLast()) {
                matchSTTADottedLine.setVisibility(View.VISIBLE);
            }

            // set image
            final CategoryKey categoryKey = sttaData.getCategoryKey();
            // This string drives the icon lookup and both resource names below; a key missing from
            // the icon map yields null and clears the icon.
            final String categoryKeyString = categoryKey.getCategoryKeyString(categoryKey);
            matchSTTAIcon.setImageDrawable(sttaIconHashMap.get(categoryKeyString));

            // get string id for description
            final String methodId = "stta_" + categoryKeyString;
            // Looks up the description by name at runtime, so a string named stta_<key> must exist
            // for each category key that reaches here, and it must take two format arguments: the
            // gender's article and subject.
            final int methodResId = context.getResources()
                    .getIdentifier(methodId, "string", context.getPackageName());
            // format string with gender pronouns
            final String methodIdBody = String
                    .format(context.getString(methodResId), gender.getArticle(), gender.getSubject());
            // capitalize first letter
            final String methodIdBodyCapitalizedFirstLetter = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(methodIdBody);

            // populate values
            final StringBuilder values = new StringBuilder();
            // Produces " a, b, c," for values [a, b, c]: each value is preceded by a space and
            // followed by a comma.
            for (String value : sttaData.getValues()) {
                values.append(" ");
                values.append(value);
                values.append(",");
            }

            // Always true here because the list was checked non-empty above; trimming one
            // character removes the trailing comma, giving " a, b, c".
            if (values.length() > 0) {
                values.setLength(values.length() - 1);

                // The joined values go through Html.fromHtml so markup or entities in values
                // become plain text before concatenation.
                final String stringResultBase =
                        methodIdBodyCapitalizedFirstLetter + " " + Html.fromHtml(values.toString()).toString();
                if (!TextUtils.INSTANCE.isEmpty(stringResultBase)) {
                    SpannableString stringResult = new SpannableString(stringResultBase);
                    // Both spans start at the end of the prefix, so only the space and value list
                    // render sans-serif bold while the description keeps the view's own style.
                    stringResult.setSpan(new TypefaceSpan("sans-serif"), methodIdBodyCapitalizedFirstLetter.length(),
                            stringResultBase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringResult.setSpan(new StyleSpan(Typeface.BOLD), methodIdBodyCapitalizedFirstLetter.length(),
                            stringResultBase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    matchSTTADescription.setText(stringResult);
                }
            }

            // The supplement line is shown only when supplement strings exist and a matching
            // resource is found; with no supplements it is hidden.
            if (sttaData.getSupplements() != null && !sttaData.getSupplements().isEmpty()) {
                // get string id for supplement
                final String methodIdSupplement = "stta_" + categoryKeyString + "_supplements";
                final int methodSupplementResId = context.getResources()
                        .getIdentifier(methodIdSupplement, "string", context.getPackageName());

                // getIdentifier returns 0 for an unknown name, so categories without a
                // stta_<key>_supplements string skip the line while it is already made visible.
                if (methodSupplementResId > 0) {
                    final String methodIdSupplementStringText = context.getString(methodSupplementResId);
                    matchSTTASupplement.setVisibility(View.VISIBLE);
                    // format string with gender pronouns
                    final String methodIdSupplementBody = String
                            .format(methodIdSupplementStringText, gender.getArticle(), gender.getSubject());
                    // capitalize first letter
                    final String methodIdSupplementBodyCapitalizedFirstLetter = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(methodIdSupplementBody);

                    final StringBuilder supplementValues = new StringBuilder();
                    // Unlike the main values, each supplement is individually capitalised and
                    // trimmed before joining with the same space and comma pattern.
                    for (String value : sttaData.getSupplements()) {
                        supplementValues.append(" ");
                        supplementValues.append(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(value));
                        supplementValues.append(",");
                    }

                    // Drops the trailing comma; for supplements [x, y] the joined text becomes "
                    // X, Y".
                    if (supplementValues.length() > 0) {
                        supplementValues.setLength(supplementValues.length() - 1);

                        // Decoded HTML is checked for emptiness before use, so supplements that
                        // decode to nothing leave the supplement text unchanged.
                        final String cleanedSupplementValueString =
                                Html.fromHtml(supplementValues.toString()).toString();
                        if (!TextUtils.INSTANCE.isEmpty(cleanedSupplementValueString)) {
                            final String stringResultBase2 =
                                    methodIdSupplementBodyCapitalizedFirstLetter + " " + cleanedSupplementValueString;
                            SpannableString stringResult2 = new SpannableString(stringResultBase2);
                            // Same styling as the description: the prefix keeps the view style and
                            // the space plus supplement list are bold sans-serif.
                            stringResult2.setSpan(new TypefaceSpan("sans-serif"),
                                    methodIdSupplementBodyCapitalizedFirstLetter.length(),
                                    stringResult2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringResult2.setSpan(new StyleSpan(Typeface.BOLD),
                                    methodIdSupplementBodyCapitalizedFirstLetter.length(),
                                    stringResultBase2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            matchSTTASupplement.setText(stringResult2);
                        }
                    }
                }
            } else {
                // Hides the supplement view so a card without supplements shows no supplement
                // line.
                matchSTTASupplement.setVisibility(View.GONE);
            }
        } else {
            // Collapsing the parent layout hides header, icon, description, supplement and divider
            // together.
            matchSTTAParentLayout.setVisibility(View.GONE);
        }
    }
}
