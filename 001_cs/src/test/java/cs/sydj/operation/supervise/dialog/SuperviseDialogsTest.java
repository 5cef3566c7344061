/*
 * Runs three supervise dialogs on a live display and skips each test when there is no display.
 * Each model first goes through blank, so its instance String fields are "" as in server records,
 * and then only a few fields are set. Two tests inspect the dialog right after create. The
 * attachments test opens modally and presses OK from a runnable queued into open's loop.
 */
package cs.sydj.operation.supervise.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class SuperviseDialogsTest {

	/** as the server sends it: unset text is "" */
	private static <T> T blank(T model) throws Exception {
		// getDeclaredFields covers only the model's own class, so inherited fields keep their
		// values. The model is returned so the call can be used inline.
		for (Field f : model.getClass().getDeclaredFields()) {
			// Static fields are skipped, which leaves class-wide values as they are.
			if (f.getType() == String.class && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				f.set(model, "");
			}
		}
		return model;
	}

	/** 附件状态 of a material already handed in (state 1): OK with 直接上传 and no file closes with OK. */
	@Test
	public void attachsOkOnHandedInMaterialCloses() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			InsAttachmentInfo att = blank(new InsAttachmentInfo());
			att.setAttachstate("1");
			att.setFilename("住所证明");
			final SuperviseAttachsDialog dialog = new SuperviseAttachsDialog(shell, new ArrayList(), att, null, "0", "2026");
			// The press is queued into open's event loop. If the dialog stays open, closing its
			// shell ends open with a code other than OK, and the assertion fails.
			display.asyncExec(new Runnable() {
				public void run() {
					dialog.buttonPressed(IDialogConstants.OK_ID);
					if (dialog.getShell() != null) {
						dialog.getShell().close();
					}
				}
			});
			// OK must close the dialog with OK even though no file has been chosen for upload.
			assertEquals(IDialogConstants.OK_ID, dialog.open());
		} finally {
			shell.dispose();
		}
	}

	/** 变更登记: the 邮政编码 field shows the record's postcode. */
	@Test
	public void bianGengShowsPostcode() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			BianGengFRInfo frinfo = blank(new BianGengFRInfo());
			frinfo.setPOSTCODE("100010");
			frinfo.setFDDBR_NAME("张三");
			SuperviseFRBianGengDialog dialog = new SuperviseFRBianGengDialog(shell, frinfo, new ArrayList(), "history", false);
			dialog.create();
			// text_2 is private, so reflection reads it. Renaming that field in the dialog breaks
			// this test.
			Field f = SuperviseFRBianGengDialog.class.getDeclaredField("text_2");
			f.setAccessible(true);
			assertEquals("100010", ((Text) f.get(dialog)).getText());
		} finally {
			shell.dispose();
		}
	}

	/** 设立登记 form: until a unit is picked with 选择, the 举办单位 id saved is the record's own. */
	@Test
	public void insFrKeepsOrganizerIdWithoutPick() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			InstaurationFRInfo frinfo = blank(new InstaurationFRInfo());
			frinfo.setJBDW_NAME("市文化局");
			frinfo.setJBDW_ID("2.1.5");
			SuperviseInsFRDialog dialog = new SuperviseInsFRDialog(shell, frinfo, new ArrayList(), "history", false, "inst");
			dialog.create();
			// jbdw_id_new is read directly. Right after create it already holds the record's
			// JBDW_ID, 2.1.5.
			assertEquals("2.1.5", dialog.jbdw_id_new);
		} finally {
			shell.dispose();
		}
	}
}
