package com.caldevik.home.whatif.dto;

import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;

/**
 * Represents a row in the what if details list.
 */
public class WhatIfExpandedItem {
    /**
     * Rows default to DIVIDER; subclasses replace the type in their constructors.
     */
    protected WhatIfDetailsAdapter.WhatIfDetailsRowType type = WhatIfDetailsAdapter.WhatIfDetailsRowType.DIVIDER;

    public WhatIfDetailsAdapter.WhatIfDetailsRowType getItemType() {
        return type;
    }
}
