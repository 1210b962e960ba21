/*
 * Event carrying the new run-counter value each time global_values sets or increments it.
 */
import java.util.EventObject;

class changeEvent extends EventObject {
	
	private static final long serialVersionUID = 1L;
	private int durchlaufszaehler;
	public changeEvent(Object source, int durchlaufszaehler) {
	super(source);
	this.durchlaufszaehler = durchlaufszaehler;
	}
	public int getDurchlaufszaehler() {
	return durchlaufszaehler;
	}
}
