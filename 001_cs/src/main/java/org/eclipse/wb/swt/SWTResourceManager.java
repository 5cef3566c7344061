package org.eclipse.wb.swt;

/**
 * The same shared cache of colors, fonts and cursors under the name that the newer views import.
 */
public class SWTResourceManager extends com.swtdesigner.SWTResourceManager {
}
