/*
 * Holds one icebreaker: its id, the image pairs both sides answer, the matching image URLs, the
 * user's own picture URL and a flag for the photo release celebration. Getters pass fields through
 * the Defaults helpers, getImages lazily stores an empty list, and getMatchedImagePairCount counts
 * the pairs whose two selections agree.
 */
package de.bravivan.messenger.model;

import shared.platform.core.util.Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class IceBreaker {
    private String iceBreakerId;
    private List<IceBreakerImagePair> images;
    private String[] matchingImageUrls;
    private String myProfilePictureUrl;
    private boolean photoReleaseCelebration;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof IceBreaker)) return false;
        IceBreaker iceBreaker = (IceBreaker) obj;
        // True only when all five fields are equal; the URL array is compared by content through
        // Arrays.equals, which hashCode mirrors with Arrays.hashCode.
        return
            !Objects.equals(iceBreaker.iceBreakerId, this.iceBreakerId) ||
                !Objects.equals(iceBreaker.images, this.images) ||
                !Arrays.equals(iceBreaker.matchingImageUrls, this.matchingImageUrls) ||
                !Objects.equals(iceBreaker.myProfilePictureUrl, this.myProfilePictureUrl) ||
                !Objects.equals(iceBreaker.photoReleaseCelebration, this.photoReleaseCelebration)
                ? false : true;
    }

    public String getIceBreakerId() {
        return Defaults.nonNullString(iceBreakerId);
    }

    public List<IceBreakerImagePair> getImages() {
        // The created list is kept, so later calls and equals/hashCode see an empty list instead
        // of null, and changes the caller makes to it persist here.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    /**
     * Example: three pairs, two of them with equal non-empty selections, give 2.
     */
    public int getMatchedImagePairCount() {
        int matchedImagePairs = 0;
        for (IceBreakerImagePair imagePair : getImages()) {
            if (imagePair.isImagePairMatched()) {
                matchedImagePairs++;
            }
        }
        return matchedImagePairs;
    }

    public List<String> getMatchingImagesUrls() {
        return Defaults.nonNullList(matchingImageUrls);
    }

    public String getMyProfilePictureUrl() {
        return Defaults.nonNullString(myProfilePictureUrl);
    }

    @Override
    public int hashCode() {
        return (31 * Objects.hash(iceBreakerId, images, myProfilePictureUrl, photoReleaseCelebration) + Arrays.hashCode(matchingImageUrls));
    }

    public void setId(String iceBreakerId) {
        this.iceBreakerId = iceBreakerId;
    }

    public boolean showPhotoReleaseCelebrationAnimation() {
        return photoReleaseCelebration;
    }
}
