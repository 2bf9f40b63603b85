/*
 * Data for one route step; Route.averageWeight averages each positive score.
 */
package graph.route;

import java.util.ArrayList;

public final class RouteStep
{
    public ArrayList entries;
    public int index;
    public String label;
    public float score;
}
