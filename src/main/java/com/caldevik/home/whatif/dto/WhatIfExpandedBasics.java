/*
 * Wraps a pairing profile as the basics row of the details list, switching the row type from the
 * inherited DIVIDER default to DETAIL_BASICS.
 */
package com.caldevik.home.whatif.dto;

import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;

/**
 * Represents the basics section in the what if details page.
 */
public final class WhatIfExpandedBasics extends WhatIfExpandedItem {
    private final PairingProfile profile;

    public WhatIfExpandedBasics(PairingProfile profile) {
        this.profile = profile;
        this.type = WhatIfDetailsAdapter.WhatIfDetailsRowType.DETAIL_BASICS;
    }

    @SuppressWarnings("unused")
    private WhatIfExpandedBasics() {
        this(null);
    }

    public PairingProfile getProfile() {
        return profile;
    }
}
