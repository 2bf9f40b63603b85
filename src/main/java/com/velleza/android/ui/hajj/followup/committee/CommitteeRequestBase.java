/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.velleza.android.ui.hajj.followup.committee;

public abstract class CommitteeRequestBase {

}
