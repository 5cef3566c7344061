/*
 * Keeps the chosen bulletin template for three bulletin types in static fields of BulletinItem.
 * The first (general) radio stores "0" and the second (national) radio stores "1", and the user
 * can switch between them. setBulletinTemplate(Composite, type) adds the two radios, reads the
 * saved value for that type from its XML file, and adds listeners that rewrite the file and the
 * matching field. The no-argument overload reloads all three fields at once. getDate returns the
 * current date and getSearChDate the date one year earlier.
 */
package cs.sydj.operation.bulletin;

import cs.sydj.common.BulletinTemplate;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class PublicBulletin {
	/**
	 * This field is static and holds the type from the most recent call. The listeners use the
	 * type passed to the call that created their buttons.
	 */
	private static String  type;
	
	/**
	 * Type "3" maps to LOGOUT_TEMPLATE, "4" to CERT_TEMPLATE and "6" to CERT_ABOLISH_TEMPLATE,
	 * each kept in certtemplate/params/bulletin<type>.xml. Any other type still gets the two
	 * buttons, but nothing is loaded and the listeners do nothing.
	 */
	public static void setBulletinTemplate(Composite comb,final String type) {
		PublicBulletin.type = type;
		final Button normalButton = new Button(comb,SWT.RADIO);
		// General stays selected unless the saved value for the type is exactly "1".
		normalButton.setSelection(true);
		normalButton.setText("通用公告模板");
		final Button nationalButton = new Button(comb,SWT.RADIO);
		nationalButton.setText("国家局公告模板");
		
		// Any failure while reading is printed. The field keeps its previous value and the general
		// radio stays selected.
		try {
			if (type.equals("3")) {
				BulletinItem.LOGOUT_TEMPLATE = BulletinTemplate.parserXml(PublicUtil.getRealPath("certtemplate/params/bulletin"
						+ type + ".xml"));
				if ("1".equals(BulletinItem.LOGOUT_TEMPLATE)) {
					nationalButton.setSelection(true);
					normalButton.setSelection(false);
				}
			}
			if (type.equals("4")) {
				BulletinItem.CERT_TEMPLATE = BulletinTemplate.parserXml(PublicUtil.getRealPath("certtemplate/params/bulletin"
						+ type + ".xml"));
				if ("1".equals(BulletinItem.CERT_TEMPLATE)) {
					nationalButton.setSelection(true);
					normalButton.setSelection(false);
				}
			}
			if (type.equals("6")) {
				BulletinItem.CERT_ABOLISH_TEMPLATE = BulletinTemplate.parserXml(PublicUtil.getRealPath("certtemplate/params/bulletin"
						+ type + ".xml"));
				if ("1".equals(BulletinItem.CERT_ABOLISH_TEMPLATE)) {
					nationalButton.setSelection(true);
					normalButton.setSelection(false);
				}
					
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// SWT sends selection events both to the radio being cleared and to the one being chosen,
		// so the getSelection check lets only the newly chosen button write.
		normalButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (normalButton.getSelection()) {
					try {
						if (type.equals("3")) {
							// The field changes only when BuildXMLDoc reports success. On false a
							// save-failed message is shown and the field keeps its old value.
							if (BulletinTemplate.BuildXMLDoc("0","bulletin" + type) == false) {
								SydjMessageDialog.openInformation(null,"提示", "默认公告模板保存失败！");
							} else {
								BulletinItem.LOGOUT_TEMPLATE = "0";
								// Switching to the general template also clears
								// BulltinRegainActionGroup.selectItems, while the national
								// listener below leaves it untouched.
								BulltinRegainActionGroup.selectItems = "";
							}
						}
						
						if (type.equals("4")) {
							if (BulletinTemplate.BuildXMLDoc("0","bulletin" + type) == false) {
								SydjMessageDialog.openInformation(null,"提示", "默认公告模板保存失败！");
							} else {
								BulletinItem.CERT_TEMPLATE = "0";
								BulltinRegainActionGroup.selectItems = "";
							}
						}
						
						if (type.equals("6")) {
							if (BulletinTemplate.BuildXMLDoc("0","bulletin" + type) == false) {
								SydjMessageDialog.openInformation(null,"提示", "默认公告模板保存失败！");
							} else {
								BulletinItem.CERT_ABOLISH_TEMPLATE = "0";
								BulltinRegainActionGroup.selectItems = "";
							}
						}
					} catch (IOException e1) {
						e1.printStackTrace();
					} catch (ParserConfigurationException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		nationalButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (nationalButton.getSelection()) {
					try {
						if (type.equals("3")) {
							if (BulletinTemplate.BuildXMLDoc("1","bulletin" + type) == false) {
								SydjMessageDialog.openInformation(null,"提示", "默认公告模板保存失败！");
							} else {
								BulletinItem.LOGOUT_TEMPLATE = "1";
							}
						}
						
						if (type.equals("4")) {
							if (BulletinTemplate.BuildXMLDoc("1","bulletin" + type) == false) {
								SydjMessageDialog.openInformation(null,"提示", "默认公告模板保存失败！");
							} else {
								BulletinItem.CERT_TEMPLATE = "1";
							}
						}
						
						if (type.equals("6")) {
							if (BulletinTemplate.BuildXMLDoc("1","bulletin" + type) == false) {
								SydjMessageDialog.openInformation(null,"提示", "默认公告模板保存失败！");
							}  else {
								BulletinItem.CERT_ABOLISH_TEMPLATE = "1";
							}
						}
					} catch (IOException e1) {
						e1.printStackTrace();
					} catch (ParserConfigurationException e1) {
						e1.printStackTrace();
					}
				}				
			}
		});
		
	}
	
	//返回实际日期
	public static String getDate() {
		String date=PublicUtil.getNowDate();
		
		return date;
		
	}
	
	/**
	 * Loads all three fields in one try block, so a failure on one file skips the files after it
	 * and leaves their fields unchanged.
	 */
	public static void setBulletinTemplate() {
		try {
				BulletinItem.LOGOUT_TEMPLATE = BulletinTemplate.parserXml(PublicUtil.getRealPath("certtemplate/params/bulletin3.xml"));
				BulletinItem.CERT_TEMPLATE = BulletinTemplate.parserXml(PublicUtil.getRealPath("certtemplate/params/bulletin4.xml"));
				BulletinItem.CERT_ABOLISH_TEMPLATE = BulletinTemplate.parserXml(PublicUtil.getRealPath("certtemplate/params/bulletin6.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns today minus one year as yyyy-MM-dd, using the default time zone and locale.
	 */
	public static String getSearChDate()
	{
		Calendar calendar = GregorianCalendar.getInstance();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        
        Date today = new Date();
        
        calendar.setTime(today);

        calendar.add(Calendar.YEAR, -1);
        
        return  sdf.format(calendar.getTime());
	}

}
