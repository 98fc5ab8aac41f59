/*
 * Renders one shared-trait row in the WhatIf details. The title and icon come from the
 * WhatIfSttaTypes entry found by the descriptor's category key, and the descriptor's values become
 * the row text. Empty values hide the row, while the header and icon are still set.
 */
package com.caldevik.home.whatif.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;
import com.caldevik.home.whatif.dto.Descriptor;

public class WhatIfDetailsIntersectionsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.whatif_expanded_intersections_header)
    public TextView header;
    @BindView(R.id.whatif_expanded_intersections_icon)
    ImageView icon;
    @BindView(R.id.whatif_expanded_intersections_content)
    public TextView content;

    public WhatIfDetailsIntersectionsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * This lets a caller swap the icon after setupIntersection has picked one from the category.
     */
    public void setIconResource(int resource) {
        icon.setImageResource(resource);
    }

    public void setupIntersection(Descriptor descriptor) {
        WhatIfDetailsAdapter.WhatIfSttaTypes sttaType = WhatIfDetailsAdapter.WhatIfSttaTypes.fromCategoryKey(descriptor.getCategoryKey());
        // The category's title string is put into the whatif_stta_title_format pattern to build
        // the header.
        this.header.setText(header.getContext().getString(R.string.whatif_stta_title_format, this.header.getContext().getString(sttaType.titleRes)));
        this.icon.setImageResource(sttaType.iconRes);
        // Values are joined with a comma and space, so [a, b, c] gives "a, b, c". An empty list
        // leaves the builder empty.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < descriptor.getValues().size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(descriptor.getValues().get(i));
        }

        String valueOutput = sb.toString();
        // An empty joined string hides the whole item. The else branch restores visibility on a
        // recycled holder that was hidden before.
        if (TextUtils.INSTANCE.isEmpty(valueOutput)) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            this.content.setText(valueOutput);
        }

    }
}
