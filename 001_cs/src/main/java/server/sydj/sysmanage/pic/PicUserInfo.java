package server.sydj.sysmanage.pic;

import server.sydj.sysmanage.cd.CDUserInfo;

/**
 * 图片密码的单位联系信息，与光盘密码的单位联系信息（CDUserInfo）相同
 */
public class PicUserInfo extends CDUserInfo {
}
