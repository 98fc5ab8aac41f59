/*
 * Connects the app's accessory agents to the accessory framework service through one process-wide
 * instance, and passes their requests over the service's binder interface. acquireAdapter creates
 * the instance on first use, binds to the first service that matches the ISAFrameworkManager
 * intent, and blocks until the ServiceConnection callback has exchanged a connection id and built
 * frameworkProxy. The request methods then call through frameworkProxy.b(), with
 * frameworkProxy.a() as the first argument. Asynchronous answers come back through ResultReceiver
 * subclasses: CapexReceiver for peer searches, IncrUpdateReceiver for later peer changes routed
 * through peerListCallbacks, and ConnectionReceiver and PeerAuthenticationReceiver for connection
 * and authentication results. registeredAgents counts the agent holders, and the last
 * releaseAdapter tears the connection down; remote failures and service disconnects make
 * notifyFrameworkDied start each named service with a FRAMEWORK_DIED intent.
 */
package com.samsung.accessory.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the main class that interacts with the Samsung Accessory Framework
 *
 * This class provides the various services of the Samsung Accessory Framework
 * to the user application.
 */
public class SAAdapter {

    static {
        // Runs once when the class loads, so this assignment is in place before any instance is
        // created or acquireAdapter returns.
        com.samsung.android.sdk.accessory.b.a = new c();
    }

    /** The context. */
    private Context context;

    /** The framework proxy. */
    com.samsung.accessory.api.a frameworkProxy;

    /** The framework connection id. */
    private long frameworkConnectionId = 0;

    /**
     * Set only in onServiceConnected, when the service reports this app's own process id and
     * frameworkVersion.a() is at least 79. While it is null, sendReadBytes does nothing.
     */
    private ResultReceiver clientCallback; 
    
    /** The peer list callbacks. */
    private final Map<String, PeerListCallback> peerListCallbacks = new HashMap<String, PeerListCallback>();

    /** The sAAdapter container. */
    static private SAAdapter instance = null;

    /**
     * Works as a reference count of the agents holding the adapter. Because it is a set, acquiring
     * twice with the same agent still needs only one releaseAdapter, and the connection is torn
     * down only when the set becomes empty.
     */
    private final Set<SAAgent> registeredAgents = new HashSet<SAAgent>();

    /** The version of the framework. */
    private f frameworkVersion;

    /** The service connection. */
    private ServiceConnection serviceConnection;

    /**
     * Instantiates a new sAAdapter.
     */
    private SAAdapter() {

        // The anonymous ServiceConnection is created once per adapter and reused for every bind
        // and for the unbind in tearFrameworkConnection2, because unbindService must receive the
        // same object that was bound.
        final SAAdapter owner = this;
        this.serviceConnection = new ServiceConnection() {

            /* (non-Javadoc)
             * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName, android.os.IBinder)
             */
            @Override
            public final void onServiceConnected(ComponentName name, IBinder service) {

                // A null binder returns before notifyAll, so a waiting acquireAdapter is not woken
                // here; with frameworkProxy still null it ends in its timeout exception.
                if (service == null) {
                    return;
                }

                Log.d("SAAdapter", "SERVICE CONNECTED");
                // If asInterface yields null, the handshake is skipped, but the proxy below is
                // still created and notifyAll still runs.
                ISAFrameworkManager localManager = ISAFrameworkManager.Stub.asInterface(service);
                if (localManager != null) {
                    Bundle result = new Bundle();
                    try {
                        // The service fills the result Bundle during this call, and its
                        // PROCESS_ID, HEADER_LEN and FOOTER_LEN entries are read below. The
                        // returned id is what acquireAdapter's wait loop checks, where 0 means not
                        // connected. The IncrUpdateReceiver passed here receives the later peer
                        // found and peer lost updates.
                        owner.frameworkConnectionId =
                                localManager.makeFrameworkConnection(
                                        owner.context.getPackageName(), new IncrUpdateReceiver(),
                                        6, result);
                        // The death callback only answers with this app's package name when the
                        // service asks for it.
                        localManager.registerDeathCallback(new DeathCallback.Stub() {

                            @Override
                            public String getAppName() throws RemoteException {

                                return owner.context.getPackageName();
                            }
                        });
                        // Matching the reported process id against android.os.Process.myPid()
                        // detects that the service runs inside this same process; only then is a
                        // client callback fetched for sendReadBytes.
                        if (result.getInt("com.samsung.accessory.adapter.extra.PROCESS_ID") ==
                                android.os.Process.myPid()) {

                            // frameworkVersion is set by acquireAdapter before it binds, so it
                            // already exists when this callback runs.
                            if (SAAdapter.instance.frameworkVersion.a() >= 79) {
                                SAAdapter.instance.clientCallback = localManager
                                        .getClientCallback(owner.frameworkConnectionId);
                                Log.i("SAAdapter", "Running in SAP process, Updated my proxy: "
                                        + SAAdapter.instance.clientCallback);
                            }

                        }

                        // HEADER_LEN goes to frameworkVersion.a(int) and FOOTER_LEN to
                        // frameworkVersion.b(int). A missing key reads as 0 through Bundle.getInt.
                        SAAdapter.instance.frameworkVersion.a(result
                                .getInt("com.samsung.accessory.adapter.extra.HEADER_LEN"));
                        SAAdapter.instance.frameworkVersion.b(result
                                .getInt("com.samsung.accessory.adapter.extra.FOOTER_LEN"));
                    } catch (RemoteException e) {
                        // A RemoteException here is only printed and execution continues, so the
                        // proxy below is still built with frameworkConnectionId left as it was.
                        e.printStackTrace();
                    }
                }
                owner.context.getPackageName();
                // frameworkProxy must be assigned before the notifyAll below, because
                // acquireAdapter decides success by checking frameworkProxy once it wakes.
                owner.frameworkProxy =
                        new a(owner.frameworkConnectionId,
                                ISAFrameworkManager.Stub.asInterface(service));

                // Holding the instance monitor is required for notifyAll. It can be taken while
                // acquireAdapter sits in wait(), since wait releases that same monitor.
                synchronized (SAAdapter.instance) {
                    SAAdapter.instance.notifyAll();
                    Log.i("SAAdapter", "onServiceConnected: Just notified");
                }
            }

            /* (non-Javadoc)
             * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
             */
            @Override
            public final void onServiceDisconnected(ComponentName name) {

                // Clearing the proxy and id sends every request method down its not-connected path
                // and lets the next acquireAdapter bind again; the died notice is then sent to the
                // app's services.
                Log.d("SAAdapter", "SERVICE DISCONNECTED");
                owner.frameworkProxy = null;
                owner.frameworkConnectionId = 0;
                owner.notifyFrameworkDied();
            }

        };

    }

    /**
     * Gets the default sAAdapter.
     *
     * Returns null if called before the adapter is acquired.
     *
     * @return The default sAAdapter.
     */
    static SAAdapter getDefaultAdapter() {

        return SAAdapter.instance;

    }

    /**
     * Acquire Adapter returns the singleton frameworkAdapter instance and also
     * exchanges connection ID's with AccessoryService.
     *
     * @param context
     *            the context
     * @return the sAAdapter
     * @throws com.samsung.android.sdk.accessory.f
     *             the accessory exception
     */
    static synchronized SAAdapter acquireAdapter(SAAgent context) throws com.samsung.android.sdk.accessory.f {

        // The whole method is synchronized on the class, so two agents acquiring at the same time
        // cannot both create an instance or both start a bind.
        if (SAAdapter.instance == null) {
            SAAdapter.instance = new SAAdapter();
        }

        // A bind is attempted only while no proxy exists. Once connected, later calls just record
        // their agent and return at once.
        if (SAAdapter.instance.frameworkProxy == null) {
            SAAdapter.instance.context = context.getApplicationContext();
            try {
                // If constructing f throws, that exception is replaced by a new one with code 2048
                // before any bind happens.
                SAAdapter.instance.frameworkVersion = new f(context
                        .getApplicationContext());
            } catch (com.samsung.android.sdk.accessory.f e) {
                Log.e("SAAdapter",
                        "getDefaultAdapter: Service Connection Failed");
                throw new com.samsung.android.sdk.accessory.f(
                        2048,
                        "Is the Samsung Accessory Service Framework installed?!");
            }
            synchronized (SAAdapter.instance) {
                try {
                    // The intent action is the binder interface name. queryIntentServices finds
                    // matching services, and the first match's package is set on the intent so the
                    // bind targets that package.
                    Intent bindIntent = new Intent(ISAFrameworkManager.class.getName());
                    List<ResolveInfo> services = SAAdapter.instance.context.getPackageManager()
                            .queryIntentServices(bindIntent, 0);
                    // A null or empty query result fails with code 2048 before any bind is tried.
                    if (services == null || services.isEmpty()) {
                        Log.e("SAAdapter",
                                "getDefaultAdapter: Binding to Accessory service failed!");
                        throw new com.samsung.android.sdk.accessory.f(
                                2048,
                                "Is the Samsung Accessory Service Framework installed?!");
                    }
                    bindIntent.setPackage(services.get(0).serviceInfo.packageName);
                    // When bindService returns false, no connection callback will follow, so the
                    // call fails at once instead of waiting.
                    if (!SAAdapter.instance.context.bindService(bindIntent,
                            SAAdapter.instance.serviceConnection,
                            Context.BIND_AUTO_CREATE)) {
                        Log.e("SAAdapter",
                                "getDefaultAdapter: Binding to Accessory service failed!");
                        throw new com.samsung.android.sdk.accessory.f(
                                2048,
                                "Is the Samsung Accessory Service Framework installed?!");
                    }
                    try {
                        long startTime;
                        long timeElapsed;
                        long timeOutVal = 10000;
                        startTime = timeElapsed = System.currentTimeMillis();
                        Log.i("SAAdapter", "getDefaultAdapter: About start waiting");
                        // wait releases the instance monitor so onServiceConnected can enter its
                        // synchronized block and call notifyAll. After each wake-up the loop
                        // re-checks the id and the elapsed time, and leaves once the id is
                        // non-zero or 10000 ms have passed since startTime. For example, a wake-up
                        // at 3000 ms with the id still 0 loops again.
                        while (SAAdapter.instance.frameworkConnectionId == 0
                                && ((timeElapsed - startTime) < timeOutVal)) {
                            SAAdapter.instance.wait(timeOutVal);
                            timeElapsed = System.currentTimeMillis();
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is wrapped in the declared exception type, so callers
                        // handle only that checked exception.
                        throw new com.samsung.android.sdk.accessory.f(e);
                    }
                    // Success is judged by frameworkProxy, which onServiceConnected sets even when
                    // its handshake threw. A proxy that is still null after the loop means the
                    // callback never completed.
                    if (SAAdapter.instance.frameworkProxy == null) {
                        Log.e("SAAdapter",
                                "getDefaultAdapter: Service Connection proxy is null - Timer Expired!");
                        throw new com.samsung.android.sdk.accessory.f(
                                2048,
                                "Unable to bind to Samsung Accessory Service!");
                    } else {
                        Log.i("SAAdapter", "getDefaultAdapter: Woken up , Service Connected");
                    }
                } catch (SecurityException exception) {
                    Log.e("SAAdapter","getDefaultAdapter: Permission denied! Binding to Accessory service failed!");
                    // A SecurityException from queryIntentServices or bindService is split by
                    // hasAccessoryPermission: code 2305 if the manifest requests the accessory
                    // permission, otherwise code 2304.
                    if (hasAccessoryPermission(SAAdapter.instance.context)) {
                        throw new com.samsung.android.sdk.accessory.f(2305,
                                "Permission validation failed to bind to Samsung Accessory Service! Please re-install the application and try again.");
                    } else {
                        throw new com.samsung.android.sdk.accessory.f(
                                2304,
                                "Permission denied to bind to Samsung Accessory Service! Please add permission and try again.");
                    }
                }
            }
        }

        // The agent is recorded on every successful call, whether or not the adapter was already
        // connected, and releaseAdapter later empties this set.
        SAAdapter.instance.registeredAgents.add(context);

        return SAAdapter.instance;
    }

    /**
     * Register is used to register a component to the Samsung Accessory
     * Framework to differentiate between component IDs and Identification IDs.
     *
     * @param sdesc
     *            the sdesc
     * @return Registration Key
     */
    private String registerComponentExt2(SAServiceDescriptionV2 sdesc) {
        // Sends the V2 description to registerComponentExt. An empty string stands for no
        // connection or a remote failure, and a remote failure also triggers notifyFrameworkDied.
        try {
            if (this.frameworkProxy != null) {
                return this.frameworkProxy.b().registerComponentExt(
                        this.frameworkProxy.a(), sdesc);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return "";
    }

    /**
     * Pushes the bytes through clientCallback with result code 0 under the READ_BYTES key. With no
     * instance or no client callback, the bytes are dropped without any signal.
     */
    static void sendReadBytes(byte[] readbytes) {
        if (SAAdapter.instance != null && SAAdapter.instance.clientCallback != null) {
            Bundle b = new Bundle();
            b.putByteArray("com.samsung.accessory.adapter.extra.READ_BYTES", readbytes);
            SAAdapter.instance.clientCallback.send(0, b);
        }
    }

    /**
     * Looks only at the permissions the package requests in its manifest, not at whether they were
     * granted, and returns true when the accessory framework permission string is among them. A
     * null package manager, null package info, null request list or unknown package name each give
     * false.
     */
    private static boolean hasAccessoryPermission(Context context) {
        String mPackageName = context.getPackageName();
        boolean adminAvailable = false;
        try {
            // Retrieve the package manager for the context
            PackageManager packageManager = context.getPackageManager();

            if (null == packageManager) {
                Log.w("SAAdapter", "Package Manager is null");
                // cannot do much, return default value
                return adminAvailable;
            }

            // Retrieve package information from the package manager
            PackageInfo packageInfo = packageManager.getPackageInfo(mPackageName, android.content.pm.PackageManager.GET_PERMISSIONS);

            if (null == packageInfo) {
                // Could not get package info, cannot determine permission,
                // return default value
                Log.w("SAAdapter", "PackageInfo is null");
                return adminAvailable;
            }

            // Get all the permissions requested
            String[] mRequestedPermissions = packageInfo.requestedPermissions;

            if (null == mRequestedPermissions) {
                // No requested permissions to look at, return default value
                return adminAvailable;
            }

            // Retrieve the index of the accessory framework permission
            int permissionIndex = -1;
            // The scan stops at the first match; the index serves only as a found flag.
            for (int i = 0; i < mRequestedPermissions.length; i++) {
                if ("com.samsung.accessory.permission.ACCESSORY_FRAMEWORK".equals(mRequestedPermissions[i])) {
                    permissionIndex = i;
                    break;
                }
            }

            // Permission not found, return default value
            if (permissionIndex == -1) {
                Log.w("SAAdapter",
                        "Accessory service permission not granted for Package"
                                + mPackageName);
                return adminAvailable;
            }

            Log.i("SAAdapter",
                    "Accessory service permission available for Package"
                            + mPackageName);
            adminAvailable = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SAAdapter",
                    "Admin Permission check failed for Package" + mPackageName);
            adminAvailable = false;
        }

        return adminAvailable;
    }

    /**
     * Gets the framework version holder.
     *
     * @return the version of the framework
     */
    static f getFrameworkVersionHolder() {
        // Reads the instance directly, so it may only be called after acquireAdapter has created
        // it.
        return SAAdapter.instance.frameworkVersion;
    }

    /**
     * Gets the supported devices.
     *
     * @return the supported devices
     */
    private List<SAAccessory> getSupportedDevices2() {

        // Returns null both when there is no proxy and after a remote failure, and CapexReceiver
        // treats null the same as an empty list.
        try {
            if (this.frameworkProxy != null) {
                return this.frameworkProxy.b().getSupportedDevices(
                        this.frameworkProxy.a());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return null;
    }


    /**
     * Gets the list of devices supported.
     *
     * @return the supported devices
     */
    private List<SAAccessoryV2> getSupportedDevicesV22() {

        // Has the same null contract as getSupportedDevices2; CapexReceiver converts each entry
        // with a() before matching.
        try {
            if (this.frameworkProxy != null) {
                return this.frameworkProxy.b().getSupportedDevicesV2(
                        this.frameworkProxy.a());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return null;
    }

    /**
     * Tears down the framework connection and unbinds from the service.
     *
     * @return True on success False on failure
     */
    private boolean tearFrameworkConnection2() {

        // The remote teardown is tried only when a proxy exists, but the local cleanup below
        // always runs, even after a RemoteException, and the method then returns false.
        boolean ret = false;
        try {
            if (this.frameworkProxy != null &&
                    this.frameworkProxy.b() != null) {
                ret =
                        this.frameworkProxy.b().tearFrameworkConnection(
                                this.frameworkProxy.a());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        // After unbinding, the proxy and id are reset and all peer-list callbacks are dropped.
        // Later incremental updates then find no callback, and a new acquireAdapter starts a fresh
        // bind.
        SAAdapter.instance.context.unbindService(this.serviceConnection);
        SAAdapter.instance.frameworkProxy = null;
        this.peerListCallbacks.clear();
        this.frameworkConnectionId = 0;
        return ret;
    }

    /**
     * Notify framework died to all SAP's currently connected
     */
    private void notifyFrameworkDied() {
        // For each string yielded by d.a().a(handler), an intent with the FRAMEWORK_DIED action is
        // aimed at that class name in this app and started as a service. The request methods'
        // RemoteException handlers and onServiceDisconnected all call this.
        com.samsung.android.sdk.accessory.d handler = d.a().a(this.context);
        for (String str : d.a().a(handler)) {
            Intent intent = new Intent("com.samsung.accessory.action.FRAMEWORK_DIED");
            intent.setClassName(this.context, str);
            this.context.getApplicationContext().startService(intent);
        }
    }

    /**
     * Register a service to the framework. A registration key is returned on
     * successful registration. An empty string is returned when the framework
     * is not available.
     *
     * @param sdesc the sdesc
     * @return Unique registration key
     */
    final String registerService(SAServiceDescription sdesc) {
        // A frameworkVersion.a() of 2 or more goes through registerComponentExt2 with the
        // description wrapped as SAServiceDescriptionV2; below 2, the plain description goes to
        // registerComponent. Both paths return an empty string when there is no connection or the
        // remote call fails.
        if (SAAdapter.instance.frameworkVersion.a() >= 2) {
            Log.i("SAAdapter",
                    "register('" + sdesc.a()
                            + "') :  on NEW Accessory Framework");
            return this.registerComponentExt2(new SAServiceDescriptionV2(sdesc));
        }
        Log.i("SAAdapter",
                "register('" + sdesc.a()
                        + "') :  on LEGACY Accessory Framework");
        try {
            if (this.frameworkProxy != null) {
                return this.frameworkProxy.b().registerComponent(
                        this.frameworkProxy.a(), sdesc);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return "";
    }

    /**
     * SendServiceConnectionResponse is used to respond back to the
     * acceptServiceConnection callback
     *
     * @param peerAgent
     *            The peer agent that requested the connection
     * @param channelID
     *            The local key
     * @param key
     *            The remote key
     * @param accepted
     *            Whether the connection is accepted
     *
     * @return The connection id, or null on failure
     */
    final String sendConnectionResponse(SAPeerAgent peerAgent,
            String channelID,
            String key,
            boolean accepted,
            List<String> trustedDevices, List<ResultReceiver> receivers, ResultReceiver fileReceiver) {

        try {
            // The peer agent is converted by e.a().a(peerAgent) before the call; the trusted
            // devices, receivers and file receiver are passed straight through.
            if (this.getFrameworkProxy() != null
                    && this.getFrameworkProxy().b() != null) {
                String connectionId =
                        this.getFrameworkProxy()
                        .b()
                        .serviceConnectionResponse(
                                this.getFrameworkProxy().a(),
                                e.a()
                                .a(peerAgent), channelID, key, accepted,trustedDevices, receivers,fileReceiver);
                // A null id and an empty id both count as failure and are returned as null, so
                // callers need only a null check.
                if (connectionId == null || connectionId.length() == 0) {
                    Log.e("SAAdapter",
                            "Connection failed for local key:" + channelID
                            + " Remote Key:" + key + "for device:"
                            + e.a()
                            .a(peerAgent));
                    return null;
                }
                return connectionId;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return null;
    }

    /**
     * This API is used to register and start receing incremental updates on
     * peers
     *
     * @param sdesc
     *            Service Description to match peers
     * @param callback
     *            Callback to receive incremental updates
     */
    final synchronized void getListOfPeerAgents(SAServiceDescription sdesc, PeerListCallback callback) {
        Log.d("SAAdapter", "in getListOfPeerAgents()");
        // With no description, the callback is answered at once with code 2048 and an empty list,
        // and nothing is registered.
        if (sdesc == null) {
            ArrayList<SAPeerAgent> peers = new ArrayList<SAPeerAgent>();
            callback.onPeersResult(2048, peers);
            return;
        }
        // The callback key is the channel id from c() plus a role suffix: "_0" when g() is 1,
        // otherwise "_1". For example, channel "X" with g() 1 is stored under "X_0", which is the
        // key IncrUpdateReceiver builds for a peer whose g() is not 1.
        String channelId = sdesc.c();
        String role = "";
        if (sdesc.g() == 1) {
            role = "_0";
        } else {
            role = "_1";
        }
        channelId += role;
        // A newer request for the same key replaces the older callback, so incremental updates
        // reach only the latest caller.
        if (this.peerListCallbacks.containsKey(channelId)) {
            this.peerListCallbacks.remove(channelId);
        }
        this.peerListCallbacks.put(channelId, callback);
        Log.d("SAAdapter", "Desired: " + sdesc.d() + sdesc.c());

        // The full search result arrives later on CapexReceiver, not during this call.
        CapexReceiver rcvr = new CapexReceiver(sdesc,callback);
        // Reading the field once into a local keeps the null check and the call on the same proxy,
        // even if onServiceDisconnected clears the field in between.
        a proxy = this.frameworkProxy;
        // The callback was stored before this check, so on the not-connected path it stays in the
        // map while the caller receives 2048 and an empty list.
        if (proxy == null || proxy.b() == null) {
            callback.onPeersResult(2048, new ArrayList<SAPeerAgent>());
            return;
        }
        try {
            proxy.b().initiateCapabilityExchange(
                    proxy.a(), sdesc, -1, rcvr);
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
    }

    /**
     * Request to authenticate peer
     *
     * @param peerAgent
     *            agent to authenticate
     * @param peerAuthenticationCallback
     *            callback to give authentication result to agent
     */
    final void requestPeerAuthentication(SAPeerAgent peerAgent,String channelId,String agentKey,
            PeerAuthenticationCallback peerAuthenticationCallback) {
        Log.d("SAAdapter", "requestPeerAuthentication()");
        try {
            PeerAuthenticationReceiver receiver = new PeerAuthenticationReceiver(
                    peerAgent, peerAuthenticationCallback);
            // If sendAppAuthenticateRequest returns false, the callback is answered at once with
            // status 1547, no key and version 1546, and a true return leaves the answer to
            // PeerAuthenticationReceiver. With no instance or proxy, the condition short-circuits
            // and the callback is not called.
            if (SAAdapter.instance != null
                    && this.frameworkProxy != null
                    && this.frameworkProxy.b() != null
                    && !SAAdapter.instance.frameworkProxy.b()
                    .sendAppAuthenticateRequest(
                            SAAdapter.instance.frameworkProxy.a(),channelId,
                            peerAgent.getPeerId(), agentKey,
                            peerAgent.getAccessoryId(), receiver)) {
                peerAuthenticationCallback
                .onAuthenticationResult(
                        peerAgent,
                        1547,
                        null,
                        1546);
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
    }

    /**
     * The returned boolean is the remote call's result for attachedDevice.b(), while the
     * connection id, or null, arrives later through ConnectionReceiver to connectionCallback.
     * Without a connection, or after a remote failure, it returns false.
     */
    final boolean createServiceConnection(SAAccessory attachedDevice,
            String channelId,
            String key,
            List<String> trustedDevices, List<ResultReceiver> receivers, ResultReceiver fileReceiver,
            ConnectionCallback connectionCallback) {
        try {
            ConnectionReceiver receiver =
                    new ConnectionReceiver(connectionCallback);
            if (this.frameworkProxy != null &&
                    this.frameworkProxy.b() != null) {
                return
                        this.getFrameworkProxy().b()
                        .createServiceConnection(
                                this.getFrameworkProxy().a(),
                                attachedDevice.b(), channelId,
                                key, receiver,trustedDevices, receivers,fileReceiver);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return false;
    }

    /**
     * Returns false without any remote call when not connected, and false after a remote failure;
     * otherwise it returns the remote result.
     */
    final boolean closeConnection(String connectionId) {
        if (SAAdapter.instance == null ||
                this.frameworkProxy == null ||
                this.frameworkProxy.b() == null) {
            return false;
        }
        try {
            return
                    SAAdapter.instance.frameworkProxy.b()
                    .closeServiceConnection(
                            SAAdapter.instance.frameworkProxy.a(),
                            connectionId);
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return false;
    }

    /**
     * Unlike the other request methods, write signals both no connection and remote failure by
     * throwing RemoteException, sending the died notice first in the failure case. A failed write
     * therefore can never look like a plain false result.
     */
    final boolean write(String connectionId, long transactionId, byte[] data, int offset, int length)
            throws RemoteException {

        if (SAAdapter.instance == null ||
                this.frameworkProxy == null ||
                this.frameworkProxy.b() == null) {
            throw new RemoteException("Write Failed." +
                    "Samsung Accessory Framework is not connected/has died.");
        }
        try {
            return
                    SAAdapter.instance.frameworkProxy.b()
                    .write(SAAdapter.instance.frameworkProxy.a(),
                            transactionId, connectionId, data, offset, length);
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
            throw e;
        }
    }

    /**
     * Used send last encountered error to application.
     *
     * @return the last error
     */
    final int getLastError2() {
        // A result of 0 is returned both when the service reports 0 and when there is no
        // connection or the call fails.
        try {
            if (this.frameworkProxy != null && this.frameworkProxy.b() != null) {
                return this.frameworkProxy.b().getLastError(
                        this.frameworkProxy.a());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            this.notifyFrameworkDied();
        }
        return 0;
    }

    /**
     * Un-registers the agent. When no agents remain, the framework connection
     * is ended and the service is unbound.
     */
    final void releaseAdapter(SAAgent agent) {
        // Locking the instance serializes concurrent releases, and the teardown runs only when
        // this agent was in the set and was its last member. For example, with agents A and B
        // registered, releasing A leaves B and keeps the connection, and releasing B then unbinds.
        synchronized (SAAdapter.instance) {
            if (SAAdapter.instance.registeredAgents.remove(agent) && SAAdapter.instance.registeredAgents.isEmpty()) {
                Log.i("SAAdapter",
                        "Ending Framework connection & unbinding from Accessory Frameowrk");
                tearFrameworkConnection2();
            }
        }

    }

    /**
     * Gets the frameworkProxy.
     *
     * @return the frameworkProxy
     */
    final a getFrameworkProxy() {
        // Returns null while not connected, so callers must check before using b() or a().
        if (this.frameworkProxy != null) {
            return this.frameworkProxy;
        } else {
            return null;
        }
    }

    /**
     * The Interface PeerListCallback.
     *
     */
    public interface PeerListCallback {

        /**
         * On peers result.
         *
         * @param result the result
         * @param peerAgents the peer agents
         */
        void onPeersResult(int result, List<SAPeerAgent> peerAgents);

        /**
         * IncrUpdateReceiver calls this with updateType 1 for result code 105, 2 for 106 and -1
         * for any other code, each time with a one-element list.
         */
        void onPeerChanged(int updateType, List<SAPeerAgent> peerAgents);
    }

    /**
     * The Class PeerAuthenticationReceiver.
     */
    static class PeerAuthenticationReceiver extends ResultReceiver {

        /** The callback. */
        private final PeerAuthenticationCallback callback;

        /** The peer agent. */
        private final SAPeerAgent peerAgent;

        /**
         * Instantiates a new peer authentication receiver.
         *
         * @param agent the agent
         * @param authCallback the callback
         */
        public PeerAuthenticationReceiver(SAPeerAgent agent,
                PeerAuthenticationCallback authCallback) {
            // A null Handler makes ResultReceiver run onReceiveResult directly on the delivering
            // thread instead of posting it to a Looper, so results may arrive off the main thread.
            super(null);
            this.peerAgent = agent;
            this.callback = authCallback;
        }

        /* (non-Javadoc)
         * @see android.os.ResultReceiver#onReceiveResult(int, android.os.Bundle)
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle data) {

            // A missing CERT_TYPE reads as 0 through Bundle.getInt, and a missing key gives a null
            // array.
            byte[] key = data.getByteArray("PEER_AGENT_KEY");
            int cert_type = data.getInt("CERT_TYPE");
            int nResultCode = 1547;

            // Only cert type 1 maps to 1548; 0, -1, 2 and any other value map to 1547. The version
            // is always passed as 0.
            switch (cert_type) {
            case 1:
                nResultCode = 1548;
                break;
            case 0:
            case -1:
            case 2:
            default:
                nResultCode = 1547;
                break;
            }
            this.callback.onAuthenticationResult(this.peerAgent, nResultCode, key, 0);
        }
    }

    /**
     * PeerAgentAuthentication callback.
     */
    public interface PeerAuthenticationCallback {
        /**
         * Authentication result.
         *
         * @param peerAgent the peer agent
         * @param status the authentication code
         * @param privateKey the private key
         * @param version private key version
         */
        void onAuthenticationResult(SAPeerAgent peerAgent, int status, byte[] privateKey, int version );
    }

    /**
     * Receives the id on success and null when the service reports failure, which
     * ConnectionReceiver does for code 101.
     */
    public interface ConnectionCallback {

        /**
         * On service connection established.
         *
         * @param connectionId the connection id
         */
        void onConnectionIdReceived(String connectionId);
    }

    /**
     * The Class ConnectionReceiver.
     */
    static class ConnectionReceiver extends ResultReceiver {

        /** The callback. */
        private final ConnectionCallback callback;

        /**
         * Instantiates a new connection receiver.
         *
         * @param connCallback the callback
         */
        public ConnectionReceiver(ConnectionCallback connCallback) {
            // Uses the same null-Handler delivery as PeerAuthenticationReceiver.
            super(null);
            this.callback = connCallback;
        }

        /* (non-Javadoc)
         * @see android.os.ResultReceiver#onReceiveResult(int, android.os.Bundle)
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Code 100 carries the id under the ServiceConnectionId key and 101 maps to a null id.
            // Any other code is only logged, and the callback is not called.
            switch (resultCode) {
            case 100:
                String conID =
                resultData
                .getString("android.accessory.consumer.ServiceConnectionId");
                Log.i("SAAdapter", "ConnectionID reeived is " + conID);
                // The lock is this receiver object, so it only orders calls made through this same
                // receiver.
                synchronized (this) {
                    this.callback.onConnectionIdReceived(conID);
                }
                break;

            case 101:
                Log.i("SAAdapter", "Service Conection Failed");
                synchronized (this) {
                    this.callback.onConnectionIdReceived(null);
                }
                break;

            default:
                Log.i("SAAdapter", "Unknown result code");
                break;
            }

        }

    }

    /**
     * The Class CapexReceiver.
     */
    class CapexReceiver extends ResultReceiver {

        /**
         * Keeps the adapter that started the search so the device lists come from it, while the
         * framework version is still read from the singleton.
         */
        private SAAdapter adapter;
        /** The sdesc. */
        private final SAServiceDescription sdesc;

        /** The callback. */
        private final PeerListCallback callback;

        /**
         * Instantiates a new capex receiver.
         *
         * @param sdesc the sdesc
         * @param callback the callback
         */
        public CapexReceiver(SAServiceDescription sdesc, PeerListCallback callback) {
            // Uses the same null-Handler delivery as the other receivers.
            super(null);
            this.adapter = SAAdapter.this;
            this.sdesc = sdesc;
            this.callback = callback;
        }

        /* (non-Javadoc)
         * @see android.os.ResultReceiver#onReceiveResult(int, android.os.Bundle)
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            List<SAPeerAgent> peers;
            // Only code 102 is handled; any other code is logged, and the callback is not called
            // for it.
            switch (resultCode) {
            case 102:
                synchronized (this) {
                    peers = new ArrayList<SAPeerAgent>();
                    // A Size of 0, or a missing Size entry, ends at once with 1793 and an empty
                    // list, before any device list is fetched.
                    int resultsLen = resultData.getInt("Size");
                    if (resultsLen == 0) {
                        this.callback.onPeersResult(
                                1793, peers);
                        return;
                    }

                    List<SAAccessory> reconciledDevices = null;
                    // When frameworkVersion.a() is below 2, the plain device list is used;
                    // otherwise each SAAccessoryV2 is turned into an SAAccessory with a(), so both
                    // cases are matched the same way below.
                    if (SAAdapter.instance.frameworkVersion.a() < 2) {
                        reconciledDevices = this.adapter.getSupportedDevices2();
                    } else {
                        reconciledDevices = new ArrayList<SAAccessory>();

                        List<SAAccessoryV2> capexDevices = this.adapter
                                .getSupportedDevicesV22();
                        if (capexDevices != null && !capexDevices.isEmpty()) {

                            for (SAAccessoryV2 accessoryV2 : capexDevices) {
                                reconciledDevices.add(accessoryV2.a());
                            }
                        }
                    }

                    // A null or empty device list also ends with 1793 and no peers.
                    if (reconciledDevices != null
                            && !reconciledDevices.isEmpty()) {
                        for (SAAccessory device : reconciledDevices) {
                            List<SAServiceDescription> sdesclist = device.e();
                            for (SAServiceDescription sd : sdesclist) {
                                Log.d("SAAdapter",
                                        "Advertised: " + sd.d()
                                        + sd.c() + " desired: "
                                        + this.sdesc.d()
                                        + this.sdesc.c());
                                // A service matches when its d() shares at least one set bit with
                                // the desired d(), its trimmed c() equals the desired c() ignoring
                                // case, and its g() differs from the desired g(). For example, d()
                                // values 1 and 3 pass the first test (1 & 3 = 1), while 1 and 2
                                // fail it (1 & 2 = 0).
                                if (((sd.d() & this.sdesc.d()) != 0)
                                        && (sd.c().trim().equalsIgnoreCase(this.sdesc.c()))
                                        && ((sd.g() != this.sdesc.g()))) {
                                    Log.v("SAAdapter",
                                            "Matched a service:"
                                            + sd.a()
                                            + "in Attached Device:"
                                            + device
                                            .c());
                                    // Each match becomes a peer agent built by e.a().a(...) from
                                    // the service's e(), the device, and the service's b(), a()
                                    // and f().
                                    peers.add(
                                            e.a()
                                            .a(sd
                                                    .e(),
                                                    device, sd
                                                    .b(),
                                                    sd
                                                    .a(),
                                                    sd.f())

                                            );
                                }
                            }
                        }
                    } else {
                        this.callback.onPeersResult(
                                1793, peers);
                        return;
                    }

                    // When devices exist, no match gives 1794 with an empty list, and one or more
                    // matches give 0 with the list.
                    if (peers.size() == 0) {
                        this.callback.onPeersResult(
                                1794, peers);
                    } else {
                        this.callback.onPeersResult(
                                0, peers);
                    }
                    return;
                }

            default:
                Log.i("SAAdapter", "Unknown result code");
                break;
            }
        }
    }

    /**
     * The Class IncrUpdateReceiver.
     */
    class IncrUpdateReceiver extends ResultReceiver {

        /** The adapter. */
        private SAAdapter adapter;

        /**
         * Instantiates a new incr update receiver.
         */
        public IncrUpdateReceiver() {
            // Uses the same null-Handler delivery as the other receivers; one instance is handed
            // to the service at connection time.
            super(null);
            this.adapter = SAAdapter.this;
        }

        /* (non-Javadoc)
         * @see android.os.ResultReceiver#onReceiveResult(int, android.os.Bundle)
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // A null Bundle or a missing accessory byte array is dropped without calling any
            // callback.
            if (resultData == null) {
                return;
            }
            byte[] data = resultData.getByteArray("android.accessory.device.extra.Accessory");
            if (data == null) {
                return;
            }
            SAAccessoryV2 acc = null;
            Parcel parcel = null;
            try {
                parcel = Parcel.obtain();
                // The bytes hold a marshalled Parcel. setDataPosition(0) rewinds it before CREATOR
                // reads, and the finally block recycles the Parcel even if parsing throws.
                parcel.unmarshall(data, 0, data.length);
                parcel.setDataPosition(0);
                acc = SAAccessoryV2.CREATOR.createFromParcel(parcel);
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
            }

            if (acc == null || acc.a() == null) {
                Log.i("SAAdapter", "Accessory  from framework is null ");
                return;
            }
            // Only the accessory's first service description is used, both to build the single
            // peer agent and to form the routing key.
            SAServiceDescription sdesc = acc.a().e().get(0);
            List<SAPeerAgent> peerAgent = new ArrayList<SAPeerAgent>();
            peerAgent.add(e.a().a(
                    sdesc.e(),
                    acc.a(), sdesc.b(),
                    sdesc.a(),
                    sdesc.f()));
            int updateType = -1;
            String channelId = sdesc.c();
            // Peers are keyed by the opposite role of the registered callback
            channelId += sdesc.g() == 1 ? "_1" : "_0";
            // Codes 105 and 106 give update types 1 and 2; any other code keeps -1 and is still
            // delivered.
            switch (resultCode) {
            case 105:
                updateType = 1;
                Log.i("SAAdapter", "Peer found during Incr Update with profile ID  : "
                        + sdesc.c());
                break;
            case 106:
                updateType = 2;
                Log.i("SAAdapter", "Peer Lost during Incr Update with profile ID  : "
                        + sdesc.c());
                break;
            default:
                break;
            }
            // If no callback is stored under the key, for example after tearFrameworkConnection2
            // has cleared the map, the update is dropped.
            PeerListCallback callback = this.adapter.peerListCallbacks.get(channelId);
            if (callback != null) {
                callback.onPeerChanged(updateType, peerAgent);
            }

        }
    }
}
