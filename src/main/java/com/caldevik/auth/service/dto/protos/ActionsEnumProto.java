package com.caldevik.auth.service.dto.protos;

/**
 * The actions within a module that a permission entry names (its "actionId").
 */
public final class ActionsEnumProto {

    private ActionsEnumProto() {
    }

    /**
     * Keep the order, since each constant's ordinal() depends on it.
     */
    public enum ActionsEnum {
        SMILE,
        CEQ,
        CEQ_RESPONSE,
        OPEN_COMM,
        PHOTO_GALLERY
    }
}
