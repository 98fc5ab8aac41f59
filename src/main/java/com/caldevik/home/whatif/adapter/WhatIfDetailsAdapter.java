/*
 * Turns one pairing response into a flat list of detail rows and shows each with a matching
 * holder. The constructor builds the list once: a basics row, then an intersections section (a
 * title plus each intersection whose category key is recognized and which has values), then an
 * answers section (a title plus the non-empty answers). Each item's view type maps through
 * WhatIfDetailsRowType to a layout and holder class, and binding casts the item according to that
 * same type, so an item's type and its class must agree.
 */
package com.caldevik.home.whatif.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.whatif.dto.Descriptor;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.WhatIfExpandedAnswerItem;
import com.caldevik.home.whatif.dto.WhatIfExpandedBasics;
import com.caldevik.home.whatif.dto.WhatIfExpandedItem;
import com.caldevik.home.whatif.views.DividerViewHolder;
import com.caldevik.home.whatif.views.WhatIfDetailsAnswerViewHolder;
import com.caldevik.home.whatif.views.WhatIfDetailsBasicsViewHolder;
import com.caldevik.home.whatif.views.WhatIfDetailsIntersectionsViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WhatIfDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Kept for binding the basics row, which reads the pairing profile at bind time rather than
     * from the stored basics item.
     */
    private final FetchNextPairingResponse whatIfResponse;

    //list of processed data for the expandable screen
    private final ArrayList<WhatIfExpandedItem> expandedItems = new ArrayList<>();

    //intersections with a known category and at least one value
    private final List<Descriptor> validIntersections;

    public WhatIfDetailsAdapter(FetchNextPairingResponse whatIfResponse) {
        this.whatIfResponse = whatIfResponse;
        this.validIntersections = new ArrayList<>();
        // The list is complete before any RecyclerView call, and nothing modifies it after the
        // constructor.
        generateExpandedDetailsList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        RecyclerView.ViewHolder viewHolder;
        // Unmatched type numbers fall back to UNKNOWN, whose own layout is inflated.
        WhatIfDetailsRowType rowType = WhatIfDetailsRowType.fromViewType(type);
        View newView = LayoutInflater.from(parent.getContext()).inflate(rowType.getLayoutId(), parent, false);

        switch (rowType) {
            case DETAIL_BASICS:
                viewHolder = new WhatIfDetailsBasicsViewHolder(newView);
                break;
            case DETAIL_STTA:
                viewHolder = new WhatIfDetailsIntersectionsViewHolder(newView);
                break;
            case DETAIL_ANSWER:
                viewHolder = new WhatIfDetailsAnswerViewHolder(newView);
                break;
            case UNKNOWN:
            case DIVIDER:
            default:
                // Divider and unknown rows share one holder class and carry no data.
                viewHolder = new DividerViewHolder(newView);
                break;
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        int index = position;
        // The row type is derived from the item again rather than from the holder, matching what
        // getItemViewType reported.
        WhatIfDetailsRowType rowType = WhatIfDetailsRowType.fromViewType(expandedItems.get(index).getItemType().getViewType());

        // Divider and unknown rows fall through with nothing to bind; the casts assume items of
        // the STTA type are Descriptor objects and answer-type items are WhatIfExpandedAnswerItem
        // objects.
        switch (rowType) {
            case DETAIL_BASICS:
                ((WhatIfDetailsBasicsViewHolder) viewHolder).setBasicsInfo(whatIfResponse.getPairingProfile());
                break;
            case DETAIL_STTA:
                ((WhatIfDetailsIntersectionsViewHolder) viewHolder).setupIntersection((Descriptor) expandedItems.get(index));
                break;
            case DETAIL_ANSWER:
                ((WhatIfDetailsAnswerViewHolder) viewHolder).setupView((WhatIfExpandedAnswerItem) expandedItems.get(index));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return expandedItems == null ? 0 : expandedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return expandedItems.get(position).getItemType().getViewType();
    }

    private void generateExpandedDetailsList() {

        for (Descriptor descriptor : whatIfResponse.getIntersections()) {
            // Only intersections whose category key matches a known prefix and that have at least
            // one value are kept; for example a key "music_genre" with no values is dropped.
            if (WhatIfSttaTypes.fromCategoryKey(descriptor.getCategoryKey()) != WhatIfSttaTypes.UNKNOWN) {
                if (descriptor.getValues() != null && !descriptor.getValues().isEmpty()) {
                    validIntersections.add(descriptor);
                }
            }
        }

        WhatIfExpandedBasics basicsItem = new WhatIfExpandedBasics(whatIfResponse.getPairingProfile());
        expandedItems.add(basicsItem);

        // validIntersections must be filled before this call, since generateSttaList reads it; the
        // order basics, intersections, answers is the order rows appear on screen.
        expandedItems.addAll(generateSttaList());
        expandedItems.addAll(generateAnswersList());

    }

    private ArrayList<WhatIfExpandedItem> generateSttaList() {

        ArrayList<WhatIfExpandedItem> newList = new ArrayList<>();

        // No valid intersections means no section at all, not even its title row.
        if (validIntersections == null || validIntersections.isEmpty()) {
            Timber.d("Empty intersections list");
            return newList;
        }

        WhatIfExpandedItem title = new WhatIfExpandedItem();
        //add a title to start
        newList.add(title);
        newList.addAll(validIntersections);

        Timber.d("Added %d intersections to list", validIntersections.size());
        return newList;

    }

    private ArrayList<WhatIfExpandedItem> generateAnswersList() {

        ArrayList<WhatIfExpandedItem> newList = new ArrayList<>();

        try {
            // Each answer is built in its own try, so a failure such as a null profile drops that
            // answer only and the other is still tried.
            WhatIfExpandedAnswerItem mostImportant = new WhatIfExpandedAnswerItem(R.string.match_profile_most_important, whatIfResponse.getPairingProfile().getMostImportant());
            if (!TextUtils.INSTANCE.isEmpty(mostImportant.getAnswer())) {
                newList.add(mostImportant);
            }
        } catch (Throwable e) {
            Timber.d("Unable to set Most Important");
        }

        try {
            WhatIfExpandedAnswerItem mostPassionate = new WhatIfExpandedAnswerItem(R.string.match_profile_most_passionate, whatIfResponse.getPairingProfile().getMostPassionate());
            if (!TextUtils.INSTANCE.isEmpty(mostPassionate.getAnswer())) {
                newList.add(mostPassionate);
            }
        } catch (Throwable e) {
            Timber.d("Unable to set Most Passionate");
        }

        // The title is inserted at the front only when at least one answer survived; for example
        // only a passionate answer gives [title, passionate].
        if (!newList.isEmpty()) {
            WhatIfExpandedItem title = new WhatIfExpandedItem();
            //add a title to start
            newList.add(0, title);
        }

        return newList;
    }

    public enum WhatIfDetailsRowType {

        /**
         * View type numbers must stay distinct because fromViewType returns the first match;
         * otherwise declaration order does not matter.
         */
        UNKNOWN(-1, R.layout.empty_view_holder), DETAIL_BASICS(1, R.layout.whatif_expanded_basics_viewholder), DIVIDER(0, R.layout.whatif_expanded_divider_viewholder),
        DETAIL_STTA(2, R.layout.whatif_expanded_intersections_viewholder), DETAIL_ANSWER(3, R.layout.whatif_expanded_answers_viewholder);

        private final int viewType;
        private final int layoutId;

        WhatIfDetailsRowType(int viewType, int layoutId) {
            this.viewType = viewType;
            this.layoutId = layoutId;

        }

        public int getViewType() {
            return viewType;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public static WhatIfDetailsRowType fromViewType(int viewType) {

            // Linear scan over the five constants; for example 3 gives DETAIL_ANSWER and 7 gives
            // UNKNOWN.
            WhatIfDetailsRowType result = UNKNOWN;

            for (WhatIfDetailsRowType rowType : values()) {
                if (rowType.getViewType() == viewType) {
                    result = rowType;
                    break;
                }
            }

            return result;

        }

    }

    public enum WhatIfSttaTypes {

        SPORTS("sport", R.drawable.vec_whatif_sports, R.string.whatif_stta_sports_title),
        PETS("pet", R.drawable.vec_whatif_pet, R.string.whatif_stta_pets_title),
        MOVIES("movie", R.drawable.vec_whatif_movie, R.string.whatif_stta_movies_title), MUSIC("music", R.drawable.vec_whatif_music, R.string.whatif_stta_music_title),
        BOOKS("books", R.drawable.vec_whatif_books, R.string.whatif_stta_books_title),
        /**
         * UNKNOWN has no icon or title resource, marked by -1 in both.
         */
        UNKNOWN("", -1, -1);

        public final String key;
        public final int iconRes;
        public final int titleRes;

        WhatIfSttaTypes(String key, int icon, int title) {
            this.iconRes = icon;
            this.titleRes = title;
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * Returns the first type, in declared order, whose key is a prefix of the given key, so
         * "movies" maps to MOVIES and "pets" to PETS; a null key throws NullPointerException.
         */
        public static WhatIfSttaTypes fromCategoryKey(String key) {

            WhatIfSttaTypes result = UNKNOWN;

            for (WhatIfSttaTypes type : values()) {
                if (key.startsWith(type.getKey())) {
                    result = type;
                    break;
                }
            }

            return result;
        }
    }

}
