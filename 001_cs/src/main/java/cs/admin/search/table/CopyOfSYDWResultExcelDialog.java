/*
 * Lets the user tick which fields of one SYDWInfo record, and of its related FddbrInfo,
 * ItemAlteration, AnnualCheckInfo, ReissueInfo and WriteoffInfo data, go into an Excel file, then
 * writes that file and offers to open it. createDialogArea builds six groups of checkboxes; each
 * group has a select-all box that sets every box in its inner composite through
 * autoChangeSelection. On the OK button, buttonPressed asks for a target path and turns the ticked
 * boxes into label objects with GetLabels. It then fetches from the controller only the related
 * data whose group has at least one tick, and hands everything to GenSydwExcel. The six inner
 * composites are the state these methods share: GetLabels and CheckSelection read them by child
 * position and cast each child to Button, so each composite must hold only Buttons in the order
 * they were created.
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.admin.search.SearchSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.ItemAlteration;
import server.tableinfo.common.ReissueInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.WriteoffInfo;

/**
 * 选择保存信息(单个)
 * 
 */
public class CopyOfSYDWResultExcelDialog extends Dialog {

	/**
	 * Supplies the related records in buttonPressed, each looked up by the SYDW_ID of sydw; only
	 * the three-argument constructor sets it.
	 */
	private SearchSYDWController sumCntroller;
	/**
	 * The record being exported: its SYDW_NAME_FIRST seeds the save dialog, its SYDW_ID keys every
	 * controller lookup, and the object itself is passed to the generator as the base data.
	 */
	private SYDWInfo sydw;

	/**
	 * Inner composites of the six groups, numbered in on-screen order; each holds only the field
	 * checkboxes of its group, while the select-all box sits beside it in the group, which is why
	 * every child can be cast to Button.
	 */
	private Composite composite_1;
	private Composite composite_2;
	private Composite composite_3;
	private Composite composite_4;
	private Composite composite_5;
	private Composite composite_6;
	/**
	 * The parent shell passed to the constructor, kept as the parent for the save dialog and the
	 * completion message box; it is not this dialog's own shell, which getShell returns.
	 */
	private Shell shell;
	/**
	 * Holds a single page: createDialogArea makes the scrolled composite its top control, and
	 * without that the stack layout would show nothing.
	 */
	private StackLayout stackLayout = new StackLayout();

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public CopyOfSYDWResultExcelDialog(Shell parentShell) {
		// Leaves shell, sumCntroller and sydw unset; the export path in buttonPressed reads all
		// three, and only the three-argument constructor provides them.
		super(parentShell);
	}

	public CopyOfSYDWResultExcelDialog(Shell shell, SearchSYDWController sumController, SYDWInfo sydw) {
		super(shell);
		// The same shell serves as the JFace parent and, through the field, as the parent of the
		// dialogs opened in buttonPressed.
		this.shell = shell;
		this.sumCntroller = sumController;
		this.sydw = sydw;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Both the parent and the container are painted white so no default background shows
		// around the scrolled area.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// super.createDialogArea returns a composite laid out by JFace; its layout is replaced by
		// the stack layout, and the FILL and grab data let it take all the space the shell gives
		// the dialog area.
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(stackLayout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both scroll bars are enabled because the content placed inside has a fixed size rather
		// than one computed from the window.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setCapture(true);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		stackLayout.topControl = scrolledComposite;

		Composite composite = new Composite(scrolledComposite, SWT.BORDER);
		composite.setLocation(0, 0);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_12 = new GridLayout();
		gridLayout_12.marginLeft = 5;
		gridLayout_12.marginWidth = 0;
		composite.setLayout(gridLayout_12);
		// The content is sized by hand to 610 by 700 pixels and the scrolled composite is not set
		// to expand it, so when the dialog area is smaller than that the scroll bars let the user
		// reach the lower groups.
		composite.setSize(610, 700);
		// setContent links the composite that was created with the scrolled composite as its
		// parent; the scrolled composite then moves it as the bars are dragged.
		scrolledComposite.setContent(composite);

		// Title label at the top of the content composite, whose grid layout has one column, so
		// every group below stacks vertically.
		Label label = new Label(composite, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("\u9009\u62E9\u4FDD\u5B58\u4FE1\u606F");

		// Every group has the same shape: a tinted select-all checkbox on top and an inner
		// composite of field checkboxes below it, in a one-column grid.
		Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);
		final Button button_1 = new Button(group_1, SWT.CHECK);

		GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_1.setLayoutData(gd_button_1);
		// Select-all boxes get a light cyan (204, 255, 255) background while field boxes stay
		// white, which tells the two kinds apart.
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("\u5168\u9009:\u4E8B\u4E1A\u5355\u4F4D\u57FA\u672C\u4FE1\u606F");

		// A field rather than a local, so that GetLabels and CheckSelection can still read its
		// checkboxes when the OK button is pressed.
		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout = new GridLayout();
		// Four columns: the first four boxes carry a 140-pixel width hint that fixes the column
		// widths for the boxes after them, which have no layout data; the 27 boxes fill six full
		// rows and three cells of a seventh.
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);

		// Ticking or clearing the select-all box gives every box in composite_1 the same state;
		// the select-all box is a sibling of composite_1, so it is not among the boxes changed.
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_1, button_1.getSelection());
			}
		});

		// Creation order here is the child index that GetLabels reads: index 0 through 26 map to
		// SYDWInfo fields in this same order, so inserting, removing or reordering a box shifts
		// every later mapping.
		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_0.setText("\u540D\u79F0");
		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("\u4F4F\u6240");
		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("\u4E3E\u529E\u5355\u4F4D");
		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("\u7ECF\u8D39\u6765\u6E90");
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("\u5F00\u529E\u8D44\u91D1");
		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("\u56FA\u5B9A\u8D44\u4EA7");
		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("\u6D41\u52A8\u8D44\u4EA7");
		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("\u5176\u4ED6\u8D44\u91D1");
		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("\u5F00\u6237\u94F6\u884C");
		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("\u94F6\u884C\u5E10\u53F7");
		final Button button_1_10 = new Button(composite_1, SWT.CHECK);
		button_1_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_10.setText("\u5BA1\u6279\u673A\u5173");
		final Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("\u6279\u51C6\u6587\u53F7");
		final Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("\u6267\u4e1a\u8bb8\u53ef\u8bc1\u4e66");
		final Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("\u673A\u6784\u89c4\u683C");
		final Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("\u4EBA\u5458\u7F16\u5236");
		final Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("\u4ECE\u4E1A\u4EBA\u6570");
		final Button button_1_16 = new Button(composite_1, SWT.CHECK);
		button_1_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_16.setText("\u5B97\u65E8\u548C\u4E1A\u52A1\u8303\u56F4");
		final Button button_1_17 = new Button(composite_1, SWT.CHECK);
		button_1_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_17.setText("\u8BBE\u7ACB\u65F6\u95F4");
		final Button button_1_18 = new Button(composite_1, SWT.CHECK);
		button_1_18.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_18.setText("\u526F\u672C\u4EFD\u6570");
		final Button button_1_19 = new Button(composite_1, SWT.CHECK);
		button_1_19.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_19.setText("\u9886\u8BC1\u4EBA");
		final Button button_1_20 = new Button(composite_1, SWT.CHECK);
		button_1_20.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_20.setText("\u53D1\u8BC1\u4EBA");
		final Button button_1_21 = new Button(composite_1, SWT.CHECK);
		button_1_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_21.setText("\u9886\u8BC1\u65E5\u671F");
		final Button button_1_22 = new Button(composite_1, SWT.CHECK);
		button_1_22.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_22.setText("\u8054\u7CFB\u4EBA");
		final Button button_1_23 = new Button(composite_1, SWT.CHECK);
		button_1_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_23.setText("\u8054\u7CFB\u7535\u8BDD");
		final Button button_1_24 = new Button(composite_1, SWT.CHECK);
		button_1_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_24.setText("\u90AE\u653F\u7F16\u7801");
		final Button button_1_25 = new Button(composite_1, SWT.CHECK);
		button_1_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_25.setText("\u884C\u4E1A\u7C7B\u522B");
		final Button button_1_26 = new Button(composite_1, SWT.CHECK);
		button_1_26.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_26.setText("\u4E3E\u529E\u5355\u4F4D\u7C7B\u522B");

		// Group whose ticks decide whether buttonPressed fetches the FddbrInfo record and which
		// FddbrInfo fields GetLabels marks.
		Group group_2 = new Group(composite, SWT.NONE);
		group_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.horizontalSpacing = 1;
		gridLayout_7.marginWidth = 1;
		gridLayout_7.marginHeight = 1;
		group_2.setLayout(gridLayout_7);
		final Button button_2 = new Button(group_2, SWT.CHECK);
		GridData gd_button_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		button_2.setLayoutData(gd_button_2);
		button_2.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_2.setText("\u5168\u9009:\u6CD5\u5B9A\u4EE3\u8868\u4EBA\u4FE1\u606F");

		composite_2 = new Composite(group_2, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		composite_2.setLayout(gridLayout_1);

		// Thirteen boxes, indexes 0 to 12 in GetLabels; with four columns they make three full
		// rows and one box on a fourth row.
		final Button button_2_0 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_0 = new GridData(140, SWT.DEFAULT);
		button_2_0.setLayoutData(gd_button_2_0);
		button_2_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_0.setText("\u59D3\u540D");
		final Button button_2_1 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_1 = new GridData(140, SWT.DEFAULT);
		button_2_1.setLayoutData(gd_button_2_1);
		button_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_1.setText("\u66FE\u7528\u540D");
		final Button button_2_2 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_2 = new GridData(140, SWT.DEFAULT);
		button_2_2.setLayoutData(gd_button_2_2);
		button_2_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_2.setText("\u6027\u522B");
		final Button button_2_3 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_3 = new GridData(140, SWT.DEFAULT);
		button_2_3.setLayoutData(gd_button_2_3);
		button_2_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_3.setText("\u51FA\u751F\u5E74\u6708");
		final Button button_2_4 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_4 = new GridData(120, SWT.DEFAULT);
		button_2_4.setLayoutData(gd_button_2_4);
		button_2_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_4.setText("\u8EAB\u4EFD\u8BC1\u53F7");
		final Button button_2_5 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_5 = new GridData(120, SWT.DEFAULT);
		button_2_5.setLayoutData(gd_button_2_5);
		button_2_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_5.setText("\u6C11\u65CF");
		final Button button_2_6 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_6 = new GridData(120, SWT.DEFAULT);
		button_2_6.setLayoutData(gd_button_2_6);
		button_2_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_6.setText("\u73B0\u4EFB\u804C\u52A1");
		final Button button_2_7 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_7 = new GridData(120, SWT.DEFAULT);
		button_2_7.setLayoutData(gd_button_2_7);
		button_2_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_7.setText("\u6280\u672F\u804C\u79F0");
		final Button button_2_8 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_8 = new GridData(120, SWT.DEFAULT);
		button_2_8.setLayoutData(gd_button_2_8);
		button_2_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_8.setText("\u653F\u6CBB\u9762\u8C8C");
		final Button button_2_9 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_9 = new GridData(120, SWT.DEFAULT);
		button_2_9.setLayoutData(gd_button_2_9);
		button_2_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_9.setText("\u6587\u5316\u7A0B\u5EA6");
		final Button button_2_10 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_10 = new GridData(120, SWT.DEFAULT);
		button_2_10.setLayoutData(gd_button_2_10);
		button_2_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_10.setText("\u5DE5\u4F5C\u5355\u4F4D");
		final Button button_2_11 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_11 = new GridData(120, SWT.DEFAULT);
		button_2_11.setLayoutData(gd_button_2_11);
		button_2_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_11.setText("\u5BB6\u5EAD\u4F4F\u5740");
		final Button button_2_12 = new Button(composite_2, SWT.CHECK);
		GridData gd_button_2_12 = new GridData(120, SWT.DEFAULT);
		button_2_12.setLayoutData(gd_button_2_12);
		button_2_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_12.setText("\u6237\u7C4D\u6240\u5728\u5730");

		// The listener only runs on a user click, so registering it after the boxes exist changes
		// nothing; it reads the header state at that moment and copies it to all thirteen boxes.
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_2, button_2.getSelection());
			}
		});

		// Group for ItemAlteration fields; any tick here makes buttonPressed load the list through
		// getAlterations.
		Group group_3 = new Group(composite, SWT.NONE);
		group_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.marginWidth = 1;
		gridLayout_8.marginHeight = 1;
		group_3.setLayout(gridLayout_8);
		final Button button_3 = new Button(group_3, SWT.CHECK);
		GridData gd_button_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		button_3.setLayoutData(gd_button_3);
		button_3.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_3.setText("\u5168\u9009:\u4E8B\u4E1A\u5355\u4F4D\u53D8\u66F4\u4FE1\u606F");

		composite_3 = new Composite(group_3, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_3.setLayoutData(gd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 4;
		composite_3.setLayout(gridLayout_2);

		// Six boxes, indexes 0 to 5 in GetLabels; the first four fill one row of the four-column
		// grid.
		final Button button_3_0 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_0 = new GridData(140, SWT.DEFAULT);
		button_3_0.setLayoutData(gd_button_3_0);
		button_3_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_0.setText("\u53D8\u66F4\u4E8B\u9879");
		final Button button_3_1 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_1 = new GridData(140, SWT.DEFAULT);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_1.setText("\u53D8\u66F4\u65F6\u95F4");
		final Button button_3_2 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_2 = new GridData(140, SWT.DEFAULT);
		button_3_2.setLayoutData(gd_button_3_2);
		button_3_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_2.setText("\u539F\u767B\u8BB0\u60C5\u51B5");
		final Button button_3_3 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_3 = new GridData(140, SWT.DEFAULT);
		button_3_3.setLayoutData(gd_button_3_3);
		button_3_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_3.setText("\u53D8\u66F4\u540E\u60C5\u51B5");
		final Button button_3_4 = new Button(composite_3, SWT.CHECK);
		// The last two boxes span two of the four columns each, so they sit side by side in one
		// row with room for longer captions; widthHint sets their preferred width to 120 pixels.
		GridData gd_button_3_4 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_button_3_4.widthHint = 120;
		button_3_4.setLayoutData(gd_button_3_4);
		button_3_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_4.setText("\u53D8\u66F4\u516C\u544A\u520A\u767B\u5A92\u4F53");
		final Button button_3_5 = new Button(composite_3, SWT.CHECK);
		GridData gd_button_3_5 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_button_3_5.widthHint = 120;
		button_3_5.setLayoutData(gd_button_3_5);
		button_3_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3_5.setText("\u53D8\u66F4\u516C\u544A\u520A\u767B\u65F6\u95F4");
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_3, button_3.getSelection());
			}
		});

		// Group for AnnualCheckInfo fields; any tick here makes buttonPressed load the list
		// through getAnnuals.
		Group group_4 = new Group(composite, SWT.NONE);
		group_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.marginHeight = 1;
		gridLayout_9.marginWidth = 1;
		group_4.setLayout(gridLayout_9);
		final Button button_4 = new Button(group_4, SWT.CHECK);
		GridData gd_button_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		button_4.setLayoutData(gd_button_4);
		button_4.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_4.setText("\u5168\u9009:\u4E8B\u4E1A\u5355\u4F4D\u5E74\u68C0\u4FE1\u606F");

		composite_4 = new Composite(group_4, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_3 = new GridLayout();
		// Two columns with wide hints (284 and 244 pixels) so the two boxes stretch across the
		// group instead of bunching at the left.
		gridLayout_3.numColumns = 2;
		composite_4.setLayout(gridLayout_3);

		final Button button_4_0 = new Button(composite_4, SWT.CHECK);
		GridData gd_button_4_0 = new GridData(284, SWT.DEFAULT);
		button_4_0.setLayoutData(gd_button_4_0);
		button_4_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_4_0.setText("\u5E74\u68C0\u60C5\u51B5");
		final Button button_4_1 = new Button(composite_4, SWT.CHECK);
		GridData gd_button_4_1 = new GridData(244, SWT.DEFAULT);
		button_4_1.setLayoutData(gd_button_4_1);
		button_4_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_4_1.setText("\u5E74\u68C0\u65F6\u95F4");

		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_4, button_4.getSelection());
			}
		});

		// Group for ReissueInfo fields; any tick here makes buttonPressed load the list through
		// getReissues.
		Group group_5 = new Group(composite, SWT.NONE);
		group_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		group_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.marginWidth = 1;
		gridLayout_10.marginHeight = 1;
		group_5.setLayout(gridLayout_10);
		final Button button_5 = new Button(group_5, SWT.CHECK);
		GridData gd_button_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		button_5.setLayoutData(gd_button_5);
		button_5.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_5.setText("\u5168\u9009: \u8865\u9886\u8BC1\u4E66\u60C5\u51B5 ");

		composite_5 = new Composite(group_5, SWT.NONE);
		GridData gd_composite_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_5.setLayoutData(gd_composite_5);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_5.setLayout(gridLayout_4);

		// Two boxes, indexes 0 and 1 in GetLabels, laid out like the group above.
		final Button button_5_0 = new Button(composite_5, SWT.CHECK);
		GridData gd_button_5_0 = new GridData(285, SWT.DEFAULT);
		button_5_0.setLayoutData(gd_button_5_0);
		button_5_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_5_0.setText("\u8865\u9886\u8BC1\u4E66\u65F6\u95F4");
		final Button button_5_1 = new Button(composite_5, SWT.CHECK);
		GridData gd_button_5_1 = new GridData(244, SWT.DEFAULT);
		button_5_1.setLayoutData(gd_button_5_1);
		button_5_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_5_1.setText(" \u8865\u9886\u8BC1\u4E66\u539F\u56E0");

		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_5, button_5.getSelection());
			}
		});

		// Group for WriteoffInfo fields; any tick here makes buttonPressed load the list through
		// getWritenoffs.
		Group group_6 = new Group(composite, SWT.NONE);
		group_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		group_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_11 = new GridLayout();
		gridLayout_11.marginHeight = 1;
		gridLayout_11.marginWidth = 1;
		group_6.setLayout(gridLayout_11);
		final Button button_6 = new Button(group_6, SWT.CHECK);
		GridData gd_button_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		button_6.setLayoutData(gd_button_6);
		button_6.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_6.setText("\u5168\u9009: \u6CE8\u9500\u767B\u8BB0\u60C5\u51B5");

		composite_6 = new Composite(group_6, SWT.NONE);
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_6.setLayoutData(gd_composite_6);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 4;
		composite_6.setLayout(gridLayout_5);

		// Six boxes, indexes 0 to 5 in GetLabels, arranged like the third group: four in the first
		// row, then two boxes spanning two columns each.
		final Button button_6_0 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_0 = new GridData(140, SWT.DEFAULT);
		button_6_0.setLayoutData(gd_button_6_0);
		button_6_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_0.setText("\u6CE8\u9500\u65F6\u95F4");
		final Button button_6_1 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_1 = new GridData(140, SWT.DEFAULT);
		button_6_1.setLayoutData(gd_button_6_1);
		button_6_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_1.setText("\u6CE8\u9500\u7406\u7531");
		final Button button_6_2 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_2 = new GridData(140, SWT.DEFAULT);
		button_6_2.setLayoutData(gd_button_6_2);
		button_6_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_2.setText("\u6E05\u7B97\u7EC4\u7EC7\u8D1F\u8D23\u4EBA\u610F\u89C1");
		final Button button_6_3 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_3 = new GridData(140, SWT.DEFAULT);
		button_6_3.setLayoutData(gd_button_6_3);
		button_6_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_3.setText("\u8BC1\u7AE0\u6536\u7F34\u60C5\u51B5");
		final Button button_6_4 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_4 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_button_6_4.widthHint = 120;
		button_6_4.setLayoutData(gd_button_6_4);
		button_6_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_4.setText("\u6CE8\u9500\u516C\u544A\u520A\u767B\u5A92\u4F53");
		final Button button_6_5 = new Button(composite_6, SWT.CHECK);
		GridData gd_button_6_5 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_button_6_5.widthHint = 120;
		button_6_5.setLayoutData(gd_button_6_5);
		button_6_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6_5.setText("\u6CE8\u9500\u516C\u544A\u520A\u767B\u65F6\u95F4");
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_6, button_6.getSelection());
			}
		});

		// The container holding the stack layout is returned, as JFace expects the control that
		// makes up the dialog area.
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// OK_ID is made the default button, so pressing Enter in the dialog also starts the export
		// through buttonPressed.
		createButton(parent, IDialogConstants.OK_ID, "\u53E6\u5B58\u4E3AExcel", true);
		// Cancel has no special handling in buttonPressed and goes straight to the JFace base,
		// which closes the dialog.
		createButton(parent, IDialogConstants.CANCEL_ID, "\u53D6\u6D88", false);
	}

	/**
	 * Fixed starting size of the shell, which also holds the title bar and the button bar; what
	 * does not fit is reached through the scrolled composite.
	 */
	protected Point getInitialSize() {
		return new Point(650, 681);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u9009\u62E9\u4FDD\u5B58\u4FE1\u606F");
	}

	@Override
	protected void initializeBounds() {
		// PublicUtil.setCenter is called after super.initializeBounds has applied the initial size
		// and location, so its placement is the last one applied.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * Returns true as soon as one child checkbox is ticked, and false when none is or the
	 * composite has no children; each child is cast to Button, so any other kind of control in
	 * these composites would throw ClassCastException.
	 */
	private boolean CheckSelection(Composite composite) {
		Control[] s = composite.getChildren();

		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			if (b.getSelection()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets every child checkbox to the given state; in SWT setSelection on a Button does not send
	 * selection events, so no other listeners run as a result.
	 */
	private void autoChangeSelection(Composite composite, boolean selection) {
		Control[] s = composite.getChildren();

		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			b.setSelection(selection);
		}
	}


	@Override
	protected void buttonPressed(int buttonId) {
		// Only the OK button goes through the export; it runs inside one try so that any failure
		// along the way ends in the same error message.
		if (buttonId == IDialogConstants.OK_ID) {
			try {
				// The save dialog is given the record's name; its result is cast to String and
				// used as the target path.
				SaveSydwDetailsEXCELDialog s = new SaveSydwDetailsEXCELDialog(shell, sydw.getSYDW_NAME_FIRST());
				String filepath = (String) s.open();
				// With a null path the block is skipped and control reaches super.buttonPressed,
				// so the dialog closes as it does after a completed export, without writing a
				// file.
				if (filepath != null) {

					// fddbr stays null and the four lists stay empty unless their group has a
					// tick, so unticked groups still give the generator empty lists rather than
					// null for the list arguments.
					FddbrInfo fddbr = null;
					ArrayList alterations = new ArrayList();
					ArrayList annuals = new ArrayList();
					ArrayList reissues = new ArrayList();
					ArrayList writenoffs = new ArrayList();

					// Labels are built before any data is fetched; the list holds six entries in
					// group order, each a label object or null for a group without a tick.
					ArrayList labels = GetLabels();

					// Group 1 has no fetch: its data is this.sydw itself, which the generator
					// always receives whatever is ticked.
					if (CheckSelection(this.composite_2)) {
						// Each fetch is keyed by the record's SYDW_ID and happens only for a
						// ticked group; for example, with only the two boxes of the annual group
						// ticked, only getAnnuals runs, fddbr stays null and the other three lists
						// stay empty.
						fddbr = this.sumCntroller.getFddbr(sydw.getSYDW_ID());
					}

					if (CheckSelection(this.composite_3)) {
						alterations = this.sumCntroller.getAlterations(sydw.getSYDW_ID());
					}
					if (CheckSelection(this.composite_4)) {
						annuals = this.sumCntroller.getAnnuals(sydw.getSYDW_ID());
					}

					if (CheckSelection(this.composite_5)) {
						reissues = this.sumCntroller.getReissues(sydw.getSYDW_ID());
					}
					if (CheckSelection(this.composite_6)) {
						writenoffs = this.sumCntroller.getWritenoffs(sydw.getSYDW_ID());
					}

					// The generator reports success as a boolean; on false the error message is
					// shown and the method returns before super.buttonPressed, so the dialog stays
					// open for another try.
					boolean flag = new GenSydwExcel().genOneSydwExcel(filepath, labels, sydw, fddbr, alterations, annuals,
							reissues, writenoffs);
					if (!flag) {
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						return;
					}
					// After a successful write the user is asked whether to open the file; YES
					// passes the path to Program.launch, which opens it with the program the
					// operating system associates with that file type.
					MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);

					mbox.setMessage("Excel文件下载完成，是否打开？");
					mbox.setText("信息提示");
					if (mbox.open() == SWT.YES) {
						Program.launch(filepath);
					}
				}

			} catch (Exception e) {
				// Any exception from saving, fetching or generating is printed and reported to the
				// user. Returning here also keeps the dialog open.
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				return;
			}
		}
		// Reached after a finished export, after a null path, or for any other button; for OK_ID
		// and CANCEL_ID the JFace base closes the dialog with the matching return code.
		super.buttonPressed(buttonId);
	}

	/**
	 * Builds one label object per group by walking each inner composite's checkboxes by index: a
	 * ticked box writes its caption into the matching field of a new object, and unticked fields
	 * keep what the no-argument constructor gave them. A group with no tick contributes null, so
	 * every group keeps its slot and the list always has exactly six entries.
	 */
	private ArrayList GetLabels() {
		ArrayList result = new ArrayList();

		Control[] s = null;

		// A new SYDWInfo used only as a label holder; it hides the sydw field, which still holds
		// the record being exported.
		SYDWInfo sydw = new SYDWInfo();
		s = composite_1.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			// i is the box's position in composite_1 and must match the creation order in
			// createDialogArea; an index with no case, as would follow from adding a box, falls to
			// default and is ignored.
			switch (i) {
			case 0:
				if (b.getSelection()) {
					sydw.setSYDW_NAME_FIRST("名称");
				}
				break;
			case 1:
				if (b.getSelection()) {
					sydw.setADDRESS("住所");
				}
				break;
			case 2:
				if (b.getSelection()) {
					sydw.setJBDW_NAME("举办单位");
				}
				break;
			case 3:
				if (b.getSelection()) {
					sydw.setASSETS_SOURCE("经费来源");
				}
				break;
			case 4:
				if (b.getSelection()) {
					sydw.setASSETS_SUM("开办资金");
				}
				break;
			case 5:
				if (b.getSelection()) {
					sydw.setFIXED_ASSETS("固定资产");
				}
				break;
			case 6:
				if (b.getSelection()) {
					sydw.setFLOATING_ASSETS("流动资产");
				}
				break;
			case 7:
				if (b.getSelection()) {
					sydw.setOTHER_ASSETS("其他资金");
				}
				break;
			case 8:
				if (b.getSelection()) {
					sydw.setACCOUNT_BANK("开户银行");
				}
				break;
			case 9:
				if (b.getSelection()) {
					sydw.setACCOUNT_NUMBER("银行帐号");
				}
				break;
			case 10:
				if (b.getSelection()) {
					sydw.setAUTH_DEPT("审批机关");
				}
				break;
			case 11:
				if (b.getSelection()) {
					sydw.setPAPER_ID("批准文号");
				}
				break;
			case 12:
				if (b.getSelection()) {
					sydw.setCERTIFIED_EXEQUATUR("执业许可证书");
				}
				break;
			case 13:
				if (b.getSelection()) {
					// SYDW_LEVEL, AUTH_STAFF, PRACT_NUM, CERTIFICATE_COPY and JBDW_TYPE take
					// numbers, so a ticked box sets 1 there in place of a caption.
					sydw.setSYDW_LEVEL(1);
				}
				break;
			case 14:
				if (b.getSelection()) {
					sydw.setAUTH_STAFF(1);
				}
				break;
			case 15:
				if (b.getSelection()) {
					sydw.setPRACT_NUM(1);
				}
				break;
			case 16:
				if (b.getSelection()) {
					sydw.setTENET_OPERATION("宗旨和业务范围");
				}
				break;
			case 17:
				if (b.getSelection()) {
					sydw.setINST_DATE("设立时间");
				}
				break;
			case 18:
				if (b.getSelection()) {
					sydw.setCERTIFICATE_COPY(1);
				}
				break;

			case 19:
				if (b.getSelection()) {
					sydw.setCERTI_RECIEVER("领证人");
				}
				break;
			case 20:
				if (b.getSelection()) {
					sydw.setCERTI_SENDER("发证人");
				}
				break;
			case 21:
				if (b.getSelection()) {
					sydw.setCERTI_RECIEVE_DATE("领证日期");
				}
				break;
			case 22:
				if (b.getSelection()) {
					sydw.setLINK_MAN("联系人");
				}
				break;
			case 23:
				if (b.getSelection()) {
					sydw.setLINK_TEL("联系电话");
				}
				break;
			case 24:
				if (b.getSelection()) {
					sydw.setPOST_CODE("邮政编码");
				}
				break;
			case 25:
				if (b.getSelection()) {
					sydw.setINDUSTRY_CODE("行业类别");
				}
				break;
			case 26:
				if (b.getSelection()) {
					sydw.setJBDW_TYPE(1);
				}
				break;
			default:
				break;
			}
		}
		// The label object goes into slot 0 only if a box is ticked, otherwise null fills the
		// slot; for example, ticking boxes 0 and 9 gives a SYDWInfo with SYDW_NAME_FIRST and
		// ACCOUNT_NUMBER set and every other field as the constructor left it.
		if (CheckSelection(this.composite_1)) {
			result.add(sydw);
		} else {
			result.add(null);
		}

		// Slot 1: FddbrInfo labels from the thirteen boxes of composite_2; SEX is numeric and
		// receives a number rather than a caption.
		FddbrInfo fr = new FddbrInfo();
		s = composite_2.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					fr.setFR_NAME("姓名");
				}
				break;
			case 1:
				if (b.getSelection()) {
					fr.setUSED_NAME("曾用名");
				}
				break;
			case 2:
				if (b.getSelection()) {
					fr.setSEX(0);
				}
				break;
			case 3:
				if (b.getSelection()) {
					fr.setBIRTHDAY("出生年月");
				}
				break;
			case 4:
				if (b.getSelection()) {
					fr.setID_NUMBER("身份证号");
				}
				break;
			case 5:
				if (b.getSelection()) {
					fr.setRACE("民族");
				}
				break;
			case 6:
				if (b.getSelection()) {
					fr.setCURR_DUTY("现任职务");
				}
				break;
			case 7:
				if (b.getSelection()) {
					fr.setTECHNICAL_POST("技术职称");
				}
				break;
			case 8:
				if (b.getSelection()) {
					fr.setPOLITICAL_STATUS("政治面貌");
				}
				break;
			case 9:
				if (b.getSelection()) {
					fr.setEDUCATION_LEVEL("文化程度");
				}
				break;
			case 10:
				if (b.getSelection()) {
					fr.setWORK_ENTERPRISE("工作单位");
				}
				break;
			case 11:
				if (b.getSelection()) {
					fr.setHOME_ADDR("家庭住址");
				}
				break;
			case 12:
				if (b.getSelection()) {
					fr.setREGISTERED_DISTRICT("户籍所在地");
				}
				break;
			default:
				break;
			}
		}
		// buttonPressed uses the same CheckSelection call to decide whether to fetch fddbr, so a
		// non-null slot 1 always goes together with a fetched record.
		if (CheckSelection(this.composite_2)) {
			result.add(fr);
		} else {
			result.add(null);
		}

		// Slot 2: ItemAlteration labels from the six boxes of composite_3, read in the same index
		// order as they were created.
		ItemAlteration itemAlteration = new ItemAlteration();
		s = composite_3.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					itemAlteration.setITEM_NAME("变更事项");
				}
				break;
			case 1:
				if (b.getSelection()) {
					itemAlteration.setALTER_DATE("变更时间");
				}
				break;
			case 2:
				if (b.getSelection()) {
					itemAlteration.setFROM_INFO("原登记情况");
				}
				break;
			case 3:
				if (b.getSelection()) {
					itemAlteration.setTO_INFO("变更后情况");
				}
				break;
			case 4:
				if (b.getSelection()) {
					itemAlteration.setISSUE_MEDIA("变更公告刊登媒体");
				}
				break;
			case 5:
				if (b.getSelection()) {
					itemAlteration.setISSUE_DATE("变更公告刊登时间");
				}
				break;
			default:
				break;
			}
		}
		// Same rule as the earlier groups: null when composite_3 has no tick, which is also when
		// buttonPressed leaves the alterations list empty.
		if (CheckSelection(this.composite_3)) {
			result.add(itemAlteration);
		} else {
			result.add(null);
		}

		// Slot 3: AnnualCheckInfo labels from the two boxes of composite_4.
		AnnualCheckInfo annualCheckInfo = new AnnualCheckInfo();
		s = composite_4.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					annualCheckInfo.setANNUAL_CHECK("年检情况");
				}
				break;
			case 1:
				if (b.getSelection()) {
					annualCheckInfo.setANNUAL_CHECK_DATE("年检时间");
				}
				break;
			default:
				break;
			}
		}
		if (CheckSelection(this.composite_4)) {
			result.add(annualCheckInfo);
		} else {
			result.add(null);
		}

		// Slot 4: ReissueInfo labels from the two boxes of composite_5.
		ReissueInfo reissueInfo = new ReissueInfo();
		s = composite_5.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					reissueInfo.setSTATE_CHANGE_DATE("补领证书时间");
				}
				break;
			case 1:
				if (b.getSelection()) {
					reissueInfo.setREASON(" 补领证书原因");
				}
				break;
			default:
				break;
			}
		}
		if (CheckSelection(this.composite_5)) {
			result.add(reissueInfo);
		} else {
			result.add(null);
		}

		// Slot 5: WriteoffInfo labels from the six boxes of composite_6; two of its fields use
		// camel-case setters, unlike the other fields.
		WriteoffInfo writeoffInfo = new WriteoffInfo();
		s = composite_6.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			switch (i) {
			case 0:
				if (b.getSelection()) {
					writeoffInfo.setSTATE_CHANGE_DATE("注销时间");
				}
				break;
			case 1:
				if (b.getSelection()) {
					writeoffInfo.setREASON("注销理由");
				}
				break;
			case 2:
				if (b.getSelection()) {
					writeoffInfo.setLqdOrgChrOpinion("清算组织负责人意见");
				}
				break;
			case 3:
				if (b.getSelection()) {
					writeoffInfo.setBadgeHandInState("证章收缴情况");
				}
				break;
			case 4:
				if (b.getSelection()) {
					writeoffInfo.setISSUE_MEDIA("注销公告刊登媒体");
				}
				break;
			case 5:
				if (b.getSelection()) {
					writeoffInfo.setISSUE_DATE("注销公告刊登时间");
				}
				break;
			default:
				break;
			}
		}
		if (CheckSelection(this.composite_6)) {
			result.add(writeoffInfo);
		} else {
			result.add(null);
		}

		// The list always holds six entries, one per group in the order the groups appear on
		// screen.
		return result;
	}
}
