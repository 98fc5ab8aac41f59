package org.obtebex.mobile.license;

/**
 * A "no operation" <code>LicenseManager</code> that does nothing.  This incarnation of the 
 * <code>LicenseManager</code> will always return true.
 */
public class NoOpLicenseManager implements LicenseManager {
    /**
     * One instance is shared by every caller, so a serial id set on it is seen by all.
     */
    private static final NoOpLicense sharedLicense = new NoOpLicense();
	
	/**
	 * @see org.obtebex.mobile.license.LicenseManager#writeLicense(java.lang.String, org.obtebex.mobile.license.License)
	 */
	@Override
	public void writeLicense(String identifier, License license) throws LicenseException {
		// Writing is a no-op, so nothing written can be read back later.
		return;
	}

	/**
	 * @see org.obtebex.mobile.license.LicenseManager#getLicense(java.lang.String)
	 */
	@Override
    public License getLicense(String identifier) throws LicenseException {
        // The identifier is ignored; every lookup returns the same shared license.
        return sharedLicense;
    }
    
    /**
     * @return sharedLicense <License>
     */
	@Override
    public License getCurrentLicense() throws LicenseException {
        return sharedLicense;
    }
    
    /**
     * This LicenseManager is always valid.
     * @return true.
     */
    @Override
    public boolean hasValidLicense() {
        return true;
    }
    
	@Override
	public void resetCurrentLicense() {
		return;
	}
	
    @Override
    public void destroyLicenses() {
    	return;
    }

}
