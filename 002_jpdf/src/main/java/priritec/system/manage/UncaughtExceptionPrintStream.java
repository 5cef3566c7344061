package priritec.system.manage;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import priritec.system.image.Diagnostics;

/* This class is used for global exception handling.  When installed, this
   overrides the standard error output stream, so that uncaught exceptions
   are spooled to this object rather than being printed on the command
   prompt.
   It handles them by making the accessing code believe that they were
   output to the console stream as usual.  However, what actually happens
   is that they are later reported to the user via the 
   BasicApplicationManager interface.
 */
public class UncaughtExceptionPrintStream
	extends PrintStream
{

    /** Override of high-overhead stream that does *NOT* write content into
     *  any 'unseen' buffer and does *NOT* spool data anywhere
     *
     */
    static final class NullOutputStream extends ByteArrayOutputStream
    {
	/** Simple do-nothing constructor that initializes nothing
	    (as compared to the ByteArrayOutputStream, which has general
	     initialization/allocation activites for a byte array)
	 */
	public NullOutputStream() {
	    // A zero-size buffer is enough, because every write method below discards its data.
	    super(0);
	}

	/** Disable the generic base-class method that writes the byte array
	 *  representation to an underlying stream
	 */
	public final void write(int oneByte) {
	}
	
	/** Disable the generic base-class method that writes the byte array
	 *  representation to an underlying stream
	 */
	public final void write(byte arrayValues[]) {
	}
	
	/** Disable the generic base-class method that writes the byte array
	 *  representation to an underlying stream
	 */
	public final void write(byte arrayValues[], int startOffset, int length) {
	}

    }   // end-static final class NullOutputStream
    
	
    public UncaughtExceptionPrintStream() {
	// Output goes to System.out with auto-flush, so each line appears in order with other output.
	super(System.out,		// "normal" action by default = output to this stream
	      true);			// 'flush' each time (so that synchronized with error output)
    }
    
    
    /** Set or change the ongoing spooling file for console error messages
     *
     */
    public UncaughtExceptionPrintStream(String errorOutFileName)
	throws FileNotFoundException
    {
	// A null name discards all output. An existing file is truncated. A path that cannot be opened
	// throws FileNotFoundException.
	super((errorOutFileName != null) ? (OutputStream)new FileOutputStream(errorOutFileName) : (OutputStream)new NullOutputStream(),
	      true); 	// auto-flush ensures synchronization with error output stream on PC's
    }

    
    public void printExceptionString(String str) {
	// This calls the base println directly, because the overridden println(String) discards its
	// text.
	super.println(str);
    }


    
	// Override Methods
	//
	
	    /** Override to ignore string contents that are output, especially
	     *  separate/additional lines that re-iterate information
	     */
	    public void println(String str) {
	    }

    
	    /** Override to selectively decide which Objects go to system out
	     */
	    public void println(Object obj) {
		Throwable exceptionObj = null;
    	
		// Only Throwables get the header, trace and handoff. Any other object is printed normally.
		if (obj instanceof Throwable) {
		    exceptionObj = (Throwable)obj;
	        
		    // add stuff to our temp/private file
		    //
		    super.println("\n*** UNCAUGHT EXCEPTION: "+exceptionObj.getMessage()+
    		    	      "\n================================================= ");
			// The trace is written before handleUncaughtError is called, so the record exists even
			// if handling fails.
			super.println(Diagnostics.stackTraceWithCause(exceptionObj, 9999));
		    
			// delegate/handle the error in the associated Application
			//
			BasicApplicationManager.handleUncaughtError(exceptionObj);
		    
		}
	        else
	            super.println(obj);
	    }
	//
	// End-Override Methods

}  // end-public class UncaughtExceptionPrintStream
