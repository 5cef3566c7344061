/*
 * Extends the trackandcheck organisation tree. When the dialog closes with OK and a group name was
 * chosen, the name is copied into the given text field; the return code is passed back unchanged.
 */
package cs.sydj.common;

import java.util.ArrayList;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 选择登记机关：选中并确定后，机关名称写入 text。
 */
public class TreeManagerOrgnization extends cs.sydj.operation.trackandcheck.TreeManagerOrgnization {

	private final Text text;

	public TreeManagerOrgnization(Shell shell, Text text, ArrayList list) {
		super(shell, list);
		this.text = text;
	}

	public int open() {
		int ret = super.open();
		if (ret == Window.OK && getGroupName() != null) {
			text.setText(getGroupName());
		}
		return ret;
	}
}
