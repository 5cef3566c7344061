/*
 * Runs one Excel export under a progress monitor. Each public constructor records the data for one
 * export kind and then delegates to the seven-argument constructor, which stores the list, path,
 * sheet name and type string. run() hands the private runnable to the inherited progress run. The
 * runnable calls genExcel(), which picks a GenSydwExcel method from saveExcelType. Error text
 * returned by the generator is appended to the inherited wrongfile, and creatresult ends at 1
 * after generation, or at -1 if the monitor was cancelled before it began.
 */
package cs.sydj.common;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;

/**
 * 通用Excel保存进度条：按构造时给出的保存类型调用GenSydwExcel生成文件。
 * creatresult：0生成出错，-1取消，1完成；wrongfile记下未生成成功的文件。
 */
public class CommonSaveExcelProgressDialog extends SaveExcelProgressDialog {

	/**
	 * Stays 0 if the runnable ends with an exception; it is set to 1 even when genExcel returned
	 * an error message, so callers must check wrongfile as well.
	 */
	public int creatresult = 0;
	private String filePath;
	private String sheetName;
	private String saveExcelType;
	private ArrayList<?> list;
	private String aFlag;
	private String applyType;
	private SYDWInfo sydwinfo;
	private SydwAllInfoModel model;
	private boolean[] items;
	private int freezeType;
	private String jbdwId;
	private String groupId;

	/** 审验单位列表（类型1） */
	public CommonSaveExcelProgressDialog(Shell shell, ArrayList<?> list, String label, String title,
			String filePath, String sheetName, String aFlag, String applyType) {
		// aFlag and applyType are set after delegating because the shared constructor stores only
		// the common fields.
		this(shell, list, label, title, filePath, sheetName, "1");
		this.aFlag = aFlag;
		this.applyType = applyType;
	}

	/** 单个事业单位详细信息（类型2） */
	public CommonSaveExcelProgressDialog(Shell shell, SYDWInfo sydwinfo, SydwAllInfoModel model, boolean[] items,
			String label, String title, String filePath, String sheetName) {
		this(shell, null, label, title, filePath, sheetName, "2");
		this.sydwinfo = sydwinfo;
		this.model = model;
		this.items = items;
	}

	/** 证书信息列表（类型3） */
	public CommonSaveExcelProgressDialog(Shell shell, ArrayList<?> list, String label, String title,
			String filePath, String sheetName) {
		this(shell, list, label, title, filePath, sheetName, "3");
	}

	/** 冻结事业单位列表（类型4） */
	public CommonSaveExcelProgressDialog(Shell shell, ArrayList<?> list, String label, String title,
			String filePath, String sheetName, String saveExcelType, int freezeType) {
		// saveExcelType is passed through, not fixed to "4", so genFreezeExcel is called only when
		// the caller passes "4".
		this(shell, list, label, title, filePath, sheetName, saveExcelType);
		this.freezeType = freezeType;
	}

	/** 举办单位及其事业单位（类型jbdw） */
	public CommonSaveExcelProgressDialog(Shell shell, String label, String title,
			String filePath, String sheetName, String jbdwId, String groupId, String saveExcelType) {
		// No list is given; genJbdwSydwExcel works from jbdwId and groupId instead.
		this(shell, null, label, title, filePath, sheetName, saveExcelType);
		this.jbdwId = jbdwId;
		this.groupId = groupId;
	}

	/** 其他列表：5证书延期、6证书废止、postNotice邮寄通知、historyName历次名称 */
	public CommonSaveExcelProgressDialog(Shell shell, ArrayList<?> list, String label, String title,
			String filePath, String sheetName, String saveExcelType) {
		// Every other constructor ends here; fields that belong to one type stay null or 0 unless
		// the delegating constructor sets them afterwards.
		super(shell, label, title);
		this.list = list;
		this.filePath = filePath;
		this.sheetName = sheetName;
		this.saveExcelType = saveExcelType;
	}

	/**
	 * Exceptions from the runnable and interruptions are printed and swallowed, so the outcome is
	 * visible only through creatresult and wrongfile.
	 */
	public void run(boolean fork, boolean cancelable) {
		try {
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按保存类型生成Excel，返回GenSydwExcel的出错信息，成功为null。
	 */
	protected String genExcel() {
		// Each comparison below puts the constant first, so a null saveExcelType reaches the
		// unknown-type message instead of throwing.
		GenSydwExcel gen = new GenSydwExcel();
		if ("1".equals(saveExcelType)) {
			return gen.genCommonExcel(list, filePath, sheetName, aFlag, applyType);
		} else if ("2".equals(saveExcelType)) {
			return gen.genSydwDetailExcel(sydwinfo, model, items, filePath, sheetName);
		} else if ("3".equals(saveExcelType)) {
			return gen.genSydwListExcel((ArrayList) list, filePath, sheetName);
		} else if ("4".equals(saveExcelType)) {
			return gen.genFreezeExcel(list, filePath, sheetName, freezeType);
		} else if ("jbdw".equals(saveExcelType)) {
			return gen.genJbdwSydwExcel(jbdwId, groupId, filePath, sheetName);
		} else if ("5".equals(saveExcelType)) {
			return gen.genCertExtendExcel((ArrayList) list, filePath, sheetName);
		} else if ("6".equals(saveExcelType)) {
			return gen.genCertAbolishExcel((ArrayList) list, filePath, sheetName);
		} else if ("postNotice".equals(saveExcelType)) {
			return gen.genPostNoticeExcel((ArrayList) list, filePath, sheetName);
		} else if ("historyName".equals(saveExcelType)) {
			return gen.genHistoryNameExcel((ArrayList) list, filePath, sheetName);
		}
		// For an unrecognised type, returns an error string that starts with a newline and names
		// the sheet and the type; the runnable appends it to wrongfile like any other failure.
		return "\n" + sheetName + " 生成出错！原因：未知的保存类型" + saveExcelType;
	}

	private IRunnableWithProgress runnable = new IRunnableWithProgress() {

		public void run(final IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			// One unit of work in total; label and title are state inherited from the dialog.
			monitor.beginTask(label, 1);
			monitor.setTaskName("接受数据中......");
			// Cancellation is checked only once, before generation; after genExcel starts it runs
			// to the end.
			if (monitor.isCanceled()) {
				creatresult = -1;
				return;
			}
			monitor.setTaskName(title);
			String flag = genExcel();
			if (flag != null) {
				// Messages are appended, not replaced, so text already in wrongfile is kept.
				wrongfile += flag;
			}
			monitor.worked(1);
			monitor.done();
			creatresult = 1;
		}
	};
}
