/*
 * Xlet entry point that sets up the scene and shows a loading animation while the controller and
 * its pages are built. It then starts playback and feeds the controller key events and 100 ms
 * polls. Once destroyXlet sets destroyed, both feed paths return at once. Exceptions from the
 * controller are caught and logged, so the key and timer paths keep running.
 */
import app.ScreenController;
import screen.LoadingAnimation;
import app.control.ColorKeyPoller;
import app.control.TimedAction;
import app.debug.DebugOverlay;
import app.graphics.ImageLoader;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Timer;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class main_class extends ColorKeyPoller implements Xlet {

    private boolean destroyed = false;
    private HScene scene;
    private Graphics2D graphics;
    private TimedAction controller;
    private Timer timer;
    private XletContext context;

    @Override
    public void initXlet(XletContext context) {
        this.context = context;
    }

    @Override
    public void startXlet() {

        scene = HSceneFactory.getInstance().getDefaultHScene();
        scene.setVisible( true );
        scene.requestFocus();
        graphics = (Graphics2D)scene.getGraphics();
        // With the Src composite, later draws replace scene pixels instead of blending with them.
        graphics.setComposite( AlphaComposite.Src );
        graphics.setColor( Color.black );
        // The overlay draws from any thread, so it gets a Graphics of its own: its setColor must
        // not reach the clears that other threads make on this one.
        DebugOverlay.initialize( (Graphics2D)graphics.create(), false, 20, 25, 1920, 1080, Color.red );
        ImageLoader.initTracker( scene, false );
        LoadingAnimation loading = new LoadingAnimation( scene, graphics );
        loading.start();

        controller=new ScreenController( scene, graphics, 2, context );//画面切り替え、各種処理受付機能、コントローラ機能設定
        // stopLoading only raises a flag, so the animation's final clear and image release can
        // still be running when playback starts.
        loading.stopLoading();//ローディンゲ画面の停止
        controller.startPlayback();

        scene.addKeyListener( this );

        this.timer = new Timer();
        // This object is itself the timer task: it runs at once and then every 100 ms, and it is
        // started only after playback has begun.
        timer.schedule(this, 0, 100);

    }

    @Override
    public final void onColorKey( int keyCode ) {
        if (destroyed) {
            return;
        }
        //Perform a state change operation.
        try {
            controller.executeWith( keyCode );
        } catch ( Exception e ) {
            DebugOverlay.addLine( "KeyAction" + e.toString(), Color.red );
        }
    }

    @Override
    public final void pollInput() {
        if (destroyed) {
            return;
        }
        //Perform a state poll operation.
        try {
            controller.tick();
        } catch ( Exception e ) {
            DebugOverlay.addLine( "Root_Tick" + e.toString(), Color.red );
        }
    }

    @Override
    public void pauseXlet() {
        DebugOverlay.addLine( "pauseXlet" );
    }

    @Override
    public void destroyXlet( boolean unconditional ) {
        this.destroyed=true;
        // The key listener is removed only when the timer exists, which means startXlet has run,
        // since both are set up there.
        if ( timer != null ) {
            timer.cancel();
            scene.removeKeyListener( this );
        }
        DebugOverlay.addLine( "destroyXlet" );
    }
}
