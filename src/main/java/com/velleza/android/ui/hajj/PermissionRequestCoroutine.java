package com.velleza.android.ui.hajj;

import Q7.E_2;

import com.velleza.android.ui.permission.PermissionViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each run marks the permission as granted on the view model unconditionally. This class makes no
 * check of its own first.
 */
public final class PermissionRequestCoroutine extends X7.j_2 implements f8.p_2 {
    public final PermissionViewModel $permissionViewModel;

    public PermissionRequestCoroutine(PermissionViewModel permissionViewModel, V7.e_2 continuation) {
        super(2, continuation);
        this.$permissionViewModel = permissionViewModel;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 continuation) {
        return new PermissionRequestCoroutine(this.$permissionViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke always goes through create, so repeated launches never share an instance.
        return ((PermissionRequestCoroutine) create((CoroutineScope) scope, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        this.$permissionViewModel.setGranted(true);
        return E_2.a;
    }
}
