/*
 * Checkbox tree viewer that adds two lookups, one for a node's child items and one for the tree's
 * top-level items. Each returns null when there are no items, or when the only item has null data.
 */
package cs.sydj.sysmanage.documenttransport.send;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

/**
 * 扩展CheckboxTreeViewer类
 */
public class MyCheckTreeViewer extends CheckboxTreeViewer {
	
	public MyCheckTreeViewer(Composite parent, int style) {
		super(parent, style);
	}
	
	
	/**
	 * 取得树节点的子节点集合，无有效子节点时返回null
	 */
	public Item[] getTheTreeItems(Item item){
		
		
		
		Item[] result = super.getItems(item);
		
		if(result.length == 0){
			return null;
		}else if(result.length == 1){
			Item i = result[0];
			
			// A single item with null data counts as no children, so null is returned rather than
			// a one-element array.
			if(i.getData() == null){
				
				return null;
			}
		}
		
		return result;
	}
	
	public Item[] getTheTreeItems(){
				
		// Reads the Tree widget's root items directly.
		Item[] result = super.getTree().getItems();
		
		if(result.length == 0){
			return null;
		}else if(result.length == 1){
			Item i = result[0];
			
			if(i.getData() == null){
				
				return null;
			}
		}
		
		return result;
	}
}
