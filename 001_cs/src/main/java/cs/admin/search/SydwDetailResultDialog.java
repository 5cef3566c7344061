/*
 * Shows one registered unit's detail record in a modal JFace dialog with up to six sections: basic
 * data, legal representative, alterations, annual checks, certificate reissues and write-offs.
 * Each section is a coloured header strip, a separator and a table, stacked with FormLayout inside
 * a vertically scrolling area. The boolean array passed to the constructor chooses which rows,
 * columns and whole sections appear, and getSelection tests index ranges of it. The detail model
 * is queried through a SearchSYDWController, cached in the model field, and shared by every data
 * getter and the Excel export. OK opens the export dialog and leaves this one open, while Cancel
 * closes it.
 */
package cs.admin.search;

import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.DetailFiledResult;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.wb.swt.SWTResourceManager;

import server.sydj.operation.commons.DetailResultAlterTableViewerLabelProvider;
import server.sydj.operation.commons.DetailResultAnnualTableViewerLabelProvider;
import server.sydj.operation.commons.DetailResultReIssueTableViewerLabelProvider;
import server.sydj.operation.commons.DetailResultTableViewerLabelProvider;
import server.sydj.operation.commons.DetailResultWriteOffTableViewerLabelProvider;
import server.sydj.operation.commons.SydwInfo;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.ReissueInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;
import server.tableinfo.common.WriteoffInfo;

public class SydwDetailResultDialog extends Dialog {
	// 待传入的数据list 
	private SYDWInfo sydwinfo;
	/**
	 * Flag array indexed by field number: 1–27 and 62 for basic rows, 29–41 for representative
	 * rows, 43–48 for alteration columns, 50–51 for annual columns, 53–54 for reissue columns,
	 * 56–61 for write-off columns. Index 62 is read, so the array must hold at least 63 entries.
	 */
	private boolean[] items;
	/**
	 * Built by initSearchController with the current user; createDialogArea needs it set before it
	 * queries the model.
	 */
	protected SearchSYDWController sumController;
	/**
	 * Cached result of searchSydwDetailInfo. createDialogArea fills it first, and each getter and
	 * the export reload it only while it is still null.
	 */
	private SydwAllInfoModel model;
	protected GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * The id of the view as specified by the extension.
	 */
	public static final String ID = "cs.admin.search.SydwDetailResult";

	/**
	 * Each section's table gets a new TableLayout assigned to this field, so after
	 * createDialogArea it holds the write-off table's layout.
	 */
	private TableLayout tableLayout;
	private Composite composite;
	private ScrolledComposite scrolledComposite;
	
	/**
	 * Takes only the parent shell. The three-argument constructor is the one that supplies the
	 * unit and flag array that createDialogArea reads.
	 */
	public SydwDetailResultDialog(Shell parentShell) {
        super(parentShell);
    }
	
	/**
	 * Keeps the selected unit and the flag array by reference. Neither is checked here, and both
	 * are used as soon as the dialog area is built.
	 */
	public SydwDetailResultDialog(Shell parentShell, SYDWInfo sydwinfo, boolean[] items) {
		super(parentShell);
		this.sydwinfo = sydwinfo;
		this.items = items;
		
	}
	private FormToolkit toolkit = null;
	/**
	 * Starts at 1, the value of IDialogConstants.CANCEL_ID. The only assignment, in buttonPressed,
	 * also sets CANCEL_ID, so open returns 1 however the dialog ends.
	 */
	private int returnValue = 1;
	/**
	 * Lowest control that is still shown while the visibility pass in createDialogArea runs. Each
	 * shown section's header is attached below it.
	 */
	private Control positionControl; 
	// 基本信息 表格 
	private Table table;
	private Table tableFR;
	// 变更信息表 表格 
	private Table tableAlter;
	// 年检表 表格 
	private Table tableAnnual;
	// 补领信息 表格
	private Table tableReIssue;
	// 注销登记信息 表格 
	private Table tableWriteOff;
	
	private TableViewer tableViewer;
	
	private TableViewer tableViewerFR;
	// 变更信息 
	private TableViewer tableViewerAlter;
	//年检信息
	private TableViewer tableViewerAnnual;
	// 证书补领信息 
	private TableViewer tableViewerReIssue;
	// 注销登记信息 
	private TableViewer tableViewerWriteOff;
	
	/**
	 * Second toolkit, made when the dialog object is constructed rather than when the area is
	 * built. Only the title label is adapted with it, and close disposes it together with toolkit.
	 */
	private final FormToolkit formToolkit = new FormToolkit(Display.getDefault());
	
	/**
	 * Builds every section unconditionally, fills each viewer from the cached model, then runs one
	 * visibility pass that rewrites FormData attachments to drop unselected sections. The scroll
	 * size is computed last. Each section's table is a sibling in composite, not the header's
	 * client, so the header's empty client composite holds nothing and FormLayout places the table
	 * below the separator.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.VERTICAL));
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// 变化的内容 
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		
		// 唯一内容 
		composite = new Composite(scrolledComposite, SWT.MULTI);
		composite.setLayout(new FormLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Its display comes from composite, and it lives until close disposes it.
		toolkit = new FormToolkit(composite.getDisplay());
		toolkit.adapt(composite);

		initSearchController();
		// Queries once with the unit code and five booleans, one per section range of flags:
		// representative, alteration, annual, reissue and write-off. The getters below then find
		// model already set.
		model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		
		Label lblNewLabel = new Label(composite, SWT.CENTER);
		lblNewLabel.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
		final FormData fd_lblNewLabel = new FormData();
		fd_lblNewLabel.top = new FormAttachment(0);
		// Title label is pinned to the top edge and offset 230 px from the left. It is not centred
		// by layout.
		fd_lblNewLabel.left = new FormAttachment(0, 230);
		lblNewLabel.setLayoutData(fd_lblNewLabel);
		toolkit.adapt(lblNewLabel, true, true);
		formToolkit.adapt(lblNewLabel, true, true);
		
		lblNewLabel.setText("\"" + sydwinfo.getSYDW_NAME_FIRST() + "\" 详细信息一览");
		
		// ***************** 基本信息 表头 *****************************
		final ExpandableComposite title = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		title.marginHeight = 5;
		title.setTitleBarForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		title.setForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		title.setFont(com.swtdesigner.SWTResourceManager.getFont("", 11, SWT.BOLD));
		title.setBackground(com.swtdesigner.SWTResourceManager.getColor(0, 128, 255));
		title.setText("基本信息表 ");
		final FormData fd_title = new FormData();
		// The first header sits 2 px under the title label and keeps this attachment even when the
		// section is hidden, because the visibility pass replaces its FormData instead.
		fd_title.top = new FormAttachment(lblNewLabel, 2);
		fd_title.left = new FormAttachment(0, 2);
		fd_title.right = new FormAttachment(100, 2);
		title.setLayoutData(fd_title);

		Composite comp = toolkit.createComposite(title);
		comp.setLayout(new FormLayout());
		title.setClient(comp);

		// ************** 下划线 *********************************

		Label s = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(s, true, true);
		final FormData fd_s = new FormData();
		// Separator is attached 3 px below the header's bottom edge, and the table is attached
		// under the separator. The same header, separator, table chain repeats for each section.
		fd_s.top = new FormAttachment(title, 3, SWT.BOTTOM);
		fd_s.left = new FormAttachment(0, 0);
		fd_s.right = new FormAttachment(100, 0);
		s.setLayoutData(fd_s);
		// inter is reassigned to each section's separator in turn, so every table attaches to the
		// separator of its own section.
		Label inter = s;

		// ***************** 表格部分 ************************************
		tableViewer = new TableViewer(composite, SWT.NONE);
		// The basic table shows no header row. Its two columns hold field title and value,
		// weighted 10 to 60, so with 700 px spare they take about 100 and 600 px.
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		final FormData fd_title1 = new FormData();
		fd_title1.top = new FormAttachment(inter, 2);
		fd_title1.left = new FormAttachment(0, 2);
		fd_title1.right = new FormAttachment(100, 2);
		table.setLayoutData(fd_title1);

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("字段名称");
		newColumnTableColumn.setWidth(150);

		tableLayout.addColumnData(new ColumnWeightData(60));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_1.setText("字段值");

		tableViewer.setLabelProvider(new DetailResultTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		// getSydwInfo returns one DetailFiledResult per ticked basic flag.
		// DetailResultTableViewerLabelProvider renders those rows.
		tableViewer.setInput(this.getSydwInfo());
		
		// ***************** 法定代表人 信息 表头 *****************************
		final ExpandableComposite titleFR = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		titleFR.marginHeight = 5;
		titleFR.setTitleBarForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleFR.setForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleFR.setFont(com.swtdesigner.SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleFR.setBackground(com.swtdesigner.SWTResourceManager.getColor(0, 128, 255));
		titleFR.setText("法定代表人信息");
		final FormData fd_title_fr = new FormData();
		// Default placement under the basic table. When the representative section is shown, the
		// visibility pass reattaches it to positionControl.
		fd_title_fr.top = new FormAttachment(table, 2);
		fd_title_fr.left = new FormAttachment(0, 2);
		fd_title_fr.right = new FormAttachment(100, 2);
		titleFR.setLayoutData(fd_title_fr);

		
		Composite compFR = toolkit.createComposite(titleFR);
		compFR.setLayout(new FormLayout());
		titleFR.setClient(compFR);

		// ************** 下划线 *********************************

		Label sFR = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sFR.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(sFR, true, true);
		final FormData fd_s_FR = new FormData();
		fd_s_FR.top = new FormAttachment(titleFR, 3, SWT.BOTTOM);
		fd_s_FR.left = new FormAttachment(0, 0);
		fd_s_FR.right = new FormAttachment(100, 0);
		sFR.setLayoutData(fd_s_FR);
		inter = sFR;

		// ***************** 表格部分 ************************************
		tableViewerFR = new TableViewer(composite, SWT.NONE);
		tableFR = tableViewerFR.getTable();
		tableFR.setLinesVisible(true);
		final FormData fd_title1_fr = new FormData();
		fd_title1_fr.top = new FormAttachment(inter, 2);
		fd_title1_fr.left = new FormAttachment(0, 2);
		fd_title1_fr.right = new FormAttachment(100, 2);
		tableFR.setLayoutData(fd_title1_fr);

		// New TableLayout for the representative table. The basic table keeps its own instance.
		tableLayout = new TableLayout();
		tableFR.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn2_1 = new TableColumn(tableFR, SWT.CENTER);
		newColumnTableColumn2_1.setAlignment(SWT.CENTER);
		newColumnTableColumn2_1.setText("字段名称");

		tableLayout.addColumnData(new ColumnWeightData(60));
		TableColumn newColumnTableColumn2_2 = new TableColumn(tableFR, SWT.LEFT);
		newColumnTableColumn2_2.setText("字段值");

		tableViewerFR.setLabelProvider(new DetailResultTableViewerLabelProvider());
		tableViewerFR.setContentProvider(new TableViewContentProvider());
		// Row list built from the model's FddbrInfo, or from an empty FddbrInfo when the model has
		// none.
		tableViewerFR.setInput(this.getFRInfo());
		
		// ***************** 变更情况 信息 表头 *****************************
		final ExpandableComposite titleAlter = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		titleAlter.marginHeight = 5;
		titleAlter.setTitleBarForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleAlter.setForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleAlter.setFont(com.swtdesigner.SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleAlter.setBackground(com.swtdesigner.SWTResourceManager.getColor(0, 128, 255));
		titleAlter.setText("变更情况信息");
		final FormData fd_title_alter = new FormData();
		fd_title_alter.top = new FormAttachment(tableFR, 2);
		fd_title_alter.left = new FormAttachment(0, 2);
		fd_title_alter.right = new FormAttachment(100, 2);
		titleAlter.setLayoutData(fd_title_alter);

		
		Composite compAlter = toolkit.createComposite(titleAlter);
		compAlter.setLayout(new FormLayout());
		titleAlter.setClient(compAlter);

		// ************** 下划线 *********************************

		Label sAlter = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sAlter.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(sAlter, true, true);
		final FormData fd_s_Alter = new FormData();
		fd_s_Alter.top = new FormAttachment(titleAlter, 3, SWT.BOTTOM);
		fd_s_Alter.left = new FormAttachment(0, 0);
		fd_s_Alter.right = new FormAttachment(100, 0);
		sAlter.setLayoutData(fd_s_Alter);
		inter = sAlter;

		// ***************** 表格部分 ************************************
		tableViewerAlter = new TableViewer(composite, SWT.NONE);
		tableAlter = tableViewerAlter.getTable();
		tableAlter.setLinesVisible(true);
		// Unlike the two key/value tables, the list sections show column headers, because each
		// column is a separate field.
		tableAlter.setHeaderVisible(true);
		final FormData fd_title1_alter = new FormData();
		fd_title1_alter.top = new FormAttachment(inter, 2);
		fd_title1_alter.left = new FormAttachment(0, 2);
		fd_title1_alter.right = new FormAttachment(100, 2);
		tableAlter.setLayoutData(fd_title1_alter);

		tableLayout = new TableLayout();
		tableAlter.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(30));
		TableColumn newColumnTableColumn3_1 = new TableColumn(tableAlter, SWT.CENTER);
		newColumnTableColumn3_1.setAlignment(SWT.CENTER);
		newColumnTableColumn3_1.setText("变更事项");
		// The pattern used for every list column: a ticked flag gives the column a width from
		// TableWidthSet.getWidth for its header text and makes it resizable. An unticked flag
		// disposes it, so the table keeps only chosen columns in their original order.
		if(items[43]){
			newColumnTableColumn3_1.setWidth(TableWidthSet.getWidth(newColumnTableColumn3_1.getText()));
			newColumnTableColumn3_1.setResizable(true);
		}else {
			newColumnTableColumn3_1.dispose();
		}

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn3_2 = new TableColumn(tableAlter, SWT.LEFT);
		newColumnTableColumn3_2.setText("变更时间");
		if(items[44]){
			newColumnTableColumn3_2.setWidth(TableWidthSet.getWidth(newColumnTableColumn3_2.getText()));
			newColumnTableColumn3_2.setResizable(true);
		}else {
			newColumnTableColumn3_2.dispose();
		}

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn3_3 = new TableColumn(tableAlter, SWT.LEFT);
		newColumnTableColumn3_3.setText("原登记情况");
		if(items[45]){
			newColumnTableColumn3_3.setWidth(TableWidthSet.getWidth(newColumnTableColumn3_3.getText()));
			newColumnTableColumn3_3.setResizable(true);
		}else {
			newColumnTableColumn3_3.dispose();
		}
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn3_4 = new TableColumn(tableAlter, SWT.LEFT);
		newColumnTableColumn3_4.setText("变更后情况");
		if(items[46]){
			newColumnTableColumn3_4.setWidth(TableWidthSet.getWidth(newColumnTableColumn3_4.getText()));
			newColumnTableColumn3_4.setResizable(true);
		}else {
			newColumnTableColumn3_4.dispose();
		}
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn3_5 = new TableColumn(tableAlter, SWT.LEFT);
		newColumnTableColumn3_5.setText("公告刊登媒体");
		if(items[47]){
			newColumnTableColumn3_5.setWidth(TableWidthSet.getWidth(newColumnTableColumn3_5.getText()));
			newColumnTableColumn3_5.setResizable(true);
		}else {
			newColumnTableColumn3_5.dispose();
		}
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn3_6 = new TableColumn(tableAlter, SWT.LEFT);
		newColumnTableColumn3_6.setText("公告刊登时间");
		if(items[48]){
			newColumnTableColumn3_6.setWidth(TableWidthSet.getWidth(newColumnTableColumn3_6.getText()));
			newColumnTableColumn3_6.setResizable(true);
		}else {
			newColumnTableColumn3_6.dispose();
		}

		
		tableViewerAlter.setLabelProvider(new DetailResultAlterTableViewerLabelProvider());
		tableViewerAlter.setContentProvider(new TableViewContentProvider());
		// Copy of the model's alteration list, or an empty list when the model holds none.
		tableViewerAlter.setInput(this.getAlterInfo());
		
		// ***************** 年检情况 信息 表头 *****************************
		final ExpandableComposite titleAnnual = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		titleAnnual.marginHeight = 5;
		titleAnnual.setTitleBarForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleAnnual.setForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleAnnual.setFont(com.swtdesigner.SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleAnnual.setBackground(com.swtdesigner.SWTResourceManager.getColor(0, 128, 255));
		titleAnnual.setText("年检情况信息");
		final FormData fd_title_annual = new FormData();
		fd_title_annual.top = new FormAttachment(tableAlter, 2);
		fd_title_annual.left = new FormAttachment(0, 2);
		fd_title_annual.right = new FormAttachment(100, 2);
		titleAnnual.setLayoutData(fd_title_annual);

		
		Composite compAnnual = toolkit.createComposite(titleAnnual);
		compAnnual.setLayout(new FormLayout());
		titleAnnual.setClient(compAnnual);

		// ************** 下划线 *********************************

		Label sAnnual = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sAnnual.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(sAnnual, true, true);
		final FormData fd_s_Annual = new FormData();
		fd_s_Annual.top = new FormAttachment(titleAnnual, 3, SWT.BOTTOM);
		fd_s_Annual.left = new FormAttachment(0, 0);
		fd_s_Annual.right = new FormAttachment(100, 0);
		sAnnual.setLayoutData(fd_s_Annual);
		inter = sAnnual;

		// ***************** 表格部分 ************************************
		tableViewerAnnual = new TableViewer(composite, SWT.NONE);
		tableAnnual = tableViewerAnnual.getTable();
		tableAnnual.setLinesVisible(true);
		tableAnnual.setHeaderVisible(true);
		final FormData fd_title1_annual = new FormData();
		fd_title1_annual.top = new FormAttachment(inter, 2);
		fd_title1_annual.left = new FormAttachment(0, 2);
		fd_title1_annual.right = new FormAttachment(100, 2);
		tableAnnual.setLayoutData(fd_title1_annual);

		tableLayout = new TableLayout();
		tableAnnual.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(35));
		TableColumn newColumnTableColumn4_1 = new TableColumn(tableAnnual, SWT.CENTER);
		newColumnTableColumn4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn4_1.setText("年检时间");
		if(items[50]){
			newColumnTableColumn4_1.setWidth(TableWidthSet.getWidth(newColumnTableColumn4_1.getText()));
			newColumnTableColumn4_1.setResizable(true);
		}else {
			newColumnTableColumn4_1.dispose();
		}		

		tableLayout.addColumnData(new ColumnWeightData(35));
		TableColumn newColumnTableColumn4_2 = new TableColumn(tableAnnual, SWT.CENTER);
		newColumnTableColumn4_2.setText("年检情况");
		if(items[51]){
			newColumnTableColumn4_2.setWidth(TableWidthSet.getWidth(newColumnTableColumn4_2.getText()));
			newColumnTableColumn4_2.setResizable(true);
		}else {
			newColumnTableColumn4_2.dispose();
		}
		
		// Forces any pending paint of the table after its columns were disposed or resized, before
		// the viewer gets its input.
		tableAnnual.update();
		
		tableViewerAnnual.setLabelProvider(new DetailResultAnnualTableViewerLabelProvider());
		tableViewerAnnual.setContentProvider(new TableViewContentProvider());
		// Annual-check rows are copied from the model, and a null list becomes empty.
		tableViewerAnnual.setInput(this.getAnnualInfo());
		
		// ***************** 证书补领 信息 表头 *****************************
		final ExpandableComposite titleReIssue = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		titleReIssue.marginHeight = 5;
		titleReIssue.setTitleBarForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleReIssue.setForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleReIssue.setFont(com.swtdesigner.SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleReIssue.setBackground(com.swtdesigner.SWTResourceManager.getColor(0, 128, 255));
		titleReIssue.setText("证书补领情况信息");
		final FormData fd_title_reissue = new FormData();
		fd_title_reissue.top = new FormAttachment(tableAnnual, 2);
		fd_title_reissue.left = new FormAttachment(0, 2);
		fd_title_reissue.right = new FormAttachment(100, 2);
		titleReIssue.setLayoutData(fd_title_reissue);

		
		Composite compReIssue = toolkit.createComposite(titleReIssue);
		compReIssue.setLayout(new FormLayout());
		titleReIssue.setClient(compReIssue);

		// ************** 下划线 *********************************

		Label sReIssue = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sReIssue.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(sReIssue, true, true);
		final FormData fd_s_reissue = new FormData();
		fd_s_reissue.top = new FormAttachment(titleReIssue, 3, SWT.BOTTOM);
		fd_s_reissue.left = new FormAttachment(0, 0);
		fd_s_reissue.right = new FormAttachment(100, 0);
		sReIssue.setLayoutData(fd_s_reissue);
		inter = sReIssue;

		// ***************** 表格部分 ************************************
		tableViewerReIssue = new TableViewer(composite, SWT.NONE);
		tableReIssue = tableViewerReIssue.getTable();
		tableReIssue.setLinesVisible(true);
		tableReIssue.setHeaderVisible(true);
		final FormData fd_title1_reissue = new FormData();
		fd_title1_reissue.top = new FormAttachment(inter, 2);
		fd_title1_reissue.left = new FormAttachment(0, 2);
		fd_title1_reissue.right = new FormAttachment(100, 2);
		tableReIssue.setLayoutData(fd_title1_reissue);

		tableLayout = new TableLayout();
		tableReIssue.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(35));
		TableColumn newColumnTableColumn5_1 = new TableColumn(tableReIssue, SWT.CENTER);
		newColumnTableColumn5_1.setAlignment(SWT.CENTER);
		newColumnTableColumn5_1.setText("补领证书时间");
		if(items[53]){
			newColumnTableColumn5_1.setWidth(TableWidthSet.getWidth(newColumnTableColumn5_1.getText()));
			newColumnTableColumn5_1.setResizable(true);
		}else {
			newColumnTableColumn5_1.dispose();
		}

		tableLayout.addColumnData(new ColumnWeightData(35));
		TableColumn newColumnTableColumn5_2 = new TableColumn(tableReIssue, SWT.LEFT);
		newColumnTableColumn5_2.setText("补领证书原因");
		if(items[54]){
			newColumnTableColumn5_2.setWidth(TableWidthSet.getWidth(newColumnTableColumn5_2.getText()));
			newColumnTableColumn5_2.setResizable(true);
		}else {
			newColumnTableColumn5_2.dispose();
		}
		
		tableReIssue.update();
		
		tableViewerReIssue.setLabelProvider(new DetailResultReIssueTableViewerLabelProvider());
		tableViewerReIssue.setContentProvider(new TableViewContentProvider());
		// Reissue rows come from the model in the same way, with null giving an empty table.
		tableViewerReIssue.setInput(this.getReIssueInfo());
		
		// ***************** 注销登记 信息 表头 *****************************
		final ExpandableComposite titleWriteOff = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		titleWriteOff.marginHeight = 5;
		titleWriteOff.setTitleBarForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleWriteOff.setForeground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		titleWriteOff.setFont(com.swtdesigner.SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleWriteOff.setBackground(com.swtdesigner.SWTResourceManager.getColor(0, 128, 255));
		titleWriteOff.setText("注销登记情况信息");
		final FormData fd_title_writeoff = new FormData();
		fd_title_writeoff.top = new FormAttachment(tableReIssue, 2);
		fd_title_writeoff.left = new FormAttachment(0, 2);
		fd_title_writeoff.right = new FormAttachment(100, 2);
		titleWriteOff.setLayoutData(fd_title_writeoff);

		
		Composite compWriteOff = toolkit.createComposite(titleWriteOff);
		compWriteOff.setLayout(new FormLayout());
		titleWriteOff.setClient(compWriteOff);

		// ************** 下划线 *********************************

		Label sWriteOff = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sWriteOff.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(sWriteOff, true, true);
		final FormData fd_s_WriteOff = new FormData();
		fd_s_WriteOff.top = new FormAttachment(titleWriteOff, 3, SWT.BOTTOM);
		fd_s_WriteOff.left = new FormAttachment(0, 0);
		fd_s_WriteOff.right = new FormAttachment(100, 0);
		sWriteOff.setLayoutData(fd_s_WriteOff);
		inter = sWriteOff;

		// ***************** 表格部分 ************************************
		tableViewerWriteOff = new TableViewer(composite, SWT.NONE);
		tableWriteOff = tableViewerWriteOff.getTable();
		tableWriteOff.setLinesVisible(true);
		tableWriteOff.setHeaderVisible(true);
		final FormData fd_title1_writeoff = new FormData();
		fd_title1_writeoff.top = new FormAttachment(inter, 2);
		fd_title1_writeoff.left = new FormAttachment(0, 2);
		fd_title1_writeoff.right = new FormAttachment(100, 2);
		tableWriteOff.setLayoutData(fd_title1_writeoff);

		tableLayout = new TableLayout();
		tableWriteOff.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn6_1 = new TableColumn(tableWriteOff, SWT.CENTER);
		newColumnTableColumn6_1.setAlignment(SWT.CENTER);
		newColumnTableColumn6_1.setText("注销时间");		
		if(items[56]){
			newColumnTableColumn6_1.setWidth(TableWidthSet.getWidth(newColumnTableColumn6_1.getText()));
			newColumnTableColumn6_1.setResizable(true);
		}else {
			newColumnTableColumn6_1.dispose();
		}

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn6_2 = new TableColumn(tableWriteOff, SWT.LEFT);
		newColumnTableColumn6_2.setText("注销理由");
		if(items[57]){
			newColumnTableColumn6_2.setWidth(TableWidthSet.getWidth(newColumnTableColumn6_2.getText()));
			newColumnTableColumn6_2.setResizable(true);
		}else {
			newColumnTableColumn6_2.dispose();
		}
					
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn6_3 = new TableColumn(tableWriteOff, SWT.LEFT);
		newColumnTableColumn6_3.setText("清算组织负责人意见");
		if(items[58]){
			newColumnTableColumn6_3.setWidth(TableWidthSet.getWidth(newColumnTableColumn6_3.getText()));
			newColumnTableColumn6_3.setResizable(true);
		}else {
			newColumnTableColumn6_3.dispose();
		}

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn6_4 = new TableColumn(tableWriteOff, SWT.LEFT);
		newColumnTableColumn6_4.setText("证章收缴情况");
		if(items[59]){
			newColumnTableColumn6_4.setWidth(TableWidthSet.getWidth(newColumnTableColumn6_4.getText()));
			newColumnTableColumn6_4.setResizable(true);
		}else {
			newColumnTableColumn6_4.dispose();
		}
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn6_5 = new TableColumn(tableWriteOff, SWT.LEFT);
		newColumnTableColumn6_5.setText("公告刊登媒体");
		if(items[60]){
			newColumnTableColumn6_5.setWidth(TableWidthSet.getWidth(newColumnTableColumn6_5.getText()));
			newColumnTableColumn6_5.setResizable(true);
		}else {
			newColumnTableColumn6_5.dispose();
		}
		
		// Six write-off columns use flags 56–61. Each column's weight is added before its flag is
		// checked, as in the other list tables.
		tableLayout.addColumnData(new ColumnWeightData(8));
	 	TableColumn newColumnTableColumn6_6 = new TableColumn(tableWriteOff, SWT.LEFT);
		newColumnTableColumn6_6.setText("公告刊登时间");
		if(items[61]){
			newColumnTableColumn6_6.setWidth(TableWidthSet.getWidth(newColumnTableColumn6_6.getText()));
			newColumnTableColumn6_6.setResizable(true);
		}else {
			newColumnTableColumn6_6.dispose();
		}
		tableWriteOff.update();
		
		tableViewerWriteOff.setLabelProvider(new DetailResultWriteOffTableViewerLabelProvider());
		tableViewerWriteOff.setContentProvider(new TableViewContentProvider());
		// A write-off table holds at most one row, because the model carries a single
		// WriteoffInfo.
		tableViewerWriteOff.setInput(this.getWriteOffInfo());
		
		
		// The visibility pass runs after all widgets exist. Each hidden section is taken out of
		// the chain, and each shown one is chained under positionControl. Example: with only flags
		// 50 and 51 ticked, positionControl stays the label through three hidden sections, the
		// annual header attaches 2 px under the label, and the annual table then becomes the
		// anchor for the hidden reissue and write-off separators.
		if (!getSelection(1,27) && !items[62]) {
            // One FormData is shared by the hidden header and table. It pins both edges to the
            // title label with a 30 px offset, so nothing stacks beneath them.
            FormData empty = new FormData();

            empty.top = new FormAttachment(lblNewLabel, 30);
            empty.bottom = new FormAttachment(lblNewLabel, 30);
            table.setLayoutData(empty);
            title.setLayoutData(empty);
            positionControl = lblNewLabel;
            // Flags 1 to 27 and 62 decide whether the basic section is kept. When it is collapsed,
            // its separator is pulled up against the title label and the label becomes the anchor
            // for the next section.
            fd_s.top = new FormAttachment(positionControl, 0);			        
        } else {
        	// The basic section is shown, so its table is the anchor, and its header keeps its
        	// original attachment under the title label.
        	positionControl = table;
        }
        
        // The representative section is shown when any of flags 29–41 is ticked, the same range
        // whose result was passed to the query.
        if (!getSelection(29,41)) {
            FormData empty = new FormData();

            empty.top = new FormAttachment(lblNewLabel, 30);
            empty.bottom = new FormAttachment(lblNewLabel, 30);
            tableFR.setLayoutData(empty);
            titleFR.setLayoutData(empty);
            // The hidden section's separator stays in the tree, attached directly under the
            // current anchor with no gap.
            fd_s_FR.top = new FormAttachment(positionControl, 0);
        } else {
            // Reattaches the header under the anchor, which is the label or the basic table,
            // replacing its default attachment to the basic table.
            fd_title_fr.top = new FormAttachment(positionControl, 2);
            positionControl = tableFR;
        }
        
        if (!getSelection(43,48)) {
            FormData empty = new FormData();

            empty.top = new FormAttachment(lblNewLabel, 30);
            empty.bottom = new FormAttachment(lblNewLabel, 30);
            tableAlter.setLayoutData(empty);
            titleAlter.setLayoutData(empty);
            fd_s_Alter.top = new FormAttachment(positionControl, 0);
        } else {
            // The alteration header follows the last shown section, so hiding earlier sections
            // leaves no gap.
            fd_title_alter.top = new FormAttachment(positionControl, 2);
            positionControl = tableAlter;
        }
        
		if (!getSelection(50,51)) {
            FormData empty = new FormData();

            empty.top = new FormAttachment(lblNewLabel, 30);
            empty.bottom = new FormAttachment(lblNewLabel, 30);
            tableAnnual.setLayoutData(empty);
            titleAnnual.setLayoutData(empty);
            fd_s_Annual.top = new FormAttachment(positionControl, 0);
        } else {
            // The annual header chains below the anchor, and the annual table then becomes the new
            // anchor.
            fd_title_annual.top = new FormAttachment(positionControl, 2);
            positionControl = tableAnnual;
        }
		
		if (!getSelection(53,54)) {
            FormData empty = new FormData();

            empty.top = new FormAttachment(lblNewLabel, 30);
            empty.bottom = new FormAttachment(lblNewLabel, 30);
            tableReIssue.setLayoutData(empty);
            titleReIssue.setLayoutData(empty);
            fd_s_reissue.top = new FormAttachment(positionControl, 0);
        } else {
            fd_title_reissue.top = new FormAttachment(positionControl, 2);
            positionControl = tableReIssue;
        }
		
		// The write-off section is last, so positionControl is not advanced in its shown branch.
		if (!getSelection(56,61)) {
            FormData empty = new FormData();

            empty.top = new FormAttachment(lblNewLabel, 30);
            empty.bottom = new FormAttachment(lblNewLabel, 30);
            tableWriteOff.setLayoutData(empty);
            titleWriteOff.setLayoutData(empty);
            fd_s_WriteOff.top = new FormAttachment(positionControl, 0);
        } else {
            fd_title_writeoff.top = new FormAttachment(positionControl, 2);
        }
		scrolledComposite.setMinHeight(600);
		
		// The size is measured only after the visibility pass has rewritten every attachment, so
		// the scroll range reflects the final layout. setMinSize sets the minimum width and height
		// together from this measurement.
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		scrolledComposite.setContent(composite);
		
		return container;
	}



	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Two buttons, neither one default. The OK id is labelled as the Excel export and the
		// Cancel id as close. buttonPressed keys on these ids.
		createButton(parent,IDialogConstants.OK_ID, "导出Excel", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);

	}
	
	/**
	 * 初始化查询控制器
	 * 
	 */
	protected void initSearchController() {
		// Passes the GljgUserInfo singleton read when the field was initialised. It is called from
		// createDialogArea before the first query.
		sumController = new SearchSYDWController(user);

	}	

	/**
	 * Fixed 800 by 600 starting size. Content that does not fit scrolls inside scrolledComposite.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

    @Override
    protected void initializeBounds() {
        super.initializeBounds();
        // Runs after super has set the initial size and location, so the PublicUtil placement is
        // the one that takes effect.
        PublicUtil.setCenter(this.getShell());
    }
    
    @Override
    protected void configureShell(Shell newShell) {

        super.configureShell(newShell);
        newShell.setText("事业单位法人登记详细信息");
    }
    
    @Override
    public int open() {
		// The return code from super.open is discarded, and returnValue is returned in its place.
		super.open();
		return returnValue;
	}
    
    @Override
    public boolean close() {
    	// Toolkits are disposed only when super actually closed the shell. A vetoed close keeps
    	// them for the still-open dialog.
    	boolean closed = super.close();
    	if (closed) {
    		if (toolkit != null) toolkit.dispose();
    		formToolkit.dispose();
    	}
    	return closed;
    }
    
    @Override
    protected void buttonPressed(int buttonId) {
    	// Export keeps the dialog open, because super.buttonPressed is never called for OK. Any
    	// exception while loading data or opening the export dialog is printed and reported to the user.
    	if (buttonId == IDialogConstants.OK_ID) {
    		// 导出表信息到Excel 
    		try{
    			// Normally model was set in createDialogArea. This call repeats the same query
    			// only if that earlier one returned null.
    			if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
    			// Hands over the same unit, cached model and flag array used for the display. The
    			// export dialog is opened on this dialog's shell.
    			CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(this.getShell(),sydwinfo,model,items);
    			s.open();
    		}catch(Exception e){
    			e.printStackTrace();
    			MessageDialog.openError(this.getShell(), "错误", "导出Excel失败：" + e.getMessage());
    		}
    	}
    	
    	if (buttonId == IDialogConstants.CANCEL_ID) {
    		returnValue = IDialogConstants.CANCEL_ID;
    		// For CANCEL_ID, the JFace base handler runs cancelPressed, which sets the return code
    		// and closes the shell.
    		super.buttonPressed(buttonId);
    	}
    	
    }
    
	
	/**
	 * Builds the basic key/value rows. Flag 62 (unified code) comes first, then flags 1 to 27 in
	 * index order, and each ticked flag adds one row titled in Chinese with the matching SydwInfo
	 * value. Values are passed through unchanged, so a null getter result becomes a null value.
	 */
	private  ArrayList getSydwInfo(){
		ArrayList<DetailFiledResult> list = new ArrayList<DetailFiledResult>();
		if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		SydwInfo sy = model.getModelSydwInfo();
		if(items[62]){
			
			DetailFiledResult dfrUnify=new DetailFiledResult();
			dfrUnify.setFieldTitle("统一社会信用代码");
			dfrUnify.setFieldValue(sy.getUNIFY_CODE());
			list.add(dfrUnify);
		}
		if(items[1]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("单位名称");
			// Composite name: every non-blank second, third and other name is joined with "、" and
			// put in brackets after the first name. Example: second "A", third blank, other "B"
			// gives "First(A、B)". When all three are blank, only the first name is shown.
			String temp = "";
			if(sy.getSYDW_NAME_SECOND()!=null && !sy.getSYDW_NAME_SECOND().trim().equals("")){
				temp = sy.getSYDW_NAME_SECOND();
			}
			if(sy.getSYDW_NAME_THIRD()!=null && !sy.getSYDW_NAME_THIRD().trim().equals("")){
				if (temp.equals("")){
					temp = sy.getSYDW_NAME_THIRD();
				}else{
					temp += "、" + sy.getSYDW_NAME_THIRD();
				}
			}
			if(sy.getSYDW_NAME_OTHER()!=null && !sy.getSYDW_NAME_OTHER().trim().equals("")){
				if (temp.equals("")){
					temp = sy.getSYDW_NAME_OTHER();
				}else{
					temp +="、" + sy.getSYDW_NAME_OTHER();
				}
			}
			// temp stays empty only when all three extra names were null or blank after trimming.
			if (temp.equals(""))temp = sy.getSYDW_NAME_FIRST();
			else temp = sy.getSYDW_NAME_FIRST() +"(" +  temp + ")";
			dfr.setFieldValue(temp);
			list.add(dfr);
		}
		if(items[2]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("住所");
			dfr.setFieldValue(sy.getADDRESS());
			list.add(dfr);
		}
		if(items[3]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("举办单位");
			dfr.setFieldValue(sy.getJBDW_NAME());
			list.add(dfr);
		}
		if(items[4]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("经费来源");
			dfr.setFieldValue(sy.getASSETS_SOURCE());
			list.add(dfr);
		}
		if(items[5]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("其他资金（万元）");
			dfr.setFieldValue(sy.getASSETS_SOURCE_ADD());
			list.add(dfr);
		}
		if(items[6]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("流动资产（万元）");
			dfr.setFieldValue(sy.getFLOATING_ASSETS());
			list.add(dfr);
		}
		if(items[7]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("固定资产（万元）");
			dfr.setFieldValue(sy.getFIXED_ASSETS());
			list.add(dfr);
		}
		if(items[8]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("开办资金（万元）");
			dfr.setFieldValue(sy.getASSETS_SUM());
			list.add(dfr);
		}
		if(items[9]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("开户银行");
			dfr.setFieldValue(sy.getACCOUNT_BANK());
			list.add(dfr);
		}
		if(items[10]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("银行帐号");
			dfr.setFieldValue(sy.getACCOUNT_NUMBER());
			list.add(dfr);
		}
		if(items[11]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("审批机关");
			dfr.setFieldValue(sy.getAUTH_DEPT());
			list.add(dfr);
		}
		if(items[12]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("批准文号");
			dfr.setFieldValue(sy.getPAPER_ID());
			list.add(dfr);
		}
		if(items[13]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("执业许可证书");
			dfr.setFieldValue(sy.getCERTIFIED_EXEQUATUR());
			list.add(dfr);
		}
		if(items[14]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("机构规格");
			dfr.setFieldValue(sy.getSYDW_LEVEL());
			list.add(dfr);
		}
		if(items[15]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("人员编制");
			dfr.setFieldValue(sy.getAUTH_STAFF());
			list.add(dfr);
		}
		if(items[16]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("从业人数");
			dfr.setFieldValue(sy.getPRACT_NUM());
			list.add(dfr);
		}
		if(items[17]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("宗旨和业务范围");
			dfr.setFieldValue(sy.getTENET_OPERATION());
			list.add(dfr);
		}
		if(items[18]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("设立时间");
			dfr.setFieldValue(sy.getINST_DATE());
			list.add(dfr);
		}
		if(items[19]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("副本份数");
			dfr.setFieldValue(sy.getCERTIFICATE_COPY());
			list.add(dfr);
		}
		if(items[20]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("领证人");
			dfr.setFieldValue(sy.getCERTI_RECIEVER());
			list.add(dfr);
		}
		if(items[21]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("发证人");
			dfr.setFieldValue(sy.getCERTI_SENDER());
			list.add(dfr);
		}
		if(items[22]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("领证日期");
			dfr.setFieldValue(sy.getCERTI_RECIEVE_DATE());
			list.add(dfr);
		}
		if(items[23]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("联系人");
			dfr.setFieldValue(sy.getLINK_MAN());
			list.add(dfr);
		}
		if(items[24]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("联系电话");
			dfr.setFieldValue(sy.getLINK_TEL());
			list.add(dfr);
		}
		if(items[25]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("邮政编码");
			dfr.setFieldValue(sy.getPOST_CODE());
			list.add(dfr);
		}
		if(items[26]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("行业类别");
			dfr.setFieldValue(sy.getINDUSTRY_CODE());
			list.add(dfr);
		}
		if(items[27]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("举办单位类别");
			dfr.setFieldValue(sy.getJBDW_TYPE());
			list.add(dfr);
		}
	
		return list;
	}
	
	/**
	 * Representative rows for flags 29–41, in index order, read from the model's FddbrInfo.
	 */
	private ArrayList getFRInfo() {
		ArrayList<DetailFiledResult>list = new ArrayList<DetailFiledResult>();
		if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		FddbrInfo frInfo = model.getModelFddbrInfo();
		// A missing representative is replaced by an empty FddbrInfo, so ticked rows still appear
		// with that object's default values instead of failing.
		if(frInfo == null )frInfo =new FddbrInfo();
		if(items[29]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("姓名");
			dfr.setFieldValue(frInfo.getFR_NAME());
			list.add(dfr);
		}
		if(items[30]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("曾用名");
			dfr.setFieldValue(frInfo.getUSED_NAME());
			list.add(dfr);
		}
		if(items[31]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("性别");
			// A SEX value of 0 shows 男, and any other value shows 女.
			dfr.setFieldValue(frInfo.getSEX()==0?"男":"女");
			list.add(dfr);
		}
		if(items[32]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("出生年月");
			dfr.setFieldValue(frInfo.getBIRTHDAY());
			list.add(dfr);
		}
		
		if(items[33]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("身份证号");
			dfr.setFieldValue(frInfo.getID_NUMBER());
			list.add(dfr);
		}
		if(items[34]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("民族");
			dfr.setFieldValue(frInfo.getRACE());
			list.add(dfr);
		}
		if(items[35]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("现任职务");
			dfr.setFieldValue(frInfo.getCURR_DUTY());
			list.add(dfr);
		}
		if(items[36]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("技术职称");
			dfr.setFieldValue(frInfo.getTECHNICAL_POST());
			list.add(dfr);
		}
		if(items[37]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("政治面貌");
			dfr.setFieldValue(frInfo.getPOLITICAL_STATUS());
			list.add(dfr);
		}
		if(items[38]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("文化程度");
			dfr.setFieldValue(frInfo.getEDUCATION_LEVEL());
			list.add(dfr);
		}
		if(items[39]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("工作单位");
			dfr.setFieldValue(frInfo.getWORK_ENTERPRISE());
			list.add(dfr);
		}
		if(items[40]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("家庭住址");
			dfr.setFieldValue(frInfo.getHOME_ADDR());
			list.add(dfr);
		}
		if(items[41]){
			DetailFiledResult dfr=new DetailFiledResult();
			dfr.setFieldTitle("户籍所在地");
			dfr.setFieldValue(frInfo.getREGISTERED_DISTRICT());
			list.add(dfr);
		}
		
		return list;
	}
	
	
	/**
	 * Returns a new list, so the viewer never holds the model's own list object. A null alteration
	 * list yields an empty table.
	 */
	private List getAlterInfo() {
		List<AlterInfoforSta> list = new ArrayList<AlterInfoforSta>();
		if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		if(model.getListAlterItem() !=null)list.addAll(model.getListAlterItem());
		return list;
	}
	
	/**
	 * Copies the annual-check list the same way, with a null list giving an empty result.
	 */
	private ArrayList getAnnualInfo() {
		ArrayList<AnnualCheckInfo> list = new ArrayList<AnnualCheckInfo>();
		if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		if(model.getListAnnaulCheckInfo() !=null)list.addAll(model.getListAnnaulCheckInfo());
		return list;
	}
	
	private ArrayList getReIssueInfo() {
		ArrayList<ReissueInfo> list = new ArrayList<ReissueInfo>();
		if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		if(model.getListReissue() !=null)list.addAll(model.getListReissue());
		return list;
	}
	
	/**
	 * Wraps the single write-off record, giving a list of zero or one element.
	 */
	private ArrayList getWriteOffInfo(){
		ArrayList<WriteoffInfo> list = new ArrayList<WriteoffInfo>();
		if(model == null)model = sumController.searchSydwDetailInfo(sydwinfo.getSYDW_CODE(),getSelection(29,41),getSelection(43,48),getSelection(50,51),getSelection(53,54),getSelection(56,61));
		if(model.getModelWriteOffInfo() !=null)list.add(model.getModelWriteOffInfo());
		return list;
	}
    
	/**
	 * True when any flag from start to end, both inclusive, is ticked. It stops at the first hit
	 * and is false for a range with start greater than end. Example: getSelection(50,51) is true
	 * if items[50] or items[51] is set, and both indices must lie inside items.
	 */
	private boolean getSelection(int start,int end){
		boolean result = false;
		for(int i = start;i<=end;i++){
			if(items[i]){
				result = true;
				break;
			}
		}
		return result;
	}
}
