/*
 * Adapts the running Android app to the MobileApplication contract. Name and version come from the
 * PackageManager entry for the app's own package. That package is found through the static context
 * that DefaultApplication assigns in its constructor, so the constructor must run before either
 * lookup. The ResourceManagedApplication is whatever setApplication last stored, and
 * DefaultApplication's constructor passes itself in. The module name is the fixed string
 * "android".
 */
package org.obtebex.mobile.rt.android.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.obtebex.mobile.ResourceManagedApplication;
import org.obtebex.mobile.rt.system.MobileApplication;
import org.obtebex.mobile.util.Version;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Application extends MobileApplication {

    /**
     * Null until setApplication runs, normally from DefaultApplication's constructor through
     * MobileApplication.instance().setApplication(this).
     */
    private ResourceManagedApplication application;

    private static Logger logger = LoggerFactory.getLogger(Application.class);

    @Override
    public ResourceManagedApplication getApplication() {
        return application;
    }

    @Override
    public int getModuleHandle() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public boolean isEventDispatchThread() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public int getProcessId() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public Object getDescriptor() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public String getModuleName() {
        return "android";
    }

    @Override
    public String getName() {
        // getContext returns the static field that DefaultApplication's constructor fills, so this
        // needs that constructor to have run first.
        Context context = DefaultApplication.getContext();
        String pName = context.getPackageName();
        PackageInfo pInfo = null;
        try {
            // Flag 0 asks for the basic PackageInfo only, which is enough for packageName and
            // versionName.
            pInfo = context.getPackageManager().getPackageInfo(pName,0);
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Unable to find package name");
            e.printStackTrace();
        }
        // The package is looked up by its own name, so a successful lookup returns the same string
        // as pName.
        return pInfo.packageName;
    }

    @Override
    public Version getVersion() {
      Context context = DefaultApplication.getContext();
      String pName = context.getPackageName();
      PackageInfo pInfo = null;
      try {
          pInfo = context.getPackageManager().getPackageInfo(pName,0);
      } catch (PackageManager.NameNotFoundException e) {
          logger.error("Unable to find package name");
          e.printStackTrace();
      }
      // versionName is the manifest's version string, handed unchanged to the Version constructor.
      return new Version(pInfo.versionName);
    }

    @Override
    public boolean isAutoRunOnStartup() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public boolean isForeground() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public boolean isSystemModule() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public void setApplication(ResourceManagedApplication application) {
        this.application = application;

    }
}
