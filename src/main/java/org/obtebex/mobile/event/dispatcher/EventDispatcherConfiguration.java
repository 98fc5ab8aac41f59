/*
 * Holds the configured dispatcher instance type; a field never set stays 0, which is
 * INSTANCE_PER_APPLICATION.
 */
package org.obtebex.mobile.event.dispatcher;

public class EventDispatcherConfiguration {
    public static final int INSTANCE_PER_APPLICATION = 0;
    public static final int INSTANCE_PER_PROCESS = 1;
    private int instanceType;
    public int getInstanceType() {
        return instanceType;
    }
    public void setInstanceType(int instanceType) {
        this.instanceType = instanceType;
    }    
    

}
