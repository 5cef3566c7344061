package priritec.system.manage;

/**
 * Description: This interface specifies the methods that are needed for
 *              an error or warning that must be reported to the user.
 *             <P>
 */


public interface Diagnostic
{
    // Constants
    //
        /** Message to indicate that the current exception is caused by a previous exception */
	public static final String CAUSED_BY = BasicLocalizationManager.getLocalizedString("causedBy", "CAUSED BY").toUpperCase();
    
    
	
    // Interface Methods
    //

        /** Get an explanation that combine the title and message */
	public String getDetailedExplanation();


        /**@param insertBlankLines whether blank lines are inserted into the explanation
	   @param spaceCount specifies number of spaces to indent each statement
	*/
	public String getDetailedExplanation(boolean insertBlankLines, int spaceCount);
	
	
        /** Get the message that should accompany the exception explanation */
	public String getMessage();
    
    
        /** Get the title that is appropriate for the exception context */
	public String getTitle();
	
	
        /** Get a flag indicating whether the exception is 'only' a warning
	    (and processing could continue rather than being aborted) */
	public boolean isWarning();
	

}  // end-public interface Diagnostic
