/*
 * A lazily created singleton table of built-in carrier settings, keyed by carrier name. The
 * private constructor fills a Hashtable with one CarrierConstant per carrier. Some entries hold
 * only an APN, while others also set a tunnel username and password. NetworkPathUtils looks
 * entries up by the device's lower-cased carrier name.
 */
package org.obtebex.mobile.rt.net.apn;

import java.util.Hashtable;

public class CarrierConstants {

    private static CarrierConstants sharedInstance;

    private Hashtable constants;

    private CarrierConstants() {
        // Keys come from getName, so they are exactly the lower-case names passed to each
        // constructor. A later put with the same name would replace the earlier entry.
        constants = new Hashtable();

        CarrierConstant cc = new CarrierConstant("at&t");
        cc.setApn("wap.cingular");
        cc.setUsername("WAP@CINGULARGPRS.COM");
        cc.setPassword("CINGULAR1");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("t-mobile");
        cc.setApn("epc.tmobile.com");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("cincinnati");
        cc.setApn("wap.gocbw.com");
        cc.setUsername("cbw");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("telus");
        cc.setApn("sp.telus.com");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("rogers");
        cc.setApn("internet.com");
        cc.setUsername("guest");
        cc.setPassword("guest");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("fido");
        cc.setApn("wap.fido.ca");
        cc.setUsername("fido");
        cc.setPassword("fido");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("orange");
        cc.setApn("orangewap");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("telstra mobile");
        cc.setApn("telstra.internet");
        constants.put(cc.getName(), cc);

        cc = new CarrierConstant("vodafone uk");
        cc.setApn("internet");
        constants.put(cc.getName(), cc);
    }

    /**
     * The second null check inside the synchronized block stops a thread that waited for the lock
     * from building another table after the first thread has set the field.
     */
    public static CarrierConstants instance() {

        if (sharedInstance == null) {
            synchronized (CarrierConstants.class) {
                if (sharedInstance == null) {
                    sharedInstance = new CarrierConstants();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * The key must match exactly, including case. An unknown key returns null, which
     * NetworkPathUtils treats as having no APN settings.
     */
    public CarrierConstant getCarrierConstant(String key) {
        return (CarrierConstant) constants.get(key);
    }

}
