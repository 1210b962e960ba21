/*
 * Alarm window shown when a countdown ends: an always-on-top frame with a message and a button
 * that hides it and stops the looping sound. The constructor registers a countwatch with
 * global_values, so the next run start also hides the window and stops the clip. It also attaches
 * a Mywindowlistener that stops the clip when the window is closed. The clip is loaded from the
 * class path once; playsound passes it to both helpers before looping it, because at construction
 * they receive only the still-empty field.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.GroupLayout;

public class countdown_over extends javax.swing.JFrame {

	private static final long serialVersionUID = 1L;
	
	AudioClip sound;
	
	private global_values values=null;

	public global_values getValues() {
		return values;
	}

	public void setValues(global_values values) {
		this.values = values;
	}

	public countdown_over(global_values values) {
		
		this.values=values;
		
		// watch already exists here because field initializers run before the constructor body.
		values.addListener(watch);
		watch.setsound(sound);
		watch.set_fenster(this);
		watch.values=values;
		
		initComponents();
		
		kleinerhoerer= new Mywindowlistener();
		this.addWindowListener(kleinerhoerer);
		
		
		/*
		 * Sound finden
		 */
		URL f;
		
		// Looked up at the root of the class path through this class's loader.
		f=getClass().getClassLoader().getResource("teaisready.wav");
		kleinerhoerer.sound=sound;
		sound = Applet.newAudioClip(f);
		
	}
	
	public void playsound(){
		kleinerhoerer.sound=sound;
		watch. setsound(sound);
		// Keeps repeating until stopped by the button, by closing the window or by the next run
		// start.
		sound.loop();
		values=null;
	}
	
	private void initComponents() {
		setResizable(false);
		setTitle("TeaIsReady");
		this.setAlwaysOnTop(true);

		jLabel1 = new javax.swing.JLabel();
		gobutton = new javax.swing.JButton();
		gobutton.setText("Switch off Alarm");
		gobutton.setVisible(true);
		gobutton.setAlignmentX(10);
		gobutton.setAlignmentY(10);
		
		this.setBackground(new Color(255, 255, 255));
		this. setBounds(new Rectangle(400, 400, 0, 0));
		this.setMaximumSize(new Dimension(10, 10));
		
	
		jLabel1.setFont(new Font("Tahoma", 1, 18));
		jLabel1.setForeground(new Color(102, 153, 255));
		jLabel1.setText("It's time to drink your tea!");
		
	
		
		gobutton.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				exit(evt);
			}
		});

		

		
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
				.addGap(10, 10, 10)
				.addComponent(jLabel1)
				)
				.addGroup(layout.createSequentialGroup()
				.addGap(50, 50, 50)
				.addComponent(gobutton)
				.addContainerGap(36, Short.MAX_VALUE)
				)
				
		
				);
		layout.setVerticalGroup(
				
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
				.addGap(29, 29, 29)
				.addComponent(jLabel1)
				)
				.addGroup(layout.createSequentialGroup()
				.addGap(75, 75, 75)
				.addComponent(gobutton)
				.addContainerGap(30, Short.MAX_VALUE)					
				)
	
		);
		pack();

	}
	
	/**
	 * Hides the window rather than disposing it, so countdown can show the same frame again for
	 * the next alarm.
	 */
	public void exit(MouseEvent evt) {
		setVisible(false);
		sound.stop();	
	}
	
	countwatch watch=new countwatch();
    private Mywindowlistener kleinerhoerer;
		
	private javax.swing.JLabel jLabel1;
	private javax.swing.JButton gobutton;


}
