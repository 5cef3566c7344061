/*
 * Builds a dialog with a dark blue strip holding a small herald icon at the top, an AboutPanel in
 * the centre and a separator plus OK button at the bottom, then shows it from the constructor. The
 * withSystemInfo flag both enlarges the dialog and is passed on to AboutPanel, which draws the
 * extra runtime details.
 */
package bellator.gui.about;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

import priritec.gui.dialog.StandardDialog;
import priritec.system.manage.BasicResourceManager;

import bellator.DemoApplication;

/**
 * This class defines a dialog for displaying information about the application.
 */
public class AboutDialog extends StandardDialog {

   /**
    * Constructor
    */
   public AboutDialog(JFrame owner, String title, boolean withSystemInfo) {
      // Width is fixed at 350; height is 90 plus 320 or 220, so 410 with system info and 310
      // without.
      super(owner, title, new Dimension(350, 90 + (withSystemInfo ? 320 : 220)), true, WindowConstants.DISPOSE_ON_CLOSE);

      JComponent contentPane = (JComponent)getContentPane();

      final URL heraldURI = DemoApplication.getResourceUrl("herald/sfw_herald_small.png");
      JPanel logoAddressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      logoAddressPanel.add(new JLabel(BasicResourceManager.getIconFromUrl(heraldURI)));

      logoAddressPanel.setBackground(new Color(0x0, 0x0, 0x80));

      contentPane.add(logoAddressPanel, BorderLayout.NORTH);

      AboutPanel aboutPanel = new AboutPanel(getWidth(), withSystemInfo);
      contentPane.add(aboutPanel, BorderLayout.CENTER);

      // Display a button panel in the dialog for the OK button
      JPanel buttonPanel = new JPanel(new BorderLayout());
      JPanel pnl;
      contentPane.add(buttonPanel, BorderLayout.SOUTH);
      buttonPanel.add(new JSeparator(), BorderLayout.NORTH);
      buttonPanel.add(pnl = new JPanel(), BorderLayout.CENTER);

      JButton btn = new JButton("OK");
      pnl.add(btn);
      btn.addActionListener(new ActionListener() {
         public final void actionPerformed(ActionEvent e) {
            remove();
         }
      });

      // Made visible only after every component has been added, as the last step of construction.
      setVisible(true);
   }
}
