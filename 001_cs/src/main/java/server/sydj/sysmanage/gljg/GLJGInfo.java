/*
 * Holds one group's contact and bank details, its parent ID and its sort order. It also derives
 * display text from GROUP_NAME, which the helpers treat as a path of ancestor names joined by
 * "//", such as "A//B//C".
 */
package server.sydj.sysmanage.gljg;

public class GLJGInfo {
	private String GROUP_ID;
	private String GROUP_NAME;
	private String DISTRICT_CODE;
	private String FAX;
	private String POST_CODE;
	private String EMAIL_ADDR;
	private String ADDRESS;
	private String BANK_ACCOUNT;
	private String ACCOUNT_NUM;
	private String LINK_TEL;
	private String LINK_MAN;
	private String PARENT_ID;
	private int THE_ORDER;
	
	public String getDisplayName()
	{
		// GROUP_NAME must be non-null here. For "A//B//C", lastIndexOf("/") finds the second slash
		// of the last separator, at 5, so "C" is returned. A name with no slash, or with one only
		// at index 0, is returned whole.
		int i = this.GROUP_NAME.lastIndexOf("/");
		if(i>0)
		{
			return this.GROUP_NAME.substring(i+1);
		}
		else
		{
			return this.GROUP_NAME;
		}
	}
	
	public String getParentGroupName()
	{
		if(this.GROUP_NAME == null || this.GROUP_NAME.length()<=0)
		{
			return "无";
		}
		else
		{
			int i = this.GROUP_NAME.lastIndexOf("/");
			// A result below 2 means there is no "X//" prefix before the last slash, so there is
			// no parent. For example, "C" gives -1 and returns "无".
			if(i<2)
			{
				return "无";
			}
			else
			{
				// Cutting at i-1 drops both slashes of the last "//". For "A//B//C", i is 5, temp
				// is "A//B", and the next lastIndexOf gives 2, so "B" is returned. For "A//B",
				// temp is "A", which has no slash, so "A" is returned.
				String temp = this.GROUP_NAME.substring(0, i-1);
				i = temp.lastIndexOf("/");
				if(i<0||i>=temp.length())
				{
					return temp;
				}
				else
				{
					return temp.substring(i+1);
				}
			}
		}
	}
	
	public String getSearchResult(String ParentName)
	{
		// GROUP_NAME不能为空
		if(this.GROUP_NAME==null || this.GROUP_NAME.length()<=0)
		{
			return "";
		}
		
		// ParentName不能为空
		if(ParentName==null || ParentName.length()<=0)
		{
			return "";
		}
				
		// Matches at the first occurrence of ParentName anywhere in the path, including inside a
		// longer name.
		int i = this.GROUP_NAME.indexOf(ParentName);
		if(i<0)
		{
			return "";
		}
		
		String temp = this.GROUP_NAME.substring(i);
		// For GROUP_NAME "A//B//C" and ParentName "B", the match is at index 3, so "B//C" becomes
		// "B >> C".
		return temp.replace("//", " >> ");
	}
	
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	public void setGROUP_ID(String gROUPID) {
		GROUP_ID = gROUPID;
	}
	public String getGROUP_NAME() {
		return GROUP_NAME;
	}
	public void setGROUP_NAME(String gROUPNAME) {
		GROUP_NAME = gROUPNAME;
	}
	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}
	public void setDISTRICT_CODE(String dISTRICTCODE) {
		DISTRICT_CODE = dISTRICTCODE;
	}
	public String getFAX() {
		return FAX;
	}
	public void setFAX(String fAX) {
		FAX = fAX;
	}
	public String getPOST_CODE() {
		return POST_CODE;
	}
	public void setPOST_CODE(String pOSTCODE) {
		POST_CODE = pOSTCODE;
	}
	public String getEMAIL_ADDR() {
		return EMAIL_ADDR;
	}
	public void setEMAIL_ADDR(String eMAILADDR) {
		EMAIL_ADDR = eMAILADDR;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
	public String getBANK_ACCOUNT() {
		return BANK_ACCOUNT;
	}
	public void setBANK_ACCOUNT(String bANKACCOUNT) {
		BANK_ACCOUNT = bANKACCOUNT;
	}
	public String getACCOUNT_NUM() {
		return ACCOUNT_NUM;
	}
	public void setACCOUNT_NUM(String aCCOUNTNUM) {
		ACCOUNT_NUM = aCCOUNTNUM;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String lINKTEL) {
		LINK_TEL = lINKTEL;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String lINKMAN) {
		LINK_MAN = lINKMAN;
	}

	public String getPARENT_ID() {
		return PARENT_ID;
	}

	public void setPARENT_ID(String pARENTID) {
		PARENT_ID = pARENTID;
	}

	public int getTHE_ORDER() {
		return THE_ORDER;
	}

	public void setTHE_ORDER(int tHEORDER) {
		THE_ORDER = tHEORDER;
	}
	
	public int getLevel()
	{
		// Counts path segments by splitting on "//", so "A//B//C" gives 3 and a name without "//"
		// gives 1. GROUP_NAME must be non-null.
		String temp[]=this.GROUP_NAME.split("//");
		return temp.length;
	}
}
