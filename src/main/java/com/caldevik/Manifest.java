/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.caldevik;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.caldevik.permission.C2D_MESSAGE";
    }
}
