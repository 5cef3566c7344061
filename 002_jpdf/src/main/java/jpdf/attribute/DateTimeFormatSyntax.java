package jpdf.attribute;

import java.text.DateFormat;

import javax.print.attribute.EnumSyntax;

/**
 * Specifica formatul de afisare pentru date sau timp.
 *
 */
public abstract class DateTimeFormatSyntax extends EnumSyntax {

    /**
     * Indica formatul Short TimePassed/Date.
     */
    public static final int SHORT_INDEX = 0;

    /**
     * Indica formatul Medium TimePassed/Date.
     */
    public static final int MEDIUM_INDEX = 1;

    /**
     * Indica formatul Long TimePassed/Date.
     */
    public static final int LONG_INDEX = 2;

    /**
     * Indica formatul Full TimePassed/Date.
     */
    public static final int FULL_INDEX = 3;

    /**
     * Entries follow the index constants, and EnumSyntax.toString uses the value as the position
     * here, so the order must stay Short, Medium, Long, Full.
     */
    private static String[] stringTable = { "Short", "Medium", "Long", "Full" };

    // Stilurile DateFormat, in ordinea indexurilor de mai sus
    private static int[] dateTimeStyles = { DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL };

    private static final long serialVersionUID = 142L;

    /**
     * Construieste o instanta DateTimeFormatSyntax
     *
     * @param  value Valoarea specifica a atributului.
     */
    protected DateTimeFormatSyntax(int value) {
        // The value should be one of the four index constants, since both tables are read at that
        // position.
        super(value);
    }

    /**
     * Returneaza stilul de date si timp pentru un index specificat.
     * @param index Indexl pentru stilul de data si timp ar trebui sa fie unul
     *        dintre SHORT_INDEX,MEDIUM_INDEX,LONG_INDEX or FULL_INDEX.
     *
     * @return The localized date or time style from DateFormat.
     */
    public static int getDateTimeStyle(int index) {
        // The index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException. For
        // example, MEDIUM_INDEX (1) gives DateFormat.MEDIUM.
        return dateTimeStyles[index];
    }

    /**
     * Returneaza valoarea indexlui stilului de timp si data. 'Date' and 'Time'
     * aceeasi valoare (indexul) deci nu mai exista hartenedoua metode.
     * @return The localized date or time style from DateFormat.
     */
    public int getDateTimeStyle() {
        // The same mapping, using this instance's own value. Date and time share the index, so one
        // method serves both.
        return (dateTimeStyles[getValue()]);
    }

    @Override
    protected String[] getStringTable() {
        return (stringTable);
    }

}
