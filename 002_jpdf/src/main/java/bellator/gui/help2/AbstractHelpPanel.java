/*
 * Supplies help-panel operations that show an info page and a shared execute button, then open
 * print dialogs and submit print jobs for the demo. A PrintOperation's display loads its help
 * page, or a generated title page, into the info panel. It then puts the static actionPanel, which
 * holds the single executeButton, into the operations panel and points that button at itself.
 * Clicking the button runs execute, which fetches the default attribute set and print service,
 * shows the wait cursor and calls the subclass's doExecute. Subclass dialogs then go through
 * printFromDialog or printPreviewed into submitPrintJob, which asks for confirmation before
 * printing more than ten pages when that option is on.
 */
package bellator.gui.help2;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.ability.PrintTimeUpdateable;
import jpdf.ability.Titled;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printable.PageCountPrintable;
import jpdf.utility.PrintUtility;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.layout.RowLayout;
import priritec.gui.manage.BasicOptionPaneManager;
import priritec.system.manage.IconRetriever;

import bellator.DemoApplication;
import bellator.attributes.DemoAttributes;
import bellator.gui.DemoDriverFrame;
import bellator.gui.options.WonderlandImageSelector;

/**
 *  Base class for help panel abstractions.
 */


public abstract class AbstractHelpPanel extends HelpNavigationPanel
{
	/** Operation that shows its info page and an execute button */
	public abstract class PrintOperation implements HelpOperation
	{
		/**
		 * Records the enclosing panel that created this operation.
		 */
		protected PrintOperation()
		{
			owner = AbstractHelpPanel.this;
		}

		/**
		 * Invoked by ExecuteOperationButton; the finally block restores the default cursor even
		 * when doExecute throws, and the exception then reaches the button's catch.
		 */
		protected final void execute()
		{
			DemoDriverFrame driver = DemoDriverFrame.getInstance();
			PrintRequestAttributeSet attribute_set = PrintManager.getDefaultPrintAttributes();
			PrintService print_service = PrintManager.getDefaultPrintService();

			driver.setWaitCursor();

			try
			{
				doExecute(driver, attribute_set, print_service);
			}
			finally
			{
				driver.setDefaultCursor();
			}
		}

		/**
		 * Subclass hook that receives the frame plus the default attributes and service fetched in
		 * execute; implementations that open a dialog use showDialog or printFromDialog, which
		 * reset the cursor before the dialog is shown.
		 */
		protected abstract void doExecute(DemoDriverFrame driver,
				PrintRequestAttributeSet attribute_set, PrintService print_service);

		/**
		 * A null info name shows a generated page titled with toString(); a named page that fails
		 * to load clears the operations panel and returns before activate, so no execute button is
		 * offered for this operation.
		 */
		public final void display()
		{
			String info_name = getInfoName();

			if (info_name != null)
			{
				if (!INFO_DISPLAY_PANEL.loadHelpPage(info_name))
				{
					OPERATIONS_PANEL.showComponent(null);
					return;
				}
			}
			else INFO_DISPLAY_PANEL.showTitledPage(toString());

			activate();
		}

		/**
		 * Null by default, which makes display show the title page; overriding names an HTML
		 * resource that loadHelpPage resolves as prefix + name + ".html".
		 */
		public String getInfoName()
		{
			return (null);
		}

		/** Display the execute dialog icon */
		protected void showExecuteButton()
		{
			// actionPanel is static and shared by every operation, so it is emptied first to drop
			// whatever the previously active operation placed there.
			actionPanel.removeAll();
			actionPanel.add(executeButton);
		}

		/** Makes this operation active */
		private void activate()
		{
			showExecuteButton();

			// Because only one execute button exists, retargeting it here means a click always
			// runs the most recently activated operation.
			OPERATIONS_PANEL.showComponent(actionPanel);

			executeButton.setTargetOperation(this);
			executeButton.requestFocus();
		}

		/** The printable of the demo's sample component panel, which the dialogs show */
		protected final FullyNavigableAttributeSetPrintable getParentPanel()
		{
			return (createSamplePrintable());
		}

		private AbstractHelpPanel owner;
	}

	/**
	 * Only one instance exists, created in the static block and shared by all panels.
	 */
	static final class ExecuteOperationButton extends HoverIconButton
	{
		public ExecuteOperationButton()
		{
			super(IconRetriever.getExecuteIcon(), "Display Dialog");
			setOpaque(false);
		}

		/**
		 * Catches Throwable so any error raised by an operation's doExecute is reported through
		 * handleException instead of propagating out of the action callback.
		 */
		public final void actionPerformed(ActionEvent event)
		{
			try
			{
				target_op.execute();
			}
			catch (Throwable e)
			{
				DemoApplication.handleException(e);
			}
		}

		protected final void setTargetOperation(PrintOperation operation)
		{
			target_op = operation;
			// Tooltip uses the operation's toString, giving e.g. "Display " followed by its title.
			setToolTipText("Display " + operation);
		}

		private PrintOperation target_op = null;
	}

	public AbstractHelpPanel(String panel_name, String panel_title,
			NavigationPanel operations_panel, InfoDisplayPanel info_panel)
	{
		super(panel_name, panel_title, operations_panel, info_panel);
	}

	/**
	 * The dialog's state is read right after setVisible, so this relies on setVisible returning
	 * only once the dialog is closed; printing happens only when it closed on a print request and
	 * the application allows printing from dialogs.
	 */
	public static void printPreviewed(DemoDriverFrame driver, PreviewPrintableDialog dialog_frame)
	{
		dialog_frame.setToPrintDisplayedMaterial(false);

		driver.setDefaultCursor();
		dialog_frame.setVisible(true);

		if (dialog_frame.isClosedDueToPrintRequest())
		{
			if (DemoApplication.isToPrintFromDialogs())
			{
				Printable printable_object = dialog_frame.getPrintable();
				PrintInfoHolder info_holder = dialog_frame.getPrintInfoHolder();

				submitPrintJob(driver, printable_object, info_holder);
			}
			else DemoApplication.logMessage("  >Print Job NOT submitted.");
		}
	}

	/**
	 * Linear scan of the shared actionPanel; returns the first component that is an instance of
	 * the class (subclasses included) or null when none matches.
	 */
	public static Component findComponentOfType(Class component_class)
	{
		Component[] action_components = actionPanel.getComponents();

		Component target_component = null;

		for (int i = 0; i < action_components.length; i++)
			if (component_class.isInstance(action_components[i]))
			{
				target_component = action_components[i];
				break;
			}

		return (target_component);
	}

	/**
	 * A Titled target gives a JobName from its title with no locale; any other target, null
	 * included, gets the demo's default job name, replacing any earlier JobName since a print
	 * attribute set holds one value per category.
	 */
	public static void addJobName(PrintRequestAttributeSet attribute_set, Object target)
	{
		String job_name = null;
		if (target instanceof Titled)
		{
			Titled job_entity = (Titled) target;
			job_name = job_entity.getTitle();
			attribute_set.add(new JobName(job_name, null));
		}
		else attribute_set.add(DemoAttributes.jobName);
	}

	protected static void showDialog(DemoDriverFrame driver, AbstractPrintDialog dialog)
	{
		// Resets the wait cursor set in execute before the dialog appears.
		driver.setDefaultCursor();
		dialog.setVisible(true);
	}

	protected static void printFromDialog(DemoDriverFrame driver, AbstractPrintDialog dialog)
	{
		Printable printable_object = null;

		driver.setDefaultCursor();
		dialog.setVisible(true);

		// A non-null selected print service after the dialog closes is treated as the print
		// request; a dialog without a view printable falls back to a new sample printable.
		if (dialog.getSelectedPrintService() != null)
		{
			if (DemoApplication.isToPrintFromDialogs())
			{
				printable_object = dialog.getViewPrintable();

				if (printable_object == null) printable_object = createSamplePrintable();

				submitPrintJob(driver, printable_object, dialog.getPrintInfoHolder());
			}
			else DemoApplication.logMessage("  >Print Job NOT submitted.");
		}
			}

	/**
	 * Returns null when no WonderlandImageSelector is in actionPanel; the print time is refreshed
	 * only when the pageable implements PrintTimeUpdateable.
	 */
	protected static Pageable getPageableWithPrintTime()
	{
		Pageable pageable = null;

		WonderlandImageSelector image_selector = (WonderlandImageSelector) findComponentOfType(WonderlandImageSelector.class);

		if (image_selector != null)
		{
			pageable = image_selector.getPageable();

			if (pageable instanceof PrintTimeUpdateable)
			{
				PrintTimeUpdateable page_book = (PrintTimeUpdateable) pageable;
				page_book.updatePrintTime();
			}
		}

		return (pageable);
	}

	protected static FullyNavigableAttributeSetPrintable createSamplePrintable()
	{
		SampleComponentPanel sample_component_panel = DemoDriverFrame.getInstance().getSampleComponentPanel();

		return (sample_component_panel.createPrintable());
	}

	/**
	 * Confirmation applies only when the printable can count its pages and the confirm option is
	 * on; the count uses a page format built from the attribute set, then PrintUtility adjusts it
	 * for that same set.
	 */
	static void submitPrintJob(DemoDriverFrame driver,
			Printable printable_object, PrintInfoHolder info_holder)
	{
		boolean to_print = true;

		if ((printable_object instanceof PageCountPrintable) &&
				DemoApplication.isToConfirmLargePrintJobs())
		{
			PageCountPrintable page_count_printable = (PageCountPrintable) printable_object;
			PrintRequestAttributeSet attribute_set = info_holder.getAttributeSet();

			/*   Check for large job
			 *   ------------------- */
			PageFormat page_format = PrintUtility.createPageFormat(attribute_set);
			int page_count = page_count_printable.computePageCount(page_format);
			int adjusted_page_count = PrintUtility.computePrintPageCount(attribute_set, page_count);

			// Strictly greater triggers the prompt: an adjusted count of 12 asks yes/no and "No"
			// skips printing, while exactly 10 prints without asking.
			int large_job_page_count = 10;

			if (adjusted_page_count > large_job_page_count)
			{
				to_print = BasicOptionPaneManager.displayYesNoDialog
						(driver, "Print Confirmation",
						 "You have requested a Print Job containing many pages (" +
						 adjusted_page_count + ").\n\n" +
						 "Are you sure you want to print this material?", true);
			}
		}

		if (to_print) PrintManager.printPrintable(printable_object, info_holder, false);
	}

	/** Panel holding the execute button of the active operation */
	protected static final JPanel actionPanel;
	/**
	 * Single execute button shared across all operations and panels.
	 */
	protected static final ExecuteOperationButton executeButton;

	static
	{
		JPanel action_panel = new JPanel(new RowLayout(SwingConstants.LEFT, SwingConstants.BOTTOM, 3));
		// Non-opaque so the panel's container background shows through.
		action_panel.setOpaque(false);

		actionPanel = action_panel;
		executeButton = new ExecuteOperationButton();
	}
}
