/*
 * Progress dialog that creates a document and then sends its attachments under one monitor. The
 * constructor stores every send parameter and the controller. run(fork, cancelable) hands the
 * inner runnable to ProgressMonitorDialog.run, which creates the document through
 * SendDocumentController.creatDocument. Only if a non-empty id comes back does it send each file
 * with sendFile. creatresult is set to 1 on success and 0 otherwise, for the caller to read after
 * run returns.
 */
package cs.sydj.sysmanage.documenttransport.send;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

/**
 *         类说明：[发文进度条Dialog]
 */
public class SendProgressDialog extends ProgressMonitorDialog {

	// 所选文件路径
	private String[] files;
	// 进度条文字
	private String label;
	// 公文题目
	private String title;
	// 公文文号
	private String number;
	// 生成日期
	private String date;
	// 发文对象省份标志
	private int proflag;
	//抄送选择
	private int subproflag;
	// 发文对象省城市标志
	private int cityflag;
	// 发文对象县标志
	private int countyflag;
	// 所有发文对象标志
	private int allflag;
	// 所选收文单位
	private Object[] checks;
	// 创建公文标志
	public int creatresult = 0;
	
	//发文控制器
	private SendDocumentController sumController;

	public SendProgressDialog(Shell shell, String label, String title,
			String number, String date, String[] files, int proflag , int subproflag, int cityflag,
			int countyflag, int allflag, Object[] checks,SendDocumentController sumController) {
		super(shell);

		this.files = files;
		this.label = label;
		this.title = title;
		this.number = number;
		this.date = date;
		this.proflag = proflag;
		this.subproflag = subproflag;
		this.cityflag = cityflag;
		this.countyflag = countyflag;
		this.allflag = allflag;
		this.checks = checks;
		this.sumController = sumController;

		// These labels exist only once the dialog's contents are created, hence the null checks.
		if (super.taskLabel != null) {
			super.taskLabel.setText(label);
		}

		if (super.subTaskLabel != null) {
			super.subTaskLabel.setText(label);
		}
	}

	public void run(boolean fork, boolean cancelable) {

		try {
			// 调用父类的进度条
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	// 可运行对象
	private IRunnableWithProgress runnable = new IRunnableWithProgress() {

		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			// 总任务量：公文内容1步+每个附件1步
			int length = files.length;
			
			// Total work is one unit for the document plus one per file, so three files give four
			// units.
			monitor.beginTask(label, length+1);
			
			//创建公文
			monitor.setTaskName("创建公文内容......");
			String result = sumController.creatDocument(title, number, date, length, proflag, subproflag,cityflag, countyflag, allflag, checks);
			
			if(result != null && result.length()!=0){
				//公文内容创建后，进度条前进一步
				monitor.worked(1);
				
				//发送公文附件
				for(int i = 0;i < length;i++){
					
					String temp = files[i];
					
					temp = temp.replaceAll("\\\\", "/");
					
					// "C:\docs\a.b\report.pdf" becomes "C:/docs/a.b/report.pdf", giving file
					// "report" and type ".pdf". In "dir.v2/readme" the last dot falls before the
					// name, so dot moves to the end and type is empty.
					int index = temp.lastIndexOf("/")+1;
					int dot = temp.lastIndexOf(".");
					if (dot < index) {
						dot = temp.length();
					}
					String file = temp.substring(index, dot);
					String type = temp.substring(dot);
					
					monitor.setTaskName("正在发送文件："+file+".....");
					//发送文件
					sumController.sendFile(result, title, number, temp, file+type);
					//进度条前进一步
					monitor.worked(1);
				}
				//设置任务名
				monitor.setTaskName("创建完毕！");
				//进度条完成
				monitor.done();
				
				//公文创建成功，为1
				creatresult = 1;
				
			}else{
				//设置任务名
				monitor.setTaskName("创建公文出错！");
				//进度条完成
				monitor.done();
				
				//公文创建失败，为0
				creatresult = 0;
			}
			
		}
	};
}
