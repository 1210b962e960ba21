/*
 * Background loop that drives a running timer from the deadline in global_values. Every 400 ms it
 * checks for a live run; during one it redraws the remaining time and progress once a second. When
 * the deadline passes without a stop, it shows the single countdown_over window built in the
 * constructor and starts its sound. An interrupt resets the display, and the outer loop resumes
 * polling.
 */
import java.util.Date;

public class countdown extends Thread {
	global_values values;

	int myrun;
	countdown_over fenster=null;

	public void run() {
		setDaemon(true);

		while(true)
		{
			laufschleife();
		}

	}

	countdown(global_values values){
		myrun=values.getDurchlaufszaehler();
		this.values=values;
		setDaemon(true);
		fenster=new countdown_over(values);
	}

	public void laufschleife(){
		while(true)
		{
		try
		{

			while(true)
			{
				Thread.sleep(400);

				while(checktime()&&Thread.currentThread().isInterrupted()==false&&values.stop==false)
				{

					Thread.sleep(1000);
					Date datum=new Date();

					// Pads seconds to two digits: 65 s left gives "1:05", and 125 s gives "2:05".
					if(((values.getDeadline()-datum.getTime())/1000)%60>=10){
						values.getRemaining_time().setText(String.valueOf((values.getDeadline()-datum.getTime())/1000/60)+":"+String.valueOf(((values.getDeadline()-datum.getTime())/1000)%60));
					}
					else {	values.getRemaining_time().setText(String.valueOf((values.getDeadline()-datum.getTime())/1000/60)+":"+"0"+String.valueOf(((values.getDeadline()-datum.getTime())/1000)%60));

					}
					// Percent elapsed since the start: 15 s into a 60 s run gives 25; values
					// outside 0..100 are not shown.
					int prozent=(int)(((datum.getTime()-values.getZeitwert())*100)/(values.getDeadline()-values.getZeitwert()));

					if(prozent<=100&&prozent>=0){
						values.getJProgressBar1().setValue(prozent);
					}
				}

				if(values.stop==false&&!checktime()&&values.getDeadline()!=0)
				{
					// Zeroing the deadline makes the alarm fire once per run.
					values.setDeadline(0);
					values.getJProgressBar1().setValue(100);
					values.getGobutton().setText("Start TeaTimer");
					fenster.setVisible(true);
					fenster.playsound();
					values.setRunning(false);
				}



			}
		}
		catch (InterruptedException e) {
			values.stop=true;
			interrupt();
			values.getRemaining_time().setText("0:00");
			values.getJProgressBar1().setValue(0);
			values.getGobutton().setText("Start TeaTimer");
		}
		}

	}

	public boolean checktime(){
		Date datum=new Date();
		if (datum.getTime()<values.getDeadline())
		{	
			return(true);
		}
		else return(false);
	}



}
