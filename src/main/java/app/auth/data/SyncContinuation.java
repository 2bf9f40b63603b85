/*
 * Resumption frame for AthanChannelManager.generateAthanChannels, the largest here. It keeps two
 * ints, a flag, lists, UserPreferences, arrays, an AlertType, an Iterable with its Iterator and
 * several strings, so an Iterator can be held across a suspension. invokeSuspend stores the
 * resumed value, flags label and calls generateAthanChannels again with this.
 */
package app.auth.data;

import app.data.repository.UserPreferences;

import com.velleza.android.util.AlertType;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object L$0;
    public List L$1;
    public UserPreferences L$2;
    public List L$3;
    public String L$4;
    public Object[] L$5;
    public Object[] L$6;
    public AlertType L$7;
    public Iterable L$8;
    public Iterator L$9;
    public Object L$10;
    public Object L$11;
    public String L$12;
    public String L$13;
    public String L$14;
    public int label;
    public final AthanChannelManager repository;
    public Object result;

    public SyncContinuation(AthanChannelManager athanChannelManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = athanChannelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits unchanged, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.generateAthanChannels(false, this);
    }
}
