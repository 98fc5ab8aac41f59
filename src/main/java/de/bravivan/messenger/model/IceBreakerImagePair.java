/*
 * Represents one icebreaker question made of two images, each with an id and a URL, plus the image
 * id the user picked and the one the partner picked. A pair is fully answered when both selections
 * are non-empty, and matched when they are also equal. The URL getters translate a selection id
 * back to its image URL and return an empty string when nothing applies. Only the user's own
 * selection can change after construction.
 */
package de.bravivan.messenger.model;

import android.text.TextUtils;

import shared.platform.core.util.Defaults;

import java.util.Objects;

public class IceBreakerImagePair extends BaseIceBreakerImagePair {
    private String firstImageId;
    private String firstImageUrl;
    private String secondImageId;
    private String secondImageUrl;
    private String mySelection;
    private String partnerSelection;

    public IceBreakerImagePair(String firstImageId, String firstImageUrl, String secondImageId, String secondImageUrl, String mySelection, String partnerSelection) {
        this.firstImageId = firstImageId;
        this.firstImageUrl = firstImageUrl;
        this.secondImageId = secondImageId;
        this.secondImageUrl = secondImageUrl;
        this.mySelection = mySelection;
        this.partnerSelection = partnerSelection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof IceBreakerImagePair)) return false;
        IceBreakerImagePair iceBreakerImagePair = (IceBreakerImagePair) obj;
        // True only when all six fields are equal, the same six fields that hashCode hashes, so
        // setMySelection changes both results.
        return
            !Objects.equals(iceBreakerImagePair.firstImageId, this.firstImageId) ||
                !Objects.equals(iceBreakerImagePair.firstImageUrl, this.firstImageUrl) ||
                !Objects.equals(iceBreakerImagePair.secondImageId, this.secondImageId) ||
                !Objects.equals(iceBreakerImagePair.secondImageUrl, this.secondImageUrl) ||
                !Objects.equals(iceBreakerImagePair.mySelection, this.mySelection) ||
                !Objects.equals(iceBreakerImagePair.partnerSelection, this.partnerSelection)
                ? false : true;
    }

    public String getFirstImageId() {
        return Defaults.nonNullString(firstImageId);
    }

    public String getFirstImageUrl() {
        return Defaults.nonNullString(firstImageUrl);
    }

    public String getMatchingUrl() {
        if (isImagePairMatched()) {
            // Any selection other than the first id falls to the second URL; a match already
            // guarantees a non-empty selection. Example: ids a and b with both selections b
            // returns the second URL.
            return getMySelection().equals(getFirstImageId()) ? getFirstImageUrl() : getSecondImageUrl();
        }
        return "";
    }

    public String getMySelection() {
        return Defaults.nonNullString(mySelection);
    }

    public String getMyUrl() {
        // An empty or unset selection, or one equal to neither image id, yields the empty string.
        if (!TextUtils.isEmpty(getMySelection())) {
            if (getMySelection().equals(getFirstImageId())) {
                return getFirstImageUrl();
            } else if (getMySelection().equals(getSecondImageId())) {
                return getSecondImageUrl();
            }
        }
        return "";
    }

    public String getPartnerSelection() {
        return Defaults.nonNullString(partnerSelection);
    }

    public String getPartnerUrl() {
        if (!TextUtils.isEmpty(getPartnerSelection())) {
            if (getPartnerSelection().equals(getFirstImageId())) {
                return getFirstImageUrl();
            } else if (getPartnerSelection().equals(getSecondImageId())) {
                return getSecondImageUrl();
            }
        }
        return "";
    }

    public String getSecondImageId() {
        return Defaults.nonNullString(secondImageId);
    }

    public String getSecondImageUrl() {
        return Defaults.nonNullString(secondImageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstImageId, firstImageUrl, secondImageId, secondImageUrl, mySelection, partnerSelection);
    }

    public boolean isFullyAwnsered() {
        // TextUtils.isEmpty is true for both null and zero-length strings.
        return !TextUtils.isEmpty(getMySelection()) && !TextUtils.isEmpty(getPartnerSelection());
    }

    public boolean isImagePairMatched() {
        // Example: selections a and a match; a and b, or a and an empty string, do not.
        return isFullyAwnsered() && getMySelection().equals(getPartnerSelection());
    }

    public void setMySelection(String selection) {
        mySelection = selection;
    }

}
