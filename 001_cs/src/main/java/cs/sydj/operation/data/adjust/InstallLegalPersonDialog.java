/*
 * Shows a modal form for registering or editing a public institution's legal representative,
 * filled from an InstaurationFddbrInfo record, a list of stored resume entries, a photo path and a
 * list of signer names. createDialogArea builds the whole table-like form in one 17-column grid
 * inside a scrolled group, then calls setTextData to copy the record into the fields. Resume rows
 * live in two sets of parallel widget arrays: the old_ arrays, sized to the stored list, and fixed
 * 30-slot arrays for rows added at run time. The "+" and "—" handlers, checkData and saveData all
 * index these arrays through the shared counters add_branch_sum and delete_branch_sum. On OK,
 * buttonPressed runs checkData, and only when every check passes does saveData copy the fields
 * into legal, saveResumelist and photoUrl, which the caller reads through the getters after open
 * returns OK_ID.
 */
package cs.sydj.operation.data.adjust;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * A JFace Dialog that overrides createDialogArea, createButtonsForButtonBar, buttonPressed,
 * getInitialSize, initializeBounds and configureShell. Every widget the handlers later read is
 * kept in a field, so the listeners, checkData and saveData work on the same widget instances that
 * createDialogArea made.
 */
@SuppressWarnings("all")
public class InstallLegalPersonDialog extends Dialog {

	/**
	 * Phone number field. saveData copies its text into FDDBR_TEL without trimming, unlike most
	 * other text fields, and checkData does not validate it.
	 */
	private Text text_1tel;
	/**
	 * Read-only photo path field. Only the browse button's FileDialog result fills it, and
	 * saveData stores its trimmed text back into photoUrl.
	 */
	private Text text_13;
	/**
	 * Approver signature combo. Item 0 is the placeholder, followed by the acceptors in array
	 * order, and possibly the stored APPROVER appended last when it is not among them.
	 */
	private Combo combo_5;
	/**
	 * Auditor signature combo, built the same way as combo_5 but matched against the stored
	 * AUDITOR.
	 */
	private Combo combo_4;
	private Combo combo_1; //受理人
	private Text text_28; //核准日期
	private Text text_27; //审核日期
	private Text text_24; //备注
	private Text text_19; //核准人意见
	private Text text_18; //审核人意见
	private Text text_17; //受理日期
	private Text text_15; //受理人意见
	/**
	 * Opinion of the organizer's personnel department. It wraps and scrolls, checkData requires it
	 * to be non-empty, and saveData stores it untrimmed.
	 */
	private Text text_14; 
	/**
	 * Registered-residence field. setTextData fills it from REGISTERED_DISTRICT, and it is not
	 * checked on OK.
	 */
	private Text text_9;
	/**
	 * Home address field, required by checkData; an exact empty-string test is used, so spaces
	 * alone pass.
	 */
	private Text text_8;
	/**
	 * Work unit field spanning 7 grid columns. It is required by checkData under the same
	 * untrimmed empty-string test as the address.
	 */
	private Text text_7;
	/**
	 * Education level combo. Index 0 is the placeholder and indexes 1 to 11 follow the order of
	 * the add calls, which the preselection chain depends on.
	 */
	private Combo combo_3;
	/**
	 * Political status combo. Index 0 is the placeholder and indexes 1 to 4 are the four listed
	 * options.
	 */
	private Combo combo_2;
	/**
	 * Technical title combo. Index 0 is the placeholder and indexes 1 to 4 are the title options.
	 */
	private Combo combo;
	/**
	 * Current duty field, required by checkData under an untrimmed empty-string test.
	 */
	private Text text_6;
	/**
	 * ID number field. Its text limit of 18 matches the exact 18-character length checkData
	 * demands when the field is non-empty.
	 */
	private Text text_5;
	/**
	 * Ethnicity field, required by checkData under an untrimmed empty-string test.
	 */
	private Text text_4;
	/**
	 * Birth month field. Its text limit of 7 matches the yyyy-MM form shown in checkData's
	 * warning, for example 2010-01.
	 */
	private Text text_3;
	/**
	 * Former name field; it is optional and saved trimmed.
	 */
	private Text text_2;
	/**
	 * Name field. It is made non-editable, so its value comes only from FR_NAME in setTextData,
	 * yet checkData still rejects it when blank.
	 */
	private Text text;
	/**
	 * Source record passed to the constructor. This class only reads it: for the initial widget
	 * values, and in saveData as the fallback when a combo still shows its placeholder.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Stored resume entries. Every element is cast to InstaurationFddbrInfo, and the constructor
	 * calls size() on the list, so it must not be null.
	 */
	private ArrayList fddbrResumelist = new ArrayList(); // 人员简历
	/**
	 * Carries two values. On entry it is the image path drawn on the canvas; after a successful
	 * OK, saveData has replaced it with the trimmed photo field text, which starts empty and
	 * changes only through the browse button.
	 */
	private String photoUrl = null;
	/**
	 * Used in checkData, and only there, to cross-check the ID number against the name through
	 * validIdnumber.
	 */
	private WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Used only when the stored photo cannot be loaded; the record's REAL_ID is then passed to
	 * upadteFddbrInfoPhoto.
	 */
	private ShouLiInstaurationDataManage manage = new ShouLiInstaurationDataManage();

	/**
	 * Returns the object that saveData fills. Its fields reflect the form only after open has
	 * returned OK_ID.
	 */
	public InstaurationFddbrInfo getLegal() {
		return legal;
	}

	/**
	 * Replaces the object that saveData writes into, so a caller can collect the result in an
	 * instance of its own if it calls this before OK is pressed.
	 */
	public void setLegal(InstaurationFddbrInfo legal) {
		this.legal = legal;
	}
	/**
	 * The dialog area composite from super.createDialogArea. The calendar handlers use its shell
	 * location to position their popups.
	 */
	private Composite container = null;
	/**
	 * Starts as CANCEL_ID. buttonPressed changes it, and only a fully validated OK leaves it at
	 * OK_ID; closing the window without a button leaves it unchanged.
	 */
	private int returnValue=IDialogConstants.CANCEL_ID;
	/**
	 * Shared by all three signer combos while they are built. It records whether the stored signer
	 * name was found among acceptors, and each combo after the first resets it before its loop.
	 */
	private boolean isExist = false;
	/**
	 * Returns returnValue instead of the Window return code. This relies on Window.open blocking
	 * until the dialog closes, which is its default, so buttonPressed has already set the value by
	 * the time it is read.
	 */
	public int open(){
		super.open();
		return returnValue;
	}
	/**
	 * Checkbox of each run-time resume row. A slot index is the row's creation order, from 0 to
	 * 29, and slots are never reused after deletion because add_branch_sum only grows.
	 */
	final Button[] branchButton = new Button[30];
	final GridData[] branchData1 = new GridData[30];
	/**
	 * Start-date fields of run-time rows. A null slot means the row was deleted or never created,
	 * and checkData and saveData skip such slots.
	 */
	Text[] branchText_startdate = new Text[30];
	final GridData[] branchData2 = new GridData[30];
	final Label[] branchLabel_1 = new Label[30];
	Text[] branchText_enddate = new Text[30];
	final GridData[] branchData3 = new GridData[30];
	final Label[] branchLabel_2 = new Label[30];
	final GridData[] branchData4 = new GridData[30];
	Text[] branchText_danwei = new Text[30];
	final GridData[] branchData5 = new GridData[30];
	final Label[] branchLabel_3 = new Label[30];
	final GridData[] branchData6 = new GridData[30];
	Text[] branchText_job = new Text[30];
	final GridData[] branchData7 = new GridData[30];
	/**
	 * Count of run-time slots ever used, which is also the next free index. It never decreases, so
	 * after 30 additions the "+" button refuses even if rows were deleted.
	 */
	int add_branch_sum = 0;
	/**
	 * Total rows deleted by the "—" button, counting stored and run-time rows together. It is
	 * subtracted in every height calculation.
	 */
	int delete_branch_sum = 0;
	/**
	 * Widget arrays for stored resume rows. The constructor gives each one exactly
	 * fddbrResumelist.size() slots, and slot i shows list element i.
	 */
	Button[] old_branchButton = null;
	GridData[] old_branchData1 = null;
	Text[] old_branchText_startdate = null;
	GridData[] old_branchData2 = null;
	Label[] old_branchLabel_1 = null;
	Text[] old_branchText_enddate = null;
	GridData[] old_branchData3 = null;
	Label[] old_branchLabel_2 = null;
	GridData[] old_branchData4 = null;
	Text[] old_branchText_danwei = null;
	GridData[] old_branchData5 = null;
	Label[] old_branchLabel_3 = null;
	GridData[] old_branchData6 = null;
	Text[] old_branchText_job = null;
	GridData[] old_branchData7 = null;
	/**
	 * May be null. When present, acceptors[i] becomes item i+1 of each signer combo because item 0
	 * is always the placeholder.
	 */
	String[] acceptors = null; // 受理人，审核人，核准人
	/**
	 * Male radio. SEX "0" preselects it, and saveData writes "0" when it is selected.
	 */
	Button button = null;
	/**
	 * Female radio. SEX "1" preselects it; saveData writes "1" whenever the male radio is not
	 * selected.
	 */
	Button button_1 = null;
	/**
	 * Unit state compared with UnitState constants in createButtonsForButtonBar. It must be
	 * non-null, and the one-argument constructor leaves it as the empty string.
	 */
	private String state = "";
	
	
	/**
	 * Filled by saveData with one entry per non-blank resume row, stored rows first and then
	 * run-time rows in slot order. Nothing here clears it.
	 */
	ArrayList saveResumelist = new ArrayList();

	
	/**
	 * After a successful OK this is the photo field's trimmed text, not the path given to the
	 * constructor.
	 */
	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	/**
	 * Read after open returns OK_ID to get the resume rows saveData collected.
	 */
	public ArrayList getSaveResumelist() {
		return saveResumelist;
	}

	public void setSaveResumelist(ArrayList saveResumelist) {
		this.saveResumelist = saveResumelist;
	}

	/**
	 * 修改法定代表人信息
	 * 
	 */
	private InstaurationFddbrInfo legal=new InstaurationFddbrInfo();
	/**
	 * Holds all resume rows in an 8-column grid. Each row adds eight widgets in order: checkbox,
	 * start date, dash label, end date, separator, unit, separator, job.
	 */
	private Composite composite_4;
	/**
	 * Layout data of composite_4. Its heightHint is recomputed as visible rows times 23 after
	 * every add or delete, which is how the row area grows and shrinks.
	 */
	private GridData gd_composite_4;
	/**
	 * Content of the scrolled composite. Its explicit size from setSize, not a computed size,
	 * decides how far the dialog scrolls vertically.
	 */
	private Group group;
	/**
	 * Number of resume rows currently on screen, filled or not. Every row creation adds one and
	 * every deletion subtracts one, and checkData reads it to require at least one row.
	 */
	private int resumeCount = 0; //履历栏数

	/**
	 * Main constructor. Besides storing the arguments, it sizes every old_ array to the stored
	 * resume count so that createDialogArea can fill slot i from list element i.
	 */
	public InstallLegalPersonDialog(Shell parentShell,InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist,
			String photoUrl, String[] acceptors,String state) {
		super(parentShell);
		// Replaces the default dialog shell style with an application-modal, maximizable one.
		super.setShellStyle( SWT.APPLICATION_MODAL|SWT.MAX );
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.acceptors = acceptors;
		this.state = state;
		// fddbrResumelist.size() is called here first, so a null list fails at construction rather
		// than later in createDialogArea.
		old_branchButton = new Button[fddbrResumelist.size()];
		old_branchData1 = new GridData[fddbrResumelist.size()];
		old_branchText_startdate = new Text[fddbrResumelist.size()];
		old_branchData2 = new GridData[fddbrResumelist.size()];
		old_branchLabel_1 = new Label[fddbrResumelist.size()];
		old_branchText_enddate = new Text[fddbrResumelist.size()];
		old_branchData3 = new GridData[fddbrResumelist.size()];
		old_branchLabel_2 = new Label[fddbrResumelist.size()];
		old_branchData4 = new GridData[fddbrResumelist.size()];
		old_branchText_danwei = new Text[fddbrResumelist.size()];
		old_branchData5 = new GridData[fddbrResumelist.size()];
		old_branchLabel_3 = new Label[fddbrResumelist.size()];
		old_branchData6 = new GridData[fddbrResumelist.size()];
		old_branchText_job = new Text[fddbrResumelist.size()];
		old_branchData7 = new GridData[fddbrResumelist.size()];
	}

	/**
	 * Leaves the defaults in place: an empty record and resume list, null acceptors, state "" and
	 * null old_ arrays. The arrays are never indexed because every loop over them runs zero times
	 * on the empty list.
	 */
	public InstallLegalPersonDialog(Shell parentShell) {
		super(parentShell);
	}
	

	
	/**
	 * 创建对话框的内部内容
	 */
	protected Control createDialogArea(Composite parent){
		// INHERIT_FORCE makes every child drawn in this area take the parent's white background
		// unless it sets its own.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The area from super.createDialogArea is reused as the container, and its FillLayout lets
		// the scrolled composite take the whole area.
		container=(Composite)super.createDialogArea(parent);
		FillLayout fillLayout=new FillLayout();
		container.setLayout(fillLayout);
		
		// Scrolls in 15-pixel steps. Because vertical expansion is left off, the scroll range
		// follows the height later passed to group.setSize.
		ScrolledComposite scrolledComposite=new ScrolledComposite(container,SWT.V_SCROLL|SWT.H_SCROLL|SWT.BORDER);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		group=new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		// The whole form is one 17-column grid with zero spacing. Each visual row is built from
		// 1-pixel separator labels and cells whose column spans add up to 17, so adding or
		// removing a cell shifts every later cell.
		GridLayout gridLayout_20 = new GridLayout();
		gridLayout_20.verticalSpacing = 0;
		gridLayout_20.horizontalSpacing = 0;
		gridLayout_20.numColumns = 17;
		group.setLayout(gridLayout_20);

	    // Title cell spanning all 17 columns, with a 45-pixel height hint.
	    Label label_184 = new Label(group, SWT.NONE);
	    label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
	    label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 17, 1);
	    gd_label_184.heightHint = 45;
	    label_184.setLayoutData(gd_label_184);
	    label_184.setText("事业单位法定代表人登记申请表");

	    // A horizontal separator spanning 17 columns draws a full-width table rule. Vertical
	    // separators with a 30-pixel height hint, like the next one, draw cell borders.
	    Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_183.setLayoutData(gd_label_183);
	    
	    Label label_181 = new Label(group, SWT.SEPARATOR);
	    label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_181.heightHint = 30;
	    label_181.setLayoutData(gd_label_181);

	    // Cell for the note that starred items are required, spanning the 15 columns between the
	    // two border separators.
	    Composite composite_3 = new Composite(group, SWT.NONE);
	    composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1));
	    GridLayout gridLayout_5 = new GridLayout();
	    composite_3.setLayout(gridLayout_5);

	    Label label_25 = new Label(composite_3, SWT.NONE);
	    label_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    label_25.setText("（注：带*的项目必须填）");
	    
		
	    Label label_182 = new Label(group, SWT.SEPARATOR);
	    label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_182.heightHint = 30;
	    label_182.setLayoutData(gd_label_182);

	    Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_122.setLayoutData(gd_label_122);
	    
	    Label label_124 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_124.heightHint = 30;
	    label_124.setLayoutData(gd_label_124);
	    label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    // Name row: separator, 3-column label, separator, name, separator, label, separator,
	    // former name, two empty fillers, separator, the 3-column photo canvas and a closing
	    // separator, for a total of 17 columns.
	    Label label_120 = new Label(group, SWT.NONE);
	    label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_120.setText("姓 名（*）");
	    
	    Label label_125 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_125.heightHint = 30;
	    label_125.setLayoutData(gd_label_125);
	    label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    text = new Text(group, SWT.BORDER);
	    text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    text.setLayoutData(gd_text);
	    text.setEditable(false);
	    
	    Label label_126 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_126.heightHint = 30;
	    label_126.setLayoutData(gd_label_126);
	    label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_121 = new Label(group, SWT.NONE);
	    label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
	    label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_121.setText("曾用名");
	    
	    Label label_127 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_127.heightHint = 30;
	    label_127.setLayoutData(gd_label_127);
	    label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    text_2 = new Text(group, SWT.BORDER);
	    text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    text_2.setLayoutData(gd_text_2);
	    
	    // Empty labels used only to fill grid columns so that later cells land in the right
	    // positions.
	    Label label_92____ = new Label(group, SWT.NONE);
	    
	    Label label_92_111 = new Label(group, SWT.NONE);
	    
	    Label label_87 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_87.heightHint = 30;
	    label_87.setLayoutData(gd_label_87);
	    label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    // Photo cell spanning 3 columns and 11 rows. The rows below it therefore fill only the
	    // other 14 columns until the canvas span ends.
	    Canvas canvas = new Canvas(group,SWT.NONE );
	    canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 11);
	    gd_canvas.widthHint = 200;
	    canvas.setLayoutData(gd_canvas);
	    // A photo is drawn only when a non-empty path was given; otherwise the canvas stays blank
	    // white.
	    if(photoUrl!=null && photoUrl.length()>0)
		{
	    	try{
		    	// ImageData reads the file immediately, so a missing or unreadable file throws
		    	// here and is handled by the catch below.
		    	final Image image = new Image (Display.getCurrent(), new ImageData(photoUrl));
		    	canvas.addPaintListener(new PaintListener()
				{
					public void paintControl(PaintEvent event)
					{
						// Draws into the canvas's top-left corner. Landscape or square images fill
						// the canvas width, and portrait images fill its height.
						if(image != null )
						{
							// 按宽高比缩放照片以适应画布
							int imageWidth=image.getBounds().width;
							int imageHeight=image.getBounds().height;
							int w=canvas.getBounds().width;
							int h=canvas.getBounds().height;
							// Example: a 400x300 image on a 200-wide canvas gives h =
							// round(300*200/400) = 150, drawn at 200x150. A 300x400 image on a
							// 220-high canvas gives w = round(300*220/400) = 165, drawn at
							// 165x220.
							if(imageWidth>=imageHeight)
								h=(int)Math.round(imageHeight*w*1.0/imageWidth);
							else
								w=(int)Math.round(imageWidth*h*1.0/imageHeight);
							event.gc.drawImage(image,0,0,image.getBounds().width,image.getBounds().height,0,0,w,h);
						}
					}
				});
				// The image is an operating-system resource, so it is released when the canvas is
				// disposed, which happens when the dialog closes.
				canvas.addDisposeListener(new DisposeListener()
				{
					public void widgetDisposed(DisposeEvent event)
					{
						image.dispose();
					}
				});
	    	}catch (Exception e) {
	    		// On a load failure the record's REAL_ID is passed to upadteFddbrInfoPhoto, and
	    		// the form continues with an empty canvas.
	    		manage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}
	    
	    Label label_129 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_129.heightHint = 30;
	    label_129.setLayoutData(gd_label_129);
	    label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    // These separators span 2 rows, so they also form the vertical borders of the next data
	    // row. That is why the data rows that follow contain fewer cells.
	    Label label_114 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_114.heightHint = 30;
	    label_114.setLayoutData(gd_label_114);
	    label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
	    label_123.setLayoutData(gd_label_123);
	    
	    Label label_115 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_115.heightHint = 30;
	    label_115.setLayoutData(gd_label_115);
	    label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_116 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_116.heightHint = 30;
	    label_116.setLayoutData(gd_label_116);
	    label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_117 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_117.heightHint = 30;
	    label_117.setLayoutData(gd_label_117);
	    label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
	    
	    Label label_100 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_100.heightHint = 30;
	    label_100.setLayoutData(gd_label_100);
	    label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_119 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_119.heightHint = 30;
	    label_119.setLayoutData(gd_label_119);
	    label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    // Sex row. The horizontal lines of the previous row and the 2-row separators leave 8
	    // columns here for labels and fields.
	    Label label_112 = new Label(group, SWT.NONE);
	    label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_112.setText("性别");

	    Composite composite2 = new Composite(group, SWT.NONE);
	    composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    composite2.setLayoutData(gd_composite2);
	    GridLayout gridLayout_1 = new GridLayout();
	    gridLayout_1.numColumns = 2;
	    composite2.setLayout(gridLayout_1);

	    // The two radios sit in their own 2-column composite, so together they count as one cell
	    // of the main grid.
	    button = new Button(composite2, SWT.RADIO);
	    button.setLayoutData(new GridData(46, SWT.DEFAULT));
	    button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    button.setText("男");

	    button_1 = new Button(composite2, SWT.RADIO);
	    button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    button_1.setText("女");
	    
	    // Any SEX value other than "0" or "1", including null, leaves both radios unselected, and
	    // checkData then refuses OK until one is chosen.
	    if ("0".equals(fddbrinfo.getSEX())) {
			button.setSelection(true);
		} else if ("1".equals(fddbrinfo.getSEX())) {
			button_1.setSelection(true);
		}
	    Label label_113 = new Label(group, SWT.NONE);
	    label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
	    label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_113.setText("出生年月（*）");
	    
	    // Birth month is optional at check time: checkData validates its format only when it is
	    // non-empty.
	    text_3 = new Text(group, SWT.BORDER);
	    text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    text_3.setLayoutData(gd_text_3);
	    text_3.setTextLimit(7);
	    
	    Label label_92_1_1 = new Label(group, SWT.NONE);
	    
	    Label label_92_3__ = new Label(group, SWT.NONE);
	    
	    Label label_105 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_105.heightHint = 30;
	    label_105.setLayoutData(gd_label_105);
	    label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
	    label_111.setLayoutData(gd_label_111);
	    label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_106 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_106.heightHint = 30;
	    label_106.setLayoutData(gd_label_106);
	    label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_107 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_107.heightHint = 30;
	    label_107.setLayoutData(gd_label_107);
	    label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_108 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_108.heightHint = 30;
	    label_108.setLayoutData(gd_label_108);
	    label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
	    
	    Label label_109 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_109.heightHint = 30;
	    label_109.setLayoutData(gd_label_109);
	    label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_110 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_110.heightHint = 30;
	    label_110.setLayoutData(gd_label_110);
	    label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    Label label_103 = new Label(group, SWT.NONE);
	    label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_103.setText("身份证号（*）");

	    // ID number cell. The next cell holds the ethnicity label and field.
	    text_5 = new Text(group, SWT.BORDER);
	    text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    text_5.setLayoutData(gd_text_5);
	    text_5.setTextLimit(18);
	    
	    Label label_104 = new Label(group, SWT.NONE);
	    label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
	    label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_104.setText("民 族（*）");

	    text_4 = new Text(group, SWT.BORDER);
	    text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    text_4.setLayoutData(gd_text_4);
	    
	    Label label_92__ = new Label(group, SWT.NONE);
	    
	    Label label_92___ = new Label(group, SWT.NONE);
	    
	    Label label_96 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_96.heightHint = 30;
	    label_96.setLayoutData(gd_label_96);
	    label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
	    label_102.setLayoutData(gd_label_102);
	    
	    Label label_97 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_97.heightHint = 30;
	    label_97.setLayoutData(gd_label_97);
	    label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_135 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_98 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_98.heightHint = 30;
	    label_98.setLayoutData(gd_label_98);
	    label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_99 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_99.heightHint = 30;
	    label_99.setLayoutData(gd_label_99);
	    label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
	    
	    Label label_118 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_118.heightHint = 30;
	    label_118.setLayoutData(gd_label_118);
	    label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_101 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_101.heightHint = 30;
	    label_101.setLayoutData(gd_label_101);
	    label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    Label label_94 = new Label(group, SWT.NONE);
	    label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_94.setText("现任职务（*）");
	    
	    text_6 = new Text(group, SWT.BORDER);
	    text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    text_6.setLayoutData(gd_text_6);
	    
	    Label label_95 = new Label(group, SWT.NONE);
	    label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
	    label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_95.setText("技术职称（*）");

	    // Read-only combo. setData maps each item label to itself and the placeholder to null,
	    // while saveData reads getText directly.
	    combo = new Combo(group, SWT.READ_ONLY);
	    GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
	    combo.setLayoutData(gd_combo);
	    combo.add("===请选择===");
	    combo.add("初级职称");
	    combo.add("中级职称");
	    combo.add("高级职称");
	    combo.add("其他");
	    combo.setData("===请选择===", null);
	    combo.setData("初级职称", "初级职称");
	    combo.setData("中级职称", "中级职称");
	    combo.setData("高级职称", "高级职称");
	    combo.setData("其他", "其他");
	    // Preselects the item whose label equals the stored title. Any other value, including
	    // null, selects the placeholder; for example "中级职称" selects index 2.
	    if ("初级职称".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(1);
		} else if ("中级职称".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(2);
		} else if ("高级职称".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(3);
		} else if ("其他".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(4);
		} else {
			combo.select(0);
		}
	    Label label_92_2__ = new Label(group, SWT.NONE);
	    
	    Label label_92_3_1 = new Label(group, SWT.NONE);
	    
	    Label label_86 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_86.heightHint = 30;
	    label_86.setLayoutData(gd_label_86);
	    label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
	    label_93.setLayoutData(gd_label_93);
	    
	    Label label_89 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_89.heightHint = 30;
	    label_89.setLayoutData(gd_label_89);
	    label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_90 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_90.heightHint = 30;
	    label_90.setLayoutData(gd_label_90);
	    label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_91 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_91.heightHint = 30;
	    label_91.setLayoutData(gd_label_91);
	    label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_145 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
	    
	    Label label_128 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_128.heightHint = 30;
	    label_128.setLayoutData(gd_label_128);
	    label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_92 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_92.heightHint = 30;
	    label_92.setLayoutData(gd_label_92);
	    label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    Label label_85 = new Label(group, SWT.NONE);
	    label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_85.setText("政治面貌（*）");

	    // Political status combo, preselected the same way; for example "无党派" selects index 3 and
	    // an unknown value selects index 0.
	    combo_2 = new Combo(group, SWT.READ_ONLY);
	    GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
	    combo_2.setLayoutData(gd_combo_2);
	    combo_2.add("===请选择===");
	    combo_2.add("中共党员");    
	    combo_2.add("民主党派");
	    combo_2.add("无党派");
	    combo_2.add("群众");
	    combo_2.setData("===请选择===", null);
	    combo_2.setData("中共党员", "中共党员");
	    combo_2.setData("民主党派", "民主党派");
	    combo_2.setData("无党派", "无党派");
	    combo_2.setData("群众", "群众");
	    if ("中共党员".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(1);
		} else if ("民主党派".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(2);
		} else if ("无党派".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(3);
		}  else if ("群众".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(4);
		} else {
			combo_2.select(0);
		}
	    
	    Label label_88 = new Label(group, SWT.NONE);
	    label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
	    label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_88.setText("文化程度（*）");

	    combo_3 = new Combo(group, SWT.READ_ONLY);
	    GridData gd_combo_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
	    combo_3.setLayoutData(gd_combo_3);
	    combo_3.add("===请选择===");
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
	    combo_3.setData("===请选择===", null);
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
	    // The select indexes follow the order of the add calls above; for example "本科" was added
	    // sixth after the placeholder, so it selects index 6.
	    if ("博士后".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(1);
		} else if ("博士".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(2);
		} else if ("硕士".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(3);
		} else if ("研究生".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(4);
		} else if ("双学位".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(5);
		} else if ("本科".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(6);
		} else if ("大专".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(7);
		} else if ("中专".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(8);
		} else if ("高中".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(9);
		} else if ("初中".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(10);
		} else if ("小学".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(11);
		}  else {
			combo_3.select(0);
		}
	    Label label_92_3____ = new Label(group, SWT.NONE);
	    
	    Label label_92_4 = new Label(group, SWT.NONE);
	    
	    Label label_81 = new Label(group, SWT.SEPARATOR);
	    label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_81.heightHint = 30;
	    label_81.setLayoutData(gd_label_81);
	    
	    Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_84 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
	    label_84.setLayoutData(gd_label_84);
	    
	    Label label_82 = new Label(group, SWT.SEPARATOR);
	    label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
	    gd_label_82.heightHint = 30;
	    label_82.setLayoutData(gd_label_82);
	    
	    Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
	    
	    Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
	    
	    Label label_130 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_130.heightHint = 30;
	    label_130.setLayoutData(gd_label_130);
	    label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    Label label_83 = new Label(group, SWT.SEPARATOR);
	    label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    gd_label_83.heightHint = 30;
	    label_83.setLayoutData(gd_label_83);
	    
	    Label label_80 = new Label(group, SWT.NONE);
	    label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_80.setText("所在单位（*）");
	    
	    // The work unit field spans 7 columns, reaching across to the photo canvas.
	    text_7 = new Text(group, SWT.BORDER);
	    text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
	    text_7.setLayoutData(gd_text_7);
	    
	    Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_79 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_79.setLayoutData(gd_label_79);
	    
	    Label label_76 = new Label(group, SWT.SEPARATOR);
	    label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_76.heightHint = 30;
	    label_76.setLayoutData(gd_label_76);
	    
	    Label label_75 = new Label(group, SWT.NONE);
	    label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_75.setText("家庭住址（*）");
	    
	    Label label_77 = new Label(group, SWT.SEPARATOR);
	    label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_77.heightHint = 30;
	    label_77.setLayoutData(gd_label_77);
	    
	    // The home address and registered residence rows come after the canvas span ends, so each
	    // one pads to 17 columns with empty labels.
	    text_8 = new Text(group, SWT.BORDER);
	    text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
	    text_8.setLayoutData(gd_text_8);
	    
	    Label label_78 = new Label(group, SWT.NONE);
	    
	    Label label_16 = new Label(group, SWT.NONE);
	    
	    Label label_17 = new Label(group, SWT.NONE);
	    
	    Label label_18 = new Label(group, SWT.NONE);
	    
	    Label label_132 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_132.heightHint = 30;
	    label_132.setLayoutData(gd_label_132);
	    label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_74.setLayoutData(gd_label_74);
	    
	    Label label_72 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_72.heightHint = 30;
	    label_72.setLayoutData(gd_label_72);
	    label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_71 = new Label(group, SWT.NONE);
	    label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_71.setText("户籍所在地");
	    
	    Label label_78_1 = new Label(group, SWT.SEPARATOR);
	    label_78_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_78.heightHint = 30;
	    label_78_1.setLayoutData(gd_label_78);
	    
	    text_9 = new Text(group, SWT.BORDER);
	    text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
	    text_9.setLayoutData(gd_text_9);
	    
	    Label label_16_1 = new Label(group, SWT.NONE);
	    
	    Label label_17_1 = new Label(group, SWT.NONE);
	    
	    Label label_18_1 = new Label(group, SWT.NONE);
	    
	    Label label_19 = new Label(group, SWT.NONE);
	    
	    Label label_73 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_73.heightHint = 30;
	    label_73.setLayoutData(gd_label_73);
	    label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_70.setLayoutData(gd_label_70);
	    
	    Label label_30 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_30.heightHint = 30;
	    label_30.setLayoutData(gd_label_30);
	    label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_26 = new Label(group, SWT.NONE);
	    label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label_26.setText("法定代表人照片");
	    
	    Label label_37 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_37.heightHint = 30;
	    label_37.setLayoutData(gd_label_37);
	    label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    // The path field is read-only and starts empty; its initial text is not the constructor's
	    // photoUrl.
	    text_13 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
	    text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    text_13.setEditable(false);
	    text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
	    
	    Label label_38 = new Label(group, SWT.NONE);
	    
	    // Opens a file chooser that fills the path field; its handler is attached near the end of
	    // createDialogArea.
	    Button button_8 = new Button(group, SWT.NONE);
	    button_8.setLayoutData(new GridData(SWT.DEFAULT, 20));
	    button_8.setText("浏览...");
	    
	    Label label_38_1 = new Label(group, SWT.NONE);
	    
	    Label label_41 = new Label(group, SWT.NONE);
	    
	    Label label_67 = new Label(group, SWT.NONE);
	    
	    Label label_39 = new Label(group, SWT.NONE);
	    
	    Label label_35 = new Label(group, SWT.NONE);
	    
	    Label label_35_3 = new Label(group, SWT.NONE);
	    
	    Label label_44 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_44.heightHint = 30;
	    label_44.setLayoutData(gd_label_44);
	    label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_27.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
	    
	    Label label_68 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_68.heightHint = 30;
	    label_68.setLayoutData(gd_label_68);
	    label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    // Header bar for the resume section, spanning the 15 inner columns in bold red on a tinted
	    // background.
	    Label label_67_1 = new Label(group, SWT.CENTER);
	    label_67_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	    label_67_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
	    label_67_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
	    label_67_1.setBackground(SWTResourceManager.getColor(235, 241, 243));
	    label_67_1.setText("本人简历(从工作之日起填写) *");
	    
	    Label label_69 = new Label(group, SWT.SEPARATOR);
	    label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_69.heightHint = 30;
	    label_69.setLayoutData(gd_label_69);
	    
	    Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_66.setLayoutData(gd_label_66);
	    label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_62 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    label_62.setLayoutData(gd_label_62);
	    label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    // Resume header row in a 7-column grid: the add and delete buttons, then the column titles
	    // with their separators and a closing rule.
	    Composite composite111 = new Composite(group, SWT.NONE);
	    composite111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_composite111 = new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1);
	    composite111.setLayoutData(gd_composite111);
	    GridLayout gridLayout_2 = new GridLayout();
	    gridLayout_2.verticalSpacing = 0;
	    gridLayout_2.marginWidth = 0;
	    gridLayout_2.marginHeight = 0;
	    gridLayout_2.horizontalSpacing = 0;
	    gridLayout_2.numColumns = 7;
	    composite111.setLayout(gridLayout_2);

	    // "+" button; its handler, added later, appends one run-time resume row.
	    Button button_4 = new Button(composite111, SWT.NONE);
	    GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
	    gd_button_4.widthHint = 20;
	    button_4.setLayoutData(gd_button_4);
	    button_4.setText("+");

	    // "—" button; its handler, added later, removes every checked row, whether stored or
	    // added.
	    Button button_5 = new Button(composite111, SWT.NONE);
	    GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
	    gd_button_5.widthHint = 20;
	    button_5.setLayoutData(gd_button_5);
	    button_5.setText("—");

	    Label label111 = new Label(composite111, SWT.CENTER);
	    GridData gd_label111 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
	    gd_label111.widthHint = 200;
	    label111.setLayoutData(gd_label111);
	    label111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label111.setText("何时至何时");

	    Label label_3111 = new Label(composite111, SWT.SEPARATOR);
	    label_3111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_3111 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_3111.heightHint = 30;
	    label_3111.setLayoutData(gd_label_3111);

	    Label label_1111 = new Label(composite111, SWT.CENTER);
	    GridData gd_label_1111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_1111.widthHint = 400;
	    label_1111.setLayoutData(gd_label_1111);
	    label_1111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_1111.setText("在何单位");

	    Label label_4111 = new Label(composite111, SWT.SEPARATOR);
	    label_4111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_4111 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_label_4111.heightHint = 30;
	    label_4111.setLayoutData(gd_label_4111);
	    
	    Label label_2111 = new Label(composite111, SWT.CENTER);
	    GridData gd_label_2111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    label_2111.setLayoutData(gd_label_2111);
	    label_2111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_2111.setText("任（兼）何职");

	    Label label_51111 = new Label(composite111, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_51111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_51111 = new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1);
	    label_51111.setLayoutData(gd_label_51111);
	    
	    Label label_65 = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    label_65.setLayoutData(gd_label_65);
	    label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    // Row container. It starts with a 20-pixel height hint that is replaced once rows are
	    // built.
	    composite_4 = new Composite(group, SWT.NONE);
	    composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1);
	    gd_composite_4.heightHint = 20;
	    composite_4.setLayoutData(gd_composite_4);
	    GridLayout gridLayout_6 = new GridLayout();
	    gridLayout_6.numColumns = 8;
	    gridLayout_6.verticalSpacing = 0;
	    gridLayout_6.marginWidth = 0;
	    gridLayout_6.marginHeight = 0;
	    gridLayout_6.horizontalSpacing = 0;
	    composite_4.setLayout(gridLayout_6);
	    // With stored entries, one row per entry is built in the old_ arrays. Otherwise one blank
	    // run-time row is created in slot 0 so the form never starts without a resume row.
	    if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
			for (int i = 0; i < fddbrResumelist.size(); i++) {
				// The new object is immediately replaced by the list element; only the element is
				// used.
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				binfo = (InstaurationFddbrInfo) fddbrResumelist.get(i);
				old_branchButton[i] = new Button(composite_4, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				old_branchData1[i].widthHint = 38;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				old_branchText_startdate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				old_branchData2[i].widthHint = 74;
				old_branchText_startdate[i].setLayoutData(old_branchData2[i]);
				// SWT Text.setText rejects null, so every stored entry needs non-null BEGIN_DATE,
				// END_DATE, WORK_ENTERPRISE_RESUME and DUTY.
				old_branchText_startdate[i].setText(binfo.getBEGIN_DATE());
				old_branchLabel_1[i] = new Label(composite_4, SWT.NONE);
				old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				old_branchLabel_1[i].setText("-------");
				old_branchText_enddate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				old_branchData3[i].widthHint = 74;
				old_branchText_enddate[i].setLayoutData(old_branchData3[i]);
				old_branchText_enddate[i].setText(binfo.getEND_DATE());
				old_branchLabel_2[i] = new Label(composite_4,SWT.SEPARATOR);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData4[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData4[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				old_branchText_danwei[i] = new Text(composite_4, SWT.BORDER);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.CENTER, true,
						false);
				old_branchData5[i].widthHint = 398;
				old_branchText_danwei[i].setLayoutData(old_branchData5[i]);
				old_branchText_danwei[i].setText(binfo.getWORK_ENTERPRISE_RESUME());
				old_branchLabel_3[i] = new Label(composite_4,SWT.SEPARATOR);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData6[i].heightHint = 20;
				old_branchLabel_3[i].setLayoutData(old_branchData6[i]);
				old_branchLabel_3[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				old_branchText_job[i] = new Text(composite_4, SWT.BORDER);
				old_branchData7[i] = new GridData(SWT.FILL, SWT.CENTER, true,
						false);
				old_branchData7[i].widthHint = 110;
				old_branchText_job[i].setLayoutData(old_branchData7[i]);
				old_branchText_job[i].setText(binfo.getDUTY());
				// One increment per stored row, so resumeCount starts equal to the stored list
				// size.
				resumeCount ++;
			}
			// Visible rows = added + stored - deleted, at 23 pixels each; for example 3 stored
			// rows with nothing added or deleted gives 69.
			gd_composite_4.heightHint = (add_branch_sum
					+ fddbrResumelist.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			// Sized for the current row count, but the setSize call after setTextData replaces
			// this value before the dialog is shown.
			group.setSize(962,1250 + (add_branch_sum +fddbrResumelist.size()-delete_branch_sum)*23);
			group.layout();
		} else {
				// Slot 0 is used because add_branch_sum is still 0 at this point.
				branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);
				branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				branchData1[add_branch_sum].widthHint = 38;
				branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
				branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				branchData2[add_branch_sum].widthHint = 74;
				branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
				// Both dates are prefilled with PublicUtil.getMonth, so a new row already has
				// values for the date checks in checkData.
				branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
				branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
				branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchLabel_1[add_branch_sum].setText("-------");
				branchText_enddate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				branchData3[add_branch_sum].widthHint = 74;
				branchText_enddate[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
				branchText_enddate[add_branch_sum].setText(PublicUtil.getMonth());
				branchLabel_2[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR);   //分隔线
				branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData4[add_branch_sum].heightHint = 20;
				branchLabel_2[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
				branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				branchData5[add_branch_sum].widthHint = 394;
				branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
				
				branchLabel_3[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR);
				branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData6[add_branch_sum].heightHint = 20;
				branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
				branchLabel_3[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, true,
						false);
				branchData7[add_branch_sum].widthHint = 110;
				branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
				// Incremented after the row is built, so the height formula counts this row; here
				// it gives (1 + 0 - 0) * 23 = 23.
				add_branch_sum++;
				gd_composite_4.heightHint = (add_branch_sum
						+ fddbrResumelist.size() - delete_branch_sum) * 23;
				composite_4.setLayoutData(gd_composite_4);
				composite_4.layout();
				group.setSize(962,1573 + (add_branch_sum +fddbrResumelist.size()-delete_branch_sum)*23);
				group.layout(); 
				resumeCount ++;
		}

	    Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,
	            false, 17, 1);
	    label_179.setLayoutData(gd_label_179);
	    
	    Label label_59 = new Label(group, SWT.SEPARATOR);
	    label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
	    
	    Label label_58 = new Label(group, SWT.CENTER|SWT.WRAP);
	    label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2);
	    gd_label_58.widthHint = 60;
	    label_58.setLayoutData(gd_label_58);
	    label_58.setText("举办单位人事部门意见（*）");
	    
	    Label label_60 = new Label(group, SWT.SEPARATOR);
	    label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
	    
	    // The department opinion box spans 11 columns and 2 rows with a 100-pixel height.
	    text_14 = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
	    text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
	    gd_text_14.heightHint = 100;
	    text_14.setLayoutData(gd_text_14);
	    
	    Label label_61 = new Label(group, SWT.SEPARATOR);
	    label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
	    
	    Label label_50 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
	    label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
	    label_50.setLayoutData(gd_label_50);
	    
	    Label label_49 = new Label(group, SWT.SEPARATOR);
	    label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    label_49.setLayoutData(gd_label_49);
	    
	    // The registration authority title spans 8 rows to the left of the three signer blocks:
	    // acceptor, auditor and responsible person.
	    Label label_32 = new Label(group, SWT.RIGHT|SWT.WRAP);
	    label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
	    gd_label_32.heightHint = 114;
	    gd_label_32.widthHint = 32;
	    label_32.setLayoutData(gd_label_32);
	    label_32.setText("登记管理机关意见");
	    
	    Label label_54 = new Label(group, SWT.SEPARATOR);
	    label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    label_54.setLayoutData(gd_label_54);
	    
	    Label label_46 = new Label(group, SWT.WRAP);
	    label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
	    gd_label_46.widthHint = 23;
	    gd_label_46.heightHint = 49;
	    label_46.setLayoutData(gd_label_46);
	    label_46.setText("受理人");
	    
	    Label label_48 = new Label(group, SWT.SEPARATOR);
	    label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    label_48.setLayoutData(gd_label_48);
	    
	    // Acceptor opinion box; setTextData puts a default sentence here when the record has no
	    // opinion.
	    text_15 = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
	    text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
	    gd_text_15.heightHint = 80;
	    text_15.setLayoutData(gd_text_15);
	    
	    Label label_47 = new Label(group, SWT.SEPARATOR);
	    label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
	    label_47.setLayoutData(gd_label_47);
	    
	    Composite composite = new Composite(group, SWT.NONE);
	    composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
	    GridLayout gridLayout_21 = new GridLayout();
	    gridLayout_21.numColumns = 2;
	    composite.setLayout(gridLayout_21);
	    
	    Label label_10 = new Label(composite, SWT.NONE);
	    label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_10.setText("签名：");
	    
	    // Acceptor signature combo, read-only, with the placeholder selected until a match is
	    // found.
	    combo_1 = new Combo(composite, SWT.READ_ONLY);
	    GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_combo_1.widthHint = 130;
	    combo_1.setLayoutData(gd_combo_1);
	    combo_1.add("======请选择======");
	    combo_1.setData("======请选择======", null);
	    combo_1.select(0);
	    // A stored ACCEPTOR equal to acceptors[i] selects item i+1. If a name appeared twice, the
	    // later match would win.
	    if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);
				if (fddbrinfo.getACCEPTOR() != null&& acceptors[i].equals(fddbrinfo.getACCEPTOR())) {
					combo_1.select(i+1);
					isExist=true;
				}
			}
	    }
	    // When the stored acceptor is not in the list, it is appended and selected, so a saved
	    // signature still shows even if that name is no longer offered.
	    if(!isExist){
	    	if(fddbrinfo.getACCEPTOR()!=null){
	    		combo_1.add(fddbrinfo.getACCEPTOR());
	    		combo_1.setData(fddbrinfo.getACCEPTOR(), fddbrinfo.getACCEPTOR());
	    		combo_1.select(combo_1.getItemCount()-1);
	    	}
	    }
	    Label label_11 = new Label(group, SWT.NONE);
	    
	    Label label_42 = new Label(group, SWT.NONE);
	    
	    Label label_42_1 = new Label(group, SWT.NONE);
	    
	    Label label_45 = new Label(group, SWT.NONE);
	    label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_45.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
	    label_45.setText("日期：");
	    
	    Label label_12 = new Label(group, SWT.NONE);
	    
	    // Read-only acceptor date. setTextData fills it, and the 日历 button next to it hands this
	    // field to CalendarDialog.
	    text_17 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
	    text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    text_17.setEditable(false);
	    GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_text_17.widthHint = 86;
	    text_17.setLayoutData(gd_text_17);
	    
	    Label label_13 = new Label(group, SWT.NONE);
	    
	    Button button_3 = new Button(group, SWT.NONE);
	    GridData gd_button_3 = new GridData(35, 20);
	    button_3.setLayoutData(gd_button_3);
	    button_3.setText("日历");
	    
	    Label label_40 = new Label(group, SWT.SEPARATOR);
	    label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));
	    
	    Label label_53 = new Label(group, SWT.SEPARATOR);
	    label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
	    label_53.setLayoutData(gd_label_53);
	    
	    Label label_52 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
	    GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_52.widthHint = 50;
	    label_52.setLayoutData(gd_label_52);
	    
	    Label label_41_1 = new Label(group, SWT.SEPARATOR);
	    label_41_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_41_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
	    
	    Label label_43 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
	    label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
	    label_43.setLayoutData(gd_label_43);
	    
	    Label label_67_2 = new Label(group, SWT.SEPARATOR);
	    label_67_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_67_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
	    
	    Label label_39_1 = new Label(group, SWT.WRAP);
	    label_39_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
	    gd_label_39.widthHint = 23;
	    gd_label_39.heightHint = 47;
	    label_39_1.setLayoutData(gd_label_39);
	    label_39_1.setText("审核人");
	    
	    // Auditor opinion box, with a default sentence from setTextData when the record has none.
	    text_18 = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
	    text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
	    gd_text_18.heightHint = 80;
	    text_18.setLayoutData(gd_text_18);
	    
	    Composite composite_1 = new Composite(group, SWT.NONE);
	    composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
	    GridLayout gridLayout_3 = new GridLayout();
	    gridLayout_3.numColumns = 2;
	    composite_1.setLayout(gridLayout_3);
	    
	    Label label_13_1 = new Label(composite_1, SWT.NONE);
	    label_13_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_13_1.setText("签名：");
	    
	    combo_4 = new Combo(composite_1, SWT.READ_ONLY);
	    GridData gd_combo_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_combo_4.widthHint = 130;
	    combo_4.setLayoutData(gd_combo_4);
	    combo_4.add("======请选择======");
	    combo_4.setData("======请选择======", null);
	    combo_4.select(0);
	    // isExist is reset here because the acceptor combo may have left it true.
	    if (acceptors != null) {
	    		isExist = false;
				for (int i = 0; i < acceptors.length; i++) {
					combo_4.add(acceptors[i]);
					combo_4.setData(acceptors[i], acceptors[i]);
					if (fddbrinfo.getAUDITOR() != null&& acceptors[i].equals(fddbrinfo.getAUDITOR())) {
						combo_4.select(i+1);
						isExist = true;
					}
				}
		    }
			// Same fallback as the acceptor combo: an unlisted stored AUDITOR is appended and
			// selected.
			if(!isExist){	
				if(fddbrinfo.getAUDITOR()!=null){
					combo_4.add(fddbrinfo.getAUDITOR());
		    		combo_4.setData(fddbrinfo.getAUDITOR(), fddbrinfo.getAUDITOR());
		    		combo_4.select(combo_4.getItemCount()-1);
				}
	    }
	    Label label_11_1 = new Label(group, SWT.NONE);
	    
	    Label label_36 = new Label(group, SWT.NONE);
	    
	    Label label_36_2 = new Label(group, SWT.NONE);
	    
	    Label label_38_2 = new Label(group, SWT.NONE);
	    label_38_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_38_2.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
	    label_38_2.setText("日期：");
	    
	    Label label_12_1 = new Label(group, SWT.NONE);
	    
	    // Read-only auditor date, set by setTextData and served by the second calendar button.
	    text_27 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
	    text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    text_27.setEditable(false);
	    GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_text_27.widthHint = 85;
	    text_27.setLayoutData(gd_text_27);
	    
	    Label label_13_2 = new Label(group, SWT.NONE);
	    
	    Button button_2 = new Button(group, SWT.NONE);
	    GridData gd_button_2 = new GridData(35, 20);
	    button_2.setLayoutData(gd_button_2);
	    button_2.setText("日历");
	    
	    Label label_52_1 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
	    GridData gd_label_52_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_52_1.widthHint = 50;
	    label_52_1.setLayoutData(gd_label_52_1);
	    
	    Label label_34 = new Label(group, SWT.SEPARATOR);
	    label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
	    
	    Label label_36_1 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
	    label_36_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
	    label_36_1.setLayoutData(gd_label_36);
	    
	    Label label_67_3 = new Label(group, SWT.SEPARATOR);
	    label_67_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_67_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
	    
	    Label label_33 = new Label(group, SWT.SEPARATOR);
	    label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
	    
	    Label label_55_1 = new Label(group, SWT.SEPARATOR);
	    label_55_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
	    label_55_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    
	    Label label_38_3 = new Label(group, SWT.WRAP);
	    label_38_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_38 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
	    gd_label_38.widthHint = 22;
	    gd_label_38.heightHint = 50;
	    label_38_3.setLayoutData(gd_label_38);
	    label_38_3.setText("负责人");
	    
	    // Approver opinion box, with a default of "同意。" from setTextData when the record has none.
	    text_19 = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
	    text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
	    gd_text_19.heightHint = 80;
	    text_19.setLayoutData(gd_text_19);
	    
	    Composite composite_2 = new Composite(group, SWT.NONE);
	    composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
	    GridLayout gridLayout_4 = new GridLayout();
	    gridLayout_4.numColumns = 2;
	    composite_2.setLayout(gridLayout_4);
	    
	    Label label_14 = new Label(composite_2, SWT.NONE);
	    label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_14.setText("签名：");
	    
	    combo_5 = new Combo(composite_2, SWT.READ_ONLY);
	    GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_combo_5.widthHint = 130;
	    combo_5.setLayoutData(gd_combo_5);
	    combo_5.add("======请选择======");
	    combo_5.setData("======请选择======", null);
	    combo_5.select(0);
	    // The approver combo repeats the acceptor pattern and resets isExist before matching the
	    // stored APPROVER.
	    if (acceptors != null) {
	    		isExist = false;
				for (int i = 0; i < acceptors.length; i++) {
					combo_5.add(acceptors[i]);
					combo_5.setData(acceptors[i], acceptors[i]);
					if (fddbrinfo.getAPPROVER() != null&& acceptors[i].equals(fddbrinfo.getAPPROVER())) {
						combo_5.select(i+1);
						isExist = true;
					}
				}
		    }
			if(!isExist){	
				if(fddbrinfo.getAPPROVER()!=null){
					combo_5.add(fddbrinfo.getAPPROVER());
		    		combo_5.setData(fddbrinfo.getAPPROVER(), fddbrinfo.getAPPROVER());
		    		combo_5.select(combo_5.getItemCount()-1);
				}
	    }
	    Label label_11_2 = new Label(group, SWT.NONE);
	    
	    Label label_55 = new Label(group, SWT.NONE);
	    
	    Label label_55_2 = new Label(group, SWT.NONE);
	    
	    Label label_38_4 = new Label(group, SWT.NONE);
	    label_38_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_38_4.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
	    label_38_4.setText("日期：");
	    
	    Label label_12_2 = new Label(group, SWT.NONE);
	    
	    // Read-only approval date, set by setTextData and served by the third calendar button.
	    text_28 = new Text(group,  SWT.BORDER | SWT.READ_ONLY);
	    text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    text_28.setEditable(false);
	    GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_text_28.widthHint = 83;
	    text_28.setLayoutData(gd_text_28);
	    
	    Label label_13_3 = new Label(group, SWT.NONE);
	    
	    Button button_0 = new Button(group, SWT.NONE);
	    GridData gd_button_0 = new GridData(35, 20);
	    button_0.setLayoutData(gd_button_0);
	    button_0.setText("日历");
	    
	    Label label_57_2 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
	    GridData gd_label_57 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
	    gd_label_57.widthHint = 60;
	    label_57_2.setLayoutData(gd_label_57);

	    Label label_56 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
	    GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2,1);
	    gd_label_56.widthHint = 50;
	    label_56.setLayoutData(gd_label_56);
	    
	    Label label_28 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
	    label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 13, 1);
	    label_28.setLayoutData(gd_label_28);
	    
	    Label label_11_3 = new Label(group, SWT.SEPARATOR);
	    label_11_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    label_11_3.setLayoutData(gd_label_11);
	    
	    Label label = new Label(group, SWT.NONE);
	    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
	    label.setText("备注");
	    
	    Label label_12_3 = new Label(group, SWT.SEPARATOR);
	    label_12_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    label_12_3.setLayoutData(gd_label_12);
	    
	    // Notes field. It is optional, and setTextData fills it only when NOTES is non-empty.
	    text_24 = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
	    text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
	    gd_text_24.heightHint = 95;
	    text_24.setLayoutData(gd_text_24);
	    
	    Label label_1 = new Label(group, SWT.SEPARATOR);
	    label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
	    
	    Label label_4 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
	    label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
	    label_4.setLayoutData(gd_label_4);

	    Label label_5_1tel = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_5_1tel.heightHint = 30;
	    label_5_1tel.setLayoutData(gd_label_5_1tel);
	    label_5_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    label_5_1tel.setText("Label");
	    
	    Label label_15tel = new Label(group, SWT.NONE);
	    label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
	    label_15tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_15tel.setText("法定代表人联系电话");
	    
	    Label label_7_1tel = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_7_1tel.heightHint = 30;
	    label_7_1tel.setLayoutData(gd_label_7_1tel);
	    label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    label_7_1tel.setText("Label");
	    
	    // Phone field, fixed at 147 pixels wide and left-aligned within its 11-column span.
	    text_1tel = new Text(group, SWT.BORDER);
	    GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
	    gd_text_1tel.widthHint = 147;
	    text_1tel.setLayoutData(gd_text_1tel);
	    
	    Label  label_19_1tel = new Label(group, SWT.SEPARATOR);
	    GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label_19_1tel.heightHint = 30;
	    label_19_1tel.setLayoutData(gd_label_19_1tel);
	    label_19_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    label_19_1tel.setText("Label");
	   
	    Label label_15555tel = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
	    label_15555tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
	    label_15555tel.setLayoutData(gd_label_15555tel);
	    // Runs only after every field and combo exists, because it writes into all of them.
	    setTextData();  //设置数据
	    // Final group size, which replaces the sizes set while building resume rows; for example 2
	    // stored rows give 1250 + 40 = 1290.
	    group.setSize(962,1250 + 20*fddbrResumelist.size());
	    // Makes the group the scrolled content; from then on group.getLocation moves as the user
	    // scrolls.
	    scrolledComposite.setContent(group);

	    Label label_56_1 = new Label(group, SWT.NONE);
	    label_56_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_56_1.setText("          ");
	    GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
	    gd_label_56_1.heightHint = 94;
	    label_56_1.setLayoutData(gd_label_56_1);
	    
	    Label label_57_1 = new Label(group, SWT.NONE);
	    label_57_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_57_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
	    label_57_1.setText("国家事业单位登记管理局 版权所有");
	    // Adds one run-time row in the next unused slot, with the same widgets and widths as the
	    // initial blank row, then grows the row area.
	    button_4.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Refuses once add_branch_sum reaches 30, the size of every branch array, because
			// slots are not reused.
			if (add_branch_sum + 1 > 30) {
				SydjMessageDialog.openInformation(null, "",
						"添加法人简历过多！");
				return;
			}
			branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);
			branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData1[add_branch_sum].widthHint = 38;
			branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
			branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData2[add_branch_sum].widthHint = 74;
			branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
			branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
			branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
			branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchLabel_1[add_branch_sum].setText("-------");
			branchText_enddate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData3[add_branch_sum].widthHint = 74;
			branchText_enddate[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
			branchText_enddate[add_branch_sum].setText(PublicUtil.getMonth());
			branchLabel_2[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR);   //分隔线
			branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
			branchData4[add_branch_sum].heightHint = 20;
			branchLabel_2[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
			branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData5[add_branch_sum].widthHint = 394;
			branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
			
			branchLabel_3[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR);
			branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
			branchData6[add_branch_sum].heightHint = 20;
			branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
			branchLabel_3[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, true,
					false);
			branchData7[add_branch_sum].widthHint = 110;
			branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
			// The row is counted before the height recalculation. With 2 stored rows, 1 deleted
			// and this third addition, the height hint is (3 + 2 - 1) * 23 = 92 and the group
			// height is 1573 + 92 = 1665.
			add_branch_sum++;
			gd_composite_4.heightHint = (add_branch_sum
					+ fddbrResumelist.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			group.setSize(962,1573 + (add_branch_sum +fddbrResumelist.size()-delete_branch_sum)*23);
			group.layout(); 
			resumeCount ++;
		}
		});

	    // Deletes every checked row, run-time rows first and then stored rows. It may remove
	    // several rows in one click, or none if nothing is checked.
	    button_5.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Every widget of a row is disposed and its slots set to null together. The null
			// checks elsewhere rely on that: a null checkbox slot means the whole row is gone.
			for (int b = 0; b < add_branch_sum; b++) {
				if (branchButton[b] != null
						&& branchButton[b].getSelection()) {
					branchButton[b].dispose();
					branchButton[b] = null;
					branchData1[b] = null;
					branchText_startdate[b].dispose();
					branchText_startdate[b] = null;
					branchData2[b] = null;
					branchLabel_1[b].dispose();
					branchLabel_1[b] = null;
					branchText_enddate[b].dispose();
					branchText_enddate[b] = null;
					branchData3[b] = null;
					branchLabel_2[b].dispose();
					branchLabel_2[b] = null;
					branchData4[b] = null;
					branchText_danwei[b].dispose();
					branchText_danwei[b] = null;
					branchData5[b] = null;
					branchLabel_3[b].dispose();
					branchLabel_3[b] = null;
					branchData6[b] = null;
					branchText_job[b].dispose();
					branchText_job[b] = null;
					branchData7[b] = null;
					delete_branch_sum++;
					resumeCount--;
				}
			}
			// Stored rows are deleted the same way. Their entries stay in fddbrResumelist, but
			// saveData skips them because their text slots are null.
			for (int b = 0; b < fddbrResumelist.size(); b++) {
				if (old_branchButton[b] != null
						&& old_branchButton[b].getSelection()) {
					old_branchButton[b].dispose();
					old_branchButton[b] = null;
					old_branchData1[b] = null;
					old_branchText_startdate[b].dispose();
					old_branchText_startdate[b] = null;
					old_branchData2[b] = null;
					old_branchLabel_1[b].dispose();
					old_branchLabel_1[b] = null;
					old_branchText_enddate[b].dispose();
					old_branchText_enddate[b] = null;
					old_branchData3[b] = null;
					old_branchLabel_2[b].dispose();
					old_branchLabel_2[b] = null;
					old_branchData4[b] = null;
					old_branchText_danwei[b].dispose();
					old_branchText_danwei[b] = null;
					old_branchData5[b] = null;
					old_branchLabel_3[b].dispose();
					old_branchLabel_3[b] = null;
					old_branchData6[b] = null;
					old_branchText_job[b].dispose();
					old_branchText_job[b] = null;
					old_branchData7[b] = null;
					delete_branch_sum++;
					resumeCount--;
				}
			}
			// The height is recomputed once after all deletions. For example, 1 added and 2 stored
			// rows with 2 deletions give 23 pixels.
			gd_composite_4.heightHint = (add_branch_sum
					+ fddbrResumelist.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			group.setSize(962,1573 + (add_branch_sum +fddbrResumelist.size()-delete_branch_sum)*23);
			group.layout();
		}

		
	});
	   // Calendar buttons pass their target date field and a screen point to CalendarDialog. The
	   // popups are parented to the container's shell.
	   button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// x = shell x + group x + field x + 5; y = shell y + 30 + group y + field y +
				// field height. Because group x and y become negative when scrolled, the point
				// follows the field on screen, just below it.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_17,new Point(container.getShell().getLocation().x+group.getLocation().x+text_17.getBounds().x+5,
						     container.getShell().getLocation().y+30+group.getLocation().y+text_17.getBounds().y+text_17.getBounds().height));
				cal.open();
		}
	   });
	   button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_27,new Point(container.getShell().getLocation().x+group.getLocation().x+text_27.getBounds().x+5,
						     container.getShell().getLocation().y+30+group.getLocation().y+text_27.getBounds().y+text_27.getBounds().height));
				cal.open();
		}
	   });
	   button_0.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_28,new Point(container.getShell().getLocation().x+group.getLocation().x+text_28.getBounds().x+5,
						     container.getShell().getLocation().y+30+group.getLocation().y+text_28.getBounds().y+text_28.getBounds().height));
				cal.open();
		}
	   });
	      // Lets the user choose a .gif, .jpg or .jpeg file. A cancelled dialog returns null and
	      // leaves the path field unchanged.
	      button_8.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
	    	  final FileDialog filedialog = new FileDialog(getShell(),
						SWT.OPEN);
				filedialog.setFilterExtensions(new String[] { "*.gif",
						"*.jpg", "*.jpeg" });
				String filePath = filedialog.open();
				if (filePath != null) {
					text_13.setText(filePath);
				}
			}
	      });
	// The container becomes the dialog area; all handlers have been attached by this point.
	return container;
	}
	/**
	 * Copies the record into the text fields. Null values leave a field empty, except for the
	 * three opinions and three dates, which get defaults when null or empty.
	 */
	protected void setTextData() {
		if (fddbrinfo.getFR_NAME() != null)
			text.setText(fddbrinfo.getFR_NAME());
		if (fddbrinfo.getUSED_NAME() != null)
			text_2.setText(fddbrinfo.getUSED_NAME());
		if (fddbrinfo.getBIRTHDAY() != null)
			text_3.setText(fddbrinfo.getBIRTHDAY());
		if (fddbrinfo.getID_NUMBER() != null)
			text_5.setText(fddbrinfo.getID_NUMBER());
		if (fddbrinfo.getRACE() != null)
			text_4.setText(fddbrinfo.getRACE());
		if (fddbrinfo.getCURR_DUTY() != null)
			text_6.setText(fddbrinfo.getCURR_DUTY());
		if (fddbrinfo.getWORK_ENTERPRISE() != null)
			text_7.setText(fddbrinfo.getWORK_ENTERPRISE());
		if (fddbrinfo.getHOME_ADDR() != null)
			text_8.setText(fddbrinfo.getHOME_ADDR());
		if (fddbrinfo.getREGISTERED_DISTRICT() != null)
			text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());
		if (fddbrinfo.getJBDW_RSB_OPINION() != null)
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());
		// An empty or missing acceptor opinion becomes a fixed default sentence, so the
		// required-opinion check passes unless the user clears it.
		if (fddbrinfo.getACCEPTOR_OPINION() != null&&!fddbrinfo.getACCEPTOR_OPINION().equals(""))
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());
		else
			text_15.setText("申请材料齐全有效，符合受理条件。");
		// A missing acceptor date becomes PublicUtil.getNowDate, so a new record is stamped when
		// the form opens, not when it is saved.
		if (fddbrinfo.getACCEPTOR_DATE() != null&&!fddbrinfo.getACCEPTOR_DATE().equals(""))
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		else
			text_17.setText(PublicUtil.getNowDate());
		if (fddbrinfo.getAUDITOR_OPINION() != null&&!fddbrinfo.getAUDITOR_OPINION().equals(""))
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());
		else
			text_18.setText("符合事业单位法定代表人条件，建议核准。");
		if (fddbrinfo.getAUDITOR_DATE() != null&&!fddbrinfo.getAUDITOR_DATE().equals(""))
			text_27.setText(fddbrinfo.getAUDITOR_DATE());
		else
			text_27.setText(PublicUtil.getNowDate());
		if (fddbrinfo.getAPPROVE_OPINION() != null&&!fddbrinfo.getAPPROVE_OPINION().equals(""))
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());
		else
			text_19.setText("同意。");
		if (fddbrinfo.getAPPROVE_DATE() != null&&!fddbrinfo.getAPPROVE_DATE().equals(""))
			text_28.setText(fddbrinfo.getAPPROVE_DATE());
		else
			text_28.setText(PublicUtil.getNowDate());
		if (fddbrinfo.getNOTES() != null&&!fddbrinfo.getNOTES().equals(""))
			text_24.setText(fddbrinfo.getNOTES());
		if(fddbrinfo.getFDDBR_TEL()!=null)
			text_1tel.setText(fddbrinfo.getFDDBR_TEL());
	}

	/**
	 * 自定义按扭
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// In the UnitState FREEZE, INVALIDATE or ABOLISH states only a close button with CANCEL_ID
		// is offered, so the form can be viewed but never saved. Any other state gets OK and
		// Cancel.
		if (state.equals(UnitState.FREEZE) || state.equals(UnitState.INVALIDATE) || state.equals(UnitState.ABOLISH) ) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关 闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID,
					"确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取 消", false);
		}
	}
	
	/**
	 * 关于对话框区域的大小
	 */
	protected Point getInitialSize(){
		// The initial window is 800x600; the form scrolls within that.
		return new Point(800,600);
	}
	
	/**
	 * 初始化完成后进行调用
	 */
	protected void initializeBounds(){
		// The shell is centered only after the default bounds exist, because PublicUtil.setCenter
		// works on the already-sized shell.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 在对话框区域添加标题
	 */
	protected void configureShell(final Shell newShell){
		super.configureShell(newShell);
		newShell.setText("事业单位法定代表人登记申请表");
	}
	
	/**
	 * Copies the form into legal, saveResumelist and photoUrl. It is called only after checkData
	 * succeeds, so it assumes the required fields are already filled.
	 */
	protected void saveData() {
		legal.setFDDBR_TEL(text_1tel.getText());
		legal.setFR_NAME(text.getText().trim());
		legal.setUSED_NAME(text_2.getText().trim());
		// "1" is written whenever the male radio is not selected; checkData guarantees one of the
		// two radios is selected.
		legal.setSEX(button.getSelection() ? "0" : "1");
		legal.setBIRTHDAY(text_3.getText().trim());
		legal.setID_NUMBER(text_5.getText().trim());
		legal.setRACE(text_4.getText().trim());
		legal.setCURR_DUTY(text_6.getText().trim());
		// While a combo still shows its placeholder, the stored value is kept instead of the
		// placeholder text.
		if (!combo.getText().equals("===请选择===")) { // 技术职称
			legal.setTECHNICAL_POST(combo.getText());
		} else {
			legal.setTECHNICAL_POST(fddbrinfo.getTECHNICAL_POST());
		}
		if (!combo_2.getText().equals("===请选择===")) { // 政治面貌
			legal.setPOLITICAL_STATUS(combo_2.getText());
		} else {
			legal.setPOLITICAL_STATUS(fddbrinfo.getPOLITICAL_STATUS());
		}
		if (!combo_3.getText().equals("===请选择===")) { // 文化程度
			legal.setEDUCATION_LEVEL(combo_3.getText());
		} else {
			legal.setEDUCATION_LEVEL(fddbrinfo.getEDUCATION_LEVEL());
		}
		legal.setWORK_ENTERPRISE(text_7.getText().trim());
		legal.setHOME_ADDR(text_8.getText().trim());
		legal.setREGISTERED_DISTRICT(text_9.getText().trim());
		// Stored rows come first and keep their display order. A row is saved when at least one of
		// its four trimmed fields is non-empty, and blank fields stay unset on the new object.
		for (int b = 0; b < fddbrResumelist.size(); b++) {
			if ((old_branchText_startdate[b] != null && old_branchText_startdate[b].getText().trim().length() > 0)
					|| (old_branchText_enddate[b] != null && old_branchText_enddate[b].getText().trim().length() > 0)
					|| (old_branchText_danwei[b] != null && old_branchText_danwei[b].getText().trim().length() > 0)
					|| (old_branchText_job[b] != null && old_branchText_job[b].getText().trim().length() > 0)) {
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();
				if (old_branchText_startdate[b] != null && old_branchText_startdate[b].getText().trim().length() > 0) {
					saveResumeinfo.setBEGIN_DATE(old_branchText_startdate[b].getText().trim());
				}
				if (old_branchText_enddate[b] != null && old_branchText_enddate[b].getText().trim().length() > 0) {
					saveResumeinfo.setEND_DATE(old_branchText_enddate[b].getText().trim());
				}
				if (old_branchText_danwei[b] != null && old_branchText_danwei[b].getText().trim().length() > 0) {
					saveResumeinfo.setWORK_ENTERPRISE_RESUME(old_branchText_danwei[b].getText().trim());
				}
				if (old_branchText_job[b] != null && old_branchText_job[b].getText().trim().length() > 0) {
					saveResumeinfo.setDUTY(old_branchText_job[b].getText().trim());
				}
				saveResumelist.add(saveResumeinfo);
			}
		}
		// Run-time rows follow in slot order; deleted slots are null and skipped.
		for (int b = 0; b < add_branch_sum; b++) {
			if ((branchText_startdate[b] != null && branchText_startdate[b]
			                                                                  .getText().trim().length() > 0)
			                                                                  || (branchText_enddate[b] != null && branchText_enddate[b]
			                                                                                                                          .getText().trim().length() > 0)
			                                                                                                                          || (branchText_danwei[b] != null && branchText_danwei[b]
			                                                                                                                                                                                  .getText().trim().length() > 0)
			                                                                                                                                                                                  || (branchText_job[b] != null && branchText_job[b]
			                                                                                                                                                                                                                                  .getText().trim().length() > 0)) {
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();
				if (branchText_startdate[b] != null && branchText_startdate[b]
				                                                                  .getText().trim().length() > 0) {
					saveResumeinfo.setBEGIN_DATE(branchText_startdate[b]
					                                                                  .getText().trim());
				}
				if (branchText_enddate[b] != null && branchText_enddate[b]
				                                                                .getText().trim().length() > 0) {
					saveResumeinfo.setEND_DATE(branchText_enddate[b].getText()
					                                                .trim());
				}
				if (branchText_danwei[b] != null && branchText_danwei[b]
				                                                                  .getText().trim().length() > 0) {
					saveResumeinfo.setWORK_ENTERPRISE_RESUME(branchText_danwei[b]
					                                                                  .getText().trim());
				}
				if (branchText_job[b] != null && branchText_job[b].getText()
				                                                        .trim().length() > 0) {
					saveResumeinfo.setDUTY(branchText_job[b].getText().trim());
				}
				saveResumelist.add(saveResumeinfo);
			}
		}
		// Opinions, dates and notes are stored without trimming, unlike most of the personal
		// fields above.
		legal.setJBDW_RSB_OPINION(text_14.getText());
		legal.setACCEPTOR_OPINION(text_15.getText());
		legal.setACCEPTOR_DATE(text_17.getText());
		legal.setAUDITOR_OPINION(text_18.getText());
		legal.setAUDITOR_DATE(text_27.getText());
		legal.setAPPROVE_OPINION(text_19.getText());
		legal.setAPPROVE_DATE(text_28.getText());
		legal.setNOTES(text_24.getText());
		// getData maps each signer label to the same name string, and the placeholder falls back
		// to the stored signer.
		if (!combo_1.getText().equals("======请选择======")) {
			legal.setACCEPTOR((String) combo_1.getData(combo_1.getText()));
		} else {
			legal.setACCEPTOR(fddbrinfo.getACCEPTOR());
		}
		if (!combo_4.getText().equals("======请选择======")) {
			legal.setAUDITOR((String) combo_4.getData(combo_4.getText()));
		} else {
			legal.setAUDITOR(fddbrinfo.getAUDITOR());
		}
		if (!combo_5.getText().equals("======请选择======")) {
			legal.setAPPROVER((String) combo_5.getData(combo_5.getText()));
		} else {
			legal.setAPPROVER(fddbrinfo.getAPPROVER());
		}
		// Replaces the incoming photo path with the field's text, which is empty unless the user
		// browsed for a file.
		photoUrl=text_13.getText().trim();
	}

	/**
	 * open() returns returnValue. It is OK_ID only when checkData passes and saveData has run,
	 * and CANCEL_ID on cancel. When the check fails, super.buttonPressed is not called, so the
	 * dialog stays open for correction.
	 */
	protected void buttonPressed(int buttonId){
		// flag holds the result of checkData; a cancel press skips the check entirely.
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if(flag){
				saveData();
				returnValue=IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			}else{
				returnValue=IDialogConstants.CANCEL_ID;
			}	
		}	 
			
		// Cancel and Close share CANCEL_ID and both close through the superclass.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue=IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
   	}

	/**
	 * Checks fields in form order and stops at the first failure. It shows a message, moves focus
	 * to the offending widget and returns false; it returns true only after every check passes.
	 */
	private boolean checkData() {
		boolean flag=true;
		if(text.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","姓名不能为空!");
			text.setFocus();
			flag=false;
			return flag;
		}
		// Required because saveData derives SEX from the male radio alone.
		if(!button.getSelection()&&!button_1.getSelection()){
			SydjMessageDialog.openInformation(null,"提示","请选择性别!");
			button.setFocus();
			flag=false;
			return flag;
		}
		
		// An empty birth month is not rejected; only a non-empty value must pass
		// VerifyFunction.isDateStr.
		if(text_3.getText().trim().length()>0){
			if(!VerifyFunction.isDateStr(text_3.getText())){
				SydjMessageDialog.openWarning(null,"","出生年月格式不正确！（例如：2010-01）");
				text_3.setFocus();
				return false;
			}
		}
		
		// A non-empty ID number must have exactly 18 characters after trimming, for example 17
		// characters fail here.
		if(text_5.getText().trim().length()>0) {
			if(text_5.getText().trim().length()!=18){
				SydjMessageDialog.openWarning(null,"","请输入18位身份证号码！");
				text_5.setFocus();
				return false;
			}
		}
		// Runs on the untrimmed text, and runs even when the field is empty.
		if(!VerifyFunction.isIDnum(text_5.getText())){
			SydjMessageDialog.openWarning(null,"","非法的身份证号码，请重新输入！");
			text_5.setFocus();
			flag=false;
			return flag;
		}
		String code = text_5.getText().trim();
		String name =text.getText();
		 // The remote check runs only when both the ID number and the name contain non-blank text.
		 if(StringUtils.isNotBlank(code)&&StringUtils.isNotBlank(name)){
				String result=dataManage.validIdnumber(code,name);//验证法人信息
				 // The check fails only for a non-null result that is not "一致" and does not start
				 // with "-". A null result or a "-"-prefixed result lets the check pass.
				 if(!"一致".equals(result)&&result!=null&&!result.startsWith("-")){  
					 SydjMessageDialog.openWarning(null,"","法定代表人身份证号或姓名有误，请重新填写！");
						text_5.setFocus();
					return false;
				}
			 
	 }
		// These text checks compare with "" untrimmed, so a value of spaces passes them.
		if(text_4.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入所属民族!");
			text_4.setFocus();
			flag=false;
			return flag;
		}
		if(text_6.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入现任职务!");
			text_6.setFocus();
			flag=false;
			return flag;
		}
		// Placeholder text in any of the three combos is rejected, so saveData's fallbacks to
		// stored values apply only if it runs without this check.
		if(combo.getText().equals("===请选择===")){
			SydjMessageDialog.openInformation(null,"提示","请选择技术职称!");
			combo.setFocus();
			flag=false;
			return flag;
		}
		if(combo_2.getText().equals("===请选择===")){
			SydjMessageDialog.openInformation(null,"提示","请选择政治面貌!");
			combo_2.setFocus();
			flag=false;
			return flag;
		}
		if(combo_3.getText().equals("===请选择===")){
			SydjMessageDialog.openInformation(null,"提示","请选择文化程度!");
			combo_3.setFocus();
			flag=false;
			return flag;
		}
		if(text_7.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入所在单位!");
			text_7.setFocus();
			flag=false;
			return flag;
		}
		if(text_8.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入家庭住址!");
			text_8.setFocus();
			flag=false;
			return flag;
		}
		// resumeCount counts rows on screen, not filled-in rows. When it is zero and a slot
		// remains, a fresh row is added with both dates prefilled by PublicUtil.getMonth(), and
		// the check fails. The user then has a row to complete before pressing OK again.
		if(resumeCount ==0){
			SydjMessageDialog.openInformation(null,"提示","请填写本人简历!");
			// With all 30 slots used, no row can be added, so only the message is shown and OK
			// stays refused.
			if (add_branch_sum >= 30) {
				flag=false;
				return flag;
			}
			branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);
			branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData1[add_branch_sum].widthHint = 38;
			branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
			branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData2[add_branch_sum].widthHint = 74;
			branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
			branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
			branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
			branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchLabel_1[add_branch_sum].setText("-------");
			branchText_enddate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData3[add_branch_sum].widthHint = 74;
			branchText_enddate[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
			branchText_enddate[add_branch_sum].setText(PublicUtil.getMonth());
			branchLabel_2[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR);   //分隔线
			branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
			branchData4[add_branch_sum].heightHint = 20;
			branchLabel_2[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
			branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			branchData5[add_branch_sum].widthHint = 394;
			branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
			
			branchLabel_3[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR);
			branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
			branchData6[add_branch_sum].heightHint = 20;
			branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
			branchLabel_3[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
			branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, true,
					false);
			branchData7[add_branch_sum].widthHint = 110;
			branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
			// Builds the row exactly like the "+" button, then fails the check so the user fills
			// it before pressing OK again.
			add_branch_sum++;
			gd_composite_4.heightHint = (add_branch_sum
					+ fddbrResumelist.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			group.setSize(962,1573 + (add_branch_sum +fddbrResumelist.size()-delete_branch_sum)*23);
			group.layout(); 
			resumeCount ++;
			flag=false;
			return flag;
		}
		// Stored rows are checked before run-time rows; a null start-date slot marks a deleted
		// row, and its other slots are null too.
		for(int b=0;b<fddbrResumelist.size();b++){
			if ((old_branchText_startdate[b] != null)) { // 本人简历
        		// Start dates must pass PublicUtil.checDate; the message shows 2010-01 as the
        		// expected form.
        		if(!PublicUtil.checDate(old_branchText_startdate[b].getText().trim())){
        			SydjMessageDialog.openInformation(null,"提示","简历起始日期格式不正确！（例如：2010-01）");
        			old_branchText_startdate[b].setFocus();
        			flag=false;
        			return flag;
        		}
				if(!PublicUtil.checDate(old_branchText_enddate[b].getText().trim())){
					// An end date that fails checDate is still accepted when it is exactly the
					// literal 至今 after trimming.
					if(!old_branchText_enddate[b].getText().trim().equals("至今")){
            			SydjMessageDialog.openInformation(null,"提示","简历截止日期格式不正确！（例1：2010-01，例2：至今）");
            			old_branchText_enddate[b].setFocus();
            			flag=false;
	        			return flag;
					}
				}
				// Unit and job are tested by untrimmed length, so a value of spaces passes here,
				// although saveData later trims it away.
				if(!(old_branchText_danwei[b] != null && old_branchText_danwei[b].getText().length() > 0)){
        			SydjMessageDialog.openInformation(null,"提示","简历“在何单位”不能为空！");
        			old_branchText_danwei[b].setFocus();
        			flag=false;
	        			return flag;
        	    }
				if(!(old_branchText_job[b] != null && old_branchText_job[b].getText().length() > 0)){
        			SydjMessageDialog.openInformation(null,"提示","简历“任（兼）何职”不能为空！");
        			old_branchText_job[b].setFocus();
        			flag=false;
	        			return flag;
        	    }
			}
	    }
		// Run-time rows go through the same four checks, with null slots skipped as deleted rows.
		for (int b = 0; b < add_branch_sum; b++) {
			if ((branchText_startdate[b] != null)) {
				if(!PublicUtil.checDate(branchText_startdate[b].getText().trim())){
				       SydjMessageDialog.openInformation(null,"提示","简历起始日期格式不正确！（例如：2010-01）!");
				       branchText_startdate[b].setFocus();
				       flag=false;
						return flag;
		        }
				if(!PublicUtil.checDate(branchText_enddate[b].getText().trim())){
					if(!branchText_enddate[b].getText().trim().equals("至今")){				
						SydjMessageDialog.openInformation(null,"提示","请简历截止日期格式不正确！（例1：2010-01，例2：至今）");
					   	 branchText_enddate[b].setFocus();
					   	 flag=false;
							return flag;
					}
				}
				if(!(branchText_danwei[b] != null&&branchText_danwei[b].getText().length()>0)){
        			SydjMessageDialog.openInformation(null,"提示","简历“在何单位”不能为空！");
        			branchText_danwei[b].setFocus();
        			flag=false;
	        			return flag;
        	    }
				if(!(branchText_job[b] != null && branchText_job[b].getText().length() >0)){
        			SydjMessageDialog.openInformation(null,"提示","简历“任（兼）何职”不能为空！");
        			branchText_job[b].setFocus();
        			flag=false;
	        			return flag;
        	    }
			}
			
		}
		// After the resume rows, the opinions, signer selections and dates are checked in the
		// order acceptor, auditor and approver.
		if(text_14.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入举办单位人事部位意见!");
			text_14.setFocus();
			flag=false;
			return flag;
		}
		if(text_15.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入受理人意见!");
			text_15.setFocus();
			flag=false;
			return flag;
		}
		// A signer still on the placeholder is rejected, so saveData always takes a name from the
		// combo here.
		if(combo_1.getText().equals("======请选择======")){
			SydjMessageDialog.openInformation(null,"提示","请选择受理人签名!");
			combo_1.setFocus();
			flag=false;
			return flag;
		}
		// The dates are trimmed before the empty test, unlike the opinions.
		if(text_17.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请选择受理日期!");
			text_17.setFocus();
			flag=false;
			return flag;
		}
		if(text_18.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入审核人意见!");
			text_18.setFocus();
			flag=false;
			return flag;
		}
		if(combo_4.getText().equals("======请选择======")){
			SydjMessageDialog.openInformation(null,"提示","请选择审核人签名!");
			combo_4.setFocus();
			flag=false;
			return flag;
		}
		if(text_27.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请选择审核日期!");
			text_27.setFocus();
			flag=false;
			return flag;
		}
		if(text_19.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入核准人意见!");
			text_19.setFocus();
			flag=false;
			return flag;
		}
		if(combo_5.getText().equals("======请选择======")){
			SydjMessageDialog.openInformation(null,"提示","请选择核准人签名!");
			combo_5.setFocus();
			flag=false;
			return flag;
		}
		if(text_28.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请选择核准日期!");
			text_28.setFocus();
			flag=false;
			return flag;
		}
		// Reached only when every check above has passed, so flag is still true.
		return flag;
	}
	
}
