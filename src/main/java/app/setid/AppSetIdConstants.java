/*
 * Defines one c_2 named app_set_id with 1L, and an array holding only it.
 */
package app.setid;

import R5.c_2;

public final class AppSetIdConstants {
    public static final c_2 APP_SET_ID = new c_2("app_set_id", 1L);
    public static final c_2[] FEATURES = {APP_SET_ID};
}
