/*
 * Builds an Eclipse view that shows stock counts (存量), coded counts (赋码) and percentages for the
 * logged-in user's group, and lets the user edit nine per-category stock counts. createPartControl
 * lays out a centred six-column grid of label and field pairs, then calls getData, which asks
 * SearchFfrController for one StatisticSydwFfrNum by group id and copies its numbers into the
 * fields. The confirm button checks the nine bordered stock fields with isNum, sends them with the
 * user's district, group and name through updateStatisticSydwFfrNum, and on result 1 calls getData
 * again so the coded counts and percentages are redrawn. The export button opens
 * SaveFfrExcelResultDialog with the same controller. Every message box is owned by the shell
 * captured in createPartControl, so the helpers only work after it has run.
 */
package cs.admin.ffr;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.StatisticSydwFfrNum;

/**
 * 党群机关赋码情况统计界面。
 */
public class StatisticFfrPercentView extends ViewPart {
	/**
	 * View id; its value is the fully qualified name of this class.
	 */
	public static final String ID = "cs.admin.ffr.StatisticFfrPercentView";
	/**
	 * The user singleton is fetched once, when the view object is built. The same object later
	 * supplies the group id for loading, the district code, group id and user name for saving, and
	 * the group id and name for export.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
    /**
     * Built with that user during field setup, before createPartControl runs. getData, the confirm
     * handler and the export dialog all share this one controller.
     */
    private SearchFfrController sfController = new SearchFfrController(user);
	/**
	 * Stays null until createPartControl runs; it then owns every message box and the export
	 * dialog.
	 */
	private Shell shell = null;

	private Composite comp = null;

	// 面板Text定义
	private Text text_jg_fr_cl;

	/**
	 * Fields come in triples per row. The _cl field is the stock count, drawn with a border under
	 * a blue label, and is the only one read back on submit. The _dj field holds the coded count
	 * and the _pc field the percentage. Both are written by getData and never read by this class.
	 */
	private Text text_jg_fr_dj;

	private Text text_jg_fr_pc;

	private Text text_cg_fr_cl;

	private Text text_cg_fr_dj;

	private Text text_cg_fr_pc;

	private Text text_jg_ffr_cl;

	private Text text_jg_ffr_dj;

	private Text text_jg_ffr_pc;

	private Text text_qt_fr_cl;

	private Text text_qt_fr_dj;

	private Text text_qt_fr_pc;

	private Text text_qt_ffr_cl;

	private Text text_qt_ffr_dj;

	private Text text_qt_ffr_pc;	

	private Text text_qita_fr_cl;

	private Text text_qita_fr_dj;

	private Text text_qita_fr_pc;

	private Text text_qita_ffr_cl;

	private Text text_qita_ffr_dj;

	private Text text_qita_ffr_pc;	

	private Text text_sy_ffr_cl;

	private Text text_sy_ffr_dj;

	private Text text_sy_ffr_pc;

	private Text text_sy_fzjg_cl;

	private Text text_sy_fzjg_dj;

	private Text text_sy_fzjg_pc;

	
	// ==============================
	// 定义面板统计范围
	// ==============================
	private Text text_all_cl;

	/**
	 * Like text_all_cl above, every text_all_ field is a summary total. getData writes them and no
	 * handler reads them, so typing into them changes nothing on the server.
	 */
	private Text text_all_dj;

	private Text text_all_pc;

	private Text text_all_jg_cl;

	private Text text_all_jg_dj;

	private Text text_all_jg_pc;

	private Text text_all_qt_cl;

	private Text text_all_qt_dj;

	private Text text_all_qt_pc;
	
	private Text text_all_qita_cl;

	private Text text_all_qita_dj;

	private Text text_all_qita_pc;
	
	// ==============================

	

	/**
	 * 创建视图控件并加载统计数据。
	 */
	public void createPartControl(Composite parent) {
		// The shell is kept because all warning boxes and the export dialog need an owner. parent
		// itself is also stored in comp.
		comp = parent;
		shell = parent.getShell();
		// INHERIT_DEFAULT lets every child label and field show the white background set on the
		// next line, unless a child sets its own.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
		// There are three outer columns: a blank label, the content composite and another blank
		// label. The two blanks grab extra horizontal space, so the composite stays centred as the
		// view widens.
		GridLayout gl_parent = new GridLayout();
		gl_parent.marginHeight = 20;
		gl_parent.numColumns = 3;
		parent.setLayout(gl_parent);

		Label label_kongbai1 = new Label(parent, SWT.NONE);
		label_kongbai1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		label_kongbai1.setText(" ");

		// The composite neither grabs space nor fills vertically. Its size comes from its
		// six-column contents.
		Composite composite = new Composite(parent, SWT.NONE	);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing =	6; 
		// Six columns means three label and field pairs per row. Every block below must add cells
		// in multiples of six. One missing or extra cell shifts every later control into the wrong
		// column.
		gridLayout_1.numColumns = 6;
		composite.setLayout(gridLayout_1);

		// The title spans all six columns, so it fills a row by itself.
		Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1));
		lblNewLabel.setText("党群机关赋码情况统计>>机构数量");

		// 标题水平分隔符
		Label label_28 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		// The separator spans six columns and asks for 600 pixels, giving a rule across the whole
		// grid.
		GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1);
		gd_label_h1.widthHint	 = 600;
		label_28.setLayoutData(gd_label_h1);

		Label label_41 = new Label(composite, SWT.NONE);
		label_41.setText("总量");
		// Five empty labels pad the heading row to six cells: the heading plus five blanks equals
		// six. This makes the first label and field pair start at column 1 of the next row.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Label label_2021 = new Label(composite, SWT.NONE);
		label_2021.setText("存量总数：");
		label_2021.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		// Summary fields use SWT.NONE, so they have no border. This sets them apart from the
		// bordered stock fields in the sections below.
		text_all_cl = new Text(composite, SWT.NONE);
		// The limit caps typed input at five characters, so the largest number a user can type is
		// 99999.
		text_all_cl.setTextLimit(5);
		GridData gd_text_all_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_cl.widthHint = 60;
		text_all_cl.setLayoutData(gd_text_all_cl);
				
		Label label_1321 = new Label(composite, SWT.NONE);
		label_1321.setText("赋码总数：");
		label_1321.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		text_all_dj = new Text(composite, SWT.NONE);
		text_all_dj.setTextLimit(5);
		GridData gd_text_all_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_dj.widthHint = 60;
		text_all_dj.setLayoutData(gd_text_all_dj);

		Label label_1721 = new Label(composite, SWT.NONE);
		label_1721.setText("赋码百分比：");
		label_1721.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_pc = new Text(composite, SWT.NONE);
		text_all_pc.setTextLimit(5);
		GridData gd_text_all_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_pc.widthHint = 60;
		text_all_pc.setLayoutData(gd_text_all_pc);

		Label label_2022 = new Label(composite, SWT.NONE);
		label_2022.setText("机关存量总数：");
		label_2022.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_jg_cl = new Text(composite, SWT.NONE);
		text_all_jg_cl.setTextLimit(5);
		GridData gd_text_all_jg_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_jg_cl.widthHint = 60;
		text_all_jg_cl.setLayoutData(gd_text_all_jg_cl);

		Label label_1322 = new Label(composite, SWT.NONE);
		label_1322.setText("机关赋码总数：");
		label_1322.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_jg_dj = new Text(composite, SWT.NONE);
		text_all_jg_dj.setTextLimit(5);
		GridData gd_text_all_jg_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_jg_dj.widthHint = 60;
		text_all_jg_dj.setLayoutData(gd_text_all_jg_dj);

		Label label_1722 = new Label(composite, SWT.NONE);
		label_1722.setText("机关赋码百分比：");
		label_1722.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_jg_pc = new Text(composite, SWT.NONE);
		text_all_jg_pc.setTextLimit(5);
		GridData gd_text_all_pc1 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_pc1.widthHint = 60;
		text_all_jg_pc.setLayoutData(gd_text_all_pc1);

		Label label_2023 = new Label(composite, SWT.NONE);
		label_2023.setText("群团存量总数：");
		label_2023.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_qt_cl = new Text(composite, SWT.NONE);
		text_all_qt_cl.setTextLimit(5);
		GridData gd_text_all_qt_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_qt_cl.widthHint = 60;
		text_all_qt_cl.setLayoutData(gd_text_all_qt_cl);

		Label label_1323 = new Label(composite, SWT.NONE);
		label_1323.setText("群团赋码总数：");
		label_1323.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_qt_dj = new Text(composite, SWT.NONE);
		text_all_qt_dj.setTextLimit(5);
		GridData gd_text_all_qt_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_qt_dj.widthHint = 60;
		text_all_qt_dj.setLayoutData(gd_text_all_qt_dj);

		Label label_1723 = new Label(composite, SWT.NONE);
		label_1723.setText("群团赋码百分比：");
		label_1723.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_qt_pc = new Text(composite, SWT.NONE);
		text_all_qt_pc.setTextLimit(5);
		GridData gd_text_all_qt_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_qt_pc.widthHint = 60;
		text_all_qt_pc.setLayoutData(gd_text_all_qt_pc);

		Label label_2024 = new Label(composite, SWT.NONE);
		label_2024.setText("其他存量总数：");
		label_2024.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_qita_cl = new Text(composite, SWT.NONE);
		text_all_qita_cl.setTextLimit(5);
		GridData gd_text_all_qita_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_qita_cl.widthHint = 60;
		text_all_qita_cl.setLayoutData(gd_text_all_qita_cl);

		Label label_1324 = new Label(composite, SWT.NONE);
		label_1324.setText("其他赋码总数：");
		label_1324.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_qita_dj = new Text(composite, SWT.NONE);
		text_all_qita_dj.setTextLimit(5);
		GridData gd_text_all_qita_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_qita_dj.widthHint = 60;
		text_all_qita_dj.setLayoutData(gd_text_all_qita_dj);

		Label label_1724 = new Label(composite, SWT.NONE);
		label_1724.setText("其他赋码百分比：");
		label_1724.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_all_qita_pc = new Text(composite, SWT.NONE);
		text_all_qita_pc.setTextLimit(5);
		GridData gd_text_all_qita_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_all_qita_pc.widthHint = 60;
		text_all_qita_pc.setLayoutData(gd_text_all_qita_pc);
		
		
		// 标题水平分隔符
		Label label_7111 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_label_h2111 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1);
		gd_label_h2111.widthHint = 600;
		label_7111.setLayoutData(gd_label_h2111);
		
		// *************************机关数量
		Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("机关");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		// The stock label gets a 100-pixel width hint, right alignment and blue text. A blue label
		// followed by a bordered field marks each of the nine stock inputs that submit reads.
		Label label = new Label(composite, SWT.NONE);
		GridData gd_label = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_label.widthHint = 100;
		label.setLayoutData(gd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("法人存量");
		label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		// One of the nine bordered fields that the confirm handler validates with isNum and sends
		// to the server.
		text_jg_fr_cl = new Text(composite, SWT.BORDER);
		text_jg_fr_cl.setTextLimit(5);
		GridData gd_text_jg_fr_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_jg_fr_cl.widthHint = 60;
		text_jg_fr_cl.setLayoutData(gd_text_jg_fr_cl);

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_1.setText("法人赋码数量：");

		// The coded-count and percentage fields have no border. Their contents are only ever set
		// by getData.
		text_jg_fr_dj = new Text(composite, SWT.NONE);
		text_jg_fr_dj.setTextLimit(5);
		GridData gd_text_jg_fr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_jg_fr_dj.widthHint = 60;
		text_jg_fr_dj.setLayoutData(gd_text_jg_fr_dj);

		Label label_2 = new Label(composite, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_2.setText("赋码百分比：");

		text_jg_fr_pc = new Text(composite, SWT.NONE);
		text_jg_fr_pc.setTextLimit(5);
		GridData gd_text_jg_fr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_jg_fr_pc.widthHint = 60;
		text_jg_fr_pc.setLayoutData(gd_text_jg_fr_pc);
		
		// The second row of this section feeds setCgjgFrClNum on submit.
		Label label199 = new Label(composite, SWT.NONE);
		GridData gd_label199 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_label199.widthHint = 100;
		label199.setLayoutData(gd_label199);
		label199.setAlignment(SWT.RIGHT);
		label199.setText("垂管机关存量");
		label199.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		text_cg_fr_cl = new Text(composite, SWT.BORDER);
		text_cg_fr_cl.setTextLimit(5);
		GridData gd_text_cg_fr_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_cg_fr_cl.widthHint = 60;
		text_cg_fr_cl.setLayoutData(gd_text_cg_fr_cl);

		Label label_191 = new Label(composite, SWT.NONE);
		label_191.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_191.setText("垂管机关赋码数量：");

		text_cg_fr_dj = new Text(composite, SWT.NONE);
		text_cg_fr_dj.setTextLimit(5);
		GridData gd_text_cg_fr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_cg_fr_dj.widthHint = 60;
		text_cg_fr_dj.setLayoutData(gd_text_cg_fr_dj);

		Label label_291 = new Label(composite, SWT.NONE);
		label_291.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_291.setText("赋码百分比：");

		text_cg_fr_pc = new Text(composite, SWT.NONE);
		text_cg_fr_pc.setTextLimit(5);
		GridData gd_text_cg_fr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_cg_fr_pc.widthHint = 60;
		text_cg_fr_pc.setLayoutData(gd_text_cg_fr_pc);
		
		Label label100 = new Label(composite, SWT.NONE);
		GridData gd_label100 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_label100.widthHint = 100;
		label100.setLayoutData(gd_label100);
		label100.setAlignment(SWT.RIGHT);
		label100.setText("特殊情形存量");
		label100.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		// The third row's stock field feeds setJgFfrClNum.
		text_jg_ffr_cl = new Text(composite, SWT.BORDER);
		text_jg_ffr_cl.setTextLimit(5);
		GridData gd_text_jg_ffr_cl= new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_jg_ffr_cl.widthHint = 60;
		text_jg_ffr_cl.setLayoutData(gd_text_jg_ffr_cl);

		Label label_101 = new Label(composite, SWT.NONE);
		label_101.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_101.setText("特殊情形赋码数量：");

		text_jg_ffr_dj = new Text(composite, SWT.NONE);
		text_jg_ffr_dj.setTextLimit(5);
		GridData gd_text_jg_ffr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_jg_ffr_dj.widthHint = 60;
		text_jg_ffr_dj.setLayoutData(gd_text_jg_ffr_dj);

		Label label_201 = new Label(composite, SWT.NONE);
		label_201.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_201.setText("赋码百分比：");

		text_jg_ffr_pc = new Text(composite, SWT.NONE);
		text_jg_ffr_pc.setTextLimit(5);
		GridData gd_text_jg_ffr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_jg_ffr_pc.widthHint = 60;
		text_jg_ffr_pc.setLayoutData(gd_text_jg_ffr_pc);

		// 标题水平分隔符
		Label label_7 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_label_h2 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1);
		gd_label_h2.widthHint = 600;
		label_7.setLayoutData(gd_label_h2);

		// Group section. Its labels carry no width hint, so the 100-pixel hint from the rows above
		// keeps column 1 at least that wide for these rows too.
		Label label_5 = new Label(composite, SWT.NONE);
		label_5.setText("群团");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Label label_6 = new Label(composite, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_6.setText("法人存量");
		label_6.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		// Stock field sent as setQtFrClNum.
		text_qt_fr_cl = new Text(composite, SWT.BORDER);
		text_qt_fr_cl.setTextLimit(5);
		GridData gd_text_qt_fr_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qt_fr_cl.widthHint = 60;
		text_qt_fr_cl.setLayoutData(gd_text_qt_fr_cl);

		Label label_15 = new Label(composite, SWT.NONE);
		label_15.setText("法人赋码数量：");
		label_15.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qt_fr_dj = new Text(composite, SWT.NONE);
		text_qt_fr_dj.setTextLimit(5);
		GridData gd_text_qt_fr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qt_fr_dj.widthHint = 60;
		text_qt_fr_dj.setLayoutData(gd_text_qt_fr_dj);

		Label label_21 = new Label(composite, SWT.NONE);
		label_21.setText("赋码百分比：");
		label_21.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qt_fr_pc = new Text(composite, SWT.NONE);
		text_qt_fr_pc.setTextLimit(5);
		GridData gd_text_qt_fr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qt_fr_pc.widthHint = 60;
		text_qt_fr_pc.setLayoutData(gd_text_qt_fr_pc);

		Label label_20 = new Label(composite, SWT.NONE);
		label_20.setText("特殊情形存量");
		label_20.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_20.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		
		// Stock field sent as setQtFfrClNum.
		text_qt_ffr_cl = new Text(composite, SWT.BORDER);
		text_qt_ffr_cl.setTextLimit(5);
		GridData gd_text_qt_ffr_cl= new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qt_ffr_cl.widthHint = 60;
		text_qt_ffr_cl.setLayoutData(gd_text_qt_ffr_cl);
		
		

		Label label_13 = new Label(composite, SWT.NONE);
		label_13.setText("特殊情形赋码数量：");
		label_13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qt_ffr_dj = new Text(composite, SWT.NONE);
		text_qt_ffr_dj.setTextLimit(5);
		GridData gd_text_qt_ffr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qt_ffr_dj.widthHint = 60;
		text_qt_ffr_dj.setLayoutData(gd_text_qt_ffr_dj);

		Label label_17 = new Label(composite, SWT.NONE);
		label_17.setText("赋码百分比：");
		label_17.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qt_ffr_pc = new Text(composite, SWT.NONE);
		text_qt_ffr_pc.setTextLimit(5);
		GridData gd_text_qt_ffr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qt_ffr_pc.widthHint = 60;
		text_qt_ffr_pc.setLayoutData(gd_text_qt_ffr_pc);

		// 标题水平分隔符
		Label label_71 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_label_h21 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1);
		gd_label_h21.widthHint = 600;
		label_71.setLayoutData(gd_label_h21);

		// Third section, laid out the same way: heading plus five blanks, then two three-pair
		// rows.
		Label label_51 = new Label(composite, SWT.NONE);
		label_51.setText("其他");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Label label_61 = new Label(composite, SWT.NONE);
		label_61.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_61.setText("法人存量");
		label_61.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		// Stock field sent as setQitaFrClNum.
		text_qita_fr_cl = new Text(composite, SWT.BORDER);
		text_qita_fr_cl.setTextLimit(5);
		GridData gd_text_qita_fr_cl = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qita_fr_cl.widthHint = 60;
		text_qita_fr_cl.setLayoutData(gd_text_qita_fr_cl);

		Label label_151 = new Label(composite, SWT.NONE);
		label_151.setText("法人赋码数量：");
		label_151.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qita_fr_dj = new Text(composite, SWT.NONE);
		text_qita_fr_dj.setTextLimit(5);
		GridData gd_text_qita_fr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qita_fr_dj.widthHint = 60;
		text_qita_fr_dj.setLayoutData(gd_text_qita_fr_dj);

		Label label_211 = new Label(composite, SWT.NONE);
		label_211.setText("赋码百分比：");
		label_211.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qita_fr_pc = new Text(composite, SWT.NONE);
		text_qita_fr_pc.setTextLimit(5);
		GridData gd_text_qita_fr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qita_fr_pc.widthHint = 60;
		text_qita_fr_pc.setLayoutData(gd_text_qita_fr_pc);
		
		Label label_2011 = new Label(composite, SWT.NONE);
		label_2011.setText("特殊情形存量");
		label_2011.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_2011.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		// Stock field sent as setQitaFfrClNum.
		text_qita_ffr_cl = new Text(composite, SWT.BORDER);
		text_qita_ffr_cl.setTextLimit(5);
		GridData gd_text_qita_ffr_cl= new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qita_ffr_cl.widthHint = 60;
		text_qita_ffr_cl.setLayoutData(gd_text_qita_ffr_cl);

		Label label_131 = new Label(composite, SWT.NONE);
		label_131.setText("特殊情形赋码数量：");
		label_131.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qita_ffr_dj = new Text(composite, SWT.NONE);
		text_qita_ffr_dj.setTextLimit(5);
		GridData gd_text_qita_ffr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qita_ffr_dj.widthHint = 60;
		text_qita_ffr_dj.setLayoutData(gd_text_qita_ffr_dj);

		Label label_171 = new Label(composite, SWT.NONE);
		label_171.setText("赋码百分比：");
		label_171.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_qita_ffr_pc = new Text(composite, SWT.NONE);
		text_qita_ffr_pc.setTextLimit(5);
		GridData gd_text_qita_ffr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_qita_ffr_pc.widthHint = 60;
		text_qita_ffr_pc.setLayoutData(gd_text_qita_ffr_pc);

		// 标题水平分隔符
		Label label_711 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_label_h211 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1);
		gd_label_h211.widthHint = 600;
		label_711.setLayoutData(gd_label_h211);

		// The last section has a 非法人 row and a 分支机构 row, and no 法人 row.
		Label label_53 = new Label(composite, SWT.NONE);
		label_53.setText("事业单位");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Label label_202 = new Label(composite, SWT.NONE);
		label_202.setText("非法人存量");
		label_202.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_202.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		
		// Stock field sent as setSyFfrClNum.
		text_sy_ffr_cl = new Text(composite, SWT.BORDER);
		text_sy_ffr_cl.setTextLimit(5);
		GridData gd_text_sy_ffr_cl= new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_sy_ffr_cl.widthHint = 60;
		text_sy_ffr_cl.setLayoutData(gd_text_sy_ffr_cl);

		Label label_132 = new Label(composite, SWT.NONE);
		label_132.setText("非法人赋码数量：");
		label_132.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_sy_ffr_dj = new Text(composite, SWT.NONE);
		text_sy_ffr_dj.setTextLimit(5);
		GridData gd_text_sy_ffr_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_sy_ffr_dj.widthHint = 60;
		text_sy_ffr_dj.setLayoutData(gd_text_sy_ffr_dj);

		Label label_172 = new Label(composite, SWT.NONE);
		label_172.setText("赋码百分比：");
		label_172.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_sy_ffr_pc = new Text(composite, SWT.NONE);
		text_sy_ffr_pc.setTextLimit(5);
		GridData gd_sy_ffr_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_sy_ffr_pc.widthHint = 60;
		text_sy_ffr_pc.setLayoutData(gd_sy_ffr_pc);
		
		Label label_302 = new Label(composite, SWT.NONE);
		label_302.setText("分支机构存量");
		label_302.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_302.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		
		// Stock field sent as setSyFzjgClNum. It is the last of the nine fields checked on submit.
		text_sy_fzjg_cl = new Text(composite, SWT.BORDER);
		text_sy_fzjg_cl.setTextLimit(5);
		GridData gd_text_sy_fzjg_cl= new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_sy_fzjg_cl.widthHint = 60;
		text_sy_fzjg_cl.setLayoutData(gd_text_sy_fzjg_cl);

		Label label_332 = new Label(composite, SWT.NONE);
		label_332.setText("分支机构赋码数量：");
		label_332.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_sy_fzjg_dj = new Text(composite, SWT.NONE);
		text_sy_fzjg_dj.setTextLimit(5);
		GridData gd_text_sy_fzjg_dj = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_sy_fzjg_dj.widthHint = 60;
		text_sy_fzjg_dj.setLayoutData(gd_text_sy_fzjg_dj);

		Label label_372 = new Label(composite, SWT.NONE);
		label_372.setText("赋码百分比：");
		label_372.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		text_sy_fzjg_pc = new Text(composite, SWT.NONE);
		text_sy_fzjg_pc.setTextLimit(5);
		GridData gd_text_sy_fzjg_pc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_sy_fzjg_pc.widthHint = 60;
		text_sy_fzjg_pc.setLayoutData(gd_text_sy_fzjg_pc);

		// The three empty labels below sit in columns 2, 4 and 6 and ask for 120 pixels each.
		// GridLayout sizes a column by its widest cell, so those field columns grow to 120 for
		// every row. The 60-pixel left-aligned fields then keep space to their right.
		GridData gd_label_meihua = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_meihua.widthHint = 120;

		// Empty label, spacer, empty label, spacer, empty label, spacer: six cells, which complete
		// one row.
		new Label(composite, SWT.NONE);
		Label text1 = new Label(composite, SWT.NONE);
		text1.setLayoutData(gd_label_meihua);
		new Label(composite, SWT.NONE);
		Label text2 = new Label(composite, SWT.NONE);
		text2.setLayoutData(gd_label_meihua);
		new Label(composite, SWT.NONE);
		Label text3 = new Label(composite, SWT.NONE);
		text3.setLayoutData(gd_label_meihua);
		// Spans six columns so the note gets a full row.
		Label infoLabel = new Label(composite, SWT.NONE);
		infoLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1));
		infoLabel.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		infoLabel.setText("各类型的存量数据可根据实际情况修改，并相应显示赋码百分比。");

		// Each button spans three columns, so together they fill one row: confirm on the left
		// half, export on the right.
		Button btnSubmitButton = new Button(composite, SWT.NONE);
		btnSubmitButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		btnSubmitButton.setText("确 定 修 改");


		Button btnExcelButton = new Button(composite, SWT.NONE);
		btnExcelButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		btnExcelButton.setText("另 存 为 EXCEL");

		// Six blank labels add an empty trailing row beneath the buttons.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// Right-hand blank label in the outer grid. It grabs space to balance the left one.
		Label label_konbai2 = new Label(parent, SWT.NONE);
		label_konbai2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		label_konbai2.setText(" ");
		// Runs after every field exists, because getData writes into them directly. The first load
		// therefore happens before the button listeners are attached.
		initUI();
		getData();


		// ///////提交事件///////////////////////
		btnSubmitButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The && chain stops at the first invalid field. Only that field is warned about
				// and focused, and nothing is sent unless all nine checked fields hold whole
				// numbers greater than zero. isNum also writes the trimmed text back, so the
				// parses below see no surrounding spaces.
				if(isNum(text_jg_fr_cl) && isNum(text_cg_fr_cl) && isNum(text_jg_ffr_cl)
						&& isNum(text_qt_fr_cl) && isNum(text_qt_ffr_cl)
						&& isNum(text_qita_fr_cl) && isNum(text_qita_ffr_cl)
						&& isNum(text_sy_ffr_cl) && isNum(text_sy_fzjg_cl)){

					
				// The object carries only the caller's district, group and user name plus the nine
				// stock values. The coded-count and percentage fields are not read.
				StatisticSydwFfrNum ssf = new StatisticSydwFfrNum();
				ssf.setDistrictCode(user.getDistrictcode());
				ssf.setGroupId(user.getGroupid()); 
				ssf.setStateChangeUser(user.getUsername());
				// Each text parsed here has passed isNum: it is all ASCII digits and its value is
				// above zero.
				ssf.setJgFrClNum(Integer.parseInt(text_jg_fr_cl.getText()));
				ssf.setCgjgFrClNum(Integer.parseInt(text_cg_fr_cl.getText()));
				ssf.setJgFfrClNum(Integer.parseInt(text_jg_ffr_cl.getText()));
				ssf.setQtFrClNum(Integer.parseInt(text_qt_fr_cl.getText()));
				ssf.setQtFfrClNum(Integer.parseInt(text_qt_ffr_cl.getText()));
				ssf.setQitaFrClNum(Integer.parseInt(text_qita_fr_cl.getText()));
				ssf.setQitaFfrClNum(Integer.parseInt(text_qita_ffr_cl.getText()));
				ssf.setSyFfrClNum(Integer.parseInt(text_sy_ffr_cl.getText()));
				ssf.setSyFzjgClNum(Integer.parseInt(text_sy_fzjg_cl.getText()));
				// The return code picks the message. 1 means saved, 2 shows the database-error
				// warning, and any other value shows the unknown-error warning.
				int result = sfController.updateStatisticSydwFfrNum(ssf);
				
				MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION
						| SWT.OK);
				switch (result) {
				case 1:
					mbox = new MessageBox(shell, SWT.ICON_INFORMATION
							| SWT.OK);
					mbox.setMessage("存量数据修改成功！");
					mbox.setText("信息提示");
					mbox.open();
					// The refresh rewrites every coded count and percentage from the server. A
					// stock field is rewritten only when the server returns a positive value.
					// Otherwise the value the user typed stays on screen.
					getData(); // 刷新统计数量
					break;

				case 2:
					showInfoBox("数据库出错，请与管理员联系！");
					break;

				default:
					showInfoBox("未知错误，请与管理员联系！");
					break;
				}
				}

				}

		});

		// 添加excel"另存为"事件
		btnExcelButton.addSelectionListener(new SelectionAdapter() {

			// Export opens the dialog with a fresh PageInfo, the kind string "CountAllFFR", the
			// user's group id and name, and zeros or empty strings for the other arguments. Any
			// exception is only printed to the error stream, so the user sees no message when the
			// export fails to open.
			public void widgetSelected(SelectionEvent e) {
			      try {
			    	  PageInfo page = new PageInfo();
                      SaveFfrExcelResultDialog s = new SaveFfrExcelResultDialog(shell, sfController, "统计分析", "CountAllFFR", "", 
                    		  user.getGroupid(),user.getGroupname(), 0, 0, page, 0, "", "", "", "");
                      s.open();
                      }catch (Exception e2) {
                          e2.printStackTrace();
                        }     
			         }
			
			});
		
	}

	/**
	 * 获取统计数据并填入各文本框
	 */
	private void getData() {
		// Loads the record for the user's group, passing an empty string as the second argument. A
		// null result leaves every field unchanged.
		StatisticSydwFfrNum ssfn = sfController.getStatisticFfrByGroupId(user.getGroupid(), "");
		if (ssfn != null) {
			// Stock totals are written only when positive. A zero or negative value leaves the
			// field as it was: blank on the first load, or holding its earlier text on a refresh.
			if(ssfn.getClTotalNum() > 0){
				text_all_cl.setText(String.valueOf(ssfn.getClTotalNum()));}
			// Coded counts and percentages are written unconditionally, so a count of 0 shows as
			// "0".
			text_all_dj.setText(String.valueOf(ssfn.getDjTotalNum()));
			text_all_pc.setText(String.valueOf(ssfn.getPcTotalNum()));
			
			if(ssfn.getJgClTotalNum() > 0){ 
				text_all_jg_cl.setText(String.valueOf(ssfn.getJgClTotalNum()));}
			text_all_jg_dj.setText(String.valueOf(ssfn.getJgDjTotalNum()));
			text_all_jg_pc.setText(String.valueOf(ssfn.getJgPcTotalNum()));

			if(ssfn.getQtClTotalNum() > 0){ 
				text_all_qt_cl.setText(String.valueOf(ssfn.getQtClTotalNum()));}
			text_all_qt_dj.setText(String.valueOf(ssfn.getQtDjTotalNum()));
			text_all_qt_pc.setText(String.valueOf(ssfn.getQtPcTotalNum()));		
			
			if(ssfn.getQitaClTotalNum() > 0){ 
				text_all_qita_cl.setText(String.valueOf(ssfn.getQitaClTotalNum()));}
			text_all_qita_dj.setText(String.valueOf(ssfn.getQitaDjTotalNum()));
			text_all_qita_pc.setText(String.valueOf(ssfn.getQitaPcTotalNum()));
			
			
			
			
			// Same rule for editable stock. If getJgFrClNum() is 0, text_jg_fr_cl stays blank.
			// Pressing confirm then stops at this field with "请输入正整数!", because the empty text
			// fails isNum's digit pattern.
			if(ssfn.getJgFrClNum() > 0){ 
				text_jg_fr_cl.setText(String.valueOf(ssfn.getJgFrClNum()));}
			text_jg_fr_dj.setText(String.valueOf(ssfn.getJgFrDjNum()));
			// The detail percentage getters go straight into setText, so they must return a
			// String. SWT's Text.setText rejects null.
			text_jg_fr_pc.setText(ssfn.getJgFrPcNum());

			if(ssfn.getCgjgFrClNum() > 0){ 
				text_cg_fr_cl.setText(String.valueOf(ssfn.getCgjgFrClNum()));}
			text_cg_fr_dj.setText(String.valueOf(ssfn.getCgjgFrDjNum()));
			text_cg_fr_pc.setText(ssfn.getCgjgFrPcNum());
			
			
			if(ssfn.getJgFfrClNum() > 0){ 
				text_jg_ffr_cl.setText(String.valueOf(ssfn.getJgFfrClNum()));}
			text_jg_ffr_dj.setText(String.valueOf(ssfn.getJgFfrDjNum()));
			text_jg_ffr_pc.setText(ssfn.getJgFfrPcNum());

			if(ssfn.getQtFrClNum() > 0){ 
				text_qt_fr_cl.setText(String.valueOf(ssfn.getQtFrClNum()));}
			text_qt_fr_dj.setText(String.valueOf(ssfn.getQtFrDjNum()));
			text_qt_fr_pc.setText(ssfn.getQtFrPcNum());
			
			if(ssfn.getQtFfrClNum() > 0){ 
				text_qt_ffr_cl.setText(String.valueOf(ssfn.getQtFfrClNum()));}
			text_qt_ffr_dj.setText(String.valueOf(ssfn.getQtFfrDjNum()));
			text_qt_ffr_pc.setText(ssfn.getQtFfrPcNum());

			
			
			if(ssfn.getQitaFrClNum() > 0){ 
				text_qita_fr_cl.setText(String.valueOf(ssfn.getQitaFrClNum()));}
			text_qita_fr_dj.setText(String.valueOf(ssfn.getQitaFrDjNum()));
			text_qita_fr_pc.setText(ssfn.getQitaFrPcNum());
			
			if(ssfn.getQitaFfrClNum() > 0){ 
				text_qita_ffr_cl.setText(String.valueOf(ssfn.getQitaFfrClNum()));}
			text_qita_ffr_dj.setText(String.valueOf(ssfn.getQitaFfrDjNum()));
			text_qita_ffr_pc.setText(ssfn.getQitaFfrPcNum());
			
			
			
			if(ssfn.getSyFfrClNum() > 0){ 
				text_sy_ffr_cl.setText(String.valueOf(ssfn.getSyFfrClNum()));	}
			text_sy_ffr_dj.setText(String.valueOf(ssfn.getSyFfrDjNum()));
			text_sy_ffr_pc.setText(ssfn.getSyFfrPcNum());
			
			// The branch-office row is filled like the others, and its stock field is
			// checked by isNum before submit.
			if(ssfn.getSyFzjgClNum() > 0){ 
				text_sy_fzjg_cl.setText(String.valueOf(ssfn.getSyFzjgClNum()));}
			text_sy_fzjg_dj.setText(String.valueOf(ssfn.getSyFzjgDjNum()));
			text_sy_fzjg_pc.setText(ssfn.getSyFzjgPcNum());
			
		}

	}

	/**
	 * 初始化界面
	 */
	private void initUI() {
		// This only prepares the toolbar. Data loading happens separately in getData.
		initializeToolBar();
	}

	/**
	 * Empty body: activating the view moves keyboard focus to no particular field.
	 */
	public void setFocus() {
	}

	/**
	 * 初始化工具栏
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 判断文本框的值是否为空
	 * 
	 * @param text
	 * @param info
	 *            错误信息
	 * @return
	 */
	private boolean isInputNull(Text text, String info) {
		// Returns false as soon as the field holds non-blank text. For blank text it trims the
		// field, shows info as a warning, focuses the field and returns true. A true result
		// therefore means "empty", and a caller proceeds only on false.
		if (!(text.getText() == null || text.getText().trim().length() <= 0)) {
			return false;
		}
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,
				SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
		return true;
	}


	/**
	 * 输入框内容错误提示
	 * 
	 * @param text
	 *            文本框
	 * @param info
	 *            信息
	 */
	private void showInfoBox(Text text, String info) {
		// Warns and refocuses the field, but leaves its text untouched, unlike showInputErr.
		MessageBox mbox = new MessageBox(shell,
				SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Same warning box with no field to focus. The submit handler uses it for server result codes
	 * 2 and other values.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell,
				SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 输入框内容错误提示
	 * 
	 * @param text
	 *            输入框
	 * @param errorInfo
	 *            提示信息
	 */
	private void showInputErr(Text text, String errorInfo) {
		// Writes the trimmed text back before warning, so the field that gets focus shows the
		// cleaned value.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,
				SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(errorInfo);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * 判断输入是否为正整数
	 * 
	 * @param text
	 */
	private boolean isNum(Text text) {

		// The trim is written back first. This is the text the submit handler later parses.
		text.setText(text.getText().trim());
		// Java's \d matches only ASCII 0–9 here. Empty text, "-5", "+5", "1.5", "12a" and
		// full-width digits all fail, and the field is focused with "请输入正整数!".
		if (!text.getText().trim().matches("^[\\d]+$")) {
			text.setText(text.getText().trim());
		  showInputErr(text, "请输入正整数!");
			return false;
		}
		
		// Digits alone are not enough. "000" passes the pattern but parses to 0 and gets
		// "请输入大于零的正整数!". "007" parses to 7 and is accepted.
		if(Integer.parseInt(text.getText().trim()) <= 0){
			showInputErr(text, "请输入大于零的正整数!");
			return false;
		}

		return true;
	}

}
