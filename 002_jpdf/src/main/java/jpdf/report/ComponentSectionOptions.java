package jpdf.report;

import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

/**
 * A report section whose content is one ready-made component, such as a form panel, wrapped with
 * the section's optional header and footer decorations.
 */
public class ComponentSectionOptions extends AbstractSectionOptions {

	private final JComponent content;

	public ComponentSectionOptions(PrintRequestAttributeSet printAttributeSet, JComponent content) {
		super(printAttributeSet);
		this.content = content;
	}

	@Override
	public int addSectionComponents(ArrayList<JComponent> components) {
		// Named like the other sections' content, so its continuation text on later pages names it.
		content.setName(computeContentComponentName(content));
		return addSectionComponents(components, content);
	}
}
