package jpdf.printer.text;

import javax.swing.text.View;

/**
 * Paragraph view that supports justification of its rows.
 */
public interface JustifiedParagraphView
{
    /**
     * @return True while the view computes its size requirements, in which case
     *         no justification is applied.
     */
    boolean isComputingSpatialRequirements();

    /**
     * @param rowView The requested row view.
     * @return The justification info of the row, or <code>null</code>.
     */
    JustifyTextUtility.SpaceExpansionInfo getJustificationInfo(View rowView);
}
