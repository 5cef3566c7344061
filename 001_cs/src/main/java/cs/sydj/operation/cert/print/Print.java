/*
 * Prints one portrait page of certificate fields from PrintContentModel entries, each placed at
 * its own coordinates plus a shared offset point. For each non-empty field, calculateFontSize may
 * shrink the font, estimating rows from character widths. getStrings then cuts the text into rows
 * of a fixed character count, and each row is drawn whole on its own line. Exceptions are only
 * printed, and the page is still reported.
 */
package cs.sydj.operation.cert.print;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;

import org.eclipse.swt.graphics.Point;

import server.sydj.operation.commons.PrintContentModel;

public class Print implements Printable {
	private ArrayList list = null;
	private Point point;

	public Print(ArrayList list, Point point) {
		this.list = list;
		this.point = point;
	}

	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setColor(Color.black);
		float[] dash1 = { 2.0f };
		pageFormat.setOrientation(PageFormat.PORTRAIT); // 设置竖打
		g2.setStroke(new BasicStroke(0.5f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER, 2.0f, dash1, 0.0f));
		// Only index 0 exists; any later index ends the job.
		switch (pageIndex) {
		case 0:
			try {
				for (int i = 0; i < list.size(); i++) {
					PrintContentModel model = (PrintContentModel)list.get(i);
					// "parent" entries are only logged and never drawn.
					if("parent".equals(model.getId())){
						System.out.println(model.getX() + "vs" + model.getY());
					}else if(model.getContent()!=null && !model.getContent().equals("")){
						Font font = calculateFontSize(g2,model.getContent(),model.getSize(),model.getWidth(),model.getHeight(),model.isChanged());
						g2.setFont(font);// 设置字体
						ArrayList lists = getStrings(g2,model.getContent(), model.getWidth(),model.getHeight());
						for(int j=0; j<lists.size(); j++) {
						// Each row moves down by one font line height from the field's baseline y.
						g2.drawString((String)lists.get(j), model.getX() + point.x, model.getY() + point.y + g2.getFontMetrics().getHeight() * j);
						}
					}
				}
				return PAGE_EXISTS;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// After a failure the page is still reported, so whatever was drawn before the
			// exception gets printed.
			return PAGE_EXISTS;
		default:
			return NO_SUCH_PAGE;
		}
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
		Font font = new Font("楷体_GB2312", Font.PLAIN, fontSize);
		if(!flag){
			return  font;
		}
		try{			
			int rows = 0;
			int rowWidth = 0;
			int allHeight = 0;
			while(true){
				font = new Font("楷体_GB2312", Font.PLAIN, fontSize);
				gc.setFont(font);
				rowWidth = 0;
				rows = 0;
				// Example: field width 60, characters 20 wide: rowWidth reaches 40 after i=1, at
				// i=2 the check gives 60 >= 60 and counts a row, and the last character always
				// adds one more row.
				for (int i = 0; i < content.length(); i++) {
					 if(i != content.length() - 1){//不是最后一个字符
					 int tmpWidth = rowWidth + gc.getFontMetrics().charWidth(content.charAt(i+1));
					 if (tmpWidth >= width) {
					 	rowWidth = 0;
					 	rows +=1;
					 } else {
					 	rowWidth += gc.getFontMetrics().charWidth(content.charAt(i));
					 }
					 }else{
					 	rows +=1;
					 }
				}
				// Shrinks by one point per pass until the row count times the line height fits the
				// field height.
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
				//首先求出第一个字符的宽度
				int perCharWidth = gc.getFontMetrics().charWidth(content.charAt(0));
				// A field narrower than that character still takes one character per row.
				int rowFontCount = Math.max(1, width/perCharWidth);
				// Because of "<=", text whose length is a multiple of the row count gets a
				// trailing empty row: 4 characters at 2 per row give "ab", "cd" and "".
				for (int i = 0; i <= content.length(); i += rowFontCount) {
					 if(i + rowFontCount < content.length()){
					 	list.add( content.substring(i, i + rowFontCount));
					 }else{
					 	// Empty content throws at charAt(0), which is caught, so an empty list is
					 	// returned.
					 	list.add(content.substring(i, content.length()));
					 }
				}
				return list;
			}catch(Exception e){
				e.printStackTrace();
			}
		 return  list;
	}

}
