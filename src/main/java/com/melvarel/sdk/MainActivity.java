/*
 * Shows an in-app message that arrives in the launching intent under the "Notification" extra.
 * setupContent is the creation sequence: it applies the SDK theme, runs the superclass onCreate,
 * sets the layout, then puts the message into the action bar title and resolves the text colours.
 * Menu building adds one item per message button, using the button's index as the item id, and
 * onNotificationButtonClicked looks the button up again by that index before finishing. On stop,
 * the dismissal is announced both by local broadcast and through the observer manager.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

class MainActivity extends SMBaseActivity {

    Menu         menu;
    InternalInAppMessage notification;


    ButtonFactory createButtonFactory() {
        return new ButtonFactory();
    }
    int textColor;
    int disabledColor;

     SMLocalBroadcastManager createLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

     TypedValue resolveThemeAttribute(int attributeId) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attributeId, typedValue, true);

        return typedValue;
    }

     void initColors() {
        TypedValue tv = resolveThemeAttribute(android.R.attr.textColorPrimary);

        // A resourceId of 0 means the theme attribute held a literal colour in data; otherwise it
        // points at a colour resource that has to be looked up with the current theme.
        if( tv.resourceId == 0 ) {
            textColor = tv.data;
        } else {
            textColor = getResources().getColor(tv.resourceId, getTheme());
        }

        disabledColor = getResources().getColor(R.color.sm_disabled, getTheme());
    }

     void initActionBar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Intent intent = getIntent();
        // notification stays null when the extra is absent, and both later uses check it for null
        // first.
        notification = (InternalInAppMessage) intent.getSerializableExtra("Notification");

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (notification != null) {
            setTitle(notification.messageId);
        }
    }

     void setupContent(Bundle savedInstanceState, int layoutId) {
        // The theme is set before super.onCreate and setContentView so that the layout inflates
        // with the SDK theme.
        setTheme(R.style.Theme_SMTheme);

        callSuperOnCreate(savedInstanceState);

        setContentView(layoutId);

        initActionBar();
        initColors();
    }

    void callSuperConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    boolean callSuperOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The superclass call is made through a helper, so the lint warning about a missing super call
     * is suppressed here.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onConfigurationChanged(Configuration newConfig) {
        callSuperConfigurationChanged(newConfig);
    }

    public boolean onCreateOptionsMenu(Menu menu, int menuRes) {
        if (menu != null) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(menuRes, menu);
        }

        // Each button becomes a menu item whose id and order both equal its array index, so the
        // third button gets id 2 and an item id can be used directly as a button index.
        if( notification != null && menu != null && notification.buttons != null ) {
            for( int i = 0; i < notification.buttons.length; i++ ) {

                menu.add(Menu.NONE,i,i, notification.buttons[i].label);
            }
        }

        // The menu passed in is kept even when it is null.
        this.menu = menu;

        return true;
    }

    @Override
    public void onStop() {
        Intent intent = new Intent("SMEventWillDismissNotification");
        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDismissNotification");
        createLocalBroadcastManager().sendBroadcast(this, intent);
        // Observers of the dismissed-message event receive null, so only the fact of the dismissal
        // is signalled.
        SMManager.getInstance().getObserverManager().getDismissedMessageEvent().postValue(null);

        super.onStop();
    }

     /**
      * index must lie within notification.buttons; the activity finishes whether or not a message
      * is present.
      */
     void onNotificationButtonClicked(int index) {

        if( notification != null) {
            SMNotificationButton button = notification.buttons[index];

            ButtonFactory factory = createButtonFactory();
            factory.onButtonClick(this, button, notification);
        }

        finish();
    }
}
