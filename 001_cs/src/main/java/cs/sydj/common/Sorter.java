/*
 * Sorts a JFace table of BulltinModel rows by unified social credit code or by approval date,
 * ascending or descending, and builds the combo that picks the order. setSort reads the last
 * choice from a per-table XML file and applies it through setSorts. On each new selection it
 * writes the choice back, installs a fresh Sorter and restyles the fourth column. The static
 * indexs holds the most recent choice for all tables at once.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

import server.sydj.operation.commons.BulltinModel;

public class Sorter extends ViewerSorter {
	private int sortType;

	private String culomnName;
	
	
	
	/**
	 * One value is shared by every table that calls setSort, so a later call or selection
	 * overwrites what an earlier table set.
	 */
	public static int indexs = 0;

	public Sorter(int sortType,String culomnName) {
		this.sortType = sortType;
		this.culomnName = culomnName;
	}

	/**
	 * The casts sit outside the try, so a row that is not a BulltinModel throws. Inside the try, a
	 * null field or any other exception yields 0, and the two rows count as equal. Type 0 compares
	 * md1 to md2 and type 1 swaps them. For example, codes "A1" and "B2" give a negative result
	 * under 0, which puts A1 first, and a positive one under 1, which puts B2 first. Any column
	 * name other than "unifyCode" sorts by getAppDate.
	 */
	public int compare(Viewer viewer, Object o1, Object o2) {
		BulltinModel md1 = (BulltinModel) o1;
		BulltinModel md2 = (BulltinModel) o2;
		int flag = 0;

		try {
			switch (sortType) {
			case 0:
				if(culomnName.equals("unifyCode")){
					flag = md1.getUnifyCode().compareTo(md2.getUnifyCode());
				}else{
					flag = md1.getAppDate().compareTo(
							md2.getAppDate());
				}
				
				break;
			case 1:
				if(culomnName.equals("unifyCode")){
					flag = md2.getUnifyCode().compareTo(md1.getUnifyCode());
				}else{
					flag = md2.getAppDate().compareTo(
							md1.getAppDate());
				}
				
				break;
			}
		} catch (Exception e) {
			flag = 0;
		}
		return flag;
	}



	/**
	 * 选择排序方法事件
	 * @param composite
	 * @param fileName
	 * @param tv
	 * @param button
	 */
	public  static void setSort(final Composite composite,final String fileName,final TableViewer tv,final Button button){
		indexs = 0;
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		Label label_3 = new Label(composite, SWT.NONE);
		label_3.setText("排序：");
		final  Combo combo = new  Combo(composite, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		combo.add("按统一社会信用代码升序",0);
		combo.add("按统一社会信用代码降序",1);
		combo.add("按核准时间升序",2);
		combo.add("按核准时间降序",3);
		ArrayList list = null;

		int index=0;
		try {
			String path =PublicUtil.getRealPath("certtemplate/params/" + fileName +".xml");
			File file = new File(path);		    
		    if (file.exists()) {
				PaperSource source = new PaperSource();
				list = source.parserXml(path);				
			}		    
			if (list != null) {
				// Only the first element is read, and a missing file leaves index at 0. An empty
				// list or a non-numeric value throws before the assignment, so index and indexs
				// both stay 0. A number outside 0 to 3 falls to the default in setSorts, which
				// sorts by code ascending.
				index = Integer.valueOf(String.valueOf(list.get(0)));
			}
			indexs = index;
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		combo.select(index);
		setSorts(index,tv);		
		combo.addSelectionListener(new SelectionAdapter() {
		
			
			public void widgetSelected(SelectionEvent e) {
				try {
				String column = "";
				// 0 升序，1 降序
				int sort = 0;
				// This index-to-order mapping must match the order of the four combo items and the
				// same switch in setSorts.
				switch(combo.getSelectionIndex()){
				case 0 :
					column = "unifyCode";
					sort = 0;
					break;
				case 1 :
					column = "unifyCode";
					sort = 1;
					break;
				case 2 :
					column = "appDate";
					sort = 0;
					break;
				case 3 :
					column = "appDate";
					sort = 1;
					break;	
				default :
					column = "unifyCode";
					sort = 0;
				}
				PaperSource paper = new PaperSource();
				ArrayList zhbList = new ArrayList();
				zhbList.add(String.valueOf(combo.getSelectionIndex()));
				// Saves the index so the next setSort call for this fileName starts on it.
				paper.BuildXMLDoc(zhbList, fileName, null);
				tv.setSorter(new Sorter(sort, column));
				button.setSelection(false);
				indexs = combo.getSelectionIndex();
				setFontColor(tv);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
			}
		});
		

	}
	
	/**
	 *  设置表格第4列的字体和颜色
	 */
	
	private static void setFontColor(TableViewer tv){
		 for (int i = 0; i < tv.getTable().getItemCount(); i++) {
			 tv.getTable().getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			 tv.getTable().getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));			
        }
	}
	
	/**
	 * 根据保存好的排序方案排序
	 * @param index
	 * @param tv
	 */
	public static void setSorts(int index,TableViewer tv){
		try {
		 int sort = 0;
			String column = "";
			switch (index) {
			case 0  : 
				column = "unifyCode";
				sort = 0;
				break;
			case 1:
				column = "unifyCode";
				sort = 1;
				break;
			case 2:
				column = "appDate";
				sort = 0;
				break;
			case 3:
				column = "appDate";
				sort = 1;
				break;
			default:
				column = "unifyCode";
				sort = 0;
			}
			tv.setSorter(new Sorter(sort, column));
			setFontColor(tv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
