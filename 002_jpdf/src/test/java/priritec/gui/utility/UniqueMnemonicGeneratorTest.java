package priritec.gui.utility;

import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.Test;

public class UniqueMnemonicGeneratorTest {

	/** Tab titles keep their mnemonics; the controls of each tab draw from what is left. */
	@Test
	public void tabbedPaneReservesTabMnemonicsForItsControls() {
		JPanel general = new JPanel();
		JButton print = new JButton("Print");
		JPanel nested = new JPanel();
		JButton graphics = new JButton("Graphics");
		nested.add(graphics);
		general.add(print);
		general.add(nested);
		JPanel options = new JPanel();
		JButton paper = new JButton("Paper");
		options.add(paper);
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("General", general);
		tabs.addTab("Options", options);

		new UniqueMnemonicGenerator(10).assignMnemonics(tabs);

		assertEquals('G', tabs.getMnemonicAt(0));
		assertEquals('O', tabs.getMnemonicAt(1));
		assertEquals('P', print.getMnemonic());
		assertEquals('R', graphics.getMnemonic());
		// Each tab starts again after the tab mnemonics, so "Paper" may reuse 'P'.
		assertEquals('P', paper.getMnemonic());
	}
}
