/*
 * A WorkPermitEvent carrying one HajjOperator.Job, fixed at construction and possibly null.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import com.velleza.android.data.entities.HajjOperator;

public final class JobSelected extends WorkPermitEvent {

    public final HajjOperator.Job job;

    public JobSelected(HajjOperator.Job job) {
        this.job = job;
    }

}
