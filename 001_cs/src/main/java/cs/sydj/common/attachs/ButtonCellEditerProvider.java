/*
 * An empty class that declares no fields and no methods.
 */
package cs.sydj.common.attachs;

public class ButtonCellEditerProvider {

}
