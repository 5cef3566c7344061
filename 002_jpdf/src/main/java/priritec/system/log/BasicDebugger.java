package priritec.system.log;

import java.awt.Component;
import java.awt.Container;
import java.util.Dictionary;
import java.util.Vector;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/*
*=============================================================================
*   FILE DESCRIPTION:
*         BasicDebugger provides various debugging functions and capabilities
*  
*=============================================================================
*/
public class BasicDebugger {    
    /**
     *  Logs an ActionMap from a JComponent.
     * @param jc       JComponent containing ActionMap
     */
    public static void logActionMap(JComponent jc) {     
        // Every method here writes through BasicLogManager.logDebugMessage, which is protected.
        // The calls compile only because this class shares its package, so moving the class
        // elsewhere would break them.
        BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildActionMapMessage(jc));
    }
    
    
     /**
     *  Logs the listeners in a JComponent.
     * @param jc       JComponent to log listeners for
     */
    public static void logAllComponentListeners(JComponent jc) {       
        // Output goes straight to the log file with no level check. BasicLogManager must be
        // initialized first; before that the write fails and a critical-error dialog is shown
        // instead.
        BasicLogManager.logDebugMessage(
                         DebugMessageConstructor.buildAllComponentListenersMessage(jc));
    }
    
    /**
    *  Logs all contained Components in a Container.
    * @param container       Container to show contents for
    */
    public static void logAllContainerComponents(Container container) {
      BasicLogManager.logDebugMessage(
                         DebugMessageConstructor.buildAllContainerComponentsMessage(container));
    }

    /**
    *  Logs the system properties that are defined.
    */
    public static void logAllSystemProperties() {      
       BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildAllSystemPropertiesMessage());
    }
     
    /**
    *  Logs an Array object.
    * @param  array      Array to log
    * @param  arrayName  Name to tag the array object with in the log
    */
    public static void logArray(Object [] array, String arrayName) {
      // The whole message is built before one write, so each call adds a single entry to the log.
      BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildArrayMessage(array, arrayName));
    }
    
    /**
     *  Logs the listeners of a specific class in a JComponent.
     * @param jc       JComponent to log listeners for
     * @param listener Listener Class
     */
    public static void logComponentListeners(JComponent jc, Class listener) {
        BasicLogManager.logDebugMessage(
                             DebugMessageConstructor.buildComponentListenersMessage(jc, listener));
    }
    
    /**
     *  Logs the contained Components of a Container.
     * @param container       Container to show contents for
     */
    public static void logContainerComponents(Container container) {
      BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildContainerComponentsMessage(container));
    }
        
    /**
     *  Logs an Dictionary object.
     * @param dictionary  Dictionary to log
     * @param dictionaryName  Name to tag the dictionary object with in the log
     */
    public static void logDictionary(Dictionary dictionary, String dictionaryName) {
        BasicLogManager.logDebugMessage(
                           DebugMessageConstructor.buildDictionaryMessage(dictionary, dictionaryName));
    }
  
    /**
    *  Logs an Throwable Exception
    * @param  exception       exception to log
    */
    public static void logException(Throwable exception) {
      // This is not a debug write like the others. It adds the SYSTEM ERROR prefix, always shows
      // an error dialog, and ends startup through BasicApplicationManager.abortStart if logging
      // was never initialized.
      BasicLogManager.logException(exception);
    }
    
    /**
     *  Logs an InputMap.
     * @param im       InputMap to log
     * @param recurse  Whether to include all parent InputMaps as well
     */
    public static void logInputMap(InputMap im, boolean recurse) {
      // With recurse true the parent InputMaps are included too, so one call can produce a long
      // entry.
      BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildInputMapMessage(im, recurse));
    }
  
  
    /**
     *  Logs InputMap bindings for a JComponent.
     * @param jc          Component to log InputMap for
     * @param recurse     Whether to include all parent InputMaps as well
     */
    public static void logInputMap(JComponent jc, boolean recurse) {
         BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildInputMapMessage(jc, recurse));
    }
  
    /**
     *  Logs the bindings for a JComponent InputMaps.
     * @param jc          Component to log InputMap for
     * @param recurse     Whether to include all parent InputMaps as well
     */
    public static void logInputMaps(JComponent jc, boolean recurse) {
      BasicLogManager.logDebugMessage(
                                   DebugMessageConstructor.buildInputMapsMessage(jc, recurse));    
    }

    /**
     *  Logs the Keymap object.
     * @param jtc          JTextComponent
     */
    public static void logKeymap(JTextComponent jtc) {
      BasicLogManager.logDebugMessage(
                                    DebugMessageConstructor.buildKeymapMessage(jtc));
    }
    
    /**
    *  Logs a string with distinctive formatting.
    * @param  message message to emphasize
    * @param  emphasize      boolean to emphasize
    */
    public static void logMessage(String message, boolean emphasize) {
       // DebugMessageConstructor decides the emphasis formatting; only the string form of its
       // result is written.
       BasicLogManager.logDebugMessage(
       DebugMessageConstructor.computeDebugLogMessage(message, emphasize).toString());
    }
    
    /**
    *  Logs a string with distinctive formatting if it contains 'emphasizeString'.
    * @param  message           message to emphasize
    * @param  emphasizeString   text (case insensitive) whose presence triggers emphasis
    */
    public static void logMessage(String message, String emphasizeString) {
      // The match ignores case because both strings are upper-cased. For example, message "Open
      // FAILED" with emphasizeString "failed" is emphasized. A null message or emphasizeString
      // throws NullPointerException before anything is logged.
      boolean emphasize = message.toUpperCase().indexOf(emphasizeString.toUpperCase()) >= 0;
      BasicLogManager.logDebugMessage(
          DebugMessageConstructor.computeDebugLogMessage(message, emphasize).toString());
    }
    
    /**
    *  Logs a string as is to the log.
    * @param   message     message logged as is to the logger 
    */
    public static void logMessageAsIs(String message) {
      // Written without formatting; writeLogLine adds the platform line separator.
      BasicLogManager.logDebugMessage(message);
    }
         
    /**
     *  Logs debugge Object ancestry.
     * @param  ccObj   debug Object
     */
    public static void logObjectAncestry(Object ccObj) {
        BasicLogManager.logDebugMessage(
                             DebugMessageConstructor.buildObjectAncestryMessage(ccObj));
    }
    
    
    /**
     *  Logs debugged Object class information.
     * @param  ccObj            debug Object
     * @param  superClasses     Whether to log super class info as well
     */
    public static void logObjectClassInfo(Object ccObj, boolean superClasses) {
        // With superClasses false only the object's own class is described.
        BasicLogManager.logDebugMessage(
                 DebugMessageConstructor.buildObjectClassInfoMessage(ccObj, superClasses));
    }
     
    /**
     *  Logs the parent tree for a Component.
     * @param component       Component to show parent tree for
     */
    public static void logParentTree(Component component) {
        // The tree walks up from the component through its parents, unlike logContainerComponents,
        // which walks down.
        BasicLogManager.logDebugMessage(
                DebugMessageConstructor.buildParentTreeMessage(component));
    }
 
    /**
    *  Logs all Frames that are showing.
    */
    public static void logShowingFrames() {      
        BasicLogManager.logDebugMessage(DebugMessageConstructor.buildShowingFramesMessage());
    }
    
    /**
     *  Logs all UIDefaults.
     */
    public static void logUIDefaults() {
        BasicLogManager.logDebugMessage( 
                                     DebugMessageConstructor.buildUIDefaultsMessage());
    }
    
    /**
     *  Logs a Vector object.
     * @param vector   Vector to log
     * @param vectorName  Name to tag the vector object with in the log
     */
    public static void logVector(Vector vector, String vectorName) {
        BasicLogManager.logDebugMessage(
                              DebugMessageConstructor.buildVectorMessage(vector, vectorName));
    }
}
