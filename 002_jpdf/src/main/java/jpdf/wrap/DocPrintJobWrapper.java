/*
 * Delegates each DocPrintJob call unchanged to the job given at construction, returning its
 * results and passing on its PrintException. A subclass can therefore override one call and
 * inherit the rest.
 */
package jpdf.wrap;

import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;

public class DocPrintJobWrapper implements DocPrintJob {
	/**
	 * Protected and not final, so a subclass may read or replace the job; each later call goes to
	 * whichever job the field holds at that moment.
	 */
	protected DocPrintJob TARGET_PRINT_JOB;

	/**
	 * The job is stored without a null check, so a null job fails with a NullPointerException at
	 * the first delegated call rather than here.
	 */
	public DocPrintJobWrapper(DocPrintJob printJob) {
		this.TARGET_PRINT_JOB = printJob;
	}

	public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
		this.TARGET_PRINT_JOB.addPrintJobAttributeListener(listener, attributes);
	}//end method addPrintJobAttributeListener

	public void addPrintJobListener(PrintJobListener listener) {
		this.TARGET_PRINT_JOB.addPrintJobListener(listener);
	}//end method addPrintJobListener

	public PrintJobAttributeSet getAttributes() {
		return this.TARGET_PRINT_JOB.getAttributes();
	}//end method getAttributes

	public PrintService getPrintService() {
		return this.TARGET_PRINT_JOB.getPrintService();
	}//end method getPrintService

	public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
		this.TARGET_PRINT_JOB.print(doc, attributes);
	}//end method print

	public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
		this.TARGET_PRINT_JOB.removePrintJobAttributeListener(listener);
	}//end method removePrintJobAttributeListener

	public void removePrintJobListener(PrintJobListener listener) {
		this.TARGET_PRINT_JOB.removePrintJobListener(listener);
	}//end method removePrintJobListener

}//end class DocPrintJobWrapper
