/*
 * Builds the report components for a table section whose rows are split into slices by a
 * TableSlicer. Each slice is a table that may be preceded by a title header whose text the slicer
 * computes. The section entry point creates one SlicedReportTable and lets it add its components.
 * It then wraps them with the optional section header and footer, and finally asks the slicer to
 * prepare its data. The table-components hook handles one slice table: it reuses a single title
 * builder and attaches start-new-page and continuation client properties to the slice's first
 * component.
 */
package jpdf.report.table;

import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.ReportDecorationBuilder;
import jpdf.report.decoration.TitleDecorationBuilder;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.data.TableData;

public class SlicedTableSectionOptions extends TableSectionOptions
{

    /**
     * Shared with the per-slice hook, which asks it for header text; its level count also sizes
     * the height array.
     */
    public final TableSlicer TABLE_SLICER;
    
    /**
     * One entry per slice level, indexed by level minus one; entries stay null until set, and null
     * means no start-new-page height is attached.
     */
    private final Integer[] sliceStartNewPageHeights;
    
    public SlicedTableSectionOptions(PrintRequestAttributeSet printAttributeSet, 
            TableData tableData, int orphanWidowRows)
    {
        // Delegates with no section header and a DefaultTableSlicer built over the same data.
        this(printAttributeSet, tableData, null, new DefaultTableSlicer(tableData, orphanWidowRows));
    }
    
    public SlicedTableSectionOptions(PrintRequestAttributeSet printAttributeSet, 
            TableData tableData, ReportDecorationBuilder sectionHeaderBuilder,
            int orphanWidowRows)
    {
        this(printAttributeSet, tableData, sectionHeaderBuilder, 
                new DefaultTableSlicer(tableData, orphanWidowRows));
    }
    
    public SlicedTableSectionOptions(PrintRequestAttributeSet printAttributeSet, 
            TableData tableData, TableSlicer tableSlicer)
    {
        this(printAttributeSet, tableData, null, tableSlicer);
    }
    
    public SlicedTableSectionOptions(PrintRequestAttributeSet printAttributeSet, 
            TableData tableData, ReportDecorationBuilder sectionHeaderBuilder,
            TableSlicer tableSlicer)
    {
        super(printAttributeSet, tableData, sectionHeaderBuilder);
        
        TABLE_SLICER = tableSlicer;
        
        int leveCount = tableSlicer.getLevelCount();
        // Sized from the slicer's level count, so levels 1..count map to indexes 0..count-1.
        sliceStartNewPageHeights = new Integer[leveCount];
        
        TitleOptions tableTitleOptions = ReportStandardizer.getSubsectionHeaderTitleOptions();
        
        ReportDecorationBuilder headerBuilder = new TitleDecorationBuilder(true, "Slice Header", tableTitleOptions);
        
        // Goes through the override below, so the default header passes its TitleDecorationBuilder
        // check.
        setTableHeaderBuilder(headerBuilder);
    }

    @Override
    public int addSectionComponents(ArrayList reportComponents)
    {
        JComponent decorationComp = null;
        
        // Recorded so the section header can go ahead of everything this call adds, and so the
        // return value is the number of components added.
        int startSize = reportComponents.size();
        
        SlicedReportTable slicedTable = new SlicedReportTable(this);
        
        slicedTable.addSlicedTableComponents(this, reportComponents);
    
        ReportDecorationBuilder sectionHeaderBuilder = getSectionHeaderBuilder();
        if (sectionHeaderBuilder != null) 
        {
            decorationComp = sectionHeaderBuilder.buildDecorationComponent(reportComponents, null);
            // Inserted at startSize rather than appended so it precedes every slice component even
            // though it is built after them; e.g. with 4 existing components, the header lands at
            // index 4.
            reportComponents.add(startSize, decorationComp);
        }
        
        ReportDecorationBuilder sectionFooterBuilder = getSectionFooterBuilder();
        if (sectionFooterBuilder != null) 
        {
            decorationComp = sectionFooterBuilder.buildDecorationComponent(reportComponents, null);
            reportComponents.add(decorationComp);
        }
        
        // Runs only after all components for the section have been built.
        TABLE_SLICER.prepareDataForPrinting();
        
        return reportComponents.size() - startSize;
    }
    
    public Integer getSliceStartNewPageHeight(int levelID)
    {
        // levelID is 1-based, so 0 or a value above the level count throws
        // ArrayIndexOutOfBoundsException.
        return sliceStartNewPageHeights[levelID-1];
    }

    /**
     * Sets the start-new-page height for all Slices in the given Level.
     * The value is attached to the slice's header component, or to the
     * table when the slice has no header.
     * 
     * @param levelID the slice level, starting at 1
     * @param startNewPageHeight
     */
    public void setSliceStartNewPageHeight(int levelID, int startNewPageHeight)
    {
        sliceStartNewPageHeights[levelID-1] = startNewPageHeight;
    }

    @Override
    public void setTableHeaderBuilder(ReportDecorationBuilder tableHeaderBuilder)
    {
        // A null builder also fails instanceof, so the table header cannot be cleared;
        // addTableComponents relies on this to cast without a check.
        if (!(tableHeaderBuilder instanceof TitleDecorationBuilder))
        {
            throw new IllegalArgumentException("The Sliced Table Header " +
                      "Builder must be an instance of " + 
                      jpdf.report.decoration.TitleDecorationBuilder.class.getName());
        }
        
        super.setTableHeaderBuilder(tableHeaderBuilder);
    }
    
    @Override
    final int addTableComponents(ArrayList reportComponents, ReportTable table)
    {
        JComponent decorationComp = null;
        
        int startSize = reportComponents.size();
        
        ReportDecorationBuilder decorationBuilder = getTableHeaderBuilder();
                
        // Throws ClassCastException if a plain ReportTable is passed.
        SlicedReportTable flexibleTable = (SlicedReportTable)table;
        
        int sliceID = flexibleTable.getSliceLevel();
        
        String summary = TABLE_SLICER.computeSliceHeaderText(flexibleTable);
        if (summary != null)
        {
            TitleDecorationBuilder titile = (TitleDecorationBuilder)decorationBuilder;
            // Mutates the one shared builder, so its title keeps the latest slice's summary; a
            // null summary builds no header and leaves the text unchanged.
            titile.setTitleText(summary);
            
            decorationComp = titile.buildDecorationComponent(reportComponents, table);
            reportComponents.add(decorationComp);
        }
        
        // Example: after setSliceStartNewPageHeight(2, 300), a level-2 slice with a summary gets
        // 300 on its header, while one without a summary gets it on the table itself.
        Integer startNewPageHeight = getSliceStartNewPageHeight(sliceID);
        if (startNewPageHeight != null)
        {
            if (decorationComp != null) 
            {
                decorationComp.putClientProperty("JPDF_SNPH", 
                                                 startNewPageHeight);
            }
            else
            {
                table.putClientProperty("JPDF_SNPH", startNewPageHeight);
            } 
        }

        // Follows the same header-or-table rule, so both properties land on the slice's first
        // component.
        String sliceStartName = flexibleTable.getSliceStartDivisionName();

        if (sliceStartName != null) 
        {
            if (decorationComp != null) 
            {
                decorationComp.putClientProperty("JPDF_ContinuationString", 
                                                sliceStartName);
            }
            else
            {
                flexibleTable.putClientProperty("JPDF_ContinuationString", sliceStartName);
            } 
        }

        reportComponents.add(table);
        
        decorationBuilder = getTableFooterBuilder();
        if (decorationBuilder != null)
        {
            decorationComp = decorationBuilder.buildDecorationComponent(
                                         reportComponents, table);
            reportComponents.add(decorationComp);
        }
        
        return reportComponents.size() - startSize;
    }
}
