/*
 * Runs a Ghostscript print job that writes TIFF output, refusing to start when no TIFF file type
 * is available. It names the TIFF file type as the device and passes the TIFF resolution as the
 * only extra argument.
 */
package jpdf.manage;

import javax.print.Doc;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

final class TiffPrintJob extends GhostscriptPrintJob
{
	public TiffPrintJob(final String name, final Object source, final PrintService theService,
					      PrintRequestAttributeSet theAttrs, final Doc thePrintDoc, final PrintManager.PrintJobOptions options)
	{
		super(name, source, theAttrs, thePrintDoc, options);
	}


	@Override
	public final void run()
	{
		// Checked on the job's own thread, so the failure surfaces there rather than to the caller
		// that built the job.
		if(this.getTiffFileType()==null) {throw new IllegalStateException("TIFF Printing is not allowed.");}
		super.run();
	}

	@Override
	protected final String getDeviceName() {
		return this.getTiffFileType().name;
	}


	@Override
	protected final String[] getExtraArgs() {
		// For example, a resolution of 300 gives the single argument "-r300".
		return new String[] {"-r" + this.getTiffResolutionDpi()};
	}

}
