// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

import java.util.List;

public class TruckPath {
    private final List<TruckStep> steps;

    public TruckPath(List<TruckStep> steps) {
        this.steps = steps;
    }

    public List<TruckStep> getSteps() {
        return steps;
    }
}
