/*
 * Shows one change-registration application as a scrollable, printed-form-like grid where the user
 * can adjust the proposed values and reasons, then saves the acceptor's decision. createDialogArea
 * walks the list of change items twice into a 7-column inner grid. The first pass builds an
 * "original versus proposed" row group for each item kind, with all name items gathered into one
 * group. The second pass builds a matching reason cell for each group. While building, it records
 * each loaded proposed value and reason in itemStr by item kind and keeps the widgets in fields.
 * On confirm, buttonPressed compares each recorded value with its widget's current text, turns
 * differences into ItemChangeInfo objects through genItemChange, copies the acceptor fields into
 * frinfo and passes both to ShouLiBianGengDataManage for saving.
 */
package cs.sydj.operation.shouli.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * A JFace dialog, so the framework calls createDialogArea, createButtonsForButtonBar,
 * getInitialSize and initializeBounds while opening, and buttonPressed on each button click. Every
 * widget is created inside createDialogArea, and buttonPressed reads those widgets later, so it
 * relies on that method having run over the same item list.
 */
public class FRBianGengDialog extends Dialog {
	private Text spareText52;
	private Text spareText48;
	private Text jbdwFromText;
	private Text jbdwLabelText;
	private Text fourthNameFromText;
	private Text capitalFromText;
	private Text capitalLabelText;
	private Text legalFromText;
	private Text legalLabelText;
	private Text scopeToText;
	private Text scopeFromText;
	private Text scopeLabelText;
	private Text addressToText;
	private Text addressFromText;
	private Text addressLabelText;
	private Text firstNameToText;
	private Text firstNameFromText;
	private Text jbdwDisplayText;
	private Text sourceSupplementText;
	private Text jbdwToText;
	private Combo sourceCombo;
	private Text legalToText;
	private Text capitalToText;
	private Text sourceFromText;
	private Text sourceLabelText;
	private Text otherNameToText;
	private Text thirdNameToText;
	private Text secondNameToText;
	private Text nameLabelText;
	private Text nameReasonText;
	private Text scopeReasonText;
	private Text addressReasonText;
	private Text legalReasonText;
	private Text sourceReasonText;
	private Text capitalReasonText;
	private Text jbdwReasonText;
	private Text secondNameFromText;
	private Text thirdNameFromText;
	private Text approveDateText;
	private Text approverText;
	private Text approveOpinionText;
	private Text certiReceiveDateText;
	private Text certiReceiverText;
	private Text certiSendDateText;
	private Text certiSenderText;
	private Text notesText;
	private Text linkTelText;
	private Text postCodeText;
	private Text linkManText;
	/**
	 * Loaded values indexed by item kind: 0 main sponsor, 1 other sponsors, 2 capital, 3 main
	 * funding source, 4 funding supplement, 5 legal representative, 6 purpose and scope, 7
	 * address, 8 to 11 the four names, 12 to 17 the reasons for sponsor, capital, funding, legal
	 * representative, scope and address, and 18 the shared name reason. An entry stays null when
	 * its item was not in the list, and buttonPressed uses that null to skip widgets that were
	 * never created.
	 */
	private String[] itemStr = new String[19];
	/**
	 * Replaced by the constructor argument. The lower sections read their fields from it, and
	 * buttonPressed writes the acceptor fields and sponsor names back into it before saving.
	 */
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	/**
	 * Raw list whose elements are cast to BianGengFRInfo, each one change item identified by
	 * getITEM_NAME. Its order sets the order of rows on screen, and createDialogArea walks it
	 * twice, so both passes must see the same order.
	 */
	private ArrayList biangenglist = new ArrayList();
	private ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
	/**
	 * Together with OkButtonFlag, decides in createButtonsForButtonBar whether the confirm button
	 * appears: only for the exact string "new" with the flag true.
	 */
	private String historyFlag = "";
	private boolean OkButtonFlag;
	/**
	 * Kept in a field so the calendar listener, which runs after createDialogArea returns, can
	 * reach the shell and add the dialog area's offset when placing the popup.
	 */
	private Composite container = null;
	private Text auditorText;
	private Text auditorOpinionText;
	private Text acceptDateText;
	private Text acceptorOpinionText;
	private Text acceptorText;
	private Text auditDateText;

	/**
	 * Stores the record, its change items and the two flags. No widgets exist yet, because JFace
	 * builds them later when the dialog is opened.
	 */
	public FRBianGengDialog(Shell parentShell, BianGengFRInfo frinfo,
			ArrayList biangenglist, String historyFlag, boolean button) {
		super(parentShell);
		// Replaces the default shell style outright: the window gets a maximize box and blocks the
		// rest of the application until it is closed.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.biangenglist = biangenglist;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = button;
	}

	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		// The dialog area holds only the scrolled composite, and FillLayout makes it take the
		// whole area. Horizontal expansion lets the content width follow the viewport, while
		// vertical scrolling relies on the fixed height given to parentPanel near the end. The
		// 15-pixel increments set how far one arrow click scrolls.
		container.setLayout(new FillLayout());
		ScrolledComposite sc = new ScrolledComposite(container, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL);
		sc.getVerticalBar().setIncrement(15);
		sc.getHorizontalBar().setIncrement(15);
		sc.setExpandHorizontal(true);
		
		Group parentPanel = new Group(sc, SWT.NONE);
		parentPanel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parentPanel.setLocation(0, 0);
		GridLayout parentPanelGridLayout = new GridLayout();
		parentPanelGridLayout.verticalSpacing = 0;
		parentPanelGridLayout.horizontalSpacing = 0;
		// parentPanel is the 20-column outer grid. Zero spacing lets the separator labels between
		// cells join into continuous table lines, so every row below must fill exactly 20 columns,
		// counting cells still covered by a vertical span from an earlier row.
		parentPanelGridLayout.numColumns = 20;
		parentPanel.setLayout(parentPanelGridLayout);
		
		Label parentTitleLabel = new Label(parentPanel, SWT.NONE);
		parentTitleLabel.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		parentTitleLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData parentTitleLabelGridData = new GridData(SWT.CENTER,
				SWT.CENTER, true, false, 20, 1);
		parentTitleLabelGridData.heightHint = 45;
		parentTitleLabel.setLayoutData(parentTitleLabelGridData);
		parentTitleLabel.setText("事业单位法人变更登记申请书");

		Label parentEmptyLabel = new Label(parentPanel, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		parentEmptyLabel.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData parentEmptyLabelGridData = new GridData(SWT.FILL, SWT.CENTER,
				false, false, 20, 1);
		parentEmptyLabel.setLayoutData(parentEmptyLabelGridData);
		
		Label parentEmptyLabel1 = new Label(parentPanel, SWT.SEPARATOR);
		parentEmptyLabel1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		parentEmptyLabel1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Empty labels take one grid cell each, and GridLayout places children strictly in
		// creation order. These four fill columns 1 to 4 of this row, with the separator in column
		// 0, container2 in the next 14 columns and a closing separator in column 19. Adding or
		// removing one shifts every later widget by a cell. The same run of four recurs in each
		// row of the lower sections.
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);

		// container2 is the 7-column inner table for the change items: item label, separator,
		// original value, separator, and three columns for the proposed value. Each item section
		// below must add up to 7 cells per row, or the following rows shift.
		Composite container2 = new Composite(parentPanel, SWT.NONE);
		container2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false,
				14, 1));
		GridLayout container2GridLayout = new GridLayout();
		container2GridLayout.verticalSpacing = 0;
		container2GridLayout.marginWidth = 0;
		container2GridLayout.marginHeight = 0;
		container2GridLayout.horizontalSpacing = 0;
		container2GridLayout.numColumns = 7;
		container2.setLayout(container2GridLayout);

		Label container2EmptyLabel = new Label(container2, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		container2EmptyLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 7, 1));

		Label container2Label1 = new Label(container2, SWT.NONE);
		container2Label1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false));
		container2Label1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container2Label1.setText("变更事项");

		Label container2Label2 = new Label(container2, SWT.SEPARATOR);
		GridData container2Label2GridData = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		container2Label2GridData.heightHint = 30;
		container2Label2.setLayoutData(container2Label2GridData);
		container2Label2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label container2Label3 = new Label(container2, SWT.NONE);
		container2Label3.setAlignment(SWT.CENTER);
		GridData container2Label3GridData = new GridData(SWT.CENTER,
				SWT.CENTER, false, false);
		container2Label3GridData.widthHint = 350;
		container2Label3.setLayoutData(container2Label3GridData);
		container2Label3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container2Label3.setText("原登记情况");

		Label container2Label4 = new Label(container2, SWT.SEPARATOR);
		GridData container2Label4GridData = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		container2Label4GridData.heightHint = 30;
		container2Label4.setLayoutData(container2Label4GridData);
		container2Label4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Empty cell in column 4, so the 2-column heading below lands in columns 5 and 6 and
		// completes the 7-cell header row.
		new Label(container2, SWT.NONE);

		Label container2Label5 = new Label(container2, SWT.NONE);
		container2Label5.setAlignment(SWT.CENTER);
		container2Label5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container2Label5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				true, false, 2, 1));
		container2Label5.setText("拟变更情况");

		Label container2EmptyLabel2_1 = new Label(container2, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		container2EmptyLabel2_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData container2EmptyLabel2_1GridData = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 7, 1);
		container2EmptyLabel2_1.setLayoutData(container2EmptyLabel2_1GridData);

		// 统计名称类变更的条数，并记下最后一条的位置
		int namenum = 0, rownum = 0, namecount = 0;
		// namecount ends as the index of the last matching item, and the first pass builds all
		// name rows when it reaches that index. With no name items namecount stays 0, so that
		// block still runs at index 0, finds nothing to place and adds only its closing separator
		// row.
		for (int j = 0; j < biangenglist.size(); j++) {
			BianGengFRInfo bengenginfo = new BianGengFRInfo();
			bengenginfo = (BianGengFRInfo) biangenglist.get(j);
			if (bengenginfo.getITEM_NAME().contains("名称的变更")) {
				namenum++;
				namecount = j;
			}
		}
		// “变更理由”一栏跨越的行数
		rownum = biangenglist.size() - namenum + 1;
		// Each non-name item gets one reason row plus one separator row, and the name items share
		// one reason row with no separator, so the span is (non-name items + 1) * 2 - 1. Example:
		// sponsor, capital, first name and second name give size 4 and namenum 2, so rownum = (4 -
		// 2 + 1) * 2 - 1 = 5. That matches reason, separator, reason, separator, name reason.
		rownum = rownum * 2 - 1;
		for (int j = 0; j < biangenglist.size(); j++) {
			BianGengFRInfo getInfo = new BianGengFRInfo();
			getInfo = (BianGengFRInfo) biangenglist.get(j);
			// Sponsor section. When either side holds "##", extra sponsors are encoded after the
			// main one. rns then becomes 3, so the label and original value span three rows: the
			// main row, a separator row and a row for the other sponsors.
			if ("举办单位的变更".equals(getInfo.getITEM_NAME())) {
				int rns = 1;
				if ((getInfo.getFROM_INFO().indexOf("##") > -1)
						|| (getInfo.getTO_INFO().indexOf("##") > -1)) {
					rns = 3;
				}
				jbdwLabelText = new Text(container2, SWT.BORDER);
				jbdwLabelText
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
				jbdwLabelText.setEditable(false);
				GridData jbdwLabelTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false, 1, rns);
				jbdwLabelTextGridData.widthHint = 160;
				jbdwLabelText.setLayoutData(jbdwLabelTextGridData);
				jbdwLabelText.setText("举办单位");

				Label jbdwVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
				// In the three-row case this separator spans only the first two rows, which leaves
				// column 1 of the third row free for jbdwLabel2 below.
				GridData jbdwVerticalLabel1GridData = new GridData(SWT.FILL,
						SWT.FILL, false, false, 1, rns == 3 ? 2 : 1);
				jbdwVerticalLabel1GridData.heightHint = 30;
				jbdwVerticalLabel1.setLayoutData(jbdwVerticalLabel1GridData);
				jbdwVerticalLabel1.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				jbdwFromText = new Text(container2, SWT.BORDER);
				jbdwFromText.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				jbdwFromText.setEditable(false);
				GridData jbdwFromTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false, 1, rns);
				jbdwFromText.setLayoutData(jbdwFromTextGridData);

				// The original value is shown as the main and other sponsors joined by "、".
				// Example: "A##B##" has its first "##" at 1 and its last at 4, giving "A" and "B",
				// so the field reads "A、B". With a single "##", the last marker sits at the same
				// index as the first, so the second substring's start exceeds its end and throws
				// StringIndexOutOfBoundsException. The encoding therefore needs the closing "##".
				String temp = "";
				if (getInfo.getFROM_INFO().indexOf("##") < 0) {
					temp = temp + getInfo.getFROM_INFO();
				} else {
					temp = temp
							+ getInfo.getFROM_INFO().substring(0,
									getInfo.getFROM_INFO().indexOf("##"));
				}
				if (getInfo.getFROM_INFO().indexOf("##") > -1) {
					temp = temp
							+ "、"
							+ getInfo.getFROM_INFO().substring(
									getInfo.getFROM_INFO().indexOf("##") + 2,
									getInfo.getFROM_INFO().lastIndexOf("##"));
				}
				jbdwFromText.setText(temp);

				Label jbdwVerticalLabel2 = new Label(container2, SWT.SEPARATOR);
				GridData jbdwVerticalLabel2GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				jbdwVerticalLabel2GridData.heightHint = 30;
				jbdwVerticalLabel2.setLayoutData(jbdwVerticalLabel2GridData);
				jbdwVerticalLabel2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				jbdwToText = new Text(container2, SWT.BORDER);
				GridData jbdwToTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 2, 1);
				jbdwToText.setLayoutData(jbdwToTextGridData);
				// Only the part before the first "##" goes into the editable main field and into
				// itemStr[0], so buttonPressed later compares like with like. For "A##B##" both
				// get "A".
				if (getInfo.getTO_INFO().indexOf("##") < 0) {
					jbdwToText.setText(getInfo.getTO_INFO());
					itemStr[0] = getInfo.getTO_INFO();
				} else {
					jbdwToText.setText(getInfo.getTO_INFO()
							.substring(0,
									getInfo.getTO_INFO().indexOf("##")));
					itemStr[0] = getInfo.getTO_INFO().substring(0,
							getInfo.getTO_INFO().indexOf("##"));
				}
				// GridData(SWT.DEFAULT, 19) leaves the width to the button and fixes its height at
				// 19 pixels. The button takes column 6, the last cell of the row, after the
				// 2-column proposed text.
				Button jbdwSelectButton = new Button(container2, SWT.NONE);
				GridData jbdwSelectButtonGridData = new GridData(SWT.DEFAULT, 19);
				jbdwSelectButton.setLayoutData(jbdwSelectButtonGridData);
				jbdwSelectButton.setText("选择");
				jbdwSelectButton
						.addSelectionListener(new SelectionAdapter() {

							@Override
							public void widgetSelected(SelectionEvent e) {
								SysJBDWTreeDialog sJBDW = new SysJBDWTreeDialog(
										getShell());
								// The result of SysJBDWTreeDialog.open is cast to InfoEntity, and
								// its name replaces the main sponsor text; update() repaints the
								// field at once. Only the main field changes, so buttonPressed
								// sees a difference from itemStr[0] whenever the chosen name
								// differs from the loaded main sponsor.
								InfoEntity info = (InfoEntity) sJBDW.open();
								jbdwToText.setText(info.getName());
								jbdwToText.update();
							}

						});
				// Extra rows for the other sponsors. In the second row, columns 0 and 2 are still
				// covered by the label and the original value, and column 1 by the two-row
				// separator. Only columns 3 to 6 are free, and the 4-column horizontal separator
				// fills them. In the third row column 1 is free again, so jbdwLabel2 takes it,
				// jbdwVerticalLabel3 takes column 3 and the display text spans columns 4 to 6.
				if (rns == 3) {
					Label jbdwEmptyLabel1 = new Label(container2, SWT.SEPARATOR
							| SWT.HORIZONTAL);
					jbdwEmptyLabel1.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					jbdwEmptyLabel1.setLayoutData(new GridData(SWT.FILL,
							SWT.CENTER, false, false, 4, 1));

					Label jbdwLabel2 = new Label(container2, SWT.SEPARATOR);
					GridData jbdwLabel2GridData = new GridData(SWT.FILL,
							SWT.FILL, false, false);
					jbdwLabel2GridData.heightHint = 30;
					jbdwLabel2.setLayoutData(jbdwLabel2GridData);
					jbdwLabel2.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));

					Label jbdwVerticalLabel3 = new Label(container2, SWT.SEPARATOR);
					GridData jbdwVerticalLabel3GridData = new GridData(
							SWT.FILL, SWT.FILL, false, false);
					jbdwVerticalLabel3GridData.heightHint = 30;
					jbdwVerticalLabel3.setLayoutData(jbdwVerticalLabel3GridData);
					jbdwVerticalLabel3.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));

					jbdwDisplayText = new Text(container2, SWT.BORDER);
					GridData jbdwDisplayTextGridData = new GridData(SWT.FILL,
							SWT.CENTER, true, false, 3, 1);
					jbdwDisplayText.setLayoutData(jbdwDisplayTextGridData);
					// The text between the first and last "##" of the proposed value becomes the
					// other-sponsors field and itemStr[1]. When only the original value carries
					// "##", itemStr[1] is "" and the field starts empty, so anything typed into it
					// later counts as a change.
					if (getInfo.getTO_INFO().indexOf("##") > -1) {
						jbdwDisplayText.setText(getInfo
								.getTO_INFO()
								.substring(
										getInfo.getTO_INFO().indexOf("##") + 2,
										getInfo.getTO_INFO().lastIndexOf("##")));

						itemStr[1] = getInfo
								.getTO_INFO()
								.substring(
										getInfo.getTO_INFO().indexOf("##") + 2,
										getInfo.getTO_INFO().lastIndexOf("##"));
					} else {
						itemStr[1] = "";
					}
				}
				// Full-width separator closing the section. Every item section ends with a
				// 7-column separator so the next section starts at column 0.
				Label jbdwEmptyLabel2 = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				jbdwEmptyLabel2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				jbdwEmptyLabel2.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
				
			} else if ("开办资金的变更".equals(getInfo.getITEM_NAME())) {
				// Capital section: one row of label, separator, read-only original, separator and
				// a 3-column editable proposed value. The legal representative, scope and address
				// sections below repeat this shape, differing in label, itemStr index and, for
				// scope, a multi-line text.
				capitalLabelText = new Text(container2, SWT.BORDER);
				capitalLabelText
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
				capitalLabelText.setEditable(false);
				GridData capitalLabelTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				capitalLabelTextGridData.widthHint = 160;
				capitalLabelText.setLayoutData(capitalLabelTextGridData);
				capitalLabelText.setText("开办资金");

				Label capitalVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
				GridData capitalVerticalLabel1GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				capitalVerticalLabel1GridData.heightHint = 30;
				capitalVerticalLabel1.setLayoutData(capitalVerticalLabel1GridData);
				capitalVerticalLabel1.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				capitalFromText = new Text(container2, SWT.BORDER);
				capitalFromText.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				capitalFromText.setEditable(false);
				GridData capitalFromTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				capitalFromText.setLayoutData(capitalFromTextGridData);
				capitalFromText.setText(getInfo.getFROM_INFO());

				Label capitalVerticalLabel2 = new Label(container2, SWT.SEPARATOR);
				GridData capitalVerticalLabel2GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				capitalVerticalLabel2GridData.heightHint = 30;
				capitalVerticalLabel2.setLayoutData(capitalVerticalLabel2GridData);
				capitalVerticalLabel2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				capitalToText = new Text(container2, SWT.BORDER);
				GridData capitalToTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 3, 1);
				capitalToText.setLayoutData(capitalToTextGridData);
				capitalToText.setText(getInfo.getTO_INFO());

				Label capitalEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				capitalEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
				// The loaded proposed value is stored only after the widgets are built, and it is
				// what buttonPressed compares capitalToText against.
				itemStr[2] = getInfo.getTO_INFO();
			} else if ("经费来源的变更".equals(getInfo.getITEM_NAME())) {
				// rns is fixed at 1 here, so the funding section always takes one row. Unlike the
				// sponsor section, it splits its values on full-width parentheses rather than
				// "##".
				int rns = 1;
				String temp = "";
				sourceLabelText = new Text(container2, SWT.BORDER);
				sourceLabelText
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
				sourceLabelText.setEditable(false);
				GridData sourceLabelTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false, 1, rns);
				sourceLabelTextGridData.widthHint = 160;
				sourceLabelText.setLayoutData(sourceLabelTextGridData);
				sourceLabelText.setText("经费来源");

				Label sourceVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
				GridData sourceVerticalLabel1GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				sourceVerticalLabel1GridData.heightHint = 30;
				sourceVerticalLabel1.setLayoutData(sourceVerticalLabel1GridData);
				sourceVerticalLabel1.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				sourceFromText = new Text(container2, SWT.BORDER);
				sourceFromText.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				sourceFromText.setEditable(false);
				GridData sourceFromTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				sourceFromText.setLayoutData(sourceFromTextGridData);
				// The original value is shown as the main source and the supplement joined by "、".
				// Example: "财政补助（专项）" has "（" at 4 and "）" at 7, so substring(0, 4) gives "财政补助"
				// and substring(5, 7) gives "专项", and the field reads "财政补助、专项". Without "（" the
				// value is shown whole.
				if (getInfo.getFROM_INFO().indexOf("（") < 0) {
					temp = temp + getInfo.getFROM_INFO();
				} else {
					temp = temp
							+ getInfo.getFROM_INFO().substring(0,
									getInfo.getFROM_INFO().indexOf("（"));
				}
				if (getInfo.getFROM_INFO().indexOf("（") > -1) {
					temp = temp
							+ "、"
							+ getInfo.getFROM_INFO().substring(
									getInfo.getFROM_INFO().indexOf("（") + 1,
									getInfo.getFROM_INFO().lastIndexOf("）"));
				}
				sourceFromText.setText(temp);

				Label sourceVerticalLabel2 = new Label(container2, SWT.SEPARATOR);
				GridData sourceVerticalLabel2GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				sourceVerticalLabel2GridData.heightHint = 30;
				sourceVerticalLabel2.setLayoutData(sourceVerticalLabel2GridData);
				sourceVerticalLabel2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				// Read-only combo with the prompt at index 0 and the two allowed main sources at 1
				// and 2. With a 60-pixel width and no grab it takes column 4, leaving two columns
				// for the supplement text.
				sourceCombo = new Combo(container2, SWT.READ_ONLY);
				GridData sourceComboGridData = new GridData(SWT.BEGINNING,
						SWT.CENTER, false, false, 1, 1);
				sourceComboGridData.widthHint = 60;
				sourceCombo.setLayoutData(sourceComboGridData);
				sourceCombo.add("======请选择======");
				sourceCombo.add("财政补助");
				sourceCombo.add("非财政补助");

				// Each item's text is also stored as widget data keyed by that same text, with the
				// prompt mapped to null.
				sourceCombo.setData("======请选择======", null);
				sourceCombo.setData("财政补助", "财政补助");
				sourceCombo.setData("非财政补助", "非财政补助");
				// Selects the combo entry whose text equals the main part of the proposed value:
				// the whole value, or the part before "（". Any other value leaves the prompt
				// selected. itemStr[3] gets that same main part, so an unchanged combo compares
				// equal. Example: "非财政补助（自筹）" selects index 2 and stores "非财政补助".
				if (getInfo.getTO_INFO().indexOf("（") < 0) {
					if ("财政补助".equals(getInfo.getTO_INFO()))
						sourceCombo.select(1);
					else {
						if ("非财政补助".equals(getInfo.getTO_INFO()))
							sourceCombo.select(2);
						else {
							sourceCombo.select(0);
						}
					}
					itemStr[3] = getInfo.getTO_INFO();
				} else {
					if ("财政补助".equals(getInfo.getTO_INFO().substring(0,
							getInfo.getTO_INFO().indexOf("（"))))
						sourceCombo.select(1);
					else if ("非财政补助".equals(getInfo.getTO_INFO()
							.substring(0, getInfo.getTO_INFO().indexOf("（"))))
						sourceCombo.select(2);
					else {
						sourceCombo.select(0);
					}
					itemStr[3] = getInfo
							.getTO_INFO()
							.substring(0, getInfo.getTO_INFO().indexOf("（"));
				}

				// Holds the text inside the parentheses of the proposed value, which is also
				// stored in itemStr[4]. With no parentheses itemStr[4] is "", so any typed
				// supplement records a change.
				sourceSupplementText = new Text(container2, SWT.BORDER);
				GridData sourceSupplementTextGridData = new GridData(
						SWT.FILL, SWT.CENTER, true, false, 2, 1);
				sourceSupplementText
						.setLayoutData(sourceSupplementTextGridData);
				if (getInfo.getTO_INFO().indexOf("（") > -1) {
					sourceSupplementText.setText(getInfo
							.getTO_INFO()
							.substring(
									getInfo.getTO_INFO().indexOf("（") + 1,
									getInfo.getTO_INFO().lastIndexOf("）")));
					itemStr[4] = getInfo
							.getTO_INFO()
							.substring(
									getInfo.getTO_INFO().indexOf("（") + 1,
									getInfo.getTO_INFO().lastIndexOf("）"));
				} else {
					itemStr[4] = "";
				}
				Label sourceEmptyLabel1 = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				sourceEmptyLabel1.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
			} else if ("法定代表人的变更".equals(getInfo.getITEM_NAME())) {
				legalLabelText = new Text(container2, SWT.BORDER);
				legalLabelText
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
				legalLabelText.setEditable(false);
				GridData legalLabelTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				legalLabelTextGridData.widthHint = 160;
				legalLabelText.setLayoutData(legalLabelTextGridData);
				legalLabelText.setText("法定代表人");

				Label legalVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
				GridData legalVerticalLabel1GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				legalVerticalLabel1GridData.heightHint = 30;
				legalVerticalLabel1.setLayoutData(legalVerticalLabel1GridData);
				legalVerticalLabel1.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				legalFromText = new Text(container2, SWT.BORDER);
				legalFromText.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				legalFromText.setEditable(false);
				GridData legalFromTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				legalFromText.setLayoutData(legalFromTextGridData);
				legalFromText.setText(getInfo.getFROM_INFO());

				Label legalVertical2Label2 = new Label(container2, SWT.SEPARATOR);
				GridData legalVertical2Label2GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				legalVertical2Label2GridData.heightHint = 30;
				legalVertical2Label2.setLayoutData(legalVertical2Label2GridData);
				legalVertical2Label2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				legalToText = new Text(container2, SWT.BORDER);
				GridData legalToTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 3, 1);
				legalToText.setLayoutData(legalToTextGridData);
				legalToText.setText(getInfo.getTO_INFO());

				Label legalEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				legalEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
				itemStr[5] = getInfo.getTO_INFO();
			} else if ("宗旨和业务范围的变更".equals(getInfo.getITEM_NAME())) {
				// The scope texts wrap and scroll vertically with a 50-pixel height hint. The
				// original is 350 pixels wide, matching the width hint of the original-value
				// heading column above it.
				scopeLabelText = new Text(container2, SWT.BORDER);
				scopeLabelText
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
				scopeLabelText.setEditable(false);
				GridData scopeLabelTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				scopeLabelTextGridData.widthHint = 160;
				scopeLabelText.setLayoutData(scopeLabelTextGridData);
				scopeLabelText.setText("宗旨和业务范围");

				Label scopeVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
				GridData scopeVerticalLabel1GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				scopeVerticalLabel1GridData.heightHint = 30;
				scopeVerticalLabel1.setLayoutData(scopeVerticalLabel1GridData);
				scopeVerticalLabel1.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				scopeFromText = new Text(container2, SWT.BORDER | SWT.WRAP
						| SWT.V_SCROLL);
				scopeFromText.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				scopeFromText.setEditable(false);
				GridData scopeFromTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				scopeFromTextGridData.heightHint = 50;
				scopeFromTextGridData.widthHint = 350;
				scopeFromText.setLayoutData(scopeFromTextGridData);
				scopeFromText.setText(getInfo.getFROM_INFO());

				Label scopeVertical2Label2 = new Label(container2, SWT.SEPARATOR);
				GridData scopeVertical2Label2GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				scopeVertical2Label2GridData.heightHint = 30;
				scopeVertical2Label2.setLayoutData(scopeVertical2Label2GridData);
				scopeVertical2Label2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				scopeToText = new Text(container2, SWT.BORDER | SWT.WRAP
						| SWT.V_SCROLL);
				GridData scopeToTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 3, 1);
				scopeToTextGridData.heightHint = 50;
				scopeToText.setLayoutData(scopeToTextGridData);
				scopeToText.setText(getInfo.getTO_INFO());

				Label scopeEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				scopeEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
				itemStr[6] = getInfo.getTO_INFO();
			} else if ("住所的变更".equals(getInfo.getITEM_NAME())) {
				addressLabelText = new Text(container2, SWT.BORDER);
				addressLabelText
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
				addressLabelText.setEditable(false);
				GridData addressLabelTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				addressLabelTextGridData.widthHint = 160;
				addressLabelText.setLayoutData(addressLabelTextGridData);
				addressLabelText.setText("住所");

				Label addressVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
				GridData addressVerticalLabel1GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				addressVerticalLabel1GridData.heightHint = 30;
				addressVerticalLabel1.setLayoutData(addressVerticalLabel1GridData);
				addressVerticalLabel1.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				addressFromText = new Text(container2, SWT.BORDER);
				addressFromText.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				addressFromText.setEditable(false);
				GridData addressFromTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, false, false);
				addressFromText.setLayoutData(addressFromTextGridData);
				addressFromText.setText(getInfo.getFROM_INFO());

				Label addressVertical2Label2 = new Label(container2, SWT.SEPARATOR);
				GridData addressVertical2Label2GridData = new GridData(
						SWT.FILL, SWT.FILL, false, false);
				addressVertical2Label2GridData.heightHint = 30;
				addressVertical2Label2.setLayoutData(addressVertical2Label2GridData);
				addressVertical2Label2.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				addressToText = new Text(container2, SWT.BORDER);
				GridData addressToTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 3, 1);
				addressToText.setLayoutData(addressToTextGridData);
				addressToText.setText(getInfo.getTO_INFO());

				Label addressEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				addressEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
				itemStr[7] = getInfo.getTO_INFO();
			}
			// 在最后一条名称变更的位置统一生成名称变更各行
			if (j == namecount) {
				// The shared name label is created once, at the first name item found. It spans
				// namenum * 2 - 1 rows in column 0, sized for namenum name rows with a separator
				// row between each pair. Example: three name items make it span 5 rows.
				for (int k = 0; k < biangenglist.size(); k++) {
					BianGengFRInfo ngetInfo = new BianGengFRInfo();
					ngetInfo = (BianGengFRInfo) biangenglist.get(k);
					if (ngetInfo.getITEM_NAME().contains("名称的变更")) {
						nameLabelText = new Text(container2, SWT.BORDER);
						nameLabelText.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameLabelText.setEditable(false);
						GridData nameLabelTextGridData = new GridData(
								SWT.FILL, SWT.CENTER, false, false, 1,
								namenum * 2 - 1);
						nameLabelTextGridData.widthHint = 160;
						nameLabelText.setLayoutData(nameLabelTextGridData);
						nameLabelText.setText("名称");
						break;
					}
				}
				// Each name row fills columns 1 to 6: separator, original name, separator,
				// caption, and a 2-column proposed name, while column 0 stays under the shared
				// label. For the same reason the trailing separator spans 6 columns, not 7. break
				// keeps only the first item of each kind.
				for (int k = 0; k < biangenglist.size(); k++) {
					BianGengFRInfo ngetInfo = new BianGengFRInfo();
					ngetInfo = (BianGengFRInfo) biangenglist.get(k);
					if ("第一名称的变更".equals(ngetInfo.getITEM_NAME())) {
						Label nameVerticalLabel1 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel1GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel1GridData.heightHint = 30;
						nameVerticalLabel1.setLayoutData(nameVerticalLabel1GridData);
						nameVerticalLabel1.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						// An item with no original name still gets an empty label in column 2, so
						// the caption and the proposed field stay in their columns.
						if ((ngetInfo.getFROM_INFO() != null)
								&& (ngetInfo.getFROM_INFO().length() > 0)) {
							firstNameFromText = new Text(container2,
									SWT.BORDER);
							firstNameFromText.setBackground(Display.getCurrent()
									.getSystemColor(SWT.COLOR_WHITE));
							firstNameFromText.setEditable(false);
							GridData firstNameFromTextGridData = new GridData(
									SWT.FILL, SWT.CENTER, false, false);
							firstNameFromText
									.setLayoutData(firstNameFromTextGridData);
							firstNameFromText.setText(ngetInfo.getFROM_INFO());
						} else {
							new Label(container2, SWT.NONE);// 占位符
						}
						Label nameVerticalLabel2 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel2GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel2GridData.heightHint = 30;
						nameVerticalLabel2.setLayoutData(nameVerticalLabel2GridData);
						nameVerticalLabel2.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						Label nameEmptyLabel1 = new Label(container2, SWT.NONE);
						nameEmptyLabel1.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel1.setText("第一名称：");

						firstNameToText = new Text(container2, SWT.BORDER);
						GridData firstNameToTextGridData = new GridData(
								SWT.FILL, SWT.CENTER, true, false, 2, 1);
						firstNameToText.setLayoutData(firstNameToTextGridData);
						firstNameToText.setText(ngetInfo.getTO_INFO());
						itemStr[8] = ngetInfo.getTO_INFO();

						Label nameEmptyLabel2 = new Label(container2, SWT.SEPARATOR
								| SWT.HORIZONTAL);
						nameEmptyLabel2.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel2.setLayoutData(new GridData(SWT.FILL,
								SWT.CENTER, false, false, 6, 1));
						break;
					}
				}
				// The second and third names repeat the first name's row shape, filling itemStr[9]
				// and itemStr[10].
				for (int k = 0; k < biangenglist.size(); k++) {
					BianGengFRInfo ngetInfo = new BianGengFRInfo();
					ngetInfo = (BianGengFRInfo) biangenglist.get(k);
					if ("第二名称的变更".equals(ngetInfo.getITEM_NAME())) {
						Label nameVerticalLabel3 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel3GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel3GridData.heightHint = 30;
						nameVerticalLabel3.setLayoutData(nameVerticalLabel3GridData);
						nameVerticalLabel3.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						if ((ngetInfo.getFROM_INFO() != null)
								&& (ngetInfo.getFROM_INFO().length() > 0)) {
							secondNameFromText = new Text(container2, SWT.BORDER);
							secondNameFromText.setBackground(Display
									.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							secondNameFromText.setEditable(false);
							GridData secondNameFromTextGridData = new GridData(
									SWT.FILL, SWT.CENTER, false, false);
							secondNameFromText
									.setLayoutData(secondNameFromTextGridData);
							secondNameFromText.setText(ngetInfo.getFROM_INFO());
						} else {
							new Label(container2, SWT.NONE);// 占位符
						}
						Label nameVerticalLabel4 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel4GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel4GridData.heightHint = 30;
						nameVerticalLabel4.setLayoutData(nameVerticalLabel4GridData);
						nameVerticalLabel4.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						Label nameEmptyLabel3 = new Label(container2, SWT.NONE);
						nameEmptyLabel3.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel3.setText("第二名称：");

						secondNameToText = new Text(container2, SWT.BORDER);
						GridData secondNameToTextGridData = new GridData(
								SWT.FILL, SWT.CENTER, true, false, 2, 1);
						secondNameToText.setLayoutData(secondNameToTextGridData);
						secondNameToText.setText(ngetInfo.getTO_INFO());
						itemStr[9] = ngetInfo.getTO_INFO();

						Label nameEmptyLabel4 = new Label(container2, SWT.SEPARATOR
								| SWT.HORIZONTAL);
						nameEmptyLabel4.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel4.setLayoutData(new GridData(SWT.FILL,
								SWT.CENTER, false, false, 6, 1));
						break;
					}
				}
				for (int k = 0; k < biangenglist.size(); k++) {
					BianGengFRInfo ngetInfo = new BianGengFRInfo();
					ngetInfo = (BianGengFRInfo) biangenglist.get(k);
					if ("第三名称的变更".equals(ngetInfo.getITEM_NAME())) {
						Label nameVerticalLabel5 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel5GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel5GridData.heightHint = 30;
						nameVerticalLabel5.setLayoutData(nameVerticalLabel5GridData);
						nameVerticalLabel5.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						if ((ngetInfo.getFROM_INFO() != null)
								&& (ngetInfo.getFROM_INFO().length() > 0)) {
							thirdNameFromText = new Text(container2, SWT.BORDER);
							thirdNameFromText.setBackground(Display.getCurrent()
									.getSystemColor(SWT.COLOR_WHITE));
							thirdNameFromText.setEditable(false);
							GridData thirdNameFromTextGridData = new GridData(
									SWT.FILL, SWT.CENTER, false, false);
							thirdNameFromText
									.setLayoutData(thirdNameFromTextGridData);
							thirdNameFromText.setText(ngetInfo.getFROM_INFO());
						} else {
							new Label(container2, SWT.NONE);// 占位符
						}
						Label nameVerticalLabel6 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel6GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel6GridData.heightHint = 30;
						nameVerticalLabel6.setLayoutData(nameVerticalLabel6GridData);
						nameVerticalLabel6.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						Label nameEmptyLabel5 = new Label(container2, SWT.NONE);
						nameEmptyLabel5.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel5.setText("第三名称：");

						thirdNameToText = new Text(container2, SWT.BORDER);
						GridData thirdNameToTextGridData = new GridData(
								SWT.FILL, SWT.CENTER, true, false, 2, 1);
						thirdNameToText.setLayoutData(thirdNameToTextGridData);
						thirdNameToText.setText(ngetInfo.getTO_INFO());
						itemStr[10] = ngetInfo.getTO_INFO();

						Label nameEmptyLabel6 = new Label(container2, SWT.SEPARATOR
								| SWT.HORIZONTAL);
						nameEmptyLabel6.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel6.setLayoutData(new GridData(SWT.FILL,
								SWT.CENTER, false, false, 6, 1));
						break;
					}
				}
				// The fourth item is captioned as other names and is the last possible name row.
				// It has no 6-column separator of its own, because the 7-column separator after
				// these loops closes the group.
				for (int k = 0; k < biangenglist.size(); k++) {
					BianGengFRInfo ngetInfo = new BianGengFRInfo();
					ngetInfo = (BianGengFRInfo) biangenglist.get(k);
					if ("第四名称的变更".equals(ngetInfo.getITEM_NAME())) {
						Label nameVerticalLabel7 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel7GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel7GridData.heightHint = 30;
						nameVerticalLabel7.setLayoutData(nameVerticalLabel7GridData);
						nameVerticalLabel7.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						if ((ngetInfo.getFROM_INFO() != null)
								&& (ngetInfo.getFROM_INFO().length() > 0)) {
							fourthNameFromText = new Text(container2, SWT.BORDER);
							fourthNameFromText.setBackground(Display
									.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							fourthNameFromText.setEditable(false);
							GridData fourthNameFromTextGridData = new GridData(
									SWT.FILL, SWT.CENTER, false, false);
							fourthNameFromText
									.setLayoutData(fourthNameFromTextGridData);
							fourthNameFromText.setText(ngetInfo.getFROM_INFO());
						} else {
							new Label(container2, SWT.NONE);// 占位符
						}
						Label nameVerticalLabel8 = new Label(container2, SWT.SEPARATOR);
						GridData nameVerticalLabel8GridData = new GridData(
								SWT.FILL, SWT.FILL, false, false);
						nameVerticalLabel8GridData.heightHint = 30;
						nameVerticalLabel8.setLayoutData(nameVerticalLabel8GridData);
						nameVerticalLabel8.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));

						Label nameEmptyLabel7 = new Label(container2, SWT.NONE);
						nameEmptyLabel7.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						nameEmptyLabel7.setText("其他名称：");

						otherNameToText = new Text(container2, SWT.BORDER);
						GridData otherNameToTextGridData = new GridData(
								SWT.FILL, SWT.CENTER, true, false, 2, 1);
						otherNameToText.setLayoutData(otherNameToTextGridData);
						otherNameToText.setText(ngetInfo.getTO_INFO());
						itemStr[11] = ngetInfo.getTO_INFO();
						break;
					}
				}
				Label nameEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				nameEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				nameEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 7, 1));
			}
		}
		// The reason caption and its separator span rownum rows in columns 0 and 1 of container2,
		// so the reason texts below fill columns 2 to 6. Because namenum never exceeds the list
		// size, rownum is at least 1, so this block runs even for an empty list.
		if (rownum > 0) {
			Label reasonTitleLabel = new Label(container2, SWT.CENTER);
			GridData reasonTitleLabelGridData = new GridData(SWT.FILL,
					SWT.CENTER, false, false, 1, rownum);
			reasonTitleLabelGridData.widthHint = 160;
			reasonTitleLabel.setLayoutData(reasonTitleLabelGridData);
			reasonTitleLabel.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			reasonTitleLabel.setText("变 更 理 由");

			Label reasonVerticalLabel = new Label(container2, SWT.SEPARATOR);
			GridData reasonVerticalLabelGridData = new GridData(SWT.FILL,
					SWT.FILL, false, false, 1, rownum);
			reasonVerticalLabel.setLayoutData(reasonVerticalLabelGridData);
			reasonVerticalLabel.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
		}
		// Second pass over the same list, adding reason cells in list order so they line up one
		// for one with the rows reserved by rownum. Each non-name reason is a 5-column wrapping
		// text followed by a 5-column separator. The shared name reason comes at namecount and has
		// no separator.
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo getInfo = new BianGengFRInfo();
			getInfo = (BianGengFRInfo) biangenglist.get(i);
			if ("举办单位的变更".equals(getInfo.getITEM_NAME())) {
				// The loaded reason goes into itemStr[12]. The field stays editable, so
				// buttonPressed compares its current text against that stored value.
				jbdwReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				GridData jbdwReasonTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 5, 1);
				jbdwReasonTextGridData.heightHint = 70;
				jbdwReasonText.setLayoutData(jbdwReasonTextGridData);
				jbdwReasonText.setText(getInfo.getREASON());
				itemStr[12] = getInfo.getREASON();

				Label jbdwEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				jbdwEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 5, 1));
				jbdwEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
			} else if ("开办资金的变更".equals(getInfo.getITEM_NAME())) {
				capitalReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				GridData capitalReasonTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 5, 1);
				capitalReasonTextGridData.heightHint = 70;
				capitalReasonText.setLayoutData(capitalReasonTextGridData);
				capitalReasonText.setText(getInfo.getREASON());
				itemStr[13] = getInfo.getREASON();
				Label capitalEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				capitalEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 5, 1));
				capitalEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
			} else if ("经费来源的变更".equals(getInfo.getITEM_NAME())) {
				sourceReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				GridData sourceRteasonTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 5, 1);
				sourceRteasonTextGridData.heightHint = 70;
				sourceReasonText.setLayoutData(sourceRteasonTextGridData);
				sourceReasonText.setText(getInfo.getREASON());
				itemStr[14] = getInfo.getREASON();
				Label sourceEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				sourceEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 5, 1));
				sourceEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
			} else if ("法定代表人的变更".equals(getInfo.getITEM_NAME())) {
				legalReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				GridData legalReasonTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 5, 1);
				legalReasonTextGridData.heightHint = 70;
				legalReasonText.setLayoutData(legalReasonTextGridData);
				legalReasonText.setText(getInfo.getREASON());
				itemStr[15] = getInfo.getREASON();
				Label legalEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				legalEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 5, 1));
				legalEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
			} else if ("宗旨和业务范围的变更".equals(getInfo.getITEM_NAME())) {
				scopeReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				GridData scopeReasonTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 5, 1);
				scopeReasonTextGridData.heightHint = 70;
				scopeReasonText.setLayoutData(scopeReasonTextGridData);
				scopeReasonText.setText(getInfo.getREASON());
				itemStr[16] = getInfo.getREASON();
				Label scopeEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				scopeEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 5, 1));
				scopeEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
			} else if ("住所的变更".equals(getInfo.getITEM_NAME())) {
				addressReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				GridData addressReasonTextGridData = new GridData(SWT.FILL,
						SWT.CENTER, true, false, 5, 1);
				addressReasonTextGridData.heightHint = 70;
				addressReasonText.setLayoutData(addressReasonTextGridData);
				addressReasonText.setText(getInfo.getREASON());
				itemStr[17] = getInfo.getREASON();
				Label addressEmptyLabel = new Label(container2, SWT.SEPARATOR
						| SWT.HORIZONTAL);
				addressEmptyLabel.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, false, false, 5, 1));
				addressEmptyLabel.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
			}
			// Only the reason of the first name item in list order is shown and stored in
			// itemStr[18]; reasons on the other name items are not displayed. With no name items,
			// namecount is 0 and the search at index 0 finds nothing.
			if (i == namecount) {
				for (int k = 0; k < biangenglist.size(); k++) {
					BianGengFRInfo ngetInfo = new BianGengFRInfo();
					ngetInfo = (BianGengFRInfo) biangenglist.get(k);
					if (ngetInfo.getITEM_NAME().contains("名称的变更")) {
						nameReasonText = new Text(container2, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
						GridData nameReasonTextGridData = new GridData(
								SWT.FILL, SWT.CENTER, true, false, 5, 1);
						nameReasonTextGridData.heightHint = 70;
						nameReasonText.setLayoutData(nameReasonTextGridData);
						nameReasonText.setText(ngetInfo.getREASON());
						itemStr[18] = ngetInfo.getREASON();
						break;
					}
				}
			}
		}
		// Column 19 of the row that holds container2, closing that 20-column outer row.
		Label nameEmptyLabel8 = new Label(parentPanel, SWT.SEPARATOR);
		nameEmptyLabel8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		nameEmptyLabel8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		// Start of the registration authority section. Each of its rows again fills 20 columns,
		// counting the vertical separators that span 3 rows and the 8-row caption in column 5.
		Label authority_org1 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		authority_org1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		authority_org1.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, false, false, 20, 1));
		
		Label verticalLabel1 = new Label(parentPanel, SWT.SEPARATOR);
		verticalLabel1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		verticalLabel1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		
		// A 17-pixel width with SWT.WRAP makes the caption wrap to about one character per line,
		// so it reads vertically. Its 8-row span runs down the acceptor (3 rows), auditor (3 rows)
		// and approver (2 rows) blocks.
		Label authority_org2 = new Label(parentPanel, SWT.CENTER | SWT.WRAP);
		GridData gd_authority_org2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_authority_org2.widthHint = 17;
		authority_org2.setLayoutData(gd_authority_org2);
		authority_org2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		authority_org2.setText("登记管理机关意见");
		
		Label verticalLabel2 = new Label(parentPanel, SWT.SEPARATOR);
		verticalLabel2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		verticalLabel2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label acceptorTitleLabel = new Label(parentPanel, SWT.CENTER | SWT.WRAP);
		GridData gd_acceptorTitleLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_acceptorTitleLabel.widthHint = 17;
		acceptorTitleLabel.setLayoutData(gd_acceptorTitleLabel);
		acceptorTitleLabel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		acceptorTitleLabel.setText("受理人");

		Label authority_org7 = new Label(parentPanel, SWT.SEPARATOR);
		authority_org7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		authority_org7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The acceptor opinion is the only editable text in this section. checkInput2 requires it
		// to be non-empty, and buttonPressed copies it into frinfo.
		acceptorOpinionText = new Text(parentPanel, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		acceptorOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData organizeOpinionTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		organizeOpinionTextGridData.heightHint = 80;
		acceptorOpinionText
				.setLayoutData(organizeOpinionTextGridData);
		acceptorOpinionText.setText(frinfo.getACCEPTOR_OPINION());

		Label verticalLabel3 = new Label(parentPanel, SWT.SEPARATOR);
		verticalLabel3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		verticalLabel3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		
		Composite composite_5 = new Composite(parentPanel, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_5 = new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1);
		composite_5.setLayoutData(gd_composite_5);
		GridLayout gridLayout4 = new GridLayout();
		gridLayout4.numColumns = 3;
		composite_5.setLayout(gridLayout4);

		// Fills the acceptor opinion with a fixed standard reply, replacing any typed text.
		Button button1 = new Button(composite_5, SWT.NONE);
		button1.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				acceptorOpinionText.setText("申请材料齐全有效，符合受理条件。");
			}
		});
		button1.setText("标准回复");

		Label label_2 = new Label(composite_5, SWT.NONE);
		label_2.setLayoutData(new GridData());
		label_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_2.setText("签名：");
		
		// Read-only, so the acceptor name can only come from frinfo.getACCEPTOR(). checkInput2
		// therefore passes only when the loaded record already carries one.
		acceptorText = new Text(composite_5, SWT.BORDER);
		acceptorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		acceptorText.setEditable(false);
		GridData organizeNameTextGridData = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		organizeNameTextGridData.widthHint = 160;
		acceptorText.setLayoutData(organizeNameTextGridData);
		acceptorText.setText(frinfo.getACCEPTOR());
		// Column 15, a gap between the signature composite in columns 9 to 14 and the date
		// composite in columns 16 to 18.
		new Label(parentPanel, SWT.NONE);

		Composite composite_6 = new Composite(parentPanel, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		composite_6.setLayoutData(gd_composite_6);
		GridLayout gridLayout5 = new GridLayout();
		gridLayout5.numColumns = 3;
		composite_6.setLayout(gridLayout5);

		Label label_3 = new Label(composite_6, SWT.NONE);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_3.setLayoutData(gd_label_3);
		label_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3.setText("日期：");
		
		acceptDateText = new Text(composite_6, SWT.BORDER);
		acceptDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		acceptDateText.setEditable(false);
		GridData organizeDateTextGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		organizeDateTextGridData.widthHint = 160;
		acceptDateText
				.setLayoutData(organizeDateTextGridData);
		acceptDateText.setText(frinfo.getACCEPT_DATE());

		// Opens the date picker for acceptDateText, whose listener is attached near the end of
		// createDialogArea. The date field itself is read-only, so the picker is the only way to
		// change it here.
		Button button = new Button(composite_6, SWT.NONE);
		GridData gd_button = new GridData(35, 20);
		button.setLayoutData(gd_button);
		button.setText("日历");

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);

		// Third row of the acceptor block. Column 7 is free again because the acceptor caption
		// spanned only two rows, so label_4 takes it and label_5 spans columns 9 to 18.
		Label label_4 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_4.widthHint = 50;
		label_4.setLayoutData(gd_label_4);

		Label label_5 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));

		Label label_6 = new Label(parentPanel, SWT.SEPARATOR);
		label_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);

		Label authority_org8 = new Label(parentPanel, SWT.SEPARATOR);
		authority_org8.setLayoutData(new GridData(SWT.FILL,
				SWT.FILL, false, false, 1, 3));
		authority_org8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_8 = new Label(parentPanel, SWT.CENTER | SWT.WRAP);
		GridData gd_label_8 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_8.widthHint = 17;
		label_8.setLayoutData(gd_label_8);
		label_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8.setText("审核人");
		
		Label label_9 = new Label(parentPanel, SWT.SEPARATOR);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The auditor and approver blocks mirror the acceptor block, but their fields are
		// read-only and their calendar buttons are disabled. They only show values loaded from
		// frinfo.
		auditorOpinionText = new Text(parentPanel, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		auditorOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		auditorOpinionText.setEditable(false);
		GridData organizing_opinionTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		organizing_opinionTextGridData.heightHint = 80;
		auditorOpinionText.setLayoutData(organizing_opinionTextGridData);
		auditorOpinionText.setText(frinfo.getAUDITOR_OPINOIN());
		
		Label label_11 = new Label(parentPanel, SWT.SEPARATOR);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);

		Composite composite_11 = new Composite(parentPanel, SWT.NONE);
		composite_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_11 = new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1);
		composite_11.setLayoutData(gd_composite_11);
		GridLayout gridLayout6 = new GridLayout();
		gridLayout6.numColumns = 2;
		composite_11.setLayout(gridLayout6);

		Label label_12 = new Label(composite_11, SWT.NONE);
		label_12.setLayoutData(new GridData());
		label_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_12.setText("签名：");

		auditorText = new Text(composite_11, SWT.BORDER);
		auditorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		auditorText.setEditable(false);
		GridData organizing_nameTextGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		organizing_nameTextGridData.widthHint = 160;
		auditorText.setLayoutData(organizing_nameTextGridData);
		auditorText.setText(frinfo.getAUDITOR());
		new Label(parentPanel, SWT.NONE);

		Composite composite = new Composite(parentPanel, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		composite.setLayoutData(gd_composite);

		GridLayout gridLayout2 = new GridLayout();
		gridLayout2.numColumns = 3;
		composite.setLayout(gridLayout2);

		Label label_13 = new Label(composite, SWT.NONE);
		GridData gd_label_13 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_13.setLayoutData(gd_label_13);
		label_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13.setText("日期：");

		auditDateText = new Text(composite, SWT.BORDER);
		auditDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		auditDateText.setEditable(false);
		GridData organize_dateTextGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		organize_dateTextGridData.widthHint = 160;
		auditDateText.setLayoutData(organize_dateTextGridData);
		auditDateText.setText(frinfo.getAUDITOR_DATE());

		Button button2 = new Button(composite, SWT.NONE);
		button2.setEnabled(false);
		GridData gd_button2 = new GridData(35, 20);
		button2.setLayoutData(gd_button2);
		button2.setText("日历");

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);

		Label label16 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label16.widthHint = 50;
		label16.setLayoutData(gd_label16);

		Label label18 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));

		Label label17 = new Label(parentPanel, SWT.SEPARATOR);
		label17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label17.setText("Label");

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);

		Label label_7 = new Label(parentPanel, SWT.SEPARATOR);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27 = new Label(parentPanel, SWT.CENTER | SWT.WRAP);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_27.widthHint = 17;
		label_27.setLayoutData(gd_label_27);
		label_27.setText("负责人");

		Label label_28 = new Label(parentPanel, SWT.SEPARATOR);
		label_28.setLayoutData(new GridData(SWT.FILL,
				SWT.FILL, false, false, 1, 2));
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		approveOpinionText = new Text(parentPanel, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		approveOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		approveOpinionText.setEditable(false);
		GridData legal_opinionTextGridData = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		legal_opinionTextGridData.heightHint = 80;
		approveOpinionText.setLayoutData(legal_opinionTextGridData);
		approveOpinionText.setText(frinfo.getAPPROVE_OPINION());

		Label label_31 = new Label(parentPanel, SWT.SEPARATOR);
		label_31.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		new Label(parentPanel, SWT.NONE);
		
		Composite composite_17 = new Composite(parentPanel, SWT.NONE);
		composite_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_17 = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		composite_17.setLayoutData(gd_composite_17);
		
		GridLayout gridLayout14 = new GridLayout();
		gridLayout14.numColumns = 2;
		composite_17.setLayout(gridLayout14);

		Label label_32 = new Label(composite_17, SWT.NONE);
		label_32.setLayoutData(new GridData());
		label_32.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_32.setText("签名：");

		approverText = new Text(composite_17, SWT.BORDER);
		approverText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		approverText.setEditable(false);
		GridData legal_nameTextGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		legal_nameTextGridData.widthHint = 160;
		approverText.setLayoutData(legal_nameTextGridData);
		approverText.setText(frinfo.getAPPROVER());
		new Label(parentPanel, SWT.NONE);

		Composite composite_18 = new Composite(parentPanel, SWT.NONE);
		composite_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_18 = new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1);
		composite_18.setLayoutData(gd_composite_18);
		
		GridLayout gridLayout15 = new GridLayout();
		gridLayout15.numColumns = 3;
		composite_18.setLayout(gridLayout15);

		Label label_33 = new Label(composite_18, SWT.NONE);
		GridData gd_label_33 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_33.setLayoutData(gd_label_33);
		label_33.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_33.setText("日期：");

		approveDateText = new Text(composite_18, SWT.BORDER);
		approveDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		approveDateText.setEditable(false);
		GridData legal_dateTextGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		legal_dateTextGridData.widthHint = 160;
		approveDateText.setLayoutData(legal_dateTextGridData);
		approveDateText.setText(frinfo.getAPPROVE_DATE());

		Button button_10 = new Button(composite_18, SWT.NONE);
		button_10.setEnabled(false);
		GridData gd_button_10 = new GridData(35, 20);
		button_10.setLayoutData(gd_button_10);
		button_10.setText("日历");

		// Separator row split into 6, 2 and 12 columns, which together cover all 20 columns below
		// the approver block once its 2-row spans have ended.
		Label label_34 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		gd_label_34.widthHint = 60;
		label_34.setLayoutData(gd_label_34);

		Label label_40 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_40.widthHint = 50;
		label_40.setLayoutData(gd_label_40);

		Label label_41 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));

		Label label_42 = new Label(parentPanel, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_42.heightHint = 30;
		label_42.setLayoutData(gd_label_42);

		// The certificate caption spans columns 1 to 7 over three rows: the sender row, a
		// separator row and the receiver row. Each of those rows therefore adds cells only for
		// column 0 and columns 8 to 19.
		Label certiChangeLabel = new Label(parentPanel, SWT.WRAP);
		certiChangeLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_certiChangeLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 3);
		gd_certiChangeLabel.widthHint = 43;
		certiChangeLabel.setLayoutData(gd_certiChangeLabel);
		certiChangeLabel.setText("证书更换情况");

		Label label_46 = new Label(parentPanel, SWT.SEPARATOR);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_46.heightHint = 30;
		label_46.setLayoutData(gd_label_46);

		Label label_47 = new Label(parentPanel, SWT.NONE);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_47.setText("发证人：");

		Label label_48 = new Label(parentPanel, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_48.widthHint = 20;
		gd_label_48.heightHint = 30;
		label_48.setLayoutData(gd_label_48);

		certiSenderText = new Text(parentPanel, SWT.BORDER);
		certiSenderText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		certiSenderText.setEditable(false);
		GridData certificate_senderTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		certificate_senderTextGridData.widthHint = 200;
		certiSenderText.setLayoutData(certificate_senderTextGridData);
		certiSenderText.setText(frinfo.getCERTI_SENDER());

		Label label_50 = new Label(parentPanel, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_50.widthHint = 20;
		gd_label_50.heightHint = 30;
		label_50.setLayoutData(gd_label_50);

		Label label_51 = new Label(parentPanel, SWT.NONE);
		label_51.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_51.setText("发证日期：");

		Label label_52 = new Label(parentPanel, SWT.SEPARATOR);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 20;
		gd_label_52.heightHint = 30;
		label_52.setLayoutData(gd_label_52);

		certiSendDateText = new Text(parentPanel, SWT.BORDER);
		certiSendDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		certiSendDateText.setEditable(false);
		GridData certificate_dateTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certificate_dateTextGridData.widthHint = 200;
		certiSendDateText.setLayoutData(certificate_dateTextGridData);
		certiSendDateText.setText(frinfo.getCERTI_SEND_DATE());

		Label label_54 = new Label(parentPanel, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_54.heightHint = 30;
		label_54.setLayoutData(gd_label_54);

		Label label_21 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));

		Label label_22 = new Label(parentPanel, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);

		Label label_19 = new Label(parentPanel, SWT.SEPARATOR);
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_20 = new Label(parentPanel, SWT.NONE);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_20.setText("领证人：");

		Label label_23 = new Label(parentPanel, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		certiReceiverText = new Text(parentPanel, SWT.BORDER);
		certiReceiverText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		certiReceiverText.setEditable(false);
		GridData certificate_nameTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		certificate_nameTextGridData.widthHint = 200;
		certiReceiverText.setLayoutData(certificate_nameTextGridData);
		certiReceiverText.setText(frinfo.getCERTI_RECIEVER());

		Label label_25 = new Label(parentPanel, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_25.heightHint = 30;
		label_25.setLayoutData(gd_label_25);

		Label label_26 = new Label(parentPanel, SWT.NONE);
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setText("领证日期：");

		Label label_29 = new Label(parentPanel, SWT.SEPARATOR);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_29.heightHint = 30;
		label_29.setLayoutData(gd_label_29);

		certiReceiveDateText = new Text(parentPanel, SWT.BORDER);
		certiReceiveDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		certiReceiveDateText.setEditable(false);
		GridData certificate_nameTextGridData1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certificate_nameTextGridData1.widthHint = 200;
		certiReceiveDateText.setLayoutData(certificate_nameTextGridData1);
		certiReceiveDateText.setText(frinfo.getCERTI_RECIEVE_DATE());

		Label label_30 = new Label(parentPanel, SWT.SEPARATOR);
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_30.heightHint = 30;
		label_30.setLayoutData(gd_label_30);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_35 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// Notes row: a separator, a 7-column caption, a separator, the 10-column notes text and a
		// closing separator, 20 columns in all.
		Label verticalLabel5 = new Label(parentPanel, SWT.SEPARATOR);
		verticalLabel5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLabel5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label verticalLabel6 = new Label(parentPanel, SWT.NONE);
		verticalLabel6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLabel6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		verticalLabel6.setText("备注");

		Label verticalLabel7 = new Label(parentPanel, SWT.SEPARATOR);
		verticalLabel7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLabel7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Notes are read-only and come from frinfo.getNOTES(). Wrap, vertical scrolling and a
		// 95-pixel height hint hold multi-line text.
		notesText = new Text(parentPanel, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		notesText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		notesText.setEditable(false);
		GridData remarkTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		remarkTextGridData.heightHint = 95;
		notesText.setLayoutData(remarkTextGridData);
		notesText.setText(frinfo.getNOTES());
		
		Label verticalLabel8 = new Label(parentPanel, SWT.SEPARATOR);
		verticalLabel8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLabel8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_67 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_66 = new Label(parentPanel, SWT.SEPARATOR);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66.heightHint = 30;
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_3_3 = new Label(parentPanel, SWT.NONE);
		label_3_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_3_3.setText("联系人");

		Label label_3_0 = new Label(parentPanel, SWT.SEPARATOR);
		GridData gd_label_3_0 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_0.heightHint = 30;
		label_3_0.setLayoutData(gd_label_3_0);
		label_3_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3_0.setText("Label");

		// The contact fields sit in their own 9-column, zero-spacing grid spanning 10 outer
		// columns, in the order field, separator, caption, separator, field, separator, caption,
		// separator, field. With the separator and caption before it and the closing separator
		// after, the row again totals 20 columns.
		Composite composite_2 = new Composite(parentPanel, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_2 = new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1);
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout3 = new GridLayout();
		gridLayout3.verticalSpacing = 0;
		gridLayout3.marginWidth = 0;
		gridLayout3.marginHeight = 0;
		gridLayout3.horizontalSpacing = 0;
		gridLayout3.numColumns = 9;
		composite_2.setLayout(gridLayout3);

		linkManText = new Text(composite_2, SWT.BORDER);
		linkManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		linkManText.setEditable(false);
		GridData contractors_nameTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		contractors_nameTextGridData.widthHint = 160;
		linkManText.setLayoutData(contractors_nameTextGridData);
		linkManText.setText(frinfo.getLINK_MAN());

		Label label_3_2 = new Label(composite_2, SWT.SEPARATOR);
		GridData gd_label_3_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_2.widthHint = 20;
		gd_label_3_2.heightHint = 30;
		label_3_2.setLayoutData(gd_label_3_2);
		label_3_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3_2.setText("Label");

		Label label_3_3_5 = new Label(composite_2, SWT.NONE);
		GridData gd_label_3_3_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_3_3_5.setLayoutData(gd_label_3_3_5);
		label_3_3_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3_3_5.setText("联系电话");

		Label label_3_1 = new Label(composite_2, SWT.SEPARATOR);
		GridData gd_label_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_1.widthHint = 20;
		gd_label_3_1.heightHint = 30;
		label_3_1.setLayoutData(gd_label_3_1);
		label_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3_1.setText("Label");

		linkTelText = new Text(composite_2, SWT.BORDER);
		linkTelText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		linkTelText.setEditable(false);
		GridData contract_telTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		contract_telTextGridData.widthHint = 160;
		linkTelText.setLayoutData(contract_telTextGridData);
		linkTelText.setText(frinfo.getLINK_TEL());

		Label label_3_6 = new Label(composite_2, SWT.SEPARATOR);
		GridData gd_label_3_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_6.heightHint = 30;
		gd_label_3_6.widthHint = 20;
		label_3_6.setLayoutData(gd_label_3_6);
		label_3_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3_6.setText("Label");

		Label label_3_4 = new Label(composite_2, SWT.NONE);
		GridData gd_label_3_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_3_4.setLayoutData(gd_label_3_4);
		label_3_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3_4.setText("邮政编码");

		Label label_3_5 = new Label(composite_2, SWT.SEPARATOR);
		GridData gd_label_3_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_5.heightHint = 30;
		gd_label_3_5.widthHint = 20;
		label_3_5.setLayoutData(gd_label_3_5);
		label_3_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3_5.setText("Label");

		postCodeText = new Text(composite_2, SWT.BORDER);
		postCodeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		postCodeText.setEditable(false);
		GridData post_codeTextGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		post_codeTextGridData.widthHint = 160;
		postCodeText.setLayoutData(post_codeTextGridData);
		postCodeText.setText(frinfo.getFDDBR_NAME());

		Label label_3_7 = new Label(parentPanel, SWT.SEPARATOR);
		GridData gd_label_3_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_7.heightHint = 30;
		label_3_7.setLayoutData(gd_label_3_7);
		label_3_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3_7.setText("Label");

		Label label_38 = new Label(parentPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// A fixed content size. ScrolledComposite scrolls by moving this panel, and horizontal
		// expansion still resizes its width to the viewport, so in practice the 1770-pixel height
		// drives vertical scrolling.
		parentPanel.setSize(962, 1770);
		sc.setContent(parentPanel);

		// 空白占位行
		Label label_60 = new Label(parentPanel, SWT.NONE);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setText("          ");
		GridData gd_separatorLabel = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_separatorLabel.heightHint = 94;
		label_60.setLayoutData(gd_separatorLabel);

		Label label_61 = new Label(parentPanel, SWT.NONE);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_61.setText("国家事业单位登记管理局 版权所有");

		// Attached here because the listener reads parentPanel, composite_6 and acceptDateText,
		// all created above. The picker writes the chosen date into acceptDateText.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Builds a screen point near the date field by adding offsets that are each
				// relative to their parent. Horizontally it sums the dialog area, the panel
				// (negative once scrolled, since ScrolledComposite moves it), the shell, 3 pixels,
				// composite_6 and the field. Vertically it sums the shell, panel, field and
				// composite_6 offsets, plus the field height and 30 pixels. Dropping any term
				// moves the popup away from the field.
				CalendarDialog calendar = new CalendarDialog(container.getShell(), acceptDateText, new Point(
						container.getLocation().x + parentPanel.getLocation().x + container.getShell().getLocation().x + 3
								+ composite_6.getLocation().x + acceptDateText.getLocation().x,
								container.getShell().getLocation().y + parentPanel.getLocation().y
								+ acceptDateText.getBounds().y + composite_6.getLocation().y
								+ acceptDateText.getBounds().height+30));
				calendar.open();
			}
		});
		return container;
	}

	/**
	 * The buttons carry the JFace OK and cancel IDs, so super.buttonPressed treats them as
	 * okPressed and cancelPressed. The confirm button exists only for a "new" record opened with
	 * the button flag set. Close is always shown.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		if ("new".equals(this.historyFlag) && this.OkButtonFlag) {
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);
		}
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Runs only after the user confirms saving. It returns false at the first empty field, after a
	 * warning and a focus move to that field. trim() makes whitespace-only input count as empty.
	 */
	protected boolean checkInput2() {
		if (acceptorOpinionText.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			acceptorOpinionText.setFocus();
			return false;
		}
		if (acceptorText.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			acceptorText.setFocus();
			return false;
		}
		return true;
	}

	/**
	 * Handles both buttons. For OK it asks for confirmation; answering no skips saving but still
	 * reaches super.buttonPressed, which closes the dialog through okPressed. CANCEL goes straight
	 * to super and closes.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			boolean submit = SydjMessageDialog.openQuestion(
					(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell()), "确定", "确定要继续所做的修改吗？");
			if (submit) {
				// A failed check returns before super.buttonPressed, so the dialog stays open for
				// the user to fill in the field.
				if(!checkInput2()){
					return;
				}
				// Collects one ItemChangeInfo for each tracked field whose current text differs
				// from the value loaded into itemStr, except the combo while it shows its prompt.
				// Null entries mark items absent from the list, whose widgets were never created,
				// and each check tests for null before touching any widget.
				ArrayList itemchange = new ArrayList();
				// A changed main sponsor is recorded and also written to frinfo. The
				// other-sponsors text is written too when that field exists and is non-empty, so
				// the record carries both names.
				if ((itemStr[0] != null)&& (!itemStr[0].equals(this.jbdwToText.getText()))) {
					itemchange.add(genItemChange("举办单位的拟变更情况",itemStr[0], this.jbdwToText.getText()));
					frinfo.setJBDW_NAME(this.jbdwToText.getText());
					if ((this.jbdwDisplayText != null)
							&& (this.jbdwDisplayText.getText().length() > 0)) {
						frinfo.setJBDW_DISPLAY_NAME(this.jbdwDisplayText
								.getText());
					}
				}
				// itemStr[1] is non-null only in the three-row sponsor layout, where
				// jbdwDisplayText exists. A change here also rewrites the main sponsor name when
				// it is non-empty. If both fields changed, both blocks run, adding two entries and
				// setting both names on frinfo.
				if ((itemStr[1] != null)&& (!itemStr[1].equals(this.jbdwDisplayText.getText()))) {
					itemchange.add(genItemChange(
							"其他举办单位的拟变更情况",itemStr[1],
							this.jbdwDisplayText.getText()));
					frinfo.setJBDW_DISPLAY_NAME(this.jbdwDisplayText.getText());
					if ((this.jbdwToText != null)
							&& (this.jbdwToText.getText().length() > 0)) {
						frinfo.setJBDW_NAME(this.jbdwToText.getText());
					}
				}
				if ((itemStr[2] != null)
						&& (!itemStr[2].equals(this.capitalToText.getText()))) {
					itemchange.add(genItemChange(
							"开办资金的拟变更情况",itemStr[2],
							this.capitalToText.getText()));
				}
				// Compares against the combo's visible item text, the same string form the loaded
				// main part was matched with. The prompt is not a value, so it records no change.
				if ((itemStr[3] != null)
						&& (this.sourceCombo.getSelectionIndex() > 0)
						&& (!itemStr[3].equals(this.sourceCombo.getText()))) {
					// Example: a loaded "财政补助（专项）" stored itemStr[3] as "财政补助". Choosing 非财政补助
					// records before "财政补助" and after "非财政补助", while leaving the combo on the
					// loaded entry records nothing.
					itemchange.add(genItemChange("经费来源的拟变更情况",itemStr[3],
							this.sourceCombo.getText()));
				}
				// The supplement is compared separately, so changing only the text in parentheses
				// records its own entry and adds no main-source entry.
				if ((itemStr[4] != null)
						&& (!itemStr[4].equals(this.sourceSupplementText
								.getText()))) {
					itemchange.add(genItemChange(
							"补充经费来源的拟变更情况",itemStr[4],
							this.sourceSupplementText.getText()));
				}
				if ((itemStr[5] != null)
						&& (!itemStr[5].equals(this.legalToText.getText()))) {
					itemchange.add(genItemChange("法定代表人的拟变更情况",itemStr[5],
							this.legalToText.getText()));
				}
				if ((itemStr[6] != null)
						&& (!itemStr[6].equals(this.scopeToText.getText()))) {
					itemchange.add(genItemChange(
							"宗旨和业务范围的拟变更情况",itemStr[6],
							this.scopeToText.getText()));
				}
				if ((itemStr[7] != null)
						&& (!itemStr[7].equals(this.addressToText.getText()))) {
					itemchange.add(genItemChange("住所的拟变更情况",itemStr[7],
							this.addressToText.getText()));
				}
				// Each name slot is compared on its own. A name item absent from the list left its
				// slot null, so its missing widget is never read.
				if ((itemStr[8] != null)
						&& (!itemStr[8].equals(this.firstNameToText.getText()))) {
					itemchange.add(genItemChange(
							"第一名称的拟变更情况",itemStr[8],
							this.firstNameToText.getText()));
				}
				if ((itemStr[9] != null)
						&& (!itemStr[9].equals(this.secondNameToText.getText()))) {
					itemchange.add(genItemChange(
							"第二名称的拟变更情况",itemStr[9],
							this.secondNameToText.getText()));
				}
				if ((itemStr[10] != null)
						&& (!itemStr[10].equals(this.thirdNameToText.getText()))) {
					itemchange.add(genItemChange(
							"第三名称的拟变更情况",itemStr[10],
							this.thirdNameToText.getText()));
				}
				if ((itemStr[11] != null)
						&& (!itemStr[11].equals(this.otherNameToText.getText()))) {
					itemchange.add(genItemChange(
							"其他名称的拟变更情况",itemStr[11],
							this.otherNameToText.getText()));
				}

				// Reasons use the same before/after comparison. The item names passed here keep
				// reason entries apart from value entries of the same kind.
				if ((itemStr[12] != null)
						&& (!itemStr[12].equals(this.jbdwReasonText.getText()))) {
					itemchange.add(genItemChange("举办单位的变更原因",
							itemStr[12], this.jbdwReasonText.getText()));
				}
				if ((itemStr[13] != null)
						&& (!itemStr[13].equals(this.capitalReasonText
								.getText()))) {
					itemchange.add(genItemChange("开办资金的变更原因",
							itemStr[13], this.capitalReasonText.getText()));
				}
				if ((itemStr[14] != null)
						&& (!itemStr[14].equals(this.sourceReasonText.getText()))) {
					itemchange.add(genItemChange("经费来源的变更原因",
							itemStr[14], this.sourceReasonText.getText()));
				}
				if ((itemStr[15] != null)
						&& (!itemStr[15]
								.equals(this.legalReasonText.getText()))) {
					itemchange.add(genItemChange("法定代表人的变更原因",
							itemStr[15], this.legalReasonText.getText()));
				}
				if ((itemStr[16] != null)
						&& (!itemStr[16].equals(this.scopeReasonText.getText()))) {
					itemchange.add(genItemChange("宗旨和业务范围的变更原因",
							itemStr[16], this.scopeReasonText.getText()));
				}
				if ((itemStr[17] != null)
						&& (!itemStr[17]
								.equals(this.addressReasonText.getText()))) {
					itemchange.add(genItemChange("住所的变更原因",
							itemStr[17], this.addressReasonText.getText()));
				}
				if ((itemStr[18] != null)
						&& (!itemStr[18].equals(this.nameReasonText.getText()))) {
					itemchange.add(genItemChange("名称的变更原因",
							itemStr[18], this.nameReasonText.getText()));
				}
				
				// The acceptor fields are copied into frinfo whether or not any item changed, so
				// the save always carries the current opinion, name and date.
				frinfo.setACCEPTOR(acceptorText.getText());
				frinfo.setACCEPT_DATE(acceptDateText.getText());
				frinfo.setACCEPTOR_OPINION(acceptorOpinionText.getText());

				// Saves the record and the change list together. The service reports success as
				// the string "true"; anything else, including null, shows the failure message.
				// Either way, the dialog then closes through super.buttonPressed.
				String result = dataManage.saveFrBianGengInfo(frinfo, itemchange);
				if("true".equals(result)){
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");	
				}else{
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");					
				}
			}
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Each entry is tied to the record through its application ID and its own ID, both read from
	 * the frinfo given to the constructor.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before,
			String after) {
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	/**
	 * The window starts at 950 by 700 pixels, smaller than the 962 by 1770 panel, so the form is
	 * read by scrolling.
	 */
	protected Point getInitialSize() {
		return new Point(950, 700);
	}

	/**
	 * Centers the shell only after super.initializeBounds has applied the initial size, so the
	 * centering uses the final width and height.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
