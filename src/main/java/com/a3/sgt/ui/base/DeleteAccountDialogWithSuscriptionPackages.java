/*
 * Confirmation dialog for deleting an account. onCreate builds a new user component from the host
 * activity's application component and injects the dialog with it. onViewCreated wires the two
 * buttons. The primary button records a funnel event, notifies whichever DeleteAccountDialogClick
 * it can find, and dismisses. The secondary button only records the click and dismisses. The
 * component built in onCreate is the one getUserComponent returns.
 */
package com.a3.sgt.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3.sgt.databinding.DialogDeleteAccountBinding;
import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.ui.usersections.UserSectionDisplayer;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class DeleteAccountDialogWithSuscriptionPackages
        extends BaseDialogFragmentV4<DialogDeleteAccountBinding>
        implements UserSectionDisplayer {

    /**
     * Listener given at construction. It is final, so the no-argument constructor leaves it null,
     * and the confirmation then has to be routed through the parent fragment or activity.
     */
    private final DeleteAccountDialogClick listener;
    private UserComponent userComponent;

    /**
     * The no-argument form is the one the framework uses to recreate a fragment. It passes null,
     * so a recreated dialog depends entirely on the fallback lookup in resolveListener.
     */
    public DeleteAccountDialogWithSuscriptionPackages() {
        this(null);
    }

    public DeleteAccountDialogWithSuscriptionPackages(DeleteAccountDialogClick listener) {
        this.listener = listener;
    }

    /**
     * Only forwards the listener to the constructor; nothing is stored in an arguments bundle.
     */
    public static DeleteAccountDialogWithSuscriptionPackages newInstance(DeleteAccountDialogClick listener) {
        DeleteAccountDialogWithSuscriptionPackages fragment = new DeleteAccountDialogWithSuscriptionPackages(listener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host activity to be a BaseActivity, because
        // getApplicationComponent comes from it.
        BaseActivity activity = (BaseActivity) getActivity();

        userComponent = activity.getApplicationComponent().userComponentFactory().create();
        userComponent.injectDeleteAccountDialogWithSuscriptionPackages(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindDismissButton();
    }

    @Override
    protected DialogDeleteAccountBinding createBinding(LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        return DialogDeleteAccountBinding.inflate(inflater, container, false);
    }

    @Override
    public UserComponent getUserComponent() {
        return userComponent;
    }

    private void bindDismissButton() {

        // The primary button confirms the deletion and the secondary button cancels it.
        binding.primaryButton.setOnClickListener(this::onDismissClicked);
        binding.secondaryButton.setOnClickListener(this::onCancelClicked);
    }

    private void onDismissClicked(View view) {
        ViewInstrumentation.trackClick(view);
        LaunchHelper.trackFunnel("cuentasUsuario",
                FunnelLaunch.deleteAccountConfirmed());
        // The dialog is dismissed whether or not a target is found, so a missing listener only
        // loses the callback.
        DeleteAccountDialogClick target = resolveListener();
        if (target != null) {
            target.onAccountDeleteConfirmed();
        }
        dismiss();
    }

    /**
     * The lookup order is the constructor listener, then the parent fragment, then the activity.
     * The first one that implements DeleteAccountDialogClick wins, and null is returned when none
     * does.
     */
    private DeleteAccountDialogClick resolveListener() {
        if (listener != null) {
            return listener;
        }
        if (getParentFragment() instanceof DeleteAccountDialogClick) {
            return (DeleteAccountDialogClick) getParentFragment();
        }
        if (getActivity() instanceof DeleteAccountDialogClick) {
            return (DeleteAccountDialogClick) getActivity();
        }
        return null;
    }

    private void onCancelClicked(View view) {
        ViewInstrumentation.trackClick(view);
        dismiss();
    }

    public interface DeleteAccountDialogClick {
        void onAccountDeleteConfirmed();
    }
}
