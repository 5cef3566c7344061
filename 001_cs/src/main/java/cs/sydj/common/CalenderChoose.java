/*
 * Shows a modal calendar popup for a text box, preloads it from the box's yyyy-MM-dd text and
 * writes each picked date back into the box in that same format. The caller builds it with the
 * target Text and a position, then calls open, which blocks in its own event loop until the popup
 * shell is closed.
 */
package cs.sydj.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 日期选择对话框窗体。
 */
public class CalenderChoose extends Dialog {

	protected Object result;
	protected Shell shell;
	private Text bnText;
	private int x;
	private int y;
	private int width;
	private int heigth;
	private int absxp;
	private int absyp;

	public CalenderChoose(Shell parent, int style) {
		super(parent, style);
	}
	/**
	 * The popup's left edge is the box's x plus width plus x, and its top is the box's bottom plus
	 * height plus y; a box at (0,0) sized 100x20 with arguments 0,0,100,100 gives (100,120).
	 */
	public CalenderChoose(Shell parent, int style,Text text,int x,int y,int width,int height) {
		super(parent, style);
		bnText=text;
		this.x=x;
		this.y=y;
		this.width=width;
		this.heigth=height;
		// 弹出位置相对于文本框的下方偏移
		this.absxp = bnText.getBounds().x + width+x;
		this.absyp = bnText.getBounds().y+bnText.getBounds().height+heigth+y;
	}
	public CalenderChoose(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Here width and height are used directly as the popup's position rather than as offsets.
	 */
	public CalenderChoose(Shell parent, int style ,Text text,int width,int height) {
		super(parent, style);
		bnText=text;
		absxp=width;
		absyp=height;
	}

	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE |SWT.CLOSE | SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(272, 159);
		shell.setLocation(absxp,absyp);
		shell.setText("日期选择");
		
		final DateTime dateTime = new DateTime(shell, SWT.CALENDAR );
		
		// Empty text leaves the calendar on its default date; text not in yyyy-MM-dd form throws,
		// the trace is printed and the default date stays.
		if(bnText.getText().length()>0){
    		SimpleDateFormat formt=new SimpleDateFormat("yyyy-MM-dd");
    		Date date;
			try {
				date = formt.parse(bnText.getText());
				Calendar c=Calendar.getInstance();		
				c.setTime(date);
	    		// Calendar.MONTH and DateTime months are both zero-based, so the month passes
	    		// through unchanged.
	    		dateTime.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
    	}

		dateTime.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				String year = String.valueOf(dateTime.getYear());
				// Months are zero-based, so one is added before zero-padding: month 2 becomes 03,
				// and in the same way day 5 becomes 05.
				String month = (dateTime.getMonth() + 1) < 10 ? "0"
        				+ String.valueOf((dateTime.getMonth() + 1)) : String
        				.valueOf(dateTime.getMonth() + 1);
        		String day = dateTime.getDay() < 10 ? "0"
        				+ String.valueOf(dateTime.getDay()) : String
        				.valueOf(dateTime.getDay());
        		
        		bnText.setText(year + "-" + month + "-" + day);
        		
			}
		});
		
		// Writes the same string on every date change of the calendar, not only on mouse clicks.
		dateTime.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
			public void widgetSelected(SelectionEvent e) {
				String year = String.valueOf(dateTime.getYear());
				String month = (dateTime.getMonth() + 1) < 10 ? "0"
        				+ String.valueOf((dateTime.getMonth() + 1)) : String
        				.valueOf(dateTime.getMonth() + 1);
        		String day = dateTime.getDay() < 10 ? "0"
        				+ String.valueOf(dateTime.getDay()) : String
        				.valueOf(dateTime.getDay());
        		
        		bnText.setText(year + "-" + month + "-" + day);
			}
		});
		
	}
	
	/**
	 * Demo: opens a window with a text box, shows the popup for that box, then runs the window's
	 * event loop once the popup closes.
	 */
	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(300,300);
		shell.open();
		
		Text text = new Text(shell, SWT.NONE);
		text.setBounds(0, 0, 100, 20);
		
		CalenderChoose cmdc = new CalenderChoose(shell, SWT.NONE,text,0,0,100,100);
		cmdc.open();
		
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();

	}

}
