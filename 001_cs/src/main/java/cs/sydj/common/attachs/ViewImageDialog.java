/*
 * A modal, maximizable dialog that shows one image file, with a scale selector, a download button
 * and two rotate buttons. createDialogArea builds the widget tree, then calls setData, which fills
 * the combo, loads the image through setImageCanves and wires the button listeners. The scale
 * factors width and heigth are shared state: the combo handler and the rotate handlers write them,
 * and both the canvas paint listener and setSize read them. Rotation rewrites the file on disk,
 * rebuilds the image registry and resets the scale to 100%; close disposes the registry.
 */
package cs.sydj.common.attachs;

import cs.sydj.common.PublicUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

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

/**
 * 
 * [简要描述] ：显示图片的弹出层
 *
 */
public class ViewImageDialog extends Dialog {
	private Combo combo;
	private Label label;
	private Label label_1;
	private String fileName;
	private String imagePath;
	private Canvas canvas;
	private Group group;
	/**
	 * Holds the current image under the key "attach" and owns it; disposing the registry releases
	 * the image, so a new registry is built by setImageCanves after each rotation.
	 */
	private ImageRegistry reg;
	private Image image;
	/**
	 * Horizontal scale factor; the combo handler always gives it the same value as heigth, for
	 * example 0.5 for "50%".
	 */
	private float width;
	private float heigth;
	private Composite container;
	private Composite composite;
	private ScrolledComposite scrolledComposite;
	private Button button;
	private Button buttonR1;
	private Button buttonR2;
	/**
	 * [简要描述] ：构造函数
	 * @param parentShell 页面
	 * @param fileName 附件名称
	 * @param imagePath 文件路径
	 */
	public ViewImageDialog(Shell parentShell,String fileName,String imagePath) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
		this.fileName = fileName;
		this.imagePath = imagePath;
	}
	protected Control createDialogArea(Composite parent) {
		parent.setCapture(true);
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//窗口大小改变时重新调整画布大小
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setSize();
			}
		});
		parent.setRedraw(true);
		// The composite from the superclass gets its layout replaced, so the group fills the whole
		// dialog area.
		container = (Composite)super.createDialogArea(parent);
        container.setLayout(new FillLayout());//填充布局
        
        group = new Group(container, SWT.NONE);
        group.setLayout(new GridLayout());
        label = new Label(group, SWT.NONE);
        
        Label sep = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_sep = new GridData(SWT.FILL,SWT.CENTER,false,false);
		sep.setLayoutData(gd_sep);
		
		//缩放比例、下载、旋转
		composite = new Composite(group, SWT.NONE);
		composite.setLayout(new RowLayout());
		GridData gd_composite = new GridData(SWT.CENTER,SWT.CENTER,true,false);
		composite.setLayoutData(gd_composite);
		label_1 = new Label(composite, SWT.NONE);
        combo = new Combo(composite, SWT.NONE);
        button = new Button(composite, SWT.NONE);
        button.setText("下载");
        buttonR1 = new Button(composite, SWT.NONE);
        buttonR1.setText("旋转90度");
        buttonR2 = new Button(composite, SWT.NONE);
        buttonR2.setText("旋转180度");
        //图片画布
        scrolledComposite = new ScrolledComposite(group,SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setRedraw(true);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));//可拉伸
		canvas = new Canvas(scrolledComposite,SWT.NONE);
        scrolledComposite.setContent(canvas);
        
        // Must run after every widget above exists, because it writes to label, label_1 and combo,
        // adds listeners to the buttons and paints on the canvas.
        setData();
		return container;
	}
	
	/**
	 * The only button uses the cancel id, so pressing it closes the dialog through close, which
	 * releases the image.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}
	/**
	 * setSize subtracts 30 and 110 from the shell bounds, so at this size the canvas is at least
	 * 770 by 490.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("查看附件");
	}
	/**
	 * [简要描述] ：设置数据
	 */
	public void setData(){
		//默认显示原始大小
		label.setText(new StringBuilder("查看附件：").append(fileName).toString());
		label_1.setText("请选择将图片放缩的比例：");
		combo.add("放缩比例");
		combo.add("10%");
		combo.add("25%");
		combo.add("50%");
		combo.add("75%");
		combo.add("100%");
		combo.add("150%");
		combo.add("200%");
		// Each item's text is the key of its factor, which is stored as a string and parsed by the
		// selection handler; the placeholder maps to 1.
		combo.setData("放缩比例", "1");
		combo.setData("10%", "0.1");
		combo.setData("25%", "0.25");
		combo.setData("50%", "0.5");
		combo.setData("75%", "0.75");
		combo.setData("100%", "1");
		combo.setData("150%", "1.5");
		combo.setData("200%", "2");
		// With the placeholder selected, setImageCanves resets both factors to 1.
		combo.select(0);
	    setImageCanves();
		//设置combo下拉框的选择事件
		combo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// The lookup uses the shown text as the key, so only the listed items give a
				// factor.
				String selected = combo.getText();
				String data = (String)combo.getData(selected);
				width = Float.parseFloat(data);
				heigth = Float.parseFloat(data);
				setSize();
			}
		});
		//设置图片下载事件
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// Only the image path is passed; saving is left to SaveImgFileDialog.
				SaveImgFileDialog dialog = new SaveImgFileDialog(getShell(),imagePath);
				dialog.open();
			}
			
		});
		//设置图片旋转事件
		buttonR1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				 try{
			     	 // 要旋转的图片文件，旋转后覆盖原文件
			         File file = new File(imagePath);  
			         // 读取要旋转的文件
			         BufferedImage src = ImageIO.read(file); 
			         // 对源始的文件用旋转方法(PublicUtil), 参数是 旋转角度(90度)         
				     src =PublicUtil.rotate(src, Double.parseDouble("90"));   
				     // The rotated pixels overwrite the original path and are always encoded as
				     // JPEG, whatever the file's first format.
				     ImageIO.write(src, "jpg", file); 
				     // The old registry and its image are disposed before setImageCanves reads the
				     // rewritten file into a new registry.
				     reg.remove("attach");
				     reg.dispose();
				     setImageCanves();
				     width = Float.parseFloat("1");
					 heigth = Float.parseFloat("1");
					 // Index 5 is "100%", which matches the factor 1 set just above.
					 combo.select(5);
					 setSize();
		         } catch (Exception ex) {
		             ex.printStackTrace();
		         }
			}
			
		});
		// Same steps as the 90 degree handler, with a 180 degree angle.
		buttonR2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				 try{
			     	 //要旋转的图片文件，旋转后覆盖原文件
			         File file = new File(imagePath);  
			         //读取要旋转的文件
			         BufferedImage src = ImageIO.read(file); 
			         //对源始的文件用旋转方法(PublicUtil), 参数是 旋转角度(180度)         
				     src =PublicUtil.rotate(src, Double.parseDouble("180"));   
				     ImageIO.write(src, "jpg", file); 
				     reg.remove("attach");
				     reg.dispose();
				     setImageCanves();
				     width = Float.parseFloat("1");
					 heigth = Float.parseFloat("1");
					 combo.select(5);
					 setSize();
		         } catch (Exception ex) {
		             ex.printStackTrace();
		         }
			}
			
		});
	}
	/**
	 * [简要描述] ：设置画布数据
	 */
	public void setImageCanves(){
	     try{  
	     	reg = new ImageRegistry();	
			URL url = new URL(new StringBuilder("file:\\").append(imagePath).toString());			
			ImageDescriptor des = ImageDescriptor.createFromURL(url);
			reg.put("attach",des);	
			// The image belongs to the registry, so it is freed by reg.dispose, never directly.
			image = reg.get("attach");
			// Only the placeholder resets the scale; with any other item the current factors stay
			// as they are.
			if(combo.getText().equals("放缩比例")){
				width = 1;				
				heigth = 1;
			}
			//图片画布
			canvas.addPaintListener(new PaintListener() {			
				public void paintControl(PaintEvent event) {
					if(image!=null){
					//重要说明：画布的大小是实际图像的大小乘以放缩系数，但是画的区域是原始图像的长度，所以实际是放大了。
						event.gc.drawImage(image, 0, 0, image.getBounds().width, image.getBounds().height,
								(group.getBounds().width > image.getBounds().width*width)?
								(int)((group.getBounds().width - image.getBounds().width*width)/2):0,
										0,(int)(image.getBounds().width*width),(int)(image.getBounds().height*heigth));					
					}
				}
			});
		} catch (Exception e) {
		    // On failure the error is only printed and image keeps its earlier value; on the first
		    // load that value is null, and the paint listener then draws nothing.
		    e.printStackTrace();
		}      
	}
	/**
	 * 关闭时释放图片资源
	 */
	public boolean close() {
		reg.remove("attach");
		reg.dispose();
		return super.close();
	}
	
	/**
	 * 页面居中设置；
	 */
	protected void initializeBounds(){  
	    super.initializeBounds();  
	    // Runs after the superclass sets the initial bounds, so the shell already has its final
	    // size when PublicUtil positions it.
	    PublicUtil.setCenter(this.getShell());  	    
	}
	/**
	 * [简要描述] ：缩放、旋转或窗口大小改变时调整画布大小
	 */
	private void setSize(){
		// Each side is the larger of the shell's inner size and the scaled image; for example, a
		// shell of 800x600 and an image of 1000x500 at factor 1 give a canvas of max(770,1000) by
		// max(490,500), that is 1000x500.
		canvas.setSize(
				(int)((getShell().getBounds().width-30)>image.getBounds().width*width?
				getShell().getBounds().width-30:image.getBounds().width*width),
				(int)((getShell().getBounds().height-110) > image.getBounds().height*heigth?
				(getShell().getBounds().height-110):image.getBounds().height*heigth));
		canvas.redraw();	
	}
}
