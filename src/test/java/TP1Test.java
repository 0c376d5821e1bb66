/*
 * Tests a TP1 window by reaching its Swing parts by their position in the content pane, clicking
 * its buttons and menu items, and checking the texts and icons that result. Each test builds its
 * own window, except the first, which goes through main and then looks the shown frame up among
 * all frames. The last test catches the exit call so the test run keeps going.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.security.Permission;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class TP1Test {

	/**
	 * Kept in the order of the Metiers buttons, so entry i names button i, for example index 3 is
	 * "Marin".
	 */
	private static final String[] METIERS = { "Peintre", "Patissier", "Coiffeur", "Marin" };

	// The window's parts, by their place in it: Metiers, then Central's Choix (Image, Metier) and Resultat.
	private static JButton metier(TP1 window, int i) {
		return (JButton) ((Container) window.getContentPane().getComponent(1)).getComponent(i);
	}

	private static JPanel central(TP1 window) {
		return (JPanel) window.getContentPane().getComponent(3);
	}

	private static JButton choix(TP1 window, int i) {
		return (JButton) ((Container) central(window).getComponent(1)).getComponent(i);
	}

	private static JLabel resultat(TP1 window) {
		return (JLabel) central(window).getComponent(2);
	}

	/**
	 * The empty task returns only after every event queued before it has run, so work that main
	 * put on the event thread is done before the frames are checked.
	 */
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
		// getFrames can also list frames that other tests built and never showed, so only a
		// showing TP1 counts.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof TP1 && frame.isShowing()) {
				shown = (TP1) frame;
			}
		}
		assertNotNull(shown);
		assertEquals("Le jeu des m\u00e9tiers", ((JLabel) shown.getContentPane().getComponent(0)).getText());
		// Disposing the window keeps it from staying open after the test.
		shown.dispose();
	}

	@Test
	public void eachTradeShowsItsNameOnMetierAndLosesBeforeAnyDraw() {
		TP1 window = new TP1();
		for (int i = 0; i < METIERS.length; i++) {
			metier(window, i).doClick();
			assertEquals(METIERS[i], choix(window, 1).getText());
			assertEquals("Perdu", resultat(window).getText());
		}
	}

	@Test
	public void afterImageOnlyTheDrawnTradeWins() {
		TP1 window = new TP1();
		choix(window, 0).doClick();
		String gagnant = null;
		for (int i = 0; i < METIERS.length; i++) {
			metier(window, i).doClick();
			// A second winning trade fails the assertNull, and no winning trade fails the check
			// after the loop, so exactly one trade must win.
			if (resultat(window).getText().equals("Gagn\u00e9")) {
				assertNull(gagnant);
				gagnant = METIERS[i];
			} else {
				assertEquals("Perdu", resultat(window).getText());
			}
		}
		assertNotNull(gagnant);
		// The drawn picture's description must end with the winner's file name, for example
		// "/Peintre.png".
		assertTrue(((ImageIcon) choix(window, 0).getIcon()).getDescription().endsWith("/" + gagnant + ".png"));
	}

	@Test
	public void rejouerShowsTheWindowAsItOpened() {
		TP1 window = new TP1();
		choix(window, 0).doClick();
		for (int i = 0; i < METIERS.length; i++) {
			metier(window, i).doClick();
		}
		// Menu 0, item 0 is the replay entry; the checks after it expect the texts a new window
		// starts with.
		window.getJMenuBar().getMenu(0).getItem(0).doClick();
		assertNull(choix(window, 0).getIcon());
		assertEquals("M\u00e9tier", choix(window, 1).getText());
		assertEquals("Resultat", resultat(window).getText());
		for (int i = 0; i < METIERS.length; i++) {
			metier(window, i).doClick();
			assertEquals("Perdu", resultat(window).getText());
		}
	}

	@Test
	public void quitterEndsTheProgram() {
		final int[] status = { -1 };
		// Every permission is allowed except exit, which records the code and throws so the JVM
		// does not stop; finally removes the manager again.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			new TP1().getJMenuBar().getMenu(0).getItem(1).doClick();
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}
		// The status stays -1 if exit is never called, so this also fails when the quit item does
		// nothing.
		assertEquals(0, status[0]);
	}
}
