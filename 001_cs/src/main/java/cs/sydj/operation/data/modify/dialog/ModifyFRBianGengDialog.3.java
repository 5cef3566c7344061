package cs.sydj.operation.data.modify.dialog;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ModifyFRBianGengDialog extends Dialog {
	


	private Text text_60 = null;

	private Text text_59 = null;

	private Text text_58 = null;
	
	private Composite composite_7;

	private Composite composite_31;
	
	
	//变更项创建
		final Composite[] composite_temp = new Composite[7];
		final GridLayout[] gridLayout_comp_temp = new GridLayout[7];
		final Button[] button_temp = new Button[7];
		final GridData[] button_temp_Data = new GridData[7];
		
		Combo[] combo_temp = new Combo[7];
		final GridData[] combo_temp_Data = new GridData[7];
		
		final Label[] tempLabel_1 = new Label[7];
		final GridData[] tempLabel_1_Data = new GridData[7];
		//原登记事项
		Text[] biangeng_before = new Text[7];
		final GridData[] biangeng_before_Data = new GridData[7];
		//变更后事项
		final Label[] tempLabel_2 = new Label[7];
		final GridData[] tempLabel_2_Data = new GridData[7];
		Text[] biangeng_after = new Text[7];
		final GridData[] biangeng_after_Data = new GridData[7];
		final Label[] tempLabel_3 = new Label[7];
		
		//第二部分：变更理由
		final Composite[] composite_temp_reason = new Composite[7];
		Text[] biangeng_temp_reason = new Text[7];
		final GridData[] biangeng_temp_reason_Data = new GridData[7];
		
		//变更个数
		private int tempSum = 0; //已增加的变更项的个数
		
		//创建“名称的变更”项
		private Button button_mingcheng;
		private Composite composite_mingcheng;
			private Composite composite_12;
		
		//创建“住所的变更”项
		private Button button_zhusuo;
		private Composite composite_zhusuo;
			private Composite composite_13;
		
		//创建“宗旨和业务范围的变更”项
		private Button button_zzywfw;
		private Composite composite_zzywfw;
			private Composite composite_14;
		
		//创建“法定代表人的变更”项
		private Button button_fddbr;
		private Composite composite_fddbr;
			private Composite composite_15;

		//创建“经费来源的变更”项
		private Button button_jfly;
		private Composite composite_jfly;
			private Composite composite_16;
		
		//创建“开办资金的变更”项
		private Button button_kbzj;
		private Composite composite_kbzj;
			private Composite composite_17;
			
		//创建“举办单位的变更”项
		private Button button_jbdw;
		private Composite composite_jbdw;
			private Composite composite_18;
			
		
		private Composite composite_9;
		
		private Button button_6;
		private Label label_52;
		private Button button_7;
		private Label label_53;
		private Button button_8;
			private Label label_56;
	
	
	
	
	/**
	 * 创建变更项中间部分的信息区的通用方法
	 */
	protected void createCompositeTemp(){
		// Rows are stored at index tempSum, so the seven-slot arrays cap the dialog at seven rows.
		// The guard makes an eighth add do nothing rather than overflow. deleteItem also
		// decrements tempSum for the named items, so it counts every row, not just these
		// placeholder rows.
		if(tempSum <= 6){	//只有当变更项个数小于等于6的时候，才会添加变更项操作
			int index = tempSum;
			composite_temp[index] = new Composite(composite_7, SWT.NONE);
			composite_temp[index].setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			// The row spans the 7 columns of composite_7 and only grows horizontally.
			composite_temp[index].setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,false,7,1));
			gridLayout_comp_temp[index] = new GridLayout();
			gridLayout_comp_temp[index].verticalSpacing = 0;
			gridLayout_comp_temp[index].marginWidth = 0;
			gridLayout_comp_temp[index].marginHeight = 0;
			gridLayout_comp_temp[index].horizontalSpacing = 0;
			// There are six columns: checkbox, combo, separator, original value, separator and new
			// value. tempLabel_3 spans all six as the rule under the row.
			gridLayout_comp_temp[index].numColumns = 6;
			composite_temp[index].setLayout(gridLayout_comp_temp[index]);
			
			button_temp[index] = new Button(composite_temp[index], SWT.CHECK);
			button_temp_Data[index] = new GridData(SWT.CENTER,SWT.CENTER,false,false);
			button_temp_Data[index].widthHint = 20;
			button_temp[index].setLayoutData(button_temp_Data[index]);
			button_temp[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			//创建Combo供用户选择变更事项
			combo_temp[index] = new Combo(composite_temp[index], SWT.READ_ONLY);
			// Eight shows every entry, including the placeholder, without scrolling.
			combo_temp[index].setVisibleItemCount(8); 
			combo_temp_Data[index] = new GridData(SWT.CENTER,SWT.CENTER,false,false);
			combo_temp_Data[index].widthHint = 192;
			combo_temp[index].setLayoutData(combo_temp_Data[index]);
			
			combo_temp[index].add("======请选择变更事项======");
			combo_temp[index].add("名称");
			combo_temp[index].add("住所");
			combo_temp[index].add("宗旨和业务范围");
			combo_temp[index].add("法定代表人");
			combo_temp[index].add("经费来源");
			combo_temp[index].add("开办资金");
			combo_temp[index].add("举办单位");
			// Data is keyed by each entry's display text, and the listener looks it up with
			// combo.getText(). Renaming an entry means changing both its add and setData lines.
			combo_temp[index].setData("======请选择变更事项======", null);
			combo_temp[index].setData("名称", "名称的变更");
			combo_temp[index].setData("住所", "住所的变更");
			combo_temp[index].setData("宗旨和业务范围", "宗旨和业务范围的变更");
			combo_temp[index].setData("法定代表人", "法定代表人的变更");
			combo_temp[index].setData("经费来源", "经费来源的变更");
			combo_temp[index].setData("开办资金", "开办资金的变更");
			combo_temp[index].setData("举办单位", "举办单位的变更");
			// The row starts on the placeholder, which the listener ignores.
			combo_temp[index].select(0);
			addItemAddListener(combo_temp[index], index);
			//变更前事项前的分隔线
			tempLabel_1[index] = new Label(composite_temp[index], SWT.SEPARATOR);
			tempLabel_1_Data[index] = new GridData(SWT.FILL,SWT.FILL,false,false);
			tempLabel_1_Data[index].heightHint = 30;
			tempLabel_1[index].setLayoutData(tempLabel_1_Data[index]);
			
			biangeng_before[index] = new Text(composite_temp[index], SWT.BORDER);
			biangeng_before[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// This column holds the original registered value, so it is read-only.
			biangeng_before[index].setEditable(false);
			biangeng_before_Data[index] = new GridData(SWT.FILL,SWT.CENTER,false,false);
			biangeng_before_Data[index].widthHint = 350;
			biangeng_before[index].setLayoutData(biangeng_before_Data[index]);
			
			//变更后事项前的分隔线
			tempLabel_2[index] = new Label(composite_temp[index], SWT.SEPARATOR);
			tempLabel_2_Data[index] = new GridData(SWT.FILL,SWT.FILL,false,false);
			tempLabel_2_Data[index].heightHint = 30;
			tempLabel_2[index].setLayoutData(tempLabel_2_Data[index]);
			
			biangeng_after[index] = new Text(composite_temp[index], SWT.BORDER);
			biangeng_after_Data[index] = new GridData(SWT.FILL,SWT.CENTER,true,false);
			biangeng_after_Data[index].widthHint = 300;
			biangeng_after[index].setLayoutData(biangeng_after_Data[index]);
			
			tempLabel_3[index] = new Label(composite_temp[index], SWT.SEPARATOR|SWT.HORIZONTAL);
			tempLabel_3[index].setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,6,1));
			
			//装载“变更理由”的Composite
			composite_temp_reason[index] = new Composite(composite_31, SWT.NONE);
			composite_temp_reason[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// The reason panel sits in composite_31 under the same index as its row. Disposal code
			// relies on that shared index.
			composite_temp_reason[index].setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,false,2,1));
			composite_temp_reason[index].setLayout(new GridLayout());
			 
			//变更理由文本
			biangeng_temp_reason[index] = new Text(composite_temp_reason[index], SWT.WRAP|SWT.V_SCROLL|SWT.BORDER);
			biangeng_temp_reason_Data[index] = new GridData(SWT.FILL,SWT.CENTER,true,false);
			// 60*4/3 = 80 pixels, about three wrapped lines of reason text.
			biangeng_temp_reason_Data[index].heightHint = 60*4/3;
			biangeng_temp_reason[index].setLayoutData(biangeng_temp_reason_Data[index]);
			
			tempSum++;	//	执行本函数后会施tempSum加1
		}
		
	}
	
	
	/**
	 * 为变更事项下拉框添加选择监听，选中后创建对应的变更项并移除该临时项
	 * @param combo
	 * @param index
	 */
	private void addItemAddListener(final Combo combo,final int index) {
		combo.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The placeholder entry maps to null, so choosing it again does nothing and keeps
				// the row.
				if(null == combo.getData(combo.getText())){
					return ;
				}
				// Each change item may exist only once. On a duplicate the combo goes back to the
				// placeholder and this row stays, so the user can pick again.
				if("名称的变更".equals(combo.getData(combo.getText()))){
					if(composite_mingcheng != null){					//composite_mingcheng不等于null时
						SydjMessageDialog.openWarning(null, "提示", "“名称的变更”已经存在！");
						combo.select(0);
						return ;
					}else{												//当composite_mingcheng==null时，表示“名称的变更”未被创建，允许创建
						createComposite_mingcheng(true);
					}
				}else if("住所的变更".equals(combo.getData(combo.getText()))){
					if(composite_zhusuo!=null){
						SydjMessageDialog.openWarning(null, "提示", "“住所的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_zhusuo(null,true);
					}
				}else if("宗旨和业务范围的变更".equals(combo.getData(combo.getText()))){
					if(composite_zzywfw!=null){
						SydjMessageDialog.openWarning(null, "提示", "“宗旨和业务范围的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_zzywfw(null,true);
					}
				}else if("法定代表人的变更".equals(combo.getData(combo.getText()))){
					if(composite_fddbr!=null){
						SydjMessageDialog.openWarning(null, "提示", "“法定代表人的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_fddbr(null,true);
					}
				}else if("经费来源的变更".equals(combo.getData(combo.getText()))){
					if(composite_jfly!=null){
						SydjMessageDialog.openWarning(null, "提示", "“经费来源的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_jfly(null,true);
					}
				}else if("开办资金的变更".equals(combo.getData(combo.getText()))){
					if(composite_kbzj!=null){
						SydjMessageDialog.openWarning(null, "提示", "“开办资金的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_kbzj(null,true);
					}
				}else if("举办单位的变更".equals(combo.getData(combo.getText()))){
					if(composite_jbdw!=null){
						SydjMessageDialog.openWarning(null, "提示", "“举办单位的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_jbdw(null,true);
					}
				}
				// Only reached after a named item was created. The generic row and its reason
				// panel in composite_31 are removed as a pair, so the two columns stay aligned.
				composite_temp[index].dispose();
				composite_temp[index] = null;
				composite_temp_reason[index].dispose();
				composite_temp_reason[index] = null;
				
				// Nested composites each need layout, children first, then the parent, or the
				// removed row leaves a gap.
				composite_7.layout();
				composite_31.layout();
				composite_7.getParent().layout(); //一层嵌一层，必须逐级给予layout
			}
			
		});
		
	}

	//删除勾选的变更项组合
		private void deleteItem() {
			for (int i = 0; i < composite_temp.length; i++) {
				// The null check comes first because slots freed by earlier deletes or by the
				// combo listener are null. Calling button_temp[i] on them would touch a disposed
				// widget.
				if (composite_temp[i] != null && button_temp[i].getSelection()) {
					composite_temp[i].dispose();
					composite_temp[i] = null;

					composite_temp_reason[i].dispose();
					composite_temp_reason[i] = null;

					// One decrement per removed row keeps tempSum in step with the rows shown.
					tempSum--;
				}
			}
			// A named item is removed together with its companion composite in the second column.
			// Both fields are nulled so the combo listener allows that item to be created again.
			if (composite_mingcheng != null && button_mingcheng.getSelection()) {
				composite_mingcheng.dispose();
				composite_mingcheng = null;

				composite_12.dispose();
				composite_12 = null;
				tempSum--;
			}
			if (composite_zhusuo != null && button_zhusuo.getSelection()) {
				composite_zhusuo.dispose();
				composite_zhusuo = null;

				composite_13.dispose();
				composite_13 = null;
				tempSum--;
			}
			if (composite_zzywfw != null && button_zzywfw.getSelection()) {
				composite_zzywfw.dispose();
				composite_zzywfw = null;

				composite_14.dispose();
				composite_14 = null;
				tempSum--;
			}
			if (composite_fddbr != null && button_fddbr.getSelection()) {
				composite_fddbr.dispose();
				composite_fddbr = null;

				composite_15.dispose();
				composite_15 = null;
				tempSum--;
			}
			if (composite_jfly != null && button_jfly.getSelection()) {
				composite_jfly.dispose();
				composite_jfly = null;

				composite_16.dispose();
				composite_16 = null;
				tempSum--;
			}
			if (composite_kbzj != null && button_kbzj.getSelection()) {
				composite_kbzj.dispose();
				composite_kbzj = null;

				composite_17.dispose();
				composite_17 = null;
				tempSum--;
			}
			if (composite_jbdw != null && button_jbdw.getSelection()) {
				composite_jbdw.dispose();
				composite_jbdw = null;

				composite_18.dispose();
				composite_18 = null;
				tempSum--;
			}

		}
	
		//依次添加第二名称、第三名称、其他名称的输入项
		private void addMingChengItem() {
			// This fills the first free slot in the fixed order second, third, other. When all
			// three exist, a call adds nothing.
			if(text_58 == null){
				button_6 = new Button(composite_9, SWT.CHECK);
				// 20 is the width hint and -1 is SWT.DEFAULT, so the height is left to the
				// checkbox itself.
				button_6.setLayoutData(new GridData(20, -1));
				button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_52 = new Label(composite_9, SWT.NONE);
				label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_52.setText("第二名称：");

				// A null text_58/59/60 means the slot is free, and the delete methods reset it to
				// null. Widgets are appended at the end of composite_9, so a refilled slot can
				// appear after a later one.
				text_58 = new Text(composite_9, SWT.BORDER);
				GridData gd_text_58 = new GridData(SWT.FILL,SWT.CENTER,true,false);
				gd_text_58.widthHint = 220;
				text_58.setLayoutData(gd_text_58);
			}else if(text_59 == null){
				button_7 = new Button(composite_9, SWT.CHECK);
				button_7.setLayoutData(new GridData(20, -1));
				button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_53 = new Label(composite_9, SWT.NONE);
				 label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_53.setText("第三名称：");

				text_59 = new Text(composite_9, SWT.BORDER);
				GridData gd_text_59 = new GridData(SWT.FILL,SWT.CENTER,true,false);
				gd_text_59.widthHint = 220;
				text_59.setLayoutData(gd_text_59);
			}else if(text_60 == null){
				button_8 = new Button(composite_9, SWT.CHECK);
				button_8.setLayoutData(new GridData(20, -1));
				button_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56 = new Label(composite_9, SWT.NONE);
				label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56.setText("其他名称：");

				text_60 = new Text(composite_9, SWT.BORDER);
				GridData gd_text_60 = new GridData(SWT.FILL,SWT.CENTER,true,false);
				gd_text_60.widthHint = 220;
				text_60.setLayoutData(gd_text_60);
			}
		}
		
		
		private void deleteMingChengItem() {
			// Only checked entries are removed. Each checkbox, label and text trio is disposed and
			// nulled together, so addMingChengItem sees the slot as free again.
			if(button_6 != null && button_6.getSelection()){		//button_6存在且被勾选
				button_6.dispose();
				button_6 = null;
				label_52.dispose();
				label_52 = null;
				
				text_58.dispose();
				text_58 = null;
			}
			if(button_7 != null && button_7.getSelection()){
				button_7.dispose();
				button_7 = null;
				label_53.dispose();
				label_53 = null;
				
				text_59.dispose();
				text_59 = null;
				
			}
			if(button_8 != null && button_8.getSelection()){
				button_8.dispose();
				button_8 = null;
				label_56.dispose();
				label_56 = null;
				
				text_60.dispose();
				text_60 = null;
				
			}
			
		}
}
