package state;

/**
 * Start, end and anchor of a selection; StateBuilder sets all three to -1 (unset).
 */
public final class SelectionState {
    public int startIndex;
    public int endIndex;
    public int anchorIndex;
}
