/*
 * Builds the bottom-sheet menu shown for one download. createDialog wraps the caller's context in
 * a themed ContextThemeWrapper, stores it in a field and picks option entries by the numeric
 * status. It then hands the title and options to GenericBottomSheetDialogFragment.
 * createDialogForState takes both the context and the status from a DownloadState. The add helpers
 * read the stored field, so they only work after createDialog has set it.
 */
package com.a3.sgt.ui.offline;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.widget.DownloadState;

import java.util.ArrayList;
import java.util.List;

public final class DownloadBottomSheetDialogBuilder {

    /**
     * Replaced on each createDialog call; the add helpers use it to load their labels from string
     * resources.
     */
    private Context context;
    private void addStreamOption(List<MenuOption> options){
        // Each entry pairs a resource id with a localized label, with false as its third argument.
        MenuOption menuOption = new MenuOption(
                R.id.download_stream,
                context.getString(R.string.download_status_stream),
                false);
        options.add(menuOption);
    }

    private void addDeleteOption(List<MenuOption> options){
        MenuOption menuOption = new MenuOption(
                R.id.download_delete,
                context.getString(R.string.download_status_delete),
                false);
        options.add(menuOption);

    }

    private void addCancelOption(List<MenuOption> options){
        MenuOption menuOption = new MenuOption(
                R.id.download_cancel,
                context.getString(R.string.download_status_cancel),
                false);
        options.add(menuOption);
    }

    private void addRetryOption(List<MenuOption> options){
        MenuOption menuOption = new MenuOption(
                R.id.download_retry,
                context.getString(R.string.download_status_retry),
                false);
        options.add(menuOption);

    }

    private void addPauseOption(List<MenuOption> options){
        MenuOption menuOption = new MenuOption(
                R.id.download_pause,
                context.getString(R.string.download_status_pause),
                false);
        options.add(menuOption);

    }

    private void addResumeOption(List<MenuOption> options){
        MenuOption menuOption = new MenuOption(
                R.id.download_resume,
                context.getString(R.string.download_status_resume),
                false);
        options.add(menuOption);

    }

    public GenericBottomSheetDialogFragment createDialog(
            Context context, int downloadStatus, String title
    ) {
        // The context is wrapped before any option is added, since every helper reads this field.
        this.context = new ContextThemeWrapper(context, R.style.H4_level2_regular_centered);
        List<MenuOption> options = new ArrayList<>();
        // Options appear in the order they are added. For example, status 1 gives retry then
        // stream, -1 and 5 share delete then cancel, and an unlisted status passes an empty list.
        switch (downloadStatus) {
            case 0:
                addCancelOption(options);
                break;

            case -1:
            case 5:
                addDeleteOption(options);
                addCancelOption(options);
                break;

            case 3:
                addStreamOption(options);
                break;

            case 2:
                addDeleteOption(options);
                break;

            case 1:
                addRetryOption(options);
                addStreamOption(options);
                break;

            case 6:
                addPauseOption(options);
                addDeleteOption(options);
                break;

            case 4:
                addResumeOption(options);
                addStreamOption(options);
                break;

            default:
                break;
        }
        return GenericBottomSheetDialogFragment.Companion.newInstance(
                title,
                options);
    }

    public GenericBottomSheetDialogFragment createDialogForState(
            DownloadState downloadState, String title
    ) {
        // Delegates to createDialog, so the same status switch applies; the builder keeps the
        // state's context until its next call.
        return createDialog(downloadState.getContext(), downloadState.getDownloadStatus(),
                title);
    }


}
