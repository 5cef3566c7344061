/*
 * Prints a list of report components, grouped into sections, as one paginated job on top of
 * ComponentListPrinter. The constructor maps each component back to its section to set
 * per-component start-new-page heights. It also installs gap painters taken from decoration
 * components, optional continuous row numbering, and page subheaders that may combine a caller
 * painter, a continuation line and the first table's header. During pagination, isToStartNewPage
 * reads those heights and looks ahead over header, decoration and footer components, so that a
 * header can be moved to a new page when what follows it does not fit.
 * ColumnResizingPrinterBuilder runs while the superclass builds the printers and applies a table
 * section's column weights, while ContinuationTextPainter runs on each page and reads the
 * printer's page-to-printer mapping.
 */
package jpdf.report;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JTable;

import jpdf.ability.Selector;
import jpdf.gui.controller.HighlightSelectionsPanel;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.PrintDialog;
import jpdf.gui.dialog.SetupDialog;
import jpdf.manage.PrintParameterHolder;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.AbstractPrinter;
import jpdf.printer.ComponentListPrinter;
import jpdf.printer.DefaultComponentPrinterBuilder;
import jpdf.printer.DefaultTableColumnResizer;
import jpdf.printer.EditorPanePrinter;
import jpdf.printer.GapPainter;
import jpdf.printer.TableComponentPrinter;
import jpdf.report.decoration.ReportDecoration;
import jpdf.report.table.ReportTable;
import jpdf.report.table.TableSectionOptions;
import jpdf.utility.ComponentDecorationPainter;
import jpdf.utility.PageDecorationPainter;
import jpdf.utility.StringDecorationPainter;
import jpdf.utility.TwinDecorationPainter;

public class ReportPrinter extends ComponentListPrinter
{
	/**
	 * Client property key: an Integer stored under it on a component overrides the start-new-page
	 * height that the component's section would compute.
	 */
	public static final String START_PAGE_HEIGHT_PROPERTY_KEY = "JPDF_SNPH";
	/**
	 * Client property key holding the string that is substituted into the continuation text; the
	 * painter and the constructor both look for it on components.
	 */
	public static final String CONTINUATION_STRING_PROPERTY_KEY = "JPDF_ContinuationString";
	/**
	 * Continuation property value that clears the continuation line and also ends the footer
	 * lookahead in isToStartNewPage.
	 */
	public static final String CONTINUATION_NONE = "[-none-]";


	/**
	 * Printer builder handed to the superclass constructor; it keeps the same section options and
	 * component array the report is built from, so it can map a component back to its section.
	 */
	static final class ColumnResizingPrinterBuilder extends DefaultComponentPrinterBuilder
	{
		private final AbstractSectionOptions[] sectionOptions;
		private final JComponent[] components;


		private ColumnResizingPrinterBuilder(AbstractSectionOptions[] sectionOptions, JComponent[] components)
		{
			this.sectionOptions = sectionOptions;
			this.components = components;
		}

		@Override
		public final AbstractComponentPrinter buildComponentPrinter(JComponent targetComponent, String componentName)
		{
			AbstractComponentPrinter componentPrinter;

			componentPrinter = super.buildComponentPrinter(targetComponent, componentName);

			if (componentPrinter instanceof EditorPanePrinter)
			{
				// If JEditorPane, setup to adjust page breaks for included HTML tables
				if (((EditorPanePrinter)componentPrinter).isEditorPaneContentHtml())
				{
					((EditorPanePrinter)componentPrinter).setToAdjustPageBreaks();
				}
			}
			else if (componentPrinter instanceof TableComponentPrinter)
			{
				// If the target component is a table, find its associated section, and if it is a Table type (or
				// subclass) then apply its setting for column resizer weights

				int componentIndex;		// index of targetComponent in 'components' array
				int componentCount;		// count of components processed so far
				int currentSectionIndex;
				int sectionIndex;		// index of section in 'sectionOptions' array, -1 if not found

				// The search compares by identity, so a component listed twice maps to its first
				// position; -1 means it is absent, and the superclass printer is then left as
				// built.
				componentIndex = -1;
				for (int i = 0; i < components.length; i++)
				{
					if (targetComponent == components[i])
					{
						componentIndex = i;
						break;
					}
				}

				sectionIndex = -1;
				componentCount = 0;
				if (componentIndex >= 0)
				{
					// Running total of section component counts: with counts {2, 3}, index 3 is
					// not below 2 but is below 5, so the component falls in section 1.
					for (currentSectionIndex = 0; currentSectionIndex < sectionOptions.length; currentSectionIndex++)
					{
						componentCount += sectionOptions[currentSectionIndex].getComponentCount();
						if (componentCount > componentIndex)
						{
							sectionIndex = currentSectionIndex;
							break;
						}
					}
				}

				if (sectionIndex >= 0  &&  sectionOptions[sectionIndex] instanceof TableSectionOptions)
				{
					float[] weights;
					weights = ((TableSectionOptions)sectionOptions[sectionIndex]).getColumnResizeWeights();
					// A null weight array keeps whatever column resizer the superclass builder
					// set.
					if (weights != null)
					{
						((TableComponentPrinter)componentPrinter).setColumnResizer(new DefaultTableColumnResizer(weights));
					}
				}
			}

			return componentPrinter;
		}
	}


	/**
	 * Accepts component printers whose target is a ReportTable but not a ReportDecoration, so
	 * continuous row numbering skips decoration tables; anything passed that is not an
	 * AbstractComponentPrinter fails the cast.
	 */
	static final class ReportTableSelector implements Selector
	{
		private ReportTableSelector()
		{
		}

		public final boolean isSelected(Object object)
		{
			Component targetComponent;

			targetComponent = ((AbstractComponentPrinter)object).getTargetComponent();
			if (targetComponent instanceof ReportTable  &&  !(targetComponent instanceof ReportDecoration))
				return true;
			else
				return false;
		}
	}


	/**
	 * Subheader painter that writes the continuation line on every page after the first, using the
	 * text template and color from the report options.
	 */
	final class ContinuationTextPainter extends StringDecorationPainter
	{
		private ReportPrinter reportPrinter;

		private ContinuationTextPainter()
		{
			super(0, 6, new Font("System", Font.ITALIC, 12));

			reportPrinter = ReportPrinter.this;

			setStringText(reportOptions.getContinuationText());
			setStringColor(reportOptions.getContinuationTextColor());
		}

		@Override
		public final int getRequiredHeight(int pageWidth, int pageHeight, PrintParameterHolder pageParameters)
		{
			// Page 1 reserves no height and prints nothing; later pages refresh the text first, so
			// the height returned matches what print will draw.
			if (pageParameters.pageNo == 1)
				return 0;
			else
			{
				updateContinuationText(pageParameters.pageNo - 1);
				return super.getRequiredHeight(pageWidth, pageHeight, pageParameters);
			}
		}

		@Override
		public final int print(Graphics2D g2d, int pageWidth, int pageHeight, int x, int y, PrintParameterHolder pageParameters)
		{
			if (pageParameters.pageNo == 1)
				return 0;
			else
			{
				updateContinuationText(pageParameters.pageNo - 1);
				return super.print(g2d, pageWidth, pageHeight, x, y, pageParameters);
			}
		}

		/**
		 * Fills the name marker in the continuation text: it starts at the printer that
		 * getPrinterIndexForPage returns for the given index, walks back to printer 0, and takes
		 * the first target component that carries a continuation string.
		 */
		private void updateContinuationText(final int printerIndex)
		{
			String continuationString;
			final String replacedString;

			// A page count of -1 is treated as not yet paginated, so the marker gets a placeholder
			// instead of a search.
			if (reportPrinter.getPageCount() != -1)
			{
				int i;

				// Search backwards from the page's printer for a component carrying a continuation string
				continuationString = null;
				for (i = reportPrinter.getPrinterIndexForPage(printerIndex); i>=0 ; --i)
				{
					JComponent component = (JComponent) reportPrinter
							.getComponentPrinter(i).getTargetComponent();
					if (null != (continuationString = (String) component
									.getClientProperty(ReportPrinter.CONTINUATION_STRING_PROPERTY_KEY)))
						break;
				}

				// If no earlier component carries a string, the line is cleared through
				// CONTINUATION_NONE.
				if (continuationString == null) {
					replacedString = ReportPrinter.CONTINUATION_NONE;
				} else {
					replacedString = continuationString;
				}
			}
			else
			{
				replacedString = "???";
			}
			if (replacedString == ReportPrinter.CONTINUATION_NONE)
			{
				setStringText(null);
			}
			else
			{
				String continuationText;
				continuationText = reportPrinter.reportOptions.getContinuationText();
				// The template is read again from the options each time, so the marker is always
				// replaced in the unsubstituted text rather than in a previous page's result.
				continuationText = AbstractPrinter.replaceNameMarker(continuationText, replacedString);
				setStringText(continuationText);
			}
		}
	}


	/**
	 * Options for the whole report; ContinuationTextPainter reads them as well.
	 */
	private ReportOptions reportOptions;


	/**
	 * components must list every section's components in section order, with counts matching each
	 * section's getComponentCount, because both the loop below and the builder walk the array by
	 * running totals.
	 */
	ReportPrinter(ReportOptions reportOptions, AbstractSectionOptions[] sectioOptions, JComponent[] components,
	              int currentOsPatch, PrintRequestAttributeSet[] printReqAttrs)
	{
		super(components, currentOsPatch, reportOptions.REPORT_TITLE, printReqAttrs,
		      buildGapArray(components, 0),
		      new ColumnResizingPrinterBuilder(sectioOptions, components));

		// Assigned before any ContinuationTextPainter is created, since its constructor reads this
		// field.
		this.reportOptions = reportOptions;

		JComponent comp;
		int sectionStartIndex;
		AbstractSectionOptions section;
		int sectionComponentCount;

		// Sets a default start height of 72; the loop below then sets a height for each component
		// index.
		setStartNewPageHeight(72);

		sectionStartIndex = 0;
		// Each component gets its own height, with si the index of its section's first component:
		// counts {2, 3} give indices 0 and 1 with si 0, and indices 2, 3 and 4 with si 2.
		for (int i = 0; i < sectioOptions.length; i++)
		{
			int j;
			int si;

			si = sectionStartIndex;
			section = sectioOptions[i];
			sectionComponentCount = section.getComponentCount();
			applyStartNewPageHeight(section, components, sectionStartIndex, si);

			sectionStartIndex++;
			for (j = 1; j < sectionComponentCount; j++)
			{
				applyStartNewPageHeight(section, components, sectionStartIndex, si);
				sectionStartIndex++;
			}
		}

		// Set the Gaps that are in the targetComponent properties
		GapPainter gapPainter;
		// A decoration's own gap painter replaces the gap from buildGapArray at that decoration's
		// index.
		for (int i = 0; i < components.length; i++)
		{
			if (components[i] instanceof ReportDecoration)
			{
				gapPainter = ((ReportDecoration)components[i]).getGapPainter();
				if (gapPainter != null)
				{
					setGapPainter(i, gapPainter);
				}
			}
		}

		if (reportOptions.isToUseContinuousRowNumbers())
		{
			configureForContinuousTableRowNumbering(new ReportTableSelector());
		}

		PageDecorationPainter pageDecorationPainter;

		pageDecorationPainter = reportOptions.getPageSubheaderPainter();
		if (pageDecorationPainter != null )
			setPageSubheaderPainter(pageDecorationPainter);

		if (reportOptions.isToIncludeContinuationText())
		{
			boolean isContinuationStringPresent;

			isContinuationStringPresent = false;
			// The continuation painter is installed only when at least one component carries a
			// continuation string, since otherwise it has nothing to fill in.
			for (int i = 0; i < components.length; i++)
			{
				comp = components[i];

				if ( comp.getClientProperty(ReportPrinter.CONTINUATION_STRING_PROPERTY_KEY) != null)
				{
					isContinuationStringPresent = true;
					break;
				}
			}

			if (isContinuationStringPresent)
			{
				// The report options painter is read again and paired with the continuation
				// painter, in that order, replacing the painter set above.
				pageDecorationPainter = reportOptions.getPageSubheaderPainter();
				if (pageDecorationPainter == null)
				{
					setPageSubheaderPainter(new ContinuationTextPainter());
				}
				else
				{
					setPageSubheaderPainter(new TwinDecorationPainter(pageDecorationPainter, new ContinuationTextPainter()));
				}
			}

			String continuationText;
			Color continuationTextColor;
			Color continuationTextBackgroundColor;
			Font continuationTextFont;

			continuationText = reportOptions.getContinuationText();
			continuationTextColor = reportOptions.getContinuationTextColor();
			continuationTextBackgroundColor = reportOptions.getContinuationTextBackgroundColor();
			continuationTextFont = reportOptions.getContinuationTextFont();
			// Every non-decoration component printer also gets the continuation text; the overload
			// that takes a font is used only when the options supply one.
			for (int i = 0; i < components.length; i++)
			{
				if (!(components[i] instanceof ReportDecoration))
				{
					if (continuationTextFont == null)
					{
						getComponentPrinter(i).setContinuationText(continuationText, continuationTextColor,
								continuationTextBackgroundColor);
					}
					else
					{
						getComponentPrinter(i).setContinuationText(continuationText, continuationTextColor,
								continuationTextBackgroundColor, continuationTextFont);
					}
				}
			}
		}

		if (reportOptions.isToIncludePageTopTableHeader())
		{
			int marginAbove;
			int marginBelow;
			int marginLeftIndent;
			boolean isAboveContinuationText;

			marginAbove = reportOptions.getPageTopTableHeaderMarginAbove();
			marginBelow = reportOptions.getPageTopTableHeaderMarginBelow();
			marginLeftIndent = reportOptions.getPageTopTableHeaderMarginLeft();
			// Negated because a true last argument puts the existing subheader first, whereas a
			// header meant to sit above the continuation text must come first.
			isAboveContinuationText = !reportOptions.isPageTopTableHeaderAboveContinuationText();
			setPageSubheaderPainterToFirstTableHeader(marginAbove, marginBelow, marginLeftIndent, isAboveContinuationText);
		}
	}

	/**
	 * Customize the print dialogs hiding certain dialog controls when they are not to be used.  The
	 * "Highlight Selections" controller is kept for the Print and Setup dialogs and hidden for all others.
	 */
	@Override
	public void customizePrintDialog(AbstractPrintDialog printDialog)
	{
		super.customizePrintDialog(printDialog);

		if (printDialog instanceof PrintDialog)
		{
			// Nothing to customize for PrintDialog
		}
		else if (printDialog instanceof SetupDialog)
		{
			// Nothing to customize for SetupDialog
		}
		else
		{
			// All other dialogs hide the highlight selections controller
			printDialog.setControllerVisible(HighlightSelectionsPanel.class, false);
		}
	}

	/**
	 * Builds a subheader painter from the header of the first JTable among the component printers,
	 * sized to the available content width with the given margins. It pairs this painter with any
	 * subheader painter already in DECORATION_OPTIONS, and existingDecorationFirst picks which of
	 * the two comes first. Without a JTable nothing changes.
	 */
	public void setPageSubheaderPainterToFirstTableHeader(int marginAbove, int marginBelow, int marginLeft,
	                                                      boolean existingDecorationFirst)
	{
		int componentCount;

		componentCount = getComponentCount();
		for (int i = 0; i < componentCount; ++i)
		{
			AbstractComponentPrinter componentPrinter;
			JComponent component;
			componentPrinter = getComponentPrinter(i);
			component = (JComponent) componentPrinter.getTargetComponent();
			if (component instanceof JTable)
			{
				JTable jTable;
				ComponentDecorationPainter componentDecorationPainter;
				PageDecorationPainter pageSubheaderPainter;

				jTable = (JTable)component;
				componentDecorationPainter = new ComponentDecorationPainter(jTable.getTableHeader(), componentPrinter.getAttributeSet(), false);
				componentDecorationPainter.setToUseAvailableContentWidth(true);
				componentDecorationPainter.setLeftIndent(marginLeft);
				componentDecorationPainter.setTopMargin(marginAbove);
				componentDecorationPainter.setBottomMargin(marginBelow);
				pageSubheaderPainter = DECORATION_OPTIONS.pageSubheaderPainter;
				if (pageSubheaderPainter != null)
				{
					if (existingDecorationFirst)
					{
						setPageSubheaderPainter(new TwinDecorationPainter(pageSubheaderPainter, componentDecorationPainter));
					}
					else
					{
						setPageSubheaderPainter(new TwinDecorationPainter(componentDecorationPainter, pageSubheaderPainter));
					}
				}
				else
				{
					setPageSubheaderPainter(componentDecorationPainter);
				}
				// Only the first table's header is used.
				break;
			}
		}
	}


	/**
	 * Determines whether a new page is to be started after the given component.
	 */
	@Override
	protected boolean isToStartNewPage(PageFormat pageFormat, int componentIndex)
	{
		boolean isToStartNewPage;
		boolean fitsOnPage;
		int ehph;		// start new page height of the next component
		int componentCount;
		int spaceRemaining;
		int spaceForComponent;
		boolean isAnotherComponentHeader;
		JComponent nextComponent;
		JComponent component;

		componentCount = getComponentCount();
		// From here on, componentIndex names the component after the one just printed; the
		// superclass calls below get componentIndex - 1.
		componentIndex = componentIndex + 1;
		isAnotherComponentHeader = false;
		nextComponent = null;

		// Without section-aware pagination, the superclass decides alone.
		if (!reportOptions.TO_USE_SECTION_AWARE_PAGINATION)
		{
			return super.isToStartNewPage(pageFormat, componentIndex - 1);
		}

		ehph = getStartNewPageHeight(componentIndex);
		if (ehph == -1)		// always start a new page
			isToStartNewPage = true;
		else
		{
			// Only a following header decoration triggers the lookahead on the branch where the
			// component fits.
			if (componentIndex < componentCount)
			{
				nextComponent = (JComponent)getComponentPrinter(componentIndex).getTargetComponent();
				if (nextComponent instanceof ReportDecoration)
				{
					ReportDecoration decoration;
					decoration = (ReportDecoration) nextComponent;

					isAnotherComponentHeader = decoration.isHeader();
				}
			}

			// Space left under the last page of the component just printed.
			spaceRemaining = getComponentPrinter(componentIndex - 1).getEmptySpaceAtLastPageBottom();
			// The superclass keeping the next component on this page is only a starting point; a
			// header may still go to a new page when what follows it will not fit.
			if (!super.isToStartNewPage(pageFormat, componentIndex - 1))
			{
				/**
				 * We will fit the component on this page; if the next component is a
				 * header, determine if it and the components after it can fit in the
				 * amount of empty space left at the bottom.
				 */
				if (isAnotherComponentHeader)
				{
					// Example: 100 points left, a 30-point header and a 20-point decoration leave
					// 50, which is under a start height of 72, so the next content component's
					// usage is subtracted; a usage of 40 leaves 10 and the page continues, while
					// 60 leaves -10 and a new page starts.
					spaceForComponent = spaceRemaining - getVerticalSpaceUsage(pageFormat, componentIndex, true);

					/**
					 * See if the following decoration components and the next non-decoration
					 * component will fit within remaining space.
					 */
					componentIndex++;
					component = componentIndex < componentCount ? (JComponent)getComponentPrinter(componentIndex).getTargetComponent() : null;
					while (componentIndex < componentCount  &&  component instanceof ReportDecoration)
					{
						spaceForComponent -= getVerticalSpaceUsage(pageFormat, componentIndex, true);
						componentIndex++;
						if (componentIndex < componentCount)
						{
							component = (JComponent)getComponentPrinter(componentIndex).getTargetComponent();
						}
					}

					// Decorations that run to the end of the list never force a break.
					if (componentIndex >= componentCount)
						isToStartNewPage = false;
					else if (spaceForComponent < getStartNewPageHeight(componentIndex))
					{
						if (componentIndex < componentCount)
						{
							spaceForComponent -= getVerticalSpaceUsage(pageFormat, componentIndex, true);
						}
						if (spaceForComponent < 0)
							isToStartNewPage = true;
						else
							isToStartNewPage = false;
					}
					else
						isToStartNewPage = false;
				}
				else
					isToStartNewPage = false;
			}
			else
			{
				// The superclass wants a new page; this branch keeps the next component on the
				// current page in the cases where it fits in the space left.
				spaceForComponent = spaceRemaining - getVerticalSpaceUsage(pageFormat, componentIndex, true);
				fitsOnPage = spaceForComponent >= 0;
				// A start height of -91 makes any overflow force a break before the decoration
				// rules are checked.
				if (ehph == -91  &&  !fitsOnPage)
				{
					isToStartNewPage = true;
				}
				else if (nextComponent instanceof ReportDecoration)
				{
					if (((ReportDecoration)nextComponent).isFooter())
					{
						// Only start on a new page if the footer cannot be printed completely on this page.
						isToStartNewPage = !fitsOnPage;
					}
					else if (!fitsOnPage)
					{
						isToStartNewPage = true;
					}
					else
					{
						// If the last component on this page is a header, stay on this page
						component = (JComponent)getComponentPrinter(componentIndex - 1).getTargetComponent();
						if (component instanceof ReportDecoration
								&& ((ReportDecoration)component).isHeader())
						{
							isToStartNewPage = false;
						}
						else if (spaceForComponent < 16)		// 16 points = just less than 1/4 inch
						{
							isToStartNewPage = true;
						}
						else
						{
							/**
							 * See if the following decoration components, the next non-decoration
							 * component and its footers will fit within remaining space.
							 */
							componentIndex++;
							component = componentIndex < componentCount ? (JComponent)getComponentPrinter(componentIndex).getTargetComponent() : null;
							while (componentIndex < componentCount  &&  component instanceof ReportDecoration)
							{
								spaceForComponent -= getVerticalSpaceUsage(pageFormat, componentIndex, true);
								componentIndex++;
								if (componentIndex < componentCount)
								{
									component = (JComponent)getComponentPrinter(componentIndex).getTargetComponent();
								}
							}

							if (componentIndex < componentCount)
							{
								spaceForComponent -= getVerticalSpaceUsage(pageFormat, componentIndex, true);
								if (spaceForComponent >= 0)
								{
									componentIndex++;
									component = componentIndex < componentCount ? (JComponent)getComponentPrinter(componentIndex).getTargetComponent() : null;
									// Footers are added to the lookahead only while their
									// continuation property is not CONTINUATION_NONE.
									while (componentIndex < componentCount
											&& component instanceof ReportDecoration
											&& ((ReportDecoration)component).isFooter()
											&& component.getClientProperty(ReportPrinter.CONTINUATION_STRING_PROPERTY_KEY) != ReportPrinter.CONTINUATION_NONE)
									{
										spaceForComponent -= getVerticalSpaceUsage(pageFormat, componentIndex, true);
										componentIndex++;
										if (componentIndex < componentCount)
										{
											component = (JComponent)getComponentPrinter(componentIndex).getTargetComponent();
										}
									}
								}
							}

							isToStartNewPage = spaceForComponent < 0;
						}
					}
				}
				else
				{
					// A non-decoration component stays on this page only when it fits whole.
					isToStartNewPage = !fitsOnPage;
				}
			}
		}

		return isToStartNewPage;
	}

	/**
	 * Sets the height for components[index], preferring an Integer client property under
	 * START_PAGE_HEIGHT_PROPERTY_KEY over the section's own value, which the section computes from
	 * the whole array, this index and its first index si.
	 */
	private void applyStartNewPageHeight(AbstractSectionOptions section, JComponent[] components, int index, int si)
	{
		int ehph;
		JComponent component;
		Object val;

		component = components[index];
		val = component.getClientProperty(START_PAGE_HEIGHT_PROPERTY_KEY);
		if (val instanceof Integer)
			ehph = (Integer)val;
		else
			ehph = section.getStartNewPageHeight(components, index, si);

		setStartNewPageHeight(index, ehph);
	}
}
