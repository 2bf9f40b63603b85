/*
 * A ViewNode whose subclasses supply its value and any object's children.
 */
package state;

import java.util.List;

public abstract class TreeNode extends ViewNode {
    public TreeNode(boolean z) {
        super(z);
    }

    public abstract Object getValue();

    public abstract List childrenOf(Object obj);
}
