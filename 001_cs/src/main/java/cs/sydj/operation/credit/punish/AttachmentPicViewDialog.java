/*
 * Shows one image file in a modal dialog with a zoom combo and a download button. The image path
 * is read from the static photoUrl while the dialog area is built, so callers set photoUrl before
 * opening. createDialogArea builds the widgets and calls setData, which fills the combo, loads the
 * image through an ImageRegistry and hooks a paint listener on the canvas. After that, combo
 * choices and resizes of the dialog area update the shared width and heigth scale factors and
 * resize the canvas through setSize. close releases the registry.
 */
package cs.sydj.operation.credit.punish;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.attachs.SaveImgFileDialog;

import java.net.URL;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AttachmentPicViewDialog extends Dialog implements Runnable {

	protected Shell shell;
	TableLayout tableLayout;
	private Combo combo;
	private Label label;
	private Label label_1;
	private String fileName;// 文件名
	private String imagePath;// 路径
	private Canvas canvas;
	private ImageRegistry reg;
	private Image image;
	private float width;
	private float heigth;
	private Composite composite;
	private ScrolledComposite scrolledComposite;
	private Button button;
	/**
	 * @wbp.parser.entryPoint
	 */
	public AttachmentPicViewDialog(Shell parent) {
		super(parent);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}

	/**
	 * Static and shared by every instance; setImageCanves copies it into imagePath once, at setup.
	 */
	public static String photoUrl = null;

	/**
	 * close is called after openWin whether or not openWin threw.
	 */
	public void run() {
		try {
			openWin();
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.close();
	}

	protected int type = 0;

	public void openWin() {
		Display.getCurrent();
		createContents();
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	private Composite container = null;
	private Composite composite_total;
	Group group = null;
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setCapture(true);
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(final ControlEvent e) {
				setSize();
			}

		});
		parent.setRedraw(true);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		group = new Group(container, SWT.NONE);
		group.setLayout(new GridLayout());

		composite = new Composite(group, SWT.NONE);  
		composite.setLayout(new RowLayout());
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_1 = new Label(composite, SWT.NONE);
		combo = new Combo(composite, SWT.NONE);
		button = new Button(composite, SWT.NONE);
		button.setText("下载");
		// The canvas is the scrolled content, so the size that setSize gives it decides how far
		// the view can scroll.
		scrolledComposite = new ScrolledComposite(group, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setRedraw(true);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas = new Canvas(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(canvas);
		setData();
		return container;
	}

	private void createActions() {

	}

	protected void createContents() {

	}

	// 添加数据
	public void setData() {
		label_1.setText("请选择将图片放缩的比例：");
		combo.add("放缩比例");
		combo.add("10%");
		combo.add("25%");
		combo.add("50%");
		combo.add("75%");
		combo.add("100%");
		combo.add("150%");
		combo.add("200%");
		// The text of each entry is the key to its factor string, which the listener parses; the
		// placeholder entry maps to 1, so choosing it returns to full size.
		combo.setData("放缩比例", "1");
		combo.setData("10%", "0.1");
		combo.setData("25%", "0.25");
		combo.setData("50%", "0.5");
		combo.setData("75%", "0.75");
		combo.setData("100%", "1");
		combo.setData("150%", "1.5");
		combo.setData("200%", "2");
		combo.select(0);
		// 设置图片到canvas中
		setImageCanves();
		// combo 事件
		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String str = combo.getText();
				// The same factor goes to width and heigth, so the aspect ratio is kept; for
				// example "50%" gives 0.5 for both.
				String data = (String) combo.getData(str);
				width = Float.parseFloat(data);
				heigth = Float.parseFloat(data);
				setSize();
			}
		});
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SaveImgFileDialog dialog=new SaveImgFileDialog(getShell(), imagePath);
				dialog.open();
			}
		});

	}

	public void setImageCanves() {
		try {
			imagePath = photoUrl;// 图片路径
			reg = new ImageRegistry();
			// A MalformedURLException here is caught below and only printed, which leaves image
			// null and no paint listener attached, so the canvas stays blank.
			URL url = new URL("file:\\" + imagePath);
			ImageDescriptor des = ImageDescriptor.createFromURL(url);
			reg.put("attach", des);
			image = reg.get("attach");
			// At setup the combo still shows the placeholder, so both factors start at 1.
			if (combo.getText().equals("放缩比例")) {
				width = 1.0f;
				heigth = 1.0f;
			}
			canvas.addPaintListener(new PaintListener() {
				public void paintControl(PaintEvent event) {
					// Draws the whole source image scaled by width and heigth, centred against the
					// group's width when the scaled image is narrower. For example, a group 780
					// wide and a 400-wide image at 50% give x = (780 - 200) / 2 = 290; otherwise x
					// is 0.
					if (image != null) {
						// x位置计算（参照view大小，图片处于中间）
						
						event.gc.drawImage(
								image,
								0,
								0,// 起始位置
								image.getBounds().width,
								image.getBounds().height,
								(group.getBounds().width > image.getBounds().width
										* width  )?(int) ((group.getBounds().width - image
										.getBounds().width * width ) / 2):0 ,
								0,// 终点位置
								(int) (image.getBounds().width * width),
								(int) (image.getBounds().height * heigth));


					}

				}

			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Removes and disposes the registry's image before the shell closes; reg is set only once
	 * setImageCanves has run.
	 */
	public boolean close() {
		reg.remove("attach");
		reg.dispose();
		return super.close();
	}

	protected void initializeBounds() {
		super.initializeBounds();
		Shell shell = getShell();
		PublicUtil.setCenter(shell);
		shell.setText("附件查看");
	}

	private void setSize() {
		// Makes the canvas at least the shell width less 30 and the shell height less 110, or the
		// scaled image size where that is larger. For example, an 800x600 shell with a 1000x400
		// image at 100% gives 1000 by 490.
		canvas.setSize(
				(int)(getShell().getBounds().width-30>image.getBounds().width * width?getShell().getBounds().width-30:image.getBounds().width * width),
				(int) (getShell().getBounds().height-110>image.getBounds().height * heigth?getShell().getBounds().height-110:image.getBounds().height * heigth));
		canvas.redraw();
	}
}
