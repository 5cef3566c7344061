/*
 * Text field that checks its own contents according to a numeric type code and reports bad input
 * in a warning dialog on the given shell. Callers invoke validate, which trims the text, writes it
 * back and dispatches to a digit or date check.
 */
package cs.admin.search.combineControl;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 综合检素Text
 */
public class CombineText extends Text {
	private Shell shell;
	private int type;
	private String info;

	public CombineText(Composite arg0, int arg1, Shell shell, int type,
			String info) {
		super(arg0, arg1);
		this.shell = shell;
		this.type = type;
		this.info = info;
	}

	public CombineText(Composite arg0, int arg1, Shell shell, int type) {
		super(arg0, arg1);
		this.shell = shell;
		this.type = type;
		// In this constructor, types 4 and above start hidden, and info is left unset.
		if (type >= 4) {
			setVisible(false);
		}
	}

	/**
	 * SWT's Text throws on subclasses declared outside its own package unless checkSubclass is
	 * overridden. The empty body allows this subclass.
	 */
	protected void checkSubclass() {

	}

	/**
	 * Empty text always passes. Type 1 allows digits only, type 2 requires yyyy-MM-dd, type 3
	 * requires yyyy-MM, and any other type passes. On failure the field takes focus and false is
	 * returned.
	 */
	public boolean validate() {
		String input = this.getText().trim();
		setText(input);
		if (input == null || input.length() <= 0) {
			return true;

		}
		switch (type) {
		case 1:
			if (isNum(-1, "非法的数字，请输入正确的数字", input)) {
				return true;
			}
			break;
		case 2:
			if (isDate(input,type)) {
				return true;
			}
			break;
		case 3:
			if (isDate(input,type)) {
				return true;
			}
			break;

		default:
			return true;
		}
		setFocus();
		return false;
	}

	@SuppressWarnings("deprecation")
	private boolean isDate(String input,int type) {
		String formatString = "yyyy-MM-dd";
		if(type == 3)
			formatString = "yyyy-MM";
		Calendar c = java.util.Calendar.getInstance();
		SimpleDateFormat s = new SimpleDateFormat(formatString);
		s.setLenient(false);
		try {
			ParsePosition pos = new ParsePosition(0);
			Date d = s.parse(input, pos);
			// A partial parse is refused, so "2010-01-05x" fails because the index stops at 10
			// rather than 11.
			if (d == null || pos.getIndex() != input.length()) {
				throw new ParseException(input, pos.getErrorIndex());
			}
			// Reformatting normalises the field, e.g. 2010-1-5 becomes 2010-01-05; impossible
			// dates such as 2010-02-30 are rejected.
			input = s.format(d);
		} catch (Exception e) {
			// The hint formats today's date in the expected pattern, for example 2011-03-07 for
			// type 2.
			this
					.showInputErr("非法的数字，请输入正确的数字\n正确的格式为："
							+ s.format(c.getTime()));
			return false;
		}
		setText(input);
		return true;
	}

	private boolean isNum(int length, String info, String input) {
		// A length of -1 accepts any run of digits, including none. A length of 0 needs at least
		// one digit, and a positive length needs exactly that many digits, so length 6 rejects
		// "12345".
		if (length == -1) {
			if (input.matches("^[\\d]*$")) {
				return true;
			} else {
				showInputErr(info);
				return false;
			}
		}
		if (length == 0) {
			if (input.matches("^[\\d]+$")) {
				return true;
			} else {
				showInputErr(info);
				return false;
			}
		}
		if (input.matches("^[\\d]+$") && input.length() == length) {
			return true;
		} else {
			showInputErr(info);
			return false;
		}
	}

	private void showInputErr(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
}
