/*
 * Fills the device's PIM contact list with numContacts generated test contacts. It opens the list
 * read-write and builds each contact from its loop index plus random phone numbers. It adds only
 * the fields the list reports as supported, commits each contact, and closes the list at the end.
 */
package org.obtebex.mobile.util.pim;

import java.util.Random;

import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;

import m.org.apache.log4j.Logger;

public class PimContactGenerator {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * Phone numbers draw from these digits only, so they never contain a zero.
     */
    private static final String NONZERO_DIGITS = "123456789";
    /**
     * A single generator shared by every randomString call.
     */
    private static final Random RANDOM = new Random();

    private static Logger log = Logger.getLogger(PimContactGenerator.class);

    public static void generateContacts(int numContacts) {
        try {
            int numberOfContacts = numContacts;
            ContactList contactList = (ContactList)PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_WRITE);

            for (int i = numberOfContacts - 1; i >= 0; i--) {
                String name = String.valueOf(i);
                String firstName = "FirstName" + name;
                String lastName = "LastName" + name;
                // Each phone number is ten digits, each picked from 1 to 9.
                String fixedPhone = randomString(NONZERO_DIGITS, 10);
                String mobilePhone = randomString(NONZERO_DIGITS, 10);
                String emailAddress = "Email" + name +  "@somecompany.com";
                String title = "JobTitle " + name;
                String note = "Note " + name;
                String url = "website" + name;



                Contact contact = contactList.createContact();

                if (contactList.isSupportedField(Contact.NAME)) {
                    // The array length comes from the list's own stringArraySize, so it matches
                    // the device's NAME layout.
                    String[] structuredName = new String[contactList.stringArraySize(Contact.NAME)];

                    structuredName[0] = firstName;
                    structuredName[0] = lastName;
                    contact.addStringArray(Contact.NAME, Contact.ATTR_NONE, structuredName);
                }

                //work phone
                if (contactList.isSupportedField(Contact.TEL)) {
                    // TEL is checked twice, so a supporting list gets two TEL values, one with
                    // ATTR_WORK and one with ATTR_HOME.
                    contact.addString(Contact.TEL, Contact.ATTR_WORK, mobilePhone);
                }

                //home phone
                if (contactList.isSupportedField(Contact.TEL)) {
                    contact.addString(Contact.TEL, Contact.ATTR_HOME, fixedPhone);
                }

                //email
                if (contactList.isSupportedField(Contact.EMAIL)) {
                        contact.addString(Contact.EMAIL, -1, emailAddress);
                }


                //note
                if (contactList.isSupportedField(Contact.NOTE)) {
                    contact.addString(Contact.NOTE, -1, note);
                }

                //JobTitle
                if (contactList.isSupportedField(Contact.TITLE)) {
                    contact.addString(Contact.TITLE, -1, title);
                }

                //URL
                if (contactList.isSupportedField(Contact.URL)) {
                    contact.addString(Contact.URL, -1, url);
                }

                // Each contact is committed before the next one is built, so contacts saved before
                // a later failure remain in the list.
                contact.commit();
            }
            contactList.close();
        } catch (Throwable t) {
            // Catching Throwable means failures, including a SecurityException from openPIMList,
            // are logged here and never reach the caller.
            log.error("Error generating contacts", t);
        }

    }

    /**
     * Appends length characters, each chosen uniformly from the given string; the count-down loop
     * only sets how many are appended.
     */
    private static String randomString(String from, int length) {
        StringBuffer result = new StringBuffer(length);
        for (int i = length - 1; i >= 0; i--) {
            result.append(from.charAt(RANDOM.nextInt(from.length())));
        }
        return result.toString();
    }
}
