/*
 * Shows a playback visibility error screen (icon, message, action button and two extra texts),
 * configured from the error type passed in when the fragment is created. The factory methods store
 * the error type's ordinal and an optional detail in the argument Bundle. onAttach injects the
 * presenter from the host activity's component, and onViewCreated attaches it and switches on the
 * stored type to fill the views. For the international VPN case the presenter is asked to load the
 * data, and the screen is filled through showVpnError, which is part of the view interface the
 * presenter is attached with. Button clicks report a request code to the target fragment or host
 * activity through sendResult.
 */
package com.a3.sgt.ui.rowdetail.episode.visibilityerrors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.ApiVisibilityVpnErrorDetail;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.util.DateUtils;
import com.a3.sgt.ui.player.PlayerActivity;
import com.a3.sgt.ui.rowdetail.episode.EpisodeDetailActivity;

public class VisibilityErrorFragment extends BaseFragment implements VisibilityErrorView {

    /**
     * Used only to prefix the log line written when sendResult finds no receiver.
     */
    private static final String TAG = VisibilityErrorFragment.class.getSimpleName();

    /**
     * The error is stored as an enum ordinal and read back with values()[...], so this int indexes
     * VisibilityErrorType's declaration order.
     */
    private static final String ARGUMENT_VISIBILITY_ERROR = "ARGUMENT_VISIBILITY_ERROR";
    private static final String ARGUMENT_VISIBILITY_DETAIL_ERROR = "ARGUMENT_VISIBILITY_DETAIL_ERROR";

    @BindView(R.id.imageview_visibility_error)
    ImageView mImageView;
    @BindView(R.id.textview_visibility_error)
    TextView mTextView;
    @BindView(R.id.button_visibility_error)
    TextView mButton;
    @BindView(R.id.textview_extra_visibility_error)
    TextView mTextViewExtra;
    @BindView(R.id.textview_aditional_info_visibility_error)
    TextView mTextViewAditionalInformation;

    /**
     * A boxed Boolean passed unchanged to loadVpnError, so the presenter can receive null.
     */
    Boolean vpnBlocked;

    /**
     * Set by inject() in onAttach; it can stay null, which is why every use is null-checked.
     */
    VisibilityErrorPresenter presenter;

    /**
     * Creates the fragment with no error detail, so the VPN screen cannot show the additional IP
     * and time text.
     */
    public static VisibilityErrorFragment newInstance(DataManagerError.DataError visibilityError) {
        VisibilityErrorFragment visibilityErrorFragment = new VisibilityErrorFragment();
        Bundle args = createArguments(visibilityError, null);
        visibilityErrorFragment.setArguments(args);
        return visibilityErrorFragment;
    }

    public static VisibilityErrorFragment newInstance(DataManagerError.DataError visibilityError,
            ApiVisibilityErrorDetail visibilityErrorDetail) {
        VisibilityErrorFragment visibilityErrorFragment = new VisibilityErrorFragment();
        Bundle args = createArguments(visibilityError, visibilityErrorDetail);
        visibilityErrorFragment.setArguments(args);
        return visibilityErrorFragment;
    }

    /**
     * Only a VisibilityErrorType keeps its ordinal and detail; any other DataError, or null
     * (instanceof is false), becomes INTERNAL_ERROR and any detail is dropped. A null detail is
     * not stored, so the key stays absent and reads back as null.
     */
    private static Bundle createArguments(DataManagerError.DataError visibilityError,
            ApiVisibilityErrorDetail visibilityErrorDetail) {
        Bundle args = new Bundle();
        if(visibilityError instanceof DataManagerError.VisibilityErrorType) {
            args.putInt(ARGUMENT_VISIBILITY_ERROR,
                    ((DataManagerError.VisibilityErrorType) visibilityError).ordinal());
            if(visibilityErrorDetail != null) {
                args.putSerializable(ARGUMENT_VISIBILITY_DETAIL_ERROR, visibilityErrorDetail);
            }
        } else {
            args.putInt(ARGUMENT_VISIBILITY_ERROR,
                    DataManagerError.VisibilityErrorType.INTERNAL_ERROR.ordinal());
        }
        return args;
    }

    /**
     * Performs the same injection as the Context overload below.
     */
    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity != null) {
            if(activity instanceof PlayerActivity) {
                PlayerActivity playerActivity = (PlayerActivity) activity;
                playerActivity.getPlayerComponent().inject(this);
            } else if(activity instanceof EpisodeDetailActivity) {
                EpisodeDetailActivity episodeDetailActivity = (EpisodeDetailActivity) activity;
                episodeDetailActivity.getEpisodeDetailComponent().inject(this);
            } else {
                // A host that is neither PlayerActivity nor EpisodeDetailActivity fails fast here;
                // a null host skips injection and leaves presenter null.
                throw new RuntimeException(activity.toString()
                        + " must implement " + PlayerActivity.class.getName()
                        + " or " + EpisodeDetailActivity.class.getName());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            if(context instanceof PlayerActivity) {
                PlayerActivity playerActivity = (PlayerActivity) context;
                playerActivity.getPlayerComponent().inject(this);
            } else if(context instanceof EpisodeDetailActivity) {
                EpisodeDetailActivity episodeDetailActivity = (EpisodeDetailActivity) context;
                episodeDetailActivity.getEpisodeDetailComponent().inject(this);
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement " + PlayerActivity.class.getName()
                        + " or " + EpisodeDetailActivity.class.getName());
            }
        }
    }

    /**
     * onAttach runs before this, so the injected presenter is already set here. This pairs
     * with detachView in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching before the switch matters because showInternationalVpnError calls into the
        // presenter right away.
        if (presenter != null) {
            presenter.attachView(this);
        }
        // A missing key defaults to INTERNAL_ERROR's ordinal. For example, a stored REQUIRED_PAID
        // ordinal maps back to REQUIRED_PAID and leads to showPremiumError.
        DataManagerError.VisibilityErrorType visibilityErrorType
                = DataManagerError.VisibilityErrorType.values()[getArguments()
                .getInt(ARGUMENT_VISIBILITY_ERROR,
                        DataManagerError.VisibilityErrorType.INTERNAL_ERROR.ordinal())];
        switch (visibilityErrorType) {
            case ERROR_REGISTERED:
                showRegisterError();
                break;
            case ERROR_GEOBLOQUED:
                showGeoblockError();
                break;
            case REQUIRED_PAID:
                showPremiumError();
                break;
            case CHROMECAST_CONNECTED:
                showChromecastConnected();
                break;
            case INTERNATIONAL_VPN_ERROR:
                showInternationalVpnError();
                break;
            // The default label also catches any enum constant that has no case of its own, so
            // they all show the unavailable screen.
            case INTERNAL_ERROR:
            default:
                showUnavailableError();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null-checked for the same reason as in onViewCreated, since injection may not have
        // happened.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visibility_error;
    }

    /**
     * Only the button is hidden; both extra texts keep whatever visibility the layout gives them.
     */
    private void showChromecastConnected() {
        mImageView.setImageResource(R.drawable.ic_chromecast_episode_detail);
        mTextView.setText(R.string.visibility_info_chromecast_connected);
        mButton.setVisibility(View.GONE);
    }

    /**
     * Both extra texts are hidden, and the button keeps its layout visibility and gets a register
     * action.
     */
    private void showRegisterError() {
        mImageView.setImageResource(R.drawable.ic_lock_red);
        mTextView.setText(R.string.visibility_error_register);
        mButton.setText(R.string.visibility_error_button_register);
        mButton.setOnClickListener(this::onRegisterClick);
        mTextViewExtra.setVisibility(View.GONE);
        mTextViewAditionalInformation.setVisibility(View.GONE);
    }

    private void onRegisterClick(View view) {
        // Request code 3001 marks the register action; the receiver tells the three actions apart
        // by code (3001, 3002, 3003).
        sendResult(3001, Activity.RESULT_OK, null);
    }

    private void showGeoblockError() {
        mImageView.setImageResource(R.drawable.ic_geoblock);
        mTextView.setText(R.string.visibility_error_geobloqued);
        mButton.setVisibility(View.GONE);
        mTextViewExtra.setVisibility(View.GONE);
        mTextViewAditionalInformation.setVisibility(View.GONE);
    }

    /**
     * With a presenter, the screen is filled later by the presenter. Without one, showVpnError("")
     * runs at once, and the empty string selects the default button text.
     */
    private void showInternationalVpnError() {
        if (presenter != null) {
            presenter.loadVpnError(vpnBlocked);
        } else {
            this.showVpnError("");
        }
    }

    @Override
    public void showVpnError(String externalCta) {
        // This is null when no detail was stored, and the cast assumes whatever was stored is an
        // ApiVisibilityErrorDetail.
        ApiVisibilityErrorDetail visibilityVpnErrorDetail = (ApiVisibilityErrorDetail) this.getArguments()
                .getSerializable(ARGUMENT_VISIBILITY_DETAIL_ERROR);

        mTextView.setText(R.string.visibility_error_international_vpn);
        // TextView.setTextSize(float) takes scaled pixels, so this is 15sp.
        mTextView.setTextSize(15.0F);
        // A null or empty call-to-action from the presenter falls back to the default VPN button
        // label.
        if (!TextUtils.isEmpty(externalCta)) {
            mButton.setText(externalCta);
        } else {
            mButton.setText(getString(R.string.visibility_error_vpn_button));
        }
        mButton.setOnClickListener(this::onVpnClick);

        // Only the VPN subclass carries an IP and time. For a plain detail, the additional-info
        // text is neither filled nor shown here.
        if (visibilityVpnErrorDetail != null && visibilityVpnErrorDetail
                instanceof ApiVisibilityVpnErrorDetail) {

            ApiVisibilityVpnErrorDetail apiVisibilityVpnErrorDetail
                    = (ApiVisibilityVpnErrorDetail) visibilityVpnErrorDetail;

            // The same time string is parsed twice with a UTC pattern ending in 'Z'. It is
            // formatted once as day/month/year and once as 12-hour time with AM/PM, and both
            // results fill the format string together with the IP.
            mTextViewAditionalInformation.setText(
                    getResources()
                            .getString(R.string.visibility_error_vpn_aditinal_information,
                                    apiVisibilityVpnErrorDetail.getIp(),
                                    DateUtils.formatDate(apiVisibilityVpnErrorDetail.getTime(),
                                            "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                                    DateUtils.formatDate(apiVisibilityVpnErrorDetail.getTime(),
                                            "hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'")));

            mTextViewAditionalInformation.setVisibility(View.VISIBLE);
        }

        // Unlike the other screens, this one always shows the extra FAQ text.
        mTextViewExtra.setText(R.string.visibility_error_vpn_faq);
        mTextViewExtra.setVisibility(View.VISIBLE);
    }

    private void onVpnClick(View view) {
        sendResult(3003, Activity.RESULT_OK, null);
    }

    /**
     * Neither the icon nor the button's visibility is changed, so both keep their layout defaults.
     */
    private void showPremiumError() {
        mTextView.setText(R.string.visibility_error_premium);
        mButton.setText(R.string.visibility_error_button_premium);
        mButton.setOnClickListener(this::onPremiumClick);
        mTextViewExtra.setVisibility(View.GONE);
        mTextViewAditionalInformation.setVisibility(View.GONE);
    }

    private void onPremiumClick(View view) {
        sendResult(3002, Activity.RESULT_OK, null);
    }

    /**
     * Used for INTERNAL_ERROR and any unmatched type, including arguments that did not carry a
     * VisibilityErrorType.
     */
    private void showUnavailableError() {
        mImageView.setImageResource(R.drawable.ic_alert);
        mTextView.setText(R.string.visibility_error_not_avaiable);
        mButton.setVisibility(View.GONE);
        mTextViewExtra.setVisibility(View.GONE);
        mTextViewAditionalInformation.setVisibility(View.GONE);
    }

    private void sendResult(int requestCode, int resultCode, Intent data) {
        // The receiver is chosen in order: the target fragment first, then a BaseActivity host,
        // then a ResultListener host. The first match is the only one notified, and data is always
        // null from the callers in this class.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(requestCode, resultCode, data);
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
        } else if (getActivity() instanceof BaseDialogFragment.ResultListener) {
            ((BaseDialogFragment.ResultListener) getActivity())
                    .onActivityResult(requestCode, resultCode, data);
        } else {
            // When no receiver matches, the click only produces this log line and the result is
            // lost.
            c.a.a_2.e(TAG + " sendResult: ERROR: No one receive the result!!!");
        }

    }

}
