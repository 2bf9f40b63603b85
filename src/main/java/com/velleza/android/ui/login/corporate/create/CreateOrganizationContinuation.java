/*
 * Holds the suspended state of loadMasterData for one CreateOrganizationViewModel. On resume,
 * invokeSuspend stores the result, sets the top bit of resumeFlags and calls loadMasterData again
 * with this same object, so the function picks up its saved state.
 */
package com.velleza.android.ui.login.corporate.create;

public final class CreateOrganizationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final CreateOrganizationViewModel this$0;
    public CreateOrganizationViewModel viewModel;

    public CreateOrganizationContinuation(CreateOrganizationViewModel createOrganizationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = createOrganizationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits and sets only the sign bit (0x80000000).
        this.resumeFlags |= Integer.MIN_VALUE;
        return CreateOrganizationViewModel.Companion.loadMasterData(this.this$0, this);
    }
}
