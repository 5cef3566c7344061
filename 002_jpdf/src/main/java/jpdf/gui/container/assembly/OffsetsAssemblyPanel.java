/*
 * Builds a titled group of four offset controllers for left, right, top and bottom, in three
 * arrangements: OneRowLayout, TwoRowLayout and DiamondLayout. The base constructors are private,
 * so only these nested subclasses can be instantiated. Each subclass constructor lets the base
 * create the controllers through a static factory, then calls its own arrange method. That method
 * reads the controllers back by index and sets the layout and a border titled with the name
 * followed by the media-size units in parentheses. All four controllers receive the same units
 * flag, spinner flag and alignment flag.
 */
package jpdf.gui.container.assembly;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.controller.AbstractOffsetPanel;
import jpdf.gui.controller.OffsetBottomPanel;
import jpdf.gui.controller.OffsetLeftPanel;
import jpdf.gui.controller.OffsetRightPanel;
import jpdf.gui.controller.OffsetTopPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.RowLayout;

public class OffsetsAssemblyPanel extends AbstractPrintOptionsContainerPanel
{private static final String MSG_OFFSETS = "offsets";

	/**
	 * The factories take the alignment flag before the spinner flag, which is the reverse of these
	 * constructors, so the arguments are swapped on purpose when they are passed on.
	 */
	private OffsetsAssemblyPanel(Locale locale,boolean bUseSpinners,boolean bIncludeAlignments)
	{super(ResourceAdministrator.getLocalizedString(MSG_OFFSETS),createLocalizedControllers(locale,bIncludeAlignments,bUseSpinners));
	}	// constructor
	private OffsetsAssemblyPanel(String name,boolean bUseSpinners,boolean bIncludeAlignments)
	{super(name,createControllers(bIncludeAlignments,bUseSpinners));
	}	// constructor
/**
 * Slot order is 0 left, 1 right, 2 top, 3 bottom, and every arrange method indexes by this order.
 */
private static PrintOptionsController[] createLocalizedControllers(Locale locale,boolean bIncludeAlignments,boolean bUseSpinners)
{PrintOptionsController[] controllers=new PrintOptionsController[4];
 // The flag is true only when getMediaSizeUnits() returns 25400. It is computed once and handed to
 // all four controllers.
 boolean bUsingTenthsMillimeters=(ResourceAdministrator.getMediaSizeUnits() == 25400);
 controllers[0]=new OffsetLeftPanel(locale,bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 controllers[1]=new OffsetRightPanel(locale,bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 controllers[2]=new OffsetTopPanel(locale,bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 controllers[3]=new OffsetBottomPanel(locale,bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 return controllers;
 }	// createLocalizedControllers
private static PrintOptionsController[] createControllers(boolean bIncludeAlignments,boolean bUseSpinners)
{PrintOptionsController[] controllers=new PrintOptionsController[4];
 boolean bUsingTenthsMillimeters=(ResourceAdministrator.getMediaSizeUnits() == 25400);
 controllers[0]=new OffsetLeftPanel(bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 controllers[1]=new OffsetRightPanel(bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 controllers[2]=new OffsetTopPanel(bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 controllers[3]=new OffsetBottomPanel(bUsingTenthsMillimeters,bUseSpinners,bIncludeAlignments);
 return controllers;
 }	// createControllers

/**
 * Always built without spinners, because every constructor passes false for bUseSpinners.
 */
public static class OneRowLayout extends OffsetsAssemblyPanel
{public OneRowLayout(boolean bIncludeAlignments)
{this("Offsets",bIncludeAlignments);
}	// constructor
public OneRowLayout(Locale locale,boolean bIncludeAlignments)
{super(locale,false,bIncludeAlignments);
 // getName() supplies the title text here, so the title follows whatever name the localized base
 // constructor stored.
 arrangeOneRowOffsets(getName());
}	// constructor
public OneRowLayout(String name,boolean bIncludeAlignments)
{super(name,false,bIncludeAlignments);
 arrangeOneRowOffsets(name);
}	// constructor
private void arrangeOneRowOffsets(String name)
{PrintOptionsController[] ca=getPrintOptionsControllerList();
 String sUnits=ResourceAdministrator.getMediaSizeUnitsString();
 String s2=name + " (" + sUnits + ")";
 // The controllers are placed in slot order, left, right, top, bottom, in a single centered row
 // with 7 px gaps.
 setLayout(new RowLayout(SwingConstants.CENTER,7));
 setBorder(BorderFactory.createTitledBorder(s2));
 add(ca[0].getDisplayComponent());
 add(ca[1].getDisplayComponent());
 add(ca[2].getDisplayComponent());
 add(ca[3].getDisplayComponent());
 }	// arrangeOneRowOffsets
}	// OneRowLayout

/**
 * Always built without spinners. nAlignment goes straight to FlowLayout, so it must be one of
 * FlowLayout's alignment constants.
 */
public static class TwoRowLayout extends OffsetsAssemblyPanel
{public TwoRowLayout(boolean bIncludeAlignments,int nAlignment)
 {this("Offsets",bIncludeAlignments,nAlignment);
  }	// constructor
 public TwoRowLayout(Locale locale,boolean bIncludeAlignments,int nAlignment)
 {super(locale,false,bIncludeAlignments);
 	arrangeTwoRowOffsets(getName(),nAlignment);
 	}	// constructor
 public TwoRowLayout(String name,boolean bIncludeAlignments,int nAlignment)
 {super(name,false,bIncludeAlignments);
 	arrangeTwoRowOffsets(name,nAlignment);
 	}	// constructor
private void arrangeTwoRowOffsets(String name,int nAlignment)
{PrintOptionsController[] ca=getPrintOptionsControllerList();
 String sUnits=ResourceAdministrator.getMediaSizeUnitsString();
 String s2=name + " (" + sUnits + ")";
 setLayout(new FlowLayout(nAlignment));
 setBorder(BorderFactory.createTitledBorder(s2));
 int nHGap=7,nVGap=0;
 // one column layout shared by both column panels
 ColLayout columnLayout=new ColLayout(SwingConstants.CENTER,SwingConstants.RIGHT,7);
 // A one-row, two-cell grid: the first cell stacks left above top, and the second cell stacks
 // right above bottom.
 JPanel p=new JPanel(new GridLayout(1,2,nHGap,nVGap));
 JPanel p2=new JPanel(columnLayout);
 p2.add(ca[0].getDisplayComponent());
 p2.add(ca[2].getDisplayComponent());
 p.add(p2);
 // p2 is reused for the second column only after the first column has been added to p.
 p2=new JPanel(columnLayout);
 p2.add(ca[1].getDisplayComponent());
 p2.add(ca[3].getDisplayComponent());
 p.add(p2);
 add(p);
 }	// arrangeTwoRowOffsets
}	// TwoRowLayout
/**
 * Arranges the offsets in a diamond, with top above, left and right side by side in the middle,
 * and bottom below. Unlike the other layouts, it passes its bUseSpinners flag through to the
 * controllers.
 */
public static class DiamondLayout extends OffsetsAssemblyPanel
{public DiamondLayout(boolean bIncludeAlignments,int nAlignment,boolean bUseSpinners)
 {this("Offsets",bIncludeAlignments,nAlignment,bUseSpinners);
  }	// constructor
 public DiamondLayout(Locale locale,boolean bIncludeAlignments,int nAlignment,boolean bUseSpinners)
 {super(locale,bUseSpinners,bIncludeAlignments);
 	arrangeDiamondOffsets(getName(),nAlignment,bUseSpinners);
 	}
 public DiamondLayout(String name,boolean bIncludeAlignments,int nAlignment,boolean bUseSpinners)
 {super(name,bUseSpinners,bIncludeAlignments);
 	arrangeDiamondOffsets(name,nAlignment,bUseSpinners);
 	}
/**
 * The branch is chosen by the third argument, which both constructors fill with their bUseSpinners
 * value. True gives a 40 px gap between left and right with no vertical gaps, and false gives a
 * RowLayout middle row with 7 px gaps around every row.
 */
private void arrangeDiamondOffsets(String name,int nAlignment,boolean bIncludeAlignments)
{PrintOptionsController[] ca=getPrintOptionsControllerList();
 String sUnits=ResourceAdministrator.getMediaSizeUnitsString();
 String s2=name + " (" + sUnits + ")";
 setLayout(new FlowLayout(nAlignment,0,0));
 setBorder(BorderFactory.createTitledBorder(s2));
 if (bIncludeAlignments)
 	{int nHGap=40,nVGap=0;
	 GridLayout layoutHorizontal=new GridLayout(1,2,nHGap,nVGap);
	 JPanel pVertical=new JPanel(new GridLayout(3,1,0 /* hg */,0 /* vg */));
	 JPanel pHorizontal=new JPanel(layoutHorizontal);
	 ((AbstractOffsetPanel)ca[2]).centerAlignment();
	 pVertical.add(ca[2].getDisplayComponent());	// top
	 pHorizontal.add(ca[0].getDisplayComponent());	// left
	 pHorizontal.add(ca[1].getDisplayComponent());	// right
	 pVertical.add(pHorizontal);
	 ((AbstractOffsetPanel)ca[3]).centerAlignment();
	 pVertical.add(ca[3].getDisplayComponent());	// bottom
	 add(pVertical);
	 }
 else
 	{int nControlVerticalGap=7;
 	 RowLayout layoutHorizontal=new RowLayout(SwingConstants.CENTER,nControlVerticalGap);
	 JPanel pVertical=new JPanel(new GridLayout(3,1,0 /* hg */,nControlVerticalGap));
	 JPanel pHorizontal=new JPanel(layoutHorizontal);
	 ((AbstractOffsetPanel)ca[2]).centerAlignment();
	 pVertical.add(ca[2].getDisplayComponent());	// top
	 pHorizontal.add(ca[0].getDisplayComponent());	// left
	 pHorizontal.add(ca[1].getDisplayComponent());	// right
	 pVertical.add(pHorizontal);
	 ((AbstractOffsetPanel)ca[3]).centerAlignment();
	 pVertical.add(ca[3].getDisplayComponent());	// bottom
	 add(pVertical);
	 }

 }	// arrangeDiamondOffsets
}	// DiamondLayout
}	// OffsetsAssemblyPanel
