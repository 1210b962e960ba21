/*
 * Main window of a countdown timer: a slider picks a duration in half-minute steps, and one button
 * starts or cancels a run. Starting stores the start instant and the deadline in a shared
 * global_values object. A background countdown thread, started once while the components are
 * built, polls that object to redraw the remaining-time label and the progress bar and to raise
 * the alarm window. The widgets it draws on are handed to global_values on each button press,
 * before any deadline exists for the thread to act on. Cancelling interrupts that thread, and its
 * handler resets the display.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JSlider;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.ChangeEvent;

public class TeaTimer extends javax.swing.JFrame {

	private static final long serialVersionUID = 1L;

	public TeaTimer() {
		initComponents();
		
	}


	/**
	 * Chosen duration in seconds, kept in step with the slider by jSlider1StateChanged; 60 matches
	 * the slider's starting position of 2 half-minutes.
	 */
	int zeitwert=60;
	/**
	 * Runs the countdown loop for the life of the window; interrupting it is how a running timer
	 * is cancelled.
	 */
	Thread t1;
	/**
	 * Shared with the countdown thread and with the alarm window that thread builds.
	 */
	global_values values=new global_values();



	private void initComponents() {
		
		// Started before the widgets exist, which is harmless because checktime stays false while
		// the deadline is still 0.
		t1= new Thread(new countdown(values));
		t1.start();
		
		jLabel1 = new javax.swing.JLabel();
		minuteslabel = new javax.swing.JLabel();
		gobutton = new javax.swing.JButton();
		jProgressBar1 = new javax.swing.JProgressBar();
		jSlider1 = new javax.swing.JSlider();
		minutesdispay = new javax.swing.JLabel();
		remainingtime_label = new javax.swing.JLabel();
		remaining_time = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jMenuBar1 = new javax.swing.JMenuBar();
		File = new javax.swing.JMenu();
		about = new javax.swing.JMenuItem();
		exit = new javax.swing.JMenuItem();

		setTitle("TeaTimer");

		setResizable(false);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Only the 400,400 position counts here; pack() below replaces the zero size.
		setBounds(new Rectangle(400, 400, 0, 0));

		jLabel1.setFont(new Font("Tahoma", 1, 24));
		jLabel1.setForeground(new Color(51, 51, 255));
		jLabel1.setText("TeaTimer");

		minuteslabel.setText("Minutes:");

		gobutton.setText("Start TeaTimer");
		gobutton.setMinimumSize(new Dimension(150, 1));
		// Listens for mouse presses, so activating the button from the keyboard does not toggle
		// the timer.
		gobutton.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				gobuttonMousePressed(evt);
			}
		});

		// slider steps are half minutes
		jSlider1.setMaximum(20);
		jSlider1.setMinimum(0);
		// Position 2 is two half-minutes, matching the "1:00" label and zeitwert 60.
		jSlider1.setValue(2);
		jSlider1.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				jSlider1StateChanged(evt);
			}
		});

		minutesdispay.setText("1:00");

		remainingtime_label.setText("Remaining Time:");

		remaining_time.setText("0:00");

		jLabel4.setFont(new java.awt.Font("Tahoma", 0, 8));

		// The small label beside the title shows the version string held in global_values.
		jLabel4.setText(values.getVersion());

		File.setText("File");

		about.setText("About TeaTimer");
		about.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				aboutMousePressed(evt);
			}
		});
		File.add(about);

		exit.setText("Exit");
		exit.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				exitMousePressed(evt);
			}
		});
		File.add(exit);

		jMenuBar1.add(File);

		setJMenuBar(jMenuBar1);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addGap(28, 28, 28)
										.addComponent(jSlider1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup()
												.addGap(50, 50, 50)
												.addComponent(gobutton))
												.addGroup(layout.createSequentialGroup()
														.addContainerGap()
														.addComponent(minuteslabel)
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(minutesdispay))
														.addGroup(layout.createSequentialGroup()
																.addGap(69, 69, 69)
																.addComponent(jLabel1)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(jLabel4))
																.addGroup(layout.createSequentialGroup()
																		.addGap(54, 54, 54)
																		.addComponent(remainingtime_label)
																		.addPreferredGap(ComponentPlacement.UNRELATED)
																		.addComponent(remaining_time))
																		.addGroup(layout.createSequentialGroup()
																				.addGap(44, 44, 44)
																				.addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))

																				.addContainerGap(19, Short.MAX_VALUE))
				);
		layout.setVerticalGroup(

				layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(jLabel1)
								.addComponent(jLabel4))
								.addGap(8, 8, 8)
								.addGroup(layout.createParallelGroup(Alignment.TRAILING)
										.addComponent(minutesdispay, Alignment.LEADING)
										.addComponent(minuteslabel, Alignment.LEADING))
										.addComponent(jSlider1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(gobutton)
										.addGap(18, 18, 18)
										.addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(remainingtime_label)
												.addComponent(remaining_time))
												.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		// Sizes the frame to the preferred layout, since the bounds above set only a position.
		pack();


	}


	/**
	 * Toggles the timer, using the running flag in global_values to choose between cancelling and
	 * starting.
	 */
	private void gobuttonMousePressed(MouseEvent evt) {
		values.setRemaining_time(remaining_time);
		values.setJProgressBar1(jProgressBar1);
		values.setGobutton(gobutton);

		values.stop=true;
		if(values.isRunning())
		{
			values.stop=true;
			// Wakes t1 out of its sleep with an InterruptedException; countdown's handler then
			// clears the label and bar and resets the button text.
			t1.interrupt();
			values.setRunning(false);
			gobutton.setText("Start TeaTimer");
			values.setZeitwert(zeitwert);
		}
		else
		{
			values.stop=false;
			/**
			 * Calculate endtime
			 */
			Date datum=new Date();
			// The start instant is stored as zeitwert because countdown measures elapsed progress
			// from it.
			values.setZeitwert(datum.getTime());
			// Deadline in epoch milliseconds: with zeitwert 90 and a start at time T, it is T +
			// 90000.
			values.setDeadline(zeitwert*1000+datum.getTime());
			values.setStarttime(datum.getTime());
			values.setRunning(true);
			// Incrementing the run counter notifies listeners, which stops a still-sounding alarm
			// and hides its window.
			values.setDurchlaufszaehler_plus_1();
			gobutton.setText("Stop timer");
		}
	}

	private void aboutMousePressed(MouseEvent evt) {

		new About().setVisible(true);
	}

	private void exitMousePressed(MouseEvent evt) {
		System.exit(0);
	}

	/**
	 * Converts the slider position into the displayed m:ss text and into zeitwert in seconds.
	 */
	private void jSlider1StateChanged(ChangeEvent evt) {
		zeitwert = ((JSlider) evt.getSource()).getValue(); 

		// Even positions are whole minutes, so 4 gives "2:00" and 120 seconds; odd positions add
		// half a minute, so 3 gives "1:30" and 90 seconds.
		if(zeitwert%2==0)
		{
			zeitwert=(zeitwert/2);
			minutesdispay.setText(String.valueOf(zeitwert)+":"+"00");
			zeitwert=zeitwert*60;

		}
		else
		{
			zeitwert=(zeitwert/2);
			minutesdispay.setText(String.valueOf(zeitwert)+":"+30);
			zeitwert=zeitwert*60+30;

		}
	}


	public static void main(String[] args) {
		//Schedule a job for the event-dispatching thread:
		//creating and showing this application's GUI.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new TeaTimer().setVisible(true);
			}
		});
	}

	private javax.swing.JMenu File;
	private javax.swing.JMenuItem about;
	private javax.swing.JMenuItem exit;
	private javax.swing.JButton gobutton;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JMenuBar jMenuBar1;
	private javax.swing.JProgressBar jProgressBar1;
	private javax.swing.JSlider jSlider1;
	private javax.swing.JLabel minutesdispay;
	private javax.swing.JLabel minuteslabel;
	private javax.swing.JLabel remaining_time;
	private javax.swing.JLabel remainingtime_label;


}
