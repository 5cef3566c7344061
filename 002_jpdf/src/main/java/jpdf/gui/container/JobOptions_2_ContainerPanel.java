package jpdf.gui.container;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.BannerPagePanel;
import jpdf.gui.controller.ChromaticitySpecificationPanel;
import jpdf.gui.controller.JobPriorityPanel;
import jpdf.gui.controller.QualitySpecificationPanel;
import jpdf.gui.controller.SidesSpecificationPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.QuadrantLayout;

/** Container with {@code PrintOptionsControllers} for media based attributes (chromaticity, quality, sides) and job attributes (banner, jobPriority).
 */
@SuppressWarnings("serial")
public class JobOptions_2_ContainerPanel extends AbstractPrintOptionsContainerPanel
{
	/** Constructor.
	 */
	public JobOptions_2_ContainerPanel()
	{
		// Delegates with a fixed, unlocalized title; the controllers are built without a locale.
		this("Options");
	}
	
	/** Constructor with selected {@code Locale}.
	 * 
	 * @param locale to be used for the surrounding {@code TitledBorder} and used {@code PrintOptionsControllers}
	 */
	public JobOptions_2_ContainerPanel(Locale locale)
	{
		// Argument order fixes the indices read later: 0 chromaticity, 1 quality, 2 sides, 3
		// banner, 4 priority.
		super(ResourceAdministrator.getLocalizedString("jobOptions"), 
			  new ChromaticitySpecificationPanel(locale), 
			  new QualitySpecificationPanel(locale),
			  new SidesSpecificationPanel(locale, 35, true),
			  new BannerPagePanel(locale, "West"),
			  new JobPriorityPanel(locale, false, "West"));

		buildLayout(locale);
	}
	
	/** Constructor with title.
	 * 
	 * @param title for the {@code TitledBorder} around surrounding panel
	 */
	public JobOptions_2_ContainerPanel(String title)
	{
		super(title, 
			  new ChromaticitySpecificationPanel(), 
			  new QualitySpecificationPanel(),
			  new SidesSpecificationPanel(35, true),
			  new BannerPagePanel("West"),
			  new JobPriorityPanel(false, "West"));

		buildLayout(null);
	}
	
	/** Initialized graphical user interface components. */
	private void buildLayout(Locale locale)
	{
		PrintOptionsController[] optionsList = getPrintOptionsControllerList();
		
		setLayout(new QuadrantLayout(7, 7));
		setBorder(EMPTY_BORDER);

		// Only three quadrants are filled here; createOthersPanel fills SE with banner and
		// priority.
		add(optionsList[0].getDisplayComponent(), "NW");
		add(optionsList[2].getDisplayComponent(), "SW");
		add(optionsList[1].getDisplayComponent(), "NE");
		
		createOthersPanel(optionsList, locale);
	}
	
	/** Create the non quadrant panel arrangement (Job Attributes area) and add it to surrounding {@code Container}.
	 * 
	 * @param optionsList of the options to be added to created panel
	 * @param locale used for message formating or null
	 */
	private void createOthersPanel(PrintOptionsController[] optionsList, Locale locale)
	{
		JPanel attributePanel = new JPanel(new BorderLayout());
		JPanel attributeContentPanel = new JPanel(new BorderLayout(0, 7));
		// Null locale selects the fixed English title, matching the locale-less constructor;
		// otherwise the localized resource is used.
		String title = locale == null ? "Job Attributes" : ResourceAdministrator.getLocalizedString("jobAttributes"); 
			
		attributePanel.setBorder(BorderFactory.createTitledBorder(title));
		attributeContentPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		// Banner at NORTH and priority at SOUTH, separated by the 7 pixel vertical gap of the
		// content layout.
		attributeContentPanel.add(optionsList[3].getDisplayComponent(), BorderLayout.NORTH);
		attributeContentPanel.add(optionsList[4].getDisplayComponent(), BorderLayout.SOUTH);
		// Placed in NORTH so the pair keeps its preferred height instead of stretching to fill the
		// quadrant.
		attributePanel.add(attributeContentPanel, BorderLayout.NORTH);
		
		add(attributePanel, "SE");
	}
}
