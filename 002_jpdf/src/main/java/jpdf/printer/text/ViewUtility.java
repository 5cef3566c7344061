/*
 * Static helpers for Swing text views: locating a view among its parent's children, finding
 * adjacent siblings, reading a view's document text, and finding which character in a range sits
 * lowest on the line of an end offset.
 */
package jpdf.printer.text;

import java.awt.Rectangle;

import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.CompositeView;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Segment;
import javax.swing.text.View;

public class ViewUtility {

	  ViewUtility() {
	  }
	  
	  /**
	   * Compares by identity. It returns -1 when the parent is null or the view is not among its
	   * children.
	   */
	  public static int getChildViewIndex(CompositeView parent, View childView) {
	    int index = -1;
	    int childCount = 0;
	    if (parent != null) {
	      childCount = parent.getViewCount();
	      for (int i = 0; i < childCount; i++) {
	        if (parent.getView(i) == childView) {
	          index = i;
	          break;
	        }
	      }
	    }
	    return index;
	  }
	  
	  public static View getFollowingSiblingView(View childView) {
	    View sibling = null;
	    int childCount = 0;

	    View parentView = childView.getParent();
	    if ((parentView != null) && (parentView instanceof CompositeView))
	    {
	      CompositeView parent = (CompositeView)parentView;
	      // The last child is never examined because it has no following sibling. A view that is
	      // last, absent, or has a non-composite parent yields null.
	      childCount = parent.getViewCount() - 1;
	      for (int i = 0; i < childCount; i++) {
	        if (parent.getView(i) == childView) {
	          sibling = parent.getView(i + 1);
	          break;
	        }
	      }
	    }
	    return sibling;
	  }
	  
	  /**
	   * Starts from the box of end and walks backward toward start. It stops at the first
	   * character whose bottom lies above the top of end's box, meaning it is on an earlier visual
	   * line. It keeps the offset whose box bottom is lowest, with ties keeping the later offset.
	   * Example: if end's bottom is 19 and offset end-2 reaches 21, end-2 is returned.
	   */
	  public static int getLowestBottomCharOffset(JTextComponent component, int start, int end) throws BadLocationException {
	    Rectangle r = null;
	    int offset = 0;
	    r = component.modelToView(end);
	    offset = end;
	    int bottom = r.y + r.height - 1;
	    Rectangle r1 = null;
	    for (int i = end - 1; i >= start; i--)
	    {
	      r1 = component.modelToView(i);
	      int _y = r1.y + r1.height - 1;
	      if (_y < r.y) {
	        break;
	      }
	      if (_y > bottom) {
	        bottom = _y;
	        offset = i;
	      }
	    }
	    return offset;
	  }
	  
	  public static View getPrecedingSiblingView(View childView) {
	    View sibling = null;
	    int childCount = 0;

	    View parentView = childView.getParent();
	    if ((parentView != null) && (parentView instanceof CompositeView))
	    {
	      CompositeView parent = (CompositeView)parentView;
	      childCount = parent.getViewCount();
	      // Starts at index 1, since the first child has no preceding sibling.
	      for (int i = 1; i < childCount; i++) {
	        if (parent.getView(i) == childView) {
	          sibling = parent.getView(i - 1);
	          break;
	        }
	      }
	    }
	    return sibling;
	  }

	  public static String getViewText(View childView) throws BadLocationException {
	    String text = null;
	    Element viewElement = childView.getElement();
	    Document viewDocument = viewElement.getDocument();
	    int viewOffset = childView.getStartOffset();
	    int viewLength = childView.getEndOffset() - viewOffset;
	    text = viewDocument.getText(viewOffset, viewLength);
	    return text;
	  }
	  
	  /**
	   * Fills and returns the caller's segment with the view's full range. A bad range becomes an
	   * unchecked BadRangeError.
	   */
	  public static Segment loadViewText(BoxView view, Document document, Segment segment) {
	    int p0 = view.getStartOffset();
	    int p1 = view.getEndOffset();
	    int count = p1 - p0;
	    try {
	      document.getText(p0, count, segment);
	    } catch (BadLocationException e) {
	      throw new BadRangeError("Can't get document text.", p0, p1);
	    }
	    return segment;
	  }
}
