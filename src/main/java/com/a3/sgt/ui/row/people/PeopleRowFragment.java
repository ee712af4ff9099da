/*
 * Shows a horizontal row of people as FaceViewModel items, plus a see-more action. newInstance
 * packs the id, title, URL, main-channel flag and row position into arguments. onCreate injects
 * dependencies through the hosting RowDisplayer and copies those arguments. onCreateView wires the
 * RecyclerView and asks the presenter to load, and the presenter answers through showRows, which
 * appends the faces to the adapter. The presenter is attached in both onCreate and onCreateView
 * and detached in onDestroyView, so each new view re-attaches before loading.
 */
package com.a3.sgt.ui.row.people;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.FragmentRowPeopleBinding;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.row.people.adapter.PeopleAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

public class PeopleRowFragment extends RowFragment<FragmentRowPeopleBinding> implements PeopleRowMvpView {

    PeopleAdapter adapter;
    PeopleRowPresenter presenter;
    public Navigator navigator;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The divider keeps the drawable the decoration starts with when the activity is gone or
        // row_divider can't be resolved.
        DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
                layoutManager.getOrientation());

        FragmentActivity activity = getActivity();
        if (activity != null) {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.row_divider);
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable);
            }
        }

        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Item clicks track the face and open its detail page. See-more clicks track a fixed label
        // and open a fixed search for face rows.
        adapter.setClickListener(new SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<FaceViewModel>() {
            @Override
            public void onItemClick(FaceViewModel item, int position) {
                trackRowClick(item.getContentId(), item.getTitle(), position, null,
                        isMainChannel, RowViewModel.RowViewModelType.FACES);
                navigator.openDetail(getActivity(), item.getUrl(), Navigator.DetailType.FACE_DETAIL, false, false);
            }

            @Override
            public void onSeeMoreClick() {
                // The see-more action is reported at the last adapter position: for example, a
                // getItemCount() of 6 reports position 5.
                trackRowClick("no aplica", "VER TODO", adapter.getItemCount() - 1, null,
                        isMainChannel, null);
                // Both presenter.getRowTitle() and rowTitle are passed here. In onCreate the
                // presenter's value is set from the URL argument, while rowTitle comes from the
                // title argument.
                navigator.openSearchFixed(getActivity(), false, presenter.getRowTitle(),
                        Row.RowType.FACES.toString(), rowTitle, isWifiOnlyMode());
            }
        });
    }

    public static PeopleRowFragment newInstance(String id, String title, String url, boolean isLiveChannelRow,
                                                int rowPosition) {
        Bundle args = new Bundle();
        args.putString("ARGUMENT_ID", id);
        args.putString("ARGUMENT_TITLE", title);
        args.putString("ARGUMENT_URL", url);
        args.putBoolean("ARGUMENT_MAIN_CHANNEL", isLiveChannelRow);
        // This key's spelling must match the one read back in onCreate, or getInt returns its
        // default of 0 for the row position.
        args.putInt("ARGUMENT_ROW_POSSITION", rowPosition);
        PeopleRowFragment fragment = new PeopleRowFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected FragmentRowPeopleBinding inflateBinding(LayoutInflater inflater, ViewGroup container,
                                                             Bundle savedInstanceState) {
        return FragmentRowPeopleBinding.inflate(inflater, container, false);
    }

    @Override
    public void showRows(Boolean hideTitle, List<FaceViewModel> faces) {
        applyTitleVisibility(hideTitle, binding.titleView, binding.recyclerView, 0);
        adapter.addAll(faces);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the host activity, which must implement RowDisplayer or the cast throws
        // ClassCastException. Without an activity, no injection or attach happens and an error is
        // shown instead.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((RowDisplayer) activity).getRowsComponent().injectPeopleRowFragment(this);
            Bundle args = getArguments();
            if (args != null) {
                rowId = args.getString("ARGUMENT_ID");
                rowTitle = args.getString("ARGUMENT_TITLE");

                String url = args.getString("ARGUMENT_URL");
                presenter.setRowTitle(url);
                rowPosition = args.getInt("ARGUMENT_ROW_POSSITION");

            }

            presenter.attachView(this);
        } else {
            showError();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupRecyclerView();
        // Clearing first keeps a recreated view from showing duplicates, because showRows appends
        // with addAll rather than replacing the items.
        adapter.clear();
        presenter.attachView(this);
        presenter.loadRow();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView call in onCreateView, one attach and detach for each view
        // lifecycle.
        presenter.detachView();
    }
}
