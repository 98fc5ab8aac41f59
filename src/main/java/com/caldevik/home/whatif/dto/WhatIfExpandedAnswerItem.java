package com.caldevik.home.whatif.dto;

import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;

/**
 * Represents 1 row in the Details section.
 */
public final class WhatIfExpandedAnswerItem extends WhatIfExpandedItem {
    /**
     * A string resource id for the question text; the private constructor sets -1 when there is
     * none.
     */
    private final int titleRes;
    private final String answer;

    public WhatIfExpandedAnswerItem(int titleRes, String answer) {
        this.titleRes = titleRes;
        this.answer = answer;
        // This sets the row type so the adapter picks the answer layout for this item.
        this.type = WhatIfDetailsAdapter.WhatIfDetailsRowType.DETAIL_ANSWER;
    }

    @SuppressWarnings("unused")
    private WhatIfExpandedAnswerItem() {
        this(-1, null);
    }

    /**
     * @return The resource containing the title (i.e. The Question)
     */
    public int getTitle() {
        return titleRes;
    }

    /**
     * @return The answer to the question
     */
    public String getAnswer() {
        return answer;
    }
}
