/*
 * Lets the user choose which printer paper tray feeds certificate originals (正本) and copies (副本).
 * Each combo lists 自动选择 followed by the tray names of the default print service, and preselects
 * the first value read from that combo's params XML file. The tray media are queried from the
 * printer once and kept in the static md list; getPaperSource turns that list into display names
 * for this dialog and for any other caller.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;

import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaTray;

import jpdf.manage.ResourceAdministrator;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/*
 * 证副本进纸盒选择
 */
public class PaperSourceDialog extends Dialog {
	private Combo zhengbenCombo;
	private Combo fubenCombo;
	/**
	 * Shared cache of the default printer's tray media. getMedia fills it when it is null and
	 * returns it unchanged on later calls.
	 */
	public static ArrayList<Media> md = null;

	public PaperSourceDialog(Shell shell) {
		super(shell);
		super.setShellStyle(SWT.MIN | SWT.MAX | SWT.APPLICATION_MODAL);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		GridLayout gd_container = new GridLayout();
		gd_container.numColumns = 2;
		container.setLayout(gd_container);

		final Label label = new Label(container, SWT.NONE);
		label.setText("证书正本");
		zhengbenCombo = new Combo(container, SWT.NONE);
		zhengbenCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The base name selects the params file that holds the saved tray for this combo;
		// buttonPressed writes under the same name.
		addCombo(zhengbenCombo, "zhengbenpapersource");

		final Label label_1 = new Label(container, SWT.NONE);
		label_1.setText("证书副本");
		fubenCombo = new Combo(container, SWT.NONE);
		fubenCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		addCombo(fubenCombo, "fubenpapersource");

		final Label noteLabel = new Label(container, SWT.WRAP);
		noteLabel.setForeground(SWTResourceManager.getColor(255, 0, 0));
		noteLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		noteLabel.setText("        如果选择并保存证书正、副本进纸盒，正、副本的打印将从您选择的进纸盒进纸。如果未选择，则打印将从默认进纸盒进纸。");

		return container;
	}

	// 创建按钮
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "保存", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	protected Point getInitialSize() {
		return new Point(500, 375);
	}

	// 设置标题
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("进纸盒设置");
	}

	private void addCombo(Combo comb, String fileName) {
		try {
			String defaultSource = "";
			ArrayList list = null;
			String path = PublicUtil.getRealPath("certtemplate/params/" + fileName + ".xml");
			File file = new File(path);
			if (file.exists()) {
				list = new PaperSource().parserXml(path);
			}
			// Only the first saved entry is used as the default tray name. With no file,
			// defaultSource stays empty and 自动选择 is selected further down.
			if (list != null)
				defaultSource = String.valueOf(list.get(0));
			ArrayList<String> source = getPaperSource();
			comb.add("自动选择");
			if (source != null) {
				for (int i = 0; i < source.size(); i++) {
					comb.add(source.get(i));
					if (defaultSource.equals(source.get(i))) {
						// The index is offset by one because 自动选择 occupies index 0. For example, a
						// saved Tray 2 with trays [Tray 1, Tray 2] selects index 2. A saved name
						// that matches no current tray and is not 自动选择 leaves nothing selected.
						comb.select(i + 1);
					}
				}
			}
			if (defaultSource.equals("") || defaultSource.equals("自动选择")) {
				comb.select(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ArrayList<String> getPaperSource() {
		ArrayList<String> source = null;

		try {
			ArrayList md = getMedia();
			// source is a new list holding one name per MediaTray, in the same order as the cache.
			if (md != null) {
				source = new ArrayList<String>();
				for (int i = 0; i < md.size(); i++) {
					if (md.get(i) instanceof MediaTray) {
						source.add(ResourceAdministrator.getMediaSourceName((MediaTray) md.get(i)));
					}
				}
			} else {
				return source;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return source;
	}

	public static ArrayList<Media> getMedia() {
		if (md == null) {
			// The list is created before the printer is queried. If the query fails, the cache is
			// left empty but non-null, and later calls return it without asking the printer again.
			md = new ArrayList<Media>();
			try {
				PrinterJob job = PrinterJob.getPrinterJob();
				Media[] media = (Media[]) job.getPrintService().getSupportedAttributeValues(
				        (Class) Class.forName("javax.print.attribute.standard.Media"), null, null);
				if (media != null) {
					for (int i = 0; i < media.length; i++) {
						// Only trays are kept, and the tray whose source name is Form Source is
						// left out of the choices.
						if ((media[i] instanceof MediaTray)
						        && !ResourceAdministrator.getMediaSourceName((MediaTray) media[i])
						                .equals("Form Source"))
							md.add(media[i]);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return md;
	}

	/**
	 * The combo text is saved as shown, including 自动选择, which addCombo reads back as index 0. The
	 * message appears unless BuildXMLDoc throws; then an error message is shown and the dialog stays
	 * open. Otherwise both buttons close through super.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			try {
				PaperSource paper = new PaperSource();
				ArrayList zhbList = new ArrayList();
				zhbList.add(zhengbenCombo.getText());
				// Each side is written separately, from a one-element list holding the combo text,
				// under the same base name that addCombo passes to getRealPath.
				paper.BuildXMLDoc(zhbList, "zhengbenpapersource", null);
				ArrayList fbList = new ArrayList();
				fbList.add(fubenCombo.getText());
				paper.BuildXMLDoc(fbList, "fubenpapersource", null);
				SydjMessageDialog.openInformation(null, "提示", "保存成功,所有正副本的打印将按照您选择的进纸盒进纸！");
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "保存失败，进纸盒设置未保存！");
				return;
			}
		}
		super.buttonPressed(buttonId);
	}
}
