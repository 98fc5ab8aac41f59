/*
 * Plays an audio Player to completion on the calling thread, with an optional volume and output
 * path, and lets a CancelSoundEvent stop it early. playSound registers for cancel events, prepares
 * and starts the player, then polls a playing flag until the end-of-media listener or onEvent
 * clears it, removing the registration in finally. createPlayer loads a resource into memory and
 * picks its MIME type from the extension. The player and flag are instance state shared by the
 * playing thread and both callbacks.
 */
package org.obtebex.mobile.audio;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.obtebex.mobile.rt.alert.MobileAlert;
import org.obtebex.mobile.rt.system.MobileResources;

public class SoundUtility implements EventListener {
	
	private static Logger log = Logger.getLogger(SoundUtility.class);
	public static final String SPEAKER = "SPEAKER";
	public static final String BLUETOOTH = "BLUETOOTH";
	public static final String HANDSET = "HANDSET";

	private Player player;
    /**
     * Set just before start; cleared at end of media or on cancel, which ends the polling loop in
     * playSound.
     */
    private boolean playing = false;
    

	/**
	 * Loud maps to volume 100; otherwise -1, which leaves the volume untouched because only
	 * positive values are applied.
	 */
	public void playSound(Player player, boolean loud, String[] audioPaths) throws MediaException {
        if(loud) {
            playSound(player, 100, audioPaths);
        } else {
        	playSound(player, -1, audioPaths);
        }
    }
	
	private boolean isPlaying() {
		return playing;
	}

	private void setPlaying(boolean playing) {
		this.playing = playing;
	}

	@Override
	public void onEvent(Event event) {
		
		// Cancel is ignored while nothing is playing. Stopping and releasing sit in separate try
		// blocks, so a failed stop still attempts deallocate and close.
		if(event instanceof CancelSoundEvent && isPlaying()) {
	            try {
	            	getPlayer().stop();
	            }catch(Throwable t) {
	            	log.info("Unable to stop audio", t);
	            }
	            
	            try {
	            	getPlayer().deallocate();
	            	getPlayer().close();
	            }catch(Throwable t) {
	            	log.info("Unable to deallocate and close player", t);
	            }
	            
	            // Clearing the flag lets the blocked playSound loop exit.
	            setPlaying(false);
	        } 
	}
	
	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}
	
	public Player createPlayer(String resource) throws IOException, MediaException {
        // The whole resource is read into memory and played from a byte stream.
        byte[] resourceAsBytes = MobileResources.instance().getResourceAsBytes(resource);
        log.debug("Resource " + resource + " is " + resourceAsBytes.length + " bytes.");
        String mimeType = getMimeType(resource);
        log.debug("Mime type for sound file:" + mimeType);
        return Manager.createPlayer(new ByteArrayInputStream(resourceAsBytes), mimeType);
    }

    private String getMimeType(String resource) {
        String mimeType;
        // The match is on the lowercased name, so "ALERT.MP3" gives audio/mp3; any other extension
        // throws IllegalArgumentException before a player is created.
        String lwr = resource.toLowerCase();
        if(lwr.endsWith(".mp3")) {
            mimeType = "audio/mp3";
        } else if(lwr.endsWith(".wav")) {
            mimeType = "audio/wav";
        }  else {
            throw new IllegalArgumentException("Unable to determine mime type for resource: " + lwr);
        }
        return mimeType;
    }


    /**
     * 
     * @param player
     * @param volume - Set to -1 for default
     * @throws MediaException
     */
    public void playSound(Player player, int volume, String[] paths) throws MediaException {
        //Listen for a stop Playing event
        EventDispatcher.instance().registerListener(this, CancelSoundEvent.class);
        
        try {
    	
	        // Stored so onEvent can stop this player when a cancel event arrives.
	        setPlayer(player);
	        
	        player.realize();//TODO: Should we call deallocate() if there is an exception??
            player.prefetch();
            
            // Zero or -1 skips volume handling entirely.
            if(volume > 0) {
                VolumeControl volumeControl = (VolumeControl) player.getControl("VolumeControl");
                // Sets the level once unless the control already reports the requested level or
                // reads 0 or 100.
                if (volumeControl.getLevel() < 100 && volumeControl.getLevel() > 0 && 
                        volumeControl.getLevel() != volume) {
                    volumeControl.setLevel(volume);
                }
                
            }
            
            // Paths are tried in array order, stopping at the first one setPath accepts, e.g.
            // SPEAKER before HANDSET. The array is not read when the platform lacks audio path
            // support.
            if(MobileAlert.instance().supportsAudioPath()) {
                for(int i=0; i < paths.length; i++) {
                    if(MobileAlert.instance().setPath(player, paths[i])) {
                        break;
                    }
                }
            }
            
            // Cancel events that arrive before this point are ignored, since onEvent checks this
            // flag.
            setPlaying(true);
            
            // The listener is added before start, so it is end-of-media that clears the playing
            // flag and frees the player.
            player.addPlayerListener(new PlayerListener() {
                
                @Override
                public void playerUpdate(Player source, String event, Object eventData) {
                    // Releases the player when playback ends naturally and clears the flag so the
                    // waiting thread returns.
                    if(PlayerListener.END_OF_MEDIA.equals(event)) {
                        source.deallocate();
                        source.close();
                        
                        setPlaying(false);
                    }
                }
            }); 
            
            player.start();
            
            //Make the thread block until playback is finished.
            while(isPlaying()) {
                try {
                    // Polls every 250 ms; interrupts are swallowed, so waiting continues until the
                    // flag clears.
                    Thread.sleep(250);
                } catch (InterruptedException e) {}
            }
            
            // Only close the player if it's still playing.
            if (isPlaying()) {
	            player.stop();
	            player.deallocate();
	            player.close();
	            
	            setPlaying(false);
            }
        }
        finally {
	        //We don't care about this anymore
	        EventDispatcher.instance().removeListener(this, CancelSoundEvent.class);
        }
    }
}
