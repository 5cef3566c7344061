/*
 * Turns each CertPrintModel row of the unit ordering table into cell text by column index, giving
 * fixed link texts for the move columns and no images; the listener and disposal methods keep no
 * state.
 */
package cs.sydj.operation.data.jbdw;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

public class JbdwOrderLabelProvider implements
        ITableLabelProvider {

    public Image getColumnImage(Object element, final int columnIndex) {
        return null;
    }

    public String getColumnText(Object element, final int col) {
        final CertPrintModel cert = (CertPrintModel) element;

        if (col == 0) {
            return cert.getUnifyCode();

        } else if (col == 1) {
            return cert.getCertId();

        } else if (col == 2) {
            return cert.getUnitName();

        } else if (col == 3) {
            // Type code "1" shows a blank cell, "2" shows the registration-establishment label,
            // and any other value, null included, shows the unclassified label.
            if ("1".equals(cert.getInstType())) {
                return "";

            } else if ("2".equals(cert.getInstType())) {
                return "登记设立";

            } else
                return "未分类";

        } else if (col == 4) {
            return cert.getAppDate();

        } else if (col == 5) {
            // Any count other than the string "0", null included, shows the information-lookup
            // link text; the view uses the same test before opening the remark list.
            if (!"0".equals(cert.getRCount())) {
                return "信息查阅";

            } else
                return "";

        } else if (col == 6) {                              //前移
            return "前移";

        } else if (col == 7) {                              //后移
            return "后移";
        }
        // Index 8, the view's zero-width column, and any other index fall through to null.
        return null;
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
