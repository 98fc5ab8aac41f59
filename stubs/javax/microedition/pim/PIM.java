// Stands in for javax.microedition.pim.PIM of the J2ME PIM API (JSR 75; not served by the registry).
package javax.microedition.pim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The PIM entry point. This platform has no J2ME contact store, so the contact list is kept in
 * memory for the running process: committed contacts stay in it until removed.
 */
public abstract class PIM {
  public static final int CONTACT_LIST = 1;
  public static final int EVENT_LIST = 2;
  public static final int TODO_LIST = 3;
  public static final int READ_ONLY = 1;
  public static final int WRITE_ONLY = 2;
  public static final int READ_WRITE = 3;

  private static final PIM INSTANCE = new MemoryPim();

  protected PIM() {
  }

  public static PIM getInstance() {
    return INSTANCE;
  }

  public abstract PIMList openPIMList(int pimListType, int mode) throws PIMException;

  private static final class MemoryPim extends PIM {
    private final List<MemoryContact> contacts = new ArrayList<>();

    @Override
    public PIMList openPIMList(int pimListType, int mode) throws PIMException {
      if (pimListType != CONTACT_LIST) {
        throw new PIMException("Only the contact list is available");
      }
      if (mode < READ_ONLY || mode > READ_WRITE) {
        throw new IllegalArgumentException("Invalid mode " + mode);
      }
      return new MemoryContactList(this, mode);
    }
  }

  private static final class MemoryContactList implements ContactList {
    private static final int[] SUPPORTED = {
        Contact.EMAIL, Contact.NAME, Contact.NOTE, Contact.TEL, Contact.TITLE, Contact.URL};

    private final MemoryPim pim;
    private final int mode;
    private boolean closed;

    MemoryContactList(MemoryPim pim, int mode) {
      this.pim = pim;
      this.mode = mode;
    }

    @Override
    public String getName() {
      return "Contacts";
    }

    @Override
    public synchronized void close() throws PIMException {
      checkOpen();
      closed = true;
    }

    @Override
    public Enumeration items() throws PIMException {
      checkOpen();
      if (mode == WRITE_ONLY) {
        throw new SecurityException("List opened write-only");
      }
      synchronized (pim) {
        return Collections.enumeration(new ArrayList<Object>(pim.contacts));
      }
    }

    @Override
    public boolean isSupportedField(int field) {
      for (int supported : SUPPORTED) {
        if (supported == field) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int stringArraySize(int stringArrayField) {
      if (stringArrayField != Contact.NAME) {
        throw new IllegalArgumentException("Not a string array field: " + stringArrayField);
      }
      // Fixed at five here, one per NAME_FAMILY to NAME_SUFFIX index; a device reports its own
      // size.
      return 5;
    }

    @Override
    public Contact createContact() {
      return new MemoryContact(this);
    }

    @Override
    public void removeContact(Contact contact) throws PIMException {
      checkOpen();
      // No read-only check here; JSR 75 throws SecurityException when removing from a list opened
      // read-only.
      synchronized (pim) {
        if (!pim.contacts.remove(contact)) {
          throw new PIMException("Contact is not in the list");
        }
      }
    }

    void save(MemoryContact contact) throws PIMException {
      checkOpen();
      if (mode == READ_ONLY) {
        throw new SecurityException("List opened read-only");
      }
      synchronized (pim) {
        if (!pim.contacts.contains(contact)) {
          pim.contacts.add(contact);
        }
      }
    }

    private synchronized void checkOpen() throws PIMException {
      if (closed) {
        throw new PIMException("List is closed");
      }
    }
  }

  private static final class MemoryContact implements Contact {
    private final MemoryContactList list;
    private final Map<Integer, List<Object[]>> values = new LinkedHashMap<>();
    private boolean modified;

    MemoryContact(MemoryContactList list) {
      this.list = list;
    }

    private List<Object[]> field(int field) {
      if (!list.isSupportedField(field)) {
        throw new UnsupportedFieldException("Field " + field + " is not supported");
      }
      List<Object[]> fieldValues = values.get(field);
      // Even a read of a field with no values adds it here, so getFields lists it; JSR 75 lists
      // only fields with data.
      if (fieldValues == null) {
        fieldValues = new ArrayList<>();
        values.put(field, fieldValues);
      }
      return fieldValues;
    }

    @Override
    public synchronized void addString(int field, int attributes, String value) {
      if (field == NAME) {
        throw new IllegalArgumentException("NAME is a string array field");
      }
      field(field).add(new Object[] {attributes, value});
      modified = true;
    }

    @Override
    public synchronized void addStringArray(int field, int attributes, String[] value) {
      if (field != NAME) {
        throw new IllegalArgumentException("Field " + field + " is not a string array field");
      }
      // Array length is not checked against stringArraySize here, where JSR 75 throws
      // IllegalArgumentException for a wrong length.
      field(field).add(new Object[] {attributes, value.clone()});
      modified = true;
    }

    @Override
    public synchronized String getString(int field, int index) {
      return (String) field(field).get(index)[1];
    }

    @Override
    public synchronized String[] getStringArray(int field, int index) {
      return ((String[]) field(field).get(index)[1]).clone();
    }

    @Override
    public synchronized int countValues(int field) {
      List<Object[]> fieldValues = values.get(field);
      return fieldValues == null ? 0 : fieldValues.size();
    }

    @Override
    public synchronized int getAttributes(int field, int index) {
      return (Integer) field(field).get(index)[0];
    }

    @Override
    public synchronized int[] getFields() {
      int[] fields = new int[values.size()];
      int i = 0;
      for (Integer field : values.keySet()) {
        fields[i++] = field;
      }
      return fields;
    }

    @Override
    public void commit() throws PIMException {
      list.save(this);
      synchronized (this) {
        modified = false;
      }
    }

    @Override
    public synchronized boolean isModified() {
      return modified;
    }

    @Override
    public PIMList getPIMList() {
      return list;
    }
  }
}
