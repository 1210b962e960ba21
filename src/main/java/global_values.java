/*
 * Holds the timer's shared settings and widget handles: the epoch-millisecond start instant and
 * deadline, the running and stop flags, and the controls the countdown thread redraws. Changes to
 * the run counter are pushed to registered changelistener objects through an EventListenerList,
 * which is how a new start closes an open alarm window.
 */
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.event.EventListenerList;

/**
 * State shared between the GUI thread and the countdown thread; the fields are not volatile or
 * locked, apart from notifyListeners.
 */
public class global_values {
	private boolean running=false;


	boolean stop=false;
	private JButton gobutton;
	private JLabel remaining_time;
	private JProgressBar jProgressBar1;
	private String filename="teatimer-v019.jar";
	private String Version="V1.21";
	/**
	 * Counts timer starts; each change is broadcast to listeners.
	 */
	private int durchlaufszaehler=0;

    private long zeitwert=0;
    /**
     * Epoch milliseconds; 0 means no alarm is pending, because countdown fires only on a nonzero
     * deadline and zeroes it afterwards.
     */
    private long deadline=0;
    private long starttime=0;
    
    
    public long getDeadline() {
		return deadline;
	}
	public void setDeadline(long deadline) {
		this.deadline = deadline;
	}
	public int getDurchlaufszaehler() {
		return durchlaufszaehler;
	}
	public void setDurchlaufszaehler(int durchlaufszaehler) {
		this.durchlaufszaehler = durchlaufszaehler;
		notifyListeners(new changeEvent(this, durchlaufszaehler));
	}
	public void setDurchlaufszaehler_plus_1() {
		this.durchlaufszaehler++;
		notifyListeners(new changeEvent(this, durchlaufszaehler));
	}
	public boolean isRunning() {
		return running;
	}
	public void setRunning(boolean running) {
		this.running = running;
	}
	public JButton getGobutton() {
		return gobutton;
	}
	public void setGobutton(JButton gobutton) {
		this.gobutton = gobutton;
	}
	public JLabel getRemaining_time() {
		return remaining_time;
	}
	public void setRemaining_time(JLabel remaining_time) {
		this.remaining_time = remaining_time;
	}
	public JProgressBar getJProgressBar1() {
		return jProgressBar1;
	}
	public void setJProgressBar1(JProgressBar progressBar1) {
		jProgressBar1 = progressBar1;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getVersion() {
		return Version;
	}
	public void setVersion(String version) {
		Version = version;
	}
	
	/**
	 * Listeners run on the caller's thread, which for a run start is the GUI thread.
	 */
	protected synchronized void notifyListeners(changeEvent event) {
		
	for (changelistener l : listeners.getListeners(changelistener.class)) {
	l.changeevent(event);
	}
	}
	
	private EventListenerList listeners = new EventListenerList();

	public void addListener(changelistener listener) {
		System.out.println("ADD");
	listeners.add(changelistener.class,listener);
	
	}
	
	public void removeListener(changelistener listener){
		listeners.remove(changelistener.class,listener);
	}
	/**
	 * Replaces the list instead of clearing it, so a list obtained earlier through getListeners
	 * keeps its old entries.
	 */
	public void removeallListener(){
		listeners= new EventListenerList();
	}
	
	public EventListenerList getListeners() {
		return listeners;
	}
	public void setListeners(EventListenerList listeners) {
		this.listeners = listeners;
	}
	public boolean isStop() {
		return stop;
	}
	public void setStop(boolean stop) {
		this.stop = stop;

	}
	public long getZeitwert() {
		return zeitwert;
	}
	public void setZeitwert(long zeitwert) {
		this.zeitwert = zeitwert;
	}
	public long getStarttime() {
		return starttime;
	}
	public void setStarttime(long starttime) {
		this.starttime = starttime;
	}
	

}
