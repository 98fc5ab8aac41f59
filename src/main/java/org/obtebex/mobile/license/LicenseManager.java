package org.obtebex.mobile.license;

/**
 * Manages when and which License to use with restricted functionality.
 */
public interface LicenseManager {
	
    /**
     * Write the <code>License</code> to a persistent store so that it can be loaded again later.  
     * Specifically, when the application is terminated and restarted this <code>License</code> should 
     * still be available.  The General Guideline is to place the <code>License</code> into the 
     * application root or some subdirectory off the application root.
     * @param identifier the serial id of the <code>License</code> to be saved
     * @param license the license to be saved    
     */
    public void writeLicense(String identifier, License license) throws LicenseException;

    /**
     * Get the <code>License</code> with the given identifier to be associated with method calls to a restricted object.
     * @return the requested <code>License</code>
     */
    public License getLicense(String identifier) throws LicenseException;
    
    /**
     * Get the current <code>License</code> to be associated with method calls to a restricted object.
     * @return the current <code>License</code>     
     * @throws LicenseException if there is no License found.
     */    
    public License getCurrentLicense() throws LicenseException;
    
    /**
     * Once a License has been read it is cached for future access. This method allows you to clear the cache in order
     * to reload the license from the persistent store again. This is effective in licensing systems that use a mechanism 
     * that can check for a license at any given moment (e.g. a license server).
     */
    public void resetCurrentLicense();
    
    /**
     * @return boolean: Whether or not the current License is valid.
     */
    public boolean hasValidLicense();
    
    /**
     * Allows all licensed objects to remove their licenses from the storage device.
     */
    public void destroyLicenses();
    
}
