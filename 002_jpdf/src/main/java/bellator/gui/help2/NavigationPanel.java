/*
 * Provides the toolbar above the info display: a button row with Previous and Next, optionally
 * Refresh and the two print buttons, followed on demand by one extra component behind a separator.
 * The enabled state of Previous and Next comes from the link container through
 * setNavigationEnabled. Their clicks call back into that container, so setLinkContainerPanel must
 * run before either button can act. The direction of the last move decides which of the two gets
 * keyboard focus when showComponent shows no extra component.
 */
package bellator.gui.help2;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.IconRetriever;

import bellator.gui.DemoDriverFrame;

public final class NavigationPanel extends BorderedPanel
{
    /**
     * Static, so one instance is shared by every button panel this class builds and is reapplied
     * in showComponent.
     */
    public static final LayoutManager rowLayout = new RowLayout(SwingConstants.LEFT, 5);
        
	private final InfoDisplayPanel INFO_PANEL;
	
	private final NextAction NEXT_BUTTON = new NextAction();
	private final PreviousAction PREV_BUTTON = new PreviousAction();

    private final PrintAction PRINT_BUTTON = new PrintAction();	
    
    private final BiggerFontButton BIGGER_FONT_BUTTON;    
    private final SmallerFontButton SMALLER_FONT_BUTTON;
        
    private final JPanel AUXILLIARY_PANEL;
    
    private LinkContainerPanel linkContainerPanel = null;

    /**
     * True after goForward and false after goBack; showComponent reads it to pick which button
     * gets focus.
     */
    private boolean nextMostRecentNavigation = true;
    
    /**
     * Bottom spacing of the separator panel that showComponent places before a component; stays 0
     * until enableSeparatorOffset is called.
     */
    private int separatorBottomOffset = 0;
    
    public NavigationPanel(InfoDisplayPanel infoDisplayPanel, int topMargin)
    {
    	// Uses a border with the given top margin instead of the default margin of 3.
    	super(false, topMargin);
    	
        this.INFO_PANEL = infoDisplayPanel;
        this.BIGGER_FONT_BUTTON = null;
        this.SMALLER_FONT_BUTTON = null;
        
        AUXILLIARY_PANEL =
            createButtonPanel(false, false, false);
    }
    
    public NavigationPanel(InfoDisplayPanel infoDisplayPanel, boolean previewDialog, 
                           boolean preview, boolean refresh)
    {
        super(false);

        this.INFO_PANEL = infoDisplayPanel;

        this.BIGGER_FONT_BUTTON = null;
        this.SMALLER_FONT_BUTTON = null;
        
        // refresh adds the Refresh button and preview adds Print Preview and Print; neither
        // constructor requests the font buttons.
        AUXILLIARY_PANEL =
            createButtonPanel(refresh, preview, false);
    }
    
    public final void enableSeparatorOffset(int offset)
    {
    	separatorBottomOffset = offset;
    }
    
    protected final void showComponent(JComponent component)
    {
        // Everything is removed and re-added on each call, so the toolbar holds either the button
        // row alone, or the row, a spaced separator and the component.
        removeAll();
        
        AUXILLIARY_PANEL.setLayout(rowLayout);
        add(AUXILLIARY_PANEL);
    
        if (component != null)
        {
        	add(BorderedPanel.createSpacedPanel(separatorBottomOffset));
            add(component);
        }
    
        // invalidate followed by validate lays out the changed children at once, and repaint
        // redraws them.
        invalidate();
        validate();
        repaint();
    
        // preferrer showing keyboard control first
        if (component == null)
        {
            // Focus goes only to an enabled button; if it is disabled, focus stays where it was.
            if (nextMostRecentNavigation)
            {
                if (NEXT_BUTTON.isEnabled())
                NEXT_BUTTON.requestFocus();
            }
            else
            {
                if (PREV_BUTTON.isEnabled())
                PREV_BUTTON.requestFocus();
            }
        }
    }
    
    /**
     * Called from the link container's updateNavigation after each recorded selection.
     */
    protected final void setNavigationEnabled(boolean enableNext, boolean enablePrevious)
    {
        NEXT_BUTTON.setEnabled(enableNext);
        PREV_BUTTON.setEnabled(enablePrevious);
    }
	
    protected final void setNextMostRecentNavigation(boolean nextMostRecentNavigation)
    {
        this.nextMostRecentNavigation = nextMostRecentNavigation;
    }
	
	private JPanel createButtonPanel(boolean refresh, boolean printPreview, boolean fontButtons)
	{
    	JPanel buttonPanel;
    	
    	(buttonPanel = new JPanel(rowLayout)).setOpaque(false);

        // Previous precedes Next, followed by the optional buttons in the order refresh, font,
        // print preview, print.
        buttonPanel.add(PREV_BUTTON);
        buttonPanel.add(NEXT_BUTTON);

        if (refresh)
        {
        	buttonPanel.add(new RefreshAction());
        }

        if (fontButtons)
        {
            buttonPanel.add(SMALLER_FONT_BUTTON);
            buttonPanel.add(BIGGER_FONT_BUTTON);
        }

        if (printPreview)
        {
        	buttonPanel.add(new PrintPreviewAction());
        	buttonPanel.add(PRINT_BUTTON);
        }
		
		return buttonPanel;	
	}
	
	final class PrintPreviewAction extends HoverIconButton
	{
	    public PrintPreviewAction()
	    {
	        super(IconRetriever.getPrintPreviewIcon(), "Print Preview");
	    }
	
	    public final void actionPerformed(ActionEvent evt)
	    {
	        DemoDriverFrame demoDriverFrame;
	        
	        (demoDriverFrame = DemoDriverFrame.getInstance()).setWaitCursor();
	        // The wait cursor is restored only after showPrintPreview returns, so it covers the
	        // whole call.
	        INFO_PANEL.showPrintPreview();
	        demoDriverFrame.setDefaultCursor();
	    }
	}
	
	final class PrintAction extends HoverIconButton
	{
	    public PrintAction()
	    {
	        super(IconRetriever.getPrinterSmallIcon(), "Print");
	    }
	    
	    public final void actionPerformed(ActionEvent evt)
	    {
	        DemoDriverFrame demoDriverFrame;
	        
	        (demoDriverFrame = DemoDriverFrame.getInstance()).setWaitCursor();
	        INFO_PANEL.printInBackground();
	        demoDriverFrame.setDefaultCursor();
	    }
	}
	
	final class PreviousAction extends HoverIconButton
	{
	    public PreviousAction()
	    {
	        super(IconRetriever.getArrowLeftIcon(), "Previous");
	        // Starts disabled until updateNavigation finds history to go back to.
	        setEnabled(false);
	    }
	    
	    public final void actionPerformed(ActionEvent evt)
	    {
	        linkContainerPanel.goBack();
	    }
	}
	
	final class NextAction extends HoverIconButton
	{
	    public NextAction()
	    {
	        super(IconRetriever.getArrowRightIcon(), "Next");
	        // Starts disabled until updateNavigation enables it.
	        setEnabled(false);
	    }
	    
	    public final void actionPerformed(ActionEvent evt)
	    {
	        linkContainerPanel.goForward();
	    }
	}
	
	final class RefreshAction extends HoverIconButton
	{
	    public RefreshAction()
	    {
	        super(IconRetriever.getRefreshIcon(), "Refresh");
	    }
	    
	    public final void actionPerformed(ActionEvent evt)
	    {
	        DemoDriverFrame demoDriverFrame;
	        
	        (demoDriverFrame = DemoDriverFrame.getInstance()).setWaitCursor();
	        INFO_PANEL.refresh();
	    }
	}
	
	final class BiggerFontButton extends HoverIconButton
	{
	    public BiggerFontButton()
	    {
	        super(IconRetriever.getFontBiggerIcon(), "Bigger Font");
	    }

	    public final void actionPerformed(ActionEvent evt)
	    {
	        DemoDriverFrame demoDriverFrame;
	        
	        (demoDriverFrame = DemoDriverFrame.getInstance()).setWaitCursor();
	        // Disables itself when increaseFontSize returns false, and re-enables the smaller-font
	        // button unconditionally.
	        setEnabled(INFO_PANEL.increaseFontSize());
	        SMALLER_FONT_BUTTON.setEnabled(true);
	    }
	}
	
	final class SmallerFontButton extends HoverIconButton
	{
	    public SmallerFontButton()
	    {
	        super(IconRetriever.getFontSmallerIcon(), "Smaller Font");
	    }

	    public final void actionPerformed(ActionEvent evt)
	    {
	        DemoDriverFrame demoDriverFrame;
	        
	        (demoDriverFrame = DemoDriverFrame.getInstance()).setWaitCursor();
	        // The mirror of the bigger-font button: disables itself on a false result and always
	        // re-enables the other button.
	        setEnabled(INFO_PANEL.decreaseFontSize());
	        BIGGER_FONT_BUTTON.setEnabled(true);
	    }
	}
	
	/**
	 * Set by the LinkContainerPanel constructor; Previous and Next use this reference on every
	 * click.
	 */
	final void setLinkContainerPanel(LinkContainerPanel linkContainerPanel)
    {
        this.linkContainerPanel = linkContainerPanel;
    }
}
