/*
 * Bundles, for one unit identified by sydwCode, six String arrays of column names together with
 * typed objects and lists from the same groups. getAllColumns walks the arrays in a fixed order:
 * sydwInfo, fddbrInfo, alterInfo, annaulcheckInfo, reissueInfo, writeoffInfo. It joins every name,
 * prefixed with its group, into one comma-separated string. The typed objects and lists are not
 * read by any method here; their accessors only store and return references.
 */
package server.tableinfo.common;

import java.util.List;

import server.sydj.operation.commons.SydwInfo;

public class SydwAllInfoModel {
	/**
	 * getAllColumns puts the field's own name in front of every entry in these arrays, so an entry
	 * that already carries a prefix gets prefixed a second time.
	 */
	private String[] sydwInfo;
	private SydwInfo modelSydwInfo;
	private String[] fddbrInfo;
	private FddbrInfo modelFddbrInfo;
	private String[] alterInfo;
	private List<AlterInfoforSta> listAlterItem;
	private String[] annaulcheckInfo;
	private List<AnnualCheckInfo> listAnnaulCheckInfo;
	private String[] reissueInfo; //补发证照
	private List<ReissueInfo> listReissue;
	private String[] writeoffInfo;
	private WriteoffInfo modelWriteOffInfo;
	private String sydwCode; //实有单位代码
	/**
	 * allColumns is both the output of getAllColumns and its starting point. Any non-empty value
	 * already here is kept, and the generated names are appended after it.
	 */
	private String allColumns; //所有的字段
	
	public String[] getSydwInfo() {
		return sydwInfo;
	}
	public String[] getFddbrInfo() {
		return fddbrInfo;
	}
	public void setSydwInfo(String[] sydwInfo) {
		this.sydwInfo = sydwInfo;
	}
	public void setFddbrInfo(String[] fddbrInfo) {
		this.fddbrInfo = fddbrInfo;
	}
	public String getSydwCode() {
		return sydwCode;
	}
	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}
	public String[] getAlterInfo() {
		return alterInfo;
	}
	public String[] getAnnaulcheckInfo() {
		return annaulcheckInfo;
	}
	public String[] getReissueInfo() {
		return reissueInfo;
	}
	public String[] getWriteoffInfo() {
		return writeoffInfo;
	}
	public void setAlterInfo(String[] alterInfo) {
		this.alterInfo = alterInfo;
	}
	public void setAnnaulcheckInfo(String[] annaulcheckInfo) {
		this.annaulcheckInfo = annaulcheckInfo;
	}
	public void setReissueInfo(String[] reissueInfo) {
		this.reissueInfo = reissueInfo;
	}
	public void setWriteoffInfo(String[] writeoffInfo) {
		this.writeoffInfo = writeoffInfo;
	}
	public SydwInfo getModelSydwInfo() {
		return modelSydwInfo;
	}
	public void setModelSydwInfo(SydwInfo modelSydwInfo) {
		this.modelSydwInfo = modelSydwInfo;
	}
	public FddbrInfo getModelFddbrInfo() {
		return modelFddbrInfo;
	}
	public void setModelFddbrInfo(FddbrInfo modelFddbrInfo) {
		this.modelFddbrInfo = modelFddbrInfo;
	}
	public List<AlterInfoforSta> getListAlterItem() {
		return listAlterItem;
	}
	public void setListAlterItem(List<AlterInfoforSta> listAlterItem) {
		this.listAlterItem = listAlterItem;
	}
	public WriteoffInfo getModelWriteOffInfo() {
		return modelWriteOffInfo;
	}
	public void setModelWriteOffInfo(WriteoffInfo modelWriteOffInfo) {
		this.modelWriteOffInfo = modelWriteOffInfo;
	}
	public String getAllColumns() {
		// Null or empty arrays are skipped, so a model with only fddbrInfo set produces names that
		// start with fddbrInfo.
		if(sydwInfo!=null && sydwInfo.length>0){
			for(int i=0;i<sydwInfo.length;i++){
				// The null-or-empty test decides whether to start the string or to append with a
				// comma separator. With sydwInfo {a, b}, fddbrInfo {c} and allColumns null, the
				// result is "sydwInfo.a, sydwInfo.b, fddbrInfo.c".
				if(allColumns!=null && !allColumns.equals("")){
					allColumns = allColumns+", sydwInfo."+sydwInfo[i];
				}else{
					allColumns = "sydwInfo."+sydwInfo[i];
				}
			}
		}
		if(fddbrInfo!=null && fddbrInfo.length>0){
			for(int i=0;i<fddbrInfo.length;i++){
				if(allColumns!=null && !allColumns.equals("")){
					allColumns = allColumns+", fddbrInfo."+fddbrInfo[i];
				}else{
					allColumns = "fddbrInfo."+fddbrInfo[i];
				}
			}
		}
		// The remaining blocks follow the same pattern, each with its own prefix, in the order
		// they appear.
		if(alterInfo!=null && alterInfo.length>0){
			for(int i=0;i<alterInfo.length;i++){
				if(allColumns!=null && !allColumns.equals("")){
					allColumns = allColumns+", alterInfo."+alterInfo[i];
				}else{
					allColumns = "alterInfo."+alterInfo[i];
				}
			}
		}
		if(annaulcheckInfo!=null && annaulcheckInfo.length>0){
			for(int i=0;i<annaulcheckInfo.length;i++){
				if(allColumns!=null && !allColumns.equals("")){
					allColumns = allColumns+", annaulcheckInfo."+annaulcheckInfo[i];
				}else{
					allColumns = "annaulcheckInfo."+annaulcheckInfo[i];
				}
			}
		}
		if(reissueInfo!=null && reissueInfo.length>0){
			for(int i=0;i<reissueInfo.length;i++){
				if(allColumns!=null && !allColumns.equals("")){
					allColumns = allColumns+", reissueInfo."+reissueInfo[i];
				}else{
					allColumns = "reissueInfo."+reissueInfo[i];
				}
			}
		}
		if(writeoffInfo!=null && writeoffInfo.length>0){
			for(int i=0;i<writeoffInfo.length;i++){
				if(allColumns!=null && !allColumns.equals("")){
					allColumns = allColumns+", writeoffInfo."+writeoffInfo[i];
				}else{
					allColumns = "writeoffInfo."+writeoffInfo[i];
				}
			}
		}
		// The result is stored back into allColumns, so a second call appends the whole list
		// again. The example above would become "sydwInfo.a, sydwInfo.b, fddbrInfo.c, sydwInfo.a,
		// sydwInfo.b, fddbrInfo.c".
		return allColumns;
	}
	/**
	 * Setting null or an empty string makes the next getAllColumns call start a fresh list. Any
	 * other value becomes the prefix that the generated names are appended to.
	 */
	public void setAllColumns(String allColumns) {
		this.allColumns = allColumns;
	}
	public List<AnnualCheckInfo> getListAnnaulCheckInfo() {
		return listAnnaulCheckInfo;
	}
	public void setListAnnaulCheckInfo(List<AnnualCheckInfo> listAnnaulCheckInfo) {
		this.listAnnaulCheckInfo = listAnnaulCheckInfo;
	}
	public List<ReissueInfo> getListReissue() {
		return listReissue;
	}
	public void setListReissue(List<ReissueInfo> listReissue) {
		this.listReissue = listReissue;
	}
	
}
