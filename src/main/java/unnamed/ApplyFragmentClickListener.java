/*
 * Serves two ApplyFragment buttons, chosen by the type fixed at construction; target is cast to
 * ApplyFragment on every click. Type 0 posts a success LiveDataResult to the login view model's
 * String LiveData when the model exists. Type 1 pops the child back stack and steps back one page.
 */
package unnamed;

import android.view.View;

import com.calmero.lib.base.base.LiveDataResult;
import com.elririx.b2b.fragment.ApplyFragment;
import com.elririx.b2b.vm.LoginViewModel;

public final class ApplyFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ApplyFragmentClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginViewModel loginViewModel = ((ApplyFragment) this.target).loginViewModel.getValue();
                if (loginViewModel != null) {
                    loginViewModel.getLiveData(String.class).setValue(LiveDataResult.success("RESULT_LOGIN"));
                    return;
                }
                return;
            case 1:
                ((ApplyFragment) this.target).getChildFragmentManager().popBackStack();
                ApplyFragment fragment = (ApplyFragment) this.target;
                // The prefix decrement stores the new index before showStep reads it, so from
                // stepIndex 2 it shows step 1.
                fragment.showStep(--fragment.stepIndex);
                return;
            default:
                throw null;
        }
    }
}
