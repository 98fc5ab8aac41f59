/*
 * Wraps a Context and answers permission and package questions by passing them to that Context or
 * its PackageManager. isCallerInstantApp uses the Binder calling uid, so its answer depends on
 * whether an IPC call is in progress. The lookups by package name throw
 * PackageManager.NameNotFoundException for unknown packages.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PermissionChecker {
    protected final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. Outside an IPC call,
     * checkCallingOrSelfPermission checks this process's own grants.
     */
    public int checkCallingPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    /**
     * Checks the grants of the named package rather than those of the Binder caller.
     */
    public int checkPackagePermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Fetches ApplicationInfo with flags 0 only to pass it to getApplicationLabel. An unknown
        // package throws before any label is read.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // A caller with this process's own uid is judged by the cached app-wide check. Other
        // callers are looked up by uid only on the PlatformVersion.isAtLeastO() path, and otherwise count as not
        // instant.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        } else if (PlatformVersion.isAtLeastO()) {
            String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for a uid with no package name, and the null check turns
            // that case into false.
            return packageName != null && this.context.getPackageManager().isInstantApp(packageName);
        } else {
            return false;
        }
    }

    /**
     * Returns true when the app-ops service accepts that the uid owns the package. checkPackage
     * signals a mismatch with SecurityException, which becomes false. The NullPointerException
     * thrown when the service is missing is not caught and reaches the caller.
     */
    @TargetApi(19)
    public final boolean uidOwnsPackage(int uid, String packageName) {
        try {
            // "appops" is the value of Context.APP_OPS_SERVICE.
            AppOpsManager appops = (AppOpsManager) this.context.getSystemService("appops");
            if (appops == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appops.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
