/*
 * Describes a service by name, vendor, channel list, role, extra, id, version and type, and also
 * holds a security level and a channel mask. writeToParcel and CREATOR move only the first eight
 * fields, and the two extra ints travel only through SAServiceDescriptionV2. The package
 * constructor serves parcel reads and zeroes the two ints. The public constructor sets vendor and
 * extra to empty strings. isValid checks the name, id, channels, version and role before the
 * description is treated as usable.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdk.accessory.k;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SAServiceDescription implements Parcelable {
    private String name;
    private String vendor;
    private List<SAServiceChannelDescription> channels;
    private int role;
    private String extra;
    private String id;
    private String version;
    private int type;
    
    public static final Parcelable.Creator<SAServiceDescription> CREATOR;
    private int securityLevel;
    private int channelMask;
    
    static {
        k.a = new j();
        CREATOR = new Parcelable.Creator<SAServiceDescription>() {
            @Override
            public final SAServiceDescription[] newArray(final int length) {
                return new SAServiceDescription[length];
            }
            
            @Override
            public final SAServiceDescription createFromParcel(final Parcel parcel) {
                // Java evaluates constructor arguments from left to right, so the later reads take
                // role, extra, id, version and type in exactly the order writeToParcel wrote them.
                final ArrayList<SAServiceChannelDescription> channels = new ArrayList<SAServiceChannelDescription>();
                final String name = parcel.readString();
                final String vendor = parcel.readString();
                parcel.readList(channels, SAServiceChannelDescription.class.getClassLoader());
                return new SAServiceDescription(name, vendor, channels, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            }
        };
    }
    
    /**
     * The parameter order differs from the public constructor, where version comes second and type
     * comes before role, so arguments must be matched by position with care.
     */
    SAServiceDescription(final String name, final String vendor, final List<SAServiceChannelDescription> channels, final int role, final String extra, final String id, final String version, final int type) {
        super();
        this.channels = new ArrayList<SAServiceChannelDescription>();
        this.role = role;
        this.name = name;
        this.vendor = vendor;
        this.channels = channels;
        this.extra = extra;
        this.id = id;
        this.version = version;
        this.type = type;
        this.securityLevel = 0;
        this.channelMask = 0;
    }
    
    /**
     * Builds a description locally. Vendor and extra become empty strings, and the caller supplies
     * the security level and channel mask.
     */
    public SAServiceDescription(final String name, final String version, final List<SAServiceChannelDescription> channels, final int type, final int role, final String id, final int securityLevel, final int channelMask) {
        this.channels = new ArrayList<SAServiceChannelDescription>();
        this.type = type;
        this.role = role;
        this.name = name;
        this.vendor = "";
        this.channels = channels;
        this.version = version;
        this.id = id;
        this.extra = "";
        this.securityLevel = securityLevel;
        this.channelMask = channelMask;
    }
    
    /**
     * A version counts as numeric if Float.parseFloat accepts it, so "2.0" passes and "2.0.1"
     * fails.
     */
    private boolean isVersionNumeric() {
        try {
            Float.parseFloat(this.version);
            return true;
        }
        catch (NumberFormatException ex) {
            return false;
        }
    }
    
    final String getName() {
        return this.name;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    final void setSecurityLevel(final int securityLevel) {
        this.securityLevel = securityLevel;
    }
    
    final String getVendor() {
        return this.vendor;
    }
    
    final void setChannelMask(final int channelMask) {
        this.channelMask = channelMask;
    }
    
    final String getId() {
        return this.id;
    }
    
    final int getRole() {
        return this.role;
    }
    
    final String getExtra() {
        return this.extra;
    }
    
    final String getVersion() {
        return this.version;
    }
    
    final int getType() {
        return this.type;
    }
    
    public final int getSecurityLevel() {
        return this.securityLevel;
    }
    
    final int getChannelMask() {
        return this.channelMask;
    }
    
    /**
     * A null list is replaced with a new empty one and kept in the field, so callers always get a
     * list and their edits persist.
     */
    final List<SAServiceChannelDescription> getChannels() {
        if (this.channels == null) {
            this.channels = new ArrayList<SAServiceChannelDescription>();
        }
        return this.channels;
    }
    
    /**
     * Returns true only for a non-empty name and id, a channel list whose entries all have an a
     * field above zero, a version that parses as a float, and a role from 1 to 31 or exactly 255.
     * For example, role 32 fails.
     */
    final boolean isValid() {
        boolean valid = false;
        if (this.name.length() != 0 && this.id.length() != 0) {
            final List<SAServiceChannelDescription> channels = this.channels;
            // Set only when the channel list exists and every entry has a positive value.
            int channelsValid = 0;
            checkChannels: {
                if (channels != null) {
                    final Iterator<SAServiceChannelDescription> iterator = this.channels.iterator();
                    // An empty list exits on the first round with the flag at 1. Otherwise the
                    // loop continues while each next entry has a above zero, and the first entry
                    // that does not leaves the loop and resets the flag to 0.
                    do {
                        channelsValid = 1;
                        if (iterator.hasNext()) {
                            continue;
                        }
                        break checkChannels;
                    } while (iterator.next().a > 0);
                    channelsValid = 0;
                }
            }
            if (channelsValid != 0 && this.isVersionNumeric() && (this.role > 0 && this.role <= 31 || this.role == 255)) {
                valid = true;
            }
        }
        return valid;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The security level and channel mask are not written, so a plain parcel round trip brings
        // them back as 0.
        parcel.writeString(this.name);
        parcel.writeString(this.vendor);
        parcel.writeList(this.channels);
        parcel.writeInt(this.role);
        parcel.writeString(this.extra);
        parcel.writeString(this.id);
        parcel.writeString(this.version);
        parcel.writeInt(this.type);
    }
}
