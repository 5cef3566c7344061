package jpdf.report;

import java.awt.Color;
import java.awt.Font;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.UIManager;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ColumnHeaders;
import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.HeaderFooterDateFormat;
import jpdf.attribute.HeaderFooterTimeFormat;
import jpdf.attribute.OffsetTop;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.RowHeaders;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.TableGridHorizontal;
import jpdf.attribute.TableGridVertical;
import jpdf.attribute.UseBackgroundColor;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.GlobalTableCustomizer;
import jpdf.utility.PrintUtility;

/**
 * Standardized procedures and settings for generating reports.
 *
 */
public class ReportStandardizer
{

    /**
     * Options for setting properties of a report page.
     *
     */
    public static abstract class AbstractPageOptions
    {
        
        /** Flag determines portrait vs. landscape. */
        public boolean landscapePage = false;
        
        /** Flag determines whether content is centered on the printed page. */
        public boolean centerAlignedContent = true;
        
        /** Flag determines whether the page should have an outside frame. */
        public boolean pageContentFrame = false;
        
        /**
         * Constructs default options, which enables centered aligned page content.
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         */
        public AbstractPageOptions(boolean landscapePage)
        {
            // Only the orientation is taken here. centerAlignedContent and pageContentFrame keep
            // their initializers, which means centered content and no frame, until the public
            // fields are changed.
            this.landscapePage = landscapePage;
        }
    }
    
    /**
     * Options for setting properties of a report page and printer margins, using imperial values.
     *
     */
    public static class PageOptionsInches extends AbstractPageOptions
    {
        
        /** The default width of all four printer margins in inches. */
        public final float DEFAULT_MARGIN_WIDTH_INCHES = .5F;
        
        /** The default width of the top offset in inches. */
        public final float DEFAULT_TOP_OFFSET_WIDTH_INCHES = 0;
        
        /** The top printer margin in inches. */
        public float topMarginInInches = DEFAULT_MARGIN_WIDTH_INCHES;
        
        /** The left printer margin in inches. */
        public float leftMarginInInches = DEFAULT_MARGIN_WIDTH_INCHES;
        
        /** The bottom printer margin in inches. */
        public float bottomMarginInInches = DEFAULT_MARGIN_WIDTH_INCHES;
        
        /** The right printer margin in inches. */
        public float rightMarginInInches = DEFAULT_MARGIN_WIDTH_INCHES;
        
        /** The vertical offset distance from the top of the page in inches. */
        public float topOffsetInInches = DEFAULT_TOP_OFFSET_WIDTH_INCHES;
        
        /**
         * Constructs default options with the given orientation, using 1/2" margins.
         * The default top offset is 0".
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         */
        public PageOptionsInches(boolean landscapePage)
        {
            // All four margins and topOffsetInInches keep their field initializers of 0.5 and 0.
            // With a zero offset, the attribute methods remove any OffsetTop from the set.
            super(landscapePage);
        }
        
        /**
         * Constructs options with the given orientation and margin width.
         * The default top offset is 0".
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         * @param marginWidthInInches The width of all four printer margins in inches.
         */
        public PageOptionsInches(boolean landscapePage, float marginWidthInInches)
        {
            // Delegates so that one width is applied to all four sides. For example, 0.25F gives
            // 0.25" top, left, bottom and right.
            this(landscapePage, marginWidthInInches, marginWidthInInches, marginWidthInInches, marginWidthInInches);
        }
        
        /**
         * Constructs options with the given orientation, printer margins.
         * The default top offset is 0".
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         * @param topMarginInInches The top printer margin in inches.
         * @param leftMarginInInches The left printer margins in inches.
         * @param bottomMarginInInches The bottom printer margins in inches.
         * @param rightMarginInInches The right printer margins in inches.
         */
        public PageOptionsInches(boolean landscapePage, float topMarginInInches, float leftMarginInInches, 
                                 float bottomMarginInInches, float rightMarginInInches)
        {
            // Field initializers run after this super call and before the assignments below, so
            // the given margins replace the 0.5 defaults. No constructor sets topOffsetInInches,
            // so it stays 0 unless the public field is assigned.
            super(landscapePage);
            this.topMarginInInches = topMarginInInches;
            this.leftMarginInInches = leftMarginInInches;
            this.bottomMarginInInches = bottomMarginInInches;
            this.rightMarginInInches = rightMarginInInches;
        }
    }
    
    /**
     * Options for setting properties of a report page and printer margins, using metric values.
     *
     */
    public static class PageOptionsMillimeters extends AbstractPageOptions
    {

        /** The default width of all four printer margins in millimeters. */
        public final int DEFAULT_MARGIN_WIDTH_MILLIMETERS = 15;
        
        /** The default width of the top offset in millimeters. */
        public final int DEFAULT_TOP_OFFSET_WIDTH_MILLIMETERS = 0;
        
        /** The top printer margin in millimeters. */
        public int topMarginInMillimeters = DEFAULT_MARGIN_WIDTH_MILLIMETERS;
        
        /** The left printer margin in millimeters. */
        public int leftMarginInMillimeters = DEFAULT_MARGIN_WIDTH_MILLIMETERS;
        
        /** The bottom printer margin in millimeters. */
        public int bottomMarginInMillimeters = DEFAULT_MARGIN_WIDTH_MILLIMETERS;
        
        /** The right printer margin in millimeters. */
        public int rightMarginInMillimeters = DEFAULT_MARGIN_WIDTH_MILLIMETERS;

        /** The vertical offset distance from the top of the page in millimeters. */
        public int topOffsetInMillimeters = DEFAULT_TOP_OFFSET_WIDTH_MILLIMETERS;
        
        /**
         * Constructs default options with the given orientation, using 15mm margins.
         * The default top offset is 0mm.
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         */
        public PageOptionsMillimeters(boolean landscapePage)
        {
            // All four margins and topOffsetInMillimeters keep their field initializers of 15 and
            // 0.
            super(landscapePage);
        }
        
        /**
         * Constructs options with the given orientation and margin width.
         * The default top offset is 0mm.
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         * @param marginWidthInMillimeters The width of all four printer margins in millimeters.
         */
        public PageOptionsMillimeters(boolean landscapePage, int marginWidthInMillimeters)
        {
            // Delegates so that one width, in whole millimeters, is applied to all four sides.
            this(landscapePage, 
                 marginWidthInMillimeters, 
                 marginWidthInMillimeters, 
                 marginWidthInMillimeters,
                 marginWidthInMillimeters);
        }
        
        /**
         * Constructs options with the given orientation and printer margins.
         * The default top offset is 0mm.
         * 
         * @param landscapePage Flag determines portrait vs. landscape.
         * @param topMarginInMillimeters The top printer margin in millimeters.
         * @param leftMarginInMillimeters The left printer margins in millimeters.
         * @param bottomMarginInMillimeters The bottom printer margins in millimeters.
         * @param rightMarginInMillimeters The right printer margins in millimeters.
         */
        public PageOptionsMillimeters(boolean landscapePage,
                                      int topMarginInMillimeters, 
                                      int leftMarginInMillimeters, 
                                      int bottomMarginInMillimeters,
                                      int rightMarginInMillimeters)
        {
            // As in the inch class, these assignments run after the field initializers and replace
            // the 15mm defaults. topOffsetInMillimeters stays 0 unless the public field is
            // assigned.
            super(landscapePage);
            this.topMarginInMillimeters = topMarginInMillimeters;
            this.leftMarginInMillimeters = leftMarginInMillimeters;
            this.bottomMarginInMillimeters = bottomMarginInMillimeters;
            this.rightMarginInMillimeters = rightMarginInMillimeters;
        }
    }

    /**
     * Options for setting properties of a report table.
     *
     */
    public static class TableOptions
    {
        
        /** Set true to print column headers. */
        public boolean colHeaders = true;
        
        /** Set true to print row headers. */
        public boolean rowNumbers = false;
        
        /** Set true to print horizontal grid lines. */
        public boolean horizontalGridLines = true;
        
        /** Set true to print vertical grid lines. */
        public boolean verticalGridLines = true;
        
        /** Set true to size table to fit page width. */
        public boolean sizeToFitPageWidth = false;
        
        /**
         * Constructs default table options.
         */
        public TableOptions()
        {
        }
        
        /**
         * Constructs default table options with the given horizontal and vertical grid line settings.
         * 
         * @param horizontalGridLines Set true to print horizontal grid lines.
         * @param verticalGridLines Set true to print vertical grid lines.
         */
        public TableOptions(boolean horizontalGridLines, boolean verticalGridLines)
        {
            // colHeaders stays true, while rowNumbers and sizeToFitPageWidth stay false.
            this.horizontalGridLines = horizontalGridLines;
            this.verticalGridLines = verticalGridLines;
        }
    }
    
    /** Default report font for section titles. */
    public static final Font DEFAULT_SECTION_TITLE_FONT = new Font("SansSerif", Font.BOLD, 16);
    
    /** Default report font for subsection titles. */
    public static final Font DEFAULT_SUBSECTION_TITLE_FONT = new Font("SansSerif", Font.BOLD, 12);

    /** Default report font for section content. */
    public static final Font DEFAULT_SECTION_CONTENT_FONT = new Font("SansSerif", Font.PLAIN, 10);
    
    /** The standard title options for the header of every section. */
    private static final TitleOptions sectionHeaderTitleOptions = 
        new TitleOptions(DEFAULT_SECTION_TITLE_FONT, 10, 5);
    
    /** The standard title options for the footer of every section. */
    private static final TitleOptions sectionFooterTitleOptions = 
        new TitleOptions(DEFAULT_SECTION_TITLE_FONT, 5, 5);
    
    /** The standard title options for the header of every subsection. */
    private static final TitleOptions subsectionHeaderTitleOptions = 
        new TitleOptions(DEFAULT_SUBSECTION_TITLE_FONT, 5, 5);
    
    /** The standard title options for the footer of every subsection. */
    private static final TitleOptions subsectionFooterTitleOptions  = 
        new TitleOptions(DEFAULT_SUBSECTION_TITLE_FONT, 1, 1);

    /** The default font for section content. */
    private static Font defaultSectionContentFont = DEFAULT_SECTION_CONTENT_FONT;
    
    /** The global table customizer. */
    private static GlobalTableCustomizer globalTableCustomizer = new GlobalTableCustomizer();

    /** Prevents instantiation. */
    private ReportStandardizer()
    {
    }
    
    /**
     * Adds form attributes, printer margins and the job name to the given form attribute set.
     * 
     * @param formAttrSet The form attribute set to modify.
     * @param jobName The user-friendly job name of the print job.
     * @param pageOptions The basic page formatting and printer margins.
     */
    public static void addFormAttributes(PrintRequestAttributeSet formAttrSet, 
                                         String jobName, 
                                         PageOptionsInches pageOptions) 
    {
        //Apply printer margins
        PrintUtility.updateAttributeSet(pageOptions.landscapePage, 
                                        pageOptions.topMarginInInches,
                                        pageOptions.leftMarginInInches, 
                                        pageOptions.bottomMarginInInches,
                                        pageOptions.rightMarginInInches, 
                                        formAttrSet,
                                        false);
        
        //Add vertical offset from the top of the page
        if (pageOptions.topOffsetInInches > 0)
        {
            // Only a positive offset is added. The inch path passes true as the second OffsetTop
            // argument, and the millimeter path passes false. PrintRequestAttributeSet.add
            // replaces an attribute of the same category, so calling this method again on the same
            // set updates values rather than stacking them.
            formAttrSet.add(new OffsetTop(pageOptions.topOffsetInInches, true));
        }
        else
        {
            // A zero or negative offset removes any OffsetTop left in the set. This keeps a set
            // reused from an earlier job from carrying a stale offset.
            formAttrSet.remove(OffsetTop.class);
        }
        
        //Add the basic attributes
        addFormBaseAttributes(formAttrSet, jobName);
    }
    
    /**
     * Adds form attributes, printer margins and the job name to the given form attribute set.
     * 
     * @param formAttrSet The form attribute set to modify.
     * @param jobName The user-friendly job name of the print job.
     * @param pageOptions The basic page formatting and printer margins.
     */
    public static void addFormAttributes(PrintRequestAttributeSet formAttrSet, 
                                         String jobName, 
                                         PageOptionsMillimeters pageOptions) 
    {
        //Apply printer margins
        PrintUtility.updateAttributeSet(pageOptions.landscapePage, 
                                        pageOptions.topMarginInMillimeters,
                                        pageOptions.leftMarginInMillimeters, 
                                        pageOptions.bottomMarginInMillimeters,
                                        pageOptions.rightMarginInMillimeters, 
                                        formAttrSet,
                                        false);
        
        //Add vertical offset from the top of the page
        if (pageOptions.topOffsetInMillimeters > 0)
        {
            // Same rule as the inch overload, with false as the second OffsetTop argument.
            formAttrSet.add(new OffsetTop(pageOptions.topOffsetInMillimeters, false));
        }
        else
        {
            // Clears any offset left from an earlier use of this set.
            formAttrSet.remove(OffsetTop.class);
        }
        
        //Add the basic attributes
        addFormBaseAttributes(formAttrSet, jobName);
    }
    
    /**
     * Adds report attributes, printer margins and the job name to the given report attribute set.
     * 
     * @param reportAttrSet The report attribute set to modify.
     * @param jobName The user-friendly job name of the print job.
     * @param pageOptions The basic page formatting and margins
     */
    public static void addReportAttributes(PrintRequestAttributeSet reportAttrSet, 
                                           String jobName, 
                                           PageOptionsInches pageOptions)
    {
        //Apply printer margins
        PrintUtility.updateAttributeSet(pageOptions.landscapePage, 
                                        pageOptions.topMarginInInches, 
                                        pageOptions.leftMarginInInches, 
                                        pageOptions.bottomMarginInInches, 
                                        pageOptions.rightMarginInInches, 
                                        reportAttrSet,
                                        false);
        
        //Add vertical offset from the top of the page
        if (pageOptions.topOffsetInInches > 0)
        {
            // Same offset rule as the form methods, so reports and forms treat a zero offset
            // alike.
            reportAttrSet.add(new OffsetTop(pageOptions.topOffsetInInches, true));
        }
        else
        {
            // Clears any offset left from an earlier use of this set.
            reportAttrSet.remove(OffsetTop.class);
        }
        
        //Add the basic attributes
        addReportPageAttributes(reportAttrSet, 
                                jobName, 
                                pageOptions.centerAlignedContent, 
                                pageOptions.pageContentFrame);
    }
    
    /**
     * Adds report attributes, printer margins and the job name to the given report attribute set.
     * 
     * @param reportAttrSet The report attribute set to modify.
     * @param jobName The user-friendly job name of the print job.
     * @param pageOptions The basic page formatting and margins.
     */
    public static void addReportAttributes(PrintRequestAttributeSet reportAttrSet, 
                                           String jobName, 
                                           PageOptionsMillimeters pageOptions)
    {
        //Apply printer margins
        PrintUtility.updateAttributeSet(pageOptions.landscapePage, 
                                        pageOptions.topMarginInMillimeters, 
                                        pageOptions.leftMarginInMillimeters, 
                                        pageOptions.bottomMarginInMillimeters, 
                                        pageOptions.rightMarginInMillimeters, 
                                        reportAttrSet,
                                        false);
        
        //Add vertical offset from the top of the page
        if (pageOptions.topOffsetInMillimeters > 0)
        {
            // Same rule as the inch overload, with false as the second OffsetTop argument.
            reportAttrSet.add(new OffsetTop(pageOptions.topOffsetInMillimeters, false));
        }
        else
        {
            // Clears any offset left from an earlier use of this set.
            reportAttrSet.remove(OffsetTop.class);
        }
            
        //Add the basic attributes
        addReportPageAttributes(reportAttrSet, 
                                jobName, 
                                pageOptions.centerAlignedContent, 
                                pageOptions.pageContentFrame);
    }
    
    /**
     * Adds table attributes to the given report attribute set.
     * 
     * @param reportAttrSet The report attribute set to modify.
     * @param tableOptions The basic table customization options.
     */
    public static void addReportTableAttributes(PrintRequestAttributeSet reportAttrSet, 
                                                TableOptions tableOptions)
    {
        //Table customization options
        reportAttrSet.add(ContentHeadersOnEveryPage.TRUE);
        // Each flag writes either its TRUE or its FALSE value, rather than adding only when true.
        // A set reused from an earlier table therefore has every setting overwritten.
        // ContentHeadersOnEveryPage above is always TRUE, whatever tableOptions holds.
        reportAttrSet.add(tableOptions.colHeaders ? ColumnHeaders.TRUE : ColumnHeaders.FALSE);
        reportAttrSet.add(tableOptions.rowNumbers ? RowHeaders.TRUE : RowHeaders.FALSE);
        reportAttrSet.add(tableOptions.horizontalGridLines ? TableGridHorizontal.TRUE : TableGridHorizontal.FALSE);
        reportAttrSet.add(tableOptions.verticalGridLines ? TableGridVertical.TRUE : TableGridVertical.FALSE);
        reportAttrSet.add(tableOptions.sizeToFitPageWidth ? SizeToFitPageWidth.TRUE : SizeToFitPageWidth.FALSE);
    }
    
    /**
     * Gets the default font for section content.
     * 
     * By default, it is Font("SansSerif", Font.PLAIN, 10).
     * 
     * @return The default font for section content.
     */
    public static Font getDefaultSectionContentFont() 
    {
        // Returns the current value, which setDefaultSectionContentFont may have replaced.
        return ReportStandardizer.defaultSectionContentFont;
    }
    
    /**
     * Gets the global table customizer.
     * 
     * @return The global table customizer.
     */
    public static GlobalTableCustomizer getGlobalTableCustomizer()
    {
        // Returns the shared instance itself, so changes made through it apply to every report
        // that reads it afterwards.
        return globalTableCustomizer;
    }

    /**
     * Gets the standard title options for the footer of every section.
     * 
     * @return The standard section footer title options.
     */
    public static TitleOptions getSectionFooterTitleOptions() 
    {
        // The title option getters return the shared static instances, not copies. A change made
        // through one of them, or through setAllTitleBackgroundColors or
        // setAllTitleForegroundColors, affects every later section that uses it.
        return ReportStandardizer.sectionFooterTitleOptions;
    }

    /**
     * Gets the standard title options for the header of every section.
     * 
     * @return The standard section header title options.
     */
    public static TitleOptions getSectionHeaderTitleOptions() 
    {
        return ReportStandardizer.sectionHeaderTitleOptions;
    }

    /**
     * Gets the standard title options for the footer of every subsection.
     * 
     * @return The standard subsection footer title options.
     */
    public static TitleOptions getSubsectionFooterTitleOptions() 
    {
        return ReportStandardizer.subsectionFooterTitleOptions;
    }

    /**
     * Gets the standard title options for the header of every subsection.
     * 
     * @return The standard subsection header title options.
     */
    public static TitleOptions getSubsectionHeaderTitleOptions() 
    {
        return ReportStandardizer.subsectionHeaderTitleOptions;
    }
    
    /**
     * Gets the standard background color of table headers from UIManager.getColor("TableHeader.background").
     * 
     * @return The standard background color of table headers.
     */
    public static Color getStandardTableHeaderBackgroundColor()
    {
        // The result depends on the installed look and feel. UIManager.getColor returns null when
        // the key has no Color.
        return UIManager.getColor("TableHeader.background");
    }
    
    /**
     * Sets the background color of all report section footer and header titles.
     * 
     * @param backgroundColor The background color of all report section footer and header titles.
     */
    public static void setAllTitleBackgroundColors(Color backgroundColor)
    {
        // Mutates the four shared instances in place, so references obtained earlier from the
        // getters also see the new color.
        ReportStandardizer.sectionHeaderTitleOptions.setBackgroundColor(backgroundColor);
        ReportStandardizer.sectionFooterTitleOptions.setBackgroundColor(backgroundColor);
        ReportStandardizer.subsectionHeaderTitleOptions.setBackgroundColor(backgroundColor);
        ReportStandardizer.subsectionFooterTitleOptions.setBackgroundColor(backgroundColor);
    }
    
    /**
     * Sets the foreground color of all report section footer and header titles.
     * 
     * @param foregroundColor The foreground color of all report section footer and header titles.
     */
    public static void setAllTitleForegroundColors(Color foregroundColor)
    {
        // Same in-place update as setAllTitleBackgroundColors, applied to the foreground.
        ReportStandardizer.sectionHeaderTitleOptions.setForegroundColor(foregroundColor);
        ReportStandardizer.sectionFooterTitleOptions.setForegroundColor(foregroundColor);
        ReportStandardizer.subsectionHeaderTitleOptions.setForegroundColor(foregroundColor);
        ReportStandardizer.subsectionFooterTitleOptions.setForegroundColor(foregroundColor);
    }

    /**
     * Sets the default font for section content.
     * The global table customizer's table font is also updated if it still uses the current default font.
     * 
     * By default, it is Font("SansSerif", Font.PLAIN, 10).
     * 
     * @param newDefaultFont The new default font for section content.
     */
    public static void setDefaultSectionContentFont(Font newDefaultFont)
    {
        GlobalTableCustomizer tableCustomizer = getGlobalTableCustomizer();
        // Compares by identity, not equals. The table font follows the new default only while it
        // is still the very same Font object as the old default. An equal but separately created
        // font counts as a deliberate choice and is kept.
        if (tableCustomizer.getTableFont() == ReportStandardizer.defaultSectionContentFont)
        {
            tableCustomizer.setTableFont(newDefaultFont);
        }
        // Must come after the check above. Assigning first would compare the table font against
        // the new font instead of the old one.
        ReportStandardizer.defaultSectionContentFont = newDefaultFont;
    }
    
    /**
     * Sets the global table customizer, replacing the current one.
     * 
     * @param globalTableCustomizer The global table customizer.
     */
    public static void setGlobalTableCustomizer(GlobalTableCustomizer globalTableCustomizer)
    {
        // setDefaultSectionContentFont calls getTableFont on this value, so a null here makes that
        // method throw NullPointerException.
        ReportStandardizer.globalTableCustomizer = globalTableCustomizer;
    }
   
    /**
     * Adds job attributes to the given attribute set.
     *  
     * @param attrSet The attribute set to modify.
     * @param jobName The user-friendly job name of the print job.
     */
    private static void addJobAttributes(PrintRequestAttributeSet attrSet, String jobName)
    {
        //Set the friendly job name
        attrSet.add(new JobName(jobName, null));
        
        // The JobName above uses a null locale, which javax.print treats as the default locale. A
        // null jobName makes the JobName constructor throw NullPointerException. The values from
        // here on are the same for forms and reports, since both paths go through this method.
        attrSet.add(UseBackgroundColor.TRUE);
        attrSet.add(BackgroundColorOnPage.FALSE);
        
        //Medium date and short time format for headers and footers
        attrSet.add(HeaderFooterDateFormat.MEDIUM);
        attrSet.add(HeaderFooterTimeFormat.SHORT);
    }
    
    /**
     * Adds all standard form attributes to the given attribute set.
     *  
     * @param attrSet The attribute set to form.
     * @param jobName The user-friendly job name of the print job.
     */
    private static void addFormBaseAttributes(PrintRequestAttributeSet attrSet, String jobName)
    {
        //Form-specific attributes
        addJobAttributes(attrSet, jobName);
        // Forms always get left alignment (0), fitting turned off and a scale of exactly 1.
        // centerAlignedContent and pageContentFrame are never read on the form path.
        attrSet.add(new AlignmentFactorHorizontal(0));
        attrSet.add(FitToPagesSelected.FALSE);
        attrSet.add(new ScaleFactor(1));
    }
    
    /**
     * Adds all standard report attributes to the given attribute set.
     *  
     * @param attrSet The attribute set to form.
     * @param jobName The user-friendly job name of the print job.
     * @param centerAlignedContent True to center content on the page.
     * @param pageContentFrame True to print a frame around the page content.
     */
    private static void addReportPageAttributes(PrintRequestAttributeSet attrSet, 
                                                String jobName, 
                                                boolean centerAlignedContent, 
                                                boolean pageContentFrame)
    {
        // Centered content gives 0.5, otherwise 0.0, which is the same left alignment that forms
        // always use.
        float hAlign = centerAlignedContent ? 0.5F : 0.0F;
        //Report-specific attributes
        addJobAttributes(attrSet, jobName);
        attrSet.add(pageContentFrame ? PageContentFrame.TRUE : PageContentFrame.FALSE);
        attrSet.add(new AlignmentFactorHorizontal(hAlign));
        // Unlike forms, reports turn fitting on and cap scaling with ScaleFactorMax(1) instead of
        // fixing a ScaleFactor.
        attrSet.add(FitToPagesSelected.TRUE);
        attrSet.add(new ScaleFactorMax(1));
    }

}
