/*
 * Subclass of SysPicManageView whose initType sets the picture tag, unit type and unit label for
 * this screen.
 */
package cs.sydj.sysmanage.picmanage;

/**
 * 地区机构系统软件界面
 *
 */
public class DqjgPicManageView extends SysPicManageView {
	public static final String ID = "cs.sydj.sysmanage.picmanage.DqjgPicManageView"; //$NON-NLS-1$

	/**
	 * 初始化图片标识及单位类型字段
	 */
	@Override
	public void initType(){
		this.pictag = "9";
		this.dwType = "1";
		this.dwLabel = "机构";
	}
}
