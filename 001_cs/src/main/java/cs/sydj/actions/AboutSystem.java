/*
 * Defines the id, label and icon of the about-system action, loading the icon from the cs.sydj
 * plug-in.
 */
package cs.sydj.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * 关于事业单位网上登记系统的Action
 *
 */
public class AboutSystem extends Action {

	/**
	 * 关于事业单位网上登记系统的构造方法
	 */
	public AboutSystem() {
        setId("cs.sydj.actions.aboutSystem");
        // JFace treats the text after @ as the accelerator, here ALT+A.
        setText("关于事业单位网上登记系统@ALT+A");
        setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin(
                "cs.sydj", "icons/aboutSystem.gif"));
	}
	
	/**
	 * run方法
	 */
	public void run() {
	}
}
