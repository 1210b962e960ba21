/*
 * Builds a small fixed-size window that shows the program name and a version string taken from
 * global_values. The constructor runs initComponents, which sets the title and close behavior,
 * creates and styles the two labels, arranges them with GroupLayout and finally packs the frame to
 * fit them.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.GroupLayout;

/**
 * Window of the menu item "About TeaTimer" with the program's name and version.
 */
public class About extends javax.swing.JFrame {

	private static final long serialVersionUID = 1L;

	public About() {
		initComponents();
	}

	private void initComponents() {
		setResizable(false);
		setTitle("About TeaTimer");
		// The close box closes only this window; the timer goes on.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		jLabel1 = new javax.swing.JLabel();
		versionlabel = new javax.swing.JLabel();

		// Only the position matters here: the zero width and height are replaced when pack() sizes
		// the frame from the layout.
		this.setBounds(new Rectangle(400, 400, 0, 0));

		// Style 1 is Font.BOLD; the 0 below is Font.PLAIN.
		jLabel1.setFont(new Font("Tahoma", 1, 24));
		jLabel1.setForeground(new Color(51, 51, 255));
		jLabel1.setText("TeaTimer");

		versionlabel.setFont(new Font("Tahoma", 0, 11));
		versionlabel.setText("Version " + new global_values().getVersion());

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Both labels sit 30 pixels from the left edge, left-aligned, with at least 30 pixels to
		// their right.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
				.addGap(30, 30, 30)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jLabel1)
				.addComponent(versionlabel))
				.addContainerGap(30, Short.MAX_VALUE)
				)
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
				.addGap(20, 20, 20)
				.addComponent(jLabel1)
				.addGap(10, 10, 10)
				.addComponent(versionlabel)
				.addContainerGap(20, Short.MAX_VALUE)
				)
				);
		pack();
	}

	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel versionlabel;

}
