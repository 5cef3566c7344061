/*
 * Writes certificate print data to a new Excel workbook with the JXL library. The workbook has one
 * sheet whose first row holds nine bold, centred, wrapped headers, followed by one row per list
 * entry in the same column order. Returns true when writing and closing both succeed, and false
 * when either throws.
 */
package cs.sydj.operation.cert.print;

import java.io.File;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import server.sydj.operation.commons.PringItemModel;

public class MakeCertExcel {
	
	/**
	 * 制作事业单位证书Excel文件
	 * @param filePath
	 * @param list
	 * @return
	 */
	public static boolean makeCertExcel(String filePath , ArrayList list){
		boolean flag = true;
		WritableWorkbook wwb = null;
		try {
			wwb = Workbook
					.createWorkbook(new File(filePath));
			WritableFont tile1 = new WritableFont(WritableFont
					.createFont("宋体"), 10,
					WritableFont.BOLD);
			// This format is applied only to the header row; data cells use the default format.
			WritableCellFormat wff1 = new WritableCellFormat(tile1);
			wff1.setVerticalAlignment(VerticalAlignment.CENTRE);
			wff1.setAlignment(Alignment.CENTRE);
			wff1.setWrap(true);
			WritableSheet ws = wwb.createSheet("事业单位证书", 0);
			Label certId = new Label(0 , 0, "统一社会信用代码" , wff1);
			ws.addCell(certId);
			Label deadLine = new Label(1 , 0, "证书有效期" , wff1);
			ws.addCell(deadLine);
			Label unitName = new Label(2 , 0, "单位名称" , wff1);
			ws.addCell(unitName);
			Label service = new Label(3 , 0, "宗旨和业务范围" , wff1);
			ws.addCell(service);
			Label address = new Label(4 , 0, "住所" , wff1);
			ws.addCell(address);
			Label delegate = new Label(5 , 0, "法定代表人" , wff1);
			ws.addCell(delegate);
			Label finance = new Label(6 , 0, "经费来源" , wff1);
			ws.addCell(finance);
			Label openMoney = new Label(7 , 0, "开办资金" , wff1);
			ws.addCell(openMoney);
			Label holdUnit = new Label(8 , 0, "举办单位" , wff1);
			ws.addCell(holdUnit);
			// Entry i goes to row i + 1 below the header, so three models fill rows 1 to 3. Every
			// element must be a PringItemModel, otherwise the cast throws and the method returns
			// false.
			for(int i = 0 ; i < list.size() ; i++){
				PringItemModel model = (PringItemModel)list.get(i);
				Label certIdData = new Label(0 , i + 1, model.getCertId());
				ws.addCell(certIdData);
				Label deadLineData = new Label(1 , i + 1, model.getDeadLine());
				ws.addCell(deadLineData);
				Label unitNameData = new Label(2 , i + 1, model.getUnitName());
				ws.addCell(unitNameData);
				Label serviceData = new Label(3 , i + 1, model.getService());
				ws.addCell(serviceData);
				Label addressData = new Label(4 , i + 1, model.getAddress());
				ws.addCell(addressData);
				Label delegateData = new Label(5, i + 1, model.getDelegate());
				ws.addCell(delegateData);
				Label financeData = new Label(6 , i + 1, model.getFinance());
				ws.addCell(financeData);
				Label openMoneyData = new Label(7 , i + 1, model.getOpenMoney());
				ws.addCell(openMoneyData);
				Label holdUnitData = new Label(8 , i + 1, model.getHoldUnit());
				ws.addCell(holdUnitData);
			}
			// write() is skipped when any earlier step throws, but close still runs in finally.
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		} finally {
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
					// A failure while closing also makes the result false, even when write
					// succeeded.
					flag = false;
				}
			}
		}
		return flag;
	}

}
