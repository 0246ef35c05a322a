// Stand-in for the Blu-ray player: what it does when the disc goes in. It loads the Xlet class
// named on its command line (default main_class), hands it a context and starts it; closing the
// window destroys the Xlet and ends the run.
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HSceneFactory;

public class PlayerHost {
    public static void main(String[] args) throws Exception {
        Xlet xlet = start(args.length > 0 ? args[0] : "main_class");
        Window window = (Window) HSceneFactory.getInstance().getDefaultHScene().getParent();
        window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                xlet.destroyXlet(true);
                System.exit(0);
            }
        });
    }

    public static Xlet start(String xletClass) throws Exception {
        Xlet xlet = (Xlet) Class.forName(xletClass).getDeclaredConstructor().newInstance();
        xlet.initXlet(new XletContext() {
        });
        xlet.startXlet();
        return xlet;
    }
}
