package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.sysmanage.inform.InformLableProvider;
import java.util.List;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;
import server.sydj.inform.InformSourceModel;
import server.sydj.operation.commons.TrackAndCheckModel;

public class HomePages  extends ViewPart{
	/**
	 * Builds the year-to-date summary panel on a 16-column grid: a title row, a header row of
	 * seven titles between separators, and a row holding the total and six clickable counts.
	 * Returns the height this panel adds to the caller's scroll area. It must run on the UI
	 * thread, because Display.getCurrent() returns null elsewhere.
	 */
	private int setTrackAndCheckResultWait(Composite composite, TrackAndCheckModel trackModel){
		int scrollHeight = 0;
		GridData gd_group;
	
		// The range runs from January 1st of the current year to today. The values are final so
		// the listeners below can capture them.
		final String beginDate = PublicUtil.getNowYear()+"-01-01";
		final String endDate = PublicUtil.getNowDate();
		
		Label label_2 ;
		Label label_3 ;
		Label label_4 ;
		Label label_5 ;
		Label label_6 ;
		Label label_9 ;
		Label label_7 ;
		Label label_8 ;
		Label label_11 ;
		Label label_22 ;
		Label label_85 ;
		Link eclipseorgLink ;
		Link eclipseorgLink_1 ;
		Link eclipseorgLink_2  ;
		Link eclipseorgLink_3 ;
		Link eclipseorgLink_4 ;
		Link eclipseorgLink_5 ;

		Label label_12 ;
		Label label_18 ;
		Label label_20 ;
		Label label_21;
		Label label_28 ;
		Label label_29 ;
		Label label_31;
		Label label_36;
		Label label_38 ;
		Label label_39 ;
		Label label_45;
		Label label_47 ;
		Label label_48 ;
		Label label_56  ;
		Label label_57;
		Label label_65 ;
		Label label_66;
		Label label_74  ;
		Label label_75;
		Label label_83 ;
		Label label_84;
			Label label_17;
		
		Composite composite_1_2_1 = new Composite(composite, SWT.NONE);
		gd_group = new GridData(SWT.FILL, SWT.FILL, false, true, 8, 1);
		gd_group.heightHint = 120;
		composite_1_2_1.setLayoutData(gd_group);
		GridLayout gridLayout_311 = new GridLayout();
		gridLayout_311.verticalSpacing = 0;
		gridLayout_311.numColumns = 16;
		gridLayout_311.horizontalSpacing = 0;
		composite_1_2_1.setLayout(gridLayout_311);

		// Title row: 12 spanned cells plus the four fillers that follow make the 16 columns.
		label_2 = new Label(composite_1_2_1, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 12, 1));
		label_2.setText(">>"+"已办结事项");
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_20 = new Label(composite_1_2_1, SWT.NONE);
		label_28 = new Label(composite_1_2_1, SWT.NONE);
		label_36 = new Label(composite_1_2_1, SWT.NONE);
		label_45 = new Label(composite_1_2_1, SWT.NONE);
			String lastDateEnd=PublicUtil.getNowYear()+"年1月1日";
	
		
		label_9 = new Label(composite_1_2_1, SWT.NONE);
		label_9.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 13, 1));
		label_9.setText("■全局已办结登记管理业务统计列表，可点击查看详细内容。系统默认显示本年度截至目前情况。");
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));

		
		label_21 = new Label(composite_1_2_1, SWT.NONE);
		label_29 = new Label(composite_1_2_1, SWT.NONE);
		label_12 = new Label(composite_1_2_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_12.setText("Label");
		
		// Header row: 8 separators, 7 titles and 1 filler make 16 cells, so each title lines up
		// over the value cell in the next row.
		label_18 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 26;
		gd_label_18.widthHint = 2;
		label_18.setLayoutData(gd_label_18);
		label_18.setText("Label");
		label_3 = new Label(composite_1_2_1, SWT.NONE);
		
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_3.setText("合 计");
		
		
		
		
		label_39 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.heightHint = 26;
		gd_label_39.widthHint = 0;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("Label");
		label_4 = new Label(composite_1_2_1, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("设立登记");
		
	
		
		
		
		label_48 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_48.heightHint = 26;
		gd_label_48.widthHint = 0;
		label_48.setLayoutData(gd_label_48);
		label_48.setText("Label");
		label_5 = new Label(composite_1_2_1, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5.setText("变更登记");
		
		label_57 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_57.heightHint = 26;
		gd_label_57.widthHint = 1;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("Label");
		label_6 = new Label(composite_1_2_1, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_6.setText("年度报告");
		

		
		label_66 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66.heightHint = 26;
		gd_label_66.widthHint = 2;
		label_66.setLayoutData(gd_label_66);
		label_66.setText("Label");
		label_7 = new Label(composite_1_2_1, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_7.setText("注销登记");
	
		
		
		
		
		label_75 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_75.heightHint = 26;
		gd_label_75.widthHint = 2;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("Label");
		label_8 = new Label(composite_1_2_1, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8.setText("补领证书");
	
		
		
		
		
		label_84 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_84.heightHint = 26;
		gd_label_84.widthHint = 1;
		label_84.setLayoutData(gd_label_84);
		label_84.setText("Label");
		label_11 = new Label(composite_1_2_1, SWT.NONE);
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_11.setText("重新申领证书");
		label_85 = new Label(composite_1_2_1, SWT.SEPARATOR);
		label_85.setLayoutData(new GridData(SWT.DEFAULT, 26));
		new Label(composite_1_2_1, SWT.NONE);
		
		label_17 = new Label(composite_1_2_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_17.setText("Label");
		
		label_31 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 26;
		label_31.setLayoutData(gd_label_31);
		label_31.setText("Label");
		
		label_22 = new Label(composite_1_2_1, SWT.NONE);
		label_22.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_22.setText("0");
		label_38 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38.heightHint = 26;
		label_38.setLayoutData(gd_label_38);
		label_38.setText("Label");
		// The link text set here is a placeholder until the counts are filled in below.
		eclipseorgLink = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_47 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 26;
		label_47.setLayoutData(gd_label_47);
		label_47.setText("Label");
		eclipseorgLink_1 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_1.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_56 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_56.heightHint = 26;
		label_56.setLayoutData(gd_label_56);
		label_56.setText("Label");
		eclipseorgLink_2 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_2.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_65 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_65.heightHint = 26;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("Label");
		eclipseorgLink_3 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_3.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_74 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 26;
		label_74.setLayoutData(gd_label_74);
		label_74.setText("Label");
		eclipseorgLink_4 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_4.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_83 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 26;
		label_83.setLayoutData(gd_label_83);
		label_83.setText("Label");
		eclipseorgLink_5 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_5.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		// This reassigns label_5 to a new separator. The earlier "变更登记" header label stays in the
		// composite, because reassigning a variable never disposes a widget. The separator spans 2
		// cells to close the 16-column values row: 1 + 1 + 12 + 2 = 16.
		label_5 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_5 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_label_5.heightHint = 26;
		label_5.setLayoutData(gd_label_5);
		// This reassigns label_20 the same way; the filler created in the title row is left in
		// place.
		label_20 = new Label(composite_1_2_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_20.setText("Label");
		
		
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Each link passes its own type code, "0" to "5", in the same order as the header
				// columns, so reordering columns or links needs these codes moved with them. The
				// date range is fixed when the panel is built, not when the link is clicked.
				openTcResultDetailDialog(composite_1_2_1, "0", "", "1", getGljgGroupId(),beginDate, endDate);
			}
		});
		eclipseorgLink_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				openTcResultDetailDialog(composite_1_2_1, "1", "", "1", getGljgGroupId(),beginDate, endDate);
			}
		});
	eclipseorgLink_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				openTcResultDetailDialog(composite_1_2_1, "2", "", "1", getGljgGroupId(),beginDate, endDate);
			}
		});
	eclipseorgLink_3.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			openTcResultDetailDialog(composite_1_2_1, "3", "", "1", getGljgGroupId(),beginDate, endDate);
		}
	});
	
	eclipseorgLink_4.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			openTcResultDetailDialog(composite_1_2_1, "4", "", "1", getGljgGroupId(),beginDate, endDate);
		}
	});
	
	eclipseorgLink_5.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			openTcResultDetailDialog(composite_1_2_1, "5", "", "1", getGljgGroupId(),beginDate, endDate);
		}
	});
	
	
	
	// The total is computed once from the model passed in, so it and the link counts only change
	// if this method runs again with a new model.
	label_22.setText(""+
			(trackModel.getWaitAcceptAlter()+
			trackModel.getWaitAcceptAnnualCheck()+
			trackModel.getWaitAcceptCert()+
			trackModel.getWaitAcceptInstall()+
			trackModel.getWaitAcceptLogOut()));
	
	// This overwrites the placeholder link texts with counts. Each link sits under the header in
	// the same position: install under 设立登记, alter under 变更登记, annual check under 年度报告, logout
	// under 注销登记, cert under 补领证书, re-cert under 重新申领证书. The href is never read, since the
	// selection listener handles the click.
	eclipseorgLink.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptInstall() + "</a>");
	eclipseorgLink_1.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptAlter() + "</a>");
	eclipseorgLink_2.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptAnnualCheck() + "</a>");
	
	eclipseorgLink_3.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptLogOut() + "</a>");
	eclipseorgLink_4.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptCert() + "</a>");
	eclipseorgLink_5.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptReCert() + "</a>");
	// Recomputes child sizes, because the link texts changed after the widgets were created.
	composite_1_2_1.layout();
		// The reported height is a fixed 350 pixels whatever the counts are, and is independent of
		// the 120 pixel heightHint above.
		scrollHeight+=350;
		return scrollHeight;
	} 
	
	/**
	 * Builds the notice list panel: a red heading and a bordered group holding a two-column table
	 * fed from the given list. Returns the height added to the caller's scroll area, 22 for the
	 * heading plus 151 for the table, which is 173.
	 */
	private int setInformWait(Composite composite, List<InformSourceModel> list){
		int scrollHeight = 0;
		 
		
        scrollHeight+=22;
		
		TableViewer tableViewer = null;
		
		Table table = null;
		
		TableColumn newColumnTableColumn = null;
		
		TableColumn newColumnTableColumn_1 = null;
		
		TableCursor cursor = null;
		
		int selectColum = 10;
		
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		GridData gd_group2 = new GridData(SWT.FILL, SWT.FILL, false, true, 3, 1);
		composite_1_1.setLayoutData(gd_group2);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.numColumns = 2;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		String warnText="";
		String groupText="";
    	warnText=">>"+"通知信息列表";
		
		Label label = new Label(composite_1_1, SWT.NONE);
		label.setText(warnText);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        // This empty label fills the second cell of the 2-column grid, so the group starts on a
        // new row.
        new Label(composite_1_1, SWT.NONE);
        
        Group group = new Group(composite_1_1, SWT.NONE);
        group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        group.setForeground(SWTResourceManager.getColor(208, 81, 4));
        GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd_group.widthHint = 772;
        group.setLayoutData(gd_group);
        group.setLayout(new GridLayout());
        group.setText(groupText);
        group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        

        tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_table.widthHint = 720;
		gd_table.heightHint = 150;
		table.setLayoutData(gd_table);
	
        newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(80);
		newColumnTableColumn.setText("标题");
		newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(60);
		newColumnTableColumn_1.setText("日期");
        
        // The cursor uses the list-selection colours, so the focused cell looks like the selected
        // row.
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        
        // JFace needs a content provider before setInput, so these two calls must stay ahead of
        // it.
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new InformLableProvider());
          
        PublicUtil.setMouseHands(table, "0");
        tableViewer.setInput(list);
        
        setCursorInform(cursor,tableViewer,group);
        
        // Runs after setInput, once the table rows exist.
        setFontColorInform(table);
        
        PublicUtil.setTableHeight(table);
        PublicUtil.setTableWidth(composite_1_1, table, "7:3");
        // This is a fixed value and does not follow any height that setTableHeight applies.
        scrollHeight+=151;
        return (scrollHeight);
		
	}
	
	
}
