import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JLabel;

import org.junit.Test;

public class TP1Test {

	private static void waitForEvents() throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	@Test
	public void mainShowsTheWindow() throws Exception {
		TP1.main(new String[0]);
		waitForEvents();
		TP1 shown = null;
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof TP1 && frame.isShowing()) {
				shown = (TP1) frame;
			}
		}
		assertNotNull(shown);
		assertEquals("Le jeu des m\u00e9tiers", ((JLabel) shown.getContentPane().getComponent(0)).getText());
		shown.dispose();
	}
}
