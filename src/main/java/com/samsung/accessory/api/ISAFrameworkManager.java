/*
 * Defines a Binder IPC contract through which a client process talks to an accessory framework
 * service: it connects and disconnects, registers service components, lists devices and services,
 * opens connections and channels, and sends bytes. Stub runs on the service side. Its onTransact
 * reads each call's arguments from the incoming Parcel in a fixed order, calls the matching
 * abstract method, and writes the result into the reply. Proxy runs on the client side and mirrors
 * that layout, writing arguments in the same order under a numeric transaction code and decoding
 * the reply. For every method, the Proxy's write order and the matching onTransact case's read
 * order must agree field for field, or values will be read into the wrong parameters.
 */
package com.samsung.accessory.api;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import java.util.List;

/**
 * Every method declares RemoteException because a Proxy call crosses a process boundary. All
 * methods except makeFrameworkConnection and registerDeathCallback take a long clientId as their
 * first argument.
 */
public abstract interface ISAFrameworkManager
  extends IInterface
{
  /**
   * Sent as transaction 10. The boolean result travels as an int, and the Proxy reads any non-zero
   * value as true.
   */
  public abstract boolean closeServiceConnection(long clientId, String connectionId)
    throws RemoteException;
  
  /**
   * Sent as transaction 18. Each ResultReceiver is preceded by a presence int so that a null
   * survives the trip. The names and receivers lists are written whole, and each one's element
   * order is kept.
   */
  public abstract boolean createServiceConnection(long clientId, long accessoryId, String localAgentId, String peerAgentId, ResultReceiver connectionCallback, List<String> names, List<ResultReceiver> receivers, ResultReceiver statusCallback)
    throws RemoteException;
  
  /**
   * Sent as transaction 4, with the same int-encoded boolean result as closeServiceConnection.
   */
  public abstract boolean deregisterComponent(long clientId, String componentId)
    throws RemoteException;
  
  /**
   * Sent as transaction 6. The list goes through writeTypedList and comes back through
   * createTypedArrayList, so a null list on the service side arrives as null in the Proxy.
   */
  public abstract List<SAAccessory> getAttachedDevices(long clientId, int type)
    throws RemoteException;
  
  /**
   * Sent as transaction 16. The result list is rebuilt with SAServiceChannelDescription.CREATOR.
   */
  public abstract List<SAServiceChannelDescription> getChannelsSupported(long clientId, String componentId)
    throws RemoteException;
  
  /**
   * Sent as transaction 25. A null result is encoded as a single 0 and returned as null.
   */
  public abstract ResultReceiver getClientCallback(long clientId)
    throws RemoteException;
  
  /**
   * Sent as transaction 19. The int is passed through unchanged in both directions.
   */
  public abstract int getLastError(long clientId)
    throws RemoteException;
  
  /**
   * Sent as transaction 20. The string reply may be null.
   */
  public abstract String getPackageName(long clientId, String componentId)
    throws RemoteException;
  
  /**
   * Sent as transaction 14. It has the same wire layout as retrieveServiceDescription (transaction
   * 2): a presence int, then the description body if there is one.
   */
  public abstract SAServiceDescription getServiceDescription(long clientId, String componentId)
    throws RemoteException;
  
  /**
   * Sent as transaction 5. The int type is written right after clientId.
   */
  public abstract List<SAServiceDescription> getServicesRegistered(long clientId, int type)
    throws RemoteException;
  
  /**
   * Sent as transaction 11. Unlike getServicesRegistered, its second argument is a long, written
   * with writeLong.
   */
  public abstract List<SAServiceDescription> getServicesSupported(long clientId, long accessoryId)
    throws RemoteException;
  
  /**
   * Sent as transaction 7. Only clientId is sent.
   */
  public abstract List<SAAccessory> getSupportedDevices(long clientId)
    throws RemoteException;
  
  /**
   * Sent as transaction 24. The reply list is rebuilt with SAAccessoryV2.CREATOR, not
   * SAAccessory.CREATOR.
   */
  public abstract List<SAAccessoryV2> getSupportedDevicesV2(long clientId)
    throws RemoteException;
  
  /**
   * Sent as transaction 8. The call returns nothing, but it still waits for the reply, so
   * exceptions thrown in the service reach the caller.
   */
  public abstract void initiateCapabilityExchange(long clientId, SAServiceDescription description, long accessoryId, ResultReceiver callback)
    throws RemoteException;
  
  /**
   * Sent as transaction 1. extras is an output parameter: the Proxy never sends it, the Stub gives
   * the implementation a new empty Bundle, and the filled Bundle is read back into the caller's
   * object. The caller must pass a non-null Bundle.
   */
  public abstract long makeFrameworkConnection(String packageName, ResultReceiver callback, int flags, Bundle extras)
    throws RemoteException;
  
  /**
   * Sent as transaction 3. A null description is allowed on the wire and reaches the
   * implementation as null.
   */
  public abstract String registerComponent(long clientId, SAServiceDescription description)
    throws RemoteException;
  
  /**
   * Sent as transaction 23. The layout matches registerComponent, but the body is built with
   * SAServiceDescriptionV2.CREATOR.
   */
  public abstract String registerComponentExt(long clientId, SAServiceDescriptionV2 description)
    throws RemoteException;
  
  /**
   * Sent as transaction 12. The listener is optional on the wire, marked by a presence int.
   */
  public abstract boolean registerConnectionEventListener(long clientId, String componentId, ResultReceiver listener)
    throws RemoteException;
  
  /**
   * Sent as transaction 21. The callback crosses as a live binder reference, not as a flattened
   * object, so the service can call back into the client.
   */
  public abstract void registerDeathCallback(DeathCallback callback)
    throws RemoteException;
  
  /**
   * Sent as transaction 15. The channel description is optional on the wire, and a long comes
   * back.
   */
  public abstract long retrieveChannel(long clientId, String connectionId, SAServiceChannelDescription channel)
    throws RemoteException;
  
  /**
   * Sent as transaction 2. See getServiceDescription for the shared reply layout.
   */
  public abstract SAServiceDescription retrieveServiceDescription(long clientId, String componentId)
    throws RemoteException;
  
  /**
   * Sent as transaction 22. The value string is written between peerAgentId and accessoryId, and
   * the Stub must read it in that position.
   */
  public abstract boolean sendAppAuthenticateRequest(long clientId, String localAgentId, String peerAgentId, String value, long accessoryId, ResultReceiver callback)
    throws RemoteException;
  
  /**
   * Sent as transaction 17. accepted travels as the int 1 or 0. There is no connection callback,
   * unlike createServiceConnection.
   */
  public abstract String serviceConnectionResponse(long clientId, long accessoryId, String localAgentId, String peerAgentId, boolean accepted, List<String> names, List<ResultReceiver> receivers, ResultReceiver statusCallback)
    throws RemoteException;
  
  /**
   * Sent as transaction 9. Only clientId is sent, and an int-encoded boolean comes back.
   */
  public abstract boolean tearFrameworkConnection(long clientId)
    throws RemoteException;
  
  /**
   * Sent as transaction 13. The whole payload array is sent, with offset and length as separate
   * ints. For example, a 10-byte array with offset 2 and length 4 still moves all 10 bytes, and
   * the implementation receives the full copy plus 2 and 4.
   */
  public abstract boolean write(long clientId, long accessoryId, String connectionId, byte[] payload, int offset, int length)
    throws RemoteException;
  
  /**
   * Base class for the service side. A subclass implements the abstract methods, and onTransact
   * turns each incoming transaction code into a call to one of them.
   */
  public static abstract class Stub
    extends Binder
    implements ISAFrameworkManager
  {
    /**
     * Returns null for a null binder. If the binder reports a local ISAFrameworkManager under this
     * descriptor, that same-process object is returned and used directly with no marshalling.
     * Otherwise it wraps the binder in a Proxy.
     */
    public static ISAFrameworkManager asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // This descriptor must equal the token that the Proxy writes and that every case checks with
      // enforceInterface.
      IInterface localInterface = binder.queryLocalInterface("com.samsung.accessory.api.ISAFrameworkManager");
      if ((localInterface != null) && ((localInterface instanceof ISAFrameworkManager))) {
        return (ISAFrameworkManager)localInterface;
      }
      return new Proxy(binder);
    }
    
    /**
     * Each case checks the interface token, reads the arguments in the matching Proxy method's
     * write order, calls the implementation, and writes writeNoException before any result so that
     * the Proxy's readException finds the status header first. Returning true reports the code as
     * handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      // Codes not listed here are passed to Binder's own onTransact.
      default: 
        return super.onTransact(code, data, reply, flags);
      // This is IBinder.INTERFACE_TRANSACTION, the standard descriptor query. It is answered with
      // the descriptor alone and no status header.
      case 1598968902: 
        reply.writeString("com.samsung.accessory.api.ISAFrameworkManager");
        return true;
      case 1: 
      {
        // enforceInterface throws SecurityException when the caller's token names a different
        // interface, so a mismatched client is rejected before any argument is read.
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        String packageName = data.readString();
        // A presence int of 0 means the Proxy sent null. Any other value means a ResultReceiver
        // body follows.
        ResultReceiver callback = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        int connectionFlags = data.readInt();
        // The Proxy writes nothing for extras, so the implementation always starts from an empty
        // Bundle and fills it as output.
        Bundle extras = new Bundle();
        long clientId = makeFrameworkConnection(packageName, callback, connectionFlags, extras);
        reply.writeNoException();
        reply.writeLong(clientId);
        // The presence flag is always 1 here because this Bundle is never null on this side.
        reply.writeInt(1);
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the Bundle as a returned
        // value.
        extras.writeToParcel(reply, 1);
        return true;
      }
      case 2: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // Java evaluates arguments left to right, so the long is read before the string, matching
        // the Proxy's write order. Later cases that read inline rely on the same rule.
        SAServiceDescription description = retrieveServiceDescription(data.readLong(), data.readString());
        reply.writeNoException();
        // A null description is sent as a lone 0, so the Proxy returns null without reading a
        // body.
        if (description != null)
        {
          reply.writeInt(1);
          description.writeToParcel(reply, 1);
          return true;
        }
        reply.writeInt(0);
        return true;
      }
      case 3: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        // When the flag is 0, registerComponent receives null instead of an empty description.
        SAServiceDescription description = data.readInt() != 0 ? SAServiceDescription.CREATOR.createFromParcel(data) : null;
        String componentId = registerComponent(clientId, description);
        reply.writeNoException();
        // writeString accepts null, and the Proxy reads it back as null.
        reply.writeString(componentId);
        return true;
      }
      case 4: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        boolean result = deregisterComponent(data.readLong(), data.readString());
        reply.writeNoException();
        // Booleans go over the wire as 1 or 0. The Proxy turns any non-zero value back into true.
        int value = 0;
        if (result) {
          value = 1;
        }
        reply.writeInt(value);
        return true;
      }
      case 5: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        List<SAServiceDescription> services = getServicesRegistered(data.readLong(), data.readInt());
        reply.writeNoException();
        // A null list is written as a -1 count, which createTypedArrayList on the Proxy side turns
        // back into null.
        reply.writeTypedList(services);
        return true;
      }
      case 6: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        List<SAAccessory> devices = getAttachedDevices(data.readLong(), data.readInt());
        reply.writeNoException();
        reply.writeTypedList(devices);
        return true;
      }
      case 7: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // Only the clientId is read, matching the single long the Proxy sends.
        List<SAAccessory> devices = getSupportedDevices(data.readLong());
        reply.writeNoException();
        reply.writeTypedList(devices);
        return true;
      }
      case 8: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        // The description flag and body come before accessoryId, so these reads must stay in this
        // order.
        SAServiceDescription description = data.readInt() != 0 ? SAServiceDescription.CREATOR.createFromParcel(data) : null;
        long accessoryId = data.readLong();
        ResultReceiver callback = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        // This is a void call, so nothing but the status header follows.
        initiateCapabilityExchange(clientId, description, accessoryId, callback);
        reply.writeNoException();
        return true;
      }
      case 9: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // Same 1-or-0 result encoding as case 4.
        boolean result = tearFrameworkConnection(data.readLong());
        reply.writeNoException();
        int value = 0;
        if (result) {
          value = 1;
        }
        reply.writeInt(value);
        return true;
      }
      case 10: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // Same 1-or-0 result encoding as case 4.
        boolean result = closeServiceConnection(data.readLong(), data.readString());
        reply.writeNoException();
        int value = 0;
        if (result) {
          value = 1;
        }
        reply.writeInt(value);
        return true;
      }
      case 11: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // Two longs are read here, whereas case 5 reads a long and then an int. Swapping their
        // layouts would misread the data.
        List<SAServiceDescription> services = getServicesSupported(data.readLong(), data.readLong());
        reply.writeNoException();
        reply.writeTypedList(services);
        return true;
      }
      case 12: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        String componentId = data.readString();
        // The listener flag follows the componentId string, which follows clientId.
        ResultReceiver listener = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        boolean result = registerConnectionEventListener(clientId, componentId, listener);
        reply.writeNoException();
        int value = 0;
        if (result) {
          value = 1;
        }
        reply.writeInt(value);
        return true;
      }
      case 13: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        long accessoryId = data.readLong();
        String connectionId = data.readString();
        // createByteArray returns the full array the Proxy wrote, or null if a null array was
        // sent. offset and length are read after it as plain ints.
        byte[] payload = data.createByteArray();
        int offset = data.readInt();
        int length = data.readInt();
        boolean result = write(clientId, accessoryId, connectionId, payload, offset, length);
        reply.writeNoException();
        int value = 0;
        if (result) {
          value = 1;
        }
        reply.writeInt(value);
        return true;
      }
      case 14: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // Same reply layout as case 2, but it calls getServiceDescription instead.
        SAServiceDescription description = getServiceDescription(data.readLong(), data.readString());
        reply.writeNoException();
        if (description != null)
        {
          reply.writeInt(1);
          description.writeToParcel(reply, 1);
          return true;
        }
        reply.writeInt(0);
        return true;
      }
      case 15: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        String connectionId = data.readString();
        // The channel description is optional. A 0 flag passes null to retrieveChannel.
        SAServiceChannelDescription channel = data.readInt() != 0 ? SAServiceChannelDescription.CREATOR.createFromParcel(data) : null;
        long channelId = retrieveChannel(clientId, connectionId, channel);
        reply.writeNoException();
        // The channel id is written as a raw long, and the Proxy returns it unchanged.
        reply.writeLong(channelId);
        return true;
      }
      case 16: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        List<SAServiceChannelDescription> channels = getChannelsSupported(data.readLong(), data.readString());
        reply.writeNoException();
        reply.writeTypedList(channels);
        return true;
      }
      case 17: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        long accessoryId = data.readLong();
        String localAgentId = data.readString();
        String peerAgentId = data.readString();
        // Any non-zero int counts as accepted. The Proxy writes only 1 or 0.
        boolean accepted = data.readInt() != 0;
        // Lists are read in the Proxy's order, names first and then receivers, and each keeps its
        // element order.
        List<String> names = data.createStringArrayList();
        // Each receiver is rebuilt through ResultReceiver.CREATOR in the order it was written.
        List<ResultReceiver> receivers = data.createTypedArrayList(ResultReceiver.CREATOR);
        // The trailing status callback has its own presence int after the two lists.
        ResultReceiver statusCallback = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        String response = serviceConnectionResponse(clientId, accessoryId, localAgentId, peerAgentId, accepted, names, receivers, statusCallback);
        reply.writeNoException();
        reply.writeString(response);
        return true;
      }
      case 18: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        long accessoryId = data.readLong();
        String localAgentId = data.readString();
        String peerAgentId = data.readString();
        // Unlike case 17, there is no accepted flag here; instead the connection callback's
        // presence int and body come before the lists.
        ResultReceiver connectionCallback = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        List<String> names = data.createStringArrayList();
        List<ResultReceiver> receivers = data.createTypedArrayList(ResultReceiver.CREATOR);
        ResultReceiver statusCallback = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        boolean result = createServiceConnection(clientId, accessoryId, localAgentId, peerAgentId, connectionCallback, names, receivers, statusCallback);
        reply.writeNoException();
        int value = 0;
        if (result) {
          value = 1;
        }
        reply.writeInt(value);
        return true;
      }
      case 19: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // The int from getLastError is written back unchanged.
        int lastError = getLastError(data.readLong());
        reply.writeNoException();
        reply.writeInt(lastError);
        return true;
      }
      case 20: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        String packageName = getPackageName(data.readLong(), data.readString());
        reply.writeNoException();
        reply.writeString(packageName);
        return true;
      }
      case 21: 
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // The Proxy writes a binder reference, possibly null, rather than a flagged parcelable, so
        // it is read with readStrongBinder and converted by DeathCallback.Stub.asInterface.
        registerDeathCallback(DeathCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 22: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        String localAgentId = data.readString();
        String peerAgentId = data.readString();
        // The value string sits between peerAgentId and accessoryId on the wire, as the Proxy
        // writes it.
        String value = data.readString();
        long accessoryId = data.readLong();
        ResultReceiver callback = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
        boolean result = sendAppAuthenticateRequest(clientId, localAgentId, peerAgentId, value, accessoryId, callback);
        reply.writeNoException();
        // A separate name is used because value already holds the request string in this case.
        int resultValue = 0;
        if (result) {
          resultValue = 1;
        }
        reply.writeInt(resultValue);
        return true;
      }
      case 23: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        long clientId = data.readLong();
        // The body is built with SAServiceDescriptionV2.CREATOR, matching registerComponentExt's
        // argument type.
        SAServiceDescriptionV2 description = data.readInt() != 0 ? SAServiceDescriptionV2.CREATOR.createFromParcel(data) : null;
        String componentId = registerComponentExt(clientId, description);
        reply.writeNoException();
        reply.writeString(componentId);
        return true;
      }
      case 24: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        // The reply list has the same shape as case 7, but its elements are SAAccessoryV2.
        List<SAAccessoryV2> devices = getSupportedDevicesV2(data.readLong());
        reply.writeNoException();
        reply.writeTypedList(devices);
        return true;
      }
      case 25: 
      {
        data.enforceInterface("com.samsung.accessory.api.ISAFrameworkManager");
        ResultReceiver clientCallback = getClientCallback(data.readLong());
        reply.writeNoException();
        // A null callback is sent as a single 0. Otherwise the flag is 1, and the receiver is
        // written with the return-value flag.
        if (clientCallback != null)
        {
          reply.writeInt(1);
          clientCallback.writeToParcel(reply, 1);
          return true;
        }
        reply.writeInt(0);
        return true;
      }
      }
    }
    
    /**
     * Client-side implementation. Each method obtains two pooled Parcels, writes the token and
     * arguments, makes a blocking transact with flags 0 (a two-way call), rethrows any
     * service-side exception through readException, decodes the result, and recycles both Parcels
     * in finally so they go back to the pool even when the call throws.
     */
    private static class Proxy
      implements ISAFrameworkManager
    {
      /**
       * The remote binder that every call is sent through. asBinder returns it, which is how
       * asInterface-style code recognizes the underlying object.
       */
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public boolean closeServiceConnection(long clientId, String connectionId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(connectionId);
          // Code 10 must match case 10 in onTransact. Changing either side alone would send this
          // call to a different method.
          this.mRemote.transact(10, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean createServiceConnection(long clientId, long accessoryId, String localAgentId, String peerAgentId, ResultReceiver connectionCallback, List<String> names, List<ResultReceiver> receivers, ResultReceiver statusCallback)
        throws RemoteException
      {
        // Starts as true and becomes false only when the reply int is 0. This is the same mapping
        // as the readInt() != 0 used in the other boolean methods.
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeLong(accessoryId);
          data.writeString(localAgentId);
          data.writeString(peerAgentId);
          if (connectionCallback != null)
          {
            data.writeInt(1);
            // Flag 0 writes the receiver as an ordinary argument. The Stub uses flag 1 only for
            // values it returns.
            connectionCallback.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // The string list is written before the receiver list, and case 18 reads them in that
          // order.
          data.writeStringList(names);
          data.writeTypedList(receivers);
          if (statusCallback != null)
          {
            data.writeInt(1);
            statusCallback.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(18, data, reply, 0);
          reply.readException();
          // The status header has already been consumed by readException, so this int is the
          // result itself.
          if (reply.readInt() == 0) {
            result = false;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean deregisterComponent(long clientId, String componentId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(componentId);
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          // Any non-zero reply means success. The Stub writes 1.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<SAAccessory> getAttachedDevices(long clientId, int type)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeInt(type);
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          // Null if the service returned a null list. Otherwise it is a new list decoded with
          // SAAccessory.CREATOR.
          List<SAAccessory> devices = reply.createTypedArrayList(SAAccessory.CREATOR);
          return devices;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<SAServiceChannelDescription> getChannelsSupported(long clientId, String componentId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(componentId);
          this.mRemote.transact(16, data, reply, 0);
          reply.readException();
          // Each element is decoded with SAServiceChannelDescription.CREATOR in the order the
          // service wrote them.
          List<SAServiceChannelDescription> channels = reply.createTypedArrayList(SAServiceChannelDescription.CREATOR);
          return channels;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public ResultReceiver getClientCallback(long clientId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          this.mRemote.transact(25, data, reply, 0);
          reply.readException();
          ResultReceiver clientCallback = null;
          // A 0 flag means the service returned null, so nothing more is read.
          if (reply.readInt() != 0) {
            clientCallback = ResultReceiver.CREATOR.createFromParcel(reply);
          }
          return clientCallback;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getLastError(long clientId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          this.mRemote.transact(19, data, reply, 0);
          reply.readException();
          // The int comes back exactly as the service wrote it.
          int lastError = reply.readInt();
          return lastError;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getPackageName(long clientId, String componentId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(componentId);
          this.mRemote.transact(20, data, reply, 0);
          reply.readException();
          // This may be null when the service wrote a null string.
          String packageName = reply.readString();
          return packageName;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public SAServiceDescription getServiceDescription(long clientId, String componentId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(componentId);
          this.mRemote.transact(14, data, reply, 0);
          reply.readException();
          SAServiceDescription description = null;
          // The presence int decides whether a description body follows. Reading a body after a 0
          // would go past the reply's content.
          if (reply.readInt() != 0) {
            description = SAServiceDescription.CREATOR.createFromParcel(reply);
          }
          return description;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<SAServiceDescription> getServicesRegistered(long clientId, int type)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          // The type int follows clientId, matching the readLong then readInt order in case 5.
          data.writeInt(type);
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          List<SAServiceDescription> services = reply.createTypedArrayList(SAServiceDescription.CREATOR);
          return services;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<SAServiceDescription> getServicesSupported(long clientId, long accessoryId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          // accessoryId is written as a long, whereas getServicesRegistered writes an int in this
          // position.
          data.writeLong(accessoryId);
          this.mRemote.transact(11, data, reply, 0);
          reply.readException();
          List<SAServiceDescription> services = reply.createTypedArrayList(SAServiceDescription.CREATOR);
          return services;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<SAAccessory> getSupportedDevices(long clientId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          this.mRemote.transact(7, data, reply, 0);
          reply.readException();
          List<SAAccessory> devices = reply.createTypedArrayList(SAAccessory.CREATOR);
          return devices;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<SAAccessoryV2> getSupportedDevicesV2(long clientId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          this.mRemote.transact(24, data, reply, 0);
          reply.readException();
          // This reply is decoded with the V2 creator. Decoding it with SAAccessory.CREATOR would
          // misread the element layout.
          List<SAAccessoryV2> devices = reply.createTypedArrayList(SAAccessoryV2.CREATOR);
          return devices;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void initiateCapabilityExchange(long clientId, SAServiceDescription description, long accessoryId, ResultReceiver callback)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          if (description != null)
          {
            data.writeInt(1);
            // The description is written before accessoryId, and case 8 reads it in that order.
            description.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          data.writeLong(accessoryId);
          if (callback != null)
          {
            data.writeInt(1);
            callback.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(8, data, reply, 0);
          // Nothing is returned. The call still waits for the reply so that a remote exception is
          // thrown here.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long makeFrameworkConnection(String packageName, ResultReceiver callback, int flags, Bundle extras)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeString(packageName);
          if (callback != null)
          {
            data.writeInt(1);
            callback.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // extras is never written. Only packageName, the flagged callback, and flags are sent.
          data.writeInt(flags);
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          // The long is read before the Bundle flag because case 1 writes it first.
          long clientId = reply.readLong();
          if (reply.readInt() != 0) {
            // The Stub always writes a 1 flag, so this branch always runs and reads into the
            // caller's Bundle. That is why extras must not be null.
            extras.readFromParcel(reply);
          }
          return clientId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String registerComponent(long clientId, SAServiceDescription description)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          if (description != null)
          {
            data.writeInt(1);
            description.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          // The component id string the service returns, which may be null.
          String componentId = reply.readString();
          return componentId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String registerComponentExt(long clientId, SAServiceDescriptionV2 description)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          if (description != null)
          {
            data.writeInt(1);
            // The V2 description is flattened with flag 0, like the other arguments.
            description.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(23, data, reply, 0);
          reply.readException();
          String componentId = reply.readString();
          return componentId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean registerConnectionEventListener(long clientId, String componentId, ResultReceiver listener)
        throws RemoteException
      {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(componentId);
          if (listener != null)
          {
            data.writeInt(1);
            // The listener follows clientId and componentId, which is the read order in case 12.
            listener.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(12, data, reply, 0);
          reply.readException();
          if (reply.readInt() == 0) {
            result = false;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void registerDeathCallback(DeathCallback callback)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          // A null callback is sent as a null binder. Otherwise its binder is sent so the service
          // can call back into it.
          IBinder callbackBinder = callback != null ? callback.asBinder() : null;
          data.writeStrongBinder(callbackBinder);
          this.mRemote.transact(21, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long retrieveChannel(long clientId, String connectionId, SAServiceChannelDescription channel)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(connectionId);
          if (channel != null)
          {
            data.writeInt(1);
            // The channel's presence int and body follow connectionId.
            channel.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(15, data, reply, 0);
          reply.readException();
          // The returned long is passed to the caller as is.
          long channelId = reply.readLong();
          return channelId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public SAServiceDescription retrieveServiceDescription(long clientId, String componentId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(componentId);
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          SAServiceDescription description = null;
          if (reply.readInt() != 0) {
            // The same decode as getServiceDescription, reached through transaction 2 instead of
            // 14.
            description = SAServiceDescription.CREATOR.createFromParcel(reply);
          }
          return description;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean sendAppAuthenticateRequest(long clientId, String localAgentId, String peerAgentId, String value, long accessoryId, ResultReceiver callback)
        throws RemoteException
      {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeString(localAgentId);
          data.writeString(peerAgentId);
          // The request string goes between peerAgentId and accessoryId, matching case 22.
          data.writeString(value);
          data.writeLong(accessoryId);
          if (callback != null)
          {
            data.writeInt(1);
            callback.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(22, data, reply, 0);
          reply.readException();
          // Same result mapping as createServiceConnection: only a reply of 0 yields false.
          if (reply.readInt() == 0) {
            result = false;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String serviceConnectionResponse(long clientId, long accessoryId, String localAgentId, String peerAgentId, boolean accepted, List<String> names, List<ResultReceiver> receivers, ResultReceiver statusCallback)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeLong(accessoryId);
          data.writeString(localAgentId);
          data.writeString(peerAgentId);
          // accepted is encoded as 1 or 0, and the Stub treats any non-zero value as true.
          data.writeInt(accepted ? 1 : 0);
          data.writeStringList(names);
          // receivers keeps its element order, so each receiver's position lines up with the names
          // list on the service side.
          data.writeTypedList(receivers);
          if (statusCallback != null)
          {
            data.writeInt(1);
            statusCallback.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(17, data, reply, 0);
          reply.readException();
          // The reply string may be null.
          String response = reply.readString();
          return response;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean tearFrameworkConnection(long clientId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          this.mRemote.transact(9, data, reply, 0);
          reply.readException();
          // Any non-zero reply counts as true.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean write(long clientId, long accessoryId, String connectionId, byte[] payload, int offset, int length)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.samsung.accessory.api.ISAFrameworkManager");
          data.writeLong(clientId);
          data.writeLong(accessoryId);
          data.writeString(connectionId);
          // The whole array is sent regardless of offset and length, which follow as two separate
          // ints for the service to apply.
          data.writeByteArray(payload);
          data.writeInt(offset);
          data.writeInt(length);
          this.mRemote.transact(13, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
