/*
 * Produces a Word document from a template and a data map through OperatorDOC. loadWord writes it
 * to a path the user picks in a save dialog and then shows LoadSuccessDialog. openWord writes it
 * to the configured default download folder and opens it directly. Both go on only when saveFile
 * returns the string "true".
 */
package cs.sydj.common.LoadDOC;

import cs.sydj.sys.messageconf.MessageProxy;

import java.util.HashMap;

import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Shell;

public class LoadWordFile {
	
	/**
	 * 父窗口
	 */
    private Shell shell = null;
    /**
     * 模板
     */
    private String template = "";
    /**
     * 待保存文件的文件名
     */
    private String name = "";
    /**
     * 待处理数据集
     */
    private HashMap result;

    public LoadWordFile(Shell acshell , String template, String name, HashMap result) {
    	shell  = acshell;
        this.template = template;
        this.name = name;
        this.result = result;
    }
    /**
     * 打开文件保存对话框，实现下载文件
     */
    public void loadWord()
    {
        String success = "";
        
        SaveDialog sd = new SaveDialog(shell);
        sd.setFileName(name);
        sd.setFilterExtensions(new String[] {"*.doc"});
        // On a null or empty result no file is written and success stays empty, so no notice
        // appears.
        String filename = sd.open();
        if (filename != null && filename.length() > 0)
        {
            OperatorDOC operatordoc = new OperatorDOC(template, filename, result);
            success = operatordoc.saveFile();
        }
        if("true".equals(success))
        {       	
        		LoadSuccessDialog lsd = new LoadSuccessDialog(shell,filename);
        		lsd.open();      	
        }
        
    }
    /**
     * 直接打开，放置在默认下载路径下
     */
    public void openWord()
    {
        String success = "";        
        // The name gets .doc appended here, while loadWord passes it to the save dialog unchanged.
        String filename = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+ name+".doc";
        if (filename != null && filename.length() > 0)
        {
            OperatorDOC operatordoc = new OperatorDOC(template, filename, result);
            success = operatordoc.saveFile();
        }
        if("true".equals(success))
        {        
        		Program.launch(filename);          	
        }
    }
}
