package com.a3.sgt.ui.player.help.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.databinding.DialogUserHelpBinding;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.player.help.movil.PlayerHelpFragment;

/**
 * The help form in a dialog, for tablets and the account screens: PlayerHelpFragment runs inside
 * its frame. The form closes it through onHelpClosed and dismissAllowingStateLoss.
 */
public class PlayerHelpDialogFragment extends BaseDialogFragment<DialogUserHelpBinding> {

    private static final String KEY_IS_AT_PLAYER = "IS_AT_PLAYER";
    private static final String TAG_HELP_FORM = "tag_help_form";

    /**
     * A host that tracks the pages shown over it; BaseActivity's trackPageMetrics answers it.
     */
    public interface PlayerHelpDialogTrackListener {
        void trackPageMetrics(String pageId, String section);
    }

    public static PlayerHelpDialogFragment newInstance(boolean isAtPlayer) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_AT_PLAYER, isAtPlayer);
        PlayerHelpDialogFragment fragment = new PlayerHelpDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DialogUserHelpBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container,
                                                  @Nullable Bundle savedInstanceState) {
        return DialogUserHelpBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a re-creation the fragment manager restores the form itself.
        if (getChildFragmentManager().findFragmentByTag(TAG_HELP_FORM) == null) {
            boolean isAtPlayer = getArguments() != null && getArguments().getBoolean(KEY_IS_AT_PLAYER);
            getChildFragmentManager().beginTransaction()
                    .replace(binding.frameLayoutContent.getId(), PlayerHelpFragment.newInstance(isAtPlayer), TAG_HELP_FORM)
                    .commit();
        }
        if (getActivity() instanceof PlayerHelpDialogTrackListener) {
            ((PlayerHelpDialogTrackListener) getActivity()).trackPageMetrics("/ayuda", "Ayuda");
        }
    }

    /**
     * The form was closed; it dismisses the dialog right after. The form's presenter goes with the
     * child fragment, so nothing is left to release here.
     */
    public void onHelpClosed() {
    }

    public void onCloseClick() {
        onHelpClosed();
        dismissAllowingStateLoss();
    }
}
