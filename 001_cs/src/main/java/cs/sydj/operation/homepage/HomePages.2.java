package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.other.OtherHandle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.part.ViewPart;
import server.sydj.operation.commons.TrackAndCheckModel;

/** 首页
 * 
 */
public class HomePages extends ViewPart {
	 
	/**
	 * The annual-report total and the annual-report links are fields rather than locals. Each is
	 * created inside one guarded block and read again in later guarded blocks, which a block-local
	 * variable would not allow. They stay null whenever the annual-report column is hidden.
	 */
	private Label label_92;//年度报告合计
	private Link eclipseorgLink_2;
	private Link eclipseorgLink_7;
	private Link eclipseorgLink_12;
	private Link eclipseorgLink_17;
	private Link eclipseorgLink_22;
	private Link eclipseorgLink_27;
	private Link eclipseorgLink_32;
	/**
	 * Used only for the checkJdyj() half of the annual-report guard.
	 */
	OtherHandle oh = new OtherHandle();
	
	/** 首页 正在办理和待办事项组件 */
	private int setTrackAndCheckStateWait(Composite body,TrackAndCheckModel togs) {
		// Builds the 正在办理事项 table inside body. It has a header row of business types, a 合计 row,
		// and seven stage rows whose cells are links showing pending counts from togs. Must run on
		// the SWT UI thread, because Display.getCurrent() returns null on other threads and the
		// next line would throw. togs must not be null, since every count is read from it.
		int top = 0;
		body.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, including links and separators, paint with body's white
		// background, so the table shows as one white block.
		body.setBackgroundMode(SWT.INHERIT_FORCE);
		
		//登记业务信息 组
		Composite group = new Composite(body, SWT.NONE);
		// Spans three columns of body's layout, which assumes body uses a GridLayout. heightHint
		// 310 is the preferred height, and grabbing vertical space lets the group grow beyond it.
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		gd_group.heightHint = 310;
		group.setLayoutData(gd_group);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 0;
		// Fifteen columns: a leading separator, the row title, a separator, then a value and a
		// separator for each of six business types (3 + 6 × 2 = 15). Cells fill left to right in
		// creation order. Adding, removing or reordering one widget shifts every later cell, so
		// the creation order of every row must match the header row.
		gridLayout_1.numColumns = 15;
		group.setLayout(gridLayout_1);
		
		//文字提示
		Label label_101 = new Label(group, SWT.NONE);
		// A span of 13 plus the two empty labels that follow fills all 15 columns, so the next
		// label starts on a new row.
		label_101.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 13, 1));
		label_101.setText(">>正在办理事项");
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		
		// Empty fillers that only occupy the last two columns of the title row.
		Label label_0 = new Label(group, SWT.NONE);
		Label label_00 = new Label(group, SWT.NONE);
		final String upDate = String.valueOf(PublicUtil.getNowYear())+"年1月"+1+"日";
		
		Label label_201 = new Label(group, SWT.NONE);
		// Same 13 + 2 padding as the title row above.
		label_201.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 13, 1));
		label_201.setText("■全局正在办理登记管理业务统计列表，可点击查看详细内容。系统默认显示本年度截至目前情况。");
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		
		
		Label label_113 = new Label(group, SWT.NONE);
		Label label_114 = new Label(group, SWT.NONE);
		
		//上方横线 分界线
		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The horizontal separators span all 15 columns. A span that does not fit in the cells
		// left in the current row starts a new row. So when the annual-report column is left out
		// and a row holds only 13 cells, the next separator still begins on a fresh line and the
		// rows stay aligned.
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		//字段名 分界线
		Label label_27 = new Label(group, SWT.SEPARATOR);
		// Vertical separators are fixed at height 26 so every row has the same height whatever its
		// text. The widths of 0, 1 and 2 pixels change only the line thickness between columns.
		GridData gd_label_27 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_27.heightHint = 26;
		gd_label_27.widthHint = 2;
		label_27.setLayoutData(gd_label_27);
		
		Label label_3 = new Label(group, SWT.NONE);
		// Empty corner cell above the column of row titles.
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		
		Label label_36 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_36.heightHint = 26;
		gd_label_36.widthHint = 0;
		label_36.setLayoutData(gd_label_36);
		
		//显示 设立登记
		Label label_4 = new Label(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("设立登记");
		
		Label label_45 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_45.widthHint = 0;
		gd_label_45.heightHint = 26;
		label_45.setLayoutData(gd_label_45);
		
		//显示 变更登记
		Label label_5 = new Label(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5.setText("变更登记");
		
		Label label_54 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_54.heightHint = 26;
		gd_label_54.widthHint = 1;
		label_54.setLayoutData(gd_label_54);
		
		//显示 年度报告
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			Label label_6 = new Label(group, SWT.NONE);
			label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
			label_6.setText("年度报告");
			
			Label label_63 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_63.widthHint = 2;
			gd_label_63.heightHint = 26;
			label_63.setLayoutData(gd_label_63);
		}
		
		//显示 注销登记
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_7.setText("注销登记");
		
		Label label_72 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		gd_label_72.heightHint = 26;
		label_72.setLayoutData(gd_label_72);
		
		//显示 补领证书
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8.setText("补领证书");
		
		Label label_81 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.widthHint = 1;
		gd_label_81.heightHint = 26;
		label_81.setLayoutData(gd_label_81);
		
		//显示 重新申领证
		Label label_102 = new Label(group, SWT.NONE);
		// Unlike the other headers, this one does not grab extra width, so its column keeps its
		// text width.
		label_102.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_102.setText("重新申领证书");
		
		Label label_104 = new Label(group, SWT.SEPARATOR);
		// Last cell of the header row: default width, height 26 like the other separators.
		label_104.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		// Start of the 合计 row. Its values start as "0" and are replaced at the end of this method
		// with sums from togs.
		Label label_28 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_28.heightHint = 26;
		label_28.setLayoutData(gd_label_28);
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_9.setText("合 计");
		
		Label label_37 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_37.heightHint = 26;
		label_37.setLayoutData(gd_label_37);
		
		// 设立 total; the same order of columns as the header row follows.
		Label label_90 = new Label(group, SWT.NONE);
		label_90.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_90.setText("0");
		
		Label label_46 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.heightHint = 26;
		label_46.setLayoutData(gd_label_46);
		
		Label label_91 = new Label(group, SWT.NONE);
		label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_91.setText("0");
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_55.heightHint = 26;
		label_55.setLayoutData(gd_label_55);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			// Assigned to the field so the guarded setText near the end can reach it.
			label_92 = new Label(group, SWT.NONE);
			label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_92.setText("0");
			Label label_64 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_64.heightHint = 26;
			label_64.setLayoutData(gd_label_64);
		}
		
		Label label_93 = new Label(group, SWT.NONE);
		label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_93.setText("0");
		
		Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 26;
		label_73.setLayoutData(gd_label_73);
		
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("0");
		
		Label label_82 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_82.heightHint = 26;
		label_82.setLayoutData(gd_label_82);
		
		Label label_103 = new Label(group, SWT.NONE);
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_103.setText("0");
		
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 15, 1));
		
		Label label_29 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_29.heightHint = 26;
		label_29.setLayoutData(gd_label_29);
		
		//显示所有待办事项
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_10.setText("待受理件数");
		
		Label label_38 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38.heightHint = 26;
		label_38.setLayoutData(gd_label_38);
		
		Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		// Initial text only; it is overwritten with the 待受理 设立 count near the end of this method.
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");//待受理设立
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 26;
		label_47.setLayoutData(gd_label_47);
		
		Link eclipseorgLink_1 = new Link(group, SWT.NONE);//待受理变更
		eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_56 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_56.heightHint = 26;
		label_56.setLayoutData(gd_label_56);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			// Created only when the annual-report column is shown; otherwise this row has 13
			// cells.
			eclipseorgLink_2 = new Link(group, SWT.NONE);//待受理 年度报告
			eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			Label label_65 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 26;
			label_65.setLayoutData(gd_label_65);
		}
		
		Link eclipseorgLink_3 = new Link(group, SWT.NONE);//待受理 注销
		eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 26;
		label_74.setLayoutData(gd_label_74);
		
		Link eclipseorgLink_4 = new Link(group, SWT.NONE);//待受理 补领
		eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_83 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 26;
		label_83.setLayoutData(gd_label_83);
		
		Link eclipseorgLink_35 = new Link(group, SWT.NONE);//待受理 重新申领证书
		eclipseorgLink_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_35.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_30 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_30.heightHint = 26;
		label_30.setLayoutData(gd_label_30);
		
		Label label_11 = new Label(group, SWT.NONE);
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_11.setText("待审核件数");
		
		Label label_39 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.heightHint = 26;
		label_39.setLayoutData(gd_label_39);
		
		Link eclipseorgLink_5 = new Link(group, SWT.NONE);//待审核 设立
		eclipseorgLink_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_5.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_48 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_48.heightHint = 26;
		label_48.setLayoutData(gd_label_48);
		
		Link eclipseorgLink_6 = new Link(group, SWT.NONE);//待审核 变更
		eclipseorgLink_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_6.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_57 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_57.heightHint = 26;
		label_57.setLayoutData(gd_label_57);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_7 = new Link(group, SWT.NONE);//待审核 年度报告
			eclipseorgLink_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_7.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_66 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_66.heightHint = 26;
			label_66.setLayoutData(gd_label_66);
		}
		
		Link eclipseorgLink_8 = new Link(group, SWT.NONE);//待审核 注销
		eclipseorgLink_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_8.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_75 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_75.heightHint = 26;
		label_75.setLayoutData(gd_label_75);
		
		Link eclipseorgLink_9 = new Link(group, SWT.NONE);//待审核 补领
		eclipseorgLink_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_9.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_84 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_84.heightHint = 26;
		label_84.setLayoutData(gd_label_84);
		
		Link eclipseorgLink_36 = new Link(group, SWT.NONE);//待审核 重新申领证书
		eclipseorgLink_36.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_36.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_31 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 26;
		label_31.setLayoutData(gd_label_31);
		
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_12.setText("待核准件数");
		
		Label label_40 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_40.heightHint = 26;
		label_40.setLayoutData(gd_label_40);
		
		Link eclipseorgLink_10 = new Link(group, SWT.NONE);//待核准 设立
		eclipseorgLink_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_10.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_49 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_49.heightHint = 26;
		label_49.setLayoutData(gd_label_49);
		
		Link eclipseorgLink_11 = new Link(group, SWT.NONE);//待核准 变更
		eclipseorgLink_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_11.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_58 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_58 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_58.heightHint = 26;
		label_58.setLayoutData(gd_label_58);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_12 = new Link(group, SWT.NONE);//待核准 年度报告
			eclipseorgLink_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_12.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_67 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_67.heightHint = 26;
			label_67.setLayoutData(gd_label_67);
		}
		
		Link eclipseorgLink_13 = new Link(group, SWT.NONE);//待核准 注销
		eclipseorgLink_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_13.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_76.heightHint = 26;
		label_76.setLayoutData(gd_label_76);
		
		Link eclipseorgLink_14 = new Link(group, SWT.NONE);//待核准 补领
		eclipseorgLink_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_14.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_85 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 26;
		label_85.setLayoutData(gd_label_85);
		
		Link eclipseorgLink_37 = new Link(group, SWT.NONE);//待核准 重新申领证书
		eclipseorgLink_37.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_37.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_32 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 26;
		label_32.setLayoutData(gd_label_32);
		
		Label label_13 = new Label(group, SWT.NONE);
		label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_13.setText("待通知件数");
		
		Label label_41 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_41.heightHint = 26;
		label_41.setLayoutData(gd_label_41);
		
		Link eclipseorgLink_15 = new Link(group, SWT.NONE);//待通知 设立
		eclipseorgLink_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_15.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_50 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 26;
		label_50.setLayoutData(gd_label_50);
		
		Link eclipseorgLink_16 = new Link(group, SWT.NONE);//待通知 变更
		eclipseorgLink_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_16.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_59.heightHint = 26;
		label_59.setLayoutData(gd_label_59);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_17 = new Link(group, SWT.NONE);//待通知 年度报告
			eclipseorgLink_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_17.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			Label label_68 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_68.heightHint = 26;
			label_68.setLayoutData(gd_label_68);
		}
		
		Link eclipseorgLink_18 = new Link(group, SWT.NONE);//待通知 注销
		eclipseorgLink_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_18.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_77.heightHint = 26;
		label_77.setLayoutData(gd_label_77);
		
		Link eclipseorgLink_19 = new Link(group, SWT.NONE);//待通知 补领
		eclipseorgLink_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_19.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_86 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_86.heightHint = 26;
		label_86.setLayoutData(gd_label_86);
		
		Link eclipseorgLink_38 = new Link(group, SWT.NONE);//待通知 重新申领证书
		eclipseorgLink_38.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_38.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_33 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.BOTTOM, false, false);
		gd_label_33.heightHint = 26;
		label_33.setLayoutData(gd_label_33);
		
		Label label_14 = new Label(group, SWT.NONE);
		label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_14.setText("待复核件数");
		
		Label label_42 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_42.heightHint = 26;
		label_42.setLayoutData(gd_label_42);
		
		Link eclipseorgLink_20 = new Link(group, SWT.NONE);//待复核 设立
		eclipseorgLink_20.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_20.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 26;
		label_51.setLayoutData(gd_label_51);
		
		Link eclipseorgLink_21 = new Link(group, SWT.NONE);//待复核 变更
		eclipseorgLink_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_21.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_60 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_60.heightHint = 26;
		label_60.setLayoutData(gd_label_60);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_22 = new Link(group, SWT.NONE);//待复核 年度报告
			eclipseorgLink_22.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_22.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_69 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_69.heightHint = 26;
			label_69.setLayoutData(gd_label_69);
		}
		
		Link eclipseorgLink_23 = new Link(group, SWT.NONE);//待复核 注销
		eclipseorgLink_23.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_23.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_78 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_78.heightHint = 26;
		label_78.setLayoutData(gd_label_78);
		
		Link eclipseorgLink_24 = new Link(group, SWT.NONE);//待复核 补领
		eclipseorgLink_24.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_24.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 26;
		label_87.setLayoutData(gd_label_87);
		
		Link eclipseorgLink_39 = new Link(group, SWT.NONE);//待复核 重新申领证书
		eclipseorgLink_39.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_39.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_34.heightHint = 26;
		label_34.setLayoutData(gd_label_34);
		
		Label label_15 = new Label(group, SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_15.setText("待打证件数");
		
		Label label_43 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 26;
		label_43.setLayoutData(gd_label_43);
		
		Link eclipseorgLink_25 = new Link(group, SWT.NONE);//待打证 设立
		eclipseorgLink_25.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_25.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_52 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_52.heightHint = 26;
		label_52.setLayoutData(gd_label_52);
		
		Link eclipseorgLink_26 = new Link(group, SWT.NONE);//待打证 变更
		eclipseorgLink_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_26.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_61.heightHint = 26;
		label_61.setLayoutData(gd_label_61);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_27 = new Link(group, SWT.NONE);//待打证  年度报告
			eclipseorgLink_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_27.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_70 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_70.heightHint = 26;
			label_70.setLayoutData(gd_label_70);
		}
		
		Link eclipseorgLink_28 = new Link(group, SWT.NONE);//待打证 注销
		eclipseorgLink_28.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_28.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_79 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_79.heightHint = 26;
		label_79.setLayoutData(gd_label_79);
		
		Link eclipseorgLink_29 = new Link(group, SWT.NONE);//待打证 补领
		eclipseorgLink_29.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_29.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_88 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 26;
		label_88.setLayoutData(gd_label_88);
		
		Link eclipseorgLink_40 = new Link(group, SWT.NONE);//待打证 重新申领证书
		eclipseorgLink_40.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_40.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_35 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_35.heightHint = 26;
		label_35.setLayoutData(gd_label_35);
		
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("待公告件数");
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_44.heightHint = 26;
		label_44.setLayoutData(gd_label_44);
		
		Link eclipseorgLink_30 = new Link(group, SWT.NONE);//待公告 设立
		eclipseorgLink_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_30.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_53.heightHint = 26;
		label_53.setLayoutData(gd_label_53);
		
		Link eclipseorgLink_31 = new Link(group, SWT.NONE);//待公告 变更
		eclipseorgLink_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_31.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_62.heightHint = 26;
		label_62.setLayoutData(gd_label_62);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_32 = new Link(group, SWT.NONE);//待公告  年度报告
			eclipseorgLink_32.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_32.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_71 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_71.heightHint = 26;
			label_71.setLayoutData(gd_label_71);
		}
		
		Link eclipseorgLink_33 = new Link(group, SWT.NONE);//待公告 注销
		eclipseorgLink_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_33.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 26;
		label_80.setLayoutData(gd_label_80);
		
		Link eclipseorgLink_34 = new Link(group, SWT.NONE);//待公告 补领
		eclipseorgLink_34.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_34.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 26;
		label_89.setLayoutData(gd_label_89);
		
		Link eclipseorgLink_41 = new Link(group, SWT.NONE);//待公告 重新申领证书
		eclipseorgLink_41.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_41.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_112 = new Label(group, SWT.SEPARATOR);
		label_112.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_26 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		// The first argument follows the column: "0" 设立, "1" 变更, "2" 年度报告, "3" 注销, "4" 补领, "5"
		// 重新申领证书. The second follows the row: "0" 待受理, "1" 待审核, "2" 待核准, "30" 待通知, "31" 待复核, "3"
		// 待打证, "9" 待公告. The third is always "0". Stage codes do not follow row order, so they
		// cannot be computed from a row index. group is passed as the dialog's parent, and the
		// anonymous class can capture it because it is never reassigned.
		eclipseorgLink.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","0","0");
			}
		});
		
		eclipseorgLink_1.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","0","0");
			}
		});
		
		// The listener is attached only under the same guard that created the link.
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_2.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","0","0");
				}
			});
		}
		
		eclipseorgLink_3.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","0","0");
			}
		});
		
		eclipseorgLink_4.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","0","0");
			}
		});
		
		eclipseorgLink_5.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","1","0");
			}
		});
		
		eclipseorgLink_6.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","1","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_7.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","1","0");
				}
			});
		}
		
		eclipseorgLink_8.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","1","0");
			}
		});
		
		eclipseorgLink_9.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","1","0");
			}
		});
		
		eclipseorgLink_10.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","2","0");
			}
		});
		
		eclipseorgLink_11.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","2","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_12.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","2","0");
				}
			});
		}
		
		eclipseorgLink_13.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","2","0");
			}
		});
		
		eclipseorgLink_14.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","2","0");
			}
		});
		
		// The 待通知 row uses stage "30", not "3"; "3" belongs to the 待打证 row further down.
		eclipseorgLink_15.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","30","0");
			}
		});
		
		eclipseorgLink_16.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","30","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_17.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","30","0");
				}
			});
		}
		
		eclipseorgLink_18.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","30","0");
			}
		});
		
		eclipseorgLink_19.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","30","0");
			}
		});
		
		// The 待复核 row uses stage "31".
		eclipseorgLink_20.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","31","0");
			}
		});
		
		eclipseorgLink_21.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","31","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_22.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","31","0");
				}
			});
		}
		
		eclipseorgLink_23.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","31","0");
			}
		});
		
		eclipseorgLink_24.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","31","0");
			}
		});
		
		// The 待打证 row uses stage "3", although it is the sixth row.
		eclipseorgLink_25.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","3","0");
			}
		});
		
		eclipseorgLink_26.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","3","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_27.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","3","0");
				}
			});
		}
		
		eclipseorgLink_28.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","3","0");
			}
		});
		
		eclipseorgLink_29.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","3","0");
			}
		});
		
		// The 待公告 row uses stage "9".
		eclipseorgLink_30.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","9","0");
			}
		});
		eclipseorgLink_31.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","9","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_32.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","9","0");
				}
			});
		}
		
		eclipseorgLink_33.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","9","0");
			}
		});
		
		eclipseorgLink_34.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","9","0");
			}
		});
		
		// The 重新申领证书 column uses "5" as the first argument, with the same stage codes as the other
		// columns.
		eclipseorgLink_35.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","0","0");
			}
		});
		
		eclipseorgLink_36.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","1","0");
			}
		});
		
		eclipseorgLink_37.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","2","0");
			}
		});
		
		eclipseorgLink_38.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","30","0");
			}
		});
		
		eclipseorgLink_39.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","31","0");
			}
		});
		
		eclipseorgLink_40.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","3","0");
			}
		});
		
		eclipseorgLink_41.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","9","0");
			}
		});
		
		
		// Each column total adds the seven stage counts for that business type. For example, stage
		// counts 2, 1, 0, 3, 0, 1, 0 give "7". A new stage row needs its getter added to every
		// total here as well.
		label_90.setText(String.valueOf(togs.getWaitAcceptInstall()+togs.getWaitCheckInstall()+togs.getWaitApproveInstall()+
				togs.getWaitNoticeInstall()+togs.getWaitReCheckInstall()+togs.getWaitPrintInstall()+togs.getWaitBulletinInstall()));
		label_91.setText(String.valueOf(togs.getWaitAcceptAlter()+togs.getWaitCheckAlter()+togs.getWaitApproveAlter()+
				togs.getWaitNoticeAlter()+togs.getWaitReCheckAlter()+togs.getWaitPrintAlter()+togs.getWaitBulletinAlter()));
		// label_92 exists only when the annual-report column is shown.
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			label_92.setText(String.valueOf(togs.getWaitAcceptAnnualCheck()+togs.getWaitCheckAnnualCheck()+togs.getWaitApproveAnnualCheck()+
					togs.getWaitNoticeAnnualCheck()+togs.getWaitReCheckAnnualCheck()+togs.getWaitPrintAnnualCheck()+togs.getWaitBulletinAnnualCheck()));
		}
		label_93.setText(String.valueOf(togs.getWaitAcceptLogOut()+togs.getWaitCheckLogOut()+togs.getWaitApproveLogOut()+
				togs.getWaitNoticeLogOut()+togs.getWaitReCheckLogOut()+togs.getWaitPrintLogOut()+togs.getWaitBulletinLogOut()));
		label_94.setText(String.valueOf(togs.getWaitAcceptCert()+togs.getWaitCheckCert()+togs.getWaitApproveCert()+
				togs.getWaitNoticeCert()+togs.getWaitReCheckCert()+togs.getWaitPrintCert()+togs.getWaitBulletinCert()));
		label_103.setText(String.valueOf(togs.getWaitAcceptReCert()+togs.getWaitCheckReCert()+togs.getWaitApproveReCert()+
				togs.getWaitNoticeReCert()+togs.getWaitReCheckReCert()+togs.getWaitPrintReCert()+togs.getWaitBulletinReCert()));
		
		// Each link shows one count wrapped in an anchor tag. SWT Link makes only text inside the
		// tag clickable, so without the tag the number would still show but clicks would not raise
		// a selection event. The href is never read by the listeners, which open the detail dialog
		// on any click.
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptInstall())+"</a>");
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptAlter())+"</a>");
		// Skipped when the annual-report column is hidden, because the link was never created.
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptAnnualCheck())+"</a>");
		}
		eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptLogOut())+"</a>");
		eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptCert())+"</a>");
		eclipseorgLink_35.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptReCert())+"</a>");
		
		
		eclipseorgLink_5.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckInstall())+"</a>");
		eclipseorgLink_6.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_7.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckAnnualCheck())+"</a>");
		}
		eclipseorgLink_8.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckLogOut())+"</a>");
		eclipseorgLink_9.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckCert())+"</a>");
		eclipseorgLink_36.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckReCert())+"</a>");
		
		
		eclipseorgLink_10.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveInstall())+"</a>");
		eclipseorgLink_11.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_12.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveAnnualCheck())+"</a>");
		}
		eclipseorgLink_13.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveLogOut())+"</a>");
		eclipseorgLink_14.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveCert())+"</a>");
		eclipseorgLink_37.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveReCert())+"</a>");

		
		eclipseorgLink_15.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeInstall())+"</a>");
		eclipseorgLink_16.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_17.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeAnnualCheck())+"</a>");
		}
		
		eclipseorgLink_18.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeLogOut())+"</a>");
		eclipseorgLink_19.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeCert())+"</a>");
		eclipseorgLink_38.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeReCert())+"</a>");
		
		eclipseorgLink_20.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckInstall())+"</a>");
		eclipseorgLink_21.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_22.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckAnnualCheck())+"</a>");
		}
		
		eclipseorgLink_23.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckLogOut())+"</a>");
		eclipseorgLink_24.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckCert())+"</a>");
		eclipseorgLink_39.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckReCert())+"</a>");
		
		eclipseorgLink_25.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintInstall())+"</a>");
		eclipseorgLink_26.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_27.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintAnnualCheck())+"</a>");
		}
		
		eclipseorgLink_28.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintLogOut())+"</a>");
		eclipseorgLink_29.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintCert())+"</a>");
		eclipseorgLink_40.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintReCert())+"</a>");
		
		
		eclipseorgLink_30.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinInstall())+"</a>");
		eclipseorgLink_31.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_32.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinAnnualCheck())+"</a>");
		}
		eclipseorgLink_33.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinLogOut())+"</a>");
		eclipseorgLink_34.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinCert())+"</a>");
		eclipseorgLink_41.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinReCert())+"</a>");
		
		// The counts replaced the initial link text and changed each cell's preferred width.
		// layout() re-measures the grid so the cells fit the new text.
		group.layout();
		return top;
	}
	
 
	
}
