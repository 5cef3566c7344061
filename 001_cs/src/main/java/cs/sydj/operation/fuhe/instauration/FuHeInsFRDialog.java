/*
 * Shows one institution registration or certificate re-application record as a read-mostly form
 * inside a modal JFace dialog whose only button closes it. The constructor just stores the record,
 * the branch list and the operation type. createDialogArea, called by JFace, builds the whole form
 * in a scrolled Group on a 17-column grid, drawing table borders with separator labels,
 * preselecting three combos from codes in the record and adding one text row per branch. Near the
 * end of that build it calls setTextData, which copies non-null record fields into the texts and
 * uses getOtherName to join the alternative names. initializeBounds repositions the shell after
 * JFace has sized it.
 */
package cs.sydj.operation.fuhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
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

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 * Relies on the JFace Dialog lifecycle: when the shell is created the framework calls
 * createDialogArea and createButtonsForButtonBar, then initializeBounds, which asks getInitialSize
 * for the starting size. No widget exists until that sequence has run.
 */
public class FuHeInsFRDialog extends Dialog {
	/**
	 * The Text and Combo fields below stay null until createDialogArea creates them, and
	 * setTextData writes into them without null checks, so setTextData must only run after the
	 * form has been built.
	 */
	private Text accountNumberText;
	private Text auditorOpinionText;
	private Text approveOpinionText;
	private Text recipientText;
	private Text issuerText;
	private Text copiesText;
	private Text publicNoticeText;
	private Text notesText;
	private Text receiveDateText;
	private Text linkManText;
	private Text linkTelText;
	private Text postCodeText;
    private Text acceptDateText;
    private Text acceptorText;
    private Text acceptorOpinionText;
    private Text jbdwOpinionText;
    private Text fddbrOpinionText;
    private Text tenetOperationText;
    private Text webNameText;
    private Text practNumText;
    private Text authStaffText;
    /**
     * Read-only combo with a placeholder at index 0 and eleven level items; each item's level
     * code, "0" to "10", is stored as a widget property keyed by the item text.
     */
    private Combo sydwLevelCombo;
    private Text certifiedExequaturText;
    private Text paperIdText;
    private Text accountBankText;
    private Text otherAssetsText;
    private Text floatingAssetsText;
    private Text fixedAssetsText;
    private Text assetsSumText;
    /**
     * assetsSourceCombo and jbdwTypeCombo follow the same pattern as the level combo: a
     * placeholder at index 0, then fixed choices whose code is attached with setData under the
     * item's own text.
     */
    private Combo assetsSourceCombo;
    private Combo jbdwTypeCombo;
    private Text assetsSourceAddText;
    private Text authDeptText;
    private Text jbdwDisplayNameText;
    private Text jbdwNameText;
    private Text addressText;
    private Text sydwNameOtherText;
    private Text sydwNameFirstText;
    private Text auditorText;
    private Text approverText;
    private Text auditorDateText;
    private Text approveDateText;
    /**
     * Record being displayed. The constructor replaces this default instance with its argument,
     * and createDialogArea, setTextData, getOtherName and genItemChange all call its getters
     * directly, so the argument must be non-null.
     */
    private InstaurationFRInfo frinfo=new InstaurationFRInfo();
    /**
     * Raw list of branch records. Elements are cast to InstaurationFRInfo while building the form;
     * the list's size sets the row span of the branch block and adds to the fixed form height.
     */
    private ArrayList branchinfo=new ArrayList();
    /**
     * Holds the dialog-area composite produced by createDialogArea, which is also the value that
     * method returns to JFace.
     */
    private Composite container=null;
    /**
     * Compared with "inst" to choose the form title; any other value, including an empty string or
     * null, selects the re-application title because the comparison is made on the literal.
     */
    String operationType="";
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
    @SuppressWarnings("unchecked")
	public FuHeInsFRDialog(Shell parentShell,InstaurationFRInfo frinfo,ArrayList branchinfo,String operationType) {
		// setShellStyle replaces, rather than adds to, the style chosen by the superclass
		// constructor, so only the flags passed here apply to the shell.
		super(parentShell);
		setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		// Only stores the inputs; no widget is built here, so the stored record and list must
		// still be valid when JFace later calls createDialogArea.
		this.frinfo=frinfo;
		this.branchinfo=branchinfo;
		this.operationType=operationType;
	}
	
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected Control createDialogArea(Composite parent) {
		// The superclass returns a composite with its own GridLayout; switching it to FillLayout
		// makes the single ScrolledComposite created next take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// The scrolled composite is the viewport for the Group built below; the Group is handed to
		// it with setContent only after the form is complete and sized.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,  SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);  
        // Each arrow click on either scrollbar moves the view by 15 pixels.
        scrolledComposite.getVerticalBar().setIncrement(15);  
        scrolledComposite.getHorizontalBar().setIncrement(15);
		// Horizontal expansion is enabled but vertical expansion is not, so the content keeps the
		// height the Group is given near the end of this method and a taller form produces a
		// vertical scrollbar.
		scrolledComposite.setExpandHorizontal(true); 
		
		// Every widget created from here on is a child of this Group and is placed by its
		// GridLayout strictly in creation order, so moving or deleting a block shifts every cell
		// after it.
		Group group=new Group(scrolledComposite,SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);

		// Zero spacing lets neighbouring separator labels touch, so they read as continuous table
		// borders. Each grid row must fill 17 columns, counting cells still occupied by row spans
		// from earlier rows, otherwise every later cell lands in the wrong column.
		GridLayout ly=new GridLayout();
		ly.verticalSpacing=0;
		ly.horizontalSpacing=0;
		ly.numColumns=17;	
		group.setLayout(ly);
		{
			// Title row: these five empty labels take columns 0 to 4, the title spans 9 columns
			// and three more empty labels follow, giving 5 + 9 + 3 = 17.
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}
		{
			Label label=new Label(group,SWT.NONE);
			label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// The title cell spans the middle 9 columns and reserves 45 pixels of height for the
			// 14-point bold text.
			GridData gridExpd=new GridData(SWT.CENTER,SWT.CENTER,false,false,9,1);	
			gridExpd.heightHint=45;
			label.setLayoutData(gridExpd);
			if("inst".equals(operationType)){
				label.setText("事业单位法人设立登记（备案）申请书");
			}else{
				label.setText("事业单位重新申领证书申请表");
			}		
		}
		{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}
		{
			// A 17-column horizontal separator; the same full-width line is repeated between form
			// rows to draw the table's horizontal rules.
			GridData gridExp=new GridData(SWT.FILL,SWT.CENTER,false,false,17,1);	
			Label label_21 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_21.setLayoutData(gridExp);
		}
		{
		  // A Label with only SWT.SEPARATOR is vertical by default, so this is a left border cell;
		  // its 30-pixel height hint sets the row's height.
		  Label label=new Label(group,SWT.SEPARATOR); 	  
		  label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		  GridData gdIni=new GridData(SWT.FILL,SWT.CENTER,false,false);	
		  gdIni.heightHint=30;
		  label.setLayoutData(gdIni);
		}
		{
			// Note row: 1 left border + 8-column note + 7 empty labels + 1 right border = 17
			// columns.
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER,false,false,8,1));
			label.setText("（注：带*的项目必须填）");
		}
		{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}
		{
			//尾线
		  Label label=new Label(group,SWT.SEPARATOR); 	  
		  label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		  GridData gdIni=new GridData(SWT.FILL,SWT.CENTER,false,false);	
		  gdIni.heightHint=30;
		  label.setLayoutData(gdIni);
		  }
		{
			Label label_3 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		}
		{
			// The single-field rows that follow share one shape: left border, 3-column caption,
			// border, input, right border; for the first-name row that is 1 + 3 + 1 + 11 + 1 = 17
			// columns.
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			Label label_6 = new Label(group, SWT.NONE);
			label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_6.setText("单位名称(第一名称)（*）");
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.FILL, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			// Created editable, unlike the opinion and certificate fields further down, which are
			// all set read-only.
			sydwNameFirstText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER, true, false,11,1);
			sydwNameFirstText.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); //尾线 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		{
			Label label_17 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		 }
		{
			Label label=new Label(group,SWT.SEPARATOR); 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		}
		{
			Label label_6 = new Label(group, SWT.NONE);
			label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_6.setText("单位名称(其他名称)");
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			// The other-names text receives the joined second, third and other names built by
			// getOtherName, not a single record field.
			sydwNameOtherText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER, true, false,11,1);
			sydwNameOtherText.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); //尾线 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		}
		{
			Label label_17 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		}
		{
			Label label_7 = new Label(group, SWT.NONE);
			label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_7.setText("住所（*）");
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			addressText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER, true, false,11,1);
			addressText.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); //尾线 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		{
			Label label_17 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		}
		{
			Label label_8 = new Label(group, SWT.NONE);
			label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_8.setText("举办单位（*）");
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			 // Sponsor row: 1 border + 3 caption + 1 border + 6-column text + 1 empty cell + 1
			 // border + 1 caption + 2-column combo + 1 border = 17 columns.
			 jbdwNameText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER, true, false,6,1);
			jbdwNameText.setLayoutData(gd);
		}
        {
        	new Label(group,SWT.NONE);
        }
		{
			Label label=new Label(group,SWT.SEPARATOR); 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		{
			 // SWT.WRAP with no width hint lets the caption wrap to the width of its single
			 // column.
			 Label label_9 = new Label(group,SWT.WRAP);
			 label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.CENTER,SWT.CENTER,false,false);
			 label_9.setLayoutData(gd);
			 label_9.setText("举办单位类型（*）");
		}
		{
			// setData(key, value) attaches each item's code as a named widget property keyed by
			// the visible text, so code that holds the selected text can fetch its code; the
			// placeholder's property is set to null.
			jbdwTypeCombo = new Combo(group,SWT.READ_ONLY);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,true,false,2,1);
			jbdwTypeCombo.setLayoutData(gd);
			jbdwTypeCombo.add("======请选择======");
			jbdwTypeCombo.add("国家机关举办");
			jbdwTypeCombo.add("其他组织利用国有资产举办");
			jbdwTypeCombo.setData("======请选择======", null);
			jbdwTypeCombo.setData("国家机关举办", "1");
			jbdwTypeCombo.setData("其他组织利用国有资产举办", "2");
			// Preselection from the record's code: "1" selects index 1, "2" selects index 2, and
			// anything else, including null, selects the placeholder, since equals is called on
			// the literal.
			if("1".equals(frinfo.getJBDW_TYPE())){
				jbdwTypeCombo.select(1);
			}else if("2".equals(frinfo.getJBDW_TYPE())){
				jbdwTypeCombo.select(2);
			}else{
				jbdwTypeCombo.select(0);
			}
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); //尾线 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		{
			Label label = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			label.setText("其他举办单位");
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			// Other-sponsor row: 1 + 3 + 1 + 6-column text, then five empty labels and the right
			// border, 6 + 5 + 1 completing the 17 columns.
			jbdwDisplayNameText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER, true, false,6,1);
			jbdwDisplayNameText.setLayoutData(gd);
		}
		{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); //尾线 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		{
			 Label label_10 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			 label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			 Label label_11=new Label(group,SWT.NONE);
			 label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 label_11.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			 label_11.setText("经费来源（*）");
		}
		{
			Label spinner = new Label(group, SWT.SEPARATOR);
			spinner.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			spinner.setLayoutData(gdBo);
		}
		{
			 // Funding-source row: 1 border + 3 caption + 1 border + 2-column combo + 1 border +
			 // 4-column caption + 1 border + 3-column text + 1 border = 17 columns.
			 assetsSourceCombo=new Combo(group,SWT.READ_ONLY);
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,true,false,2,1);
			 assetsSourceCombo.setLayoutData(gd);
				assetsSourceCombo.add("======请选择======");
				assetsSourceCombo.add("财政补助");
				assetsSourceCombo.add("非财政补助");
				assetsSourceCombo.setData("======请选择======", null);
				// Here the stored code equals the item text itself, unlike the numeric codes used
				// by the other two combos.
				assetsSourceCombo.setData("财政补助", "财政补助");
				assetsSourceCombo.setData("非财政补助", "非财政补助");
				// Record values other than the two exact texts, including null or a differently
				// spaced string, leave the placeholder selected.
				if("财政补助".equals(frinfo.getASSETS_SOURCE())){
					assetsSourceCombo.select(1);
				}else if("非财政补助".equals(frinfo.getASSETS_SOURCE())){
					assetsSourceCombo.select(2);
				}else{
					assetsSourceCombo.select(0);
				}
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,4,1));
			label.setText("补充经费来源：");
		}
		{
			Label label = new Label(group, SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL, SWT.CENTER, false, false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		}
		{
			assetsSourceAddText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,true, false,3,1);
			assetsSourceAddText.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); //尾线 	  
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBo=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBo.heightHint=30;
			label.setLayoutData(gdBo);
		 }
		 {
			 Label label_12 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL );
			 label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 label_12.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,17,1));
		 }
		 {
			 // Funding block, three rows tall: this border, the caption and the next border span 3
			 // rows (columns 0 to 4), and so do the borders at columns 7, 12, 14 and 16. Rows two
			 // and three therefore have only columns 5–6, 8–11, 13 and 15 free.
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false,1,3);
			 gd.heightHint=50;
			 label.setLayoutData(gd);
		 }
		{
			Label label_1=new Label(group,SWT.NONE);
			label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_1.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,3));
			label_1.setText("开办资金（万元）");
      }
		{
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false,1,3);
			 gd.heightHint=50;
			 label.setLayoutData(gd);
		 }
		{
			// First row of the funding block: four headers spanning 2, 4, 1 and 1 columns sit
			// between the 3-row borders.
			Label label = new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdTo=new GridData(SWT.CENTER,SWT.CENTER,false,false,2,1);
			gdTo.heightHint=14;
			label.setLayoutData(gdTo);
			label.setText("合计（*）");
		}
		{
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false,1,3);
			 gd.heightHint=50;
			 label.setLayoutData(gd);
		 }
		 {
			Label label = new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdFi=new GridData(SWT.CENTER,SWT.CENTER,false,false,4,1);
			gdFi.heightHint=14;
			label.setLayoutData(gdFi);
			label.setText("固定资产");
		}
		 {
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false,1,3);
			 gd.heightHint=50;
			 label.setLayoutData(gd);
		 }
		 {
				Label label = new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gdFi=new GridData(SWT.CENTER,SWT.CENTER,false,false);
				gdFi.heightHint=14;
				label.setLayoutData(gdFi);
				label.setText("流动资金");
			}
		 {
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false,1,3);
			 gd.heightHint=50;
			 label.setLayoutData(gd);
		 }
		 {
				Label label = new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gdFi=new GridData(SWT.CENTER,SWT.CENTER,false,false);
				gdFi.heightHint=14;
				label.setLayoutData(gdFi);
				label.setText("其他资金");
			}
		 {
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false,1,3);
			 gd.heightHint=50;
			 label.setLayoutData(gd);
		 }
		 {
			 // Second row: horizontal lines spanning 2, 4, 1 and 1 columns, exactly the free cells
			 // left by the 3-row spans, underline the headers.
			 Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,2,1));
		 }
		 {
			Label label = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,4,1));
		}
		 {
			Label label = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false));
		}
		 {
			Label label = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false));
		}
		 {
			 // Third row: the four amount texts use the same 2, 4, 1, 1 spans. The total is shown
			 // as stored in the record; nothing here derives it from the three parts.
			 assetsSumText = new Text(group,SWT.BORDER);
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,true,false,2,1);
			 assetsSumText.setLayoutData(gd);
		}
		 {
			 fixedAssetsText = new Text(group,SWT.BORDER);
			 GridData gres=new GridData(SWT.FILL,SWT.CENTER,true,false,4,1);
			 fixedAssetsText.setLayoutData(gres);
		 }
		 {
			 floatingAssetsText = new Text(group,SWT.BORDER);
			 GridData gf=new GridData(SWT.FILL,SWT.CENTER,true,false);
			 floatingAssetsText.setLayoutData(gf);
		 }
		 {
			 otherAssetsText = new Text(group,SWT.BORDER);
			 GridData go=new GridData(SWT.FILL,SWT.CENTER,true,false);
			 otherAssetsText.setLayoutData(go);
		 }
		{
			Label label = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		}
		{
			 // Bank row: 1 border + 3 caption + 1 border + 7-column bank text + 1 border + 1
			 // caption + 1 border + 1 account text + 1 border = 17 columns.
			 Label label=new Label(group,SWT.SEPARATOR); //左边线 
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gdle=new GridData(SWT.FILL,SWT.CENTER,false,false);
			 gdle.heightHint=30;
			 label.setLayoutData(gdle);
		}
		{
			Label label3=new Label(group,SWT.NONE);
			label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			label3.setText("开户银行");
		}
		{
		Label label=new Label(group,SWT.SEPARATOR); 
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gdBan=new GridData(SWT.FILL,SWT.CENTER,false,false);
		gdBan.heightHint=30;
		label.setLayoutData(gdBan);
		}
		{
			accountBankText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,true,false,7,1);
			// The 338-pixel width hint sets the preferred width of the 7-column bank cell, which
			// the grid uses when sizing those columns.
			gd.widthHint=338;
			accountBankText.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
			label.setText("银行账号");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			accountNumberText = new Text(group,SWT.BORDER);
			GridData gdacc=new GridData(SWT.FILL,SWT.CENTER,true,false);
			accountNumberText.setLayoutData(gdacc);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,17,1));
		}
		{
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			 gd.heightHint=30;
			 label.setLayoutData(gd);
		}
		{
			// The approving-authority row has the same column shape as the bank row; its 7-column
			// text asks for a 227-pixel preferred width instead.
			Label label3=new Label(group,SWT.NONE);
			label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			label3.setText("审批机关（*）");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdSh=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdSh.heightHint=30;
			label.setLayoutData(gdSh);
		}
		{
			authDeptText = new Text(group,SWT.BORDER);
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,true,false,7,1);
			gd.widthHint=227;
			authDeptText.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
			label.setText("批准文号（*）");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			paperIdText = new Text(group,SWT.BORDER);
			GridData gdacc=new GridData(SWT.FILL,SWT.CENTER,true,false);
			paperIdText.setLayoutData(gdacc);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,17,1));
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label3=new Label(group,SWT.NONE);
			label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			label3.setText("执业许可证书");
		}
        {
        	Label label=new Label(group,SWT.SEPARATOR);
        	label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
        }
		{
			// Licence row: 1 + 3 + 1 + 4-column text, then seven empty filler labels and the right
			// border, 9 + 7 + 1 = 17 columns.
			certifiedExequaturText = new Text(group,SWT.BORDER);
			GridData gdacc=new GridData(SWT.FILL,SWT.CENTER,true,false,4,1);
			certifiedExequaturText.setLayoutData(gdacc);
		}
		{
			//填充小块
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); 
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdCh=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdCh.heightHint=30;
			label.setLayoutData(gdCh);
		}
		{
			Label lab=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			lab.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lab.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,17,1));
		 }
		 {
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			 gd.heightHint=30;
			 label.setLayoutData(gd);
		}
		{
			 Label label3=new Label(group,SWT.NONE);
			 label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			 label3.setText("机构规格（*）");
		}
		{
			 Label label=new Label(group,SWT.SEPARATOR);
			 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			 gd.heightHint=30;
			 label.setLayoutData(gd);
		 }
		{
			// Item order fixes the mapping used below: the item at index i carries code i − 1, so
			// "正处级" at index 5 has code "4" and "未定" at index 11 has code "10".
			sydwLevelCombo = new Combo(group,SWT.READ_ONLY);
			GridData gdSydw=new GridData(SWT.FILL,SWT.CENTER,true,false,2,1);
			sydwLevelCombo.setLayoutData(gdSydw);
			sydwLevelCombo.add("======请选择======");
			sydwLevelCombo.add("正部级");
			sydwLevelCombo.add("副部级");
			sydwLevelCombo.add("正局级");
			sydwLevelCombo.add("副局级");
			sydwLevelCombo.add("正处级");
			sydwLevelCombo.add("副处级");
			sydwLevelCombo.add("正科级");
			sydwLevelCombo.add("副科级");
			sydwLevelCombo.add("正股级");
			sydwLevelCombo.add("副股级");
			sydwLevelCombo.add("未定");
			sydwLevelCombo.setData("======请选择======", null);
			sydwLevelCombo.setData("正部级", "0");
			sydwLevelCombo.setData("副部级", "1");
			sydwLevelCombo.setData("正局级", "2");
			sydwLevelCombo.setData("副局级", "3");
			sydwLevelCombo.setData("正处级", "4");
			sydwLevelCombo.setData("副处级", "5");
			sydwLevelCombo.setData("正科级", "6");
			sydwLevelCombo.setData("副科级", "7");
			sydwLevelCombo.setData("正股级", "8");
			sydwLevelCombo.setData("副股级", "9");
			sydwLevelCombo.setData("未定", "10");
			// Maps the stored level code to index code + 1, e.g. "4" selects index 5 and "10"
			// selects 11; null, an empty value or any code outside "0" to "10" falls through to
			// the placeholder at index 0.
			if("0".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(1);
			}else if("1".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(2);
			}else if("2".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(3);
			}else if("3".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(4);
			}else if("4".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(5);
			}else if("5".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(6);
			}else if("6".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(7);
			}else if("7".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(8);
			}else if("8".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(9);
			}else if("9".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(10);
			}else if("10".equals(frinfo.getSYDW_LEVEL())){
				sydwLevelCombo.select(11);
			}else{
				sydwLevelCombo.select(0);
			}
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			// Level row: 1 + 3 caption + 1 + 2 combo + 1 + 1 caption + 1 + 2 staffing text + 1 + 1
			// caption + 1 + 1 headcount text + 1 border = 17 columns.
			Label label3=new Label(group,SWT.NONE);
			label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
			label3.setText("人员编制（*）");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			authStaffText = new Text(group,SWT.BORDER);
			GridData gdest=new GridData(SWT.FILL,SWT.CENTER,true,false,2,1);
			authStaffText.setLayoutData(gdest);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label3=new Label(group,SWT.NONE);
			label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
			label3.setText("从业人数（*）");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			practNumText = new Text(group,SWT.BORDER);
			GridData gdName=new GridData(SWT.FILL,SWT.CENTER,true,false);
			practNumText.setLayoutData(gdName);	
		}	
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,17,1));
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			Label label3=new Label(group,SWT.NONE);
			label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label3.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			label3.setText("网上名称");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gd.heightHint=30;
			label.setLayoutData(gd);
		}
		{
			// Web-name row: 1 + 3 + 1 + 4-column text + 1 empty + 1 suffix label + 5 empty labels
			// + 1 border = 17 columns.
			webNameText = new Text(group,SWT.BORDER);
			GridData gdWeb=new GridData(SWT.FILL,SWT.CENTER,true,false,4,1);
		    webNameText.setLayoutData(gdWeb);
		}
		{
			new Label(group,SWT.NONE);
		}
		{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// With no layout data set, the suffix label gets the grid's default single-column
			// cell.
			label.setText(".公益（.cn）");
		}
		{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}
		{
			Label label=new Label(group,SWT.SEPARATOR); 
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBor=new GridData(SWT.FILL,SWT.CENTER,false,false);
			gdBor.heightHint=30;
			label.setLayoutData(gdBor);
		}
		// Branch count used in the row spans below: 0 for an empty or null list, otherwise the
		// list size.
		int branchSum=0;
		if(branchinfo==null||branchinfo.size()==0){
			branchSum=0;
		}else{
			branchSum=branchinfo.size();
		}
		{
			Label label_15 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// The branch-block borders and caption span 2 + branchSum rows: a header row, an
			// underline row and one row per branch, so three branches give a span of 5.
			GridData gdlin=new GridData(SWT.FILL,SWT.FILL,false,false,1,2+branchSum);
			label.setLayoutData(gdlin);
		}
		{
			Label label_16=new Label(group,SWT.NONE);
			label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_16.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,2+branchSum));
			label_16.setText("分支机构简况");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdlin=new GridData(SWT.FILL,SWT.FILL,false,false,1,2+branchSum);
			label.setLayoutData(gdlin);
		}
		{
			// Header row: 1 border + 3 caption + 1 border + 2-column name header + 1 border +
			// 6-column address header + 1 border + 1 leader header + 1 border = 17 columns.
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBrand=new GridData(SWT.CENTER,SWT.CENTER,false,false,2,1);	
			gdBrand.heightHint=14;
			label.setLayoutData(gdBrand);
			label.setText("名称");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdlin=new GridData(SWT.FILL,SWT.FILL,false,false,1,2+branchSum);
			label.setLayoutData(gdlin);
		}
		{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBrand=new GridData(SWT.CENTER,SWT.CENTER,false,false,6,1);	
			gdBrand.heightHint=14;
			label.setLayoutData(gdBrand);
			label.setText("地址");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdlin=new GridData(SWT.FILL,SWT.FILL,false,false,1,2+branchSum);
			label.setLayoutData(gdlin);
		}
		{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdBrand=new GridData(SWT.CENTER,SWT.CENTER,false,false);	
			gdBrand.heightHint=14;
			label.setLayoutData(gdBrand);
			label.setText("负责人");
		}
		{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdlin=new GridData(SWT.FILL,SWT.FILL,false,false,1,2+branchSum);
			label.setLayoutData(gdlin);
		}
		{Label label_a = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		  label_a.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		  label_a.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,2,1));
		}
		{Label label_b = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		  label_b.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		  label_b.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,6,1));
		}
		{Label label_c = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		  label_c.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		  label_c.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		}
		// one row of name, address and leader per branch
		if(branchinfo.size()!=0){
			// Three slots per branch: branch i uses index i*3 for the name, i*3+1 for the address
			// and i*3+2 for the leader, so branch 2 occupies 6, 7 and 8; the 2, 6 and 1 column
			// spans match the header so each branch fills one row of free cells.
			Text[] branText=new Text[branchinfo.size()*3];
			GridData[] branchGd=new GridData[branchinfo.size()*3];
			for(int i=0;i<branchinfo.size();i++){
				InstaurationFRInfo binfo=new InstaurationFRInfo();
				// Every list element must be an InstaurationFRInfo, or this cast throws
				// ClassCastException while the dialog is being built.
				binfo=(InstaurationFRInfo) branchinfo.get(i);
				branText[i*3]=new Text(group,SWT.BORDER);
				// SWT's Text.setText throws IllegalArgumentException for null, so each branch's
				// name, address and leader must be non-null when it reaches these calls.
				branText[i*3].setText(binfo.getBRANCH_NAME());
				branchGd[i*3]=new GridData(SWT.FILL,SWT.CENTER,true,false,2,1);
				branText[i*3].setLayoutData(branchGd[i*3]);
				
				branText[i*3+1]=new Text(group,SWT.BORDER);
				branText[i*3+1].setText(binfo.getBRANCH_ADDRESS());
				branchGd[i*3+1]=new GridData(SWT.FILL,SWT.CENTER, true, false,6,1);
				branText[i*3+1].setLayoutData(branchGd[i*3+1]);
				
				branText[i*3+2]=new Text(group,SWT.BORDER);
				branText[i*3+2].setText(binfo.getBRANCH_LEADER());
				branchGd[i*3+2]=new GridData(SWT.FILL,SWT.CENTER,true, false);
				branText[i*3+2].setLayoutData(branchGd[i*3+2]);

			}
		}	
			 {
				 Label label_18 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
				 label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				 label_18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
			}
			{
				// Purpose block: this border, the two inner borders and the text each span 2 rows
				// and the caption spans 3 columns, so the second row has only columns 1 to 3 free,
				// which the "（*）" caption fills.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gdvLn=new GridData(SWT.FILL,SWT.FILL,false,false,1,2);
				label.setLayoutData(gdvLn);
			}
			{
				Label label=new Label(group,SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gdTen=new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
				// The 18-pixel width hint with SWT.WRAP is narrow enough that the wrapped caption
				// stacks into a column instead of running across.
				gdTen.widthHint=18;
			    label.setLayoutData(gdTen);
			    label.setText("宗旨和业务范围");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gdLine=new GridData(SWT.FILL,SWT.FILL,false,false,1,2);
			    label.setLayoutData(gdLine);
		    }{
		    	// Read-only, wrapping and vertically scrolling; the background is set to white
		    	// explicitly so the field matches the white form rather than the system's
		    	// read-only look.
		    	tenetOperationText = new Text(group, SWT.BORDER|SWT.WRAP |SWT.V_SCROLL);		    	
		        tenetOperationText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		    	tenetOperationText.setEditable(false);
				GridData purd=new GridData(SWT.FILL,SWT.CENTER,true,false,11,2);
				 purd.heightHint=100;
				tenetOperationText.setLayoutData(purd);
			    }{
					Label label=new Label(group,SWT.SEPARATOR);
					label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
				}
			{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			    label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
			    label.setText("（*）");
			}{
				Label label_19=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_19.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,17,1));
			}{
				// Legal-representative block, three rows tall with borders at columns 0, 4 and 16.
				// The opinion text spans 11 columns for two rows, so row two has columns 1 to 3
				// free for the caption, a blank and "意见", and row three has 3 + 11 = 14 free cells
				// for its blanks, signature and date.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData g0=new GridData(SWT.FILL,SWT.FILL,false,false,1,3);
				label.setLayoutData(g0);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData g1=new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
				label.setLayoutData(g1);
				label.setText("（待登记）");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData g2=new GridData(SWT.FILL,SWT.FILL,false,false,1,3);
				label.setLayoutData(g2);
			}{
				fddbrOpinionText = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
				fddbrOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				fddbrOpinionText.setEditable(false);
				GridData g3=new GridData(SWT.FILL,SWT.FILL,true,false,11,2);
				g3.heightHint=60;
				fddbrOpinionText.setLayoutData(g3);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData g4=new GridData(SWT.FILL,SWT.FILL,false,false,1,3);
				label.setLayoutData(g4);
			}{
				Label label=new Label(group,SWT.RIGHT|SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData g5=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				g5.widthHint=19;
				label.setLayoutData(g5);
				label.setText("法定代表人");
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Fixed 19-pixel width makes the two-character caption wrap under the previous
				// one.
				label.setLayoutData(new GridData(19,SWT.DEFAULT));
				label.setText("意见");
			}{
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
				label.setText("签名：");
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER,false,false,3,1));
				// The representative's name and opinion date go into Labels directly from the
				// record, outside setTextData, and Label.setText also rejects null.
				label.setText(frinfo.getFDDBR_NAME());
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
				label.setText("日期：");
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER,false,false,3,1));
				label.setText(frinfo.getFDDBR_OPIN_DATE());
			}{
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
			}{
				Label label_20 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
				label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
			}{
				// Sponsor-opinion block: 1 border + caption + blank + "意见" + border + 11-column
				// text + border = 17 columns; the second row's 8 blanks, date caption, 3-column
				// date and 2 blanks fill the 14 free cells.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				Label label=new Label(group,SWT.RIGHT|SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData glab=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				glab.widthHint=18;
				label.setLayoutData(glab);
				label.setText("举办单位");
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.WRAP);
			    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gOp=new GridData(20,SWT.DEFAULT);
				label.setLayoutData(gOp);
				label.setText("意见");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData glineV=new GridData(SWT.FILL,SWT.FILL,false,false,1,2);
				label.setLayoutData(glineV);
			}{
				jbdwOpinionText = new Text(group, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
				jbdwOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				jbdwOpinionText.setEditable(false);
				GridData txTf=new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
				txTf.heightHint=60;
				jbdwOpinionText.setLayoutData(txTf);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
				label.setText("日期：");
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER,false,false,3,1));
				label.setText(frinfo.getJBDW_OPIN_DATE());
			}{
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
			}{
				Label label_22 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
				label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				Label label=new Label(group,SWT.RIGHT|SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// This caption spans 8 rows in column 1, with a 158-pixel height hint, covering
				// the acceptance, audit and approval sub-blocks; while it spans, each row lays out
				// only 16 cells.
				GridData greg=new GridData(SWT.CENTER,SWT.CENTER,false,false,1,8);
				greg.heightHint=158;
				greg.widthHint=22;
				label.setLayoutData(greg);
				label.setText("登记管理机关意见");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				// Acceptance sub-block: the caption spans 2 rows between 2-row borders at columns
				// 2 and 4, the opinion takes columns 5 to 15 of the first row, and the second row
				// fills those 11 columns with 1 + 3 + 1 + 1 + 3 + 1 + 1 cells for signature, date
				// and button.
				Label label=new Label(group,SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gacc=new GridData(SWT.CENTER,SWT.CENTER,false,false,1,2);
				gacc.widthHint=23;
				gacc.heightHint=59;
				label.setLayoutData(gacc);
				label.setText("受理人");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				acceptorOpinionText = new Text(group, SWT.BORDER|SWT.WRAP | SWT.V_SCROLL);
				acceptorOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				acceptorOpinionText.setEditable(false);
				GridData gacOp=new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
				gacOp.heightHint=80;
				acceptorOpinionText.setLayoutData(gacOp);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gacsign=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				label.setLayoutData(gacsign);
				label.setText("签名：");
			}{
				acceptorText = new Text(group,SWT.BORDER);
				acceptorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				acceptorText.setEditable(false);
				GridData gSign=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				acceptorText.setLayoutData(gSign);
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gacDate=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				label.setLayoutData(gacDate);
				label.setText("日期：");
			}{
				acceptDateText =new Text(group,SWT.BORDER);
				acceptDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				acceptDateText.setEditable(false);
				GridData gAcdate=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				gAcdate.widthHint=86;
				acceptDateText.setLayoutData(gAcdate);
			}{
				new Label(group,SWT.NONE);
			}{
				// The calendar button is disabled and has no listener, so it only marks where a
				// date picker sits; the 35×20 hint fixes its size.
				Button  calendarButton = new Button(group, SWT.NONE);				
				calendarButton.setEnabled(false);
				GridData gdCalend=new GridData(35,20);
				calendarButton.setLayoutData(gdCalend);
				calendarButton.setText("日历");
			}{
				// Third row of the block is a divider: 4-row borders start at columns 0 and 2,
				// column 3 gets a short 50-pixel line, columns 4 and 16 get 3-row borders, and an
				// 11-column line closes the acceptance sub-block, 1 + 1 + 1 + 1 + 11 + 1 = 16
				// cells beside the tall caption.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,4));
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gAudcL=new GridData(SWT.FILL,SWT.FILL,false,false,1,4);
				label.setLayoutData(gAudcL);
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				GridData gAudit=new GridData(SWT.FILL,SWT.CENTER,false,false);
				gAudit.widthHint=50;
				label.setLayoutData(gAudit);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,3));
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,11,1));
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,3));
			}{
				// Audit sub-block: the caption spans rows four and five at column 3, and the
				// remaining layout mirrors the acceptance sub-block.
				Label label=new Label(group,SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gAudcen=new GridData(SWT.CENTER,SWT.CENTER,false,false,1,2);
				gAudcen.widthHint=23;
				gAudcen.heightHint=63;
				label.setLayoutData(gAudcen);
				label.setText("审核人");
			}{
				auditorOpinionText = new Text(group, SWT.BORDER|SWT.WRAP | SWT.V_SCROLL);
				auditorOpinionText.setEditable(false);
				auditorOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gAudcOp=new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
				gAudcOp.heightHint=80;
				auditorOpinionText.setLayoutData(gAudcOp);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gscmeSign=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				label.setLayoutData(gscmeSign);
				label.setText("签名：");
			}{
				auditorText = new Text(group,SWT.BORDER);
				auditorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				auditorText.setEditable(false);
				GridData gSign=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
			    auditorText.setLayoutData(gSign);
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gDate=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				label.setLayoutData(gDate);
				label.setText("日期：");
			}{
				auditorDateText = new Text(group,SWT.BORDER);
				auditorDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				auditorDateText.setEditable(false);
				GridData gAudDate=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				gAudDate.widthHint=85;
				auditorDateText.setLayoutData(gAudDate);
			}{
				new Label(group,SWT.NONE);
			}{
				Button auditcalendarButton = new Button(group, SWT.NONE);
				auditcalendarButton.setEnabled(false);
				GridData gdaud=new GridData(35,20);
				auditcalendarButton.setLayoutData(gdaud);
				auditcalendarButton.setText("日历");
			}{
				// Sixth row is the second divider: columns 0 to 2 are still occupied, so only 14
				// cells are laid out here, a 1-column line at column 3, a new 3-row border at 4,
				// an 11-column line and a 3-row border at 16.
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				GridData gspa=new GridData(SWT.FILL,SWT.CENTER,false,false);
				gspa.widthHint=50;
				label.setLayoutData(gspa);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,3));
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gapr=new GridData(SWT.FILL,SWT.CENTER,false,false,11,1);
			    label.setLayoutData(gapr);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,3));
			}{
				// Approval sub-block, rows seven and eight: the 4-row borders ended on row six, so
				// new 2-row borders start at columns 0 and 2 beside the still-spanning caption.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,2));
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}{
				Label label=new Label(group,SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gapc=new GridData(SWT.CENTER,SWT.CENTER,false,false,1,2);
				gapc.widthHint=22;
				gapc.heightHint=67;
				label.setLayoutData(gapc);
				label.setText("负责人");
			}{
				approveOpinionText = new Text(group, SWT.BORDER|SWT.WRAP | SWT.V_SCROLL);
				approveOpinionText.setEditable(false);
				approveOpinionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gapOp=new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
				gapOp.heightHint=80;
				approveOpinionText.setLayoutData(gapOp);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gapSign=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				label.setLayoutData(gapSign);
				label.setText("签名：");
			}{
				approverText = new Text(group,SWT.BORDER);
				approverText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				approverText.setEditable(false);
				GridData gapSi=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				approverText.setLayoutData(gapSi);
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gapDate=new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				label.setLayoutData(gapDate);
				label.setText("日期：");
			}{
				approveDateText = new Text(group,SWT.BORDER);
				approveDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				approveDateText.setEditable(false);
				GridData gApprvDate=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				gApprvDate.widthHint=83;
				approveDateText.setLayoutData(gApprvDate);
			}{
				new Label(group,SWT.NONE);
			}{
				Button approvecalendarButton = new Button(group, SWT.NONE );
				approvecalendarButton.setEnabled(false);
				approvecalendarButton.setLayoutData(new GridData(35,20));
				approvecalendarButton.setText("日历");
			}{
				// Ninth row: the 8-row caption has ended, so this is a full row again, 2 + 2 + 13
				// = 17 columns of horizontal lines.
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				GridData gnot=new GridData(SWT.FILL,SWT.CENTER,false,false,2,1);
				gnot.widthHint=60;
				label.setLayoutData(gnot);
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				GridData gw1=new GridData(SWT.FILL,SWT.CENTER,false,false,2,1);
				gw1.widthHint=50;
				label.setLayoutData(gw1);
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gwr=new GridData(SWT.FILL,SWT.CENTER,false,false,13,1);
				label.setLayoutData(gwr);
			}{
				// Public-notice row: 1 border + 3 caption + 1 border + 11-column text + 1 border =
				// 17 columns.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false));
			}{
				Label label=new Label(group,SWT.WRAP);
			    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gpubN=new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
				gpubN.widthHint=33;
				gpubN.heightHint=48;
				label.setLayoutData(gpubN);
				label.setText("公告刊登情况");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false));
			}{
				publicNoticeText = new Text(group, SWT.BORDER|SWT.WRAP | SWT.V_SCROLL);
				publicNoticeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				publicNoticeText.setEditable(false);
				GridData gpub=new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
				gpub.heightHint=82;
				publicNoticeText.setLayoutData(gpub);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false);
				label.setLayoutData(gBor);
			}{
				Label label_23 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
				label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
			}{
				// Certificate block, three rows: this border and the caption span 3 rows, and the
				// first row adds a border, copies caption and text, a blank, issuer caption and
				// text, two blanks and a 3-row right border, 1 + 3 + 1 + 1 + 3 + 1 + 1 + 3 + 2 + 1
				// = 17.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false,1,3);
				label.setLayoutData(gBor);
			}{
				Label label=new Label(group,SWT.CENTER|SWT.WRAP);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.CENTER,SWT.CENTER,false,false,3,3);
				gBor.widthHint=31;
				gBor.heightHint=54;
				label.setLayoutData(gBor);
				label.setText("证书颁发情况");
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.CENTER,false,false);
				gBor.heightHint=30;
				label.setLayoutData(gBor);
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
				label.setText("副本份数");
			}{
				copiesText = new Text(group, SWT.BORDER);
				copiesText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				copiesText.setEditable(false);
				GridData gcop=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				copiesText.setLayoutData(gcop);
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gcop=new GridData(SWT.CENTER,SWT.CENTER,false,false);
			label.setLayoutData(gcop);
			label.setText("发 证 人");
			}{
			issuerText = new Text(group, SWT.BORDER);
			issuerText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			issuerText.setEditable(false);
			GridData gisu=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
			issuerText.setLayoutData(gisu);
			}{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			}{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gbw=new GridData(SWT.FILL,SWT.FILL,false,false,1,3);
			label.setLayoutData(gbw);
			}{
				// This 2-row border takes column 4 for rows two and three; row two then draws an
				// 11-column line and row three places recipient and receipt-date cells in columns
				// 5 to 15.
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false,1,2);
				gBor.heightHint=30;
				label.setLayoutData(gBor);
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,false,false,11,1));
			}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
				label.setText("领 证 人");
			}{
				recipientText = new Text(group, SWT.BORDER);
				recipientText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				recipientText.setEditable(false);
				GridData gmp=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				recipientText.setLayoutData(gmp);
				}{
				new Label(group,SWT.NONE);
				}{
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
				label.setText("领证日期");
				}{
				receiveDateText = new Text(group, SWT.BORDER);
				receiveDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				receiveDateText.setEditable(false);
				GridData grecD=new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
				receiveDateText.setLayoutData(grecD);
			}{
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gnos=new GridData(SWT.FILL,SWT.CENTER,false,false,17,1);
				label.setLayoutData(gnos);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false);
				label.setLayoutData(gBor);
			}{
				// Notes row: 1 border + 3 caption + 1 border + 11-column read-only text + 1 border
				// = 17 columns.
				Label label=new Label(group,SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gnot=new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
				label.setLayoutData(gnot);
				label.setText("备注");	
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false);
				label.setLayoutData(gBor);
			}{
				notesText = new Text(group, SWT.BORDER|SWT.WRAP | SWT.V_SCROLL);
				notesText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				notesText.setEditable(false);
				GridData gwon=new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
				 gwon.heightHint=95;
				notesText.setLayoutData(gwon);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gKn=new GridData(SWT.FILL,SWT.FILL,false,false);
				label.setLayoutData(gKn);
			}{
				Label label=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gac=new GridData(SWT.FILL,SWT.CENTER,false,false,17,1);
				label.setLayoutData(gac);
			}{
			    // Contact row: 1 + 3 caption + 1 + contact text + border + blank + phone caption +
			    // blank + phone text + border + blank + postcode caption + blank + postcode text +
			    // 2-row right border = 17 cells.
			    Label label=new Label(group,SWT.SEPARATOR);
			    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false);	
                gBor.heightHint=30;
                label.setLayoutData(gBor);
			}{
				Label label=new Label(group,SWT.CENTER);
			    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gli=new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
				gli.widthHint=46;
				label.setLayoutData(gli);
				label.setText("联系人");	
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gac=new GridData(SWT.LEFT,SWT.FILL,false,false);	
				gac.heightHint=30;
				label.setLayoutData(gac);
			}{
				linkManText = new Text(group, SWT.BORDER);
				linkManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gLiman=new GridData(SWT.FILL,SWT.CENTER,true,false);
				linkManText.setLayoutData(gLiman);
			}{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gac=new GridData(SWT.LEFT,SWT.FILL,false,false);
			gac.heightHint=30;
			// Width hints on these separators and captions set preferred column widths; because
			// the row has many single-column cells, changing one hint shifts the widths of other
			// rows that share those columns.
			gac.widthHint=39;
			label.setLayoutData(gac);
			}{
				new Label(group,SWT.NONE);
			}{
				Label label=new Label(group,SWT.NONE);
			    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gco=new GridData(SWT.CENTER,SWT.CENTER,false,false);	
				gco.widthHint=55;
				label.setLayoutData(gco);
				label.setText("联系电话");
			}{
				new Label(group,SWT.NONE);
			}{
				linkTelText = new Text(group,SWT.BORDER);
				linkTelText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gltel=new GridData(SWT.FILL,SWT.CENTER,true,false);
				gltel.widthHint=105;
                linkTelText.setLayoutData(gltel);
			}{
			Label label=new Label(group,SWT.SEPARATOR);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gbtel=new GridData(SWT.LEFT,SWT.FILL,false,false);
			gbtel.heightHint=30;
			gbtel.widthHint=30;
			label.setLayoutData(gbtel);
			}{
			new Label(group,SWT.NONE);
			}{
			Label label=new Label(group,SWT.CENTER);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gppc=new GridData(SWT.CENTER,SWT.CENTER,false,false);	
			gppc.widthHint=78;
			label.setLayoutData(gppc);
			label.setText("邮政编码");
			}{
				new Label(group,SWT.NONE);
			}{
				postCodeText = new Text(group,SWT.BORDER);
				postCodeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gcod=new GridData(SWT.FILL,SWT.CENTER,true,false);
				postCodeText.setLayoutData(gcod);
			}{
				Label label=new Label(group,SWT.SEPARATOR);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setAlignment(SWT.RIGHT);
				GridData gBor=new GridData(SWT.RIGHT,SWT.FILL,false,false,1,2);
				gBor.heightHint=30;
				label.setLayoutData(gBor);
			}{
				Label label3=new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
				label3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gBor=new GridData(SWT.FILL,SWT.FILL,false,false,17,1);
				label3.setLayoutData(gBor);
			}{
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
				new Label(group,SWT.NONE);
			}
			
		{//设置Text值
			// Must run after every Text field above exists, because setTextData writes into all of
			// them without null checks.
			setTextData();			
		}
		// each branch row adds 28 pixels to the form height
		group.setSize(962, 1693+28*branchinfo.size());
		// Three branches give 1693 + 84 = 1777 pixels. The height is fixed by hand rather than
		// computed, so adding a row to the form means raising this constant; setContent then gives
		// the sized group to the scrolled composite.
		scrolledComposite.setContent(group);
		{
			// These footer labels are created after the group's size is fixed, so they are laid
			// out within that height and do not enlarge it.
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// A blank 2-column label with a 94-pixel height hint acts as a spacer above the footer
			// text.
			label.setText("          ");
			GridData gwo=new GridData(SWT.CENTER,SWT.TOP, false, false,2,1);
			gwo.heightHint=94;
			label.setLayoutData(gwo);
		}{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}{
			Label label=new Label(group,SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,9,1));
			label.setText("示例机构 版权所有");
		}
		// Returning the superclass's composite keeps JFace's dialog structure, with the button bar
		// added below it.
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses CANCEL_ID, so JFace's default handling sets the CANCEL return code
		// and closes the dialog; there is no OK button.
		createButton(parent, IDialogConstants.CANCEL_ID,	"关  闭", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Only delegates, so a button id still reaches Dialog's default dispatch, which sends
		// CANCEL_ID to cancelPressed.
		super.buttonPressed(buttonId);
	}
	/**
	 * Builds one change entry tied to the current record: APPLY_ID and the record's ID come from
	 * frinfo, the item name and before/after values from the arguments, which are stored
	 * unchanged, including null.
	 */
	protected ItemChangeInfo genItemChange(String itemname,String before,String after){
		ItemChangeInfo ici=new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// 950×700 is smaller than the form, so the scrolled composite shows a vertical scrollbar
		// for the rest of it.
		return new Point(950, 700);
	}
	/**
	 * 界面数据初始化
	 */
	protected void setTextData(){
		// Each field is copied only when non-null, because SWT's Text.setText throws
		// IllegalArgumentException for null; a null field leaves the text empty as created.
		if(frinfo.getSYDW_NAME_FIRST()!=null){
			sydwNameFirstText.setText(frinfo.getSYDW_NAME_FIRST());
		}
		// getOtherName never returns null, so this branch always runs; with no alternative names
		// it writes an empty string.
		if(getOtherName()!=null){
			sydwNameOtherText.setText(getOtherName());
		}
		if(frinfo.getADDRESS()!=null){
			addressText.setText(frinfo.getADDRESS());
		}
		if(frinfo.getJBDW_NAME()!=null){
			jbdwNameText.setText(frinfo.getJBDW_NAME());
		}
		if(frinfo.getJBDW_DISPLAY_NAME()!=null){
			jbdwDisplayNameText.setText(frinfo.getJBDW_DISPLAY_NAME());
		}
		if(frinfo.getASSETS_SOURCE_ADD()!=null){
			assetsSourceAddText.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		if(frinfo.getASSETS_SUM()!=null){
			assetsSumText.setText(frinfo.getASSETS_SUM());
		}
		if(frinfo.getFIXED_ASSETS()!=null){
			fixedAssetsText.setText(frinfo.getFIXED_ASSETS());
		}
		if(frinfo.getFLOATING_ASSETS()!=null){
			floatingAssetsText.setText(frinfo.getFLOATING_ASSETS());
		}
		if(frinfo.getOTHER_ASSETS()!=null){
			otherAssetsText.setText(frinfo.getOTHER_ASSETS());
		}
		if(frinfo.getACCOUNT_BANK()!=null){
			accountBankText.setText(frinfo.getACCOUNT_BANK());
		}
		if(frinfo.getACCOUNT_NUMBER()!=null){
			accountNumberText.setText(frinfo.getACCOUNT_NUMBER());
		}
		if(frinfo.getAUTH_DEPT()!=null){
			authDeptText.setText(frinfo.getAUTH_DEPT());
		}
		if(frinfo.getPAPER_ID()!=null){
			paperIdText.setText(frinfo.getPAPER_ID());
		}
		if(frinfo.getCERTIFIED_EXEQUATUR()!=null){
			certifiedExequaturText.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if(frinfo.getAUTH_STAFF()!=null){
			authStaffText.setText(frinfo.getAUTH_STAFF());
		}
		if(frinfo.getPRACT_NUM()!=null){
			practNumText.setText(frinfo.getPRACT_NUM());
		}
		if(frinfo.getWEB_NAME()!=null){
			webNameText.setText(frinfo.getWEB_NAME());
		}
		// Read-only texts are filled here as well; setEditable(false) only blocks typing, not
		// setText.
		if(frinfo.getTENET_OPERATION()!=null){
			tenetOperationText.setText(frinfo.getTENET_OPERATION());
		}
		if(frinfo.getFDDBR_OPINION()!=null){
			fddbrOpinionText.setText(frinfo.getFDDBR_OPINION());
		}
		if(frinfo.getJBDW_OPINION()!=null){
			jbdwOpinionText.setText(frinfo.getJBDW_OPINION());
		}
		if(frinfo.getACCEPTOR_OPINION()!=null){
			acceptorOpinionText.setText(frinfo.getACCEPTOR_OPINION());
		}
		if(frinfo.getACCEPTOR()!=null){
			acceptorText.setText(frinfo.getACCEPTOR());
		}
		if(frinfo.getACCEPT_DATE()!=null){
			acceptDateText.setText(frinfo.getACCEPT_DATE());
		}
		if(frinfo.getAUDITOR_OPINOIN()!=null){
			auditorOpinionText.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if(frinfo.getAUDITOR()!=null){
			auditorText.setText(frinfo.getAUDITOR());
		}
		if(frinfo.getAUDITOR_DATE()!=null){
			auditorDateText.setText(frinfo.getAUDITOR_DATE());
		}
		if(frinfo.getAPPROVE_OPINION()!=null){
			approveOpinionText.setText(frinfo.getAPPROVE_OPINION());
		}
		if(frinfo.getAPPROVER()!=null){
			approverText.setText(frinfo.getAPPROVER());
		}
		if(frinfo.getAPPROVE_DATE()!=null){
			approveDateText.setText(frinfo.getAPPROVE_DATE());
		}
		if(frinfo.getNOTES()!=null){
			notesText.setText(frinfo.getNOTES());
		}
		if(frinfo.getLINK_MAN()!=null){
			linkManText.setText(frinfo.getLINK_MAN());
		}
		if(frinfo.getLINK_TEL()!=null){
			linkTelText.setText(frinfo.getLINK_TEL());
		}
		if(frinfo.getPOST_CODE()!=null){
			postCodeText.setText(frinfo.getPOST_CODE());
		}
	}
	/**
	 * 其他名称
	 * @return
	 */
	protected String getOtherName(){
		// Joins up to three names in a fixed order, second, third and other, putting "、" only
		// before a name that follows an earlier one. With second "A", third null and other "B" the
		// result is "A、B"; with all three null or empty it is "".
		String othername="";
		// Empty strings are skipped as well as null, so no stray separator appears: second "" and
		// third "B" give just "B".
		if(frinfo.getSYDW_NAME_SECOND()!=null&&frinfo.getSYDW_NAME_SECOND().length()>0){
			othername=frinfo.getSYDW_NAME_SECOND();
		}
		if(frinfo.getSYDW_NAME_THIRD()!=null&&frinfo.getSYDW_NAME_THIRD().length()>0){
			if(othername.length()>0){othername+="、";}
			othername+=frinfo.getSYDW_NAME_THIRD();
		}
		if(frinfo.getSYDW_NAME_OTHER()!=null&&frinfo.getSYDW_NAME_OTHER().length()>0){
			if(othername.length()>0){othername+="、";}
			othername+=frinfo.getSYDW_NAME_OTHER();
		}
		return othername;
	}

	@Override
	protected void initializeBounds() {
		// The superclass call sets the shell's size from getInitialSize and its default position;
		// PublicUtil.setCenter has to come after it, or the superclass would overwrite the
		// position it sets.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());

	}

}
