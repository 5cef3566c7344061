/*
 * Presents several Swing components as one multi-page print job. Each component gets its own
 * printer, attribute set and page format, kept in parallel arrays by component position, and their
 * page counts are laid end to end. A job-wide page index is mapped back to a component by walking
 * the running page counts, so the getters for format, attribute set and Printable all go through
 * the same lookup. Page counts must be computed against each page format before that lookup works,
 * which the constructor does after applying the attribute sets. When a component's attribute set
 * changes, updatedPageAttributeSet recounts that component and pushes the new total and page
 * offsets to every printer.
 */
package jpdf.printer;

import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.pageable.AbstractAttributeSetListPageable;
import jpdf.utility.PrintUtility;

//  CLASS TYPE:  Concrete Pageable Class for Print Jobs

public class ComponentListPageable extends AbstractAttributeSetListPageable
{

    /**
     * One printer per component, in component order; index i here matches index i in
     * PAGE_FORMAT_LIST and in the attribute sets applied at construction.
     */
    protected final AbstractComponentPrinter[] PRINTER_LIST;
    protected final PageFormat[] PAGE_FORMAT_LIST;
    
    /**
     * Sum of all printers' page counts; only setNumberOfPages writes it, and that method also
     * refreshes the printers' display totals and offsets.
     */
    private int numberOfPages = 0;
    
    
    public ComponentListPageable(JComponent[] componentList, String spoolName, PrintRequestAttributeSet attributeSet)
    {
        // A null componentList fails here with a NullPointerException before the main
        // constructor's own null check, because its length is read first.
        this(componentList, buildTitleList(spoolName, componentList.length), attributeSet);
    }
    
    
    public ComponentListPageable(JComponent[] componentList, String[] titleArray, PrintRequestAttributeSet attributeSet)
    {
        this(componentList, titleArray, buildAttributeSetList(attributeSet, componentList.length), new DefaultComponentPrinterBuilder());
        // setPrintAttributeSet must come after the delegated constructor because a this(...) call
        // has to be the first statement.
        setPrintAttributeSet(attributeSet);
    }
    
    
    public ComponentListPageable(JComponent[] componentList, String[] titleArray, PrintRequestAttributeSet[] attributeSetList)
    {
        this(componentList, titleArray, attributeSetList, new DefaultComponentPrinterBuilder());
    }
    
    
    public ComponentListPageable(JComponent[] componentList, String[] titleArray, PrintRequestAttributeSet[] attributeSetList, ComponentPrinterBuilder builder)
    {
        super(null);
        
        // Every array must be non-null and match componentList in length, since printers, titles
        // and attribute sets are paired by index; fewer than two components is rejected.
        if (componentList == null) throw new IllegalArgumentException("The Component List cannot be null.");
        if (componentList.length <= 1) throw new IllegalArgumentException("The Component List must contain at least two elements.");
        
        if (titleArray == null) throw new IllegalArgumentException("The Title List cannot be null.");
        if (titleArray.length != componentList.length) throw new IllegalArgumentException("The Title List must have the same length as the Component List.");
        
        if (attributeSetList == null) throw new IllegalArgumentException("The Attribute Set List cannot be null.");
        if (attributeSetList.length != componentList.length) throw new IllegalArgumentException("The Attribute Set List must have the same length as the Component List.");
        
        if (builder == null) throw new IllegalArgumentException("The Component Printer Builder cannot be null.");
        
        
        PRINTER_LIST = buildPrinters(componentList, titleArray, builder);
        PAGE_FORMAT_LIST = buildPageFormatList(PRINTER_LIST.length);
        
        // Attribute sets go on before page counting because each printer counts its pages against
        // the page format that applyAttributeSets has just updated from its set.
        applyAttributeSets(PRINTER_LIST, attributeSetList, PAGE_FORMAT_LIST);
        computeNumberOfPages();
        
        // The job title is the first component's title.
        setTitle(titleArray[0]);
    }
    
    
    //--------------------------------------------------------------------------------------------------
    //  Big three
    //--------------------------------------------------------------------------------------------------

    public int getNumberOfPages()
    {
        return numberOfPages;
    }
    
    
    public PrintRequestAttributeSet getPageAttributeSet(int pageIndex)
    {
        // The attribute set comes from the printer that owns the page, so all pages of one
        // component share it.
        int printerIndex = findPrinterIndex(pageIndex);
        return PRINTER_LIST[printerIndex].getAttributeSet();
    }

    
    public PageFormat getPageFormat(int pageIndex)
    {
        return PAGE_FORMAT_LIST[ findPrinterIndex(pageIndex) ];
    }

    
    public Printable getPrintable(int pageIndex)
    {
        int printerIndex = findPrinterIndex(pageIndex);
        return PRINTER_LIST[printerIndex];
    }
    
    
    //--------------------------------------------------------------------------------------------------
    //  Other methods
    //--------------------------------------------------------------------------------------------------
    
    public void updatedPageAttributeSet(PrintRequestAttributeSet pageAttributeSet)
    {
        // Matching is by reference, so only a printer holding this exact attribute set object is
        // updated; an equal but distinct set changes nothing.
        for(int index = 0; index < PRINTER_LIST.length; index++)
        {
            if (PRINTER_LIST[index].getAttributeSet() == pageAttributeSet)
            {
                PrintUtility.updatePageFormat(pageAttributeSet, PAGE_FORMAT_LIST[index]);
                
                // Only the matched printer is recounted; the others keep their cached getPageCount
                // values, which computeNumberOfPages filled at construction.
                PRINTER_LIST[index].computePageCount(PAGE_FORMAT_LIST[index]);
                int newPageTotal = 0;
                
                for(int jndex = 0; jndex < PRINTER_LIST.length; jndex++)
                    newPageTotal += PRINTER_LIST[jndex].getPageCount();
                
                // The offsets must be refreshed too, since one printer's changed count shifts the
                // first page of every later printer.
                setNumberOfPages(newPageTotal);
            }
        }
    }
    
    
    /**
     * A component that itself implements ComponentPrinterBuilder builds its own printer and the
     * supplied builder is skipped for it; each printer gets its component's own title.
     */
    private static AbstractComponentPrinter[] buildPrinters(JComponent[] componentList, String[] titleArray, ComponentPrinterBuilder builder)
    {
        AbstractComponentPrinter[] printerList = new AbstractComponentPrinter[componentList.length];
        
        for(int index = 0; index < componentList.length; index++)
        {
            if (componentList[index] instanceof ComponentPrinterBuilder)
                printerList[index] = ((ComponentPrinterBuilder) componentList[index]).buildComponentPrinter(componentList[index], titleArray[index]);
            else
                printerList[index] = builder.buildComponentPrinter(componentList[index], titleArray[index]);
        }
        
        return printerList;
    }
    
    
    /**
     * Asks every printer to count its pages against its own page format and stores the sum, e.g.
     * counts 3, 2 and 4 give 9 pages.
     */
    private int computeNumberOfPages()
    {
        int total = 0;
        
        for(int index = 0; index < PRINTER_LIST.length; index++)
            total += PRINTER_LIST[index].computePageCount(PAGE_FORMAT_LIST[index]);
        
        setNumberOfPages(total);
        return total;
    }
    
    
    /**
     * Returns the first printer whose running page total exceeds pageIndex: with counts 3 and 2,
     * pages 0 to 2 give 0, pages 3 to 4 give 1, and page 5 or higher throws
     * IndexOutOfBoundsException.
     */
    private int findPrinterIndex(int pageIndex)
    {
        int top = 0;
        
        for(int index = 0; index < PRINTER_LIST.length; index++)
        {
            top += PRINTER_LIST[index].getPageCount();
            if (top > pageIndex) return index;
        }
        
        throw new IndexOutOfBoundsException("Invalid Page Index: " + pageIndex);
    }
    
    
    /**
     * Gives each printer its attribute set and updates the page format at the same index from that
     * set, keeping the three arrays aligned.
     */
    private static void applyAttributeSets(AbstractComponentPrinter[] printerArray, PrintRequestAttributeSet[] attributeSetList, PageFormat[] pageFormatList)
    {
        for(int index = 0; index < printerArray.length; index++)
        {
            printerArray[index].setAttributeSet(attributeSetList[index]);
            PrintUtility.updatePageFormat(attributeSetList[index], pageFormatList[index]);
        }
    }
    
    
    private void setNumberOfPages(int printerTotalPages)
    {
        numberOfPages = printerTotalPages;
        
        // Every printer is told the job-wide total, not its own count.
        for(int index = 0; index < PRINTER_LIST.length; index++)
            PRINTER_LIST[index].setDisplayPageCount(printerTotalPages);
        
        int top = 0;
        
        // Each printer after the first gets the negated number of pages before it: with counts 3,
        // 2 and 4, the second gets -3 and the third -5; the first printer's offset is not set
        // here.
        for(int index = 1; index < PRINTER_LIST.length; index++)
        {
            top += PRINTER_LIST[index - 1].getPageCount();
            PRINTER_LIST[index].setPageIndexOffset(-top);
        }
    }
    
}
