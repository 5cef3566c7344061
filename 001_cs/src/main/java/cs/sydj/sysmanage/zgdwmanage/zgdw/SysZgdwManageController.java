package cs.sydj.sysmanage.zgdwmanage.zgdw;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwInfo;
import server.sydj.sysmanage.zgdw.ZgdwInfoManage;

/**
 * Client-side wrapper over ZgdwInfoManage. It fills in entity fields and takes the group id from
 * the logged-in user.
 */
public class SysZgdwManageController {
	private GljgUserInfo user;

	private ZgdwInfoManage zim = new ZgdwInfoManage();

	public SysZgdwManageController(GljgUserInfo user) {
		this.user = user;
	}

	/**
	 * 调用ZgdwInfoManage的searchZgdwName方法，根据主管单位名称关键字查询所属主管单位信息
	 * 
	 * @param name
	 *            数据类型：String
	 * @return ArrayList 数据类型：ZgdwInfo
	 */
	public ArrayList<ZgdwInfo> searchZgdwName(String name) {
		// A user whose district code is "100000" works under group "1" instead of their own group
		// id. moveZgdwById and addZgdw apply the same rule.
		String groupId = user.getGroupid();
		if ("100000".equals(user.getDistrictcode()))
			groupId = "1";
		return zim.searchZgdwName(name, groupId);

	}

	/**
	 * 调用ZgdwInfoManage的updateZgdwInfo方法，更新主管单位信息
	 * 
	 * @param zgdw
	 *            数据类型：ZgdwInfo 当前主管单位
	 * @param name
	 *            数据类型：String 当前主管单位名称
	 * @param address
	 *            数据类型：String 当前主管单位地址
	 * @param linkMan
	 *            数据类型：String 当前主管单位联系人
	 * @param linkTel
	 *            数据类型：String 当前主管单位联系电话
	 * @param fax
	 *            数据类型：String 当前主管单位传真
	 * @param postCode
	 *            数据类型：String 当前主管单位邮编
	 * @param email
	 *            数据类型：String 当前主管单位email
	 * @param mobile
	 *            数据类型：String 当前主管单位手机
	 * @param unifyCode
	 *            数据类型：String 当前主管单位统一代码
	 * @return 数据类型：int 主管单位信息更新结果
	 */
	public int updateZgdw(ZgdwInfo zgdw, String name, String address,
			String linkMan, String linkTel, String fax, String postCode,
			String email, String mobile, String unifyCode) {
		// This edits the passed object in place, so the caller sees the new values whatever the
		// server returns. The description always mirrors the name.
		zgdw.setName(name);
		zgdw.setDescript(name);
		zgdw.setAddress(address);
		zgdw.setLinkMan(linkMan);
		zgdw.setLinkTel(linkTel);
		zgdw.setFax(fax);
		zgdw.setPostCode(postCode);
		zgdw.setEmail(email);
		zgdw.setMobile(mobile);
		zgdw.setUnifyCode(unifyCode);

		return zim.updateZgdwInfo(zgdw);
	}

	/**
	 * 调用ZgdwInfoManage的moveZgdwById或moveSubZgdwById方法，移动主管单位分支
	 * 
	 * @param zgdw
	 *            数据类型：ZgdwInfo 需要移动的分支主管单位
	 * @param targetNode
	 *            数据类型：InfoEntity 目标位置
	 * @param moveType
	 *            数据类型：int 为1时调用moveZgdwById，否则调用moveSubZgdwById
	 * @return 数据类型：int 主管单位移动结果
	 */
	public int moveZgdwById(ZgdwInfo zgdw, InfoEntity targetNode, int moveType) {
		String groupId = user.getGroupid();
		if ("100000".equals(user.getDistrictcode()))
			groupId = "1";

		// Type 1 sends the target's group and order id along with the branch's root type. Any
		// other type uses root type "zgdw" plus the group, e.g. "zgdw1" for group "1".
		if (moveType == 1) {
			return zim.moveZgdwById(zgdw.getZgdwId(), targetNode.getId(),
					zgdw.getRootType(), targetNode.getGroupid(),
					targetNode.getOrderid(), groupId);
		} else {
			return zim.moveSubZgdwById(zgdw.getZgdwId(), targetNode.getId(),
					"zgdw" + groupId, null, groupId);
		}

	}

	/**
	 * 调用ZgdwInfoManage的addZgdwInfo方法，添加主管单位信息
	 * 
	 * @param zgdw
	 *            数据类型：ZgdwInfo 上级主管单位
	 * @param name
	 *            数据类型：String 当前主管单位名称
	 * @param address
	 *            数据类型：String 当前主管单位地址
	 * @param linkMan
	 *            数据类型：String 当前主管单位联系人
	 * @param linkTel
	 *            数据类型：String 当前主管单位联系电话
	 * @param fax
	 *            数据类型：String 当前主管单位传真
	 * @param postCode
	 *            数据类型：String 当前主管单位邮编
	 * @param email
	 *            数据类型：String 当前主管单位email
	 * @param mobile
	 *            数据类型：String 当前主管单位手机
	 * @param unifyCode
	 *            数据类型：String 当前主管单位统一代码
	 * @return 数据类型：int 主管单位信息添加结果
	 */
	public int addZgdw(ZgdwInfo zgdw, String name, String address,
			String linkMan, String linkTel, String fax, String postCode,
			String email, String mobile, String unifyCode) {
		String groupId = user.getGroupid();
		// Returned when the reply is null or cannot be parsed as a number.
		int returnValue = -2;

		if ("100000".equals(user.getDistrictcode()))
			groupId = "1";

		ZgdwInfo zi = new ZgdwInfo();

		zi.setAddress(address);
		zi.setName(name);
		zi.setDescript(name);
		zi.setLinkMan(linkMan);
		zi.setLinkTel(linkTel);
		zi.setPostCode(postCode);
		zi.setFax(fax);
		zi.setEmail(email);
		zi.setMobile(mobile);
		// The new unit inherits its root type from the given parent and is stored as that parent's
		// child in the user's group.
		zi.setRootType(zgdw.getRootType());
		zi.setParentId(zgdw.getZgdwId());
		zi.setGroupId(groupId);
		zi.setUnifyCode(unifyCode);

		String returns = zim.addZgdwInfo(zi);

		// 返回值含"#"视为添加成功，否则按数字结果解析
		if (returns != null && returns.contains("#"))
			returnValue = 1;
		else {
			try {
				returnValue = Integer.valueOf(returns);
			} catch (Exception e) {
			}

		}

		return returnValue;
	}

	/**
	 * 调用ZgdwInfoManage的getZgdwInfoById方法，根据主管单位编号查询主管单位信息
	 * 
	 * @param zgdwid
	 *            数据类型：String 当前主管单位编号
	 * @return 数据类型：ZgdwInfo
	 */
	public ZgdwInfo getZgdwById(String zgdwid) {
		return zim.getZgdwInfoById(zgdwid);
	}

	/**
	 * 调用ZgdwInfoManage的deleteZgdwInfo方法，根据主管单位编号删除主管单位信息
	 * 
	 * @param zgdwID
	 *            数据类型：String 当前主管单位编号
	 * @return 数据类型：int 删除操作结果
	 */
	public int deleteZgdwInfo(String zgdwID) {
		return zim.deleteZgdwInfo(zgdwID);
	}

	/**
	 * 调用ZgdwInfoManage的checkTheSydw方法，检查主管单位下的单位信息
	 * 
	 * @param zgdwID
	 *            数据类型：String 当前主管单位编号
	 * @return 数据类型：int 检查结果
	 */
	public int checkHasSydw(String zgdwID) {
		return zim.checkTheSydw(zgdwID);
	}

	/**
	 * 调用ZgdwInfoManage的getZgdwChildList方法，获得当前主管单位下一级的树目录列表
	 * 
	 * @param zgdwId
	 *            数据类型：String 当前主管单位编号
	 * @param onlyZgdw
	 *            数据类型：int 子信息类型
	 * @return 数据类型：ArrayList<InfoEntity>
	 */
	public ArrayList<InfoEntity> getZgdwChildList(String zgdwId, int onlyZgdw) {
		return zim.getZgdwChildList(zgdwId, onlyZgdw);
	}

	/**
	 * 调用ZgdwInfoManage的getZgdwChildCount方法，获得当前主管单位下一级的数量
	 * 
	 * @param zgdwId
	 *            数据类型：String 当前主管单位编号
	 * @param onlyZgdw
	 *            数据类型：int 子信息类型
	 * @return 数据类型：int
	 */
	public int getZgdwChildCount(String zgdwId, int onlyZgdw) {
		return zim.getZgdwChildCount(zgdwId, onlyZgdw);
	}

	public int checkUnifyCodeExist(String unifyCode) {
		return zim.checkUnifyCodeExist(unifyCode);
	}
}
