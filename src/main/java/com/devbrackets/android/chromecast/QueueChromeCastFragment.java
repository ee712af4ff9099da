/*
 * Shows the cast queue held by ChromeCastManager as a list, with a "(current/total)" header and a
 * bottom panel for deleting an item. onCreate reads the playlist items and current index, and
 * onCreateView hands them to QueueChromeCastAdapter. It also registers this fragment as the click
 * listener for the backdrop, both panel buttons and every row. Tapping a row's body asks
 * ChromeCastManager to play that item and removes the fragment. Tapping its three-points icon
 * remembers the item and slides the panel in, and the panel's delete button then removes that item
 * from the cast list. setInfoQueueCast refreshes the header and list from outside and removes the
 * fragment when either count is zero.
 */
package com.devbrackets.android.chromecast;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.data.MediaItemBasic;

import java.util.ArrayList;
import java.util.List;

public class QueueChromeCastFragment extends Fragment implements View.OnClickListener,
        QueueChromeCastAdapter.OnFragmentInteractionListenerQueueChromecast {

    /**
     * Argument keys written by newInstance and read back into mParam1 and mParam2 in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    protected RecyclerView mRecyclerView;
    protected QueueChromeCastAdapter mAdapter;
    private List<MediaItemBasic> videoList;
    private RecyclerView.LayoutManager mLayoutManager;
    private FrameLayout frameLayout;
    private LinearLayout ll_OpenQueue, ll_open_butom_options;
    private TextView tvInfoCastQueue, tv_video_title;
    private ImageView iv_arrow;
    private IControllerCast iControllerCast;
    private Button btn_delete, btn_cancel;
    private Context context;
    /**
     * Set on every row click before dispatching, and read by the delete button; it stays null
     * until some row has been clicked.
     */
    private MediaItemBasic selectedMediaItemBasic;
    /**
     * Playlist position of the item being cast, taken from getCurrent through Integer.valueOf; it
     * stays 0 when there is no playlist.
     */
    private int currentPosMediaItemBasicCasting;
    private static final String TAG = "QueueChromeCastFragment";

    public QueueChromeCastFragment() {
        // Required empty public constructor
    }

    /**
     * Storing the strings in the arguments Bundle lets them survive the framework re-creating the
     * fragment through the empty constructor.
     */
    public static QueueChromeCastFragment newInstance(String param1, String param2) {
        QueueChromeCastFragment fragment = new QueueChromeCastFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Without a playlist an empty list is used, so the adapter always gets a non-null list.
        if (ChromeCastManager.getInstance(getContext()).getCurrentPlayList() != null)
            videoList = ChromeCastManager.getInstance(getContext()).getCurrentPlayList().getItems();
        else videoList = new ArrayList<>();

        // The index is read only when a playlist exists; otherwise the adapter highlights row 0.
        if (ChromeCastManager.getInstance(getContext()).getCurrentPlayList() != null)
            currentPosMediaItemBasicCasting = Integer.valueOf(ChromeCastManager.getInstance(getContext()).getCurrentPlayList().getCurrent());
        Log.d(TAG, "En ONCREATE DE QUEUECHOMECASTFRAGMENT...LIST ES: " + videoList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_queue_chrome_cast, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_queue_cast);

        frameLayout = (FrameLayout) view.findViewById(R.id.fl_content_queue);
        ll_OpenQueue = (LinearLayout) view.findViewById(R.id.ll_open_queue);
        tvInfoCastQueue = (TextView) view.findViewById(R.id.tv_info_cast_queue);
        iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        ll_open_butom_options = (LinearLayout) view.findViewById(R.id.ll_open_buttom_options);
        tv_video_title = (TextView) view.findViewById(R.id.tv_title_buttom_options);
        btn_delete = (Button) view.findViewById(R.id.btn_delete_from_queue);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        iv_arrow.setImageResource(R.drawable.arrow_bottom_icon);
        // Must run after tvInfoCastQueue is looked up, since setInfoQueueCast writes to it;
        // mAdapter is still null here, so that call skips its adapter refresh.
        initValueTvInfoQueue();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares the list and highlight index read in onCreate, and receives this
        // fragment as its row-click listener.
        mAdapter = new QueueChromeCastAdapter(videoList, getActivity(), this, currentPosMediaItemBasicCasting);
        mRecyclerView.setAdapter(mAdapter);
        frameLayout.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        return view;
    }

    /**
     * The header shows the current index plus one over the item count, e.g. current 2 with 5 items
     * shows "(3/5)". A null context is passed, so the prefix text appears only if an earlier call
     * stored a context.
     */
    private void initValueTvInfoQueue(){
        List<MediaItemBasic> videoListInitValueQueue = null;
        if (ChromeCastManager.getInstance(getContext()).getCurrentPlayList() != null){
            videoListInitValueQueue = ChromeCastManager.getInstance(getContext()).getCurrentPlayList().getItems();
        }
        if (videoListInitValueQueue != null) {
            setInfoQueueCast(null, Integer.valueOf(ChromeCastManager.getInstance(getContext()).getCurrentPlayList().getCurrent()) + 1, videoListInitValueQueue.size());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IControllerCast; otherwise this cast throws
        // ClassCastException.
        iControllerCast = (IControllerCast) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views, told apart by view id.
        switch (v.getId()) {
            case R.id.fl_content_queue:
                // A tap on the backdrop removes this fragment with a slide-to-bottom animation.
                getActivity().getSupportFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.in_from_bottom, R.anim.out_to_bottom).remove(this).commit();
                break;
            case R.id.btn_delete_from_queue:
                // Deletes the item remembered from the last row click by its video id, then hides
                // the panel.
                ChromeCastManager.getInstance(getContext()).deleteVideoFromListChromeCast(selectedMediaItemBasic.getIdVideo());
                ll_open_butom_options.setVisibility(View.GONE);
                break;
            case R.id.btn_cancel:
                ll_open_butom_options.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Metodo que setea el texto en cola
     * @param ctx
     * @param number
     * @param totalVideo
     */
    public void setInfoQueueCast(Context ctx, int number, int totalVideo) {
        // A non-null context is kept for later calls. Once one is known, the header is prefixed
        // with the cola_chromecast_info string; otherwise only "(number/total)" is shown.
        if (ctx !=null)this.context = ctx;
        if (this.context != null){
            tvInfoCastQueue.setText(context.getString(R.string.cola_chromecast_info) + " (" + number + "/" + totalVideo + ")");
        }
        else {
            tvInfoCastQueue.setText(" (" + number + "/" + totalVideo + ")");
        }
        // Re-reads the items, which requires the playlist to exist at this point.
        videoList = ChromeCastManager.getInstance(getContext()).getCurrentPlayList().getItems();
        // A zero in either count means there is nothing to show, so a toast appears and the
        // fragment is removed; the adapter refresh below still runs.
        if (number == 0 || totalVideo == 0) {
            Toast.makeText(getActivity(), "No hay cola actualmente", 1).show();
            getActivity().getSupportFragmentManager().beginTransaction().
                    remove(this).commit();
        }
        // mAdapter is null during onCreateView's first call, so the refresh happens only once the
        // adapter exists.
        if (mAdapter != null) {
            mAdapter.notifyDataChange();
        }
    }

    /**
     * Metodo que recibimos del entorno clicado en cola del la posicion actual
     * @param mediaItemBasic
     * @param position
     * @param v
     */
    @Override
    public void onFragmentInteractionQueueChromeCast(final MediaItemBasic mediaItemBasic, int position, View v) {
        Log.d(TAG, "mediaItemBasic clicado de la cola: " + position + " : " + mediaItemBasic.getTitle());
        // Stored for every row click, so the delete button acts on the most recently clicked item,
        // even if that click was on a row body.
        selectedMediaItemBasic = mediaItemBasic;
        switch (v.getId()) {
            case R.id.item_three_points:
                // The Y delta slides the panel from five times its own height below its place up
                // to its resting position.
                Animation mAnimation = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 5f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
                mAnimation.setDuration(1400);
                // Fill-after holds the end frame; onAnimationEnd clears the animation, which
                // leaves the panel where it was, because the end frame equals its laid-out
                // position.
                mAnimation.setFillAfter(true);
                mAnimation.setFillEnabled(true);
                ll_open_butom_options.startAnimation(mAnimation);
                mAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ll_open_butom_options.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Made visible right after the animation starts, so the slide plays on a panel
                // that is now shown.
                ll_open_butom_options.setVisibility(View.VISIBLE);
                tv_video_title.setText(mediaItemBasic.getTitle());
                break;
            case R.id.ll_item_from_queue:
                Log.d(TAG, "mediaItemBasic clicado de la cola...............   Y COMENZARA A REPRODUCIRSE: " + position + " : " + mediaItemBasic.getTitle());
                // Playback is chosen by video id rather than position, and then the queue fragment
                // closes.
                ChromeCastManager.getInstance(getContext()).selectVideoChromeCast(mediaItemBasic.getIdVideo());
                getActivity().getSupportFragmentManager().beginTransaction().
                        remove(this).commit();
                break;
            default:
                break;
        }
    }
}
