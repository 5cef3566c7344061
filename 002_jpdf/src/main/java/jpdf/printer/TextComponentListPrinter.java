package jpdf.printer;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.text.JTextComponent;

/**
 *  A lis-type text component printer with customizable space between items to be printed.
 */

public class TextComponentListPrinter extends AbstractComponentListPrinter
{

        public TextComponentListPrinter(JTextComponent[] textComps, PrintRequestAttributeSet attSet, String title, boolean printInPlace)
        {
            // Uses a default gap of 32 between items.
            this(textComps, attSet, title, printInPlace, buildGapArray(32, textComps.length));
        }
        public TextComponentListPrinter(JTextComponent[] textComps, PrintRequestAttributeSet attSet, String title, boolean printInPlace, int interItemSpacing)
        {
            this(textComps, attSet, title, printInPlace, buildGapArray(interItemSpacing, textComps.length));
        }
        public TextComponentListPrinter(JTextComponent[] textComps, PrintRequestAttributeSet attSet, String title, boolean printInPlace, int[] interItemSpacing)
        {
                // The same attribute set is repeated once for each item.
                super(createPrinters(textComps, printInPlace), buildAttributeSetArray(attSet, textComps.length), title, interItemSpacing, 0);

            // 144 is two inches at 72 per inch.
            setStartNewPageHeight(144);

    }

        private static AbstractTextComponentPrinter[] createPrinters(JTextComponent[] textComps, boolean printInPlace) {
                String listItemPrinterName = "List Item";
                AbstractTextComponentPrinter[] printers = new AbstractTextComponentPrinter[textComps.length];
                // When printInPlace is false, each printer makes its own clone through the factory.
                // Otherwise the component is passed as both source and clone, so the print setup
                // is applied to the component itself.
                if(!printInPlace)
                for(int itemIndex = 0; itemIndex < textComps.length; ++itemIndex)
                {
                        // Items get no attribute set of their own. The list passes its sets
                        // separately.
                        printers[itemIndex] = PrinterFactory.buildTextComponentPrinter(textComps[itemIndex], listItemPrinterName, null);
                }
                else
                for(int itemIndex = 0; itemIndex < textComps.length; ++itemIndex)
                {
                        printers[itemIndex] = PrinterFactory.buildTextComponentPrinter(textComps[itemIndex], textComps[itemIndex], listItemPrinterName, null);
                }

        return(printers);
        }

}
