package bellator.report.libraries;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.report.ReportException;
import jpdf.report.table.data.TableData;

import priritec.gui.laf.SwingUtils;

/**
 * Tool bar panel of the library report's preview: picks the region shown, the column the
 * libraries are sorted by, and whether the table is segmented by region. Each change rebuilds
 * the report's printer and shows it in the preview.
 */
final class RegionSortPanel extends JPanel implements ActionListener {

	private static final String ALL_REGIONS = "All Regions";

	/** Index of the Region column in the library data. */
	private static final int REGION_COLUMN = 0;

	private final LibraryRegionReport report;
	private final String[] columnNames = SwingUtils.getRegionHeaders();
	private final JComboBox regionComboBox;
	private final JComboBox sortComboBox = new JComboBox(columnNames);
	private final JCheckBox segmentCheckBox = new JCheckBox("Segment by Region", false);

	RegionSortPanel(LibraryRegionReport report) {
		super(new FlowLayout(FlowLayout.LEFT, 6, 2));
		this.report = report;

		TreeSet<String> regions = new TreeSet<String>();
		for (Object[] row : SwingUtils.getLibraryData()) {
			regions.add(String.valueOf(row[REGION_COLUMN]));
		}
		List<String> regionChoices = new ArrayList<String>();
		regionChoices.add(ALL_REGIONS);
		regionChoices.addAll(regions);
		regionComboBox = new JComboBox(regionChoices.toArray());

		add(new JLabel("Region:"));
		add(regionComboBox);
		add(new JLabel("Sort By:"));
		add(sortComboBox);
		add(segmentCheckBox);

		regionComboBox.addActionListener(this);
		sortComboBox.addActionListener(this);
		segmentCheckBox.addActionListener(this);
	}

	/** @return the name of the column the libraries are sorted by. */
	String getSortCriteria() {
		return (String) sortComboBox.getSelectedItem();
	}

	boolean isSegmentedByRegion() {
		return segmentCheckBox.isSelected();
	}

	/**
	 * @return the libraries of the chosen region, sorted by region when segmented, then by the
	 * chosen column.
	 */
	TableData createSortedData() {
		final String region = (String) regionComboBox.getSelectedItem();
		final int sortColumn = sortComboBox.getSelectedIndex();
		final boolean segmented = isSegmentedByRegion();

		List<Object[]> rows = new ArrayList<Object[]>();
		for (Object[] row : SwingUtils.getLibraryData()) {
			if (ALL_REGIONS.equals(region) || region.equals(row[REGION_COLUMN])) {
				rows.add(row);
			}
		}
		Object[][] sorted = rows.toArray(new Object[rows.size()][]);
		Arrays.sort(sorted, new Comparator<Object[]>() {
			public int compare(Object[] a, Object[] b) {
				int result = 0;
				if (segmented) {
					result = String.valueOf(a[REGION_COLUMN]).compareTo(String.valueOf(b[REGION_COLUMN]));
				}
				if (result == 0) {
					result = String.valueOf(a[sortColumn]).compareTo(String.valueOf(b[sortColumn]));
				}
				return result;
			}
		});
		return new TableData(columnNames, sorted);
	}

	public void actionPerformed(ActionEvent e) {
		PreviewPrintableDialog dialog = report.getPreviewDialog();
		if (dialog == null) {
			return;
		}
		try {
			dialog.getPreviewControlPanel().setPrintable(report.createRegionPrinter(
					createSortedData(), (String) regionComboBox.getSelectedItem(), isSegmentedByRegion()));
		} catch (ReportException ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Library Report", JOptionPane.ERROR_MESSAGE);
		}
	}
}
