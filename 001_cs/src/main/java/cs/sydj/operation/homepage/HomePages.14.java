package cs.sydj.operation.homepage;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckDetailDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDetailDialog;
import cs.sydj.operation.fuhe.cert.CertDetailDialogFuHe;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.fuhe.instauration.FuHeInsDetailDialog;
import cs.sydj.operation.fuhe.logout.LogOutDetailDialogFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckDetailDialogHeZhun;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckOperationHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengDetailDialog;
import cs.sydj.operation.hezhun.cert.CertDetailDialogHeZhun;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.hezhun.instauration.HeZhunInsDetailDialog;
import cs.sydj.operation.hezhun.logout.LogOutDetailDialogHeZhun;
import cs.sydj.operation.hezhun.logout.LogOutOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckDetailDialogShenHe;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckOperationShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDetailDialog;
import cs.sydj.operation.shenhe.cert.CertDetailDialogShenHe;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInsDetailDialog;
import cs.sydj.operation.shenhe.logout.LogOutDetailDialogShenHe;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckDetailDialogShouLi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.biangeng.ShouliBianGengDetailDialog;
import cs.sydj.operation.shouli.cert.CertDetailDialogShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouliInsDetailDialog;
import cs.sydj.operation.shouli.logout.LogOutDetailDialogShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * View that opens the stage-specific detail dialog for an application picked on the home page.
 * Most dialogs are parented on container's shell, so container must hold a live composite before
 * setNameEvent is called.
 */
public class HomePages extends ViewPart {
    private Composite container;

    /**
     * Kept for the life of the view. Only the registration-change acceptance branch uses it, to
     * look the unit up by name before its dialog opens.
     */
    private final WithinputDataManage withDataManage = new WithinputDataManage();

    /*
     * Opens the detail dialog for a unit's application according to its type and
     * state, and moves the flow on to the next stage when the user asks for it.
     */
    public void setNameEvent(final HomePageUnitInfosModel model) {
        // type picks the kind of application and state its place in the flow. Both are compared
        // with "x".equals(...), so a null or unknown code matches no branch and the call does
        // nothing. Each holds one value, so at most one state branch inside one type branch runs
        // per call.
        String type = model.getAppType();
        String state = model.getAppState();

        // Types 0, 1 and 5 fetch attachments through a data manager and advance only when
        // getBackParameter() is 2. Types 2, 3 and 4 fetch a file list inside a try and advance
        // when open() returns 0.
        if ("0".equals( type )) {// 注册登记
            ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setApplyid( model.getApplyId() );
            // Here realid comes from the model's current id and groupid from the model itself.
            insinfo.setRealid( model.getCurrentId() );
            insinfo.setGroupid( model.getGroupId() );
            insinfo.setAPPLY_STATE( model.getAppState() );
            insinfo.setSydwname( model.getUnitName() );
            insinfo.setApplydate( model.getSubDate() );
            insinfo.setJbdwname( model.getHoldUnitName() );
            insinfo.setSydwid( model.getUnitId() );
            // State 91 is handled exactly like 0: same dialog, same "inst" key and same stage
            // passed on.
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                ArrayList result = new ArrayList<>();
                // A null list means no dialog opens and nothing advances, while an empty list
                // still opens the dialog. These branches have no try, so an exception from the
                // lookup or the dialog reaches the caller.
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    // Any back parameter other than 2, such as closing the dialog, leaves the
                    // application where it is.
                    if (detailinfodialog.getBackParameter() == 2) {
                        // The second argument is the stage whose dialog was shown, not the raw
                        // state. States 0 and 91 and the returned state 5 all pass "0", and the
                        // rejected state 6 passes "1" along with review. Keep these pairs in step
                        // if a state's dialog changes.
                        setGoTo( "0", "0" );
                        return;
                    }
                }
            }
            // The review dialog serves state 1 and the rejected state 6, and both advance as stage
            // 1.
            if ("1".equals( state )) {// 审核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "1" );
                        return;
                    }
                }
            }
            // Approval has no returned or rejected variant; only state 2 opens this dialog.
            if ("2".equals( state )) {// 核准
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    HeZhunInsDetailDialog detailinfodialog = new HeZhunInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "2" );
                        return;
                    }
                }
            }
            // The returned state reopens the acceptance dialog rather than one of its own, so it
            // advances as stage 0.
            if ("5".equals( state )) {// 退回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "0" );
                        return;
                    }
                }
            }
            // The rejected state reopens the review dialog and advances as stage 1.
            if ("6".equals( state )) {// 驳回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "1" );
                        return;
                    }
                }
            }
            // The recheck dialog takes no boolean flag, unlike the other three instauration
            // dialogs.
            if ("31".equals( state )) {// 复核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    FuHeInsDetailDialog detailinfodialog = new FuHeInsDetailDialog( container.getShell(), result,
                        insinfo, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "31" );
                        return;
                    }
                }
            }
        }
        if ("1".equals( type )) {// 注册变更
            ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setApplyid( model.getApplyId() );
            insinfo.setRealid( model.getCurrentId() );
            insinfo.setGroupid( model.getGroupId() );
            insinfo.setAPPLY_STATE( model.getAppState() );
            insinfo.setSydwname( model.getUnitName() );
            insinfo.setApplydate( model.getSubDate() );
            insinfo.setJbdwname( model.getHoldUnitName() );
            insinfo.setSydwid( model.getUnitId() );
            // Only the change flow copies the unify code. The instauration info built for types 0
            // and 5 leaves it unset.
            insinfo.setUnifyCode( model.getUnifyCode() );
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    // The unit is looked up by name with the "sydwname" key, and only for states 0
                    // and 91. The returned state 5 opens the same dialog without this lookup or
                    // warning.
                    String replyStr = withDataManage.querySydwInfo( model.getUnitName(), "sydwname" );
                    // A null reply skips the warning but still opens the dialog.
                    if (replyStr != null) {
                        SydwInfo sydwinfo = new SydwInfo();
                        // The cast assumes the reply parses to a SydwInfo. Nothing here catches a
                        // failure, so it ends the call before the change dialog opens.
                        sydwinfo = (SydwInfo) MessageXML.XMLToObject( replyStr );
                        // The warning is only advice: once it is dismissed, the change dialog
                        // opens anyway. It is shown with no parent shell.
                        if (PublicUtil.checkWarningAnnual( sydwinfo.getINST_DATE(), sydwinfo.getANNUAL_CHECK_DATE() )) {
                            SydjMessageDialog.openWarning( null, "提示",
                                "该单位未提交" + PublicUtil.getAnnualCheckYear() + "年度报告，建议先网上提交年度报告，再进行变更操作！" );
                        }
                    }
                    ShouliBianGengDetailDialog detailinfodialog = new ShouliBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "0" );
                        return;
                    }
                }
            }
            if ("1".equals( state )) {// 审核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    ShenHeBianGengDetailDialog detailinfodialog = new ShenHeBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "1" );
                        return;
                    }
                }
            }
            if ("2".equals( state )) {// 核准
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    HeZhunBianGengDetailDialog detailinfodialog = new HeZhunBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "2" );
                        return;
                    }
                }
            }
            if ("5".equals( state )) {// 退回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    ShouliBianGengDetailDialog detailinfodialog = new ShouliBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "0" );
                        return;
                    }
                }
            }
            if ("6".equals( state )) {// 驳回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    ShenHeBianGengDetailDialog detailinfodialog = new ShenHeBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "1" );
                        return;
                    }
                }
            }
            if ("31".equals( state )) {// 复核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    FuHeBianGengDetailDialog detailinfodialog = new FuHeBianGengDetailDialog( container.getShell(),
                        result, insinfo );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "31" );
                        return;
                    }
                }
            }
        }
        // Types 2, 3 and 4 pass a UnitInfoModel holding only apply id, current id and unit name.
        // The group, date and holding unit copied for types 0, 1 and 5 do not reach these dialogs.
        if ("2".equals( type )) {// 年度报告
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                try {
                    AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
                    // getReadFlag() must not be null, because calling equals on it would throw.
                    // The catch below would only print the trace, so no dialog would open. The
                    // group id here is the logged-in user's, not the model's getGroupId() used by
                    // types 0, 1 and 5.
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    // A null file list ends the whole call with no dialog.
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShouLi dialog = new AnnualCheckDetailDialogShouLi(
                            container.getShell(), mod, fileList, true, true, "wtAccept", true, true );
                    // Only a return code of 0 from open() advances the flow. Any other code leaves
                    // the application at its stage.
                    if (dialog.open() == 0) {
                        setGoTo( "2", "0" );
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if ("1".equals( state )) {// 审核
                try {
                    AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShenHe dialog = new AnnualCheckDetailDialogShenHe(
                            container.getShell(), mod, fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "2", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("2".equals( state )) {// 核准
                try {
                    AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogHeZhun dialog = new AnnualCheckDetailDialogHeZhun(
                            container.getShell(), mod, fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "2", "2" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // A returned annual report reopens the acceptance dialog in "bckModify" mode and
            // advances as stage 0.
            if ("5".equals( state )) {// 退回修改
                try {
                    AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShouLi dialog = new AnnualCheckDetailDialogShouLi(
                            container.getShell(), mod, fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "2", "0" );
                        return;
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // A rejected annual report reopens the review dialog in "bckModify" mode and advances
            // as stage 1.
            if ("6".equals( state )) {// 驳回修改
                try {
                    AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShenHe dialog = new AnnualCheckDetailDialogShenHe(
                            container.getShell(), mod, fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "2", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("31".equals( state )) {// 复核
                try {
                    AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    // This dialog takes "0", "0" where the others take a single mode string.
                    final AnnualCheckDetailDialogFuHe dialog = new AnnualCheckDetailDialogFuHe( container.getShell(),
                        mod, fileList, true, true, "0", "0", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "2", "31" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Logout follows the same state mapping as the annual report. States 0 and 91 accept, 5
        // reopens acceptance in "bckModify", 1 reviews, 6 reopens review in "bckModify", 2
        // approves and 31 rechecks. The branches appear in a different order, which changes
        // nothing since only one can match.
        if ("3".equals( type )) {// 注销登记
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                try {
                    LogOutOperationShouLi oper = new LogOutOperationShouLi();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShouLi dialog = new LogOutDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "3", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("5".equals( state )) {// 退回修改
                try {
                    LogOutOperationShouLi oper = new LogOutOperationShouLi();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShouLi dialog = new LogOutDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "3", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("1".equals( state )) {// 审核
                try {
                    LogOutOperationShenHe oper = new LogOutOperationShenHe();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShenHe dialog = new LogOutDetailDialogShenHe( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "3", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("6".equals( state )) {// 驳回修改
                try {
                    LogOutOperationShenHe oper = new LogOutOperationShenHe();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShenHe dialog = new LogOutDetailDialogShenHe( container.getShell(), mod,
                        fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "3", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("2".equals( state )) {// 核准
                try {
                    LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogHeZhun dialog = new LogOutDetailDialogHeZhun( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "3", "2" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("31".equals( state )) {// 复核
                try {
                    LogOutOperationFuHe oper = new LogOutOperationFuHe();
                    ArrayList fileList = oper.getLogOutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogFuHe dialog = new LogOutDetailDialogFuHe( container.getShell(), mod,
                        fileList, true, true, "0", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "3", "31" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Certificates use the same state mapping and mode strings as logout.
        if ("4".equals( type )) {// 证书
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                try {
                    CertOperationShouLi oper = new CertOperationShouLi();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final Button button = new Button( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        SWT.NONE );
                    button.setSelection( true );
                    final CertDetailDialogShouLi dialog = new CertDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "4", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("5".equals( state )) {// 退回修改
                try {
                    CertOperationShouLi oper = new CertOperationShouLi();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final Button button = new Button( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        SWT.NONE );
                    button.setSelection( true );
                    final CertDetailDialogShouLi dialog = new CertDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "4", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("1".equals( state )) {// 审核
                try {
                    CertOperationShenHe oper = new CertOperationShenHe();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    // The review and approval certificate dialogs are parented on the active
                    // workbench window's shell rather than container's. This call therefore needs
                    // an active workbench window.
                    final CertDetailDialogShenHe dialog = new CertDetailDialogShenHe(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), mod, fileList, true, true,
                            "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "4", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("6".equals( state )) {// 驳回修改
                try {
                    CertOperationShenHe oper = new CertOperationShenHe();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final CertDetailDialogShenHe dialog = new CertDetailDialogShenHe(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), mod, fileList, true, true,
                            "bckModify", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "4", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("2".equals( state )) {// 核准
                try {
                    CertOperationHeZhun oper = new CertOperationHeZhun();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final CertDetailDialogHeZhun dialog = new CertDetailDialogHeZhun(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), mod, fileList, true, true,
                            "wtAccept", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "4", "2" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("31".equals( state )) {// 复核
                try {
                    CertOperationFuHe oper = new CertOperationFuHe();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final CertDetailDialogFuHe dialog = new CertDetailDialogFuHe( container.getShell(), mod, fileList,
                        true, true, "0", true, true );
                    if (dialog.open() == 0) {
                        setGoTo( "4", "31" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This type repeats the registration flow of type 0 state for state. It uses "ReIns"
        // instead of "inst" for both the attachment lookup and the dialog, and passes "5" on as
        // the type.
        if ("5".equals( type )) {
            ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setApplyid( model.getApplyId() );
            insinfo.setRealid( model.getCurrentId() );
            insinfo.setGroupid( model.getGroupId() );
            insinfo.setAPPLY_STATE( model.getAppState() );
            insinfo.setSydwname( model.getUnitName() );
            insinfo.setApplydate( model.getSubDate() );
            insinfo.setJbdwname( model.getHoldUnitName() );
            insinfo.setSydwid( model.getUnitId() );
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                ArrayList result = new ArrayList<>();
                // The key given to getInsAttachmentName matches the one given to the dialog; both
                // are "ReIns" throughout this type.
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "0" );
                        return;
                    }
                }
            }
            if ("1".equals( state )) {// 审核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "1" );
                        return;
                    }
                }
            }
            if ("2".equals( state )) {// 核准
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    HeZhunInsDetailDialog detailinfodialog = new HeZhunInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "2" );
                        return;
                    }
                }
            }
            if ("5".equals( state )) {// 退回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "0" );
                        return;
                    }
                }
            }
            if ("6".equals( state )) {// 驳回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "1" );
                        return;
                    }
                }
            }
            if ("31".equals( state )) {// 复核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    FuHeInsDetailDialog detailinfodialog = new FuHeInsDetailDialog( container.getShell(), result,
                        insinfo, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "31" );
                        return;
                    }
                }
            }
        }
    }

}
