package org.obtebex.mobile.richcontent.model;

/**
 * The action (the "cookie") attached to a rich content component: a key naming what should happen
 * when the component is activated, with an optional value for it.
 */
public class ComponentAction implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;

    /**
     * Must be Serializable itself for the action to serialize.
     */
    private final Object value;

    public ComponentAction(String key) {
        this(key, null);
    }

    public ComponentAction(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ComponentAction)) {
            return false;
        }
        ComponentAction other = (ComponentAction) obj;
        // Both fields compare by equals, and null equals only null; hashCode follows the same
        // rule.
        return (key == null ? other.key == null : key.equals(other.key))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    public int hashCode() {
        // Example: key "open" with no value gives "open".hashCode() * 31.
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "ComponentAction[" + key + (value == null ? "" : ", " + value) + "]";
    }
}
