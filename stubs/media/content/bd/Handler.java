// Stand-in for the Blu-ray player's disc drive: the JMF Player that JMF finds for bd: locators.
// Plain simulated playback, no video: every bd.markMillis ms (default 10000) the next mark begins
// and PSR 5 follows it; after bd.marks marks (default 30) the playlist ends. Events go out in
// order on the drive's own thread, and each action is printed on standard output.
package media.content.bd;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.Manager;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.media.TimeBase;
import javax.media.protocol.DataSource;

import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;

public class Handler implements Player, PlaybackControl, PlayListChangeControl {
    private static final Pattern FIELD = Pattern.compile("(PLAYLIST|MARK):(\\d+)");
    /** The drive in the player, for the scene's pause/play key. */
    private static Handler current;

    private final long markMillis = Long.getLong("bd.markMillis", 10000);
    private final int marks = Integer.getInteger("bd.marks", 30);
    private final List<ControllerListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService drive = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "disc drive");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> playing;
    private int state = Unrealized;
    private int playList;
    private int mark;
    private float rate = 1;

    public void setSource(DataSource source) {
        select(source.getLocator().toExternalForm());
        current = this;
    }

    /** Space on the scene: toggles the rate between 0 and 1. */
    public static void pauseOrPlay() {
        Handler drive = current;
        if (drive != null) {
            drive.setRate(drive.getRate() == 0 ? 1 : 0);
        }
    }

    // Playback

    public synchronized void start() {
        if (state == Started) {
            return;
        }
        // A JMF Player started from an earlier state first realizes and prefetches, posting their
        // completion events; this stub goes straight to Started and posts only the StartEvent.
        int previous = state;
        state = Started;
        say("PlayList %05d plays from mark %d", playList, mark);
        moveTo(mark);
        post(new StartEvent(this, previous, Started, Started, getMediaTime(), getMediaTime()));
    }

    public synchronized void stop() {
        if (state != Started) {
            return;
        }
        playing.cancel(false);
        state = Prefetched;
        say("PlayList %05d stopped at mark %d", playList, mark);
        post(new StopByRequestEvent(this, Started, Prefetched, Prefetched, getMediaTime()));
    }

    public synchronized void selectPlayList(BDLocator locator) {
        select(locator.toExternalForm());
        say("PlayList %05d selected at mark %d", playList, mark);
    }

    public synchronized void skipToMark(int newMark) {
        say("skip to mark %d", newMark);
        moveTo(newMark);
    }

    public synchronized float setRate(float newRate) {
        rate = newRate;
        say("rate %s", rate);
        post(new RateChangeEvent(this, rate));
        return rate;
    }

    public synchronized float getRate() {
        return rate;
    }

    /** Reads the playlist and the mark (else 0) from the bd:// text of a locator. */
    private void select(String locator) {
        mark = 0;
        for (Matcher field = FIELD.matcher(locator); field.find();) {
            if (field.group(1).equals("PLAYLIST")) {
                playList = Integer.parseInt(field.group(2));
            } else {
                mark = Integer.parseInt(field.group(2));
            }
        }
    }

    /** The position and PSR 5 (mark + 1) change together; while playing the mark lasts its full time. */
    private void moveTo(int newMark) {
        mark = newMark;
        RegisterAccess.getInstance().setPSR(5, mark + 1);
        if (state == Started) {
            if (playing != null) {
                playing.cancel(false);
            }
            playing = drive.scheduleAtFixedRate(this::nextMark, markMillis, markMillis, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void nextMark() {
        if (rate == 0 || state != Started) {
            return;
        }
        if (mark + 1 < marks) {
            mark++;
            RegisterAccess.getInstance().setPSR(5, mark + 1);
            say("chapter %d", mark + 1);
            return;
        }
        playing.cancel(false);
        state = Prefetched;
        say("end of PlayList %05d", playList);
        Time end = getMediaTime();
        moveTo(0);
        post(new EndOfMediaEvent(this, Started, Prefetched, Prefetched, end));
    }

    private void post(ControllerEvent event) {
        drive.execute(() -> {
            for (ControllerListener listener : listeners) {
                listener.controllerUpdate(event);
            }
        });
    }

    private static void say(String format, Object... args) {
        System.out.println(String.format(format, args));
    }

    // Life cycle

    public synchronized void realize() {
        int previous = state;
        state = Math.max(state, Realized);
        post(new RealizeCompleteEvent(this, previous, state, Realized));
    }

    public synchronized void prefetch() {
        int previous = state;
        state = Math.max(state, Prefetched);
        post(new PrefetchCompleteEvent(this, previous, state, Prefetched));
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized int getTargetState() {
        // JMF reports the state a transition is heading for; here each transition finishes inside
        // its call, so the current state is returned.
        return state;
    }

    public void deallocate() {
    }

    public void close() {
        stop();
        drive.shutdown();
    }

    public void addControllerListener(ControllerListener listener) {
        listeners.add(listener);
    }

    public void removeControllerListener(ControllerListener listener) {
        listeners.remove(listener);
    }

    public Control getControl(String name) {
        return name.equals(PlaybackControl.class.getName()) || name.equals(PlayListChangeControl.class.getName())
                ? this : null;
    }

    public Control[] getControls() {
        return new Control[] { this };
    }

    // Clock: media time follows the mark

    public synchronized Time getMediaTime() {
        return new Time(getMediaNanoseconds());
    }

    public synchronized long getMediaNanoseconds() {
        // JMF media time runs on continuously while started; here it only steps in whole marks,
        // mark times markMillis in nanoseconds.
        return mark * markMillis * 1000000L;
    }

    public synchronized void setMediaTime(Time time) {
        moveTo((int) (time.getNanoseconds() / (markMillis * 1000000L)));
    }

    public Time getDuration() {
        return new Time(marks * markMillis * 1000000L);
    }

    public Time getSyncTime() {
        return getMediaTime();
    }

    public Time mapToTimeBase(Time time) {
        // JMF maps media time through the clock's start point and rate; this stub returns it
        // unchanged.
        return time;
    }

    public void syncStart(Time at) {
        // The time-base time is ignored: JMF would wait for it, but this stub starts at once.
        start();
    }

    public TimeBase getTimeBase() {
        return Manager.getSystemTimeBase();
    }

    public void setTimeBase(TimeBase base) {
    }

    public void setStopTime(Time time) {
    }

    public Time getStopTime() {
        // setStopTime above ignores its argument, so the stop time stays RESET, unlike JMF, which
        // stops the clock at the stop time.
        return RESET;
    }

    public Time getStartLatency() {
        return LATENCY_UNKNOWN;
    }

    // No picture, sound or panel: the drive plays no video

    public Component getVisualComponent() {
        return null;
    }

    public Component getControlPanelComponent() {
        return null;
    }

    public Component getControlComponent() {
        return null;
    }

    public GainControl getGainControl() {
        return null;
    }

    public void addController(Controller controller) {
    }

    public void removeController(Controller controller) {
    }
}
