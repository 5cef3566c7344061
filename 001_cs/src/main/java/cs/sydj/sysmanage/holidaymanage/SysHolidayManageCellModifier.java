/*
 * Connects the view's delete column to the deletion flow: when the viewer asks for a cell's value,
 * getValue runs the delete on the view's Operation instead of returning data, and modify writes
 * nothing back.
 */
package cs.sydj.sysmanage.holidaymanage;

import org.eclipse.jface.viewers.ICellModifier;

import server.supervise.Holiday;

public class SysHolidayManageCellModifier implements  ICellModifier{
	private SysHolidayDefineView.Operation op;
	
	public SysHolidayManageCellModifier(SysHolidayDefineView.Operation operation){
		op=operation;
	}

	@Override
	public boolean canModify(Object element, String property) {
		
		return true;
	}

	/**
	 * Only the "control" property is accepted and it always returns null; any other property, null
	 * included, throws.
	 */
	@Override
	public Object getValue(Object element, String property) {
		Holiday o=(Holiday)element;
		if(property!=null && property.equals("control")){
			op.deleteHoliday(o);
		}else{
			throw new RuntimeException("错误的列别名:"+property);
		}
        return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		
	}

}
