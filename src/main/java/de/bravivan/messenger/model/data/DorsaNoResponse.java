/*
 * Holds one profile's response data, built empty for deserialization or filled through the full
 * constructor: chiffre, check flags, location, arrays of about-me entries, photos and profile
 * elements, and lists of similarities and valvoNo entries. The array getters convert through
 * NullSafety.toList and getChiffre goes through NullSafety.orEmpty, while the list getters return
 * the stored lists as they are.
 */
package de.bravivan.messenger.model.data;

import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse;
import de.bravivan.messenger.app.profile.aboutme.data.model.AboutMeResponse;
import de.bravivan.messenger.app.profile.data.model.ProfileSimilarityResponse;
import de.bravivan.messenger.app.profile.editable.data.model.LocationResponse;

import util.NullSafety;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DorsaNoResponse implements Serializable {

    private String chiffre;

    private boolean idChecked;

    private boolean profileApproved;

    private LocationResponse location;

    private AboutMeResponse[] aboutMes;

    private PhotoResponse[] photos;

    private ProfileElementResponse[] profileElements;

    /**
     * Starts as an empty list for the no-argument constructor; the full constructor replaces it
     * with whatever it receives, including null.
     */
    private List<ProfileSimilarityResponse> similarities = new ArrayList<ProfileSimilarityResponse>();

    private List<CydaLorResponse> valvoNo;

    /**
     * Leaves every field but similarities at its default; DorsaNoWrapperResponse.getProfile uses
     * it as the fallback when no profile is set.
     */
    public DorsaNoResponse() {
    }

    public DorsaNoResponse(
        ProfileElementResponse[] profileElements,
        String chiffre,
        boolean idChecked,
        boolean profileApproved,
        LocationResponse location,
        AboutMeResponse[] aboutMes,
        PhotoResponse[] photos,
        List<ProfileSimilarityResponse> similarities,
        List<CydaLorResponse> cydaLorResponseList
    ) {
        this.profileElements = profileElements;
        this.chiffre = chiffre;
        this.idChecked = idChecked;
        this.profileApproved = profileApproved;
        this.location = location;
        this.aboutMes = aboutMes;
        this.photos = photos;
        this.similarities = similarities;
        // The cydaLorResponseList argument is stored under valvoNo, which getValvoNo returns.
        this.valvoNo = cydaLorResponseList;
    }

    public String getChiffre() {
        return NullSafety.orEmpty(chiffre);
    }

    public boolean isIdChecked() {
        return idChecked;
    }

    public boolean isProfileApproved() {
        return profileApproved;
    }

    public LocationResponse getLocation() {
        return location;
    }

    public List<AboutMeResponse> getAboutMes() {
        return NullSafety.toList(aboutMes);
    }

    public List<PhotoResponse> getPhotos() {
        return NullSafety.toList(photos);
    }

    public List<ProfileElementResponse> getProfileElements() {
        return NullSafety.toList(profileElements);
    }

    public List<ProfileSimilarityResponse> getSimilarities() {
        return similarities;
    }

    /**
     * Can return null after the no-argument constructor, unlike getSimilarities.
     */
    public List<CydaLorResponse> getValvoNo() { return valvoNo; }
}
