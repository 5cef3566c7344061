package jpdf.gui.preview;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.io.Serializable;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import jpdf.gui.component.PageNavigationPanel;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.combo.PercentComboBox;
import priritec.gui.layout.DividingFlowLayout;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicResourceManager;

/**
*
*  This control panel is the main component of the abstract print preview dialog, which consists
*  of the preview image display area along with buttons and fields to control it.
*
*/
   
public abstract class AbstractPreviewControlPanel extends AbstractViewControlPanel
                                                  implements PageNavigationPanel.PageNavigable
{
   /**
    * This is a snapshot of the display settings, filled by storeControlState and applied by
    * setControlState. The defaults are fit-to-page zoom with margins, size and gray scale off.
    */
   public static class ControlState implements Serializable 
   {
      private static final long serialVersionUID = 120L;
      
      /** Indicates whether the zoom factor of the displayed images should be adjusted so they fill the entire
       *  display area (<code>true</code>), or whether the zoom factor should be kept at the fixed value 
       *  specified by <code>zoomFactor</code> (<code>false</code>). */
      public boolean zoomedToFit = true;
      
      /** Indicates whether margins are highlighted on the display, or actual margin lines are drawn. */
      public boolean  highlightingMargins  = false;
      /** Indicates whether displayed images are showing their Media Sizes. */
      public boolean  displayingSize = false;
      /** Indicates whether images should be displayed in gray-scale (black-and-white) tones. */
      public boolean  grayScaleImages = false;
      /** Zoom factor used for displaying images when the <code>zoomedToFit</code> flag is false. */
      public float  zoomFactor = 1.0f;
      
   //	
   ///	Constructors
   ////////
   //	   
      public ControlState()
      {}
         
      public ControlState(float zoomFactor)
      {
         // Giving an explicit zoom factor implies fixed zooming, so zoomedToFit is cleared.
         this.zoomFactor = zoomFactor;
         zoomedToFit = false;
      }
         
   //	
   ///	Overridden Accessor Methods
   ////////
   //    
      @Override
      public String toString()
      {
         return
         (
            "\n" +
            "  zoomedToFit = " + zoomedToFit + "\n" +                                    
            "  highlightingMargins = " + highlightingMargins + "\n" +
            "  displayingSize = " + displayingSize + "\n" +
            "  grayScaleImages = " + grayScaleImages + "\n" +   
            "  zoomFactor = " + zoomFactor
         );
      }
   }   
   
/**
*
*  This class is designed to be used as the tool bar for this panel.
*  
*/   
   
   public static class PreviewToolBarPanel extends AbstractViewControlPanel.ToolBarPanel
   {
   //	
   ///	Constructors
   ////////
   //	
      public PreviewToolBarPanel()
      {}
      
      public PreviewToolBarPanel(LayoutManager layoutManager)
      {
         super(layoutManager);
      }
   
      @Override
      public Dimension getPreferredSize()
      {
         // The width is fixed at 100 while the height comes from the layout. In the NORTH cell of
         // a BorderLayout the tool bar is stretched to the panel width anyway, so this only keeps
         // its contents from raising the panel's preferred width.
         Dimension size = super.getPreferredSize();
         size.width = 100;
         return size;
      } 
   } 
    

/**
*
*  The class provides a check box for setting whether or not the space occupied
*  by the margins on each displayed previews page will be highlighted as they would
*  be on the printed page.  Otherwise, lines are draw for the margin boundaries.
*  
*/   
   
   public class ShowMarginsCheckBox extends JCheckBox
                                    implements ActionListener
   {
   //	
   ///	Constructors
   ////////
   // 
      private ShowMarginsCheckBox()
      {
         super("Margins");
         setSelected(true);
         addActionListener(this);
      }
      
      private ShowMarginsCheckBox(Locale locale) 
      {
         super(ResourceAdministrator.getLocalizedString("margins")); //$NON-NLS-1$
         setSelected(true);
         addActionListener(this);
      }
   
   //	
   ///	Listener Method Implementations
   ////////
   //	
      /**
      *  Update the margin display status based on the state of this check box.
      *  
      *  @param  event   the event that prompted this call.
      */
      public void actionPerformed(ActionEvent event) 
      {
         PrintablePreviewPanel displayPanel = getDisplayPanel();
         displayPanel.setHighlightingMargins(isSelected());
         displayPanel.repaint();
      }
   }

/**
*
*  This check box indicates whether or not the media size label
*  of the previewed pages is displayed.
*  
*/   
   
   public class ShowSizeCheckBox extends JCheckBox
                                 implements ActionListener
                                 
   {
   //////////////////////////////
   ///////////////////  C o n s t r u c t o r s
   ////////////////////////////
      private ShowSizeCheckBox()
      {
         super("Size");
         setSelected(true);
         addActionListener(this);
      }
      
      private ShowSizeCheckBox(Locale locale)
      {
         super(ResourceAdministrator.getLocalizedString("size")); //$NON-NLS-1$
         setSelected(true);
         addActionListener(this);
      }
      
      public void actionPerformed(ActionEvent event) 
      {
         getMediaLabel().setVisible(isSelected());
         AbstractPreviewControlPanel.this.validate();
         // Showing or hiding the media label changes the space left for the display area. The
         // layout is therefore validated first, so the fit is recomputed against the new size.
         if (AbstractPreviewControlPanel.this.FIT_RADIO_BUTTON.isSelected())
         {
             zoomDisplayToFit();
         }
      }
  
   }  //  End of Show Size Check Box Class  ////////////////////////

   public class GrayScaleCheckBox extends JCheckBox implements ActionListener 
   {
       private GrayScaleCheckBox()
       {
          super("Grayscale");
          setSelected(false);
          addActionListener(this);
       }
              
       private GrayScaleCheckBox(Locale locale)
       {
          super(ResourceAdministrator.getLocalizedString("grayScale")); //$NON-NLS-1$
          setSelected(false);
          addActionListener(this);
       }
   
   //	
   ///	Listener Method Implementations
   ////////
   //	  
      public void actionPerformed(ActionEvent event)
      {
         PrintablePreviewPanel displayPanel = getDisplayPanel();
         displayPanel.setToUseGrayScaleImages(isSelected());
         displayPanel.repaint();
      } 
  
   } 

/**
*
*  This radio button indicates that this preview panel should
*  fit the pages in its display area, rather than keep the zoom
*  factor set by the <code>ZoomPercentageComboBox</code>.
*  
*/   
   
   public class FitRadioBotton extends JRadioButton
                               implements ActionListener
                                 
   {
   //////////////////////////////
   ///////////////////  C o n s t r u c t o r s
   ////////////////////////////
      private FitRadioBotton()
      {
         super("Fit");
         addActionListener(this);
      }
      
      private FitRadioBotton(Locale locale)
      {
         super(ResourceAdministrator.getLocalizedString("fit")); //$NON-NLS-1$
         addActionListener(this);
      }
      
      public void actionPerformed(ActionEvent event)
      {
         // Under Fit the percentage combo box is disabled, so the zoom comes only from the fit
         // calculation.
         getZoomPercentageComboBox().setEnabled(false);
         zoomDisplayToFit();
      }
   
   }
   /**
*
*  This radio button indicates that this preview panel should keep the zoom
*  factor set by the <code>ZoomPercentageComboBox</code>.
*  
*/   
   
   public class ZoomRadioBotton extends JRadioButton
                               implements ActionListener
                                 
   {
   //////////////////////////////
   ///////////////////  C o n s t r u c t o r s
   ////////////////////////////
      private ZoomRadioBotton()
      {
         super("Zoom");
         addActionListener(this);
      }
      
      private ZoomRadioBotton(Locale locale)
      {
         super(ResourceAdministrator.getLocalizedString("zoom")); //$NON-NLS-1$
         addActionListener(this);
      }
      
      public void actionPerformed(ActionEvent event)
      {
         // Returning to fixed zooming re-applies the panel's current zoom factor, which after a
         // fit is the fitted value.
         getZoomPercentageComboBox().setEnabled(true);
         updateDisplayPanelSize();
      }
     
   
   }

/**
*
*  Combo box for specifying the zoom factor of the image displayed on the preview
*  image panel.
*  
*/   
   
   public class ZoomPercentageComboBox extends PercentComboBox
   {
   //	
   ///	Constructor
   ////////
   //		  
      protected ZoomPercentageComboBox(Locale locale)
      {
        super(DEFAULT_ZOOM_VALUE_LIST, "Zoom Percentage");
        addActionListener( new ZoomComboActionListener());
             
        //  Pressing the mouse on the editor text field starts editing the zoom percentage.
        getEditor().getEditorComponent().addMouseListener( new ZoomFieldMouseListener());
            
        disablePageNavigationKeyActions();
        
        // With a null locale the combo box keeps PercentComboBox's own error title and range
        // message.
        if (locale != null)
        {
          setErrorMessageTitle(ResourceAdministrator.getLocalizedString("zoomPercentage"));
          setRangeMessageTemplate(ResourceAdministrator.getLocalizedString("msg.invalidZoomPercentageRange"));
        }
      } // End of Constructor
            
   //	
   ///	Configuration Methods
   ////////
   //		     
      protected void configureForPageFormat(PageFormat pageFormat)
      {
         
         // The range and preset list depend on the page's larger side in PageFormat units, so
         // larger pages get lower zoom ceilings. A 612 x 792 page (792) keeps 0.1 to 4.0 with the
         // default list; a side of 2000 gets 0.1 to 1.0; 5000 gets 0.05 to 0.5 with a 0.05 step;
         // anything over 7200 gets 0.05 to 0.25.
         float minimum = 0, maximum = 0, spinnerIncrement = 0.1f;
         float valueList[] = DEFAULT_ZOOM_VALUE_LIST;
         float width = (float)pageFormat.getWidth();
         float height = (float)pageFormat.getHeight();
         float dimension = (width > height ? width : height);
         
         if (dimension <= 864.0f )
         {
            minimum = MINIMUM_ZOOM_FACTOR;
            maximum = MAXIMUM_ZOOM_FACTOR;
         }
         
         else if (dimension <= 1800.0f )
         {
            minimum = MINIMUM_ZOOM_FACTOR;
            maximum = MAXIMUM_ZOOM_FACTOR / 2;
         }
         
         else if (dimension <= 3600.0f )
         {
            minimum = MINIMUM_ZOOM_FACTOR;
            maximum = MAXIMUM_ZOOM_FACTOR / 4;
            valueList = new float[]{0.1f, 0.25f, 0.50f, 0.75f, 1.0f};
         }
         
         else if (dimension <= 7200.0f )
         {
            spinnerIncrement = minimum = 0.05f;
            maximum = MAXIMUM_ZOOM_FACTOR / 8;
            valueList = new float[]{0.1f, 0.2f, 0.3f, 0.4f, 0.5f};
         }
         
         else
         {
            spinnerIncrement = minimum = 0.05f;
            maximum = MAXIMUM_ZOOM_FACTOR / 16;
            valueList = new float[]{0.05f, 0.10f, 0.15f, 0.20f, 0.25f};
         }
         
         if ((minimum != 0) || (maximum != 0))
         {
            // The value is read before the range and list are replaced. If it falls outside the
            // new range, the display panel's zoom factor is moved to the nearer bound.
            float value = getValue();
            
            setValueRange( minimum, maximum);
            
            setValueList( valueList, true);
            
            setSpinnerIncrement( spinnerIncrement);
            
            if (value  < minimum)
               getDisplayPanel().setZoomFactor(minimum);
            
            else if (value  > maximum)
               getDisplayPanel().setZoomFactor(maximum);
         }
         
      }  // End of method configureForPageFormat()
   
   }  //  End of class ZoomPercentageComboBox
   
   
/**
*
*  This listener starts editing the zoom percentage field
*  when the mouse is pressed over it, and selects the zoom radio button.
*  
*/   
   
    final class ZoomFieldMouseListener extends MouseAdapter
    {
        private AbstractPreviewControlPanel myOwner = AbstractPreviewControlPanel.this;
        
        @Override
        public final void mousePressed(MouseEvent event)
        {
            // The combo box is disabled while Fit is selected, so it is enabled here before taking
            // focus. Selecting all its text lets a typed value replace the old one. Selecting the
            // Zoom radio button this way does not fire its action event, so updateDisplayPanelSize
            // is not run from here.
            ZoomPercentageComboBox comboBox = myOwner.getZoomPercentageComboBox();
            comboBox.setEnabled(true);
            comboBox.requestFocus();
            comboBox.getEditor().selectAll();
            
            myOwner.ZOOM_RADIO_BUTTON.setSelected(true);
        }
    }

    
/**
*
*  This implements the action performed by the combo box that set the
*  zooming amount for display.
*  
*/ 
    final class ZoomComboActionListener implements ActionListener
    {
        private AbstractPreviewControlPanel myOwner =  AbstractPreviewControlPanel.this;
        
        public final void actionPerformed(ActionEvent event)
        {
            float zoomFactor = 0;
            //  Update the current zoom value.  If it has changed, update the zoom factor of the panel
            //  containing the preview images.  
            if(!myOwner.FIT_RADIO_BUTTON.isSelected())
            {
                // This listener also fires when zoomDisplayToFit writes the fitted value into the
                // combo box, so it does nothing while Fit is selected, and the fitted value does
                // not cause a second resize. The exact float comparison skips the resize when the
                // value already equals the panel's zoom factor.
                if ((zoomFactor = myOwner.getZoomPercentageComboBox().getValue()) !=
                   myOwner.getDisplayPanel().getZoomFactor())
                {  
                    PrintablePreviewPanel displayPanel = myOwner.getDisplayPanel();
                    displayPanel.setZoomFactorResize(zoomFactor, true);
                    displayPanel.repaint();
                }
            } 
        }
     }
    
    
/**
*
*  This listener refits the display once resized when the "Fit" radio button is selected.
*  
*/   
   
    final class FitResizeListener extends ComponentAdapter
    {
        private AbstractPreviewControlPanel myOwner =  AbstractPreviewControlPanel.this;
        
        @Override
        public final void componentResized(ComponentEvent event)
        {
            if (myOwner.FIT_RADIO_BUTTON.isSelected())
            {
                myOwner.zoomDisplayToFit();
            }
        }
    }
    
/////	
   ///	Constants
   ////////
   //	  
   /** The zoom value list used by this panel's <code>ZoomPercentageComboBox</code>. */
   protected static final float DEFAULT_ZOOM_VALUE_LIST[] =  
   {
      0.25f, 0.50f, 0.75f, 1.0f, 1.25f, 1.50f, 2.0f,
   };
   
   /** The minimum zoom factor for the preview display panel  */
   protected static final float MINIMUM_ZOOM_FACTOR = 0.1f;
           
   /** The maximum zoom factor for the preview display panel  */
   protected static final float MAXIMUM_ZOOM_FACTOR = 4.0f;
   
   /** Sets the maximum zoom factor that this display panel is use when using the "Fit" option */
   private static float maximumFitZoomFactor = MAXIMUM_ZOOM_FACTOR;
   
   /**
    * These controls are created in each constructor before setUpLayout, because the layout may
    * place them in the tool bar and its button group.
    */
   protected final FitRadioBotton FIT_RADIO_BUTTON; 
   protected final ZoomRadioBotton ZOOM_RADIO_BUTTON;
   protected final ShowMarginsCheckBox SHOW_MARGINS_CHECK_BOX; 
   protected final ShowSizeCheckBox SHOW_SIZE_CHECK_BOX;
   protected final GrayScaleCheckBox GRAY_SCALE_CHECK_BOX;
   
///	
   ///	Instance Variables
   ////////
   //	  
   /** The panel that display the images to be previewed. */
   private PrintablePreviewPanel previewDisplayPanel = null;
   
   /** The text field used for changing the zoom factor of the images drawn on the display panel. */
   private ZoomPercentageComboBox zoomPercentageComboBox = null;
   
   /** The page navigation buttons and field. */
   private PageNavigationPanel pageNavigationPanel = null;

 
   
 ///	CONSTRUCTOR
   ////////
   //	  
   /**
   *  Constructs a new panel for display a preview of the <code>Printable</code> objects to print,
   *  titled "Preview" and using non-localized component labels.
   *
   *  @param   includeToolBar  a flag indicating if a tool bar should be created for this panel.
   */
   public AbstractPreviewControlPanel(boolean includeToolBar)
   {
      this("Preview", includeToolBar);
   }
   
/**
*  Constructs a new panel for display a preview of the <code>Printable</code> objects to print.
*
*  @param   locale   the locale for the resources to use
*  @param   includeToolBar  a flag indicating if a tool bar should be created for this panel.
*/
   public AbstractPreviewControlPanel(Locale locale, boolean includeToolBar)
   {
      super(ResourceAdministrator.getLocalizedString("preview")); //$NON-NLS-1$
      FIT_RADIO_BUTTON = new FitRadioBotton(locale);
      ZOOM_RADIO_BUTTON = new ZoomRadioBotton(locale);
      SHOW_MARGINS_CHECK_BOX = new ShowMarginsCheckBox(locale);
      SHOW_SIZE_CHECK_BOX = new ShowSizeCheckBox(locale);
      GRAY_SCALE_CHECK_BOX = new GrayScaleCheckBox(locale);
      setUpLayout( locale, includeToolBar);
   }
    
/**
*  Constructs a new panel for display a preview of the <code>Printable</code> objects to print.
*
*  @param   title    the title for this panel
*  @param   includeToolBar  a flag indicating if a tool bar should be created for this panel.
*/
   public AbstractPreviewControlPanel( String title, boolean includeToolBar)
   {
      super( title);
      FIT_RADIO_BUTTON = new FitRadioBotton();
      ZOOM_RADIO_BUTTON = new ZoomRadioBotton();
      SHOW_MARGINS_CHECK_BOX = new ShowMarginsCheckBox();
      SHOW_SIZE_CHECK_BOX = new ShowSizeCheckBox();
      GRAY_SCALE_CHECK_BOX = new GrayScaleCheckBox();
      setUpLayout( null, includeToolBar);
   }

///	
   ///	Configuration Methods
   ////////
   //
   /**
    * This method inserts an additional display option component right before the
    * last component of the display options panel.  This is to be used when extending this
    * class to include addition display-option controls, without having to
    * redundantly implementing the tool bar.
    *   
    * @param toolBarComponent - the additional component to be added
    */   
   public void addDisplayOptionToolBarComponent(JComponent toolBarComponent) 
   {
      // This relies on the margin check box sitting in the tool bar's check-box panel. Without a
      // tool bar the check box is never added to a container, so getParent returns null and this
      // call fails with a NullPointerException.
      JPanel displayOptionsPanel = (JPanel)SHOW_MARGINS_CHECK_BOX.getParent();
      int index = displayOptionsPanel.getComponentCount() - 1;  //  Insert before the last component.
      displayOptionsPanel.add(toolBarComponent, index);
   }

   /**
   *  Creates an image to be displayed for the specified page using the current display setting.
   *
   *  @param    pageIndex   the index of the page to display
   *  @return   the preview image of the indicated page
   */
   public BufferedImage createPageImage( int pageIndex)
   {
      return getDisplayPanel().createPreviewImage( pageIndex);
   }

   /**
    * The fit maximum is static, so setting it affects every preview panel.
    */
   public static float getMaximumFitZoomFactor()
   {
      return maximumFitZoomFactor;
   }
    
   /**
   *  To be called when completion of the building of the containing view window.
   *  It should be called once everything is initialized and ready.  
   *  Note:  This method is public because this panel may be added to another dialog panel.
   */
   @Override
   public void initializeDisplay()
   { 
      // Order matters here. The display is updated first. The Fit and Size actions are then
      // replayed with a null event, which their handlers ignore, to apply the initial zoom and
      // label state. The panel is marked ready for painting only at the end.
      updateDisplay();      
      
      if (FIT_RADIO_BUTTON.isSelected())
         FIT_RADIO_BUTTON.actionPerformed(null);
      
      if (SHOW_SIZE_CHECK_BOX.isSelected())
         SHOW_SIZE_CHECK_BOX.actionPerformed(null);
         
      getDisplayPanel().markReadyForPainting();   
   }
    
   /**
   *   Sets the control display settings to their defaults.
   */
   public void setControlState()
   {
      setControlState(new ControlState());
   }    
      
   /**
   *   Immediately sets the current control display settings.
   */
   public void setControlState(ControlState controlState) 
   {
      // setSelected does not fire action events, so each handler is invoked directly with a null
      // event to push the new state to the display panel.
      SHOW_MARGINS_CHECK_BOX.setSelected(controlState.highlightingMargins);
      SHOW_MARGINS_CHECK_BOX.actionPerformed(null);
      
      SHOW_SIZE_CHECK_BOX.setSelected(controlState.displayingSize);
      SHOW_SIZE_CHECK_BOX.actionPerformed(null);
      
      GRAY_SCALE_CHECK_BOX.setSelected(controlState.grayScaleImages);
      GRAY_SCALE_CHECK_BOX.actionPerformed(null);
       
      // Zoom settings are applied only while zooming is enabled; when it is disabled the panel
      // stays at the fixed 1.0 set by setZooomingEnabled. When zoomedToFit is true, the Fit action
      // is replayed so the combo box is disabled and the fit is recomputed.
      if (isZooomingEnabled())
      {
         FIT_RADIO_BUTTON.setSelected(controlState.zoomedToFit);
         ZOOM_RADIO_BUTTON.setSelected(!controlState.zoomedToFit);
         if (!controlState.zoomedToFit)
         {
            ZoomPercentageComboBox comboBox = getZoomPercentageComboBox();
            comboBox.setEnabled(true);
            comboBox.setValue(controlState.zoomFactor);
         }
         else
         {
            FIT_RADIO_BUTTON.actionPerformed(null);
         }
      }
   }

   /**
   *  Sets the maximum zoom factor which will be used when the fit-to-page zoom setting is selected.
   *  The normal fit-to-page zoom setting may become larger, for example if the window is made very big,
   *  and lead to a zoom factor that ends up chopping the edges off the images.  So this puts an upper
   *  bound on limiting the zoom factor chosen for this setting.
   */
   public static void setMaximumFitZoomFactor( float zoomFactor)
   {
      // The accepted range excludes the minimum but includes the maximum, so 0.1 is rejected and
      // 4.0 is accepted. An invalid value is passed to PrintManager.handleException instead of
      // being thrown, and the previous maximum stays in force.
      if (!(zoomFactor > MINIMUM_ZOOM_FACTOR && zoomFactor <= MAXIMUM_ZOOM_FACTOR))
      {
         Exception exception = new Exception
         (
            "Invalid Maximum Fit Zoom Factor: " + zoomFactor + "\n" +
            "Must be between " + MINIMUM_ZOOM_FACTOR +  " and " + MAXIMUM_ZOOM_FACTOR + "."
         );
         
         PrintManager.handleException(exception);
      }
      else
      {
         maximumFitZoomFactor = zoomFactor;
      }
   }

   /**
    * zoomFactor is stored even while Fit is selected, so it holds the last fitted value;
    * setControlState applies it only when zoomedToFit is false. The zoom fields are left untouched
    * when zooming is disabled.
    */
   public void storeControlState(ControlState controlState) 
   {
      controlState.highlightingMargins = SHOW_MARGINS_CHECK_BOX.isSelected();
      controlState.grayScaleImages = GRAY_SCALE_CHECK_BOX.isSelected();
      controlState.displayingSize = SHOW_SIZE_CHECK_BOX.isSelected();
      
      if (isZooomingEnabled())
      {
         controlState.zoomedToFit = FIT_RADIO_BUTTON.isSelected();
         controlState.zoomFactor = getZoomPercentageComboBox().getValue();
      }
   }

 ///	Protected Accessor Methods
   ////////
   //
   /**
   *  Retrieves the component where the images are drawn on.
   *
   *  @return     the image display panel
   */
   protected PrintablePreviewPanel getDisplayPanel()
   {
      return previewDisplayPanel;
   }
 
/**
*  Retrieves the  component where the images are drawn on.
*  It is overridden to work for this sub-class of the display panel's true type.
*
*  @return     the image display panel
*/
   @Override
   protected AbstractPageImageDisplayPanel getPageImageDisplayPanel()
   {
      return previewDisplayPanel;
   }

   protected PageNavigationPanel getPageNavigationPanel()
   {
      return pageNavigationPanel;
   }

   protected ZoomPercentageComboBox getZoomPercentageComboBox()
   {
      return zoomPercentageComboBox;
   }
         
   protected boolean isZooomingEnabled() 
   {
      return FIT_RADIO_BUTTON.isEnabled();
   }
    
/**
*  Performs the task of navigating to the next page, if possible.
*  Beeps when already on the last page.
*/
   @Override
   protected void navigateToNext()
   {
      // With no pages, getPageCount() - 1 is -1, so the test fails and it beeps instead of
      // navigating.
      int pageIndex = getCurrentPageIndex();
      if (pageIndex < getPageCount() - 1)
      {
         navigateToPage(pageIndex + 1);
      }
      else
      {
         BasicResourceManager.beep();
      }
   }

/**
*  Performs the task of navigating to the previous page, if possible.
*  Beeps when already on the first page.
*/
   @Override
   protected void navigateToPrevious()
   {
      int pageIndex = getCurrentPageIndex();
      if (pageIndex > 0)
      {
         navigateToPage(pageIndex - 1);
      }
      else
      {
         BasicResourceManager.beep();
      }
   }

   /**
    * Zooming counts as enabled exactly when the Fit button is enabled (see isZooomingEnabled), so
    * the combo box and both radio buttons are switched together. Disabling forces the Zoom button
    * and a factor of 1.0.
    */
   protected void setZooomingEnabled(boolean enabled) 
   {
      ZoomPercentageComboBox zoomBox = getZoomPercentageComboBox();
      zoomBox.setEnabled(enabled);
      FIT_RADIO_BUTTON.setEnabled(enabled);
      ZOOM_RADIO_BUTTON.setEnabled(enabled);
      if (!enabled)
      {
         ZOOM_RADIO_BUTTON.setSelected(true);
         zoomBox.setValue(1.0f);
      }
      
      // Fractional metrics follow the zooming state, so they are used only while zooming is
      // allowed.
      getDisplayPanel().setToUseFractionalMetrics(enabled);
   }
    
   /**
    * This resizes the display panel for its existing zoom factor without changing the factor.
    */
   protected void updateDisplayPanelSize() 
   {
      PrintablePreviewPanel displayPanel = getDisplayPanel();
      displayPanel.setZoomFactorResize( displayPanel.getZoomFactor(), true);
   }

   protected void zoomDisplayToFit()
   {
      ZoomPercentageComboBox zoomPercentageComboBox = getZoomPercentageComboBox();
      PrintablePreviewPanel displayPanel = getDisplayPanel();
          
      float minimumZoomFactor = zoomPercentageComboBox.getMinimumValue();
      float maximumZoomFactor = zoomPercentageComboBox.getMaximumValue();
      
      //  The Fit-to-page zoom setting may become larger, for example if the window is made very big,
      //  and lead to a zoom factor that ends up chopping the edges off the images.  So put an
      //  upper bound on limiting the zoom factor chosen for this setting.
      float fitZoomMaximum = getMaximumFitZoomFactor();
      // The effective cap is the smaller of the combo box's page-dependent maximum and the shared
      // fit maximum. For example, a page whose larger side is 2000 gives a combo maximum of 1.0,
      // so even with a fit maximum of 4.0 the fitted zoom stops at 1.0.
      if (maximumZoomFactor < fitZoomMaximum) fitZoomMaximum = maximumZoomFactor;
      
      float zoomFactor = displayPanel.setZoomFactorToFit(minimumZoomFactor, fitZoomMaximum);
      displayPanel.repaint();
      
      // Only a positive result is written back to the combo box; otherwise the combo keeps its
      // previous value. Setting the item fires ZoomComboActionListener, which ignores it while Fit
      // is selected.
      if (zoomFactor > 0)
         zoomPercentageComboBox.setSelectedItem( new Float( zoomFactor));
   }

    
  ///	Private Methods
   ////////
   //

   
/**
*  Creates the page navigation control panel.
*
*  @param  locale   the locale for text components.
*  @return the page navigation panel created
*/
   private PageNavigationPanel createPageNavigationPanel(Locale locale)
   {
      pageNavigationPanel =  new PageNavigationPanel( this, locale);
      return pageNavigationPanel;
   }

/**
*  Creates the zoom percentage combo panel used to set the zoom factor
*  of the images drawn on this panel.
*
*  @param  locale   the locale for text components.
*  @return   the combo zoom percentage panel created
*/
   private ZoomPercentageComboBox createZoomPercentageComboBox(Locale locale)
   {
      zoomPercentageComboBox = new ZoomPercentageComboBox(locale);
      return zoomPercentageComboBox;
   }
 
/**
*  Sets up the layout of the components within this panel.
*
*  @param  locale   the locale to use for this dialog
*  @param  includeToolBar  a flag indicating if a tool bar should be created for this panel.
*/

   private void setUpLayout(Locale locale, boolean includeToolBar) 
   {
      // The display panel is created first because the scroll pane wraps it and the control
      // handlers reach it through getDisplayPanel.
      PrintablePreviewPanel displayPanel = previewDisplayPanel = new PrintablePreviewPanel();
      JScrollPane displayPane = createDisplayScrollPane(displayPanel);
      setLayout( new BorderLayout( 7, 7));
      setBorder(EMPTY_BORDER);  
      if (includeToolBar)
      {  
         JPanel basicsPanel;
         JPanel checkBoxPanel;
           
         PageNavigationPanel pageNavigationPanel = createPageNavigationPanel(locale);
         PreviewToolBarPanel controlPanel =
            new PreviewToolBarPanel( new DividingFlowLayout(FlowLayout.LEFT, 0, 10));
         
         //  Create the zoom control panel.
         ButtonGroup group = new ButtonGroup();
         basicsPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 2));
         group.add(FIT_RADIO_BUTTON);
         basicsPanel.add(FIT_RADIO_BUTTON);
         group.add(ZOOM_RADIO_BUTTON);
         basicsPanel.add(ZOOM_RADIO_BUTTON);
         // Creating the combo box here also stores it in the field that getZoomPercentageComboBox
         // returns.
         basicsPanel.add(createZoomPercentageComboBox(locale).createContainingSpinnerPanel(0.1f));
         addToolBarSeparator(basicsPanel);
         controlPanel.add(basicsPanel);
         
         controlPanel.add( new JSeparator( SwingConstants.HORIZONTAL));
         
         //  Create the check boxes for the control panel.
         checkBoxPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 2));
         checkBoxPanel.add(SHOW_MARGINS_CHECK_BOX);
         checkBoxPanel.add(SHOW_SIZE_CHECK_BOX);
         checkBoxPanel.add(GRAY_SCALE_CHECK_BOX);
         addToolBarSeparator(checkBoxPanel);
         controlPanel.add(checkBoxPanel);
               
         controlPanel.add( new JSeparator( SwingConstants.HORIZONTAL));
            
         //  Place the page navigation buttons and page text field in the control panel,
         //  unless the page navigation panel is null.
         if (pageNavigationPanel != null)
         {
            controlPanel.add( pageNavigationPanel);
            controlPanel.add( new JSeparator( SwingConstants.HORIZONTAL));
         }
         
         add(controlPanel, BorderLayout.NORTH);
            
         add(displayPane, BorderLayout.CENTER);
         add(createMediaLabel(SwingConstants.LEFT), BorderLayout.SOUTH);
      }
      
      else 
      {
         //  Without a tool bar, the zoom combo box is still created since the zoom methods use it.
         createZoomPercentageComboBox(locale);

         add(displayPane, BorderLayout.CENTER);
                  
         //  Lay out the page navigation controls along side the media size label within the south cell.
         PageNavigationPanel pageNavigationPanel = createPageNavigationPanel(locale);
         JPanel southPanel =  new JPanel(new BorderLayout());
         // Without a tool bar the navigation panel keeps its page controls but hides its
         // navigation buttons. The radio buttons and check boxes are not placed in this layout at
         // all.
         pageNavigationPanel.addPageNavigationControls();
         pageNavigationPanel.setPageNavigationButtonsVisible(false);
         southPanel.add(createMediaLabel(SwingConstants.LEFT), BorderLayout.WEST);
         southPanel.add(pageNavigationPanel, BorderLayout.EAST);
         add( southPanel, BorderLayout.SOUTH);
      }
      
      // The listener is added in both layouts, so a Fit selection is refit whenever this panel is
      // resized.
      addComponentListener(new FitResizeListener());
   }
}
