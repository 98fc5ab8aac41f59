/*
 * Models which communication actions are currently permitted toward a partner: favorite, free
 * text, icebreaker, like, picture release, smile and video call. Each action is an inner right
 * that holds an allowed flag and a not-allowed reason. The specialised rights also hold a status
 * string, which decides which variant of the action is offered. Each outer getter hands
 * Defaults.valueOrDefault a freshly built right as the default for an absent field, and
 * BaseCommunicationRight.isAllowed uses true as its default, so an absent right reads as allowed.
 * The is...Allowed shortcuts only delegate to those getters.
 */
package de.bravivan.messenger.communication.core.rights.model;

import shared.platform.core.util.Defaults;

import java.io.Serializable;

public class CommunicationRights implements Serializable {

    /**
     * Compared against the not-allowed reason code, not against a status; the remaining constants
     * are status values of the nested rights.
     */
    private static final String ERROR_CODE_HAS_ACTIVE_ICEBREAKER = "HAS_ACTIVE_ICEBREAKER";
    private static final String STATUS_ADD_FAVORITE = "ADD_FAVORITE";
    private static final String STATUS_INCOMING = "INCOMING";
    private static final String STATUS_NONE_ACTIVE = "NONE_ACTIVE";
    private static final String STATUS_NOT_RELEASED = "NOT_RELEASED";
    private static final String STATUS_OUTGOING = "OUTGOING";
    private static final String STATUS_RELEASED = "RELEASED";
    private static final String STATUS_REMOVE_FAVORITE = "REMOVE_FAVORITE";

    private FavoriteCommunicationRight favorite;
    private BaseCommunicationRight freetext;
    private IceBreakerCommunicationRight iceBreaker;
    private BaseCommunicationRight like;
    private PictureCommunicationRight pictureRelease;
    private BaseCommunicationRight smile;
    private BaseCommunicationRight videoCall;

    public FavoriteCommunicationRight getFavoriteRight() {
        // The default argument is constructed on every call, even when the field is set, and as an
        // inner class instance it is bound to this outer object.
        return Defaults.valueOrDefault(favorite, new FavoriteCommunicationRight());
    }

    public BaseCommunicationRight getFreetext() {
        return Defaults.valueOrDefault(freetext, new BaseCommunicationRight());
    }

    public IceBreakerCommunicationRight getIceBreakerRight() {
        return Defaults.valueOrDefault(iceBreaker, new IceBreakerCommunicationRight());
    }

    public BaseCommunicationRight getLike() {
        return Defaults.valueOrDefault(like, new BaseCommunicationRight());
    }

    public PictureCommunicationRight getPictureRelease() {
        return Defaults.valueOrDefault(pictureRelease, new PictureCommunicationRight());
    }

    public BaseCommunicationRight getSmile() {
        return Defaults.valueOrDefault(smile, new BaseCommunicationRight());
    }

    public BaseCommunicationRight getVideoCall() {
        return Defaults.valueOrDefault(videoCall, new BaseCommunicationRight());
    }

    public boolean isFreetextAllowed() {
        return getFreetext().isAllowed();
    }

    public boolean isLikeAllowed() {
        return getLike().isAllowed();
    }

    public boolean isPictureReleaseAllowed() {
        // The private methods of PictureCommunicationRight are reachable here because Java lets an
        // outer class use the private members of its nested classes.
        return getPictureRelease().isPictureReleaseAllowed();
    }

    public boolean isPictureUnreleaseAllowed() {
        return getPictureRelease().isPictureUnreleaseAllowed();
    }

    public boolean isSmileAllowed() {
        return getSmile().isAllowed();
    }

    public boolean isVideoCallAllowed() {
        return getVideoCall().isAllowed();
    }

    /**
     * The status decides the icebreaker step: NONE_ACTIVE, also used when status is absent,
     * permits starting a request; INCOMING permits answering; OUTGOING together with reason code
     * HAS_ACTIVE_ICEBREAKER, while not allowed, marks the user's own pending icebreaker. Example:
     * with status and allowed both absent, isRequest and isAllowed are true, so
     * isIceBreakerRequestAllowed returns true.
     */
    public class IceBreakerCommunicationRight extends BaseCommunicationRight {

        private String activeIceBreakerId;
        private String status;

        private String getStatus() {
            return Defaults.valueOrDefault(status, STATUS_NONE_ACTIVE);
        }

        private boolean isIncoming() {
            return STATUS_INCOMING.equals(getStatus());
        }

        private boolean isOutgoing() {
            // Both the reason code and the status must match, so an OUTGOING status with any other
            // reason code does not count as outgoing.
            return ERROR_CODE_HAS_ACTIVE_ICEBREAKER.equals(getNotAllowedReasonCode())
                    && STATUS_OUTGOING.equals(getStatus());
        }

        private boolean isRequest() {
            return STATUS_NONE_ACTIVE.equals(getStatus());
        }

        public String getActiveIceBreakerId() {
            return Defaults.nonNullString(activeIceBreakerId);
        }

        public boolean isIceBreakerRequestAllowed() {
            return isAllowed() && isRequest();
        }

        public boolean isIceBreakerResponseAllowed() {
            return isAllowed() && isIncoming();
        }

        public boolean isOwnPendingIcebreaker() {
            return !isAllowed() && isOutgoing();
        }

    }

    /**
     * An absent status counts as NOT_RELEASED. Release is offered only in that state and unrelease
     * only in RELEASED, and each also requires isAllowed.
     */
    private class PictureCommunicationRight extends BaseCommunicationRight {

        private String status;

        private String getStatus() {
            return Defaults.valueOrDefault(status, STATUS_NOT_RELEASED);
        }

        private boolean isPictureReleaseAllowed() {
            return isAllowed() && getStatus().equals(STATUS_NOT_RELEASED);
        }

        private boolean isPictureUnreleaseAllowed() {
            return isAllowed() && getStatus().equals(STATUS_RELEASED);
        }

    }

    public class FavoriteCommunicationRight extends BaseCommunicationRight {

        private String status;

        private String getStatus() {
            return Defaults.valueOrDefault(status, STATUS_ADD_FAVORITE);
        }

        public boolean isAddFavoriteAllowed() {
            return isAllowed() && getStatus().equals(STATUS_ADD_FAVORITE);
        }

        /**
         * Reports the favorite state from the status alone, ignoring the allowed flag that the two
         * other checks require.
         */
        public boolean isFavorite() {
            return getStatus().equals(STATUS_REMOVE_FAVORITE);
        }

        public boolean isRemoveFavoriteAllowed() {
            return isAllowed() && getStatus().equals(STATUS_REMOVE_FAVORITE);
        }

    }

    public class BaseCommunicationRight implements Serializable {
        private Boolean allowed;
        private String notAllowedReasonCode;
        private String notAllowedReasonText;

        public String getNotAllowedReasonCode() {
            return Defaults.nonNullString(notAllowedReasonCode);
        }

        public String getNotAllowedReasonText() {
            return Defaults.nonNullString(notAllowedReasonText);
        }

        public boolean isAllowed() {
            return Defaults.valueOrDefault(allowed, true);
        }

    }

}
