package cs.sydj.operation.shouli.instauration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class FRApplicationDialogTest {

	/** 设立登记 受理: a form with no 法定代表人 or opinion dates yet, and a branch with no leader, must still open. */
	@Test
	public void aFormWithoutRepresentativeOrBranchLeaderStillOpens() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			InstaurationFRInfo branch = new InstaurationFRInfo();
			branch.setBRANCH_NAME("市图书馆分馆");
			ArrayList branches = new ArrayList();
			branches.add(branch);
			FRApplicationDialog dialog = new FRApplicationDialog(shell, new InstaurationFRInfo(), branches, "new", true, "inst");
			dialog.create();
			try {
				assertNotNull(dialog.getShell());
			} finally {
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}

	/** 设立登记 受理: without a pick in the sponsor tree, the save keeps the form's sponsor id. */
	@Test
	public void theStoredSponsorIdIsKeptWithoutATreePick() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			InstaurationFRInfo frinfo = new InstaurationFRInfo();
			frinfo.setJBDW_ID("12");
			frinfo.setJBDW_NAME("市文化局");
			FRApplicationDialog dialog = new FRApplicationDialog(shell, frinfo, new ArrayList(), "new", true, "inst");
			dialog.create();
			try {
				assertEquals("12", dialog.jbdw_id_new);
			} finally {
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}
}
