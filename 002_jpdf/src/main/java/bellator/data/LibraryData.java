/*
 * Supplies three fixed sample libraries. Their names come from the shared libraryNames array,
 * which getLibraryNames also returns as the array itself.
 */
package bellator.data;

public final class LibraryData {
  
  private static String[] libraryNames = {
    "Boston Public Library", "Chelsea Public Library", "Robbins Library"
  };
  
  public LibraryData() {
  }

  public static String[] getLibraryNames(){
    return LibraryData.libraryNames;
  }

  /**
   * Builds a new Library on every call. The values 0 and 1 select their own records. Any other
   * value, such as 2, -1 or 7, gives the third record, which reads its name at the fixed index 2
   * and so never indexes out of bounds. Only the first record has a code, and only the third has
   * an affiliation.
   */
  public static Library createLibrary(int libNumber){
    Library lib = new Library();
    if(libNumber==0){
      lib.name = LibraryData.libraryNames[libNumber];
      lib.affiliation = null;
      lib.contact = "Herbert Buford";
      lib.director = "Herbert Buford";
      lib.street = "700 Boylston Street";
      lib.city = "Boston";
      lib.zipCode = "02116-0286";
      lib.phone = "617-234-8776";
      lib.code = "713";
    }
    else if(libNumber==1){
      lib.name = LibraryData.libraryNames[libNumber];
      lib.affiliation = null;
      lib.contact = "Robert Redford";
      lib.director = "Mary Pickford";
      lib.street = "569 Broadway";
      lib.city = "Chelsea";
      lib.zipCode = "02150-2991";
      lib.phone = "617-321-7722";
      lib.code = null;
    }
    else{
      lib.name = LibraryData.libraryNames[2];
      lib.affiliation = "Central Massachussets College";
      lib.contact = "Billy Topford";
      lib.director = "Billy Topford";
      lib.street = "960 Massachusetts Ave.";
      lib.city = "Lunenburg";
      lib.zipCode = "01462-1321";
      lib.phone = "518-928-0011";
      lib.code = null;
    }
    return lib;
  }

}
