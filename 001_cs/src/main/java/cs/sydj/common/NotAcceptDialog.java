/*
 * Reuses the establishment not-accept dialog for other business types. After the parent builds its
 * dialog area, the code walks that widget tree and replaces the fixed business-name phrase with
 * title in every label.
 */
package cs.sydj.common;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import cs.sydj.operation.shouli.instauration.ShouliInsNotAcceptDialog;

/**
 * 不予受理的回复：与设立登记的不予受理相同，回复内容中的业务名称为 title（如“注销登记”）。
 * open() 返回 0 时由 getReason() 取回复意见。登记机关列表在选择登记机关时按当前用户取得，
 * 与调用者传入的 list 相同。
 */
public class NotAcceptDialog extends ShouliInsNotAcceptDialog {

	private final String title;

	public NotAcceptDialog(Shell parentShell, String title, ArrayList list) {
		super(parentShell);
		this.title = title;
	}

	protected Control createDialogArea(Composite parent) {
		// The text swap must run after the parent has created its widgets, because it edits them
		// in place.
		Composite container = (Composite) super.createDialogArea(parent);
		replaceTitle(container);
		return container;
	}

	private void replaceTitle(Composite composite) {
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Label) {
				Label label = (Label) children[i];
				// Every occurrence of the phrase in a label is replaced; labels without the phrase
				// keep their text.
				label.setText(label.getText().replace("设立登记", title));
			} else if (children[i] instanceof Composite) {
				// Nested composites are searched recursively, so labels at any depth are changed;
				// other control types are left alone.
				replaceTitle((Composite) children[i]);
			}
		}
	}
}
