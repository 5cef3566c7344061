package jpdf.ability;

import java.io.File;
import java.io.IOException;

/**
 * Defineste prelucrarea unui fisier (de exemplu fisierul PostScript inainte
 * de conversie).
 *
 */
public interface FileProcessor {

    /**
     * Prelucreaza fisierul dat.
     *
     * @param inputFile fisierul de prelucrat
     * @return fisierul rezultat (poate fi acelasi fisier)
     * @throws IOException daca fisierul nu poate fi citit sau scris
     */
    public File processFile(File inputFile) throws IOException;

    public File createOutputFile(File inputFile);

}
