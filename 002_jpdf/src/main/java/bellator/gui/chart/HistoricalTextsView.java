package bellator.gui.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jpdf.ability.clone.CloneableViewComponent;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.AlignmentFactorVertical;
import jpdf.attribute.ContentFrame;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.UseBackgroundColor;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.ComponentListPrinter;
import jpdf.printer.swing.SwingPropertyCopier;

import priritec.gui.component.html.FontHtmlPane;
import priritec.gui.component.scroll.ScrollablePanel;
import priritec.gui.component.text.FocusAwareCaret;

import bellator.DemoApplication;
import bellator.attributes.DefaultAttributes;

/**
 * View that shows a selectable historical text with a foot note.
 */
public final class HistoricalTextsView extends ScrollablePanel
                                       implements ItemListener,
                                                  CloneableViewComponent,
                                                  PrintableSource {
    
    private static final Color HEADER_COLOR  = new Color(0xBC, 0xDE, 0xFF);
    
    /**
     * The combo index selects from TITLE_LIST, FILE_LIST and the foot note branches together, so
     * all three must keep the same order and length.
     */
    private final String[] TITLE_LIST =
    { "The Gettysburg Address",
      "Give Me Liberty or Give Me Death",
      "President George Washington's Farewell Address" };
    
    private final String[] FILE_LIST =
    { "sample/Sample_GettysburgAddress.html",
      "sample/Sample_LibertyOrDeath.html",
      "sample/Sample_GWFarewell.html" };

    private FontHtmlPane htmlViewer     = null;
    private JTextArea footNoteTextArea  = null;

    /**
     * Constructor.
     */
    public HistoricalTextsView() {
        // The public view registers itself as the combo's item listener; clones made through the
        // private constructor do not.
        this(false);
    }

    // Private constructor used by cloneView().
    private HistoricalTextsView(boolean forCloning) {
        super(new BorderLayout(), 5);
        setOpaque(true);
        // This panel is added first below, so it is the view's component 0, which
        // useWhiteBackground reads as the header.
        JPanel topNorthPanel = new CloneFlagPanel
                                   (new BorderLayout(), forCloning);
        // Load HTML formatted label text.
        JLabel label = new JLabel
                               ("<HTML><H1 STYLE='margin-left: 4px; "
                                   + "margin-top: 0px; margin-bottom: 0px;"
                                   + " '>Historical Texts"
                                   + "</H1></HTML>");
        topNorthPanel.setBackground(HEADER_COLOR);
        topNorthPanel.setOpaque(true);
        topNorthPanel.add(label, BorderLayout.NORTH);
        JPanel subPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
        subPanel.add(new JLabel("Text Title:"));
        JComboBox titlesCombo = new JComboBox(TITLE_LIST);
        // A clone never reloads its text or foot note when its combo changes, because only the
        // live view listens.
        if (!forCloning) {
            titlesCombo.addItemListener(this);
        }
        subPanel.add(titlesCombo);
        subPanel.setOpaque(false);
        topNorthPanel.add(subPanel, BorderLayout.CENTER);
        label.putClientProperty("LayoutConstraint",
                                BorderLayout.NORTH);
        // Children are added as NORTH (index 0), the scroll pane (index 1) and the foot note panel
        // (index 2); useWhiteBackground depends on this order.
        add(topNorthPanel, BorderLayout.NORTH);
        
        // Create HTML editor pane.
        htmlViewer = new FontHtmlPane();
        // htmlViewer must exist before loadPage(0), and setBackground only forwards the colour
        // once this field is set.
        htmlViewer.setCaret(new FocusAwareCaret());

        // Load the first text.
        loadPage(0);

        // Store editor pane in a scroll pane.
        add(new JScrollPane(htmlViewer), BorderLayout.CENTER);
        
        // --------- Create the HTML footnote panel. ------------
        JPanel footnotePanel = new JPanel(new BorderLayout());
        // fnTopPanel is the first child of footnotePanel, and useWhiteBackground reads it as the
        // foot note header.
        JPanel fnTopPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        label = new JLabel
                        ("<HTML><H3 STYLE="
                                  + "'margin-left: 4px; margin-top: 5px; "
                                  + "margin-bottom: 0px; "
                             + "'>Historical Foot Note</H3></HTML>");
        fnTopPanel.add(label);
        fnTopPanel.setOpaque(false);
        footnotePanel.setBackground(HEADER_COLOR);
        footnotePanel.setOpaque(true);
        footnotePanel.add(fnTopPanel, BorderLayout.NORTH);
        
        // Create a non-editable text area to display the foot note.
        footNoteTextArea = new JTextArea();
        footNoteTextArea.setOpaque(false);
        footNoteTextArea.setEditable(false);
        // The 4 pixel left inset lines the note up with the 4px left margin of the foot note
        // heading.
        footNoteTextArea.setMargin(new Insets(0,4,4,4));
        footNoteTextArea.setWrapStyleWord(true);
        footNoteTextArea.setLineWrap(true);
        // The note font is 2 points smaller than the default, e.g. 12 pt becomes 10 pt.
        Font areaFont = footNoteTextArea.getFont();
        footNoteTextArea.setFont
                         (areaFont.deriveFont(areaFont.getSize2D() - 2.0f));
        // Show the foot note of the first text.
        showFootNote(0);
        // The text area is footnotePanel's second child, after the heading panel.
        footnotePanel.add(footNoteTextArea, BorderLayout.CENTER);
        
        // Attach to bottom of view.
        add(footnotePanel, BorderLayout.SOUTH);
    }
    
    /**
     * Creates a printable for the header, the text, the foot note
     * header and the foot note of a clone of this view.
     */
    public final FullyNavigableAttributeSetPrintable useWhiteBackground() {
        // There is one attribute set per printed component, indexed the same way as the components
        // array.
        PrintRequestAttributeSet[] addedPas = new PrintRequestAttributeSet[4];
        PrintRequestAttributeSet modelPas = null;
        JComponent[] components = new JComponent[4];
        // This stays null, and null is returned, if any step below throws.
        ComponentListPrinter summaresPrinter = null;
        try {
            // Make a clone of the view.
            HistoricalTextsView aLanguageDocumentView =
                               (HistoricalTextsView)cloneView();            
            // Print the header.
            components[0] = (JPanel)aLanguageDocumentView.getComponent(0);
            // Print the text.
            components[1] = aLanguageDocumentView.htmlViewer;
            // Print the Foot Note Header.
            components[2]
                    = (JPanel)((JPanel)aLanguageDocumentView.getComponent(2))
                                                            .getComponent(0);
            // Print the Foot Note.
            components[3] = aLanguageDocumentView.footNoteTextArea;
            // Scale to fit page width.
            modelPas = DefaultAttributes.getDemoAttributes();
            // The header gets its own copy of the demo attributes so that page-width scaling does
            // not change the shared model set.
            addedPas[0] = new HashPrintRequestAttributeSet(modelPas);
            addedPas[0].add(new ScaleFactor(1.0f));
            addedPas[0].add(SizeToFitPageWidth.TRUE);
            addedPas[0].add(ContentFrame.TRUE);
            addedPas[0].add(FitToPagesSelected.FALSE);
            // The text uses the demo attribute set as it is, without a copy.
            addedPas[1] = modelPas;
            // Single page, top/left justified, 1:1 scaling.
            addedPas[2] = new HashPrintRequestAttributeSet(modelPas);
            addedPas[2].add(new ScaleFactor(1.0f));
            addedPas[2].add(ContentFrame.FALSE);
            addedPas[2].add(PageContentFrame.FALSE);
            addedPas[2].add(FitToPagesSelected.FALSE);
            addedPas[2].add(UseBackgroundColor.TRUE);
            addedPas[2].add(new AlignmentFactorHorizontal(0f));
            addedPas[2].add(new AlignmentFactorVertical(0f));
            // The foot note header and the foot note share one attribute set instance.
            addedPas[3] = addedPas[2];
            // Create the ComponentListPrinter.
            summaresPrinter
                    = new ComponentListPrinter
                                    (components, PageFormat.PORTRAIT,
                                     getName(), addedPas, 0);
            // Set the heights at which a new page is started.
            summaresPrinter.setStartNewPageHeight(36);
            // The per-index overrides refer to the foot note header (2) and the foot note (3).
            summaresPrinter.setStartNewPageHeight
                                    (2, 72);
            summaresPrinter.setStartNewPageHeight
                                    (3, 0);
        } catch (Exception e) {
            // The failure is reported and the method returns null rather than throwing.
            DemoApplication.handleException(e);
        }
        return summaresPrinter;
    }

    /**
     * @return the cloned view.
     */
    public final JComponent cloneView() {
        // The clone is built with forCloning true, so its combo has no listener and its header
        // panel is flagged as a clone.
        HistoricalTextsView clone = new HistoricalTextsView(true);
        // Copy the visible properties.
        SwingPropertyCopier.copyContainerVisibleProperties(this, clone);        
        return clone;
    }
    
    /**
     * Indicate that this container should match the height of it's
     * parent's viewport.
     * @return <code>true</code> always.
     */
    @Override
    public final boolean getScrollableTracksViewportHeight() {
        // Because the panel tracks the viewport size, only the inner scroll pane around the text
        // scrolls.
        return true;
    }

    /**
     * Indicate that this container should match the width of it's
     * parent's viewport.
     * @return <code>true</code> always.
     */
    @Override
    public final boolean getScrollableTracksViewportWidth() {
        return true;
    }

    /**
     * Update html viewer when the combo selection is changed.
     * @param event the item event.
     */
    public final void itemStateChanged(ItemEvent event) {
        JComboBox c = null;
        int selectedIndex = 0;
        // A selection change also fires DESELECTED for the old item, so only SELECTED events
        // reload and each change loads once.
        if(event.getStateChange() == ItemEvent.SELECTED) {
            c = (JComboBox)event.getSource();
            selectedIndex = c.getSelectedIndex();
            loadPage(selectedIndex);
            showFootNote(selectedIndex);
        }
    }
    
    /**
     * Set the background color of the view.
     * @param background the background <code>Color</code>.
     */
    @Override
    public final void setBackground(Color background) {
        HistoricalTextsView thisObj = this;
        JComponent aDocumentEditor = thisObj.htmlViewer;
        super.setBackground(background);
        // htmlViewer is still null until the constructor creates it, so an earlier call only
        // colours the panel itself.
        if (aDocumentEditor != null) {
            aDocumentEditor.setBackground(background);
        }
    }
    
    // Load the selected text into the html viewer.
	private void loadPage(int selectedIndex) {
		try {
            // An index outside FILE_LIST throws here; the catch reports it and the previous page
            // stays shown.
            String urlString = FILE_LIST[selectedIndex];
            htmlViewer.setPage(DemoApplication.getResourceUrl(urlString));
        } catch (Exception ex) {
            DemoApplication.handleException(ex);
        }
	}
	
	// Show the foot note.
	private void showFootNote(int selectedIndex) {
        String text = null;
	    // Any index other than 0 or 1 shows the third text's note.
	    if (selectedIndex == 0) {
	        // The Gettysburg Address:
	        text = "Of the five known manuscript copies of the Gettysburg"
	             + " Address, the Library of Congress has two. President"
	             + " Lincoln gave one of these to each of his two private"
	             + " secretaries, John Nicolay and John Hay. There are"
	             + " numerous variations in words and punctuation between"
	             + " these two drafts. Because these variations provide"
	             + " clues into Lincoln's thinking, they continue to be"
	             + " consulted by scholars of the period.";
	    } else if (selectedIndex == 1) {
	        // Give Me Liberty or Give Me Death:
	        text = "Patrick Henry was born in Hanover County, Virginia in"
	             + " 1736, to John and Sarah Winston Henry. A symbol of"
	             + " America's struggle for liberty and self-government,"
	             + " Patrick Henry was a lawyer, patriot, orator, and"
	             + " willing participant in virtually every aspect of the"
	             + " founding of America. He was twice married, to Sarah"
	             + " Shelton, and to Dorothea Dandridge.";
	    } else {
	        // President George Washington's Farewell Address:
	        text = "Born in Westmoreland County, Va., on Feb. 22, 1732,"
	             + " George Washington was the eldest son of Augustine"
	             + " Washington and Mary Ball Washington, who were prosperous"
	             + " Virginia gentry of English descent. George spent his"
	             + " early years on the family estate on Pope's Creek along"
	             + " the Potomac River. His early education included the study"
	             + " of such subjects as mathematics, surveying, the classics,"
	             + " and \"rules of civility.\"";
	    }
        // Set the text for the footnote.
		footNoteTextArea.setText(text);
    }
    
    // Panel that records whether it belongs to a cloned view.
    final static class CloneFlagPanel extends JPanel {
        
        private boolean PRINT_CLONE;
        
        private CloneFlagPanel(LayoutManager layoutManager,
                                      boolean forClone) {
            super(layoutManager);
            PRINT_CLONE = forClone;
        }
        
    };   
}
