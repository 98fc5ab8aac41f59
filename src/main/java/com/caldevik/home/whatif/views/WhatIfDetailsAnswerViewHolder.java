/*
 * Shows one title-and-answer row in the WhatIf details list, with both TextViews bound by
 * ButterKnife. The title comes as a string resource id and is resolved to text for the emptiness
 * check.
 */
package com.caldevik.home.whatif.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;
import com.caldevik.home.whatif.dto.WhatIfExpandedAnswerItem;

public class WhatIfDetailsAnswerViewHolder extends RecyclerView.ViewHolder {

    @BindView (R.id.whatif_expanded_answer_header)
    public TextView header;
    @BindView (R.id.whatif_expanded_answer_content)
    public TextView content;

    /**
     * The row view type comes from the adapter's DETAIL_ANSWER constant, so the holder reports the
     * same id the adapter uses.
     */
    protected int type = WhatIfDetailsAdapter.WhatIfDetailsRowType.DETAIL_ANSWER.getViewType();
    /**
     * Starts false, and only setIsInitialized changes it. This lets the owner record that a holder
     * was already filled.
     */
    private boolean isInitialized = false;

    public WhatIfDetailsAnswerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setIsInitialized(boolean initialized) {
        this.isInitialized = initialized;
    }

    /**
     * An empty title string or empty answer hides the whole row. A recycled holder is made
     * visible again when the row has an answer.
     */
    public void setupView(WhatIfExpandedAnswerItem item) {
        // getString throws Resources.NotFoundException if the title id does not name a string
        // resource.
        String header = itemView.getContext().getString(item.getTitle());
        String answer = item.getAnswer();
        if (TextUtils.INSTANCE.isEmpty(header) || TextUtils.INSTANCE.isEmpty(answer)) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            // setText(int) looks up the same resource id again, so the header shows the string
            // that was checked above.
            this.header.setText(item.getTitle());
            this.content.setText(item.getAnswer());
        }
    }
}
