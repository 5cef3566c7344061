/*
 * Lets the user choose between fitting the print to pages (button index 0) and a fixed scale
 * (button index 1) shown with the spinner of a ScaleFactorPanel. initializePrintOptions selects a
 * button from the FitToPagesSelected attribute, enables or disables the spinner, and stores the
 * holder. updatePrintOptions always writes FitToPagesSelected as TRUE or FALSE. When
 * UPDATED_IMMEDIATELY is set, every radio action calls updatePrintOptions with the stored holder,
 * so initializePrintOptions must have run first. The private constructor is reached only through
 * TwoRowLayout, which builds the buttons and sets the scale panel.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jpdf.attribute.FitToPagesSelected;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.spinner.DeltaSpinner;

/**
 * This is a panel with two radio buttons to choose between
 * "Fit to pages" and a scale factor given in a spinner.
 *
 * The panel may behave in two ways:
 * <BR>Either immediately after "Fit to pages"/"Specify Scale" has
 * been chosen the print options are updated.
 * <BR>Or the update is left to a later call of updatePrintOptions.
 */
public class FitFixedOrScalePanel
  extends
    AbstractRadioButtonPanel
{
  protected final boolean UPDATED_IMMEDIATELY;
  /**
   * Null until initializePrintOptions runs; the radio listener passes this value on for immediate
   * updates.
   */
  private PrintInfoHolder printInfoHolder=null;
  /**
   * Set by the subclass after the superclass constructor; updateScaleSpinner dereferences it, so
   * it must be set before initialization or any radio action.
   */
  private ScaleFactorPanel scalePanel=null;



  /**
   * @param updatedImmediately
   *   if <code>true</code> any later user selection will trigger
   *   the updating of a surrounding container
   */
  private FitFixedOrScalePanel(String title,
                               ScaleFactorPanel scalePanel,
                               boolean updatedImmediately)
  {
    super(title);
    this.UPDATED_IMMEDIATELY=updatedImmediately;
    // Clicking the spinner's label selects the scale button as if it had been clicked itself.
    scalePanel.getSpinnerLabel().addMouseListener
      (new ScaleLabelClickAdapter());
  }


  /**
   * Adopts the value of the FitToPagesSelected attribute
   * and sets no attribute
   */
  public void initializePrintOptions(PrintInfoHolder holder)
  {
    final PrintRequestAttributeSet as=holder.getAttributeSet();
    boolean isFit=false;
    FitToPagesSelected fp=null;
    this.printInfoHolder=holder;
    if((fp=(FitToPagesSelected)as.get(FitToPagesSelected.class))!=null)
      {
        isFit=fp.getValue();
        final JRadioButton[] buttons=getButtonList();
        // TRUE selects index 0 (fit) and FALSE selects index 1 (scale); without the attribute the
        // buttons keep their current selection.
        buttons[isFit?0:1].setSelected(true);
      }
    updateScaleSpinner(isFit);
    initializeUpdatableContainer(holder);
  }


  /**
   * There is always an additional FitToPages state in the PrintRequestAttributeSet.
   * (It is either true or false.)
   */
  public boolean updatePrintOptions(PrintInfoHolder holder)
  {
    final PrintRequestAttributeSet as=holder.getAttributeSet();
    final JRadioButton[] buttons=getButtonList();
    // Exactly one of the two values is added, replacing any earlier FitToPagesSelected in the set.
    as.add(buttons[0].isSelected()?
           FitToPagesSelected.TRUE:
           FitToPagesSelected.FALSE);
    updateUpdatableContainer(holder);
    return true;
  }



  protected JPanel createScalePanel(JRadioButton radioButton,
                                    JPanel menuBox)
  {
    final JPanel panel=new JPanel(new BorderLayout());
    panel.add(radioButton, BorderLayout.WEST);
    panel.add(menuBox, BorderLayout.CENTER);
    return panel;
  }


  protected JRadioButton[] createFitOrScaleRadioButtons(String fitText)
  {
    final RadioSelectionListener listener=new RadioSelectionListener();
    final ButtonGroup bg=getButtonGroup();
    final JRadioButton[] jrb;
    // The scale button has no text of its own; the scale panel placed beside it serves as its
    // label.
    final String t1="", t0=fitText;
    jrb=new JRadioButton[2];
    final boolean defaultValue=FitToPagesSelected.getDefaultValue();
    // The FitToPagesSelected default decides which button starts selected, and the shared
    // ButtonGroup keeps the two exclusive.
    jrb[0]=new JRadioButton(t0, defaultValue);
    jrb[1]=new JRadioButton(t1, !defaultValue);
    jrb[1].setFocusable(false);
    for(int i=0;i<jrb.length;i++)
      {
        jrb[i].addActionListener(listener);
        bg.add(jrb[i]);
      }
    return jrb;
  }


  protected PrintInfoHolder getPrintInfoHolder()
  {
    return this.printInfoHolder;
  }

  protected void setScalePanel(ScaleFactorPanel panel)
  {
    this.scalePanel=panel;
  }


  private void updateScaleSpinner(boolean fittedScaling)
  {
    final FitFixedOrScalePanel me=this;
    final ScaleFactorPanel sp=me.scalePanel;
    final DeltaSpinner spinner=sp.getNumericSpinner();
    // Fit mode disables the spinner; scale mode enables it and moves focus to it so a value can be
    // typed at once.
    if(fittedScaling)
      spinner.setEnabled(false);
    else
      {
        spinner.setEnabled(true);
        spinner.requestFocus();
      }
  }


  final class ScaleLabelClickAdapter
    extends MouseAdapter
  {
     private FitFixedOrScalePanel owner;

     private ScaleLabelClickAdapter()
      {
        super();
        this.owner=FitFixedOrScalePanel.this;
      }

    public final void mouseClicked(MouseEvent e)
    {
      final JRadioButton[] rb=owner.getButtonList();
      // doClick fires the button's action listener, so the spinner and immediate update follow
      // exactly as for a real click.
      rb[1].doClick();
    }
  }


  final class RadioSelectionListener
    implements
      ActionListener
  {
     private FitFixedOrScalePanel owner;

     private RadioSelectionListener()
      {
        super();
        this.owner=FitFixedOrScalePanel.this;
      }
    /**
     * Either "Fit" or "Scale" was selected.
     */
    public final void actionPerformed(ActionEvent e)
    {
      final JRadioButton source=(JRadioButton)e.getSource();
      final FitFixedOrScalePanel ffosp=owner;
      // The source is compared by identity with button 0, so any other source is treated as a
      // scale selection.
      final boolean fit=source==ffosp.getButtonList()[0];
      ffosp.updateScaleSpinner(fit);
      if(ffosp.UPDATED_IMMEDIATELY)
        ffosp.updatePrintOptions(ffosp.getPrintInfoHolder());
    }
  }





  /* -------- static classes -------- */


  /**
   * This will arrange two radio buttons in two rows of a GridLayout.
   */
  public static class TwoRowLayout
    extends FitFixedOrScalePanel
  {
    public TwoRowLayout(String border,
                        ScaleFactorPanel scalePanel,
                        boolean updatedImmediately)
    {
      // "Size" becomes the border title, and the parameter named border becomes the fit button's
      // text.
      this("Size", border, scalePanel, updatedImmediately);
    }


    /**
     * The Locale argument is not used; the localized "size" resource becomes the border title.
     */
    public TwoRowLayout(Locale l,
                        String border,
                        ScaleFactorPanel scalePanel,
                        boolean updatedImmediately)
    {
      this(ResourceAdministrator.getLocalizedString("size"),
        border,
        scalePanel,
        updatedImmediately);
    }


    public TwoRowLayout(String borderTitle,
                        String fitText,
                        ScaleFactorPanel scalePanel,
                        boolean updatedImmediately)
    {
      super(borderTitle, scalePanel, updatedImmediately);
      final ScaleFactorPanel sp=scalePanel;
      final String ft=fitText;
      final TwoRowLayout me=this;
      final JRadioButton[] buttons=me.createFitOrScaleRadioButtons(ft);
      // A grid of two rows and one column with a 7-pixel vertical gap puts the scale button and
      // its spinner on top and the fit button below.
      final JPanel panel=new JPanel(new GridLayout(2,1,0,7));
      // The scale panel is set before buttons exist, so later spinner updates find it.
      me.setScalePanel(sp);
      me.setButtonList(buttons);
      panel.add(me.createScalePanel(buttons[1], sp));
      panel.add(buttons[0]);
      me.initializeBorderLayoutContents(panel, borderTitle);
    }
  }

}
