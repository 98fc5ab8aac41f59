package org.obtebex.mobile.event;

/**
 * Event reporting progress, either as an absolute value or as an increment.
 */
public class ProgressEvent extends Event {

    /**
     * Type codes stored in the type field; the default of 0 matches ABSOLUTE.
     */
    public static final short ABSOLUTE = 0;

    public static final short INCREMENT = 1;

    private String label;

    private int value;

    /**
     * -1 means no max creep value is set.
     */
    private int maxCreepValue = -1;

    private short type = 0;

    /**
     * Protected so events are built through the static factories or subclasses.
     */
    protected ProgressEvent(String newLabel,
                            int newValue,
                            int newMaxCreepValue,
                            short newType
    ) {

        this.setLabel(newLabel);
        this.setValue(newValue);
        this.setMaxCreepValue(newMaxCreepValue);
        this.setType(newType);
    }

    /**
     * Creates a new ProgressEvent with the INCREMENT type and no max creep
     * value.
     * 
     * @param newLabel
     * @param newValue
     */
    public static ProgressEvent newIncrement(String newLabel,
            int newValue) {

        // Passes -1 so the event carries no max creep value.
        return new ProgressEvent(newLabel, newValue, -1, ProgressEvent.INCREMENT);
    }

    /**
     * Creates a new ProgressEvent with the INCREMENT type and the given max
     * creep value.
     */
    public static ProgressEvent newIncrementCreep(String label, int creep, int finalValue) {

        // The final value goes into the value field and the creep into the max creep field, the
        // reverse of the parameter order.
        return new ProgressEvent(label, finalValue, creep, ProgressEvent.INCREMENT);
    }

    /**
     * Creates a new ProgressEvent with the ABSOLUTE type and no max creep
     * value.
     * 
     * @param newLabel
     * @param newValue
     */
    public static ProgressEvent newAbsolute(String newLabel, int newValue) {

        return new ProgressEvent(newLabel, newValue, -1, ABSOLUTE);
    }

    /**
     * Creates a new ProgressEvent with the ABSOLUTE type and the given max
     * creep value.
     * 
     * @param newLabel
     * @param newValue
     * @param maxCreepValue
     * @return the new event
     */
    public static ProgressEvent newAbsoluteCreep(String newLabel, int newValue, int maxCreepValue) {
        return new ProgressEvent(newLabel, newValue, maxCreepValue, ABSOLUTE);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public int getMaxCreepValue() {
        return this.maxCreepValue;
    }

    protected void setMaxCreepValue(int maxCreepValue) {
        this.maxCreepValue = maxCreepValue;
    }

    public short getType() {
        return this.type;
    }

    protected void setType(short type) {
        this.type = type;
    }

    public int getValue() {
        return this.value;
    }

    protected void setValue(int value) {
        this.value = value;
    }
}
