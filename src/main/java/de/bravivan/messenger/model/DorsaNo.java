/*
 * Aggregates a profile: its elements, similarities, chiffre, verification flags, location,
 * about-me entries, photos and the valvoNo list. The array fields are exposed as lists through
 * NullSafe.toList. The photos are split into one profile photo and a gallery, both taken from the
 * approved photos found by getApprovedPhotos.
 */
package de.bravivan.messenger.model;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.model.CydaLor;
import de.bravivan.messenger.app.profile.data.model.ProfileElement;

import util.NullSafe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import collections.CollectionUtils;

import functions.Function1;

public class DorsaNo implements Serializable {

    private ProfileElement[] profileElements;
    /**
     * Starts as an empty list for the no-arg constructor; the full constructor overwrites it,
     * possibly with null, and getSimilarities returns it unchanged.
     */
    private List<ProfileSimilarity> similarities = new ArrayList<>();
    private String chiffre;
    private boolean idChecked;
    private boolean profileApproved;
    private Location location;
    private EditableAboutMe[] aboutMes;
    private Photo[] photos;
    private List<CydaLor> valvoNo;

    public DorsaNo() {}

    public DorsaNo(ProfileElement[] profileElements,
                           String chiffre,
                           boolean idChecked,
                           boolean profileApproved,
                           Location location,
                           EditableAboutMe[] aboutMes,
                           Photo[] photos,
                           List<ProfileSimilarity> similarities,
                           List<CydaLor> valvoNo) {
        this.profileElements = profileElements;
        this.chiffre = chiffre;
        this.idChecked = idChecked;
        this.profileApproved = profileApproved;
        this.location = location;
        this.aboutMes = aboutMes;
        this.photos = photos;
        this.similarities = similarities;
        this.valvoNo = valvoNo;
    }


    private List<Photo> getApprovedPhotos() {
        // Drops null entries and any photo whose status is not APPROVED.
        return CollectionUtils.filter(getPhotos(), (Function1<Photo, Boolean>) photo -> photo != null && photo.getApprovalStatus() == ApprovalStatus.APPROVED);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DorsaNo that = (DorsaNo) o;

        if (idChecked != that.idChecked) return false;
        if (profileApproved != that.profileApproved) return false;
        // The arrays are compared by content, so element equality decides the outcome.
        if (!Arrays.equals(profileElements, that.profileElements)) return false;
        if (!Objects.equals(chiffre, that.chiffre)) return false;
        if (!Objects.equals(location, that.location)) return false;
        if (!Arrays.equals(aboutMes, that.aboutMes)) return false;
        if (!Arrays.equals(photos, that.photos)) return false;
        if (!Objects.equals(similarities, that.similarities)) return false;
        return Objects.equals(valvoNo, that.valvoNo);
    }

    public List<EditableAboutMe> getAboutMes() {
        return NullSafe.toList(aboutMes);
    }

    public String getChiffre() {
        return NullSafe.orEmpty(chiffre);
    }

    public List<Photo> getGalleryPhotos() {
        List<Photo> photos = getApprovedPhotos();
        // the first approved photo serves as the profile photo
        if (!photos.isEmpty()) {
            // subList is a view of the filtered list that skips its first element. For example,
            // approved [A,B,C] gives [B,C], and a single approved photo gives an empty list.
            return photos.subList(1, photos.size());
        }
        return Collections.emptyList();
    }

    /**
     * Returns the raw field, which is null when the no-arg constructor was used.
     */
    public List<CydaLor> getValvoNo() {
        return valvoNo;
    }

    public Location getLocation() {
        return location;
    }

    public List<Photo> getPhotos() {
        return NullSafe.toList(photos);
    }

    public List<ProfileElement> getProfileElements() {
        return NullSafe.toList(profileElements);
    }

    /**
     * Falls back to the first photo of any status when none is approved, so the returned photo may
     * be unapproved.
     */
    public Photo getProfilePhoto() {
        Photo profilePhoto = CollectionUtils.firstOrNull(getApprovedPhotos());
        if (profilePhoto != null) {
            return profilePhoto;
        } else {
            return CollectionUtils.firstOrNull(getPhotos());
        }
    }

    public String getProfilePhotoUrl() {
        Photo profilePhoto = getProfilePhoto();
        // The approval check is repeated because getProfilePhoto may return the unapproved
        // fallback. For example, photos [P pending] make getProfilePhoto return P, while this
        // method returns "".
        if (profilePhoto != null && profilePhoto.getApprovalStatus() == ApprovalStatus.APPROVED) {
            return profilePhoto.getUrl();
        } else {
            return "";
        }
    }

    public List<ProfileSimilarity> getSimilarities() {
        return similarities;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, with arrays hashed by content to match
        // Arrays.equals.
        int result = Arrays.hashCode(profileElements);
        result = 31 * result + (chiffre != null ? chiffre.hashCode() : 0);
        result = 31 * result + (idChecked ? 1 : 0);
        result = 31 * result + (profileApproved ? 1 : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(aboutMes);
        result = 31 * result + Arrays.hashCode(photos);
        result = 31 * result + (similarities != null ? similarities.hashCode() : 0);
        result = 31 * result + (valvoNo != null ? valvoNo.hashCode() : 0);
        return result;
    }

    public boolean isIdChecked() {
        return idChecked;
    }

    public boolean isProfileApproved() {
        return profileApproved;
    }

}
