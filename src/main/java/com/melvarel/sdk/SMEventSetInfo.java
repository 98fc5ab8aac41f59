package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Internal "SetInfo" event sent by the SDK.
 * @hide
 */
class SMEventSetInfo extends SMEvent {
	
	// Serialization version
	double smVersion = 4.0d;

	/**
	 * Defaults to false so that streams older than 1.41 deserialize with no reset requested.
	 */
	boolean resetFlag = false;
	boolean enabled;
	
	public SMEventSetInfo() {
		super("SetInfo", null, null);
		actionEnum = SMEventActionEnum.SetInfo;
	}

	/**
     * Operation override for equals
     * @param o as Object : Object to compare with
     * @return boolean : Are the two objects equivalent ?
     */
    @Override
	public boolean equals(Object o) {

    	// Compare instances first
        if (this == o) {
        	return true;
        }

        // Then, check equality of types
        if (o == null || getClass() != o.getClass()) {
        	return false;
        }

        // Compare attributes
        if (!super.equals(o)) {
        	return false;
        }
        SMEventSetInfo setInfo = (SMEventSetInfo) o;
        // Both flags take part in equality, so two SetInfo events differing only in enabled are
        // distinct.
        return resetFlag == setInfo.resetFlag && enabled == setInfo.enabled;
    }

    /**
     * Operation override for hashCode
     * @return int : The hashcode generated
     */
    @Override
	public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (resetFlag ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
	
    /**
     * Operation override for deserialization
     * @param input as Object : Input stream linked to the object to deserialize 
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
    	// Let mother class deserializes the attributes
    	super.readExternal(input);
    	try {
        	// The version gates optional fields: 1.41 adds resetFlag, 1.5 adds enabled.
        	double version = (Double) input.readObject();

        	// Call versioned deserialization
        	if (version >= 1.41d) {
        		resetFlag = (Boolean) input.readObject();
        	}
			if (version >= 1.5d) {
				// Read as a primitive, matching writeBoolean in writeExternal; switching either
				// side to writeObject would break older streams.
				enabled = input.readBoolean();
			}
    	}
    	catch(Exception e) {
    		// A read failure here is logged only at debug level, and the fields read so far are
    		// kept.
    		SMLog.logDebug("SM_SDK", "Deserialization of setInfo event");
    		return;
    	}
    }
 
    /**
     * Operation override for serialization
     * @param output as Object : Output stream linked to the object to serialize 
     */
   	@Override
   	public void writeExternal(ObjectOutput output) throws IOException {
   		
   		// Let mother class serializes the attributes
   		super.writeExternal(output);
   		
   		// Store the version and the additional fields
   		output.writeObject(smVersion);
   		// resetFlag is boxed through writeObject and enabled is a primitive; readExternal mirrors
   		// each form exactly.
   		output.writeObject(resetFlag);
		output.writeBoolean(enabled);
    }
   	
	/**
	 * Constructor, called by the SDK.
	 * @param callback SMCallback : Callback to notify
	 * @param enabled boolean : Flag stored with the event
	 */
	public SMEventSetInfo(SMCallback callback, boolean enabled) {
		// No data is attached to this event, only the callback.
		super("SetInfo", null, callback);
		actionEnum = SMEventActionEnum.SetInfo;
		this.enabled = enabled;
	}
}
