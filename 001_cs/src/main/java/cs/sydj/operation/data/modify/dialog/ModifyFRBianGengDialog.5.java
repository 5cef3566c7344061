package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;

public class ModifyFRBianGengDialog extends Dialog {
	private Text text_81;
	private Text text_80;
	private Text text_79;
	private Text text_78;
	private Text text_69;
	private Combo combo_5;
	private Text text_65;
	private Text text_67;
	private Text text_66;
	private Text text_64;
	private Text text_61;
	private Text text_63;
	private Text text_62;
	private Composite composite_7;
	private Composite composite_31;
	private Text text_zhusuo;
	private Text text_zzywfw;
	private Text text_fddbr;
	private Text text_jfly;
	private Button button_zhusuo;
	private Composite composite_zhusuo;
	private Composite composite_13;
	private Button button_zzywfw;
	private Composite composite_zzywfw;
	private Composite composite_14;
	private Button button_fddbr;
	private Composite composite_fddbr;
	private Composite composite_15;
	private Button button_jfly;
	private Composite composite_jfly;
	private Composite composite_16;
	
	
	/**
	 * This is read only when a builder is called with flag true.
	 */
	private SydwInfo sydwinfo=new SydwInfo();
	
	/**
	 * Builds the address row in composite_7 and its reason box in composite_31, so both must
	 * already exist. With flag true, the current value comes from sydwinfo, and the new value and
	 * reason keep their defaults. With flag false, all three come from bgfr. bgfr is read only in
	 * that case, so it may be null when flag is true. Each call adds new widgets and replaces the
	 * field references, so call it once per dialog.
	 */
	protected void createComposite_zhusuo(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_zhusuo = new Composite(composite_7, SWT.NONE);
		composite_zhusuo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_zhusuo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		GridLayout gridLayout_zhusuo = new GridLayout();
		// The six columns hold the checkbox, caption, separator, current value, separator and new
		// value. The horizontal separator at the end spans all six columns, so it sits on its own
		// row.
		gridLayout_zhusuo.numColumns = 6;
		gridLayout_zhusuo.verticalSpacing = 0;
		gridLayout_zhusuo.marginWidth = 0;
		gridLayout_zhusuo.marginHeight = 0;
		gridLayout_zhusuo.horizontalSpacing = 0;
		composite_zhusuo.setLayout(gridLayout_zhusuo);

		button_zhusuo = new Button(composite_zhusuo, SWT.CHECK);
		GridData gd_button_4_1_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_2.widthHint = 20;
		button_zhusuo.setLayoutData(gd_button_4_1_2);
		button_zhusuo.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_zhusuo = new Text(composite_zhusuo, SWT.BORDER);
		text_zhusuo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_zhusuo.setEditable(false);
		GridData gd_text_zhusuo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_zhusuo.widthHint = 213;
		text_zhusuo.setLayoutData(gd_text_zhusuo);
		text_zhusuo.setText("住所");
		

		Label label_94_1 = new Label(composite_zhusuo, SWT.SEPARATOR);
		GridData gd_label_94_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1.heightHint = 30;
		label_94_1.setLayoutData(gd_label_94_1);
		label_94_1.setText("Label");

		text_62 = new Text(composite_zhusuo, SWT.BORDER);
		text_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_62.setEditable(false);
		GridData gd_text_8_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8_1.widthHint = 350;
		text_62.setLayoutData(gd_text_8_1);
	// A null or empty ADDRESS leaves the field blank, and the field is read-only.
	if(checkflag && sydwinfo.getADDRESS()!=null && sydwinfo.getADDRESS().length()>0)
		text_62.setText(sydwinfo.getADDRESS());
	// FROM_INFO must be non-null when flag is false, because SWT's Text.setText rejects null.
	if(!checkflag)
		text_62.setText(bgfr.getFROM_INFO());
		
		Label label_94_2 = new Label(composite_zhusuo, SWT.SEPARATOR);
		GridData gd_label_94_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_2.heightHint = 30;
		label_94_2.setLayoutData(gd_label_94_2);
		label_94_2.setText("Label");
		
		text_63 = new Text(composite_zhusuo, SWT.BORDER);
		text_63.setTextLimit(100);
		GridData gd_text_12_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_12_1.widthHint = 300;
		text_63.setLayoutData(gd_text_12_1);
		if(!checkflag)
			text_63.setText(bgfr.getTO_INFO());
		Label label_58 = new Label(composite_zhusuo, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		composite_13 = new Composite(composite_31, SWT.NONE);
		composite_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		composite_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_13.setLayout(new GridLayout());

		text_78 = new Text(composite_13, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		// All reason boxes share a 450-character limit, and the prompt text counts toward it.
		text_78.setTextLimit(450);
		// When flag is false, REASON replaces this prompt rather than being appended to it.
		text_78.setText("住所的变更理由是：");
		GridData gd_text_78 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_78.heightHint = 80;
		text_78.setLayoutData(gd_text_78);
		if(!checkflag)
			text_78.setText(bgfr.getREASON());
	}
	/**
	 * Follows the same pattern as createComposite_zhusuo for the purpose and business scope row,
	 * with TENET_OPERATION as the current value. Both value boxes wrap and scroll because this
	 * text can run long.
	 */
	protected void createComposite_zzywfw(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_zzywfw = new Composite(composite_7, SWT.NONE);
		composite_zzywfw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_zzywfw.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		GridLayout gridLayout_zzywfw = new GridLayout();
		gridLayout_zzywfw.numColumns = 6;
		gridLayout_zzywfw.verticalSpacing = 0;
		gridLayout_zzywfw.marginWidth = 0;
		gridLayout_zzywfw.marginHeight = 0;
		gridLayout_zzywfw.horizontalSpacing = 0;
		composite_zzywfw.setLayout(gridLayout_zzywfw);

		button_zzywfw = new Button(composite_zzywfw, SWT.CHECK);
		GridData gd_button_4_1_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_3.widthHint = 20;
		button_zzywfw.setLayoutData(gd_button_4_1_3);
		button_zzywfw.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_zzywfw = new Text(composite_zzywfw, SWT.BORDER);
		text_zzywfw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_zzywfw.setEditable(false);
		GridData gd_text_zzywfw = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_zzywfw.widthHint = 213;
		text_zzywfw.setLayoutData(gd_text_zzywfw);
		text_zzywfw.setText("宗旨和业务范围");
		

		Label label_94_1_1 = new Label(composite_zzywfw, SWT.SEPARATOR);
		GridData gd_label_94_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1_1.heightHint = 30;
		label_94_1_1.setLayoutData(gd_label_94_1_1);
		label_94_1_1.setText("Label");

		text_61 = new Text(composite_zzywfw, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_61.setEditable(false);
		GridData gd_text_61 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_61.heightHint = 150;
		gd_text_61.widthHint = 333;
		text_61.setLayoutData(gd_text_61);
		if(checkflag && sydwinfo.getTENET_OPERATION()!= null &&sydwinfo.getTENET_OPERATION().length()>0)
			text_61.setText(sydwinfo.getTENET_OPERATION());
		if(!checkflag)
		    text_61.setText(bgfr.getFROM_INFO());
	
		
		Label label_94_1_2 = new Label(composite_zzywfw, SWT.SEPARATOR);
		GridData gd_label_94_1_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1_2.heightHint = 30;
		label_94_1_2.setLayoutData(gd_label_94_1_2);
		label_94_1_2.setText("Label");
		
		text_64 = new Text(composite_zzywfw, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		GridData gd_text_64 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_64.heightHint = 150;
		gd_text_64.widthHint = 283;
		text_64.setTextLimit(500);
		text_64.setLayoutData(gd_text_64);
		if(!checkflag)
		text_64.setText(bgfr.getTO_INFO());
		Label label_59 = new Label(composite_zzywfw, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		composite_14 = new Composite(composite_31, SWT.NONE);
		composite_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_14.setLayout(new GridLayout());

		text_79 = new Text(composite_14, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_79.setTextLimit(450);
		text_79.setText("宗旨和业务范围的变更理由是：");
		GridData gd_text_79 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_79.heightHint = 80;
		text_79.setLayoutData(gd_text_79);
		
		if(!checkflag)
			text_79.setText(bgfr.getREASON());
	}
	/**
	 * Follows the same pattern for the legal representative row, with FDDBR_NAME as the current
	 * value.
	 */
	protected void createComposite_fddbr(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_fddbr = new Composite(composite_7, SWT.NONE);
		composite_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gridLayout_fddbr = new GridLayout();
		gridLayout_fddbr.numColumns = 6;
		gridLayout_fddbr.verticalSpacing = 0;
		gridLayout_fddbr.marginWidth = 0;
		gridLayout_fddbr.marginHeight = 0;
		gridLayout_fddbr.horizontalSpacing = 0;
		composite_fddbr.setLayout(gridLayout_fddbr);

		button_fddbr = new Button(composite_fddbr, SWT.CHECK);
		GridData gd_button_4_1_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_4.widthHint = 20;
		button_fddbr.setLayoutData(gd_button_4_1_4);
		button_fddbr.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_fddbr = new Text(composite_fddbr, SWT.BORDER);
		text_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_fddbr.setEditable(false);
		GridData gd_text_fddbr = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_fddbr.widthHint = 213;
		text_fddbr.setLayoutData(gd_text_fddbr);
		text_fddbr.setText("法定代表人");
		

		Label label_94_3 = new Label(composite_fddbr, SWT.SEPARATOR);
		GridData gd_label_94_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_3.heightHint = 30;
		label_94_3.setLayoutData(gd_label_94_3);
		label_94_3.setText("Label");

		text_66 = new Text(composite_fddbr, SWT.BORDER);
		text_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_66.setEditable(false);
		GridData gd_text_8_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8_2.widthHint = 350;
		text_66.setLayoutData(gd_text_8_2);
		if(checkflag && sydwinfo.getFDDBR_NAME()!= null &&sydwinfo.getFDDBR_NAME().length()>0)
			text_66.setText(sydwinfo.getFDDBR_NAME());
		
		if(!checkflag)
		text_66.setText(bgfr.getFROM_INFO());
		
		Label label_94_4 = new Label(composite_fddbr, SWT.SEPARATOR);
		GridData gd_label_94_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_4.heightHint = 30;
		label_94_4.setLayoutData(gd_label_94_4);
		label_94_4.setText("Label");
		
		text_67 = new Text(composite_fddbr, SWT.BORDER);
		text_67.setTextLimit(20);
		GridData gd_text_12_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_12_2.widthHint = 300;
		text_67.setLayoutData(gd_text_12_2);
		if(!checkflag)
		text_67.setText(bgfr.getTO_INFO());
		Label label_60 = new Label(composite_fddbr, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		composite_15 = new Composite(composite_31, SWT.NONE);
		composite_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_15.setLayout(new GridLayout());

		text_80 = new Text(composite_15, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_80.setTextLimit(450);
		text_80.setText("法定代表人的变更理由是：");
		GridData gd_text_80 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_80.heightHint = 80;
		text_80.setLayoutData(gd_text_80);
		if(!checkflag)
			text_80.setText(bgfr.getREASON());
	}
	/**
	 * Follows the same pattern for the funding source row. The differences are that both values
	 * are split at "（", the new value is a combo choice plus free text, and the grid has eight
	 * columns.
	 */
	protected void createComposite_jfly(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_jfly = new Composite(composite_7, SWT.NONE);
		composite_jfly.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_jfly.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		GridLayout gridLayout_jfly = new GridLayout();
		// The row's seven cells leave one column empty, so the separator spanning eight columns
		// cannot fit and wraps to the next row.
		gridLayout_jfly.numColumns = 8;
		gridLayout_jfly.verticalSpacing = 0;
		gridLayout_jfly.marginWidth = 0;
		gridLayout_jfly.marginHeight = 0;
		gridLayout_jfly.horizontalSpacing = 0;
		composite_jfly.setLayout(gridLayout_jfly);

		button_jfly = new Button(composite_jfly, SWT.CHECK);
		GridData gd_button_4_1_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_5.widthHint = 20;
		button_jfly.setLayoutData(gd_button_4_1_5);
		button_jfly.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_jfly = new Text(composite_jfly, SWT.BORDER);
		text_jfly.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_jfly.setEditable(false);
		GridData gd_text_jfly = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_jfly.widthHint = 213;
		text_jfly.setLayoutData(gd_text_jfly);
		text_jfly.setText("经费来源");
		

		Label label_94_5 = new Label(composite_jfly, SWT.SEPARATOR);
		GridData gd_label_94_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_5.heightHint = 30;
		label_94_5.setLayoutData(gd_label_94_5);
		label_94_5.setText("Label");

		text_65 = new Text(composite_jfly, SWT.BORDER);
		text_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_65.setEditable(false);
		GridData gd_text_65 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_65.widthHint = 350;
		text_65.setLayoutData(gd_text_65);
		// Stored value has the form "source（additional）"; shown as "source、additional"
		String jfly_str="";
		if(checkflag && sydwinfo.getASSETS_SOURCE()!= null &&sydwinfo.getASSETS_SOURCE().length()>0)
			jfly_str=jfly_str+sydwinfo.getASSETS_SOURCE();
		
		if(!checkflag){
			// When flag is false, the head is everything before the first "（", or the whole string
			// if there is none. FROM_INFO must be non-null here.
			if(bgfr.getFROM_INFO().indexOf("（")<0)
			  jfly_str=jfly_str+bgfr.getFROM_INFO();
			else
			  jfly_str=jfly_str+bgfr.getFROM_INFO().substring(0,bgfr.getFROM_INFO().indexOf("（"));
		}
		// The addition is appended after the head so that "、" separates the two parts. If
		// ASSETS_SOURCE is empty but ASSETS_SOURCE_ADD is not, the shown text starts with "、".
		if(checkflag && sydwinfo.getASSETS_SOURCE_ADD()!= null &&sydwinfo.getASSETS_SOURCE_ADD().length()>0)
		jfly_str=jfly_str+"、"+sydwinfo.getASSETS_SOURCE_ADD();
		
		if(!checkflag){
			// Takes the text between the first "（" and the last "）", so a "（" with no "）" after it
			// throws StringIndexOutOfBoundsException. For example, "财政补助（其他）" yields "其他" and is
			// shown as "财政补助、其他".
			if(bgfr.getFROM_INFO().indexOf("（")>-1)
			  jfly_str=jfly_str+"、"+bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("（")+1,bgfr.getFROM_INFO().lastIndexOf("）"));
			
		}
		text_65.setText(jfly_str);
		
		Label label_94_6 = new Label(composite_jfly, SWT.SEPARATOR);
		GridData gd_label_94_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_6.heightHint = 30;
		label_94_6.setLayoutData(gd_label_94_6);
		label_94_6.setText("Label");
		combo_5 = new Combo(composite_jfly, SWT.READ_ONLY);
		GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_5.widthHint = 80;
		combo_5.setLayoutData(gd_combo_5);
		// The indices 1 and 2 selected below depend on this add order. The placeholder's data is
		// null, so looking up data by the selected label gives null when no real choice is made.
		combo_5.add("==请选择==");
		combo_5.add("财政补助");
		combo_5.add("非财政补助");
		combo_5.setData("==请选择==", null);
		combo_5.setData("财政补助", "财政补助");
		combo_5.setData("非财政补助", "非财政补助");
	    combo_5.select(0);
	    
	    if(!checkflag){
	    		// The part of TO_INFO before "（" picks the combo entry, and the bracketed part
	    		// goes to text_69, in the same format as FROM_INFO. Any head other than the two
	    		// listed values falls back to the placeholder at index 0.
	    		if(bgfr.getTO_INFO().indexOf("（")<0){
	    			if("财政补助".equals(bgfr.getTO_INFO()))
	    				combo_5.select(1);
	    			else if("非财政补助".equals(bgfr.getTO_INFO()))
	    				combo_5.select(2);
	    			else
	    				combo_5.select(0);
	    		}
	    		else {
	    			if("财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"))))
	    				combo_5.select(1);
	    			else if("非财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"))))
	    				combo_5.select(2);
	    			else
	    				combo_5.select(0);
	    		}
	    }
	    text_69 = new Text(composite_jfly, SWT.BORDER);
		text_69.setTextLimit(500);
		GridData gd_text_69 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_69.widthHint = 220;
		text_69.setLayoutData(gd_text_69);
		if(!checkflag){
			 // This uses the same bracket rule as the FROM_INFO split, so a "（" needs a later "）".
			 // Without brackets, text_69 stays empty.
			 if(bgfr.getTO_INFO().indexOf("（")>-1)
				text_69.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（")+1,bgfr.getTO_INFO().lastIndexOf("）")));	
		}
		Label label_61 = new Label(composite_jfly, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));

		composite_16 = new Composite(composite_31, SWT.NONE);
		composite_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_16.setLayout(new GridLayout());

		text_81 = new Text(composite_16, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_81.setTextLimit(450);
		text_81.setText("经费来源的变更理由是：");
		GridData gd_text_81 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_81.heightHint = 80;
		text_81.setLayoutData(gd_text_81);
		if(!checkflag)
			text_81.setText(bgfr.getREASON());
		
	}
}
