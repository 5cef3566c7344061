package jpdf.manage;

import java.awt.EventQueue;

import javax.swing.SwingUtilities;

import jpdf.printer.AbstractPrinter;

import priritec.gui.manage.MessageDialogs;
import priritec.system.image.Diagnostics;

/**
 * A print manager helper class.  Detects thread deadlocks between the AWT
 * Event Dispatch Thread and the Print Manager Thread.  Upon detection, the
 * Print Manager Thread is stopped, the print job is optionally resubmitted
 * once, and otherwise a message dialog is optionally displayed to inform the user.
 * <p>
 * Package Private (default).
 */
final class DeadlockDetectionThread extends Thread
{
	private final PrintJobBase printJob;
	private final Thread awtThread;

	private final String message;
	private final boolean showDialog;
	private final boolean extraRetry;
	private final boolean verbose;



	/**
	 * Constructs a DeadlockDetectionThread and starts it.
	 * <br>
	 * This constructor must be called ONLY by the AWT Event Dispatch Thread
	 * as the constructor saves the address of the current thread.
	 *
	 * @param theJob  The PrintJob to monitor for thread deadlocks.
	 * @param showMsg  A flag indicating if a message dialog is to be displayed if a thread deadlock is detected and corrected.
	 * @param extraRetry  A flag indicating if the print job is to be resubmitted once after a deadlock is detected.
	 * @param isVerbose  A flag indicating to display verbose messages to System.out (true), or to suppress (false).
	 * @param msg  A message to display in a message dialog (if required;  may be null, then a default message is used).
	 *
	 * @throws IllegalArgumentException if the current thread is NOT the AWT thread
	 */
	public DeadlockDetectionThread(final PrintJobBase theJob, final boolean showMsg, final boolean extraRetry, final boolean isVerbose, String msg)
	{
		super("Print Job Deadlock Detection Thread");

		if(!EventQueue.isDispatchThread()) {
			throw new IllegalArgumentException("The current thread is not the AWT Event Dispatch Thread: " + Thread.currentThread());
		}

		if(showMsg && (msg==null)) {
			msg = "Print Job thread deadlock detected.";
		}

		// The AWT thread is captured here because run() executes on its own thread and polls this
		// reference; this is why the constructor rejects any other caller.
		this.awtThread = Thread.currentThread();
		this.printJob = theJob;
		this.message = msg;
		this.showDialog = showMsg;
		this.extraRetry = extraRetry;
		this.verbose = isVerbose;

		// If the job is still not alive after this pause, the loop in run() never executes and
		// detection ends at once.
		if(!theJob.isAlive()) {
			Diagnostics.sleepMillis(100);  // in case the thread is about to start
		}

		this.start();
	}



	/**
	 * Loops (every 200 milliseconds) checking the state of the AWT Event Dispatch
	 * Thread and the Print Manager Thread.  If a deadlock is detected, then the Print Manager
	 * Thread is stopped and either the print job is resubmitted or a message dialog is
	 * optionally displayed.  Stops after 250 loops without a deadlock.
	 */
	@Override
	public final void run()
	{
		final int DETECTION_LOOP = 250;
		final int DETECTION_SLEEP = 200;
		final int RETRY_SLEEP = 2000;

		PrintJobBase thePrintJob = this.printJob;  // local variable allow resubmit

		Thread.State theAwtThreadState = null;
		Thread.State thePrintThreadState = null;
		boolean deadlockDetected = false;
		int loopCount = 0;
		int printResubmitCount = 0;
		int maxRetry = 0;


		if(this.extraRetry) {
			maxRetry = 1;
		}


		if(this.verbose) {
			System.out.println("\n[PrintDeadlockDetectionThread] - start.");
		}

		WHILE_LOOP:
		while(thePrintJob.isAlive())
		{
			theAwtThreadState = this.awtThread.getState();
			thePrintThreadState = thePrintJob.getState();

			// A deadlock is assumed only when the AWT thread is BLOCKED and the print thread is
			// BLOCKED or WAITING; a RUNNABLE or TIMED_WAITING print thread never counts.
			deadlockDetected = (theAwtThreadState==State.BLOCKED)
								&& (thePrintThreadState==State.BLOCKED || thePrintThreadState==State.WAITING);

			if(deadlockDetected)
			{
				if(this.verbose) {
					System.out.println("[PrintDeadlockDetectionThread] - DEADLOCK detected."
										+ "\n    theAwtThreadState: " + theAwtThreadState
										+ "\n    thePrintThreadState: " + thePrintThreadState
										+ "\n    Is Alive: " + thePrintJob.isAlive());
				}

				thePrintJob.cancel2();
				thePrintJob.stop();

				if(this.verbose) {
					System.out.println("[PrintDeadlockDetectionThread] - Print Job Stopped.");
				}

				// With extraRetry false maxRetry is 0, so the first deadlock ends detection; with
				// it true, one resubmit is made and a second deadlock ends detection.
				if(printResubmitCount >= maxRetry)
				{
					if(this.showDialog) {
						SwingUtilities.invokeLater(new Runnable() {
							public final void run()
							{
								// This reads the field printJob, the job originally passed in, so
								// the dialog names that job even after a resubmit.
								final String jobName = printJob.getJobName();
								MessageDialogs.showMessageWrapped(PrintJobMessenger.getFailedJobMsg(),
																  AbstractPrinter.replaceNameMarker(message, jobName), true);
							}
						});
					}
					break WHILE_LOOP;
				}
				else  // retry the print job ...
				{
					Diagnostics.sleepMillis(RETRY_SLEEP);
					if(this.verbose) {System.out.println("[PrintDeadlockDetectionThread] - Resubmitting Print Job.");}
					// Only the local reference moves to the new job; later loops watch it, while
					// the field keeps the original.
					thePrintJob = new PrintJobBase(thePrintJob);
					++printResubmitCount;
					// The resubmitted job gets a full detection window of its own.
					loopCount = 0;  // reset counter to watch this print job
					if(this.verbose) {System.out.println("[PrintDeadlockDetectionThread] - New Print Job submitted.\n    Is Alive: " + thePrintJob.isAlive());}
				}
			}  // end IF deadlock detected

			Diagnostics.sleepMillis(DETECTION_SLEEP);

			++loopCount;
			// The loop ends after 251 sleeps of 200 ms, about 50 seconds per job, or earlier when
			// the job thread dies.
			if(loopCount > DETECTION_LOOP) {
				break WHILE_LOOP;
			}
		}  // end WHILE print job thread alive

		if(this.verbose) {
			System.out.println("[PrintDeadlockDetectionThread] - exit.  Detection loop count: " + loopCount);
		}
	}

}  // end DeadlockDetectionThread
