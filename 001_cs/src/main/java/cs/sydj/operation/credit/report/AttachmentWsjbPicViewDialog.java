/*
 * Shows the image file named by the static photoUrl in an 800x600 dialog, with a zoom choice and a
 * download button. createDialogArea lays out a group with labels, a zoom row and a scrollable
 * canvas. setData then fills the combo, and setImageCanves loads the image through an
 * ImageRegistry and installs the paint listener. The zoom factor is kept in width and heigth; the
 * combo listener and parent resizes both call setSize, which sizes the canvas to at least the
 * visible area and repaints it. close() disposes the registry, and with it the loaded image.
 */
package cs.sydj.operation.credit.report;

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

public class AttachmentWsjbPicViewDialog extends Dialog implements Runnable{
	protected Shell shell;
	TableLayout tableLayout;
	private Combo combo;
	private Label label;
	private Label label_1;
	private String fileName; 
	private String imagePath; 
	private Canvas canvas;
	private ImageRegistry reg;	
	private Image image;
	/**
	 * Scale factors, not pixel sizes: 1 draws the image at its own size and 0.5 at half. The combo
	 * always sets both to the same value.
	 */
	private float width;
	private float heigth;
	private Composite composite;
	private ScrolledComposite scrolledComposite;
	private Button button;

	public AttachmentWsjbPicViewDialog(Shell parentShell) {
		super(parentShell);
	}
	/**
	 * Static and shared by every instance; it must hold the file path before the dialog area is
	 * built, because setImageCanves reads it then.
	 */
	public static String photoUrl=null;
	@Override
	public void run() {
		try{
			openWin();
		}catch(Exception e){
			e.printStackTrace();
		} 
		close();
	}

	protected int type=0;
	private Composite composite_total;
	public void openWin(){
		Display.getCurrent();
		createContents();
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	private Composite container=null;
	Group group=null;
	@Override
	protected Control createDialogArea(Composite parent) { 
		parent.setCapture(true);
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Each resize recomputes the canvas size through setSize, which dereferences image, so the
		// image must already be loaded.
		parent.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				setSize();
			}
		});
		parent.setRedraw(true);
		container=(Composite)super.createDialogArea(parent);
		container.setLayout(new FillLayout());		
		group=new Group(container, SWT.NONE);
		group.setLayout(new GridLayout());
		label=new Label(group, SWT.NONE);
		Label label_2=new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		composite=new Composite(group, SWT.NONE);
		composite.setLayout(new RowLayout());
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));		
		label_1=new Label(composite, SWT.NONE);
		combo=new Combo(composite, SWT.NONE);
		button=new Button(composite, SWT.NONE);
		button.setText("下载");
		scrolledComposite=new ScrolledComposite(group, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);	
		scrolledComposite.setRedraw(true);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas=new Canvas(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(canvas);
		setData();
		return container;
	}  
	private void createActions() {
	}
	protected void createContents() {
	}

	public void setData(){
		label_1.setText("请选择将图片放缩的比例：");
		combo.add("放缩比例");
		combo.add("10%");
		combo.add("25%");
		combo.add("50%");
		combo.add("75%");
		combo.add("100%");
		combo.add("150%");
		combo.add("200%");
		// Each label is also a data key that holds its scale as text. The listener looks up the
		// current text, so the placeholder "放缩比例" acts like 100%, and typed text that is not one
		// of these labels has no data.
		combo.setData("放缩比例", "1");
		combo.setData("10%", "0.1");
		combo.setData("25%", "0.25");
		combo.setData("50%", "0.5");
		combo.setData("75%", "0.75");
		combo.setData("100%", "1");
		combo.setData("150%", "1.5");
		combo.setData("200%", "2");
		// Selecting index 0 first makes setImageCanves see the placeholder and start at scale 1.
		combo.select(0);
		setImageCanves();
		combo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				String str=combo.getText();
				String data=(String)combo.getData(str);				
				width=Float.parseFloat(data);
				heigth=Float.parseFloat(data);
				setSize();
			}
		});

		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				SaveImgFileDialog mmsave = new  SaveImgFileDialog(getShell(), imagePath);
				mmsave.open();
			}
		});
	}
	/**
	 * 加载图像
	 */
	public void setImageCanves(){
		try{
			imagePath=photoUrl;
			reg = new ImageRegistry();
			// The URL is built by plain concatenation, so photoUrl is expected to be a local file
			// path.
			URL url=new URL("file:\\"+imagePath);
			ImageDescriptor des = ImageDescriptor.createFromURL(url);
			// The registry creates the Image from the descriptor on the first get and owns it
			// until reg.dispose() in close().
			reg.put("attach",des);
			image = reg.get("attach");			
			if(combo.getText().equals("放缩比例")){
				width=1;
				heigth=1;
			}
			canvas.addPaintListener(new PaintListener(){

				@Override
				public void paintControl(PaintEvent arg0) {
					if(image!=null){
						// The image is drawn from the top and centred horizontally when the group
						// is wider than the scaled image. Example: a group 780 wide and an image
						// 400 wide at 1.5 draws 600 wide at x = (780 − 600) / 2 = 90. At 2.0 it is
						// 800 wide, more than 780, so x = 0.
						arg0.gc.drawImage(image, 0,0,image.getBounds().width,image.getBounds().height,
								(group.getBounds().width>image.getBounds().width*width?(int)((group.getBounds().width-image.getBounds().width*width)/2):0),0,
								(int)(image.getBounds().width*width),(int)(image.getBounds().height*heigth));
					}
				}
			});
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 关闭窗口时同时删除缓存图片。
	 */
	public boolean close(){
		reg.remove("attach");
		reg.dispose();
		return super.close();
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 设置画布大小
	 */
	private void setSize(){
		// Each side is the larger of the visible area (shell width minus 30, height minus 110) and
		// the scaled image. With an 800x600 shell and a 1000x300 image at scale 1, the canvas is
		// 1000x490, so only horizontal scrolling is needed.
		canvas.setSize((int)(getShell().getBounds().width-30>image.getBounds().width*width?getShell().getBounds().width-30:image.getBounds().width*width), 
				(int)(getShell().getBounds().height-110>image.getBounds().height*heigth?getShell().getBounds().height-110:image.getBounds().height*heigth));
		canvas.redraw();
	}
}
