/*
 * Callback interface for run-counter changes announced by global_values.
 */
import java.util.EventListener;

interface changelistener extends EventListener {
	
	public void changeevent(changeEvent event);
	
}
