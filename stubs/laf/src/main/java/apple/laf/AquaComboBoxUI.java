/* Stand-in for the Apple JDK's class of this name, which this JDK lacks: the basic UI. */
package apple.laf;

import javax.swing.plaf.basic.BasicComboBoxUI;

public class AquaComboBoxUI extends BasicComboBoxUI {
}
