package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.supervise.SuperviseLableProvider;
import cs.sydj.sys.CacheImage;
import java.util.List;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;

public class HomePages extends ViewPart {
	// 预警状态
	private String warnState = "";
	/**
	 * 设置预警（即将到期、超过时限、备注延时、即时超时）
	 */
	private int setSuperviseWait(Composite composite, List<SuperviseInfo> infos, String state) {
		// Returns the height this block needs: 22 for the title row plus the table block, either
		// 228 or 201.
		int height = 0;
		// 查询总记录数（如果大于等于5行，则显示更多按钮）
		int nCount = 0;
		warnState = state;
		if (infos != null && infos.size() > 0) {
			// The total row count travels on the first row only, so an empty or null list leaves
			// nCount at 0 and no "more" button is shown.
			nCount = infos.get(0).getTotalRows();
		}
		height += 22;

		// 设置TableCursor，选中行
		TableCursor cursor = null;
		int selectColum = 10;
		
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		GridData gd_group2 = new GridData(GridData.FILL, GridData.FILL, false, true, 3, 1);
		composite_1_1.setLayoutData(gd_group2);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.numColumns = 3;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		String warnText = "";
		String groupText = "";
		String warnImage = "";
		// States other than 1 to 4 leave the title, image and group text empty.
		if("1".equals(state)){
			warnText = ">>即将到期";
			warnImage = "icons/admin/yellow.png";
			groupText = "■按照登记管理受理和审查细则规定，受理、审查、核准各流程规定办理时限前1个工作日内为即将到期。";
		}else if("2".equals(state)){
			warnText = ">>超过时限";
			warnImage = "icons/admin/red.png";
			groupText = "■按照登记管理业务承诺办结时限，事业单位登记申请自受理之日起15个工作日后为超过时限。";
		}else if("3".equals(state)){
			warnText = ">>备注延时";
			warnImage = "icons/admin/light_yellow.png";
			groupText = "■按照登记管理业务承诺办结时限，对有特殊情况不能限时办结的，经本登记管理机关负责人批准，可延长10个工作日。";
		}else if("4".equals(state)){
			warnText = ">>即时超时";
			warnImage = "icons/admin/purple.png";
			groupText = "■按照登记管理业务承诺办结时限，即时办结事项自受理之日起2个工作日后，为即时超时。";
		}
		Label label1111 = new Label(composite_1_1, SWT.NONE);
		label1111.setBackgroundImage(CacheImage.getINSTANCE().getImage("cs.sydj",warnImage));
		label1111.setText("     ");
		Label label = new Label(composite_1_1, SWT.NONE);
		label.setText(warnText);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only the overdue state (2) shows its title in red; all others are black.
		if("2".equals(state)){
			label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		}else{
			label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		}
		label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// This empty label fills the third grid column, so the group below starts on a new row and
		// spans all three.
		new Label(composite_1_1, SWT.NONE);

		Group group = new Group(composite_1_1, SWT.NONE);
		group
				.setFont(SWTResourceManager
						.getFont("", 10, SWT.BOLD));
		group.setForeground(SWTResourceManager.getColor(208, 81, 4));
		GridData gd_group = new GridData(GridData.FILL, GridData.FILL, true,
				true, 3, 1);
		gd_group.widthHint = 772;
		group.setLayoutData(gd_group);
		group.setLayout(new GridLayout());
		group.setText(groupText);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		TableViewer tableViewer = new TableViewer(group, SWT.BORDER
				| SWT.FULL_SELECTION);
		final Table table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		GridData gd_table_1 = new GridData(GridData.FILL, GridData.FILL, true,
				false);
		gd_table_1.widthHint = 720;
		gd_table_1.heightHint = 150;

		table_1.setLayoutData(gd_table_1);

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(80);
		newColumnTableColumn.setText("业务事项");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(60);
		newColumnTableColumn_1.setText("状态");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(80);
		newColumnTableColumn_2.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setAlignment(SWT.CENTER);
		newColumnTableColumn_10.setWidth(70);
		newColumnTableColumn_10.setText("证书号");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_3.setAlignment(SWT.LEFT);
		newColumnTableColumn_3.setWidth(84);
		newColumnTableColumn_3.setText("单位名称");

		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(60);
		newColumnTableColumn_4.setText("提交时间");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(60);
		newColumnTableColumn_5.setText("受理时间");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(60);
		newColumnTableColumn_6.setText("审核时间");

		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setAlignment(SWT.CENTER);
		newColumnTableColumn_7.setWidth(60);
		newColumnTableColumn_7.setText("核准时间");

		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setAlignment(SWT.CENTER);
		newColumnTableColumn_8.setWidth(60);
		newColumnTableColumn_8.setText("通知时间");

		TableColumn newColumnTableColumn_9 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_9.setAlignment(SWT.CENTER);
		newColumnTableColumn_9.setWidth(50);
		newColumnTableColumn_9.setText("备注");

		// The cursor uses the list selection colours so the focused cell looks like a selected
		// row.
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SuperviseLableProvider());

		PublicUtil.setMouseHands(table_1, "4#" + selectColum);
		// Colouring and height run after setInput so they act on the table items it creates.
		tableViewer.setInput(infos);
		setCursor(cursor, tableViewer, group);
		// 设置状态颜色
		setFontColorSupervise(table_1);
		PublicUtil.setTableHeight(table_1);
		// 设置单元格等比宽度
		PublicUtil.setTableWidth(composite_1_1, table_1,
						"0.8:0.6:1.2:0.7:3.2:0.6:0.6:0.6:0.6:0.6:0.5");

		// The button appears only when five or more records exist in total, not just the rows
		// shown here.
		if (nCount >= 5) {
			Button button = new Button(group, SWT.NONE);
			GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, true,
					false);
			gd_button.widthHint = 62;
			button.setLayoutData(gd_button);
			button.setText("更  多");
			// This gives 22 + 228 = 250 with the button and 22 + 201 = 223 without, so the button
			// row costs 27.
			height += 228;
			// Copy the state into a final local because the warnState field is overwritten on
			// every call, and the listener must open the view for the state this block was built
			// for.
			final String ws = warnState;
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if("1".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseWarnView");
					}else if("2".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseAlertView");
					}else if("3".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseBzcxView");
					}else if("4".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseJscsView");
					}
				}
			});
		} else {
			height += 201;
		}
		return height;
	}
}
