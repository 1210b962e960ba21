/*
 * Tests TeaTimer end to end: each test starts it through main(), finds its frame, reads its
 * private widgets by reflection and drives it with synthetic mouse presses and window-closing
 * events sent on the event-dispatching thread. close() stops a running countdown and disposes
 * every frame, so each test starts from a fresh window. Time-dependent checks poll with waitFor
 * instead of sleeping a fixed time. The alarm window is reached through the first changelistener
 * registered on the timer's values.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioSystem;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives TeaTimer as started by main(), through its widgets and the mouse listeners it registers.
 */
public class TeaTimerTest {

	TeaTimer timer;
	JButton gobutton;
	JSlider slider;
	JProgressBar bar;
	JLabel remaining;

	@Before
	public void start() throws Exception {
		TeaTimer.main(new String[0]);
		// Waiting for an empty task lets any work already queued on the event thread, such as
		// window setup, finish before frames are searched.
		EventQueue.invokeAndWait(() -> { });
		for (Frame f : Frame.getFrames()) {
			// Frame.getFrames also returns frames disposed by earlier tests, so only a displayable
			// TeaTimer is taken.
			if (f instanceof TeaTimer && f.isDisplayable()) {
				timer = (TeaTimer) f;
			}
		}
		// These names must match TeaTimer's private fields; a rename fails here with
		// NoSuchFieldException.
		gobutton = field(timer, "gobutton");
		slider = field(timer, "jSlider1");
		bar = field(timer, "jProgressBar1");
		remaining = field(timer, "remaining_time");
	}

	@After
	public void close() throws Exception {
		// The button is pressed only while running, since pressing it when idle would start a new
		// countdown.
		if (timer.values.isRunning()) {
			press(gobutton);
		}
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames()) {
				f.dispose();
			}
		});
	}

	/**
	 * The unchecked cast takes the caller's target type, so a wrong type fails with
	 * ClassCastException at the assignment.
	 */
	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	/** Presses the components one after another within one turn of the event-dispatching thread. */
	static void press(Component... clicks) throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Component c : clicks) {
				// A pressed event alone is used because the widgets react through their mouse
				// listeners; several presses in one call all happen before any other queued event
				// runs.
				c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
						1, 1, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	static void closeBox(Window w) throws Exception {
		// WINDOW_CLOSING is the event the close box sends, so the default close operation and
		// window listeners run as for a user click.
		EventQueue.invokeAndWait(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
	}

	static void waitFor(String what, BooleanSupplier condition) throws Exception {
		// Checks every 50 ms; after three seconds the assertion fails with the given message.
		long end = System.currentTimeMillis() + 3000;
		while (!condition.getAsBoolean()) {
			assertTrue(what, System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	void slide(int step) throws Exception {
		EventQueue.invokeAndWait(() -> slider.setValue(step));
	}

	countdown_over alarm() {
		// Assumes the first changelistener is a countwatch and returns the alarm window it holds.
		return ((countwatch) timer.values.getListeners().getListeners(changelistener.class)[0]).fenster;
	}

	@Test
	public void startShowsTheWindow() throws Exception {
		assertTrue(timer.isShowing());
		assertEquals("TeaTimer", timer.getTitle());
		assertEquals("V1.21", ((JLabel) field(timer, "jLabel4")).getText());
		// Step 2 is the default and shows 1:00, as each step is half a minute.
		assertEquals(2, slider.getValue());
		assertEquals("1:00", ((JLabel) field(timer, "minutesdispay")).getText());
	}

	@Test
	public void aboutShowsTheVersionAndClosesAlone() throws Exception {
		press(timer.getJMenuBar().getMenu(0).getItem(0));
		About about = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof About && f.isVisible()) {
				about = (About) f;
			}
		}
		assertNotNull(about);
		// contains is used because the label prefixes the version with "Version ".
		assertTrue(((JLabel) field(about, "versionlabel")).getText().contains("V1.21"));

		closeBox(about);
		assertFalse(about.isDisplayable());
		assertTrue(timer.isShowing());
		assertTrue(timer.t1.isAlive());
	}

	@Test
	public void alarmSoundIsOnTheClasspath() throws Exception {
		URL f = countdown_over.class.getClassLoader().getResource("teaisready.wav");
		assertNotNull(f);
		AudioSystem.getAudioInputStream(f).close();
	}

	@Test
	public void sliderStepsAreHalfMinutes() throws Exception {
		JLabel minutes = field(timer, "minutesdispay");
		slide(6);
		assertEquals("3:00", minutes.getText());
		slide(5);
		assertEquals("2:30", minutes.getText());
		press(gobutton);
		// Step 5 gives 5 × 30 s = 150000 ms between start time and deadline.
		assertEquals(150000, timer.values.getDeadline() - timer.values.getStarttime());
	}

	@Test
	public void startCountsDownStopResetsAndStartCountsAgain() throws Exception {
		// Two rounds prove that a stopped timer can be started again.
		for (int run = 0; run < 2; run++) {
			press(gobutton);
			assertEquals("Stop timer", gobutton.getText());
			assertTrue(timer.values.isRunning());
			// From the default one-minute setting the display soon reads 0:59 or lower.
			waitFor("counts down", () -> remaining.getText().startsWith("0:5") && bar.getValue() > 0);

			press(gobutton);
			assertEquals("Start TeaTimer", gobutton.getText());
			waitFor("resets", () -> remaining.getText().equals("0:00") && bar.getValue() == 0);
		}
	}

	@Test
	public void stopBeforeTheDeadlineGivesNoAlarm() throws Exception {
		slide(0);
		// Both presses run in one event-thread turn, so the zero-length countdown is stopped
		// before it can reach its deadline.
		press(gobutton, gobutton);
		// One second gives any alarm time to appear before checking that none did.
		Thread.sleep(1000);
		assertFalse(alarm().isVisible());
		assertEquals(0, bar.getValue());
	}

	@Test
	public void alarmShowsAndSwitchesOff() throws Exception {
		// Step 0 puts the deadline at the start, so the alarm comes almost at once.
		slide(0);
		press(gobutton);
		waitForAlarm();
		assertEquals(100, bar.getValue());
		assertEquals("Start TeaTimer", gobutton.getText());

		// its own button
		JButton switchOff = field(alarm(), "gobutton");
		press(switchOff);
		assertFalse(alarm().isVisible());

		// its close box, through Mywindowlistener
		press(gobutton);
		waitForAlarm();
		countdown_over window = alarm();
		closeBox(window);
		assertFalse(window.isVisible());
		Mywindowlistener listener = (Mywindowlistener) window.getWindowListeners()[0];
		assertTrue(listener.stop);
		// Closing the window must also set the listener's stop flag and leave its sound field
		// null.
		assertNull(listener.sound);

		// a new timer, through countwatch
		press(gobutton);
		waitForAlarm();
		slide(2);
		// Starting a one-minute countdown while the alarm shows must hide it.
		press(gobutton);
		assertFalse(alarm().isVisible());
	}

	void waitForAlarm() throws Exception {
		// The alarm counts only once it is visible and the timer has stopped running.
		waitFor("alarm", () -> alarm().isVisible() && !timer.values.isRunning());
	}
}
