package priritec.system.manage;

import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JOptionPane;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.manage.MessageDialogs;
import priritec.system.filter.PatternFileFilter;
import priritec.system.image.Diagnostics;
import priritec.system.log.BasicLogManager;

/*
*=============================================================================
* FILE/CLASS NAME:
*          BasicApplicationManager - manages Application
*
* BASIC CLASS DESCRIPTION/NOTES:
*          Encaspulates functions for dealing with messages and uncaught exceptions
*
*=============================================================================
*/
public class BasicApplicationManager {

  /**
  *  Class encapsulates default handling of untrapped exceptions with logging.
  */
	public static class LogErrorHandler implements ErrorHandler {
   	 /**  
     *  Displays an Error Message..
     * @param  title     title to show on dialog
     * @param  message   message from exception to show
     */
    public void displayErrorMessage(String title, String message) {
  	   MessageDialogs.showMessage(title, message);
  	}
   	 
     /**  
		 *  Handle a Throwable.
		 * @param  exception Throwable encountered
		 * @param  showError if dialog shown
     */
		public void handleError(
		  Throwable exception, boolean showError) {
			// Requires BasicLogManager to be initialized. Otherwise logging the exception aborts
			// startup.
			BasicLogManager.logException(exception, showError);
		}
		
  	/**  
    *  Handle an uncaught exception.
  	* @param  exception Throwable encountered
	  */
    public void handleUncaughtError(Throwable exception) {
  	  // Whether a dialog appears is decided by BasicLogManager's three-in-ten-minutes rule, not by
  	  // this handler.
  	  BasicLogManager.logUncaughtException(exception);
    }
  }
  
  /**
  *  Class encapsulates default handling of untrapped exceptions with no logging.
  */
	public static class NoLogErrorHandler implements ErrorHandler {
   	 /**  
     *  Displays an Error Message..
     * @param  title     title to show on dialog
     * @param  message   message from exception to show
     */
    public void displayErrorMessage(String title, String message) {
  	   MessageDialogs.showMessage(title, message);
  	}
   	 
     /**  
		 *  Handle a Throwable.
		 * @param  exception Throwable encountered
		 * @param  showDialog if dialog shown
     */
		public void handleError(Throwable exception, boolean showDialog) {
			// When showDialog is false the exception is dropped; nothing is recorded.
			if (showDialog) {
			  MessageDialogs.showError(exception);
			}
		}
		
    /**  
    *  Handle an uncaught exception.
  	* @param  exception Throwable encountered
	  */
    public void handleUncaughtError(Throwable exception) {
  	  MessageDialogs.showException(exception);
    }
  }
  
  /**
  *  Class encapsulates handling of untrapped exceptions by printing to the console.
  */
	public static class ConsoleErrorHandler implements ErrorHandler {
   	 /**  
     *  Displays an Error Message..
     * @param  title     title to show
     * @param  message   message from exception to show
     */
    public void displayErrorMessage(String title, String message) {
  	  System.out.println("\n*** ERROR: " + title);
  	  System.out.println("------------------------------------------------");
  	  System.out.println(message + "\n");
  	}
   	 
     /**  
		 *  Handle a Throwable.
		 * @param  exception Throwable encountered
		 * @param  showDialog ignored
     */
		public void handleError(Throwable exception, boolean showDialog) {
  	  // The showDialog flag is ignored; output always goes to standard out.
  	  System.out.println("\n*** ERROR: " + exception);
  	  System.out.println("------------------------------------------------");
			exception.printStackTrace(System.out);
		}
		
  	/**  
    *  Handle an uncaught exception.
  	* @param  exception Throwable encountered
	  */
    public void handleUncaughtError(Throwable exception) {
  	  System.out.println("\n*** UNCAUGHT ERROR: " + exception);
  	  System.out.println("------------------------------------------------");
			exception.printStackTrace(System.out);
    }
  }
  
  /**
  *  Class encapsulates default handling of start cataclysmic errors.
  */
	public static class DefaultAbortHandler implements AbortHandler {
    
    /**
    *  Handles an abort during Error Process startup 
    *  by printing the stack trace to standard out,
    *  writing it to an abort file (if a log name is given),
    *  and showing a Dialog.
    * @param  abortTitle    title to give abort
    * @param  errorLogName      component to be included in the error log file name
    * @param  throwable   Throwable abort is based on
    */
    public void handleStartAbort(
      String abortTitle, String errorLogName, Throwable throwable) {
    	    	
    	//  Log Error to StdOut and a file
    	String logFile = "";
    	// The trace is built once and reused for the console and the abort file.
    	String stackTrace = null;
    	
    	// Everything is inside a catch of Throwable, so a failure here, including
    	// HeadlessException from the dialog, still reaches System.exit(99).
    	try {
				stackTrace = Diagnostics.stackTraceWithCause(throwable, 9999);
				System.out.println(
					"\n\n===================================\n" 
					+ abortTitle + "\n===================================\n");
				System.out.println(stackTrace);
        System.out.println(
					"\n\n===============================\n" 
					+ abortTitle + "\n===============================\n");
        
			  //   Display Error Dialog
				//  Format dialog information
				if (errorLogName != null) {
					String fileName = BasicLogManager.buildQualifiedLogFileName(
						errorLogName + ".abort");
					// The abort file is overwritten, not appended. Autoflush makes the println
					// reach disk before exit.
					PrintStream ps = new PrintStream(new FileOutputStream(fileName), true);
					ps.println(stackTrace);
					logFile = "<FONT color=\"#0000ff\">Error information has been written to file: " +
						fileName + "</FONT>";
				}
					
				String errorMessage;
  	  	if (throwable instanceof Diagnostic) {
      		Diagnostic diagnostic = (Diagnostic)throwable;
  	  		// Diagnostic throwables contribute their explanation plus at most 12 stack frames.
  	  		errorMessage = diagnostic.getDetailedExplanation(true, 12);
  	  	}
  	  	else {
  	  		errorMessage = throwable.getMessage();
  	  	}
  			
  			if (errorMessage == null) {
  				errorMessage = (throwable.toString());
  			}
  			
  			// This fallback matters only if toString is overridden to return null.
  			if (errorMessage == null) {
  				errorMessage = (throwable.getClass().getName());
  			}
  			// The label is HTML, so the plain newlines from the explanation become <BR> line
  			// breaks.
  			errorMessage = errorMessage.replaceAll("\n", "<BR>");

  			String htmlBody = "<HTML> <B>A Fatal Error has occurred: " 
					 	+ throwable.getClass().getName()
					 	+ "<HR><B>" + errorMessage + "</B><HR>" 
					 	+ logFile + "</B></HTML>";
				Toolkit.getDefaultToolkit().beep();
				JOptionPane.showMessageDialog(null, htmlBody, "Fatal Error", 
					JOptionPane.ERROR_MESSAGE);
     	}
	 	  catch (Throwable e) {
    		//  Throw out of here without doing anything
	 	  }
	 	  // Reached whether or not the steps above succeeded. Code 99 marks a startup abort;
	 	  // handleAbort exits with -10.
	 	  System.exit(99);
	 	}  
  
    /**  
     *  Handles an abort based on an exception.  This method WILL NOT return, the 
		 *  Virtual Machine will be exited.
     * @param  abortTitle Title to give abort
     * @param  errorLogName      component to be included in the error log file name
     * @param  throwable   Throwable abort is based on
		 * @param  exitProcess    Whether to exit process directly instead of the startup abort handling
     */
    public void handleAbort(
      String abortTitle,
      String errorLogName, 
      Throwable throwable, 
			boolean exitProcess) {
			
	    //  Log cause of abort
	    if (exitProcess) {
		    if (errorLogName != null) {
		    	String logFileName = 
		    		BasicLogManager.buildQualifiedLogFileName(
		    		errorLogName + ".abort");
		    	try {
		    		PrintStream logStream = new PrintStream(
		    			new FileOutputStream(logFileName), true);
		    		// The file is overwritten, and any failure writing it is ignored so the exit
		    		// still happens.
		    		throwable.printStackTrace(logStream);
		    	}
		    	catch (Throwable t) {
		    		//  Ignore any problems during abort
		    	}
		    }

	    	StringBuilder abortString = new StringBuilder(
	    		"\n\n===============================\n" + abortTitle + 
          "\n===============================\n" );
	    	System.out.println(abortString);
	      // Exiting through BasicApplicationManager.exit logs "Exit..." and closes the log before
	      // the process stops.
	      BasicApplicationManager.exit(-10);
	    }
	    else {
	    	// Without exitProcess this falls back to the startup path, which also ends with
	    	// System.exit(99).
	    	handleStartAbort(abortTitle, errorLogName, throwable);
	    }
    }
  }

	/**
	 * These defaults stay in effect until initialize or the setters replace them. Errors before
	 * initialization therefore only show dialogs and are not logged.
	 */
	private static AbortHandler abortHandler = new DefaultAbortHandler();
	private static ErrorHandler errorHandler = new NoLogErrorHandler();
	
  private static boolean initialized = false;
  

  /**
  *  Aborts application on cataclymsic error that doesn't allow application to start.
  *  The current AbortHandler will be Utilized.
  * @param errorLogName      component to be included in the error log file name
  * @param throwable   Throwable abort is based on
  * @param abortTitle    title to give abort
  * @param exitProcess   whether the abort handler should exit the process directly
  */
  public static void abort(
   String errorLogName, Throwable throwable, String abortTitle, boolean exitProcess) {
    getAbortHandler().handleAbort(abortTitle, errorLogName, throwable, exitProcess);
  }


  /**
  *  Aborts application on start cataclymsic error that doesn't allow application to start.
  * @param errorLogName      component to be included in the error log file name
  * @param  exception Throwable abort is based on
  */
  public static void abortStart(String errorLogName, Throwable exception) {
    getAbortHandler().handleStartAbort(
  		"Critical system startup error", errorLogName, exception);
  }

  /**
  *  Displays an error message related to invalid Data Input.
  * @param  message   message to display
  */
  public static void displayDataErrorMessage(String message) {
    getErrorHandler().displayErrorMessage("Invalid Data Input", message);
  }

  /**
  *  Displays an error message with the given title.
  * @param  title     title to display
  * @param  message   message to display
  */
  public static void displayErrorMessage(String title, String message) {
    getErrorHandler().displayErrorMessage(title, message);
  }	
	
	
	/**
	*  Establishes Uncaught Exception Handling.
	* @param  baseLogFileName    base log file name if output to a log file is desired
	*                            (a numeric index is appended), null otherwise
	*/
	public static void establishUncaughtExceptionHandling(String baseLogFileName) {
   // Establish handling of uncaught exceptions.
	  String qualifiedLogName = null;
	  int index = 0;
	  if (baseLogFileName == null) {
	  	// With no base name, uncaught exceptions go to an UncaughtExceptionPrintStream with no log
	  	// file.
	  	System.setErr(new UncaughtExceptionPrintStream());
	  }
	  else {
	  	index = nextErrorLogIndex(baseLogFileName);
	  	// For example, base "App" and index 2 give "<logpath>App.2.error.log", since the qualifier
	  	// appends ".log".
	  	qualifiedLogName = 
	  	BasicLogManager.buildQualifiedLogFileName(
        baseLogFileName + "." + index + ".error");
	  	
			try {  
	  		System.setErr(new UncaughtExceptionPrintStream(qualifiedLogName));
			}
			catch (FileNotFoundException fnfExc) {
				// During initialize this runs before the new error handler is set, so the previous
				// handler reports the failure.
				handleError(fnfExc, true);
			}
	  }
	}


	/**
	*  Exits Application.  This has the affect of calling 
	*  BasicLogManager.logMessage("\nExit...") (if logging is initialized),
	*  BasicLogManager.terminate(), and System.exit(...).
	* @param  value  System Exit Value
	*/
	public static void exit(int value) {
	  // "Exit..." is written only to an initialized log. terminate is safe either way because
	  // closeLogFile checks for a null stream.
	  if (BasicLogManager.isInitialized()) {
	    //  Log Exit
	    BasicLogManager.logMessage("\nExit...");
	  }
	  
	  //  Ensure Log is Closed
	  BasicLogManager.terminate();
	  
	  //  Exit...
	  System.exit(value);
	}


	/**
	*  Gets the currently registered AbortHandler.
	* @return AbortHandler currently in use.
	*/
	public static AbortHandler getAbortHandler() {
		return abortHandler;
	}
  

	/**
	*  Gets the currently registered ErrorHandler.
	* @return ErrorHandler currently in use.
	*/
	public static ErrorHandler getErrorHandler() {
		return errorHandler;
	}


  /**
  *  Handle an error and display user message.
  * @param  exception  Throwable exception to handle
  */
  public static void handleError(Throwable exception) {
     getErrorHandler().handleError(exception, true);
  }

  /**
  *  Handle an error with or without a Dialog.
  * @param  exception         Throwable to handle.
  * @param showDialog       If True error will be shown to user
  */
  public static void handleError(Throwable exception, boolean showDialog) {
		if (showDialog) {
			// The wait cursor is cleared only when a dialog will be shown. getFocusedWindow may
			// return null, which fails the instanceof test.
			KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
			Window focusWindow = kfm.getFocusedWindow();
			//  Reset cursor to default if needed
			if (focusWindow instanceof WaitCursorable) {
				((WaitCursorable)focusWindow).setDefaultCursor();
			}
		}
    getErrorHandler().handleError(exception, showDialog);
  }	

  /**
  *  Handles an uncaught exception.
  * @param  exception Throwable encountered
  */
  public static void handleUncaughtError(Throwable exception) {
		// Uncaught errors always clear the wait cursor, whatever the handler later decides to
		// show.
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		Window focusWindow = kfm.getFocusedWindow();
		//  Reset cursor to default if needed
		if (focusWindow instanceof WaitCursorable) {
			((WaitCursorable)focusWindow).setDefaultCursor();
		}
    getErrorHandler().handleUncaughtError(exception);
  }

	/**
   *  Initialize the application, using the log file for uncaught errors
   *  when uncaught exception handling is established.
   * @param appName      application name, used as log title
   * @param logFileBaseName      Base name of log file to use, null for no logging
   * @param handler            ErrorHandler to use, may be null for a default
   * @param establishUncaughtHandling   if true, uncaught exception handling is established
   * @param markInitialized     whether to flag the application as initialized
   */
	public static void initialize(String appName, String logFileBaseName, 
		ErrorHandler handler, boolean establishUncaughtHandling, boolean markInitialized) {
			
		initialize(appName, logFileBaseName, handler, establishUncaughtHandling, 
			true, markInitialized);
	}

  /**
   *  Initialize the application.
   * @param appName      application name, used as log title
   * @param logFileBaseName      Base name of log file to use, null for no logging
   * @param handler            ErrorHandler to use, may be null for a default
   * @param establishUncaughtHandling   if true, uncaught exception handling is established
   * @param useLogFileForUncaughtErrors   if true, error log file will 
   *                                                              be used for uncaught exceptions.
   * @param markInitialized     whether to flag the application as initialized
   */
  public static void initialize(String appName, String logFileBaseName, 
  	ErrorHandler handler, boolean establishUncaughtHandling,
  	boolean useLogFileForUncaughtErrors, boolean markInitialized) {

  	String baseLogName = null;
  	// A handler that also implements AbortHandler is installed for aborts first, before logging
  	// starts, so aborts raised by the steps below go to it.
  	if (handler instanceof AbortHandler) {
  		setAbortHandler((AbortHandler)handler);
  	}

   	//  Initialize logging if needed
   	if (logFileBaseName != null) {
      // Logging starts before LogErrorHandler is chosen further down, because that handler writes
      // to this log.
      BasicLogManager.initialize(logFileBaseName, appName);
   	}
  	
    //  Ensure uncaught exceptions are handled
  	if (establishUncaughtHandling) {
  		if (useLogFileForUncaughtErrors) {
  			// "UncaughtException" is the base only when there is no log base name. With
  			// useLogFileForUncaughtErrors false, baseLogName stays null and no error file is
  			// created.
  			baseLogName = "UncaughtException";
  			if (logFileBaseName != null) baseLogName = logFileBaseName;
  		}
   	  establishUncaughtExceptionHandling(baseLogName);
   	}
  	
  	     
  	//  Init resources
  	BasicResourceManager.initialize();
  	
     
    //  Establish the desired error handler
    if (handler != null) {
    	// The error handler is set last, so errors raised by the earlier steps go to the previous
    	// handler.
    	setErrorHandler(handler);
    }
   	else if (logFileBaseName != null) {
    	setErrorHandler(new LogErrorHandler());
    }

    // Leaving this false keeps BasicLogManager treating every uncaught exception as a startup
    // abort.
    if (markInitialized) {
    	initialized = true;
    }
  }
	

	/**
	*  Determines if Application is initialized.
	* @return true if this class was been initialized
	*/
	public static boolean isInitialized() {
		return initialized;
	}

  /**
   *  Sets the AbortHandler for the system to use.
   * @param handler   new error handler
   */
	public static void setAbortHandler(AbortHandler handler) {
		if (handler == null) {
			throw new IllegalArgumentException("The Abort Handler cannot be NULL.");
		}
		abortHandler = handler;
	}

  /**
   *  Sets the ErrorHandler for the system to use.
   * @param handler   new error handler
   */
	public static void setErrorHandler(ErrorHandler handler) {
		if (handler == null) {
			throw new IllegalArgumentException("The Error Handler cannot be NULL.");
		}
		errorHandler = handler;
	}

	/**
	 * Sets whether application has been initialized.
	 * @param initialized    flag setting
	 */
	public static void setInitialized(boolean initialized) {
		BasicApplicationManager.initialized = initialized;
	}


  /**
   *  Determines the next Error Log Index to be used.
   *  
   *  @param baseLogFileName    base log file name
   *  @return next index for error logs; the latest index is reused if its file is empty
   */
	private static int nextErrorLogIndex(String baseLogFileName) {
		// Get the directory the Log Files are in
		File dir = new File(BasicLogManager.getLogFilePath());
		
		// The +1 skips the dot after the base name. For example, base "App" and file
		// "App.7.error.log" give offset 4, the next dot at 5, and index "7".
		final int baselength = baseLogFileName.length() + 1;
		int maxIndexFile = -1;
		int maxIndex = -1;
		int index;
		int rv = 0;
		
		//  Find all error log file names, parse their
		//  indexes, and select latest.
		String matchText = baseLogFileName + ".*.error.log";
		PatternFileFilter pff = new PatternFileFilter(false, false, matchText);
		// listFiles returns null if the directory cannot be read, which leaves the index at 0.
		File [] files = dir.listFiles(pff);
		
		if (files != null) {
			int endindex;
			String number;
			File file;
      String name;
			for (int i=0; i < files.length; i++) {
				file = files[i];
        name = file.getName();
				endindex = name.indexOf(".", baselength);
				number = name.substring(baselength, endindex);
				try {
					// Files whose index part is not a number are skipped and cannot win.
					index = Integer.parseInt(number);
					if (index > maxIndex) {
						maxIndex = index;
						maxIndexFile = i;
					}
				}
				catch (NumberFormatException nfe) {
					//  ignore file name
				}
			}
		}
		
		//  Check if any previous files found
		if (maxIndexFile >= 0) {
			// An empty newest file is reused; otherwise a new index is taken. For example, if
			// App.3 is the newest and not empty the result is 4; if it is empty the result is 3;
			// with no files it is 0.
			if (files[maxIndexFile].length() == 0) {
				rv = maxIndex;
			}
			else {
				rv = maxIndex + 1;
			}
		} 
		return rv;
	}
}
