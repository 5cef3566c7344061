package bellator.gui.states;

// holds the input data for one state
class StateRecord {
  String  comment  = "";
  boolean visited  = false;

  /**
   * Defaults for a state not yet edited: -1 means no plan chosen, and 0 means the hidden N/A
   * opinion.
   */
  int     visitTimes = 0,
          planIndex  = -1,
          opinion    = 0;

} // end StateRecord class
