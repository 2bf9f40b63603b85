/*
 * Holds route data whose only computation is averageWeight, the mean score over its steps.
 */
package graph.route;

import java.util.ArrayList;
import java.util.HashMap;

import android.location.Location;

public final class Route
{
    public Location origin;
    public float width;
    public float height;
    public float startX;
    public float endX;
    public float scale;
    public ArrayList<RouteStep> steps = new ArrayList<>();
    public String title;
    public String subtitle;
    public HashMap lookup = new HashMap<>();
    public final ArrayList items = new ArrayList();
    public String status;
    public String kind;

    public Route() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
    
    /**
     * Steps scoring zero or below count toward neither the sum nor the count, so scores 2, -1 and
     * 4 give (2 + 4) / 2 = 3.
     */
    public float averageWeight() {
        float weightSum = 0;
        float count = 0;
        for (RouteStep step : this.steps) {
            if (step.score <= 0.0f) {
                continue;
            }
            weightSum += step.score;
            ++count;
        }
        // With no positive scores the sum stays 0 and 0 is returned, so no division by zero
        // happens.
        return weightSum > 0.0f ? weightSum / count : 0.0f;
    }
}
