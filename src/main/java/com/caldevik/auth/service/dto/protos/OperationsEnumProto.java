package com.caldevik.auth.service.dto.protos;

/**
 * The operations a permission allows on an action.
 */
public final class OperationsEnumProto {

    private OperationsEnumProto() {
    }

    /**
     * VIEW is the only operation a permission can allow.
     */
    public enum OperationsEnum {
        VIEW
    }
}
