package priritec.gui.component.textfield;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import priritec.gui.manage.MessageDialogs;
import priritec.system.manage.BasicResourceManager;

/**
 * A {@link SizedTextField} implementation that can only accept digit characters [0-9].
 * This component uses at least 2 columns, a minimum size of (20, 25) and a maximum size of (500, 25), with
 * a document that rejects anything but digits (with a beep).
 */
public class DigitTextField extends SizedTextField
{
    /**
     * A document that keeps a column (digit) limit.
     */
    static class LimitedDocument extends PlainDocument
    {
        /**
         * The maximum amount of digits allowed (number of columns).
         */
        private int colLimit = 0;

        /**
         * Creates a document with a column limit.
         * @param limit
         *      the maximum amount of columns to use.
         */
        protected LimitedDocument(int limit)
        {
            // A value of 0 or less means no digit limit is applied.
            this.colLimit = limit;
        }

        /**
         * Gets the maximum allowed size of this document.
         * @return
         *      the maximum amount of digits allowed for this document. If <code>&lt;= 0</code>, no limit is applied.
         */
        protected final int getColLimit()
        {
            return this.colLimit;
        }

        /**
         * Sets the maximum allowed size of this document.
         * @param limit
         *      the maximum amount of digits allowed for this document. If <code>&lt;= 0</code>, no limit is applied.
         */
        protected final void setColLimit(int limit)
        {
            this.colLimit = limit;
        }
    }

    /**
     * End class for an instance of {@link LimitedDocument} that silently (only beeping, no dialogs) filters out non-digit characters.
     */
    static final class SilentDigitDocument extends LimitedDocument
    {
        /**
         * Creates a silent digits document with a column limit.
         * @param limit
         *      the maximum amount of columns to use.
         */
        private SilentDigitDocument(final int limit)
        {
            super(limit);
        }

        /**
         * Accepts only digit characters.
         * @param offset the offset into the document to insert the content &gt;= 0.
         * All positions that track change at or after the given location
         * will move. Valid positions are governed by <code>{@link #getLength()}</code>.
         * @param string the string to insert; does nothing with <code>null</code> values.
         * @param attributes the attributes to associate with the inserted content. This may be <code>null</code> if there are no attributes.
         * @throws BadLocationException if the given insert position is not valid.
         */
        @Override
        public final void insertString(int offset, String string, javax.swing.text.AttributeSet attributes) throws BadLocationException
        {
            // A limit of 0 or less turns the length check below off.
            final int max = this.getColLimit();

            if(string == null)
                return;
            else
            {
                // Any single non-digit rejects the whole string, so pasted text is never partly
                // inserted. Only the ASCII range '0'..'9' passes; other Unicode digits are
                // rejected.
                char[] radix = string.toCharArray();

                for(int i=0; i < radix.length; i++)
                    if(radix[i] < '0' || radix[i] > '9')
                    {
                        BasicResourceManager.beep();
                        return;
                    }
            }

            // In a PlainDocument the end position sits one past the last character, so this sum is
            // the length after the insert. Example: limit 4 and "123" present gives end offset 4,
            // and inserting "45" gives 4+2-1 = 5 > 4, so it beeps and nothing is inserted.
            if(max > 0 && (this.getEndPosition().getOffset()+string.length()-1) > max)
                BasicResourceManager.beep();
            else
                super.insertString(offset, string, attributes);
        }
    }

    /**
     * End class for an instance of {@link LimitedDocument} that filters out non-digit characters and
     * reports rejected input with a message.
     */
    static final class MessageDigitDocument extends LimitedDocument
    {
        /**
         * Creates a digits only document with a column limit.
         * @param limit
         *      the maximum amount of columns to use.
         */
        private MessageDigitDocument(final int limit)
        {
            super(limit);
        }

        /**
         * Accepts only digit characters.
         * @param offset the offset into the document to insert the content &gt;= 0.
         * All positions that track change at or after the given location
         * will move. Valid positions are governed by <code>{@link #getLength()}</code>.
         * @param string the string to insert; does nothing with <code>null</code> values.
         * @param attributes the attributes to associate with the inserted content. This may be <code>null</code> if there are no attributes.
         * @throws BadLocationException if the given insert position is not valid.
         */
        @Override
        public final void insertString(int offset, String string, javax.swing.text.AttributeSet attributes) throws BadLocationException
        {
            // Same rules as the silent document, but rejections show a dialog instead of a beep.
            final int max = this.getColLimit();
            boolean canContinue = true;

            if(string == null)
                return;
            else
            {
                char[] radix = string.toCharArray();

                // The loop breaks on the first bad character, so one dialog is shown per rejected
                // insert no matter how many characters are invalid.
                for(int i=0; i < radix.length; i++)
                    if(radix[i] < '0' || radix[i] > '9')
                    {
                        MessageDialogs.showInvalidDataInput("You can only enter digits (0 - 9) into this field.");
                        canContinue = false;
                        break;
                    }
            }

            if(canContinue)
            {
                // Same length rule as the silent variant: the end offset minus one is the current
                // length.
                if(max > 0 && (this.getEndPosition().getOffset()+string.length()-1) > max)
                    MessageDialogs.showInvalidDataInput("You can enter at most " + max + " digits into this field.");
                else
                    super.insertString(offset, string, attributes);
            }
        }
    }

    /**
     * Creates a new digits-only {@link DigitTextField}. Invalid input is always rejected silently (with a beep).
     * @param cols columns to allocate in this text field (will create as minimum 2); also used as the digit limit;
     * @param alignRight not applied;
     * @param silentMode not applied.
     */
    public DigitTextField(final int cols, final boolean alignRight, final boolean silentMode)
    {
        // Only the column count is raised to 2; the document gets cols unchanged. So cols 1 allows
        // one digit in a two-column field, and cols of 0 or less gives no digit limit. The
        // document is always the silent variant.
        super(cols < 2 ? 2: cols, new SilentDigitDocument(cols));
    }

    /**
     * Sets the maximum amount of allowed digits on this field.
     * @param max
     *      if <code>0</code>, the field is going to be set as unlimited.
     */
    public final void setMaxDigits(final int max)
    {
        // The cast needs the document installed by the constructor; after setDocument with another
        // type it throws ClassCastException.
        final LimitedDocument doc = (LimitedDocument)this.getDocument();
        // The text is read before the new limit takes effect. Too-long content is cleared, not
        // truncated.
        final String text = this.getText();

        // A max below 0 also counts as no limit, and the column count then falls back to 2.
        doc.setColLimit(max);

        // 1. make sure that the field's content length is valid...
        if(max > 0 && text.length() > max)
            this.setText("");

        // 2. make sure that the column count is valid...
        this.setColumns(max < 2 ? 2 : max);
    }
}
