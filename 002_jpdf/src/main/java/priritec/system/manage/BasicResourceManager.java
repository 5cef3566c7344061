package priritec.system.manage;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

import priritec.system.image.Diagnostics;
import priritec.system.platform.Platform;

/**
 * Description: This class manages access to application Icons, Images, and
 *      		Resources. This includes: sounds, images, and cursors.
 *             	<P>
 *
 * Design Notes:
 *				- The calling application is expected to provide one or 
 *             	  more resource file(s).  Therefore, the CLASSPATH must 
 *				  have a corresponding path reference to allow access to
 *				  the directory containing these resource files.
 *             	<P>
 *				- Note: errors are handled by the BasicAppplicationManager
 *						class, so any calling methods that should access a
 *						resource file should verify its existence.
 */


public class BasicResourceManager {

    // Constants
    //
    public  static final String RESOURCE_URL_PREFIX; 
    
    /**
     * These are assigned once, in the static block. questionIcon is read from the look-and-feel
     * active when the class loads and is not updated by a later look-and-feel change.
     */
    private static final Image       applicationImage;
    private static final ImageIcon   applicationIcon;
    private static final Icon	     questionIcon = getLookAndFeelIcon("OptionPane.questionIcon");


	// Internal Variables
	//
	private static AudioClip baapSound = null;
	private static AudioClip boopSound = null;
	private static AudioClip clickSound = null;
	private static AudioClip pageTurnSound = null;
	
    
	// Static Initialization
	//
	static {
		// initialize constants
		//
		String iconFileName = (Platform.isMacOs ? "icon_big.png" : "icon.gif");
		// For example, on a Mac this is "priritec/resources/icon_big.png". Elsewhere it is
		// "priritec/resources/icon.gif".
		String resourceFileName = "priritec/resources/" + iconFileName;
		// Every resource URL is built as this prefix plus a relative name, so it must be the
		// directory of the file found here.
		RESOURCE_URL_PREFIX = Diagnostics.resourceDirectory(resourceFileName);
		if (RESOURCE_URL_PREFIX == null) {
			String msg = "The Icon Resource File ("+resourceFileName+
						 ") could not be found.\nThis may indicate that the CLASSPATH is not correct.";
			BasicApplicationManager.abortStart("BasicResourceManager", new Exception(msg));
		}
		applicationImage = getImageResource(iconFileName);
        // The icon wraps the same Image instance that getApplicationIconImage returns.
        applicationIcon = new ImageIcon(applicationImage);
        
	}		
    
    
	// Methods to Play Sounds
	//
		public static void baap() {
			playClip(baapSound);
		}
		
	
		public static void beep() {
			java.awt.Toolkit.getDefaultToolkit().beep();
		}
		
	
		public static void boop() {
			playClip(boopSound);
		}
		
	
		public static void click() {
			playClip(clickSound);
		}
	//
	// End-Methods to Play Sounds
	
	
	// Methods to Create/Play Audio Clips
	//
		public static void playPageTurn() {
			playClip(pageTurnSound);
		}
	//
	// End-Methods to Create/Play Audio Clips
	
	
	// Methods to Manage Audio
	//
		private static void playClip(AudioClip clip) {
			// Clips stay null until initialize() runs, and playing is then skipped silently.
			if(clip != null) {
				clip.play();
			}
		}
	//
	// End-Methods to Manage Audio
	    
    
	// Methods to Create Cursors
	//
		/** Create a Draggable Cursor Object
		 *
		 */
		public static Cursor createDraggableCursor() {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			java.awt.Image cursorImage = getImageResource("cursorHandOpen.gif");
			// The hotspot is at pixel (8,8) of the cursor image.
			return toolkit.createCustomCursor(cursorImage, new Point(8, 8), "DragableCursor");
		}
		
		
		/** Create a Dragging Cursor Object
		 *
		 */
		public static Cursor createDraggingCursor() {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Image cursorImage = getImageResource("cursorHandClosed.gif");
			return toolkit.createCustomCursor(cursorImage, new Point(8, 8), "DragingCursor");
		}
	//
	// End-Methods to Create Cursors
	
	
    // Methods to Retrieve Icons
	//
		/** Get an ImageIcon suitable for the Application (and its windows/dialogs)
		 *
	     *  @return ImageIcon for Application use
		 */
		public static ImageIcon getApplicationIcon() {
			return applicationIcon;
		}
		
		
		/** Get an Image suitable for the Application (and its windows/dialogs)
		 *
	     *  @return Image for Application use
		 */
		public static java.awt.Image getApplicationIconImage() {
			return applicationImage;
		}
		
		
		/** Get an ImageIcon that can be installed into button, panel, etc.
		 *  (if icon cannot be created, display an Application error and return null)
		 *
	     *  @return Icon for use
		 */
		public static ImageIcon getIconFromFile(String fileName) {
			ImageIcon icon = null;
			
			try {
				// A missing file does not throw here. It shows up in the icon's load status
				// instead.
				icon = new ImageIcon(fileName);
			} catch (Exception e) {
				BasicApplicationManager.handleError(e);
			}
			
			return icon;
		}
		

		/** Get an ImageIcon from a URL that can be installed into button, panel, etc.
		 *  (if icon cannot be created, display an Application error and return null)
		 *
	     *  @return Icon for use
		 */
		public static ImageIcon getIconFromUrl(URL url) {
			ImageIcon icon = null;
			
			try {
				icon = new ImageIcon(url);
			} catch (Exception e) {
				BasicApplicationManager.handleError(e);
			}
			
			return icon;
		}

		
		
		/** Get an ImageIcon suitable for usage within the project
		 *  (if icon cannot be created, display an Application error and return null)
		 *
	     *  @return ImageIcon for application use
		 */
		public static ImageIcon getIconResource(String baseFileName) {
			try {
				// A malformed URL is reported through handleError and null is returned. Callers
				// must check for null.
				URL iconURL = new URL(RESOURCE_URL_PREFIX + baseFileName);
				return BasicResourceManager.getIconFromUrl(iconURL);
				
			} catch (Exception e) {
				BasicApplicationManager.handleError(e);
				return null;
			}
		}
		
		
		/** Get an Image that can be installed into button, panel, etc.
		 *  (if image cannot be created, display an Application error and return null)
		 *
	     *  @return Image for use
		 */
		public static java.awt.Image getImageFromFile(String fileName) {
			java.awt.Image image = null;
			
			try {
				// createImage loads lazily, so a missing file fails later rather than throwing
				// here.
				image = java.awt.Toolkit.getDefaultToolkit().createImage(fileName);
			} catch (Exception e) {
				BasicApplicationManager.handleError(e);
			}
			
			return image;
		}
		

		/** Get an Image from a URL that can be installed into button, panel, etc.
		 *  (if image cannot be created, display an Application error and return null)
		 *
	     *  @return Image for use
		 */
		public static java.awt.Image getImageFromUrl(URL url) {
			java.awt.Image image = null;
			
			try {
				image = java.awt.Toolkit.getDefaultToolkit().createImage(url);
			} catch (Exception e) {
				BasicApplicationManager.handleError(e);
			}
			
			return image;
		}
		
		
		/** Get an Image suitable for usage within the project
		 *  (if image cannot be created, display an Application error and return null)
		 *
	     *  @return Image for application use
		 */
		public static java.awt.Image getImageResource(String baseFileName) {
			try {
				URL imageURL = new URL(RESOURCE_URL_PREFIX + baseFileName);
				return getImageFromUrl(imageURL);
				
			} catch (Exception e) {
				BasicApplicationManager.handleError(e);
				return null;
			}
		}
		
		
		/** Get an Icon for the LookAndFeel
		 *  
	     *  @return Icon for application use
		 */
		public static Icon getLookAndFeelIcon(Object key) {
			// Returns null when the key has no icon in the current look-and-feel defaults.
			return UIManager.getIcon(key);
		}
		
		
		public static Icon getQuestionIcon() {
			return questionIcon;
		}
		
		
		/** Get a URL for a Resource/media (like a sound, image, etc)
		 *
	     *  @return URL for specified resource file
		 */
		public static URL getResourceURL(String baseFileName) {
			URL iconURL = null;
			
			try {
				iconURL = new URL(RESOURCE_URL_PREFIX + baseFileName);
				
			} catch (Exception e) {
				// On failure this returns null, which newAudioClip then receives.
				BasicApplicationManager.handleError(e);
			}
			
			return iconURL;
		}
    //
    // End-Methods to Retrieve Icons
	
	
	// Methods to Manage Audio
	//
		/** Basic Initialization:
		 *		- set-up audio clips
		 */
		public static void initialize() {        
			// Must be called before baap, boop, click or playPageTurn, or they play nothing.
			baapSound = Applet.newAudioClip(getResourceURL("sound/baap.au"));
			boopSound = Applet.newAudioClip(getResourceURL("sound/boop.au"));
        
        	// Windows uses the "_lower" variants of these clips
        	if (Platform.isWindows) {
				clickSound = Applet.newAudioClip(getResourceURL("sound/linkClick_lower.au"));
				pageTurnSound = Applet.newAudioClip(getResourceURL("sound/pageTurn_lower.au"));
        	}
        	else {
				clickSound = Applet.newAudioClip(getResourceURL("sound/linkClick.au"));
				pageTurnSound = Applet.newAudioClip(getResourceURL("sound/pageTurn.au"));
        	}
		}
	//
	// End-Methods to Manage Audio
	
    
	// Methods to Play Audio
	//
		/** Play a specified audio file (standard Java .au format)
		 *
		 */
		public static void playAudio(String baseFileName) {
			// A new clip is created for every call. Nothing is cached.
			AudioClip audioClip = Applet.newAudioClip(getResourceURL(baseFileName));
			playClip(audioClip);
		}
	//
	// End-Methods to Play Audio

}    // end-public class BasicResourceManager
