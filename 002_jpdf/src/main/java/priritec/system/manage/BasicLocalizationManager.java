package priritec.system.manage;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;

import priritec.system.image.Diagnostics;

/**
 * Description: This class manages localization resources that allow the use
 *             	of internal application strings and formatting appropriate 
 *             	for different locales.
 *             <P>
 *
 * Design Notes:
 *             	- The calling application is expected to provide one or 
 *             	  more localization resource files.  This means that all 
 *             	  internal application strings for which localization may 
 *             	  be appropriate should be externalized to resource bundle 
 *             	  entries.
 *             <P>
 *				- Also, the classpath must have a correspondingly named  
 *				  path to allow access to the package containing these 
 *				  resource files.
 *             <P>
 */


public class BasicLocalizationManager {

	// Internal Constants
	//
	public static final String	RESOURCE_URL_PREFIX;
	

	// Internal Variables
	//
	private static ResourceBundle	resourceBundle;
	private static NumberFormat		numberFormat = null;
	private static DateFormat		dateFormat = null;
	private static DateFormat		timeFormat = null;
	/**
	 * These initializers run before the static block below, so the first setLocalizationLocale
	 * call builds both formats in MEDIUM style.
	 */
	private static int				dateStyle = DateFormat.MEDIUM;
	private static int				timeStyle = DateFormat.MEDIUM;
	
    
	// Static Initialization
	//
	static {

		// initialize constants
		//
		String resourceDirectory = "jpdf.resources.print".replace('.','/');
		// The dotted base name becomes a classpath path, "jpdf/resources/print", so the file
		// looked up is "jpdf/resources/print.properties", the base bundle that getBundle loads
		// below.
		String resourceFileName = resourceDirectory + ".properties";
		// A null prefix means the file was not found on the classpath. If abortStart returns, the
		// locale is still set below.
		RESOURCE_URL_PREFIX = Diagnostics.resourceDirectory(resourceFileName);
		if (RESOURCE_URL_PREFIX == null) {
			String msg = "The Localization Resource File ("+resourceFileName+
						 ") could not be found.\nThis may indicate that the CLASSPATH is not correct.";
			BasicApplicationManager.abortStart("BasicLocalizationManager", new Exception(msg));
		}
		
		// set initial locale
		//
		setLocalizationLocale(Locale.getDefault());
	}		
    
	
	// Methods to Manage Date Formatting
	//
		/** Format the Current Date in the manner as configured for the application
		 */
		public static String formatAsDate() {
			return formatAsDate(new Date());
		}
		
		/** Format a Date in the manner as configured for the application
		 */
		public static String formatAsDate(Date date) {
			return getDateFormat().format(date);
		}
		
		/** Get a DateFormat suitable for the current locale
		 */
		public static DateFormat getDateFormat() {
			return dateFormat;
		}
	
	
		/** Get the current date style
		 */
		public static int getDateStyle() {
			return dateStyle;
		}
	//
	// End-Methods to Manage Date Formatting
	
	
	// Methods to Manage Localized/Translated Strings
	//
		/** Get a localized string for the current locale.
		 *  
		 *  @param key key to retrieve the localized string
		 */
		public static String getLocalizedString(String key) {
			try {
				// A null key makes getString throw NullPointerException, which is not caught here.
				// A missing key is rethrown as IllegalArgumentException, so callers only see
				// unchecked exceptions.
				return resourceBundle.getString(key);
			} catch(MissingResourceException e) {
				String msg = "Missing Localization Resource Key: "+key+
							"\nIn Resource Bundle: "+resourceBundle;
				throw new IllegalArgumentException(msg);
			}
		}
	
	
		/** Get a localized string for the current locale.
		 *  
		 *  @param defaultValue return if localized string is not found
		 */
		public static String getLocalizedString(String key, String defaultValue) {
			String resultValue = defaultValue;
			
			try {
				// When the key is missing, defaultValue is returned as given, and it may be null.
				resultValue = resourceBundle.getString(key);
			} catch(MissingResourceException e) {
				// don't do any localized formatting of the default value
			}
			
			return resultValue;
		}
	//
	// End-Methods to Manage Localized/Translated Strings
	
    
	// Methods to Manage Number Formatting
	//
		/** Get a NumberFormat suitable for the current locale.
		 */
		public static NumberFormat getNumberFormat() {
			return numberFormat;
		}
	//
	// End-Methods to Manage Number Formatting

    
	// Methods to Manage Time Formatting
	//
		/** Format the current time in the manner as configured for the application
		 */
		public static String formatAsTime() {
			return formatAsTime(new Date());
		}
	    
	
		/** Format a Date in the manner as configured for the application
		 *  (only for the TIME part of the Date)
		 */
		public static String formatAsTime(Date date) {
			return getTimeFormat().format(date);
		}
	

		/** Get a DateFormat suitable for the current locale
		 */
		public static DateFormat getTimeFormat() {
			return timeFormat;
		}
	
	
		/** Get the current time style
		 */
		public static int getTimeStyle() {
			return timeStyle;
		}
	//
	// End-Methods to Manage Time Formatting
	
	
	// General-Purpose Methods
	//
		/** Retrieve status as to whether the current locale use Metric system
		 *  (instead of non-metric system likes miles, feet, etc)
		 *  (in United States, this would indicate locale is not 'en_US')
		 */
		public static boolean isMetricLocale(Locale locale) {
			// Only an exact match with Locale.US (en_US) counts as non-metric. Plain "en" or any
			// other variant returns true. A null locale throws NullPointerException.
			if (locale.equals(Locale.US)) {
				return false;
			}
			else {
				return true;
			}
		}
	
	
		/** Set the style of date formatting
		 *  (one of the constants defined in the java.text.DateFormat class):
		 *  	SHORT, MEDIUM, LONG, or FULL
		 */
		public static void setDateStyle(int dateStyle) {
			if ( (dateStyle != DateFormat.SHORT) && (dateStyle != DateFormat.MEDIUM) && 
				 (dateStyle != DateFormat.LONG) && (dateStyle != DateFormat.FULL) ) {
					String msg = "Invalid Date Style: "+dateStyle;
					throw new IllegalArgumentException(msg);
			}
			
			BasicLocalizationManager.dateStyle = dateStyle;
			// This uses the JVM default locale, which setLocalizationLocale sets to the
			// localization locale. A later change to the default elsewhere is picked up here.
			updateDateFormat(Locale.getDefault(), dateStyle);
		}
	
	
		/** Specify the locale to be used for the target localization
		 *  based on the target locale, find and load the Resource Bundle
		 */
		public static void setLocalizationLocale(Locale newLocalizationLocale) {
			Locale currentDefaultLocale = Locale.getDefault();			
			// A null argument keeps the current default locale.
			Locale localizationLocale = (newLocalizationLocale != null) ? newLocalizationLocale : currentDefaultLocale;
			
			try {
				// set Default locale to match this locale
				//	(so that other system functions perform proper localization as well)
				//
				if (localizationLocale != currentDefaultLocale) {
					// The default changes before the bundle is loaded. If getBundle fails, the new
					// default stays while the bundle and formats keep their earlier values.
					Locale.setDefault(localizationLocale);
				}
				
				
				// load localized string resources
				//
				resourceBundle = ResourceBundle.getBundle("jpdf.resources.print", localizationLocale);
				
				
				// set the default locale for Swing components
				//      		
  				if (localizationLocale != currentDefaultLocale) {
					JComponent.setDefaultLocale(localizationLocale);
				}
				
				
				// update date and time formats
				//
				updateDateFormat(localizationLocale, getDateStyle());
				// Both formats are rebuilt with the current styles, so an earlier setDateStyle or
				// setTimeStyle choice carries over to the new locale.
				updateTimeFormat(localizationLocale, getTimeStyle());
				
				
				// update number format
				//
				numberFormat = NumberFormat.getInstance(localizationLocale);

				
			} catch(MissingResourceException e) {
				String msg = "The Localization Resource Bundle for this locale could not be found: "+localizationLocale+
							"\nResource Bundle Base Name: jpdf.resources.print";
				throw new IllegalArgumentException(msg);
			}
		}
	
	
		/** Set the style of time formatting
		 *  (one of the constants defined in the java.text.DateFormat class):
		 *  	SHORT, MEDIUM, LONG, or FULL
		 */
		public static void setTimeStyle(int timeStyle) {
			if ( (timeStyle != DateFormat.SHORT) && (timeStyle != DateFormat.MEDIUM) && 
				 (timeStyle != DateFormat.LONG) && (timeStyle != DateFormat.FULL) ) {
					String msg = "Invalid Date Style: "+timeStyle+
							 	 "\nMust be one of the constants defined in the java.text.DateFormat class: \n"+
							 	 "    SHORT, MEDIUM, LONG, or FULL";
					throw new IllegalArgumentException(msg);
			}
			
			BasicLocalizationManager.timeStyle = timeStyle;
			// Like setDateStyle, this rebuilds only the time format, using the current default
			// locale.
			updateTimeFormat(Locale.getDefault(), timeStyle);
		}
	//
	// End-General-Purpose Methods
	
	
	// Helper Methods
	//
    /** Update the DateFormat class for use with the current locale
	 *  
	 *  @param localizationLocale Locale to be used for formatting date
	 *  @param dateStyle Style for formatting date
	 */
	private static void updateDateFormat(Locale localizationLocale, int dateStyle) {
		dateFormat = DateFormat.getDateInstance(dateStyle, localizationLocale);
	}


    /** Update the time format for use with the current locale
	 *  
	 *  @param localizationLocale Locale to be used for formatting time
	 *  @param timeStyle Style for formatting time
	 */
	private static void updateTimeFormat(Locale localizationLocale, int timeStyle) {
		timeFormat = DateFormat.getTimeInstance(timeStyle, localizationLocale);
	}
	
}   // end-public class BasicLocalizationManager
