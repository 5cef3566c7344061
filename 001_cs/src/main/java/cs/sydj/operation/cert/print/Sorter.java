/*
 * Orders the CertPrintModel rows of a TableViewer by unified credit code or by approval date,
 * ascending or descending. It also builds a combo that picks the order. The combo index, 0 to 3,
 * is saved to and read from an XML parameter file for each template. It is applied through
 * setSorts and mirrored in the static indexs field. After each new order, the table's font colors
 * are reset through PrintJob.
 */
package cs.sydj.operation.cert.print;

import cs.sydj.common.PaperSource;
import cs.sydj.common.PublicUtil;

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

import server.sydj.operation.commons.CertPrintModel;

/**
 * 排序.
 *   
 */
public class Sorter extends ViewerSorter{
	//排序类型
	private int sortType;
	//排序列名
	private String culomnName;
	
	/**
	 * Holds the combo index last applied by setSort or by its combo. It is static, so all callers
	 * share it.
	 */
	public static int indexs = 0;
	/**
	 * 构造方法
	 * @param sortType 排序类型
	 * @param columnName 列名
	 */
	public Sorter(int sortType, String columnName){
		this.sortType = sortType;
		this.culomnName = columnName;
	}
	/**
	 * 根据类型和列名排序
	 */
	@Override
	public int compare(Viewer viewer, Object obj1, Object obj2) {
		
		CertPrintModel md1 = (CertPrintModel) obj1;
		CertPrintModel md2 = (CertPrintModel) obj2;
		// sortType 0 compares in ascending order, and 1 swaps the operands for descending order.
		// Any other value reports every pair as equal. A column name other than unifyCode sorts by
		// approval date.
		switch(sortType){
		case 0:
			return culomnName.equals("unifyCode")?md1.getUnifyCode().compareTo(md2.getUnifyCode()):
				md1.getAppDate().compareTo(md2.getAppDate());
		case 1:
			return culomnName.equals("unifyCode")?md2.getUnifyCode().compareTo(md1.getUnifyCode()):
				md2.getAppDate().compareTo(md1.getAppDate());
		}
		return 0;
	}
	/**
	 * 设置排序类型
	 * @param composite 布局
	 * @param fileName 模板名称
	 * @param tv 表格
	 * @param button 按钮
	 */
	public static void setSort(Composite composite, final String fileName, final TableViewer tv, final Button button) {
		// Reset first, so a missing or unreadable parameter file leaves both index and indexs at
		// 0.
		indexs = 0;

		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);

		Label t = new Label(composite, SWT.NONE);
		t.setText("排序：");

		final Combo combo = new Combo(composite, SWT.NONE);
			combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

			combo.add("按统一社会信用代码升序", 0);
			combo.add("按统一社会信用代码降序", 1);
			combo.add("按核准时间升序", 2);
			combo.add("按核准时间降序", 3);

			ArrayList list = null;
			int index = 0;

			try {
				String path = PublicUtil.getRealPath("certtemplate/params/" + fileName + ".xml");
				File file = new File(path);
				if (file.exists()) {
					PaperSource paper = new PaperSource();
					list = paper.parserXml(path);
				}
				if (list != null) {
					// The first element of the parsed list is the saved combo index. A value that
					// is not a number throws, the exception is printed, and index stays 0.
					index = Integer.valueOf(String.valueOf(list.get(0)));
				}
				indexs = index;
			} catch (Exception e) {
				e.printStackTrace();
			}

			// An index outside 0 to 3 selects nothing in the combo, while setSorts falls back to
			// code ascending.
			combo.select(index);
			setSorts(index, tv);
		
			// 当选择排序类型时
			combo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					try {
						String column = "";
						int sort = 0;
						switch (combo.getSelectionIndex()) {
						case 0:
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
							break;
						}
						// 将当前选择类型写入配置本地文件中
						PaperSource paper = new PaperSource();
						ArrayList zhbList = new ArrayList();
						zhbList.add(String.valueOf(combo.getSelectionIndex()));
						
						paper.BuildXMLDoc(zhbList, fileName,null);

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
	 * 更改字体颜色
	 * @param tv 表格
	 */
	private static void setFontColor(TableViewer tv){
		PrintJob.setFontColor(tv.getTable(), false, false);
	}
	/**
	 * 根据排序类型进行排序.并更改字体颜色
	 * @param index 排序类型
	 * @param tv 表格
	 */
	public static void setSorts(int index,TableViewer tv){
		try {
			int sort = 0;
			String column = "";
			// Maps the index as follows: 0 is code ascending, 1 is code descending, 2 is date
			// ascending, 3 is date descending, and any other value is code ascending.
			switch (index) {
			case 0:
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
				break;
			}
			
			tv.setSorter(new Sorter(sort, column));
			setFontColor(tv);		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
