/*
 * Shows a user-area menu made of a header with the user's name and either an avatar or initials,
 * plus a radio group of section entries. When attached, the host activity must supply the
 * component that injects the presenter. On view creation the fragment attaches itself to the
 * presenter and asks it to load the user. The view methods showUser, showPremiumMenu and
 * showNonPremiumMenu then fill the header and choose which entries are visible. Taps on entries
 * are passed to the host as a SectionListener, selectSection lets callers mark an entry by numeric
 * id, and the presenter is detached when the view is destroyed.
 */
package com.a3.sgt.ui.myatresplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.myatresplayer.base.HasMyAtresplayerComponent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.e.a.h;
import com.bumptech.glide.e.e;
import com.bumptech.glide.e.f;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.GlideException;

import javax.inject.Inject;

public class MyAtresplayerMenuFragment extends BaseFragment implements MyAtresplayerMenuView {

    /**
     * The host activity must implement this. Every click handler casts getActivity() to it, so a
     * host without it fails with ClassCastException on the first tap.
     */
    public interface SectionListener {

        void openKeepWatching();

        void openRecordings();

        void openDownloads();

        void openRecommended();

        void openFollowing();
    }

    @BindView(R.id.radiogroup_myatresplayer_menu)
    RadioGroup mSectionRadioGroup;
    @BindView(R.id.menu_user_profile_initals)
    TextView mInitials;
    @BindView(R.id.menu_user_profile_image)
    ImageView mProfileImage;
    @BindView(R.id.menu_user_name)
    TextView mUserName;
    @BindView(R.id.menu_user_premium)
    View mPremiumButton;
    /**
     * Downloads entry. It is hidden at view creation and only becomes visible through
     * showNonPremiumMenu.
     */
    @BindView(R.id.menu_user_my_downloads)
    View txtMenuUserMyDownloads;
    /**
     * Filled by the component injection in onAttach. It stays null if the host passed there was
     * null.
     */
    @Inject
    MyAtresplayerMenuPresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts hidden, so the downloads entry stays out of sight until a menu variant is chosen.
        txtMenuUserMyDownloads.setVisibility(View.GONE);
        // Attaching first means the presenter already holds this view when loadUser runs. The
        // reverse order would start the load with no view attached.
        presenter.attachView(this);
        presenter.loadUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myatresplayer_menu;
    }

    /**
     * The host must implement HasMyAtresplayerComponent, otherwise this throws. Injecting here
     * fills presenter before onViewCreated uses it. A null host skips injection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (null != activity) {
            if (!(activity instanceof HasMyAtresplayerComponent)) {
                throw new RuntimeException(activity.toString() + " must implement " + HasMyAtresplayerComponent.class.getName());
            }
            ((HasMyAtresplayerComponent) activity).component().inject(this);
        }
    }

    /**
     * Same host check and injection as the Activity overload, for the Context-based callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null != context) {
            if (!(context instanceof HasMyAtresplayerComponent)) {
                throw new RuntimeException(context.toString() + " must implement " + HasMyAtresplayerComponent.class.getName());
            }
            ((HasMyAtresplayerComponent) context).component().inject(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers the case where injection was skipped because the host was null, which leaves
        // presenter unset.
        if (null != presenter) {
            presenter.detachView();
        }
    }

    /**
     * Each click handler forwards to the matching SectionListener method on the host. With no
     * attached activity, getActivity() is null and the call throws NullPointerException.
     */
    @OnClick(R.id.menu_user_keep_watching)
    public void onKeepWatchingClicked() {
        ((SectionListener) getActivity()).openKeepWatching();
    }

    @OnClick(R.id.menu_user_my_records)
    public void onRecordingClicked() {
        ((SectionListener) getActivity()).openRecordings();
    }

    @OnClick(R.id.menu_user_my_downloads)
    public void onDownloadsClicked() {
        ((SectionListener) getActivity()).openDownloads();
    }

    @OnClick(R.id.menu_user_recommended)
    public void onRecommendedClicked() {
        ((SectionListener) getActivity()).openRecommended();
    }

    @OnClick(R.id.menu_user_following)
    public void onFollowingClicked() {
        ((SectionListener) getActivity()).openFollowing();
    }

    /**
     * Maps an id to an entry: 1 keep watching, 2 recordings, 4 recommended, 5 following, 7
     * downloads. Any other id, such as 3 or 6, matches no case and leaves the current check
     * unchanged.
     */
    public void selectSection(int sectionId) {
        switch (sectionId) {
            case 1:
                mSectionRadioGroup.check(R.id.menu_user_keep_watching);
                break;
            case 2:
                mSectionRadioGroup.check(R.id.menu_user_my_records);
                break;
            case 4:
                mSectionRadioGroup.check(R.id.menu_user_recommended);
                break;
            case 5:
                mSectionRadioGroup.check(R.id.menu_user_following);
                break;
            case 7:
                mSectionRadioGroup.check(R.id.menu_user_my_downloads);
                break;
        }
    }

    /**
     * The two variants are mirror images: non-premium shows downloads without the premium button,
     * and premium shows the button without downloads.
     */
    @Override
    public void showNonPremiumMenu() {
        mPremiumButton.setVisibility(View.GONE);
        txtMenuUserMyDownloads.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPremiumMenu() {
        mPremiumButton.setVisibility(View.VISIBLE);
        txtMenuUserMyDownloads.setVisibility(View.GONE);
    }

    @Override
    public void showUser(final UserData user) {
        // For example, "Alba" and "Gil" give "Alba Gil". An empty last name leaves a trailing
        // space.
        mUserName.setText(user.getFirstName().concat(" ").concat(user.getLastName()));
        // A null or empty avatar goes straight to the initials without starting any image load.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            loadAvatar(user);
        } else {
            showInitials(user);
        }
    }

    private void loadAvatar(final UserData user) {
        // Width and height both come from the same dimension, each truncated by the int cast, so
        // 47.5 px becomes 47.
        Glide.a(this)
                .d()
                .b(user.getAvatar())
                .c(f.X())
                .c(f.Z())
                .c((f.d((int) getResources().getDimension(R.dimen.size_menu_profile_inner_imagen),
                        (int) getResources().getDimension(R.dimen.size_menu_profile_inner_imagen))))
                .d(new e<Bitmap>() {
                    // This overload receives a GlideException and falls back to the initials,
                    // which also hides the image view.
                    @Override
                    public boolean a(@Nullable GlideException e, Object model, h<Bitmap> target, boolean isFirstResource) {
                        showInitials(user);
                        return true;
                    }

                    // This overload receives the loaded Bitmap and swaps the initials for the
                    // image view. It returns false, while the exception overload returns true.
                    @Override
                    public boolean a(Bitmap resource, Object model, h<Bitmap> target, a_2 dataSource, boolean isFirstResource) {
                        mInitials.setVisibility(View.GONE);
                        mProfileImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .a(mProfileImage);
    }

    /**
     * Takes the first character of each non-empty name. "Alba" and "Gil" give "AG", "Alba" alone
     * gives "A", and both names null or empty give empty text, which is still made visible.
     */
    private void showInitials(final UserData user) {
        final String firstName = user.getFirstName();
        final String lastName = user.getLastName();
        String initials;

        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            initials = String.valueOf(firstName.charAt(0)) + String.valueOf(lastName.charAt(0));
        } else if (!TextUtils.isEmpty(firstName)) {
            initials = String.valueOf(firstName.charAt(0));
        } else if (!TextUtils.isEmpty(lastName)) {
            initials = String.valueOf(lastName.charAt(0));
        } else {
            initials = "";
        }

        mInitials.setText(initials);
        mInitials.setVisibility(View.VISIBLE);
        // Showing initials always hides the image view, so after this runs only the initials are
        // visible.
        mProfileImage.setVisibility(View.GONE);
    }

}
