/*
 * Supplies the text of each table column for an OverseeInfo row, drawn from the record's fields,
 * its apply type and state, and the current user's group; no column has an image, and the listener
 * and disposal methods do nothing.
 */
package cs.sydj.operation.overseeManage;

import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.sydw.OverseeInfo;

public class OverSeeLabelProvider implements ITableLabelProvider {
	private GljgUserInfo user=GljgUserInfo.getInstance();
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    public String getColumnText(Object element, int col) {
        OverseeInfo cd = (OverseeInfo) element;


        if (col == 0){
			return cd.getNum()+"";
        }else if (col == 1) {
			return cd.getUnifyCode();
		}else if (col == 2) {
			return cd.getSYDW_NAME_FIRST();
		}else if (col == 3) {
			// Status text: for types 1 to 3, state 1 gives that type's done word, 0 normal, 2 the
			// deregistered text, anything else empty; an unknown type always shows normal.
			switch (cd.getAPPLY_TYPE()) {
			case 1:
				if (cd.getAPPLY_STATE()==1) {
					return "已废止";
				}else if (cd.getAPPLY_STATE()==0) {
					return "正常";
				}else if (cd.getAPPLY_STATE()==2) {
					return "注销或视同设立";
				}else
					return "";
			case 2:
				if (cd.getAPPLY_STATE()==1) {
					return "已吊销";
				}else if (cd.getAPPLY_STATE()==0) {
					return "正常";
				}else if (cd.getAPPLY_STATE()==2) {
					return "注销或视同设立";
				}else
					return "";
			case 3:
				if (cd.getAPPLY_STATE()==1) {
					return "已冻结";
				}else if (cd.getAPPLY_STATE()==0) {
					return "正常";
				}else if (cd.getAPPLY_STATE()==2) {
					return "注销或视同设立";
				}else
					return "";
			default:
				return "正常";
			}
		}else if (col == 4) {
			return cd.getOperation_group_name();
		}else if (col == 5) {
			// The switch value is fixed at 3, so the action label depends only on the record: a
			// frozen record (state 1, type 3) offers undoing the freeze, state 0 offers freeze,
			// state 2 shows the deregistered text, and e.g. state 1 with type 1 shows nothing.
			switch (3) {
			case 1:
				return "";
			case 2:
				return "";
			case 3:
				if (cd.getAPPLY_STATE()==1&&cd.getAPPLY_TYPE()==3) {
					return "撤销冻结";
				}else if (cd.getAPPLY_STATE()==0) {
					return "冻结";
				}else if (cd.getAPPLY_STATE()==2) {
					return "注销或视同设立";
				}else
					return "";
			default:
				return "正常";
			}
		}else if (col == 6) {
            // Only frozen records get a link: modify for the user's own group, view for another,
            // the same group test DoDialog uses for its state.
            if (cd.getAPPLY_STATE()==1&&cd.getAPPLY_TYPE()==3) {
                if (user.getGroupid().equals(cd.getOPERATION_GROUP_ID())) {
                    return "修改";
                }else
                    return "查看";
            }else
                return "";
		}else if (col==7) {
		    // Columns 7 to 13 show raw record fields; column 7 repeats the group name of column 4.
		    return cd.getOperation_group_name();
        }else if (col==8) {
            return cd.getOPERATER();
        }else if (col==9) {
            return cd.getREASON();
        }else if (col==10) {
            return cd.getOPERATE_DATE();
        }else if (col==11) {
            return cd.getCANCEL_OPERATER();
        }else if (col==12) {
            return cd.getCANCEL_REASON();
        }else if (col==13) {
            return cd.getCANCEL_OPERATE_DATE();
        }else
			return "";
    }

    public void addListener(ILabelProviderListener listener) {
    }

    public void dispose() {
    }

    public boolean isLabelProperty(Object element, String property) {
        return false;
    }

    public void removeListener(ILabelProviderListener listener) {
    }
}
