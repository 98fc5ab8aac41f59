package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Objects;

/**
 * The event sent to the platform after user Information changes.
 * @hide
 */
@SuppressWarnings("deprecation")
class SMEventUser extends SMEvent {

	// Serialization version
   	double smVersion = 4.5d;

   	/**
   	 * User identifier, kept in sync with the profile field.
   	 * @see Profile
   	 */
	@Deprecated
   	public String Email;

   	public SMEventUser()
	{
		super();
	}

	/**
     * Operation override for equals
     * @param o as Object : Object to compare with
     * @return boolean : Are the two objects equivalent ?
     */
    @Override
	public boolean equals(Object o) {

    	// Compare instances first
        if (this == o) return true;

        // Then, check equality of types
        if (o == null || getClass() != o.getClass())
        	return false;

        // Compare attributes
        if (!super.equals(o)) return false;
        SMEventUser smEventUser = (SMEventUser) o;
        // Both the deprecated Email and Profile are compared, though readExternal and the
        // constructor always set them to the same value.
        return Objects.equals(Email, smEventUser.Email) && Objects.equals(Profile, smEventUser.Profile);
    }

    /**
     * Operation override for hashCode
     * @return int : The hashcode generated
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (Email != null ? Email.hashCode() : 0);
        // Profile is not null-checked here, unlike Email; a null Profile would throw.
        result = 31 * result + Profile.hashCode();
        return result;
    }

    /**
     * Operation override for deserialization
     * @param input as Object : Input stream linked to the object to deserialize
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
        // Let mother class deserialize its attribute
    	super.readExternal(input);
    	try {
        	// The version is read but every version uses the same layout
        	((Double) input.readObject()).doubleValue();
        	// A single identifier is stored, so both fields are restored from it and stay equal.
        	Email = Profile = (String) input.readObject();
    	}
    	catch(Exception e) {
    		SMLog.logError("SM_SDK", "Error while deserializing user event", e);
    	}
    }

    /**
     * Operation override for serialization
     * @param output as Object : Output stream linked to the object to serialize
     */
   	@Override
   	public void writeExternal(ObjectOutput output) throws IOException {

   		// Let the mother set the mother class attributes
   		super.writeExternal(output);

   		// Set the version and the additional data
   		output.writeObject(smVersion);
		// Profile wins unless it is the empty string; e.g. Profile "" and Email "a" writes "a". A
		// null Profile throws here.
		output.writeObject(!Profile.equals("") ? Profile:Email);
	}

	/**
	 * Constructor : called by SDK
	 *
	 * @param name : String with the message name
	 * @param profile : User identifier
	 * @param data : Section with user's data (key-value)
	 * @param cbk : Callback
	 */
	public SMEventUser(String name, String profile, Hashtable<String,String> data, SMCallback cbk) {
		super(name, data, cbk);
		// Both fields hold the same identifier, keeping the deprecated Email in step with Profile.
		this.Email = this.Profile = profile;
	}
}
