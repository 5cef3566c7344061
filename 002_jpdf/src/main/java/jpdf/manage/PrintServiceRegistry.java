package jpdf.manage;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

import priritec.system.platform.Platform;

/**
 * Provides a custom mechanism to filter a <code>PrintService</code>
 * from a list.
 *
 */
public final class PrintServiceRegistry
    {
    /**
     * There is room for only 7 names. Once it is full, further unregistered names are not
     * recorded.
     */
    private static final String[] unregisteredNames = new String[7];
    /**
     * Only entries 0 to unregisteredCount - 1 of unregisteredNames are valid.
     */
    private static int unregisteredCount = 0;

    /**
     * On Linux, when the platform lists no print services, the default
     * print service is registered explicitly.
     */
    static
        {
        // This runs once, when the class is loaded. It applies only on Linux, when the platform
        // lists no services but does report a default.
        PrintService psDefault = null;
        PrintService[] aps = null;
        if (Platform.isLinux)
            {
            aps = PrintServiceLookup.lookupPrintServices(null, null);
            if (aps.length == 0)
                {
                psDefault = PrintServiceLookup.lookupDefaultPrintService();
                if (psDefault != null)
                    {
                    PrintServiceLookup.registerService(psDefault);
                    System.out.println("\n  >>>[PrintServiceRegistry] "  +  "Register Default Printer: " + psDefault.getName());
                    }
                }
            }
        }

    /**
     * Suppress accidental instantiation object.  Not meant to be subclassed either.
     *
     */
    private PrintServiceRegistry()
        {
        super();
        }

    public static final String getLongestPrintServiceName()
        {
        // The filtered list is used, so unregistered services are never the longest. On equal
        // lengths the first one listed wins. An empty list gives "".
        final PrintService[] services = PrintServiceRegistry.lookupPrintServices(null, null);
        PrintService ps;
        String name; 
        String longestName = ""; //$NON-NLS-1$
        int longestLen = 0;
        for (int i = 0; i < services.length; i++)
            {
            ps = services[i];
            name = ps.getName();
            if (name.length() > longestLen)
                {
                longestName = name;
                longestLen = longestName.length();
                }
            }
        return longestName;
        }

    /**
     * @return The number of registered print services.
     */
    public static final int getPrintServiceCount()
        {
        return PrintServiceRegistry.lookupPrintServices(null, null).length;
        }

    public static boolean isUnregistered(PrintService ps)
        {
        // Names are matched exactly, with equals, against the stored names.
        if (ps == null)
            return false;
        int count = PrintServiceRegistry.unregisteredCount;
        final String name = ps.getName();
        for (int j = 0; j < count; j++)
            {
            if (name.equals(PrintServiceRegistry.unregisteredNames[j]))
                {
                return true;
                }
            }
        return false;
        }
    
    /**
     * Returns the platform's default print service. If it has been unregistered,
     * the first registered print service is returned instead. On Linux, when no
     * default is found, the first listed print service is used.
     * 
     * @return the default print service or null if one cannot be found.
     */
    public static final PrintService lookupDefaultPrintService()
        {
        // Order of fallback: the platform default, then the first service not unregistered, then,
        // on Linux only, the first listed service. On other platforms this can return null.
        PrintService ps = null;
        ps = PrintServiceLookup.lookupDefaultPrintService();
        PrintService[] aps;
        if (ps != null)
            {
            if (PrintServiceRegistry.isUnregistered(ps))
                {
                ps = PrintServiceRegistry.findRegisteredPrintService();
                }
            }
        if (ps == null)
            {
            if (Platform.isLinux)
                {
                aps = PrintServiceRegistry.lookupPrintServices(null, null);
                if ( (aps != null) && (aps.length > 0) )
                    {
                    ps = aps[0];
                    }
                }
            }
        return ps;
        }

    public static final MultiDocPrintService[] lookupMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attrs)
        {
        // The cast holds because multiDoc true allocates a MultiDocPrintService array. When
        // nothing is filtered out, the platform's own multi-doc array is returned unchanged.
        return (MultiDocPrintService[]) PrintServiceRegistry.filterUnregistered(PrintServiceLookup.lookupMultiDocPrintServices(flavors, attrs), true);
        }

    public static PrintService lookupPrintService(String name)
        {
        // The filtered list is searched, so an unregistered name gives null.
        return PrintServiceRegistry.findPrintServiceByName(name, PrintServiceRegistry.lookupPrintServices(null, null));
        }

    /**
     * This method should only be used if one wishes to explicitly override current
     * <code>unregisterPrintService(...)</code> logic. 
     */
    public static PrintService lookupPrintServiceEvenIfUnregisted(String name)
        {
        // The raw platform list is searched, ignoring the unregistered names.
        return PrintServiceRegistry.findPrintServiceByName(name, PrintServiceLookup.lookupPrintServices(null, null));
        }

    /**
     * Return a filtered subset of <code>PrintService</code> based on 
     * the platform's basic lookup results filtered by names that prior calls to 
     * the registry have unregistered. 
     */
    public final static PrintService[] lookupPrintServices(DocFlavor flavor, AttributeSet attrs)
        {
        return PrintServiceRegistry.filterUnregistered(PrintServiceLookup.lookupPrintServices(flavor, attrs), false);
        }

    public static void registerService(PrintService ps)
        {
        PrintServiceLookup.registerService(ps);
        }

    /**
     * Add the name of the printer to the list of unregistered printers.
     * If <code>name</code> is the same as the default printer of the print manager,
     * the first registered print service, if any, becomes the print manager's default.
     * 
     * @param name Name of a print service to ignore or unregister for the perspective of this application.
     */
    public static void unregisterPrintService(String name)
        {
        findRegisteredPrintService();
        int count = PrintServiceRegistry.unregisteredCount;
        final String nameTrimmed = name.trim();
        // When the array is full, the name is dropped, but the check of the default below still
        // runs.
        if (count < PrintServiceRegistry.unregisteredNames.length)
            {
            unregisteredNames[count] = nameTrimmed;
            PrintServiceRegistry.unregisteredCount = ++count;
            }
        // The name was recorded above, so findRegisteredPrintService already skips it when
        // choosing the new default.
        if (nameTrimmed.equals(PrintManager.getDefaultPrintService().getName().trim()))
            {
            PrintService psNew = PrintServiceRegistry.findRegisteredPrintService();
            if (psNew != null)
                {
                PrintManager.setDefaultPrintService(psNew);
                }
            }
        }

    /**
     * name must not be null. Both sides are trimmed, and the first match wins.
     */
    private static PrintService findPrintServiceByName(String name, PrintService[] services)
        {
        PrintService retVal = null;
        String serviceName;
        name = name.trim();
        for (int i = 0; i < services.length; i++)
            {
            serviceName = services[i].getName().trim();
            if (serviceName.equals(name))
                {
                retVal = services[i];
                break;
                }
            }
        return retVal;
        }

    /**
     * Locate and return the first registered print service in the set of print
     * services provided by the platform.  If there is none, null is returned.
     * 
     * @return The first print service listed by the platform that has not 
     * been unregistered.
     */
    private static PrintService findRegisteredPrintService()
        {
        // The raw platform list is used here, checked one by one against the unregistered names.
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        for (int i = 0; i < services.length; i++)
            {
            if ( ! PrintServiceRegistry.isUnregistered(services[i]))
                {
                return services[i];
                }
            }
        return null;
        }

    /**
     * Filter out unregistered print services based 
     * on prior calls to <code>unregisterPrintService(String name)</code>.
     * 
     * @param psRaw A array of print services provided by the platform.
     * @param multiDoc Whether the filtered copy is created as a <code>MultiDocPrintService</code> array.
     * @return A copy is created without the print services provided by the platform 
     * which have been previously unregistered.
     */
    private static PrintService[] filterUnregistered(PrintService[] psRaw, boolean multiDoc)
        {
        // When there is nothing to filter, the caller gets the very array passed in, not a copy.
        int forLoopIndex = 0;
        int registeredCount = forLoopIndex;
        PrintService[] psFiltered = psRaw;
        if (PrintServiceRegistry.unregisteredCount == 0)
            {
           return psFiltered;
           }
        if (psRaw == null)
            {
            return psRaw;
            }
        if (psRaw.length == 0)
            {
            return psRaw;
            }
        forLoopIndex = 0;
        int unregisteredCount = forLoopIndex;
        for (int i = 0; i < psRaw.length; i++)
            {
            if (PrintServiceRegistry.isUnregistered(psRaw[i]))
                {
                unregisteredCount++;
                }
            }
        // A first pass counts the matches, so the array allocated below has exactly the right
        // size.
        if (unregisteredCount == 0)
            {
            return psFiltered;
            }
        // The element type of the new array decides what it can hold. In multiDoc mode every kept
        // entry must be a MultiDocPrintService, or storing it throws ArrayStoreException.
        if (multiDoc)
            {
            psFiltered = new MultiDocPrintService[psRaw.length - unregisteredCount];
            }
        else
            {
            psFiltered = new PrintService[psRaw.length - unregisteredCount];
            }
        // When every service is unregistered, an empty array of the right type is returned.
        if (psFiltered.length > 0)
            {
            for (int i = 0; i < psRaw.length; i++)
                {
                if ( ! PrintServiceRegistry.isUnregistered(psRaw[i]))
                    {
                    psFiltered[registeredCount] = psRaw[i];
                    registeredCount++;
                    }
                }
            }
        return psFiltered;
        }

    }
