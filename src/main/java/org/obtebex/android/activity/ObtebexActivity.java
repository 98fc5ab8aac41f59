/*
 * Base activity that, when started with the MAIN action and no application set, creates and
 * registers the application and runs a one-time first-run hook recorded in shared preferences. It
 * maps menu items to Runnables that start on new threads. It keeps a list of broadcast receivers,
 * registering them in onStart and unregistering them in onStop. It also watches key presses for a
 * fixed seven-key sequence that opens SendLogActivity. Subclasses can change behaviour through
 * createApplication, onFirstRun and addMenuItem.
 */
package org.obtebex.android.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.android.Objects;
import org.obtebex.android.receivers.BroadcastReceiverTransport;
import org.obtebex.android.util.RichContentObjectFactory;
import org.obtebex.android.widgets.AbstractSplashActivity;
import org.obtebex.mobile.Application;
import org.obtebex.mobile.richcontent.util.RichContentObjectFactories;
import org.obtebex.mobile.util.Applications;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ObtebexActivity extends Activity {
	/**
	 * Actions keyed by the MenuItem objects that menu.add returns; the map is created lazily.
	 */
	private Map<MenuItem, Runnable> menuItemRunnables;
	private List<BroadcastReceiverTransport> broadcastReceiverTransports;

	private static final String FIRST_RUN_KEY = "FIRST_RUN";
	private static final String PREFERENCES_NAME = ObtebexActivity.class.getName() + ".PREFERENCES";
	/**
	 * Stays null until first checked, then caches for this instance whether an application
	 * existed.
	 */
	private Boolean applicationAvailable;
	
	/**
	 * Number of keys matched so far in the sequence, from 0 to 7.
	 */
	private int matchedCharacters = 0;
	
	private static Logger logger;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Only an activity started with the MAIN action sets up the application; other launches
		// leave Applications unset if none exists yet.
		if(!isApplicationAvailable() && isMainAction()) {
			initializeApplication();
		}
		// The logger is static and is set only after initialization; onKeyDown uses it, so it
		// depends on onCreate having run.
		if(logger == null){
			logger = LoggerFactory.getLogger(ObtebexActivity.class);
		}
	}
	
	public ThreadPool getThreadPool() {
		return Applications.getApplication().getThreadPool();
	}

	@Override
	protected void onStart() {
	    super.onStart();
	    // Registers again every receiver added with addBroadcastReceiver; onStop unregisters them
	    // before calling super.onStop.
	    registerReceivers();
	}

	@Override
	protected void onStop() {
	    unregisterReceivers();
	    super.onStop();
	}

    private boolean isMainAction() {
		String action = getIntent().getAction();
		return "android.intent.action.MAIN".equals(action);
	}

	protected Class<? extends AbstractSplashActivity> getSplashActivity() {
		return null;
	}

	protected void onFirstRun() {
		
	}

	private void initializeApplication() {
		Application application = createApplication();
		Applications.setApplication(application);
		
		RichContentObjectFactories.setObjectFactory(new RichContentObjectFactory());
		
		// The flag is committed as false before onFirstRun runs, so an exception in the hook does
		// not cause it to run again on the next launch.
		if(isFirstRun()){
			setFirstRun(false);
			onFirstRun();
		}
		
		// This is set last, so a failure above leaves the cached value at false.
		setApplicationAvailable(new Boolean(true));
	}

	protected Application createApplication() {
		return new org.obtebex.android.Application();
	}
	
	/**
	 * Calling {@link Activity#dismissDialog(int)} on a dialog that is no longer displayed or not yet
	 * displayed will result in an {@link IllegalArgumentException}. This method encapsulates the try/catch
	 * to prevent an unexpected shutdown.
	 * 
	 * @param id The ID of the dialog to dismiss.
	 */
	protected void safelyDismissDialog(int id) {
	    try {
		dismissDialog(id);
	    } catch (IllegalArgumentException e) {
		// if we have to catch more than one specific exception, we can use RuntimeException
	    }
	}

	private void setFirstRun(boolean firstRun){
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putBoolean(FIRST_RUN_KEY, firstRun);
		editor.commit();
	}

	protected boolean isFirstRun(){
		// A missing key reads as true, so a fresh install counts as a first run.
		return getPreferences().getBoolean(FIRST_RUN_KEY, true);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean success = false;
		
		int matchingCharacter = getMatchedCharacters();
		logger.info("matchingCharacter = " + matchingCharacter);
		
		// The expected codes by count are 0→40, 1→43, 2→35, 3→56, 4→40, 5→43 and 6→35. Any other
		// key resets the count to 0, including a valid first code pressed mid-sequence, and that
		// key is not counted itself.
		if (keyCode == 40 && (matchingCharacter == 0 || matchingCharacter == 4)) {
			logger.info("onKeyDown: keyCode = " + keyCode + ", looking for 40");
			success = true;
		} else if (keyCode == 43 && (matchingCharacter == 1 || matchingCharacter == 5)) {
			logger.info("onKeyDown: keyCode = " + keyCode + ", looking for 43");
			success = true;
		} else if (keyCode == 35 && (matchingCharacter == 2 || matchingCharacter == 6)) {
			logger.info("onKeyDown: keyCode = " + keyCode + ", looking for 35");
			success = true;
		} else if (keyCode == 56 && matchingCharacter == 3) {
			logger.info("onKeyDown: keyCode = " + keyCode + ", looking for 56");
			success = true;
		} else {
			success = false;
		}
		
		if(success) {
			logger.info("match");
			
			// The seventh match, at count 6, opens SendLogActivity. The count then becomes 7,
			// which no branch accepts, so the next key resets it.
			if(matchingCharacter == 6) {
				Intent intent = new Intent(this, SendLogActivity.class);
				startActivity(intent);
			}
			matchingCharacter++;
			setMatchedCharacters(matchingCharacter);
		}
		else {
			logger.info("no match");
			setMatchedCharacters(0);
		}
		
		// Matching never consumes the key; it always goes on to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	private SharedPreferences getPreferences(){
		// Mode 0 is Context.MODE_PRIVATE.
		return this.getSharedPreferences(PREFERENCES_NAME, 0);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return runMenuItemAction(item);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return runMenuItemAction(item);
	}

	/**
	 * Looks the item up in the map filled by setRunnable; returning false tells Android the item
	 * was not handled. A found action runs on a new thread, so it must post any UI work back to
	 * the main thread.
	 */
	private boolean runMenuItemAction(MenuItem menuItem) {
		Runnable runnable = getMenuItemRunnables().get(menuItem);
		
		if(runnable == null){
			return false;
		}
		
		Thread thread = new Thread(runnable);
		thread.start();
		
		return true;
	}
	
	protected MenuItem addMenuItem(Menu menu, String title){
		return addMenuItem(menu, title, -1, null);
	}
	protected MenuItem addMenuItem(Menu menu, CharSequence title, Runnable action){
		return addMenuItem(menu, title, -1, action);
	}

	public MenuItem addMenuItem(Menu menu, CharSequence title, int iconResId, Runnable action) {
		MenuItem menuItem = menu.add(title);
		
		if(action != null){
			setRunnable(menuItem, action);
		}
		
		// A value of -1 means no icon.
		if (iconResId != -1) {
			menuItem.setIcon(iconResId);
		}
		
		return menuItem;
	}
	
	protected void setRunnable(MenuItem menuItem, Runnable action) {
		getMenuItemRunnables().put(menuItem, action);
	}
	
	private Map<MenuItem, Runnable> getMenuItemRunnables(){
		if(menuItemRunnables == null){
			menuItemRunnables = new LinkedHashMap<MenuItem, Runnable>();
		}
		return menuItemRunnables;
	}
	
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}
	
	public <T extends View> T getView(int id){
		View view = findViewById(id);
		return Objects.uncheckedCast(view);
	}
	
	private void setApplicationAvailable(Boolean applicationAvailable){
		this.applicationAvailable = applicationAvailable;
	}
	
	/**
	 * Computed once per activity, so a later change to Applications is not seen once the value is
	 * cached.
	 */
	private boolean isApplicationAvailable(){
		if(applicationAvailable == null){
			if(Applications.getApplication() == null){
				applicationAvailable = new Boolean(false);
			}
			else {
				applicationAvailable = new Boolean(true);
			}
		}
		
		return applicationAvailable;
	}
	
	/**
	 * Adds a new {@link BroadcastReceiver} to the activity.
	 * The {@link BroadcastReceiver} will only be
	 * registered when the activity is in the <code>onStart()</code> 
	 * state and unregistered when it has transitioned to <code>onStop()</code>.
	 * 
	 * @param broadcastReceiver The BroadcastReceiver to be added.
	 * @param intentFilter The intent filter that controls when the BroadcastReceiver is called.
	 * @return <code>true</code> if the new BroadcastReceiver was added, <code>false</code> otherwise.
	 */
	public final boolean addBroadcastReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
		boolean result = false;
		BroadcastReceiverTransport transport = new BroadcastReceiverTransport(broadcastReceiver, intentFilter);
		// Registered now and also stored, so that onStart and onStop register and unregister it
		// again later.
		registerReceiver(broadcastReceiver, intentFilter);
		getBroadcastReceiverTransports().add(transport);
		result = true;
		return result;
	}

	/**
	 * Removes the {@link BroadcastReceiver}.
     * 
	 * @param broadcastReceiver The BroadcastReceiver to be removed.
	 * @return <code>true</code> if there was a BroadcastReceiver to be removed, <code>false</code> otherwise.
	 */
	public final boolean removeBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
		// An unknown receiver is logged, not thrown, by the override below. Only the first
		// transport holding this exact instance is removed, and returning inside the loop avoids
		// changing the list while iterating over it.
		unregisterReceiver(broadcastReceiver);
		for (BroadcastReceiverTransport transport : getBroadcastReceiverTransports()) {
			if (transport.getBroadcastReceiver() == broadcastReceiver) {
				return getBroadcastReceiverTransports().remove(transport);
			}
		}
		return false;
	}	
	
	private final void registerReceivers() {
		for (BroadcastReceiverTransport transport : getBroadcastReceiverTransports()) {
			registerReceiver(transport.getBroadcastReceiver(), transport.getIntentFilter());
		}
	}

	private final void unregisterReceivers() {
		for (BroadcastReceiverTransport transport : getBroadcastReceiverTransports()) {
			unregisterReceiver(transport.getBroadcastReceiver());
		}
	}
	
	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		// Android throws when the receiver is not registered; catching Throwable here keeps onStop
		// and removeBroadcastReceiver from failing on that case.
		try {
			super.unregisterReceiver(receiver);
		} catch (Throwable t) {
			Log.e("ObtebexActivity#unregisterReceiver", "Error while unregistering receiver " + receiver, t);
		}
	}

	public void setMatchedCharacters(int matchedCharacters) {
		this.matchedCharacters = matchedCharacters;
	}

	public int getMatchedCharacters() {
		return matchedCharacters;
	}

	private List<BroadcastReceiverTransport> getBroadcastReceiverTransports() {
		if (broadcastReceiverTransports == null) {
			broadcastReceiverTransports = new Vector<BroadcastReceiverTransport>();
		}
		return broadcastReceiverTransports;
	}
}
