/*
 * Shows the attachments in attachs one at a time as an image on a canvas inside a scrolled area,
 * with a zoom choice, a download button, two rotate buttons and a next button. getImageInfo turns
 * imageOrder into a local file path through AttachsOperations, setImageCanves loads that file into
 * an ImageRegistry, and setSize fits the canvas to the shell and the scaled image. width and
 * heigth are scale factors, not pixels, and the painter and setSize share them. Rotating and
 * paging rewrite the file on disk as JPEG, then rebuild the registry so the new pixels are loaded.
 */
package cs.sydj.common.attachs;

import cs.sydj.common.PublicUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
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

import server.sydj.operation.commons.AttachModel;

public class ViewAllImageDialog extends Dialog {
	private Combo combo;
	private Label titleLabel;
	private Label hintLabel;
	private String fileName;
	private String imagePath;
	private Canvas canvas;
	private Group group;
	private ImageRegistry imageRegistry;
	private Image image;
	private float width;
	private float heigth;
	private Composite container;
	private Composite composite;
	private ScrolledComposite scrolledComposite;
	private Button button;
	private Button buttonR1;
	private Button buttonR2;
	private Button buttonNext;
	private int imageOrder;
	private ArrayList attachs;
	private String applydate;

	/**
	 * attachs must hold AttachModel items, and imageOrder is the starting index into it; applydate
	 * is passed to every download call.
	 */
	public ViewAllImageDialog(Shell parentShell,ArrayList attachs,int imageOrder, String applydate) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.imageOrder=imageOrder;
		this.attachs=attachs;
		this.applydate = applydate;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setCapture(true);
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Refits the canvas whenever the dialog area changes size.
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
					setSize();
			}
		});
		parent.setRedraw(true);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		{
			group = new Group(container, SWT.NONE);
			group.setLayout(new GridLayout());
			{
				titleLabel = new Label(group, SWT.NONE);
			}
			{
				Label horizontalOrVerticalLine = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				horizontalOrVerticalLine.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			}
			{
				composite = new Composite(group, SWT.NONE);
				composite.setLayout(new RowLayout());
				composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
				{
					hintLabel = new Label(composite, SWT.NONE);
				}
				{
					combo = new Combo(composite, SWT.NONE);
				}
				{
					button = new Button(composite, SWT.NONE);
					button.setText("下载");
				}
				{
					buttonR1 = new Button(composite, SWT.NONE);
					buttonR1.setText("旋转90度");
				}
				{
					buttonR2 = new Button(composite, SWT.NONE);
					buttonR2.setText("旋转180度");
				}
				{
					buttonNext = new Button(composite, SWT.NONE);
					buttonNext.setText("下一张");
				}
			}
			{
				scrolledComposite = new ScrolledComposite(group, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
				scrolledComposite.setRedraw(true);
				scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				{
					canvas = new Canvas(scrolledComposite, SWT.NONE);
					scrolledComposite.setContent(canvas);
				}
			}
		}
		// Runs last because it fills titleLabel, hintLabel and combo and loads the image, all of
		// which must already exist.
		setData();
		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("查看附件");
	}

	public void setData() {
		getImageInfo();
		titleLabel.setText("查看附件："+fileName);
		hintLabel.setText("请选择将图片放缩的比例：");
		combo.add("放缩比例");
		combo.add("10%");
		combo.add("25%");
		combo.add("50%");
		combo.add("75%");
		combo.add("100%");
		combo.add("150%");
		combo.add("200%");
		// Each entry's visible text is the key to its factor string, so the handler can look up
		// the factor from combo.getText(). The placeholder maps to 1, and index 5 is the "100%"
		// entry.
		combo.setData("放缩比例","1");
		combo.setData("10%","0.1");
		combo.setData("25%","0.25");
		combo.setData("50%","0.5");
		combo.setData("75%","0.75");
		combo.setData("100%","1");
		combo.setData("150%","1.5");
		combo.setData("200%","2");
		combo.select(0);
		setImageCanves();
		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String selectedText = combo.getText();
				String data=(String)combo.getData(selectedText);
				// Both factors get the same value, so zoom keeps the aspect ratio; for example,
				// "150%" gives 1.5 for each.
				width=Float.parseFloat(data);
				heigth=Float.parseFloat(data);
				setSize();
			}
		});
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SaveImgFileDialog dialog = new SaveImgFileDialog(getShell(), imagePath);
				dialog.open();
			}
		});
		buttonR1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					// Overwrites the file at imagePath with the turned image as JPEG, so a later
					// download copies the rotated image.
					BufferedImage src = ImageIO.read(new File(imagePath));
					src = PublicUtil.rotate(src, Double.parseDouble("90"));
					ImageIO.write(src, "jpg", new File(imagePath));
					// The old registry and its image are disposed before setImageCanves replaces
					// the field with a fresh registry, which reloads the file from disk.
					imageRegistry.remove("attach");
					imageRegistry.dispose();
					setImageCanves();
					width = Float.parseFloat("1");
					heigth = Float.parseFloat("1");
					combo.select(5);
					setSize();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		buttonR2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					BufferedImage src = ImageIO.read(new File(imagePath));
					src = PublicUtil.rotate(src, Double.parseDouble("180"));
					ImageIO.write(src, "jpg", new File(imagePath));
					imageRegistry.remove("attach");
					imageRegistry.dispose();
					setImageCanves();
					width = Float.parseFloat("1");
					heigth = Float.parseFloat("1");
					combo.select(5);
					setSize();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		buttonNext.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					// Wraps round: with three attachments, index 2 becomes 3, which is reset to 0.
					imageOrder++;
					if (imageOrder>=attachs.size()) {
						imageOrder=0;
					}
					getImageInfo();
					BufferedImage src = ImageIO.read(new File(imagePath));
					// Turning by 360 and writing back re-encodes the file as JPEG before it is
					// loaded.
					src = PublicUtil.rotate(src, Double.parseDouble("360"));
					ImageIO.write(src, "jpg", new File(imagePath));
					imageRegistry.remove("attach");
					imageRegistry.dispose();
					setImageCanves();
					width = Float.parseFloat("1");
					heigth = Float.parseFloat("1");
					combo.select(5);
					setSize();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Creates a new registry on each call; the get call is what turns the descriptor into an SWT
	 * Image. The painter reads image, width and heigth when it paints, not when it is added.
	 */
	public void setImageCanves(){
		try {
			imageRegistry = new ImageRegistry();
			URL url=new URL("file:\\"+imagePath);
			ImageDescriptor descriptor = ImageDescriptor.createFromURL(url);
			imageRegistry.put("attach", descriptor);
			image = imageRegistry.get("attach");
			// The placeholder means no zoom has been chosen yet, so the factors start at 1.
			if (combo.getText().equals("放缩比例")) {
				width=1;
				heigth=1;
			}
			canvas.addPaintListener(new PaintListener() {
				public void paintControl(PaintEvent event) {
					if (image!=null) {
						// Draws the whole image scaled by the factors and centres it horizontally
						// when the group is wider. For example, a group 780 wide and an image 400
						// wide at 1.5 gives 600 pixels and an x offset of 90.
						event.gc.drawImage(
								image, 
								0, 
								0, 
								image.getBounds().width, 
								image.getBounds().height, 
								group.getBounds().width>(image.getBounds().width*width)?
									(int)((group.getBounds().width-(image.getBounds().width*width))/2):0, 
								0, 
								(int)(image.getBounds().width*width), 
								(int)(image.getBounds().height*heigth));
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean close(){
		// Relies on createDialogArea having run, because only setImageCanves creates
		// imageRegistry.
		imageRegistry.remove("attach");
		imageRegistry.dispose();
		return super.close();
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	/**
	 * Uses the larger of the shell size minus a margin (30 across, 110 down) and the scaled image
	 * size. For an 800 by 600 shell and a 1000 by 500 image, a factor of 0.5 gives 770 by 490; at
	 * 1.0 it gives 1000 by 500, larger than the viewport, so there is content to scroll.
	 */
	private void setSize() {
		canvas.setSize(
				(int) (getShell().getBounds().width-30>image.getBounds().width * width ? 
						getShell().getBounds().width-30 :
						image.getBounds().width * width), 
				(int) (getShell().getBounds().height-110>image.getBounds().height * heigth ? 
						getShell().getBounds().height-110 :
						image.getBounds().height * heigth));
		canvas.redraw();
	}
	
	private void getImageInfo() {
		// Only an attachment whose isOpen is "true" updates imagePath and fileName; otherwise both
		// keep their previous values.
		AttachModel model= (AttachModel) attachs.get(imageOrder);
		if ("true".equals(model.getIsOpen())) {
			AttachsOperations att=new AttachsOperations();
			imagePath=att.getAttachsBlob1(String.valueOf(model.getAttachId()), null, applydate);
			fileName=model.getAttachName();
		}
	}
}
