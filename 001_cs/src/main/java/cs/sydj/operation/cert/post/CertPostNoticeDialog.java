/*
 * Collects and edits the mailing details for a certificate in a form inside a modal dialog,
 * working on a CertPostModel passed in by the caller. createDialogArea builds the form and ends by
 * calling setTextData(0), which fills the two combos and copies the model's values into the
 * widgets. If the model has no unit name, clicking the empty unit field opens
 * CertPostSelectSydwDialog and copies the chosen unit's details into the model before refreshing
 * the form. On OK, buttonPressed runs checkData, then saveData, which writes the widget values
 * back into that same model, then closes with returnValue set to OK. open() blocks and then
 * returns returnValue instead of the base window's return code.
 */
package cs.sydj.operation.cert.post;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CertPostModel;
import server.sydj.operation.commons.SydwInfo;

public class CertPostNoticeDialog extends Dialog {
	//=======================变量==================================
	//------------------控件---------------------------------
	private Text text_sydw;
	private Text text_receive_name;
	private Text text_receive_phone;
	private Text text_receive_address;
	private Text text_post_no;//邮寄单号
	private Combo combo_post_type;//邮寄类型
	private Text text_post_code;
	private Text text_poster;
	private Text text_post_date;
	private Combo combo_pop_flag;//弹出标志
	private Text text_note;
	//------------------数据---------------------------------
	/**
	 * 证件邮寄通知信息
	 */
	private CertPostModel cpModel = new CertPostModel();
	/**
	 * 容器
	 */
	private Composite container = null;
	/**
	 * 返回值
	 */
	private int returnValue = Dialog.CANCEL;//默认取消
	/**
	 * 返回值
	 */
	public int getReturnValue() {
		// This is the value that open() returns. It stays CANCEL unless an OK press passes
		// checkData.
		return returnValue;
	}
	/**
	 * 返回值
	 */
	public void setReturnValue(int returnValue) {
		// buttonPressed overwrites any value set here the next time OK or Cancel is pressed.
		this.returnValue = returnValue;
	}
	/**
	 * 改变后的实体
	 */
	private CertPostModel afterMod = new CertPostModel();
	/**
	 * Content of the ScrolledComposite. Every row of the form is placed in its nine-column grid.
	 */
	private Group group;
	/**
	 * 改变后的实体
	 */
	public CertPostModel getAfterMod() {
		// Before a successful OK this is the blank model created when the field was initialised.
		// After saveData it is the same object that was passed to the constructor.
		return afterMod;
	}
	/**
	 * 改变后的实体
	 */
	public void setAfterMod(CertPostModel afterMod) {
		this.afterMod = afterMod;
	}

/**
	 * 构造方法
	 */
	public CertPostNoticeDialog(Shell parentShell,CertPostModel cpModel)
	{
		// The shell style is replaced, not added to, so the shell gets only application modality
		// and a maximize button. The model is kept by reference; both the unit selection handler
		// and saveData write into it, so the caller's object is changed directly.
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		
		//初始化
		this.cpModel = cpModel;
	}
	
	/* (非 Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 * 
	 * 说明：界面布局
	 * 
	 */	
	protected Control createDialogArea(Composite parent) 
	{
		
		// With INHERIT_FORCE, every child created under parent takes the white background,
		// including controls that do not set one themselves.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// The base class returns a composite with its own layout. Switching to FillLayout lets the
		// single ScrolledComposite fill the whole dialog area.
		container = (Composite)super.createDialogArea(parent);
		
		
		
		container.setLayout(new FillLayout());
		
		final ScrolledComposite sc = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);  
		// Each click on a scroll-bar arrow moves 15 pixels in either direction.
		sc.getVerticalBar().setIncrement(15);  
		sc.getHorizontalBar().setIncrement(15);   
		// The content width is stretched to the viewport width. The height is not, so vertical
		// scrolling is bounded by the size set on group further down.
		sc.setExpandHorizontal(true);
		
		
		group = new Group(sc, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		group.setLocation(0, 0);
		//设置Composite布局
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Most field rows use nine cells: a vertical separator, a caption, a separator, an input,
		// a separator, a caption, a separator, an input and a closing separator. Spanned rows add
		// up to nine in the same way, and zero spacing lets the separators draw a continuous table
		// grid.
		gridLayout.numColumns = 9;
		//绑定布局
		group.setLayout(gridLayout);
		
		
		// An empty filler in the first cell, so that the 8-column title after it completes the
		// nine-column row.
		new Label(group, SWT.NONE);
		
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("邮寄通知信息表");
		
		
		// Full-width horizontal separators like this one close each table row and span all nine
		// columns.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		// A 30-pixel vertical separator, then the 7-column hint composite, then another separator:
		// 1 + 7 + 1 = 9 cells.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
				
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		Label label_911 = new Label(group, SWT.SEPARATOR);
		label_911.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_911 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_911.heightHint = 30;
		label_911.setLayoutData(gd_label_911);
		
		
		// The unit row has one caption and one input spanning five columns: separator, caption,
		// separator, text(5), separator = 9 cells.
		Label label_91 = new Label(group, SWT.NONE);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_91.setText("事业单位名称（*）");
		
		Label label_921 = new Label(group, SWT.SEPARATOR);
		label_921.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_921 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_921.heightHint = 30;
		label_921.setLayoutData(gd_label_921);
		
		text_sydw = new Text(group, SWT.BORDER);
		GridData gd_text_sydw = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		text_sydw.setLayoutData(gd_text_sydw);
		// The unit name can never be typed in. When the model has no name at build time, it can
		// only come from the chooser below. When a name is present, no listener is added and the
		// field stays fixed.
		text_sydw.setEditable(false);
		if(PublicUtil.isNull(cpModel.getSydwNameFirst()))
		{
			//绑定事件
			text_sydw.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					
					// The chooser opens only while the field is empty. After a unit has been
					// picked, further clicks do nothing, so the unit cannot be changed again
					// within this dialog.
					if(text_sydw.getText() == null || "".equals(text_sydw.getText()))
					{
						CertPostSelectSydwDialog dialog = new CertPostSelectSydwDialog(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
						
						if(dialog.open() ==Dialog.OK)	//并传递值
						{
							// The unit's identifying fields are written straight into cpModel.
							// saveData does not read text_sydw, so these setters are the only way
							// they reach the saved model.
							SydwInfo sydw = dialog.getReturnSydwInfo();
							cpModel.setSydwNameFirst(sydw.getSYDW_NAME_FIRST());
							cpModel.setGroupId(sydw.getGROUP_ID());
							cpModel.setSydwId(sydw.getSYDW_ID());
							cpModel.setDistrictCode(sydw.getDISTRICT_CODE());
							cpModel.setUnifyCode(sydw.getUNIFY_CODE());
							
							// Receiver address, contact, phone and postal code are pre-filled from
							// the unit's record. After the refresh below, any value the user
							// already typed in those fields is replaced wherever the unit supplies
							// a non-null value.
							cpModel.setReceiveAddress(sydw.getADDRESS());
							cpModel.setReceiveName(sydw.getLINK_MAN());
							cpModel.setReceivePhone(sydw.getLINK_TEL());
							cpModel.setPostCode(sydw.getPOST_CODE());
							
						
							// Defaults the sender to the logged-in user's group name, and the
							// mailing date to the value from PublicUtil.getNowDate().
							cpModel.setPoster(GljgUserInfo.getInstance().getGroupname());
							cpModel.setPostDate(PublicUtil.getNowDate());
							
							cpModel.setSydwCode(sydw.getSYDW_CODE());
							
							// A value other than 0 only refreshes the widgets from cpModel. It
							// does not add the combo items a second time.
							setTextData(1);
						
						}
					}
				
					
					
				}
			});
		}
		
		
		Label label_941 = new Label(group, SWT.SEPARATOR);
		label_941.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_941 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_941.heightHint = 30;
		label_941.setLayoutData(gd_label_941);
		
		
		Label label_981 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_981.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_981.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		
		
		Label label_1621 = new Label(group, SWT.SEPARATOR);
		label_1621.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1621 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1621.heightHint = 30;
		label_1621.setLayoutData(gd_label_1621);
		
		
		Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1591.setText("收件人姓名（*）");
		
		Label label_1481 = new Label(group, SWT.SEPARATOR);
		label_1481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1481 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1481.heightHint = 30;
		label_1481.setLayoutData(gd_label_1481);
		
		
		text_receive_name = new Text(group, SWT.BORDER);
		text_receive_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Text limits cap what can be typed: 15 characters for the name here, and 30, 100, 30, 6,
		// 30 and 300 for the phone, address, post number, postal code, sender and note fields
		// below.
		text_receive_name.setTextLimit(15);
		
		
		Label label_1631 = new Label(group, SWT.SEPARATOR);
		label_1631.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1631 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		// A width hint of 1 keeps the separator columns to a thin line, so the two input columns
		// get the extra width.
		gd_label_1631.widthHint = 1;
		gd_label_1631.heightHint = 30;
		label_1631.setLayoutData(gd_label_1631);
		
		
		Label label_org1 = new Label(group, SWT.WRAP);
		label_org1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_org1.setText("收件人联系电话（*）");
		
		Label label_1700 = new Label(group, SWT.SEPARATOR);
		label_1700.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1700 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1700.widthHint = 1;
		gd_label_1700.heightHint = 30;
		label_1700.setLayoutData(gd_label_1700);
		
		text_receive_phone = new Text(group, SWT.BORDER);
		text_receive_phone.setTextLimit(30);
		GridData gd_label_phone= new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_label_phone.widthHint = 50;
		text_receive_phone.setLayoutData(gd_label_phone);
		
		Label label_16391 = new Label(group, SWT.SEPARATOR);
		label_16391.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16391 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_16391.widthHint = 1;
		gd_label_16391.heightHint = 30;
		label_16391.setLayoutData(gd_label_16391);
		
		
		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_71.setText("收件人地址（*）");
		
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Wrapping multi-line field, 53 pixels high and spanning five columns, so the address row
		// also totals nine cells.
		text_receive_address = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER );
		text_receive_address.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_receive_address = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		gd_text_receive_address.heightHint = 53;
		
		text_receive_address.setLayoutData(gd_text_receive_address);
		text_receive_address.setTextLimit(100);
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_281 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_281.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_281.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		
		
		
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setText("邮寄单号（*）");
		
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		
		text_post_no = new Text(group, SWT.BORDER);
		text_post_no.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		text_post_no.setTextLimit(30);
		
		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_org.setText("邮寄类型");
		
		Label label_1701 = new Label(group, SWT.SEPARATOR);
		label_1701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1701 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1701.widthHint = 1;
		gd_label_1701.heightHint = 30;
		label_1701.setLayoutData(gd_label_1701);
		
		
		// Read-only, so only the items added in setTextData(0) can be chosen. The code saved for
		// an item is looked up by its display text.
		combo_post_type = new Combo(group, SWT.READ_ONLY);
		combo_post_type.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		
		Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);
		
		
		Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_159x.setText("邮政编码");
		
		Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);
		text_post_code = new Text(group, SWT.BORDER);
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// The limit of 6 matches the six-digit rule that checkData enforces through
		// VerifyFunction.isPostcode.
		text_post_code.setTextLimit(6);
		
		Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);
		
		Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_orgx.setText("是否弹出");
		
		Label label_1702 = new Label(group, SWT.SEPARATOR);
		label_1702.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1702 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1702.widthHint = 1;
		gd_label_1702.heightHint = 30;
		label_1702.setLayoutData(gd_label_1702);
		
		combo_pop_flag = new Combo(group, SWT.READ_ONLY);
		combo_pop_flag.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);
		
		
		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		
		Label label_1627 = new Label(group, SWT.SEPARATOR);
		label_1627.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1627 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1627.heightHint = 30;
		label_1627.setLayoutData(gd_label_162x);
		
		Label label_1597 = new Label(group, SWT.WRAP);
		label_1597.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1597.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1597.setText("邮寄人（*）");
		
		Label label_1487 = new Label(group, SWT.SEPARATOR);
		label_1487.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1487 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1487.heightHint = 30;
		label_1487.setLayoutData(gd_label_148x);
		
		text_poster = new Text(group, SWT.BORDER);
		text_poster.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		text_poster.setTextLimit(30);
		
		Label label_1637 = new Label(group, SWT.SEPARATOR);
		label_1637.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1637 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1637.widthHint = 1;
		gd_label_1637.heightHint = 30;
		label_1637.setLayoutData(gd_label_163x);
		
		Label label_1598 = new Label(group, SWT.WRAP);
		label_1598.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1598.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1598.setText("邮寄日期（*）");
		
		Label label_1707 = new Label(group, SWT.SEPARATOR);
		label_1707.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1707 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1707.widthHint = 1;
		gd_label_1707.heightHint = 30;
		label_1707.setLayoutData(gd_label_1707);
		
		text_post_date = new Text(group, SWT.BORDER);
		text_post_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The date cannot be typed. It is set either from the model or through the calendar popup
		// opened on mouse down.
		text_post_date.setEditable(false);
		text_post_date.addMouseListener(new MouseAdapter()
		{
			public void mouseDown(MouseEvent e)
			{
				// The popup position is derived from the shell and the field. x = shell x + 20% of
				// shell width + field x − 130, and y = shell y + field y + field height + 33. For
				// example, with the shell at (100, 50) and 660 wide, and the field at (300, 350)
				// and 21 high: x = 100 + 132 + 300 − 130 = 402, and y = 50 + 350 + 21 + 33 = 454.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_post_date,
						new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+text_post_date.getBounds().x-130, 
								container.getShell().getLocation().y+text_post_date.getBounds().y+text_post_date.getBounds().height+33));
				cal.open();
			}
		});
		Label label_16397 = new Label(group, SWT.SEPARATOR);
		label_16397.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16397 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_16397.widthHint = 1;
		gd_label_16397.heightHint = 30;
		label_16397.setLayoutData(gd_label_1639x);
		
		
		Label label_2017 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2017.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2017.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("备注");
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		text_note = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER );
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		// The note is optional except when the selected post type's code is "1". checkData then
		// requires it to be non-empty.
		text_note.setTextLimit(300);
		
		Label label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		
		
		// Called only after every input widget exists, because it dereferences all of them and
		// would otherwise throw, which the catch would only print.
		setTextData(0);
		
		// The content gets a fixed 640×505 size before it is attached. Rows added after this call
		// still belong to the grid, but the vertical scroll range follows this height.
		group.setSize(640, 505);
		sc.setContent(group);
		
		
		// Footer spacer row: three fillers, a 3-column blank label and three more fillers make
		// nine cells.
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		
		
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 30;
		label_56111.setLayoutData(gd_label_56_1);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Last row, centred across all nine columns.
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_57111.setText("样例机构 版权所有");
		
		
		// Returns the composite from the base class, so the base dialog places the button bar
		// below it as usual.
		return container;
	}

	
	 /* (非 Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 * 
	 * 说明：按钮栏代码实现
	 * 
	 */
	protected void createButtonsForButtonBar(Composite parent) 
	{
		
		// Neither button is marked as default (last argument false), so pressing Enter does not
		// trigger OK through a default button.
		createButton(parent, IDialogConstants.OK_ID, "确 定",false);
		
		
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消",false);
		
	}
	/**
	 * 指定对话框弹出时的大小。\n
	 * 说明：重载方法，指定弹出窗口的大小
	 */
	protected Point getInitialSize() 
	{
		// Fixed starting size, slightly larger than the 640×505 content. initializeBounds then
		// centres the shell.
		return new Point(660, 595);
	}
	
	/**
	 * 赋值
	 */
	protected void setTextData(int operType)
	{
		// Any exception while filling is printed and swallowed, so a failure part-way leaves the
		// remaining widgets at their previous values.
		try
		{
			//初始化
			if(operType == 0)
			{
				// Each combo item's display text is used as the key for its stored code:
				// registered mail "1", EMS "0", other courier "9". saveData and checkData read
				// these codes back through getData(getText()).
				combo_post_type.add("邮政挂号信");
				combo_post_type.add("EMS");
				combo_post_type.add("其他快递");
				combo_post_type.setData("邮政挂号信", "1");
				combo_post_type.setData("EMS", "0");
				combo_post_type.setData("其他快递", "9");
				
				// Pop flag codes: show is "1", hide is "0". The same text-as-key lookup applies.
				combo_pop_flag.add("弹出");
				combo_pop_flag.add("隐藏");
				combo_pop_flag.setData("弹出", "1");
				combo_pop_flag.setData("隐藏", "0");
			}
			
			//赋值
			if(cpModel.getSydwNameFirst() != null)
				text_sydw.setText(cpModel.getSydwNameFirst());
			
			// For every text field, a null model value leaves the widget as it is, so a refresh
			// with setTextData(1) keeps what the user typed for unset properties.
			if(cpModel.getReceiveName() != null)
				text_receive_name.setText(cpModel.getReceiveName());
			
			if(cpModel.getReceivePhone() != null)
				text_receive_phone.setText(cpModel.getReceivePhone());
			
			if(cpModel.getPostNo() != null)
				text_post_no.setText(cpModel.getPostNo());
			
			if(cpModel.getReceiveAddress() != null)
				text_receive_address.setText(cpModel.getReceiveAddress());
			
			if(cpModel.getPostCode() != null)
				text_post_code.setText(cpModel.getPostCode());
	
			if(cpModel.getPoster() != null)
				text_poster.setText(cpModel.getPoster());
			
			if(cpModel.getPostDate() != null)
				text_post_date.setText(cpModel.getPostDate());
			
			
			// postType is matched against the code registered for each item. A value that matches
			// no item selects the first item.
			if(cpModel.getPostType() != null)
			{
				int index = 0;
				// The loop does not stop at the first match, so if codes repeated, the last
				// matching item would win. With the distinct codes above, "9" selects index 2.
				for(int i = 0; i < combo_post_type.getItemCount(); i++)
					if(cpModel.getPostType().equals(combo_post_type.getData(combo_post_type.getItem(i))))
						index = i;
				combo_post_type.select(index);
			}
			else
				combo_post_type.select(0);
		
			if(cpModel.getPopFlag() != null)
			{
				// Only the exact string "1" selects show. Any other non-null value, such as "0" or
				// "x", selects hide, and null defaults to show.
				if("1".equals(cpModel.getPopFlag()))
					combo_pop_flag.select(0);
				else
					combo_pop_flag.select(1);
			}
			else
				combo_pop_flag.select(0);
			
			if(cpModel.getNote() != null)
				text_note.setText(cpModel.getNote());
			
		}
		catch(Exception e)
		{
			// Only the stack trace is printed; the caller sees no failure.
			e.printStackTrace();
		}
	}
	
	/**
	 * 改变对话框位置。\n 
	 * 说明：重载方法，用于保持对话框的中心位置
	 */
	protected void initializeBounds() 
	{
		// The shell is centred only after the base class has computed its initial bounds, so the
		// centring uses the final size of 660×595.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	/**
	 * 配置标题栏\n
	 * 说明：重载方法，指定标题栏名称
	 */
	protected void configureShell(Shell newShell) 
	{	
		// The title-bar text matches the heading label inside the form.
		super.configureShell(newShell);
		newShell.setText("邮寄通知信息表");
	}

	/* 
	 * (non-Javadoc)
	 * 重载该函数，目的是返回值
	 * @see org.eclipse.jface.window.Window#open()
	 */	
	public int open() 
	{	
		// The base dialog blocks here until the shell closes; its own return code is discarded in
		// favour of returnValue.
		super.open();
		return returnValue;
	}
	
	/**
	 * 保存改变后的数据 
	 */
	protected void saveData() 
	{
		// afterMod becomes the constructor's model object itself, not a copy. After this,
		// getAfterMod() and the caller's original reference point to the same updated instance.
		afterMod = cpModel;

		// Text values are stored as shown, without trimming, even though checkData tests the
		// trimmed text.
		afterMod.setReceiveName(text_receive_name.getText());
		afterMod.setReceivePhone(text_receive_phone.getText());
		afterMod.setReceiveAddress(text_receive_address.getText());
		afterMod.setPostCode(text_post_code.getText());
		afterMod.setPoster(text_poster.getText());
		afterMod.setPostDate(text_post_date.getText());
		afterMod.setNote(text_note.getText());
		afterMod.setPostNo(text_post_no.getText());
		
		// Stores the code for the selected item, such as "1" for show or "9" for other courier.
		// setTextData always selects an item, so the lookup key is one of the registered display
		// texts.
		afterMod.setPopFlag(String.valueOf(combo_pop_flag.getData(combo_pop_flag.getText())));
		afterMod.setPostType(String.valueOf(combo_post_type.getData(combo_post_type.getText())));
	}
	/**
	 * 数据检验
	 */
	private boolean checkData()
	{
		// Checks run in form order and stop at the first failure. The failing field gets focus and
		// a message box is shown, so only one problem is reported per OK press.
		boolean flag = true;
		
		if("".equals(text_sydw.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请选择事业单位名称!");
			text_sydw.setFocus();
			flag = false;
			return flag;
		}
		
		
		if("".equals(text_receive_name.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入收件人姓名!");
			text_receive_name.setFocus();
			flag = false;
			return flag;
		}
		
		if("".equals(text_receive_phone.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入收件人联系电话!");
			text_receive_phone.setFocus();
			flag = false;
			return flag;
		}
		
		if("".equals(text_receive_address.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入收件人地址!");
			text_receive_address.setFocus();
			flag = false;
			return flag;
		}
		
		if("".equals(text_post_no.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入邮寄单号!");
			text_post_no.setFocus();
			flag = false;
			return flag;
		}
		
		// Unlike the other checks, this one does not test for emptiness first, so whether an empty
		// postal code passes depends on VerifyFunction.isPostcode.
		if(!VerifyFunction.isPostcode(text_post_code.getText().trim()))
		{
			SydjMessageDialog.openWarning(null, "", "邮政编码应为6位数字，请重新输入");
			text_post_code.setFocus();
			return false;
		}
		
		if("".equals(text_poster.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入邮寄人!");
			text_poster.setFocus();
			flag = false;
			return flag;
		}
		
		if("".equals(text_post_date.getText().trim()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请选择邮寄日期!");
			text_post_date.setFocus();
			flag = false;
			return flag;
		}
		
		// The note is required only when the selected post type's code is "1". The note is not
		// trimmed here, so text made only of spaces satisfies this check.
		if("1".equals(combo_post_type.getData(combo_post_type.getText())) && "".equals(text_note.getText()))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入快递信息!");
			text_note.setFocus();
			flag = false;
			return flag;
		}

		return flag;
	}
	
	
	protected void buttonPressed(int buttonId) 
	{
		// Cancel closes straight away with returnValue set to CANCEL, and any edits in the widgets
		// are not written to the model.
		if(buttonId == IDialogConstants.CANCEL_ID)
		{
			returnValue = Dialog.CANCEL;
			super.buttonPressed(buttonId);
			return;
		}
		// Any button id other than OK or Cancel does nothing here, and the dialog stays open.
		boolean flag = true;
		//保存
		if(buttonId == IDialogConstants.OK_ID)
		{
			//检验数据
			flag = checkData();
			//保存数据
			if(flag)
			{
				// saveData must run before super.buttonPressed, because the base OK handling
				// closes the dialog and disposes the widgets that saveData reads. When checkData
				// fails, the base handler is not called, so the dialog stays open for correction.
				saveData();
				returnValue = Dialog.OK;
				super.buttonPressed(buttonId);
			}
			else
				returnValue = Dialog.CANCEL;
			
		}
	}
}
