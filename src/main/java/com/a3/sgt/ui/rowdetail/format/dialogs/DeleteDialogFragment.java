/*
 * Base confirmation dialog for deleting selected Parcelable items, using the dialog_unfollow
 * layout. It reads the items as a SparseArray from the "ARGUMENT_SPARSE_ARRAY" argument once the
 * view exists, then lets the subclass fill the view for one item or for many. Confirming returns
 * the same array with RESULT_OK. Cancel, close and back-cancel each return RESULT_CANCELED with no
 * data. Every path uses request code 10.
 */
package com.a3.sgt.ui.rowdetail.format.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public abstract class DeleteDialogFragment<T extends Parcelable> extends BaseDialogFragmentV4 {

    @BindView public TextView mTitle;
    @BindView public CustomA3PlayerImageView mCustomA3PlayerImageView;
    @BindView public TextView mUnfollowActionButton;

    /**
     * Read in onViewCreated so onDeleteClick can return the same items. It stays null if the
     * argument is absent.
     */
    private SparseArray<T> selectedItems;

    public DeleteDialogFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedItems =
          getArguments().getSparseParcelableArray("ARGUMENT_SPARSE_ARRAY");

        // With more than one item, the multi-item view is used. A single item is fetched through
        // keyAt(0) because SparseArray keys need not be 0; for example, the only item may sit
        // under key 7.
        if (selectedItems != null && selectedItems.size() > 1) {
            onMultipleItemsSelected();
        } else {
            if (selectedItems != null) {
                int index = selectedItems.keyAt(0);
                onSingleItemSelected(selectedItems.get(index));
            }
        }
    }

    @OnClick
    public void onDeleteClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The array goes back under "EXTRA_SPARSE_ARRAY", nested inside the "EXTRA_BUNDLE" bundle.
        // That is a different key from the one it arrived under.
        bundle.putSparseParcelableArray("EXTRA_SPARSE_ARRAY", selectedItems);
        intent.putExtra("EXTRA_BUNDLE", bundle);

        sendResult(10, Activity.RESULT_OK, intent);
        dismiss();
    }

    @OnClick
    public void onCancelClick() {
        sendResult(10, Activity.RESULT_CANCELED, null);
        dismiss();
    }

    @Override
    public void onCloseClick() {
        // The cancel result is sent before the base close handling, so this exit reports a result
        // like the others do.
        sendResult(10, Activity.RESULT_CANCELED, null);
        super.onCloseClick();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        sendResult(10, Activity.RESULT_CANCELED, null);
        super.onCancel(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unfollow;
    }

    protected abstract void onMultipleItemsSelected();

    protected abstract void onSingleItemSelected(T selectedItem);
}
