/*
 * Prints certificate templates on A3 or A4 paper in landscape and prepares their on-screen
 * preview. print and multPrint size a PageFormat in points from the paper code (3 is A3, anything
 * else A4), wrap the field list in MultPrint, and request the tray chosen by getMedia. Template
 * fields are PrintContentModel entries, read from comma-separated lines or XML and written back by
 * save. For the preview, setImageCanves sizes and places the canvas from the "parent" entry, and
 * addText's paint listener draws each field with a font from calculateFontSize1 and lines from
 * getStrings. The punctuation helpers decide where getStrings may not break a line.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.PaperSource;
import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.ReadTemplate;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.sys.messageconf.MessageProxy;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.OrientationRequested;

import jpdf.manage.ResourceAdministrator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.PrintContentModel;

//打印及打印预览时根据纸张大小选择合适的打印纸，横向打印
public class PrintJob {
	
	
    //设置打印内容
	@SuppressWarnings("deprecation")
	public static void print(int direction,int size, ArrayList list, Point point,String tmpName){

        PrinterJob job = null;
        
		try {
			job = PrinterJob.getPrinterJob();// 获得打印服务对象
			PageFormat pageFormat = new PageFormat();
			// The Paper below is given portrait dimensions; the landscape orientation set here
			// rotates the page when printing.
			pageFormat.setOrientation(PageFormat.LANDSCAPE);
			
			int width=0;
			int height=0;
			// Only code 3 selects A3 (297×420 mm); any other value falls through to A4 (210×297
			// mm).
			if(size==3){    //3:A3 纸
				 width=297;
		         height=420;
			} else {// A4
				 width=210;
		         height=297;
			}
			Paper p = pageFormat.getPaper();
			//l英寸＝72磅＝25.4毫米
			//A4(210毫米×297毫米) 
			final double MM_TO_PAPER = 72 / 25.4;// 1毫米英寸转
			double width_a = width * MM_TO_PAPER;// 纸张宽度
			double height_a = height * MM_TO_PAPER;// 纸张高度
			double margin_size1 = 0;// 页面的边界尺寸大小。
			double margin_size2 = 0;// 页面的边界尺寸大小。
			// With both margins zero the imageable area starts at (0,0) and covers the whole
			// sheet.
			p.setImageableArea(margin_size2, margin_size1, width_a - 2 * margin_size2, height_a - 2 * margin_size1);
			p.setSize(width_a, height_a);
			// setPaper is what makes the new size and imageable area take effect on pageFormat.
			pageFormat.setPaper(p);
			//设置打印的内容
			Book book = new Book();
			// The whole list goes onto a single Book page, so every field in it is printed on one
			// sheet.
			book.append(new MultPrint(list, point, 1, size, tmpName), pageFormat);
			job.setPageable(book);// 为PrinteJob设置打印页对象
			Media media=getMedia(size);//获得所选打印纸
			try {
				// With a tray found, the request names that tray and landscape explicitly;
				// otherwise print() runs with the job's defaults.
				if(media!=null)	{
					 PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();//方向可变的打印纸参数
		             pras.add(media);//所需合适的打印纸
		             pras.add(OrientationRequested.LANDSCAPE);//横向打印
					 job.print(pras);
				}else{
					
					job.print(); // 打印
				}
	           
	        } catch (PrinterException e) {
	            // Printing errors are only logged; the caller gets no result to tell success from
	            // failure.
	            e.printStackTrace();
	        }
		} catch (Exception e) {
			 e.printStackTrace();     
		}
		
		
	}
	/**
	 * Each element of list must itself be an ArrayList of fields for one certificate, and each is
	 * sent as its own print call on the same job. Unlike print, pageFormat is left in its default
	 * orientation here; landscape is requested only through the attribute set, and only when a
	 * tray is found.
	 */
	public static void multPrint(int direction,int size, ArrayList list, Point point,String tmpName){
		
        PrinterJob job = null;
        
		try {
			job = PrinterJob.getPrinterJob();// 获得打印服务对象
			PageFormat pageFormat = new PageFormat();
			int width=0;
			int height=0;
			if(size==3){    //3:A3 纸
				 width=297;
		         height=420;
			} else {// A4
				 width=210;
		         height=297;
			}
			Paper p = pageFormat.getPaper();
			//l英寸＝72磅＝25.4毫米
			//A4(210毫米×297毫米) 
			final double MM_TO_PAPER = 72 / 25.4;// 1毫米英寸转
			double width_a = width * MM_TO_PAPER;// 纸张宽度
			double height_a = height * MM_TO_PAPER;// 纸张高度
			double margin_size1 = 0;// 页面的边界尺寸大小。
			double margin_size2 = 0;// 页面的边界尺寸大小。
			p.setImageableArea(margin_size2, margin_size1, width_a - 2 * margin_size2, height_a - 2 * margin_size1);
			p.setSize(width_a, height_a);
			pageFormat.setPaper(p);
			MultPrint mu = null;
			//设置打印内容
			for(int i = 0 ; i < list.size();i++){
				ArrayList tmList = (ArrayList)list.get(i);
				mu = new MultPrint(tmList, point, 1, size, tmpName);
				// setPrintable replaces the previous printable on the job, so each pass prints
				// only the current certificate.
				job.setPrintable(mu,pageFormat);
				// The paper-source file is read again on every pass, so each certificate uses
				// whatever tray it currently names.
				Media media=getMedia(size);//获得所选打印纸
				try {
					if(media!=null)	{
						 PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();//方向可变的打印纸参数
			             pras.add(media);//所需合适的打印纸
			             pras.add(OrientationRequested.LANDSCAPE);//横向打印
			             // Units of 1000 are MediaPrintableArea.MM, so this requests a printable
			             // area matching the selected paper size in mm.
			             pras.add(new MediaPrintableArea(0,0,width, height,1000));//按指定宽高设置纸张
						 job.print(pras);
					}else{
						
						job.print(); // 打印
					}
		           
		        } catch (PrinterException e) {
		            e.printStackTrace();
		        }
			}
			

		} catch (Exception e) {
			 e.printStackTrace();     
		}
		
		
	}
	/**
	 * 
	 * 函 数 名：readTemplate
	 * 功能描述：读取模板信息:名称{
	 * @param filePath
	 * @return
	 */
	public static ArrayList readTemplate(String filePath){
		ArrayList list = null;
		try {
			
			PrintContentModel pcm = null;
			File file = new File(filePath);
			if (!file.exists()) {
				return new ArrayList();
			}
			BufferedReader reader = null;
			try {
				list = new ArrayList();
				reader = new BufferedReader(new FileReader(file));
				// 显示行号
				String tempString = null;
				int line = 1;
				while ((tempString = reader.readLine()) != null) {
					// For example "name,20,100,50,300,40,Text" yields id "name", size 20, x 100, y
					// 50, width 300, height 40, content "Text".
					String[] array = tempString.split(",");
					pcm = new PrintContentModel();
					pcm.setId(array[0]);
					pcm.setSize(Integer.valueOf(array[1]));
					pcm.setX(Integer.valueOf(array[2]));
					pcm.setY(Integer.valueOf(array[3]));
					pcm.setWidth(Integer.valueOf(array[4]));
					pcm.setHeight(Integer.valueOf(array[5]));
					pcm.setContent(array[6]);
					list.add(pcm);
					line++;
				}
			} catch (IOException e) {
				e.printStackTrace();
				list = null;
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e1) {
					}
				}
			}
		} catch (Exception e) {
			// The inner catch handles only IOException, so a NumberFormatException or
			// ArrayIndexOutOfBoundsException from a bad line lands here, after the finally block
			// has closed the reader.
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	/**
	 * 
	 * 函 数 名： setImageCanves
	 * 功能描述： 获取图片信息
	 * @param parent
	 * @param canves
	 * @param s
	 * @param list
	 */
	public static void setImageCanves(Composite parent,Composite canves, String s,ArrayList list) {
		try {
			
			Point point = null;
			Image img = new Image(null, new ImageData(PublicUtil.getRealPath(s)));
			for(int i = 0 ;i < list.size() ;i++){
				PrintContentModel pcm = (PrintContentModel)list.get(i);
				if("parent".equals(pcm.getId())){
					parent.setSize(img.getBounds().width+pcm.getX(),img.getBounds().height+pcm.getY());//设置画布的宽高
					point = new Point(pcm.getX(),pcm.getY());
				}
			}	
			canves.setSize(img.getBounds().width, img.getBounds().height);
			// The previous background image is disposed only after the new one is set, and only if
			// it is a different, live image, so the operating-system resource is released without
			// freeing the image still in use.
			Image oldImg = canves.getBackgroundImage();
			canves.setBackgroundImage(img);
			if(oldImg != null && oldImg != img && !oldImg.isDisposed()){
				oldImg.dispose();
			}
			canves.setLocation(point);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 带说明的证书编辑
	 * 函 数 名： addText
	 * 功能描述： 为canves添加监听器并绘制文字
	 * @param canves
	 * @param list
	 */
	public static void addText(Composite canves, final ArrayList list) {
		// The listener runs on every repaint and edits the shared list in place, so the comma and
		// character replacements below stay in the models and reach any later save. Entries with
		// id "parent" or "idcode", or with null content, are never drawn.
		canves.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent event) {
				try {
					for(int i =0;i<list.size();i++){
						PrintContentModel pcm = (PrintContentModel)list.get(i);
						if(pcm.getId().equals("parent")||pcm.getContent()==null ||"idcode".equals(pcm.getId())){
							continue;
						}
						if(pcm.getId().equals("openUint")){
							pcm.setContent(pcm.getContent().replace(",", " "));
						}
						//所在公司是公司型则证书中所有的型换为别
						if(pcm.getId().equals("sydwJglb")){
							pcm.setContent(pcm.getContent().replace("型", "别"));
						}
						// calculateFontSize1 shrinks the font until the text fits the field box,
						// and getStrings splits the text into lines no wider than the box minus
						// 10.
						Font font = calculateFontSize1(event.gc, pcm.getContent(), pcm.getSize(), pcm.getWidth(), pcm.getHeight(), pcm.isChanged());
						event.gc.setFont(font);
						ArrayList lists = getStrings(event.gc, font, pcm.getContent(), pcm.getWidth(), pcm.getHeight());
						int rowWidth = pcm.getWidth();
						// Line j is drawn at the field's y plus j times the font height, so lines
						// stack without extra leading.
						for(int j = 0;j < lists.size();j++){
							int separationWidth = 0;
							int realityWidth = 0;
							String tmpstr = String.valueOf(lists.get(j));
							int charsize = tmpstr.length();//算出这行字符的个数
							for(int m = 0;m < charsize;m++){//算出这行字符的理论宽度。
								int _charsize = getWidthChange(event.gc.getAdvanceWidth(tmpstr.charAt(m)),tmpstr.charAt(m));
								realityWidth += _charsize;
							}
							// Leftover width is spread evenly between characters to justify the
							// line. With a 200-pixel box, 190 pixels of characters and 5
							// characters, each gap gets 10/5 = 2 extra pixels; with more than 30
							// pixels left over no spacing is added. A line wider than the box
							// gives negative spacing, which squeezes it.
							separationWidth = rowWidth - realityWidth;//行宽减实际的字符宽度，看剩了多少
							int separationSize = separationWidth / charsize;//比较
							if(separationWidth > 30){
								separationSize = 0;
							}
							int x = pcm.getX();
							for(int m = 0;m < charsize;m++){
								int _charsize = getWidthChange(event.gc.getAdvanceWidth(tmpstr.charAt(m)),tmpstr.charAt(m));
								// Characters are drawn one at a time with a transparent background
								// so the spacing can be applied between them.
								event.gc.drawText(String.valueOf((tmpstr.charAt(m))), x, pcm.getY()+event.gc.getFontMetrics().getHeight()*j, true);
								x+=separationSize;
								x+=_charsize;
							}
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
	}
	/**
	 * 函 数 名：save
	 * 功能描述：
	 * @param list
	 * @param filePath
	 * @return
	 */
	public static boolean save(ArrayList list, String filePath,Point point) {
		// Writes the same comma-separated format readTemplate reads. The first line always holds
		// the parent offset with zero size and dimensions; for point (15,20) it is
		// "parent,0,15,20,0,0,0". Entries already named "parent" are skipped, so the file has
		// exactly one parent line.
		FileWriter fw = null;
		String content = "parent,0,"+point.x+","+point.y+",0,0,0\n";
		try {
			File file = new File(PublicUtil.getRealPath("certtemplate/params/"+filePath));
			if (file.exists()) {
				file.delete();
			}
			fw = new FileWriter(PublicUtil.getRealPath("certtemplate/params/"+filePath));
			for (int i = 0; i < list.size(); i++) {
				PrintContentModel pcm = (PrintContentModel) list.get(i);
				if(!pcm.getId().equals("parent")){
					content += (pcm.getId()+","+pcm.getSize()+","+pcm.getX()+","+pcm.getY()+","
							+pcm.getWidth()+","+pcm.getHeight()+","+pcm.getContent()+"\n");
				}
			}
			fw.write(content);
			// true is returned only after the write succeeds; an error while closing in finally is
			// only logged and does not change the result.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if (fw != null) {
					fw.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		return false;
	}
	/**
	 * 函 数 名：calculateFontSize
	 * 功能描述：计算字体大小
	 * @param gc
	 * @param str
	 * @param size
	 * @param width
	 * @param height
	 * @param isChanged
	 * @return
	 */
	public static Font calculateFontSize(GC gc, String str, int size, int width, int height, boolean isChanged) {
		Font retVal = SWTResourceManager.getFont("楷体_GB2312", size, SWT.NORMAL);
		
		if(isChanged){
			try {
				int col = 0;
				int rowWidth= 0;
				int allHeight = 0;
				/**按照字体从大到小的顺序判断是否可以在区域内显示。**/
				do{
					retVal = SWTResourceManager.getFont("楷体_GB2312", size, SWT.NORMAL);
					gc.setFont(retVal);			
					rowWidth= 0;
					col = 1;
					for(int i = 0; i < str.length(); i++){
						
						if(i!=str.length()-1){
							if(rowWidth+getWidthChange(gc.getAdvanceWidth(str.charAt(i+1)),str.charAt(i+1))>=width){
								rowWidth=0;
								col ++;
							}else{
								rowWidth += getWidthChange(gc.getAdvanceWidth(str.charAt(i)),str.charAt(i));
								continue;
							}
						} else{
							rowWidth += getWidthChange(gc.getAdvanceWidth(str.charAt(i)),str.charAt(i));
							if(rowWidth>=width){
								rowWidth=0;
								col ++;
							}
						}
					}
					allHeight = gc.getFontMetrics().getHeight()*col;
					size --;
				}while(allHeight>height);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return retVal;
	}
	/**
	 * 函 数 名：getStrings
	 * 功能描述：
	 * @param gc
	 * @param font
	 * @param str
	 * @param width
	 * @param height
	 * @return
	 */
	public static ArrayList getStrings(GC gc, Font font, String str,int width, int height) {
		ArrayList list = new ArrayList();
		try {
			width -= 10;//让字提前换行
			int rowWidth = 0;
			int changeRow = 0;
			for(int i = 0; i < str.length(); i++){
				if(i!=str.length()-1){
					char NextChar = str.charAt(i+1);
					if(rowWidth+getWidthChange(gc.getAdvanceWidth(str.charAt(i+1)),str.charAt(i+1))>width&&(!isPunctuationAndDigitAndNextChar(str.charAt(i),NextChar))){
						//在当前下一个字如果是“，。.”这种标点符号，就退一格再换行。
						list.add(str.substring(changeRow, i+1));
						// After a break the next line starts at i+1 and rowWidth restarts from
						// zero, since character i already went into the line just added.
						changeRow = i+1; 
						rowWidth = 0; 
					}else{
						rowWidth += getWidthChange(gc.getAdvanceWidth(str.charAt(i)),str.charAt(i));
						continue;
					}
				} else{
					list.add(str.substring(changeRow, str.length()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 函 数 名：downPrintCert
	 * 功能描述：打印下载按钮功能
	 * @param selectTask
	 */
	public static void downPrintCert(ArrayList selectTask) {
		CertOperationPrint comp = new CertOperationPrint();
		selectTask = comp.printViewAndDown(selectTask,"12");
		if(selectTask!=null){
			// 导出excel
			OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"事业单位法人证书","Excel文件(.xls)");
			int returnValue = dialog.open();
			if(returnValue==IDialogConstants.OK_ID){
				String filePath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+ PublicUtil.getNowDate()+ ".xls";
				try {
					boolean result = MakeCertExcel.makeCertExcel(filePath, selectTask);
					if(result){
						// Program.launch opens the file with the desktop program associated with
						// .xls.
						Program.launch(filePath);
					}else{
						SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
				}
			}else if(returnValue==IDialogConstants.FINISH_ID){
				SaveDialog save = new SaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				String filePath = save.open();
				if(filePath == null){
					return;
				}
				// The extension check is case-sensitive, so "a.XLS" becomes "a.XLS.xls".
				if(!filePath.endsWith(".xls")){
					filePath=filePath+".xls";
				}
				try {
					boolean result = MakeCertExcel.makeCertExcel(filePath, selectTask);
					if(result){
						LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),filePath);
						succ.open();
					}else{
						SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
				}
			}
		}
	
	}
	/**
	 * 函 数 名：deleteUnit
	 * 功能描述：模拟删除单位
	 * @param groupId
	 * @param dist
	 * @param unit
	 * @param device
	 */
	public static ArrayList deleteUnit(ArrayList lists,String groupId,String dist,String unit,String device,String startDate,boolean state,boolean reportRemain,String type,int printType,int deviceNumer){
		ArrayList list1 = null;
		try {
			CertOperationPrint comp = new CertOperationPrint();
			list1 = comp.deleteUnit(lists,groupId,dist,unit,device,startDate,state,reportRemain,type,printType,deviceNumer);
		} catch (Exception e) {
			e.printStackTrace();
			list1 = null;
		}
		return list1;
	}
	/**
	 * 函 数 名：getTemplateInfo
	 * 功能描述：读取模板xml中的信息
	 * @param tmpName
	 * @return
	 */
	public static ArrayList getTemplateInfo(String tmpName)throws Exception {
		int nTag=0;
		ArrayList list = new ArrayList();
		String filePath = PublicUtil.getRealPath("certtemplate/params/"+tmpName+".xml");
		File fil = new File(filePath);
		if(fil.exists()){
			list = new ReadTemplate().parserXml(filePath.replace("\\", "/"));
		} else{
			filePath = PublicUtil.getRealPath("certtemplate/params/"+tmpName+"Default"+".xml");
			list = new ReadTemplate().parserXml(filePath.replace("\\", "/"));
		}
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				PrintContentModel pcm=(PrintContentModel)list.get(i);
				// Any id that merely contains "idcode" counts; if none does, an empty entry with
				// id "idcode" is appended, which addText skips when drawing.
				if(pcm.getId().indexOf("idcode")>=0){
					nTag=1;
				}
			}
			if(nTag==0){
				PrintContentModel pcm1=new PrintContentModel();
				pcm1.setId("idcode");
				list.add(pcm1);
			}
			return list;
		}
		return list;
	}
	/**
	 * 函 数 名：getImageAndSize
	 * 功能描述：根据模板里表格里的名称确定读取图片
	 * @param tmpName
	 * @return
	 */
	public static String getImageAndSize(String tmpName){
		String unit = "";
		if(tmpName.equals("hanyufuben")){
			unit = "certtemplate/certpic/hanyufuben.png"+"&"+4;
		}
		if(tmpName.equals("hanyuzhengben")){
			unit = "certtemplate/certpic/hanyuzhengben.png"+"&"+3;
		}
		if(tmpName.equals("mengyufuben")){
			unit = "certtemplate/certpic/mengyufuben.png"+"&"+4;
		}
		if(tmpName.equals("mengyuzhengben")){
			unit = "certtemplate/certpic/mengyuzhengben.png"+"&"+3;
		}
		if(tmpName.equals("zangyufuben")){
			unit = "certtemplate/certpic/zangyufuben.png"+"&"+4;
		}
		if(tmpName.equals("zangyuzhengben")){
			unit = "certtemplate/certpic/zangyuzhengben.png"+"&"+3;
		}
		if(tmpName.equals("weiyufuben")){
			unit = "certtemplate/certpic/weiyufuben.png"+"&"+4;
		}
		if(tmpName.equals("weiyuzhengben")){
			unit = "certtemplate/certpic/weiyuzhengben.png"+"&"+3;
		}
		if(tmpName.equals("dqjghanyu")){
			unit = "certtemplate/certpic/dqjghanyu.png"+"&"+4;
		}
		if(tmpName.equals("dqjgmengyu")){
			unit = "certtemplate/certpic/dqjgmengyu.png"+"&"+4;
		}
		if(tmpName.equals("dqjgzangyu")){
			unit = "certtemplate/certpic/dqjgzangyu.png"+"&"+4;
		}
		if(tmpName.equals("dqjgweiyu")){
			unit = "certtemplate/certpic/dqjgweiyu.png"+"&"+4;
		}
	return unit;
	}
	
	/**
	 * 函 数 名：getFontSizeList
	 * 功能描述：设置字体大小
	 * @param tmpName
	 * @return
	 */
	public static int getFontSizeList(String tmpName ){
		int fontSize = 0;
		String FontSize = "";
		if(tmpName.contains("fuben")){
			FontSize = "16";
		}else{
			FontSize = "40";
		}
		
		fontSize =  Integer.valueOf(FontSize);
		return fontSize;
	}
	/**
	 * 函 数 名： setFontColor
	 * 功能描述： 设置证书字号
	 * @param table
	 * @param state ture：正本；false：副本
	 * @param isRePrint 是否重打印
	 * @return
	 */
	public static boolean setFontColor(Table table,boolean state,boolean isRePrint){
		if(!isRePrint){
			for(int i=0;i<table.getItemCount();i++){
				table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(3,SWTResourceManager.getColor(37,26,181));
				if(state){
					table.getItem(i).setFont(7,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(7,SWTResourceManager.getColor(37,26,181));
					table.getItem(i).setFont(8,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(8,SWTResourceManager.getColor(37,26,181));
					table.getItem(i).setFont(9,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(9,SWTResourceManager.getColor(37,26,181));
				}else{
					table.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(6,SWTResourceManager.getColor(37,26,181));
					table.getItem(i).setFont(7,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(7,SWTResourceManager.getColor(37,26,181));
					table.getItem(i).setFont(8,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(8,SWTResourceManager.getColor(37,26,181));
					table.getItem(i).setFont(9,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
					table.getItem(i).setForeground(9,SWTResourceManager.getColor(37,26,181));
				}
				
			}
			return true;
		}
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(4,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4,SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(5,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5,SWTResourceManager.getColor(37,26,181));
		}
		
		return true;
	}
	/**
	 * 函 数 名：getMedia
	 * 功能描述：获取纸张
	 * @param size
	 * @return
	 */
	public static Media getMedia(int size) {
		Media md=null;
		try {
			ArrayList list = null;
			String memSource = "";
			String path="";
			if(size==3){//3:A3 纸
				path = PublicUtil.getRealPath("certtemplate/params/zhengbenpapersource.xml");
			} else { // A4
				path = PublicUtil.getRealPath("certtemplate/params/fubenpapersource.xml");
			}
			File file = new File(path);
			if (file.exists()) {
				list = new PaperSource().parserXml(path);
			}
			if (list != null) {
				memSource = String.valueOf(list.get(0));
			}
			ArrayList<Media> media = PaperSourceDialog.getMedia();
			if (media != null) {
				for(int i=0;i<media.size();i++){
					if(ResourceAdministrator.getMediaSourceName((MediaTray)media.get(i)).equals(memSource)){
						md=media.get(i);
						return md;
					}
				}
				if(md==null){
					// With no exact match, the first tray in list order whose name is the
					// printer's automatic-selection label, "automatic feeder" or "tractor feeder"
					// is taken; the last two compare without regard to case.
					for(int i=0;i<media.size();i++){
						String strMedia=ResourceAdministrator.getMediaSourceName((MediaTray)media.get(i));
						if(strMedia!=null){
							if(strMedia.equals("打印机自动选择")){
								md=media.get(i);
								return md;
							}else if(strMedia.equalsIgnoreCase("automatic feeder")){
								md=media.get(i);
								return md;
							}else if(strMedia.equalsIgnoreCase("tractor feeder")){
								md=media.get(i);
								return md;
							}
						}
					}
				}else{
					return md;
				}
			}
		 } catch (Exception e) {
			e.printStackTrace();
		 }
		return md;
	}
	
	/**
	 * Uses the same shrink loop and line counting as calculateFontSize and is the version addText
	 * calls. Suppose a box 60 high: if at size 20 the text needs 3 lines of height 27, 81 > 60, so
	 * size 19 is tried; if at 16 it needs 2 lines of 22, 44 ≤ 60, and the size-16 font is
	 * returned.
	 */
	public static Font calculateFontSize1(GC gc, String str, int size, int width, int height, boolean isChanged) {
		Font retVal = SWTResourceManager.getFont("楷体_GB2312", size, SWT.NORMAL);
		
		if(isChanged){
			try {
				int col = 0;
				int rowWidth= 0;
				int allHeight = 0;
				int currentWidth = 0;
				/**按照字体从大到小的顺序判断是否可以在区域内显示。**/
				do{
					retVal = SWTResourceManager.getFont("楷体_GB2312", size, SWT.NORMAL);
					gc.setFont(retVal);			
					rowWidth= 0;
					col = 1;
					for(int i = 0; i < str.length(); i++){
						
						if(i!=str.length()-1){
							currentWidth = getWidthChange(gc.getAdvanceWidth(str.charAt(i+1)),str.charAt(i+1));
							if(rowWidth + currentWidth >= width){
								rowWidth=0;
								col ++;
							}else{
								rowWidth += getWidthChange(gc.getAdvanceWidth(str.charAt(i)),str.charAt(i));
								continue;
							}
						} else{
							currentWidth = getWidthChange(gc.getAdvanceWidth(str.charAt(i)),str.charAt(i));
							if(rowWidth+currentWidth>=width){
								rowWidth=0;
								col ++;
							}
						}
					}
					allHeight = gc.getFontMetrics().getHeight()*col;
					size --;
				}while(allHeight>height);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return retVal;
	}
	/**
	 * True when dest is one of the listed ASCII or full-width punctuation marks or a digit.
	 */
	public static boolean isPunctuationAndDigit(char dest){
		String str=">,.//?;':\"!@#$%^&*)，、。》：“；‘！@#￥%……&*）}1234567890";
		for(char c:str.toCharArray()){
			if(c==dest){
				return true;
			}
			
		}
		
		return false;
	}
	//下面一个逗号是全角的，这里是全角符号。
	public static boolean isPunctuationAndDigitAndNextChar(char dest,char nextNextChar){
		String str=">,.//?;':\"!@#$%^&*)，、。》：“；‘！@#￥%……&*）}1234567890";
		for(char c:str.toCharArray()){
			if(c==nextNextChar){
				return true;
			}
			
		}
		if(isNewLine(dest,nextNextChar)){
			return true;
		}
		return false;
	}
	/**
	 * True when dest is an opening bracket or a digit and the next character is neither, so such a
	 * character is never left alone at the end of a line, as with "（" followed by a letter.
	 */
	public static boolean isNewLine(char dest,char nextNextChar){
		if(isDigitAndFirstPunctuation(dest)&&!isDigitAndFirstPunctuation(nextNextChar)){
			return true;
		}
		return false;
	}
	/**
	 * Besides the opening brackets named below, the set also holds the ten digits.
	 */
	public static boolean isDigitAndFirstPunctuation(char dest){
		//第一前括号：<(《（}
		String str="<(《（}1234567890";
		for(char c:str.toCharArray()){
			if(c==dest){
				return true;
			}
			
		}
		return false;
	}
	/**
	 * 是否包含中文
	 * @param str
	 * @return true:包含；false：不包含
	 */
	public static boolean hasFullChar(String str){
		
		if (str.getBytes().length==str.length()) {
			return false;
		} 
		return true;
	}
	/**
	 * 获取所绘字符所占宽度
	 * @param tmpSize 实际宽度
	 * @param tmpChar 当前字符
	 * @return 所绘字符所占的宽度
	 */
	public static int getWidthChange(int tmpSize, char tmpChar) {
		return tmpSize;
	}

}
