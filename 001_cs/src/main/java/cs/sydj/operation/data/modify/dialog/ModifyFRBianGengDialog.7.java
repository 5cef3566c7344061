package cs.sydj.operation.data.modify.dialog;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 * 法人库进行变更的对话框
 */
public class ModifyFRBianGengDialog extends Dialog
{
	private Text text_5; // 领证日期
	private Text text_7; // 发证日期
	
	private Text text_17555; // 核准人
	private Text text_12555; // 审核人
	private Text text_8555; // 受理人
	
	private Text text_83; // 举办单位变更理由
	private Text text_82; // 开办资金变更理由
	private Text text_81; // 经费来源变更理由
	private Text text_80; // 法定代表人变更理由
	private Text text_79; // 宗旨和业务范围变更理由
	private Text text_78; // 住所变更理由
	private Text text_77; // 名称变更理由
	private Text text_76; // 举办单位次类别
	private Text text_75; // 举办单位
	private Text text_72; // 开办资金
	private Text text_69; // 经费来源次类别
	private Combo combo_5; // 经费来源
	private Text text_67; // 法定代表人
	private Text text_64; // 宗旨和业务范围
	private Text text_63; // 住所
	private Text text_60 = null; // 第四名称
	private Text text_59 = null; // 第三名称
	private Text text_58 = null; // 第二名称
	private Text text_57; // 第一名称
	
	private Text text_14; // 受理意见
	private Text text_16; // 受理日期
	private Text text_11; // 审核意见
	
	private Text text_13; // 审核日期
	private Text text_10; // 核准意见
	private Text text_9; // 核准日期
	private Text text_6; // 发证人
	
	private Text text_4; // 领证人
	private Text text_3; // 备注
	private Text text_2; // 法定代表人
	private Text text_1; // 联系电话
	
	private Text text; // 联系人
	/**
	 * The previously saved record. Its fields are the "before" values for the change log, and its
	 * ids are reused on save.
	 */
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	/**
	 * The previously saved change items, one BianGengFRInfo each. They supply FROM_INFO for the
	 * new items and the old values for the comparison.
	 */
	private ArrayList biangenglist = new ArrayList();
	DataModifyOperation mod = new DataModifyOperation();
	
	/**
	 * A non-null composite marks that change item as chosen. It makes that item's new value and
	 * reason mandatory in saveData.
	 */
	private Composite composite_mingcheng;
	private Composite composite_zhusuo;
	private Composite composite_zzywfw;
	private Composite composite_fddbr;
	private Composite composite_jfly;
	private Composite composite_kbzj;
	private Composite composite_jbdw;
	
	
	/**
	 * Both values are passed unchanged to saveBianGengInfo.
	 */
	String applyType = "";
	String applydate = "";
	/* 事业单位的详细信息 */
	private SydwInfo sydwinfo = new SydwInfo();
	/* 获取别的类的方法 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * 保存数据
	 */
	protected void saveData()
	{
		/* 变更内容后台实体 */
		ArrayList savebiangenglist = new ArrayList();
		/* 判断是否进行了变更 */
		boolean ifHaveBiangeng = false;
		/* 如果有名称的拟变更选项，那么遍历名称变更的事项 */
		if ( composite_mingcheng != null )
		{
			/* 有名称的拟变更选项，那么标志设置为真 */
			ifHaveBiangeng = true;
			// The name reason is demanded only when at least one name field is shown. A shown
			// field that is empty returns earlier, so this flag is true exactly when some name
			// text was entered.
			boolean reason_flag = false;
			/* 第一名称 */
			if ( text_57 != null )
			{
				// Only length is checked, so text made of spaces passes as filled. The same holds
				// for every emptiness check below.
				if ( text_57.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				BianGengFRInfo biangengItem = new BianGengFRInfo();
				biangengItem.setITEM_NAME("第一名称的变更");
				biangengItem.setREASON(text_77.getText());
				biangengItem.setTO_INFO(text_57.getText());
				/* 判断变更之后的第一名称是否可用 */
				String reply = dataManage.biangengNameIsNew(text_57.getText(), sydwinfo.getSYDW_ID(), "1");
				/* 如果返回为null，直接返回 */
				if ( reply == null )
					return;
				if ( reply.equals("false") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第一名称已存在，请重新填写！");
					return;
				}
				if ( reply.equals("false2") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第一名称注销未满3年，请重新填写！");
					return;
				}
				if ( reply.equals("false3") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第一名称正在设立中，请重新填写！");
					return;
				}
				/* 取变更前的存在具体库中的信息 */
				for ( int i = 0 ; i < biangenglist.size() ; i++ )
				{
					BianGengFRInfo bgfr = new BianGengFRInfo();
					bgfr = (BianGengFRInfo) biangenglist.get(i);
					// The loop does not stop at a match, so if several old items share this name,
					// the last one's FROM_INFO wins.
					if ( "第一名称的变更".equals(bgfr.getITEM_NAME()) )
						biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
				}
				/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
				if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
					biangengItem.setFROM_INFO(sydwinfo.getSYDW_NAME_FIRST()); // 如果没有变更信息，那么自动填写变更前单位第一名称
				// The first-name item is added only when its field exists. The second to fourth
				// names follow a different rule below.
				savebiangenglist.add(biangengItem);
			}
			/* 第二名称 */
			BianGengFRInfo nameItem2 = new BianGengFRInfo();
			if ( text_58 != null )
			{
				if ( text_58.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				nameItem2.setTO_INFO(text_58.getText());
				String reply = dataManage.biangengNameIsNew(text_58.getText(), sydwinfo.getSYDW_ID(), "2");
				if ( reply == null )
					return;
				if ( reply.equals("false") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第二名称已存在，请重新填写！");
					return;
				}
				if ( reply.equals("false2") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第二名称注销未满3年，请重新填写！");
					return;
				}
				if ( reply.equals("false3") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第二名称正在设立中，请重新填写！");
					return;
				}
			}
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "第二名称的变更".equals(bgfr.getITEM_NAME()) )
					nameItem2.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( nameItem2.getFROM_INFO() == null || nameItem2.getFROM_INFO().length() <= 0 )
				nameItem2.setFROM_INFO(sydwinfo.getSYDW_NAME_SECOND());

			// 有拟变更情况或变更前信息时才保存
			if ( (nameItem2.getTO_INFO() != null && nameItem2.getTO_INFO().length() > 0)
					|| (nameItem2.getFROM_INFO() != null && nameItem2.getFROM_INFO().length() > 0) )
			{
				nameItem2.setITEM_NAME("第二名称的变更");
				nameItem2.setREASON(text_77.getText());
				savebiangenglist.add(nameItem2);
			}
			/* 第三名称 */
			BianGengFRInfo nameItem3 = new BianGengFRInfo();
			if ( text_59 != null )
			{
				if ( text_59.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				nameItem3.setTO_INFO(text_59.getText());
				String reply = dataManage.biangengNameIsNew(text_59.getText(), sydwinfo.getSYDW_ID(), "3");
				if ( reply == null )
					return;
				if ( reply.equals("false") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第三名称已存在，请重新填写！");
					return;
				}
				if ( reply.equals("false2") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第三名称注销未满3年，请重新填写！");
					return;
				}
				if ( reply.equals("false3") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第三名称正在设立中，请重新填写！");
					return;
				}
			}
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "第三名称的变更".equals(bgfr.getITEM_NAME()) )
					nameItem3.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( nameItem3.getFROM_INFO() == null || nameItem3.getFROM_INFO().length() <= 0 )
				nameItem3.setFROM_INFO(sydwinfo.getSYDW_NAME_THIRD());
			// 有拟变更情况或变更前信息时才保存
			if ( (nameItem3.getTO_INFO() != null && nameItem3.getTO_INFO().length() > 0)
					|| (nameItem3.getFROM_INFO() != null && nameItem3.getFROM_INFO().length() > 0) )
			{
				nameItem3.setITEM_NAME("第三名称的变更");
				nameItem3.setREASON(text_77.getText());
				savebiangenglist.add(nameItem3);
			}
			/* 第四名称 */
			/* 第四名称不进行重名检查 */
			BianGengFRInfo nameItem4 = new BianGengFRInfo();
			if ( text_60 != null )
			{
				if ( text_60.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				nameItem4.setTO_INFO(text_60.getText());
			}
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "第四名称的变更".equals(bgfr.getITEM_NAME()) )
					nameItem4.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( nameItem4.getFROM_INFO() == null || nameItem4.getFROM_INFO().length() <= 0 )
				nameItem4.setFROM_INFO(sydwinfo.getSYDW_NAME_OTHER());
			/* 有拟变更情况或变更前信息时才保存 */
			if ( (nameItem4.getTO_INFO() != null && nameItem4.getTO_INFO().length() > 0)
					|| (nameItem4.getFROM_INFO() != null && nameItem4.getFROM_INFO().length() > 0) )
			{
				nameItem4.setITEM_NAME("第四名称的变更");
				nameItem4.setREASON(text_77.getText());
				savebiangenglist.add(nameItem4);
			}
			if ( reason_flag )
			{
				// A reason still equal to its prompt text counts as unfilled, the same as an empty
				// one. The same rule holds for every reason field below.
				if ( (text_77.getText().length() == 0) || (("名称的变更理由是：").equals(text_77.getText())) )
				{
					SydjMessageDialog.openWarning(null, "提示", "请填写名称的变更理由！");
					return;
				}
			}
		}
		/* 如果住所的拟变更选项不空 */
		if ( composite_zhusuo != null )
		{
			/* 有住所的拟变更选项，那么标志设置为真 */
			ifHaveBiangeng = true;
			/* 如果变更情况为空，那么返回 */
			if ( text_63.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "住所变更的“拟变更情况”不能为空！");
				return;
			}
			/* 如果拟变更理由为空或者是默认值，那么返回 */
			if ( (text_78.getText().length() == 0)	|| (("住所的变更理由是：").equals(text_78.getText())) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写住所的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("住所的变更");
			biangengItem.setREASON(text_78.getText());
			biangengItem.setTO_INFO(text_63.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "住所的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getADDRESS());
			savebiangenglist.add(biangengItem);
		}
		/* 如果宗旨和业务范围的拟变更选项不空 */
		if ( composite_zzywfw != null )
		{
			ifHaveBiangeng = true;
			if ( text_64.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "宗旨和业务范围变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_79.getText().length() == 0) 
					|| ("宗旨和业务范围的变更理由是：").equals(text_79.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写宗旨和业务范围的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("宗旨和业务范围的变更");
			biangengItem.setREASON(text_79.getText());
			biangengItem.setTO_INFO(text_64.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "宗旨和业务范围的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getTENET_OPERATION());
			savebiangenglist.add(biangengItem);
		}
		/* 如果法定代表人的拟变更选项不空 */
		if ( composite_fddbr != null )
		{
			ifHaveBiangeng = true;
			if ( text_67.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "法定代表人变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_80.getText().length() == 0) 
					|| ("法定代表人的变更理由是：").equals(text_80.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写法定代表人的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("法定代表人的变更");
			biangengItem.setREASON(text_80.getText());
			biangengItem.setTO_INFO(text_67.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "法定代表人的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getFDDBR_NAME());
			savebiangenglist.add(biangengItem);
		}
		/* 如果经费来源的拟变更选项不空 */
		if ( composite_jfly != null )
		{
			ifHaveBiangeng = true;
			// The combo text must be a key stored with setData. Typed text that matches no stored
			// entry yields null and is treated as empty.
			if ( combo_5.getData(combo_5.getText()) == null )
			{
				SydjMessageDialog.openWarning(null, "提示", "经费来源变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_81.getText().length() == 0) 
					|| ("经费来源的变更理由是：").equals(text_81.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写经费来源的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("经费来源的变更");
			biangengItem.setREASON(text_81.getText());
			/* 拟变更情况里面包括次级名称 */
			if ( text_69.getText() != null && text_69.getText().length() > 0 )
				biangengItem.setTO_INFO(combo_5.getText() + "（" + text_69.getText() + "）");
			else
				biangengItem.setTO_INFO(combo_5.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "经费来源的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
			{
				if ( sydwinfo.getASSETS_SOURCE_ADD() != null && sydwinfo.getASSETS_SOURCE_ADD().length() > 0 )
					biangengItem.setFROM_INFO(sydwinfo.getASSETS_SOURCE() + "（" + sydwinfo.getASSETS_SOURCE_ADD() + "）");
				else
					biangengItem.setFROM_INFO(sydwinfo.getASSETS_SOURCE());
			}
			savebiangenglist.add(biangengItem);
		}
		/* 如果开办资金的拟变更选项不空 */
		if ( composite_kbzj != null )
		{
			ifHaveBiangeng = true;
			if ( text_72.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "开办资金变更的“拟变更情况”不能为空！");
				return;
			}
			/* 判断录入的是否是金额 */
			if ( !VerifyFunction.isMoneyNum(text_72.getText()) )
			{
				SydjMessageDialog.openWarning(null, "", "拟开办资金有误！");
				text_72.setFocus();
				return;
			}

			if ( (text_82.getText().length() == 0) 
					|| ("开办资金的变更理由是：").equals(text_82.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写开办资金的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("开办资金的变更");
			biangengItem.setREASON(text_82.getText());
			biangengItem.setTO_INFO(text_72.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "开办资金的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getASSETS_SUM());
			savebiangenglist.add(biangengItem);
		}
		/* 如果举办单位的拟变更选项不空 */
		if ( composite_jbdw != null )
		{
			ifHaveBiangeng = true;
			if ( text_75.getText() == null || text_75.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "举办单位变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_83.getText().length() == 0) 
					|| ("举办单位的变更理由是：").equals(text_83.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写举办单位的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("举办单位的变更");
			biangengItem.setREASON(text_83.getText());
			/* 拟变更情况里面包括次级名称 */
			if ( text_76.getText() != null && text_76.getText().length() > 0 )
				biangengItem.setTO_INFO(text_75.getText() + "##" + text_76.getText() + "##");
			else
				biangengItem.setTO_INFO(text_75.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "举办单位的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
			{
				if ( sydwinfo.getJBDW_DISPLAY_NAME() != null && sydwinfo.getJBDW_DISPLAY_NAME().length() > 0 )
					biangengItem.setFROM_INFO(sydwinfo.getJBDW_NAME() + "##" + sydwinfo.getJBDW_DISPLAY_NAME() + "##");
				else
					biangengItem.setFROM_INFO(sydwinfo.getJBDW_NAME());
			}
			savebiangenglist.add(biangengItem);
		}
		/* 提交前的提示框 */
		if ( !SydjMessageDialog.openConfirm(null, "", "确定要执行此操作吗？") )
			return;
		/* 如果没有填写变更，那么返回 */
		if ( !ifHaveBiangeng )
		{
			SydjMessageDialog.openWarning(null, "", "“变更事项”必须填写！");
			return;
		}
		/* 检查输入的合法性 */
		if ( !checkInput2() )
			return;
		/* 将画面中的法人变更信息封装一下 */
		/* 法人登记信息 */
		BianGengFRInfo saveFRinfo = new BianGengFRInfo();
		/* 备注信息 */
		saveFRinfo.setNOTES(text_3.getText());
		/* 联系人信息 */
		saveFRinfo.setLINK_MAN(text.getText());
		/* 联系电话信息 */
		saveFRinfo.setLINK_TEL(text_1.getText());
		/* 法定代表人信息 */
		saveFRinfo.setFDDBR_NAME(text_2.getText());
		/* 发证人信息 */
		saveFRinfo.setCERTI_SENDER(text_6.getText());
		/* 发证日期信息 */
		saveFRinfo.setCERTI_SEND_DATE(text_7.getText());
		/* 领证人信息 */
		saveFRinfo.setCERTI_RECIEVER(text_4.getText());
		/* 领证日期信息 */
		saveFRinfo.setCERTI_RECIEVE_DATE(text_5.getText());
		// The application and record ids come from frinfo, not from the form, so the save is tied
		// to the loaded record.
		saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());
		saveFRinfo.setID(frinfo.getID());
		saveFRinfo.setSYDW_ID(sydwinfo.getSYDW_ID());
		saveFRinfo.setJBDW_ID(sydwinfo.getJBDW_ID());
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		/* 受理信息 */
		saveFRinfo.setACCEPTOR(text_8555.getText());
		saveFRinfo.setACCEPT_DATE(text_16.getText());
		saveFRinfo.setACCEPTOR_OPINION(text_14.getText());
		/* 审核人信息 */
		saveFRinfo.setAUDITOR(text_12555.getText());
		saveFRinfo.setAUDITOR_DATE(text_13.getText());
		saveFRinfo.setAUDITOR_OPINOIN(text_11.getText());
		/* 核准人信息 */
		saveFRinfo.setAPPROVER(text_17555.getText());
		saveFRinfo.setAPPROVE_DATE(text_9.getText());
		saveFRinfo.setAPPROVE_OPINION(text_10.getText());
		ArrayList itemchange = new ArrayList();
		// 先进行本级信息的比较
		if ( !frinfo.getNOTES().equals(text_3.getText()) )
			itemchange.add(genItemChange("备注", frinfo.getNOTES(), text_3.getText()));
		if ( !frinfo.getLINK_MAN().equals(text.getText()) )
			itemchange.add(genItemChange("联系人", frinfo.getLINK_MAN(), text.getText()));
		if ( !frinfo.getLINK_TEL().equals(text_1.getText()) )
			itemchange.add(genItemChange("联系电话", frinfo.getLINK_TEL(), text_1.getText()));
		if ( !frinfo.getFDDBR_NAME().equals(text_2.getText()) )
			itemchange.add(genItemChange("法定代表人", frinfo.getFDDBR_NAME(), text_2.getText()));
		if ( !frinfo.getCERTI_SENDER().equals(text_6.getText()) )
			itemchange.add(genItemChange("发证人", frinfo.getCERTI_SENDER(), text_6.getText()));
		if ( !frinfo.getCERTI_SEND_DATE().equals(text_7.getText()) )
			itemchange.add(genItemChange("发证日期", frinfo.getCERTI_SEND_DATE(), text_7.getText()));
		if ( !frinfo.getCERTI_RECIEVER().equals(text_4.getText()) )
			itemchange.add(genItemChange("领证人", frinfo.getCERTI_RECIEVER(), text_4.getText()));
		if ( !frinfo.getCERTI_RECIEVE_DATE().equals(text_5.getText()) )
			itemchange.add(genItemChange("领证日期", frinfo.getCERTI_RECIEVE_DATE(), text_5.getText()));
		if ( !frinfo.getACCEPTOR().equals(text_8555.getText()) )
			itemchange.add(genItemChange("受理人", frinfo.getACCEPTOR(), text_8555.getText()));
		if ( !frinfo.getACCEPT_DATE().equals(text_16.getText()) )
			itemchange.add(genItemChange("受理日期", frinfo.getACCEPT_DATE(), text_16.getText()));
		if ( !frinfo.getACCEPTOR_OPINION().equals(text_14.getText()) )
			itemchange.add(genItemChange("受理意见", frinfo.getACCEPTOR_OPINION(), text_14.getText()));
		if ( !frinfo.getAUDITOR().equals(text_12555.getText()) )
			itemchange.add(genItemChange("审核人", frinfo.getAUDITOR(), text_12555.getText()));
		if ( !frinfo.getAUDITOR_DATE().equals(text_13.getText()) )
			itemchange.add(genItemChange("审核日期", frinfo.getAUDITOR_DATE(), text_13.getText()));
		if ( !frinfo.getAUDITOR_OPINOIN().equals(text_11.getText()) )
			itemchange.add(genItemChange("审核意见", frinfo.getAUDITOR_OPINOIN(), text_11.getText()));
		if ( !frinfo.getAPPROVER().equals(text_17555.getText()) )
			itemchange.add(genItemChange("核准人", frinfo.getAPPROVER(), text_17555.getText()));
		if ( !frinfo.getAPPROVE_DATE().equals(text_9.getText()) )
			itemchange.add(genItemChange("核准日期", frinfo.getAPPROVE_DATE(), text_9.getText()));
		if ( !frinfo.getAPPROVE_OPINION().equals(text_10.getText()) )
			itemchange.add(genItemChange("核准意见", frinfo.getAPPROVE_OPINION(), text_10.getText()));
		/* 先对新旧比较的条数进行对比，然后进行查询匹配比较 */
		int newSum = savebiangenglist.size();
		int oldSum = biangenglist.size();
		// Only the longer of the two lists is walked. Example: old {住所的变更, 开办资金的变更} and new
		// {第一名称的变更} gives 1 < 2, so both old items are logged as changed to "无", and the new name
		// item gets no entry. In the other branch, old items missing from the new list get no
		// entry.
		if ( newSum < oldSum )
		{
			for ( int oldIndex = 0 ; oldIndex < biangenglist.size() ; oldIndex++ )
			{
				// 遍历旧的数据列表
				BianGengFRInfo oldbi = new BianGengFRInfo();
				oldbi = (BianGengFRInfo) biangenglist.get(oldIndex);
				String oldname = oldbi.getITEM_NAME();
				// 标识位
				boolean flag = false;
				for ( int newIndex = 0 ; newIndex < savebiangenglist.size() ; newIndex++ )
				{
					// 遍历新的数据列表
					BianGengFRInfo newbi = new BianGengFRInfo();
					newbi = (BianGengFRInfo) savebiangenglist.get(newIndex);
					String newname = newbi.getITEM_NAME();
					if ( newname != null && newname.length() > 0 )
					{
						// 如果两条数据的名称相符
						if ( newname.equals(oldname) )
						{
							// 标识为真
							flag = true;
							// 如果事项情况不一致，将两者放入变更表
							if ( !newbi.getTO_INFO().equals(oldbi.getTO_INFO()) )
							{
								itemchange.add(genItemChange(newname, oldbi.getTO_INFO(), newbi.getTO_INFO()));
								// The flag is already set when this break is hit. A same-named
								// item with an equal TO_INFO sets the flag but records nothing, so
								// unchanged items never reach the change log.
								break;
							}
						}
					}
				}
				// 如果循环结束后标识位仍为假，那么将事项放入变更表
				if ( !flag )
					itemchange.add(genItemChange(oldname, oldbi.getTO_INFO(), "无"));
			}
		}
		else
		{
			// Walks the new items when there are at least as many as before. A new item with no
			// same-named old item is logged as a change from "无".
			for ( int newIndex = 0 ; newIndex < savebiangenglist.size() ; newIndex++ )
			{
				BianGengFRInfo newbi = new BianGengFRInfo();
				newbi = (BianGengFRInfo) savebiangenglist.get(newIndex);
				String newname = newbi.getITEM_NAME();
				boolean flag = false;
				for ( int oldIndex = 0 ; oldIndex < biangenglist.size() ; oldIndex++ )
				{
					BianGengFRInfo oldbi = new BianGengFRInfo();
					oldbi = (BianGengFRInfo) biangenglist.get(oldIndex);
					String oldname = oldbi.getITEM_NAME();
					if ( oldname != null && oldname.length() > 0 )
					{
						if ( newname.equals(oldname) )
						{
							flag = true;
							if ( !newbi.getTO_INFO().equals(oldbi.getTO_INFO()) )
							{
								itemchange.add(genItemChange(newname, oldbi.getTO_INFO(), newbi.getTO_INFO()));
								break;
							}
						}
					}
				}
				if ( !flag )
					itemchange.add(genItemChange(newname, "无", newbi.getTO_INFO()));
			}
		}
		/* 调用公用处理类中的保存方法 */
		String result = mod.saveBianGengInfo(saveFRinfo, savebiangenglist, GljgUserInfo.getInstance().getUsername(),
				GljgUserInfo.getInstance().getUserid(), itemchange, applyType, GljgUserInfo.getInstance()
						.getDistrictcode(), applydate);
		/* 保存成功后更新本地数据 */
		if ( result != null && "true".equals(result) )
		{
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(10);
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(sydwinfo.getSYDW_ID());
			// 更新工具类
			ModifyLocalData mld = new ModifyLocalData();
			// 更新本地数据
			mld.modifyLocalData(uldi);
			SydjMessageDialog.openInformation(null, "", "修改成功！");
			// The shell is disposed only after the local data refresh and the success message.
			getShell().dispose();
		}
	}
	/**
	 * Builds one before/after entry of the change log; "无" stands for a missing side.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before, String after)
	{
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	@Override
	protected Point getInitialSize()
	{
		return new Point(980, 700);
	}
	@Override
	protected void initializeBounds()
	{
		super.initializeBounds();
		// Centering runs after the base class has set the size and location, so its placement is
		// not overwritten.
		PublicUtil.setCenter(getShell());
	}
}
