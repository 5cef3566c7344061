/*
 * Shows the 垂管机构 import results by reusing the branch-import list and overriding only one column's
 * title and value, which is read from each record's ANNUAL_CHECK field.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 垂管机构导入情况列表：与分支机构导入情况列表相同，Excel 第六列为机构性质。
 */
public class SYDWCzglImportDialog extends SYDWFzjgImportDialog {

    public SYDWCzglImportDialog(Shell parentShell, ArrayList<InstaurationFRInfo> data, String countInfo, String title) {
        super(parentShell, data, countInfo, title);
    }

    @Override
    protected String unitColumnTitle() {
        return "机构性质";
    }

    @Override
    protected String unitColumnValue(InstaurationFRInfo info) {
        return info.getANNUAL_CHECK();
    }
}
