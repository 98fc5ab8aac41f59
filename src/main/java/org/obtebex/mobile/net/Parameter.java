/*
 * A name and value string pair that converts to and from a PersistableTable under the keys "name"
 * and "value". HttpResponse.toDebugString rebuilds each stored header this way to print it. Either
 * constructor can be used: the default one leaves both fields null until the setters or
 * deserialize fill them.
 */
package org.obtebex.mobile.net;

import org.obtebex.mobile.persistence.ObtebexPersistable;
import org.obtebex.mobile.persistence.PersistableTable;

public class Parameter implements ObtebexPersistable {
    private String name;
    private String value;
    private final String separator = "%$|$%";
    
    public Parameter() {
        // Default Constructor
    }
    
    public Parameter(String name, String value) {
        setName(name);
        setValue(value);
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    @Override
    public void deserialize(PersistableTable persistableTable) {
        // A null or empty table leaves the current name and value unchanged; otherwise both are
        // read, and each stored value must be a String or the cast throws.
        if((persistableTable != null) && persistableTable.keys().hasMoreElements()) {
            this.name = (String)persistableTable.get("name");
            this.value = (String)persistableTable.get("value");
        }
    }
    
    @Override
    public PersistableTable serialize() {
        PersistableTable persistableTable = new PersistableTable();
        
        persistableTable.put("name", name);
        persistableTable.put("value", value);
        
        return persistableTable;
    }
}
