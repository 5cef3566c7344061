/* Stand-in for the Windows JDK's class of this name, which this JDK lacks: the basic UI. */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicTreeUI;

public class WindowsTreeUI extends BasicTreeUI {
}
