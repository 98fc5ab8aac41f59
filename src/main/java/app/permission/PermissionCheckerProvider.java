/*
 * Lazily creates one PermissionChecker per provider. getInstance always goes through the single
 * static SHARED provider, so every getInstance call gets the checker built on the first call.
 */
package app.permission;

import android.content.Context;

public class PermissionCheckerProvider {
    private static final PermissionCheckerProvider SHARED = new PermissionCheckerProvider();

    private PermissionChecker checker;

    public PermissionCheckerProvider() {
        this.checker = null;
    }

    public static PermissionChecker getInstance(Context context) {
        return SHARED.getChecker(context);
    }

    public final synchronized PermissionChecker getChecker(Context ctx) {
        if (this.checker == null) {
            // The application context is preferred so that the long-lived checker keeps it rather
            // than the first caller's context. Contexts passed on later calls are ignored.
            if (ctx.getApplicationContext() != null) {
                ctx = ctx.getApplicationContext();
            }
            this.checker = new PermissionChecker(ctx);
        }
        return this.checker;
    }
}
