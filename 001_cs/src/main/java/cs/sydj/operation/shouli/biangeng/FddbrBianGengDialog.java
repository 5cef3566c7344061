/*
 * Shows one legal representative's registration application as a bordered, table-like form and
 * lets the acceptor enter an opinion before the record is saved. The caller passes in the record,
 * its resume entries, an optional photo path and two flags. createDialogArea builds a 17-column
 * grid, draws the photo, renders the resume rows and then calls setTextData to copy the record's
 * strings into the fields. Pressing OK asks for confirmation, runs checkInput2, copies the three
 * acceptor fields back into the record, stamps a submit date and saves through
 * ShouLiInstaurationDataManage. On OK, the dialog closes only after a save that returns "true".
 */
package cs.sydj.operation.shouli.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * 法定代表人登记申请表对话框
 */
public class FddbrBianGengDialog extends Dialog {
	//text控件
	private Text text_1tel;//法定代表人联系电话
	/**
	 * Form fields filled from fddbrinfo by setTextData. Only text_5, text_15, text_16 and text_17
	 * are read back, by checkInput2 and buttonPressed. The combos and radio buttons are set while
	 * they are being built.
	 */
	private Text text_28;
	private Text text_27;
	private Text text_26;
	private Text text_25;
	private Text text_24;//备注
	private Text text_23;//领证日期
	private Text text_22;//发证日期
	private Text text_21;//领证人
	private Text text_20;//发证人
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_14;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	//法定代表人名称
	private Text text;
	
	/**
	 * Must be non-null when the dialog opens: createDialogArea calls getSEX() and the other
	 * getters on it directly. The constructor replaces this default instance with its argument.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();//法定代表人对象
	/**
	 * Raw list of resume entries, rendered one row per element. Null and empty are handled the
	 * same way: both produce the single blank resume row.
	 */
	private ArrayList fddbrResumelist = new ArrayList();//法定代表人个人履历
	/**
	 * File path passed to SWT ImageData. Null or empty means no image is loaded, and the photo
	 * canvas keeps its plain white background.
	 */
	private String  photoUrl = null;
	/**
	 * Service used for three things: reporting a photo that can't be loaded, the interceptPerson
	 * check in checkInput2, and the final save in buttonPressed.
	 */
	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	/**
	 * Compared with "new" in createButtonsForButtonBar. Any other value, including null, hides the
	 * OK button.
	 */
	private  String historyFlag = "";//判断是否显示确定
	/**
	 * Second condition for the OK button. Both this flag and historyFlag equal to "new" are
	 * needed.
	 */
	private boolean  OkButtonFlag;//判断是否显示确定
	
	/**
	 * Only stores its arguments; no widgets exist yet. The caller's fddbrinfo object is kept by
	 * reference, so the setters in buttonPressed change the caller's object directly.
	 */
	public  FddbrBianGengDialog(Shell parentShell,InstaurationFddbrInfo fddbrinfo
			,ArrayList fddbrResumelist
			,String photoUrl
			,String historyFlag
			,boolean OkButtonFlag) {
		super(parentShell);
		// setShellStyle replaces the JFace default style rather than adding to it, and it takes
		// effect only because it runs before the shell is created in create()/open().
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.fddbrinfo = fddbrinfo ;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;
	}

	/**
	 * Dialog area built in createDialogArea. The calendar listener reads its shell and location,
	 * so it has to be assigned before that button can be clicked.
	 */
	private Composite container = null;
	/**
	 * Builds the whole form as one Group inside a ScrolledComposite. The Group's grid has 17
	 * columns and no spacing: thin separator labels act as table borders, and empty labels fill
	 * unused cells. Each row therefore has to add up to 17 columns, counting cells that span down
	 * from earlier rows. Inserting or removing a single widget shifts every later cell. Once all
	 * fields exist, the method calls setTextData, fixes the Group's size, hands the Group to the
	 * ScrolledComposite and wires up the calendar button.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		
		Label label;
		
		// Keeps the composite that JFace creates, both to return it and for the calendar listener.
		// FillLayout lets the single ScrolledComposite take up the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Each arrow click on either scrollbar moves the view by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content width follows the viewport. The height
		// set later by group.setSize stays fixed and defines the vertical scroll range.
		scrolledComposite.setExpandHorizontal(true);
	
		
		// Outer table of the form and the ScrolledComposite's content, placed at the origin. Every
		// row below is added to it in reading order, left to right and top to bottom.
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);//设置控件在x,y坐标
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// The widest rows need 17 cells: border, 3-column caption, border, field, border, caption,
		// border, field, two spacers, border, 3-column photo cell and a closing border
		// (1+3+1+1+1+1+1+1+1+1+1+3+1 = 17).
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		label = new Label(group, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 17, 1);
		gd_label_184.heightHint = 45;
		label.setLayoutData(gd_label_184);
		label.setText("事业单位法定代表人登记申请表");
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label.setLayoutData(gd_label_183);
		
		// Note row: border (1) + note text (9) + six empty spacer labels (6) + border (1) = 17
		// cells.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label.setLayoutData(gd_label_181);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 9, 1));
		label.setText("（注：带*的项目必须填）");
		// Empty labels such as this one exist only to occupy a grid cell so the next widget lands
		// in the right column.
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label.setLayoutData(gd_label_182);

		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label.setLayoutData(gd_label_122);

		// Name row: border in column 1, caption in 2-4, border, name in 6, border, former-name
		// caption in 8, border, former name in 10, spacers in 11-12, border in 13, photo in 14-16,
		// and the closing border in 17.
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 30;
		label.setLayoutData(gd_label_124);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("姓 名（*）");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_125.heightHint = 30;
		label.setLayoutData(gd_label_125);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The personal fields are read-only. They show only what setTextData copies from
		// fddbrinfo.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_126.heightHint = 30;
		label.setLayoutData(gd_label_126);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("曾用名");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_127.heightHint = 30;
		label.setLayoutData(gd_label_127);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_2.setLayoutData(gd_text_2);
		// Spacers for columns 11 and 12; the next separator becomes the border in column 13, just
		// left of the photo.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label.setLayoutData(gd_label_87);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The photo cell spans 3 columns and 11 rows: the name row plus five rule-and-data pairs
		// (sex, ID number, duty, political status, work unit). The rows to its left have to keep
		// that count, or the full-width rule under the work-unit row would collide with the
		// picture.
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 11);
	    gd_canvas.widthHint = 200;
	    canvas.setLayoutData(gd_canvas);
	    
	    // The image is loaded only for a non-empty path. Otherwise no listeners are added and the
	    // canvas stays blank.
	    if (photoUrl != null && photoUrl.length() >0){
			try {
				// new ImageData(path) reads and decodes the file immediately. A missing or
				// unreadable file therefore throws here and goes to the catch block before any
				// listener is added.
				final Image image = new Image(Display.getCurrent(), new ImageData(photoUrl));
				
				// 按比例缩放照片绘制到画布上
				canvas.addPaintListener(new PaintListener() {
					@Override
					public void paintControl(PaintEvent arg0) {
					
						if (image != null)
					    {
						      // Scales the image to the canvas while keeping its aspect ratio. The
						      // image's longer side is fitted to the matching canvas side, and the
						      // other side is derived from it. Example: a 400x300 photo on a
						      // canvas 200 wide gives w = 200 and h = round(300*200/400) = 150.
						      int imageWidth = image.getBounds().width;
						      int imageHeight = image.getBounds().height;
						      int w  = canvas.getBounds().width;
						      int h = canvas.getBounds().height;
						      // Landscape or square images fit the width. Portrait images fit the
						      // height: a 300x400 photo on a canvas 220 high gives h = 220 and w =
						      // round(300*220/400) = 165. The 1.0 factor forces floating-point
						      // division before rounding.
						      if( imageWidth >= imageHeight) {
						    	  h = (int)Math.round(  imageHeight * w * 1.0 /imageWidth );
						      } else {
						    	  w = (int)Math.round(  imageWidth * h * 1.0 /imageHeight );
						      }
					      
					      // Takes the whole source image and stretches it into the rectangle (0,
					      // 0, w, h), aligned to the top-left corner of the canvas.
					      arg0.gc.drawImage(image, 0, 0, image.getBounds().width, image.getBounds().height,0, 0, w, h);
					    }
					 }	
				});
				// The photo goes with the canvas, since the shell may be disposed without close().
				canvas.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						image.dispose();
					}
				});
	
				
			} catch (Exception x  ){
				// If the photo can't be loaded, the form still opens without it, and the record's
				// REAL_ID is passed to upadteFddbrInfoPhoto.
				dataManage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
	    }
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label.setLayoutData(gd_label_129);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Rule row under the name row. Its vertical separators span 2 rows, so they also form the
		// borders of the sex row that follows, which is why that row adds only captions and
		// fields. Six separators plus 3+1+1+3 rule columns plus the 3 photo columns make 17.
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_114.heightHint = 30;
		label.setLayoutData(gd_label_114);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label.setLayoutData(gd_label_123);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_115.heightHint = 30;
		label.setLayoutData(gd_label_115);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		 
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_116.heightHint = 30;
		label.setLayoutData(gd_label_116);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_117.heightHint = 30;
		label.setLayoutData(gd_label_117);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,3,1));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_100.heightHint = 30;
		label.setLayoutData(gd_label_100);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_119.heightHint = 30;
		label.setLayoutData(gd_label_119);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Sex row: the widgets fill columns 2-4, 6, 8, 10, 11 and 12. Columns 1, 5, 7, 9, 13 and
		// 17 are taken by separators spanning down from the rule row, and 14-16 by the photo.
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("性别");
		
		Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_4.setLayout(gridLayout_1);
		// The two radio buttons share one composite, so they act as a group and selecting one
		// clears the other. They are set once from the record's SEX value.
		final Button button = new Button(composite_4, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");
		
		Button button_1 = new Button(composite_4, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");
		//用来加载数据库中的性别
		if (("0").equals(fddbrinfo.getSEX())) {//数据库中0存的是男
			button.setSelection(true);
		} else {
			button_1.setSelection(true);
		}
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("出生年月（*）");
		
		text_3 = new Text(group, SWT.BORDER);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_3.setLayoutData(gd_text_3);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Same rule-row pattern as above. Its 2-row separators become the borders of the ID-number
		// row.
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_105.heightHint = 30;
		label.setLayoutData(gd_label_105);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false,3,1);
		label.setLayoutData(gd_label_111);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_106.heightHint = 30;
		label.setLayoutData(gd_label_106);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		 
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_107.heightHint = 30;
		label.setLayoutData(gd_label_107);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_108.heightHint = 30;
		label.setLayoutData(gd_label_108);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,3,1));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_109.heightHint = 30;
		label.setLayoutData(gd_label_109);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_110.heightHint = 30;
		label.setLayoutData(gd_label_110);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("身份证号（*）");
		
		// ID number field. checkInput2 reads its text to decide whether to run the interceptPerson
		// check. On screen it comes before text_4, despite the numbering.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("民 族（*）");
		
		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_4.setLayoutData(gd_text_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_96.heightHint = 30;
		label.setLayoutData(gd_label_96);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false,3,1);
		label.setLayoutData(gd_label_102);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_97.heightHint = 30;
		label.setLayoutData(gd_label_97);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_98.heightHint = 30;
		label.setLayoutData(gd_label_98);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_99.heightHint = 30;
		label.setLayoutData(gd_label_99);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,3,1));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_118.heightHint = 30;
		label.setLayoutData(gd_label_118);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_101.heightHint = 30;

		label.setLayoutData(gd_label_101);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("现任职务（*）");
		
		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("技术职称");
		
		// A read-only combo, so only the listed items can be chosen. Indices follow the order of
		// the add calls: 0 is the placeholder and 1-4 are the titles.
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		// 设置下拉项的数据
		combo.setData("======请选择======", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");
		
		// Maps the stored TECHNICAL_POST text to an item index; for example, "中级职称" selects 2. A
		// null or unlisted value falls back to 0, the placeholder.
		if(("初级职称").equals(fddbrinfo.getTECHNICAL_POST())){  //从数据库加载出数据显示在界面上
			combo.select(1);
		} else if (("中级职称").equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(2);
		} else if (("高级职称").equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(3);
		} else if (("其他").equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(4);
		} else {
			combo.select(0);
		}
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		 
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_86.heightHint = 30;

		label.setLayoutData(gd_label_86);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false,3,1);
		label.setLayoutData(gd_label_93);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_89.heightHint = 30;

		label.setLayoutData(gd_label_89);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_90.heightHint = 30;
		label.setLayoutData(gd_label_90);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_91.heightHint = 30;
		label.setLayoutData(gd_label_91);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,3,1));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_128.heightHint = 30;
		label.setLayoutData(gd_label_128);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_92.heightHint = 30;
		label.setLayoutData(gd_label_92);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("政治面貌");
		
		// Political status choices. The 59-pixel width hint keeps this combo narrow in its single
		// grid column.
		combo_2 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_combo_2.widthHint = 59;
		combo_2.setLayoutData(gd_combo_2);
		combo_2.add("======请选择======");
		combo_2.add("中共党员");
		combo_2.add("民主党派");
		combo_2.add("无党派");
		combo_2.add("群众");
		combo_2.setData("======请选择======", null);
		combo_2.setData("中共党员", "中共党员");
		combo_2.setData("民主党派", "民主党派");
		combo_2.setData("无党派", "无党派");
		combo_2.setData("群众", "群众");

		// Same mapping for POLITICAL_STATUS: "群众" selects 4, and null or any unlisted text selects
		// the placeholder at 0.
		if(("中共党员").equals(fddbrinfo.getPOLITICAL_STATUS())){  //从数据库加载出数据显示在界面上
			combo_2.select(1);
		} else if (("民主党派").equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(2);
		} else if (("无党派").equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(3);
		} else if (("群众").equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(4);
		} else {
			combo_2.select(0);
		}
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("文化程度");
		
		// Eleven education levels follow the placeholder, at indices 1-11 in the order they are
		// added.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_combo_3.widthHint = 65;
		combo_3.setLayoutData(gd_combo_3);
		combo_3.add("======请选择======");
		combo_3.add("博士后");
		combo_3.add("博士");
		combo_3.add("硕士");
		combo_3.add("研究生");
		combo_3.add("双学位");
		combo_3.add("本科");
		combo_3.add("大专");
		combo_3.add("中专");
		combo_3.add("高中");
		combo_3.add("初中");
		combo_3.add("小学");
		combo_3.setData("======请选择======", null);
		combo_3.setData("博士后", "博士后");
		combo_3.setData("博士", "博士");
		combo_3.setData("硕士", "硕士");
		combo_3.setData("研究生", "研究生");
		combo_3.setData("双学位", "双学位");
		combo_3.setData("本科", "本科");
		combo_3.setData("大专", "大专");
		combo_3.setData("中专", "中专");
		combo_3.setData("高中", "高中");
		combo_3.setData("初中", "初中");
		combo_3.setData("小学", "小学");
		// Each EDUCATION_LEVEL string selects the index it was added at; for example, "本科" gives
		// 6. The indices are hard-coded, so adding or reordering an item means changing both the
		// add list and this chain.
		if(("博士后").equals(fddbrinfo.getEDUCATION_LEVEL())){  //从数据库加载出数据显示在界面上
			combo_3.select(1);
		} else  if(("博士").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(2);
		} else  if(("硕士").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(3);
		} else  if(("研究生").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(4);
		}else  if(("双学位").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(5);
		}else  if(("本科").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(6);
		}else  if(("大专").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(7);
		}else  if(("中专").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(8);
		}else  if(("高中").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(9);
		}else  if(("初中").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(10);
		}else  if(("小学").equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(11);
		}else {
			combo_3.select(0);
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Rule row before the work-unit row. Its horizontal pieces cover columns 2-4, 6, 7-8 and
		// 9-12 (3, 1, 2 and 4 columns), because the unit field below is one 7-column cell rather
		// than the split caption and field cells of the rows above.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_81.heightHint = 30;
		label.setLayoutData(gd_label_81);
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.CENTER, false, false,3,1);
		label.setLayoutData(gd_label_84);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false,1,2);
		gd_label_82.heightHint = 30;
		label.setLayoutData(gd_label_82);
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,2,1));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,4,1));
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_130.heightHint = 30;
		label.setLayoutData(gd_label_130);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_83.heightHint = 30;
		label.setLayoutData(gd_label_83);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("所在单位（*）");
		
		// The work-unit field spans columns 6-12 and completes the eleventh and last row covered
		// by the photo.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_7.setLayoutData(gd_text_7);
		
		// First full-width rule, running under both the unit row and the photo.
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label.setLayoutData(gd_label_79);
		
		// Address row: border + 3-column caption + border + 7-column field + four spacers + border
		// = 1+3+1+7+4+1 = 17. The household-registration row below repeats the same pattern.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_76.heightHint = 30;
		label.setLayoutData(gd_label_76);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("家庭住址（*）");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_77.heightHint = 30;
		label.setLayoutData(gd_label_77);
		
		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_8.setLayoutData(gd_text_8);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_132.heightHint = 30;
		label.setLayoutData(gd_label_132);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label.setLayoutData(gd_label_74);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_72.heightHint = 30;
		label.setLayoutData(gd_label_72);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("户籍所在地");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_78.heightHint = 30;
		label.setLayoutData(gd_label_78);
		
		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_9.setLayoutData(gd_text_9);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_73.heightHint = 30;
		label.setLayoutData(gd_label_73);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label.setLayoutData(gd_label_70);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_68.heightHint = 30;
		label.setLayoutData(gd_label_68);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Resume section heading, spanning 15 columns between two borders, drawn in red on a
		// custom RGB background.
		label = new Label(group, SWT.CENTER);
		label.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		label.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label.setText("本人简历");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_69.heightHint = 30;
		label.setLayoutData(gd_label_69);
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label.setLayoutData(gd_label_66);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		//有个人履历时逐条显示，否则显示一行空白输入框
		int resumeSum = 0;
		// resumeSum chooses which branch builds the resume table. It also sets how much taller the
		// Group is made at the end: 28 pixels per entry.
		if (fddbrResumelist!=null && fddbrResumelist.size() !=0)
			resumeSum = fddbrResumelist.size();
		else 
			resumeSum = 0;
	
		if (resumeSum > 0){
			label = new Label(group, SWT.SEPARATOR);
			GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label.setLayoutData(gd_label_62);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			// Nested 7-column table spanning 15 group columns: start date, dash, end date, border,
			// unit, border, duty. Zero margins and spacing keep it flush with the outer borders.
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);
			
			// Header row: a 3-column time caption over the two dates and the dash, then the unit
			// caption and the duty caption, with the two spanning separators between them.
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label.setText("何时至何时");
			
			Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// The two vertical separators span the header, the rule under it and every entry row,
			// so their row span grows with resumeSum; three entries give a span of 5. They occupy
			// columns 4 and 6 of each row below, which is why each entry row adds only five
			// widgets.
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2+resumeSum);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);
			
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label.setText("在何单位");
			
			Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2+resumeSum);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);
	
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label.setText("任（兼）何职");
			
			// Rule under the header: 3 + 1 + 1 columns, matching the date group, the unit column
			// and the duty column.
			label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false,3,1);
			label.setLayoutData(gd_label_22);
			
			label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			
			// Slots i*4 to i*4+3 of branchText hold entry i's begin date, end date, unit and duty;
			// for example, entry 2 uses indices 8-11.
			Text[] branchText = new Text[fddbrResumelist.size()*4];
			GridData[] branchData = new GridData[fddbrResumelist.size()*4];
			Label[] branchLabel = new Label[fddbrResumelist.size()*4];
			// Each entry adds five cells to the 7-column table: begin date, dash label, end date,
			// unit and duty.
			for (int i=0;i<fddbrResumelist.size();i++){
				InstaurationFddbrInfo binfo = new  InstaurationFddbrInfo();
				// Every element must be an InstaurationFddbrInfo, or this cast throws
				// ClassCastException. Text.setText rejects null, so a null value of the four
				// getters used below is shown as empty text.
				binfo = (InstaurationFddbrInfo)fddbrResumelist.get(i);
				
				// The date fields don't take extra width, while the unit and duty fields do
				// (grabExcessHorizontal is true). Any spare width therefore goes to those two
				// columns.
				branchText[i*4] = new Text(composite, SWT.BORDER);
				branchData[i*4] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				branchText[i*4].setLayoutData(branchData[i*4]);
				branchText[i*4].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());
				
				branchLabel[i*4] = new Label(composite, SWT.NONE);
				branchLabel[i*4].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchLabel[i*4].setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
				branchLabel[i*4].setText("-----");
				
				branchText[i*4+1] = new Text(composite, SWT.BORDER);
				branchData[i*4+1] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				branchText[i*4+1].setLayoutData(branchData[i*4+1]);
				branchText[i*4+1].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());
			
				branchText[i*4+2] = new Text(composite, SWT.BORDER);
				branchData[i*4+2] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*4+2].setLayoutData(branchData[i*4+2]);
				branchText[i*4+2].setText(binfo.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());
				
				branchText[i*4+3] = new Text(composite, SWT.BORDER);
				branchData[i*4+3] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*4+3].setLayoutData(branchData[i*4+3]);
				branchText[i*4+3].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY());
			}
			
			// Closing border of the resume row in the outer grid: border + 15-column table +
			// border = 17.
			label = new Label(group, SWT.SEPARATOR);
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 30;
			label.setLayoutData(gd_label_65);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
		} else {
			// With no entries, the same header is built, followed by one row of empty fields, so
			// the table still shows one row.
			label = new Label(group, SWT.SEPARATOR);
			GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label.setLayoutData(gd_label_62);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);
			
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label.setText("何时至何时");
			
			Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// A span of 3 = header + rule + the one blank row, following the same 2-plus-rows rule
			// as the filled branch.
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false,1,3);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);
			
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label.setText("在何单位");
			
			Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false,1,3);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);
	
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label.setText("任（兼）何职");
			
			label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false,3,1);
			label.setLayoutData(gd_label_22);
			
			label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			// The blank row's four fields have no initial text and are held only in local
			// variables.
			Text text_20111 = new Text(composite, SWT.BORDER);
			GridData gd_text_20111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			text_20111.setLayoutData(gd_text_20111);
			
			label = new Label(composite, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label.setText("-----");
			
			Text text_29111 = new Text(composite, SWT.BORDER);
			GridData gd_text_29111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			text_29111.setLayoutData(gd_text_29111);
		
			Text text_31111 = new Text(composite, SWT.BORDER);
			GridData gd_text_31111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			text_31111.setLayoutData(gd_text_31111);
			
			Text text_32111 = new Text(composite, SWT.BORDER);
			GridData gd_text_32111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			text_32111.setLayoutData(gd_text_32111);
			
			label = new Label(group, SWT.SEPARATOR);
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 30;
			label.setLayoutData(gd_label_65);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}
		
		// Full-width rule closing the resume section.
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false,17,1);
		label.setLayoutData(gd_label_179);
		
		// Sponsor's personnel-department opinion block, two rows high. Each row is border +
		// 3-column caption + border + 11-column text + border = 17. The caption's 60-pixel width
		// hint makes its text wrap.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		label = new Label(group, SWT.CENTER | SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3,2);
		gd_label_58.widthHint = 60;
		label.setLayoutData(gd_label_58);
		label.setText("举办单位人事部门意见");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		// Read-only, wrapping and vertically scrolling text, filled from JBDW_RSB_OPINION.
		text_14 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14.setEditable(false);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label.setLayoutData(gd_label_50);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label.setLayoutData(gd_label_49);
		
		// Vertical caption for the registration authority's opinions. It is 22 pixels wide and
		// wraps, so its text forms a narrow column. It spans 8 rows: acceptor 2 + rule 1 + auditor
		// 2 + rule 1 + approver 2.
		label = new Label(group, SWT.WRAP | SWT.RIGHT);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,8);
		gd_label_32.heightHint = 158;
		gd_label_32.widthHint = 22;
		label.setLayoutData(gd_label_32);
		label.setText("登记管理机关意见");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label.setLayoutData(gd_label_54);
		
		// Acceptor caption in column 4, spanning both acceptor rows; the narrow width hint wraps
		// it the same way.
		label = new Label(group, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 49;

		label.setLayoutData(gd_label_46);
		label.setText("受理人");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label.setLayoutData(gd_label_48);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Acceptance opinion, the one opinion box left editable. checkInput2 requires it to be
		// non-blank, and buttonPressed saves it as ACCEPTOR_OPINION.
		text_15 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label.setLayoutData(gd_label_47);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Signature cell in the acceptor's second row: the standard-reply button, a caption and
		// the name field, together across group columns 6-8.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite.setLayout(gridLayout_2);
		
		// Replaces whatever text_15 holds with a fixed standard acceptance sentence.
		Button button_aotu_reply = new Button(composite, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {
			@Override
		public void widgetSelected(SelectionEvent e) {
				text_15.setText("申请材料齐全有效，符合受理条件。");//自动回复
			}
		});
		button_aotu_reply.setText("标准回复");
		
		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("签名（*）：");
		
		// The acceptor name is read-only, so it can only hold what setTextData copied from
		// getACCEPTOR(). When that value is null or blank, checkInput2 rejects OK.
		text_16 = new Text(composite, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_16.setLayoutData(gd_text_16);
		
		// The rest of the acceptor's second row: three spacers (columns 9-11), date caption (12),
		// spacer (13), date field (14), spacer (15) and calendar button (16).
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("日期：");
		
		new Label(group, SWT.NONE);
		
		// Read-only to typing. button_3's listener hands this field to CalendarDialog, and
		// buttonPressed saves its text as ACCEPTOR_DATE.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);
		
		new Label(group, SWT.NONE);
		// The acceptor's calendar button. Its listener is attached at the end of createDialogArea,
		// after the Group has been sized and placed in the scrolled composite.
		final Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
		
		// Rule between the acceptor and auditor rows. The separators in columns 1 and 3 span 4
		// rows (this rule, two auditor rows, the next rule). Below come a 50-pixel rule under the
		// acceptor caption in column 4, a 3-row separator in column 5, an 11-column rule and a
		// 3-row separator in column 17.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,4));
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false,1,4);
		label.setLayoutData(gd_label_53);
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label.setLayoutData(gd_label_52);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));
	
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		label.setLayoutData(gd_label_43);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));
		
		// Auditor caption, 23 pixels wide so it wraps, spanning both auditor rows in column 4.
		label = new Label(group, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 59;
		label.setLayoutData(gd_label_39);
		label.setText("审核人");
		
		// Auditor opinion, shown read-only from AUDITOR_OPINION.
		text_18 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_18.setEditable(false);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);
		
		// Auditor signature cell over columns 6-8. Its field shows AUDITOR, and the matching date
		// field text_27 shows AUDITOR_DATE.
		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_1.setLayout(gridLayout_3);
		
		Label label_13 = new Label(composite_1, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setText("签名：");
		
		text_25 = new Text(composite_1, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_25.setLayoutData(gd_text_25);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("日期：");
		
		new Label(group, SWT.NONE);
		
		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);
		
		new Label(group, SWT.NONE);
		
		// The auditor and approver calendar buttons are created disabled, so button_3 is the only
		// calendar button that responds.
		Button button_2 = new Button(group, SWT.NONE);
		button_2.setEnabled(false);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label.setLayoutData(gd_label_51);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		label.setLayoutData(gd_label_36);
	
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));
		
		// Approver rows: new 2-row separators in columns 1 and 3 replace the 4-row ones that ended
		// at the previous rule.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		label = new Label(group, SWT.SEPARATOR);
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 66;

		label.setLayoutData(gd_label_29);
		label.setText("负责人");
		
		text_19 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_19.setEditable(false);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);
		
		// Approver signature cell over columns 6-8. Its field shows APPROVER, and text_28 shows
		// APPROVE_DATE.
		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);
		
		Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setText("签名：");
		
		text_26 = new Text(composite_2, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("日期：");
		
		new Label(group, SWT.NONE);
		
		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);
		
		new Label(group, SWT.NONE);
		
		Button button_0 = new Button(group, SWT.NONE);
		button_0.setEnabled(false);
		GridData gd_button_0 = new GridData(35, 20);
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");
		
		// Bottom rule of the authority block, covering columns 1-2, 3-4 and 5-17 (2 + 2 + 13). All
		// 17 columns are free again here because the 8-row caption and every shorter span have
		// ended.
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		gd_label_571.widthHint = 60;
		label.setLayoutData(gd_label_571);
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		label.setLayoutData(gd_label_56);
		gd_label_56.widthHint = 50;
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false,13,1);
		label.setLayoutData(gd_label_28);
		
		
		// Issuer row: border, 3-column caption, border, issuer, border, issue-date caption,
		// border, date, six spacers and a border = 17. The receiver row below repeats the same
		// layout.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_8.heightHint = 30;
		label.setLayoutData(gd_label_8);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("发证人");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label.setLayoutData(gd_label_9);
		
		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setEditable(false);
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_20.setLayoutData(gd_text_20);
		
		// A separator label ignores setText, so "Label" is never displayed; only the thin line is
		// drawn.
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1314 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1314.heightHint = 30;
		label.setLayoutData(gd_label_1314);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("发证日期");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1345 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1345.heightHint = 30;
		label.setLayoutData(gd_label_1345);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);
		
		// Six spacers fill columns 11-16, so the closing border of the issuer row lands in column
		// 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label.setLayoutData(gd_label_18);

		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label.setLayoutData(gd_label_5);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("领证人");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label.setLayoutData(gd_label_7);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_21.setEditable(false);
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_21.setLayoutData(gd_text_21);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1316 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1316.heightHint = 30;
		label.setLayoutData(gd_label_1316);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("领证日期");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1317 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1317.heightHint = 30;
		label.setLayoutData(gd_label_1317);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_23.setLayoutData(gd_text_23);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label.setLayoutData(gd_label_19);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label.setLayoutData(gd_label_5611);
		
		// Remarks row: border + 3-column caption + border + 11-column text + border = 17.
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label.setLayoutData(gd_label_11);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("备注");
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label.setLayoutData(gd_label_12);
		
		// Remarks box, 95 pixels tall, wrapping and read-only, filled from NOTES.
		text_24 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);
		
		label = new Label(group, SWT.SEPARATOR);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,17,1);
		label.setLayoutData(gd_label_4);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5_1tel.heightHint = 30;
		label.setLayoutData(gd_label_5_1tel);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,3,1));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("法定代表人联系电话");
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7_1tel.heightHint = 30;
		label.setLayoutData(gd_label_7_1tel);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		// Phone field: left-aligned with a 147-pixel width hint inside an 11-column cell. Unlike
		// the other fields, it is created without setEditable(false) or a white background.
		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false,11,1);
		gd_text_1tel.widthHint = 147;
		text_1tel.setLayoutData(gd_text_1tel);
		
		label = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19_1tel.heightHint = 30;
		label.setLayoutData(gd_label_19_1tel);
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label.setText("Label");
		
		label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL, false, false,17,1);
		label.setLayoutData(gd_label_15555tel);
		
		// Must run after every Text field above exists, since it writes into them. It doesn't
		// touch the combos, radio buttons or resume rows, which were filled while being built.
		setTextData();
		
		// Fixes the content size before handing the Group to the scrolled composite: 1150 pixels
		// plus 28 per resume entry, so 3 entries give 1150 + 84 = 1234. The blank row shown for an
		// empty list adds nothing to this height.
		group.setSize(962, 1150 + 28*resumeSum);
		scrolledComposite.setContent(group);
		
		// These two trailing rows are added after the size was fixed, so they are laid out within
		// the 1150 + 28*resumeSum height rather than enlarging it.
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label.setLayoutData(gd_label_56_1);
		
		label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
		label.setText("国家事业单位登记管理局 版权所有");
		
		//受理人的日期日历
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
		public void widgetSelected(SelectionEvent e) {
				// Places the calendar below text_17 in display coordinates by adding the
				// container, group and shell offsets to the field's own position. Example: shell
				// at (100, 50), container x 5, group at (0, 0), text_17 at (400, 600) with height
				// 21 gives x = 5+0+100+3+400 = 508 and y = 50+0+600+21+30 = 701.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_17  
						,new Point(container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x +3 + text_17.getLocation().x
								,container.getShell().getLocation().y +group.getLocation().y+text_17.getBounds().y + text_17.getBounds().height+ 30) );
				// A new CalendarDialog is created and opened on every click, each time given
				// text_17 and the point computed above.
				cal.open();
			}
		});
		
		// JFace places its button bar below the area returned here.
		return container;
	}
	
	/*************
	 * 功能：加载数据到Dialog界面
	 */
	protected void setTextData() {
		// Copies each non-null string from fddbrinfo into its field. A null value leaves the field
		// as created, which is empty. Each if guards only the one statement after it, whatever the
		// indentation suggests, so a null name doesn't skip the other fields.
		if (fddbrinfo.getFR_NAME() != null) //姓名
			text.setText(fddbrinfo.getFR_NAME());
			if (fddbrinfo.getUSED_NAME() != null)//曾用名
				text_2.setText(fddbrinfo.getUSED_NAME());
			if (fddbrinfo.getBIRTHDAY() != null)//出生年月
				text_3.setText(fddbrinfo.getBIRTHDAY());
			if (fddbrinfo.getID_NUMBER() != null)//身份证号
				text_5.setText(fddbrinfo.getID_NUMBER());
			if (fddbrinfo.getRACE() != null)//民族
				text_4.setText(fddbrinfo.getRACE());
			if (fddbrinfo.getCURR_DUTY() != null)//现任职务
				text_6.setText(fddbrinfo.getCURR_DUTY());
			if (fddbrinfo.getWORK_ENTERPRISE() != null)//所在单位
				text_7.setText(fddbrinfo.getWORK_ENTERPRISE());
			if (fddbrinfo.getHOME_ADDR() != null)//家庭住址
				text_8.setText(fddbrinfo.getHOME_ADDR());
			if (fddbrinfo.getREGISTERED_DISTRICT() != null)//户籍所在地
				text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());
			// The three authority steps map to separate properties and fields: ACCEPTOR to
			// text_16, AUDITOR to text_25 with AUDITOR_DATE in text_27, and APPROVER to text_26
			// with APPROVE_DATE in text_28.
			if (fddbrinfo.getJBDW_RSB_OPINION() != null)//举办单位人事部门意见
				text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());
			if (fddbrinfo.getACCEPTOR_OPINION() != null)//受理意见
				text_15.setText(fddbrinfo.getACCEPTOR_OPINION());
			if (fddbrinfo.getACCEPTOR() != null)//受理人签名
				text_16.setText(fddbrinfo.getACCEPTOR());
			if (fddbrinfo.getACCEPTOR_DATE() != null)//签名日期
				text_17.setText(fddbrinfo.getACCEPTOR_DATE());
			if (fddbrinfo.getAUDITOR_OPINION() != null)//审核意见
				text_18.setText(fddbrinfo.getAUDITOR_OPINION());
			if (fddbrinfo.getAUDITOR() != null)//审核签名
				text_25.setText(fddbrinfo.getAUDITOR());
			if (fddbrinfo.getAUDITOR_DATE() != null)//审核日期
				text_27.setText(fddbrinfo.getAUDITOR_DATE());
			if (fddbrinfo.getAPPROVE_OPINION() != null)//审批意见
				text_19.setText(fddbrinfo.getAPPROVE_OPINION());
			if (fddbrinfo.getAPPROVER() != null)//审批签名
				text_26.setText(fddbrinfo.getAPPROVER());
			if (fddbrinfo.getAPPROVE_DATE() != null)//审批签名日期
				text_28.setText(fddbrinfo.getAPPROVE_DATE());
			if (fddbrinfo.getNOTES() != null)//备注
				text_24.setText(fddbrinfo.getNOTES());
			if (fddbrinfo.getFDDBR_TEL() != null)
				text_1tel.setText(fddbrinfo.getFDDBR_TEL());
	}
	
	/**
	 * Called by JFace while the dialog is created, after createDialogArea, so the flags must
	 * already be set by the constructor.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK appears only when historyFlag is "new" and OkButtonFlag is true. Calling "new".equals
		// also handles a null flag. Without OK, the dialog is view-only.
		if ("new".equals(historyFlag) && OkButtonFlag ) //等于new当新增时显示确定与关闭
			createButton(parent, IDialogConstants.OK_ID,
				"确  定", true);
		// Close uses CANCEL_ID, so buttonPressed passes it straight to the JFace default, which
		// closes the dialog with the CANCEL return code.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关  闭", false);
	}
	/*************
	 * 功能：验证登记系统数据合法性
	 */
	protected boolean checkInput2()
	{
		// Checks run in order: opinion, acceptor name, then the ID check. The first failure shows
		// a warning, focuses the offending field and returns false. Thanks to trim(), text made
		// only of whitespace counts as empty.
		if (text_15.getText().trim().length() == 0)
		{
			SydjMessageDialog.openWarning(null,"","请填写受理意见！");
			text_15.setFocus();
			return false;
		}
		if (text_16.getText().trim().length() == 0)
		{
			SydjMessageDialog.openWarning(null,"","请填写受理人姓名！");
			text_16.setFocus();
			return false;
		}
		//判断法定代表人是否是失信被执行人
		String  code = text_5.getText().trim();
		// The remote check runs only when the ID field holds non-whitespace text. A blank ID skips
		// it, and validation passes.
		if(StringUtils.isNotBlank(code)){
			// Passes the whole record rather than the field's text, together with the logged-in
			// user's real name from GljgUserInfo.
			String result =  dataManage.interceptPerson(fddbrinfo,GljgUserInfo.getInstance().getRealname());
			// Only the exact string "false" blocks saving. "true", null or any other reply lets
			// validation pass.
			if("false".equals(result)){
				SydjMessageDialog.openWarning(null,"","法定代表人是失信被执行人，请确认处理！");
				text_5.setFocus();
				return false;
			}
		}
		
		return true;
	}
	@Override
	protected void buttonPressed(int buttonId) {
		// OK flow: confirm, validate, copy the acceptor fields, stamp the submit date, save.
		// Declining the question or failing validation returns without closing, so the user can
		// correct the form.
		if (buttonId == IDialogConstants.OK_ID )
		{
			// The confirmation is parented on the active workbench window's shell rather than on
			// this dialog's shell.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"确定", "确定要继续所做的修改吗？");
			if (submit)
			{
				//检查控件内输入数据
				if (!checkInput2()){
					return;
				}
							
				// Each setter runs only when the text differs from the stored value. A null stored
				// value always differs, so an empty date field, for example, turns a null
				// ACCEPTOR_DATE into "".
				if (!text_16.getText().equals(fddbrinfo.getACCEPTOR()))
					fddbrinfo.setACCEPTOR(text_16.getText());//受理人
				if (!text_15.getText().equals(fddbrinfo.getACCEPTOR_OPINION()))
					fddbrinfo.setACCEPTOR_OPINION(text_15.getText()); // 受理意见
				if (!text_17.getText().equals(fddbrinfo.getACCEPTOR_DATE()))
					fddbrinfo.setACCEPTOR_DATE(text_17.getText());//受理日期
				// SUBMIT_DATE is overwritten on every confirmed save attempt before the result is
				// known, so fddbrinfo keeps the new date even when the save fails.
				fddbrinfo.setSUBMIT_DATE(PublicUtil.getNowDate());
				// Saves the whole record, including every value loaded only for display, not just
				// the fields edited here.
				String result = dataManage.saveFddbrInsInfo(fddbrinfo);//保存法定代表人信息
				// The service reports success as the string "true". Any other value, including
				// null, shows the failure message and keeps the dialog open.
				if ("true".equals(result))
				 SydjMessageDialog.openInformation(null, "提示", "成功添加数据！");
				else {
				 SydjMessageDialog.openInformation(null, "提示", "添加数据失败！");
				 return;
				}
			} else {
				return;
			}
		}
		// Every button press ends here, except OK when the question was declined, the save
		// failed or checkInput2 failed; those return early and keep the dialog open.
		super.buttonPressed(buttonId);
	}

	
	/**
	 * Opening size of 950x700, much shorter than the 1150-pixel-plus form, so the vertical
	 * scrollbar is normally needed.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(950, 700);
	}
	
	@Override
	protected void initializeBounds() {
		
		// super.initializeBounds applies the initial size and location first. The
		// PublicUtil.setCenter call comes after it, so the centered position is the one that
		// remains.
		super.initializeBounds();
		//居中显示
		PublicUtil.setCenter(getShell());

	}
	
}
