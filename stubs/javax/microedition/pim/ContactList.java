// Stands in for javax.microedition.pim.ContactList of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

/** A list of contacts. */
public interface ContactList extends PIMList {
  Contact createContact();

  void removeContact(Contact contact) throws PIMException;
}
