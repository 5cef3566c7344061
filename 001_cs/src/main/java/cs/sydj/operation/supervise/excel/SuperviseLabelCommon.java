/*
 * Header texts for the columns of the supervision Excel export, used by SuperviseGenSydwExcel to
 * fill its header row.
 */
package cs.sydj.operation.supervise.excel;

public interface SuperviseLabelCommon {
public String	SV_APPLY_TYPE	=	"类型";
public String	SV_APPLY_STATE	=	"状态";
public String		SV_UNIFY_CODE	=	"统一社会信用代码";
public String		SV_SYDW_NAME	=	"单位名称";
public String		SV_APPLY_DATE	=	"提交时间";
public String		SV_ACCEPT_DATE	=	"受理时间";
public String		SV_AUDITOR_DATE	=	"审核时间";
public String		SV_APPROVE_DATE	=	"核准时间";
public String		SV_INFORM_DATE	=	"通知时间";
}
