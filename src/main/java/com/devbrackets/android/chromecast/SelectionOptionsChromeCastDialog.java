/*
 * Dialog offering choices for one MediaItemBasic, read from its arguments under "mediaItemBasic".
 * It shows the item's title and artwork and passes every click on its four areas (ver, cola,
 * cancelar and the whole fragment) to a DialogChromeCastSelectionListener as the clicked view's
 * id. The caller must supply that argument and call setListener before the user can click, because
 * onClick calls the listener without a null check.
 */
package com.devbrackets.android.chromecast;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e.f;
import com.bumptech.glide.load.c.c.c;
import com.bumptech.glide.load.engine.j;
import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.data.MediaItemBasic;

public class SelectionOptionsChromeCastDialog extends BaseDialog implements View.OnClickListener {
    private DialogChromeCastSelectionListener listener;
    LinearLayout ll_btn_ver, ll_btn_cola, ll_btn_cancelar, ll_full_fragment;
    TextView tv_title_to_cast;
    MediaItemBasic mediaItemBasic;
    ImageView iv_photo;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments must be non-null and hold a Serializable MediaItemBasic under this key, or
        // the title lookup in onViewCreated fails.
        mediaItemBasic = (MediaItemBasic) args.getSerializable("mediaItemBasic");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View containerView = getView();
        // If no view exists, the fields stay unset and no click listeners are attached.
        if (containerView == null) {
            return;
        }
        tv_title_to_cast = (TextView) containerView.findViewById(R.id.tv_title_to_cast);
        ll_btn_ver = (LinearLayout) containerView.findViewById(R.id.ll_btn_ver);
        ll_btn_cola = (LinearLayout) containerView.findViewById(R.id.ll_btn_cola);
        ll_btn_cancelar = (LinearLayout) containerView.findViewById(R.id.ll_btn_cancelar);
        ll_full_fragment = (LinearLayout) containerView.findViewById(R.id.ll_full_fragment);
        iv_photo = (ImageView) containerView.findViewById(R.id.iv_photo);
        ll_btn_ver.setOnClickListener(this);
        ll_btn_cola.setOnClickListener(this);
        ll_btn_cancelar.setOnClickListener(this);
        ll_full_fragment.setOnClickListener(this);
        tv_title_to_cast.setText(mediaItemBasic.getTitle());
        f options = new f().r().b(j.a);
        // The artwork URL is built the same way as in the queue adapter, with "/52.jpg" appended.
        Glide.b(getContext()).b(mediaItemBasic.getArtworkUrl() + "/52.jpg").c(options).b(c.c()).a(iv_photo);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_chromecast_selection;
    }

    @Override
    public void onClick(View v) {
        // Only the view id is passed on; the listener decides what each area means, e.g. by
        // comparing against R.id.ll_btn_ver or R.id.ll_btn_cancelar.
        listener.onViewClicked(v.getId());
    }

    public void setListener(DialogChromeCastSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the code that opens the dialog and registered through setListener.
     */
    public interface DialogChromeCastSelectionListener {
        void onViewClicked(int sourceId);
    }
}
