/*
 * On window close, stops the alarm clip assigned by countdown_over and records that closing
 * happened.
 */
import java.applet.AudioClip;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Mywindowlistener extends WindowAdapter {
	AudioClip sound;

	public boolean stop = false;
	@Override
	public void windowClosing(WindowEvent e){

		stop=true;
		sound.stop();
		sound=null;
	}

	
}
