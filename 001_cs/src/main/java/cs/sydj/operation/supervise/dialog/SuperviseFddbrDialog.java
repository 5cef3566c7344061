/*
 * Shows one legal-representative registration record as a read-only, table-style application form
 * inside a modal JFace dialog, with an optional photo and a list of resume entries. The
 * constructor stores the caller's record, resume list, photo path and two flags. createDialogArea
 * then builds a 17-column grid of labels, separators and mostly non-editable text boxes, and calls
 * setTextData to copy the record's fields into them before fixing the scrollable content size.
 * createButtonsForButtonBar offers an OK button only for a new record when the caller allows it.
 * On OK, buttonPressed asks for confirmation, checks the acceptor opinion and signature via
 * checkInput2, writes the acceptor fields and a submit date back into the same record object, and
 * only then lets the dialog close.
 */
package cs.sydj.operation.supervise.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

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
 * 法定代表人登记的信息对话框，用于查询
 *
 */
public class SuperviseFddbrDialog extends Dialog {
	/**
	 * The Text fields are the form's value cells, and their numeric suffixes do not follow the
	 * on-screen order, so check setTextData for which record field each one shows. Only text_15,
	 * text_16 and text_17 are read back, by checkInput2 and buttonPressed, and that happens while
	 * the dialog is still open.
	 */
	private Text text_1tel;
	private Text text_26;
	private Text text_25;
	private Text text_16;
	private Text text_28;
	private Text text_27;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_15;
	private Text text_14;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	/**
	 * The three read-only combos show 技术职称 (combo), 政治面貌 (combo_2) and 文化程度 (combo_3);
	 * createDialogArea selects an item in each from the matching fddbrinfo string.
	 */
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text;
	/**
	 * The record being displayed. The constructor replaces this default instance with its
	 * argument, so a null argument leaves this null and createDialogArea throws a
	 * NullPointerException when it reads the sex field. buttonPressed writes the acceptor fields
	 * into this same object, which is the caller's own instance.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Resume entries. Each element is cast to InstaurationFddbrInfo when its row is built, so any
	 * other element type throws ClassCastException. The list size sets the number of resume rows
	 * and adds 28 pixels per entry to the content height. Null is handled like an empty list.
	 */
	private ArrayList fddbrResumelist = new ArrayList();//简历时间列表
	/**
	 * File path handed to SWT's ImageData loader; null or an empty string skips the photo and
	 * leaves the canvas blank.
	 */
	private String photoUrl = null;// 头像图片路径
	/**
	 * Together with OkButtonFlag, this decides whether an OK button is created. Only the exact
	 * string "new" qualifies, so null or any other value gives a close-only dialog.
	 */
	private String historyFlag = "";
	private boolean OkButtonFlag;  //判断是否需要提交按钮的标记
	/**
	 * Kept after createDialogArea so the calendar button's listener can use its on-screen location
	 * to place the popup.
	 */
	private Composite container = null;
	/**
	 * Used only when the photo cannot be loaded, to call upadteFddbrInfoPhoto with the record's
	 * REAL_ID.
	 */
	private ShouLiInstaurationDataManage dataManage=new ShouLiInstaurationDataManage();

	/**
	 * Stores the caller's references as they are and copies nothing, so later changes to the
	 * record or list by either side are visible to the other. No widgets are built here; JFace
	 * builds them when the dialog is opened.
	 */
	public SuperviseFddbrDialog(Shell parentShell,InstaurationFddbrInfo fddbrinfo,ArrayList fddbrResumelist,String photoUrl,String historyFlag,boolean OkButtonFlag) {
		super(parentShell);
	    // setShellStyle replaces the style JFace would otherwise use, so the shell is
	    // application-modal with a maximize button and carries only the flags named here.
	    super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); 
	    this.fddbrinfo=fddbrinfo;
	    this.fddbrResumelist=fddbrResumelist;
		this.photoUrl= photoUrl;
        this.historyFlag=historyFlag;
        this.OkButtonFlag=OkButtonFlag;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		// The parent class's dialog area is reused as the container. Its layout is swapped for a
		// FillLayout so the single scrolled composite fills it completely.
		container = (Composite)super.createDialogArea(parent);           
		container.setLayout(new FillLayout());
		// ScrolledComposite:可以显示滚动控制条的容器
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		// Only horizontal expansion is on. The scrolled composite's layout stretches the content
		// to the viewport width, while the height stays whatever group.setSize sets at the end,
		// which is what makes the vertical scroll bar appear.
		scrolledComposite.setExpandHorizontal(true);
		// Each arrow click on either scroll bar moves the view by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// The group is the scrolled content, and the whole form is drawn on it. It gets no size
		// here because its size is set explicitly near the end of this method.
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		// The form is a ruled table on a 17-column grid with no gaps, so adjacent separator labels
		// touch and read as cell borders. Every row's horizontal spans, including cells still held
		// by multi-row spans from above, must add up to 17. One control too many or too few shifts
		// every later cell into the wrong column.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;// 二个用户控制窗口空隙
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		
		group.setLayout(gridLayout);
		
		// Title row: a single bold label, centred and spanning all 17 columns.
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");
		
		// A horizontal separator spanning all 17 columns draws a full-width rule; the same pattern
		// separates every row of the table below.
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		// A SEPARATOR label without HORIZONTAL is vertical in SWT. One column wide with a 30-pixel
		// height hint, it forms the left border of this row, and matching separators between cells
		// give the table its inner vertical lines.
		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		final Label label_180 = new Label(group, SWT.NONE);
		label_180.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 9, 1));
		label_180.setText("（注：带*的项目必须填）");
		
		// Six empty labels fill columns 10 to 15 of this note row: border 1 + note 9 + padding 6 +
		// right border 1 = 17.
		new Label(group, SWT.NONE);	
		new Label(group, SWT.NONE);		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);		
		
		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		final Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
	
		final Label label_124 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Captions marked with (*) follow the note above; this dialog marks them but does not
		// check them, apart from the two acceptor fields in checkInput2.
		final Label label_120 = new Label(group, SWT.NONE);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_120.setText("姓 名（*）");
		
		final Label label_125 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Read-only display box for the name, filled by setTextData once the whole form exists.
		// Most value boxes in this dialog follow the same pattern.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		final Label label_126 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_121 = new Label(group, SWT.NONE);
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setText("曾用名"); 
		
		final Label label_127 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		
		final Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The photo canvas sits at the right end of the name row and spans 3 columns and 11 rows,
		// so the next ten rows skip those three columns and lay out only 14 cells of their own.
		// The 200-pixel width hint sets its preferred width, and the paint code scales to the
		// canvas's actual bounds.
		final Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);
		
		// A photo is drawn only for a non-null, non-empty path; otherwise the canvas gets no paint
		// listener and stays white.
		if(photoUrl!=null&&photoUrl.length()>0){
			
			try{ 
		      
				// The image is decoded once, here, when the dialog area is built, not on each
				// paint. A missing or unreadable file throws from this constructor and lands in
				// the catch below before any listener is added.
				final Image image = new Image(Display.getCurrent(),new ImageData(photoUrl));  
		        // Scales the whole image into the canvas's top-left corner while keeping its
		        // aspect ratio. The longer image side is fitted to the matching canvas side, and
		        // the other side is scaled in proportion.
		        canvas.addPaintListener(new PaintListener() {
		            public void paintControl(PaintEvent e) { 
		            	
		                if (image != null) {  
		                    int imageWidth = image.getBounds().width;  
		                    int imageHeight = image.getBounds().height;  
		                    int w = canvas.getBounds().width;  
		                    int h = canvas.getBounds().height; 
		                    // Landscape or square images fit the canvas width; for example, a 400
		                    // x 300 image in a 200-wide canvas gives w = 200 and h = round(300 *
		                    // 200 / 400) = 150. Portrait images fit the height instead: 300 x 400
		                    // in a 240-high canvas gives w = round(300 * 240 / 400) = 180 and h =
		                    // 240. The 1.0 factor makes the division floating-point before
		                    // rounding.
		                    if (imageWidth >= imageHeight){  
		                        h = (int) Math.round(imageHeight * w* 1.0 / imageWidth);  
		                    }else{  
		                        w = (int) Math.round(imageWidth * h * 1.0/ imageHeight);  
		                    }
		                        // The source rectangle is the full image and the destination is w
		                        // x h at the origin, so GC.drawImage does the scaling on every
		                        // paint.
		                        e.gc.drawImage(image, 0, 0, image.getBounds().width,image.getBounds().height, 0, 0, w, h);  
		                } 
		                  
		                
		            }  
		        });   
		        // An SWT Image holds a native resource that must be disposed explicitly. Tying its
		        // disposal to the canvas releases it when the dialog's widgets are destroyed.
		        canvas.addDisposeListener(new DisposeListener() {
		            public void widgetDisposed(DisposeEvent e) {
		                image.dispose();
		            }
		        });
		    } 
		    catch (Exception e1) {
			     // Any exception while loading the image or adding its listeners ends here. The
			     // canvas stays blank, the record's REAL_ID is passed to upadteFddbrInfoPhoto,
			     // nothing is shown to the user, and building the rest of the form continues.
			     dataManage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			} 
			
			
		}
		
		final Label label_129 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_114 = new Label(group, SWT.SEPARATOR);
		// Vertical borders with a row span of 2 cover both this rule row and the content row below
		// it, so the content row needs no border cells of its own. This rule row is the second of
		// the photo's 11 rows.
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_123.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_115 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_116 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_117 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_100 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_100.heightHint = 30;
		label_100.setLayoutData(gd_label_100);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_119 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Sex row. Its vertical borders come from the two-row separators above, so this row adds
		// only the caption, the radio pair, the birth-date caption and value, and two padding
		// labels.
		final Label label_112 = new Label(group, SWT.NONE);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_112.setText("性别");	
		
		// The two radio buttons share composite2 as parent, which makes them one mutually
		// exclusive group, separate from any other radio buttons in the dialog.
		final Composite composite2 = new Composite(group,  SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);	
		
		final Button button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");
		
		final Button button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");
	
		// Only the exact string "0" selects 男. Any other value, including null, selects 女, so a
		// record with no sex stored still shows 女.
		if ("0".equals(fddbrinfo.getSEX())) {		
			button.setSelection(true);
		} else {		
			button_1.setSelection(true);
		}
		
		
		final Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");
	
		// Birth date is shown as the stored string, with no date parsing or formatting.
		text_3 = new Text(group, SWT.BORDER);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));	
	
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		
		final Label label_105 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_106 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_107 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_108 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_109 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_110 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_103 = new Label(group, SWT.NONE);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_103.setText("身份证号（*）");
		
		// text_5 holds the ID number and text_4 the ethnicity, even though text_4 is created
		// second; setTextData uses the same pairing.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));	
		
		final Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");
		
		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
		text_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));	
		
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		
		final Label label_96 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_96.heightHint = 30;
		label_96.setLayoutData(gd_label_96);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_97 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_135 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_98 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_99 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_118 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_101 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_101.heightHint = 30;
		label_101.setLayoutData(gd_label_101);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_94.setText("现任职务（*）");
		
		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setText("技术职称");
		
		// A read-only combo lets the user pick only the listed items and not type free text. Index
		// 0 is the placeholder, and the order of the add calls fixes the indices used by the
		// selection code below.
		combo=new Combo(group, SWT.READ_ONLY);
		combo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		combo.add("======请选择======");		
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");	
		combo.add("其他");
		// Each item's text is also stored as a data key mapped to the same text, with the
		// placeholder mapped to null. The selection below compares strings directly and does not
		// use these entries.
		combo.setData("======请选择======",null);
		combo.setData("初级职称","初级职称");
		combo.setData("中级职称","中级职称");
		combo.setData("高级职称","高级职称");
		combo.setData("其他","其他");
		
		// Exact, case-sensitive match against the stored 技术职称. Null or any unlisted value falls
		// through to the placeholder at index 0; for example, "中级职称" selects index 2.
		if ("初级职称".equals(fddbrinfo.getTECHNICAL_POST())) {		
			combo.select(1);
		} else if("中级职称".equals(fddbrinfo.getTECHNICAL_POST())){
			combo.select(2);
		} else if ("高级职称".equals(fddbrinfo.getTECHNICAL_POST())){		
			combo.select(3);
		} else if ("其他".equals(fddbrinfo.getTECHNICAL_POST())){		
			combo.select(4);
		}else {		
			combo.select(0);
		}
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_86 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_86.heightHint = 30;
		label_86.setLayoutData(gd_label_86);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_93.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_90 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_91 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_145 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_128 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_128.heightHint = 30;
		label_128.setLayoutData(gd_label_128);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_92 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_85.setText("政治面貌");
		
		combo_2=new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		// The 59-pixel width hint with LEFT alignment keeps this combo narrow even though its cell
		// grabs spare horizontal space.
		gd_combo_2.widthHint = 59;
		combo_2.setLayoutData(gd_combo_2);
		combo_2.add("======请选择======");
		combo_2.add("中共党员");
		combo_2.add("民主党派");
		combo_2.add("无党派");
		combo_2.add("群众");		
		combo_2.setData("======请选择======",null);
		combo_2.setData("中共党员","中共党员");
		combo_2.setData("民主党派","民主党派");
		combo_2.setData("无党派","无党派");
		combo_2.setData("群众","群众");
		
		// Same matching scheme as the 技术职称 combo: "无党派" selects index 3, and null or anything
		// unlisted selects the placeholder.
		if ("中共党员".equals(fddbrinfo.getPOLITICAL_STATUS())) {
									
			combo_2.select(1);
		} else if("民主党派".equals(fddbrinfo.getPOLITICAL_STATUS())){
								
			combo_2.select(2);
		} else if ("无党派".equals(fddbrinfo.getPOLITICAL_STATUS())){
						
			combo_2.select(3);
		} else if ("群众".equals(fddbrinfo.getPOLITICAL_STATUS())){
						
			combo_2.select(4);
		}else {
					
			combo_2.select(0);
		}
		
		final Label label_88 = new Label(group, SWT.NONE);
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText("文化程度");
		
		// Education combo: 11 levels after the placeholder, highest first, so index 1 is 博士后 and
		// index 11 is 小学. The if-chain below must keep the same order.
		combo_3=new Combo(group, SWT.READ_ONLY);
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
		combo_3.setData("======请选择======",null);
		combo_3.setData("博士后","博士后");
		combo_3.setData("博士","博士");
		combo_3.setData("硕士","硕士");
		combo_3.setData("研究生","研究生");
		combo_3.setData("双学位","双学位");
		combo_3.setData("本科","本科");
		combo_3.setData("大专","大专");
		combo_3.setData("中专","中专");
		combo_3.setData("高中","高中");
		combo_3.setData("初中","初中");
		combo_3.setData("小学","小学");
		
		
		
		// For example, a stored "本科" matches the sixth comparison and selects index 6. A value
		// with extra spaces, such as " 本科", matches nothing and shows the placeholder.
		if ("博士后".equals(fddbrinfo.getEDUCATION_LEVEL())) {
									
			combo_3.select(1);
		} else if("博士".equals(fddbrinfo.getEDUCATION_LEVEL())){
								
			combo_3.select(2);
		} else if ("硕士".equals(fddbrinfo.getEDUCATION_LEVEL())){			
			combo_3.select(3);
		} else if ("研究生".equals(fddbrinfo.getEDUCATION_LEVEL())){			
			combo_3.select(4);
		}else if ("双学位".equals(fddbrinfo.getEDUCATION_LEVEL())){
						
			combo_3.select(5);
		} else if ("本科".equals(fddbrinfo.getEDUCATION_LEVEL())){
						
			combo_3.select(6);
		} else if ("大专".equals(fddbrinfo.getEDUCATION_LEVEL())){					
			combo_3.select(7);
		} else if ("中专".equals(fddbrinfo.getEDUCATION_LEVEL())){			
			combo_3.select(8);
		} else if ("高中".equals(fddbrinfo.getEDUCATION_LEVEL())){			
			combo_3.select(9);
		} else if ("初中".equals(fddbrinfo.getEDUCATION_LEVEL())){			
			combo_3.select(10);
		} else if ("小学".equals(fddbrinfo.getEDUCATION_LEVEL())){			
			combo_3.select(11);
		} else {		
			combo_3.select(0);
		}
		
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		
		final Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_81.heightHint = 30;
		label_81.setLayoutData(gd_label_81);
		
		
		final Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		
		final Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_82.heightHint = 30;
		label_82.setLayoutData(gd_label_82);
		
		final Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// These two rules, 2 and 4 columns wide, bring this rule row to 12 columns before the
		// two-row borders on each side of the photo. This row is the photo's tenth, and the 所在单位
		// row below is its last, so a span change above must be mirrored here.
		final Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		final Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1)); 
		
		final Label label_130 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_130.heightHint = 30;
		label_130.setLayoutData(gd_label_130);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_83.heightHint = 30;
		label_83.setLayoutData(gd_label_83);
		
		final Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_80.setText("所在单位（*）");
		
		// The 所在单位 value spans 7 columns, from 5 to 11, running under the earlier value and
		// caption cells because no inner borders continue into this row.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		text_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));
		
	
		// Full-width rule closing the photo block; from here on, each row fills all 17 columns by
		// itself.
		final Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_79.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		final Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);
		
		final Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_75.setText("家庭住址（*）");
		
		final Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);
		
		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));
		// 家庭住址 row: border 1 + caption 3 + border 1 + value 7 + padding 4 + right border 1 = 17
		// columns. The 户籍所在地 row below uses the same split.
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_132 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_132.heightHint = 30;
		label_132.setLayoutData(gd_label_132);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		final Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);
		
		final Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_71.setText("户籍所在地");
		
		final Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);
		
		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		final Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		
		// Section banner for the resume table, red text on a pale fill, spanning the 15 columns
		// between the two borders.
		final Label label_67 = new Label(group, SWT.CENTER);
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历");
		
		final Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);
		
		final Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Counts resume entries, treating null like empty. The count decides which table variant
		// is built and is reused at the end for the content height.
		int resumeSum=0;
		if(fddbrResumelist==null||fddbrResumelist.size()==0){
			resumeSum=0;
		}else{
			resumeSum=fddbrResumelist.size();
		}
		// With at least one entry, the table gets one row per entry. With none, it gets a single
		// blank row so the headers still sit above a body.
		if(resumeSum>0){
			
			
		
		final Label label_62 = new Label(group, SWT.SEPARATOR);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_62.heightHint = 30;
		label_62.setLayoutData(gd_label_62);
		// The resume table is its own 7-column grid nested in 15 outer columns, between the left
		// border above and label_65 on the right. Its inner row count can therefore vary without
		// disturbing the 17-column outer grid.
		final Composite composite =new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
	
		// Zero margins and spacing let the inner rules and borders meet the outer table's lines
		// with no gap.
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;// 二个用户控制窗口空隙
		gridLayout_2.marginHeight = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 7;
		composite.setLayout(gridLayout_2);
		
		// Header row: the date caption spans the three columns used below by the start date, the
		// dash and the end date.
		final Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_10.setText("何时至何时");

		final Label label_14 = new Label(composite, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The inner column separators reach down through the header, the rule row and the resume
		// rows; their span grows by one row per entry, so 2 entries give a span of 4.
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+resumeSum);
		gd_label_14.heightHint = 30;
		label_14.setLayoutData(gd_label_14);
		
		final Label label_15 = new Label(composite, SWT.NONE);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_15.setText("在何单位");		
	
		final Label label_17 = new Label(composite, SWT.SEPARATOR);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+resumeSum);
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
	
		final Label label_21 = new Label(composite, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_21.setText("任（兼）何职");	
		
		// Rule under the headers: 3 + 1 + 1 columns, with columns 3 and 5 already taken by the
		// tall separators, so all 7 are filled.
		final Label label_22 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		label_22.setLayoutData(gd_label_22);
		
		final Label label_23 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_24 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Four Text cells per entry: entry i uses indices i*4 to i*4+3 (start, end, unit, duty),
		// so entry 2 uses 8 to 11. Only index i*4 of branchLabel is filled, with the dash label.
		Text[] branchText = new Text[fddbrResumelist.size()*4];
	
		GridData[] branchData = new GridData[fddbrResumelist.size()*4];
		
		Label[] branchLabel = new Label[fddbrResumelist.size()*4];
		// Builds one 7-column row per entry in list order: start date, dash, end date, unit and
		// duty, with columns 3 and 5 filled by the tall separators from the header.
		for (int i = 0; i < fddbrResumelist.size(); i++) {
			InstaurationFddbrInfo binfo=new InstaurationFddbrInfo();
			binfo=(InstaurationFddbrInfo)fddbrResumelist.get(i);
			branchText[i * 4] = new Text(composite, SWT.BORDER);
			// The date cells do not grab extra width; only the unit and duty cells below do, so
			// spare width goes to those two columns.
			branchData[i * 4] = new GridData(SWT.FILL, SWT.CENTER, false, false);
			branchText[i * 4].setLayoutData(branchData[i * 4]);
			// SWT's Text.setText rejects null, so a null BEGIN_DATE, END_DATE,
			// WORK_ENTERPRISE_RESUME or DUTY is shown as empty text.
			branchText[i * 4].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());
			// A literal dash label sits between the start and end dates.
			branchLabel[i * 4] = new Label(composite, SWT.NONE);
			branchLabel[i * 4].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchLabel[i * 4].setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false)); 
			branchLabel[i * 4].setText("-----");
			
			branchText[i * 4 + 1] = new Text(composite, SWT.BORDER);
			branchData[i * 4 + 1]= new GridData(SWT.FILL, SWT.CENTER, false, false);
			branchText[i * 4 + 1].setLayoutData(branchData[i * 4 + 1]);
			branchText[i * 4 + 1].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());
			
			branchText[i * 4 + 2] = new Text(composite, SWT.BORDER);
			branchData[i * 4 + 2]= new GridData(SWT.FILL, SWT.CENTER, true, false);
			branchText[i * 4 + 2].setLayoutData(branchData[i * 4 + 2]);
			branchText[i * 4 + 2].setText(binfo.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());
			
			branchText[i * 4 + 3] = new Text(composite, SWT.BORDER);
			branchData[i * 4 + 3]= new GridData(SWT.FILL, SWT.CENTER, true, false);
			branchText[i * 4 + 3].setLayoutData(branchData[i * 4 + 3]);
			branchText[i * 4 + 3].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY());
		}
		
		// Right border of the resume band, closing the 1 + 15 + 1 = 17 outer columns.
		final Label label_65 = new Label(group, SWT.SEPARATOR);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_65.heightHint = 30;
		label_65.setLayoutData(gd_label_65);

		}
		else{
			
			// No-entry variant: the same outer borders and header, built again under the same
			// names inside this branch.
			final Label label_62 = new Label(group, SWT.SEPARATOR);
			label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label_62.setLayoutData(gd_label_62);
			
			final Composite composite =new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;// 二个用户控制窗口空隙
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);
			
			final Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_10.setText("何时至何时");

			final Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// A span of 3 here matches 2 + resumeSum with no entries, plus the one blank row added
			// below.
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);
		
			final Label label_15 = new Label(composite, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_15.setText("在何单位");		

			final Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);

			final Label label_21 = new Label(composite, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_21.setText("任（兼）何职");	
		
			final Label label_22 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
			label_22.setLayoutData(gd_label_22);
		
			final Label label_23 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
			final Label label_24 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        	
			// Four empty Text cells and the dash form the single blank row. They are created
			// empty, and setTextData does not touch them.
			final Text  text_20111=new Text(composite, SWT.BORDER);  			
			final GridData gd_text_20111 = new GridData(SWT.FILL, SWT.CENTER, false, false);		
			text_20111.setLayoutData(gd_text_20111);
		
			final Label label_13 = new Label(composite, SWT.NONE);
			label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_13.setText("-----");
		
			final Text  text_29111=new Text(composite, SWT.BORDER);  			
			final GridData gd_text_29111 = new GridData(SWT.FILL, SWT.CENTER, false, false);		
			text_29111.setLayoutData(gd_text_29111);
		
		
			final Text  text_31111=new Text(composite, SWT.BORDER);  			
			final GridData gd_text_31111 = new GridData(SWT.FILL, SWT.CENTER, true, false);		
			text_31111.setLayoutData(gd_text_31111);
		
			final Text  text_32111=new Text(composite, SWT.BORDER);  			
			final GridData gd_text_32111 = new GridData(SWT.FILL, SWT.CENTER, true, false);		
			text_32111.setLayoutData(gd_text_32111);
		


			// Right border, as in the entry branch.
			final Label label_65 = new Label(group, SWT.SEPARATOR);
			label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 30;
			label_65.setLayoutData(gd_label_65);

			
		}
		
		
		
		
		
		
		// Full-width rule under the resume band. Both branches end with the outer row filled, so
		// this rule starts a new row.
		final Label label_179111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		final Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// The caption wraps inside a 60-pixel width hint and spans 3 columns and 2 rows, matching
		// the opinion box beside it.
		final Label label_58 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见");
		
		final Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// 举办单位人事部门意见: a multi-line, wrapping, read-only box 11 columns wide, two rows tall and 100
		// pixels high, filled from JBDW_RSB_OPINION.
		text_14 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14.setEditable(false);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);	
		
		final Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
			final Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
			
			final Label label_49 = new Label(group, SWT.SEPARATOR);
			label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
			
			// The registration authority caption spans 8 rows down the left side of the reviewer
			// blocks that follow. Its 22-pixel width with WRAP makes the text break into a narrow
			// column.
			final Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
			label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
			gd_label_32.heightHint = 159;
			gd_label_32.widthHint = 22;
			label_32.setLayoutData(gd_label_32);
			label_32.setText("登记管理机关意见");
			
			final Label label_54 = new Label(group, SWT.SEPARATOR);
			label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
			
			// 受理人 caption, wrapped in a 23-pixel width so it stacks, spanning the opinion row and
			// the signature row below.
			final Label label_46 = new Label(group, SWT.WRAP);
			label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
			gd_label_46.widthHint = 23;
			gd_label_46.heightHint = 56;
			label_46.setLayoutData(gd_label_46);
			label_46.setText("受理人");
			
			final Label label_48 = new Label(group, SWT.SEPARATOR);
			label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_48.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
			// Unlike the other opinion boxes, the acceptor opinion stays editable. checkInput2
			// requires it to be non-blank, and buttonPressed copies it into ACCEPTOR_OPINION.
			text_15 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
			text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
			gd_text_15.heightHint = 80;
			text_15.setLayoutData(gd_text_15);
		
			final Label label_47 = new Label(group, SWT.SEPARATOR);
			label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
			// The signature cell is a small nested grid under the opinion box, spanning 3 of the
			// 11 columns. The date caption, date box and calendar button follow in the outer grid.
			final Composite composite_s =new Composite(group, SWT.NONE);
			composite_s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_s.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));	
	
			final GridLayout gridLayout_3 = new GridLayout();
			gridLayout_3.numColumns = 3;
			composite_s.setLayout(gridLayout_3);
			
			final Label label_10s = new Label(composite_s, SWT.NONE);
			label_10s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10s.setText("签名（*）：");
			
			// Acceptor signature, filled from ACCEPTOR. checkInput2 rejects an OK while it is
			// blank, and buttonPressed copies it to ACCEPTOR.
			text_16 = new Text(composite_s,SWT.BORDER);
			text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_16.setEditable(false);
			text_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));	
	
				// Rest of the row after the 3-column signature cell: 3 padding labels, the date
				// caption, padding, the date box, padding and the button make up the other 8 of
				// the 11 columns.
				new Label(group, SWT.NONE);			
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);	
				final Label label_45 = new Label(group, SWT.NONE);
				label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			        label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			        label_45.setText("日期："); 	
				
				new Label(group, SWT.NONE);
				// Acceptor date, filled from ACCEPTOR_DATE and copied back by buttonPressed. It is
				// read-only, so the user cannot type into it.
				text_17 = new Text(group, SWT.BORDER);
				text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_17.setEditable(false);
				GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_17.widthHint = 86;
				text_17.setLayoutData(gd_text_17);	
				new Label(group, SWT.NONE);
				// The calendar button is created disabled. Its selection listener is attached at
				// the end of createDialogArea, after text_17 and container exist.
				final Button button_3 = new Button(group, SWT.NONE);
				button_3.setLayoutData(new GridData(35, 20));
				button_3.setText("日历");
				button_3.setEnabled(false);
				
		// Separators with 3- and 4-row spans carry vertical lines down through several rows of the
		// reviewer blocks, so those rows add no border cells of their own.
		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));
		
		final Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_53.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));
		
		final Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);
	
		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		label_43.setLayoutData(gd_label_43);
		
		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// 审核人 caption, narrow and wrapped like the 受理人 caption.
		final Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 58;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");
		
		// Auditor opinion from AUDITOR_OPINION, read-only.
		text_18 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_18.setEditable(false);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);
		
		final Composite composite_1 =new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));	

		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_1.setLayout(gridLayout_4);
		
		final Label label_13s = new Label(composite_1, SWT.NONE);
		label_13s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13s.setText("签名：");
		
		// Auditor signature from AUDITOR, read-only.
		text_25 = new Text(composite_1,SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		text_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);	
		final Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期："); 
			
		new Label(group, SWT.NONE);
		// Auditor date from AUDITOR_DATE, read-only.
		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);

		new Label(group, SWT.NONE);
		// Disabled like button_3 but, unlike it, given no listener.
		final Button button_2 = new Button(group, SWT.NONE);
		button_2.setEnabled(false);
		button_2.setLayoutData(new GridData(35, 20));
		button_2.setText("日历");
		
		final Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);
		
		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		final Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		label_36.setLayoutData(gd_label_36);
		
		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		final Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		final Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// 负责人 caption, with the same narrow wrapped layout.
		final Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 59;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");
		
		// Approver opinion from APPROVE_OPINION, read-only.
		text_19 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_19.setEditable(false);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);
		
		final Composite composite_2 =new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);
		
		Label label_14s = new Label(composite_2, SWT.NONE);
		label_14s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14s.setText("签名：");
		
		// Approver signature from APPROVER, read-only.
		text_26 = new Text(composite_2,SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		text_26.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(group, SWT.NONE);			
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);	
		final Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期："); 
		
		new Label(group, SWT.NONE);
		// Approval date from APPROVE_DATE, read-only.
		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);

		new Label(group, SWT.NONE);
		final Button button_0 = new Button(group, SWT.NONE);
		button_0.setEnabled(false);
		button_0.setLayoutData(new GridData(35, 20));
		button_0.setText("日历");
	
		// Rules that close the reviewer blocks before the certificate rows.
		final Label label_567 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_567 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_567.widthHint = 60;
		label_567.setLayoutData(gd_label_567);
		
		final Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_56.widthHint = 50;
		label_56.setLayoutData(gd_label_56);
		
		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 13, 1));
		
		final Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		final Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		// 发证人 row: border, 3-column caption, border, issuer box, border, issue-date caption,
		// border, date box, 6 padding labels and right border make 17 columns.
		label_6.setText("发证人");
		
		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setEditable(false);
		text_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		
		final Label label_12221 = new Label(group, SWT.SEPARATOR);
		label_12221.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_12221 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_12221.heightHint = 30;
		label_12221.setLayoutData(gd_label_12221);
		label_12221.setText("Label");
	
		final Label label_13_5 = new Label(group, SWT.NONE);
		label_13_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_13_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_5.setText("发证日期");
		
		final Label label_1231 = new Label(group, SWT.SEPARATOR);
		label_1231.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_1231 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1231.heightHint = 30;
		label_1231.setLayoutData(gd_label_1231);
		label_1231.setText("Label");
		
		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		text_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(group, SWT.NONE);					
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		final Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);
		
		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_2.setText("领证人");
		
		final Label label_7 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The 领证人 row repeats the 发证人 layout: the receiver box, then the receipt-date caption and
		// box.
		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_21.setEditable(false);
		text_21.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		
		final Label label_12222 = new Label(group, SWT.SEPARATOR);
		label_12222.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_12222 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_12222.heightHint = 30;
		label_12222.setLayoutData(gd_label_12222);
		label_12222.setText("Label");
	
		final Label label_13_6 = new Label(group, SWT.NONE);
		label_13_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_13_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_6.setText("领证日期");
		
		final Label label_1232 = new Label(group, SWT.SEPARATOR);
		label_1232.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_12322 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_12322.heightHint = 30;
		label_1232.setLayoutData(gd_label_12322);
		label_1232.setText("Label");
		
		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		text_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(group, SWT.NONE);					
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_19 = new Label(group, SWT.SEPARATOR);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		
		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
	
		// 备注 row: border, caption, border, 11-column notes box, border.
		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("备注");
		
		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
	
		// Notes from NOTES, multi-line and read-only, 95 pixels high.
		text_24 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);
		
		final Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
	
		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		final Label label_5_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5_1tel.heightHint = 30;
		label_5_1tel.setLayoutData(gd_label_5_1tel);
		label_5_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_5_1tel.setText("Label");
		
		// Contact phone caption, left-aligned in 3 columns.
		final Label label_15tel = new Label(group, SWT.NONE);
		label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_15tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15tel.setText("法定代表人联系电话");
		
		final Label label_7_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_7_1tel.setText("Label");
		
		// Phone box from FDDBR_TEL. It is left-aligned with a 147-pixel hint inside its 11 columns
		// instead of filling them.
		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
		gd_text_1tel.widthHint = 147;
		text_1tel.setLayoutData(gd_text_1tel);
		
		final Label label_19_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19_1tel.heightHint = 30;
		label_19_1tel.setLayoutData(gd_label_19_1tel);
		label_19_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_19_1tel.setText("Label");
		
		final Label label_15555tel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15555tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15555tel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// setTextData must run here, after every Text field it touches has been created; called
		// earlier, it would hit null fields.
		setTextData();
		// The content height is fixed here, not computed from the layout: 1170 pixels plus 28 per
		// resume entry, so 3 entries give 1254. Rows added anywhere on the form need this base
		// raised, or they fall below the scrollable area. A null list counts as no entries.
		group.setSize(962, 1170+(28*resumeSum)); 
		// Hands the group, created as the scrolled composite's child, to it as the content to
		// scroll.
		scrolledComposite.setContent(group);	
		
				
		final Label label_56111 = new Label(group, SWT.NONE);	
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("         ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
		gd_label_56_1.heightHint=50;
		label_56111.setLayoutData(gd_label_56_1);
		
		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		
		// Opens the calendar popup for text_17 when button_3 is clicked.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Popup position in display coordinates: x = container x + group x + shell x + 3 +
				// text_17 x, and y = shell y + group y + text_17 bottom + 30. With the shell at
				// (100, 50), container x 5, the group scrolled to (0, -200), and text_17 at (600,
				// 700) and 21 high, x = 708 and y = 601. The group's location goes negative as the
				// view scrolls, so adding it keeps the popup near the field.
				CalendarDialog cal=new CalendarDialog(container.getShell(),text_17,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_17.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+text_17.getBounds().y+text_17.getBounds().height+30));
				cal.open();
			
			}
		
		});
		
		
		
		
		// Returns the container obtained from super.createDialogArea, which JFace places above the
		// button bar.
		return container;
		
	}
	
	/**
	 * Copies the record's string fields into their boxes, replacing any existing text. Each getter
	 * is checked for null first, for the same reason as in the resume cells, so a null field
	 * leaves its box empty. The combos and sex buttons are set directly in createDialogArea, not
	 * here.
	 */
	protected void setTextData() {
		if (fddbrinfo.getFR_NAME() != null) {
			text.setText(fddbrinfo.getFR_NAME());
		}
		if (fddbrinfo.getUSED_NAME() != null) {
			text_2.setText(fddbrinfo.getUSED_NAME());
		}
		if (fddbrinfo.getBIRTHDAY() != null) {
			text_3.setText(fddbrinfo.getBIRTHDAY());
		}
		// ID_NUMBER goes to text_5 and RACE to text_4, matching the captions each box sits next
		// to.
		if (fddbrinfo.getID_NUMBER() != null) {
			text_5.setText(fddbrinfo.getID_NUMBER());
		}
		if (fddbrinfo.getRACE() != null) {
			text_4.setText(fddbrinfo.getRACE());
		}
		if (fddbrinfo.getCURR_DUTY() != null) {
			text_6.setText(fddbrinfo.getCURR_DUTY());
		}
		if (fddbrinfo.getWORK_ENTERPRISE() != null) {
			text_7.setText(fddbrinfo.getWORK_ENTERPRISE());
		}
		if (fddbrinfo.getHOME_ADDR() != null) {
			text_8.setText(fddbrinfo.getHOME_ADDR());
		}
		if (fddbrinfo.getREGISTERED_DISTRICT() != null) {
			text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());
		}
		// The review section follows: the sponsoring unit's HR opinion, then the acceptor's
		// opinion, signature and date in text_15, text_16 and text_17.
		if(fddbrinfo.getJBDW_RSB_OPINION() !=null){
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());
		}
		if(fddbrinfo.getACCEPTOR_OPINION() !=null){
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());
		}
		if(fddbrinfo.getACCEPTOR() !=null){
			text_16.setText(fddbrinfo.getACCEPTOR());
		}
		if(fddbrinfo.getACCEPTOR_DATE() !=null){
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		}
		// Auditor fields: opinion in text_18, signer in text_25, date in text_27.
		if(fddbrinfo.getAUDITOR_OPINION() !=null){
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());
		}
		if(fddbrinfo.getAUDITOR() !=null){
			text_25.setText(fddbrinfo.getAUDITOR());
		}
		if(fddbrinfo.getAUDITOR_DATE() !=null){
			text_27.setText(fddbrinfo.getAUDITOR_DATE());
		}
		// Approver fields: opinion in text_19, signer in text_26, date in text_28.
		if(fddbrinfo.getAPPROVE_OPINION() !=null){
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());
		}
		if(fddbrinfo.getAPPROVER() !=null){
			text_26.setText(fddbrinfo.getAPPROVER());
		}
		if(fddbrinfo.getAPPROVE_DATE() !=null){
			text_28.setText(fddbrinfo.getAPPROVE_DATE());
		}
		if(fddbrinfo.getNOTES() !=null){
			text_24.setText(fddbrinfo.getNOTES());
		}
		// FDDBR_TEL fills the contact phone box in the last row of the form.
		if(fddbrinfo.getFDDBR_TEL() !=null){
			text_1tel.setText(fddbrinfo.getFDDBR_TEL());
		}
		
		
	}

	/**
	 * Replaces JFace's default button pair. Cancel, labelled 关  闭, is created in every case. OK,
	 * labelled 确  定 and made the default button, exists only for a "new" historyFlag with
	 * OkButtonFlag true; without it, buttonPressed's OK branch cannot be reached from the button
	 * bar.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The constant-first equals makes a null historyFlag yield false instead of throwing.
		if ("new".equals(historyFlag)&&OkButtonFlag){
		  createButton(parent, IDialogConstants.OK_ID, "确  定",
		      true);
		}
	    createButton(parent, IDialogConstants.CANCEL_ID,
	        "关  闭", false); 
	}
	
	
	
	/**
	 * Validates the two acceptor fields that buttonPressed needs. It stops at the first blank one,
	 * shows a warning, moves focus there and returns false; whitespace-only input counts as blank
	 * because of trim().
	 */
	protected boolean checkInput2() {
		// The opinion is checked before the signature, so with both blank the user sees only the
		// opinion warning.
		if (text_15.getText().trim().length() == 0) {
	          SydjMessageDialog.openWarning(null,"", "请填写受理意见！");
	          text_15.setFocus();
	          return false;
	    }
		if (text_16.getText().trim().length() == 0) {
	          SydjMessageDialog.openWarning(null,"", "请填写受理人姓名！");
	          text_16.setFocus();
	          return false;
	    }
		return true;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {  
		// On OK the order is: confirm, then validate, then copy the acceptor fields into
		// fddbrinfo. A failed validation returns early and keeps the dialog open. If the user
		// declines the confirmation, nothing is copied and the dialog stays open.
		if (buttonId == IDialogConstants.OK_ID) {
		// The question dialog is parented on the active workbench window's shell, and the user's
		// answer decides whether anything below runs.
		boolean submit = SydjMessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "确定",
        "确定要继续所做的修改吗？");
		if (submit){
				// Validation runs only after the user confirms. On failure the dialog stays open
				// with focus on the blank field.
				if(!checkInput2()){
					return;
				}
		
	    // Each acceptor field is written only when its text differs from the stored value. A null
	    // stored value never equals the text, so it is always replaced, even by an empty string.
	    if (!text_16.getText().equals(fddbrinfo.getACCEPTOR())){
	    	fddbrinfo.setACCEPTOR(text_16.getText());
	   }
	    if (!text_15.getText().equals(fddbrinfo.getACCEPTOR_OPINION())){
	    	fddbrinfo.setACCEPTOR_OPINION(text_15.getText());
	      }
	    // checkInput2 does not require the date, so an empty date box can be stored as an empty
	    // string.
	    if (!text_17.getText().equals(fddbrinfo.getACCEPTOR_DATE())){
	    	fddbrinfo.setACCEPTOR_DATE(text_17.getText());	          
	    }
	    // SUBMIT_DATE is stamped on every confirmed, valid OK, whether or not any acceptor field
	    // changed.
	    fddbrinfo.setSUBMIT_DATE(PublicUtil.getNowDate());				
		}else{
			// Declining the confirmation returns before super.buttonPressed, so the dialog neither
			// closes nor changes the record.
			return;
		}
	}
		// Reached directly for Cancel, and for OK after the record is updated; JFace then sets the
		// return code and closes. The Text widgets must be read before this call, because closing
		// disposes them.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Fixed initial window of 950 x 700 pixels; the form scrolls inside it.
	 */
	protected Point getInitialSize() {
		return new Point(950, 700);
	}
	
	/**
	 * Lets JFace size and place the shell first, then centres it with PublicUtil.setCenter. In the
	 * reverse order, the placement done by super would override the centring.
	 */
	@Override
	protected void initializeBounds() {
		    super.initializeBounds();
		    PublicUtil.setCenter(getShell());
	
	}

 
}
