/*
 * Decorates a PrintService by forwarding each query, listener call and attribute lookup to a
 * wrapped target service. The one change is createPrintJob, which wraps the target's job so that
 * the job reports this wrapper, not the target, as its print service. Subclasses can override
 * individual queries, such as the name or attributes, and jobs created here will still lead back
 * to those overrides. Equality and hashing follow the wrapped target.
 */
package jpdf.wrap;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintServiceAttributeListener;

public class PrintServiceWrapper implements PrintService {
	/**
	 * Protected so that subclasses can reach the target; it is not checked for null, so with a
	 * null target every forwarding call throws NullPointerException.
	 */
	protected PrintService TARGET_PRINT_SERVICE;

	public PrintServiceWrapper(PrintService printService) {
		this.TARGET_PRINT_SERVICE = printService;
	}

	public void addPrintServiceAttributeListener(PrintServiceAttributeListener printServiceAttributeListener) {
		this.TARGET_PRINT_SERVICE.addPrintServiceAttributeListener(printServiceAttributeListener);
	}

	public DocPrintJob createPrintJob() {
		// The target's job is wrapped so that asking it for its service returns this wrapper.
		return new WrappedDocPrintJob(this.TARGET_PRINT_SERVICE.createPrintJob());
	}

	public boolean equals(Object object) {
		if(object == null) return false;
		// Exact class comparison keeps a subclass instance from equalling a plain wrapper, even if
		// both hold the same target.
		if(object.getClass() != this.getClass()) return false;
		PrintServiceWrapper otherWrapper = (PrintServiceWrapper)object;
		// Equal wrappers have equal targets, so they also get equal hashCode values from the
		// target.
		return this.TARGET_PRINT_SERVICE.equals(otherWrapper.TARGET_PRINT_SERVICE);
	}//end method equals

	public PrintServiceAttribute getAttribute(Class object) {
		return this.TARGET_PRINT_SERVICE.getAttribute(object);
	}//end method getAttribute

	public PrintServiceAttributeSet getAttributes() {
		return this.TARGET_PRINT_SERVICE.getAttributes();
	}//end method getAttributes

	public Object getDefaultAttributeValue(Class object) {
		return this.TARGET_PRINT_SERVICE.getDefaultAttributeValue(object);
	}//end method getDefaultAttributeValue

	public String getName() {
		return this.TARGET_PRINT_SERVICE.getName();
	}//end method getName

	public ServiceUIFactory getServiceUIFactory() {
		return this.TARGET_PRINT_SERVICE.getServiceUIFactory();
	}//end method getServiceUIFactory

	public Class[] getSupportedAttributeCategories() {
		return this.TARGET_PRINT_SERVICE.getSupportedAttributeCategories();
	}//end method getSupportedAttributeCategories

	public Object getSupportedAttributeValues(Class class1, DocFlavor docFlavor1, AttributeSet attributeSet1) {
		return this.TARGET_PRINT_SERVICE.getSupportedAttributeValues(class1, docFlavor1, attributeSet1);
	}//end method getSupportedAttributeValues

	public DocFlavor[] getSupportedDocFlavors() {
		return this.TARGET_PRINT_SERVICE.getSupportedDocFlavors();
	}//end method getSupportedDocFlavors

	public AttributeSet getUnsupportedAttributes(DocFlavor docFlavor1, AttributeSet attributeSet1) {
		return this.TARGET_PRINT_SERVICE.getUnsupportedAttributes(docFlavor1, attributeSet1);
	}//end method getUnsupportedAttributes

	public int hashCode() {
		// Hashing uses the target, which keeps it consistent with equals.
		return this.TARGET_PRINT_SERVICE.hashCode();
	}//end method hashCode

	public boolean isAttributeCategorySupported(Class category) {
		return this.TARGET_PRINT_SERVICE.isAttributeCategorySupported(category);
	}//end method isAttributeCategorySupported

	public boolean isAttributeValueSupported(Attribute attribute, DocFlavor docFlavor1, AttributeSet attributeSet1) {
		return this.TARGET_PRINT_SERVICE.isAttributeValueSupported(attribute, docFlavor1, attributeSet1);
	}//end method isAttributeValueSupported

	public boolean isDocFlavorSupported(DocFlavor docFlavor) {
		return this.TARGET_PRINT_SERVICE.isDocFlavorSupported(docFlavor);
	}//end method isDocFlavorSupported

	public void removePrintServiceAttributeListener(PrintServiceAttributeListener printServiceAttributeListener) {
		this.TARGET_PRINT_SERVICE.removePrintServiceAttributeListener(printServiceAttributeListener);
	}//end method removePrintServiceAttributeListener

	/**
	 * An inner, non-static class, so each job is bound to the wrapper that created it.
	 */
	final class WrappedDocPrintJob extends DocPrintJobWrapper {
		private PrintServiceWrapper printService;

		public WrappedDocPrintJob(DocPrintJob printJob) {
			super(printJob);
			// Captures the enclosing wrapper instance instead of the wrapped job's own service.
			this.printService = PrintServiceWrapper.this;
		}//end constructor

		/**
		 * Returns the wrapper, so a caller holding only the job sees any overridden behaviour of a
		 * subclass.
		 */
		public final PrintService getPrintService() {
			return this.printService;
		}//end method getPrintService

	}//end inner class WrappedDocPrintJob

}//end class PrintServiceWrapper
