/*
 * Lets the user pick the paper tray used for printing and saves that choice. Tray names come from
 * the MediaTray values supported by the default print service, leaving out the one named "Form
 * Source", and are cached in the static md list. The combo shows "自动选择" first and the trays after
 * it. It preselects the value stored as the first entry of the dqjgpapersource XML file, and
 * pressing save writes the combo text back through PaperSource.
 */
package cs.ffr.operation.withinput.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PaperSource;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

public class PaperSourceDialog extends Dialog {
	private Combo combo; // 进纸下拉框
	/**
	 * Tray cache shared by all callers; null means not loaded yet or the last lookup failed.
	 */
	public static ArrayList<Media> md = null;

	public PaperSourceDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		container.setLayout(gridLayout);

		Label label = new Label(container, SWT.NONE);		
		label.setText("进纸盒");
		
		combo = new Combo(container, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		addCombo(combo, "dqjgpapersource");

		Label label_2 = new Label(container, SWT.WRAP );
		label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		label_2.setText("        如果选择并保存进纸盒，打印将从您选择的进纸盒进纸。如果未选择，则打印将从默认进纸盒进纸。");
		
		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "保存", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	protected Point getInitialSize() {
		return new Point(500, 375);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("进纸盒设置");
	}

	/**
	 * Combo index 0 is "自动选择", so tray i of source sits at index i + 1. A missing file gives the
	 * empty default and selects index 0; a saved value that matches no tray and is neither empty
	 * nor "自动选择" leaves nothing selected.
	 */
	private void addCombo(Combo comb, String fileName) {
		try {
			String defaultSource = ""; // 默认的进纸盒
			ArrayList list = null;
			String path = PublicUtil
					.getRealPath("certtemplate/params/" + fileName + ".xml");
			File file = new File(path);
			if (file.exists()) {
				list = new PaperSource().parserXml(path);
			}
			if (list != null) {
				// Only the first parsed entry is used as the saved tray.
				defaultSource = String.valueOf(list.get(0));
			}
			// getPaperSource returns null only when its own lookup throws; then only the automatic
			// entry is offered.
			ArrayList<String> source = PaperSourceDialog.getPaperSource();
			comb.add("自动选择");
			if (source != null) {
				for (int i = 0; i < source.size(); i++) {
					comb.add(source.get(i));
					if (defaultSource.equals(source.get(i))) {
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

	/**
	 * Maps each cached MediaTray to its display name through ResourceAdministrator, keeping md's
	 * order.
	 */
	public static ArrayList<String> getPaperSource() {
		ArrayList<String> source = null;
		try {
			ArrayList md = getMedia();
			if (md != null) {
				source = new ArrayList<String>();
				for (int i = 0; i < md.size(); i++) {
					if (md.get(i) instanceof MediaTray)
						source.add(ResourceAdministrator
								.getMediaSourceName((MediaTray) md.get(i)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return source;
	}

	/**
	 * A successful lookup is cached even when it finds no trays, so from then on an empty list is
	 * returned without querying the printer again.
	 */
	public static ArrayList<Media> getMedia() {
		if (md == null) {
			// md is assigned before the lookup; an exception resets it to null so that later
			// calls retry.
			md = new ArrayList<Media>();
			try {
				PrinterJob job = PrinterJob.getPrinterJob();
				// Asks the print service of a new PrinterJob for every value it supports in the
				// Media category, which covers trays as well as other media kinds.
				Media media[] = (Media[]) job.getPrintService()
						.getSupportedAttributeValues(
								(Class) Class.forName("javax.print.attribute.standard.Media"),
								null, null); // 得到进纸盒
				if (media != null) {
					for (int i = 0; i < media.length; i++) {
						if ((media[i] instanceof MediaTray)
								&& (!ResourceAdministrator
										.getMediaSourceName(
												(MediaTray) media[i]).equals(
												"Form Source")))
							md.add(media[i]);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				md = null;
				return new ArrayList<Media>();
			}
		}
		return md;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			try {
				PaperSource paper = new PaperSource();
				ArrayList ffrList = new ArrayList();
				// The combo text is saved whether it was typed or selected; saving "自动选择" makes
				// addCombo select index 0 the next time.
				ffrList.add(combo.getText());
				paper.BuildXMLDoc(ffrList, "dqjgpapersource", null);
				
				SydjMessageDialog.openInformation(null, "提示",
						"保存成功,所有打印将按照您选择的进纸盒进纸！");
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "保存失败，进纸盒设置未保存！");
				return;
			}
		}
		// This runs for both buttons; a failed save returns above and keeps the dialog open.
		super.buttonPressed(buttonId);
	}
}
