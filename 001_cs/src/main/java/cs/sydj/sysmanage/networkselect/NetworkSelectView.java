/*
 * Builds a view where the user picks one of two network environments and saves the choice through
 * XMLTools. When the control is built, the stored value is read and used to preselect a radio
 * button. The confirm button's listener turns the selected radio back into its stored string,
 * writes it, and shows a success message in a red status label.
 */
package cs.sydj.sysmanage.networkselect;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.util.messageutil.XMLTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

public class NetworkSelectView extends ViewPart {

	public NetworkSelectView() {
	}

	/**
	 * Fully qualified class name, used as this view's identifier.
	 */
	public static final String ID = "cs.sydj.sysmanage.networkselect.NetworkSelectView"; //$NON-NLS-1$

	@Override
	public void createPartControl(Composite parent) {

		// The setting is read once, when the view is built, and the same XMLTools instance is
		// captured by the confirm listener to write the new value.
		XMLTools xt = new XMLTools();
		final String network = xt.getNetworkSelect();

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLocation(0, 0);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 30;
		gridLayout.marginLeft = 30;
		gridLayout.marginTop = 30;
		composite.setLayout(gridLayout);

		Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridLayout gridLayout_1 = new GridLayout();
		// Six columns give three rows. The hint label spans all 6. Then come the prompt, radio,
		// spacer, radio, spacer and confirm button, one cell each. The status label spans 5, and
		// label_1 fills the last cell with a 30-pixel height hint.
		gridLayout_1.numColumns = 6;
		composite_1.setLayout(gridLayout_1);
		
		Label label_2_1 = new Label(composite_1, SWT.NONE);
		GridData gd_label_2_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 6, 1);
		gd_label_2_1.heightHint = 40;
		label_2_1.setLayoutData(gd_label_2_1);
		
		label_2_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_2_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_2_1.setText("提示：现阶段北方用户推荐选用“中国网通”，南方用户推荐选用“中国电信”。");

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_3.setFont(SWTResourceManager.getFont("楷体_GB2312", 16, SWT.BOLD));
		label_3.setText("请选择网络环境：");

		final Button button_3 = new Button(composite_1, SWT.RADIO);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("中国网通");
		// The match is exact and case-sensitive, so any other stored value leaves both radios
		// unselected.
		if(network.equals("china netcom"))
			button_3.setSelection(true);

		Label label_1_2 = new Label(composite_1, SWT.NONE);
		label_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_2.setText("   ");

		final Button button_4 = new Button(composite_1, SWT.RADIO);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("中国电信");
		if(network.equals("china telecom"))
			button_4.setSelection(true);

		Label label_1_3 = new Label(composite_1, SWT.NONE);
		label_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_3.setText("   ");

		Button button_2_1 = new Button(composite_1, SWT.FLAT);
		GridData gd_button_2_1 = new GridData();
		button_2_1.setLayoutData(gd_button_2_1);
		button_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_1.setText("确  定");

		// Declared final so the confirm listener can write the result text into it.
		final Label label = new Label(composite_1, SWT.NONE);
	
		label.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.ITALIC));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		label.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setLayoutData(new GridData((-1), 30));
		label_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1.setText(" ");

		
		button_2_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT radios that share a parent are mutually exclusive, so at most one branch
				// applies. If neither radio is selected, an empty string is saved.
				String str = "";
				if (button_3.getSelection()) {
					str = "china netcom";
				}
				if (button_4.getSelection()) {
					str = "china telecom";
				}
				xt.modifyNetworkSelect(str);
				label.setText("修改成功！");
			}
		});
		
		// ScrolledComposite does not size its content, so a fixed 710x635 is set. Scrollbars
		// appear when the view is smaller than this.
		composite.setSize(710,635);
		scrolledComposite.setContent(composite);
		
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * No control is given focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}
}
