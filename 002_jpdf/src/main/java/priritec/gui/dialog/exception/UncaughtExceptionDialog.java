package priritec.gui.dialog.exception;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import priritec.system.manage.BasicLocalizationManager;

/**
 * Dialog displayed to report uncaught application exceptions 
 * to the user.
 */
public final class UncaughtExceptionDialog extends AbstractExceptionDialog {

	/**
	 * Display an exception that was thrown somewhere during 
	 * the application's operation.
	 * @param parent Parent of this Dialog
	 * @param what The exception that caused this
	 */
	public UncaughtExceptionDialog(Frame parent, Throwable what) {
		// Public dialogs always build the button panel with isDialog set to true.
		this(parent, what, true);
	}

	/**
	 * Builds the dialog contents and shows it.
	 * @param parent Parent of this
	 * @param what Cause of this exception
	 * @param isDialog Passed on to the button panel creation
	 */
	private UncaughtExceptionDialog(Frame parent, Throwable what, boolean isDialog) {
		super(parent, what, BasicLocalizationManager.getLocalizedString("exDialog.title.uncaughtEx", "Uncaught Exception")); //$NON-NLS-1$ //$NON-NLS-2$
		Container contentPane = this.getContentPane();
		// Resizable so a long trace can be enlarged; the trace sits in CENTER, which takes all
		// extra space.
		this.setResizable(true);
		
		// Info fields
		Box infoSection = Box.createHorizontalBox();
		infoSection.add(createIconLabel(UIManager.getIcon("OptionPane.errorIcon"), //$NON-NLS-1$
										15));
		infoSection.add(Box.createHorizontalStrut(5));
		// Shows the exception's class name beside its formatted message.
		infoSection.add(createInfoPanel(what.getClass().getName(), 
										this.formatThrowable(what)));
		infoSection.add(Box.createHorizontalStrut(5));
		contentPane.add(infoSection, BorderLayout.NORTH);
		// Display of stack trace for the exception
		JPanel traceHolder = new JPanel(new BorderLayout(5,5));
		traceHolder.add(new JScrollPane(this.getTraceTextArea()), 
						BorderLayout.CENTER);
		contentPane.add(traceHolder, 
						BorderLayout.CENTER);
		// Lower button bar
		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(createStatusLabel(), 
					    BorderLayout.CENTER);
		
		bottomPanel.add(createButtonPanel(isDialog), 
						BorderLayout.SOUTH);
		
		contentPane.add(bottomPanel, 
						BorderLayout.SOUTH);
		// The trace is filled in before pack() so the packed size accounts for it, and the dialog
		// is shown only once fully built.
		setFullTraceText(what);
		this.pack();
		showDialog(parent);
	}
}
