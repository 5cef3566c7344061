/*
 * Shows a borderless modal calendar at a given screen point and writes the picked date into a
 * target Text as year-month-day with two-digit month and day. getInstance keeps one shared
 * instance; each open call builds a fresh shell from createContents, wires listeners through
 * setActions, and runs its own event loop until the shell is disposed. Clicks update the text at
 * once, double-click or the close button dismisses the popup, and the other two buttons clear the
 * text or write the current date.
 */
package cs.sydj.common;

import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class Calendar extends Dialog {
	protected Object result;
	protected Shell shell;
	private Text text;
	private DateTime date;
	private Point point;
	private Button delButton;
	private Button tdButton;
	private Button clButton;

	// This implementation contains controls and methods for a calendar
	public static Calendar instance = null;
	Properties props = System.getProperties();
	String osName = props.getProperty("os.name");

	/**
	 * Creates the instance only on the first call; later calls return it unchanged and ignore
	 * their parent, text and point arguments.
	 */
	public static Calendar getInstance(Shell parent, Text text, Point point) {
		if (instance == null) {
			instance = new Calendar(parent, text, point);
		}
		return instance;
	}

	public Calendar(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Application-modal, so input to other windows of the application is blocked while the
	 * calendar is open.
	 */
	public Calendar(Shell parent, Text text, Point point) {
		this(parent, SWT.APPLICATION_MODAL);
		this.text = text;
		this.point = point;

	}

	/**
	 * 日历界面的显示
	 * 
	 * @return
	 */
	public Object open() {
		// A new shell is built on every call, so the cached instance can be opened again after its
		// previous shell was disposed.
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller until a double-click or the close button disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * 日历界面布局
	 */
	protected void createContents() {
		// NO_TRIM removes the title bar, so the popup can only be closed through its own controls.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.BORDER | SWT.NO_TRIM);
		shell.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		shell.setLayout(gridLayout);
		// Fixed size fitting the calendar plus the 29-pixel button strip, placed at the caller's
		// point.
		shell.setSize(268, 156);
		shell.setLocation(this.point);

		date = new DateTime(shell, SWT.CALENDAR);
		date.setLayoutData(new GridData());
		date.setFocus();

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormLayout formLayout = new FormLayout();
		composite.setLayout(formLayout);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_composite.heightHint = 29;
		composite.setLayoutData(gd_composite);

		delButton = new Button(composite, SWT.FLAT);
		// FormAttachment(0, n) places each edge n pixels from the strip's left edge, giving three
		// buttons of about 50 pixels in a row.
		FormData fd_button = new FormData();
		fd_button.right = new FormAttachment(0, 90);
		fd_button.top = new FormAttachment(0, 3);
		fd_button.left = new FormAttachment(0, 37);
		delButton.setLayoutData(fd_button);
		delButton.setText("清除");

		tdButton = new Button(composite, SWT.FLAT);
		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(0, 3);
		fd_button_1.right = new FormAttachment(0, 159);
		fd_button_1.left = new FormAttachment(0, 111);
		tdButton.setLayoutData(fd_button_1);
		tdButton.setText("今日");

		clButton = new Button(composite, SWT.FLAT);
		FormData fd_button_2 = new FormData();
		fd_button_2.right = new FormAttachment(0, 235);
		fd_button_2.top = new FormAttachment(0, 3);
		fd_button_2.left = new FormAttachment(0, 186);
		clButton.setLayoutData(fd_button_2);
		clButton.setText("关闭");

		setActions();
	}

	/**
	 * 设置事件监听
	 */
	private void setActions() {
		date.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setReturnValue();
			}
		});

		// A single click writes the date immediately; a double click also writes it before
		// closing.
		date.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				setReturnValue();
				shell.dispose();
			}

			public void mouseDown(MouseEvent e) {
				setReturnValue();
			}
		});

		delButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text.setText("");
			}
		});

		// Writes whatever PublicUtil.getNowDate returns and leaves the popup open.
		tdButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text.setText(PublicUtil.getNowDate());
			}
		});

		clButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});

	}

	/**
	 * 写入日期到输入框
	 */
	private void setReturnValue() {
		// DateTime months are zero-based, so one is added before padding: month index 2 becomes
		// "03", and day 7 becomes "07".
		String year = String.valueOf(this.date.getYear());
		String month = this.date.getMonth() + 1 < 10 ? "0"
				+ String.valueOf(this.date.getMonth() + 1) : String
				.valueOf(date.getMonth() + 1);
		String day = date.getDay() < 10 ? "0"
				+ String.valueOf(this.date.getDay()) : String.valueOf(date
				.getDay());
		text.setText(year + "-" + month + "-" + day);
	}
}
