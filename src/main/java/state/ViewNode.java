package state;

/**
 * Base of TreeNode; ModelState.owner holds one.
 */
public abstract class ViewNode {
    public final boolean flag;

    public ViewNode(boolean flag) {
        this.flag = flag;
    }
}
