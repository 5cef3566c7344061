/*
 * Builds a titled panel of job settings from five print-option controllers in fixed slots: job
 * name, user name, banner page, job priority and cover page. Each constructor first builds the
 * controller array with a static factory, because the array must be passed to the superclass
 * before any instance code runs. It then calls layoutJobAttributes, which reads the controllers
 * back by slot index. Slots 2 and 4 can be null, and layoutJobAttributes chooses one of three
 * top-row arrangements depending on which of them exist. The job name and user name labels are
 * given a common width so that their fields line up.
 */
package jpdf.gui.container.assembly;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.controller.BannerPagePanel;
import jpdf.gui.controller.CoverPagePanel;
import jpdf.gui.controller.JobNameInputPanel;
import jpdf.gui.controller.JobPriorityPanel;
import jpdf.gui.controller.UserNameInputPanel;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.FullColLayout;

public class JobAttributesAssemblyPanel extends AbstractPrintOptionsContainerPanel
{private static final String MSG_JOB_ATTRIBUTES = "jobAttributes";
 private static final String MSG_JOB_OPTIONS = "jobOptions";
 
	/**
	 * Unlocalized path: the container is named "Job Attributes", and the null locale makes
	 * layoutJobAttributes use that literal as its border title.
	 */
	public JobAttributesAssemblyPanel()
	{this("Job Attributes");
	}
	
	/**
	 * The container name and the border title come from two different resource keys, so they can
	 * differ in translation.
	 */
	public JobAttributesAssemblyPanel(Locale locale)
	{super(ResourceAdministrator.getLocalizedString(MSG_JOB_OPTIONS),createLocalizedControllers(locale));
	layoutJobAttributes(locale);
	}	// constructor
	
	public JobAttributesAssemblyPanel(String name)
	{super(name,createControllers());
	layoutJobAttributes(null);
	}	// constructor
	
	/**
	 * Slot meaning is fixed: 0 job name, 1 user name, 2 banner page, 3 job priority, 4 cover page.
	 * Slot 2 stays null unless the preference asks for a banner page controller, and slot 4 stays
	 * null unless a cover page printable factory is registered.
	 */
	private static PrintOptionsController[] createLocalizedControllers(Locale locale)
	{PrintOptionsController[] controllers=new PrintOptionsController[5];
	 controllers[0]=new JobNameInputPanel(locale,-1);
	 controllers[1]=new UserNameInputPanel(locale,-1);
	 if (PrintDialogPreferences.isToIncludeBannerPageController())
	 	controllers[2]=new BannerPagePanel(locale,BorderLayout.WEST);
	 controllers[3]=new JobPriorityPanel(locale,false,BorderLayout.EAST);
	 if (PrintCustomizationFacade.getCoverPagePrintableFactory() != null)
	 	controllers[4]=new CoverPagePanel(locale);
	 return controllers;
	}	// createLocalizedControllers	
	/**
	 * Mirrors createLocalizedControllers slot for slot, without a locale, so layoutJobAttributes
	 * can treat both arrays the same way.
	 */
	private static PrintOptionsController[] createControllers()
	{PrintOptionsController[] controllers=new PrintOptionsController[5];
	 controllers[0]=new JobNameInputPanel(-1);
	 controllers[1]=new UserNameInputPanel(-1);
	 if (PrintDialogPreferences.isToIncludeBannerPageController())
	 	controllers[2]=new BannerPagePanel(BorderLayout.WEST);
	controllers[3]=new JobPriorityPanel(false,BorderLayout.EAST);
	 if (PrintCustomizationFacade.getCoverPagePrintableFactory() != null)
	 	 controllers[4]=new CoverPagePanel();
	  return controllers;
	}	// createControllers
	
	private void layoutJobAttributes(Locale locale)
	{PrintOptionsController[] ca=getPrintOptionsControllerList();
	 JPanel pContainer=new JPanel(new FullColLayout(7));
	 
	 // The shared label width is the larger of the two preferred widths, and a non-positive first
	 // width is ignored. For example, 60 and 85 give 85 for both. If both are 0 or less, both are
	 // set to 0.
	 int nLabelWidth=0,n=((AbstractPrintOptionsPanel)ca[0]).getLabelPreferredWidth();
	 if (n > 0) nLabelWidth=n;
	 if ((n=((AbstractPrintOptionsPanel)ca[1]).getLabelPreferredWidth()) > nLabelWidth) nLabelWidth=n;
	 ((AbstractPrintOptionsPanel)ca[0]).setLabelPreferredWidth(nLabelWidth);
	 ((AbstractPrintOptionsPanel)ca[1]).setLabelPreferredWidth(nLabelWidth);
	 // A null locale marks the unlocalized constructor.
	 String s=((locale == null) ? "Job Attributes" : (ResourceAdministrator.getLocalizedString(MSG_JOB_ATTRIBUTES)));
	
	 this.setLayout(new BorderLayout());
	 setBorder(BorderFactory.createTitledBorder(s));
	
	pContainer.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));


	 boolean bHasBannerPage=(ca[2] != null);
	 boolean bHasCoverPage=(ca[4] != null);
JPanel pTop;
	 // With both optional controllers, a 2x2 grid holds three components, so the fourth cell stays
	 // empty.
	 if (bHasBannerPage && bHasCoverPage)
	 	{pTop=new JPanel(new GridLayout(2,2));
	 	 pTop.add(ca[2].getDisplayComponent());	// banner page
	 	 pTop.add(ca[3].getDisplayComponent());	// job priority
	 	 pTop.add(ca[4].getDisplayComponent());	// cover page
	 	}
	 else if (bHasBannerPage || bHasCoverPage)
	 	{pTop=new JPanel(new BorderLayout(7,0));
	 	 pTop.add(((bHasBannerPage) ? ca[2] : ca[4]).getDisplayComponent(),BorderLayout.WEST);
	 	 pTop.add(ca[3].getDisplayComponent(),BorderLayout.EAST);	// job priority
	 	}
	 else 
		 {
			  // With neither optional controller, the priority controller itself becomes the top
			  // row. Its layout is replaced with a zero-gap left flow, and its label is matched to
			  // the name fields.
			  pTop=(JPanel)ca[3];	// job priority
	  pTop.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
	  	  ((AbstractPrintOptionsPanel)pTop).setLabelPreferredWidth(nLabelWidth);
		 }
	 // The column order is the top row, then job name, then user name.
	 pContainer.add(pTop);
	 pContainer.add(ca[0].getDisplayComponent());	// job name
	 pContainer.add(ca[1].getDisplayComponent());	// user name
	 // NORTH keeps the column at its preferred height, so any extra vertical space falls below it.
	 add(pContainer,BorderLayout.NORTH);
	 }	// layoutJobAttributes
	
}	// JobAttributesAssemblyPanel
