package bellator.copyright;

import java.awt.Color;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.JComponent;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;

import priritec.gui.component.colorpopup.BackgroundColorButton;
import priritec.gui.component.colorpopup.ColorChooser;
import priritec.gui.component.colorpopup.CopyrightFormData;
import priritec.gui.component.colorpopup.ForegroundColorButton;

import bellator.forms.FormReportBase;

public final class ShortFormTxReport extends FormReportBase {

    public ShortFormTxReport() {
        super("Short Form TX");
    }

    @Override
    public final ReportPrinter createPrinter()
            throws ReportException {
        final Object formFields = new Object() {

            // Fields are initialised in declaration order, so year must stay above the fields that
            // use it; a field declared above it could not read year by simple name.
            private int year = 2009;
            public String title = "Cold War. A tale of love gone tragically awry.";
            public String name = "Jordan Sample";

            public String address1 = "123 State Street";
            public String city = "Boston";
            public String state = "MA";
            public String zip = "01867";
            public String country = "US";

            public String phone = "212-555-0147";
            public String fax = "";
            public String email = "jsample@mail.example";

            // Concatenating with the empty string turns year - 1 into text.
            public String previousRegistration = "" + (year - 1);
            public String impactOfChange = "March 13,  " + year;

            public String countryId = "US";

            public boolean databaseUpdateFlag = true;
            public boolean firstPublicationFlag = true;
            public boolean previouslyRegisteredFlag = false;
            public boolean existingPreregistrationFlag = false;
            public String preregistrationNumber = "FIC-" + year + "-38777";
            public String firstPublicationDate = "Aug 15, " + year;
            public String completionDate = "Jun 3, " + year;

            public String completionCreationDate = "Jun 13, " + year;
            public String completionPublicationDate = "Jun 3, " + year;

            public boolean ownershipTransferFlag = false;
            public String depositSignature = "RMSample";

            // Starts from white and uses the component's background only when default_to_component
            // is true and a component is given. A chooser is still returned when targetComponent
            // is null, but it is bound to nothing.
            public static ColorChooser createBackgroundLabel(JComponent targetComponent, boolean default_to_component) {
                Color colval = Color.WHITE;

                if (default_to_component && targetComponent != null) {
                    colval = targetComponent.getBackground();
                }

                ColorChooser chooser = new ColorChooser(new BackgroundColorButton(), colval);

                if (targetComponent != null) {
                    chooser.bindBackgroundTo(targetComponent);
                }

                return chooser;
            }

            // Starts from black and takes the component's foreground whenever a component is
            // given.
            public static ColorChooser createForegroundLabel(JComponent targetComponent, boolean default_to_component) {
                Color colval = Color.BLACK;

                if (targetComponent != null) {
                    colval = targetComponent.getForeground();
                }

                ColorChooser chooser = new ColorChooser(new ForegroundColorButton(), colval);

                if (targetComponent != null) {
                    chooser.bindForegroundTo(targetComponent);
                }

                return chooser;
            }
        };

        // Index 0 holds the filled form and index 1 the instructions, and both share the same
        // printAttributes.
        AbstractSectionOptions[] options = new AbstractSectionOptions[2];

        options[0] = new ComponentSectionOptions(printAttributes, new CopyrightTxForm(new CopyrightFormData(formFields)));

        options[1] = new ComponentSectionOptions(printAttributes, new ShortFormInstructionsPanel());

        return ReportFactory.createReportPrinter(title, options, 0);
    }

    @Override
    protected final void configureAttributes(PrintRequestAttributeSet attr) {
        // Reads the Media attribute as a MediaSizeName. If none is set, or it is not a size name,
        // size is null and the non-A4 margins apply.
        Object media = attr.get(Media.class);
        MediaSizeName size = (media instanceof MediaSizeName) ? (MediaSizeName) media : null;
        // A4 gets a 0.5-inch left and 0.3-inch right margin. Any other size, or no size, gets 0.3
        // left and 0.4 right.
        boolean a4_size = (size == MediaSizeName.ISO_A4);
        float left = a4_size ? 0.5f : 0.3f;
        float right = a4_size ? 0.3f : 0.4f;
        // Footer and header margins are the same for every media size.
        float footer = 0.25f;
        float header = 0.3f;

        ReportStandardizer.PageOptionsInches inches = new ReportStandardizer.PageOptionsInches(false, left, right,
                footer, header);

        // The margins are applied with the report title through ReportStandardizer into the same
        // attribute set that was read.
        ReportStandardizer.addFormAttributes(attr, title, inches);
    }
}
