package jpdf.gui.container;

import java.util.Locale;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.JobAttributesAssemblyPanel;
import jpdf.gui.controller.ChromaticitySpecificationPanel;
import jpdf.gui.controller.QualitySpecificationPanel;
import jpdf.gui.controller.SidesSpecificationPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.QuadrantLayout;

/** Container with {@code PrintOptionsControllers} for user defined specification of media based attributes
 * (chromaticity, quality, sides) and job attributes.
 */
@SuppressWarnings("serial")
public class JobOptions_1_ContainerPanel extends AbstractPrintOptionsContainerPanel
{
	/** Constructor. */
	public JobOptions_1_ContainerPanel()
	{
		// Delegates with a fixed, unlocalized title; the controllers are built without a locale.
		this("Options");
	}
	
	/** Constructor with selected {@code Locale}.
	 * 
	 * @param locale to be used for the surrounding {@code TitledBorder} and used {@code PrintOptionsControllers}
	 */
	public JobOptions_1_ContainerPanel(Locale locale)
	{
		// Argument order fixes the indices buildLayout places: 0 chromaticity, 1 quality, 2 sides,
		// 3 job attributes.
		super(ResourceAdministrator.getLocalizedString("jobOptions"), 
			  new ChromaticitySpecificationPanel(locale), 
			  new QualitySpecificationPanel(locale),
			  new SidesSpecificationPanel(locale, 35, true),
			  new JobAttributesAssemblyPanel(locale));

		buildLayout();
	}
	
	/** Constructor with title.
	 * 
	 * @param title for the {@code TitledBorder} around surrounding panel
	 */
	public JobOptions_1_ContainerPanel(String title)
	{
		super(title, 
			  new ChromaticitySpecificationPanel(), 
			  new QualitySpecificationPanel(),
			  new SidesSpecificationPanel(35, true),
			  new JobAttributesAssemblyPanel());

		buildLayout();
	}
	
	/** Initialized graphical user interface components. */
	private void buildLayout()
	{
		PrintOptionsController[] optionsList = getPrintOptionsControllerList();
		
		setLayout(new QuadrantLayout(7, 7));
		setBorder(EMPTY_BORDER);

		// Quadrants are not filled in index order: sides goes below chromaticity and job
		// attributes below quality.
		add(optionsList[0].getDisplayComponent(), "NW");
		add(optionsList[2].getDisplayComponent(), "SW");
		add(optionsList[1].getDisplayComponent(), "NE");
		add(optionsList[3].getDisplayComponent(), "SE");
	}
}
