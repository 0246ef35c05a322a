package app.video;

import app.control.PlayerRegister;
import app.debug.DebugOverlay;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.Time;

import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.net.BDLocator;
import org.davic.media.MediaLocator;

/**
 * Polls player register 5 on a timer and forwards JMF player events to the abstract hooks. The
 * player and the playlist ids are static, so every static method works on the player of the most
 * recently constructed instance.
 */
public abstract class VideoPlayerBase extends TimerTask implements ControllerListener
{
    // Own var
    private Timer timer;
    private boolean realizeSeen = false;
    
    public static int playlistId = 0;
    public static int previousPlaylistId = 0;
    public static int savedChapter = 1;
    
    // Player
    private static Player player;
    private static float rate = 1;
    
    public static int currentChapter = 1;
    

    // ---------------------------------------------------
    // ------------- Base Video Player -------------------
    // ---------------------------------------------------
    
    
    // CTOR
    public VideoPlayerBase(int playListId)
    {
        try
        {
            // Set first, so they hold the requested id even when creating the player fails.
            playlistId = playListId;
            previousPlaylistId = playListId;
            
            // Create media locator from playlist id
            MediaLocator mediaLocator = new MediaLocator(new BDLocator(null, -1, playListId));
            
            // Create JMF player, listen to its events, realize and buffer
            player = Manager.createPlayer(mediaLocator);
            // The listener is added before realize and prefetch, which run asynchronously, so
            // their completion events are not missed.
            player.addControllerListener(this);
            player.realize();
            player.prefetch();
        }
        catch(Exception e)
        {
            // A failure is only shown on the overlay. The player field keeps whatever it held
            // before, or null if it held nothing.
            DebugOverlay.addLine(" VideoPlayer= " + e.toString(), Color.red);
        }
    }
    
    // Timer
    protected final void startTimer()
    {
        timer = new Timer();
        // The first run is immediate, then one every 500 ms. A TimerTask can be scheduled only
        // once, so a second call throws IllegalStateException.
        timer.schedule(this, 0, 500);
    }
    
    public void run()
    {
        // Keeps the previous value so a change can be detected after the read.
        int psr5 = currentChapter;
        // Update current psr
        currentChapter = PlayerRegister.getCurrentChapter(5);
        if(currentChapter <= 0)
            currentChapter = 1;
        
        // onChapterChange runs on the timer thread, and only when the clamped value differs from
        // the previous poll.
        if(psr5 != currentChapter)
            onChapterChange();
    }
    
    // Start the player
    public static void start()
    {
        // Throws NullPointerException if no player was ever created. Unlike the other static
        // methods, nothing is caught here.
        player.start();
    }
    
    
    public void controllerUpdate(ControllerEvent event)
    {
        // Realize complete event - remember the first one
        if(event instanceof RealizeCompleteEvent)
        {   
            if(!realizeSeen)
            {
                realizeSeen = true;
            }
        }
        else if(event instanceof EndOfMediaEvent)
        {
            onEndOfMedia();
        }
        else if(event instanceof StartEvent)
        {
            onStart();
        }
        else if(event instanceof RateChangeEvent)
        {
            // The new rate is stored before the hook runs.
            rate = ((RateChangeEvent)event).getRate();
            onRateChange();
        }
        
    }
    
    // Called on video start event
    public abstract void onStart();

    public abstract void onEndOfMedia();
    
    public abstract void onRateChange();
    
    public abstract void onChapterChange();
    
    
    
    // Get current media time (static)
    private static long getMediaTime()
    {
        try
        {
            // Returns 0 both for an unrealized player and on any exception, so 0 does not always
            // mean the start of the media.
            if(player.getState() == Controller.Unrealized)
                return 0;

            Time currentTime = player.getMediaTime();
        
            return currentTime.getNanoseconds();
        }
        catch(Exception e)
        {
            return 0;
        }
    }
    
    public static void skipToMark(int markId)
    {
        // Any exception, including one from a null player, is swallowed, so a failed skip is
        // silent.
        try
        {
            // Get playback control from the player
            PlaybackControl control = (PlaybackControl)player.getControl(PlaybackControl.class.getName());
            
            // If control is null dont call control method
            if(control == null)
                return;
            
            // Skip to mark method
            control.skipToMark(markId);
        }
        catch(Exception e)
        {
            
        }
    }
    
    // Static method to change playlist
    public static void selectPlayList(int playlistId)
    {
        try
        {
            // Get playlist change control from the player
            PlayListChangeControl control = (PlayListChangeControl)player.getControl(PlayListChangeControl.class.getName());
            
            // If control is null dont call control method
            if(control == null)
                return;
            
            // Create locator from new playlist id
            BDLocator locator = new BDLocator(null, -1, playlistId);
            
            // Stop player, then switch playlist
            player.stop();

            // The ids change only after selectPlayList returns normally. A null control or an
            // exception leaves them as they were.
            control.selectPlayList(locator);

            // Save previous playlist id
            previousPlaylistId = VideoPlayerBase.playlistId;

            // Set current playlist id
            VideoPlayerBase.playlistId = playlistId;
        }
        catch(Exception e)
        {
            
        }
    }
    
    
    // Static method to change playlist at given play item
    public static void selectPlayListAt(int playlistId, int playItemId)
    {
        try
        {
            // Get playlist change control from the player
            PlayListChangeControl control = (PlayListChangeControl)player.getControl(PlayListChangeControl.class.getName());
            
            // If control is null dont call control method
            if(control == null)
                return;
            
            // Create locator from new playlist id
            BDLocator locator = new BDLocator(null, -1, playlistId, -1, playItemId, null);
            
            // Stop player, then switch playlist
            player.stop();

            // As in selectPlayList, the ids are updated only after a normal return.
            control.selectPlayList(locator);

            // Save previous playlist id
            previousPlaylistId = VideoPlayerBase.playlistId;

            // Set current playlist id
            VideoPlayerBase.playlistId = playlistId;
        }
        catch(Exception e)
        {
            
        }
    }
    
    
    
    
    
    
    
    
    public static void saveChapter()
    {
        getMediaTime();
        // Reads the register directly instead of using currentChapter, with the same clamp to 1.
        savedChapter = PlayerRegister.getCurrentChapter(5);
        
        if(savedChapter <= 0)
            savedChapter = 1;
    }
}
