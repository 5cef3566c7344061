package jpdf.gui.container;

import java.awt.Component;
import java.lang.reflect.Array;
import java.util.ArrayList;

import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.PrintServiceSetter;
import jpdf.gui.PrintableViewer;
import jpdf.gui.preview.AbstractViewControlPanel;

/**
 * An abstract <code>PrintOptionsController</code> implementation which
 * serves to contain multiple print option controllers, possibly nested
 * containers themselves, and lets them be searched by type.
 */

public abstract class AbstractPrintOptionsContainerPanel 
    extends AbstractPrintOptionsPanel 
{
    //-- The contained controller instances.
    private PrintOptionsController[] printOptionsControllerList = null;



    /**
     * Creates a container with the specified resource key and controller list.
     */
    public AbstractPrintOptionsContainerPanel( String resourceKey, 
                                               PrintOptionsController... printOptionsControllers ) 
    {
        super( resourceKey );
        
        // The caller's array is stored as is, not copied. Entries may be null, and every traversal
        // below skips null entries.
        printOptionsControllerList = printOptionsControllers;
    }
    
    
    /**
     * Appends the given controllers after the existing ones in a new array, leaving the previous
     * array unchanged. Neither the current list nor the argument may be null.
     */
    public void addToList( PrintOptionsController[] printOptionsControllers )
    {
        PrintOptionsController[] oldPrintOptionsControllers = getPrintOptionsControllerList();
        PrintOptionsController[] newPrintOptionsControllers = 
            new PrintOptionsController[ oldPrintOptionsControllers.length 
                                            + printOptionsControllers.length ];
        
        for ( int i = 0; i < oldPrintOptionsControllers.length; i++ )
        {
            newPrintOptionsControllers[ i ] = oldPrintOptionsControllers[ i ];
        }
        for ( int i = 0; i < printOptionsControllers.length; i++ )
        {
            newPrintOptionsControllers[ oldPrintOptionsControllers.length + i ] = 
                                                            printOptionsControllers[ i ];
        }
        printOptionsControllerList = newPrintOptionsControllers;
    }


    /**
     * Initializes this container's options, represented by all contained objects,
     * from the specified print info holder.
     */
    public void initializePrintOptions( PrintInfoHolder holder )
    {
        // Only the top-level list is walked here. Nested containers reach their own children
        // through this same method.
        PrintOptionsController[] controllers = getPrintOptionsControllerList();

        for ( int i = 0; i < controllers.length; i++ ) 
        {
            if ( controllers[ i ] != null ) 
            {
                controllers[ i ].initializePrintOptions( holder );
            }
        }
    }
    
    /**
     * Updates this container's options, represented by all contained objects,
     * to the specified print info holder. Stops at the first object that
     * fails to update.
     * @return	<code>true</code> if all contained objects were successfully
     *          updated, else <code>false</code>.
     * @throws InputDataException if thrown by a contained object
     */
    public boolean updatePrintOptions( PrintInfoHolder holder ) 
        throws InputDataException 
    {
        PrintOptionsController[] controllers = getPrintOptionsControllerList();
        boolean updateSuccess = true;

        // The loop body is empty; the condition skips null entries and stops at the first
        // controller returning false. An empty list yields true. If a controller throws, the
        // controllers before it have already written to holder.
        for ( int i = 0; 
              i < controllers.length 
                        && ( controllers[ i ] == null 
                                  || ( updateSuccess = 
                                             controllers[ i ].updatePrintOptions( holder ) ) ); 
              i++ );
        return updateSuccess;
    }


    
    /**
     * Searches this container and its nested containers for a printable
     * viewer controller.
     * @return	the printable viewer controller or <code>null</code> if
     *          none could be found.
     * @see #getPrintOptionsController(Class)
     * @see PrintableViewer
     */
    public PrintableViewer getPrintableViewer()
    {
        return ( (PrintableViewer)getPrintOptionsController( PrintableViewer.class ) );
    }
    
    /**
     * Searches this container and its nested containers for a print
     * service setter controller.
     * @return	the print service setter controller or <code>null</code>
     *          if none could be found.
     * @see #getPrintOptionsController(Class)
     * @see PrintServiceSetter
     */
    public PrintServiceSetter getPrintServiceSetter()
    {
        return ( (PrintServiceSetter)getPrintOptionsController( PrintServiceSetter.class ) );
    }
    
    /**
     * Searches this container and its nested containers for the first
     * print options controller that is an instance of the specified class.
     * @param instanceClass	The class of the instance to search for.
     * @return	The sought instance or <code>null</code> if none could be found.
     * @see #getPrintOptionsControllerList()
     * @see #getPrintOptionsControllerList(Class)
     */
    public PrintOptionsController getPrintOptionsController( Class instanceClass )
    {
        // The search is depth-first in list order. A controller matching instanceClass is returned
        // before its children are searched, so a matching container wins over anything inside it.
        PrintOptionsController[] controllers = getPrintOptionsControllerList();
        PrintOptionsController foundController = null;

        for ( int i = 0; i < controllers.length; i++ ) 
        {
            if ( instanceClass.isInstance( controllers[ i ] ) ) 
            {
                foundController = controllers[ i ];
                break;
            } 
            else if ( ( controllers[ i ] instanceof AbstractPrintOptionsContainerPanel ) &&
                      ( ( foundController = 
                             ( (AbstractPrintOptionsContainerPanel)controllers[ i ] ).getPrintOptionsController( instanceClass ) ) != null ) ) 
            {
                break;
            }
        }
        return foundController;
    }

    /**
     * Gets this container's top-level child print options controller list.
     * @see #getPrintOptionsControllerList(Class)
     */
    public PrintOptionsController[] getPrintOptionsControllerList()
    {
        return printOptionsControllerList;
    }

    /**
     * Searches this container and its nested containers for all print
     * options controllers that are instances of the specified class.
     * @param instanceClass	The class of the instances to search for.
     * @return	An array of that class holding the sought instances, or
     *          <code>null</code> if none could be found.
     * @see #getPrintOptionsControllerList()
     * @see #getPrintOptionsController(Class)
     */
    public Object[] getPrintOptionsControllerList( Class instanceClass ) 
    {
        // At top level a matching container is added without being descended into, whereas
        // collectControllers also descends into matching containers. A nested match can therefore
        // yield both a container and its children.
        PrintOptionsController[] controllers = getPrintOptionsControllerList();
        ArrayList foundControllers = 
            new ArrayList( 4 );

        for ( int i = 0; i < controllers.length; i++ ) 
        {
            if ( instanceClass.isInstance( controllers[ i ] ) ) 
            {
                foundControllers.add( controllers[ i ] );
            } 
            else if ( controllers[ i ] instanceof AbstractPrintOptionsContainerPanel ) 
            {
                collectControllers( (AbstractPrintOptionsContainerPanel)controllers[ i ], 
                                    instanceClass, 
                                    foundControllers );
            }
        }

        Object[] result = null;
        int size = 0;

        // Returns null rather than an empty array when nothing matches.
        if ( ( size = foundControllers.size() ) > 0 ) 
        {
            // The array's runtime type is instanceClass, so callers can cast the result to, for
            // example, PrintableViewer[].
            result = foundControllers.toArray( (Object[])Array.newInstance( instanceClass, size ) );
        }

        return result;
    }

    private static void collectControllers( AbstractPrintOptionsContainerPanel container, 
                                            Class instanceClass, 
                                            ArrayList foundControllers ) 
    {
        PrintOptionsController[] controllers = container.getPrintOptionsControllerList();

        for ( int i = 0; i < controllers.length; i++ ) 
        {
            if ( instanceClass.isInstance( controllers[ i ] ) ) 
            {
                foundControllers.add( controllers[ i ] );
            }
            if ( controllers[ i ] instanceof AbstractPrintOptionsContainerPanel ) 
            {
                collectControllers( (AbstractPrintOptionsContainerPanel)controllers[ i ], 
                                    instanceClass, 
                                    foundControllers );
            }
        }
    }
    
    /**
     * Adds this container's top-level child component panels to this container.
     * All of them are added directly.
     * @see #addPrintOptionDisplayComponents(JPanel, int, int)
     */
    protected void addPrintOptionDisplayComponents() {
        // 9999 acts as "to the end", because the three-argument method clamps it to the last
        // index.
        addPrintOptionDisplayComponents( this, 0, 9999 );
    }


    /**
     * Adds this container's top-level child component panels to the specified
     * container. All of them are added directly.
     * @see #addPrintOptionDisplayComponents(JPanel, int, int)
     */
    protected void addPrintOptionDisplayComponents( JPanel optionContainer ) 
    {
        addPrintOptionDisplayComponents( optionContainer, 0, 9999 );
    }

    /**
     * Adds this container's top-level child component panels to the specified
     * container. All of them are added directly and in the order specified by
     * the start and end index values.
     * @see #getPrintOptionsControllerList()
     */
    protected void addPrintOptionDisplayComponents( JPanel optionContainer, 
                                                    int startIndex, 
                                                    int endIndex )
    {
        PrintOptionsController[] controllers = getPrintOptionsControllerList();
        // endIndex is clamped to the last index but startIndex is not checked, so it must be at
        // least 0. An empty list, or a startIndex above endIndex, adds nothing.
        int maxControllerIndex = controllers.length - 1;

        if ( endIndex > maxControllerIndex ) 
        {
            endIndex = maxControllerIndex;
        }
        for ( int i = startIndex; i <= endIndex; i++ ) 
        {
            if ( controllers[ i ] != null ) 
            {
                optionContainer.add( controllers[ i ].getDisplayComponent() );
            }
        }
    }

    
    /**
     * Sets all contained controllers to the specified enabled state,
     * view control panels only if <code>includingViewControl</code> is set.
     */
    public void setAllControllersEnabled( boolean enabled, boolean includingViewControl )
    {
        PrintOptionsController[] controllers = getPrintOptionsControllerList();

        for ( int i = 0; i < controllers.length; i++ ) 
        {
            if ( controllers[ i ] != null ) 
            {
                // Nested containers are not enabled or disabled themselves; only their leaf
                // controllers are.
                if ( controllers[ i ] instanceof AbstractPrintOptionsContainerPanel ) 
                {
                    ( (AbstractPrintOptionsContainerPanel)controllers[ i ] )
                                            .setAllControllersEnabled( enabled, 
                                                                       includingViewControl );
                } 
                else 
                {
                    // Every non-container controller must be a Component, or the cast throws
                    // ClassCastException. View control panels keep their state unless
                    // includingViewControl is set.
                    if ( includingViewControl 
                              || !( controllers[ i ] instanceof AbstractViewControlPanel ) ) 
                    {
                       ( (Component)controllers[ i ] ).setEnabled( enabled );
                    }
                }
            }
        }
    }
}
