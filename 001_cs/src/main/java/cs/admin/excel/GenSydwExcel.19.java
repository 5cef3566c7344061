package cs.admin.excel;
import cs.sydj.common.LoadDOC.DocumentTemplate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import jxl.CellType;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.sydj.sysmanage.gljg.GLJGLayerInfo;

/**
 * 生成事业单位报表数据信息类
 */
public class GenSydwExcel {	

	 
	/** 
	 * 单位管理机构报表
	 * @param districtCode
	 * @param filePath
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String genGljgLayerExcel(String districtCode, String filePath) {
		GLJGInfoManage mgr = new GLJGInfoManage();
		GLJGLayerInfo layer = mgr.getGLJGLayerInfo(districtCode);
		String result = "true";
		WritableWorkbook wwb = null;
		try {
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			// One shared format gives every cell a 12pt font, left and vertically centred
			// alignment, wrapping and a thin border.
			WritableCellFormat contFormat = new WritableCellFormat(contFont); 
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.LEFT);
			contFormat.setWrap(true);
	        contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
	        
			wwb = Workbook.createWorkbook(new File(filePath));
			WritableSheet ws = wwb.createSheet("省市", 0);
			WritableSheet wsCity = wwb.createSheet("市县", 1);
			Label label = null;
			jxl.write.Number number = null;
			ArrayList<GLJGInfo> provinces = layer.getProvince();
			// One map serves two lookups: a province ID gives its cities, and a city ID gives its
			// counties.
			HashMap<String, ArrayList<GLJGInfo>> citys = layer.getCityAndCounty();
			// This counts rows on the 市县 sheet across all provinces. It only advances for a city
			// that has counties, so cities without counties leave no gap. For example, if province
			// A has X (3 counties) and Y (none) and province B has Z (2), X goes to row 0 and Z to
			// row 1.
			int cityCounter = 0;
			for (int i = 0; i < provinces.size(); i++) {
				GLJGInfo province = provinces.get(i);
				String pGroupID = province.getGROUP_ID();
				String pGroupName = province.getGROUP_NAME();				
				// jxl cells take (column, row). Each province gets its own column on this sheet:
				// row 0 holds the name, row 1 the city count, and rows 2 onward the city names.
				// For example, the 3rd city of the 2nd province goes to column 1, row 4.
				label = new Label(i, 0, pGroupName, contFormat); // 省市表省份基本信息行
				ws.addCell(label);			
				ArrayList<GLJGInfo> cities = citys.get(pGroupID);				
				number = new jxl.write.Number(i, 1, cities.size(), contFormat);// 省市表每个省份下所属市级行政区域个数
				ws.addCell(number);				
				for (int j = 0; j < cities.size(); j++) {
					GLJGInfo city = cities.get(j);
					String cGroupID = city.getGROUP_ID();
					String cGroupName = city.getGROUP_NAME();
					label = new Label(i, j + 2, cGroupName, contFormat); // 省市表省份下的市级信息，从第三行开始添加
					ws.addCell(label);				
					ArrayList<GLJGInfo> counties = citys.get(cGroupID);
					if (counties != null && counties.size() > 0) {
						label = new Label(0, cityCounter, cGroupName, contFormat); // 市县表市级基本信息
						wsCity.addCell(label);
						number = new jxl.write.Number(1, cityCounter, counties.size(), contFormat); // 市县表市级下的区县个数
						wsCity.addCell(number);
						
						for (int k = 0; k < counties.size(); k++) {
							GLJGInfo county = counties.get(k);
							String countyGroupName = county.getGROUP_NAME();
							label = new Label(k + 2, cityCounter, countyGroupName, contFormat); // 市县表区县基本信息，从第三列开始添加
							wsCity.addCell(label);
						}
						cityCounter ++;
					}
				}
			}
			wwb.write();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				wwb.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	@SuppressWarnings("unchecked")
	public String genGljgLayerExcelTemplate(String districtCode, String filePath, String sheetName) {
		GLJGInfoManage mgr = new GLJGInfoManage();
		GLJGLayerInfo layer = mgr.getGLJGLayerInfo(districtCode);
		// This stays null on success. On failure it holds a message that starts with a line break,
		// so several messages can be joined.
		String result = null;
		WritableWorkbook wwb = null;
		try {
			File file = new File(DocumentTemplate.CHUIGUAN_TEMPLATE);		
			Workbook wb = Workbook.getWorkbook(file);			
			// The output is written to filePath as a copy of the template workbook. The template
			// file itself is only read.
			wwb = Workbook.createWorkbook(new File(filePath), wb);
			WritableSheet ws = wwb.getSheet(0);
			WritableSheet wsCity = wwb.getSheet(1);
			WritableCell cell = null;
			CellType type = null;
			Label label = null;
			jxl.write.Number number = null;	
			
			// These are captured before the loop because the loop overwrites the same cells.
			// Copies still carry each cell's format.
			WritableCell firstCell = ws.getWritableCell(0, 0); // 模板中用于复制样式的单元格
			WritableCell firstCountCell = ws.getWritableCell(0, 1); 
			WritableCell firstCityCell = ws.getWritableCell(0, 2); 
			
			ArrayList<GLJGInfo> provinces = layer.getProvince();
			HashMap<String, ArrayList<GLJGInfo>> citys = layer.getCityAndCounty();
			
			int cityCounter = 0;
			for (int i = 0; i < provinces.size(); i++) {
				GLJGInfo province = provinces.get(i);
				String pGroupID = province.getGROUP_ID();
				String pGroupName = province.getGROUP_NAME();
				
				// A template cell of the expected type is reused so its style stays. Any other
				// cell is replaced by a copy of the template's first-column cell, which is then
				// fetched again and given the text. The Label cast assumes the template cell at
				// (0,0) is a text cell.
				cell = ws.getWritableCell(i, 0);
				type = cell.getType();  
				if (type == CellType.LABEL) { 
					label = (Label)cell;  
					label.setString(pGroupName);   
		        } else {			        	
		        	ws.addCell(firstCell.copyTo(i, 0)); // 复制样式
		        	cell = ws.getWritableCell(i, 0); 
		        	label = (Label)cell; 
					label.setString(pGroupName);
		        }				
				
				ArrayList<GLJGInfo> cities = citys.get(pGroupID); 
				// The cast in the else branch assumes the template cell at (0,1) is a numeric
				// cell.
				cell = ws.getWritableCell(i, 1); 
				type = cell.getType();  
				if (type == CellType.NUMBER) { 
					number = (jxl.write.Number)cell;				 
					number.setValue(cities.size()); 
		        } else {		        	
		        	ws.addCell(firstCountCell.copyTo(i, 1)); 
		        	cell = ws.getWritableCell(i, 1);
		        	number = (jxl.write.Number)cell; 
		        	number.setValue(cities.size()); 
		        }
				
				for (int j = 0; j < cities.size(); j++) {
					GLJGInfo city = cities.get(j);
					String cGroupID = city.getGROUP_ID();
					String cGroupName = city.getGROUP_NAME();
					
					cell = ws.getWritableCell(i, j + 2); 
					type = cell.getType();  
					if (type == CellType.LABEL) { 
						label = (Label)cell;  
						label.setString(cGroupName);   
			        } else {			        	
			        	ws.addCell(firstCityCell.copyTo(i, j + 2));
			        	cell = ws.getWritableCell(i, j + 2);
			        	label = (Label)cell; 
						label.setString(cGroupName);
			        }	
					
					ArrayList<GLJGInfo> counties = citys.get(cGroupID);
					if (counties != null && counties.size() > 0) {
						cell = wsCity.getWritableCell(0, cityCounter); 
						type = cell.getType();  
						if (type == CellType.LABEL) { 
							label = (Label)cell;  
							label.setString(cGroupName);   
				        } else {			        	
				        	// City rows on the 市县 sheet reuse the province-name, count and
				        	// city-name styles from the first sheet, for columns 0, 1 and 2
				        	// onward.
				        	wsCity.addCell(firstCell.copyTo(0, cityCounter)); 
				        	cell = wsCity.getWritableCell(0, cityCounter);
				        	label = (Label)cell; 
							label.setString(cGroupName);
				        }						
						
						cell = wsCity.getWritableCell(1, cityCounter); 
						type = cell.getType();  
						if (type == CellType.NUMBER) { 
							number = (jxl.write.Number)cell;				 
							number.setValue(counties.size()); 
				        } else {		        	
				        	wsCity.addCell(firstCountCell.copyTo(1, cityCounter)); 
				        	cell = wsCity.getWritableCell(1, cityCounter);
				        	number = (jxl.write.Number)cell; 
				        	number.setValue(counties.size()); 
				        }	
						
						for (int k = 0; k < counties.size(); k++) {
							GLJGInfo county = counties.get(k);
							String countyGroupName = county.getGROUP_NAME();
							
							cell = wsCity.getWritableCell(k + 2, cityCounter); 
							type = cell.getType();  
							if (type == CellType.LABEL) { 
								label = (Label)cell;  
								label.setString(countyGroupName);   
					        } else {			        	
					        	wsCity.addCell(firstCityCell.copyTo(k + 2, cityCounter)); 
					        	cell = wsCity.getWritableCell(k + 2, cityCounter); 
					        	label = (Label)cell; 
								label.setString(countyGroupName);
					        }	
						}
						cityCounter ++;
					}
				}
			}
			wwb.write();
		} 
		catch (Exception e) {
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();
		}
		finally {
			try {
				if (wwb != null) {
					wwb.close(); // 此处必须将Excel关闭，以便执行时能写入文件
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/** 
	 * 拼凑要领材料
	 * @param value
	 * @param i
	 * @param type
	 * @return
	 */
	private String compileDocs(String value, int i, String type) {
		// Appends item i to the numbered list, with CRLF between items. For example, value "1.
		// 清算报告", i=2, type "9" gives "1. 清算报告\r\n2. 住所证明".
		StringBuffer result = new StringBuffer(value);
		if (result == null || result.length() == 0) {
			result.append(i + ". ");
		} else {
			result.append("\r\n");
			result.append(i + ". ");
		}
		
		// A non-numeric type throws NumberFormatException. A number outside 1 to 28 leaves only
		// the "i. " prefix.
		int iType = Integer.parseInt(type);
		
		switch (iType) {
			case 1:
				result.append("事业单位法人变更登记申请书");
				break;
			case 2:
				result.append("事业单位法定代表人登记申请表");
				break;
			case 3:
				result.append("身份证复印件");
				break;
			case 4:
				result.append("职务任免文件");
				break;
			case 5:
				result.append("批准文件");
				break;
			case 6:
				result.append("经费来源证明");
				break;
			case 7:
				result.append("开办资金确认证明");
				break;
			case 8:
				result.append("资产负债表");
				break;
			case 9:
				result.append("住所证明");
				break;
			case 10:
				result.append("资质认可或执业许可证明");
				break;
			case 11:
				result.append("事业单位法人证书副本复印件");
				break;
			case 12:
				result.append("事业单位法人设立登记（备案）申请书");
				break;
			case 13:
				result.append("任职文件");
				break;
			case 14:
				result.append("事业单位章程草案");
				break;
			case 15:
				result.append("批准设立文件");
				break;
			case 16:
				result.append("举办单位法人资格证明");
				break;
			case 17:
				result.append("举办单位承诺事项证明");
				break;
			case 18:
				result.append("合作举办协议");
				break;
			case 19:
				result.append("利用国有资产证明");
				break;
			case 20:
				result.append("其他相关文件");
				break;
			case 21:
				result.append("事业单位法人注销登记申请书");
				break;
			case 22:
				result.append("批准撤销或解散文件");
				break;
			case 23:
				result.append("清算报告");
				break;
			case 24:
				result.append("拟注销登记公告");
				break;
			case 25:
				result.append("事业单位法人证书正、副本，公章");
				break;
			case 26:
				result.append("事业单位法人证书补领申请书");
				break;
			case 27:
				result.append("加强证书管理改进措施");
				break;
			case 28:
				result.append("未遗失的事业单位法人证书正/副本");
				break;
		}
		return result.toString();
	}

}
