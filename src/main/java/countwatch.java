/*
 * Listener that reacts to every run-counter change by stopping the alarm clip, once it is known,
 * and hiding the alarm window.
 */
import java.applet.AudioClip;

class countwatch implements changelistener{
	
	AudioClip sound;
	countdown_over fenster=null;
	
	global_values values=null;
	
	public void set_fenster(countdown_over fenster){
		this.fenster=fenster;
	}
	
	
	public void setsound(AudioClip sound) {
		this.sound = sound;
	}

	public void changeevent(changeEvent event){
		
		if(sound!=null){
			sound.stop();
		
		}
		if(fenster!=null){
			fenster.setVisible(false);
			}
	}
}
