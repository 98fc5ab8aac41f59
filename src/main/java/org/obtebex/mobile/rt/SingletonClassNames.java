/*
 * Names the Android class behind each abstract runtime service, so the services' instance()
 * methods can build it with Class.newInstance and cast it to their own type.
 * MobileInitialization.instance uses MOBILE_INITIALIZATION and MobileAlert.instance uses
 * MOBILE_ALERT. Because newInstance is used, each class named here needs an accessible no-argument
 * constructor. It must also extend the type it is cast to, or the cast fails at runtime.
 */
package org.obtebex.mobile.rt;

import org.obtebex.mobile.rt.android.Initialization;
import org.obtebex.mobile.rt.android.alert.Alert;
import org.obtebex.mobile.rt.android.event.GlobalEventDispatcherComponent;
import org.obtebex.mobile.rt.android.file.AndroidFile;
import org.obtebex.mobile.rt.android.graphics.Graphics;
import org.obtebex.mobile.rt.android.graphics.Images;
import org.obtebex.mobile.rt.android.logging.EventLogAppender;
import org.obtebex.mobile.rt.android.logging.MemoryLogAppender;
import org.obtebex.mobile.rt.android.net.AndroidHttpSender;
import org.obtebex.mobile.rt.android.net.HttpConfigurer;
import org.obtebex.mobile.rt.android.persistence.AndroidPersistence;
import org.obtebex.mobile.rt.android.persistence.AndroidPersistenceProviderBroker;
import org.obtebex.mobile.rt.android.phone.Phone;
import org.obtebex.mobile.rt.android.system.Application;
import org.obtebex.mobile.rt.android.system.Battery;
import org.obtebex.mobile.rt.android.system.Device;
import org.obtebex.mobile.rt.android.system.DeviceProfile;
import org.obtebex.mobile.rt.android.system.Email;
import org.obtebex.mobile.rt.android.system.Network;
import org.obtebex.mobile.rt.android.system.Resources;

public class SingletonClassNames {

    /**
     * Initialization extends MobileInitialization and declares no constructor, so its implicit
     * public one satisfies newInstance. Pointing this constant at another subclass changes what
     * MobileInitialization.instance builds without changing its callers.
     */
    public static final Class MOBILE_INITIALIZATION = 
            Initialization.class;

    public static final Class MOBILE_APPLICATION = 
            Application.class;

    public static final Class MOBILE_BATTERY = 
            Battery.class;
    
    public static final Class MOBILE_DEVICE = 
            Device.class;

    public static final Class MOBILE_DEVICE_PROFILE = 
            DeviceProfile.class;
    
    public static final Class MOBILE_EMAIL = 
            Email.class;
    
    public static final Class MOBILE_EVENT_LOG_APPENDER = 
            EventLogAppender.class;

    public static final Class MOBILE_GLOBAL_EVENT_DISPATCHER_COMPONENT = 
            GlobalEventDispatcherComponent.class;

    public static final Class MOBILE_GRAPHICS = 
            Graphics.class;

    public static final Class MOBILE_HTTP_CONFIGURER = 
            HttpConfigurer.class;

    public static final Class MOBILE_IMAGES = 
            Images.class;

    public static final Class MOBILE_MEMORY_LOG_APPENDER = 
            MemoryLogAppender.class;

    public static final Class MOBILE_NETWORK = 
            Network.class;

    public static final Class MOBILE_PERSISTENCE = 
            AndroidPersistence.class;

    public static final Class MOBILE_PERSISTENCE_PROVIDER_BROKER = 
            AndroidPersistenceProviderBroker.class;

    public static final Class MOBILE_PHONE = 
            Phone.class;
    
    public static final Class MOBILE_RESOURCES = 
            Resources.class;

    /**
     * Alert extends MobileAlert; if it cannot be created, MobileAlert.instance prints the stack
     * trace and rethrows the failure as a RuntimeException.
     */
    public static final Class MOBILE_ALERT = 
            Alert.class;

    public static final Class MOBILE_HTTP_SENDER = 
            AndroidHttpSender.class;

    /**
     * AndroidFile extends MobileFile and implements its operations with java.io and Android
     * storage calls.
     */
    public static final Class MOBILE_FILE = 
            AndroidFile.class;
    
}
