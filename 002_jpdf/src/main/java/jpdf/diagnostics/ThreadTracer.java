package jpdf.diagnostics;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.Map;
import java.util.Set;

import jpdf.manage.PrintManager;

/**
* Writes the stack traces of all live threads to a print stream.
*/
public class ThreadTracer
{
	public static void writeStackTraces(final boolean includeDaemons)
	{
		// Writes to standard output.
		writeStackTraces(System.out, includeDaemons);
	}

	public static void writeStackTraces(final String fileName, final boolean includeDaemons)
	{
		PrintStream printStream = null;

		try
		{
			// A missing or unwritable path is handed to PrintManager.handleException, and no
			// traces are written.
			printStream = new PrintStream(fileName);
			writeStackTraces(printStream, includeDaemons);
		}
		catch(FileNotFoundException e)
		{
			PrintManager.handleException(e, true);
		}
		finally
		{
			if(printStream != null)
			{
				printStream.close();
			}
		}
	}

	public static void writeStackTraces(final PrintStream out, final boolean includeDaemons)
	{
		final Map                 stackTraces;
		final Set                 threadSet;
		final Thread[] threadList;

		// Takes one snapshot, so every thread in the key set has a trace array in this same map.
		stackTraces = Thread.getAllStackTraces();
		threadSet = stackTraces.keySet();
		threadList  = (Thread[])threadSet.toArray(new Thread[0]);

		for(int  threadNumber = 0; threadNumber < threadList.length; ++threadNumber)
		{
			final Thread            currentThread = threadList[ threadNumber ];

			// Non-daemon threads are always written. Daemon threads are written only when
			// requested.
			if(currentThread.isDaemon() == false	|| includeDaemons)
			{
				final StackTraceElement stackTrace[] = (StackTraceElement[])stackTraces.get(currentThread);

				//Print thread information.
				out.println("\"" + currentThread.getName() + "\" "
				  + (currentThread.isDaemon() ? "daemon" : "") + " priority=" + currentThread.getPriority()
				  + " Thread id=" + currentThread.getId() + " " + currentThread.getState());

				//Print stack trace.
				for(int  stackTraceIndex = 0; stackTraceIndex < stackTrace.length; ++stackTraceIndex)
				{
					out.println("\t" + stackTrace[ stackTraceIndex ]);
				}

				out.println("");
			}
		}
	}

	/**
	* This <CODE>Runnable</CODE> waits a given number of milliseconds before
	*  writing the stack traces of all live threads to a <CODE>PrintStream</CODE>.
	*/
	final static class DelayedTraceWriter implements Runnable
	{
		/** The PrintStream to which the stack traces will be written. */
		private final PrintStream stream;

		/** Daemon threads are included only if this flag is <CODE>true</CODE>. */
		private final boolean includeDaemons;

		/** The number of milliseconds to wait prior to extracting the stack traces. */
		private final int delayMillis;

		/**
		* Constructor.
		* @see #run
		*/
		private DelayedTraceWriter(final PrintStream stream, final boolean includeDaemons, final int delayMillis)
		{
			this.stream = stream;
			this.includeDaemons = includeDaemons;
			this.delayMillis = delayMillis;
		}

		public final void run()
		{
			try
			{
				// An interrupt ends the wait early, and the traces are still written.
				Thread.sleep(delayMillis);
			}
			catch(InterruptedException e)
			{
			}

			ThreadTracer.writeStackTraces(stream, includeDaemons);
		}
	}

	public static void writeStackTraces(final PrintStream stream, final boolean includeDaemons, final int delayMillis)
	{
		final DelayedTraceWriter runnable = new DelayedTraceWriter(stream, includeDaemons, delayMillis);
		// The tracer's own thread is live when the snapshot is taken. It shows up in the output
		// unless it is a daemon and daemon threads are excluded.
		final Thread thread = new Thread(runnable, "ThreadTracer");

		// Maximum priority helps the snapshot run soon after the delay, even while other threads
		// are busy.
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.start();
	}

	public static void writeStackTraces(final String fileName, final boolean includeDaemons, final int delayMillis)
	{
		PrintStream printStream = null;

		try
		{
			// A file-opening failure is handled here, before the delayed thread is started.
			printStream = new PrintStream(fileName);
			final PrintStream fileStream = printStream;
			final DelayedTraceWriter writer = new DelayedTraceWriter(fileStream, includeDaemons, delayMillis);
			final Thread thread = new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						writer.run();
					}
					finally
					{
						fileStream.close();
					}
				}
			}, "ThreadTracer");

			thread.setPriority(Thread.MAX_PRIORITY);
			thread.start();
		}
		catch(FileNotFoundException e)
		{
			PrintManager.handleException(e, true);
		}
	}
}
