/*
 * Creates the review dialog for a legal representative whose one resume entry has a begin date but
 * no end date, and checks that creation completes with a shell; headless runs are skipped.
 */
package cs.sydj.operation.fuhe.instauration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

public class FuHeInsFddbrDialogTest {

	/** 法定代表人 of 设立登记 复核: a resume entry still held (no end date) must not stop the dialog from opening. */
	@Test
	public void aResumeEntryWithoutEndDateStillOpensTheDialog() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			InstaurationFddbrInfo resume = new InstaurationFddbrInfo();
			// No end date is set, which is the case under test.
			resume.setBEGIN_DATE("2010-01");
			resume.setWORK_ENTERPRISE_RESUME("市图书馆");
			resume.setDUTY("馆长");
			ArrayList resumes = new ArrayList();
			resumes.add(resume);
			FuHeInsFddbrDialog dialog = new FuHeInsFddbrDialog(shell, new InstaurationFddbrInfo(), resumes, null);
			dialog.create();
			try {
				assertNotNull(dialog.getShell());
			} finally {
				// Closed in finally so the dialog goes even when the check fails.
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}
}
