/*
 * Base confirmation dialog for deleting one or more selected items. It reads the selection from
 * its arguments and lets a subclass fill the message, either for one item or for several. It
 * reports the user's choice through sendResult with request code 10. Confirming sends the same
 * sparse array back under "EXTRA_SPARSE_ARRAY", inside a bundle stored as "EXTRA_BUNDLE".
 * Cancelling, by button or by dialog cancel, sends RESULT_CANCELED with no data.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.databinding.DialogUnfollowBinding;
import com.a3.sgt.ui.base.BaseDialogFragmentV4;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public abstract class DeleteDialogFragment<T extends Parcelable> extends
        BaseDialogFragmentV4<DialogUnfollowBinding> {

    /**
     * Selection from the arguments, keyed by list position; kept so the confirm handler can return
     * it unchanged.
     */
    private SparseArray selectedItems;


    @Override
    protected DialogUnfollowBinding createBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return DialogUnfollowBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reports cancellation first, so a back press or outside touch reaches the caller the same
        // way as the cancel button.
        sendResult(10, Activity.RESULT_CANCELED, null);
        super.onCancel(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //noinspection unchecked
        selectedItems = getArguments().getSparseParcelableArray("ARGUMENT_SPARSE_ARRAY");
        // More than one entry selects the multi-item message. Otherwise the first key, for example
        // 3 in {3: item}, fetches the single item to bind. A null array binds nothing, but the
        // buttons still get listeners.
        if (selectedItems != null && selectedItems.size() > 1) {
            setupMultipleItems();
        } else if (selectedItems != null) {
            int position = selectedItems.keyAt(0);
            //noinspection unchecked
            bindSingleItem((T) selectedItems.get(position));
        }
        setupClickListeners();
    }

    protected abstract void bindSingleItem(T item);

    protected abstract void setupMultipleItems();

    private void setupClickListeners() {
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmClicked(View view) {
        ViewInstrumentation.d(view);
        Intent resultIntent = new Intent();
        Bundle resultBundle = new Bundle();
        // The selection goes back keyed by the positions it arrived with, so the caller can act on
        // items by index.
        resultBundle.putSparseParcelableArray("EXTRA_SPARSE_ARRAY",
                selectedItems);
        resultIntent.putExtra("EXTRA_BUNDLE", resultBundle);
        sendResult(10, Activity.RESULT_OK, resultIntent);
        dismiss();
    }

    private void onCancelClicked(View view) {
        ViewInstrumentation.d(view);
        sendResult(10, Activity.RESULT_CANCELED, null);
        dismiss();
    }
}
