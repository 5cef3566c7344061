/*
 * Static helpers that check or convert numeric strings, turning any parse exception, null input
 * included, into false or 0.
 */
package cs.sydj.operation.data.modify.dialog;

public class PublicMethod {

	
	public static boolean checkFloat(String digital){
		boolean flag = true;
		try{
			if(digital.contains(".")){
				String sub = digital.substring(digital.indexOf(".")+1,digital.length());
				// Counts the characters after the first dot: "1.2345" passes, "1.23456" fails.
				if(sub.length()>4){
					return false;
				}
			}
			Float.parseFloat(digital);
		}catch(Exception e){
			flag = false;
		}
		return flag;
	}
	
	public static double getFloat(String digital){
		double result = 0;
		try{
			result = Double.parseDouble(digital);
			}catch(Exception e){
				
			}
		return result;
	}
	
	public static boolean checkDigital(String digital){
		boolean flag = true;
		try{
			Integer.parseInt(digital);
		}catch(Exception e){
			flag = false;
		}
		return flag;
	}
}
