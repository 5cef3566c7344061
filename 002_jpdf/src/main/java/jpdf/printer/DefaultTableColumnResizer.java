package jpdf.printer;

import java.util.Arrays;

import javax.swing.JTable;

import jpdf.printer.swing.PrintTableUtility;

public class DefaultTableColumnResizer implements TableColumnResizer
{
  /**
   * These negative sentinels select the resize mode. They cannot collide with a real column index
   * because the index constructor rejects negatives.
   */
  private static final int COLUMN_WEIGHTS_FOR_USE = -88, USE_EQUAL_WEIGHTS = -99;
  
  //===  Instance variables
  
  //  Column resize weights
  private final float[] columnWeights;
  
  //  Column index to resize
  private final int columnIndex;
  
  
  //----------------------------------------------------------------------------------------------------
  //  Constructors
  //----------------------------------------------------------------------------------------------------
  
  /**
  *   Distributes the change in width equally among all columns of the
  *    Table when using the <code>TableColumnResizer</code> provided by this class.
  */
  public DefaultTableColumnResizer()
  {
    columnWeights = null;
    columnIndex = USE_EQUAL_WEIGHTS;
  }
  
  
  /**
  *   @param resizeColumnIndex indicates which column will be resized when 
  *    the <code>TableColumnResizer</code> provided by this class is used.
  *    <p>  If it is greater than the number of columns in the Table, the 
  *    last column of the Table will be resized.
  *    
  *    @throws IllegalArgumentException If <code>resizeColumnIndex</code>
  *     is negative.
  */
  public DefaultTableColumnResizer(int resizeColumnIndex)
  {
    if (resizeColumnIndex < 0)
      throw new IllegalArgumentException("The Column Index cannot be less than zero.");
    
    columnWeights = null;
    columnIndex = resizeColumnIndex;
  }
  
  
  /**
  *   @param columnResizeWeights indicates how the horizontal width
  *    of a Table will be distributed among its columns.  Each element
  *    in this <code>columnResizeWeights</code> array corresponds to
  *    a column in the Table based on the position of the column in
  *    the array.
  *    
  *   @throws IllegalArgumentException If the sum of elements in
  *     <code>columnResizeWeights</code> is not approximately equal 
  *     to 1, or if any such element is outside the range 0 to 1,
  *     inclusive.
  */
  public DefaultTableColumnResizer(float[] columnResizeWeights)
  {
    validateResizeWeights(columnResizeWeights);
    
    columnWeights = new float[columnResizeWeights.length];
    // The weights are copied, so later changes to the caller's array have no effect.
    for(int index = 0; index < columnResizeWeights.length; index++) columnWeights[index] = columnResizeWeights[index];
    columnIndex = COLUMN_WEIGHTS_FOR_USE;
  }
  
  
  //----------------------------------------------------------------------------------------------------
  //  Required method
  //----------------------------------------------------------------------------------------------------
  
  /**
  *   Resizes the columns of <code>table</code> so that their total
  *    width equals <code>fixedPrintWidth</code>.  Returns false if
  *    no resizing is needed.
  *   
  *    @throws NullPointerException If <code>table</code> is null.
  */
  public boolean sizeColumnsToFitWidth(JTable table, int fixedPrintWidth)
  {
    //  Get original dimensions
    int originalWidth = table.getWidth();
    int numColumns = table.getColumnCount();
    
    //  Compute difference in widths
    int widthDifference = fixedPrintWidth - originalWidth;
    
    //  No resizing needed
    if (widthDifference == 0) return false;
    
    //  Get column widths
    int[] columnWidths = PrintTableUtility.getColumnPreferredWidthsInModel(table);
    
    //  Column to resize when a single column is resized
    int resizeColumn = -1;
    
    //  Prepare for column resize weights
    float[] resizeWeights;
    
    
    
    
    //  SET COLUMN RESIZE WEIGHTS --------------------------------
    
    //  If weights provided in constructor...
    if (columnIndex == COLUMN_WEIGHTS_FOR_USE)
    {
      //  If weights count equal to column count...
      if (columnWeights.length == numColumns) resizeWeights = columnWeights;
      //  Create weights for all columns...
      else
      {
        // When the weight count differs from the column count, the supplied weights are ignored
        // and the width change is spread equally.
        resizeWeights = new float[numColumns];
        float equalWeight = 1.0f / numColumns;
        Arrays.fill(resizeWeights, equalWeight);
      }
    }
    
    
    //  If column index provided in constructor...
    else if (columnIndex >= 0)
    {
      //  If index too large...
      resizeColumn = columnIndex >= numColumns ? (numColumns - 1) : columnIndex;
      
      //  Create new weight array
      resizeWeights = new float[numColumns];
      
      //  Resize single column
      resizeWeights[resizeColumn] = 1.0f;
    }
    
    
    //  If no column index provided...
    else
    {
      //  Distribute equally among all columns
      resizeWeights = new float[numColumns];
      Arrays.fill(resizeWeights, 1.0f / numColumns);
    }
    
    
    
    
    
    
    
    //  PERFORM COLUMN RESIZE --------------------------------
    
    //  Distribute horizontal width drop among the resize weights
    int absoluteDelta;
    float proportion;
    for(int index = 0; index < numColumns; index++)
    {
      // The int cast truncates toward zero. For example, a difference of 100 over 3 equal weights
      // gives 33 each, so 99 is distributed and 1 is left as rounding error.
      proportion = widthDifference * resizeWeights[index];
      absoluteDelta = (int) proportion;
      columnWidths[index] += absoluteDelta;
    }
    
    //  Compute new table width
    int newWidth = 0;
    for(int index = 0; index < numColumns; index++)
      newWidth += columnWidths[index];
    
    //  Compute rounding error
    int error = fixedPrintWidth - newWidth;
    int multiplier = 1;
    // A negative error means the columns are too wide, so single pixels are subtracted instead of
    // added.
    if (error < 0)
    {
      error *= -1;
      multiplier = -1;
    }
    
    //  Distribute rounding error among columns
    if (error > numColumns)
      error = numColumns;
    for(int index = 0; index < error; index++)
    {
      columnWidths[index] += multiplier;
    }
    
    //  Set column widths
    PrintTableUtility.setColumnWidths(table, columnWidths);
    
    //  Result
    return true;
  }
  
  
  
  
  
  //--------------------------------------------------------------------------------------------------
  //  Helper Methods
  //--------------------------------------------------------------------------------------------------

  public static void validateResizeWeights(float[] columnResizeWeights)
  {
    float totalWeight = 0.0f;
    
    for(int i = 0; i < columnResizeWeights.length; i++)
    {
      if (columnResizeWeights[i] < 0.0f || columnResizeWeights[i] > 1.0f) throw new IllegalArgumentException("The Column Resize Weights must be between 0.0 and 1.0.  Invalid weight: " + columnResizeWeights[i]);
      totalWeight += columnResizeWeights[i];
    }
    
    // The bounds are exclusive and allow about 0.005 of float rounding on either side of 1.0.
    if (totalWeight <= 0.995 || totalWeight >= 1.005) throw new IllegalArgumentException("The sum of the Column Resize Weights must equal 1.0.  Invalid weight sum: " + totalWeight);
  }
  
}
