/*
 * Empty abstract base that the Uri and job event classes extend.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

public abstract class WorkPermitEvent {

}
