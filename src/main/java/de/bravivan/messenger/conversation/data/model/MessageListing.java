/*
 * A paged listing of message groups that carries a premium teaser in addition to the list, network
 * state and listing state kept by PagedListing.
 */
package de.bravivan.messenger.conversation.data.model;

import de.bravivan.aldarex.core.data.model.NetworkState;

import de.bravivan.aldarex.core.domain.model.ListingState;
import shared.platform.core.listing.data.paging.model.PagedListing;

import java.util.List;

public final class MessageListing extends PagedListing<TypedMessageGroup> {

    private final PremiumTeaser premiumTeaser;

    public MessageListing(
        List<? extends TypedMessageGroup> value,
        NetworkState networkState,
        ListingState listingState,
        int offset,
        boolean hasListChanged,
        PremiumTeaser premiumTeaser
    ) {
        // The wildcard list is cast, unchecked, to the exact List<TypedMessageGroup> that the
        // superclass constructor takes.
        super((List<TypedMessageGroup>) value, networkState, listingState, offset, hasListChanged);
        this.premiumTeaser = premiumTeaser;
    }


    public final PremiumTeaser getPremiumTeaser() {
        return premiumTeaser;
    }

    /**
     * Swaps only the list; network state, listing state, offset, change flag and premiumTeaser
     * carry over unchanged.
     */
    @Override
    public MessageListing clone(List<TypedMessageGroup> newValue) {
        var networkState = getNetworkState();
        var listingState = getListingState();
        return new MessageListing(
            newValue,
            networkState,
            listingState,
            getOffset(),
            hasListChanged(),
            premiumTeaser
        );
    }
}
