package com.caldevik.auth.service.dto.protos;

/**
 * The modules of the app that the permissions service grants rights in (the "moduleId" of a
 * permission entry).
 */
public final class ModulesEnumProto {

    private ModulesEnumProto() {
    }

    /**
     * RBAC.moduleId holds one of these, and the order fixes each ordinal.
     */
    public enum ModulesEnum {
        COMMUNICATION,
        MATCH_PROFILE
    }
}
