/*
 * Delivers SDK events to app code through nine lazily created LiveEvent channels, one per kind:
 * token, device id, in-app messages, in-app contents, clicked button, displayed message, dismissed
 * message, push received and custom events. SDK code reaches each channel through a
 * package-private getter, while apps subscribe through the public observe methods, which call the
 * same getter. Whichever side comes first creates the event, and both then share that instance.
 * Each observe method has a two-argument form that passes holdLast as false to the three-argument
 * form.
 */
package com.melvarel.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;

public class SMObserverManager {
    /**
     * Each event field stays null until its getter first runs, and the instance is then kept for
     * the life of this manager.
     */
    LiveEvent<String> tokenEvent = null;
    LiveEvent<String> deviceIdEvent = null;
    LiveEvent<SMInAppMessage[]> inAppMessagesEvent = null;
    LiveEvent<HashMap<String, Integer>> inAppContentsEvent = null;
    LiveEvent<SMNotificationButton> clickedButtonEvent = null;
    /**
     * Void events carry no payload and only signal that something happened.
     */
    LiveEvent<Void> displayedMessageEvent = null;
    LiveEvent<Void> dismissedMessageEvent = null;
    LiveEvent<String> customEvent = null;
    LiveEvent<SMNotificationMessage> pushReceivedEvent = null;

    public SMObserverManager() {
    }

    /**
     * All nine getters share this pattern: create the event through createEvent on first use, and
     * return the existing instance after that.
     */
    LiveEvent<String> getTokenEvent() {
        if (this.tokenEvent == null) {
            this.tokenEvent = createEvent();
        }
        return this.tokenEvent;
    }

    LiveEvent<String> getDeviceIdEvent() {
        if (this.deviceIdEvent == null) {
            this.deviceIdEvent = createEvent();
        }
        return this.deviceIdEvent;
    }

    LiveEvent<SMInAppMessage[]> getInAppMessagesEvent() {
        if (this.inAppMessagesEvent == null) {
            this.inAppMessagesEvent = createEvent();
        }
        return this.inAppMessagesEvent;
    }

    LiveEvent<HashMap<String, Integer>> getInAppContentsEvent() {
        if (this.inAppContentsEvent == null) {
            this.inAppContentsEvent = createEvent();
        }
        return this.inAppContentsEvent;
    }

    LiveEvent<SMNotificationButton> getClickedButtonEvent() {
        if (this.clickedButtonEvent == null) {
            this.clickedButtonEvent = createEvent();
        }
        return this.clickedButtonEvent;
    }

    LiveEvent<Void> getDisplayedMessageEvent() {
        if (this.displayedMessageEvent == null) {
            this.displayedMessageEvent = createEvent();
        }
        return this.displayedMessageEvent;
    }

    LiveEvent<Void> getDismissedMessageEvent() {
        if (this.dismissedMessageEvent == null) {
            this.dismissedMessageEvent = createEvent();
        }
        return this.dismissedMessageEvent;
    }

    LiveEvent<SMNotificationMessage> getPushReceivedEvent() {
        if (this.pushReceivedEvent == null) {
            this.pushReceivedEvent = createEvent();
        }
        return this.pushReceivedEvent;
    }

    LiveEvent<String> getCustomEvent() {
        if (this.customEvent == null) {
            this.customEvent = createEvent();
        }
        return this.customEvent;
    }

    /**
     * The two-argument overloads delegate with holdLast false; what holdLast changes is decided
     * inside LiveEvent.
     */
    public void observeToken(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        observeToken(lifecycleOwner, observer, false);
    }

    public void observeDeviceId(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        observeDeviceId(lifecycleOwner, observer, false);
    }

    public void observeInAppMessages(LifecycleOwner lifecycleOwner, Observer<SMInAppMessage[]> observer) {
        observeInAppMessages(lifecycleOwner, observer, false);
    }

    public void observeInAppContents(LifecycleOwner lifecycleOwner, Observer<HashMap<String, Integer>> observer) {
        observeInAppContents(lifecycleOwner, observer, false);
    }

    public void observeClickedButton(LifecycleOwner lifecycleOwner, Observer<SMNotificationButton> observer) {
        observeClickedButton(lifecycleOwner, observer, false);
    }

    public void observeDisplayedMessage(LifecycleOwner lifecycleOwner, Observer<Void> observer) {
        observeDisplayedMessage(lifecycleOwner, observer, false);
    }

    public void observeDismissedMessage(LifecycleOwner lifecycleOwner, Observer<Void> observer) {
        observeDismissedMessage(lifecycleOwner, observer, false);
    }

    public void observePushReceived(LifecycleOwner lifecycleOwner, Observer<SMNotificationMessage> observer) {
        observePushReceived(lifecycleOwner, observer, false);
    }

    /**
     * observeEvent subscribes to customEvent, the only channel whose observe method name does not
     * match its field name.
     */
    public void observeEvent(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        observeEvent(lifecycleOwner, observer, false);
    }

    /**
     * The three-argument forms first make sure the event exists, then hand owner, observer and
     * holdLast straight to LiveEvent.observe.
     */
    public void observeToken(LifecycleOwner lifecycleOwner, Observer<String> observer, boolean holdLast) {
        getTokenEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeDeviceId(LifecycleOwner lifecycleOwner, Observer<String> observer, boolean holdLast) {
        getDeviceIdEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeInAppMessages(LifecycleOwner lifecycleOwner, Observer<SMInAppMessage[]> observer, boolean holdLast) {
        getInAppMessagesEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeInAppContents(LifecycleOwner lifecycleOwner, Observer<HashMap<String, Integer>> observer, boolean holdLast) {
        getInAppContentsEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeClickedButton(LifecycleOwner lifecycleOwner, Observer<SMNotificationButton> observer, boolean holdLast) {
        getClickedButtonEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeDisplayedMessage(LifecycleOwner lifecycleOwner, Observer<Void> observer, boolean holdLast) {
        getDisplayedMessageEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeDismissedMessage(LifecycleOwner lifecycleOwner, Observer<Void> observer, boolean holdLast) {
        getDismissedMessageEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observePushReceived(LifecycleOwner lifecycleOwner, Observer<SMNotificationMessage> observer, boolean holdLast) {
        getPushReceivedEvent().observe(lifecycleOwner, observer, holdLast);
    }

    public void observeEvent(LifecycleOwner lifecycleOwner, Observer<String> observer, boolean holdLast) {
        getCustomEvent().observe(lifecycleOwner, observer, holdLast);
    }

    <T> LiveEvent<T> createEvent() {
        // The type argument is inferred from the field being assigned, so one factory serves every
        // event type.
        return new LiveEvent<>();
    }
}
