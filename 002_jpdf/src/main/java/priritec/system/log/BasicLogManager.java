package priritec.system.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import priritec.gui.manage.MessageDialogs;
import priritec.system.image.Diagnostics;
import priritec.system.manage.ApplicationException;
import priritec.system.manage.BasicApplicationManager;
import priritec.system.manage.UncaughtExceptionPrintStream;

/*
*=============================================================================
* FILE/CLASS NAME:
*          BasicLogManager - File logging
*
* BASIC CLASS DESCRIPTION/NOTES:
*          Provides utility functions for dealing with logging to an Log File,
*          and exception handling.
*
*=============================================================================
*/
public class BasicLogManager {
  /**
   * Stays null until openLogFile succeeds. A write before then throws NullPointerException inside
   * writeLogLine, which reports it as a critical-error dialog.
   */
  private static PrintStream logStream = null;
	private static String logFileName = null;
	private static String logFilePath = "";
	private static boolean initialized = false;
	private static boolean showUncaughtExceptionToUser = false;
	/**
	 * Holds the times of the last three uncaught exceptions, oldest at index 0, as a sliding
	 * window.
	 */
	private static long uncaughtExceptionTimes[] = new long[3];
	private static int uncaughtExceptionCount = 0;


  /**
  *  Builds the fully qualified name of a log file.
  * @param  logName   base name of log file name
  * @return  fully qualified name of log file
  */
	public static String buildQualifiedLogFileName(String logName) {
		// logFilePath is either empty (working directory) or ends with a separator, so plain
		// concatenation is enough. For example, "/tmp/logs/" and "app" give "/tmp/logs/app.log".
		return getLogFilePath() + 
           logName + ".log";
	}
	
	 /**
	 *  Flush the log file to disk.
	 */
	 public static void flushLogFile() {
	 	// Flushing works by closing and reopening in append mode, so earlier content is kept. If
	 	// no stream was open, nothing is reopened.
	 	if (closeLogFile()) {
	 		openLogFile(logFileName, true);
	 	}
	 }


  /**
  *  Returns the log file full path.
  * @return  full path to file
  */
	public static String getLogFilePath() {
		return logFilePath;
	}
	
	
  /**
  *  Initializes logging with default "BasicLogManager" name and title.
	*/
	public static void initialize() {
		initialize(null, null);
	}
	
	/**
	*  Initializes the logger.
	* @param logName    Log File Name (default is "BasicLogManager").
	* @param logTitle   Title for Log File (default is "Basic Log Manager")
	*/
	public static void initialize(String logName, String logTitle) {

		//  Initialize log file
		if (logName == null) logName = "BasicLogManager";
		logFileName = logName;
		// The name is qualified once, here. setLogFilePath must therefore be called before
		// initialize; changing the path later does not move the open file.
		logFileName = buildQualifiedLogFileName(logFileName);
		// append is false, so a log left by an earlier run is truncated.
		openLogFile(logFileName, false);
		if (logTitle == null) {
			logTitle = "Basic Log Manager";
		}
		writeLogLine(Diagnostics.systemReport(logTitle));
		// Set even when the open failed, because openLogFile reports failure through a dialog
		// rather than throwing.
		initialized = true;
	}


  /**
  *  Is the logger initialized?
  * @return  true initialized
  */
	public static boolean isInitialized() {
		return initialized;
	}
	
	
	/**
	*  Gets the Show Uncaught Exception To User flag.
	* @return  flag setting
	*/
	public static boolean isToShowUncaughtExceptionToUser() {
		return showUncaughtExceptionToUser;
	}


	/**
	*  Logs an exception to the log file.
	* @param exception       Exception to be logged and displayed.
	*/		
	public static void logException(Throwable exception) {
		logException(exception, true);
	}
	
	/**
	*  Logs an Exception with or without a Dialog.
	* @param  exception         Exception to be logged
	* @param  showDialog        If True then error will be shown to user in dialog box
	*/
	public static void logException(Throwable exception, boolean showDialog) {
		//  Log the Error
		logExceptionMessage(exception, "*** SYSTEM ERROR: ", false);
		if (showDialog) {
			MessageDialogs.showError(exception);
		}
	}
	
	
  /**
  *  Write a message to the log.
  * @param message    message to log
	*/
	public static void logMessage(String message) {
	  writeLogLine(message);
	}
	

	/**
	*  Logs an Uncaught Exception.
	* @param exception       Exception to be logged.
	*/	
	public static void logUncaughtException(Throwable exception) {
		// After three entries the window shifts left and the newest time goes in slot 2. Before
		// that, slots fill in order.
		if (uncaughtExceptionCount >= 3) {
			uncaughtExceptionTimes[0] = uncaughtExceptionTimes[1];
			uncaughtExceptionTimes[1] = uncaughtExceptionTimes[2];
			uncaughtExceptionTimes[2] = System.currentTimeMillis();
		}
		else {
			uncaughtExceptionTimes[uncaughtExceptionCount] = System.currentTimeMillis();
		}
		uncaughtExceptionCount++;

		//  Log the Error
		logExceptionMessage(exception, "*** UNCAUGHT EXCEPTION: ", true);

		//  Show to user
		if (!BasicApplicationManager.isInitialized()) {
			// With DefaultAbortHandler this call ends the process with exit code 99, so the dialog
			// logic below runs only after initialization or with another handler.
			BasicApplicationManager.abortStart("BasicLogManager", exception);
		}

		boolean toShow;
		if (showUncaughtExceptionToUser) {
			toShow = true;
		}
		else if (uncaughtExceptionCount < 3) {
			toShow = false;
		}
		else {
			//  Show if 3 exceptions since within 10 minutes
			if (uncaughtExceptionTimes[2] - uncaughtExceptionTimes[0] < 10L * 60L * 1000L) {
				// Once set, the flag never clears itself. Every later uncaught exception shows a
				// dialog until setToShowUncaughtExceptionToUser(false) is called.
				showUncaughtExceptionToUser = true;
			}
			toShow = showUncaughtExceptionToUser;
		}
		if (toShow) {
			MessageDialogs.showException(exception);
		}
	}
	
	
  /**
  *  Sets the log file directory path.
  * @param logPath    full path to log directory
  * @throws  IOException if there is a problem with filepath name
	*/
	public static void setLogFilePath(String logPath) throws IOException {
		if (logPath == null) {
			logFilePath = "";
			return;
		}
		// Null, "" and "." all mean the working directory, stored as an empty prefix.
		if (logPath.equals("") || logPath.equals(".")) {
			logFilePath = "";
			return;
		}
		
		File logDir = new File(logPath);
		// mkdir creates only the last directory level. If a parent is missing it fails, and the
		// isDirectory check below throws.
		if (!logDir.exists()) logDir.mkdir();
		if (!logDir.isDirectory()) {
			throw new IOException("Invalid Log File directory path: " + logPath);
		}
		//  Ensure path ends with path separator
		logFilePath = logDir.getAbsolutePath();
		// getAbsolutePath of a root directory already ends with the separator, so the separator is
		// added only when missing.
		if (logFilePath.charAt(logFilePath.length()-1) != File.separatorChar) {
			logFilePath = logFilePath + File.separatorChar;
		}
	}

  /**
  *  Sets the Show Uncaught Exception to User Flag.
  * @param   showUncaughtExceptionToUser  setting for showUncaughtExceptionToUser 
	*/
	public static void setToShowUncaughtExceptionToUser(boolean showUncaughtExceptionToUser) {
		BasicLogManager.showUncaughtExceptionToUser = showUncaughtExceptionToUser;
	}
	
	
	/**
	 *  Terminate the Basic Log Manager
	 */
	public static void terminate() {
		closeLogFile();
	}	
	
	
	/**
	*  Gets a thread trace string.
	* @param  traceLevel       thread level
	* @return Thread trace information formatted as a string
	*/
	protected static String getTraceString(int traceLevel) {
		// The Exception is created only to capture the current call stack; it is never thrown.
		return Diagnostics.formatStackTrace(new Exception(), 9999, traceLevel, false);
	}
	
	
  /**
  *  LogDebugMessage
  * @param message    message to log
	*/
	protected static void logDebugMessage(String message) {
	  writeLogLine(message);
	}
 
	
	/**
	 *  Closes the log file if one is open.
	 * @return true if an open log file was closed
	 */
	private static boolean closeLogFile() {
	  boolean rv = false;
		// The return value tells flushLogFile whether to reopen. logStream keeps its reference
		// after close, and PrintStream does not throw on later writes.
		if (logStream != null) {
			try {
				logStream.close();
				rv = true;
			}
			catch (Exception exc) {
				MessageDialogs.showError(
						ApplicationException.createCriticalError(
				        exc, "Could not close log file."));
			}
		}
		return rv;
	}


	/**
	*  Logs an application Exception to the log file.
	* @param exception       Exception to be logged and displayed.
	* @param prefix      Text string to be added to beginning of message
	* @param isUncaught     Flags if exception is uncaught
	*/
	private static void logExceptionMessage(
		Throwable exception, String prefix, boolean isUncaught) {
			
		final String newLine = System.getProperty("line.separator");
		// Exception logging needs an open log. Without one, startup is aborted, which with
		// DefaultAbortHandler exits the process.
		if (!isInitialized()) {
			BasicApplicationManager.abortStart("BasicLogManager", exception);
		}

		//  Begin Error Message
		StringBuilder text = new StringBuilder(
			newLine + prefix + exception.getMessage());
					
		//  Log explanation if present
		if (exception instanceof ApplicationException) {
			ApplicationException exc = (ApplicationException)exception;								
			String explan = exc.getDetailedExplanation();
			if (explan != null) {
				text.append(newLine + explan);
			}
		}

		//  Add Stack Trace
		text.append(newLine + "================================================= " 
						 + newLine + Diagnostics.stackTraceWithCause(exception, 9999));
			
		//  Write Error
		final String message = text.toString();
		writeLogLine(message);

		//  If not an uncaught exception write message to System Error as well
		if (!isUncaught) {
			// This is an exact class match, not instanceof, so a subclass of
			// UncaughtExceptionPrintStream is not written to. Uncaught exceptions are never copied
			// to System.err here.
			if (System.err.getClass() == UncaughtExceptionPrintStream.class) {
				UncaughtExceptionPrintStream ups = 
					(UncaughtExceptionPrintStream)System.err;
				ups.printExceptionString(message);
			}
		}
	}


  /**
  *  Writes a line to the current log file.
  * @param   line  line to log
  */
	private static void writeLogLine(String line) {
		final String newLine = System.getProperty("line.separator");
		try {
			logStream.print(line + newLine);
		}
		catch (Exception exc) {
			MessageDialogs.showError(
				ApplicationException.createCriticalError(
				exc, "Could not write to log file."));
		}
	}


  /**
  *  Opens the log file.
  * @param fileName    Name of log file to open
  * @param append      Whether to append to log file if it exists
  */
	private static void openLogFile(String fileName, boolean append) {
		try {
			FileOutputStream fos = new FileOutputStream(fileName, append);
			// Autoflush is true, so each line written with a newline reaches the file.
			logStream = new PrintStream(fos, true);
		}
		catch (IOException ioe) {
			MessageDialogs.showError(
				ApplicationException.createCriticalError(
				ioe, "Could not open log file."));
		}
	}
}
