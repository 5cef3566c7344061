/*
 * Lets the "plugsDeal" table column edit an attachment's state through the selection array. Values
 * travel as array indexes: getValue turns the stored state into an index and modify turns the
 * chosen index back into the string.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * 类说明：附件处理状态单元格编辑类
 */
public class PlugsDealCellModifier implements ICellModifier {
	TableViewer tv;
	String []selection;  
	public PlugsDealCellModifier(TableViewer tv, String[] selection) {
		this.tv = tv;
		this.selection = selection;
	}

	/**
	 * Only attachments not yet dealt with and marked fax or mail are editable; the property name
	 * is ignored.
	 */
	@Override
	public boolean canModify(Object element, String property) {
		FileModel fileModel = (FileModel) element;
		
		if (fileModel.isAnnex()) {
			if (fileModel.isDeal()){
				return false;
			}
			//是传真，邮寄，证件状态
			else if (fileModel.isFaxOrMail()){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	@Override
	public Object getValue(Object element, String property) {	
		FileModel fileModel = (FileModel) element;
		//通过附件状态查出编号
		if (property.equals("plugsDeal") ){
			return getIndex(fileModel.getAnnexStat());
		}
		return null;
		
	}
	/**
	 * 
	 * 函数介绍：通过名字获得下标
	 * 输入参数：@param name
	 */
	private int getIndex(String name){
		// Returns the first exact match, so a duplicate entry always maps to its earlier index; no
		// match gives -1.
		for (int i=0;i<selection.length;i++){
			if (name.equals(selection[i]))
				return i;
		}
		return -1;
	}
	
	@Override
	public void modify(Object element, String property, Object value) {
		// The element here is the table item, not the model, so the model is taken from its data.
		TableItem item = (TableItem) element;
		FileModel fileModel = (FileModel)item.getData();
		
		if("plugsDeal".equals(property)){
			Integer index = (Integer)value;
			// -1 leaves the state unchanged, though the row is still refreshed below.
			if (index!=-1){
				String stat = selection[index];   
				fileModel.setAnnexStat(stat);
			}
		}
		tv.update(fileModel, null);
		
	}

}
