import java.util.EventObject;

/**
 * Event that carries the new run counter from global_values to listeners.
 */
class changeEvent extends EventObject {
	
	private static final long serialVersionUID = 1L;
	private int slogan;
	public changeEvent(Object source, int slogan) {
	super(source);
	this.slogan = slogan;
	}
	public int getSlogan() {
	return slogan;
	}
}
