/*
 * Shows an info dialog for a row item: a title, a description, a row of clickable tag chips and a
 * row of plain extra-info labels. Dependencies are injected in onAttach through the host
 * activity's component. onViewCreated then attaches the view to the presenter and hands it the
 * parcelable model read from the arguments. showInfo is the InfoMvpView callback that fills the
 * layout: it logs the tags, binds them into footerLayout and binds the extra info into tagsLayout.
 * A tag tap closes the dialog, records analytics and navigates to that tag's detail.
 */
package com.a3.sgt.ui.rowdetail.info;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.a3.sgt.R;
import com.a3.sgt.data.model.Category;
import com.a3.sgt.databinding.DialogInfoBinding;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.model.InfoViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.RowItemDisplayer;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

import timber.log.Timber;

public class InfoFragment extends BaseDialogFragment<DialogInfoBinding> implements InfoMvpView {

    @Inject InfoPresenter presenter;

    @Inject Navigator navigator;

    /**
     * Inflates with attachToRoot false so the caller adds the label itself; the parent only
     * supplies the layout params.
     */
    private View createExtraInfoView(final String extraInfo, final ViewGroup viewGroup) {
        TextView resultView =
                (TextView)
                        LayoutInflater.from(getActivity())
                                .inflate(R.layout.tag_text_view, viewGroup, false);
        resultView.setText(extraInfo);
        return resultView;
    }

    private View createTagView(final Category tag, final ViewGroup viewGroup) {
        TextView tagView =
                (TextView)
                        LayoutInflater.from(getActivity())
                                .inflate(R.layout.tag_text_view_bg_box, viewGroup, false);
        tagView.setText(tag.getTitle());
        // The lambda captures this tag, so each chip opens its own category.
        tagView.setOnClickListener(view -> onTagClicked(tag, view));
        return tagView;
    }

    private void onTagClicked(final Category tag, final View v) {
        ViewInstrumentation.trackClick(v);
        Timber.i(tag.getTitle());
        // The dialog is closed first; the list parameter is set before trackEvent so that the
        // "ClickTag" event carries the tag title.
        dismissDialog();
        LaunchHelper.setListParam(1, tag.getTitle());
        LaunchHelper.trackEvent("ClickTag");
        navigator.openTagDetail(getActivity(), tag);
    }

    /**
     * Printea el título de cada tag del modelo.
     *
     * @param infoViewModel modelo con los tags.
     */
    private void logTags(final InfoViewModel infoViewModel) {
        if (infoViewModel.getTags() != null) {
            Timber.i("list categories tags...");
            for (final Category tag : infoViewModel.getTags()) {
                Timber.i(tag.getTitle());
            }
        }
    }

    private void bindExtraInfo(final InfoViewModel model) {
        // A null or empty list hides tagsLayout; otherwise one label per string is appended in
        // list order and the layout is shown.
        if (model.getExtraInfo() != null && !model.getExtraInfo().isEmpty()) {
            for (int i = 0, size = model.getExtraInfo().size(); i < size; i++) {
                binding
                        .tagsLayout
                        .addView(
                                createExtraInfoView(
                                        model.getExtraInfo().get(i), binding.tagsLayout));
            }
            binding.tagsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tagsLayout.setVisibility(View.GONE);
        }
    }

    private void bindTags(final InfoViewModel model) {
        StringBuilder tags = new StringBuilder();
        // Each title is followed by ", " and the last two characters are cut afterwards, so tags A
        // and B go from "A, B, " to "A, B". With no tags the parameter is an empty string, and the
        // impression event is still sent.
        if (model.getTags() != null && !model.getTags().isEmpty()) {
            for (final Category tag : model.getTags()) {
                binding.footerLayout.addView(createTagView(tag, binding.footerLayout));
                tags.append(tag.getTitle()).append(", ");
            }
            tags = new StringBuilder(tags.substring(0, tags.length() - 2));
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
        LaunchHelper.setListParam(1, tags.toString());
        LaunchHelper.trackEvent("ImpresionTag");
    }

    @Override
    public void showInfo(final InfoViewModel model) {
        binding.titleView.setText(model.getTitle());
        binding.descriptionView.setText(model.getDescription());
        logTags(model);
        bindTags(model);
        bindExtraInfo(model);
    }

    @Override
    protected DialogInfoBinding createBinding(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return DialogInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Injection happens only when the host implements RowItemDisplayer; under any other host,
        // presenter and navigator stay null, and onViewCreated relies on them.
        if (activity != null && activity instanceof RowItemDisplayer) {
            ((RowItemDisplayer) activity).getDetailedItemComponent().injectInfoFragment(this);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LightDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions instead of wrapping
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadInfo. The model comes from the
        // "ARGUMENT_INFO_VIEW_MODEL" argument, so the fragment must be created with that
        // parcelable in its arguments bundle.
        presenter.attachView(this);
        InfoViewModel infoViewModel = getArguments().getParcelable("ARGUMENT_INFO_VIEW_MODEL");
        presenter.loadInfo(infoViewModel);
    }
}
