package jpdf.gui.preview;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.SwingConstants;

import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * A control panel that shows a page setup preview together with a media
 * size label.
 */
public class PreviewPageSetupControlPanel extends AbstractViewControlPanel
{
		// VARIABLES
		
		private PageSetupPreviewPanel previewDisplayPanel = null;
		
		
		// CONSTRUCTORS
		
		public PreviewPageSetupControlPanel(Dimension size)
		{
				// The panel name here is the literal text, not a localized string.
				this("Preview", size);
		}
		
		
		public PreviewPageSetupControlPanel(Locale locale,
											Dimension size)
		{
				this(ResourceAdministrator.getLocalizedString("preview"),
					 size);
		}	
		
		
		public PreviewPageSetupControlPanel(String panelName,
											Dimension size)
		{
				super(panelName);
				
				final Dimension panelSize = size;
				final PreviewPageSetupControlPanel thisPanel = this;
				// createDisplayPanel is called during construction, so an override runs before the
				// subclass's own field initializers.
				final PageSetupPreviewPanel previewDisplayPanel = createDisplayPanel();
				
				// Set up the layout for this panel.
				thisPanel.setLayout(new BorderLayout());
				
				// Add the display panel and media label to this panel.
				thisPanel.setPreferredSize(panelSize);
				this.add(previewDisplayPanel, BorderLayout.CENTER);
				this.add(createMediaLabel(SwingConstants.CENTER), BorderLayout.SOUTH);			
				
				// Register listener for component resize events.
				thisPanel.addComponentListener(new ResizeListener());
				
				// Set instance variables.
				this.previewDisplayPanel = previewDisplayPanel;
		}
		
		
		private final class ResizeListener extends ComponentAdapter
		{
				private PreviewPageSetupControlPanel owner =
						PreviewPageSetupControlPanel.this;
				
				private ResizeListener()
				{
				}
				
				/**
				 * The preview is refitted on every resize, so the zoom tracks the panel size.
				 */
				public final void componentResized(ComponentEvent e)
				{
						// Fit the page image to the panel when panel is resized.
						owner.fitPreviewToPanel();
				}
		}
		
		
		// PUBLIC INSTANCE METHODS
		
		// Overridden methods
		public void initializePrintOptions(PrintInfoHolder printInfoHolder)
		{
				setPrintInfoHolder(printInfoHolder);
				updateDisplay();
		}
		
		public void setMediaLabelVisible(boolean visible)
		{
				getMediaLabel().setVisible(visible);
		}
		
		public void updateDisplay()
		{
				final PrintInfoHolder printInfoHolder = getPrintInfoHolder();
				
				// Does nothing until a PrintInfoHolder has been set.
				if (printInfoHolder != null)
				{
						final PageSetupPreviewPanel previewDisplayPanel =
								this.previewDisplayPanel;
						final PrintRequestAttributeSet attributeSet =
								printInfoHolder.getAttributeSet();
						
						// The page format is updated before the label and the fit, so both use the
						// new media size.
						previewDisplayPanel.updatePageFormat(attributeSet);
						
						getMediaLabel().setText(computeMediaSizeString(attributeSet));
						
						fitPreviewToPanel();
				}
		}
		
		
		// PROTECTED INSTANCE METHODS
		
		protected PageSetupPreviewPanel createDisplayPanel()
		{
				return new PageSetupPreviewPanel();
		}
		
		protected AbstractPageImageDisplayPanel getPageImageDisplayPanel()
		{
				return previewDisplayPanel;
		}
		
		protected Printable getTargetPrintable()
		{
				// This panel supplies no target printable.
				return null;
		}
		
		
		// PRIVATE INSTANCE METHODS

		private void fitPreviewToPanel()
		{
				final PageSetupPreviewPanel previewDisplayPanel =
						this.previewDisplayPanel;
				
				// The zoom is fitted first, then the preview is centered and repainted, so
				// centering uses the new zoom.
				previewDisplayPanel.setZoomFactorToFit(0.005f, 1.0f);
				
				// Make sure scene is placed in panel.			
				previewDisplayPanel.centerInPanel();
				
				// Display the updated page overview panel scene.
				previewDisplayPanel.repaint();
		}
}
