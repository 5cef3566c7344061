package bellator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.AttributeSet;
import javax.swing.JFrame;
import javax.swing.UIManager;

import jpdf.diagnostics.DiagnosticsManager;
import jpdf.diagnostics.JpdfDiagnosticsException;
import jpdf.diagnostics.JpdfException;
import jpdf.diagnostics.LogPanel;
import jpdf.diagnostics.MinimumMarginFixer;
import jpdf.gui.controller.AbstractPrintServiceSelectorPanel;
import jpdf.gui.preview.AbstractViewDialog;
import jpdf.manage.GhostscriptPrintingOptions;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintServiceRegistry;
import jpdf.utility.FindReplaceFileProcessor;
import jpdf.wrap.AliasPrintServiceWrapper;

import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.SwingUtils;
import priritec.gui.manage.MessageDialogs;
import priritec.system.manage.BasicApplicationManager;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.BasicResourceManager;
import priritec.system.platform.Platform;

import bellator.gui.DemoDriverFrame;
import bellator.gui.about.HeraldWindow;
import bellator.gui.options.PrintableSelector;
import bellator.gui.options.WonderlandImageSelector;

/**
  * Global constants, data, and API of the Java Print Dialog Framework Demo 
  * application. 
  */

public class DemoApplication {
    
    //------------------------------------------------------------------------//
    // CONSTANTS
    //------------------------------------------------------------------------//
    
    /** 
      * The prefix for demonstration resource addresses. 
      */
        
    public static final String demoResourcePrefix;
    
    //------------------------------------------------------------------------//
    // FIELDS
    //------------------------------------------------------------------------//
    
    /**
      * The most recently occured exception during operation of the demo 
      * application. 
      */
      
    private static Exception demoException = null;
      
    //------------------------------------------------------------------------//
    
    /**
      * Whether or not printing occurs.
      */
        
    private static boolean toPrintFromDialogs = true;

    //------------------------------------------------------------------------//
    
    /**
      * Whether or not to display a Dialog to inform the user when a particular 
      * print operation has completed. 
      */
      
    private static boolean toDisplayPrintCompletionDialog = false;

    //------------------------------------------------------------------------//
    
    /**
      * Whether or not this Application is fully initialized. 
      */
      
    private static boolean fullyInitialized = false;

    //------------------------------------------------------------------------//
    
    /**
      * Whether or not this Application is running in test mode.
      */
      
    private static boolean inTestMode = false;

    //------------------------------------------------------------------------//
    
    /**
      * Whether or not to display a JPDF Log Panel. 
      */
      
    private static boolean toDisplayLogPanel = false;

    //------------------------------------------------------------------------//
    
    /**
      * Whether or not to prompt confirm large print jobs.
      */
      
    private static boolean toConfirmLargePrintJobs = true;

    //------------------------------------------------------------------------//
    // NESTED CLASSES
    //------------------------------------------------------------------------//
    
    /**
      * A demo exception thrown intentionally by the demo.
      */
      
    public static class DemoException extends Exception {
      
        /** Constructor. */
    	
        public DemoException() { 
            // The default message marks exceptions raised on purpose by the demo.
            super ("Demo Exception - intended for JPDF demonstration purposes.");
        }
      
        public DemoException(String message) {
            super(message);
        }
    
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * A single use timer which closes a specified Window after a specified
      * number of seconds.
      */
      
    static final class WindowCloser extends Thread {
      
        private final Window  window;
        private final int     delayMillis;
    
        /** Constructor. 
          * @param window - the Window to be closed when the delay expires.
          * @param delaySeconds - the remove delay in seconds.
          */
          
        private WindowCloser(Window window, int delaySeconds) {
        
            this.window =  window;
            // Converts to milliseconds for sleep; for example, 5 seconds becomes 5000 ms.
            this.delayMillis = delaySeconds * 1000;
            // Minimum priority so the waiting thread does not compete with GUI work.
            setPriority(Thread.MIN_PRIORITY);
            
            return;
        }
        
        /** Runs this Timer; it removes the Window when the delay has expired.
          */
      
        @Override
        public final void run() {

            // An interrupt only ends the wait early; the window is disposed either way.
            try {
                sleep (this.delayMillis);
                
            } catch (InterruptedException e) { };
            
            // The window is disposed even if it was hidden and reopened during the delay.
            this.window.dispose();
        }
    }

    //------------------------------------------------------------------------//
    
    /** Information from command line parameters. */
    
    public static class CommandLineParamInfo {
    	
        public Dimension windowSize = null;
        public Dimension previewSize = null;
        /**
         * "native" is resolved to the platform Look And Feel in initializeEnvironment.
         */
        public String lookAndFeel = "native";
        public boolean runDiagnostics = false;
        public boolean runQuickDiagnostics = false;
        public boolean windowMax = false;
        public boolean hasParseErrors = false;
        public boolean verbose = false;
        public boolean testing = false;
        public boolean testingAliasPrinters = false;
        public boolean printSystemInfoLabel = false;
        public boolean showUncaughtExceptions = false;
        public boolean persistPrintingOptions = false;
        public String languageName = null;
        public String languageCountry = null;
        public String printToPdfPath = null;
        /**
         * Must match the literal in main that decides whether Ghostscript output is treated as
         * PDF.
         */
        public String ghostscriptPrinterName = "Ghostscript PDF";
    }
    
    //------------------------------------------------------------------------//
    // CONSTRUCTORS (and INITIALIZER - no constructors for global class)
    //------------------------------------------------------------------------//
    
    static {
                    
        // Verify that the demo resource directory can be found by locating
        // a known resource within it.
      
        URL resourceUrl;
        String directoryUrl;
        String resourcePath = "bellator/resources/Intro_Welcome.html";
        ClassLoader classLoader;
      
        // getClassLoader() returns null when the class was loaded by the bootstrap loader. In that
        // case the system class loader is used so the resource lookup below still has a loader.
        if ((classLoader = DemoApplication.class.getClassLoader()) == null) {
          classLoader = ClassLoader.getSystemClassLoader();
          
        }
        
        resourceUrl = classLoader.getResource(resourcePath);
      
        if (resourceUrl == null) {
          
          String message = 
              "The specified Demo Resource could not be located:\n  " 
              + resourcePath + "\nIt is either missing or the Class Path is not correct.";
            
          // Throwing from a static initializer surfaces as ExceptionInInitializerError, and the
          // class is unusable for the rest of the run. So a missing resource directory stops the
          // demo at its first use of this class rather than later at the first resource lookup.
          throw new RuntimeException (message);
            
        }
        
        directoryUrl = resourceUrl.toString();
        // Keeps everything up to and including the last '/', so
        // ".../bellator/resources/Intro_Welcome.html" becomes ".../bellator/resources/".
        // getResourceUrl appends relative references to this prefix, so the prefix must end with
        // the separator.
        demoResourcePrefix = directoryUrl.substring(0, directoryUrl.lastIndexOf('/') + 1);
    }
    
    //------------------------------------------------------------------------//
    // METHODS
    //------------------------------------------------------------------------//
    
    /** 
      * Adds a Demo Pageable to the Demo interface for printing.
      *  
      * @param title - the Paging Image's title.
      * @param pageable - the Paging Image.
      * @see #addDemoPrintable
      */
      
    public static void addDemoPageable
    (
        String title, 
        Pageable pageable
    ) 
    {
        Object renderer = null;
    
        if (!WonderlandImageSelector.addImage(title, pageable)) {
            
            // The case-insensitive check avoids doubling the word; for example, "Map" becomes "Map
            // Pageable", and "Big Pageable Doc" stays as it is. Only the warning text changes, and
            // title must be non-null when the list is full.
            if (title.toLowerCase().indexOf("pageable") < 0) {
                
                title += " Pageable";
            }
            
            MessageDialogs.showWarning(
                "The " + title + " cannot be added to the Demo because the " +
                "List of Demo Pageable is full.");
        }
        
        return;
    }

    //------------------------------------------------------------------------//
    
    /** 
      * Adds a Demo Printable to the Demo Paging Images List.
      *  
      * @param title - the Paging Image's title.
      * @param printable - the Paging Image.
      * @see #addDemoPageable
      */
      
    public static void addDemoPrintable
    (
        String title, 
        Printable printable
    ) 
    {
        Object renderer = null;
    
        if (!PrintableSelector.addPrintable(title, printable)) {
            
            // Same suffix rule as addDemoPageable, using "Printable".
            if (title.toLowerCase().indexOf("printable") < 0) {
                
                title += " Printable";
            }
            
            MessageDialogs.showWarning(
                "The " + title + " cannot be added to the Demo because the " +
                "List of Demo Printables is full.");
        }
        
        return;
    }

    //------------------------------------------------------------------------//
    
    /**
      * Adds a language to the demo's GUI.
      * 
      * @param displayName - the name under which the language is shown.
      * @param locale - the Locale of the language.
      */
      
    public static void addDialogLanguage 
    (
        String displayName,
        Locale locale
    )
    {
        DemoDriverFrame demoDriverFrame;
        
        demoDriverFrame = DemoDriverFrame.getInstance();
        demoDriverFrame.DIALOG_OPTIONS_PANEL.setLanguage (displayName, locale);
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * Creates the specified Demo File.
      * 
      * @param fileName - the name of the file to create.
      * @return the File, which may not have been physically created.
      */
      
    public static File createDemoFile
    (
        String  fileName
    )
    {
        // Builds only a path relative to the working directory. Nothing is read or created on disk
        // here.
        return new File ("./files/" + fileName);
    }
    
    //------------------------------------------------------------------------//
    
    /** 
      * Creates, initializes, and returns a Demo Window.
      *
      * @param toTerminateOnClose - whether or not to terminate the application
      *     when the window is closed.
      * @param toDisplay - whether or not to make the new window visible 
      *     immediately.
      * @param toPersistState - whether or not the application persists state.
      * @return the Window.
      * @see #displayWindow
      */
        
    public static DemoDriverFrame createWindow
    (
        boolean  toTerminateOnClose, 
        boolean  toDisplay,
        boolean  toPersistState
    )
    {
        // Persisting state here always turns printer and attribute persistence off. When
        // toPersistState is false, both flags keep whatever values they already had.
        if (toPersistState) {
            
            DemoDriverFrame.setToPersistState (true);
            DemoDriverFrame.setToPersistPrinterAndAttributes (false);
        }
        
        DemoDriverFrame window  = 
            DemoDriverFrame.getInstance(false, toDisplay, DemoDriverFrame.DEFAULT_SIZE);
        
        if (toTerminateOnClose) {
            
            window.configureToTerminateOnClose();
        }
        
        return window;
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * Opens the JPDF "Herald Window".
      *
      * @return the Herald Window instance.
      */
      
    public static HeraldWindow displayHeraldWindow() 
    {
        HeraldWindow window = new HeraldWindow();
        
        return window;
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * Opens the JPDF "Herald Window".
      *
      * @param frame - the Frame used to center the Window.
      * @return the Herald Window instance.
      */
      
    public static HeraldWindow displayHeraldWindow 
    (
        JFrame frame
    ) 
    {
        HeraldWindow window = new HeraldWindow (frame);
        
        return window;
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * Opens the JPDF "Herald Window".  Note that this method returns 
      * immediately to the invoker.
      *
      * @param the_frame - the Frame used to center the Window.
      * @param removeDelaySeconds - the number of seconds before the Herald
      *     Window is automatically removed.
      * @see #displayHeraldWindow
      */
      
    public static void displayHeraldWindow 
    (
        JFrame the_frame, 
        int         removeDelaySeconds
    ) 
    {
        // Returns at once. The WindowCloser thread disposes the Herald Window after
        // removeDelaySeconds.
        Window window = new HeraldWindow (the_frame);
        removeWindow (window, removeDelaySeconds);
        
        return;
    }

    //------------------------------------------------------------------------//
    
    /** 
      * Displays (un-hides) the current Demo Window. 
      * @see #removeWindow
      */
        
    public static void displayWindow() {
        
        DemoDriverFrame MAIN_FRAME = DemoDriverFrame.getInstance();
        MAIN_FRAME.setVisible (true);
    }

    //------------------------------------------------------------------------//
    
    /**
      * Exits this Demo application.
      */
      
    public static void exitDemo()
    {
        // Exit code 0 marks a normal end.
        BasicApplicationManager.exit(0);
    }
    
    //------------------------------------------------------------------------//
    
    /** Returns the most recently occured Demo Exception; {@code null} means 
      * that no error has occured.
      */
        
    public static Exception getDemoException() {
        return demoException;
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * @return a String containing help information regarding command line 
      * parameters; the calling class should display the String.
      */

    public static String getHelpInfoCommandLineParameters() {
        
        String s = 
            "Command Line Parameters\n" +
            "------------------------------------------------------\n" +
            " Diagnostics <option>         - run diagnostics at startup " +
                "-- can be 'yes', 'no', 'once'.\n" +
            " WindowMax                    - the Demo Window is " + 
                "initially maximized.\n" +
            " WindowSize <width>:<height>  - the initial Demo Window size.\n" +
            " LookAndFeel <plafClass>      - the Look And Feel class -- can " +
                "be 'metal', 'native' \n" +
            "                                 (default), or a fully qualified class name.\n" +
            " ?                            - displays this message.";
        
        return s;
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * Returns a URL that points to the specified Demo Resource.
      *
      * @param relativeResourceReference - the reference of the resource 
      *     relative to the demo resource directory; for example, 
      *     "help/index.html".
      * @return a URL that locates and identifies the specified Demo Resource,
      *     or {@code null} if it could not be created.
      */
      
    public static URL getResourceUrl 
    (
        String  relativeResourceReference
    )
    {
        URL     url;
        
        try {
      
            // A malformed result is reported through handleException, and the method returns null
            // instead of throwing.
            url = new URL(demoResourcePrefix + relativeResourceReference);
            
        } catch (Exception e) {
            
            handleException(e);
            url = null;
        }
        
        return url;
    }
    
    //------------------------------------------------------------------------//
    
    /** 
      * Handles an application error; typically called from a Catch block. 
      * <p>
      * The specified Exception is logged and passed to the Application 
      * Manager's error handling.
      *
      * @param e the Throwable to be handled.
      */
        
    public static void handleException (Throwable e) {
        
        // Writes directly to the frame's log even before the application is fully initialized,
        // unlike logMessage.
        DemoDriverFrame.logMessage("\n **Error: " + e); 
        BasicApplicationManager.handleError(e);
    }

    //------------------------------------------------------------------------//
    
    /**
      * Initializes the JPDF Demo application environment.
      *
      * @param useNativeLookAndFeel - whether or not to use the native Look And 
      *     Feel (true); or Metal.
      * @param runDiagnostics - whether or not to run diagnostics.
      * @param showUncaughtExceptionsToUser - whether or not to show uncaught 
      *     exceptions.
      * @return {@code true} means execution may continue; 
      *     {@code false} aborts the application.
      * @see #initializeEnvironment(String, boolean, boolean, boolean)
      */
      
    public static boolean initializeEnvironment 
    (
        boolean useNativeLookAndFeel,
        boolean runDiagnostics,
        boolean showUncaughtExceptionsToUser
    )
    {
        // The boolean form never requests quick diagnostics.
        return initializeEnvironment 
            (useNativeLookAndFeel ? "native" : "metal"
            ,runDiagnostics 
            ,false
            ,showUncaughtExceptionsToUser
            );
    }
    
    //------------------------------------------------------------------------//

    /**
      * Initializes the JPDF Demo application environment.
      *
      * @param lookAndFeel - the Look And Feel; can be "metal", "native" 
      *     (default), or a fully qualified class name which becomes the class
      *     attempted to be set
      * @param runDiagnostics - whether or not to run diagnostics.
      * @param runQuickDiagnostics - whether or not to run quick diagnostics.
      * @param showUncaughtExceptionsToUser - whether or not to show uncaught 
      *     exceptions.
      * @return {@code true} means execution may continue; 
      *     {@code false} aborts the application.
      * @see #initializeEnvironment(boolean, boolean, boolean)
      */
      
    public static boolean initializeEnvironment 
    (
        String  lookAndFeel, 
        boolean runDiagnostics,
        boolean runQuickDiagnostics,
        boolean showUncaughtExceptionsToUser
    )
    {
        PrintManager.EnvironmentOptions options = new PrintManager.EnvironmentOptions();
        PrintManager printMgr;
        boolean execute = true;
        
        UIManager.LookAndFeelInfo[] plafs = null;
        
        boolean isMetalLaf;
        
        boolean closeWindowListeners = false;
        boolean showWindowMenu = false;

        // set the new Look And Feel; Metal is left as it is
        
        if (lookAndFeel == null
            ||  lookAndFeel.equalsIgnoreCase("metal")
            )
        {
            isMetalLaf = true;
            
        }
        else {
            
            isMetalLaf = false;
            
            if (lookAndFeel.equalsIgnoreCase("native")) {
                
                // "native" resolves to the platform Look And Feel class name. On platforms without
                // one, UIManager returns the cross-platform class.
                lookAndFeel = UIManager.getSystemLookAndFeelClassName();
            }
            
            try {
            
                UIManager.setLookAndFeel(lookAndFeel);
                
            } catch (Exception e) {
                
                // A failure to set the Look And Feel is only printed, and start-up continues with
                // the previous one.
                System.out.println("\n*** Error attempting to set Look And Feel: " + lookAndFeel);
                System.out.println("    " + e);
            }
        }
        
        // Set the GroupableTableHeaderUI.

        UIManager.put ("GroupableTableHeaderUI",
                       "bellator.gui.group_header.GroupableTableHeaderUI"
                       );

        // Called before isGtk so the delegate instance exists; the returned instance is not kept.
        LookAndFeelDelegate.getInstance();
        boolean isGtk = LookAndFeelDelegate.isGtk();
        
        // Disabled text controls are made transparent when the text field
        // background is white, except on Vista with Java 1.6.
        
        boolean isVista = false;
        
        boolean isWhiteTextField = false;
        
        if (isGtk) {
            
        }
        else {
            
            String osName = System.getProperty ("os.name");
            // "> 0" requires " Vista" after the start of the name; for example, "Windows Vista"
            // matches at index 7.
            isVista = osName.indexOf(" Vista") > 0;
            
            // The transparency settings apply everywhere except Vista running Java 1.6.
            if (!isVista || !Platform.isJava16) {
                
                Color color = LookAndFeelDelegate.getTextFieldBackground();
                // Color.equals compares all four components, so only opaque pure white (255, 255,
                // 255, 255) counts.
                isWhiteTextField = (color).equals (Color.WHITE);
                if (isWhiteTextField) {
                    
                    UIManager.put ("TextEntryField.disabledTransparent", Boolean.TRUE);
                    UIManager.put ("ValueSpinner.disabledTransparent", Boolean.TRUE);
                    UIManager.put ("AbstractComboBoxEditor.disabledForeground", Color.BLACK);
                }
            }
        }
        
        try {
            
            // Initialize the printing environment.  If an error occurs then the
            // invoker is notified of the problem.

            options.herald = "Java Print Dialog Framework Demo [3.0.0]";
            options.logFilePath = "./files/";
            options.logFileName = "JPDFDemo";
            options.toHandleUncaughtExceptions = true;
            options.toLogUncaughtExceptions = true;
            options.toShowUncaughtExceptionsToUser = true;
            options.toRunDiagnostics = runDiagnostics;
            options.toRunQuickDiagnostics = runQuickDiagnostics;
            // This overrides the true assigned a few lines above, so the caller's flag decides
            // whether uncaught exceptions are shown.
            options.toShowUncaughtExceptionsToUser = showUncaughtExceptionsToUser;
            
            PrintManager.initializeEnvironment(options);

        } catch (JpdfDiagnosticsException e) {

            // Diagnostics problems stop the application only when a critical error is present.
            // Warnings alone leave execute true.
            execute = e.getFirstCriticalError() == null;
            
        } catch (JpdfException e) {
            
            System.out.println("\n>>> JPDF Initialization Error caught by Demo.");
            
            // A warning is shown and start-up continues with execute still true. Any other JPDF
            // error goes to abortStart.
            if (e.isWarning()) {
                MessageDialogs.showWarning(e.getDetailedExplanation());
                
            } else { 
                BasicApplicationManager.abortStart("JPDF", e);
            }
            
        } // end of Catch
        
        // The flag file drives "diagnostics once" in parseCommandLine, where diagnostics run only
        // while no flag file exists. A clean run creates it so later starts skip diagnostics. A
        // failed run deletes it so the next start runs them again. The name "diagnosticsFlag.dat"
        // is repeated here and in parseCommandLine, and the copies must stay identical.
        if (runDiagnostics) {
            if (execute) {
                
                // If the diagnostics ran cleanly then create a flag file.
                
                String fileType = "Diagnostics Flag File";
                String flagFileName = "diagnosticsFlag.dat";
                
                try {
                    // createNewFile returns false without error when the file already exists, so
                    // repeated clean runs are harmless. Only an IOException, such as a missing
                    // "./files/" directory, is reported.
                    createDemoFile (flagFileName).createNewFile();
                    
                } catch (IOException e) {
                    
                    System.out.println ("Could not create " + fileType + ": " + flagFileName
                                        + "\n   ERROR: " + e
                                        );
                }
                
            } else {
                
                // Else if we ran into errors, then assure that we don't
                // have a flag file which would prevent the diagnostics
                // from running the next time.
                
                String flagFileName = "diagnosticsFlag.dat";
                
                File flagFile = createDemoFile (flagFileName);
                
                // delete() returns false for a file that does not exist; that result is ignored
                // because absence is the desired state.
                flagFile.delete();
            }
        }

        // Runs on every path through this method, so after initialization getDemoException returns
        // a DemoException, not null.
        setDemoException (new DemoException());
        
        return execute;
    }
    
    //------------------------------------------------------------------------//
    
    /** 
      * Tells whether or not this Application is fully initialized.
      * @see #setFullyInitialized
      */
        
    public static boolean isFullyInitialized() {
        return fullyInitialized;
    }

    //------------------------------------------------------------------------//
    
    /** 
      * Returns {@code true} if this Application is running in test mode.
      * @see #setInTestMode
      */
        
    public static boolean isInTestMode() {
        return inTestMode;
    }
    
    //------------------------------------------------------------------------//
    
    /** Returns whether or not this Application prompts to confirm large print 
      * jobs.
      * 
      * @see #setToConfirmLargePrintJobs
      */
        
    public static boolean isToConfirmLargePrintJobs() {
        return toConfirmLargePrintJobs;
    }
    
    //------------------------------------------------------------------------//
    
    /** Returns whether or not to display a JPDF Log Panel. */
        
    public static boolean isToDisplayLogPanel() {
        return toDisplayLogPanel;
    }
    
    //------------------------------------------------------------------------//
    
    /** Whether or not to display a Dialog to inform the user when a particular 
      * print operation has completed. 
      */
        
    public static boolean isToDisplayPrintCompletionDialog() {
        return toDisplayPrintCompletionDialog;
    }

    //------------------------------------------------------------------------//
    
    /** Tells whether or not the current Demo Application prints. 
      * @see #setToPrintFromDialogs
      */
        
    public static boolean isToPrintFromDialogs() {
        return toPrintFromDialogs;
    }
    
    //------------------------------------------------------------------------//
    
    /** Logs an AttributeSet.
      * 
      * @param attributeSet - the AttributeSet which identifies printer Settings
      *     to display in the JPDF Log Panel if applicable.
      * @see #setLogging
      */
      
    public static void logAttributeSet
    (
        AttributeSet attributeSet
    )
    {
        LogPanel panel = null;
        
        // Before full initialization the attribute set is dropped, as it is when the frame has no
        // Log Panel.
        if (isFullyInitialized()) {
            
            panel = DemoDriverFrame.getInstance().getLogPanel();
            
            if (panel != null) {
                
                panel.logAttributeSet ("Java Print Dialog Framework Demo", attributeSet);
            }
        }
        
        return;
    }

    //------------------------------------------------------------------------//
    
    /** 
      * Logs an optional Message String; if passed, the String is written to the 
      * JPDF Log's Message Viewer.
      * 
      * @param message - the Message String.
      * @see #setLogging
      */
        
    public static void logMessage (final String message) {
        
        // Falls back to the console until the frame and its log exist.
        if (isFullyInitialized()) {
            
            DemoDriverFrame.logMessage (message);
            
        } else {
            
            System.out.println ("LOG: " + message);
        }
    }

    //------------------------------------------------------------------------//

    /** 
      * Logs a stacktrace along with an optional Message String; if passed, the 
      * String is written to the JPDF Log's Message Viewer.
      * 
      * @param message - the Message String.
      * @param maxDepth - the depth of the trace.
      * @see #setLogging
      */
        
    public static void logTrace 
    (
        final String message
    ,   int      maxDepth
    )
    {
        LogPanel panel = null;
        
        if (isFullyInitialized()) {
            
            panel = DemoDriverFrame.getInstance().getLogPanel();
            
            // Without a Log Panel, neither the message nor the trace is logged.
            if (panel == null) { return; }
            
            panel.logMessage (message);
            
            int last = 0;
            StackTraceElement[] trace = new Exception().getStackTrace();

            last = trace.length > maxDepth ? maxDepth : trace.length;
            
            // Frame 0 is this method itself and is skipped, so at most maxDepth - 1 caller frames
            // are logged. For example, maxDepth 5 logs frames 1 to 4, nearest caller first. A
            // maxDepth of 1 or less logs only the message.
            for (int i = 1; i < last; ++i) {
                
                String s = trace[i].toString();
                
                panel.logMessage ("  >" + s);
            }
            
        } else {
        
            System.out.println ("LOG: " + message);
            
            int last = 0;
            StackTraceElement[] trace = new Exception().getStackTrace();

            last = trace.length > maxDepth ? maxDepth : trace.length;
            
            for (int i = 1; i < last; ++i) {
                
                String s = trace[i].toString();
                
                System.out.println ("  >" + s);
            }
        }
    }

    //------------------------------------------------------------------------//

    /** 
      * Logs a stacktrace along with an optional Message String; if passed, the 
      * String is written to the JPDF Log's Message Viewer.
      * 
      * @param message - the Message String.
      * @param lastStop - the path of the last stop for the StackTrace.
      * @see #setLogging
      */
        
    public static void logTrace 
    (
        final String message, 
        final String lastStop
    )
    {
        LogPanel panel = null;
        String s;
        StackTraceElement[] trace = null;
        int last = 0;
        
        if (isFullyInitialized()) {
            
            panel = DemoDriverFrame.getInstance().getLogPanel();
            
            if (panel == null) { return; }
            
            panel.logMessage (message);
            
            new Exception().getStackTrace();
            trace = new Exception().getStackTrace();

            last = 0;
            
            // Scans from the outermost frame inward and stops at the first match, so when several
            // frames contain lastStop the outermost one wins. last = i + 1 keeps the matching
            // frame itself. When nothing matches, last stays 0 and only the message is logged.
            // lastStop must be non-null.
            for (int i = trace.length - 1; i > 0; --i) {
                
                s = trace[i].toString();
                
                if (s.indexOf(lastStop) >= 0) {
                    
                    last = i + 1;
                    break;
                }
            }
            
            for (int i = 1; i < last; ++i) {
                
                s = trace[i].toString();
                
                panel.logMessage ("  >" + s);
            }
            
        }
        
        return;
    }

    //------------------------------------------------------------------------//
    
    /** The application's entry point.
      * 
      * @param args The String of command line parameters.
      * @see #getHelpInfoCommandLineParameters
      */
      
    public static void main (String[] args) 
    {
        PrintManager manager = null;
        
        long startTime = System.currentTimeMillis();
        
        if (Platform.isMacOs) {
            
            // These properties are read when AWT/Swing initialize, so they are set before the
            // first window, the HeraldWindow below, is created.
            System.setProperty ("apple.laf.useScreenMenuBar", "true");
            System.setProperty ("com.apple.mrj.application.apple.menu.about.name", "JPDF Demo");
            
            MacEventHandler handler = new MacEventHandler();
        }
        
        // Shown during the slow start-up steps. It is disposed once the Demo Window is visible, or
        // before abortStart on failure.
        HeraldWindow heraldWindow = new HeraldWindow();
        CommandLineParamInfo paramInfo;
        File filesDir;
        boolean quickStart;
        
        // If necessary create the Files Directory.
        
        filesDir = new File ("./files/");
        if (!filesDir.exists()) {
            filesDir.mkdir();
        }
        
        // Parse the command line arguments.
        
        paramInfo = DemoApplication.parseCommandLine (args);

        if (paramInfo.verbose) {
            System.out.println ("\nA: " + SwingUtils.formatElapsedTime(startTime));
        }
        
        if (paramInfo.testing) {
        
            DemoApplication.setInTestMode (true);
        }
        
        // Initialize the environment; the demo terminates if this fails.

        if (!DemoApplication.initializeEnvironment 
            (paramInfo.lookAndFeel
            ,paramInfo.runDiagnostics
            ,paramInfo.runQuickDiagnostics
            ,paramInfo.showUncaughtExceptions
            )
            )
        {
            // Exit code 99 marks a failed start-up; the Ghostscript preparation below uses the
            // same code.
            System.exit(99);
        }

        if (paramInfo.printToPdfPath != null) {
        
            try {
                
                // Exact, case-sensitive comparison with the CommandLineParamInfo default. Any
                // other printer name passes false.
                boolean isGhostscriptPdf = paramInfo.ghostscriptPrinterName.equals ("Ghostscript PDF"); 
                            
                GhostscriptPrintingOptions psOptions = new GhostscriptPrintingOptions (
                    paramInfo.printToPdfPath, paramInfo.ghostscriptPrinterName, isGhostscriptPdf);
                
                psOptions.tiffFileType = GhostscriptPrintingOptions.TiffFileType.TIFF_24NC;
                psOptions.tiffImageResolutionDpi = 150;
                psOptions.toEchoGhostscriptCommands = paramInfo.testing;
                
                // On Linux with Java 1.6 the PostScript file is post-processed.
                
                if (Platform.isLinux) {
                    if (Platform.isJava16) {
                        psOptions.postscriptFileProcessor 
                            = new FindReplaceFileProcessor ("/DeferredMediaSelection true");
                    }
                }
                
                PrintCustomizationFacade.prepareForGhostscriptPrinting (psOptions);

            } catch (Throwable e) {

                // Catches Throwable, so Errors as well as exceptions during Ghostscript
                // preparation end the process.
                e.printStackTrace();
                System.exit (99);
            }
        }
        
        // Sets the default DisplaySize for the JPDF Preview Dialog.
        
        if (paramInfo.previewSize != null) {
            
            AbstractViewDialog.setDefaultDisplaySize (paramInfo.previewSize);
        }

        if (paramInfo.testingAliasPrinters) {
            
            // Every alias below wraps this same default service and is registered before the Demo
            // Window is created.
            PrintService prototypePrintService = PrintManager.getDefaultPrintService();
            
            // First create an ACTIVE Alias Printer Service.
            
            AliasPrintServiceWrapper aliasService 
                = new AliasPrintServiceWrapper ("Z Dorsal Fin", prototypePrintService);
            
            aliasService.setPrinterMakeAndModel("DA 123");
            aliasService.setPrinterInfo ("Prints very stealthily.");
            
            PrintServiceRegistry.registerService (aliasService);
            
            // Second create an INACTIVE Alias Printer Service.
            
            AliasPrintServiceWrapper aliasService2 = new AliasPrintServiceWrapper 
                ("\\\\Alpha\\10th Floor Corporate Center Epson Stylus Pro 4880"
                ,prototypePrintService);
                
            // Not accepting jobs is what makes this the inactive alias.
            aliasService2.setPrinterAcceptingJobs (false);
            aliasService2.setPrinterInfo ("Drinks ink like a boozer.");
            aliasService2.setPrinterMakeAndModel("EPSON Stylus CX6400");
            aliasService2.setTestServiceUIFactory();
            
            PrintServiceRegistry.registerService (aliasService2);
            
            // Third create another ACTIVE Alias Printer Service.

            AliasPrintServiceWrapper aliasService3 = new AliasPrintServiceWrapper 
                (   "\\\\Bravo\\Kyocera FS-3750 KX (not color)",
                    prototypePrintService
                )
                ;
                
            aliasService3.setPrinterMakeAndModel("Bubiski Ultra XJ73-K.13 Plus");
            aliasService3.setTestServiceUIFactory();
            
            PrintServiceRegistry.registerService (aliasService3);

            // Fourth create another ACTIVE Alias Printer Service.

            AliasPrintServiceWrapper aliasService4 = new AliasPrintServiceWrapper 
                (   "\\\\Charlie\\HP LaserJet P4510",
                    prototypePrintService
                )
                ;
                
            aliasService4.setPrinterMakeAndModel("Bubiski Ultra XJ73-K.13");
            aliasService4.setTestServiceUIFactory();
            
            PrintServiceRegistry.registerService (aliasService4);

            // Fifth create another ACTIVE Alias Printer Service.

            AliasPrintServiceWrapper aliasService5 = new AliasPrintServiceWrapper 
                (   "HP Business Inkjet 2800"
                ,prototypePrintService 
                )
                ;
                
            aliasService5.setPrinterMakeAndModel("RA 123");
            aliasService5.setPrinterInfo ("Prints very slowly.");
            
            PrintServiceRegistry.registerService (aliasService5);

            // Sixth create another ACTIVE Alias Printer Service.

            AliasPrintServiceWrapper aliasService6 = new AliasPrintServiceWrapper 
                (   "\\\\Charlie\\Kyocera FS-3750 KX"
                ,prototypePrintService 
                )
                ;
                
            aliasService6.setPrinterMakeAndModel("Bubiski Ultra XJ73-K.13 Plus");
            aliasService6.setTestServiceUIFactory();
            
            PrintServiceRegistry.registerService (aliasService6);
        }
        
        // True when fewer than 4000 ms have passed since main began; for example, 3200 ms gives
        // true. The time includes parsing, diagnostics and Ghostscript preparation.
        quickStart = (System.currentTimeMillis() - startTime < 4 * 1000);
        
        // Create and display the Demo Window.

        try {
            
            // State persistence is always on when started from main. Only printer and attribute
            // persistence follows the command line.
            DemoDriverFrame.setToPersistState (true);
            DemoDriverFrame.setToPersistPrinterAndAttributes (paramInfo.persistPrintingOptions);
            
            DemoDriverFrame window = DemoDriverFrame.getInstance (quickStart, paramInfo);
            window.configureToTerminateOnClose();
            
            window.setVisible (true);
            
        } catch (Throwable e) {
        	
            heraldWindow.dispose();
            BasicApplicationManager.abortStart ("JPDFDemo", e);
        }
        
        heraldWindow.dispose();
        
        // A language is added only when both values were given; "language" consumes two following
        // arguments.
        if (paramInfo.languageName != null && paramInfo.languageCountry != null) {
            
            DemoApplication.addDialogLanguage (paramInfo.languageName, new Locale (paramInfo.languageCountry));
        }
        
        // Note that the Demo has been fully initialized.
        
        DemoApplication.setFullyInitialized();

        if (paramInfo.verbose) {

            System.out.println ("C: " + SwingUtils.formatElapsedTime (startTime));
            System.out.println ("   >Diagnostics Run: " + paramInfo.runDiagnostics);
            System.out.println ("   >Demo Resource URL Prefix: " + demoResourcePrefix);
            System.out.println ("   >Resource URL Prefix: " + BasicResourceManager.RESOURCE_URL_PREFIX);
            System.out.println ("   >Localization URL Prefix: " + BasicLocalizationManager.RESOURCE_URL_PREFIX);
        }
    }
    
    //------------------------------------------------------------------------//
    
    /**
      * Prints (displays) the specified message and a stacktrace to the Java 
      * Console.
      * 
      * @param message - the Message String.
      * @param maxDepth - the depth of the trace.
      */
        
    public static void printTrace 
    (
        final String  message, 
        int     maxDepth
    )
    {
        String s;
        StackTraceElement[] trace;
        int i, last;
        
        System.out.println (message);
        
        trace = new Exception().getStackTrace();

        last = trace.length > maxDepth ? maxDepth : trace.length;
        // As in logTrace, frame 0 (this method) is skipped, so at most maxDepth - 1 frames are
        // printed.
        for (i = 1; i < last; ++i) {
            
            s = trace[i].toString();
            System.out.println ("  >" + s);
        }
    }
    
    //------------------------------------------------------------------------//
    
    /** 
      * Removes the specified Window after a specified delay.  Note that removal 
      * occurs even if the window is reopened.
      *
      * @param window - the Window to be removed.
      * @param removeDelaySeconds - the number of seconds before the Window
      *     is removed.
      */
      
    public static void removeWindow
    (
        Window  window, 
        int     removeDelaySeconds
    )
    {
        Thread thread;
        
        thread = new WindowCloser (window, removeDelaySeconds);
        thread.start();
        
        return;
    }
    
    //------------------------------------------------------------------------//
    
    /** Note an Exception. */
      
    public static void setDemoException (Exception demoException) {
        DemoApplication.demoException = demoException;
    }
    
    //------------------------------------------------------------------------//
    
    /** Notes that this Application is fully initialized.
      */
        
    public static void setFullyInitialized() {
        fullyInitialized = true;
    }
    
    //------------------------------------------------------------------------//
    
    /** Sets this Application to run in test mode.
      *
      * @param inTestMode - whether or not to run this Application in test mode.
      */
        
    public static void setInTestMode
    (
        boolean inTestMode
    )
    {
        DemoApplication.inTestMode = inTestMode;
    }
    
    //------------------------------------------------------------------------//
    
    /** Sets the Logging State.
      * 
      * @param toLog - whether or not a JPDF Log Panel's Logging State is
      *     turned on.
      * @see #logMessage
      * @see #logTrace
      * @see #logAttributeSet
      */
        
    public static void setLogging
    (
        boolean toLog
    )
    {
        LogPanel panel = null;
        
        if (isFullyInitialized()) {
            
            panel = DemoDriverFrame.getInstance().getLogPanel();
            
            if (panel != null) {
                
                panel.setLogging (toLog);
            }
        }
        
        return;
    }

    //------------------------------------------------------------------------//
    
    /** Sets whether or not this Application prompts to confirm large print 
      * jobs.
      * <p>
      * This value is {@code true} by default.
      *
      * @param toConfirm - whether or not to prompt confirm print jobs.
      * @see #isToConfirmLargePrintJobs
      */
        
    public static void setToConfirmLargePrintJobs
    (
        boolean toConfirm
    )
    {
        toConfirmLargePrintJobs = toConfirm;
    }
    
    //------------------------------------------------------------------------//
    
    /** Sets whether or not this Application displays a JPDF Log Panel.
      * <p>
      * This value is {@code false} by default.
      *
      * @param toDisplay - whether or not to display a JPDF Log Panel.
      */
        
    public static void setToDisplayLogPanel
    (
        boolean toDisplay
    )
    {
        toDisplayLogPanel = toDisplay;
    }
    
    //------------------------------------------------------------------------//
    
    /** Sets whether or not to display a Dialog to inform the user when a particular 
      * print operation has completed.
      * <p>
      * This value is {@code false} by default.
      *
      * @param toDisplay - whether or not to notify the user when a print 
      *     operation has completed.
      * @see #isToDisplayPrintCompletionDialog
      */
        
    public static void setToDisplayPrintCompletionDialog
    (
        boolean toDisplay
    )
    {
        toDisplayPrintCompletionDialog = toDisplay;
    }

    //------------------------------------------------------------------------//
    
    /** Sets whether or not to actually print when the user selects an 
      * operations.
      * <p>
      * This value is {@code true} by default.
      *
      * @param toPrint - whether or not to print with print jobs.
      * @see #isToPrintFromDialogs
      */
        
    public static void setToPrintFromDialogs (boolean toPrint) {
        
        String status;
        
        // The status is logged before the flag changes.
        status = toPrint ? "Yes." : "No (no printing from JPDF dialogs).";
        DemoDriverFrame.logMessage ("\n Submit Print Jobs: " + status);
        toPrintFromDialogs = toPrint;
    }

    //------------------------------------------------------------------------//
    
    /** Sets whether or not to submit Test Print Jobs.
      *
      * @param toSubmitTestJob - whether or not to submit Test Print Jobs.
      * @see PrintCustomizationFacade#setToSubmitTestJob
      */
        
    public static void setToSubmitTestJob 
    (
        boolean toSubmitTestJob
    )
    {
        // Both the facade and the Demo Window are updated, so this needs the DemoDriverFrame
        // instance to be obtainable.
        PrintCustomizationFacade.setToSubmitTestJob (toSubmitTestJob);
        DemoDriverFrame.getInstance().setToSubmitTestJob (toSubmitTestJob);
    }
    
    //------------------------------------------------------------------------//
    
    /**
     * Returns a valid dimension or null
     */
    
    private static Dimension parseDimension
    (
        String dimensionSpecification
    )     
    {
        int index;
        
        Dimension size = null;
        int width = 0;
        int height = 0;
        
        index = dimensionSpecification.indexOf (':');
        // index > 0 rejects a leading colon. The regex then requires digits on both sides of a
        // single colon, e.g. "800:600". Forms such as "800x600" or "800:" yield null.
        if (index > 0) {
            
            if (dimensionSpecification.matches("\\d\\d*:\\d\\d*")) {
                
                width = Integer.parseInt (dimensionSpecification.substring(0, index));
                height = Integer.parseInt (dimensionSpecification.substring (index + 1));
                
                // Both sides must exceed 200: "800:600" gives 800x600, while "200:600" gives null.
                if (width > 200 && height > 200) {
                    
                    size = new Dimension (width, height);
                }
            }
        }
        
        return size;
    }

    //------------------------------------------------------------------------//
    
    /**
      * Parse the command line parameters and returns a valid CommandLineParamInfo
      * instance.
      */

    private static CommandLineParamInfo parseCommandLine 
    (
        String[] args 
    )
    {
        CommandLineParamInfo commandLineParamInfo = new CommandLineParamInfo();
        File diagnosticsFlagFile;
        
        // "?" is checked in a separate pass over all arguments, so it prints help and exits
        // wherever it appears and before any other option takes effect. The match is exact.
        for (int i = 0; i < args.length; ++i) {                

            if (args[i].equals("?")) {
            
                System.out.println("\nJava Print Dialog Framework Demo [3.0.0]");
                System.out.println(DemoApplication.getHelpInfoCommandLineParameters());
                System.exit (0);
            }
        }
        
        System.out.println();
        System.out.println("Java Print Dialog Framework Demo [3.0.0]");
        // The arguments are echoed exactly as given, before any of them is interpreted.
        System.out.print("  Parameters:");
        
        for (int i = 0; i < args.length; ++i) {

            System.out.print(" " + args[i]);
        }
        
        System.out.println();
        
        for (int i = 0; i < args.length; ++i) {                
            
            if (args[i].equalsIgnoreCase("WindowMax")) {

                commandLineParamInfo.windowMax = true;

            } else if (args[i].equalsIgnoreCase("WindowSize")) {
            
                // Options that take a value advance i past it. When the value is missing at the
                // end of the list, the option is silently ignored.
                i += 1;
                
                if (i < args.length) {
            
                    commandLineParamInfo.windowSize = DemoApplication.parseDimension (args[i]);
                    
                    if (commandLineParamInfo.windowSize == null) {
                    
                        System.out.println("   **Invalid Window Size specification: " + args[i]);
                        commandLineParamInfo.hasParseErrors = true;
                    }
                }

            } else if (args[i].equalsIgnoreCase ("LookAndFeel") || args[i].equalsIgnoreCase ("LAF")) {
                
                i += 1;
                
                if (i < args.length) {
                
                    // Typically, "metal" or "native".
                    commandLineParamInfo.lookAndFeel = args[i];
                }
                
            } else if (args[i].equalsIgnoreCase ("PreviewSize")) {
            
                i += 1;
                
                if (i < args.length) {
                
                    commandLineParamInfo.previewSize = DemoApplication.parseDimension (args[i]);
                    
                    if (commandLineParamInfo.previewSize == null) {
                        
                        System.out.println("   **Invalid Preview Size specification: " + args[i]);
                        commandLineParamInfo.hasParseErrors = true;
                    }
                }
                
            } else if (args[i].equalsIgnoreCase("diagnostics")) {
            
                i += 1;
                
                if (i < args.length) {        

                    if (args[i].equalsIgnoreCase("yes")) {
                        
                        commandLineParamInfo.runDiagnostics = true;
                        
                    } else if (args[i].equalsIgnoreCase("once")) {
                        
                        String flagFileName;
                        
                        flagFileName = "diagnosticsFlag.dat";
                        
                        diagnosticsFlagFile = DemoApplication.createDemoFile (flagFileName);
                        
                        // Quick diagnostics run only when no flag file exists.
                        commandLineParamInfo.runQuickDiagnostics = !diagnosticsFlagFile.exists();
                        // "once" runs both quick and full diagnostics, or neither, depending only
                        // on whether the flag file exists.
                        commandLineParamInfo.runDiagnostics = commandLineParamInfo.runQuickDiagnostics;
                        
                    } else {
                        
                        // "no" and any other unrecognised value turn diagnostics off.
                        commandLineParamInfo.runDiagnostics = false;
                    }
                }

            } else if (args[i].equalsIgnoreCase("verbose")) {
            
                commandLineParamInfo.verbose = true;
                
            } else if (args[i].equalsIgnoreCase("testing")) {
                
                commandLineParamInfo.testing = true;
                
            } else if (args[i].equalsIgnoreCase("testingAliasPrinters")) {
                
                commandLineParamInfo.testingAliasPrinters = true;
                
            } else if (args[i].equalsIgnoreCase("NativePrinterDialogs")) {
                
                // Show the native OS Print Properties Dialog rather than a
                // JPDF-specific Dialog.

                AbstractPrintServiceSelectorPanel.setToShowNativePropertiesDialog (true);
            
            } else if (args[i].equalsIgnoreCase("allowPrintToPdf")) {
                
                // A path specifier is passed as a parameter.
                
                i += 1;

                if (i < args.length) {
                    
                    commandLineParamInfo.printToPdfPath  = args[i];
                }
                
            } else if (args[i].equalsIgnoreCase("ghostscriptPrinter")) {
                
                // Accept a non-default Ghostscript printer name.

                i += 1;

                if (i < args.length) {
                    
                    commandLineParamInfo.ghostscriptPrinterName = args[i];
                }

            } else if (args[i].equalsIgnoreCase ("persistPrintingOptions")) {
                
                commandLineParamInfo.persistPrintingOptions = true;

            } else if (args[i].equalsIgnoreCase ("fixMinimumMargins")) {
                
                String printerName = null;
                
                String badSpecification = null;
                float minimumValue = 0;
                
                // Read the optional Printer name ... the first of two optional
                // parameters ...
                
                i += 1;
                if (i < args.length) {
                    
                    printerName = args[i];
                }
                
                // Read the optional MarginMinimum ... the second of two optional
                // parameters ...

                i += 1;
                if (i < args.length) {
                    
                    badSpecification = args[i];
                    
                    try {
                        
                        minimumValue = Float.parseFloat (badSpecification);
                        
                        MinimumMarginFixer.fixPrinterMinimumMargins (printerName, minimumValue);
                        
                    } catch (NumberFormatException e) {
                        
                        System.out.println("   **Invalid Fix Margin Minimum Numeric Value: "
                            + badSpecification
                        );
                        
                        commandLineParamInfo.hasParseErrors = true;
                    }
                }
                
            } else if (args[i].equalsIgnoreCase("printSystemInfoLabel")) {
            
                commandLineParamInfo.printSystemInfoLabel = true;
                
            } else if (args[i].equalsIgnoreCase("showUncaughtExceptions")) {
		    
                commandLineParamInfo.showUncaughtExceptions = true;
                
            } else if (args[i].equalsIgnoreCase("displayLogPanel")) {
            
                // Sets the global flag immediately instead of recording it in
                // CommandLineParamInfo.
                DemoApplication.setToDisplayLogPanel (true);
                
            } else if (args[i].equalsIgnoreCase("writeDiagnosticFile")) {
                
                // Runs during parsing and exits with 0, so later arguments and the rest of
                // start-up never take effect.
                DiagnosticsManager.writePrintServiceDiagnosticsFile();
                
                System.exit(0);
                
            } else if (args[i].equalsIgnoreCase("language")) {
                
                i += 1;
                
                if (i < args.length) {
                    
                    commandLineParamInfo.languageName = args[i];
                }

                i += 1;
                
                if (i < args.length) {
                    
                    commandLineParamInfo.languageCountry = args[i];
                }
                
            } else {
            
                System.out.println("   **Unrecognized command line parameter: " + args[i]);
                commandLineParamInfo.hasParseErrors = true;
            }               
        }
        
        System.out.println();
        
        return commandLineParamInfo;
    }
    
    //------------------------------------------------------------------------//
    
}
