/*
 * Prints certificate fields onto landscape pages: each field's text, plus one identification-code
 * image, taken from a list of PrintContentModel entries and shifted by a shared offset point.
 * print first picks an anchor for the code image from the "openUint" entry (pageType 3, shifted
 * per template name) or the "deadLine" entry (pageType 4); text fields keep their own coordinates.
 * For each text field, calculateFontSize may shrink the font until getStrings' wrapped rows fit
 * the field height. Each row is then drawn one character at a time, with any spare width spread
 * between characters. getStrings uses the punctuation helpers to decide where a row may not break.
 */
package cs.sydj.operation.cert.print;

import cs.sydj.operation.idcode.IDCodeGen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.stream.FileImageInputStream;

import org.eclipse.swt.graphics.Point;

import server.sydj.operation.commons.PrintContentModel;

/**
 * 多张证书打印
 */

public class MultPrint implements Printable {
	/**
	 * Raw list that print casts element by element to PrintContentModel; any other element type
	 * fails the cast and is rethrown as a PrinterException.
	 */
	private ArrayList list = null;
	/**
	 * Offset added to every drawn x and y, on top of each field's own coordinates.
	 */
	private Point point;
	/**
	 * print returns NO_SUCH_PAGE only when pageIndex equals this value, and draws the same content
	 * for every lower index; with 2, pages 0 and 1 print and index 2 ends the job.
	 */
	private int pageSize = 0;
	/**
	 * 3 and 4 choose the anchor entry; any other value leaves the anchor at 0,0 and uses the 73/13
	 * drawing offsets.
	 */
	private int pageType = 3;
	/**
	 * Read only when pageType is 3; a name other than the four handled ones adds no template
	 * shift.
	 */
	private String tempName = "hanyuzhengben";
	public MultPrint(ArrayList list, Point point,int pageSize, int pageType, String tempName) {
		this.list = list;
		this.point = point;
		this.pageSize = pageSize;
		this.pageType = pageType;
		this.tempName = tempName;
	}

	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
		int pointX = 0;
		int pointY = 0;
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setColor(Color.black);
		float[] dash1 = { 2.0f };
		pageFormat.setOrientation(PageFormat.LANDSCAPE); // 设置横打
		g2.setStroke(new BasicStroke(0.5f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER, 2.0f, dash1, 0.0f));
		if(pageIndex == pageSize ){
			return NO_SUCH_PAGE;    
		}
		try {
			if(pageType == 3){
				// If several entries carry this id, the last one in the list sets the anchor.
				for (int i = 0; i < list.size(); i++) { 
					PrintContentModel model = (PrintContentModel)list.get(i);
					if("openUint".equals(model.getId())){
						pointX = model.getX();
						pointY = model.getY();
					}
				}
				// Example: an "openUint" entry at (100, 40) with "hanyuzhengben" gives an anchor
				// of (324, 95), before the point and the 10/26 offsets are added.
				if(tempName.equals("hanyuzhengben")){
					pointX+=224;
					pointY+=55;
				}else if(tempName.equals("mengyuzhengben")){
					pointX+=234;
					pointY+=30;
				}else if(tempName.equals("weiyuzhengben")){
					pointX+=234;
					pointY+=30;
				}else if(tempName.equals("zangyuzhengben")){
					pointX+=234;
					pointY+=30;
				}
			}else if(pageType == 4){
				for (int i = 0; i < list.size(); i++) { 
					PrintContentModel model = (PrintContentModel)list.get(i);
					if("deadLine".equals(model.getId())){
						pointX = model.getX();
						pointY = model.getY();
					}
				}
				// Example: a "deadLine" entry at (300, 400) gives an anchor of (275, 275).
				pointX-=25;
				pointY-=125;
			}
			for (int i = 0; i < list.size(); i++) { 
				PrintContentModel model = (PrintContentModel)list.get(i);
				// "parent" entries and fields with null or empty content are never drawn.
				if(!"parent".equals(model.getId()) && model.getContent()!=null && !model.getContent().equals("")){
					if("idcode".equals(model.getId())){
						Component c = null;
						String content = model.getContent();
						BufferedImage bim = IDCodeGen.getInstance().createPic(content);
						// A null image from createPic skips the code without error; the image
						// observer passed is null.
						if(null != bim){
							Image src = bim;
							g2.drawImage(src,pointX+point.x + (pageType == 3 ? 10:73),pointY+ point.y + (pageType == 3 ? 26:13), c);
						}
					}else{
						// The font must be set before getStrings, because wrapping measures with
						// the context's current font metrics.
						Font font = calculateFontSize(g2,model.getContent(),model.getSize(),model.getWidth(),model.getHeight(),model.isChanged());
						g2.setFont(font);// 设置字体
						ArrayList lists = getStrings(g2,model.getContent(), model.getWidth(),model.getHeight());
						int rowWidth = model.getWidth();
						
						for(int j=0; j<lists.size(); j++) {
							int separationWidth = 0;
							int realityWidth = 0;
							String tmpstr = String.valueOf(lists.get(j));
							int charsize = tmpstr.length();
							for (int m=0;m<charsize;m++) {
								int _charsize = getWidthChange(g2.getFontMetrics().charWidth(tmpstr.charAt(m)),String.valueOf(tmpstr.charAt(m)));
								realityWidth += _charsize;
							}
							// Example: a field 200 wide holding 9 characters of width 20 leaves a
							// gap of 20, and 20/9 adds 2 px after each character; a negative gap
							// gives negative spacing and pulls characters closer.
							separationWidth = rowWidth - realityWidth;
							int separationSize = separationWidth/charsize;	
							// A gap above 30, as on a short last row, keeps natural spacing
							// instead of stretching the row.
							if (separationWidth>30) {
								separationSize = 0;
							}
							int x = model.getX();
							for (int m=0;m<charsize;m++) {
								int _charsize = getWidthChange(g2.getFontMetrics().charWidth(tmpstr.charAt(m)),String.valueOf(tmpstr.charAt(m)));
								// Each row moves down by one font line height from the field's y,
								// which is the text baseline.
								g2.drawString(String.valueOf(tmpstr.charAt(m)), x + point.x + (pageType == 3 ? 10:73), model.getY() + point.y + (pageType == 3 ? 26:13) + g2.getFontMetrics().getHeight() * j);
								x += separationSize;
								x += _charsize;
							}
						}
					}
				}
			}
			// Exceptions are printed and then passed to the print job as a PrinterException.
			return PAGE_EXISTS;
		} catch (Exception e) {
			e.printStackTrace();
			PrinterException pe = new PrinterException(e.getMessage());
			pe.initCause(e);
			throw pe;
		}
	}
	/** 
	 * 根据传进来的图片路径获取图片的BYTE流
	 * @param path
	 * @return
	 */
	private byte[] image2byte(String path) {
		byte[] data = (byte[]) null;
		FileImageInputStream input = null;
		try {
			input = new FileImageInputStream(new File(path));
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int numBytesRead = 0;
			while ((numBytesRead = input.read(buf)) != -1) {
				output.write(buf, 0, numBytesRead);
			}
			data = output.toByteArray();
			output.close();
			input.close();
		} catch (FileNotFoundException ex1) {
			ex1.printStackTrace();
		} catch (IOException ex1) {
			ex1.printStackTrace();
		}
		return data;
	}
	/**
	 * 计算字体大小
	 * @param gc GC
	 * @param content 内容
	 * @param fontSize 当前大小
	 * @param width 宽度
	 * @param height 高度
	 * @param flag 是否适配高度标记
	 * @return 字体
	 */
	public static Font calculateFontSize(Graphics2D gc,String content,int fontSize,int width,int height,boolean flag){
		// With flag false the given size is returned without measuring the text.
		Font font = new Font("楷体_GB2312", Font.PLAIN, fontSize);
		if(!flag){
			return  font;
		}
		try{			
			int rows = 0;
			int rowWidth = 0;
			int allHeight = 0;
			// Each pass sets the font on gc, so gc is left holding the font that is returned.
			while(true){
				font = new Font("楷体_GB2312", Font.PLAIN, fontSize);
				gc.setFont(font);
				rowWidth = 0;
				// Rows are counted with the same wrapping rules used when drawing.
				rows = getStrings(gc, content, width, height).size();
				allHeight = gc.getFontMetrics().getHeight() * rows;
				if(allHeight <= height){
					break;
				}else{
					fontSize = fontSize -1;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		 return font;
	}
	/**
	 * 获得最合适的行内容集合
	 * @param gc Graphics2D 
	 * @param content 内容
	 * @param width 宽
	 * @param height 高
	 * @return ArrayList
	 */
	public static ArrayList getStrings(Graphics2D gc,String content,int width,int height) {
			ArrayList list = new ArrayList();
			try{
				// Keeps a 10 px right margin; empty content adds no rows and a single character
				// makes one row.
				width -=10;//右侧距离
				int rowWidth = 0;//当前行的总长度
				int changeRow = 0;//换行时的起始位置
				for (int i = 0; i < content.length(); i++) {//循环每个字
					 if(i != content.length() - 1){//不是最后一个字符
					 	char NextChar = content.charAt(i + 1);//下一个字符
					 	// Example: width 100 becomes 90; with every character 20 wide, rowWidth
					 	// reaches 80 by i=3 and at i=4 the check gives 100 > 90, so the first row
					 	// holds characters 0 to 4.
					 	int tmpWidth = rowWidth +getWidthChange(gc.getFontMetrics().stringWidth(String.valueOf(content.charAt(i + 1))),String.valueOf(content.charAt(i + 1)));
					 	// When the rule returns true the break is postponed: this character's
					 	// width is added and the row keeps growing.
					 	if (tmpWidth > width && !isPunctuationAndDigitAndNextChar(content.charAt(i), NextChar)) {//此行已经不能再添加并且换行也不满足标点符合规则
					 		list.add(content.substring(changeRow, i  + 1));//添加次行
					 		changeRow = i +1;
					 		rowWidth = 0;
					 	}else{
						 	int widthTmp = getWidthChange(gc.getFontMetrics().stringWidth(String.valueOf(content.charAt(i))),String.valueOf(content.charAt(i)));
						 	rowWidth += widthTmp;
					 	}
					 }else{
					 	list.add(content.substring(changeRow, content.length()));
					 }
				}
				return list;
			}catch(Exception e){
				e.printStackTrace();
			}
		 return  list;
	}
	/**
	 * 判断正在判断的字符中是否是标点符号或者是数字
	 * @param c
	 * @return true 是特殊字符
	 */
	public static boolean isPunctuationAndDigit(char c){
		// Plain membership test in the closing-punctuation and digit set; no caller appears here.
		String punctuation=">,.//?;':\"!@#$%^&*)，、。》：“；‘！@#￥%……&*）}1234567890";
		char[] chars = punctuation.toCharArray();
		for (char ch : chars)
		{
			if (ch == c) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 判断正在判断的字符中右侧是否为标点符号或者是数字的首标点符号
	 * @param currentChar 当前字符
	 * @param nextNextChar 右侧字符
	 * @return true 是特殊字符
	 */
	public static boolean isPunctuationAndDigitAndNextChar(char currentChar,char nextNextChar){
		// True when the next character is in the set, so a row does not start with it, or when
		// isNewLine holds for the pair.
		String punctuation=">,.//?;':\"!@#$%^&*)，、。》：“；‘！@#￥%……&*）}1234567890";
		char[] chars = punctuation.toCharArray();
		for (char ch : chars)
		{
			if(ch == nextNextChar){// 右侧是特殊符号标记
				return true;
			}
		}
		if(isNewLine(currentChar,nextNextChar)){ //判断当前字符是否是数字或首标点
			return true;
		}
		return false;
	}
	/**
	 * 判断当前字符是数字或首标点符号而下一字符不是
	 * @param currentChar 当前字符
	 * @param nextChar 下一字符
	 * @return
	 */
	public static boolean isNewLine(char currentChar, char nextChar){
		//判断当前字符是否是数字或者是数字首标点符合
		if(isDigitAndFirstPunctuation(currentChar) && !isDigitAndFirstPunctuation(nextChar)){
			return true;
		}
		return false;
	}
	/**
	 * 判断是否数字或者是数字首标点符合
	 * @param c
	 * @return
	 */
	public static boolean isDigitAndFirstPunctuation(char c){
		// Opening brackets, '}' and digits.
		String punctuation="<(《（}1234567890";
		char[] chars = punctuation.toCharArray();
		for (char ch : chars)
		{
			if (ch == c) {// 是首标点符号和数字标记
				return true;
			}
		}
		return false;
	}
	/**
	 * 返回字符宽度，目前不做处理
	 * @param width 字符宽度
	 * @param str 字符串
	 * @return int 宽度
	 */
	public static int getWidthChange(int width, String str) {
		
		// Returns the width unchanged, so every measurement uses raw font metrics.
		return width;
	}
	/**
	 * 判断是否包含全角字符
	 * @param str
	 * @return true 包含全角 false 不包含全角
	 */
	public static boolean hasFullChar(String str) {
		// Compares byte count in the platform default charset with character count; any character
		// encoded in more than one byte yields true.
		if(str.getBytes().length==str.length()) {
			return false;//没有全角
		}
		return true;
	}

}
