package org.obtebex.mobile.autumn;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.util.io.IOUtility;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.wrapper.XmlPullParserWrapper;
import org.xmlpull.v1.wrapper.XmlPullWrapperFactory;

public final class ApplicationContext{

    private static final Logger log = Logger.getLogger(ApplicationContext.class);
    
    /**
     * Singleton instance of the ApplicationContext.
     */
    private static ApplicationContext singleton;
    
    /**
     * Gets the bean registered in the ApplicationContext under the name of
     * the specified class.
     * 
     * @param clazz
     * @return the configured bean, or null if none is registered
     */
    public static final Object getBean(Class clazz) {
        // Lookup uses the class name as key, so it only finds beans whose id in the configuration
        // equals that fully qualified class name; any other id is reachable from here only by
        // never.
        return instance().getBeans().get(clazz.getName());
    }
    
    /**
     * Returns the instance of the ApplicationContext, creating it and loading
     * the autumnContext.xml configuration on first use.
     * @return the ApplicationContext
     */
    public static final ApplicationContext instance() {
        // Lazy creation without synchronization; two threads arriving first together can each
        // build a context and load the configuration twice.
        if(singleton == null) {
            singleton = new ApplicationContext();
        }
        return singleton;
    }
    
    private Hashtable beans;
    
    /**
     * Loads the beans defined in the autumnContext.xml file.
     */
    private ApplicationContext() {
        this.loadConfigurationFile("/autumnContext.xml");
    }
    
    /**
     * Loads the beans defined in the given resource. Parse errors are logged.
     */
    public final void loadConfigurationFile(String systemId) {
        if(log.isDebugEnabled()) {
            log.debug("Loading configuration file "+systemId);
        }//end if debug
        
        // Kept outside the try so the finally block can close it even when parsing fails; a
        // missing resource leaves it null.
        InputStream configurationStream = null;
        try {
            configurationStream = this.getClass().getResourceAsStream(systemId);
            // Any exception, including a null stream from a missing resource, is logged and
            // swallowed, so beans loaded before the failure stay registered.
            this.loadBeans(configurationStream);
        }catch(Exception e) {
        	log.error("Could not parse configuration file "+systemId, e);
        }finally {
        	IOUtility.safeClose(configurationStream);
        }

    }
    
    private void loadBeans(InputStream configurationStream) throws IOException, XmlPullParserException {

    	XmlPullParserWrapper wrapper = XmlPullWrapperFactory.newInstance().newPullParserWrapper();
	    	wrapper.setInput(new InputStreamReader(configurationStream));
        wrapper.nextTag();
        // The root element must be "beans" with no namespace, otherwise an exception ends loading
        // of this file.
        wrapper.require(XmlPullParser.START_TAG, "", "beans");
        while (wrapper.nextTag() == XmlPullParser.START_TAG) {
            if (wrapper.getName().equals("bean")) {
                String beanId = wrapper.getAttributeValue("id");
                String beanClassName = wrapper.getAttributeValue("class");
                Object beanInstance;
                try {
                    if(log.isDebugEnabled()) {
                        log.debug("Loading bean "+beanId+"["+beanClassName+"]");
                    }//end if debug
                    Class beanClass = Class.forName(beanClassName);
                    // Requires a public no-argument constructor; any failure below is logged and
                    // the id is not registered.
                    beanInstance = beanClass.newInstance(); 
                }catch(InstantiationException ie) {
                    log.error("Can not instantiate class "+beanClassName+" for bean with ID "+beanId, ie); 
                    beanInstance = null;
                }catch(IllegalAccessException iae) {
                    log.error("Can not access class "+beanClassName+" for bean with ID "+beanId, iae); 
                    beanInstance = null;
                }catch(ClassNotFoundException cnfe) {
                    log.error("Can not find class "+beanClassName+" for bean with ID "+beanId, cnfe); 
                    beanInstance = null;
                }
                
                // A later definition with the same id replaces an earlier one, including one from
                // an included file.
                if(beanInstance != null) {
                    this.getBeans().put(beanId, beanInstance);
                }
            } else if (wrapper.getName().equals("include")) {
                // Includes are loaded recursively into the same table at the point they appear, so
                // order decides which duplicate id wins.
                this.loadConfigurationFile(wrapper.getAttributeValue("path"));
			} else {
                log.warn("Unrecognized element: "+wrapper.getName());
            }
            // Skips any child content so the next nextTag call lands on the following sibling or
            // the closing tag.
            wrapper.skipSubTree(); // to end tag
        }
        // Make sure we are at the closing beans tag
        wrapper.require(XmlPullParser.END_TAG, "", "beans");
    }
    
    private final Hashtable getBeans() {
        if(this.beans == null) {
            this.beans = new Hashtable();
        }
        return this.beans;
    }
}
