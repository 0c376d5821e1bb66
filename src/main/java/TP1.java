/*
 * A small Swing guessing game with four trade buttons on the right, an Image button, a Metier
 * button that shows the player's pick, and a result label. Pressing Image draws one trade button
 * at random, stores its text in metierTire and shows the matching picture from the classpath.
 * Pressing any trade button copies its name onto Metier and compares it with metierTire, which
 * sets the label to "Gagné" or "Perdu". The Rejouer menu item clears the draw and the display, and
 * Quitter ends the program.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.layout.GroupLayout;

public class TP1 extends JFrame {

	public TP1() {
		initComponents();
	}

	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
	private void initComponents() {
		jLabel1 = new JLabel();
		Metiers = new JPanel();
		Peintre = new JButton();
		Patissier = new JButton();
		Coiffeur = new JButton();
		Marin = new JButton();
		Images = new JPanel();
		Central = new JPanel();
		Vide = new JPanel();
		Choix = new JPanel();
		Image = new JButton();
		Metier = new JButton();
		Resultat = new JLabel();
		jMenuBar1 = new JMenuBar();
		jMenu1 = new JMenu();
		Rejouer = new JMenuItem();
		Quitter = new JMenuItem();

		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		jLabel1.setText("Le jeu des m\u00e9tiers");
		jLabel1.setVerticalAlignment(SwingConstants.TOP);
		getContentPane().add(jLabel1, BorderLayout.NORTH);

		// Four rows hold the four trade buttons. ImageActionPerformed picks among this panel's
		// children by index and casts each one to JButton, so it must contain only buttons whose
		// text matches an image name.
		Metiers.setLayout(new GridLayout(4, 1));

		Peintre.setText("Peintre");
		// All four trade buttons share this one handler, which works out the clicked trade from
		// the event's action command.
		Peintre.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				PeintreActionPerformed(evt);
			}
		});
		Metiers.add(Peintre);

		Patissier.setText("Patissier");
		Patissier.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				PeintreActionPerformed(evt);
			}
		});
		Metiers.add(Patissier);

		Coiffeur.setText("Coiffeur");
		Coiffeur.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				PeintreActionPerformed(evt);
			}
		});
		Metiers.add(Coiffeur);

		Marin.setText("Marin");
		Marin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				PeintreActionPerformed(evt);
			}
		});
		Metiers.add(Marin);

		getContentPane().add(Metiers, BorderLayout.EAST);

		// Images and later Vide are empty panels that only take up space: 100x265 and 229x88 by
		// default, able to stretch up to Short.MAX_VALUE.
		GroupLayout ImagesLayout = new GroupLayout(Images);
		Images.setLayout(ImagesLayout);
		ImagesLayout.setHorizontalGroup(ImagesLayout.createParallelGroup(
				GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
		ImagesLayout.setVerticalGroup(ImagesLayout.createParallelGroup(
				GroupLayout.LEADING).add(0, 265, Short.MAX_VALUE));
		getContentPane().add(Images, BorderLayout.WEST);

		Central.setLayout(new GridLayout(3, 1));

		GroupLayout VideLayout = new GroupLayout(Vide);
		Vide.setLayout(VideLayout);
		VideLayout.setHorizontalGroup(VideLayout.createParallelGroup(
				GroupLayout.LEADING).add(0, 229, Short.MAX_VALUE));
		VideLayout.setVerticalGroup(VideLayout.createParallelGroup(
				GroupLayout.LEADING).add(0, 88, Short.MAX_VALUE));
		Central.add(Vide);

		Choix.setLayout(new GridLayout());

		Image.setText("Image");
		Image.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ImageActionPerformed(evt);
			}
		});
		Choix.add(Image);

		Metier.setText("M\u00e9tier");
		Choix.add(Metier);

		Central.add(Choix);

		Resultat.setText("Resultat");
		Resultat.setHorizontalTextPosition(SwingConstants.CENTER);
		Resultat.setPreferredSize(new Dimension(50, 25));
		Central.add(Resultat);

		getContentPane().add(Central, BorderLayout.CENTER);

		jMenu1.setText("Menu");

		Rejouer.setText("Rejouer");
		Rejouer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				RejouerActionPerformed(evt);
			}
		});
		jMenu1.add(Rejouer);

		Quitter.setText("Quitter");
		Quitter.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				QuitterActionPerformed(evt);
			}
		});
		jMenu1.add(Quitter);

		jMenuBar1.add(jMenu1);

		setJMenuBar(jMenuBar1);

		pack();
	}// </editor-fold>//GEN-END:initComponents

	private void PeintreActionPerformed(ActionEvent evt) {
		// No action command is set on these buttons, so it is the button text: clicking "Marin"
		// gives "Marin". Before any draw, metierTire is null, equals returns false, and the result
		// is "Perdu".
		Metier.setText(evt.getActionCommand());
		Resultat.setText(evt.getActionCommand().equals(metierTire) ? "Gagn\u00e9" : "Perdu");
	}

	private void ImageActionPerformed(ActionEvent evt) {
		// Draws one of the trade buttons at random and shows that trade's picture.
		metierTire = ((JButton) Metiers.getComponent(new Random().nextInt(Metiers.getComponentCount()))).getText();
		// The drawn text names a resource at the classpath root. With four buttons, nextInt(4)
		// returns 0 to 3, and index 2 gives "Coiffeur" and so "/Coiffeur.png".
		Image.setIcon(new ImageIcon(getClass().getResource("/" + metierTire + ".png")));
	}

	private void QuitterActionPerformed(ActionEvent evt) {
		System.exit(0);
	}

	private void RejouerActionPerformed(ActionEvent evt) {
		// Forgets the drawn trade and shows the window as it opened.
		metierTire = null;
		Image.setIcon(null);
		Metier.setText("M\u00e9tier");
		Resultat.setText("Resultat");
	}

	public static void main(String args[]) {
		// The frame is built and shown on the event dispatch thread, where Swing components are
		// meant to be created and changed.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new TP1().setVisible(true);
			}
		});
	}

	private JPanel Central;
	private JPanel Choix;
	private JButton Image;
	private JPanel Images;
	private JButton Metier;
	private JPanel Metiers;
	private JButton Peintre;
	private JMenuItem Quitter;
	private JMenuItem Rejouer;
	private JLabel Resultat;
	private JPanel Vide;
	private JButton Patissier;
	private JButton Coiffeur;
	private JButton Marin;
	private JLabel jLabel1;
	private JMenu jMenu1;
	private JMenuBar jMenuBar1;
	/**
	 * Text of the trade drawn by the last Image press. It is null before the first draw and after
	 * Rejouer.
	 */
	private String metierTire;
}
