/*
 * Shows a modal 提示 window with a please-wait message while a background thread calls a method
 * chosen by class and method name, then closes it and hands the outcome to a callback. Callers set
 * the target with setNoUIProgress and the callback with setUIProgress before calling open. open
 * builds the shell, starts the worker thread and runs the event loop until the shell is disposed.
 * The worker writes "success" and "result" into the same parameter map it passed to the target.
 * close then uses asyncExec so that disposal and callBackRefresh(parameter) run on the UI thread,
 * not on the worker.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.inter.Progress;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ProcessWaitDialog extends Dialog implements Runnable {
	private Thread tRead;
	protected Object result;
	protected Shell shell;
	/**
	 * Taken from the parent shell at construction, so the worker thread has a display to post to
	 * in close.
	 */
	protected Display display = getParent().getDisplay();
	private Class myclass = null;
	private Method method = null;
	private String className;
	private String methodName;
	private HashMap parameter;
	private Progress uiProgress;

	public ProcessWaitDialog(Shell parent, int style) {
		super(parent, style);

	}

	public ProcessWaitDialog(Shell parent) {
		this(parent, 0);
	}

	public Object open() {
		createContents();
		tRead = new Thread(this);
		tRead.start();
		shell.open();
		shell.layout();
		shell.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				// Escape closes the window only after the worker thread has terminated.
				if (e.keyCode == SWT.ESC && tRead.getState() == Thread.State.TERMINATED)
					shell.dispose();
			}
		});
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setSize(445, 381);
		shell.setText("提示");
		final Label label = new Label(shell, SWT.NONE);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setFont(SWTResourceManager.getFont("", 20, SWT.BOLD));
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBounds(40, 155, 330, 30);
		initializeBounds();
	}

	public void close() {
		display.asyncExec(new Runnable() {
			public void run() {
				shell.close();
				shell.dispose();
				try {
					uiProgress.callBackRefresh(parameter);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void setUIProgress(Progress uiProgress) {
		this.uiProgress = uiProgress;
	}

	public void setNoUIProgress(String className, String methodName, HashMap parameter) {
		this.className = className;
		this.methodName = methodName;
		this.parameter = parameter;
	}

	public void run() {
		String result;
		ArrayList al;
		try {
			if ((className == null) || (className.length() <= 0) || (methodName == null)
			        || (methodName.length() <= 0)) {
				// 什么都不做
			} else {
				myclass = Class.forName(className);
				// The target must have a public method that takes a single HashMap, and its class
				// needs a public no-argument constructor for newInstance.
				method = myclass.getMethod(methodName, new Class[] { HashMap.class });
			}
			// The parameter map must be set before open, because it is read here without a null
			// check. Without a resultType entry, nothing is invoked and success is left as it was.
			if (parameter.get("resultType") == null) {
			} else {
				if ("String".equals(parameter.get("resultType"))) {
					result = (String) method.invoke(myclass.newInstance(), new Object[] { parameter });
					// A null or blank String counts as failure, so "  " sets success to false.
					// ArrayList results fail when they are null or empty.
					if ((result == null) || (result.trim().length() == 0)) {
						parameter.put("success", "false");
					} else {
						parameter.put("success", "true");
					}
					parameter.put("result", result);
				} else if ("ArrayList".equals(parameter.get("resultType"))) {
					al = (ArrayList) method.invoke(myclass.newInstance(), new Object[] { parameter });
					if ((al == null) || (al.size() == 0)) {
						parameter.put("success", "false");
					} else {
						parameter.put("success", "true");
					}
					parameter.put("result", al);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Reflection or target failures end here with success set to false. This includes a
			// resultType given without a class name, which leaves method null.
			parameter.put("success", "false");
		}

		close();

	}

	protected void initializeBounds() {
		PublicUtil.setCenter(shell);
	}
}
