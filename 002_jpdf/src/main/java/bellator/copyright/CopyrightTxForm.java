package bellator.copyright;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jpdf.report.form.FormPanel;
import jpdf.report.form.RotatedTextPanel;
import jpdf.report.form.SelectionIconPanel;
import jpdf.report.form.TablePanel;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.label.HtmlFormLabel;
import jpdf.report.form.painter.ImagePainter;
import jpdf.report.form.text.FormTextArea;
import jpdf.report.form.text.HtmlFormEditorPane;

import priritec.gui.component.colorpopup.CopyrightFormData;
import priritec.gui.laf2.StyledLabel;
import priritec.gui.layout.ColLayout;
import priritec.gui.layout.SimpleOverlayLayout;

import bellator.DemoApplication;

/**
 * Instructions for the Copyright TX form.  */
public final class CopyrightTxForm extends InstructionsPanel {

	/**
	 * Instructions for Copyright Short TX form.
	 * @param cpd form data
	 */
	public CopyrightTxForm(CopyrightFormData cpd) {

		// The introductory note occupies a 250 by 240 box in the top-left corner, beside the
		// office-use tables on the right.
		add (new FormTextArea("This Sample Form demonstrates "
				+"the form composition capabilities of the JPDF.  Actual copyright forms can be "
				+"obtained from the Copyright Office website at www.copyright.gov.",
				sansBoldMediumFont, null, grayColor),
				new Rectangle(0, 0, 250, 240));
		// The badge starts 190 pixels in from the right edge, 35 pixels left of the 155-wide title
		// column that the next three labels share.
		addBackgroundPainter (new BadgePainter(false, FORM_WIDTH-190, 0));  
		
		// The three title labels share one column and are stacked only by their y values of -4, 11
		// and 24; each 40-high rectangle overlaps the next, and the negative y lifts the H3
		// heading flush with the top.
		add (new HtmlFormLabel("<H3 style='MARGIN-TOP: 0px; MARGIN-BOTTOM: 0px; '>Short Form TX</H3>", 
				defaultFont), new Rectangle(FORM_WIDTH-155, -4, 155, 40));
		add (new HtmlFormLabel("<B>For a Nondramatic Literary Work</B>", defaultFont), 
				new Rectangle(FORM_WIDTH-155, 11, 155, 40));              
		add (new HtmlFormLabel(
				"UNITED STATES COPYRIGHT OFFICE", sansTinyFont), 
				new Rectangle(FORM_WIDTH-155, 24, 155, 40));      

		//underline
		addBackgroundDrawLine(grayColor, heavyStroke, 0, 95, FORM_WIDTH-200, 95);

		// adds the office use tables itself
		buildOfficeUseTable(cpd);

		// The label is widened 30 pixels past its preferred width and centred at y 180, which sits
		// between the underline at 95 and the applicant table at 195.
		FormLabel officeCorrespondence = 
			new FormLabel("OFFICE USE ONLY.  DO NOT WRITE ABOVE THIS LINE.", 
					sansBoldMediumFont, SwingConstants.CENTER);
		officeCorrespondence.addToPreferredWidth(30);
		addAlignedComponent(officeCorrespondence, 180, SwingConstants.CENTER);

		TablePanel applicantTable = buildApplicantTable(cpd);
		// The table's height is measured once here and reused to place the table and everything
		// after it; width and height each get one extra pixel, the same margin buildOfficeUseTable
		// adds.
		int height = applicantTable.getTotalRequiredHeight();
		add (applicantTable, new Rectangle(0, 195, 
				applicantTable.getTotalRequiredWidth()+1, height+1));

		// For example, a table height of 400 gives nextY 607: steps 8 and 9 start there, the rule
		// is drawn at 697, and the footer starts at 700.
		int nextY = 195 + (height+12);
		add (buildStep8(cpd), new Rectangle(0, nextY, 340, 85));
		// Step 9 starts at x 350, leaving a 10-pixel gap after step 8's 340-wide box, and takes
		// the rest of the form width.
		add (buildStep9(cpd), new Rectangle(350, nextY, FORM_WIDTH-350, 85));

		nextY +=90;
		addBackgroundDrawLine(grayColor, heavyStroke, 0, nextY, FORM_WIDTH, nextY);
		nextY += 3;

		FormTextArea txtA = new FormTextArea(
				"*17 USC \u00A7 506(e): Any person who knowingly makes a false representation of a material "
				+"fact in the application for copyright registration provided for by section 409, or in "
				+"any written statement filed in connection with the application, shall be fined not "
				+"more than $2,500. "
				+"\n\nForm TX-Short Rev: 07/2006  Print: 07/2006\u201430,000  Printed on recycled paper", 
				sansTinyFont);
		add (txtA, new Rectangle(0, nextY, FORM_WIDTH, 55));
	}

	/**
	 * Lays out seven rows whose heights come from col1W. Column 0 holds the numbered step
	 * descriptions and column 1 holds the applicant's data, one row per step.
	 */
	private TablePanel buildApplicantTable(CopyrightFormData cpd) {

		Insets internalStepInset = new Insets(2, 4, 2, 0); //inset for data cells in table
		Insets internalInset = new Insets(4, 4, 2, 0);
		Insets insetAuthor = new Insets(2, 0, 0, 0);
		
		int[] col2W = {170, 0};
		int[] col1W =  {65, 80, 30, 45, 55, 50, 80};

		TablePanel table = buildTablePanel(col2W, col1W, FORM_WIDTH);
		table.addGridRangeVertical(1, 0, 1,	col1W.length -1, grayColor, thinStroke);
		table.addGridRangeHorizontal(0, 0, col2W.length -1, col1W.length, Color.black, thickStroke);

		// With seven rows, last is 6: the loop fills rows 0 to 5 with steps 1 to 6, and row 6 gets
		// step 7 with an OPTIONAL tab on its east side.
		int last = col1W.length-1;
		for (int row=0; row<last; row++){
			table.addInCell(new CopyrightStepForm(row+1), 0, row);
		}
		RotatedTextPanel optional = new RotatedTextPanel(
				"OPTIONAL", sansBoldMediumFont, Color.WHITE, false, insetBorder, grayColor);
		CopyrightStepForm cdf = new CopyrightStepForm(last+1);
		cdf.add (optional, BorderLayout.EAST);
		table.addInCell(cdf, 0, last); 

		//--- applicant data
		table.addInCell(new StyledLabel(cpd.title), 1, 0, internalStepInset);

		FormPanel addressPanel = new FormPanel(new ColLayout(SwingConstants.TOP));
		// Built by string concatenation, so a null city, state or zip appears as the text "null";
		// two spaces separate the state from the zip.
		String cityStateZip = cpd.city +", "+cpd.state +"  "+cpd.zip;
		addressPanel.add(new StyledLabel(cpd.name));
		addressPanel.add(new StyledLabel(cpd.street));
		addressPanel.add(new StyledLabel(cityStateZip));
		addressPanel.add(new StyledLabel(cpd.country));

		table.addInCell(buildPhoneFaxEmailPanel(addressPanel, cpd.phone,
				cpd.fax, cpd.email), 1, 1, internalStepInset);

		//--- separate copyright owner
		table.addInCell(new StyledLabel(cpd.copyrightOwner), 1, 2, internalStepInset);

		//--- date and nation
		FormPanel previousPanel = new FormPanel(new ColLayout(SwingConstants.TOP)); 
		previousPanel.add(new LabeledFieldPanel("Date: ", cpd.date, 40));
		previousPanel.add(new LabeledFieldPanel("Nation: ", cpd.nation, 40));
		table.addInCell(previousPanel, 1, 3, insetAuthor);

		//--- checkbox selection
		String[] labels = {
			"Text (includes fiction, nonfiction, poetry, computer programs, etc.)",
			"Illustrations", "Photographs", "Compilation of terms or data"};

		//order matters
		boolean[] defaultSelections = {cpd.includesText, cpd.includesIllustrations, false, false};
		// The selection array must follow the order of labels: text and illustrations come from
		// the form data, while photographs and compilation always start unchecked.
		table.addInCell(new SelectionIconPanel(labels, defaultSelections, checkOnIcon, 
				checkOffIcon, timesSmallFont), 1, 4, internalInset);

		//--- attestation
		FormPanel box = new FormPanel(new SimpleOverlayLayout());
		box.add(new HtmlFormLabel("<I>I certify that the statements made by me in this application " +
				"are correct to the best of my knowledge.*</I>", timesSmallFont));

		String[] types = {"Author", "Authorized Agent"};
		defaultSelections = new boolean[] {true, false};
		SelectionIconPanel attestContext = new SelectionIconPanel(types, defaultSelections,
				checkOnIcon, checkOffIcon, timesSmallFont, 5);
		// The 30-pixel top and 180-pixel left empty border moves the Author and Authorized Agent
		// choices below and to the right of the certification text that shares this box.
		attestContext.setBorder(BorderFactory.createEmptyBorder(30, 180, 0, 0));
		box.add(attestContext);
		table.addInCell(box, 1, 5, internalStepInset);

		//signature test (needs to be in table to find table bounds)
		Rectangle r = table.getBoundsCell(1, 5);
		URL u = DemoApplication.getResourceUrl("copyright/signature.jpg");
		ImagePainter imagePainter = new ImagePainter(
				new ImageIcon(u), r.x+25, r.y+20);
		imagePainter.setScaleFactor(.5f);
		table.addBackgroundPainter(imagePainter);

		//---  contact, or same as #2
		SelectionIconPanel sip = 
			new SelectionIconPanel("Check here if same as #2 above.", 
					checkOnIcon, timesSmallFont);

		// Blank strings leave the contact row's phone, fax and email fields empty whatever the
		// form data holds.
		FormPanel dp = buildPhoneFaxEmailPanel(sip, "", "", "");
		table.addInCell(dp, 1, 6, internalInset);

		return table;
	}



	/**
	 * Three labeled fields fill a 2-by-2 grid, so the fourth slot stays empty; the grid sits at
	 * the bottom, and a non-null formPanel is placed above it, while null yields the fields alone.
	 */
	private static FormPanel buildPhoneFaxEmailPanel(
			FormPanel formPanel, String phone, String fax, String email){

		FormPanel fp = new FormPanel(new GridLayout(2,2));
		FormPanel fp2 = new FormPanel(new BorderLayout());
		fp.add(new LabeledFieldPanel("Phone: ", phone, 40));  
		fp.add(new LabeledFieldPanel("Fax: ", fax));  
		fp.add(new LabeledFieldPanel("Email: ", email, 40));

		fp2.add(fp, BorderLayout.SOUTH);
		if (formPanel != null){
			fp2.add(formPanel, BorderLayout.NORTH);
		}

		return fp2;
	}
	
	/**
	 * Adds two tables directly to the form instead of returning them: a two-column, five-row
	 * office block aligned to the right edge at y 35, and a one-column correspondence block placed
	 * to its left at y 95.
	 */
	private void buildOfficeUseTable(CopyrightFormData cfd){
		
		int[] sixCol = {95, 95};
		int[] eightRow = {30, 30, 25, 25, 25};
		int rowCnt = eightRow.length;
		int colCnt = sixCol.length;
		TablePanel tp = new TablePanel(sixCol, eightRow);
		tp.setGridLineStroke(thickStroke);
		tp.addGridRangeVertical(1, 3, 1, 3);
		tp.addGridRangeHorizontal(0, 0, colCnt-1, rowCnt-1);

		// Rows 0, 1, 2 and 4 each hold one full-width panel, while row 3 is split into separate
		// One and Two deposit cells below.
		tp.addInRow (new RedLabelFieldPanel("REGISTRATION NUMBER", cfd.registrationNumber), 0);
		tp.addInRow (new RedLabelFieldPanel("Effective Date of Registration", cfd.effectiveDate), 1);
		tp.addInRow (new TextFieldPanel("Application Received", cfd.applicationReceived), 2);
		tp.addInRow (new TextFieldPanel("Fee Received", cfd.feeReceived), 4);		
		
		TextFieldPanel tfp = new TextFieldPanel("Deposit Received", cfd.depositReceived);
		tfp.add (new SmallLabel("One  "), BorderLayout.WEST);
		tp.addInCell(tfp, 0, 3);

		// The second deposit cell shows only the Two marker, with a blank caption and value; its
		// value label is centred vertically.
		tfp = new TextFieldPanel(" ", " ");
		((JLabel) tfp.getFieldValueComponent()).setVerticalAlignment(SwingConstants.CENTER);
		tfp.add (new SmallLabel(" Two  "), BorderLayout.WEST);
		tp.addInCell(tfp, 1, 3);
		
		int height = tp.getTotalRequiredHeight() +1;
		int width = tp.getTotalRequiredWidth() +1;
		
		// locX right-aligns the office block and is reused below so the correspondence block sits
		// 10 pixels to its left.
		int locX = FORM_WIDTH - width;
		add (tp, new Rectangle(locX, 35, width, height));
		

		//--- correspondence panel
		int[] oneCol = {77};
		int[] twoRow = {25, 25};
		rowCnt = twoRow.length;
		colCnt = oneCol.length;
		tp = new TablePanel(oneCol, twoRow);
		tp.setGridLineStroke(thickStroke);
		tp.addGridRangeHorizontal(0, 1, colCnt-1, rowCnt-1);

		FormLabel checkOff = new FormLabel(checkOffIcon);
		checkOff.setBorder(insetBorder);
		tp.addInRow(new OptionFieldPanel("Correspondence", checkOff), 0);
		tp.addInRow(new TextFieldPanel("Examined By", cfd.examinedBy), 1);

		height = tp.getTotalRequiredHeight() +1;
		width = tp.getTotalRequiredWidth() +1;

		
		add (tp, new Rectangle(locX-10-width, 95, width, height));
	}

	static final class CopyrightStepForm extends InstructionStepPanel {

		private CopyrightStepForm(int step){
			//TX form uses files with different names for each step
			super(step, "copyright/Form_step_"+step+".html", 
					"copyright/Form_step_"+step+"_sub.txt",
					insetBorder);
		}
	}
	
	/**
	 * The step number and mailing note sit on the west side, and three address fields fill a
	 * one-column grid whose negative gaps pull the rows together; city, state and zip are
	 * formatted the same way as in the applicant table.
	 */
	private static FormPanel buildStep8(CopyrightFormData cfd){
		
		FormPanel outerIpanel = new FormPanel(new BorderLayout(7, 7));
		FormPanel subIpanel = new FormPanel(new BorderLayout());
		FormPanel lfIpanel = new FormPanel(new GridLayout(3, 1, -2, -1));

		final String txt = "<B>Your Copyright<BR>Certificate will<BR>be mailed to<BR>this address: </B>";
		String line = cfd.city +", "+cfd.state +"  "+cfd.zip;

		subIpanel.add(new StepNumberPanel(8), BorderLayout.NORTH);
		subIpanel.add (
				new HtmlFormEditorPane(txt, timesSmallFont), BorderLayout.CENTER);

		lfIpanel.add(new OptionFieldPanel("Name", cfd.name));
		lfIpanel.add(new OptionFieldPanel("Number/Street/Apt", cfd.street));
		lfIpanel.add(new OptionFieldPanel("City/State/Zip", line));

		outerIpanel.add(subIpanel, BorderLayout.WEST);
		outerIpanel.add(lfIpanel, BorderLayout.CENTER);
		return outerIpanel;
	}
	
	/**
	 * The deposit account fields are built with labels only, so this section always prints blank
	 * regardless of the form data.
	 */
	private FormPanel buildStep9(CopyrightFormData cfd){
		
		FormPanel outerIpanel = new FormPanel(new BorderLayout(7,7));
		FormPanel innerNorth = new FormPanel(new BorderLayout(7, 7));
		FormPanel innerCenter = new FormPanel(new ColLayout(SwingConstants.TOP, 2));
		innerNorth.add(new StepNumberPanel(9), BorderLayout.WEST);
		innerNorth.add (new HtmlFormEditorPane("<B>Complete this space only if you currently hold "
				+"a Deposit Account in the Copyright Office.</B>", timesSmallFont), BorderLayout.CENTER);
		
		innerCenter.add(new LabeledFieldPanel("Deposit Account#: "));
		innerCenter.add(new LabeledFieldPanel("Name: "));
		
		outerIpanel.add (innerNorth, BorderLayout.NORTH);
		outerIpanel.add (innerCenter, BorderLayout.CENTER);
		return outerIpanel;
	}
}
